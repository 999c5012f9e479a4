// Stand-in for the vendor SDK's call-list entry request bean (one account called by a doorbell key).
package com.aidriving.library_core.platform.bean.request;

public class CallSettingReq {
    private String keypad, uid, id, userId, phone, createUserId;

    public void setKeypad(String keypad) { this.keypad = keypad; }
    public void setUid(String uid) { this.uid = uid; }
    public void setId(String id) { this.id = id; }
    public void setUserId(String userId) { this.userId = userId; }
    public void setPhone(String phone) { this.phone = phone; }
    public void setCreateUserId(String createUserId) { this.createUserId = createUserId; }
}

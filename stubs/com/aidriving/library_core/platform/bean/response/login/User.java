// Stand-in for the vendor SDK's account bean (parsed by the app from its login answer, kept as the local user).
package com.aidriving.library_core.platform.bean.response.login;

import com.aidriving.library_core.platform.bean.response.AdvertPolicy;

import java.util.ArrayList;

public class User {
    public String userId, token, phone, nickName, wxId;
    public ArrayList<AdvertPolicy> advertPolicy;

    public String getUserId() { return userId; }
    public String getToken() { return token; }
    public String getPhone() { return phone; }
    public String getNickName() { return nickName; }
    public String getWxId() { return wxId; }
    public void setAdvertPolicy(ArrayList<AdvertPolicy> advertPolicy) { this.advertPolicy = advertPolicy; }
}

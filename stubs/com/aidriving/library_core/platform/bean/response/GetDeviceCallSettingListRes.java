// Stand-in for the vendor SDK's doorbell call-list answer.
package com.aidriving.library_core.platform.bean.response;

import java.io.Serializable;
import java.util.List;

public class GetDeviceCallSettingListRes {
    public static class DeviceCallSettingList {
        private List<DeviceCallSettingUserModel> callSettings;

        public List<DeviceCallSettingUserModel> getCallSettings() { return callSettings; }
    }

    public static class DeviceCallSettingUserModel implements Serializable {
        private String id, phone, userId, remarkName;
        private boolean selected;

        public DeviceCallSettingUserModel(String id, String phone, String userId, String remarkName, boolean selected) {
            this.id = id;
            this.phone = phone;
            this.userId = userId;
            this.remarkName = remarkName;
            this.selected = selected;
        }

        public String getId() { return id; }
        public String getPhone() { return phone; }
        public String getUserId() { return userId; }
        public String getRemarkName() { return remarkName; }
        public void setRemarkName(String remarkName) { this.remarkName = remarkName; }
        public boolean isSelected() { return selected; }
        public void setSelected(boolean selected) { this.selected = selected; }
    }
}

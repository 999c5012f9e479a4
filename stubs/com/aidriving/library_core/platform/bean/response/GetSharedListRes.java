// Stand-in for the vendor SDK's device share list answer.
package com.aidriving.library_core.platform.bean.response;

import java.io.Serializable;
import java.util.List;

public class GetSharedListRes {
    public static class SharedUserInfoList {
        private List<DeviceShareUser> list;

        public List<DeviceShareUser> getList() { return list; }
    }

    public static class DeviceShareUser implements Serializable {
        private String id, phone, remarkName;
        private int purview;

        public DeviceShareUser(String id, String phone, String remarkName, int purview) {
            this.id = id;
            this.phone = phone;
            this.remarkName = remarkName;
            this.purview = purview;
        }

        public String getId() { return id; }
        public String getPhone() { return phone; }
        public String getRemarkName() { return remarkName; }
        public int getPurview() { return purview; }
    }
}

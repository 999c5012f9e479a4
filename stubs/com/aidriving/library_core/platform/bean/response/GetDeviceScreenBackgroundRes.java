// Stand-in for the vendor SDK's device-screen background pictures answer.
package com.aidriving.library_core.platform.bean.response;

import java.util.List;

public class GetDeviceScreenBackgroundRes {
    public static class DeviceScreenImageList {
        private List<DeviceScreenImageModel> list;

        public List<DeviceScreenImageModel> getList() { return list; }
    }

    public static class DeviceScreenImageModel {
        private int id, sortId;
        private String path;

        public int getId() { return id; }
        public String getPath() { return path; }
        public int getSortId() { return sortId; }
    }
}

// Stand-in for the vendor SDK's product image list answer.
package com.aidriving.library_core.platform.bean.response.deviceImagePath;

import java.util.List;

public class SyncDeviceImagePathRes {
    public static class Data {
        private List<Record> records;

        public List<Record> getRecords() { return records; }
    }
}

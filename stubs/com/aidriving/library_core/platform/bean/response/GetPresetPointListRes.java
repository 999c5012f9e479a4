// Stand-in for the vendor SDK's PTZ preset list answer.
package com.aidriving.library_core.platform.bean.response;

import java.util.List;

public class GetPresetPointListRes {
    public static class PresetPointInfo {
        private List<CollectionModel> records;

        public List<CollectionModel> getRecords() { return records; }
    }

    public static class CollectionModel {
        private int id, presetIndex, type;
        private String name, picPath, uid;

        public CollectionModel(int id, int presetIndex, int type, String name, String picPath, String uid) {
            this.id = id;
            this.presetIndex = presetIndex;
            this.type = type;
            this.name = name;
            this.picPath = picPath;
            this.uid = uid;
        }

        public int getId() { return id; }
        public int getPresetIndex() { return presetIndex; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getPicPath() { return picPath; }
    }
}

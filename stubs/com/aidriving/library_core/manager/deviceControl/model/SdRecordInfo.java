// Stand-in for the vendor SDK's SD card search answer of cameras with face records.
package com.aidriving.library_core.manager.deviceControl.model;

import java.util.List;

public class SdRecordInfo {
    private List<Record> recFileList;

    public List<Record> getRecFileList() { return recFileList; }
}

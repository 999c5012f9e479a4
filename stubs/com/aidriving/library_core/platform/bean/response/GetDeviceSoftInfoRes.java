// Stand-in for the vendor SDK's device firmware info answer.
package com.aidriving.library_core.platform.bean.response;

public class GetDeviceSoftInfoRes {
    private int isUpdate, updateStatus;
    private String updateVersion;

    public int getIsUpdate() { return isUpdate; }
    public int getUpdateStatus() { return updateStatus; }
    public String getUpdateVersion() { return updateVersion; }
}

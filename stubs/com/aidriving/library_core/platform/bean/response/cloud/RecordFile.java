// Stand-in for the vendor SDK's cloud record file bean.
package com.aidriving.library_core.platform.bean.response.cloud;

public class RecordFile {
    private long beginTime, endTime;
    private int type, serverId;
    private String filePath, coverPath;

    public long getBeginTime() { return beginTime; }
    public long getEndTime() { return endTime; }
    public int getType() { return type; }
    public String getFilePath() { return filePath; }
    public String getCoverPath() { return coverPath; }
    public int getServerId() { return serverId; }
}

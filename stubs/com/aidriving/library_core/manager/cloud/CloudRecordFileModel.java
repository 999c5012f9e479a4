// Stand-in for the vendor SDK's cloud recording model that the app builds and plays.
package com.aidriving.library_core.manager.cloud;

import com.aidriving.library_core.platform.bean.response.cloud.CloudServer;

import java.util.ArrayList;

public class CloudRecordFileModel {
    public long beginTime, endTime;
    public int serverId;
    public ArrayList<CloudRecordFileModel> subList;
    private int type;
    private String coverPath, filePath, m3u8Path;
    private CloudServer cloudServer;
    private boolean hasM3u8Path;

    public CloudRecordFileModel() {
    }

    public CloudRecordFileModel(long beginTime, long endTime, int type, String coverPath, String filePath, CloudServer cloudServer, boolean hasM3u8Path) {
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.type = type;
        this.coverPath = coverPath;
        this.filePath = filePath;
        this.cloudServer = cloudServer;
        this.hasM3u8Path = hasM3u8Path;
    }

    public long getBeginTime() { return beginTime; }
    public void setBeginTime(long beginTime) { this.beginTime = beginTime; }
    public long getEndTime() { return endTime; }
    public void setEndTime(long endTime) { this.endTime = endTime; }
    public int getServerId() { return serverId; }
    public void setServerId(int serverId) { this.serverId = serverId; }
    public ArrayList<CloudRecordFileModel> getSubList() { return subList; }
    public void setSubList(ArrayList<CloudRecordFileModel> subList) { this.subList = subList; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getCoverPath() { return coverPath; }
    public void setCoverPath(String coverPath) { this.coverPath = coverPath; }
    public String getFilePath() { return filePath; }
    public void setFilePath(String filePath) { this.filePath = filePath; }
    public CloudServer getCloudServer() { return cloudServer; }
    public boolean isHasM3u8Path() { return hasM3u8Path; }
    public void setHasM3u8Path(boolean hasM3u8Path) { this.hasM3u8Path = hasM3u8Path; }
    public String getM3u8Path() { return m3u8Path; }
    public void setM3u8Path(String m3u8Path) { this.m3u8Path = m3u8Path; }
}

// Stand-in for the vendor SDK's cloud record list bean (parsed by the app from the cloud's record-list answer).
package com.aidriving.library_core.platform.bean.response.cloud;

import java.util.ArrayList;
import java.util.List;

public class BatchServerRecordModel {
    private String serverInfo;
    private List<List<RecordFile>> recordFile;
    private List<CloudServer> cloudServer;

    public String getServerInfo() { return serverInfo; }
    public List<List<RecordFile>> getRecordFile() { return recordFile; }
    public List<CloudServer> getCloudServer() { return cloudServer; }
    public void setCloudServer(ArrayList<CloudServer> cloudServer) { this.cloudServer = cloudServer; }
}

// Stand-in for the vendor SDK's system message bean.
package com.aidriving.library_core.platform.bean.response.systemMessage;

public class SystemMessageModel {
    private int id, type, isRead;
    private String title, content, uid;
    private long pushTime;

    public int getId() { return id; }
    public int getType() { return type; }
    public String getTitle() { return title; }
    public String getContent() { return content; }
    public long getPushTime() { return pushTime; }
    public int getIsRead() { return isRead; }
    public void setIsRead(int isRead) { this.isRead = isRead; }
    public String getUid() { return uid; }
}

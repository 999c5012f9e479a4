/*
 * Carries one message as an int ID and three strings. There is no no-argument constructor, so
 * every instance is built with all four values, and any of the strings may be null because nothing
 * here checks them.
 */
package com.lorvelin.sulink.entity;

public class eventBusEntity {
    private int msgid;
    private String msg,msgObj,msgExt;

    public eventBusEntity(int msgid, String msg, String msgObj, String msgExt) {
        this.msgid = msgid;
        this.msg = msg;
        this.msgObj = msgObj;
        this.msgExt = msgExt;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getMsgid() {
        return msgid;
    }

    public void setMsgid(int msgid) {
        this.msgid = msgid;
    }

    public String getMsgObj() {
        return msgObj;
    }

    public void setMsgObj(String msgObj) {
        this.msgObj = msgObj;
    }

    public String getMsgExt() {
        return msgExt;
    }

    public void setMsgExt(String msgExt) {
        this.msgExt = msgExt;
    }
}

// Stand-in for Honor push's HonorPushDataMsg (com.hihonor.push.sdk): the message's data payload.
package com.hihonor.push.sdk;

public class HonorPushDataMsg {
    private final String data;

    public HonorPushDataMsg(String data) { this.data = data; }

    public String getData() { return data; }
}

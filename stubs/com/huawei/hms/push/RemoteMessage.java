// Stand-in for Huawei push's RemoteMessage (com.huawei.hms.push): the message's data payload.
package com.huawei.hms.push;

public class RemoteMessage {
    private final String data;

    public RemoteMessage(String data) { this.data = data; }

    public String getData() { return data; }
}

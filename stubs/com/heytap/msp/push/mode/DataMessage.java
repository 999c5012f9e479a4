// Stand-in for OPPO push's DataMessage (com.heytap.msp.push): the message's content.
package com.heytap.msp.push.mode;

public class DataMessage {
    private final String content;

    public DataMessage(String content) { this.content = content; }

    public String getContent() { return content; }
}

// Stand-in for ffmpeg-kit's ReturnCode (com.arthenica.ffmpegkit): a session's exit code, 0 being success.
package com.arthenica.ffmpegkit;

public class ReturnCode {
    private final int value;

    public ReturnCode(int value) { this.value = value; }

    public int getValue() { return value; }

    @Override
    public String toString() { return String.valueOf(value); }
}

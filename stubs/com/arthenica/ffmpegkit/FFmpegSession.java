// Stand-in for ffmpeg-kit's FFmpegSession (com.arthenica.ffmpegkit): one command run, its state and result.
package com.arthenica.ffmpegkit;

public class FFmpegSession {
    private final String command;
    private volatile SessionState state = SessionState.RUNNING;
    private volatile ReturnCode returnCode;
    private volatile String failStackTrace;

    FFmpegSession(String command) { this.command = command; }

    void fail(String reason) {
        returnCode = new ReturnCode(1);
        failStackTrace = reason + ": " + command;
        state = SessionState.FAILED;
    }

    public SessionState getState() { return state; }

    public ReturnCode getReturnCode() { return returnCode; }

    public String getFailStackTrace() { return failStackTrace; }
}

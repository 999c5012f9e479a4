// Stand-in for ffmpeg-kit's FFmpegSession (com.arthenica.ffmpegkit): one command run, its state and result.
package com.arthenica.ffmpegkit;

public class FFmpegSession {
    final String command;
    private volatile SessionState state = SessionState.RUNNING;
    private volatile ReturnCode returnCode;
    private volatile String failStackTrace;
    volatile boolean cancelled;

    FFmpegSession(String command) { this.command = command; }

    void complete() {
        returnCode = new ReturnCode(0);
        state = SessionState.COMPLETED;
    }

    /**
     * ffmpeg-kit reports codes 1 and 255 as COMPLETED, not FAILED as here.
     */
    void fail(int code, String reason) {
        returnCode = new ReturnCode(code);
        failStackTrace = reason + ": " + command;
        state = SessionState.FAILED;
    }

    public SessionState getState() { return state; }

    public ReturnCode getReturnCode() { return returnCode; }

    public String getFailStackTrace() { return failStackTrace; }
}

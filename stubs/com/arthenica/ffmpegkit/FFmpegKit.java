// Stand-in for ffmpeg-kit's FFmpegKit (com.arthenica.ffmpegkit): no ffmpeg runs on a JVM, so each session
// completes on a background thread with a failing return code.
package com.arthenica.ffmpegkit;

public class FFmpegKit {
    public static FFmpegSession executeAsync(String command, FFmpegSessionCompleteCallback complete, LogCallback log, StatisticsCallback statistics) {
        FFmpegSession session = new FFmpegSession(command);
        new Thread(() -> {
            session.fail("ffmpeg is not available in this build");
            if (complete != null) complete.apply(session);
        }, "ffmpeg-kit-stand-in").start();
        return session;
    }

    public static void cancel() { }
}

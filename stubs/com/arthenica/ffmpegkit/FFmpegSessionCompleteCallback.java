// Stand-in for ffmpeg-kit's session-complete callback (com.arthenica.ffmpegkit).
package com.arthenica.ffmpegkit;

public interface FFmpegSessionCompleteCallback {
    void apply(FFmpegSession session);
}

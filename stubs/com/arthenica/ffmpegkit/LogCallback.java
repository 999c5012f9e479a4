// Stand-in for ffmpeg-kit's log callback (com.arthenica.ffmpegkit).
package com.arthenica.ffmpegkit;

public interface LogCallback {
    void apply(Log log);
}

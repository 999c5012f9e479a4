// Stand-in for ffmpeg-kit's statistics callback (com.arthenica.ffmpegkit).
package com.arthenica.ffmpegkit;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}

// Stand-in for ffmpeg-kit's Statistics (com.arthenica.ffmpegkit): encoding progress; the stand-in reports none.
package com.arthenica.ffmpegkit;

public interface Statistics {
    double getTime();
}

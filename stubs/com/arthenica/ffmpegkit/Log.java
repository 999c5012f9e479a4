// Stand-in for ffmpeg-kit's Log (com.arthenica.ffmpegkit): one line ffmpeg prints; the stand-in prints none.
package com.arthenica.ffmpegkit;

public interface Log {
    String getMessage();
}

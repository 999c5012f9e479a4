// Stand-in for ffmpeg-kit's SessionState (com.arthenica.ffmpegkit).
package com.arthenica.ffmpegkit;

public enum SessionState { RUNNING, COMPLETED, FAILED }

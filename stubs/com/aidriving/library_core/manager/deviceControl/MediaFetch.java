// Stand-in for the vendor SDK's media session of one camera: 2 while a live or SD playback session is open.
package com.aidriving.library_core.manager.deviceControl;

public class MediaFetch {
    int status;

    public int QueryCameraStatus() { return status; }
}

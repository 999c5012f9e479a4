// Stand-in for the vendor SDK's SD card recording entry (path = <name>_<startSec>_<endSec>.mp4).
package com.aidriving.library_core.manager.deviceControl.model;

public class Record {
    public String path, time;
    public int type;
}

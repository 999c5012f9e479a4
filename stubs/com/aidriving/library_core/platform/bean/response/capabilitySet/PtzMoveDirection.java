// Stand-in for the vendor SDK's pan/tilt direction entry of a capability set.
package com.aidriving.library_core.platform.bean.response.capabilitySet;

import java.io.Serializable;

public class PtzMoveDirection implements Serializable {
    private int channel, camid, mode;

    public PtzMoveDirection(int channel, int camid, int mode) {
        this.channel = channel;
        this.camid = camid;
        this.mode = mode;
    }
}

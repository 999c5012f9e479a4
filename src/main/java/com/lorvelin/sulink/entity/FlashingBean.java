package com.lorvelin.sulink.entity;

/**
 * One entry of /storage/storage-flashing: whether the camera has new cloud records.
 */
public class FlashingBean {
    private String uid;
    private boolean flash;

    public String getUid() {
        return uid;
    }

    public boolean isFlash() {
        return flash;
    }
}

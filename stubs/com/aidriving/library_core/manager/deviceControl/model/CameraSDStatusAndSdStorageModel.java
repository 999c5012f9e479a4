// Stand-in for the vendor SDK's SD card state of a camera.
package com.aidriving.library_core.manager.deviceControl.model;

public class CameraSDStatusAndSdStorageModel {
    private int sdCardStatus, sdCardStorageMode;
    private float sdTotalSizeMb, sdFreeSizeMb;

    public int getSdCardStatus() { return sdCardStatus; }
    public int getSdCardStorageMode() { return sdCardStorageMode; }
    public float getSdTotalSizeMb() { return sdTotalSizeMb; }
    public float getSdFreeSizeMb() { return sdFreeSizeMb; }
}

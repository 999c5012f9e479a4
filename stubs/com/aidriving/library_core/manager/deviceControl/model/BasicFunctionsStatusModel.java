// Stand-in for the vendor SDK's basic settings of a camera (read from its parameters on the cloud stand-in).
package com.aidriving.library_core.manager.deviceControl.model;

public class BasicFunctionsStatusModel {
    private int videoFlip, videoWatermark, devIndicator, devDormancy, antiFlicker, devVolume, nightVisionMode, batteryLevel,
            devDormancyTimeout, batteryModel;

    public int getVideoFlip() { return videoFlip; }
    public int getVideoWatermark() { return videoWatermark; }
    public int getDevIndicator() { return devIndicator; }
    public int getDevDormancy() { return devDormancy; }
    public int getAntiFlicker() { return antiFlicker; }
    public int getDevVolume() { return devVolume; }
    public int getNightVisionMode() { return nightVisionMode; }
    public int getBatteryLevel() { return batteryLevel; }
    public int getDevDormancyTimeout() { return devDormancyTimeout; }
    public int getBatteryModel() { return batteryModel; }
}

// Stand-in for the vendor SDK's motion/person detection settings of a camera.
package com.aidriving.library_core.manager.deviceControl.model;

public class MotionAndPersonDetectStatusModel {
    private int motionSensitivity, motionDetect, personDetectSensitivity, personDetect, alertsInterval, personTrack, motionTrack,
            soundLightAlertsMode, soundLightAlertsEnable;

    public int getMotionSensitivity() { return motionSensitivity; }
    public int getMotionDetect() { return motionDetect; }
    public int getPersonDetectSensitivity() { return personDetectSensitivity; }
    public int getPersonDetect() { return personDetect; }
    public int getAlertsInterval() { return alertsInterval; }
    public int getPersonTrack() { return personTrack; }
    public int getMotionTrack() { return motionTrack; }
    public int getSoundLightAlertsMode() { return soundLightAlertsMode; }
    public int getSoundLightAlertsEnable() { return soundLightAlertsEnable; }
}

// Stand-in for the vendor SDK's PIR settings of a low-power camera.
package com.aidriving.library_core.manager.deviceControl.model;

import com.aidriving.library_core.platform.bean.response.ipcTransmit.DefenseModel;

import java.util.List;

public class PirStatusModel {
    private int pirSoundAlertsEnable, pirSoundAlertsVolume, pirLightAlertsEnable, motionTrack;
    private PirData pirData;

    public int getPirSoundAlertsEnable() { return pirSoundAlertsEnable; }
    public int getPirSoundAlertsVolume() { return pirSoundAlertsVolume; }
    public int getPirLightAlertsEnable() { return pirLightAlertsEnable; }
    public int getMotionTrack() { return motionTrack; }
    public PirData getPirData() { return pirData; }

    public static class PirData {
        private List<DefenseModel> pir_deployed_scheme;

        public List<DefenseModel> getPir_deployed_scheme() { return pir_deployed_scheme; }
    }
}

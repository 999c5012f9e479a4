// Stand-in for the vendor SDK's device-reported parameters answer (field names are the device's parameter names).
package com.aidriving.library_core.platform.bean.response.ipcTransmit;

import java.util.List;

public class IpcTransmitForPostRes {
    public static class DeviceUploadParam {
        private int recordmode_low_threshold, recordmode_high_threshold, battery_model, dev_dormancy_timeout, siren, white_light,
                dev_volume, screen_status, video_flip, motion_detect, person_detect, dev_indicator, change_resolution;
        private PirParam pir;

        public int getRecordmode_low_threshold() { return recordmode_low_threshold; }
        public int getRecordmode_high_threshold() { return recordmode_high_threshold; }
        public int getBattery_model() { return battery_model; }
        public PirParam getPir() { return pir; }
        public int getDev_dormancy_timeout() { return dev_dormancy_timeout; }
        public int getSiren() { return siren; }
        public int getWhite_light() { return white_light; }
        public int getDev_volume() { return dev_volume; }
        public int getScreen_status() { return screen_status; }
        public int getVideo_flip() { return video_flip; }
        public int getMotion_detect() { return motion_detect; }
        public int getPerson_detect() { return person_detect; }
        public int getDev_indicator() { return dev_indicator; }
        public int getChange_resolution() { return change_resolution; }
    }

    public static class PirParam {
        private int pir_enable, pir_sensitivity;
        private List<DefenseModel> pir_deployed_scheme;

        public int getPir_enable() { return pir_enable; }
        public int getPir_sensitivity() { return pir_sensitivity; }
        public List<DefenseModel> getPir_deployed_scheme() { return pir_deployed_scheme; }
    }
}

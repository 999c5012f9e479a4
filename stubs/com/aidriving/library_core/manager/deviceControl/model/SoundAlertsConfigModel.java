// Stand-in for the vendor SDK's alarm tone settings of a camera.
package com.aidriving.library_core.manager.deviceControl.model;

public class SoundAlertsConfigModel {
    private SoundAlertsConfig sound_alerts_config;

    public SoundAlertsConfig getSound_alerts_config() { return sound_alerts_config; }

    public static class SoundAlertsConfig {
        private int sound_id;
        private int[][] sound_alerts_time;

        public int getSound_id() { return sound_id; }
        public int[][] getSound_alerts_time() { return sound_alerts_time; }
    }
}

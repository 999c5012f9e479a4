// Stand-in for the vendor SDK's device screen saver settings.
package com.aidriving.library_core.manager.deviceControl.model;

public class ScrSaverOptStatusModel {
    private ScrSaverOptData scrSaverOptData;

    public ScrSaverOptData getScrSaverOptData() { return scrSaverOptData; }

    public static class ScrSaverOptData {
        private int mode, time, id;

        public int getMode() { return mode; }
        public int getTime() { return time; }
        public int getId() { return id; }
    }
}

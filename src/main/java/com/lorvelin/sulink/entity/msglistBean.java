package com.lorvelin.sulink.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One section of a day's alarm messages (the "alarmMsgs" list of getBatchAfterTime-v5): its time
 * and its messages. isshow, islock and choose are set by the list screen only.
 */
public class msglistBean implements Serializable {
    private String timer;
    private List<listSub> list;
    private boolean isshow;

    public String getTimer() {
        return timer;
    }

    public List<listSub> getList() {
        return list;
    }

    public boolean isIsshow() {
        return isshow;
    }

    public void setIsshow(boolean isshow) {
        this.isshow = isshow;
    }

    /**
     * One alarm message: alarmTime in milliseconds as text, alarmType such as "motionDetect",
     * alarmMsg the AI text (empty for a plain alarm), nineGridAlarm the AI pictures.
     */
    public static class listSub implements Serializable {
        private String id;
        private String alarmType;
        private String alarmMsg;
        private String alarmTime;
        private String imageUrl;
        private List<String> nineGridAlarm;
        private int flagRead;
        private int aiOrderStatus;
        private boolean islock;
        private boolean choose;

        public String getId() {
            return id;
        }

        public String getAlarmType() {
            return alarmType;
        }

        public String getAlarmMsg() {
            return alarmMsg;
        }

        public String getAlarmTime() {
            return alarmTime;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public List<String> getNineGridAlarm() {
            return nineGridAlarm;
        }

        public int getFlagRead() {
            return flagRead;
        }

        public void setFlagRead(int flagRead) {
            this.flagRead = flagRead;
        }

        public int getAiOrderStatus() {
            return aiOrderStatus;
        }

        public boolean isIslock() {
            return islock;
        }

        public void setIslock(boolean islock) {
            this.islock = islock;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }
    }
}

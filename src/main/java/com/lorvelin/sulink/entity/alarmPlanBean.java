/*
 * Holds an alarm schedule: an overall status plus a list of time entries, each with start and end
 * times, a group ID and a list of week integers. The outer getters and getGroupId replace null
 * with 0 or an empty list, while startTime, endTime and weekList are returned as stored and may be
 * null.
 */
package com.lorvelin.sulink.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class alarmPlanBean implements Serializable {

    private Integer alarmSettingStatus;
    private ArrayList<itemBean> alarmSettingList;

    public Integer getAlarmSettingStatus() {
        return alarmSettingStatus == null ? 0 : alarmSettingStatus;
    }

    public void setAlarmSettingStatus(Integer alarmSettingStatus) {
        this.alarmSettingStatus = alarmSettingStatus;
    }

    public ArrayList<itemBean> getAlarmSettingList() {
        // The empty list returned for null is created on each call and never stored, so items
        // added to it are lost; call setAlarmSettingList to keep them.
        return alarmSettingList == null ? new ArrayList<>() : alarmSettingList;
    }

    public void setAlarmSettingList(ArrayList<itemBean> alarmSettingList) {
        this.alarmSettingList = alarmSettingList;
    }

    /**
     * Being static, the nested class needs no outer instance, so it can be built and deserialized
     * on its own.
     */
    public static class itemBean implements Serializable{

        /**
         * Start and end times are plain strings; this class does no format or ordering check
         * between them.
         */
        private String startTime;
        private String endTime;
        private Integer groupId;
        private ArrayList<Integer> weekList;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public Integer getGroupId() {
            return groupId == null ? 0 : groupId;
        }

        public void setGroupId(Integer groupId) {
            this.groupId = groupId;
        }

        public ArrayList<Integer> getWeekList() {
            return weekList;
        }

        public void setWeekList(ArrayList<Integer> weekList) {
            this.weekList = weekList;
        }
    }
}

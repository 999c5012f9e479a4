// Stand-in for the vendor SDK's PIR arming-schedule entry.
package com.aidriving.library_core.platform.bean.response.ipcTransmit;

import java.util.ArrayList;

public class DefenseModel {
    private int id, enable;
    private ArrayList<Integer> week;
    private String time_start, time_end;

    public DefenseModel() {
    }

    public DefenseModel(Integer id, int enable, ArrayList<Integer> week, String time_start, String time_end) {
        this.id = id == null ? 0 : id;
        this.enable = enable;
        this.week = week;
        this.time_start = time_start;
        this.time_end = time_end;
    }

    public int getId() { return id; }
    public int getEnable() { return enable; }
    public void setEnable(int enable) { this.enable = enable; }
    public ArrayList<Integer> getWeek() { return week; }
    public void setWeek(ArrayList<Integer> week) { this.week = week; }
    public String getTime_start() { return time_start; }
    public void setTime_start(String time_start) { this.time_start = time_start; }
    public String getTime_end() { return time_end; }
    public void setTime_end(String time_end) { this.time_end = time_end; }
}

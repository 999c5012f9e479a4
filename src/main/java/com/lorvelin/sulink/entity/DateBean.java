/*
 * Plain data holder with no logic: each field is a String or boolean reached only through its own
 * getter and setter.
 */
package com.lorvelin.sulink.entity;

/**
 * One day of the playback day strip: date "yyyy-MM-dd", day of month "dd", week-day name.
 */
public class DateBean {
    private String date;
    private String monthofday;
    private String weekday;
    /**
     * select starts false, and nothing here keeps it unique across days; a caller selecting one
     * day must clear it on the others itself.
     */
    private boolean select;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMonthofday() {
        return monthofday;
    }

    public void setMonthofday(String monthofday) {
        this.monthofday = monthofday;
    }

    public String getWeekday() {
        return weekday;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

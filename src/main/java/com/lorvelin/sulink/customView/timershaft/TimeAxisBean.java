/*
 * Holds one span's start and end as int millisecond values.
 */
package com.lorvelin.sulink.customView.timershaft;

public class TimeAxisBean {


    /**
     * 开始时间
     */
    public int startTimeMillis;
    /**
     * 结束时间
     */
    public int endTimeMillis;

}

/*
 * Describes one recorded region on the timeline. It keeps the start and end instants both as
 * epoch-millisecond longs and as Calendars, along with a record type code and an optional list of
 * nested regions. TimeAxisUtil reads only the Calendars.
 */
package com.lorvelin.sulink.customView.timershaft;

import java.util.ArrayList;
import java.util.Calendar;

/** timeline 填充进来的数据
 *
 */
public class TimeLineRegionItem {
    private long mStartTime;
    private long mEndTime;
    private int recType = 0;
    private Calendar mStartCalendar;
    private Calendar mEndCalendar;

    private boolean hasSubRegion = false;

    private ArrayList<TimeLineRegionItem> subTimeRegionList = new ArrayList<>();

    /**
     * Both Calendars are built from the longs here, in the default time zone.
     */
    public TimeLineRegionItem(long startTime, long endTime,int recType){
        this.mStartTime = startTime;
        this.mEndTime = endTime;
        mStartCalendar = Calendar.getInstance();
        mStartCalendar.setTimeInMillis(mStartTime);
        mEndCalendar = Calendar.getInstance();
        mEndCalendar.setTimeInMillis(mEndTime);
        this.recType = recType;
    }

    public void setRecType(int recType){
        this.recType = recType;
    }

    public int getRecType(){
        return recType;
    }


    public long getStartTime() {
        return mStartTime;
    }

    /**
     * Only the long changes, and the Calendar built in the constructor keeps its old value.
     * setStartCalendar likewise leaves the long alone, so update both when moving a region.
     */
    public void setStartTime(long startTime) {
        mStartTime = startTime;
    }

    public long getEndTime() {
        return mEndTime;
    }

    public void setEndTime(long endTime) {
        mEndTime = endTime;
    }

    public Calendar getStartCalendar() {
        return mStartCalendar;
    }

    public void setStartCalendar(Calendar startCalendar) {
        mStartCalendar = startCalendar;
    }

    public Calendar getEndCalendar() {
        return mEndCalendar;
    }

    public void setEndCalendar(Calendar endCalendar) {
        mEndCalendar = endCalendar;
    }

    public boolean isHasSubRegion() {
        return hasSubRegion;
    }

    /**
     * This flag is set independently of the contents of subTimeRegionList.
     */
    public void setHasSubRegion(boolean hasSubRegion) {
        this.hasSubRegion = hasSubRegion;
    }

    /**
     * Returns the live list, which starts empty, so a caller's changes to it affect this item.
     */
    public ArrayList<TimeLineRegionItem> getSubTimeRegionList() {
        return subTimeRegionList;
    }

    public void setSubTimeRegionList(ArrayList<TimeLineRegionItem> subTimeRegionList) {
        this.subTimeRegionList = subTimeRegionList;
    }
}

/*
 * Helpers for a recording timeline. They map times of day to four-hour bucket labels, convert time
 * strings to milliseconds since midnight, and find which TimeLineRegionItem starts before, after
 * or around a given Calendar. The list lookups scan in index order and compare start times, so
 * their answers are meaningful when the list is sorted by start. The TimeAxisBean lookup chains
 * getNearValue, which sorts and searches, with the Integer[] getNearPosition, which maps the found
 * value back to an index.
 */
package com.lorvelin.sulink.customView.timershaft;

import android.util.Log;

import com.lorvelin.sulink.utils.ConvertUtils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimeAxisUtil {

    /**
     * One hour is 3,600,000 ms, and 24 hours (86,400,000) still fits in an int.
     */
    public static final int HOUR_TIME_MILLIS = 60 * 60 * 1000;

    /**
     * For example, 5 hours is 18,000,000 ms, which is not below 4 hours but is below 8, giving
     * "04:00-08:00". Exactly 24 hours still maps to the last bucket, anything larger returns null,
     * and negative values land in the first bucket.
     */
    public static String getTimeMapKey(int currentOffset) {
        return currentOffset < HOUR_TIME_MILLIS * 4 ? "00:00-04:00"
                : currentOffset < HOUR_TIME_MILLIS * 8 ? "04:00-08:00"
                : currentOffset < HOUR_TIME_MILLIS * 12 ? "08:00-12:00"
                : currentOffset < HOUR_TIME_MILLIS * 16 ? "12:00-16:00"
                : currentOffset < HOUR_TIME_MILLIS * 20 ? "16:00-20:00" : currentOffset <= HOUR_TIME_MILLIS * 24 ? "20:00-24:00" : null;
    }

    /**
     * Uses the same buckets keyed by whole hour, where 24 maps to the last bucket and 25 or more
     * returns null.
     */
    public static String getTimeMapKeyWithHour(int currentHour){
        return currentHour < 4 ? "00:00-04:00"
                : currentHour < 8 ? "04:00-08:00"
                : currentHour < 12 ? "08:00-12:00"
                : currentHour < 16 ? "12:00-16:00"
                : currentHour < 20 ? "16:00-20:00" : currentHour <= 24 ? "20:00-24:00" : null;
    }

    /**
     * 得到最接近的录像时间的位置
     * @param list 时间数组
     * @param time 需要的时间
     */
    public static int getNearPosition(List<TimeAxisBean> list, int time){
        if (list == null || list.size() == 0){
            return -1;
        }
        // The returned index is a position in the sorted array, because getNearValue sorts numbers
        // in place. It equals the list index only when the list is already sorted by
        // startTimeMillis.
        Integer[] numbers = new Integer[list.size()];
        for (int i=0;i<list.size();i++){
            numbers[i] = list.get(i).startTimeMillis;
        }
        return getNearPosition(numbers, getNearValue(numbers, time));
    }

    /**
     * 得到包含当前时间的视频位置，没有则返回0
     */
    public static int getNearPosition(ArrayList<TimeLineRegionItem> list,Calendar calendar){
        if (list == null || list.size() == 0){
            return -1;
        }
        int min = -1;
        long nowTime = calendar.getTimeInMillis();
        for(int i = 0;i < list.size();i ++){
            long startTime = list.get(i).getStartCalendar().getTimeInMillis();
            long endTime = list.get(i).getEndCalendar().getTimeInMillis();
            // Bounds are exclusive, so a time exactly at a start or end does not count as inside.
            // With no containing region the result is 0, the same as a match on the first item.
            if (nowTime > startTime && nowTime<endTime){
                min = i;
                break;
            }
        }
        return min == -1?0:min;
    }


    /**
     * 获得该时间取左侧的视频
     */
    public static int getBeforeNearPosition(ArrayList<TimeLineRegionItem> list,Calendar calendar){
        if (list == null || list.size() == 0){
            return -1;
        }
        int min = 0;//最后返回的位置
        long nowTime = calendar.getTimeInMillis();

        // Keeps the last index whose start is strictly before the time, which for a sorted list is
        // the latest region starting earlier. Starts of 10, 20 and 30 with time 25 give 1, and a
        // time before every start gives 0.
        for(int i = 0;i < list.size();i ++){

            long startTime1 = list.get(i).getStartCalendar().getTimeInMillis();
            //开始时间早于该时间则更新
            if (nowTime > startTime1){
                min = i;
            }
        }

        return min;
    }

    /**
     * 获得该时间之后最近的视频
     */
    public static int getAfterNearPosition(ArrayList<TimeLineRegionItem> list,Calendar calendar){
        if (list == null || list.size() == 0){
            return -1;
        }
        int min = -1;//要返回的角标
        long nowTime = calendar.getTimeInMillis();

        for(int i = 0;i < list.size();i ++){

            long startTime1 = list.get(i).getStartCalendar().getTimeInMillis();
            //开始时间早于该时间则更新
            if (nowTime > startTime1){
                min = i;
            }
        }
        // With starts of 10, 20 and 30, time 25 gives 2, time 35 stays at 2 as the last index, and
        // time 5 gives 0.
        if (min == -1){//所有视频都大于该时间，返回第一个视频的角标
            min = 0;
        }else if(min == list.size() -1){//该时间后面已经没有视频
            min = list.size() -1;
        }else{
            min = min +1;
        }
        return min;
    }


    /**
     * 获得第一个开始时间不早于该时间的视频
     */
    public static int getBeforeNearPosition_new(ArrayList<TimeLineRegionItem> list,Calendar calendar){
        if (list == null || list.size() == 0){
            return -1;
        }
        int min = -1;//最后返回的角标
        long nowTime = calendar.getTimeInMillis();

        for(int i = 0;i < list.size();i ++){

            long startTime0 = list.get(i).getStartCalendar().getTimeInMillis();
            //找到第一个不早于该时间的视频
            if (startTime0 >= nowTime ){
                min = i;
                break;
            }
        }

        return min;
    }



    /**
     * 得到开始时间早于当前时间的最后一个视频的下一个位置
     */
    public static int getNextPosition(ArrayList<TimeLineRegionItem> list,Calendar calendar){
        if (list == null || list.size() == 0){
            return -1;
        }
        int min = -1;
        long nowTime = calendar.getTimeInMillis();
        for(int i = 0;i < list.size();i ++){
            long startTime = list.get(i).getStartCalendar().getTimeInMillis();
            if (nowTime > startTime){
                min = i;
            }
        }
        // May return list.size(). Starts of 10 and 20 with time 25 give 2, one past the last
        // index, and a time before every start gives 0.
        return min + 1;
    }

    /**
     * Requires a non-empty list, because an empty one makes the lookup return -1 and list.get then
     * throws. It tests the region found by getBeforeNearPosition using exclusive bounds.
     */
    public static boolean isInVideoArea(ArrayList<TimeLineRegionItem> list,Calendar calendar){
        int nearVideoPosition = TimeAxisUtil.getBeforeNearPosition(list, calendar);
        Calendar nearVideoStartCalendar = list.get(nearVideoPosition).getStartCalendar();
        Calendar nearVideoEndCalendar = list.get(nearVideoPosition).getEndCalendar();

        return calendar.getTimeInMillis() < nearVideoEndCalendar.getTimeInMillis() &&
                calendar.getTimeInMillis() > nearVideoStartCalendar.getTimeInMillis();
    }

    public static boolean isInCloudVideoArea(ArrayList<TimeLineRegionItem> list,Calendar calendar){
        // Uses getNearPosition, so when no region contains the time it tests item 0, and the
        // result is false.
        int nearVideoPosition = TimeAxisUtil.getNearPosition(list, calendar);
        Calendar nearVideoStartCalendar = list.get(nearVideoPosition).getStartCalendar();
        Calendar nearVideoEndCalendar = list.get(nearVideoPosition).getEndCalendar();
        Log.d("PlayCloudVideoFragment", "isInVideoArea: "+ nearVideoPosition +  "startCalendar "+nearVideoStartCalendar.getTimeInMillis() + "endCalendar"+nearVideoEndCalendar.getTimeInMillis());
        return calendar.getTimeInMillis() < nearVideoEndCalendar.getTimeInMillis() &&
                calendar.getTimeInMillis() > nearVideoStartCalendar.getTimeInMillis();
    }

    /**
     * 得到该时间在数组中的位置，没有则返回0
     * @param num 时间数组
     * @param time 需要的时间
     */
    public static int getNearPosition(Integer[] num, int time){
        // Integer elements unbox for ==, so values compare numerically. The first match wins, and
        // 0 is also returned when nothing matches.
        int nearTime = 0;
        for (int i=0; i< num.length;i++){

            if (num[i] == time){
                nearTime = i;
                break;
            }
        }
        return nearTime;
    }

    /**
     * Sorts num in place, so the caller's array order changes, and an empty array throws at
     * num[num.length-1]. Values at or above the maximum return the maximum. With 10, 20, 30 and
     * fir 24, the search narrows to indices 1 and 2, so x is 30 and y is 20; half the gap is 5 and
     * 30-24 is 6, so 20 is returned.
     */
    public static int getNearValue(Integer[] num, int fir){
        int nearMin;
        int nearMax;

        Arrays.sort(num);
        for (int i=0;i<num.length; i++) {
            System.out.println(num[i]);
        }

        //大于等于最大值时直接返回最大值
        if(fir >= num[num.length-1]){
            return num[num.length - 1];
        }
        nearMin = 0;
        nearMax = num.length - 1;

        //二分查找，区间缩小到相邻两个数时结束
        while(nearMin != nearMax){
            int mid = (nearMin + nearMax) / 2;
            int gap = nearMax - nearMin;

            //如果找到 返回
            if(fir == num[mid]){
                return num[mid];
            }else if(fir > num[mid]){//如果没有找到，首先设定下边界号
                nearMin = mid;
            }else{
                nearMax = mid;
            }
            //如果差距小于等于1
            if(gap <= 1){
                break;
            }
        }
        int x = num[nearMax];
        int y = num[nearMin];
        int nearVal = x;
        if(Math.abs((x - y) / 2) <= Math.abs(x - fir)){
            nearVal = y;
        }
        System.out.println("和要查找的数：" + fir + "最接近的数：" + nearVal );
        return nearVal;
    }



    /**
     * Input must match yyyyMMddHHmmss, because on a parse failure parse returns null and format
     * then throws. Only the time of day is kept, so a string ending in 083015 gives 30,615,000.
     */
    public static int getTimeMillis(String startTime) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        ParsePosition pos = new ParsePosition(0);
        Date start_T = simpleDateFormat.parse(startTime, pos);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm:ss");
        String startHourTime = simpleDateFormat2.format(start_T);
        int startTimeMillis = formatTurnSecond(startHourTime);
        return startTimeMillis;
    }


    /**
     * Expects two colons. For example, 01:02:03 gives 3600 + 120 + 3 = 3723 seconds, returned as
     * 3,723,000 ms.
     */
    public static int formatTurnSecond(String time){
        int i = time.indexOf(":");   //是第一个冒号
        int j = time.indexOf(":",time.indexOf(":")+1) ;//是第二个冒号
        int hour = ConvertUtils.safeParseInt(time.substring(0,i),0);
        int minute = ConvertUtils.safeParseInt(time.substring(i+1,j),0);
        int second = ConvertUtils.safeParseInt(time.substring(j+1),0);
        hour = hour*60*60;
        minute = minute*60;
        Log.e("TAG", "formatTurnSecond: 时间== " +hour+minute+second);
        return (hour+minute+second)*1000;
    }

    /**
     * The 1.0f forces float division, so 6 hours (21,600,000 ms) gives 0.25 of a day.
     */
    public static float getTimeProportion(int time) {

        float proportion = 1.0f * time / (24 * HOUR_TIME_MILLIS);
        return proportion;
    }

}

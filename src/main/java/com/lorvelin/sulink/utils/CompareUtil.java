/*
 * Orders Record objects ascending by the natural order of their time field; a non-Record argument
 * fails the cast.
 */
package com.lorvelin.sulink.utils;

import com.aidriving.library_core.manager.deviceControl.model.Record;

import java.util.Comparator;

public class CompareUtil implements Comparator{
    @Override
    public int compare(Object o1, Object o2) {
        Record info1 = (Record) o1;
        Record info2 = (Record) o2;
        //根据time字段进行排序
        return (info1.time).compareTo(info2.time);
    }
}

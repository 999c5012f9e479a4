/*
 * Marks calendar days with a dot. The constructor turns dash-separated year-month-day strings into
 * a set of CalendarDay values, shouldDecorate tests membership in that set, and decorate adds the
 * dot span to each matching day.
 */
package com.lorvelin.sulink.customView;

import android.content.Context;

import com.lorvelin.sulink.R;
import com.lorvelin.sulink.utils.ConvertUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import java.util.HashSet;
import java.util.Set;

public class redDotCalendar implements DayViewDecorator {

    private Context mContext;
    private Set<CalendarDay> redDotDays = new HashSet<>();

    public redDotCalendar(Context context, Set<String> markedDates) {
        this.mContext = context;

        // 使用传入的日期集合初始化 redDotDays
        for (String dateString : markedDates) {
            String[] parts = dateString.split("-");
            // Strings that do not split into exactly three parts are skipped, 0 is passed as each
            // part's parse fallback, and duplicate dates collapse in the set.
            if (parts.length == 3) {
                redDotDays.add(CalendarDay.from(
                        ConvertUtils.safeParseInt(parts[0], 0), // 年
                        ConvertUtils.safeParseInt(parts[1], 0) - 1, // 月（注意月份从0开始）
                        ConvertUtils.safeParseInt(parts[2], 0) // 日
                ));
            }
        }
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // 检查 day 是否在 redDotDays 集合中
        return redDotDays.contains(day);
    }

    /**
     * Adds a DotSpan of radius 8 in the mainredcolor resource beneath each matched day.
     */
    @Override
    public void decorate(DayViewFacade view) {
        // 在这里应用红点样式
        view.addSpan(new DotSpan(8, mContext.getColor(R.color.mainredcolor)));
    }
}

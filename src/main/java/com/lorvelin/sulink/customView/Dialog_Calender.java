/*
 * Shows a bottom-sheet calendar for picking a single day within the last twelve months, and
 * reports picks and month changes to a listener. The constructor builds the dialog. setDate then
 * sets the allowed range and an initial selection, setOnDateSelectListener wires the callbacks,
 * and setHasMonthDay swaps in a decorator built from a set of date strings. Months enter and leave
 * this class as 1-based numbers, while CalendarDay and Calendar use 0-based months, so each
 * conversion adds or subtracts one.
 */
package com.lorvelin.sulink.customView;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.lorvelin.sulink.R;
import com.lorvelin.sulink.utils.ConvertUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Set;

public class Dialog_Calender {
    private Context context;
    private Dialog dialog;
    private MaterialCalendarView calendarview;
    private Display display;
    /**
     * Holds the decorator that is currently attached, so the next setHasMonthDay call can remove
     * it before adding another.
     */
    private redDotCalendar currentRedDotDecorator;
    public Dialog_Calender(Context context){
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        this.display = display;
        init();
    }
    @SuppressLint("SetTextI18n")
    private Dialog_Calender init(){
        @SuppressLint("InflateParams") View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_calender, null);
        inflate.setMinimumWidth(display.getWidth());
        calendarview = inflate.findViewById(R.id.clv_calendar);
        // Single selection means choosing a day clears the previous one, so the listener sees one
        // date at a time.
        calendarview.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE);
        calendarview.setTitleFormatter(day->{
            //自定义日历头部文字
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
            Calendar calendar = Calendar.getInstance();
            // CalendarDay's month is 0-based like Calendar's, so it passes through unchanged;
            // month index 0 formats as -01 in the yyyy-MM title.
            calendar.set(day.getYear(), day.getMonth(), day.getDay());
            String dateStr = simpleDateFormat.format(calendar.getTime());
            return dateStr;
        });
        this.dialog = new Dialog(context, R.style.CoustomSheetDialogStyle);
        this.dialog.setContentView(inflate);
        //自定义Dialog位置
        Window window = this.dialog.getWindow();
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.x = 0;
        attributes.y =0;
        window.setAttributes(attributes);
        if(window!=null){
            // 去除适应
            WindowCompat.setDecorFitsSystemWindows(window, false);
            // 导航栏设置透明
            window.setNavigationBarColor(Color.TRANSPARENT);
            // 状态栏设置透明
            window.setStatusBarColor(Color.TRANSPARENT);
            // 设置监听
            ViewCompat.setOnApplyWindowInsetsListener(inflate, (v, insets) -> {
                Insets systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                // 底部留出系统栏的高度
                v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), systemBarInsets.bottom);
                return insets;
            });
            ViewCompat.requestApplyInsets(inflate);
        }
        return this;
    }

    public Dialog_Calender setDate(String mTime){
        // Null or empty input returns without setting the range or a selection.
        if (TextUtils.isEmpty(mTime)) {
            return this;
        }
        Calendar beforeCalendar = Calendar.getInstance();
        // The minimum is twelve months back from now and the maximum is today, so days outside
        // that window cannot be picked.
        beforeCalendar.add(Calendar.MONTH, -12);
        calendarview.state().edit()
                .setMinimumDate(CalendarDay.from(beforeCalendar))
                .setMaximumDate(CalendarDay.today())
                .commit();
        String[] mTimes = mTime.split("-");
        // Expects at least three dash-separated parts in year-month-day order, with a 1-based
        // month; "Y-5-7" selects month index 4, day 7, and any non-numeric part becomes 0.
        CalendarDay date = CalendarDay.from(ConvertUtils.safeParseInt(mTimes[0], 0), ConvertUtils.safeParseInt(mTimes[1], 0) - 1,ConvertUtils.safeParseInt(mTimes[2], 0));
        calendarview.setDateSelected(date,true);
        return this;
    }
    public Dialog_Calender setOnDateSelectListener(dateSelectListener dateSelectListener){
        calendarview.setOnDateChangedListener((widget, date, selected) -> {
            if (dateSelectListener != null) {
                // Reports an unpadded string with a 1-based month, so month index 2 and day 5 give
                // "Y-3-5", along with the day's Calendar.
                dateSelectListener.dateSelect(date.getYear()+"-"+(date.getMonth() + 1)+"-"+date.getDay(), date.getCalendar());
            }
            // The dialog closes after any date change, because the selected flag is not checked.
            dialog.dismiss();
        });
        calendarview.setOnMonthChangedListener((widget,date)->{
            if (dateSelectListener != null) {
                // Month paging reports the 1-based month, so index 0 is passed as 1.
                dateSelectListener.dateChange(date.getYear(),date.getMonth()+1);
            }
        });
        return this;
    }

    public interface dateSelectListener {
        void dateSelect(String date, Calendar calendar);
        void dateChange(int year,int month);
    }

    public void setHasMonthDay(Set<String> dates){
        if (currentRedDotDecorator!=null){
            calendarview.removeDecorator(currentRedDotDecorator);
        }
        currentRedDotDecorator = new redDotCalendar(context, dates);
        calendarview.addDecorator(currentRedDotDecorator);
        // Redraws the view after the decorators have been swapped.
        calendarview.invalidate();
    }

    public Dialog_Calender setCancelable(boolean cancel){
        this.dialog.setCancelable(cancel);
        return this;
    }
    public Dialog_Calender setCanceledOnTouchOutside(boolean cancel){
        this.dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }
    public void show(){
        this.dialog.show();
    }
    public boolean isShowing(){
        return this.dialog.isShowing();
    }
    public void dismiss(){
        this.dialog.dismiss();
    }
}

/*
 * A bottom-sheet dialog for editing one entry of a weekly time schedule held in a DefenseModel: a
 * start time, an end time and a set of weekdays. The constructor builds the layout, fills the four
 * cyclic hour/minute wheels and the weekday toggles, and has each wheel rewrite its time label as
 * it moves. setOpeartorListener must be called before show(): it loads the model into the wheels
 * and toggles, and it attaches the save and delete handlers. Save reads the two time labels and
 * the toggle states, checks them, writes them back into the same model object and passes it to the
 * listener with the caller's position.
 */
package com.lorvelin.sulink.customView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.aidriving.library_core.platform.bean.response.ipcTransmit.DefenseModel;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the constructor and setOpeartorListener change what is shown; the remaining public methods
 * pass straight through to the wrapped Dialog.
 */
public class Dialog_WheelTime {
    private Context context;
    private Dialog dialog;
    private Display display;

    private AppCompatTextView tvCancel;
    private AppCompatTextView tvTitle;
    private AppCompatTextView tvDelete;
    private AppCompatTextView tvStartTime;
    private AppCompatTextView tvEndTime;
    private WheelView wvBeginHour;
    private WheelView wvBeginMinute;
    private WheelView wvEndHour;
    private WheelView wvEndMinute;
    private AppCompatTextView tvMonday;
    private AppCompatTextView tvTuesday;
    private AppCompatTextView tvWednesday;
    private AppCompatTextView tvThursday;
    private AppCompatTextView tvFriday;
    private AppCompatTextView tvSaturday;
    private AppCompatTextView tvSunday;
    private AppCompatTextView tvSave;

    /**
     * Zero-padded hour ("00" to "23") and minute ("00" to "59") labels, filled once in init; the
     * wheel adapters and getTimeIndex all read these same lists, so a wheel index is also a list
     * index.
     */
    final List<String> hourList = new ArrayList<>();
    final List<String> minuteList = new ArrayList<>();

    /**
     * Current two-digit parts of both times, kept apart so that moving one wheel can rebuild its
     * "HH:MM" label from the other part; they last across setOpeartorListener calls and are reset
     * only when isDele is true.
     */
    private String begin_hour = "00";
    private String end_hour = "00";
    private String begin_minute = "00";
    private String end_minute = "00";

    /**
     * Weekday labels, where index 0 is Monday through index 6 is Sunday, matching day numbers 1 to
     * 7 in the model.
     */
    String[] motionWeekArr;
    /**
     * Position and model from the last setOpeartorListener call, handed back unchanged to the
     * listener on save or delete.
     */
    private int pos;
    private DefenseModel model;

    public Dialog_WheelTime(Context context) {
        this.context = context;
        this.display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        init();
    }

    private Dialog_WheelTime init() {
        final View layout = LayoutInflater.from(context).inflate(R.layout.dialog_wheeltime, null);
        // Sets the sheet's minimum width to the full display width, so it spans the screen instead
        // of wrapping its content.
        layout.setMinimumWidth(display.getWidth());

        //绑定控件
        tvCancel = (AppCompatTextView) layout.findViewById(R.id.tv_cancel);
        tvTitle = (AppCompatTextView) layout.findViewById(R.id.tv_title);
        tvDelete = (AppCompatTextView) layout.findViewById(R.id.tv_delete);
        tvStartTime = (AppCompatTextView) layout.findViewById(R.id.tv_start_time);
        tvEndTime = (AppCompatTextView) layout.findViewById(R.id.tv_end_time);
        wvBeginHour = (WheelView) layout.findViewById(R.id.wv_begin_hour);
        wvBeginMinute = (WheelView) layout.findViewById(R.id.wv_begin_minute);
        wvEndHour = (WheelView) layout.findViewById(R.id.wv_end_hour);
        wvEndMinute = (WheelView) layout.findViewById(R.id.wv_end_minute);
        tvMonday = (AppCompatTextView) layout.findViewById(R.id.tv_monday);
        tvTuesday = (AppCompatTextView) layout.findViewById(R.id.tv_tuesday);
        tvWednesday = (AppCompatTextView) layout.findViewById(R.id.tv_wednesday);
        tvThursday = (AppCompatTextView) layout.findViewById(R.id.tv_thursday);
        tvFriday = (AppCompatTextView) layout.findViewById(R.id.tv_friday);
        tvSaturday = (AppCompatTextView) layout.findViewById(R.id.tv_saturday);
        tvSunday = (AppCompatTextView) layout.findViewById(R.id.tv_sunday);
        tvSave = (AppCompatTextView) layout.findViewById(R.id.tv_save);

        dialog = new Dialog(context, R.style.CoustomSheetDialogStyle);
        dialog.setContentView(layout);

        Window win = dialog.getWindow();
        // Bottom-left gravity with zero x and y offsets pins the sheet to the bottom edge of the
        // screen.
        win.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.x = 0; //新位置X坐标
        lp.y = 0; //新位置Y坐标
        win.setAttributes(lp);

        if (win != null) {
            // Drawing edge to edge puts the window under the system bars, which is why bars are
            // made transparent and the insets listener below pads the content.
            WindowCompat.setDecorFitsSystemWindows(win, false);

            win.setNavigationBarColor(Color.TRANSPARENT);
            win.setStatusBarColor(Color.TRANSPARENT);

            // Sets the bottom padding to the system-bar inset, so the lowest controls stay above
            // the navigation bar; the left, right and top padding are kept.
            ViewCompat.setOnApplyWindowInsetsListener(layout, (v, insets) -> {
                Insets navigationBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), navigationBars.bottom);
                return insets;
            });

            // Asks for an insets pass now, so the padding is applied even if insets were
            // dispatched before the listener was set.
            ViewCompat.requestApplyInsets(layout);
        }
        //初始化时间
        for (int i = 0; i < 24; i++) {
            // Pads single digits with a leading zero, e.g. 5 becomes "05" and 12 stays "12", so
            // every entry has two digits and can be matched against "HH:MM" text.
            if (i < 10)
                hourList.add("0" + i);
            else
                hourList.add(i + "");
        }
        for (int i = 0; i < 60; i++) {
            if (i < 10)
                minuteList.add("0" + i);
            else
                minuteList.add(i + "");
        }
        // The resource array must have at least seven entries, because indexes 0 to 6 are read
        // below.
        motionWeekArr = context.getResources().getStringArray(R.array.set_basic_power_motion_time_weekarr);
        // Cyclic wheels wrap around, so scrolling past "23" leads back to "00".
        wvBeginHour.setCyclic(true);
        wvBeginHour.setAdapter(new ArrayWheelAdapter(hourList));
        wvBeginMinute.setCyclic(true);
        wvBeginMinute.setAdapter(new ArrayWheelAdapter(minuteList));
        wvEndHour.setCyclic(true);
        wvEndHour.setAdapter(new ArrayWheelAdapter(hourList));
        wvEndMinute.setCyclic(true);
        wvEndMinute.setAdapter(new ArrayWheelAdapter(minuteList));

        tvMonday.setText(motionWeekArr[0]);
        tvTuesday.setText(motionWeekArr[1]);
        tvWednesday.setText(motionWeekArr[2]);
        tvThursday.setText(motionWeekArr[3]);
        tvFriday.setText(motionWeekArr[4]);
        tvSaturday.setText(motionWeekArr[5]);
        tvSunday.setText(motionWeekArr[6]);

        // Each weekday label works as a toggle, and its selected state is the only record of
        // whether that day is chosen until save reads it.
        tvMonday.setOnClickListener(v -> tvMonday.setSelected(!tvMonday.isSelected()));
        tvTuesday.setOnClickListener(v -> tvTuesday.setSelected(!tvTuesday.isSelected()));
        tvWednesday.setOnClickListener(v -> tvWednesday.setSelected(!tvWednesday.isSelected()));
        tvThursday.setOnClickListener(v -> tvThursday.setSelected(!tvThursday.isSelected()));
        tvFriday.setOnClickListener(v -> tvFriday.setSelected(!tvFriday.isSelected()));
        tvSaturday.setOnClickListener(v -> tvSaturday.setSelected(!tvSaturday.isSelected()));
        tvSunday.setOnClickListener(v -> tvSunday.setSelected(!tvSunday.isSelected()));

        // Each wheel stores its part and rebuilds the label from both parts, e.g. begin hour index
        // 7 with begin minute "30" gives "07:30"; save later reads these labels, not the wheels.
        wvBeginHour.setOnItemSelectedListener(index -> {
            begin_hour = hourList.get(index);
            tvStartTime.setText(begin_hour.concat(":").concat(begin_minute));
        });

        wvBeginMinute.setOnItemSelectedListener(index -> {
            begin_minute = minuteList.get(index);
            tvStartTime.setText(begin_hour.concat(":").concat(begin_minute));
        });

        wvEndHour.setOnItemSelectedListener(index -> {
            end_hour = hourList.get(index);
            tvEndTime.setText(end_hour.concat(":").concat(end_minute));
        });
        wvEndMinute.setOnItemSelectedListener(index -> {
            end_minute = minuteList.get(index);
            tvEndTime.setText(end_hour.concat(":").concat(end_minute));
        });

        // Cancel only closes the dialog, so the model is not touched.
        tvCancel.setOnClickListener(v -> dialog.dismiss());

        return this;
    }

    /**
     * Fills the dialog from the model and binds the delete and save buttons to the listener; a
     * later call replaces both handlers. The model is changed in place, so the caller's object
     * shows the edit after a save.
     */
    public Dialog_WheelTime setOpeartorListener(DefenseModel model, int pos, boolean isAdd, boolean isDele, opeartorListener listener) {
        this.model = model;
        this.pos = pos;
        // A model with no week list gets an empty list and is set enabled; enable is left as it
        // was whenever a list already exists.
        if (this.model.getWeek() == null) {
            this.model.setWeek(new ArrayList<>());
            this.model.setEnable(1);
        }

        // The delete button is visible only when isAdd is true.
        tvDelete.setVisibility(isAdd ? View.VISIBLE : View.GONE);

        // With isDele set, every time goes back to "00:00" and every day is cleared, whatever the
        // model holds.
        if (isDele) {
            this.begin_hour = "00";
            this.end_hour = "00";
            this.begin_minute = "00";
            this.end_minute = "00";

            tvMonday.setSelected(false);
            tvTuesday.setSelected(false);
            tvWednesday.setSelected(false);
            tvThursday.setSelected(false);
            tvFriday.setSelected(false);
            tvSaturday.setSelected(false);
            tvSunday.setSelected(false);
        } else {
            // A time is taken only if it contains a colon, split into the text before and after
            // the first colon, e.g. "08:15" gives "08" and "15"; otherwise the values from the
            // previous call are kept.
            if (this.model.getTime_start() != null && !this.model.getTime_start().isEmpty() && this.model.getTime_start().contains(":")) {
                this.begin_hour = this.model.getTime_start().split(":")[0];
                this.begin_minute = this.model.getTime_start().split(":")[1];
            }

            if (this.model.getTime_end() != null && !this.model.getTime_end().isEmpty() && this.model.getTime_end().contains(":")) {
                this.end_hour = this.model.getTime_end().split(":")[0];
                this.end_minute = this.model.getTime_end().split(":")[1];
            }

            // Only day numbers 1 (Monday) to 7 (Sunday) turn a toggle on; other numbers are
            // ignored, and days not in the list keep whatever selection they already had.
            if (this.model.getWeek() != null && this.model.getWeek().size() > 0) {
                for (int i = 0; i < this.model.getWeek().size(); i++) {
                    int week = this.model.getWeek().get(i);
                    if (week == 1)
                        tvMonday.setSelected(true);
                    else if (week == 2)
                        tvTuesday.setSelected(true);
                    else if (week == 3)
                        tvWednesday.setSelected(true);
                    else if (week == 4)
                        tvThursday.setSelected(true);
                    else if (week == 5)
                        tvFriday.setSelected(true);
                    else if (week == 6)
                        tvSaturday.setSelected(true);
                    else if (week == 7)
                        tvSunday.setSelected(true);

                }
            }
        }
        // The labels are written directly here because placing a wheel with setCurrentItem below
        // is not relied on to fire its selection listener.
        tvStartTime.setText(begin_hour.concat(":").concat(begin_minute));
        tvEndTime.setText(end_hour.concat(":").concat(end_minute));

        // A part missing from the lists, such as "7" instead of "07", places its wheel at index 0
        // ("00") while the label still shows the model's text.
        wvBeginHour.setCurrentItem(getTimeIndex(begin_hour, true));
        wvBeginMinute.setCurrentItem(getTimeIndex(begin_minute, false));
        wvEndHour.setCurrentItem(getTimeIndex(end_hour, true));
        wvEndMinute.setCurrentItem(getTimeIndex(end_minute, false));

        // Delete hands the listener the model as loaded, without the edits made in the dialog, and
        // closes the dialog even if there is no listener.
        tvDelete.setOnClickListener(v -> {
            if (listener != null)
                listener.delete(this.model, this.pos);
            dialog.dismiss();
        });

        tvSave.setOnClickListener(v -> {

            // Days are collected from the selection state in ascending order 1 to 7.
            List<Integer> week = new ArrayList<>();
            if (tvMonday.isSelected())
                week.add(1);
            if (tvTuesday.isSelected())
                week.add(2);
            if (tvWednesday.isSelected())
                week.add(3);
            if (tvThursday.isSelected())
                week.add(4);
            if (tvFriday.isSelected())
                week.add(5);
            if (tvSaturday.isSelected())
                week.add(6);
            if (tvSunday.isSelected())
                week.add(7);

            // Both labels are converted by SysUtils with mode 1 so that the two times can be
            // compared as numbers.
            long start_stamp = SysUtils.YMDHMTotimestamp(tvStartTime.getText().toString(), 1);
            long end_stamp = SysUtils.YMDHMTotimestamp(tvEndTime.getText().toString(), 1);

            // The end must convert to a value strictly greater than the start; otherwise a toast
            // is shown and the dialog stays open.
            if (end_stamp <= start_stamp) {
                SysUtils.showToast(context, context.getString(R.string.tip_basic_power_motion_timebig), Toast.LENGTH_LONG);
                return;
            }

            // At least one day must be chosen; this is checked after the time check, so a save
            // failing both shows only the time message.
            if (week.isEmpty()) {
                SysUtils.showToast(context, context.getString(R.string.tip_basic_power_motion_weekone), Toast.LENGTH_LONG);
                return;
            }
            // The model is written only after both checks, so a rejected save leaves the caller's
            // times and days as they were.
            this.model.setTime_start(tvStartTime.getText().toString());
            this.model.setTime_end(tvEndTime.getText().toString());
            // The model's own list is cleared and refilled rather than replaced, so any holder of
            // that list reference sees the new days.
            this.model.getWeek().clear();
            this.model.getWeek().addAll(week);
            if (listener != null)
                listener.save(this.model, this.pos);
            dialog.dismiss();
        });

        return this;
    }

    /**
     * Returns the index of value in the hour list when isMeun is true, or in the minute list
     * otherwise, by a linear search with exact string equality.
     */
    private int getTimeIndex(String value, boolean isMeun) {
        if (isMeun) {
            for (int i = 0; i < hourList.size(); i++) {
                if (hourList.get(i).equals(value))
                    return i;
            }
        } else {
            for (int i = 0; i < minuteList.size(); i++) {
                if (minuteList.get(i).equals(value))
                    return i;
            }
        }

        // No match, e.g. "24" or "7", falls back to index 0.
        return 0;
    }


    /**
     * Callbacks for the save and delete buttons; both receive the model and the position given to
     * setOpeartorListener.
     */
    public interface opeartorListener {
        void save(DefenseModel model, int pos);

        void delete(DefenseModel model, int pos);
    }

    public Dialog_WheelTime setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public Dialog_WheelTime setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }


}

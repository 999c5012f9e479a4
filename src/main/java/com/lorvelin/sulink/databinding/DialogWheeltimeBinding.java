/*
 * Inflates the dialog_wheeltime layout and binds twenty-two required views into final fields: four
 * ConstraintLayouts, thirteen AppCompatTextViews, one plain View and four WheelViews from the
 * com.contrarywind library. Both inflate overloads pass the inflated root to bind. bind checks the
 * IDs one by one in the same order the fields are declared. It builds the binding through the
 * private constructor only when all of them are found. Otherwise it throws a NullPointerException
 * naming the first missing ID, so a returned binding has no null fields.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.lorvelin.sulink.R;

/**
 * Callers reach the views directly through the public final fields, and no field can be reassigned
 * after the private constructor runs.
 */
public final class DialogWheeltimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout llTimeTitle;

  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final ConstraintLayout llWeektime;

  @NonNull
  public final ConstraintLayout llWvtime;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvFriday;

  @NonNull
  public final AppCompatTextView tvMonday;

  @NonNull
  public final AppCompatTextView tvSaturday;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvSunday;

  @NonNull
  public final AppCompatTextView tvThursday;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTuesday;

  @NonNull
  public final AppCompatTextView tvWednesday;

  @NonNull
  public final View vLine;

  @NonNull
  public final WheelView wvBeginHour;

  @NonNull
  public final WheelView wvBeginMinute;

  @NonNull
  public final WheelView wvEndHour;

  @NonNull
  public final WheelView wvEndMinute;

  /**
   * The parameter order must match the argument list in bind exactly. Most parameters share a
   * type, so swapping two such as tvStartTime and tvEndTime would still compile and silently bind
   * the wrong views.
   */
  private DialogWheeltimeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout llTimeTitle, @NonNull ConstraintLayout llTop,
      @NonNull ConstraintLayout llWeektime, @NonNull ConstraintLayout llWvtime,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvDelete,
      @NonNull AppCompatTextView tvEndTime, @NonNull AppCompatTextView tvFriday,
      @NonNull AppCompatTextView tvMonday, @NonNull AppCompatTextView tvSaturday,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvStartTime,
      @NonNull AppCompatTextView tvSunday, @NonNull AppCompatTextView tvThursday,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTuesday,
      @NonNull AppCompatTextView tvWednesday, @NonNull View vLine, @NonNull WheelView wvBeginHour,
      @NonNull WheelView wvBeginMinute, @NonNull WheelView wvEndHour,
      @NonNull WheelView wvEndMinute) {
    this.rootView = rootView;
    this.llTimeTitle = llTimeTitle;
    this.llTop = llTop;
    this.llWeektime = llWeektime;
    this.llWvtime = llWvtime;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvEndTime = tvEndTime;
    this.tvFriday = tvFriday;
    this.tvMonday = tvMonday;
    this.tvSaturday = tvSaturday;
    this.tvSave = tvSave;
    this.tvStartTime = tvStartTime;
    this.tvSunday = tvSunday;
    this.tvThursday = tvThursday;
    this.tvTitle = tvTitle;
    this.tvTuesday = tvTuesday;
    this.tvWednesday = tvWednesday;
    this.vLine = vLine;
    this.wvBeginHour = wvBeginHour;
    this.wvBeginMinute = wvBeginMinute;
    this.wvEndHour = wvEndHour;
    this.wvEndMinute = wvEndMinute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that bind received, cast to LinearLayout, not a new view.
    return rootView;
  }

  @NonNull
  public static DialogWheeltimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWheeltimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, even when attaching is wanted, so it returns the layout
    // root rather than the parent. The manual addView then attaches that root and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_wheeltime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWheeltimeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    int id;
    // Breaking out of this block is the only way to reach the error path; id then holds the ID of
    // the lookup that just failed.
    missingId: {
      // Lookups run in the same order as the field declarations, so the first missing view in this
      // order is the one reported.
      id = R.id.ll_time_title;
      ConstraintLayout llTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTimeTitle == null) {
        break missingId;
      }

      id = R.id.ll_top;
      ConstraintLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_weektime;
      ConstraintLayout llWeektime = ViewBindings.findChildViewById(rootView, id);
      if (llWeektime == null) {
        break missingId;
      }

      id = R.id.ll_wvtime;
      ConstraintLayout llWvtime = ViewBindings.findChildViewById(rootView, id);
      if (llWvtime == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_friday;
      AppCompatTextView tvFriday = ViewBindings.findChildViewById(rootView, id);
      if (tvFriday == null) {
        break missingId;
      }

      id = R.id.tv_monday;
      AppCompatTextView tvMonday = ViewBindings.findChildViewById(rootView, id);
      if (tvMonday == null) {
        break missingId;
      }

      id = R.id.tv_saturday;
      AppCompatTextView tvSaturday = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturday == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_sunday;
      AppCompatTextView tvSunday = ViewBindings.findChildViewById(rootView, id);
      if (tvSunday == null) {
        break missingId;
      }

      id = R.id.tv_thursday;
      AppCompatTextView tvThursday = ViewBindings.findChildViewById(rootView, id);
      if (tvThursday == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tuesday;
      AppCompatTextView tvTuesday = ViewBindings.findChildViewById(rootView, id);
      if (tvTuesday == null) {
        break missingId;
      }

      id = R.id.tv_wednesday;
      AppCompatTextView tvWednesday = ViewBindings.findChildViewById(rootView, id);
      if (tvWednesday == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The generic findChildViewById result is cast to WheelView on assignment, so a view
      // carrying this ID but of a different class throws ClassCastException instead of breaking
      // out as missing.
      id = R.id.wv_begin_hour;
      WheelView wvBeginHour = ViewBindings.findChildViewById(rootView, id);
      if (wvBeginHour == null) {
        break missingId;
      }

      id = R.id.wv_begin_minute;
      WheelView wvBeginMinute = ViewBindings.findChildViewById(rootView, id);
      if (wvBeginMinute == null) {
        break missingId;
      }

      id = R.id.wv_end_hour;
      WheelView wvEndHour = ViewBindings.findChildViewById(rootView, id);
      if (wvEndHour == null) {
        break missingId;
      }

      id = R.id.wv_end_minute;
      WheelView wvEndMinute = ViewBindings.findChildViewById(rootView, id);
      if (wvEndMinute == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups return non-null. The root cast throws
      // ClassCastException if bind was handed a root that is not a LinearLayout.
      return new DialogWheeltimeBinding((LinearLayout) rootView, llTimeTitle, llTop, llWeektime,
          llWvtime, tvCancel, tvDelete, tvEndTime, tvFriday, tvMonday, tvSaturday, tvSave,
          tvStartTime, tvSunday, tvThursday, tvTitle, tvTuesday, tvWednesday, vLine, wvBeginHour,
          wvBeginMinute, wvEndHour, wvEndMinute);
    }
    // getResourceName turns the int ID back into its package:type/entry name. For example, if only
    // wv_end_minute were absent, every earlier lookup would succeed and the message would end in
    // id/wv_end_minute.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so callers of bind or inflate get either a
    // fully bound object or a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

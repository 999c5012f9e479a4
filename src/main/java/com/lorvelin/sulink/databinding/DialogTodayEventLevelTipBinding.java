/*
 * Inflates the dialog_today_event_level_tip layout and binds eleven required child views to final
 * fields, with the LinearLayout root held privately and returned by getRoot. Both inflate
 * overloads end in bind, which looks up each ID in a fixed order. The private constructor is
 * called only once every view is found. The first ID that cannot be found stops the lookup and
 * becomes a NullPointerException naming that resource, so a returned binding never holds a null
 * field.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;

public final class DialogTodayEventLevelTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final AppCompatTextView tvLevelHigh;

  @NonNull
  public final AppCompatTextView tvLevelLow;

  @NonNull
  public final AppCompatTextView tvLevelMiddle;

  @NonNull
  public final AppCompatTextView tvLevelTipTitle;

  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final AppCompatTextView tvTipHigh;

  @NonNull
  public final AppCompatTextView tvTipLow;

  @NonNull
  public final AppCompatTextView tvTipMiddle;

  /**
   * Receives views that bind has already checked for null, so it stores them without checks of its
   * own.
   */
  private DialogTodayEventLevelTipBinding(@NonNull LinearLayout rootView, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull AppCompatTextView tvLevelHigh,
      @NonNull AppCompatTextView tvLevelLow, @NonNull AppCompatTextView tvLevelMiddle,
      @NonNull AppCompatTextView tvLevelTipTitle, @NonNull AppCompatTextView tvOk,
      @NonNull AppCompatTextView tvTipHigh, @NonNull AppCompatTextView tvTipLow,
      @NonNull AppCompatTextView tvTipMiddle) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.tvLevelHigh = tvLevelHigh;
    this.tvLevelLow = tvLevelLow;
    this.tvLevelMiddle = tvLevelMiddle;
    this.tvLevelTipTitle = tvLevelTipTitle;
    this.tvOk = tvOk;
    this.tvTipHigh = tvTipHigh;
    this.tvTipLow = tvTipLow;
    this.tvTipMiddle = tvTipMiddle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTodayEventLevelTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater resolves no layout params against a container and
    // the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTodayEventLevelTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent supply layout params while the inflater still
    // returns the layout's own root, which bind needs; attaching is then done by hand. When
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_today_event_level_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTodayEventLevelTipBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    int id;
    // A successful pass returns from inside this labeled block, so the code after it runs only
    // when a break has left id holding the first missing ID.
    missingId: {
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.tv_level_high;
      // findChildViewById is generic, so this assignment casts to AppCompatTextView; a view found
      // under this ID but of another class throws ClassCastException rather than breaking out as
      // missing.
      AppCompatTextView tvLevelHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelHigh == null) {
        break missingId;
      }

      id = R.id.tv_level_low;
      AppCompatTextView tvLevelLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelLow == null) {
        break missingId;
      }

      id = R.id.tv_level_middle;
      AppCompatTextView tvLevelMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelMiddle == null) {
        break missingId;
      }

      id = R.id.tv_level_tip_title;
      AppCompatTextView tvLevelTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTipTitle == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_tip_high;
      AppCompatTextView tvTipHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvTipHigh == null) {
        break missingId;
      }

      id = R.id.tv_tip_low;
      AppCompatTextView tvTipLow = ViewBindings.findChildViewById(rootView, id);
      if (tvTipLow == null) {
        break missingId;
      }

      id = R.id.tv_tip_middle;
      AppCompatTextView tvTipMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipMiddle == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout; any other root class throws
      // ClassCastException here, even after all lookups have succeeded.
      return new DialogTodayEventLevelTipBinding((LinearLayout) rootView, line1, line2, line3,
          tvLevelHigh, tvLevelLow, tvLevelMiddle, tvLevelTipTitle, tvOk, tvTipHigh, tvTipLow,
          tvTipMiddle);
    }
    // getResourceName gives the ID in package:type/entry form. Because lookups run in the order
    // above, if line2 and tv_ok were both missing, the message would name only line2, ending in
    // id/line2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

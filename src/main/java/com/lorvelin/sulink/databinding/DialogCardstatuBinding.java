/*
 * Binds the dialog_cardstatu layout, a LinearLayout root holding eight required views:
 * AppCompatTextViews, an AppCompatImageView, an android.widget.Space and a plain View. inflate
 * builds the tree and hands it to bind. bind resolves each id in a fixed order and returns a
 * complete binding, or throws a NullPointerException naming the first id it cannot find. The
 * binding holds references only and sets no text, images or listeners.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;

public final class DialogCardstatuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCharge;

  @NonNull
  public final AppCompatImageView imgTip;

  /**
   * Typed as android.widget.Space, the framework class, so the view under the space id must be
   * exactly that class or a subclass of it.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final AppCompatTextView tvValue;

  /**
   * Declared as a plain View, so any view class under v_line is accepted without a cast failure.
   */
  @NonNull
  public final View vLine;

  private DialogCardstatuBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCharge, @NonNull AppCompatImageView imgTip,
      @NonNull Space space, @NonNull AppCompatTextView tvDialogTitle,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvOk,
      @NonNull AppCompatTextView tvValue, @NonNull View vLine) {
    // getRoot() returns this instance, the same View that was passed to bind.
    this.rootView = rootView;
    this.btnCharge = btnCharge;
    this.imgTip = imgTip;
    this.space = space;
    this.tvDialogTitle = tvDialogTitle;
    this.tvName = tvName;
    this.tvOk = tvOk;
    this.tvValue = tvValue;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardstatuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardstatuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; addView below does any attaching.
    View root = inflater.inflate(R.layout.dialog_cardstatu, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardstatuBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup exits this block with id holding the failed id, skipping construction.
    missingId: {
      id = R.id.btn_charge;
      // btn_charge is checked first, so its absence is reported ahead of any other missing view.
      AppCompatTextView btnCharge = ViewBindings.findChildViewById(rootView, id);
      if (btnCharge == null) {
        break missingId;
      }

      id = R.id.img_tip;
      AppCompatImageView imgTip = ViewBindings.findChildViewById(rootView, id);
      if (imgTip == null) {
        break missingId;
      }

      id = R.id.space;
      // A view under the space id that is not an android.widget.Space throws ClassCastException
      // here.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      AppCompatTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Because the target type is View, this lookup can fail only by returning null, never by a
      // cast.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all eight views are found.
      return new DialogCardstatuBinding((LinearLayout) rootView, btnCharge, imgTip, space,
          tvDialogTitle, tvName, tvOk, tvValue, vLine);
    }
    // If both tv_ok and v_line are absent, the message names tv_ok, the earlier lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the dialog_wificonfirm layout and exposes nine required child views, two
 * ConstraintLayouts and seven AppCompatTextViews, as final fields under a LinearLayout root.
 * inflate hands the inflated root to bind, which finds every view by ID in a fixed order before
 * the private constructor stores them. Any missing view aborts binding with a NullPointerException
 * naming that ID.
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

import com.lorvelin.sulink.R;

/**
 * Only bind creates instances, because the constructor is private, and a binding keeps references
 * to its views for as long as it lives.
 */
public final class DialogWificonfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnOk;

  @NonNull
  public final ConstraintLayout llConfirmPass;

  @NonNull
  public final ConstraintLayout llConfirmSsid;

  @NonNull
  public final AppCompatTextView tvPass;

  @NonNull
  public final AppCompatTextView tvPassValue;

  @NonNull
  public final AppCompatTextView tvSsid;

  @NonNull
  public final AppCompatTextView tvSsidValue;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The arguments arrive already checked for null. Most share the AppCompatTextView type, so their
   * order here must match the call in bind, or views would be swapped without a compile error.
   */
  private DialogWificonfirmBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnOk,
      @NonNull ConstraintLayout llConfirmPass, @NonNull ConstraintLayout llConfirmSsid,
      @NonNull AppCompatTextView tvPass, @NonNull AppCompatTextView tvPassValue,
      @NonNull AppCompatTextView tvSsid, @NonNull AppCompatTextView tvSsidValue,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.llConfirmPass = llConfirmPass;
    this.llConfirmSsid = llConfirmSsid;
    this.tvPass = tvPass;
    this.tvPassValue = tvPassValue;
    this.tvSsid = tvSsid;
    this.tvSsidValue = tvSsidValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWificonfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWificonfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here, and attaching happens in the next
    // step, so the returned view is the layout's root. Passing attachToParent true with a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.dialog_wificonfirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWificonfirmBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    int id;
    // The first failed lookup jumps past the return below, leaving id set to that lookup's ID.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      AppCompatTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ll_confirm_pass;
      ConstraintLayout llConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmPass == null) {
        break missingId;
      }

      id = R.id.ll_confirm_ssid;
      ConstraintLayout llConfirmSsid = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmSsid == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      AppCompatTextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tv_pass_value;
      // A found view is cast to the local's type on assignment, so a tv_pass_value view of another
      // class throws ClassCastException instead of being reported as missing.
      AppCompatTextView tvPassValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPassValue == null) {
        break missingId;
      }

      id = R.id.tv_ssid;
      AppCompatTextView tvSsid = ViewBindings.findChildViewById(rootView, id);
      if (tvSsid == null) {
        break missingId;
      }

      id = R.id.tv_ssid_value;
      AppCompatTextView tvSsidValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSsidValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown after all lookups have passed.
      return new DialogWificonfirmBinding((LinearLayout) rootView, btnCancel, btnOk, llConfirmPass,
          llConfirmSsid, tvPass, tvPassValue, tvSsid, tvSsidValue, tvTitle);
    }
    // For example, if tv_ssid and tv_title were both absent, tv_ssid comes first in the order
    // above, so the message names package:id/tv_ssid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

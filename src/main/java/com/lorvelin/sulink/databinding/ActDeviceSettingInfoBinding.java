/*
 * Gives typed access to the views of the act_device_setting_info layout: four row containers,
 * their four value text views, an arrow icon, a view named vRedbage and an included title bar. The
 * inflate overloads create the tree and pass its root to bind. bind resolves every child by ID in
 * a fixed order and builds the binding through the private constructor. If any child is missing,
 * bind throws instead of returning a partly filled binding. So every public field is non-null once
 * a binding exists.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;

public final class ActDeviceSettingInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrowRight;

  @NonNull
  public final ConstraintLayout llDeviceModel;

  @NonNull
  public final ConstraintLayout llDeviceName;

  @NonNull
  public final ConstraintLayout llDeviceUid;

  @NonNull
  public final ConstraintLayout llDeviceVersion;

  @NonNull
  public final ToptitleBinding settingInfoTop;

  @NonNull
  public final AppCompatTextView tvModelValue;

  @NonNull
  public final AppCompatTextView tvNameValue;

  @NonNull
  public final AppCompatTextView tvUidValue;

  @NonNull
  public final AppCompatTextView tvVersionValue;

  /**
   * Declared as plain View, so the lookup accepts any view class with the v_redbage ID; the other
   * fields require their stated widget classes.
   */
  @NonNull
  public final View vRedbage;

  private ActDeviceSettingInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrowRight, @NonNull ConstraintLayout llDeviceModel,
      @NonNull ConstraintLayout llDeviceName, @NonNull ConstraintLayout llDeviceUid,
      @NonNull ConstraintLayout llDeviceVersion, @NonNull ToptitleBinding settingInfoTop,
      @NonNull AppCompatTextView tvModelValue, @NonNull AppCompatTextView tvNameValue,
      @NonNull AppCompatTextView tvUidValue, @NonNull AppCompatTextView tvVersionValue,
      @NonNull View vRedbage) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.llDeviceModel = llDeviceModel;
    this.llDeviceName = llDeviceName;
    this.llDeviceUid = llDeviceUid;
    this.llDeviceVersion = llDeviceVersion;
    this.settingInfoTop = settingInfoTop;
    this.tvModelValue = tvModelValue;
    this.tvNameValue = tvNameValue;
    this.tvUidValue = tvUidValue;
    this.tvVersionValue = tvVersionValue;
    this.vRedbage = vRedbage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDeviceSettingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDeviceSettingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and never attaches during inflation. Attaching happens
    // by addView when attachToParent is true, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.act_device_setting_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDeviceSettingInfoBinding bind(@NonNull View rootView) {
    int id;
    // There are eleven lookups, in a fixed order; the first one that comes back null breaks out
    // with id still holding that view's ID. For example, if both ll_device_name and tv_uid_value
    // are missing, only ll_device_name is reported, because the block exits before tv_uid_value is
    // searched.
    missingId: {
      id = R.id.iv_arrow_right;
      // findChildViewById is generic, so the assignment casts to the declared type. A view with
      // the right ID but a different class fails with ClassCastException here, not with the
      // missing-view message.
      AppCompatImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ll_device_model;
      ConstraintLayout llDeviceModel = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceModel == null) {
        break missingId;
      }

      id = R.id.ll_device_name;
      ConstraintLayout llDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceName == null) {
        break missingId;
      }

      id = R.id.ll_device_uid;
      ConstraintLayout llDeviceUid = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceUid == null) {
        break missingId;
      }

      id = R.id.ll_device_version;
      ConstraintLayout llDeviceVersion = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceVersion == null) {
        break missingId;
      }

      id = R.id.setting_info_top;
      // Looked up as plain View because ToptitleBinding.bind takes the included layout's root.
      // That nested bind runs before the remaining lookups, so a failure inside it surfaces before
      // tv_model_value is checked.
      View settingInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (settingInfoTop == null) {
        break missingId;
      }
      ToptitleBinding binding_settingInfoTop = ToptitleBinding.bind(settingInfoTop);

      id = R.id.tv_model_value;
      AppCompatTextView tvModelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvModelValue == null) {
        break missingId;
      }

      id = R.id.tv_name_value;
      AppCompatTextView tvNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNameValue == null) {
        break missingId;
      }

      id = R.id.tv_uid_value;
      AppCompatTextView tvUidValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUidValue == null) {
        break missingId;
      }

      id = R.id.tv_version_value;
      AppCompatTextView tvVersionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionValue == null) {
        break missingId;
      }

      id = R.id.v_redbage;
      View vRedbage = ViewBindings.findChildViewById(rootView, id);
      if (vRedbage == null) {
        break missingId;
      }

      // The arguments must match the constructor's parameter order. Four ConstraintLayouts and
      // four AppCompatTextViews sit side by side, so swapping two of the same type still compiles
      // but wires fields to the wrong rows.
      return new ActDeviceSettingInfoBinding((ConstraintLayout) rootView, ivArrowRight,
          llDeviceModel, llDeviceName, llDeviceUid, llDeviceVersion, binding_settingInfoTop,
          tvModelValue, tvNameValue, tvUidValue, tvVersionValue, vRedbage);
    }
    // getResourceName gives the "package:id/name" form of the last ID tried; for the example above
    // the message ends in id/ll_device_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

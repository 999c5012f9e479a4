/*
 * Binds the power-settings layout R.layout.act_device_setting_power to typed, final fields,
 * including the included title bar as its own ToptitleBinding and a View_switchButton among plain
 * rows and text views. Both inflate overloads build the view tree and pass its root to bind. bind
 * is the only place an instance is created. It resolves each required child by id in a fixed
 * order, then either returns a binding holding all of them or throws, naming the first id it could
 * not find. Callers reach views through the public fields and display the tree through getRoot().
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
import com.lorvelin.sulink.customView.View_switchButton;

/**
 * The constructor is private and every field is final and non-null, so an instance either holds
 * every view of the layout or was never created.
 */
public final class ActDeviceSettingPowerBinding implements ViewBinding {
  /**
   * This is the outermost view of the inflated layout. bind casts the supplied root to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The included title bar is held through its own binding rather than as a plain View, so its
   * inner views are reached through this object.
   */
  @NonNull
  public final ToptitleBinding devsetpowerTop;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ConstraintLayout llPowerMode;

  @NonNull
  public final ConstraintLayout llPowerMotion;

  @NonNull
  public final ConstraintLayout llPowerRecording;

  @NonNull
  public final ConstraintLayout llPowerWake;

  @NonNull
  public final ConstraintLayout llPowerWakeTip;

  @NonNull
  public final View_switchButton swbPowerWake;

  @NonNull
  public final AppCompatTextView tvPowerMode;

  @NonNull
  public final AppCompatTextView tvPowerModeTip;

  @NonNull
  public final AppCompatTextView tvPowerModeValue;

  @NonNull
  public final AppCompatTextView tvPowerMotion;

  @NonNull
  public final AppCompatTextView tvPowerMotionTip;

  @NonNull
  public final AppCompatTextView tvPowerMotionValue;

  @NonNull
  public final AppCompatTextView tvPowerRecording;

  @NonNull
  public final AppCompatTextView tvPowerRecordingTip;

  @NonNull
  public final AppCompatTextView tvPowerRecordingValue;

  @NonNull
  public final AppCompatTextView tvPowerTip;

  @NonNull
  public final AppCompatTextView tvPowerUseset;

  @NonNull
  public final AppCompatTextView tvPowerWake;

  @NonNull
  public final AppCompatTextView tvPowerWakeTip;

  /**
   * The constructor only stores references. All null checks run in bind before it is called, which
   * is why every parameter can be non-null.
   */
  private ActDeviceSettingPowerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToptitleBinding devsetpowerTop, @NonNull AppCompatImageView ivIcon,
      @NonNull ConstraintLayout llPowerMode, @NonNull ConstraintLayout llPowerMotion,
      @NonNull ConstraintLayout llPowerRecording, @NonNull ConstraintLayout llPowerWake,
      @NonNull ConstraintLayout llPowerWakeTip, @NonNull View_switchButton swbPowerWake,
      @NonNull AppCompatTextView tvPowerMode, @NonNull AppCompatTextView tvPowerModeTip,
      @NonNull AppCompatTextView tvPowerModeValue, @NonNull AppCompatTextView tvPowerMotion,
      @NonNull AppCompatTextView tvPowerMotionTip, @NonNull AppCompatTextView tvPowerMotionValue,
      @NonNull AppCompatTextView tvPowerRecording, @NonNull AppCompatTextView tvPowerRecordingTip,
      @NonNull AppCompatTextView tvPowerRecordingValue, @NonNull AppCompatTextView tvPowerTip,
      @NonNull AppCompatTextView tvPowerUseset, @NonNull AppCompatTextView tvPowerWake,
      @NonNull AppCompatTextView tvPowerWakeTip) {
    this.rootView = rootView;
    this.devsetpowerTop = devsetpowerTop;
    this.ivIcon = ivIcon;
    this.llPowerMode = llPowerMode;
    this.llPowerMotion = llPowerMotion;
    this.llPowerRecording = llPowerRecording;
    this.llPowerWake = llPowerWake;
    this.llPowerWakeTip = llPowerWakeTip;
    this.swbPowerWake = swbPowerWake;
    this.tvPowerMode = tvPowerMode;
    this.tvPowerModeTip = tvPowerModeTip;
    this.tvPowerModeValue = tvPowerModeValue;
    this.tvPowerMotion = tvPowerMotion;
    this.tvPowerMotionTip = tvPowerMotionTip;
    this.tvPowerMotionValue = tvPowerMotionValue;
    this.tvPowerRecording = tvPowerRecording;
    this.tvPowerRecordingTip = tvPowerRecordingTip;
    this.tvPowerRecordingValue = tvPowerRecordingValue;
    this.tvPowerTip = tvPowerTip;
    this.tvPowerUseset = tvPowerUseset;
    this.tvPowerWake = tvPowerWake;
    this.tvPowerWakeTip = tvPowerWakeTip;
  }

  /**
   * Returns the same root that bind received, so repeated calls never inflate again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes get no container to resolve against, and the root
   * stays detached until the caller adds it.
   */
  @NonNull
  public static ActDeviceSettingPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDeviceSettingPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // parameters; attaching is done separately below.
    View root = inflater.inflate(R.layout.act_device_setting_power, parent, false);
    // A non-null parent is required when attachToParent is true, otherwise addView is called on
    // null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so a missing child id throws even though the root may
    // already sit inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActDeviceSettingPowerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return, and control
    // falls through to the error path with id still set to the failed lookup.
    missingId: {
      id = R.id.devsetpower_top;
      // findChildViewById searches the children of rootView, so the same id on the root itself
      // would not be matched.
      View devsetpowerTop = ViewBindings.findChildViewById(rootView, id);
      if (devsetpowerTop == null) {
        break missingId;
      }
      // The title bar is bound as soon as it is found, so any exception from the nested bind comes
      // before the later lookups run.
      ToptitleBinding binding_devsetpowerTop = ToptitleBinding.bind(devsetpowerTop);

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_power_mode;
      ConstraintLayout llPowerMode = ViewBindings.findChildViewById(rootView, id);
      if (llPowerMode == null) {
        break missingId;
      }

      id = R.id.ll_power_motion;
      ConstraintLayout llPowerMotion = ViewBindings.findChildViewById(rootView, id);
      if (llPowerMotion == null) {
        break missingId;
      }

      id = R.id.ll_power_recording;
      ConstraintLayout llPowerRecording = ViewBindings.findChildViewById(rootView, id);
      if (llPowerRecording == null) {
        break missingId;
      }

      id = R.id.ll_power_wake;
      ConstraintLayout llPowerWake = ViewBindings.findChildViewById(rootView, id);
      if (llPowerWake == null) {
        break missingId;
      }

      id = R.id.ll_power_wake_tip;
      ConstraintLayout llPowerWakeTip = ViewBindings.findChildViewById(rootView, id);
      if (llPowerWakeTip == null) {
        break missingId;
      }

      id = R.id.swb_power_wake;
      View_switchButton swbPowerWake = ViewBindings.findChildViewById(rootView, id);
      if (swbPowerWake == null) {
        break missingId;
      }

      id = R.id.tv_power_mode;
      AppCompatTextView tvPowerMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerMode == null) {
        break missingId;
      }

      id = R.id.tv_power_mode_tip;
      AppCompatTextView tvPowerModeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerModeTip == null) {
        break missingId;
      }

      id = R.id.tv_power_mode_value;
      AppCompatTextView tvPowerModeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerModeValue == null) {
        break missingId;
      }

      id = R.id.tv_power_motion;
      AppCompatTextView tvPowerMotion = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerMotion == null) {
        break missingId;
      }

      id = R.id.tv_power_motion_tip;
      AppCompatTextView tvPowerMotionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerMotionTip == null) {
        break missingId;
      }

      id = R.id.tv_power_motion_value;
      AppCompatTextView tvPowerMotionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerMotionValue == null) {
        break missingId;
      }

      id = R.id.tv_power_recording;
      AppCompatTextView tvPowerRecording = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerRecording == null) {
        break missingId;
      }

      id = R.id.tv_power_recording_tip;
      AppCompatTextView tvPowerRecordingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerRecordingTip == null) {
        break missingId;
      }

      id = R.id.tv_power_recording_value;
      AppCompatTextView tvPowerRecordingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerRecordingValue == null) {
        break missingId;
      }

      id = R.id.tv_power_tip;
      AppCompatTextView tvPowerTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerTip == null) {
        break missingId;
      }

      id = R.id.tv_power_useset;
      AppCompatTextView tvPowerUseset = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerUseset == null) {
        break missingId;
      }

      id = R.id.tv_power_wake;
      AppCompatTextView tvPowerWake = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerWake == null) {
        break missingId;
      }

      id = R.id.tv_power_wake_tip;
      AppCompatTextView tvPowerWakeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerWakeTip == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded. The cast happens here, so a root of
      // another type fails with ClassCastException only after all ids were found.
      return new ActDeviceSettingPowerBinding((ConstraintLayout) rootView, binding_devsetpowerTop,
          ivIcon, llPowerMode, llPowerMotion, llPowerRecording, llPowerWake, llPowerWakeTip,
          swbPowerWake, tvPowerMode, tvPowerModeTip, tvPowerModeValue, tvPowerMotion,
          tvPowerMotionTip, tvPowerMotionValue, tvPowerRecording, tvPowerRecordingTip,
          tvPowerRecordingValue, tvPowerTip, tvPowerUseset, tvPowerWake, tvPowerWakeTip);
    }
    // For example, if tv_power_mode_tip is absent, the break fires with id equal to
    // R.id.tv_power_mode_tip, getResourceName turns it into a full name ending in
    // id/tv_power_mode_tip, and the views found before it are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException, so code that wants to catch a layout
    // missing a required view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

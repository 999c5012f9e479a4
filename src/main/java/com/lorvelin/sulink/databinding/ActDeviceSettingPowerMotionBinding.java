/*
 * Binds the motion sub-settings layout R.layout.act_device_setting_power_motion to typed, final
 * fields: a ConstraintLayout root, a nested title-bar binding, grouped rows, a View_switchButton
 * and their text views. The inflate overloads create the tree and delegate to bind. bind checks
 * each required id in turn and builds the single instance only if all are present; otherwise it
 * throws, naming the first missing id. getRoot() hands back that root for display.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;
import com.lorvelin.sulink.customView.View_switchButton;

/**
 * Instances come only from bind, so a live binding always holds every listed view.
 */
public final class ActDeviceSettingPowerMotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field keeps the nested binding of the included title bar rather than its bare root view.
   */
  @NonNull
  public final ToptitleBinding devsetpowerMotionTop;

  @NonNull
  public final ConstraintLayout llMotionDistance;

  @NonNull
  public final ConstraintLayout llMotionSwh;

  @NonNull
  public final ConstraintLayout llMotionTime;

  @NonNull
  public final View_switchButton swbMotion;

  @NonNull
  public final AppCompatTextView tvMotionDistance;

  @NonNull
  public final AppCompatTextView tvMotionDistanceTip;

  @NonNull
  public final AppCompatTextView tvMotionDistanceValue;

  @NonNull
  public final AppCompatTextView tvMotionSwh;

  @NonNull
  public final AppCompatTextView tvMotionTime;

  @NonNull
  public final AppCompatTextView tvMotionTimeTip;

  @NonNull
  public final AppCompatTextView tvMotionTimeValue;

  @NonNull
  public final AppCompatTextView tvMotionTip;

  /**
   * Only assigns fields; bind has already rejected every null before calling it.
   */
  private ActDeviceSettingPowerMotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToptitleBinding devsetpowerMotionTop, @NonNull ConstraintLayout llMotionDistance,
      @NonNull ConstraintLayout llMotionSwh, @NonNull ConstraintLayout llMotionTime,
      @NonNull View_switchButton swbMotion, @NonNull AppCompatTextView tvMotionDistance,
      @NonNull AppCompatTextView tvMotionDistanceTip,
      @NonNull AppCompatTextView tvMotionDistanceValue, @NonNull AppCompatTextView tvMotionSwh,
      @NonNull AppCompatTextView tvMotionTime, @NonNull AppCompatTextView tvMotionTimeTip,
      @NonNull AppCompatTextView tvMotionTimeValue, @NonNull AppCompatTextView tvMotionTip) {
    this.rootView = rootView;
    this.devsetpowerMotionTop = devsetpowerMotionTop;
    this.llMotionDistance = llMotionDistance;
    this.llMotionSwh = llMotionSwh;
    this.llMotionTime = llMotionTime;
    this.swbMotion = swbMotion;
    this.tvMotionDistance = tvMotionDistance;
    this.tvMotionDistanceTip = tvMotionDistanceTip;
    this.tvMotionDistanceValue = tvMotionDistanceValue;
    this.tvMotionSwh = tvMotionSwh;
    this.tvMotionTime = tvMotionTime;
    this.tvMotionTimeTip = tvMotionTimeTip;
    this.tvMotionTimeValue = tvMotionTimeValue;
    this.tvMotionTip = tvMotionTip;
  }

  /**
   * Gives back the root passed to bind; no new inflation happens here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root gets no container layout parameters and stays detached.
   */
  @NonNull
  public static ActDeviceSettingPowerMotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDeviceSettingPowerMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, is used only for layout parameters at this step, because
    // attachToRoot is false.
    View root = inflater.inflate(R.layout.act_device_setting_power_motion, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDeviceSettingPowerMotionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A break from any check below skips the return and reaches the throw, with id left at the
    // lookup that failed.
    missingId: {
      id = R.id.devsetpower_motion_top;
      View devsetpowerMotionTop = ViewBindings.findChildViewById(rootView, id);
      if (devsetpowerMotionTop == null) {
        break missingId;
      }
      // The nested title bar is bound before the remaining lookups, so its exceptions surface
      // first.
      ToptitleBinding binding_devsetpowerMotionTop = ToptitleBinding.bind(devsetpowerMotionTop);

      id = R.id.ll_motion_distance;
      ConstraintLayout llMotionDistance = ViewBindings.findChildViewById(rootView, id);
      if (llMotionDistance == null) {
        break missingId;
      }

      id = R.id.ll_motion_swh;
      ConstraintLayout llMotionSwh = ViewBindings.findChildViewById(rootView, id);
      if (llMotionSwh == null) {
        break missingId;
      }

      id = R.id.ll_motion_time;
      ConstraintLayout llMotionTime = ViewBindings.findChildViewById(rootView, id);
      if (llMotionTime == null) {
        break missingId;
      }

      id = R.id.swb_motion;
      View_switchButton swbMotion = ViewBindings.findChildViewById(rootView, id);
      if (swbMotion == null) {
        break missingId;
      }

      id = R.id.tv_motion_distance;
      AppCompatTextView tvMotionDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvMotionDistance == null) {
        break missingId;
      }

      id = R.id.tv_motion_distance_tip;
      AppCompatTextView tvMotionDistanceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMotionDistanceTip == null) {
        break missingId;
      }

      id = R.id.tv_motion_distance_value;
      AppCompatTextView tvMotionDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMotionDistanceValue == null) {
        break missingId;
      }

      id = R.id.tv_motion_swh;
      AppCompatTextView tvMotionSwh = ViewBindings.findChildViewById(rootView, id);
      if (tvMotionSwh == null) {
        break missingId;
      }

      id = R.id.tv_motion_time;
      AppCompatTextView tvMotionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMotionTime == null) {
        break missingId;
      }

      id = R.id.tv_motion_time_tip;
      AppCompatTextView tvMotionTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMotionTimeTip == null) {
        break missingId;
      }

      id = R.id.tv_motion_time_value;
      AppCompatTextView tvMotionTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMotionTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_motion_tip;
      AppCompatTextView tvMotionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMotionTip == null) {
        break missingId;
      }

      // Only reached after all lookups succeed. The root is cast here, so a root that is not a
      // ConstraintLayout fails with ClassCastException.
      return new ActDeviceSettingPowerMotionBinding((ConstraintLayout) rootView,
          binding_devsetpowerMotionTop, llMotionDistance, llMotionSwh, llMotionTime, swbMotion,
          tvMotionDistance, tvMotionDistanceTip, tvMotionDistanceValue, tvMotionSwh, tvMotionTime,
          tvMotionTimeTip, tvMotionTimeValue, tvMotionTip);
    }
    // For example, a layout lacking swb_motion leaves id at R.id.swb_motion when the break fires.
    // The four views found before it, from the title bar through ll_motion_time, are dropped, and
    // the message names id/swb_motion.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

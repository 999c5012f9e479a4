/*
 * Holds typed references to the views of the act_device_setting layout, so callers can reach them
 * without their own findViewById lookups. A caller gets an instance from one of the inflate
 * overloads, which inflate the layout and hand the root to bind, or calls bind directly when it
 * already holds an inflated root. bind looks up every required child by id in a fixed order and
 * wraps the devicesetting_top child in a nested ToptitleBinding. It builds the instance through
 * the private constructor only after all lookups succeed. If any required view is absent, no
 * instance is made and a NullPointerException names the first id, in lookup order, that was not
 * found.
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

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from; inflating again yields a new instance with new view references.
 */
public final class ActDeviceSettingBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is typed as ConstraintLayout because bind casts
   * the root to that class before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a raw view: bind finds the devicesetting_top child and wraps it
   * with ToptitleBinding.bind, so the views inside it are reached through this object.
   */
  @NonNull
  public final ToptitleBinding devicesettingTop;

  @NonNull
  public final AppCompatImageView ivShare;

  /**
   * The ConstraintLayout fields from here to llTimeSync each match one id in the layout, and bind
   * looks them up in the same order they are declared here.
   */
  @NonNull
  public final ConstraintLayout llBasic;

  @NonNull
  public final ConstraintLayout llBasic4gcardIccid;

  @NonNull
  public final ConstraintLayout llBasicAi;

  @NonNull
  public final ConstraintLayout llBasicAlarm;

  @NonNull
  public final ConstraintLayout llBasicAlarmVoice;

  @NonNull
  public final ConstraintLayout llBasicCall;

  @NonNull
  public final ConstraintLayout llBasicCruise;

  @NonNull
  public final ConstraintLayout llBasicPicchange;

  @NonNull
  public final ConstraintLayout llBasicPower;

  @NonNull
  public final ConstraintLayout llBasicScreenoff;

  @NonNull
  public final ConstraintLayout llBasicSet;

  @NonNull
  public final ConstraintLayout llBasicStorage;

  @NonNull
  public final ConstraintLayout llDevice;

  @NonNull
  public final ConstraintLayout llDeviceRestart;

  @NonNull
  public final ConstraintLayout llDeviceShare;

  @NonNull
  public final ConstraintLayout llDeviceStatus;

  @NonNull
  public final ConstraintLayout llFunc;

  @NonNull
  public final ConstraintLayout llInfo;

  @NonNull
  public final ConstraintLayout llResetwifi;

  @NonNull
  public final ConstraintLayout llTimeSync;

  /**
   * The AppCompatTextView fields from tv4gStatus to tvTimeSync are looked up only after every
   * ConstraintLayout field, so a missing text view is reported only when all the containers were
   * found.
   */
  @NonNull
  public final AppCompatTextView tv4gStatus;

  @NonNull
  public final AppCompatTextView tvAiStatus;

  @NonNull
  public final AppCompatTextView tvBasicAlarmVoice;

  @NonNull
  public final AppCompatTextView tvBasicPowerValue;

  @NonNull
  public final AppCompatTextView tvCloudStatus;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvDeviceoff;

  @NonNull
  public final AppCompatTextView tvDevname;

  @NonNull
  public final AppCompatTextView tvDevuid;

  @NonNull
  public final AppCompatTextView tvIccidValue;

  @NonNull
  public final AppCompatTextView tvPowervalue;

  @NonNull
  public final AppCompatTextView tvResetwifi;

  @NonNull
  public final AppCompatTextView tvScreenoffValue;

  @NonNull
  public final AppCompatTextView tvSinglevalue;

  @NonNull
  public final AppCompatTextView tvTimeSync;

  /**
   * Private, so bind is the only way to get an instance, and every argument has passed a null
   * check first. The parameter order must match the argument list at the end of bind. Many
   * parameters share a type, so swapping two of them would still compile but would bind the wrong
   * view to a field.
   */
  private ActDeviceSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToptitleBinding devicesettingTop, @NonNull AppCompatImageView ivShare,
      @NonNull ConstraintLayout llBasic, @NonNull ConstraintLayout llBasic4gcardIccid,
      @NonNull ConstraintLayout llBasicAi, @NonNull ConstraintLayout llBasicAlarm,
      @NonNull ConstraintLayout llBasicAlarmVoice, @NonNull ConstraintLayout llBasicCall,
      @NonNull ConstraintLayout llBasicCruise, @NonNull ConstraintLayout llBasicPicchange,
      @NonNull ConstraintLayout llBasicPower, @NonNull ConstraintLayout llBasicScreenoff,
      @NonNull ConstraintLayout llBasicSet, @NonNull ConstraintLayout llBasicStorage,
      @NonNull ConstraintLayout llDevice, @NonNull ConstraintLayout llDeviceRestart,
      @NonNull ConstraintLayout llDeviceShare, @NonNull ConstraintLayout llDeviceStatus,
      @NonNull ConstraintLayout llFunc, @NonNull ConstraintLayout llInfo,
      @NonNull ConstraintLayout llResetwifi, @NonNull ConstraintLayout llTimeSync,
      @NonNull AppCompatTextView tv4gStatus, @NonNull AppCompatTextView tvAiStatus,
      @NonNull AppCompatTextView tvBasicAlarmVoice, @NonNull AppCompatTextView tvBasicPowerValue,
      @NonNull AppCompatTextView tvCloudStatus, @NonNull AppCompatTextView tvDelete,
      @NonNull AppCompatTextView tvDeviceoff, @NonNull AppCompatTextView tvDevname,
      @NonNull AppCompatTextView tvDevuid, @NonNull AppCompatTextView tvIccidValue,
      @NonNull AppCompatTextView tvPowervalue, @NonNull AppCompatTextView tvResetwifi,
      @NonNull AppCompatTextView tvScreenoffValue, @NonNull AppCompatTextView tvSinglevalue,
      @NonNull AppCompatTextView tvTimeSync) {
    // Plain stores with no validation; bind rules out null for every value before this constructor
    // runs.
    this.rootView = rootView;
    this.devicesettingTop = devicesettingTop;
    this.ivShare = ivShare;
    this.llBasic = llBasic;
    this.llBasic4gcardIccid = llBasic4gcardIccid;
    this.llBasicAi = llBasicAi;
    this.llBasicAlarm = llBasicAlarm;
    this.llBasicAlarmVoice = llBasicAlarmVoice;
    this.llBasicCall = llBasicCall;
    this.llBasicCruise = llBasicCruise;
    this.llBasicPicchange = llBasicPicchange;
    this.llBasicPower = llBasicPower;
    this.llBasicScreenoff = llBasicScreenoff;
    this.llBasicSet = llBasicSet;
    this.llBasicStorage = llBasicStorage;
    this.llDevice = llDevice;
    this.llDeviceRestart = llDeviceRestart;
    this.llDeviceShare = llDeviceShare;
    this.llDeviceStatus = llDeviceStatus;
    this.llFunc = llFunc;
    this.llInfo = llInfo;
    this.llResetwifi = llResetwifi;
    this.llTimeSync = llTimeSync;
    this.tv4gStatus = tv4gStatus;
    this.tvAiStatus = tvAiStatus;
    this.tvBasicAlarmVoice = tvBasicAlarmVoice;
    this.tvBasicPowerValue = tvBasicPowerValue;
    this.tvCloudStatus = tvCloudStatus;
    this.tvDelete = tvDelete;
    this.tvDeviceoff = tvDeviceoff;
    this.tvDevname = tvDevname;
    this.tvDevuid = tvDevuid;
    this.tvIccidValue = tvIccidValue;
    this.tvPowervalue = tvPowervalue;
    this.tvResetwifi = tvResetwifi;
    this.tvScreenoffValue = tvScreenoffValue;
    this.tvSinglevalue = tvSinglevalue;
    this.tvTimeSync = tvTimeSync;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. With attach set
    // to true, LayoutInflater would return parent rather than the layout root, and bind needs the
    // layout root. Passing parent still lets the root's layout attributes become LayoutParams
    // suited to that parent.
    View root = inflater.inflate(R.layout.act_device_setting, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so the view is already a child of parent even if bind then
      // throws for a missing id.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDeviceSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single exit for failures. Each lookup that yields null breaks
    // out, which skips the constructor and lands on the throw below. Because id is reassigned
    // before each lookup, at that point it holds the id of the view that was not found.
    missingId: {
      id = R.id.devicesetting_top;
      // Found as a plain View, since it is only handed on to ToptitleBinding.bind and never stored
      // itself.
      View devicesettingTop = ViewBindings.findChildViewById(rootView, id);
      if (devicesettingTop == null) {
        break missingId;
      }
      // Wrapping happens right after the null check and before the remaining lookups. Anything
      // ToptitleBinding.bind throws for its own children propagates from here, ahead of the checks
      // on every later id.
      ToptitleBinding binding_devicesettingTop = ToptitleBinding.bind(devicesettingTop);

      id = R.id.iv_share;
      // findChildViewById is generic, so the assignment target sets the result type and no
      // explicit cast is written.
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_basic;
      ConstraintLayout llBasic = ViewBindings.findChildViewById(rootView, id);
      if (llBasic == null) {
        break missingId;
      }

      id = R.id.ll_basic_4gcard_iccid;
      ConstraintLayout llBasic4gcardIccid = ViewBindings.findChildViewById(rootView, id);
      if (llBasic4gcardIccid == null) {
        break missingId;
      }

      id = R.id.ll_basic_ai;
      ConstraintLayout llBasicAi = ViewBindings.findChildViewById(rootView, id);
      // Example: if the layout has no ll_basic_ai, this check breaks out with id equal to
      // R.id.ll_basic_ai. None of the later lookups run, and the exception text ends with the
      // resource name of that id.
      if (llBasicAi == null) {
        break missingId;
      }

      id = R.id.ll_basic_alarm;
      ConstraintLayout llBasicAlarm = ViewBindings.findChildViewById(rootView, id);
      if (llBasicAlarm == null) {
        break missingId;
      }

      id = R.id.ll_basic_alarm_voice;
      ConstraintLayout llBasicAlarmVoice = ViewBindings.findChildViewById(rootView, id);
      if (llBasicAlarmVoice == null) {
        break missingId;
      }

      id = R.id.ll_basic_call;
      ConstraintLayout llBasicCall = ViewBindings.findChildViewById(rootView, id);
      if (llBasicCall == null) {
        break missingId;
      }

      id = R.id.ll_basic_cruise;
      ConstraintLayout llBasicCruise = ViewBindings.findChildViewById(rootView, id);
      if (llBasicCruise == null) {
        break missingId;
      }

      id = R.id.ll_basic_picchange;
      ConstraintLayout llBasicPicchange = ViewBindings.findChildViewById(rootView, id);
      if (llBasicPicchange == null) {
        break missingId;
      }

      id = R.id.ll_basic_power;
      ConstraintLayout llBasicPower = ViewBindings.findChildViewById(rootView, id);
      if (llBasicPower == null) {
        break missingId;
      }

      id = R.id.ll_basic_screenoff;
      ConstraintLayout llBasicScreenoff = ViewBindings.findChildViewById(rootView, id);
      if (llBasicScreenoff == null) {
        break missingId;
      }

      id = R.id.ll_basic_set;
      ConstraintLayout llBasicSet = ViewBindings.findChildViewById(rootView, id);
      if (llBasicSet == null) {
        break missingId;
      }

      id = R.id.ll_basic_storage;
      ConstraintLayout llBasicStorage = ViewBindings.findChildViewById(rootView, id);
      if (llBasicStorage == null) {
        break missingId;
      }

      id = R.id.ll_device;
      ConstraintLayout llDevice = ViewBindings.findChildViewById(rootView, id);
      if (llDevice == null) {
        break missingId;
      }

      id = R.id.ll_device_restart;
      ConstraintLayout llDeviceRestart = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceRestart == null) {
        break missingId;
      }

      id = R.id.ll_device_share;
      ConstraintLayout llDeviceShare = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceShare == null) {
        break missingId;
      }

      id = R.id.ll_device_status;
      ConstraintLayout llDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceStatus == null) {
        break missingId;
      }

      id = R.id.ll_func;
      ConstraintLayout llFunc = ViewBindings.findChildViewById(rootView, id);
      if (llFunc == null) {
        break missingId;
      }

      id = R.id.ll_info;
      ConstraintLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_resetwifi;
      ConstraintLayout llResetwifi = ViewBindings.findChildViewById(rootView, id);
      if (llResetwifi == null) {
        break missingId;
      }

      id = R.id.ll_time_sync;
      ConstraintLayout llTimeSync = ViewBindings.findChildViewById(rootView, id);
      if (llTimeSync == null) {
        break missingId;
      }

      id = R.id.tv_4g_status;
      AppCompatTextView tv4gStatus = ViewBindings.findChildViewById(rootView, id);
      if (tv4gStatus == null) {
        break missingId;
      }

      id = R.id.tv_ai_status;
      AppCompatTextView tvAiStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAiStatus == null) {
        break missingId;
      }

      id = R.id.tv_basic_alarm_voice;
      AppCompatTextView tvBasicAlarmVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicAlarmVoice == null) {
        break missingId;
      }

      id = R.id.tv_basic_power_value;
      AppCompatTextView tvBasicPowerValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicPowerValue == null) {
        break missingId;
      }

      id = R.id.tv_cloud_status;
      AppCompatTextView tvCloudStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudStatus == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_deviceoff;
      AppCompatTextView tvDeviceoff = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceoff == null) {
        break missingId;
      }

      id = R.id.tv_devname;
      AppCompatTextView tvDevname = ViewBindings.findChildViewById(rootView, id);
      if (tvDevname == null) {
        break missingId;
      }

      id = R.id.tv_devuid;
      AppCompatTextView tvDevuid = ViewBindings.findChildViewById(rootView, id);
      if (tvDevuid == null) {
        break missingId;
      }

      id = R.id.tv_iccid_value;
      AppCompatTextView tvIccidValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIccidValue == null) {
        break missingId;
      }

      id = R.id.tv_powervalue;
      AppCompatTextView tvPowervalue = ViewBindings.findChildViewById(rootView, id);
      if (tvPowervalue == null) {
        break missingId;
      }

      id = R.id.tv_resetwifi;
      AppCompatTextView tvResetwifi = ViewBindings.findChildViewById(rootView, id);
      if (tvResetwifi == null) {
        break missingId;
      }

      id = R.id.tv_screenoff_value;
      AppCompatTextView tvScreenoffValue = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenoffValue == null) {
        break missingId;
      }

      id = R.id.tv_singlevalue;
      AppCompatTextView tvSinglevalue = ViewBindings.findChildViewById(rootView, id);
      if (tvSinglevalue == null) {
        break missingId;
      }

      id = R.id.tv_time_sync;
      // Last lookup: once this check passes, every local is known to be non-null, which is what
      // lets the constructor take them all as @NonNull.
      AppCompatTextView tvTimeSync = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSync == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. The cast assumes the root
      // element of the layout is a ConstraintLayout.
      return new ActDeviceSettingBinding((ConstraintLayout) rootView, binding_devicesettingTop,
          ivShare, llBasic, llBasic4gcardIccid, llBasicAi, llBasicAlarm, llBasicAlarmVoice,
          llBasicCall, llBasicCruise, llBasicPicchange, llBasicPower, llBasicScreenoff, llBasicSet,
          llBasicStorage, llDevice, llDeviceRestart, llDeviceShare, llDeviceStatus, llFunc, llInfo,
          llResetwifi, llTimeSync, tv4gStatus, tvAiStatus, tvBasicAlarmVoice, tvBasicPowerValue,
          tvCloudStatus, tvDelete, tvDeviceoff, tvDevname, tvDevuid, tvIccidValue, tvPowervalue,
          tvResetwifi, tvScreenoffValue, tvSinglevalue, tvTimeSync);
    }
    // Reached only through a break. getResourceName turns the stored integer id into a readable
    // name of the form package:type/entry, so the message names the missing view instead of giving
    // a bare number. The local may share the label's name because Java keeps labels and variables
    // in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the alarm settings screen layout to typed fields for its rows, switches, text views and
 * title bar. inflate builds the tree from R.layout.act_device_setting_alarm and passes the root to
 * bind. bind resolves 35 child views by id in a fixed order and wraps the title view in a nested
 * ToptitleBinding. Only when every lookup succeeds does it call the private constructor, which
 * stores each reference in a final field. If any id is absent, no binding is built and an
 * exception names the first missing id. Callers then read the public fields and show getRoot().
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
 * Immutable once built: every field is final and assigned exactly once in the constructor, so a
 * fresh bind is needed for each new view tree.
 */
public final class ActDeviceSettingAlarmBinding implements ViewBinding {
  /**
   * The top element of the layout, kept as the value getRoot() returns. bind enforces its type by
   * casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of seventeen ConstraintLayout rows. Each is found under its own ll_ id. Four carry a
   * Deep suffix beside a row with the same stem (Move, People, Voicemode, Zhui), but the binding
   * stores no link between them.
   */
  @NonNull
  public final ConstraintLayout llFunc1;

  @NonNull
  public final ConstraintLayout llFunc1Plan;

  @NonNull
  public final ConstraintLayout llFunc2;

  @NonNull
  public final ConstraintLayout llFunc3;

  @NonNull
  public final ConstraintLayout llFuncLowzhui;

  @NonNull
  public final ConstraintLayout llFuncMotionZhui;

  @NonNull
  public final ConstraintLayout llFuncMove;

  @NonNull
  public final ConstraintLayout llFuncMoveDeep;

  @NonNull
  public final ConstraintLayout llFuncPeople;

  @NonNull
  public final ConstraintLayout llFuncPeopleDeep;

  @NonNull
  public final ConstraintLayout llFuncVoicemode;

  @NonNull
  public final ConstraintLayout llFuncVoicemodeDeep;

  @NonNull
  public final ConstraintLayout llFuncVolume;

  @NonNull
  public final ConstraintLayout llFuncVolumevalue;

  @NonNull
  public final ConstraintLayout llFuncWhitelight;

  @NonNull
  public final ConstraintLayout llFuncZhui;

  @NonNull
  public final ConstraintLayout llFuncZhuiDeep;

  /**
   * Kept as the nested ToptitleBinding rather than a raw View, so the title bar is reached through
   * that object.
   */
  @NonNull
  public final ToptitleBinding settingAlarmTop;

  /**
   * First of eight switches. Each shares its name stem with one of the llFunc rows, yet nothing
   * here ties a switch to its row; any such link would have to be made by the code using these
   * fields.
   */
  @NonNull
  public final View_switchButton swbFuncLowzhui;

  @NonNull
  public final View_switchButton swbFuncMotionZhui;

  @NonNull
  public final View_switchButton swbFuncMove;

  @NonNull
  public final View_switchButton swbFuncPeople;

  @NonNull
  public final View_switchButton swbFuncVoicemode;

  @NonNull
  public final View_switchButton swbFuncVolume;

  @NonNull
  public final View_switchButton swbFuncWhitelight;

  @NonNull
  public final View_switchButton swbFuncZhui;

  /**
   * First of nine text views: three titles and six value views. The binding sets no text on any of
   * them, so they show whatever the layout declares until other code writes to them.
   */
  @NonNull
  public final AppCompatTextView tvFunc1PlanTitle;

  @NonNull
  public final AppCompatTextView tvFunc1Title;

  @NonNull
  public final AppCompatTextView tvFunc2Title;

  @NonNull
  public final AppCompatTextView tvMoveValue;

  @NonNull
  public final AppCompatTextView tvPeopleValue;

  @NonNull
  public final AppCompatTextView tvPlanValue;

  @NonNull
  public final AppCompatTextView tvVoicemodeValue;

  /**
   * The lower-case v matches the id tv_volumevalue, unlike tvMoveValue or tvZhuiValue. Renaming
   * the id in the layout renames this field, and every caller must follow.
   */
  @NonNull
  public final AppCompatTextView tvVolumevalue;

  @NonNull
  public final AppCompatTextView tvZhuiValue;

  /**
   * Private, so instances come only from bind. The 36 parameters must keep the same order as the
   * argument list in bind: most share a type, so swapping two would still compile yet wire the
   * wrong view into a field.
   */
  private ActDeviceSettingAlarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llFunc1, @NonNull ConstraintLayout llFunc1Plan,
      @NonNull ConstraintLayout llFunc2, @NonNull ConstraintLayout llFunc3,
      @NonNull ConstraintLayout llFuncLowzhui, @NonNull ConstraintLayout llFuncMotionZhui,
      @NonNull ConstraintLayout llFuncMove, @NonNull ConstraintLayout llFuncMoveDeep,
      @NonNull ConstraintLayout llFuncPeople, @NonNull ConstraintLayout llFuncPeopleDeep,
      @NonNull ConstraintLayout llFuncVoicemode, @NonNull ConstraintLayout llFuncVoicemodeDeep,
      @NonNull ConstraintLayout llFuncVolume, @NonNull ConstraintLayout llFuncVolumevalue,
      @NonNull ConstraintLayout llFuncWhitelight, @NonNull ConstraintLayout llFuncZhui,
      @NonNull ConstraintLayout llFuncZhuiDeep, @NonNull ToptitleBinding settingAlarmTop,
      @NonNull View_switchButton swbFuncLowzhui, @NonNull View_switchButton swbFuncMotionZhui,
      @NonNull View_switchButton swbFuncMove, @NonNull View_switchButton swbFuncPeople,
      @NonNull View_switchButton swbFuncVoicemode, @NonNull View_switchButton swbFuncVolume,
      @NonNull View_switchButton swbFuncWhitelight, @NonNull View_switchButton swbFuncZhui,
      @NonNull AppCompatTextView tvFunc1PlanTitle, @NonNull AppCompatTextView tvFunc1Title,
      @NonNull AppCompatTextView tvFunc2Title, @NonNull AppCompatTextView tvMoveValue,
      @NonNull AppCompatTextView tvPeopleValue, @NonNull AppCompatTextView tvPlanValue,
      @NonNull AppCompatTextView tvVoicemodeValue, @NonNull AppCompatTextView tvVolumevalue,
      @NonNull AppCompatTextView tvZhuiValue) {
    this.rootView = rootView;
    this.llFunc1 = llFunc1;
    this.llFunc1Plan = llFunc1Plan;
    this.llFunc2 = llFunc2;
    this.llFunc3 = llFunc3;
    this.llFuncLowzhui = llFuncLowzhui;
    this.llFuncMotionZhui = llFuncMotionZhui;
    this.llFuncMove = llFuncMove;
    this.llFuncMoveDeep = llFuncMoveDeep;
    this.llFuncPeople = llFuncPeople;
    this.llFuncPeopleDeep = llFuncPeopleDeep;
    this.llFuncVoicemode = llFuncVoicemode;
    this.llFuncVoicemodeDeep = llFuncVoicemodeDeep;
    this.llFuncVolume = llFuncVolume;
    this.llFuncVolumevalue = llFuncVolumevalue;
    this.llFuncWhitelight = llFuncWhitelight;
    this.llFuncZhui = llFuncZhui;
    this.llFuncZhuiDeep = llFuncZhuiDeep;
    // Receives the nested binding built in bind, so it is ready before any caller touches the
    // title bar.
    this.settingAlarmTop = settingAlarmTop;
    this.swbFuncLowzhui = swbFuncLowzhui;
    this.swbFuncMotionZhui = swbFuncMotionZhui;
    this.swbFuncMove = swbFuncMove;
    this.swbFuncPeople = swbFuncPeople;
    this.swbFuncVoicemode = swbFuncVoicemode;
    this.swbFuncVolume = swbFuncVolume;
    this.swbFuncWhitelight = swbFuncWhitelight;
    this.swbFuncZhui = swbFuncZhui;
    this.tvFunc1PlanTitle = tvFunc1PlanTitle;
    this.tvFunc1Title = tvFunc1Title;
    this.tvFunc2Title = tvFunc2Title;
    this.tvMoveValue = tvMoveValue;
    this.tvPeopleValue = tvPeopleValue;
    this.tvPlanValue = tvPlanValue;
    this.tvVoicemodeValue = tvVoicemodeValue;
    this.tvVolumevalue = tvVolumevalue;
    this.tvZhuiValue = tvZhuiValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance that was passed to bind. Hand it to setContentView or add it to a
    // container to display the screen.
    return rootView;
  }

  @NonNull
  public static ActDeviceSettingAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Screen-level shortcut: no parent, so the root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDeviceSettingAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below so the inflater returns
    // this layout's root; with attachment on, it would return the parent.
    View root = inflater.inflate(R.layout.act_device_setting_alarm, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root may already be in parent. If a required view is missing, the throw
    // leaves the root attached to parent with no binding returned.
    return bind(root);
  }

  @NonNull
  public static ActDeviceSettingAlarmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // All 35 lookups sit inside this labelled block in field order. A break jumps straight past
    // the return to the throw below, so a partly bound object is never created.
    missingId: {
      // id is overwritten before each lookup. For example, if ll_func1 and ll_func1_plan exist but
      // ll_func2 does not, id holds R.id.ll_func2 when the break fires, and no later id is tried.
      id = R.id.ll_func1;
      // findChildViewById searches beneath rootView and returns null when the id is absent. Its
      // generic result is cast to the declared type, so a view of a different class under this id
      // throws ClassCastException instead of breaking.
      ConstraintLayout llFunc1 = ViewBindings.findChildViewById(rootView, id);
      if (llFunc1 == null) {
        break missingId;
      }

      id = R.id.ll_func1_plan;
      ConstraintLayout llFunc1Plan = ViewBindings.findChildViewById(rootView, id);
      if (llFunc1Plan == null) {
        break missingId;
      }

      id = R.id.ll_func2;
      ConstraintLayout llFunc2 = ViewBindings.findChildViewById(rootView, id);
      if (llFunc2 == null) {
        break missingId;
      }

      id = R.id.ll_func3;
      ConstraintLayout llFunc3 = ViewBindings.findChildViewById(rootView, id);
      if (llFunc3 == null) {
        break missingId;
      }

      id = R.id.ll_func_lowzhui;
      ConstraintLayout llFuncLowzhui = ViewBindings.findChildViewById(rootView, id);
      if (llFuncLowzhui == null) {
        break missingId;
      }

      id = R.id.ll_func_motion_zhui;
      ConstraintLayout llFuncMotionZhui = ViewBindings.findChildViewById(rootView, id);
      if (llFuncMotionZhui == null) {
        break missingId;
      }

      id = R.id.ll_func_move;
      ConstraintLayout llFuncMove = ViewBindings.findChildViewById(rootView, id);
      if (llFuncMove == null) {
        break missingId;
      }

      id = R.id.ll_func_move_deep;
      ConstraintLayout llFuncMoveDeep = ViewBindings.findChildViewById(rootView, id);
      if (llFuncMoveDeep == null) {
        break missingId;
      }

      id = R.id.ll_func_people;
      ConstraintLayout llFuncPeople = ViewBindings.findChildViewById(rootView, id);
      if (llFuncPeople == null) {
        break missingId;
      }

      id = R.id.ll_func_people_deep;
      ConstraintLayout llFuncPeopleDeep = ViewBindings.findChildViewById(rootView, id);
      if (llFuncPeopleDeep == null) {
        break missingId;
      }

      id = R.id.ll_func_voicemode;
      ConstraintLayout llFuncVoicemode = ViewBindings.findChildViewById(rootView, id);
      if (llFuncVoicemode == null) {
        break missingId;
      }

      id = R.id.ll_func_voicemode_deep;
      ConstraintLayout llFuncVoicemodeDeep = ViewBindings.findChildViewById(rootView, id);
      if (llFuncVoicemodeDeep == null) {
        break missingId;
      }

      id = R.id.ll_func_volume;
      ConstraintLayout llFuncVolume = ViewBindings.findChildViewById(rootView, id);
      if (llFuncVolume == null) {
        break missingId;
      }

      id = R.id.ll_func_volumevalue;
      ConstraintLayout llFuncVolumevalue = ViewBindings.findChildViewById(rootView, id);
      if (llFuncVolumevalue == null) {
        break missingId;
      }

      id = R.id.ll_func_whitelight;
      ConstraintLayout llFuncWhitelight = ViewBindings.findChildViewById(rootView, id);
      if (llFuncWhitelight == null) {
        break missingId;
      }

      id = R.id.ll_func_zhui;
      ConstraintLayout llFuncZhui = ViewBindings.findChildViewById(rootView, id);
      if (llFuncZhui == null) {
        break missingId;
      }

      id = R.id.ll_func_zhui_deep;
      ConstraintLayout llFuncZhuiDeep = ViewBindings.findChildViewById(rootView, id);
      if (llFuncZhuiDeep == null) {
        break missingId;
      }

      // Looked up as a plain View, because it is only handed on to ToptitleBinding.bind, never
      // stored directly.
      id = R.id.setting_alarm_top;
      View settingAlarmTop = ViewBindings.findChildViewById(rootView, id);
      if (settingAlarmTop == null) {
        break missingId;
      }
      // Built right after the title view is found and before the switch and text lookups. If one
      // of those later fails, this nested binding is discarded with the rest.
      ToptitleBinding binding_settingAlarmTop = ToptitleBinding.bind(settingAlarmTop);

      // Each switch result is assigned to View_switchButton, so the element under these ids must
      // be that class or a subclass.
      id = R.id.swb_func_lowzhui;
      View_switchButton swbFuncLowzhui = ViewBindings.findChildViewById(rootView, id);
      if (swbFuncLowzhui == null) {
        break missingId;
      }

      id = R.id.swb_func_motion_zhui;
      View_switchButton swbFuncMotionZhui = ViewBindings.findChildViewById(rootView, id);
      if (swbFuncMotionZhui == null) {
        break missingId;
      }

      id = R.id.swb_func_move;
      View_switchButton swbFuncMove = ViewBindings.findChildViewById(rootView, id);
      if (swbFuncMove == null) {
        break missingId;
      }

      id = R.id.swb_func_people;
      View_switchButton swbFuncPeople = ViewBindings.findChildViewById(rootView, id);
      if (swbFuncPeople == null) {
        break missingId;
      }

      id = R.id.swb_func_voicemode;
      View_switchButton swbFuncVoicemode = ViewBindings.findChildViewById(rootView, id);
      if (swbFuncVoicemode == null) {
        break missingId;
      }

      id = R.id.swb_func_volume;
      View_switchButton swbFuncVolume = ViewBindings.findChildViewById(rootView, id);
      if (swbFuncVolume == null) {
        break missingId;
      }

      id = R.id.swb_func_whitelight;
      View_switchButton swbFuncWhitelight = ViewBindings.findChildViewById(rootView, id);
      if (swbFuncWhitelight == null) {
        break missingId;
      }

      id = R.id.swb_func_zhui;
      View_switchButton swbFuncZhui = ViewBindings.findChildViewById(rootView, id);
      if (swbFuncZhui == null) {
        break missingId;
      }

      // Text lookups come last. A missing title here still discards the rows, switches and title
      // bar already found.
      id = R.id.tv_func1_plan_title;
      AppCompatTextView tvFunc1PlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFunc1PlanTitle == null) {
        break missingId;
      }

      id = R.id.tv_func1_title;
      AppCompatTextView tvFunc1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvFunc1Title == null) {
        break missingId;
      }

      id = R.id.tv_func2_title;
      AppCompatTextView tvFunc2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvFunc2Title == null) {
        break missingId;
      }

      id = R.id.tv_move_value;
      AppCompatTextView tvMoveValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveValue == null) {
        break missingId;
      }

      id = R.id.tv_people_value;
      AppCompatTextView tvPeopleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleValue == null) {
        break missingId;
      }

      id = R.id.tv_plan_value;
      AppCompatTextView tvPlanValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanValue == null) {
        break missingId;
      }

      id = R.id.tv_voicemode_value;
      AppCompatTextView tvVoicemodeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVoicemodeValue == null) {
        break missingId;
      }

      // The id is tv_volumevalue, without an underscore before value, unlike tv_move_value. A
      // lookup under the other spelling would miss and throw.
      id = R.id.tv_volumevalue;
      AppCompatTextView tvVolumevalue = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumevalue == null) {
        break missingId;
      }

      id = R.id.tv_zhui_value;
      AppCompatTextView tvZhuiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuiValue == null) {
        break missingId;
      }

      // Reached only when none of the 35 lookups returned null. The argument order must mirror the
      // constructor's parameter list. The cast throws if the layout's top element is not a
      // ConstraintLayout.
      return new ActDeviceSettingAlarmBinding((ConstraintLayout) rootView, llFunc1, llFunc1Plan,
          llFunc2, llFunc3, llFuncLowzhui, llFuncMotionZhui, llFuncMove, llFuncMoveDeep,
          llFuncPeople, llFuncPeopleDeep, llFuncVoicemode, llFuncVoicemodeDeep, llFuncVolume,
          llFuncVolumevalue, llFuncWhitelight, llFuncZhui, llFuncZhuiDeep, binding_settingAlarmTop,
          swbFuncLowzhui, swbFuncMotionZhui, swbFuncMove, swbFuncPeople, swbFuncVoicemode,
          swbFuncVolume, swbFuncWhitelight, swbFuncZhui, tvFunc1PlanTitle, tvFunc1Title,
          tvFunc2Title, tvMoveValue, tvPeopleValue, tvPlanValue, tvVoicemodeValue, tvVolumevalue,
          tvZhuiValue);
    }
    // Converts the int id into package:type/entry form. For example, a missing tv_zhui_value gives
    // "Missing required view with ID: …:id/tv_zhui_value".
    String missingId = rootView.getResources().getResourceName(id);
    // Any layout lacking a required id fails here with NullPointerException. Callers of inflate
    // and bind see the same exception type for every missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

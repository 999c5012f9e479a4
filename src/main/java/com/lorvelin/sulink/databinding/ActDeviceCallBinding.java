/*
 * Wraps the act_device_call layout so callers reach its views through typed final fields instead
 * of repeated ID lookups. The single-argument inflate delegates to the three-argument one, which
 * inflates the layout and passes the root to bind. bind resolves each required ID in a fixed order
 * and wraps the two included title bars in ToptitleBinding objects. It then passes all results to
 * the private constructor. An instance can only come from inflate or bind, and since every field
 * is final, one binding stays tied to one inflated tree.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aidriving.library_core.manager.deviceControl.view.ScaleTextureView;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.customView.View_joystick;
import com.daying.encoder.CameraView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds 27 view references plus two nested title bindings; because the constructor is private and
 * only bind calls it, no field of a built instance is null.
 */
public final class ActDeviceCallBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed as ConstraintLayout because bind casts the
   * root to that class before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The found view is converted to CameraView when bind assigns it, so the cv_camera element in
   * the layout must be that class, or bind throws ClassCastException instead of reporting a
   * missing view.
   */
  @NonNull
  public final CameraView cvCamera;

  /**
   * Not a view but a ToptitleBinding built from the view found under devicecall_income_top, so
   * callers go through this object rather than a raw view.
   */
  @NonNull
  public final ToptitleBinding devicecallIncomeTop;

  /**
   * Built the same way as devicecallIncomeTop but from devicecall_outgo_top; the two are separate
   * ToptitleBinding instances over different subtrees.
   */
  @NonNull
  public final ToptitleBinding devicecallOutgoTop;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView ivBg1;

  @NonNull
  public final AppCompatImageView ivBg2;

  @NonNull
  public final AppCompatImageView ivCallEnd;

  @NonNull
  public final RoundedImageView ivIncomeDevice;

  @NonNull
  public final AppCompatImageView ivWifi;

  @NonNull
  public final ConstraintLayout llCallEnd;

  @NonNull
  public final ConstraintLayout llIncome;

  @NonNull
  public final ConstraintLayout llJoystick;

  @NonNull
  public final ConstraintLayout llOutgo;

  @NonNull
  public final ConstraintLayout llOutgoFunc;

  @NonNull
  public final ConstraintLayout llOutgoFunc1;

  @NonNull
  public final ConstraintLayout llOutgoFunc2;

  @NonNull
  public final ConstraintLayout llPreview;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Same type rule as cvCamera: the player_main element must be a ScaleTextureView for bind to
   * succeed.
   */
  @NonNull
  public final ScaleTextureView playerMain;

  @NonNull
  public final AppCompatTextView tvCallCamera;

  @NonNull
  public final AppCompatTextView tvCallMic;

  @NonNull
  public final AppCompatTextView tvCallPtz;

  @NonNull
  public final AppCompatTextView tvCallRotate;

  @NonNull
  public final AppCompatTextView tvCallSpeaker;

  @NonNull
  public final AppCompatTextView tvIncomeAnswer;

  @NonNull
  public final AppCompatTextView tvIncomeHangup;

  @NonNull
  public final AppCompatTextView tvIncomeStatu;

  @NonNull
  public final ConstraintLayout vContainerMain;

  /**
   * The v_joystick element must be a View_joystick, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final View_joystick vJoystick;

  /**
   * Parameter order matches the argument list in bind's return statement, so adding or removing a
   * view means changing both in step.
   */
  private ActDeviceCallBinding(@NonNull ConstraintLayout rootView, @NonNull CameraView cvCamera,
      @NonNull ToptitleBinding devicecallIncomeTop, @NonNull ToptitleBinding devicecallOutgoTop,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView ivBg1,
      @NonNull AppCompatImageView ivBg2, @NonNull AppCompatImageView ivCallEnd,
      @NonNull RoundedImageView ivIncomeDevice, @NonNull AppCompatImageView ivWifi,
      @NonNull ConstraintLayout llCallEnd, @NonNull ConstraintLayout llIncome,
      @NonNull ConstraintLayout llJoystick, @NonNull ConstraintLayout llOutgo,
      @NonNull ConstraintLayout llOutgoFunc, @NonNull ConstraintLayout llOutgoFunc1,
      @NonNull ConstraintLayout llOutgoFunc2, @NonNull ConstraintLayout llPreview,
      @NonNull ProgressBar pbLoading, @NonNull ScaleTextureView playerMain,
      @NonNull AppCompatTextView tvCallCamera, @NonNull AppCompatTextView tvCallMic,
      @NonNull AppCompatTextView tvCallPtz, @NonNull AppCompatTextView tvCallRotate,
      @NonNull AppCompatTextView tvCallSpeaker, @NonNull AppCompatTextView tvIncomeAnswer,
      @NonNull AppCompatTextView tvIncomeHangup, @NonNull AppCompatTextView tvIncomeStatu,
      @NonNull ConstraintLayout vContainerMain, @NonNull View_joystick vJoystick) {
    this.rootView = rootView;
    this.cvCamera = cvCamera;
    this.devicecallIncomeTop = devicecallIncomeTop;
    this.devicecallOutgoTop = devicecallOutgoTop;
    this.imgClose = imgClose;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.ivCallEnd = ivCallEnd;
    this.ivIncomeDevice = ivIncomeDevice;
    this.ivWifi = ivWifi;
    this.llCallEnd = llCallEnd;
    this.llIncome = llIncome;
    this.llJoystick = llJoystick;
    this.llOutgo = llOutgo;
    this.llOutgoFunc = llOutgoFunc;
    this.llOutgoFunc1 = llOutgoFunc1;
    this.llOutgoFunc2 = llOutgoFunc2;
    this.llPreview = llPreview;
    this.pbLoading = pbLoading;
    this.playerMain = playerMain;
    this.tvCallCamera = tvCallCamera;
    this.tvCallMic = tvCallMic;
    this.tvCallPtz = tvCallPtz;
    this.tvCallRotate = tvCallRotate;
    this.tvCallSpeaker = tvCallSpeaker;
    this.tvIncomeAnswer = tvIncomeAnswer;
    this.tvIncomeHangup = tvIncomeHangup;
    this.tvIncomeStatu = tvIncomeStatu;
    this.vContainerMain = vContainerMain;
    this.vJoystick = vJoystick;
  }

  /**
   * Returns the exact view bind received; every field points into this view's tree, so this is the
   * view to place on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActDeviceCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly; with a null parent and true, this throws NullPointerException.
   */
  @NonNull
  public static ActDeviceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, yet passing parent still lets the inflater build layout
    // params for the root from that container before it is added below.
    View root = inflater.inflate(R.layout.act_device_call, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so it stays in parent even if bind then throws for
      // a missing view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from act_device_call; rootView itself must be a ConstraintLayout,
   * since the cast happens only after all lookups succeed.
   */
  @NonNull
  public static ActDeviceCallBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its ID.
    int id;
    // Every failed lookup breaks to the code after this block with id still holding the ID just
    // tried; the block can't fall through because it ends in a return.
    missingId: {
      id = R.id.cv_camera;
      // findChildViewById returns null when no view carries the ID, and that null leads to the
      // break below.
      CameraView cvCamera = ViewBindings.findChildViewById(rootView, id);
      if (cvCamera == null) {
        break missingId;
      }

      // The included title bar is looked up as a plain View and wrapped by ToptitleBinding.bind
      // before the next ID is tried, so the field keeps that binding, not the view.
      id = R.id.devicecall_income_top;
      View devicecallIncomeTop = ViewBindings.findChildViewById(rootView, id);
      if (devicecallIncomeTop == null) {
        break missingId;
      }
      ToptitleBinding binding_devicecallIncomeTop = ToptitleBinding.bind(devicecallIncomeTop);

      id = R.id.devicecall_outgo_top;
      View devicecallOutgoTop = ViewBindings.findChildViewById(rootView, id);
      if (devicecallOutgoTop == null) {
        break missingId;
      }
      ToptitleBinding binding_devicecallOutgoTop = ToptitleBinding.bind(devicecallOutgoTop);

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.iv_bg1;
      AppCompatImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.iv_bg2;
      AppCompatImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.iv_call_end;
      AppCompatImageView ivCallEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivCallEnd == null) {
        break missingId;
      }

      id = R.id.iv_income_device;
      RoundedImageView ivIncomeDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivIncomeDevice == null) {
        break missingId;
      }

      id = R.id.iv_wifi;
      AppCompatImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.ll_call_end;
      ConstraintLayout llCallEnd = ViewBindings.findChildViewById(rootView, id);
      if (llCallEnd == null) {
        break missingId;
      }

      id = R.id.ll_income;
      ConstraintLayout llIncome = ViewBindings.findChildViewById(rootView, id);
      if (llIncome == null) {
        break missingId;
      }

      id = R.id.ll_joystick;
      ConstraintLayout llJoystick = ViewBindings.findChildViewById(rootView, id);
      if (llJoystick == null) {
        break missingId;
      }

      id = R.id.ll_outgo;
      ConstraintLayout llOutgo = ViewBindings.findChildViewById(rootView, id);
      if (llOutgo == null) {
        break missingId;
      }

      id = R.id.ll_outgo_func;
      ConstraintLayout llOutgoFunc = ViewBindings.findChildViewById(rootView, id);
      if (llOutgoFunc == null) {
        break missingId;
      }

      id = R.id.ll_outgo_func1;
      ConstraintLayout llOutgoFunc1 = ViewBindings.findChildViewById(rootView, id);
      if (llOutgoFunc1 == null) {
        break missingId;
      }

      id = R.id.ll_outgo_func2;
      ConstraintLayout llOutgoFunc2 = ViewBindings.findChildViewById(rootView, id);
      if (llOutgoFunc2 == null) {
        break missingId;
      }

      id = R.id.ll_preview;
      ConstraintLayout llPreview = ViewBindings.findChildViewById(rootView, id);
      if (llPreview == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.player_main;
      ScaleTextureView playerMain = ViewBindings.findChildViewById(rootView, id);
      if (playerMain == null) {
        break missingId;
      }

      id = R.id.tv_call_camera;
      AppCompatTextView tvCallCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCallCamera == null) {
        break missingId;
      }

      id = R.id.tv_call_mic;
      AppCompatTextView tvCallMic = ViewBindings.findChildViewById(rootView, id);
      if (tvCallMic == null) {
        break missingId;
      }

      id = R.id.tv_call_ptz;
      AppCompatTextView tvCallPtz = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPtz == null) {
        break missingId;
      }

      id = R.id.tv_call_rotate;
      AppCompatTextView tvCallRotate = ViewBindings.findChildViewById(rootView, id);
      if (tvCallRotate == null) {
        break missingId;
      }

      id = R.id.tv_call_speaker;
      AppCompatTextView tvCallSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (tvCallSpeaker == null) {
        break missingId;
      }

      id = R.id.tv_income_answer;
      AppCompatTextView tvIncomeAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeAnswer == null) {
        break missingId;
      }

      id = R.id.tv_income_hangup;
      AppCompatTextView tvIncomeHangup = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeHangup == null) {
        break missingId;
      }

      id = R.id.tv_income_statu;
      AppCompatTextView tvIncomeStatu = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeStatu == null) {
        break missingId;
      }

      id = R.id.v_container_main;
      ConstraintLayout vContainerMain = ViewBindings.findChildViewById(rootView, id);
      if (vContainerMain == null) {
        break missingId;
      }

      id = R.id.v_joystick;
      View_joystick vJoystick = ViewBindings.findChildViewById(rootView, id);
      if (vJoystick == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null, which keeps the constructor's @NonNull
      // promises true.
      return new ActDeviceCallBinding((ConstraintLayout) rootView, cvCamera,
          binding_devicecallIncomeTop, binding_devicecallOutgoTop, imgClose, ivBg1, ivBg2,
          ivCallEnd, ivIncomeDevice, ivWifi, llCallEnd, llIncome, llJoystick, llOutgo, llOutgoFunc,
          llOutgoFunc1, llOutgoFunc2, llPreview, pbLoading, playerMain, tvCallCamera, tvCallMic,
          tvCallPtz, tvCallRotate, tvCallSpeaker, tvIncomeAnswer, tvIncomeHangup, tvIncomeStatu,
          vContainerMain, vJoystick);
    }
    // For example, if cv_camera is found but devicecall_income_top is not, id still holds
    // devicecall_income_top, and getResourceName turns it into a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Bundles the views of the R.layout.act_device_detail tree into one object whose public final
 * fields point at required children, so screens can reach them without repeated findViewById
 * calls. Callers either call inflate, which inflates the layout and passes the new root to bind,
 * or call bind directly on a tree they already hold. bind looks up every id in a fixed order and
 * stops at the first one it cannot find, throwing a NullPointerException that names it. When all
 * are found, bind hands them to the private constructor, which only stores them. Two children, the
 * views at devicedetail_top and ll_apayview, are wrapped in nested ToptitleBinding and
 * ApayviewBinding objects instead of being stored as raw views.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aidriving.library_core.manager.deviceControl.view.ScaleTextureView;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.customView.CanDraggerLayout;
import com.lorvelin.sulink.customView.ObservableScrollerView;
import com.lorvelin.sulink.customView.View_battery;
import com.lorvelin.sulink.customView.View_dotsIndicator;
import com.lorvelin.sulink.customView.View_joystick;

/**
 * An instance exists only when bind found every required view, so none of the fields below is
 * null. They are all final, so a binding keeps pointing at the same tree for its whole lifetime
 * and has to be rebuilt if the layout is inflated again.
 */
public final class ActDeviceDetailBinding implements ViewBinding {
  /**
   * This is the view given to bind, stored after a cast to ConstraintLayout. It stays private and
   * callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.btn_offline. Despite the btn prefix its declared type is AppCompatTextView,
   * so the layout must place that class or a subclass at this id, or the assignment in bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnOffline;

  /**
   * This is a nested binding rather than a view. bind finds the view at R.id.devicedetail_top and
   * passes it to ToptitleBinding.bind, so that view's own children are reached through this
   * object.
   */
  @NonNull
  public final ToptitleBinding devicedetailTop;

  @NonNull
  public final AppCompatImageView imgBackFullscreen;

  @NonNull
  public final AppCompatImageView iv4gStatus;

  @NonNull
  public final AppCompatImageView ivAiStatus;

  @NonNull
  public final AppCompatImageView ivCloudStatus;

  /**
   * ivFullscreenOff and ivFullscreenWifi are separate lookups from ivWifi. Changing the image on
   * one of them leaves the others as they were.
   */
  @NonNull
  public final AppCompatImageView ivFullscreenOff;

  @NonNull
  public final AppCompatImageView ivFullscreenWifi;

  @NonNull
  public final AppCompatImageView ivHangupSanjiao;

  @NonNull
  public final AppCompatImageView ivJoystickClose;

  /**
   * The six scale image fields come in plus and reduce pairs that share the Main, Sub1 and Sub2
   * suffixes also used by the player, container, scale layout and dot indicator fields. Nothing in
   * this class ties them together beyond their names; any pairing is up to the code that uses the
   * binding.
   */
  @NonNull
  public final AppCompatImageView ivScalePlusMain;

  @NonNull
  public final AppCompatImageView ivScalePlusSub1;

  @NonNull
  public final AppCompatImageView ivScalePlusSub2;

  @NonNull
  public final AppCompatImageView ivScaleReduceMain;

  @NonNull
  public final AppCompatImageView ivScaleReduceSub1;

  @NonNull
  public final AppCompatImageView ivScaleReduceSub2;

  @NonNull
  public final AppCompatImageView ivShowFullscreenJoystick;

  @NonNull
  public final AppCompatImageView ivWifi;

  /**
   * ll4gStatus, llAiStatus and llCloudStatus sit alongside the iv and tv fields with the same 4g,
   * Ai and Cloud prefixes. Each is its own lookup, so removing any one of these ids from the
   * layout makes bind throw even when the others are still present.
   */
  @NonNull
  public final ConstraintLayout ll4gStatus;

  @NonNull
  public final ConstraintLayout llAiStatus;

  /**
   * Like devicedetailTop, this holds an ApayviewBinding built from the view at R.id.ll_apayview.
   * The ll prefix does not make it a ConstraintLayout, so code that needs the view's children goes
   * through the nested binding.
   */
  @NonNull
  public final ApayviewBinding llApayview;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final ConstraintLayout llCloudStatus;

  @NonNull
  public final ConstraintLayout llDeviceStatus;

  @NonNull
  public final ConstraintLayout llFullscreenLeft;

  @NonNull
  public final ConstraintLayout llFullscreenRight;

  @NonNull
  public final ConstraintLayout llFullscreenSingle;

  @NonNull
  public final ConstraintLayout llHangup;

  @NonNull
  public final ConstraintLayout llJoystick;

  @NonNull
  public final ConstraintLayout llOffline;

  @NonNull
  public final ConstraintLayout llPreview;

  @NonNull
  public final ConstraintLayout llPreviewTop;

  /**
   * Declared as CanDraggerLayout rather than ConstraintLayout like most ll fields. The view at
   * R.id.ll_ptz must therefore be that class or a subclass.
   */
  @NonNull
  public final CanDraggerLayout llPtz;

  @NonNull
  public final ConstraintLayout llRecordingTime;

  @NonNull
  public final ConstraintLayout llScaleMain;

  @NonNull
  public final ConstraintLayout llScaleSub1;

  @NonNull
  public final ConstraintLayout llScaleSub2;

  @NonNull
  public final ConstraintLayout llSingle;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * playerMain, playerSub1 and playerSub2 are ScaleTextureView instances from the library_core
   * package. The binding only hands them out and does no setup on them, so any listener or surface
   * wiring happens in the caller.
   */
  @NonNull
  public final ScaleTextureView playerMain;

  @NonNull
  public final ScaleTextureView playerSub1;

  @NonNull
  public final ScaleTextureView playerSub2;

  /**
   * Typed as the framework Space, which draws nothing. It is still a required lookup, so it cannot
   * be dropped from the layout without also removing it from bind and the constructor.
   */
  @NonNull
  public final Space spaceLine4fen;

  /**
   * Typed as ObservableScrollerView from the app's customView package. The srl prefix does not
   * match that type, so rely on the declared class when calling its methods.
   */
  @NonNull
  public final ObservableScrollerView srlContent;

  @NonNull
  public final AppCompatTextView tv4gStatusDesc;

  @NonNull
  public final AppCompatTextView tv4gStatusTip;

  @NonNull
  public final AppCompatTextView tv4gStatusTitle;

  @NonNull
  public final AppCompatTextView tvAiStatusDesc;

  @NonNull
  public final AppCompatTextView tvAiStatusTip;

  @NonNull
  public final AppCompatTextView tvAiStatusTitle;

  @NonNull
  public final AppCompatTextView tvAudio;

  @NonNull
  public final AppCompatTextView tvAudioFullscreen;

  @NonNull
  public final AppCompatTextView tvCallvoiceFullscreen;

  @NonNull
  public final AppCompatTextView tvChangeDevice;

  @NonNull
  public final AppCompatTextView tvCloudStatusDesc;

  @NonNull
  public final AppCompatTextView tvCloudStatusTip;

  @NonNull
  public final AppCompatTextView tvCloudStatusTitle;

  @NonNull
  public final AppCompatTextView tvDefinition;

  @NonNull
  public final AppCompatTextView tvDefinitionFullscreen;

  @NonNull
  public final AppCompatTextView tvDeviceCloud;

  @NonNull
  public final AppCompatTextView tvDeviceMessage;

  @NonNull
  public final AppCompatTextView tvDrawer;

  @NonNull
  public final AppCompatTextView tvDrawerFullscreen;

  @NonNull
  public final AppCompatTextView tvDrawerscreen;

  @NonNull
  public final AppCompatTextView tvFullscreen;

  @NonNull
  public final AppCompatTextView tvHangup;

  @NonNull
  public final AppCompatTextView tvOffline;

  @NonNull
  public final AppCompatTextView tvPictureFullscreen;

  @NonNull
  public final AppCompatTextView tvPtz;

  @NonNull
  public final AppCompatTextView tvRealplayTimeOver;

  @NonNull
  public final AppCompatTextView tvTfVedio;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvVedioCall;

  @NonNull
  public final AppCompatTextView tvVideoFullscreen;

  /**
   * vBattery and vFullscreenBattery share the View_battery type but come from different ids.
   * Updating one does not update the other.
   */
  @NonNull
  public final View_battery vBattery;

  /**
   * vContainerMain is a ConstraintLayout, while vContainerSub1 and vContainerSub2 are
   * CanDraggerLayout. Code that handles the three containers alike must treat them as View, their
   * shared type in this class.
   */
  @NonNull
  public final ConstraintLayout vContainerMain;

  @NonNull
  public final CanDraggerLayout vContainerSub1;

  @NonNull
  public final CanDraggerLayout vContainerSub2;

  /**
   * Three View_dotsIndicator fields are looked up from three ids. Each is an independent instance,
   * so its state has to be set on each one separately.
   */
  @NonNull
  public final View_dotsIndicator vDotindicatorMain;

  @NonNull
  public final View_dotsIndicator vDotindicatorSub1;

  @NonNull
  public final View_dotsIndicator vDotindicatorSub2;

  @NonNull
  public final View_battery vFullscreenBattery;

  /**
   * Three View_joystick fields come from v_joystick, v_joystick_fullscreen and v_ll_joystick. They
   * are distinct instances, so state set on one is not shared with the others.
   */
  @NonNull
  public final View_joystick vJoystick;

  @NonNull
  public final View_joystick vJoystickFullscreen;

  @NonNull
  public final View_joystick vLlJoystick;

  /**
   * Typed as plain View, so the layout may put any view class at R.id.v_redbage without causing a
   * ClassCastException in bind.
   */
  @NonNull
  public final View vRedbage;

  /**
   * Only bind calls this constructor, and it passes the arguments in the same order as the
   * parameters. Many neighbouring parameters share a type, so swapping two of them would still
   * compile but would point fields at the wrong views; any edit has to keep the parameter list and
   * the call in bind in step.
   */
  private ActDeviceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnOffline, @NonNull ToptitleBinding devicedetailTop,
      @NonNull AppCompatImageView imgBackFullscreen, @NonNull AppCompatImageView iv4gStatus,
      @NonNull AppCompatImageView ivAiStatus, @NonNull AppCompatImageView ivCloudStatus,
      @NonNull AppCompatImageView ivFullscreenOff, @NonNull AppCompatImageView ivFullscreenWifi,
      @NonNull AppCompatImageView ivHangupSanjiao, @NonNull AppCompatImageView ivJoystickClose,
      @NonNull AppCompatImageView ivScalePlusMain, @NonNull AppCompatImageView ivScalePlusSub1,
      @NonNull AppCompatImageView ivScalePlusSub2, @NonNull AppCompatImageView ivScaleReduceMain,
      @NonNull AppCompatImageView ivScaleReduceSub1, @NonNull AppCompatImageView ivScaleReduceSub2,
      @NonNull AppCompatImageView ivShowFullscreenJoystick, @NonNull AppCompatImageView ivWifi,
      @NonNull ConstraintLayout ll4gStatus, @NonNull ConstraintLayout llAiStatus,
      @NonNull ApayviewBinding llApayview, @NonNull ConstraintLayout llBottom,
      @NonNull ConstraintLayout llCloudStatus, @NonNull ConstraintLayout llDeviceStatus,
      @NonNull ConstraintLayout llFullscreenLeft, @NonNull ConstraintLayout llFullscreenRight,
      @NonNull ConstraintLayout llFullscreenSingle, @NonNull ConstraintLayout llHangup,
      @NonNull ConstraintLayout llJoystick, @NonNull ConstraintLayout llOffline,
      @NonNull ConstraintLayout llPreview, @NonNull ConstraintLayout llPreviewTop,
      @NonNull CanDraggerLayout llPtz, @NonNull ConstraintLayout llRecordingTime,
      @NonNull ConstraintLayout llScaleMain, @NonNull ConstraintLayout llScaleSub1,
      @NonNull ConstraintLayout llScaleSub2, @NonNull ConstraintLayout llSingle,
      @NonNull ProgressBar pbLoading, @NonNull ScaleTextureView playerMain,
      @NonNull ScaleTextureView playerSub1, @NonNull ScaleTextureView playerSub2,
      @NonNull Space spaceLine4fen, @NonNull ObservableScrollerView srlContent,
      @NonNull AppCompatTextView tv4gStatusDesc, @NonNull AppCompatTextView tv4gStatusTip,
      @NonNull AppCompatTextView tv4gStatusTitle, @NonNull AppCompatTextView tvAiStatusDesc,
      @NonNull AppCompatTextView tvAiStatusTip, @NonNull AppCompatTextView tvAiStatusTitle,
      @NonNull AppCompatTextView tvAudio, @NonNull AppCompatTextView tvAudioFullscreen,
      @NonNull AppCompatTextView tvCallvoiceFullscreen, @NonNull AppCompatTextView tvChangeDevice,
      @NonNull AppCompatTextView tvCloudStatusDesc, @NonNull AppCompatTextView tvCloudStatusTip,
      @NonNull AppCompatTextView tvCloudStatusTitle, @NonNull AppCompatTextView tvDefinition,
      @NonNull AppCompatTextView tvDefinitionFullscreen, @NonNull AppCompatTextView tvDeviceCloud,
      @NonNull AppCompatTextView tvDeviceMessage, @NonNull AppCompatTextView tvDrawer,
      @NonNull AppCompatTextView tvDrawerFullscreen, @NonNull AppCompatTextView tvDrawerscreen,
      @NonNull AppCompatTextView tvFullscreen, @NonNull AppCompatTextView tvHangup,
      @NonNull AppCompatTextView tvOffline, @NonNull AppCompatTextView tvPictureFullscreen,
      @NonNull AppCompatTextView tvPtz, @NonNull AppCompatTextView tvRealplayTimeOver,
      @NonNull AppCompatTextView tvTfVedio, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvVedioCall, @NonNull AppCompatTextView tvVideoFullscreen,
      @NonNull View_battery vBattery, @NonNull ConstraintLayout vContainerMain,
      @NonNull CanDraggerLayout vContainerSub1, @NonNull CanDraggerLayout vContainerSub2,
      @NonNull View_dotsIndicator vDotindicatorMain,
      @NonNull View_dotsIndicator vDotindicatorSub1,
      @NonNull View_dotsIndicator vDotindicatorSub2, @NonNull View_battery vFullscreenBattery,
      @NonNull View_joystick vJoystick, @NonNull View_joystick vJoystickFullscreen,
      @NonNull View_joystick vLlJoystick, @NonNull View vRedbage) {
    // These are plain assignments with no null checks. bind has already rejected every missing
    // view before calling, and the private constructor has no other callers.
    this.rootView = rootView;
    this.btnOffline = btnOffline;
    this.devicedetailTop = devicedetailTop;
    this.imgBackFullscreen = imgBackFullscreen;
    this.iv4gStatus = iv4gStatus;
    this.ivAiStatus = ivAiStatus;
    this.ivCloudStatus = ivCloudStatus;
    this.ivFullscreenOff = ivFullscreenOff;
    this.ivFullscreenWifi = ivFullscreenWifi;
    this.ivHangupSanjiao = ivHangupSanjiao;
    this.ivJoystickClose = ivJoystickClose;
    this.ivScalePlusMain = ivScalePlusMain;
    this.ivScalePlusSub1 = ivScalePlusSub1;
    this.ivScalePlusSub2 = ivScalePlusSub2;
    this.ivScaleReduceMain = ivScaleReduceMain;
    this.ivScaleReduceSub1 = ivScaleReduceSub1;
    this.ivScaleReduceSub2 = ivScaleReduceSub2;
    this.ivShowFullscreenJoystick = ivShowFullscreenJoystick;
    this.ivWifi = ivWifi;
    this.ll4gStatus = ll4gStatus;
    this.llAiStatus = llAiStatus;
    this.llApayview = llApayview;
    this.llBottom = llBottom;
    this.llCloudStatus = llCloudStatus;
    this.llDeviceStatus = llDeviceStatus;
    this.llFullscreenLeft = llFullscreenLeft;
    this.llFullscreenRight = llFullscreenRight;
    this.llFullscreenSingle = llFullscreenSingle;
    this.llHangup = llHangup;
    this.llJoystick = llJoystick;
    this.llOffline = llOffline;
    this.llPreview = llPreview;
    this.llPreviewTop = llPreviewTop;
    this.llPtz = llPtz;
    this.llRecordingTime = llRecordingTime;
    this.llScaleMain = llScaleMain;
    this.llScaleSub1 = llScaleSub1;
    this.llScaleSub2 = llScaleSub2;
    this.llSingle = llSingle;
    this.pbLoading = pbLoading;
    this.playerMain = playerMain;
    this.playerSub1 = playerSub1;
    this.playerSub2 = playerSub2;
    this.spaceLine4fen = spaceLine4fen;
    this.srlContent = srlContent;
    this.tv4gStatusDesc = tv4gStatusDesc;
    this.tv4gStatusTip = tv4gStatusTip;
    this.tv4gStatusTitle = tv4gStatusTitle;
    this.tvAiStatusDesc = tvAiStatusDesc;
    this.tvAiStatusTip = tvAiStatusTip;
    this.tvAiStatusTitle = tvAiStatusTitle;
    this.tvAudio = tvAudio;
    this.tvAudioFullscreen = tvAudioFullscreen;
    this.tvCallvoiceFullscreen = tvCallvoiceFullscreen;
    this.tvChangeDevice = tvChangeDevice;
    this.tvCloudStatusDesc = tvCloudStatusDesc;
    this.tvCloudStatusTip = tvCloudStatusTip;
    this.tvCloudStatusTitle = tvCloudStatusTitle;
    this.tvDefinition = tvDefinition;
    this.tvDefinitionFullscreen = tvDefinitionFullscreen;
    this.tvDeviceCloud = tvDeviceCloud;
    this.tvDeviceMessage = tvDeviceMessage;
    this.tvDrawer = tvDrawer;
    this.tvDrawerFullscreen = tvDrawerFullscreen;
    this.tvDrawerscreen = tvDrawerscreen;
    this.tvFullscreen = tvFullscreen;
    this.tvHangup = tvHangup;
    this.tvOffline = tvOffline;
    this.tvPictureFullscreen = tvPictureFullscreen;
    this.tvPtz = tvPtz;
    this.tvRealplayTimeOver = tvRealplayTimeOver;
    this.tvTfVedio = tvTfVedio;
    this.tvTime = tvTime;
    this.tvVedioCall = tvVedioCall;
    this.tvVideoFullscreen = tvVideoFullscreen;
    this.vBattery = vBattery;
    this.vContainerMain = vContainerMain;
    this.vContainerSub1 = vContainerSub1;
    this.vContainerSub2 = vContainerSub2;
    this.vDotindicatorMain = vDotindicatorMain;
    this.vDotindicatorSub1 = vDotindicatorSub1;
    this.vDotindicatorSub2 = vDotindicatorSub2;
    this.vFullscreenBattery = vFullscreenBattery;
    this.vJoystick = vJoystick;
    this.vJoystickFullscreen = vJoystickFullscreen;
    this.vLlJoystick = vLlJoystick;
    this.vRedbage = vRedbage;
  }

  /**
   * Implements ViewBinding. The ConstraintLayout returned is the same object that was passed to
   * bind, so it is the top of the bound tree. When the binding was inflated without attaching,
   * callers must add this view to a parent themselves.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored reference each time without wrapping or copying it, so repeated calls
    // give the identical view.
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. The root's own layout_ attributes
   * have no parent to turn them into LayoutParams, so whoever later adds the root decides its
   * size.
   */
  @NonNull
  public static ActDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false is the only valid pairing here. With true, the three-argument
    // overload would call addView on a null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Lets the caller choose a parent for LayoutParams and, separately, whether to add the root to
   * it. attachToParent true requires a non-null parent, or the addView call throws a
   * NullPointerException.
   */
  @NonNull
  public static ActDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attachment, even when attachToParent is true. That makes
    // it return the new root rather than the parent, which is what bind needs, while a non-null
    // parent still lets it build LayoutParams that fit the parent's class.
    View root = inflater.inflate(R.layout.act_device_detail, parent, false);
    // Attaching by hand after inflation gives the same end result as inflating with attachment,
    // but keeps the return value as the root.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws because of a missing view and attachToParent was true, the root has already
    // been added to parent and stays there.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView and returns a binding only if all are present,
   * otherwise it throws. rootView must be a ConstraintLayout. If it is not a ViewGroup at all, the
   * first lookup already returns null and the error names btn_offline.
   */
  @NonNull
  public static ActDeviceDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, the code below the block still
    // knows which id failed and can name it.
    int id;
    // Each failed lookup uses break to jump past the return to the throw at the end of the method.
    // The block cannot finish normally because its last statement returns, so reaching the code
    // after it always means a view was missing.
    missingId: {
      // Lookups run in the alphabetical order of the id names, and the first missing id is the
      // only one reported. If both btn_offline and v_redbage were missing, the message would name
      // btn_offline alone.
      id = R.id.btn_offline;
      // findChildViewById searches the subtrees of rootView's children and not rootView itself,
      // returning the first match in child order. Its generic result is cast to the local's
      // declared type, so a view of the wrong class at this id throws a ClassCastException rather
      // than taking the missing-view path.
      AppCompatTextView btnOffline = ViewBindings.findChildViewById(rootView, id);
      if (btnOffline == null) {
        break missingId;
      }

      id = R.id.devicedetail_top;
      // Fetched as a plain View because only the nested binding needs its concrete type. That
      // binding's bind then resolves the view's own children.
      View devicedetailTop = ViewBindings.findChildViewById(rootView, id);
      if (devicedetailTop == null) {
        break missingId;
      }
      // Any exception thrown inside ToptitleBinding.bind is not caught here. It reaches the caller
      // directly and does not produce this method's missing-view message.
      ToptitleBinding binding_devicedetailTop = ToptitleBinding.bind(devicedetailTop);

      id = R.id.img_back_fullscreen;
      AppCompatImageView imgBackFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (imgBackFullscreen == null) {
        break missingId;
      }

      id = R.id.iv_4g_status;
      AppCompatImageView iv4gStatus = ViewBindings.findChildViewById(rootView, id);
      if (iv4gStatus == null) {
        break missingId;
      }

      id = R.id.iv_ai_status;
      AppCompatImageView ivAiStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAiStatus == null) {
        break missingId;
      }

      id = R.id.iv_cloud_status;
      AppCompatImageView ivCloudStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudStatus == null) {
        break missingId;
      }

      id = R.id.iv_fullscreen_off;
      AppCompatImageView ivFullscreenOff = ViewBindings.findChildViewById(rootView, id);
      if (ivFullscreenOff == null) {
        break missingId;
      }

      id = R.id.iv_fullscreen_wifi;
      AppCompatImageView ivFullscreenWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivFullscreenWifi == null) {
        break missingId;
      }

      id = R.id.iv_hangup_sanjiao;
      AppCompatImageView ivHangupSanjiao = ViewBindings.findChildViewById(rootView, id);
      if (ivHangupSanjiao == null) {
        break missingId;
      }

      id = R.id.iv_joystick_close;
      AppCompatImageView ivJoystickClose = ViewBindings.findChildViewById(rootView, id);
      if (ivJoystickClose == null) {
        break missingId;
      }

      id = R.id.iv_scale_plus_main;
      AppCompatImageView ivScalePlusMain = ViewBindings.findChildViewById(rootView, id);
      if (ivScalePlusMain == null) {
        break missingId;
      }

      id = R.id.iv_scale_plus_sub1;
      AppCompatImageView ivScalePlusSub1 = ViewBindings.findChildViewById(rootView, id);
      if (ivScalePlusSub1 == null) {
        break missingId;
      }

      id = R.id.iv_scale_plus_sub2;
      AppCompatImageView ivScalePlusSub2 = ViewBindings.findChildViewById(rootView, id);
      if (ivScalePlusSub2 == null) {
        break missingId;
      }

      id = R.id.iv_scale_reduce_main;
      AppCompatImageView ivScaleReduceMain = ViewBindings.findChildViewById(rootView, id);
      if (ivScaleReduceMain == null) {
        break missingId;
      }

      id = R.id.iv_scale_reduce_sub1;
      AppCompatImageView ivScaleReduceSub1 = ViewBindings.findChildViewById(rootView, id);
      if (ivScaleReduceSub1 == null) {
        break missingId;
      }

      id = R.id.iv_scale_reduce_sub2;
      AppCompatImageView ivScaleReduceSub2 = ViewBindings.findChildViewById(rootView, id);
      if (ivScaleReduceSub2 == null) {
        break missingId;
      }

      id = R.id.iv_show_fullscreen_joystick;
      AppCompatImageView ivShowFullscreenJoystick = ViewBindings.findChildViewById(rootView, id);
      if (ivShowFullscreenJoystick == null) {
        break missingId;
      }

      id = R.id.iv_wifi;
      AppCompatImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.ll_4g_status;
      ConstraintLayout ll4gStatus = ViewBindings.findChildViewById(rootView, id);
      if (ll4gStatus == null) {
        break missingId;
      }

      id = R.id.ll_ai_status;
      ConstraintLayout llAiStatus = ViewBindings.findChildViewById(rootView, id);
      if (llAiStatus == null) {
        break missingId;
      }

      id = R.id.ll_apayview;
      // Like devicedetailTop, this view is held as a plain View until ApayviewBinding wraps it on
      // the next step.
      View llApayview = ViewBindings.findChildViewById(rootView, id);
      if (llApayview == null) {
        break missingId;
      }
      // As with the top title, any failure inside ApayviewBinding.bind passes straight to the
      // caller.
      ApayviewBinding binding_llApayview = ApayviewBinding.bind(llApayview);

      id = R.id.ll_bottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_cloud_status;
      ConstraintLayout llCloudStatus = ViewBindings.findChildViewById(rootView, id);
      if (llCloudStatus == null) {
        break missingId;
      }

      id = R.id.ll_device_status;
      ConstraintLayout llDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceStatus == null) {
        break missingId;
      }

      id = R.id.ll_fullscreen_left;
      ConstraintLayout llFullscreenLeft = ViewBindings.findChildViewById(rootView, id);
      if (llFullscreenLeft == null) {
        break missingId;
      }

      id = R.id.ll_fullscreen_right;
      ConstraintLayout llFullscreenRight = ViewBindings.findChildViewById(rootView, id);
      if (llFullscreenRight == null) {
        break missingId;
      }

      id = R.id.ll_fullscreen_single;
      ConstraintLayout llFullscreenSingle = ViewBindings.findChildViewById(rootView, id);
      if (llFullscreenSingle == null) {
        break missingId;
      }

      id = R.id.ll_hangup;
      ConstraintLayout llHangup = ViewBindings.findChildViewById(rootView, id);
      if (llHangup == null) {
        break missingId;
      }

      id = R.id.ll_joystick;
      ConstraintLayout llJoystick = ViewBindings.findChildViewById(rootView, id);
      if (llJoystick == null) {
        break missingId;
      }

      id = R.id.ll_offline;
      ConstraintLayout llOffline = ViewBindings.findChildViewById(rootView, id);
      if (llOffline == null) {
        break missingId;
      }

      id = R.id.ll_preview;
      ConstraintLayout llPreview = ViewBindings.findChildViewById(rootView, id);
      if (llPreview == null) {
        break missingId;
      }

      id = R.id.ll_preview_top;
      ConstraintLayout llPreviewTop = ViewBindings.findChildViewById(rootView, id);
      if (llPreviewTop == null) {
        break missingId;
      }

      id = R.id.ll_ptz;
      // The local's declared type is CanDraggerLayout, so the cast check happens here, before the
      // later lookups run.
      CanDraggerLayout llPtz = ViewBindings.findChildViewById(rootView, id);
      if (llPtz == null) {
        break missingId;
      }

      id = R.id.ll_recording_time;
      ConstraintLayout llRecordingTime = ViewBindings.findChildViewById(rootView, id);
      if (llRecordingTime == null) {
        break missingId;
      }

      id = R.id.ll_scale_main;
      ConstraintLayout llScaleMain = ViewBindings.findChildViewById(rootView, id);
      if (llScaleMain == null) {
        break missingId;
      }

      id = R.id.ll_scale_sub1;
      ConstraintLayout llScaleSub1 = ViewBindings.findChildViewById(rootView, id);
      if (llScaleSub1 == null) {
        break missingId;
      }

      id = R.id.ll_scale_sub2;
      ConstraintLayout llScaleSub2 = ViewBindings.findChildViewById(rootView, id);
      if (llScaleSub2 == null) {
        break missingId;
      }

      id = R.id.ll_single;
      ConstraintLayout llSingle = ViewBindings.findChildViewById(rootView, id);
      if (llSingle == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.player_main;
      // The three players are looked up one after another. If player_sub1 is absent, the message
      // names it even when player_sub2 is absent too.
      ScaleTextureView playerMain = ViewBindings.findChildViewById(rootView, id);
      if (playerMain == null) {
        break missingId;
      }

      id = R.id.player_sub1;
      ScaleTextureView playerSub1 = ViewBindings.findChildViewById(rootView, id);
      if (playerSub1 == null) {
        break missingId;
      }

      id = R.id.player_sub2;
      ScaleTextureView playerSub2 = ViewBindings.findChildViewById(rootView, id);
      if (playerSub2 == null) {
        break missingId;
      }

      id = R.id.space_line4fen;
      // Space is still checked for null like any other view. A layout without space_line4fen
      // cannot be bound.
      Space spaceLine4fen = ViewBindings.findChildViewById(rootView, id);
      if (spaceLine4fen == null) {
        break missingId;
      }

      id = R.id.srl_content;
      // The declared ObservableScrollerView type means a plain ScrollView at srl_content would
      // fail the cast on this step.
      ObservableScrollerView srlContent = ViewBindings.findChildViewById(rootView, id);
      if (srlContent == null) {
        break missingId;
      }

      id = R.id.tv_4g_status_desc;
      AppCompatTextView tv4gStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tv4gStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_4g_status_tip;
      AppCompatTextView tv4gStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (tv4gStatusTip == null) {
        break missingId;
      }

      id = R.id.tv_4g_status_title;
      AppCompatTextView tv4gStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tv4gStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_ai_status_desc;
      AppCompatTextView tvAiStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAiStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_ai_status_tip;
      AppCompatTextView tvAiStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAiStatusTip == null) {
        break missingId;
      }

      id = R.id.tv_ai_status_title;
      AppCompatTextView tvAiStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAiStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_audio;
      AppCompatTextView tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tv_audio_fullscreen;
      AppCompatTextView tvAudioFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioFullscreen == null) {
        break missingId;
      }

      id = R.id.tv_callvoice_fullscreen;
      AppCompatTextView tvCallvoiceFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (tvCallvoiceFullscreen == null) {
        break missingId;
      }

      id = R.id.tv_change_device;
      AppCompatTextView tvChangeDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeDevice == null) {
        break missingId;
      }

      id = R.id.tv_cloud_status_desc;
      AppCompatTextView tvCloudStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_cloud_status_tip;
      AppCompatTextView tvCloudStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudStatusTip == null) {
        break missingId;
      }

      id = R.id.tv_cloud_status_title;
      AppCompatTextView tvCloudStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_definition;
      AppCompatTextView tvDefinition = ViewBindings.findChildViewById(rootView, id);
      if (tvDefinition == null) {
        break missingId;
      }

      id = R.id.tv_definition_fullscreen;
      AppCompatTextView tvDefinitionFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (tvDefinitionFullscreen == null) {
        break missingId;
      }

      id = R.id.tv_device_cloud;
      AppCompatTextView tvDeviceCloud = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCloud == null) {
        break missingId;
      }

      id = R.id.tv_device_message;
      AppCompatTextView tvDeviceMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceMessage == null) {
        break missingId;
      }

      id = R.id.tv_drawer;
      AppCompatTextView tvDrawer = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawer == null) {
        break missingId;
      }

      id = R.id.tv_drawer_fullscreen;
      AppCompatTextView tvDrawerFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerFullscreen == null) {
        break missingId;
      }

      id = R.id.tv_drawerscreen;
      AppCompatTextView tvDrawerscreen = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerscreen == null) {
        break missingId;
      }

      id = R.id.tv_fullscreen;
      AppCompatTextView tvFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (tvFullscreen == null) {
        break missingId;
      }

      id = R.id.tv_hangup;
      AppCompatTextView tvHangup = ViewBindings.findChildViewById(rootView, id);
      if (tvHangup == null) {
        break missingId;
      }

      id = R.id.tv_offline;
      AppCompatTextView tvOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.tv_picture_fullscreen;
      AppCompatTextView tvPictureFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureFullscreen == null) {
        break missingId;
      }

      id = R.id.tv_ptz;
      AppCompatTextView tvPtz = ViewBindings.findChildViewById(rootView, id);
      if (tvPtz == null) {
        break missingId;
      }

      id = R.id.tv_realplayTimeOver;
      AppCompatTextView tvRealplayTimeOver = ViewBindings.findChildViewById(rootView, id);
      if (tvRealplayTimeOver == null) {
        break missingId;
      }

      id = R.id.tv_tf_vedio;
      AppCompatTextView tvTfVedio = ViewBindings.findChildViewById(rootView, id);
      if (tvTfVedio == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_vedio_call;
      AppCompatTextView tvVedioCall = ViewBindings.findChildViewById(rootView, id);
      if (tvVedioCall == null) {
        break missingId;
      }

      id = R.id.tv_video_fullscreen;
      AppCompatTextView tvVideoFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoFullscreen == null) {
        break missingId;
      }

      id = R.id.v_battery;
      // The first of two View_battery lookups; v_fullscreen_battery is checked separately further
      // down.
      View_battery vBattery = ViewBindings.findChildViewById(rootView, id);
      if (vBattery == null) {
        break missingId;
      }

      id = R.id.v_container_main;
      ConstraintLayout vContainerMain = ViewBindings.findChildViewById(rootView, id);
      if (vContainerMain == null) {
        break missingId;
      }

      id = R.id.v_container_sub1;
      // Both sub containers are looked up as CanDraggerLayout, while v_container_main just above
      // is looked up as ConstraintLayout.
      CanDraggerLayout vContainerSub1 = ViewBindings.findChildViewById(rootView, id);
      if (vContainerSub1 == null) {
        break missingId;
      }

      id = R.id.v_container_sub2;
      CanDraggerLayout vContainerSub2 = ViewBindings.findChildViewById(rootView, id);
      if (vContainerSub2 == null) {
        break missingId;
      }

      id = R.id.v_dotindicator_main;
      View_dotsIndicator vDotindicatorMain = ViewBindings.findChildViewById(rootView, id);
      if (vDotindicatorMain == null) {
        break missingId;
      }

      id = R.id.v_dotindicator_sub1;
      View_dotsIndicator vDotindicatorSub1 = ViewBindings.findChildViewById(rootView, id);
      if (vDotindicatorSub1 == null) {
        break missingId;
      }

      id = R.id.v_dotindicator_sub2;
      View_dotsIndicator vDotindicatorSub2 = ViewBindings.findChildViewById(rootView, id);
      if (vDotindicatorSub2 == null) {
        break missingId;
      }

      id = R.id.v_fullscreen_battery;
      View_battery vFullscreenBattery = ViewBindings.findChildViewById(rootView, id);
      if (vFullscreenBattery == null) {
        break missingId;
      }

      id = R.id.v_joystick;
      // The first of three View_joystick lookups. Each has its own null check, so a layout holding
      // only some of the joysticks fails at the first absent one.
      View_joystick vJoystick = ViewBindings.findChildViewById(rootView, id);
      if (vJoystick == null) {
        break missingId;
      }

      id = R.id.v_joystick_fullscreen;
      View_joystick vJoystickFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (vJoystickFullscreen == null) {
        break missingId;
      }

      id = R.id.v_ll_joystick;
      View_joystick vLlJoystick = ViewBindings.findChildViewById(rootView, id);
      if (vLlJoystick == null) {
        break missingId;
      }

      id = R.id.v_redbage;
      // No cast narrower than View is applied, so only a missing id can make this step fail.
      View vRedbage = ViewBindings.findChildViewById(rootView, id);
      if (vRedbage == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only here, after every lookup has
      // succeeded. A root of another ViewGroup type that holds all the ids therefore fails with a
      // ClassCastException on this step rather than with the missing-view message. The argument
      // order must match the constructor's parameter order exactly.
      return new ActDeviceDetailBinding((ConstraintLayout) rootView, btnOffline,
          binding_devicedetailTop, imgBackFullscreen, iv4gStatus, ivAiStatus, ivCloudStatus,
          ivFullscreenOff, ivFullscreenWifi, ivHangupSanjiao, ivJoystickClose, ivScalePlusMain,
          ivScalePlusSub1, ivScalePlusSub2, ivScaleReduceMain, ivScaleReduceSub1, ivScaleReduceSub2,
          ivShowFullscreenJoystick, ivWifi, ll4gStatus, llAiStatus, binding_llApayview, llBottom,
          llCloudStatus, llDeviceStatus, llFullscreenLeft, llFullscreenRight, llFullscreenSingle,
          llHangup, llJoystick, llOffline, llPreview, llPreviewTop, llPtz, llRecordingTime,
          llScaleMain, llScaleSub1, llScaleSub2, llSingle, pbLoading, playerMain, playerSub1,
          playerSub2, spaceLine4fen, srlContent, tv4gStatusDesc, tv4gStatusTip, tv4gStatusTitle,
          tvAiStatusDesc, tvAiStatusTip, tvAiStatusTitle, tvAudio, tvAudioFullscreen,
          tvCallvoiceFullscreen, tvChangeDevice, tvCloudStatusDesc, tvCloudStatusTip,
          tvCloudStatusTitle, tvDefinition, tvDefinitionFullscreen, tvDeviceCloud, tvDeviceMessage,
          tvDrawer, tvDrawerFullscreen, tvDrawerscreen, tvFullscreen, tvHangup, tvOffline,
          tvPictureFullscreen, tvPtz, tvRealplayTimeOver, tvTfVedio, tvTime, tvVedioCall,
          tvVideoFullscreen, vBattery, vContainerMain, vContainerSub1, vContainerSub2,
          vDotindicatorMain, vDotindicatorSub1, vDotindicatorSub2, vFullscreenBattery, vJoystick,
          vJoystickFullscreen, vLlJoystick, vRedbage);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so a missing tv_time shows up in the message as its resource name
    // ending in id/tv_time rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so callers that want to recover from a
    // layout lacking a required view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

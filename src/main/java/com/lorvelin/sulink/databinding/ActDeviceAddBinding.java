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
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * A view binding class for the view 'act_device_add.xml' Layout file.
 */
public final class ActDeviceAddBinding implements ViewBinding {
  /**根视图的布局声明*/
  // 根视图就是指 act中的根布局，此处为约束布局
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final AppCompatImageView ivBack;
  @NonNull
  public final AppCompatImageView ivLight;
  @NonNull
  public final ConstraintLayout llLibrary;

  @NonNull
  public final ConstraintLayout llLight;

  @NonNull
  public final ConstraintLayout llScanFrame;

  @NonNull
  public final DecoratedBarcodeView qrviewScanner;

  @NonNull
  public final View statuView;

  @NonNull
  public final AppCompatTextView tvHand;

  @NonNull
  public final AppCompatTextView tvScanTip;

  @NonNull
  public final View vLaser;

  /**
   * Private; only bind() calls it. ivBack and ivLight, and llLibrary, llLight and llScanFrame,
   * share types, so their argument order must match the call at the end of bind().
   */
  private ActDeviceAddBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivLight, @NonNull ConstraintLayout llLibrary,
      @NonNull ConstraintLayout llLight, @NonNull ConstraintLayout llScanFrame,
      @NonNull DecoratedBarcodeView qrviewScanner, @NonNull View statuView,
      @NonNull AppCompatTextView tvHand, @NonNull AppCompatTextView tvScanTip,
      @NonNull View vLaser) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLight = ivLight;
    this.llLibrary = llLibrary;
    this.llLight = llLight;
    this.llScanFrame = llScanFrame;
    this.qrviewScanner = qrviewScanner;
    this.statuView = statuView;
    this.tvHand = tvHand;
    this.tvScanTip = tvScanTip;
    this.vLaser = vLaser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the view specified by 'act_device_add.xml'.
   * @param inflater the layout inflater to use
   * @return the binding instance
   */
  @NonNull
  public static ActDeviceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the view specified by 'act_device_add.xml'.
   * @param inflater the layout inflater to use
   * @param parent the view group that will serve as the parent to the returned root view
   * @param attachToParent whether to add the inflated view hierarchy to the parent view
   * @return the binding instance of the inflated view
   */
  @NonNull
  public static ActDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false so the returned View is the layout root; attaching, if
    // requested, happens below.
    View root = inflater.inflate(R.layout.act_device_add, parent, false);
      // 当attachToParent 为 true 的时候 把root添加到parent上
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    // 用root 生成根布局视图的binding实例对象
    return bind(root);
  }

  /**
   * Binds the specified view instance to its Binding class.
   * 将指定view实例绑定到其绑定类
   * @param rootView the view instance to bind
   * @return the binding instance for the specified view instance
   */
  @NonNull
  public static ActDeviceAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first missing view, so only that one id is
      // reported even if several are absent.
      id = R.id.iv_back;
      // 通过指定id 获取 iv_back 视图实例
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      // 找不到视图实例 直接 break
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_light;
      AppCompatImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.ll_library;
      ConstraintLayout llLibrary = ViewBindings.findChildViewById(rootView, id);
      if (llLibrary == null) {
        break missingId;
      }

      id = R.id.ll_light;
      ConstraintLayout llLight = ViewBindings.findChildViewById(rootView, id);
      if (llLight == null) {
        break missingId;
      }

      id = R.id.ll_scan_frame;
      ConstraintLayout llScanFrame = ViewBindings.findChildViewById(rootView, id);
      if (llScanFrame == null) {
        break missingId;
      }

      id = R.id.qrview_scanner;
      // The element with this id must be a DecoratedBarcodeView or a subclass, or the typed
      // assignment throws ClassCastException.
      DecoratedBarcodeView qrviewScanner = ViewBindings.findChildViewById(rootView, id);
      if (qrviewScanner == null) {
        break missingId;
      }

      id = R.id.statuView;
      // Declared as plain View, so any view class with this id is accepted.
      View statuView = ViewBindings.findChildViewById(rootView, id);
      if (statuView == null) {
        break missingId;
      }

      id = R.id.tv_hand;
      AppCompatTextView tvHand = ViewBindings.findChildViewById(rootView, id);
      if (tvHand == null) {
        break missingId;
      }

      id = R.id.tv_scan_tip;
      AppCompatTextView tvScanTip = ViewBindings.findChildViewById(rootView, id);
      if (tvScanTip == null) {
        break missingId;
      }

      id = R.id.v_laser;
      View vLaser = ViewBindings.findChildViewById(rootView, id);
      if (vLaser == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActDeviceAddBinding((ConstraintLayout) rootView, ivBack, ivLight, llLibrary,
          llLight, llScanFrame, qrviewScanner, statuView, tvHand, tvScanTip, vLaser);
    }
      // 找不到必需的视图时抛出异常
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException carries the resolved resource name of the first missing id, so bind()
    // never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, final references to the views of the act_device_add_bind layout so screen code can
 * reach them as fields. Both inflate methods parse R.layout.act_device_add_bind detached, add it
 * to the parent only on request, and pass the root to bind, the one place the fields are resolved.
 * bind looks up each id in a fixed order and stops at the first absent one, and it wraps the
 * header in a ToptitleBinding instead of storing it raw.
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

import com.airbnb.lottie.LottieAnimationView;
import com.lorvelin.sulink.R;

/**
 * A view binding class for the view 'act_device_add_bind.xml' Layout file.
 */
public final class ActDeviceAddBindBinding implements ViewBinding {
  /**公共布局视图绑定的声明*/
  @NonNull
  public final ToptitleBinding devbindTop;
  /**根视图的布局声明*/
  private final ConstraintLayout rootView;

  /**
   * Both buttons are held as AppCompatTextView; this class only stores them and attaches no
   * listeners.
   */
  @NonNull
  public final AppCompatTextView btnExit;

  @NonNull
  public final AppCompatTextView btnReconnect;

  /**
   * Typed as AppCompatTextView, so the view under R.id.iv_bind_error_tip must be that class or a
   * subclass; otherwise the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView ivBindErrorTip;

  @NonNull
  public final AppCompatImageView ivStep1;

  /**
   * Held only as View, so code using it gets View methods such as setVisibility without a cast.
   */
  @NonNull
  public final View ivStep1Line;

  @NonNull
  public final AppCompatTextView ivStep1Tx;

  @NonNull
  public final AppCompatImageView ivStep2;

  @NonNull
  public final View ivStep2Line;

  @NonNull
  public final AppCompatTextView ivStep2Tx;

  @NonNull
  public final AppCompatImageView ivStep3;

  @NonNull
  public final AppCompatTextView ivStep3Tx;

  @NonNull
  public final ConstraintLayout llBindTip;

  @NonNull
  public final ConstraintLayout llConnectError;

  @NonNull
  public final ConstraintLayout llConnectStep;

  /**
   * LottieAnimationView comes from the com.airbnb.lottie library, so the view with this id must be
   * declared with that class in the layout.
   */
  @NonNull
  public final LottieAnimationView lottBindState;

  @NonNull
  public final AppCompatTextView tvBindState;

  /**
   * Private, so instances come only from bind. Several parameters share a type, so reordering the
   * arguments in bind's return would still compile but store the wrong view in a field.
   */
  private ActDeviceAddBindBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnExit, @NonNull AppCompatTextView btnReconnect,
      @NonNull ToptitleBinding devbindTop, @NonNull AppCompatTextView ivBindErrorTip,
      @NonNull AppCompatImageView ivStep1, @NonNull View ivStep1Line,
      @NonNull AppCompatTextView ivStep1Tx, @NonNull AppCompatImageView ivStep2,
      @NonNull View ivStep2Line, @NonNull AppCompatTextView ivStep2Tx,
      @NonNull AppCompatImageView ivStep3, @NonNull AppCompatTextView ivStep3Tx,
      @NonNull ConstraintLayout llBindTip, @NonNull ConstraintLayout llConnectError,
      @NonNull ConstraintLayout llConnectStep, @NonNull LottieAnimationView lottBindState,
      @NonNull AppCompatTextView tvBindState) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnReconnect = btnReconnect;
    this.devbindTop = devbindTop;
    this.ivBindErrorTip = ivBindErrorTip;
    this.ivStep1 = ivStep1;
    this.ivStep1Line = ivStep1Line;
    this.ivStep1Tx = ivStep1Tx;
    this.ivStep2 = ivStep2;
    this.ivStep2Line = ivStep2Line;
    this.ivStep2Tx = ivStep2Tx;
    this.ivStep3 = ivStep3;
    this.ivStep3Tx = ivStep3Tx;
    this.llBindTip = llBindTip;
    this.llConnectError = llConnectError;
    this.llConnectStep = llConnectStep;
    this.lottBindState = lottBindState;
    this.tvBindState = tvBindState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the view specified by 'act_device_add_bind.xml'.
   * @param inflater the layout inflater to use
   * @return the binding instance
   */
  @NonNull
  public static ActDeviceAddBindBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no parent to produce LayoutParams
    // against, so they are ignored.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the view specified by 'act_device_add_bind.xml'.
   * @param inflater the layout inflater to use
   * @param parent the view group that will serve as the parent to the returned root view
   * @param attachToParent whether to add the inflated view hierarchy to the parent view
   * @return the binding instance of the inflated view
   */
  @NonNull
  public static ActDeviceAddBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the layout root itself rather than
    // the parent; passing parent still lets the root's layout_ attributes yield fitting
    // LayoutParams.
    View root = inflater.inflate(R.layout.act_device_add_bind, parent, false);
      // 当attachToParent 为 true 的时候 把root添加到parent上
    if (attachToParent) {
      // parent is @Nullable, so attachToParent true with a null parent throws NullPointerException
      // here, before bind runs.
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
  public static ActDeviceAddBindBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the code after the block can name the view that was
    // missing.
    int id;
    // Each failed lookup breaks to the code after this block; the only normal exit is the return
    // at its end.
    missingId: {
      // Lookups run in this order, so if several views are absent the message names the first in
      // sequence, e.g. btn_exit before tv_bind_state.
      id = R.id.btn_exit;
      // findChildViewById searches rootView's descendants for id and returns null when none
      // matches; the generic result is cast to the variable's type.
      AppCompatTextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_reconnect;
      AppCompatTextView btnReconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnReconnect == null) {
        break missingId;
      }

      // 公共视图布局的binding id : devbindTop,R.id.devbind_top
      id = R.id.devbind_top;
      // Found as a plain View and then handed to ToptitleBinding.bind; the resulting binding, not
      // this raw view, is what the constructor stores.
      View devbindTop = ViewBindings.findChildViewById(rootView, id);
      // 如果公共布局 找不到视图实例 直接 break
      if (devbindTop == null) {
        break missingId;
      }
      // 将公共布局的实例对象以及公共布局的binding实例对象 二者关联
      ToptitleBinding binding_devbindTop = ToptitleBinding.bind(devbindTop);

      id = R.id.iv_bind_error_tip;
      AppCompatTextView ivBindErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (ivBindErrorTip == null) {
        break missingId;
      }

      id = R.id.iv_step1;
      AppCompatImageView ivStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.iv_step1_line;
      View ivStep1Line = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1Line == null) {
        break missingId;
      }

      id = R.id.iv_step1_tx;
      AppCompatTextView ivStep1Tx = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1Tx == null) {
        break missingId;
      }

      id = R.id.iv_step2;
      AppCompatImageView ivStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.iv_step2_line;
      View ivStep2Line = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2Line == null) {
        break missingId;
      }

      id = R.id.iv_step2_tx;
      AppCompatTextView ivStep2Tx = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2Tx == null) {
        break missingId;
      }

      id = R.id.iv_step3;
      AppCompatImageView ivStep3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep3 == null) {
        break missingId;
      }

      id = R.id.iv_step3_tx;
      AppCompatTextView ivStep3Tx = ViewBindings.findChildViewById(rootView, id);
      if (ivStep3Tx == null) {
        break missingId;
      }

      id = R.id.ll_bind_tip;
      ConstraintLayout llBindTip = ViewBindings.findChildViewById(rootView, id);
      if (llBindTip == null) {
        break missingId;
      }

      id = R.id.ll_connect_error;
      ConstraintLayout llConnectError = ViewBindings.findChildViewById(rootView, id);
      if (llConnectError == null) {
        break missingId;
      }

      id = R.id.ll_connect_step;
      ConstraintLayout llConnectStep = ViewBindings.findChildViewById(rootView, id);
      if (llConnectStep == null) {
        break missingId;
      }

      id = R.id.lott_bind_state;
      LottieAnimationView lottBindState = ViewBindings.findChildViewById(rootView, id);
      if (lottBindState == null) {
        break missingId;
      }

      id = R.id.tv_bind_state;
      AppCompatTextView tvBindState = ViewBindings.findChildViewById(rootView, id);
      if (tvBindState == null) {
        break missingId;
      }

      // bind accepts any View but succeeds only when the root is a ConstraintLayout; otherwise
      // this cast throws ClassCastException after all lookups passed.
      return new ActDeviceAddBindBinding((ConstraintLayout) rootView, btnExit, btnReconnect,
          binding_devbindTop, ivBindErrorTip, ivStep1, ivStep1Line, ivStep1Tx, ivStep2, ivStep2Line,
          ivStep2Tx, ivStep3, ivStep3Tx, llBindTip, llConnectError, llConnectStep, lottBindState,
          tvBindState);
    }
    // Reached only after a break. getResourceName turns the numeric id into "package:id/name"
    // form, e.g. "com.lorvelin.sulink:id/btn_exit", so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException; if id is not a known resource,
    // getResourceName above throws Resources.NotFoundException first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

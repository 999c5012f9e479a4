/*
 * Gives typed, final references to the views of the act_device_add_cloudtip layout, including a
 * header wrapped in its own ToptitleBinding. The inflate overloads inflate
 * R.layout.act_device_add_cloudtip detached, attach it to the parent only when asked, and pass the
 * root to bind. bind resolves all twenty-four child references in a fixed order. If every lookup
 * succeeds, it returns a fully populated instance through the private constructor; otherwise it
 * throws on the first id it cannot find.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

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
 * A view binding class for the view 'act_device_add_cloudtip.xml' Layout file.
 */
public final class ActDeviceAddCloudtipBinding implements ViewBinding {
  /**
   * Held as AppCompatTextView; this class attaches no click listener to it.
   */
  @NonNull
  public final AppCompatTextView btnOk;

  /**公共布局视图绑定的声明*/
  @NonNull
  public final ToptitleBinding devicecloudtipTop;

  /**
   * iv1 to iv4 are looked up in numeric order in bind; each must exist in the layout as an
   * AppCompatImageView or a subclass, or the implicit cast there throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final AppCompatImageView iv3;

  @NonNull
  public final AppCompatImageView iv4;

  @NonNull
  public final AppCompatImageView ivCorner;

  @NonNull
  public final ConstraintLayout llMove;

  /**
   * llTip1 to llTip4 are required containers; one missing from the layout makes bind throw rather
   * than return a partial binding.
   */
  @NonNull
  public final ConstraintLayout llTip1;

  @NonNull
  public final ConstraintLayout llTip2;

  @NonNull
  public final ConstraintLayout llTip3;

  @NonNull
  public final ConstraintLayout llTip4;

  /**
   * android.widget.Space draws nothing; it can be resized or hidden through this reference but
   * shows no content.
   */
  @NonNull
  public final Space spaceCorner;

  /**
   * View_switchButton is a class from this project's customView package, so the layout must
   * declare exactly that class, or a subclass, at R.id.swb_func_move.
   */
  @NonNull
  public final View_switchButton swbFuncMove;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final AppCompatTextView tvFunc;

  @NonNull
  public final AppCompatTextView tvFuncTip;

  @NonNull
  public final AppCompatTextView tvKaitong;

  @NonNull
  public final AppCompatTextView tvMovetitle;

  @NonNull
  public final AppCompatTextView tvPlan;

  /**
   * Held only as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vKaitong;
  /**根视图的布局声明*/
  private final ConstraintLayout rootView;

  /**
   * Private, so instances come only from bind. With 25 parameters, many of the same type, swapping
   * two arguments in bind's return, say iv1 and iv2, still compiles but stores each view in the
   * other's field.
   */
  private ActDeviceAddCloudtipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnOk, @NonNull ToptitleBinding devicecloudtipTop,
      @NonNull AppCompatImageView iv1, @NonNull AppCompatImageView iv2,
      @NonNull AppCompatImageView iv3, @NonNull AppCompatImageView iv4,
      @NonNull AppCompatImageView ivCorner, @NonNull ConstraintLayout llMove,
      @NonNull ConstraintLayout llTip1, @NonNull ConstraintLayout llTip2,
      @NonNull ConstraintLayout llTip3, @NonNull ConstraintLayout llTip4,
      @NonNull Space spaceCorner, @NonNull View_switchButton swbFuncMove,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2,
      @NonNull AppCompatTextView tv3, @NonNull AppCompatTextView tv4,
      @NonNull AppCompatTextView tvFunc, @NonNull AppCompatTextView tvFuncTip,
      @NonNull AppCompatTextView tvKaitong, @NonNull AppCompatTextView tvMovetitle,
      @NonNull AppCompatTextView tvPlan, @NonNull View vKaitong) {
    // Plain assignments; no view is configured here, and the fields stay fixed for the instance's
    // lifetime.
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.devicecloudtipTop = devicecloudtipTop;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivCorner = ivCorner;
    this.llMove = llMove;
    this.llTip1 = llTip1;
    this.llTip2 = llTip2;
    this.llTip3 = llTip3;
    this.llTip4 = llTip4;
    this.spaceCorner = spaceCorner;
    this.swbFuncMove = swbFuncMove;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvFunc = tvFunc;
    this.tvFuncTip = tvFuncTip;
    this.tvKaitong = tvKaitong;
    this.tvMovetitle = tvMovetitle;
    this.tvPlan = tvPlan;
    this.vKaitong = vKaitong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the view specified by 'act_device_add_cloudtip.xml'.
   * @param inflater the layout inflater to use
   * @return the binding instance
   */
  @NonNull
  public static ActDeviceAddCloudtipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout_ attributes have no parent
    // to produce LayoutParams against.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the view specified by 'act_device_add_cloudtip.xml'.
   * @param inflater the layout inflater to use
   * @param parent the view group that will serve as the parent to the returned root view
   * @param attachToParent whether to add the inflated view hierarchy to the parent view
   * @return the binding instance of the inflated view
   */
  @NonNull
  public static ActDeviceAddCloudtipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the result is the layout root, not the parent; the parent is
    // passed only to build fitting LayoutParams for the root.
    View root = inflater.inflate(R.layout.act_device_add_cloudtip, parent, false);
      // 当attachToParent 为 true 的时候 把root添加到parent上
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException before bind
      // runs.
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
  public static ActDeviceAddCloudtipBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that after a break it holds the id that was not found.
    int id;
    // Every failed lookup breaks to the code after this block; the return at its end is the only
    // way out without an exception.
    missingId: {
      // Lookup order fixes which id is reported when several are absent: with btn_ok present but
      // both iv1 and tv1 missing, the message names iv1.
      id = R.id.btn_ok;
      AppCompatTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // 公共布局视图绑定的id : devicecloudtip_top,R.id.devicecloudtip_top
      id = R.id.devicecloudtip_top;
      // The header is found as a plain View and handed to ToptitleBinding.bind; only the resulting
      // binding is kept in the field.
      View devicecloudtipTop = ViewBindings.findChildViewById(rootView, id);
      // 如果公共布局 找不到视图实例 直接 break
      if (devicecloudtipTop == null) {
        break missingId;
      }
      // 将公共布局的实例对象以及公共布局的binding实例对象 二者关联
      ToptitleBinding binding_devicecloudtipTop = ToptitleBinding.bind(devicecloudtipTop);

      id = R.id.iv1;
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      AppCompatImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      AppCompatImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      AppCompatImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_corner;
      AppCompatImageView ivCorner = ViewBindings.findChildViewById(rootView, id);
      if (ivCorner == null) {
        break missingId;
      }

      id = R.id.ll_move;
      ConstraintLayout llMove = ViewBindings.findChildViewById(rootView, id);
      if (llMove == null) {
        break missingId;
      }

      id = R.id.ll_tip1;
      ConstraintLayout llTip1 = ViewBindings.findChildViewById(rootView, id);
      if (llTip1 == null) {
        break missingId;
      }

      id = R.id.ll_tip2;
      ConstraintLayout llTip2 = ViewBindings.findChildViewById(rootView, id);
      if (llTip2 == null) {
        break missingId;
      }

      id = R.id.ll_tip3;
      ConstraintLayout llTip3 = ViewBindings.findChildViewById(rootView, id);
      if (llTip3 == null) {
        break missingId;
      }

      id = R.id.ll_tip4;
      ConstraintLayout llTip4 = ViewBindings.findChildViewById(rootView, id);
      if (llTip4 == null) {
        break missingId;
      }

      // The generic findChildViewById result is cast to Space here; a different widget class under
      // this id throws ClassCastException instead of breaking.
      id = R.id.space_corner;
      Space spaceCorner = ViewBindings.findChildViewById(rootView, id);
      if (spaceCorner == null) {
        break missingId;
      }

      id = R.id.swb_func_move;
      View_switchButton swbFuncMove = ViewBindings.findChildViewById(rootView, id);
      if (swbFuncMove == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      AppCompatTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      AppCompatTextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_func;
      AppCompatTextView tvFunc = ViewBindings.findChildViewById(rootView, id);
      if (tvFunc == null) {
        break missingId;
      }

      id = R.id.tv_func_tip;
      AppCompatTextView tvFuncTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFuncTip == null) {
        break missingId;
      }

      id = R.id.tv_kaitong;
      AppCompatTextView tvKaitong = ViewBindings.findChildViewById(rootView, id);
      if (tvKaitong == null) {
        break missingId;
      }

      id = R.id.tv_movetitle;
      AppCompatTextView tvMovetitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMovetitle == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      AppCompatTextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 24 child references resolved.
      id = R.id.v_kaitong;
      View vKaitong = ViewBindings.findChildViewById(rootView, id);
      if (vKaitong == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout happens only after every lookup succeeds, so a root
      // of another class fails here with ClassCastException.
      return new ActDeviceAddCloudtipBinding((ConstraintLayout) rootView, btnOk,
          binding_devicecloudtipTop, iv1, iv2, iv3, iv4, ivCorner, llMove, llTip1, llTip2, llTip3,
          llTip4, spaceCorner, swbFuncMove, tv1, tv2, tv3, tv4, tvFunc, tvFuncTip, tvKaitong,
          tvMovetitle, tvPlan, vKaitong);
    }
    // Reached only after a break. getResourceName gives "package:id/name", e.g.
    // "com.lorvelin.sulink:id/btn_ok", so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException; an id unknown to the resources makes
    // getResourceName above throw Resources.NotFoundException first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

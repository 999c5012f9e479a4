/*
 * Gives typed access to the views of the act_device_setting_picchange layout: three
 * AppCompatImageViews named ivPpt15Y, ivPpt30Y and ivPpt60Y, a right-side arrow, a
 * RoundedImageView, six ConstraintLayout containers, a View_switchButton and an included title
 * bar. inflate creates the tree, and bind resolves every child by ID and passes them all to the
 * private constructor. The binding exists only if all thirteen lookups succeed, so its public
 * fields never hold null. getRoot returns the root view that bind received.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;
import com.lorvelin.sulink.customView.View_switchButton;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActDeviceSettingPicchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPpt15Y;

  @NonNull
  public final AppCompatImageView ivPpt30Y;

  @NonNull
  public final AppCompatImageView ivPpt60Y;

  @NonNull
  public final AppCompatImageView ivRight;

  /**
   * Typed as the RoundedImageView widget from the makeramen roundedimageview library, so the view
   * with the iv_static_pic ID must be that class or a subclass.
   */
  @NonNull
  public final RoundedImageView ivStaticPic;

  @NonNull
  public final ConstraintLayout llFunc2;

  @NonNull
  public final ConstraintLayout llFuncPpt;

  @NonNull
  public final ConstraintLayout llFuncPpt15;

  @NonNull
  public final ConstraintLayout llFuncPpt30;

  @NonNull
  public final ConstraintLayout llFuncPpt60;

  @NonNull
  public final ConstraintLayout llFuncStatic;

  @NonNull
  public final ToptitleBinding settingPicchangeTop;

  /**
   * Typed as the app's own View_switchButton, so the lookup succeeds only when the view with the
   * swb_func_ppt ID is that class or a subclass.
   */
  @NonNull
  public final View_switchButton swbFuncPpt;

  private ActDeviceSettingPicchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPpt15Y, @NonNull AppCompatImageView ivPpt30Y,
      @NonNull AppCompatImageView ivPpt60Y, @NonNull AppCompatImageView ivRight,
      @NonNull RoundedImageView ivStaticPic, @NonNull ConstraintLayout llFunc2,
      @NonNull ConstraintLayout llFuncPpt, @NonNull ConstraintLayout llFuncPpt15,
      @NonNull ConstraintLayout llFuncPpt30, @NonNull ConstraintLayout llFuncPpt60,
      @NonNull ConstraintLayout llFuncStatic, @NonNull ToptitleBinding settingPicchangeTop,
      @NonNull View_switchButton swbFuncPpt) {
    this.rootView = rootView;
    this.ivPpt15Y = ivPpt15Y;
    this.ivPpt30Y = ivPpt30Y;
    this.ivPpt60Y = ivPpt60Y;
    this.ivRight = ivRight;
    this.ivStaticPic = ivStaticPic;
    this.llFunc2 = llFunc2;
    this.llFuncPpt = llFuncPpt;
    this.llFuncPpt15 = llFuncPpt15;
    this.llFuncPpt30 = llFuncPpt30;
    this.llFuncPpt60 = llFuncPpt60;
    this.llFuncStatic = llFuncStatic;
    this.settingPicchangeTop = settingPicchangeTop;
    this.swbFuncPpt = swbFuncPpt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDeviceSettingPicchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attach; the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDeviceSettingPicchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed; attachToParent only decides whether the addView below runs. Passing
    // true with a null parent therefore throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.act_device_setting_picchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDeviceSettingPicchangeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order and stop at the first null. id is set before each
    // lookup so it names the failed view. Because swb_func_ppt comes last, a layout missing only
    // that view still runs all twelve earlier lookups and the nested ToptitleBinding.bind before
    // failing.
    missingId: {
      id = R.id.iv_ppt15_y;
      AppCompatImageView ivPpt15Y = ViewBindings.findChildViewById(rootView, id);
      if (ivPpt15Y == null) {
        break missingId;
      }

      id = R.id.iv_ppt30_y;
      AppCompatImageView ivPpt30Y = ViewBindings.findChildViewById(rootView, id);
      if (ivPpt30Y == null) {
        break missingId;
      }

      id = R.id.iv_ppt60_y;
      AppCompatImageView ivPpt60Y = ViewBindings.findChildViewById(rootView, id);
      if (ivPpt60Y == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_static_pic;
      // The generic return is cast to RoundedImageView on assignment. A plain ImageView with this
      // ID throws ClassCastException rather than taking the missing-view path.
      RoundedImageView ivStaticPic = ViewBindings.findChildViewById(rootView, id);
      if (ivStaticPic == null) {
        break missingId;
      }

      id = R.id.ll_func2;
      ConstraintLayout llFunc2 = ViewBindings.findChildViewById(rootView, id);
      if (llFunc2 == null) {
        break missingId;
      }

      id = R.id.ll_func_ppt;
      ConstraintLayout llFuncPpt = ViewBindings.findChildViewById(rootView, id);
      if (llFuncPpt == null) {
        break missingId;
      }

      id = R.id.ll_func_ppt15;
      ConstraintLayout llFuncPpt15 = ViewBindings.findChildViewById(rootView, id);
      if (llFuncPpt15 == null) {
        break missingId;
      }

      id = R.id.ll_func_ppt30;
      ConstraintLayout llFuncPpt30 = ViewBindings.findChildViewById(rootView, id);
      if (llFuncPpt30 == null) {
        break missingId;
      }

      id = R.id.ll_func_ppt60;
      ConstraintLayout llFuncPpt60 = ViewBindings.findChildViewById(rootView, id);
      if (llFuncPpt60 == null) {
        break missingId;
      }

      id = R.id.ll_func_static;
      ConstraintLayout llFuncStatic = ViewBindings.findChildViewById(rootView, id);
      if (llFuncStatic == null) {
        break missingId;
      }

      id = R.id.setting_picchange_top;
      // Fetched as plain View and converted by ToptitleBinding.bind, so settingPicchangeTop
      // exposes the title bar's inner views, not the container itself.
      View settingPicchangeTop = ViewBindings.findChildViewById(rootView, id);
      if (settingPicchangeTop == null) {
        break missingId;
      }
      ToptitleBinding binding_settingPicchangeTop = ToptitleBinding.bind(settingPicchangeTop);

      id = R.id.swb_func_ppt;
      View_switchButton swbFuncPpt = ViewBindings.findChildViewById(rootView, id);
      if (swbFuncPpt == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly. Three AppCompatImageViews and six
      // ConstraintLayouts are adjacent, so a swapped pair of the same type compiles silently but
      // binds the wrong view.
      return new ActDeviceSettingPicchangeBinding((ConstraintLayout) rootView, ivPpt15Y, ivPpt30Y,
          ivPpt60Y, ivRight, ivStaticPic, llFunc2, llFuncPpt, llFuncPpt15, llFuncPpt30, llFuncPpt60,
          llFuncStatic, binding_settingPicchangeTop, swbFuncPpt);
    }
    // Builds the message from the resource name of the ID that failed, in "package:id/name" form,
    // for example one ending in id/swb_func_ppt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

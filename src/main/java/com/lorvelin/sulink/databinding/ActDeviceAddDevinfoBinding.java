/*
 * Wraps the view tree of R.layout.act_device_add_devinfo in one object whose final fields hold
 * each named child, so callers reach them without their own id lookups. Either inflate overload
 * builds the tree and hands its root to bind. bind can also be called directly on a tree inflated
 * elsewhere. It resolves the fourteen child ids in a fixed order and passes the results to the
 * private constructor. The first id bind cannot find ends it with a NullPointerException naming
 * that id, so a half-filled binding is never returned.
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

public final class ActDeviceAddDevinfoBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnNext;

  /**
   * Holds the ToptitleBinding built over the devinfo_top child, not that child view itself.
   */
  @NonNull
  public final ToptitleBinding devinfoTop;

  @NonNull
  public final AppCompatImageView ivDevPic;

  @NonNull
  public final ConstraintLayout llDevid;

  @NonNull
  public final ConstraintLayout llDevinfo;

  @NonNull
  public final ConstraintLayout llInfoSucc;

  @NonNull
  public final ConstraintLayout llModel;

  @NonNull
  public final AppCompatTextView tvDevId;

  @NonNull
  public final AppCompatTextView tvDevIdvalue;

  @NonNull
  public final AppCompatTextView tvDevModel;

  @NonNull
  public final AppCompatTextView tvDevModelvalue;

  @NonNull
  public final AppCompatTextView tvInfoError;

  @NonNull
  public final AppCompatTextView tvWifiType;

  @NonNull
  public final AppCompatTextView tvWlantip;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; each argument is
   * stored unchanged.
   */
  private ActDeviceAddDevinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnNext, @NonNull ToptitleBinding devinfoTop,
      @NonNull AppCompatImageView ivDevPic, @NonNull ConstraintLayout llDevid,
      @NonNull ConstraintLayout llDevinfo, @NonNull ConstraintLayout llInfoSucc,
      @NonNull ConstraintLayout llModel, @NonNull AppCompatTextView tvDevId,
      @NonNull AppCompatTextView tvDevIdvalue, @NonNull AppCompatTextView tvDevModel,
      @NonNull AppCompatTextView tvDevModelvalue, @NonNull AppCompatTextView tvInfoError,
      @NonNull AppCompatTextView tvWifiType, @NonNull AppCompatTextView tvWlantip) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.devinfoTop = devinfoTop;
    this.ivDevPic = ivDevPic;
    this.llDevid = llDevid;
    this.llDevinfo = llDevinfo;
    this.llInfoSucc = llInfoSucc;
    this.llModel = llModel;
    this.tvDevId = tvDevId;
    this.tvDevIdvalue = tvDevIdvalue;
    this.tvDevModel = tvDevModel;
    this.tvDevModelvalue = tvDevModelvalue;
    this.tvInfoError = tvInfoError;
    this.tvWifiType = tvWifiType;
    this.tvWlantip = tvWlantip;
  }

  /**
   * Returns the same root view that was given to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ActDeviceAddDevinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater set the root's layout params even when attachToParent is
   * false; attachToParent true requires a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static ActDeviceAddDevinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below attaches the root only after inflation, and
    // only when asked.
    View root = inflater.inflate(R.layout.act_device_add_devinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDeviceAddDevinfoBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set, for the error below.
    int id;
    // Checks run top to bottom, so when btn_next is present but devinfo_top is absent, id still
    // holds R.id.devinfo_top at the break and none of the twelve later views are looked up.
    missingId: {
      id = R.id.btn_next;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.devinfo_top;
      View devinfoTop = ViewBindings.findChildViewById(rootView, id);
      if (devinfoTop == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining lookups
      // run.
      ToptitleBinding binding_devinfoTop = ToptitleBinding.bind(devinfoTop);

      id = R.id.iv_dev_pic;
      AppCompatImageView ivDevPic = ViewBindings.findChildViewById(rootView, id);
      if (ivDevPic == null) {
        break missingId;
      }

      id = R.id.ll_devid;
      ConstraintLayout llDevid = ViewBindings.findChildViewById(rootView, id);
      if (llDevid == null) {
        break missingId;
      }

      id = R.id.ll_devinfo;
      ConstraintLayout llDevinfo = ViewBindings.findChildViewById(rootView, id);
      if (llDevinfo == null) {
        break missingId;
      }

      id = R.id.ll_info_succ;
      ConstraintLayout llInfoSucc = ViewBindings.findChildViewById(rootView, id);
      if (llInfoSucc == null) {
        break missingId;
      }

      id = R.id.ll_model;
      ConstraintLayout llModel = ViewBindings.findChildViewById(rootView, id);
      if (llModel == null) {
        break missingId;
      }

      id = R.id.tv_dev_id;
      AppCompatTextView tvDevId = ViewBindings.findChildViewById(rootView, id);
      if (tvDevId == null) {
        break missingId;
      }

      id = R.id.tv_dev_idvalue;
      AppCompatTextView tvDevIdvalue = ViewBindings.findChildViewById(rootView, id);
      if (tvDevIdvalue == null) {
        break missingId;
      }

      id = R.id.tv_dev_model;
      AppCompatTextView tvDevModel = ViewBindings.findChildViewById(rootView, id);
      if (tvDevModel == null) {
        break missingId;
      }

      id = R.id.tv_dev_modelvalue;
      AppCompatTextView tvDevModelvalue = ViewBindings.findChildViewById(rootView, id);
      if (tvDevModelvalue == null) {
        break missingId;
      }

      id = R.id.tv_info_error;
      AppCompatTextView tvInfoError = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoError == null) {
        break missingId;
      }

      id = R.id.tv_wifi_type;
      AppCompatTextView tvWifiType = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiType == null) {
        break missingId;
      }

      id = R.id.tv_wlantip;
      AppCompatTextView tvWlantip = ViewBindings.findChildViewById(rootView, id);
      if (tvWlantip == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActDeviceAddDevinfoBinding((ConstraintLayout) rootView, btnNext,
          binding_devinfoTop, ivDevPic, llDevid, llDevinfo, llInfoSucc, llModel, tvDevId,
          tvDevIdvalue, tvDevModel, tvDevModelvalue, tvInfoError, tvWifiType, tvWlantip);
    }
    // Turns the id into its full resource name, so the message names the missing view rather than
    // a bare number; reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

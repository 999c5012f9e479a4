/*
 * Gives callers typed access to the views of the act_subpay layout, so they need no repeated id
 * lookups. Callers either inflate the layout with one of the two inflate methods, which both end
 * in bind, or pass an already inflated view straight to bind. bind looks up every required child
 * in a fixed order and builds one immutable instance through the private constructor, or it throws
 * an exception naming the first id it could not find. The subpay_top child is kept as its own
 * ToptitleBinding, not as a plain view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActSubpayBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot. bind casts it to
   * ConstraintLayout, so a layout whose root is any other type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnApay;

  @NonNull
  public final RoundedImageView imgDevice;

  @NonNull
  public final AppCompatImageView ivAgree;

  @NonNull
  public final AppCompatTextView labDevname;

  @NonNull
  public final AppCompatTextView labUid;

  @NonNull
  public final ConstraintLayout llPrivacy;

  @NonNull
  public final RecyclerView rvSubpay;

  /**
   * A binding object for the included title block, not a view. The block's own views are reached
   * through this object's fields.
   */
  @NonNull
  public final ToptitleBinding subpayTop;

  @NonNull
  public final AppCompatTextView tvAgree;

  @NonNull
  public final AppCompatTextView tvAgreePrivacy;

  @NonNull
  public final AppCompatTextView tvAgreeSubscri;

  @NonNull
  public final AppCompatTextView tvAgreeUser;

  @NonNull
  public final AppCompatTextView tvApay;

  @NonNull
  public final AppCompatTextView tvNodata;

  @NonNull
  public final ConstraintLayout vInfo;

  /**
   * Private, so bind is the only way an instance is made, and bind passes it only views it has
   * already checked for null.
   */
  private ActSubpayBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout btnApay,
      @NonNull RoundedImageView imgDevice, @NonNull AppCompatImageView ivAgree,
      @NonNull AppCompatTextView labDevname, @NonNull AppCompatTextView labUid,
      @NonNull ConstraintLayout llPrivacy, @NonNull RecyclerView rvSubpay,
      @NonNull ToptitleBinding subpayTop, @NonNull AppCompatTextView tvAgree,
      @NonNull AppCompatTextView tvAgreePrivacy, @NonNull AppCompatTextView tvAgreeSubscri,
      @NonNull AppCompatTextView tvAgreeUser, @NonNull AppCompatTextView tvApay,
      @NonNull AppCompatTextView tvNodata, @NonNull ConstraintLayout vInfo) {
    this.rootView = rootView;
    this.btnApay = btnApay;
    this.imgDevice = imgDevice;
    this.ivAgree = ivAgree;
    this.labDevname = labDevname;
    this.labUid = labUid;
    this.llPrivacy = llPrivacy;
    this.rvSubpay = rvSubpay;
    this.subpayTop = subpayTop;
    this.tvAgree = tvAgree;
    this.tvAgreePrivacy = tvAgreePrivacy;
    this.tvAgreeSubscri = tvAgreeSubscri;
    this.tvAgreeUser = tvAgreeUser;
    this.tvApay = tvApay;
    this.tvNodata = tvNodata;
    this.vInfo = vInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSubpayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSubpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while asking the inflater not to attach still lets it build the root's
    // layout params from that parent. The attaching is done by hand just below.
    View root = inflater.inflate(R.layout.act_subpay, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSubpayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so after a break, id still holds the id that
    // failed. For example, if btn_apay and img_device exist but iv_agree does not, the third check
    // breaks with id equal to R.id.iv_agree, and later views are never searched.
    missingId: {
      id = R.id.btn_apay;
      // A null result is what triggers each break.
      ConstraintLayout btnApay = ViewBindings.findChildViewById(rootView, id);
      if (btnApay == null) {
        break missingId;
      }

      id = R.id.img_device;
      RoundedImageView imgDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgDevice == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      AppCompatImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.lab_devname;
      AppCompatTextView labDevname = ViewBindings.findChildViewById(rootView, id);
      if (labDevname == null) {
        break missingId;
      }

      id = R.id.lab_uid;
      AppCompatTextView labUid = ViewBindings.findChildViewById(rootView, id);
      if (labUid == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      ConstraintLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.rv_subpay;
      RecyclerView rvSubpay = ViewBindings.findChildViewById(rootView, id);
      if (rvSubpay == null) {
        break missingId;
      }

      id = R.id.subpay_top;
      View subpayTop = ViewBindings.findChildViewById(rootView, id);
      if (subpayTop == null) {
        break missingId;
      }
      // Runs only after the null check above, so ToptitleBinding.bind never receives null.
      ToptitleBinding binding_subpayTop = ToptitleBinding.bind(subpayTop);

      id = R.id.tv_agree;
      AppCompatTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_agree_privacy;
      AppCompatTextView tvAgreePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreePrivacy == null) {
        break missingId;
      }

      id = R.id.tv_agree_subscri;
      AppCompatTextView tvAgreeSubscri = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeSubscri == null) {
        break missingId;
      }

      id = R.id.tv_agree_user;
      AppCompatTextView tvAgreeUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeUser == null) {
        break missingId;
      }

      id = R.id.tv_apay;
      AppCompatTextView tvApay = ViewBindings.findChildViewById(rootView, id);
      if (tvApay == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      AppCompatTextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.v_info;
      ConstraintLayout vInfo = ViewBindings.findChildViewById(rootView, id);
      if (vInfo == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have succeeded.
      return new ActSubpayBinding((ConstraintLayout) rootView, btnApay, imgDevice, ivAgree,
          labDevname, labUid, llPrivacy, rvSubpay, binding_subpayTop, tvAgree, tvAgreePrivacy,
          tvAgreeSubscri, tvAgreeUser, tvApay, tvNodata, vInfo);
    }
    // Converts the numeric id into its full resource name so the message names the view. If
    // tv_nodata were the first view missing, the name would end in id/tv_nodata.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is unchecked, so the caller gets an exception at inflate or bind time, never a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

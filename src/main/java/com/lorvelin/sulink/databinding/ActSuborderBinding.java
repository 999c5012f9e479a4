/*
 * Binds the act_suborder layout to final fields, among them a RecyclerView, a RoundedImageView, a
 * SmartRefreshLayout and a nested ToptitleBinding for the included title view. inflate produces
 * the tree and bind resolves each id in order. Once an instance exists, its fields can be used
 * without null checks. A missing view instead raises NullPointerException carrying that view's
 * resource name.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActSuborderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgDevice;

  @NonNull
  public final AppCompatTextView labDevname;

  @NonNull
  public final AppCompatTextView labUid;

  /**
   * Only stored here; this class attaches no adapter or layout manager, so the caller must
   * configure it before it shows anything.
   */
  @NonNull
  public final RecyclerView rvSuborder;

  /**
   * Only referenced here; no refresh or load listeners are set by this class.
   */
  @NonNull
  public final SmartRefreshLayout srlSuborder;

  /**
   * A nested binding built from the view with id suborder_top, kept instead of the raw view.
   */
  @NonNull
  public final ToptitleBinding suborderTop;

  @NonNull
  public final AppCompatTextView tvNodata;

  @NonNull
  public final ConstraintLayout vInfo;

  private ActSuborderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgDevice, @NonNull AppCompatTextView labDevname,
      @NonNull AppCompatTextView labUid, @NonNull RecyclerView rvSuborder,
      @NonNull SmartRefreshLayout srlSuborder, @NonNull ToptitleBinding suborderTop,
      @NonNull AppCompatTextView tvNodata, @NonNull ConstraintLayout vInfo) {
    this.rootView = rootView;
    this.imgDevice = imgDevice;
    this.labDevname = labDevname;
    this.labUid = labUid;
    this.rvSuborder = rvSuborder;
    this.srlSuborder = srlSuborder;
    this.suborderTop = suborderTop;
    this.tvNodata = tvNodata;
    this.vInfo = vInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSuborderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the caller places getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSuborderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here. Adding to the parent happens only through the explicit
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_suborder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSuborderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and is reported below.
    int id;
    missingId: {
      id = R.id.img_device;
      // The generic result is assigned to RoundedImageView, so a view with this id but another
      // class throws ClassCastException instead of producing the missing-view error.
      RoundedImageView imgDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgDevice == null) {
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

      id = R.id.rv_suborder;
      RecyclerView rvSuborder = ViewBindings.findChildViewById(rootView, id);
      if (rvSuborder == null) {
        break missingId;
      }

      id = R.id.srl_suborder;
      SmartRefreshLayout srlSuborder = ViewBindings.findChildViewById(rootView, id);
      if (srlSuborder == null) {
        break missingId;
      }

      id = R.id.suborder_top;
      // Fetched as a plain View because it is only passed to ToptitleBinding.bind on the next
      // step.
      View suborderTop = ViewBindings.findChildViewById(rootView, id);
      if (suborderTop == null) {
        break missingId;
      }
      ToptitleBinding binding_suborderTop = ToptitleBinding.bind(suborderTop);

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

      // Reached only when every lookup succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new ActSuborderBinding((ConstraintLayout) rootView, imgDevice, labDevname, labUid,
          rvSuborder, srlSuborder, binding_suborderTop, tvNodata, vInfo);
    }
    // For example, if v_info alone is missing, the other seven lookups succeeded, id holds
    // R.id.v_info, and the message names v_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

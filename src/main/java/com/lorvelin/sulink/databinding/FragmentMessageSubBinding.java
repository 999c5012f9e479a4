/*
 * Binds the message list layout: two image views, three ConstraintLayout containers, two
 * RecyclerViews, a SmartRefreshLayout, four text views and a nested ApayviewBinding. bind looks up
 * thirteen ids in a fixed order. The view under ll_apayview is not kept as a plain view; it is
 * passed to ApayviewBinding.bind, so its own children are resolved within the same call. Any
 * lookup returning null ends the sequence with a NullPointerException naming that id, so a
 * returned holder has every field set.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMessageSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPre;

  /**
   * Built from the view found under ll_apayview rather than holding that view directly; its inner
   * views are reached through this nested binding.
   */
  @NonNull
  public final ApayviewBinding llApayview;

  @NonNull
  public final ConstraintLayout llDate;

  @NonNull
  public final ConstraintLayout llEdit;

  @NonNull
  public final ConstraintLayout llListAitip;

  @NonNull
  public final RecyclerView rvMsg;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final SmartRefreshLayout srlMsg;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvMessageDelete;

  @NonNull
  public final AppCompatTextView tvNodata;

  @NonNull
  public final AppCompatTextView tvSelectAll;

  /**
   * Private, so instances come only from bind with all thirteen references already found.
   */
  private FragmentMessageSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivNext, @NonNull AppCompatImageView ivPre,
      @NonNull ApayviewBinding llApayview, @NonNull ConstraintLayout llDate,
      @NonNull ConstraintLayout llEdit, @NonNull ConstraintLayout llListAitip,
      @NonNull RecyclerView rvMsg, @NonNull RecyclerView rvType, @NonNull SmartRefreshLayout srlMsg,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvMessageDelete,
      @NonNull AppCompatTextView tvNodata, @NonNull AppCompatTextView tvSelectAll) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.llApayview = llApayview;
    this.llDate = llDate;
    this.llEdit = llEdit;
    this.llListAitip = llListAitip;
    this.rvMsg = rvMsg;
    this.rvType = rvType;
    this.srlMsg = srlMsg;
    this.tvDate = tvDate;
    this.tvMessageDelete = tvMessageDelete;
    this.tvNodata = tvNodata;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout's own root is returned, then attaches it when asked; parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_message_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageSubBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The lookup order decides which id is reported. For example, if both ll_date and tv_nodata
    // are missing, the break happens at ll_date and only that id is named.
    missingId: {
      id = R.id.iv_next;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_pre;
      AppCompatImageView ivPre = ViewBindings.findChildViewById(rootView, id);
      if (ivPre == null) {
        break missingId;
      }

      id = R.id.ll_apayview;
      // Looked up as a plain View because only its id matters here; typing it is left to
      // ApayviewBinding.bind on the next step.
      View llApayview = ViewBindings.findChildViewById(rootView, id);
      if (llApayview == null) {
        break missingId;
      }
      // Runs only after the null check, so ApayviewBinding.bind always gets a non-null view. Any
      // exception it throws propagates out of this bind before ll_date and the later ids are
      // checked.
      ApayviewBinding binding_llApayview = ApayviewBinding.bind(llApayview);

      id = R.id.ll_date;
      ConstraintLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      ConstraintLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_list_aitip;
      ConstraintLayout llListAitip = ViewBindings.findChildViewById(rootView, id);
      if (llListAitip == null) {
        break missingId;
      }

      id = R.id.rv_msg;
      RecyclerView rvMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvMsg == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.srl_msg;
      SmartRefreshLayout srlMsg = ViewBindings.findChildViewById(rootView, id);
      if (srlMsg == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_message_delete;
      AppCompatTextView tvMessageDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDelete == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      AppCompatTextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      AppCompatTextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout root must be of that type.
      return new FragmentMessageSubBinding((ConstraintLayout) rootView, ivNext, ivPre,
          binding_llApayview, llDate, llEdit, llListAitip, rvMsg, rvType, srlMsg, tvDate,
          tvMessageDelete, tvNodata, tvSelectAll);
    }
    // Only reached by break, so id holds the failing lookup; the resource name makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

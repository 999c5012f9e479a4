/*
 * Binds the item_eventlist layout to typed fields for its ten child views. inflate builds the tree
 * with the parent's layout params but without attaching, adds it to the parent only if asked, and
 * hands the root to bind. bind finds each child by id in a fixed order and throws a
 * NullPointerException naming the first missing one. Unlike the device-list bindings, the root has
 * no field of its own beyond rootView.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemEventlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivPic;

  @NonNull
  public final AppCompatImageView ivType;

  /**
   * llItem is a child found by id, not the root, so it is a different object from the one getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout llItem;

  @NonNull
  public final ConstraintLayout llType;

  /**
   * android.widget.Space draws nothing, yet bind still requires it, so removing it from the layout
   * makes bind throw.
   */
  @NonNull
  public final Space spacePic;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Plain View type: any view class with id v_bluebage satisfies bind.
   */
  @NonNull
  public final View vBluebage;

  @NonNull
  public final View vLine;

  private ItemEventlistBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView ivPic,
      @NonNull AppCompatImageView ivType, @NonNull ConstraintLayout llItem,
      @NonNull ConstraintLayout llType, @NonNull Space spacePic,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle, @NonNull View vBluebage, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivType = ivType;
    this.llItem = llItem;
    this.llType = llType;
    this.spacePic = spacePic;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vBluebage = vBluebage;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the item root itself; a non-null parent still yields layout params for it.
    View root = inflater.inflate(R.layout.item_eventlist, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventlistBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    missingId: {
      // No cast happens before the lookups; the root is cast to ConstraintLayout only in the
      // return, so a missing child is reported before a wrong root class.
      id = R.id.iv_pic;
      // Lookups follow this fixed order, so with iv_pic and tv_time both absent the exception
      // names iv_pic.
      RoundedImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_type;
      AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_item;
      ConstraintLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.ll_type;
      ConstraintLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.space_pic;
      Space spacePic = ViewBindings.findChildViewById(rootView, id);
      if (spacePic == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bluebage;
      View vBluebage = ViewBindings.findChildViewById(rootView, id);
      if (vBluebage == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null.
      return new ItemEventlistBinding((ConstraintLayout) rootView, ivPic, ivType, llItem, llType,
          spacePic, tvContent, tvTime, tvTitle, vBluebage, vLine);
    }
    // id is still the failed one; getResourceName gives its full name in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the views of one inflated item_sysmsglist layout: a LinearLayout root
 * and six children found by id. inflate builds the view tree and delegates to bind, which checks
 * each child in a fixed order and throws naming the first one not found. Because the constructor
 * is private, a binding exists only once all six lookups have succeeded.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;

public final class ItemSysmsglistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivPic;

  @NonNull
  public final ConstraintLayout llItem;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitlesub;

  /**
   * Typed as plain View, so bind accepts any kind of view carrying the v_redbage id.
   */
  @NonNull
  public final View vRedbage;

  private ItemSysmsglistBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivPic,
      @NonNull ConstraintLayout llItem, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitlesub,
      @NonNull View vRedbage) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.llItem = llItem;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitlesub = tvTitlesub;
    this.vRedbage = vRedbage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSysmsglistBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout_width and layout_height are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSysmsglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, so the parent only supplies layout params; a true attachToParent
    // adds the view below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sysmsglist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSysmsglistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several views are missing: with both iv_pic
      // and tv_time absent, iv_pic is reported.
      id = R.id.iv_pic;
      AppCompatImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_item;
      ConstraintLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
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

      id = R.id.tv_titlesub;
      AppCompatTextView tvTitlesub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlesub == null) {
        break missingId;
      }

      id = R.id.v_redbage;
      View vRedbage = ViewBindings.findChildViewById(rootView, id);
      if (vRedbage == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new ItemSysmsglistBinding((LinearLayout) rootView, ivPic, llItem, tvTime, tvTitle,
          tvTitlesub, vRedbage);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_feedpic layout: inflate builds the item root, optionally adds it to a parent, and
 * passes it to bind. bind finds four required children by id, uses the root itself as llFeedpic,
 * and throws a NullPointerException naming the first missing id.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemFeedpicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivFeedpic;

  @NonNull
  public final AppCompatImageView ivFeedpicAdd;

  @NonNull
  public final AppCompatImageView ivFeedpicDelete;

  /**
   * Same object as rootView, since bind takes it from the root by cast.
   */
  @NonNull
  public final ConstraintLayout llFeedpic;

  @NonNull
  public final Space spaceTopRight;

  private ItemFeedpicBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivFeedpic, @NonNull AppCompatImageView ivFeedpicAdd,
      @NonNull AppCompatImageView ivFeedpicDelete, @NonNull ConstraintLayout llFeedpic,
      @NonNull Space spaceTopRight) {
    this.rootView = rootView;
    this.ivFeedpic = ivFeedpic;
    this.ivFeedpicAdd = ivFeedpicAdd;
    this.ivFeedpicDelete = ivFeedpicDelete;
    this.llFeedpic = llFeedpic;
    this.spaceTopRight = spaceTopRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedpicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedpicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root; parent only supplies its layout params.
    View root = inflater.inflate(R.layout.item_feedpic, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedpicBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_feedpic;
      RoundedImageView ivFeedpic = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedpic == null) {
        break missingId;
      }

      id = R.id.iv_feedpic_add;
      AppCompatImageView ivFeedpicAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedpicAdd == null) {
        break missingId;
      }

      id = R.id.iv_feedpic_delete;
      AppCompatImageView ivFeedpicDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedpicDelete == null) {
        break missingId;
      }

      // The root cast sits after three lookups: with iv_feedpic_add missing, bind throws the
      // missing-view exception. Only once the first three are found does a root that is not a
      // ConstraintLayout fail here with ClassCastException.
      ConstraintLayout llFeedpic = (ConstraintLayout) rootView;

      id = R.id.space_top_right;
      // Last required lookup; space_top_right must exist even though a Space draws nothing.
      Space spaceTopRight = ViewBindings.findChildViewById(rootView, id);
      if (spaceTopRight == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as llFeedpic.
      return new ItemFeedpicBinding((ConstraintLayout) rootView, ivFeedpic, ivFeedpicAdd,
          ivFeedpicDelete, llFeedpic, spaceTopRight);
    }
    // id still holds the failed id, so the message names, for example, the iv_feedpic_delete entry
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

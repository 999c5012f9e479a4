/*
 * Gives typed access to the views of the item_screenpic layout. The inflate methods create the
 * tree and pass it to bind. bind finds three views by id, reuses the root as llPic, and throws on
 * the first child it cannot find. The resulting instance keeps those references for its whole
 * life.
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

public final class ItemScreenpicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivPic;

  @NonNull
  public final AppCompatImageView ivSelect;

  /**
   * This is the root view itself rather than a child, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout llPic;

  @NonNull
  public final Space spaceTopRight;

  private ItemScreenpicBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivPic, @NonNull AppCompatImageView ivSelect,
      @NonNull ConstraintLayout llPic, @NonNull Space spaceTopRight) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivSelect = ivSelect;
    this.llPic = llPic;
    this.spaceTopRight = spaceTopRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenpicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenpicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added manually, which is why a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_screenpic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenpicBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // Each found view narrows the failure point. Whichever lookup returns null first leaves its id
    // in id for the exception below. For example, if iv_select is missing, space_top_right is
    // never searched.
    missingId: {
      id = R.id.iv_pic;
      RoundedImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // The cast comes after iv_pic and iv_select are found. With a non-ConstraintLayout root,
      // ClassCastException is thrown only if both of them exist.
      ConstraintLayout llPic = (ConstraintLayout) rootView;

      id = R.id.space_top_right;
      Space spaceTopRight = ViewBindings.findChildViewById(rootView, id);
      if (spaceTopRight == null) {
        break missingId;
      }

      return new ItemScreenpicBinding((ConstraintLayout) rootView, ivPic, ivSelect, llPic,
          spaceTopRight);
    }
    // The numeric id is turned into its resource name so the exception states which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

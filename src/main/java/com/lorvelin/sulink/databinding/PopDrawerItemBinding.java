/*
 * Holds direct references to the views of one inflated pop_drawer_item layout: a ConstraintLayout
 * root, exposed both by getRoot and as itemPopdrawer, and three children found by id. inflate
 * builds the tree and passes it to bind, which requires each child and throws naming the first
 * missing id.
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

public final class PopDrawerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the cast, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout itemPopdrawer;

  @NonNull
  public final AppCompatImageView ivFunctip;

  @NonNull
  public final Space spaceFunc;

  @NonNull
  public final AppCompatTextView tvFunc;

  private PopDrawerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemPopdrawer, @NonNull AppCompatImageView ivFunctip,
      @NonNull Space spaceFunc, @NonNull AppCompatTextView tvFunc) {
    this.rootView = rootView;
    this.itemPopdrawer = itemPopdrawer;
    this.ivFunctip = ivFunctip;
    this.spaceFunc = spaceFunc;
    this.tvFunc = tvFunc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate; the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false, so the parent only supplies layout params; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.pop_drawer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDrawerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root by cast instead of a lookup, since findChildViewById searches only the
      // root's children. A root of another type throws ClassCastException here, before any child
      // is checked.
      ConstraintLayout itemPopdrawer = (ConstraintLayout) rootView;

      id = R.id.iv_functip;
      AppCompatImageView ivFunctip = ViewBindings.findChildViewById(rootView, id);
      if (ivFunctip == null) {
        break missingId;
      }

      id = R.id.space_func;
      Space spaceFunc = ViewBindings.findChildViewById(rootView, id);
      if (spaceFunc == null) {
        break missingId;
      }

      id = R.id.tv_func;
      AppCompatTextView tvFunc = ViewBindings.findChildViewById(rootView, id);
      if (tvFunc == null) {
        break missingId;
      }

      return new PopDrawerItemBinding((ConstraintLayout) rootView, itemPopdrawer, ivFunctip,
          spaceFunc, tvFunc);
    }
    // For example, a missing tv_func gives a message ending with a name of the form
    // package:id/tv_func.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

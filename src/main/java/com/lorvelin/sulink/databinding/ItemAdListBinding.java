/*
 * Binds the item_ad_list layout: a CardView, an ImageView and a ConstraintLayout found by id under
 * a ConstraintLayout root. bind runs after inflate and also from FragmentMineBinding on the view
 * under ll_ad. It returns a holder with every field set, or throws a NullPointerException naming
 * the first id not found.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;

public final class ItemAdListBinding implements ViewBinding {
  /**
   * Backs getRoot; the public rootView field below holds the same view object.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final CardView flRoot;

  @NonNull
  public final ImageView ivAdclose;

  @NonNull
  public final ConstraintLayout llAdremove;

  /**
   * Holds the root again as the same object passed for rootLayout, so rootView and getRoot() are
   * identical.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private ItemAdListBinding(@NonNull ConstraintLayout rootLayout, @NonNull CardView flRoot,
      @NonNull ImageView ivAdclose, @NonNull ConstraintLayout llAdremove,
      @NonNull ConstraintLayout rootView) {
    this.rootLayout = rootLayout;
    this.flRoot = flRoot;
    this.ivAdclose = ivAdclose;
    this.llAdremove = llAdremove;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemAdListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root is returned, then adds it to parent when asked; parent
    // must be non-null then.
    View root = inflater.inflate(R.layout.item_ad_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_root;
      CardView flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.iv_adclose;
      ImageView ivAdclose = ViewBindings.findChildViewById(rootView, id);
      if (ivAdclose == null) {
        break missingId;
      }

      id = R.id.ll_adremove;
      ConstraintLayout llAdremove = ViewBindings.findChildViewById(rootView, id);
      if (llAdremove == null) {
        break missingId;
      }

      // Cast once here and again in the constructor call; both casts yield the same object, and a
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemAdListBinding((ConstraintLayout) rootView, flRoot, ivAdclose, llAdremove,
          root);
    }
    // Only reached by break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

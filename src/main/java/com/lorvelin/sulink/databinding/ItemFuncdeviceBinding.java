/*
 * Gives typed access to the four child views of the item_funcdevice layout, so callers never look
 * them up by id themselves. Both inflate methods build the view hierarchy and then hand it to
 * bind, which can also be called directly on a hierarchy inflated elsewhere. bind looks up each
 * child in a fixed order and stops at the first id it cannot find, so any returned instance holds
 * four non-null children plus its LinearLayout root.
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

public final class ItemFuncdeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivFunc;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final ConstraintLayout llFuncitem;

  @NonNull
  public final AppCompatTextView tvFuncname;

  private ItemFuncdeviceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivFunc, @NonNull AppCompatImageView ivSelect,
      @NonNull ConstraintLayout llFuncitem, @NonNull AppCompatTextView tvFuncname) {
    this.rootView = rootView;
    this.ivFunc = ivFunc;
    this.ivSelect = ivSelect;
    this.llFuncitem = llFuncitem;
    this.tvFuncname = tvFuncname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFuncdeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuncdeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, even when attachToParent is true; parent only supplies
    // layout params, and attaching happens below through addView, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_funcdevice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFuncdeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block to the shared throw below, and id still holds
    // the last id tried, so the message names exactly the view that was not found.
    missingId: {
      id = R.id.iv_func;
      AppCompatImageView ivFunc = ViewBindings.findChildViewById(rootView, id);
      if (ivFunc == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_funcitem;
      ConstraintLayout llFuncitem = ViewBindings.findChildViewById(rootView, id);
      if (llFuncitem == null) {
        break missingId;
      }

      id = R.id.tv_funcname;
      AppCompatTextView tvFuncname = ViewBindings.findChildViewById(rootView, id);
      if (tvFuncname == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemFuncdeviceBinding((LinearLayout) rootView, ivFunc, ivSelect, llFuncitem,
          tvFuncname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

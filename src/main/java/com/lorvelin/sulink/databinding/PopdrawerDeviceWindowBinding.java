/*
 * Holds direct references to the ConstraintLayout root and the single RecyclerView of one inflated
 * popdrawer_device_window layout. Both inflate overloads end in bind, which throws naming
 * rv_device_func if that RecyclerView is absent and otherwise wraps both views.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;

public final class PopdrawerDeviceWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDeviceFunc;

  private PopdrawerDeviceWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDeviceFunc) {
    this.rootView = rootView;
    this.rvDeviceFunc = rvDeviceFunc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopdrawerDeviceWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate; the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopdrawerDeviceWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false; attaching is done by addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popdrawer_device_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopdrawerDeviceWindowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_device_func;
      // findChildViewById searches the root's children, so the RecyclerView must sit below the
      // root rather than be the root.
      RecyclerView rvDeviceFunc = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceFunc == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new PopdrawerDeviceWindowBinding((ConstraintLayout) rootView, rvDeviceFunc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

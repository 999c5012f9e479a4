/*
 * Holds direct references to the ConstraintLayout root and the single RecyclerView of one inflated
 * pop_msg_devlist_item layout. inflate builds the tree and passes it to bind, which throws if the
 * RecyclerView is not found and otherwise wraps both views.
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

public final class PopMsgDevlistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMsgDevlist;

  private PopMsgDevlistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMsgDevlist) {
    this.rootView = rootView;
    this.rvMsgDevlist = rvMsgDevlist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMsgDevlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate; the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMsgDevlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false; attaching is done by addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pop_msg_devlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMsgDevlistItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With only one lookup, the throw below can only report this id.
      id = R.id.rv_msg_devlist;
      RecyclerView rvMsgDevlist = ViewBindings.findChildViewById(rootView, id);
      if (rvMsgDevlist == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new PopMsgDevlistItemBinding((ConstraintLayout) rootView, rvMsgDevlist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

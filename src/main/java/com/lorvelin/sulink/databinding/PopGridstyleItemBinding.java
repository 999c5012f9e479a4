/*
 * Holds direct references to the views of one inflated pop_gridstyle_item layout: a
 * ConstraintLayout root, two TextViews and one plain View found by id. inflate builds the tree and
 * passes it to bind, which checks the three children in order and throws naming the first missing
 * id.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;

public final class PopGridstyleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFourscreen;

  @NonNull
  public final TextView tvGridstyle;

  /**
   * Typed as plain View, so any widget with the v_line id passes bind.
   */
  @NonNull
  public final View vLine;

  private PopGridstyleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFourscreen, @NonNull TextView tvGridstyle, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvFourscreen = tvFourscreen;
    this.tvGridstyle = tvGridstyle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGridstyleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate; the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGridstyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false, so the parent only supplies layout params; attachToParent true requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.pop_gridstyle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGridstyleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_fourscreen;
      TextView tvFourscreen = ViewBindings.findChildViewById(rootView, id);
      if (tvFourscreen == null) {
        break missingId;
      }

      id = R.id.tv_gridstyle;
      TextView tvGridstyle = ViewBindings.findChildViewById(rootView, id);
      if (tvGridstyle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires a ConstraintLayout root.
      return new PopGridstyleItemBinding((ConstraintLayout) rootView, tvFourscreen, tvGridstyle,
          vLine);
    }
    // For example, a missing tv_gridstyle yields a message ending with a name of the form
    // package:id/tv_gridstyle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_playtimeover layout, pairing its top image and ConstraintLayout content area
 * with a View_SlideVerify view. inflate creates the hierarchy, and bind resolves all three ids in
 * order, then either constructs the binding or raises an exception naming the first missing id.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;
import com.lorvelin.sulink.customView.View_SlideVerify;

public final class DialogPlaytimeoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final ConstraintLayout llContentView;

  /**
   * Because the field is typed as View_SlideVerify, the view with id view_slider must be of that
   * class or a subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final View_SlideVerify viewSlider;

  private DialogPlaytimeoverBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivTop, @NonNull ConstraintLayout llContentView,
      @NonNull View_SlideVerify viewSlider) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.llContentView = llContentView;
    this.viewSlider = viewSlider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlaytimeoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlaytimeoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. addView below attaches only when asked, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_playtimeover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogPlaytimeoverBinding.bind(root);
  }

  @NonNull
  public static DialogPlaytimeoverBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // Lookup order sets the reported id. If iv_top is found but ll_content_view is not, the
    // message names ll_content_view and view_slider is skipped.
    missingId: {
      id = R.id.iv_top;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_content_view;
      ConstraintLayout llContentView = ViewBindings.findChildViewById(rootView, id);
      if (llContentView == null) {
        break missingId;
      }

      id = R.id.view_slider;
      View_SlideVerify viewSlider = ViewBindings.findChildViewById(rootView, id);
      if (viewSlider == null) {
        break missingId;
      }

      // All three lookups succeeded at this point, but the cast still requires a LinearLayout
      // root.
      return new DialogPlaytimeoverBinding((LinearLayout) rootView, ivTop, llContentView,
          viewSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

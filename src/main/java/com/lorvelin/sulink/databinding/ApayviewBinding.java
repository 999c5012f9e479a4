/*
 * Binds the views of the apayview layout, whose root is a ConstraintLayout, to typed final fields.
 * Either inflate overload builds the view tree and hands its root to bind. bind looks up five
 * required descendants by id in a fixed order and builds the binding only when all are found;
 * otherwise it throws, naming the first missing id. The private rootView_ returned by getRoot()
 * and the public rootView field hold the same root object.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;

public final class ApayviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout adtop;

  @NonNull
  public final ConstraintLayout llAdcloudClose;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAdcloud;

  @NonNull
  public final AppCompatTextView tvAdcloudWait;

  @NonNull
  public final View vBottomSpace;

  private ApayviewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout adtop,
      @NonNull ConstraintLayout llAdcloudClose, @NonNull ConstraintLayout rootView2,
      @NonNull AppCompatTextView tvAdcloud, @NonNull AppCompatTextView tvAdcloudWait,
      @NonNull View vBottomSpace) {
    // rootView_ and rootView both come from the one View passed to bind, so these two assignments
    // store the same object under two names.
    this.rootView_ = rootView;
    this.adtop = adtop;
    this.llAdcloudClose = llAdcloudClose;
    this.rootView = rootView2;
    this.tvAdcloud = tvAdcloud;
    this.tvAdcloudWait = tvAdcloudWait;
    this.vBottomSpace = vBottomSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ApayviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApayviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still lets the parent create layout params for
    // the root, while attaching is left to the explicit addView below, so the root is added at
    // most once.
    View root = inflater.inflate(R.layout.apayview, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApayviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed; reaching the return inside means every required view was found.
    missingId: {
      id = R.id.adtop;
      ConstraintLayout adtop = ViewBindings.findChildViewById(rootView, id);
      if (adtop == null) {
        break missingId;
      }

      id = R.id.ll_adcloud_close;
      ConstraintLayout llAdcloudClose = ViewBindings.findChildViewById(rootView, id);
      if (llAdcloudClose == null) {
        break missingId;
      }

      // This cast, like the one in the constructor call, throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.tv_adcloud;
      AppCompatTextView tvAdcloud = ViewBindings.findChildViewById(rootView, id);
      if (tvAdcloud == null) {
        break missingId;
      }

      id = R.id.tv_adcloud_wait;
      AppCompatTextView tvAdcloudWait = ViewBindings.findChildViewById(rootView, id);
      if (tvAdcloudWait == null) {
        break missingId;
      }

      id = R.id.v_bottom_space;
      View vBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSpace == null) {
        break missingId;
      }

      return new ApayviewBinding((ConstraintLayout) rootView, adtop, llAdcloudClose, rootView2,
          tvAdcloud, tvAdcloudWait, vBottomSpace);
    }
    // Only the first missing id in lookup order is reported: if both tv_adcloud and v_bottom_space
    // are absent, the message names tv_adcloud.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

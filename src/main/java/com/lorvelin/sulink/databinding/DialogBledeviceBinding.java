/*
 * Binds the dialog_bledevice layout, a LinearLayout root holding an AppCompatImageView, a
 * ConstraintLayout, a RecyclerView and three AppCompatTextViews. inflate creates the tree and
 * passes it to bind. bind checks six ids in a fixed order and returns a complete binding or throws
 * a NullPointerException naming the first id not found. bind only locates the RecyclerView;
 * nothing in this class sets its adapter or layout manager.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;

public final class DialogBledeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final RecyclerView rvDevlist;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogBledeviceBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivClose,
      @NonNull ConstraintLayout llTitle, @NonNull RecyclerView rvDevlist,
      @NonNull AppCompatTextView tvNext, @NonNull AppCompatTextView tvSubtitle,
      @NonNull AppCompatTextView tvTitle) {
    // getRoot() returns this same instance, the View that was passed to bind.
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llTitle = llTitle;
    this.rvDevlist = rvDevlist;
    this.tvNext = tvNext;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBledeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no parent-created layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBledeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and the addView below performs any
    // attaching.
    View root = inflater.inflate(R.layout.dialog_bledevice, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBledeviceBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set, so the code after the block always
    // knows which view failed.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // The title container is looked up as a ConstraintLayout nested inside the LinearLayout
      // root; a view of another type under ll_title throws ClassCastException.
      ConstraintLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_devlist;
      // rv_devlist is required; if it is absent, no binding is created at all.
      RecyclerView rvDevlist = ViewBindings.findChildViewById(rootView, id);
      if (rvDevlist == null) {
        break missingId;
      }

      id = R.id.tv_next;
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six views are non-null; the root is then cast to LinearLayout.
      return new DialogBledeviceBinding((LinearLayout) rootView, ivClose, llTitle, rvDevlist,
          tvNext, tvSubtitle, tvTitle);
    }
    // If tv_next and tv_title are both absent, only tv_next is named, because it is looked up
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

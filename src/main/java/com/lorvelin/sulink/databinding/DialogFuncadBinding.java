/*
 * Binds the two image views of the dialog_funcad layout, ivClose and ivTop, to final fields.
 * inflate creates the view hierarchy and passes it to bind, which looks up both ids and either
 * constructs the binding or throws naming the first id it did not find.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;

public final class DialogFuncadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivTop;

  private DialogFuncadBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivTop) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFuncadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFuncadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the layout resolve the root's layout params, and false leaves attaching
    // to the check below.
    View root = inflater.inflate(R.layout.dialog_funcad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogFuncadBinding.bind(root);
  }

  @NonNull
  public static DialogFuncadBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // ivClose is looked up first, so when both images are missing the message names iv_close.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_top;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another class throws ClassCastException
      // here.
      return new DialogFuncadBinding((LinearLayout) rootView, ivClose, ivTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_addtips layout, with a LinearLayout root, to one AppCompatTextView named btnOk,
 * two AppCompatImageViews and three more AppCompatTextViews. inflate produces the view tree and
 * passes it to bind. bind resolves six ids in order and throws a NullPointerException naming the
 * first one it cannot find. Unlike the ConstraintLayout bindings, there is only one root field and
 * no public alias for it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;

public final class DialogAddtipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnOk;

  @NonNull
  public final AppCompatImageView ivTip2;

  @NonNull
  public final AppCompatImageView ivTip3;

  @NonNull
  public final AppCompatTextView tvTip1;

  @NonNull
  public final AppCompatTextView tvTip2;

  @NonNull
  public final AppCompatTextView tvTip3;

  private DialogAddtipsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView btnOk,
      @NonNull AppCompatImageView ivTip2, @NonNull AppCompatImageView ivTip3,
      @NonNull AppCompatTextView tvTip1, @NonNull AppCompatTextView tvTip2,
      @NonNull AppCompatTextView tvTip3) {
    // This single field is what getRoot() returns, the same View that was handed to bind.
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivTip2 = ivTip2;
    this.ivTip3 = ivTip3;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddtipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must add getRoot() to a hierarchy or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddtipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root even when attachToParent is false, and the
    // explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.dialog_addtips, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddtipsBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null leaves its id in id and exits this block, skipping the return.
    missingId: {
      id = R.id.btn_ok;
      // The lookup order btn_ok, iv_tip2, iv_tip3, tv_tip1, tv_tip2, tv_tip3 fixes which id is
      // reported when several are missing.
      AppCompatTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_tip2;
      AppCompatImageView ivTip2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTip2 == null) {
        break missingId;
      }

      id = R.id.iv_tip3;
      AppCompatImageView ivTip3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTip3 == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      AppCompatTextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      AppCompatTextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip3;
      AppCompatTextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all six views are found, so a root of another type
      // throws ClassCastException at this point.
      return new DialogAddtipsBinding((LinearLayout) rootView, btnOk, ivTip2, ivTip3, tvTip1,
          tvTip2, tvTip3);
    }
    // The numeric id is turned into its resource name so the message names the missing view rather
    // than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

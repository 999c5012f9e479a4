/*
 * Binds the act_setpassword layout to final fields: a root ConstraintLayout, eight widget and
 * container views, and a nested ToptitleBinding for the included title view. The one-argument
 * inflate delegates to the three-argument one, which inflates the layout, optionally adds it to
 * the parent, and calls bind. bind checks ids in the same order as the fields and stops at the
 * first one that is absent. Only a complete set reaches the private constructor, so callers can
 * use every field without null checks.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;

public final class ActSetpasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final AppCompatEditText etPassword1;

  @NonNull
  public final AppCompatEditText etPassword2;

  @NonNull
  public final AppCompatImageView ivEye1;

  @NonNull
  public final AppCompatImageView ivEye2;

  @NonNull
  public final ConstraintLayout llPassword1;

  @NonNull
  public final ConstraintLayout llPassword2;

  /**
   * A nested binding made by ToptitleBinding.bind from the view with id ll_setpassword_top, kept
   * in place of that view itself.
   */
  @NonNull
  public final ToptitleBinding llSetpasswordTop;

  @NonNull
  public final AppCompatTextView tvPasswordtip;

  /**
   * Private and unchecked; bind is the only caller and has already confirmed each argument is
   * non-null.
   */
  private ActSetpasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSubmit, @NonNull AppCompatEditText etPassword1,
      @NonNull AppCompatEditText etPassword2, @NonNull AppCompatImageView ivEye1,
      @NonNull AppCompatImageView ivEye2, @NonNull ConstraintLayout llPassword1,
      @NonNull ConstraintLayout llPassword2, @NonNull ToptitleBinding llSetpasswordTop,
      @NonNull AppCompatTextView tvPasswordtip) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etPassword1 = etPassword1;
    this.etPassword2 = etPassword2;
    this.ivEye1 = ivEye1;
    this.ivEye2 = ivEye2;
    this.llPassword1 = llPassword1;
    this.llPassword2 = llPassword2;
    this.llSetpasswordTop = llSetpasswordTop;
    this.tvPasswordtip = tvPasswordtip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, so every field's view is a descendant of it and
    // moves with it when it is attached.
    return rootView;
  }

  @NonNull
  public static ActSetpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the parent only shapes the root's layout parameters.
    // Whether the root is added to the parent is decided by the flag on the next step.
    View root = inflater.inflate(R.layout.act_setpassword, parent, false);
    if (attachToParent) {
      // Adding the root explicitly keeps the return value the layout root itself. This requires a
      // non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSetpasswordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and is reported below.
    int id;
    missingId: {
      id = R.id.btn_submit;
      AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // If this lookup fails, btn_submit has already been found and id now holds
      // R.id.et_password1. The exception then names et_password1 and the later views are never
      // looked up.
      id = R.id.et_password1;
      AppCompatEditText etPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (etPassword1 == null) {
        break missingId;
      }

      id = R.id.et_password2;
      AppCompatEditText etPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (etPassword2 == null) {
        break missingId;
      }

      id = R.id.iv_eye1;
      AppCompatImageView ivEye1 = ViewBindings.findChildViewById(rootView, id);
      if (ivEye1 == null) {
        break missingId;
      }

      id = R.id.iv_eye2;
      AppCompatImageView ivEye2 = ViewBindings.findChildViewById(rootView, id);
      if (ivEye2 == null) {
        break missingId;
      }

      id = R.id.ll_password1;
      ConstraintLayout llPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (llPassword1 == null) {
        break missingId;
      }

      id = R.id.ll_password2;
      ConstraintLayout llPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (llPassword2 == null) {
        break missingId;
      }

      id = R.id.ll_setpassword_top;
      // Fetched as a plain View because it is only handed to ToptitleBinding.bind; the nested
      // binding is what the instance keeps.
      View llSetpasswordTop = ViewBindings.findChildViewById(rootView, id);
      if (llSetpasswordTop == null) {
        break missingId;
      }
      ToptitleBinding binding_llSetpasswordTop = ToptitleBinding.bind(llSetpasswordTop);

      id = R.id.tv_passwordtip;
      AppCompatTextView tvPasswordtip = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordtip == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ActSetpasswordBinding((ConstraintLayout) rootView, btnSubmit, etPassword1,
          etPassword2, ivEye1, ivEye2, llPassword1, llPassword2, binding_llSetpasswordTop,
          tvPasswordtip);
    }
    // The id still holds the failed lookup, and getResourceName turns it into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

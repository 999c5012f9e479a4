/*
 * Holds typed references to the views of the act_registorforget layout so callers can reach them
 * without their own id lookups. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind finds each required child by id, wraps the included title view in a
 * ToptitleBinding, and hands everything to the private constructor. No instance exists unless
 * every view was found, so all public fields are non-null and are not reassigned after
 * construction. A layout that lacks any of these views makes bind throw a NullPointerException
 * naming the first id it could not find.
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

public final class ActRegistorforgetBinding implements ViewBinding {
  /**
   * Root of the bound tree, private and exposed only through getRoot. bind casts the view it
   * receives to ConstraintLayout, so a root of any other type fails with ClassCastException before
   * this field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etUsername;

  @NonNull
  public final AppCompatImageView ivAgree;

  @NonNull
  public final AppCompatImageView ivLocateRight;

  @NonNull
  public final ConstraintLayout llEtPass;

  @NonNull
  public final ConstraintLayout llEtUsername;

  @NonNull
  public final ConstraintLayout llLocate;

  @NonNull
  public final ConstraintLayout llPrivacy;

  /**
   * This is not a view but a nested binding, built by ToptitleBinding.bind from the view with id
   * ll_regist_top. Callers reach the title view's contents through this object.
   */
  @NonNull
  public final ToptitleBinding llRegistTop;

  @NonNull
  public final AppCompatTextView tvAgree;

  @NonNull
  public final AppCompatTextView tvAgreeAnd;

  @NonNull
  public final AppCompatTextView tvAgreeDelegate;

  @NonNull
  public final AppCompatTextView tvAgreeUser;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvLocate;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * Private, so bind is the only way to create an instance. It stores the references without
   * checking them and relies on bind having found every one.
   */
  private ActRegistorforgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnNext, @NonNull AppCompatEditText etCode,
      @NonNull AppCompatEditText etUsername, @NonNull AppCompatImageView ivAgree,
      @NonNull AppCompatImageView ivLocateRight, @NonNull ConstraintLayout llEtPass,
      @NonNull ConstraintLayout llEtUsername, @NonNull ConstraintLayout llLocate,
      @NonNull ConstraintLayout llPrivacy, @NonNull ToptitleBinding llRegistTop,
      @NonNull AppCompatTextView tvAgree, @NonNull AppCompatTextView tvAgreeAnd,
      @NonNull AppCompatTextView tvAgreeDelegate, @NonNull AppCompatTextView tvAgreeUser,
      @NonNull AppCompatTextView tvCode, @NonNull AppCompatTextView tvLocate,
      @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etCode = etCode;
    this.etUsername = etUsername;
    this.ivAgree = ivAgree;
    this.ivLocateRight = ivLocateRight;
    this.llEtPass = llEtPass;
    this.llEtUsername = llEtUsername;
    this.llLocate = llLocate;
    this.llPrivacy = llPrivacy;
    this.llRegistTop = llRegistTop;
    this.tvAgree = tvAgree;
    this.tvAgreeAnd = tvAgreeAnd;
    this.tvAgreeDelegate = tvAgreeDelegate;
    this.tvAgreeUser = tvAgreeUser;
    this.tvCode = tvCode;
    this.tvLocate = tvLocate;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to resolve the layout parameters declared on the
   * layout's root element. The caller decides where getRoot() is placed.
   */
  @NonNull
  public static ActRegistorforgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRegistorforgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is always false, so the parent only supplies layout
    // parameters for the root. Attaching happens through the explicit addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_registorforget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRegistorforgetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and is reported below.
    int id;
    missingId: {
      // id is assigned before every lookup, so after a break it still holds the id that failed.
      // For example, if btn_next is found but et_code is not, the block is left with id equal to
      // R.id.et_code and no later ids are checked.
      id = R.id.btn_next;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_code;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_username;
      AppCompatEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      AppCompatImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.iv_locate_right;
      AppCompatImageView ivLocateRight = ViewBindings.findChildViewById(rootView, id);
      if (ivLocateRight == null) {
        break missingId;
      }

      id = R.id.ll_et_pass;
      ConstraintLayout llEtPass = ViewBindings.findChildViewById(rootView, id);
      if (llEtPass == null) {
        break missingId;
      }

      id = R.id.ll_et_username;
      ConstraintLayout llEtUsername = ViewBindings.findChildViewById(rootView, id);
      if (llEtUsername == null) {
        break missingId;
      }

      id = R.id.ll_locate;
      ConstraintLayout llLocate = ViewBindings.findChildViewById(rootView, id);
      if (llLocate == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      ConstraintLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_regist_top;
      // Fetched as a plain View because it is only passed to ToptitleBinding.bind just below. The
      // instance keeps the nested binding, not this view.
      View llRegistTop = ViewBindings.findChildViewById(rootView, id);
      if (llRegistTop == null) {
        break missingId;
      }
      ToptitleBinding binding_llRegistTop = ToptitleBinding.bind(llRegistTop);

      id = R.id.tv_agree;
      AppCompatTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_agree_and;
      AppCompatTextView tvAgreeAnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeAnd == null) {
        break missingId;
      }

      id = R.id.tv_agree_delegate;
      AppCompatTextView tvAgreeDelegate = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeDelegate == null) {
        break missingId;
      }

      id = R.id.tv_agree_user;
      AppCompatTextView tvAgreeUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeUser == null) {
        break missingId;
      }

      id = R.id.tv_code;
      AppCompatTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_locate;
      AppCompatTextView tvLocate = ViewBindings.findChildViewById(rootView, id);
      if (tvLocate == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the root is a ConstraintLayout,
      // the type of the private rootView field.
      return new ActRegistorforgetBinding((ConstraintLayout) rootView, btnNext, etCode, etUsername,
          ivAgree, ivLocateRight, llEtPass, llEtUsername, llLocate, llPrivacy, binding_llRegistTop,
          tvAgree, tvAgreeAnd, tvAgreeDelegate, tvAgreeUser, tvCode, tvLocate, tvTip);
    }
    // Converts the numeric id left by the failed lookup into its full resource name, so the
    // exception message shows an entry such as et_code rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

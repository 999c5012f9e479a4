/*
 * Holds typed, non-null references to the views of the act_login layout so callers need no
 * repeated lookups. inflate builds the view tree from R.layout.act_login and hands the root to
 * bind. bind finds each of the 29 required children by id, wraps the included title view in a
 * ToptitleBinding, and passes them all to the private constructor. A child that cannot be found
 * stops bind with a NullPointerException naming its id, so an instance exists only when every
 * child is present. getRoot returns the outer ConstraintLayout, which is the view to attach when
 * showing this layout.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;

public final class ActLoginBinding implements ViewBinding
{
  /**
   * The layout's outer view, kept private and exposed only through getRoot; bind casts the root it
   * receives to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnLogin;

  @NonNull
  public final AppCompatEditText etPass;

  @NonNull
  public final AppCompatEditText etUsername;

  @NonNull
  public final AppCompatImageView ivAgree;

  @NonNull
  public final AppCompatImageView ivEye;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ConstraintLayout llEtPass;

  @NonNull
  public final ConstraintLayout llEtUsername;

  /**
   * A nested binding for the included title bar rather than a View; bind creates it by passing the
   * include's root view to ToptitleBinding.bind.
   */
  @NonNull
  public final ToptitleBinding llLoginTop;

  @NonNull
  public final ConstraintLayout llPassRight;

  @NonNull
  public final ConstraintLayout llPrivacy;

  @NonNull
  public final Space spaceTopRight;

  @NonNull
  public final AppCompatTextView tvAgree;

  @NonNull
  public final AppCompatTextView tvAgreeAnd;

  @NonNull
  public final AppCompatTextView tvAgreeDelegate;

  @NonNull
  public final AppCompatTextView tvAgreeUser;

  @NonNull
  public final AppCompatTextView tvAutoRegisterTip;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvCodelogin;

  @NonNull
  public final AppCompatTextView tvForget;

  @NonNull
  public final AppCompatTextView tvLocate;

  @NonNull
  public final AppCompatTextView tvLoginGoogle;

  @NonNull
  public final AppCompatTextView tvLoginPhone;

  @NonNull
  public final AppCompatTextView tvLoginPhoneTip;

  @NonNull
  public final AppCompatTextView tvLoginWx;

  @NonNull
  public final AppCompatTextView tvRegister;

  @NonNull
  public final AppCompatTextView tvRememberPass;

  @NonNull
  public final AppCompatTextView tvTip1;

  @NonNull
  public final AppCompatTextView tvTip2;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The argument order
   * must match the call in bind: many neighbouring parameters share a type, so swapping two of
   * them would still compile and would silently attach fields to the wrong views.
   */
  private ActLoginBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnLogin,
      @NonNull AppCompatEditText etPass, @NonNull AppCompatEditText etUsername,
      @NonNull AppCompatImageView ivAgree, @NonNull AppCompatImageView ivEye,
      @NonNull AppCompatImageView ivLogo, @NonNull ConstraintLayout llEtPass,
      @NonNull ConstraintLayout llEtUsername, @NonNull ToptitleBinding llLoginTop,
      @NonNull ConstraintLayout llPassRight, @NonNull ConstraintLayout llPrivacy,
      @NonNull Space spaceTopRight, @NonNull AppCompatTextView tvAgree,
      @NonNull AppCompatTextView tvAgreeAnd, @NonNull AppCompatTextView tvAgreeDelegate,
      @NonNull AppCompatTextView tvAgreeUser, @NonNull AppCompatTextView tvAutoRegisterTip,
      @NonNull AppCompatTextView tvCode, @NonNull AppCompatTextView tvCodelogin,
      @NonNull AppCompatTextView tvForget, @NonNull AppCompatTextView tvLocate,
      @NonNull AppCompatTextView tvLoginGoogle, @NonNull AppCompatTextView tvLoginPhone,
      @NonNull AppCompatTextView tvLoginPhoneTip, @NonNull AppCompatTextView tvLoginWx,
      @NonNull AppCompatTextView tvRegister, @NonNull AppCompatTextView tvRememberPass,
      @NonNull AppCompatTextView tvTip1, @NonNull AppCompatTextView tvTip2)
  {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPass = etPass;
    this.etUsername = etUsername;
    this.ivAgree = ivAgree;
    this.ivEye = ivEye;
    this.ivLogo = ivLogo;
    this.llEtPass = llEtPass;
    this.llEtUsername = llEtUsername;
    this.llLoginTop = llLoginTop;
    this.llPassRight = llPassRight;
    this.llPrivacy = llPrivacy;
    this.spaceTopRight = spaceTopRight;
    this.tvAgree = tvAgree;
    this.tvAgreeAnd = tvAgreeAnd;
    this.tvAgreeDelegate = tvAgreeDelegate;
    this.tvAgreeUser = tvAgreeUser;
    this.tvAutoRegisterTip = tvAutoRegisterTip;
    this.tvCode = tvCode;
    this.tvCodelogin = tvCodelogin;
    this.tvForget = tvForget;
    this.tvLocate = tvLocate;
    this.tvLoginGoogle = tvLoginGoogle;
    this.tvLoginPhone = tvLoginPhone;
    this.tvLoginPhoneTip = tvLoginPhoneTip;
    this.tvLoginWx = tvLoginWx;
    this.tvRegister = tvRegister;
    this.tvRememberPass = tvRememberPass;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot()
  {
    return this.rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the XML root are not applied and the
   * view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent)
  {
    // The inflater's attach flag is always false, even when attaching is requested. The parent
    // then only supplies layout params, and inflate returns the layout root itself rather than the
    // parent, which is what bind needs. The explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.act_login, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent)
    {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a ConstraintLayout containing these ids.
   * Lookups run in the order below and stop at the first missing one, so only that id is reported
   * even if later ones are absent too.
   */
  @NonNull
  public static ActLoginBinding bind(@NonNull View rootView)
  {
    // A missing child view breaks out with its id for the error below.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed. For
    // example, if tv_forget is missing, every check through tv_codelogin passes, id equals
    // R.id.tv_forget at the break, and the error names tv_forget.
    missingId:
    {
      id = R.id.btn_login;
      // Each local has a concrete type, so a view that has this id but a different class fails at
      // this assignment with a ClassCastException instead of the missing-view error.
      AppCompatTextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null)
      {
        break missingId;
      }

      id = R.id.et_pass;
      AppCompatEditText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null)
      {
        break missingId;
      }

      id = R.id.et_username;
      AppCompatEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null)
      {
        break missingId;
      }

      id = R.id.iv_agree;
      AppCompatImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null)
      {
        break missingId;
      }

      id = R.id.iv_eye;
      AppCompatImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null)
      {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null)
      {
        break missingId;
      }

      id = R.id.ll_et_pass;
      ConstraintLayout llEtPass = ViewBindings.findChildViewById(rootView, id);
      if (llEtPass == null)
      {
        break missingId;
      }

      id = R.id.ll_et_username;
      ConstraintLayout llEtUsername = ViewBindings.findChildViewById(rootView, id);
      if (llEtUsername == null)
      {
        break missingId;
      }

      id = R.id.ll_login_top;
      // Looked up as a plain View because the include is bound separately. A null here is reported
      // under ll_login_top before ToptitleBinding.bind ever runs.
      View llLoginTop = ViewBindings.findChildViewById(rootView, id);
      if (llLoginTop == null)
      {
        break missingId;
      }
      // Any exception from ToptitleBinding.bind is not caught here and leaves this method as is.
      ToptitleBinding binding_llLoginTop = ToptitleBinding.bind(llLoginTop);

      id = R.id.ll_pass_right;
      ConstraintLayout llPassRight = ViewBindings.findChildViewById(rootView, id);
      if (llPassRight == null)
      {
        break missingId;
      }

      id = R.id.ll_privacy;
      ConstraintLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null)
      {
        break missingId;
      }

      id = R.id.space_top_right;
      Space spaceTopRight = ViewBindings.findChildViewById(rootView, id);
      if (spaceTopRight == null)
      {
        break missingId;
      }

      id = R.id.tv_agree;
      AppCompatTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null)
      {
        break missingId;
      }

      id = R.id.tv_agree_and;
      AppCompatTextView tvAgreeAnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeAnd == null)
      {
        break missingId;
      }

      id = R.id.tv_agree_delegate;
      AppCompatTextView tvAgreeDelegate = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeDelegate == null)
      {
        break missingId;
      }

      id = R.id.tv_agree_user;
      AppCompatTextView tvAgreeUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeUser == null)
      {
        break missingId;
      }

      id = R.id.tv_auto_register_tip;
      AppCompatTextView tvAutoRegisterTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRegisterTip == null)
      {
        break missingId;
      }

      id = R.id.tv_code;
      AppCompatTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null)
      {
        break missingId;
      }

      id = R.id.tv_codelogin;
      AppCompatTextView tvCodelogin = ViewBindings.findChildViewById(rootView, id);
      if (tvCodelogin == null)
      {
        break missingId;
      }

      id = R.id.tv_forget;
      AppCompatTextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null)
      {
        break missingId;
      }

      id = R.id.tv_locate;
      AppCompatTextView tvLocate = ViewBindings.findChildViewById(rootView, id);
      if (tvLocate == null)
      {
        break missingId;
      }

      id = R.id.tv_login_google;
      AppCompatTextView tvLoginGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginGoogle == null)
      {
        break missingId;
      }

      id = R.id.tv_login_phone;
      AppCompatTextView tvLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPhone == null)
      {
        break missingId;
      }

      id = R.id.tv_login_phone_tip;
      AppCompatTextView tvLoginPhoneTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPhoneTip == null)
      {
        break missingId;
      }

      id = R.id.tv_login_wx;
      AppCompatTextView tvLoginWx = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginWx == null)
      {
        break missingId;
      }

      id = R.id.tv_register;
      AppCompatTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null)
      {
        break missingId;
      }

      id = R.id.tv_remember_pass;
      AppCompatTextView tvRememberPass = ViewBindings.findChildViewById(rootView, id);
      if (tvRememberPass == null)
      {
        break missingId;
      }

      id = R.id.tv_tip1;
      AppCompatTextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null)
      {
        break missingId;
      }

      id = R.id.tv_tip2;
      AppCompatTextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null)
      {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the root
      // passed in is not a ConstraintLayout.
      return new ActLoginBinding((ConstraintLayout) rootView, btnLogin, etPass, etUsername, ivAgree,
          ivEye, ivLogo, llEtPass, llEtUsername, binding_llLoginTop, llPassRight, llPrivacy,
          spaceTopRight, tvAgree, tvAgreeAnd, tvAgreeDelegate, tvAgreeUser, tvAutoRegisterTip,
          tvCode, tvCodelogin, tvForget, tvLocate, tvLoginGoogle, tvLoginPhone, tvLoginPhoneTip,
          tvLoginWx, tvRegister, tvRememberPass, tvTip1, tvTip2);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name, so the
    // message shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a complete binding or this exception, never a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

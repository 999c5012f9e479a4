/*
 * Holds direct references to the views of the act_editinfo layout so callers can reach them
 * without doing their own lookups. Either inflate method builds the view tree and passes its root
 * to bind. bind finds each required view by id in a fixed order, then either returns a new
 * instance holding all of them or throws naming the first id it could not find. The view under
 * editinfo_top is wrapped in its own ToptitleBinding instead of being stored as a plain view.
 * Every field is final and set once in the private constructor, so bind is the only way to get an
 * instance.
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
import com.lorvelin.sulink.customView.View_switchButton;

public final class ActEditinfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the nested binding that ToptitleBinding.bind builds from the view found under
   * editinfo_top, not that view itself.
   */
  @NonNull
  public final ToptitleBinding editinfoTop;

  @NonNull
  public final ConstraintLayout llAccount;

  @NonNull
  public final ConstraintLayout llClosads;

  @NonNull
  public final ConstraintLayout llDeleteAccount;

  @NonNull
  public final ConstraintLayout llMyaccount;

  @NonNull
  public final ConstraintLayout llNickname;

  @NonNull
  public final ConstraintLayout llUpdatePwd;

  @NonNull
  public final ConstraintLayout llWx;

  @NonNull
  public final ConstraintLayout llWxaccount;

  /**
   * The lookup in bind assigns straight to this type, so a view of any other class under swb_ads
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final View_switchButton swbAds;

  @NonNull
  public final AppCompatTextView tvAccountValue;

  @NonNull
  public final AppCompatTextView tvAdsPis;

  @NonNull
  public final AppCompatTextView tvAdsTitle;

  @NonNull
  public final AppCompatTextView tvDeleteAccount;

  @NonNull
  public final AppCompatTextView tvLogout;

  @NonNull
  public final AppCompatTextView tvNicknameValue;

  @NonNull
  public final AppCompatTextView tvWxaccountValue;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActEditinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToptitleBinding editinfoTop, @NonNull ConstraintLayout llAccount,
      @NonNull ConstraintLayout llClosads, @NonNull ConstraintLayout llDeleteAccount,
      @NonNull ConstraintLayout llMyaccount, @NonNull ConstraintLayout llNickname,
      @NonNull ConstraintLayout llUpdatePwd, @NonNull ConstraintLayout llWx,
      @NonNull ConstraintLayout llWxaccount, @NonNull View_switchButton swbAds,
      @NonNull AppCompatTextView tvAccountValue, @NonNull AppCompatTextView tvAdsPis,
      @NonNull AppCompatTextView tvAdsTitle, @NonNull AppCompatTextView tvDeleteAccount,
      @NonNull AppCompatTextView tvLogout, @NonNull AppCompatTextView tvNicknameValue,
      @NonNull AppCompatTextView tvWxaccountValue) {
    this.rootView = rootView;
    this.editinfoTop = editinfoTop;
    this.llAccount = llAccount;
    this.llClosads = llClosads;
    this.llDeleteAccount = llDeleteAccount;
    this.llMyaccount = llMyaccount;
    this.llNickname = llNickname;
    this.llUpdatePwd = llUpdatePwd;
    this.llWx = llWx;
    this.llWxaccount = llWxaccount;
    this.swbAds = swbAds;
    this.tvAccountValue = tvAccountValue;
    this.tvAdsPis = tvAdsPis;
    this.tvAdsTitle = tvAdsTitle;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvLogout = tvLogout;
    this.tvNicknameValue = tvNicknameValue;
    this.tvWxaccountValue = tvWxaccountValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActEditinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEditinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and attaching is
    // done separately below, so bind receives the layout's own root either way.
    View root = inflater.inflate(R.layout.act_editinfo, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEditinfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.editinfo_top;
      View editinfoTop = ViewBindings.findChildViewById(rootView, id);
      if (editinfoTop == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so anything ToptitleBinding.bind
      // throws escapes before any later id is checked.
      ToptitleBinding binding_editinfoTop = ToptitleBinding.bind(editinfoTop);

      // Each step sets id before searching, so after a break it still holds the id that failed. If
      // ll_account is absent, checking stops here and the fifteen views after it are never looked
      // up.
      id = R.id.ll_account;
      ConstraintLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_closads;
      ConstraintLayout llClosads = ViewBindings.findChildViewById(rootView, id);
      if (llClosads == null) {
        break missingId;
      }

      id = R.id.ll_delete_account;
      ConstraintLayout llDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteAccount == null) {
        break missingId;
      }

      id = R.id.ll_myaccount;
      ConstraintLayout llMyaccount = ViewBindings.findChildViewById(rootView, id);
      if (llMyaccount == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      ConstraintLayout llNickname = ViewBindings.findChildViewById(rootView, id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.ll_update_pwd;
      ConstraintLayout llUpdatePwd = ViewBindings.findChildViewById(rootView, id);
      if (llUpdatePwd == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      ConstraintLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.ll_wxaccount;
      ConstraintLayout llWxaccount = ViewBindings.findChildViewById(rootView, id);
      if (llWxaccount == null) {
        break missingId;
      }

      id = R.id.swb_ads;
      View_switchButton swbAds = ViewBindings.findChildViewById(rootView, id);
      if (swbAds == null) {
        break missingId;
      }

      id = R.id.tv_account_value;
      AppCompatTextView tvAccountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountValue == null) {
        break missingId;
      }

      id = R.id.tv_ads_pis;
      AppCompatTextView tvAdsPis = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsPis == null) {
        break missingId;
      }

      id = R.id.tv_ads_title;
      AppCompatTextView tvAdsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsTitle == null) {
        break missingId;
      }

      id = R.id.tv_delete_account;
      AppCompatTextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      AppCompatTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_nickname_value;
      AppCompatTextView tvNicknameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameValue == null) {
        break missingId;
      }

      id = R.id.tv_wxaccount_value;
      AppCompatTextView tvWxaccountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWxaccountValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of any other type passed to bind
      // throws ClassCastException even after every child was found.
      return new ActEditinfoBinding((ConstraintLayout) rootView, binding_editinfoTop, llAccount,
          llClosads, llDeleteAccount, llMyaccount, llNickname, llUpdatePwd, llWx, llWxaccount,
          swbAds, tvAccountValue, tvAdsPis, tvAdsTitle, tvDeleteAccount, tvLogout, tvNicknameValue,
          tvWxaccountValue);
    }
    // getResourceName returns the package:type/entry form, so a missing ll_account gives a message
    // ending in com.lorvelin.sulink:id/ll_account.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind, and the message lets
    // a layout mismatch be traced to one id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the act_syssetting layout: ten ConstraintLayout children, an included title block and four
 * text views become final public fields. Callers inflate the layout with either inflate overload
 * or pass an existing view to bind, and both paths end in bind. bind looks up the fifteen required
 * children one at a time. The first absent child stops the search and becomes a
 * NullPointerException naming its resource id. Otherwise the private constructor stores every
 * reference once, and the binding never changes after that.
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

public final class ActSyssettingBinding implements ViewBinding {
  /**
   * The top-level view, returned by getRoot. It must be a ConstraintLayout, because bind casts it
   * without a check.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llCache;

  @NonNull
  public final ConstraintLayout llCollectinfo;

  @NonNull
  public final ConstraintLayout llDelegate;

  @NonNull
  public final ConstraintLayout llLanguage;

  @NonNull
  public final ConstraintLayout llPermission;

  @NonNull
  public final ConstraintLayout llPrivacy;

  @NonNull
  public final ConstraintLayout llProtecteye;

  @NonNull
  public final ConstraintLayout llSet;

  @NonNull
  public final ConstraintLayout llThird;

  @NonNull
  public final ConstraintLayout llUser;

  /**
   * Wraps the included title block, so its inner views are reached through this binding, not by
   * another id lookup.
   */
  @NonNull
  public final ToptitleBinding syssettingTop;

  @NonNull
  public final AppCompatTextView tvCacheValue;

  @NonNull
  public final AppCompatTextView tvLanguageValue;

  @NonNull
  public final AppCompatTextView tvProtecteye;

  @NonNull
  public final AppCompatTextView tvProtecteyeValue;

  /**
   * Only bind calls this, and only after all fifteen views were found, so no field is ever null.
   */
  private ActSyssettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llCache, @NonNull ConstraintLayout llCollectinfo,
      @NonNull ConstraintLayout llDelegate, @NonNull ConstraintLayout llLanguage,
      @NonNull ConstraintLayout llPermission, @NonNull ConstraintLayout llPrivacy,
      @NonNull ConstraintLayout llProtecteye, @NonNull ConstraintLayout llSet,
      @NonNull ConstraintLayout llThird, @NonNull ConstraintLayout llUser,
      @NonNull ToptitleBinding syssettingTop, @NonNull AppCompatTextView tvCacheValue,
      @NonNull AppCompatTextView tvLanguageValue, @NonNull AppCompatTextView tvProtecteye,
      @NonNull AppCompatTextView tvProtecteyeValue) {
    this.rootView = rootView;
    this.llCache = llCache;
    this.llCollectinfo = llCollectinfo;
    this.llDelegate = llDelegate;
    this.llLanguage = llLanguage;
    this.llPermission = llPermission;
    this.llPrivacy = llPrivacy;
    this.llProtecteye = llProtecteye;
    this.llSet = llSet;
    this.llThird = llThird;
    this.llUser = llUser;
    this.syssettingTop = syssettingTop;
    this.tvCacheValue = tvCacheValue;
    this.tvLanguageValue = tvLanguageValue;
    this.tvProtecteye = tvProtecteye;
    this.tvProtecteyeValue = tvProtecteyeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSyssettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSyssettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, because attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.act_syssetting, parent, false);
    // A true flag with a null parent fails on addView, so attaching needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSyssettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so a break leaves the failing id in it. For example,
    // if ll_cache through ll_user are present but syssetting_top is missing, id equals
    // R.id.syssetting_top, and the four text views are not searched.
    missingId: {
      id = R.id.ll_cache;
      ConstraintLayout llCache = ViewBindings.findChildViewById(rootView, id);
      if (llCache == null) {
        break missingId;
      }

      id = R.id.ll_collectinfo;
      ConstraintLayout llCollectinfo = ViewBindings.findChildViewById(rootView, id);
      if (llCollectinfo == null) {
        break missingId;
      }

      id = R.id.ll_delegate;
      ConstraintLayout llDelegate = ViewBindings.findChildViewById(rootView, id);
      if (llDelegate == null) {
        break missingId;
      }

      id = R.id.ll_language;
      ConstraintLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.ll_permission;
      ConstraintLayout llPermission = ViewBindings.findChildViewById(rootView, id);
      if (llPermission == null) {
        break missingId;
      }

      // R.id constants are shared across the app, so this is the same ll_privacy id used by the
      // act_subpay binding. The lookup still searches only under this root.
      id = R.id.ll_privacy;
      ConstraintLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_protecteye;
      ConstraintLayout llProtecteye = ViewBindings.findChildViewById(rootView, id);
      if (llProtecteye == null) {
        break missingId;
      }

      id = R.id.ll_set;
      ConstraintLayout llSet = ViewBindings.findChildViewById(rootView, id);
      if (llSet == null) {
        break missingId;
      }

      id = R.id.ll_third;
      ConstraintLayout llThird = ViewBindings.findChildViewById(rootView, id);
      if (llThird == null) {
        break missingId;
      }

      id = R.id.ll_user;
      ConstraintLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.syssetting_top;
      View syssettingTop = ViewBindings.findChildViewById(rootView, id);
      if (syssettingTop == null) {
        break missingId;
      }
      // Runs only after the null check, so the title binding is always built from a real view.
      ToptitleBinding binding_syssettingTop = ToptitleBinding.bind(syssettingTop);

      id = R.id.tv_cache_value;
      AppCompatTextView tvCacheValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheValue == null) {
        break missingId;
      }

      id = R.id.tv_language_value;
      AppCompatTextView tvLanguageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageValue == null) {
        break missingId;
      }

      id = R.id.tv_protecteye;
      AppCompatTextView tvProtecteye = ViewBindings.findChildViewById(rootView, id);
      if (tvProtecteye == null) {
        break missingId;
      }

      id = R.id.tv_protecteye_value;
      AppCompatTextView tvProtecteyeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProtecteyeValue == null) {
        break missingId;
      }

      // Reached only when every one of the fifteen lookups returned a view.
      return new ActSyssettingBinding((ConstraintLayout) rootView, llCache, llCollectinfo,
          llDelegate, llLanguage, llPermission, llPrivacy, llProtecteye, llSet, llThird, llUser,
          binding_syssettingTop, tvCacheValue, tvLanguageValue, tvProtecteye, tvProtecteyeValue);
    }
    // Maps the numeric id to its resource name so the message identifies the view, not a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is unchecked, so a layout that lacks any of these ids fails as soon as it is
    // bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

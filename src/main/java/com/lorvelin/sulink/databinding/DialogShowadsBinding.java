/*
 * Binds a LinearLayout-rooted dialog layout with two button texts, a background image, a title,
 * four tip texts and an ObservableScrollerView to typed fields. Both inflate methods load
 * R.layout.dialog_showads and pass its root to bind, which can also wrap a root inflated
 * elsewhere. bind checks nine children in field order and builds the binding only when all nine
 * exist, throwing for the first one missing.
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
import com.lorvelin.sulink.customView.ObservableScrollerView;

public final class DialogShowadsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCloseAds;

  @NonNull
  public final AppCompatTextView btnKeepAds;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatTextView popAdsTips;

  @NonNull
  public final AppCompatTextView popAdsTips1;

  @NonNull
  public final AppCompatTextView popAdsTips2;

  @NonNull
  public final AppCompatTextView popAdsTips3;

  @NonNull
  public final AppCompatTextView popAdsTitle;

  /**
   * The view found under srl_content must be an ObservableScrollerView, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ObservableScrollerView srlContent;

  private DialogShowadsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCloseAds, @NonNull AppCompatTextView btnKeepAds,
      @NonNull AppCompatImageView imgBg, @NonNull AppCompatTextView popAdsTips,
      @NonNull AppCompatTextView popAdsTips1, @NonNull AppCompatTextView popAdsTips2,
      @NonNull AppCompatTextView popAdsTips3, @NonNull AppCompatTextView popAdsTitle,
      @NonNull ObservableScrollerView srlContent) {
    this.rootView = rootView;
    this.btnCloseAds = btnCloseAds;
    this.btnKeepAds = btnKeepAds;
    this.imgBg = imgBg;
    this.popAdsTips = popAdsTips;
    this.popAdsTips1 = popAdsTips1;
    this.popAdsTips2 = popAdsTips2;
    this.popAdsTips3 = popAdsTips3;
    this.popAdsTitle = popAdsTitle;
    this.srlContent = srlContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowadsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the dialog root itself, which bind then casts.
    View root = inflater.inflate(R.layout.dialog_showads, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowadsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_close_ads;
      AppCompatTextView btnCloseAds = ViewBindings.findChildViewById(rootView, id);
      // The close button is looked up first; a layout missing it fails before any other view is
      // searched.
      if (btnCloseAds == null) {
        break missingId;
      }

      id = R.id.btn_keep_ads;
      AppCompatTextView btnKeepAds = ViewBindings.findChildViewById(rootView, id);
      if (btnKeepAds == null) {
        break missingId;
      }

      id = R.id.img_bg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.pop_ads_tips;
      AppCompatTextView popAdsTips = ViewBindings.findChildViewById(rootView, id);
      if (popAdsTips == null) {
        break missingId;
      }

      // Tips 1 to 3 have separate ids, so each one must exist; a layout with pop_ads_tips alone
      // fails at pop_ads_tips1.
      id = R.id.pop_ads_tips1;
      AppCompatTextView popAdsTips1 = ViewBindings.findChildViewById(rootView, id);
      if (popAdsTips1 == null) {
        break missingId;
      }

      id = R.id.pop_ads_tips2;
      AppCompatTextView popAdsTips2 = ViewBindings.findChildViewById(rootView, id);
      if (popAdsTips2 == null) {
        break missingId;
      }

      id = R.id.pop_ads_tips3;
      AppCompatTextView popAdsTips3 = ViewBindings.findChildViewById(rootView, id);
      if (popAdsTips3 == null) {
        break missingId;
      }

      id = R.id.pop_ads_title;
      AppCompatTextView popAdsTitle = ViewBindings.findChildViewById(rootView, id);
      if (popAdsTitle == null) {
        break missingId;
      }

      id = R.id.srl_content;
      ObservableScrollerView srlContent = ViewBindings.findChildViewById(rootView, id);
      if (srlContent == null) {
        break missingId;
      }

      // All nine views are present at this point; the root must also be a LinearLayout or the cast
      // throws ClassCastException.
      return new DialogShowadsBinding((LinearLayout) rootView, btnCloseAds, btnKeepAds, imgBg,
          popAdsTips, popAdsTips1, popAdsTips2, popAdsTips3, popAdsTitle, srlContent);
    }
    // Example: with the first eight views found but no srl_content, id is R.id.srl_content and the
    // message ends in that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_download layout to public final fields: two text views used as buttons, a
 * failure image, a Lottie animation view, a ProgressBar and two more text views. Both inflate
 * overloads delegate to bind, which locates the seven children in declaration order. bind stops at
 * the first missing one with a NullPointerException that names it. Callers reach every view
 * through the fields and the root through getRoot, and nothing here changes any view's state.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvelin.sulink.R;

public final class DialogDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnRetry;

  @NonNull
  public final AppCompatImageView ivFailtip;

  @NonNull
  public final LottieAnimationView lottDownloadTip;

  @NonNull
  public final ProgressBar pbDownloading;

  @NonNull
  public final AppCompatTextView tvPbvalue;

  @NonNull
  public final AppCompatTextView tvTitleSub;

  /**
   * Arguments arrive in the order bind finds them. Swapping two of the same type, such as
   * btnCancel and btnRetry or tvPbvalue and tvTitleSub, would still compile but mix the views up.
   */
  private DialogDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnRetry,
      @NonNull AppCompatImageView ivFailtip, @NonNull LottieAnimationView lottDownloadTip,
      @NonNull ProgressBar pbDownloading, @NonNull AppCompatTextView tvPbvalue,
      @NonNull AppCompatTextView tvTitleSub) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRetry = btnRetry;
    this.ivFailtip = ivFailtip;
    this.lottDownloadTip = lottDownloadTip;
    this.pbDownloading = pbDownloading;
    this.tvPbvalue = tvPbvalue;
    this.tvTitleSub = tvTitleSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by the addView below, not by the inflater, so passing true with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.dialog_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogDownloadBinding.bind(root);
  }

  @NonNull
  public static DialogDownloadBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // Each failed lookup leaves the block with id still set. For example, if lott_download_tip is
    // absent after iv_failtip was found, the message names lott_download_tip and the later ids are
    // never searched.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      AppCompatTextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.iv_failtip;
      AppCompatImageView ivFailtip = ViewBindings.findChildViewById(rootView, id);
      if (ivFailtip == null) {
        break missingId;
      }

      id = R.id.lott_download_tip;
      // findChildViewById is generic, so the declared type fixes the expected class. A view with
      // this id but of another class fails here with ClassCastException rather than the
      // missing-view error.
      LottieAnimationView lottDownloadTip = ViewBindings.findChildViewById(rootView, id);
      if (lottDownloadTip == null) {
        break missingId;
      }

      id = R.id.pb_downloading;
      ProgressBar pbDownloading = ViewBindings.findChildViewById(rootView, id);
      if (pbDownloading == null) {
        break missingId;
      }

      id = R.id.tv_pbvalue;
      AppCompatTextView tvPbvalue = ViewBindings.findChildViewById(rootView, id);
      if (tvPbvalue == null) {
        break missingId;
      }

      id = R.id.tv_title_sub;
      AppCompatTextView tvTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSub == null) {
        break missingId;
      }

      return new DialogDownloadBinding((LinearLayout) rootView, btnCancel, btnRetry, ivFailtip,
          lottDownloadTip, pbDownloading, tvPbvalue, tvTitleSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

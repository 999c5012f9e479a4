/*
 * Binds the act_splash layout's root ConstraintLayout and six of its descendant views to final
 * fields, with no nested bindings. inflate builds the tree and passes its root to bind. bind
 * fetches each id in turn and throws NullPointerException naming the first one not found, so a
 * returned instance always has every field set.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;

public final class ActSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final ConstraintLayout llAd;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final AppCompatTextView tvAppname;

  @NonNull
  public final AppCompatTextView tvSloganTop;

  @NonNull
  public final AppCompatTextView tvSlogn;

  /**
   * Private; the only caller is bind, which passes references it has already checked for null.
   */
  private ActSplashBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgLogo,
      @NonNull ConstraintLayout llAd, @NonNull ConstraintLayout llBottom,
      @NonNull AppCompatTextView tvAppname, @NonNull AppCompatTextView tvSloganTop,
      @NonNull AppCompatTextView tvSlogn) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.llAd = llAd;
    this.llBottom = llBottom;
    this.tvAppname = tvAppname;
    this.tvSloganTop = tvSloganTop;
    this.tvSlogn = tvSlogn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's declared layout parameters are not resolved against a
    // container at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false, and the parent only supplies layout parameters. The explicit
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSplashBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and is reported below.
    int id;
    missingId: {
      // id is updated before each lookup so a break leaves it naming the failed view. For example,
      // if img_logo is found but ll_ad is missing, id holds R.id.ll_ad and the message names
      // ll_ad.
      id = R.id.img_logo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.ll_ad;
      ConstraintLayout llAd = ViewBindings.findChildViewById(rootView, id);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_appname;
      AppCompatTextView tvAppname = ViewBindings.findChildViewById(rootView, id);
      if (tvAppname == null) {
        break missingId;
      }

      id = R.id.tv_slogan_top;
      AppCompatTextView tvSloganTop = ViewBindings.findChildViewById(rootView, id);
      if (tvSloganTop == null) {
        break missingId;
      }

      id = R.id.tv_slogn;
      AppCompatTextView tvSlogn = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogn == null) {
        break missingId;
      }

      // Reached only after all six views were found. The cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActSplashBinding((ConstraintLayout) rootView, imgLogo, llAd, llBottom, tvAppname,
          tvSloganTop, tvSlogn);
    }
    // Converts the leftover numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

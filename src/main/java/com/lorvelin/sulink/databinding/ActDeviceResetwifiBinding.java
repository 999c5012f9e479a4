/*
 * Binds the act_device_resetwifi layout: the buttons, images, texts and the two step containers
 * become typed final fields on one object. Calling inflate leads to bind, which checks each
 * required ID in a fixed order and wraps the included title bar with ToptitleBinding.bind. The
 * private constructor receives only views that were found, and a missing one ends bind with a
 * NullPointerException that names its ID.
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

/**
 * Exposes 16 views plus one nested title binding; because only bind calls the private constructor,
 * no field is null.
 */
public final class ActDeviceResetwifiBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming root to ConstraintLayout, so a layout whose root
   * is another class fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final AppCompatImageView imgResetwifi;

  @NonNull
  public final AppCompatImageView ivAgree;

  @NonNull
  public final ConstraintLayout llResetwifiStep1;

  @NonNull
  public final ConstraintLayout llResetwifiStep2;

  /**
   * A ToptitleBinding built from the view under resetwifi_top rather than the view itself.
   */
  @NonNull
  public final ToptitleBinding resetwifiTop;

  @NonNull
  public final AppCompatTextView tvResetwifi1;

  @NonNull
  public final AppCompatTextView tvResetwifi2;

  @NonNull
  public final AppCompatTextView tvResetwifi3;

  @NonNull
  public final AppCompatTextView tvResetwifi4;

  @NonNull
  public final AppCompatTextView tvResetwifi5;

  @NonNull
  public final AppCompatTextView tvResetwifi6;

  @NonNull
  public final AppCompatTextView tvResetwifi7;

  @NonNull
  public final AppCompatTextView tvResetwifiCbox;

  @NonNull
  public final AppCompatTextView tvResetwifiStep1;

  @NonNull
  public final AppCompatTextView tvResetwifiStep2;

  /**
   * Declared as plain View, so the v_line element may be any view class without risking a
   * ClassCastException in bind.
   */
  @NonNull
  public final View vLine;

  /**
   * Argument order must stay aligned with the call at the end of bind.
   */
  private ActDeviceResetwifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnNext, @NonNull AppCompatImageView imgResetwifi,
      @NonNull AppCompatImageView ivAgree, @NonNull ConstraintLayout llResetwifiStep1,
      @NonNull ConstraintLayout llResetwifiStep2, @NonNull ToptitleBinding resetwifiTop,
      @NonNull AppCompatTextView tvResetwifi1, @NonNull AppCompatTextView tvResetwifi2,
      @NonNull AppCompatTextView tvResetwifi3, @NonNull AppCompatTextView tvResetwifi4,
      @NonNull AppCompatTextView tvResetwifi5, @NonNull AppCompatTextView tvResetwifi6,
      @NonNull AppCompatTextView tvResetwifi7, @NonNull AppCompatTextView tvResetwifiCbox,
      @NonNull AppCompatTextView tvResetwifiStep1, @NonNull AppCompatTextView tvResetwifiStep2,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imgResetwifi = imgResetwifi;
    this.ivAgree = ivAgree;
    this.llResetwifiStep1 = llResetwifiStep1;
    this.llResetwifiStep2 = llResetwifiStep2;
    this.resetwifiTop = resetwifiTop;
    this.tvResetwifi1 = tvResetwifi1;
    this.tvResetwifi2 = tvResetwifi2;
    this.tvResetwifi3 = tvResetwifi3;
    this.tvResetwifi4 = tvResetwifi4;
    this.tvResetwifi5 = tvResetwifi5;
    this.tvResetwifi6 = tvResetwifi6;
    this.tvResetwifi7 = tvResetwifi7;
    this.tvResetwifiCbox = tvResetwifiCbox;
    this.tvResetwifiStep1 = tvResetwifiStep1;
    this.tvResetwifiStep2 = tvResetwifiStep2;
    this.vLine = vLine;
  }

  /**
   * Gives back the root that bind was given; all fields point into this tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment.
   */
  @NonNull
  public static ActDeviceResetwifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static ActDeviceResetwifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; parent is passed only so the root's layout
    // params come from it.
    View root = inflater.inflate(R.layout.act_device_resetwifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws while the root is already in
    // parent.
    return bind(root);
  }

  /**
   * Each lookup's result takes its declared type at assignment, so a view of another class under a
   * required ID throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActDeviceResetwifiBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its ID.
    int id;
    // A failed lookup jumps here with id set to the ID just checked; success always leaves through
    // the return inside.
    missingId: {
      id = R.id.btn_next;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.img_resetwifi;
      AppCompatImageView imgResetwifi = ViewBindings.findChildViewById(rootView, id);
      if (imgResetwifi == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      AppCompatImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.ll_resetwifi_step1;
      ConstraintLayout llResetwifiStep1 = ViewBindings.findChildViewById(rootView, id);
      if (llResetwifiStep1 == null) {
        break missingId;
      }

      id = R.id.ll_resetwifi_step2;
      ConstraintLayout llResetwifiStep2 = ViewBindings.findChildViewById(rootView, id);
      if (llResetwifiStep2 == null) {
        break missingId;
      }

      id = R.id.resetwifi_top;
      View resetwifiTop = ViewBindings.findChildViewById(rootView, id);
      if (resetwifiTop == null) {
        break missingId;
      }
      // Wraps the title bar before tv_resetwifi1 is looked up, so this wrapping happens first.
      ToptitleBinding binding_resetwifiTop = ToptitleBinding.bind(resetwifiTop);

      id = R.id.tv_resetwifi1;
      AppCompatTextView tvResetwifi1 = ViewBindings.findChildViewById(rootView, id);
      if (tvResetwifi1 == null) {
        break missingId;
      }

      id = R.id.tv_resetwifi2;
      AppCompatTextView tvResetwifi2 = ViewBindings.findChildViewById(rootView, id);
      if (tvResetwifi2 == null) {
        break missingId;
      }

      id = R.id.tv_resetwifi3;
      AppCompatTextView tvResetwifi3 = ViewBindings.findChildViewById(rootView, id);
      if (tvResetwifi3 == null) {
        break missingId;
      }

      id = R.id.tv_resetwifi4;
      AppCompatTextView tvResetwifi4 = ViewBindings.findChildViewById(rootView, id);
      if (tvResetwifi4 == null) {
        break missingId;
      }

      id = R.id.tv_resetwifi5;
      AppCompatTextView tvResetwifi5 = ViewBindings.findChildViewById(rootView, id);
      if (tvResetwifi5 == null) {
        break missingId;
      }

      id = R.id.tv_resetwifi6;
      AppCompatTextView tvResetwifi6 = ViewBindings.findChildViewById(rootView, id);
      if (tvResetwifi6 == null) {
        break missingId;
      }

      id = R.id.tv_resetwifi7;
      AppCompatTextView tvResetwifi7 = ViewBindings.findChildViewById(rootView, id);
      if (tvResetwifi7 == null) {
        break missingId;
      }

      id = R.id.tv_resetwifi_cbox;
      AppCompatTextView tvResetwifiCbox = ViewBindings.findChildViewById(rootView, id);
      if (tvResetwifiCbox == null) {
        break missingId;
      }

      id = R.id.tv_resetwifi_step1;
      AppCompatTextView tvResetwifiStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvResetwifiStep1 == null) {
        break missingId;
      }

      id = R.id.tv_resetwifi_step2;
      AppCompatTextView tvResetwifiStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvResetwifiStep2 == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Only reached after all 17 lookups succeed.
      return new ActDeviceResetwifiBinding((ConstraintLayout) rootView, btnNext, imgResetwifi,
          ivAgree, llResetwifiStep1, llResetwifiStep2, binding_resetwifiTop, tvResetwifi1,
          tvResetwifi2, tvResetwifi3, tvResetwifi4, tvResetwifi5, tvResetwifi6, tvResetwifi7,
          tvResetwifiCbox, tvResetwifiStep1, tvResetwifiStep2, vLine);
    }
    // id names the first required view not found; getResourceName expands it to a
    // package:type/entry string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

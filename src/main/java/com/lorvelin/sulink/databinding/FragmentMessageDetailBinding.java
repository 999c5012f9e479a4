/*
 * Holds typed references to the eight child views of the message detail layout, so callers skip
 * repeated id lookups. Either inflate overload builds the layout and passes its root to bind,
 * which can also take a view inflated elsewhere. bind looks up each child by id in a fixed order
 * and returns a holder with every field set. The first lookup that finds nothing ends the sequence
 * and throws a NullPointerException naming that id.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentMessageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAd;

  @NonNull
  public final RoundedImageView ivPic;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final ConstraintLayout llType;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes the root cast to ConstraintLayout and
   * each child it found.
   */
  private FragmentMessageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAd, @NonNull RoundedImageView ivPic,
      @NonNull AppCompatImageView ivType, @NonNull ConstraintLayout llType,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvInfo,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.ivPic = ivPic;
    this.ivType = ivType;
    this.llType = llType;
    this.tvContent = tvContent;
    this.tvInfo = tvInfo;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received; this is the view to hand to a fragment or add to a
    // container.
    return rootView;
  }

  @NonNull
  public static FragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested, so the returned view is the
    // layout's own root rather than the parent. The parent is still passed so layout params are
    // built for it. When attachToParent is true, parent must be non-null, because addView is
    // called on it next.
    View root = inflater.inflate(R.layout.fragment_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump past the constructor to the error code below,
    // with id still holding the failing id. For example, if tv_info is absent, iv_ad through
    // tv_content succeed, id becomes R.id.tv_info, and the exception names that resource.
    missingId: {
      id = R.id.iv_ad;
      AppCompatImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      RoundedImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_type;
      AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_type;
      ConstraintLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException rather than the missing-view error.
      return new FragmentMessageDetailBinding((ConstraintLayout) rootView, ivAd, ivPic, ivType,
          llType, tvContent, tvInfo, tvTime, tvTitle);
    }
    // Reached only by break, so id is the lookup that returned null. getResourceName turns it into
    // a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

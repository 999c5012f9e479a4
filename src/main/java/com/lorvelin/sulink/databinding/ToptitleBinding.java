/*
 * Holds typed references to every view in the toptitle layout, so callers reach them without
 * repeated lookups. Both inflate overloads create the layout and pass its root to bind, which
 * finds each child by ID and builds the instance. Callers that already have an inflated view call
 * bind directly. Once an instance exists, every view field is set and non-null, and getRoot
 * returns the outer ConstraintLayout.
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

public final class ToptitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgRight;

  @NonNull
  public final ConstraintLayout llTitle;

  /**
   * bind sets this to the same cast root view as rootView_, so both fields refer to one
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View topArea;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvLefttitle;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUid;

  private ToptitleBinding(@NonNull ConstraintLayout rootView_, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgRight, @NonNull ConstraintLayout llTitle,
      @NonNull ConstraintLayout rootView, @NonNull View topArea,
      @NonNull AppCompatTextView tvBack, @NonNull AppCompatTextView tvLefttitle,
      @NonNull AppCompatTextView tvRight, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvUid) {
    this.rootView_ = rootView_;
    this.imgBack = imgBack;
    this.imgRight = imgRight;
    this.llTitle = llTitle;
    this.rootView = rootView;
    this.topArea = topArea;
    this.tvBack = tvBack;
    this.tvLefttitle = tvLefttitle;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvUid = tvUid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ToptitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied; the
    // caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToptitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root itself
    // rather than the parent. Attaching is done separately below, which means bind gets the layout
    // root in both cases.
    View root = inflater.inflate(R.layout.toptitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToptitleBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID being sought; if tv_back is absent, for example, id equals R.id.tv_back when
    // control leaves the block.
    missingId: {
      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_right;
      AppCompatImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.ll_title;
      ConstraintLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up because it is the passed view itself; a root that
      // is not a ConstraintLayout fails here with ClassCastException instead of the missing-view
      // error.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.topArea;
      View topArea = ViewBindings.findChildViewById(rootView, id);
      if (topArea == null) {
        break missingId;
      }

      id = R.id.tv_back;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_lefttitle;
      AppCompatTextView tvLefttitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLefttitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      AppCompatTextView tvUid = ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      // Reached only when all nine child lookups found a view.
      return new ToptitleBinding((ConstraintLayout) rootView, imgBack, imgRight, llTitle,
          rootView_, topArea, tvBack, tvLefttitle, tvRight, tvTitle, tvUid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing view by its resource name, so a layout edit that drops or renames
    // one of these IDs fails at bind time instead of on later field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

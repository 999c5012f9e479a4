/*
 * Binds the fragment_message layout by resolving its ConstraintLayout root and 14 child views,
 * including a Guideline and a View_VerticalMarquee, into final public fields. Both inflate
 * overloads end in bind, which searches each ID in turn and throws a NullPointerException naming
 * the first one absent, so callers get either a binding with every child found or an exception.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;
import com.lorvelin.sulink.customView.View_VerticalMarquee;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a View subclass placed in the tree, so bind finds it by ID like any other child;
   * a layout that drops it makes bind fail even though it draws nothing.
   */
  @NonNull
  public final Guideline baseLine;

  @NonNull
  public final AppCompatImageView ivBannerad;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final ConstraintLayout llBannerad;

  @NonNull
  public final ConstraintLayout llMsgdata;

  @NonNull
  public final ConstraintLayout llNodata;

  @NonNull
  public final ConstraintLayout llTodayEvent;

  @NonNull
  public final ConstraintLayout llTop;

  /**
   * Declared as plain View, so any view class under the ID statuView satisfies the lookup.
   */
  @NonNull
  public final View statuView;

  @NonNull
  public final View_VerticalMarquee tvBannerad;

  @NonNull
  public final AppCompatTextView tvCancelEdit;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTodayEvent;

  @NonNull
  public final AppCompatTextView tvTodayNoData;

  private FragmentMessageBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline baseLine,
      @NonNull AppCompatImageView ivBannerad, @NonNull AppCompatImageView ivEdit,
      @NonNull ConstraintLayout llBannerad, @NonNull ConstraintLayout llMsgdata,
      @NonNull ConstraintLayout llNodata, @NonNull ConstraintLayout llTodayEvent,
      @NonNull ConstraintLayout llTop, @NonNull View statuView,
      @NonNull View_VerticalMarquee tvBannerad, @NonNull AppCompatTextView tvCancelEdit,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTodayEvent,
      @NonNull AppCompatTextView tvTodayNoData) {
    this.rootView = rootView;
    this.baseLine = baseLine;
    this.ivBannerad = ivBannerad;
    this.ivEdit = ivEdit;
    this.llBannerad = llBannerad;
    this.llMsgdata = llMsgdata;
    this.llNodata = llNodata;
    this.llTodayEvent = llTodayEvent;
    this.llTop = llTop;
    this.statuView = statuView;
    this.tvBannerad = tvBannerad;
    this.tvCancelEdit = tvCancelEdit;
    this.tvTitle = tvTitle;
    this.tvTodayEvent = tvTodayEvent;
    this.tvTodayNoData = tvTodayNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment; the caller gets a root it must add to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding manually keeps the parent's layout params for the
    // root; attachToParent true needs a non-null parent or addView throws a NullPointerException,
    // and if bind later throws, the root stays added.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so the code after the block names exactly the view
    // that stopped the walk: with ll_top missing, every ID from base_line to ll_today_event passes
    // and statuView onward is never searched.
    missingId: {
      id = R.id.base_line;
      Guideline baseLine = ViewBindings.findChildViewById(rootView, id);
      if (baseLine == null) {
        break missingId;
      }

      id = R.id.iv_bannerad;
      AppCompatImageView ivBannerad = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerad == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ll_bannerad;
      ConstraintLayout llBannerad = ViewBindings.findChildViewById(rootView, id);
      if (llBannerad == null) {
        break missingId;
      }

      id = R.id.ll_msgdata;
      ConstraintLayout llMsgdata = ViewBindings.findChildViewById(rootView, id);
      if (llMsgdata == null) {
        break missingId;
      }

      id = R.id.ll_nodata;
      ConstraintLayout llNodata = ViewBindings.findChildViewById(rootView, id);
      if (llNodata == null) {
        break missingId;
      }

      id = R.id.ll_today_event;
      ConstraintLayout llTodayEvent = ViewBindings.findChildViewById(rootView, id);
      if (llTodayEvent == null) {
        break missingId;
      }

      id = R.id.ll_top;
      ConstraintLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.statuView;
      View statuView = ViewBindings.findChildViewById(rootView, id);
      if (statuView == null) {
        break missingId;
      }

      id = R.id.tv_bannerad;
      // The generic lookup casts to View_VerticalMarquee at this assignment, so a different view
      // class under tv_bannerad throws ClassCastException rather than the missing-view
      // NullPointerException.
      View_VerticalMarquee tvBannerad = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerad == null) {
        break missingId;
      }

      id = R.id.tv_cancel_edit;
      AppCompatTextView tvCancelEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelEdit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_today_event;
      AppCompatTextView tvTodayEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayEvent == null) {
        break missingId;
      }

      id = R.id.tv_today_no_data;
      AppCompatTextView tvTodayNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayNoData == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after all 14 children are found.
      return new FragmentMessageBinding((ConstraintLayout) rootView, baseLine, ivBannerad, ivEdit,
          llBannerad, llMsgdata, llNodata, llTodayEvent, llTop, statuView, tvBannerad, tvCancelEdit,
          tvTitle, tvTodayEvent, tvTodayNoData);
    }
    // Reached only through a break; getResourceName gives the package:type/entry name for id, so
    // the exception text ends in id/tv_today_no_data if that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the views of one inflated item_today_event_timeline layout: a
 * ConstraintLayout root and seven children, including a Guideline and two plain views. inflate
 * creates the tree and passes it to bind, which finds each child in order and throws for the first
 * id it cannot find. getRoot returns the same root object that bind received.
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

public final class ItemTodayEventTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline draws nothing, but it is still required, so removing it from the layout makes bind
   * throw.
   */
  @NonNull
  public final Guideline baseLine;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Like vLine below, this is typed as plain View, so any widget with this id satisfies bind.
   */
  @NonNull
  public final View vCircle;

  @NonNull
  public final View vLine;

  private ItemTodayEventTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline baseLine, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvLevel,
      @NonNull AppCompatTextView tvTime, @NonNull View vCircle, @NonNull View vLine) {
    this.rootView = rootView;
    this.baseLine = baseLine;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvLevel = tvLevel;
    this.tvTime = tvTime;
    this.vCircle = vCircle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayEventTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayEventTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; when attachToParent is true the view is added by hand below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_today_event_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayEventTimelineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Breaking out of this block skips the return, so control reaches the throw below with id set
    // to the failed lookup.
    missingId: {
      id = R.id.base_line;
      Guideline baseLine = ViewBindings.findChildViewById(rootView, id);
      if (baseLine == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_level;
      AppCompatTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_circle;
      View vCircle = ViewBindings.findChildViewById(rootView, id);
      if (vCircle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast requires a
      // ConstraintLayout root.
      return new ItemTodayEventTimelineBinding((ConstraintLayout) rootView, baseLine, ivIcon,
          tvContent, tvLevel, tvTime, vCircle, vLine);
    }
    // For example, a missing v_line gives a message ending with a name of the form
    // package:id/v_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the row views of the item_motionsublist layout: a container, a
 * View_switchButton and two text views, under a LinearLayout root. Callers inflate through either
 * inflate overload or wrap an existing hierarchy with bind, and both routes end in bind. Lookups
 * run in declaration order and the first missing id aborts construction with an exception, so a
 * returned instance never has a null field.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;
import com.lorvelin.sulink.customView.View_switchButton;

public final class ItemMotionsublistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout llItem;

  @NonNull
  public final View_switchButton swbTime;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvWeek;

  private ItemMotionsublistBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout llItem, @NonNull View_switchButton swbTime,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvWeek) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.swbTime = swbTime;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMotionsublistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMotionsublistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by the explicit addView
    // below, so the binding always wraps the inflated view itself and not the parent, which the
    // inflater would return if it attached.
    View root = inflater.inflate(R.layout.item_motionsublist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMotionsublistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ll_item;
      ConstraintLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.swb_time;
      // findChildViewById returns whatever view carries this id and the assignment casts it, so a
      // view at swb_time that is not a View_switchButton throws ClassCastException instead of
      // breaking to the missing-id path.
      View_switchButton swbTime = ViewBindings.findChildViewById(rootView, id);
      if (swbTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_week;
      AppCompatTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      return new ItemMotionsublistBinding((LinearLayout) rootView, llItem, swbTime, tvTime, tvWeek);
    }
    // getResourceName gives the full resource name, for example com.lorvelin.sulink:id/tv_week
    // when only the week text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

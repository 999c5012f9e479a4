/*
 * Binds the act_today_event_timeline layout, which needs two children: a RecyclerView and a header
 * wrapped as a ToptitleBinding. Both inflate overloads end in bind, which checks rv_event before
 * timeline_top and either returns a full binding or throws naming the first missing id.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;

public final class ActTodayEventTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view is bound here; a RecyclerView still needs a layout manager and an adapter before
   * it shows items.
   */
  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final ToptitleBinding timelineTop;

  private ActTodayEventTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvEvent, @NonNull ToptitleBinding timelineTop) {
    this.rootView = rootView;
    this.rvEvent = rvEvent;
    this.timelineTop = timelineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTodayEventTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTodayEventTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout's own root comes back for bind; it is
    // added to parent afterwards only when asked.
    View root = inflater.inflate(R.layout.act_today_event_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTodayEventTimelineBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_event;
      RecyclerView rvEvent = ViewBindings.findChildViewById(rootView, id);
      if (rvEvent == null) {
        break missingId;
      }

      id = R.id.timeline_top;
      View timelineTop = ViewBindings.findChildViewById(rootView, id);
      if (timelineTop == null) {
        break missingId;
      }
      ToptitleBinding binding_timelineTop = ToptitleBinding.bind(timelineTop);

      // Reached only when both lookups succeed. The root is cast to ConstraintLayout here, so a
      // root of another type throws ClassCastException instead of the missing-view message.
      return new ActTodayEventTimelineBinding((ConstraintLayout) rootView, rvEvent,
          binding_timelineTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

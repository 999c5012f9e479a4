/*
 * Binds the dialog_calender layout, a LinearLayout root holding a single required
 * MaterialCalendarView from the prolificinteractive library. inflate builds the tree and passes it
 * to bind, which either returns the binding or throws a NullPointerException naming the
 * clv_calendar id.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class DialogCalenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCalendarView clvCalendar;

  private DialogCalenderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCalendarView clvCalendar) {
    // The stored root is the View given to bind, which getRoot() returns unchanged.
    this.rootView = rootView;
    this.clvCalendar = clvCalendar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params for the root; any attaching happens through the
    // addView below.
    View root = inflater.inflate(R.layout.dialog_calender, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalenderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clv_calendar;
      // A view under clv_calendar of another class throws ClassCastException on this assignment
      // rather than taking the missing-view path.
      MaterialCalendarView clvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (clvCalendar == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after the calendar view is found.
      return new DialogCalenderBinding((LinearLayout) rootView, clvCalendar);
    }
    // With a single lookup, the only name this can report is the clv_calendar id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the item_selectdate layout. The inflate methods create the
 * layout and hand it to bind. bind treats the root as llSelectdate and looks up three child views
 * by id. The first child it cannot find causes a NullPointerException that names it.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;

public final class ItemSelectdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same ConstraintLayout as the root, not a separate child.
   */
  @NonNull
  public final ConstraintLayout llSelectdate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final View vReddot;

  private ItemSelectdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llSelectdate, @NonNull TextView tvDay, @NonNull TextView tvWeek,
      @NonNull View vReddot) {
    this.rootView = rootView;
    this.llSelectdate = llSelectdate;
    this.tvDay = tvDay;
    this.tvWeek = tvWeek;
    this.vReddot = vReddot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached every time. Attachment is done by addView only when asked, so a null
    // parent must come with false.
    View root = inflater.inflate(R.layout.item_selectdate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectdateBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any missing child can be reported.
      ConstraintLayout llSelectdate = (ConstraintLayout) rootView;

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The dot is held as a plain View, so any view type with this id is accepted.
      id = R.id.v_reddot;
      View vReddot = ViewBindings.findChildViewById(rootView, id);
      if (vReddot == null) {
        break missingId;
      }

      return new ItemSelectdateBinding((ConstraintLayout) rootView, llSelectdate, tvDay, tvWeek,
          vReddot);
    }
    // Only the first missing id is known here, because the block is left as soon as a lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

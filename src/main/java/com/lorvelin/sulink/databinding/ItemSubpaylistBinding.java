/*
 * Holds direct references to the views of one inflated item_subpaylist layout: a LinearLayout root
 * and seven children looked up by id. Both inflate overloads inflate the layout and pass the root
 * to bind. bind finds each child in a fixed order and either builds the binding or throws for the
 * first missing id. Construction only happens inside bind, so every field is final and set once.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;

public final class ItemSubpaylistBinding implements ViewBinding {
  /**
   * The exact view given to bind, narrowed to LinearLayout; getRoot hands it back for adding to a
   * parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final ConstraintLayout llItem;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPeriod;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvRecordtype;

  private ItemSubpaylistBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivSelect, @NonNull ConstraintLayout llItem,
      @NonNull AppCompatTextView tvDay, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPeriod, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvRecordtype) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llItem = llItem;
    this.tvDay = tvDay;
    this.tvName = tvName;
    this.tvPeriod = tvPeriod;
    this.tvPrice = tvPrice;
    this.tvRecordtype = tvRecordtype;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubpaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_width and layout_height from the XML are ignored
    // until the view is added somewhere with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubpaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params without attaching;
    // attaching is done by hand below. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_subpaylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubpaylistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup, so a break leaves it naming the view just found
      // missing. findChildViewById searches the root's children, not the root itself.
      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_item;
      ConstraintLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_day;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_period;
      AppCompatTextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_recordtype;
      AppCompatTextView tvRecordtype = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordtype == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ItemSubpaylistBinding((LinearLayout) rootView, ivSelect, llItem, tvDay, tvName,
          tvPeriod, tvPrice, tvRecordtype);
    }
    // Example: if tv_day is absent, id is R.id.tv_day and the message ends with a name of the form
    // package:id/tv_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

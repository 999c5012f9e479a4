/*
 * Gives typed access to the views of the item_suborderlist layout, whose root is a LinearLayout.
 * The inflate methods produce the tree and pass it to bind. bind finds ten children by id and
 * casts the root only when building the result. The private constructor stores each view in a
 * final field, and getRoot returns the LinearLayout. A child that cannot be found stops binding
 * with a NullPointerException naming its resource.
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

public final class ItemSuborderlistBinding implements ViewBinding {
  /**
   * A LinearLayout here, unlike the other item bindings. getRoot returns this type, so callers get
   * LinearLayout methods without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnApay;

  @NonNull
  public final AppCompatImageView imgOrder;

  @NonNull
  public final AppCompatTextView labName;

  @NonNull
  public final AppCompatTextView labOrderid;

  @NonNull
  public final AppCompatTextView labPrice;

  @NonNull
  public final AppCompatTextView labStatu;

  @NonNull
  public final AppCompatTextView labTime;

  @NonNull
  public final AppCompatTextView labTitle;

  /**
   * Found as a child by id; no field in this binding refers to the root itself.
   */
  @NonNull
  public final ConstraintLayout llItem;

  /**
   * A ConstraintLayout child container, even though its name starts with v rather than ll.
   */
  @NonNull
  public final ConstraintLayout vOrder;

  private ItemSuborderlistBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnApay, @NonNull AppCompatImageView imgOrder,
      @NonNull AppCompatTextView labName, @NonNull AppCompatTextView labOrderid,
      @NonNull AppCompatTextView labPrice, @NonNull AppCompatTextView labStatu,
      @NonNull AppCompatTextView labTime, @NonNull AppCompatTextView labTitle,
      @NonNull ConstraintLayout llItem, @NonNull ConstraintLayout vOrder) {
    this.rootView = rootView;
    this.btnApay = btnApay;
    this.imgOrder = imgOrder;
    this.labName = labName;
    this.labOrderid = labOrderid;
    this.labPrice = labPrice;
    this.labStatu = labStatu;
    this.labTime = labTime;
    this.labTitle = labTitle;
    this.llItem = llItem;
    this.vOrder = vOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuborderlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root somewhere
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuborderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the explicit addView, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_suborderlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuborderlistBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // All ten lookups must succeed before the root is touched. The first null leaves its id in id;
    // for example, a layout missing lab_price reports lab_price and never searches lab_statu.
    missingId: {
      id = R.id.btn_apay;
      AppCompatTextView btnApay = ViewBindings.findChildViewById(rootView, id);
      if (btnApay == null) {
        break missingId;
      }

      id = R.id.img_order;
      AppCompatImageView imgOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgOrder == null) {
        break missingId;
      }

      id = R.id.lab_name;
      AppCompatTextView labName = ViewBindings.findChildViewById(rootView, id);
      if (labName == null) {
        break missingId;
      }

      id = R.id.lab_orderid;
      AppCompatTextView labOrderid = ViewBindings.findChildViewById(rootView, id);
      if (labOrderid == null) {
        break missingId;
      }

      id = R.id.lab_price;
      AppCompatTextView labPrice = ViewBindings.findChildViewById(rootView, id);
      if (labPrice == null) {
        break missingId;
      }

      id = R.id.lab_statu;
      AppCompatTextView labStatu = ViewBindings.findChildViewById(rootView, id);
      if (labStatu == null) {
        break missingId;
      }

      id = R.id.lab_time;
      AppCompatTextView labTime = ViewBindings.findChildViewById(rootView, id);
      if (labTime == null) {
        break missingId;
      }

      id = R.id.lab_title;
      AppCompatTextView labTitle = ViewBindings.findChildViewById(rootView, id);
      if (labTitle == null) {
        break missingId;
      }

      id = R.id.ll_item;
      ConstraintLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.v_order;
      ConstraintLayout vOrder = ViewBindings.findChildViewById(rootView, id);
      if (vOrder == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only here, after every child is found. A root of
      // another type therefore throws ClassCastException only when all ten children are present.
      return new ItemSuborderlistBinding((LinearLayout) rootView, btnApay, imgOrder, labName,
          labOrderid, labPrice, labStatu, labTime, labTitle, llItem, vOrder);
    }
    // id holds the failed lookup's resource id, and it is turned into its name so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

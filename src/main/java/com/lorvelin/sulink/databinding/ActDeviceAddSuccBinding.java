/*
 * Wraps the view tree of R.layout.act_device_add_succ as final fields: four AppCompatTextViews
 * (btnNext among them), an edit text, two ConstraintLayouts, a RecyclerView and two plain views.
 * Unlike the other bindings in this package it nests no ToptitleBinding, so every field is the
 * found view itself. The inflate overloads build the tree and call bind. bind resolves the ten ids
 * in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;

public final class ActDeviceAddSuccBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final ConstraintLayout llEtName;

  @NonNull
  public final ConstraintLayout llSuccTip;

  /**
   * The RecyclerView is handed over as found; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvFunc;

  @NonNull
  public final AppCompatTextView tvDevFunc;

  @NonNull
  public final AppCompatTextView tvDevFuncTip;

  @NonNull
  public final AppCompatTextView tvNameTip;

  /**
   * Typed as plain View, so bind accepts any view class under v_succ_icon1, and likewise for
   * vSuccIcon2.
   */
  @NonNull
  public final View vSuccIcon1;

  @NonNull
  public final View vSuccIcon2;

  /**
   * Private; bind is its only caller and passes the ten views only after each lookup returned
   * non-null.
   */
  private ActDeviceAddSuccBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnNext, @NonNull AppCompatEditText etName,
      @NonNull ConstraintLayout llEtName, @NonNull ConstraintLayout llSuccTip,
      @NonNull RecyclerView rvFunc, @NonNull AppCompatTextView tvDevFunc,
      @NonNull AppCompatTextView tvDevFuncTip, @NonNull AppCompatTextView tvNameTip,
      @NonNull View vSuccIcon1, @NonNull View vSuccIcon2) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etName = etName;
    this.llEtName = llEtName;
    this.llSuccTip = llSuccTip;
    this.rvFunc = rvFunc;
    this.tvDevFunc = tvDevFunc;
    this.tvDevFuncTip = tvDevFuncTip;
    this.tvNameTip = tvNameTip;
    this.vSuccIcon1 = vSuccIcon1;
    this.vSuccIcon2 = vSuccIcon2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDeviceAddSuccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout params; attaching happens below and only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActDeviceAddSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_device_add_succ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDeviceAddSuccBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set, for the error below.
    int id;
    // If btn_next, et_name and ll_et_name are found but ll_succ_tip is not, the break carries
    // R.id.ll_succ_tip and rv_func and all later ids are skipped.
    missingId: {
      id = R.id.btn_next;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ll_et_name;
      ConstraintLayout llEtName = ViewBindings.findChildViewById(rootView, id);
      if (llEtName == null) {
        break missingId;
      }

      id = R.id.ll_succ_tip;
      ConstraintLayout llSuccTip = ViewBindings.findChildViewById(rootView, id);
      if (llSuccTip == null) {
        break missingId;
      }

      id = R.id.rv_func;
      RecyclerView rvFunc = ViewBindings.findChildViewById(rootView, id);
      if (rvFunc == null) {
        break missingId;
      }

      id = R.id.tv_dev_func;
      AppCompatTextView tvDevFunc = ViewBindings.findChildViewById(rootView, id);
      if (tvDevFunc == null) {
        break missingId;
      }

      id = R.id.tv_dev_func_tip;
      AppCompatTextView tvDevFuncTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDevFuncTip == null) {
        break missingId;
      }

      id = R.id.tv_name_tip;
      AppCompatTextView tvNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTip == null) {
        break missingId;
      }

      id = R.id.v_succ_icon1;
      View vSuccIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (vSuccIcon1 == null) {
        break missingId;
      }

      id = R.id.v_succ_icon2;
      View vSuccIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (vSuccIcon2 == null) {
        break missingId;
      }

      // Only reached with all ten views in hand; the ConstraintLayout cast still fails with
      // ClassCastException for a root of another type.
      return new ActDeviceAddSuccBinding((ConstraintLayout) rootView, btnNext, etName, llEtName,
          llSuccTip, rvFunc, tvDevFunc, tvDevFuncTip, tvNameTip, vSuccIcon1, vSuccIcon2);
    }
    // getResourceName gives the full name of the id left by the break, which becomes the tail of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

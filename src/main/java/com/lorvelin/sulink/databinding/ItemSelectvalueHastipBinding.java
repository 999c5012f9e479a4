/*
 * Gives typed access to the views of the item_selectvalue_hastip layout. The inflate methods
 * create the layout and pass it to bind. bind resolves six children by id and takes the root as
 * llValueHastip. The private constructor stores them in final fields. Any absent child stops
 * binding with a NullPointerException whose message carries that child's resource name.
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

public final class ItemSelectvalueHastipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgOk;

  /**
   * This is a ConstraintLayout found by id inside the root, so it is distinct from llValueHastip.
   */
  @NonNull
  public final ConstraintLayout llNameTip2;

  /**
   * This is the root view itself, the same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout llValueHastip;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNametip1;

  @NonNull
  public final AppCompatTextView tvNametip2;

  /**
   * Typed as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View vBaseline;

  private ItemSelectvalueHastipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgOk, @NonNull ConstraintLayout llNameTip2,
      @NonNull ConstraintLayout llValueHastip, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNametip1, @NonNull AppCompatTextView tvNametip2,
      @NonNull View vBaseline) {
    this.rootView = rootView;
    this.imgOk = imgOk;
    this.llNameTip2 = llNameTip2;
    this.llValueHastip = llValueHastip;
    this.tvName = tvName;
    this.tvNametip1 = tvNametip1;
    this.tvNametip2 = tvNametip2;
    this.vBaseline = vBaseline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectvalueHastipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectvalueHastipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation. Adding to it is done separately, so
    // attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.item_selectvalue_hastip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectvalueHastipBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // The lookup order decides which id is reported. For example, if both img_ok and tv_name are
    // absent, only img_ok's name appears in the message.
    missingId: {
      id = R.id.img_ok;
      AppCompatImageView imgOk = ViewBindings.findChildViewById(rootView, id);
      if (imgOk == null) {
        break missingId;
      }

      id = R.id.ll_name_tip2;
      // findChildViewById returns the type the variable expects. A view with this id that is not a
      // ConstraintLayout therefore fails with ClassCastException, not with the missing-view error.
      ConstraintLayout llNameTip2 = ViewBindings.findChildViewById(rootView, id);
      if (llNameTip2 == null) {
        break missingId;
      }

      // The cast happens after img_ok and ll_name_tip2 are found, so a wrong root type surfaces
      // only once both exist.
      ConstraintLayout llValueHastip = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nametip1;
      AppCompatTextView tvNametip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNametip1 == null) {
        break missingId;
      }

      id = R.id.tv_nametip2;
      AppCompatTextView tvNametip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNametip2 == null) {
        break missingId;
      }

      id = R.id.v_baseline;
      View vBaseline = ViewBindings.findChildViewById(rootView, id);
      if (vBaseline == null) {
        break missingId;
      }

      return new ItemSelectvalueHastipBinding((ConstraintLayout) rootView, imgOk, llNameTip2,
          llValueHastip, tvName, tvNametip1, tvNametip2, vBaseline);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the item_presetloc layout. Either inflate method builds the
 * view tree and passes it to bind. bind finds each child by id, stops at the first one that is
 * missing, and passes the views to the private constructor. bind can also wrap a view that was
 * inflated elsewhere. All fields are final, so one instance always refers to the same views.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemPresetlocBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivPreset;

  @NonNull
  public final AppCompatImageView ivPresetAdd;

  @NonNull
  public final AppCompatImageView ivPresetDelete;

  /**
   * This is not a separate child: bind sets it to the root view itself, so it is the same object
   * that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout llPreset;

  @NonNull
  public final Space spaceTopRight;

  @NonNull
  public final AppCompatTextView tvPresetName;

  private ItemPresetlocBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivPreset, @NonNull AppCompatImageView ivPresetAdd,
      @NonNull AppCompatImageView ivPresetDelete, @NonNull ConstraintLayout llPreset,
      @NonNull Space spaceTopRight, @NonNull AppCompatTextView tvPresetName) {
    this.rootView = rootView;
    this.ivPreset = ivPreset;
    this.ivPresetAdd = ivPresetAdd;
    this.ivPresetDelete = ivPresetDelete;
    this.llPreset = llPreset;
    this.spaceTopRight = spaceTopRight;
    this.tvPresetName = tvPresetName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPresetlocBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for inflating with no parent, so the returned root starts out detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPresetlocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can create layout params that suit it. Attaching
    // always happens through the explicit addView below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_presetloc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPresetlocBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // The lookups run in field order and stop at the first null, so id still holds that view's id
    // when the block is left. For example, if both iv_preset_add and tv_preset_name are absent,
    // the message names iv_preset_add.
    missingId: {
      id = R.id.iv_preset;
      RoundedImageView ivPreset = ViewBindings.findChildViewById(rootView, id);
      if (ivPreset == null) {
        break missingId;
      }

      id = R.id.iv_preset_add;
      AppCompatImageView ivPresetAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivPresetAdd == null) {
        break missingId;
      }

      id = R.id.iv_preset_delete;
      AppCompatImageView ivPresetDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivPresetDelete == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, and only after the three image views above were found.
      ConstraintLayout llPreset = (ConstraintLayout) rootView;

      id = R.id.space_top_right;
      Space spaceTopRight = ViewBindings.findChildViewById(rootView, id);
      if (spaceTopRight == null) {
        break missingId;
      }

      id = R.id.tv_preset_name;
      AppCompatTextView tvPresetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPresetName == null) {
        break missingId;
      }

      return new ItemPresetlocBinding((ConstraintLayout) rootView, ivPreset, ivPresetAdd,
          ivPresetDelete, llPreset, spaceTopRight, tvPresetName);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

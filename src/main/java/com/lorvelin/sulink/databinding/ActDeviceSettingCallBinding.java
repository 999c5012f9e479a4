/*
 * Holds typed references to the views of the act_device_setting_call layout. The fields come in A
 * and B sets, each with two ConstraintLayouts, a RecyclerView and a text view, plus a top title
 * held as a nested ToptitleBinding. The inflate overloads inflate the layout and pass the root to
 * bind, which finds each required child by id in a fixed order and builds the instance only once
 * all of them are present. A missing view stops the lookups and raises a NullPointerException
 * naming its id.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;

public final class ActDeviceSettingCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llKeyA;

  @NonNull
  public final ConstraintLayout llKeyATitle;

  @NonNull
  public final ConstraintLayout llKeyB;

  @NonNull
  public final ConstraintLayout llKeyBTitle;

  @NonNull
  public final RecyclerView rvCallA;

  @NonNull
  public final RecyclerView rvCallB;

  /**
   * A nested binding: bind wraps the setting_call_top child with ToptitleBinding.bind, so its
   * inner views are reached through this object.
   */
  @NonNull
  public final ToptitleBinding settingCallTop;

  @NonNull
  public final AppCompatTextView tvSettingA;

  @NonNull
  public final AppCompatTextView tvSettingB;

  /**
   * Private, so bind is the only caller. The argument order there must match these parameters,
   * because several of them share a type and a swap would still compile.
   */
  private ActDeviceSettingCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llKeyA, @NonNull ConstraintLayout llKeyATitle,
      @NonNull ConstraintLayout llKeyB, @NonNull ConstraintLayout llKeyBTitle,
      @NonNull RecyclerView rvCallA, @NonNull RecyclerView rvCallB,
      @NonNull ToptitleBinding settingCallTop, @NonNull AppCompatTextView tvSettingA,
      @NonNull AppCompatTextView tvSettingB) {
    this.rootView = rootView;
    this.llKeyA = llKeyA;
    this.llKeyATitle = llKeyATitle;
    this.llKeyB = llKeyB;
    this.llKeyBTitle = llKeyBTitle;
    this.rvCallA = rvCallA;
    this.rvCallB = rvCallB;
    this.settingCallTop = settingCallTop;
    this.tvSettingA = tvSettingA;
    this.tvSettingB = tvSettingB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDeviceSettingCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDeviceSettingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams. Attaching is done by hand below, so the inflater
    // returns the layout root itself and not parent.
    View root = inflater.inflate(R.layout.act_device_setting_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDeviceSettingCallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and setting_call_top comes seventh. For example, if rv_call_b is
    // absent, the break leaves id equal to R.id.rv_call_b, and the title and both text views are
    // never checked.
    missingId: {
      id = R.id.ll_keyA;
      ConstraintLayout llKeyA = ViewBindings.findChildViewById(rootView, id);
      if (llKeyA == null) {
        break missingId;
      }

      id = R.id.ll_keyA_title;
      ConstraintLayout llKeyATitle = ViewBindings.findChildViewById(rootView, id);
      if (llKeyATitle == null) {
        break missingId;
      }

      id = R.id.ll_keyB;
      ConstraintLayout llKeyB = ViewBindings.findChildViewById(rootView, id);
      if (llKeyB == null) {
        break missingId;
      }

      id = R.id.ll_keyB_title;
      ConstraintLayout llKeyBTitle = ViewBindings.findChildViewById(rootView, id);
      if (llKeyBTitle == null) {
        break missingId;
      }

      id = R.id.rv_call_a;
      RecyclerView rvCallA = ViewBindings.findChildViewById(rootView, id);
      if (rvCallA == null) {
        break missingId;
      }

      id = R.id.rv_call_b;
      RecyclerView rvCallB = ViewBindings.findChildViewById(rootView, id);
      if (rvCallB == null) {
        break missingId;
      }

      id = R.id.setting_call_top;
      View settingCallTop = ViewBindings.findChildViewById(rootView, id);
      if (settingCallTop == null) {
        break missingId;
      }
      // The nested binding is built before tv_setting_a and tv_setting_b are checked, so errors
      // from ToptitleBinding.bind surface ahead of those two checks.
      ToptitleBinding binding_settingCallTop = ToptitleBinding.bind(settingCallTop);

      id = R.id.tv_setting_a;
      AppCompatTextView tvSettingA = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingA == null) {
        break missingId;
      }

      id = R.id.tv_setting_b;
      AppCompatTextView tvSettingB = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingB == null) {
        break missingId;
      }

      return new ActDeviceSettingCallBinding((ConstraintLayout) rootView, llKeyA, llKeyATitle,
          llKeyB, llKeyBTitle, rvCallA, rvCallB, binding_settingCallTop, tvSettingA, tvSettingB);
    }
    // Reached only by a break; id still holds the last id tried, which is the one that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the act_device_setting_callsub layout, so callers read final
 * fields instead of looking views up again. Both inflate overloads build the view tree and pass
 * its root to bind. bind finds each required child by ID, wraps the included title bar in a
 * ToptitleBinding, and hands everything to the private constructor. getRoot returns that same
 * root. Nothing is looked up after bind returns, so each field keeps the view found at bind time.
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

public final class ActDeviceSettingCallsubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llAddshare;

  @NonNull
  public final ConstraintLayout llUserlist;

  @NonNull
  public final RecyclerView rvUserlist;

  /**
   * Holds a binding for the included title bar, not the bare view, so its inner views are reached
   * through ToptitleBinding's own fields.
   */
  @NonNull
  public final ToptitleBinding settingCallsubTop;

  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final AppCompatTextView tvSetTitle;

  private ActDeviceSettingCallsubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llAddshare, @NonNull ConstraintLayout llUserlist,
      @NonNull RecyclerView rvUserlist, @NonNull ToptitleBinding settingCallsubTop,
      @NonNull AppCompatTextView tvOk, @NonNull AppCompatTextView tvSetTitle) {
    this.rootView = rootView;
    this.llAddshare = llAddshare;
    this.llUserlist = llUserlist;
    this.rvUserlist = rvUserlist;
    this.settingCallsubTop = settingCallsubTop;
    this.tvOk = tvOk;
    this.tvSetTitle = tvSetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDeviceSettingCallsubBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the layout gets no parent layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDeviceSettingCallsubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachToParent is true: the parent only
    // supplies layout params here, and the addView below does the attaching. A true flag with a
    // null parent reaches addView on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.act_device_setting_callsub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDeviceSettingCallsubBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first view
    // that was not found, and later views are not searched. For example, if ll_userlist is absent,
    // the block exits with id equal to R.id.ll_userlist, and rv_userlist is never checked.
    missingId: {
      id = R.id.ll_addshare;
      ConstraintLayout llAddshare = ViewBindings.findChildViewById(rootView, id);
      if (llAddshare == null) {
        break missingId;
      }

      id = R.id.ll_userlist;
      ConstraintLayout llUserlist = ViewBindings.findChildViewById(rootView, id);
      if (llUserlist == null) {
        break missingId;
      }

      id = R.id.rv_userlist;
      RecyclerView rvUserlist = ViewBindings.findChildViewById(rootView, id);
      if (rvUserlist == null) {
        break missingId;
      }

      id = R.id.setting_callsub_top;
      View settingCallsubTop = ViewBindings.findChildViewById(rootView, id);
      if (settingCallsubTop == null) {
        break missingId;
      }
      ToptitleBinding binding_settingCallsubTop = ToptitleBinding.bind(settingCallsubTop);

      id = R.id.tv_ok;
      AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_set_title;
      AppCompatTextView tvSetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSetTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new ActDeviceSettingCallsubBinding((ConstraintLayout) rootView, llAddshare, llUserlist,
          rvUserlist, binding_settingCallsubTop, tvOk, tvSetTitle);
    }
    // Reached only by a break. getResourceName turns the int into Android's "package:id/name"
    // form, so in the example above the message ends in id/ll_userlist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

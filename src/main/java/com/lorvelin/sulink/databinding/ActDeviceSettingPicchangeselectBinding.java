/*
 * Gives typed access to the act_device_setting_picchangeselect layout, which holds a RecyclerView
 * and an included title bar. inflate builds the tree and passes its root to bind. bind finds both
 * children by ID, converts the title bar into a ToptitleBinding, and returns the binding. If
 * either child is absent, bind throws.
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

public final class ActDeviceSettingPicchangeselectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvScreenpic;

  @NonNull
  public final ToptitleBinding settingPicchangeselectTop;

  private ActDeviceSettingPicchangeselectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvScreenpic,
      @NonNull ToptitleBinding settingPicchangeselectTop) {
    this.rootView = rootView;
    this.rvScreenpic = rvScreenpic;
    this.settingPicchangeselectTop = settingPicchangeselectTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDeviceSettingPicchangeselectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDeviceSettingPicchangeselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. addView below does that when attachToParent is true, and
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.act_device_setting_picchangeselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDeviceSettingPicchangeselectBinding bind(@NonNull View rootView) {
    int id;
    // rv_screenpic is checked first, so if both views are missing the error names rv_screenpic,
    // because id still holds its ID when the block is left.
    missingId: {
      id = R.id.rv_screenpic;
      RecyclerView rvScreenpic = ViewBindings.findChildViewById(rootView, id);
      if (rvScreenpic == null) {
        break missingId;
      }

      id = R.id.setting_picchangeselect_top;
      View settingPicchangeselectTop = ViewBindings.findChildViewById(rootView, id);
      if (settingPicchangeselectTop == null) {
        break missingId;
      }
      ToptitleBinding binding_settingPicchangeselectTop = ToptitleBinding.bind(settingPicchangeselectTop);

      // The cast fails with ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActDeviceSettingPicchangeselectBinding((ConstraintLayout) rootView, rvScreenpic,
          binding_settingPicchangeselectTop);
    }
    // Turns the failed ID into its "package:id/name" resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

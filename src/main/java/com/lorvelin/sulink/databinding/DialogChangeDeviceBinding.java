/*
 * Gives typed access to the views of the dialog_change_device layout. inflate loads the layout,
 * adds it to a parent only on request, and passes the root to bind, which finds the RecyclerView
 * and title by id and then either builds the binding or throws naming the first id it could not
 * find.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;

public final class DialogChangeDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogChangeDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDevice, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rvDevice = rvDevice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so attachment follows attachToParent alone
    // through addView below; true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_change_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogChangeDeviceBinding.bind(root);
  }

  @NonNull
  public static DialogChangeDeviceBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // A break jumps past the return to the throw. rv_device is checked first, so if both views are
    // absent the message names rv_device.
    missingId: {
      id = R.id.rv_device;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new DialogChangeDeviceBinding((LinearLayout) rootView, rvDevice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

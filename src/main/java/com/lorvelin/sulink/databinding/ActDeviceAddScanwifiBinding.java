/*
 * Wraps the view tree of R.layout.act_device_add_scanwifi, exposing its two image views, one text
 * view and a ToptitleBinding built over scanwifi_top as final fields. The inflate overloads build
 * the tree and pass its root to bind. bind looks the four ids up in order and throws a
 * NullPointerException naming the first absent one instead of returning a partial binding.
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

public final class ActDeviceAddScanwifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivQrcode;

  @NonNull
  public final AppCompatImageView ivQrcodeTip;

  /**
   * Holds the ToptitleBinding made from the scanwifi_top view; the raw view is not kept.
   */
  @NonNull
  public final ToptitleBinding scanwifiTop;

  @NonNull
  public final AppCompatTextView tvQrcodeWifiTip1;

  private ActDeviceAddScanwifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivQrcode, @NonNull AppCompatImageView ivQrcodeTip,
      @NonNull ToptitleBinding scanwifiTop, @NonNull AppCompatTextView tvQrcodeWifiTip1) {
    this.rootView = rootView;
    this.ivQrcode = ivQrcode;
    this.ivQrcodeTip = ivQrcodeTip;
    this.scanwifiTop = scanwifiTop;
    this.tvQrcodeWifiTip1 = tvQrcodeWifiTip1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDeviceAddScanwifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when attachToParent is true,
   * which then needs a non-null parent.
   */
  @NonNull
  public static ActDeviceAddScanwifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_device_add_scanwifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDeviceAddScanwifiBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set, for the error below.
    int id;
    // With iv_qrcode found but iv_qrcode_tip absent, the break leaves id at R.id.iv_qrcode_tip, so
    // the message names that view and scanwifi_top is never searched.
    missingId: {
      id = R.id.iv_qrcode;
      AppCompatImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_qrcode_tip;
      AppCompatImageView ivQrcodeTip = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcodeTip == null) {
        break missingId;
      }

      id = R.id.scanwifi_top;
      View scanwifiTop = ViewBindings.findChildViewById(rootView, id);
      if (scanwifiTop == null) {
        break missingId;
      }
      ToptitleBinding binding_scanwifiTop = ToptitleBinding.bind(scanwifiTop);

      id = R.id.tv_qrcode_wifi_tip1;
      AppCompatTextView tvQrcodeWifiTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcodeWifiTip1 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a tree whose root is another view type fails
      // with ClassCastException even if every child was found.
      return new ActDeviceAddScanwifiBinding((ConstraintLayout) rootView, ivQrcode, ivQrcodeTip,
          binding_scanwifiTop, tvQrcodeWifiTip1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

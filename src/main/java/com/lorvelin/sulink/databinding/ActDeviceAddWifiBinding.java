/*
 * Wraps the view tree of R.layout.act_device_add_wifi in final fields: two edit texts, two image
 * views, four ConstraintLayouts, four AppCompatTextViews and a ToptitleBinding over devwifi_top.
 * Either inflate overload builds the tree and passes its root to bind. bind resolves the thirteen
 * ids in the order the fields are declared and calls the private constructor only when all are
 * present. The first missing id ends bind with a NullPointerException that names it, so callers
 * never get a binding with an absent view.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;

public final class ActDeviceAddWifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnNext;

  /**
   * Holds the ToptitleBinding built from devwifi_top, not the view itself.
   */
  @NonNull
  public final ToptitleBinding devwifiTop;

  /**
   * Hands out the edit text as found; bind neither reads nor changes its contents.
   */
  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etWifi;

  @NonNull
  public final AppCompatImageView ivEye;

  @NonNull
  public final AppCompatImageView ivWifiTip;

  @NonNull
  public final ConstraintLayout llEtPass;

  @NonNull
  public final ConstraintLayout llEtWifi;

  @NonNull
  public final ConstraintLayout llNosupport5g;

  @NonNull
  public final ConstraintLayout llWifiTip;

  @NonNull
  public final AppCompatTextView tvInputTip;

  @NonNull
  public final AppCompatTextView tvRememberWifipass;

  @NonNull
  public final AppCompatTextView tvSsidChange;

  /**
   * Private, so the only way in is bind, which passes each argument after its null check.
   */
  private ActDeviceAddWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnNext, @NonNull ToptitleBinding devwifiTop,
      @NonNull AppCompatEditText etPassword, @NonNull AppCompatEditText etWifi,
      @NonNull AppCompatImageView ivEye, @NonNull AppCompatImageView ivWifiTip,
      @NonNull ConstraintLayout llEtPass, @NonNull ConstraintLayout llEtWifi,
      @NonNull ConstraintLayout llNosupport5g, @NonNull ConstraintLayout llWifiTip,
      @NonNull AppCompatTextView tvInputTip, @NonNull AppCompatTextView tvRememberWifipass,
      @NonNull AppCompatTextView tvSsidChange) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.devwifiTop = devwifiTop;
    this.etPassword = etPassword;
    this.etWifi = etWifi;
    this.ivEye = ivEye;
    this.ivWifiTip = ivWifiTip;
    this.llEtPass = llEtPass;
    this.llEtWifi = llEtWifi;
    this.llNosupport5g = llNosupport5g;
    this.llWifiTip = llWifiTip;
    this.tvInputTip = tvInputTip;
    this.tvRememberWifipass = tvRememberWifipass;
    this.tvSsidChange = tvSsidChange;
  }

  /**
   * Returns the root passed to bind, so getRoot and the child fields always describe the same
   * tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDeviceAddWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent feeds the inflater's layout params even when not attaching; with attachToParent true it
   * must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActDeviceAddWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_device_add_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDeviceAddWifiBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set, for the error below.
    int id;
    // For example, with btn_next present and devwifi_top absent, id holds R.id.devwifi_top at the
    // break, so neither ToptitleBinding.bind nor the eleven later lookups run.
    missingId: {
      id = R.id.btn_next;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.devwifi_top;
      View devwifiTop = ViewBindings.findChildViewById(rootView, id);
      if (devwifiTop == null) {
        break missingId;
      }
      // Built immediately after devwifi_top is found, so it runs before et_password and the later
      // ids are checked.
      ToptitleBinding binding_devwifiTop = ToptitleBinding.bind(devwifiTop);

      id = R.id.et_password;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_wifi;
      AppCompatEditText etWifi = ViewBindings.findChildViewById(rootView, id);
      if (etWifi == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      AppCompatImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_wifi_tip;
      AppCompatImageView ivWifiTip = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiTip == null) {
        break missingId;
      }

      id = R.id.ll_et_pass;
      ConstraintLayout llEtPass = ViewBindings.findChildViewById(rootView, id);
      if (llEtPass == null) {
        break missingId;
      }

      id = R.id.ll_et_wifi;
      ConstraintLayout llEtWifi = ViewBindings.findChildViewById(rootView, id);
      if (llEtWifi == null) {
        break missingId;
      }

      id = R.id.ll_nosupport_5g;
      ConstraintLayout llNosupport5g = ViewBindings.findChildViewById(rootView, id);
      if (llNosupport5g == null) {
        break missingId;
      }

      id = R.id.ll_wifi_tip;
      ConstraintLayout llWifiTip = ViewBindings.findChildViewById(rootView, id);
      if (llWifiTip == null) {
        break missingId;
      }

      id = R.id.tv_input_tip;
      AppCompatTextView tvInputTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTip == null) {
        break missingId;
      }

      id = R.id.tv_remember_wifipass;
      AppCompatTextView tvRememberWifipass = ViewBindings.findChildViewById(rootView, id);
      if (tvRememberWifipass == null) {
        break missingId;
      }

      id = R.id.tv_ssid_change;
      AppCompatTextView tvSsidChange = ViewBindings.findChildViewById(rootView, id);
      if (tvSsidChange == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout, even after
      // all thirteen lookups succeeded.
      return new ActDeviceAddWifiBinding((ConstraintLayout) rootView, btnNext, binding_devwifiTop,
          etPassword, etWifi, ivEye, ivWifiTip, llEtPass, llEtWifi, llNosupport5g, llWifiTip,
          tvInputTip, tvRememberWifipass, tvSsidChange);
    }
    // Maps the id still held from the failed lookup to its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the act_webcloud layout: a WebView, a header wrapped as a ToptitleBinding, a close icon, a
 * CanDraggerLayout, and the root exposed a second time as webroot. Inflate always ends in bind,
 * which looks up iv_close, ll_close, webcloud_top and wv_cloud in that order. It throws naming the
 * first id that is absent, or else returns a full binding.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;
import com.lorvelin.sulink.customView.CanDraggerLayout;

public final class ActWebcloudBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * The lookup result is cast to CanDraggerLayout when assigned, so the ll_close id must stay on a
   * view of that class or bind throws ClassCastException.
   */
  @NonNull
  public final CanDraggerLayout llClose;

  @NonNull
  public final ToptitleBinding webcloudTop;

  /**
   * The same object as rootView and getRoot(), so changes made through either field affect one
   * view.
   */
  @NonNull
  public final ConstraintLayout webroot;

  @NonNull
  public final WebView wvCloud;

  private ActWebcloudBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull CanDraggerLayout llClose,
      @NonNull ToptitleBinding webcloudTop, @NonNull ConstraintLayout webroot,
      @NonNull WebView wvCloud) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llClose = llClose;
    this.webcloudTop = webcloudTop;
    this.webroot = webroot;
    this.wvCloud = wvCloud;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWebcloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWebcloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_webcloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWebcloudBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_close;
      CanDraggerLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.webcloud_top;
      View webcloudTop = ViewBindings.findChildViewById(rootView, id);
      if (webcloudTop == null) {
        break missingId;
      }
      ToptitleBinding binding_webcloudTop = ToptitleBinding.bind(webcloudTop);

      // Taken by casting rootView rather than by lookup: findChildViewById searches only the
      // root's descendants and would never return the root. For that reason there is no null
      // check, and id is left unchanged here.
      ConstraintLayout webroot = (ConstraintLayout) rootView;

      id = R.id.wv_cloud;
      WebView wvCloud = ViewBindings.findChildViewById(rootView, id);
      if (wvCloud == null) {
        break missingId;
      }

      // RootView is passed twice, once as the root and once as webroot.
      return new ActWebcloudBinding((ConstraintLayout) rootView, ivClose, llClose,
          binding_webcloudTop, webroot, wvCloud);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the act_webview layout, which holds a WebView and a header wrapped as a ToptitleBinding.
 * Inflate loads the layout unattached and hands its root to bind. Bind checks webview, then
 * webview_top, and throws naming the first missing id; otherwise it returns a full binding.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;

public final class ActWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webview;

  @NonNull
  public final ToptitleBinding webviewTop;

  private ActWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webview,
      @NonNull ToptitleBinding webviewTop) {
    this.rootView = rootView;
    this.webview = webview;
    this.webviewTop = webviewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root rather than parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.act_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWebviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.webview_top;
      View webviewTop = ViewBindings.findChildViewById(rootView, id);
      if (webviewTop == null) {
        break missingId;
      }
      ToptitleBinding binding_webviewTop = ToptitleBinding.bind(webviewTop);

      // Reached only after both lookups succeed; the cast here throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActWebviewBinding((ConstraintLayout) rootView, webview, binding_webviewTop);
    }
    // Reached only by break; getResourceName turns the failing numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

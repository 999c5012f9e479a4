/*
 * Inflates the fragment_disc layout and binds its two required children, a View and a WebView,
 * under a ConstraintLayout root returned by getRoot. bind finds both by ID before the private
 * constructor runs and throws a NullPointerException naming the first one missing.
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

public final class FragmentDiscBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View statuView;

  @NonNull
  public final WebView wbDisc;

  private FragmentDiscBinding(@NonNull ConstraintLayout rootView, @NonNull View statuView,
      @NonNull WebView wbDisc) {
    this.rootView = rootView;
    this.statuView = statuView;
    this.wbDisc = wbDisc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_disc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    int id;
    // statuView is checked before wb_disc, so if both are absent the message names statuView.
    missingId: {
      id = R.id.statuView;
      View statuView = ViewBindings.findChildViewById(rootView, id);
      if (statuView == null) {
        break missingId;
      }

      id = R.id.wb_disc;
      WebView wbDisc = ViewBindings.findChildViewById(rootView, id);
      if (wbDisc == null) {
        break missingId;
      }

      // Here the root must be a ConstraintLayout, not a LinearLayout as in the dialog bindings, or
      // the cast throws ClassCastException.
      return new FragmentDiscBinding((ConstraintLayout) rootView, statuView, wbDisc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

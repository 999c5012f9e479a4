/*
 * Binds the act_order layout, a ConstraintLayout root holding a plain View under id statuView and
 * a WebView. bind checks both ids in that order and builds the instance only when both exist.
 * Otherwise it throws a NullPointerException naming the first missing id.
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

public final class ActOrderBinding implements ViewBinding
{
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class under this id is accepted.
   */
  @NonNull
  public final View statuView;

  @NonNull
  public final WebView wvCloud;

  private ActOrderBinding(@NonNull ConstraintLayout rootView, @NonNull View statuView,
      @NonNull WebView wvCloud)
  {
    this.rootView = rootView;
    this.statuView = statuView;
    this.wvCloud = wvCloud;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot()
  {
    return this.rootView;
  }

  @NonNull
  public static ActOrderBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent)
  {
    // With the attach flag false, the inflater returns the layout root. The caller's attach
    // request is honoured by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_order, parent, false);
    if (attachToParent)
    {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderBinding bind(@NonNull View rootView)
  {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId:
    {
      id = R.id.statuView;
      View statuView = ViewBindings.findChildViewById(rootView, id);
      if (statuView == null)
      {
        break missingId;
      }

      id = R.id.wv_cloud;
      // Typed as WebView, so a different view class under wv_cloud fails at this assignment with a
      // ClassCastException rather than a missing-view error.
      WebView wvCloud = ViewBindings.findChildViewById(rootView, id);
      if (wvCloud == null)
      {
        break missingId;
      }

      return new ActOrderBinding((ConstraintLayout) rootView, statuView, wvCloud);
    }
    // The message names whichever of the two ids was being looked up when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

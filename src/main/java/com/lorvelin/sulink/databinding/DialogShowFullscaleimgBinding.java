/*
 * Binds a RelativeLayout-rooted full-screen image layout whose root also serves as the ll_fullpic
 * field, with a PhotoView inside it. bind has one lookup to check, and the inflate methods feed
 * their root into it.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;
import com.luck.picture.lib.photoview.PhotoView;

public final class DialogShowFullscaleimgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView ivFullpic;

  @NonNull
  public final RelativeLayout llFullpic;

  private DialogShowFullscaleimgBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView ivFullpic, @NonNull RelativeLayout llFullpic) {
    this.rootView = rootView;
    this.ivFullpic = ivFullpic;
    this.llFullpic = llFullpic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowFullscaleimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowFullscaleimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching, if asked, happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_show_fullscaleimg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowFullscaleimgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_fullpic;
      PhotoView ivFullpic = ViewBindings.findChildViewById(rootView, id);
      // iv_fullpic is the single lookup that can fail, so it is the only id this method can
      // report.
      if (ivFullpic == null) {
        break missingId;
      }

      // The root layout itself is the ll_fullpic view.
      RelativeLayout llFullpic = (RelativeLayout) rootView;

      // rootView and llFullpic are the same object here, so the cast also requires the root to be
      // a RelativeLayout.
      return new DialogShowFullscaleimgBinding((RelativeLayout) rootView, ivFullpic, llFullpic);
    }
    // Reached only when iv_fullpic was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

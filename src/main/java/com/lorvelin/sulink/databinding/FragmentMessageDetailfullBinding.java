/*
 * Binds the full-picture message layout, holding its PhotoView and content text view under a
 * ConstraintLayout root. inflate builds the view and hands it to bind. bind finds both children by
 * id and returns a holder with both set, or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;
import com.luck.picture.lib.photoview.PhotoView;

public final class FragmentMessageDetailfullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView ivFullpic;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private FragmentMessageDetailfullBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView ivFullpic, @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.ivFullpic = ivFullpic;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageDetailfullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageDetailfullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root, then adds it to parent
    // when asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_message_detailfull, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageDetailfullBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // iv_fullpic is checked before tv_content, so if both are absent the message names only
    // iv_fullpic, since the block exits at the first failure.
    missingId: {
      id = R.id.iv_fullpic;
      PhotoView ivFullpic = ViewBindings.findChildViewById(rootView, id);
      if (ivFullpic == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentMessageDetailfullBinding((ConstraintLayout) rootView, ivFullpic, tvContent);
    }
    // Only reached by break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

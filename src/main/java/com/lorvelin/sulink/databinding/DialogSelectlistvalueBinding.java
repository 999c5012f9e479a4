/*
 * Binds a LinearLayout-rooted dialog layout containing a RecyclerView and three text views to
 * typed fields. The inflate overloads inflate R.layout.dialog_selectlistvalue and pass the root to
 * bind. bind resolves rv_value, tv_ok, tv_subtitle and tv_title in that order and throws on the
 * first that is absent.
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

public final class DialogSelectlistvalueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvValue;

  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogSelectlistvalueBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvValue, @NonNull AppCompatTextView tvOk,
      @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rvValue = rvValue;
    this.tvOk = tvOk;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectlistvalueBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectlistvalueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the returned view is the new root, not the
    // parent.
    View root = inflater.inflate(R.layout.dialog_selectlistvalue, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectlistvalueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_value;
      RecyclerView rvValue = ViewBindings.findChildViewById(rootView, id);
      if (rvValue == null) {
        // If rv_value is absent the method throws at once, without searching for any text view.
        break missingId;
      }

      id = R.id.tv_ok;
      AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching here means all four children were found; the root must still be a LinearLayout
      // for the cast to succeed.
      return new DialogSelectlistvalueBinding((LinearLayout) rootView, rvValue, tvOk, tvSubtitle,
          tvTitle);
    }
    // For example, a layout with rv_value and tv_ok but no tv_subtitle leaves id at
    // R.id.tv_subtitle, and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

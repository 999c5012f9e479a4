/*
 * Gives typed access to the RecyclerView and title text view of the dialog_preset_loc layout.
 * inflate creates the views, and bind resolves them by id under the root, returning an immutable
 * binding or throwing at the first id not found.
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

public final class DialogPresetLocBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPresetloc;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogPresetLocBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPresetloc, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rvPresetloc = rvPresetloc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPresetLocBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attaching, so the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPresetLocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, not by the inflater. With attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.dialog_preset_loc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogPresetLocBinding.bind(root);
  }

  @NonNull
  public static DialogPresetLocBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // rv_presetloc is checked before tv_title, so a layout missing both reports rv_presetloc.
    missingId: {
      id = R.id.rv_presetloc;
      RecyclerView rvPresetloc = ViewBindings.findChildViewById(rootView, id);
      if (rvPresetloc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPresetLocBinding((LinearLayout) rootView, rvPresetloc, tvTitle);
    }
    // The message ends with a name such as package:id/tv_title, which getResourceName builds from
    // the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

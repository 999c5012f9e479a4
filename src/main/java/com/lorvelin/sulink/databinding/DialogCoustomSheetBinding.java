/*
 * Binds the dialog_coustom_sheet layout to three fields: a content LinearLayout, a ScrollView and
 * a cancel text view. inflate produces the root view, and bind checks the three children in order,
 * returning a binding or throwing on the first one that is absent. The root is kept private and
 * exposed through getRoot.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;

public final class DialogCoustomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSheetContent;

  @NonNull
  public final ScrollView sclSheetContent;

  @NonNull
  public final AppCompatTextView tvSheetCancel;

  private DialogCoustomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSheetContent, @NonNull ScrollView sclSheetContent,
      @NonNull AppCompatTextView tvSheetCancel) {
    this.rootView = rootView;
    this.llSheetContent = llSheetContent;
    this.sclSheetContent = sclSheetContent;
    this.tvSheetCancel = tvSheetCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoustomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoustomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent,
    // while attachment depends only on attachToParent.
    View root = inflater.inflate(R.layout.dialog_coustom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogCoustomSheetBinding.bind(root);
  }

  @NonNull
  public static DialogCoustomSheetBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // findChildViewById searches the whole subtree under rootView, so llSheetContent is found even
    // if it sits inside sclSheetContent. Lookup order matters only for which missing id gets
    // reported.
    missingId: {
      id = R.id.ll_sheet_content;
      LinearLayout llSheetContent = ViewBindings.findChildViewById(rootView, id);
      if (llSheetContent == null) {
        break missingId;
      }

      id = R.id.scl_sheet_content;
      ScrollView sclSheetContent = ViewBindings.findChildViewById(rootView, id);
      if (sclSheetContent == null) {
        break missingId;
      }

      id = R.id.tv_sheet_cancel;
      AppCompatTextView tvSheetCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSheetCancel == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when bind receives a root that is not a
      // LinearLayout, even if all three children were found.
      return new DialogCoustomSheetBinding((LinearLayout) rootView, llSheetContent, sclSheetContent,
          tvSheetCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_coustom_alert layout to public final fields: a LinearLayout root holding an
 * edit box, four text views, an inner LinearLayout and two plain views. Either inflate overload
 * ends in bind, which resolves the eight children one by one and builds the binding only when all
 * of them are present. A missing child stops the search at once and raises a NullPointerException
 * naming that child's id, so later children are never looked up. The private constructor sets
 * every field once.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;

public final class DialogCoustomAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etDialogMessage;

  @NonNull
  public final LinearLayout llDialogbd;

  @NonNull
  public final AppCompatTextView tvDialogCancel;

  @NonNull
  public final AppCompatTextView tvDialogMessage;

  @NonNull
  public final AppCompatTextView tvDialogQuery;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  @NonNull
  public final View vBaseline;

  @NonNull
  public final View vHBaseline;

  private DialogCoustomAlertBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etDialogMessage, @NonNull LinearLayout llDialogbd,
      @NonNull AppCompatTextView tvDialogCancel, @NonNull AppCompatTextView tvDialogMessage,
      @NonNull AppCompatTextView tvDialogQuery, @NonNull AppCompatTextView tvDialogTitle,
      @NonNull View vBaseline, @NonNull View vHBaseline) {
    this.rootView = rootView;
    this.etDialogMessage = etDialogMessage;
    this.llDialogbd = llDialogbd;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogQuery = tvDialogQuery;
    this.tvDialogTitle = tvDialogTitle;
    this.vBaseline = vBaseline;
    this.vHBaseline = vHBaseline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoustomAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoustomAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, so the inflater never
    // attaches. The addView below does that instead, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_coustom_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogCoustomAlertBinding.bind(root);
  }

  @NonNull
  public static DialogCoustomAlertBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // With eight lookups, order decides which id ends up in the message. If both tv_dialog_title
    // and v_baseline are absent, the break happens at tv_dialog_title and v_baseline is never
    // searched.
    missingId: {
      id = R.id.et_dialog_message;
      AppCompatEditText etDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (etDialogMessage == null) {
        break missingId;
      }

      id = R.id.ll_dialogbd;
      LinearLayout llDialogbd = ViewBindings.findChildViewById(rootView, id);
      if (llDialogbd == null) {
        break missingId;
      }

      id = R.id.tv_dialog_cancel;
      AppCompatTextView tvDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message;
      AppCompatTextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_query;
      AppCompatTextView tvDialogQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogQuery == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      AppCompatTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.v_baseline;
      // vBaseline and vHBaseline are typed as plain View, so a view of any class with these ids
      // satisfies the lookup.
      View vBaseline = ViewBindings.findChildViewById(rootView, id);
      if (vBaseline == null) {
        break missingId;
      }

      id = R.id.v_h_baseline;
      View vHBaseline = ViewBindings.findChildViewById(rootView, id);
      if (vHBaseline == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws. llDialogbd is a separate
      // LinearLayout found beneath it.
      return new DialogCoustomAlertBinding((LinearLayout) rootView, etDialogMessage, llDialogbd,
          tvDialogCancel, tvDialogMessage, tvDialogQuery, tvDialogTitle, vBaseline, vHBaseline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the resource name, so the message reads "Missing required view with ID: "
    // followed by a name ending in id/v_h_baseline when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

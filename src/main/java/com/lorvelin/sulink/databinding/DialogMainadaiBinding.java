/*
 * Binds the dialog_mainadai layout: a skip text view, a top image and a ConstraintLayout content
 * area inside a LinearLayout root. inflate loads the layout, optionally adds it to a parent, then
 * calls bind. bind checks the three ids in order and throws at the first one that is absent. The
 * binding only holds references and adds no listeners or state of its own.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;

public final class DialogMainadaiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnSkip;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final ConstraintLayout llContentView;

  /**
   * Called only from bind, with arguments in the order they were found. btnSkip, ivTop and
   * llContentView have distinct types, so a swap would not compile.
   */
  private DialogMainadaiBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnSkip, @NonNull AppCompatImageView ivTop,
      @NonNull ConstraintLayout llContentView) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.ivTop = ivTop;
    this.llContentView = llContentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainadaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainadaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and is added to parent below only if attachToParent is set.
    View root = inflater.inflate(R.layout.dialog_mainadai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogMainadaiBinding.bind(root);
  }

  @NonNull
  public static DialogMainadaiBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // When several ids are missing, only the first in the order btn_skip, iv_top, ll_content_view
    // reaches the message.
    missingId: {
      id = R.id.btn_skip;
      AppCompatTextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.iv_top;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_content_view;
      ConstraintLayout llContentView = ViewBindings.findChildViewById(rootView, id);
      if (llContentView == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a LinearLayout.
      return new DialogMainadaiBinding((LinearLayout) rootView, btnSkip, ivTop, llContentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the act_sd_card_help layout's root and five of its descendants, four widgets plus a nested
 * ToptitleBinding, to final fields. inflate creates the tree and defers to bind. bind resolves
 * each id in turn and either builds the instance or throws NullPointerException naming the first
 * missing id.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;

public final class ActSdCardHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llSdCardHelpType1;

  @NonNull
  public final ConstraintLayout llSdCardHelpType2;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ToptitleBinding sdCardHelpTop;

  @NonNull
  public final AppCompatTextView tvBuyCloud;

  /**
   * Private; bind passes only references it has already found, so every field is non-null after
   * construction.
   */
  private ActSdCardHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llSdCardHelpType1, @NonNull ConstraintLayout llSdCardHelpType2,
      @NonNull ScrollView scrollView, @NonNull ToptitleBinding sdCardHelpTop,
      @NonNull AppCompatTextView tvBuyCloud) {
    this.rootView = rootView;
    this.llSdCardHelpType1 = llSdCardHelpType1;
    this.llSdCardHelpType2 = llSdCardHelpType2;
    this.scrollView = scrollView;
    this.sdCardHelpTop = sdCardHelpTop;
    this.tvBuyCloud = tvBuyCloud;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSdCardHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller is responsible for adding getRoot()
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSdCardHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, and the parent is used only for layout parameters. The
    // addView below does the attaching and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_sd_card_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSdCardHelpBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and is reported below.
    int id;
    missingId: {
      id = R.id.ll_sd_card_help_type1;
      // findChildViewById returns a generic type that is assigned to ConstraintLayout here. A view
      // with this id but a different class therefore fails with ClassCastException rather than the
      // missing-view error below.
      ConstraintLayout llSdCardHelpType1 = ViewBindings.findChildViewById(rootView, id);
      if (llSdCardHelpType1 == null) {
        break missingId;
      }

      id = R.id.ll_sd_card_help_type2;
      ConstraintLayout llSdCardHelpType2 = ViewBindings.findChildViewById(rootView, id);
      if (llSdCardHelpType2 == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sd_card_help_top;
      View sdCardHelpTop = ViewBindings.findChildViewById(rootView, id);
      if (sdCardHelpTop == null) {
        break missingId;
      }
      // The included title view is wrapped as soon as it is found, before the remaining lookups.
      // The resulting binding is stored, not the raw view.
      ToptitleBinding binding_sdCardHelpTop = ToptitleBinding.bind(sdCardHelpTop);

      id = R.id.tv_buy_cloud;
      AppCompatTextView tvBuyCloud = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCloud == null) {
        break missingId;
      }

      return new ActSdCardHelpBinding((ConstraintLayout) rootView, llSdCardHelpType1,
          llSdCardHelpType2, scrollView, binding_sdCardHelpTop, tvBuyCloud);
    }
    // Reached only through a break, with id holding the lookup that failed. For example, if
    // scroll_view is absent, both type layouts were already found and the message names
    // scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

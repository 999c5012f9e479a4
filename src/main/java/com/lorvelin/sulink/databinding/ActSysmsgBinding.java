/*
 * Gives typed access to the four required children of the act_sysmsg layout: a RecyclerView, a
 * SmartRefreshLayout, an included title block and a no-data text view. Both inflate methods end in
 * bind. bind checks each child in turn and either returns the binding or throws with the name of
 * the first missing id.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActSysmsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSysmsg;

  @NonNull
  public final SmartRefreshLayout srlSysmsg;

  /**
   * Holds the binding of the included title view, not the view itself.
   */
  @NonNull
  public final ToptitleBinding sysmsgTop;

  @NonNull
  public final AppCompatTextView tvNodata;

  private ActSysmsgBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvSysmsg,
      @NonNull SmartRefreshLayout srlSysmsg, @NonNull ToptitleBinding sysmsgTop,
      @NonNull AppCompatTextView tvNodata) {
    this.rootView = rootView;
    this.rvSysmsg = rvSysmsg;
    this.srlSysmsg = srlSysmsg;
    this.sysmsgTop = sysmsgTop;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSysmsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSysmsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when one is given, only supplies layout params here. The attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.act_sysmsg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSysmsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and id is updated before each one. If rv_sysmsg is found but
    // srl_sysmsg is not, the exception names srl_sysmsg and the title and label are never looked
    // up.
    missingId: {
      id = R.id.rv_sysmsg;
      RecyclerView rvSysmsg = ViewBindings.findChildViewById(rootView, id);
      if (rvSysmsg == null) {
        break missingId;
      }

      id = R.id.srl_sysmsg;
      SmartRefreshLayout srlSysmsg = ViewBindings.findChildViewById(rootView, id);
      if (srlSysmsg == null) {
        break missingId;
      }

      id = R.id.sysmsg_top;
      View sysmsgTop = ViewBindings.findChildViewById(rootView, id);
      if (sysmsgTop == null) {
        break missingId;
      }
      ToptitleBinding binding_sysmsgTop = ToptitleBinding.bind(sysmsgTop);

      id = R.id.tv_nodata;
      AppCompatTextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout.
      return new ActSysmsgBinding((ConstraintLayout) rootView, rvSysmsg, srlSysmsg,
          binding_sysmsgTop, tvNodata);
    }
    // Turns the failing id into its resource name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

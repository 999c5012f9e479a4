/*
 * Binds the item_msglist layout: a ConstraintLayout root holding a ConstraintLayout container, two
 * text views and a RecyclerView. The inflate overloads inflate item_msglist and pass the result to
 * bind, which resolves the four children by id and throws on the first one absent, so callers get
 * either a fully populated instance or an exception.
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

public final class ItemMsglistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llSection;

  @NonNull
  public final RecyclerView rvMsg;

  @NonNull
  public final AppCompatTextView tvSectioncount;

  @NonNull
  public final AppCompatTextView tvSectiontime;

  private ItemMsglistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llSection, @NonNull RecyclerView rvMsg,
      @NonNull AppCompatTextView tvSectioncount, @NonNull AppCompatTextView tvSectiontime) {
    this.rootView = rootView;
    this.llSection = llSection;
    this.rvMsg = rvMsg;
    this.tvSectioncount = tvSectioncount;
    this.tvSectiontime = tvSectiontime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsglistBinding inflate(@NonNull LayoutInflater inflater) {
    // Suits callers that add the root to a container themselves; without a parent the inflated
    // root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_msglist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsglistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for which id is reported: if several children are absent, the first in
    // the sequence ll_section, rv_msg, tv_sectioncount, tv_sectiontime is the one named in the
    // exception.
    missingId: {
      id = R.id.ll_section;
      ConstraintLayout llSection = ViewBindings.findChildViewById(rootView, id);
      if (llSection == null) {
        break missingId;
      }

      id = R.id.rv_msg;
      // The RecyclerView is bound as found; no adapter or layout manager is set on it in this
      // class, so the caller supplies them before it can show items.
      RecyclerView rvMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvMsg == null) {
        break missingId;
      }

      id = R.id.tv_sectioncount;
      AppCompatTextView tvSectioncount = ViewBindings.findChildViewById(rootView, id);
      if (tvSectioncount == null) {
        break missingId;
      }

      id = R.id.tv_sectiontime;
      AppCompatTextView tvSectiontime = ViewBindings.findChildViewById(rootView, id);
      if (tvSectiontime == null) {
        break missingId;
      }

      return new ItemMsglistBinding((ConstraintLayout) rootView, llSection, rvMsg, tvSectioncount,
          tvSectiontime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

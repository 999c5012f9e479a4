/*
 * Binds the item_devlist_four_choose layout: inflate builds the view tree and optionally adds it
 * to a parent, then bind casts the root to ConstraintLayout and looks up four required children by
 * id. The root doubles as itemDevlistChoose, and a missing child ends bind with a
 * NullPointerException naming its id.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemDevlistFourChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemDevlistChoose;

  @NonNull
  public final RoundedImageView ivListPreview;

  /**
   * Typed as plain View, so any view class carrying offline_mask_layer passes the lookup.
   */
  @NonNull
  public final View offlineMaskLayer;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  @NonNull
  public final AppCompatTextView tvListOffline;

  private ItemDevlistFourChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemDevlistChoose, @NonNull RoundedImageView ivListPreview,
      @NonNull View offlineMaskLayer, @NonNull AppCompatTextView tvDeviceName,
      @NonNull AppCompatTextView tvListOffline) {
    this.rootView = rootView;
    this.itemDevlistChoose = itemDevlistChoose;
    this.ivListPreview = ivListPreview;
    this.offlineMaskLayer = offlineMaskLayer;
    this.tvDeviceName = tvDeviceName;
    this.tvListOffline = tvListOffline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevlistFourChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDevlistFourChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root; parent, if given, only supplies its layout
    // params here.
    View root = inflater.inflate(R.layout.item_devlist_four_choose, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevlistFourChooseBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another class fails with ClassCastException ahead of
      // the missing-view check.
      ConstraintLayout itemDevlistChoose = (ConstraintLayout) rootView;

      id = R.id.iv_list_preview;
      // Lookups run in this order; if both iv_list_preview and tv_device_name are absent, the
      // exception names iv_list_preview.
      RoundedImageView ivListPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivListPreview == null) {
        break missingId;
      }

      id = R.id.offline_mask_layer;
      View offlineMaskLayer = ViewBindings.findChildViewById(rootView, id);
      if (offlineMaskLayer == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      AppCompatTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_list_offline;
      AppCompatTextView tvListOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvListOffline == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root is passed both as rootView and as
      // itemDevlistChoose.
      return new ItemDevlistFourChooseBinding((ConstraintLayout) rootView, itemDevlistChoose,
          ivListPreview, offlineMaskLayer, tvDeviceName, tvListOffline);
    }
    // id holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

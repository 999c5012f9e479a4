/*
 * Binds the item_msg_devlist row, whose RelativeLayout root carries an image and a device-name
 * text view. Both inflate overloads route into bind, and bind requires both children to exist
 * before building the instance.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;

public final class ItemMsgDevlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgOk;

  @NonNull
  public final RelativeLayout llMsgdev;

  @NonNull
  public final AppCompatTextView tvDevname;

  private ItemMsgDevlistBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgOk, @NonNull RelativeLayout llMsgdev,
      @NonNull AppCompatTextView tvDevname) {
    this.rootView = rootView;
    this.imgOk = imgOk;
    this.llMsgdev = llMsgdev;
    this.tvDevname = tvDevname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgDevlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgDevlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the binding always wraps the inflated root; addView
    // then attaches it when asked and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_msg_devlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgDevlistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_ok;
      AppCompatImageView imgOk = ViewBindings.findChildViewById(rootView, id);
      if (imgOk == null) {
        break missingId;
      }

      // No lookup happens for this field: it is the root itself, so llMsgdev and getRoot return
      // the same RelativeLayout, and id is left holding img_ok at this point.
      RelativeLayout llMsgdev = (RelativeLayout) rootView;

      id = R.id.tv_devname;
      AppCompatTextView tvDevname = ViewBindings.findChildViewById(rootView, id);
      if (tvDevname == null) {
        break missingId;
      }

      return new ItemMsgDevlistBinding((RelativeLayout) rootView, imgOk, llMsgdev, tvDevname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown when img_ok or tv_devname is absent; the root itself can never be reported missing,
    // since it is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

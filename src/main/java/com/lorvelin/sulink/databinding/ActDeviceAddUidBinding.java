/*
 * Wraps the view tree of R.layout.act_device_add_uid in final fields: two AppCompatTextViews, an
 * edit text, an image view, two ConstraintLayouts and a ToptitleBinding over devuid_top. The
 * inflate overloads create the tree and call bind. bind looks up the seven ids in a fixed order
 * and builds the nested binding as soon as devuid_top is found. It throws a NullPointerException
 * naming the first id it misses.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;

public final class ActDeviceAddUidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnNext;

  /**
   * Keeps the ToptitleBinding rather than the devuid_top view it was built from.
   */
  @NonNull
  public final ToptitleBinding devuidTop;

  @NonNull
  public final AppCompatEditText etUid;

  @NonNull
  public final AppCompatImageView ivQrTip;

  @NonNull
  public final ConstraintLayout llEtUid;

  @NonNull
  public final ConstraintLayout llQrcodeTip;

  @NonNull
  public final AppCompatTextView tvInputid;

  /**
   * Private; only bind calls it, after all seven lookups succeeded.
   */
  private ActDeviceAddUidBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnNext, @NonNull ToptitleBinding devuidTop,
      @NonNull AppCompatEditText etUid, @NonNull AppCompatImageView ivQrTip,
      @NonNull ConstraintLayout llEtUid, @NonNull ConstraintLayout llQrcodeTip,
      @NonNull AppCompatTextView tvInputid) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.devuidTop = devuidTop;
    this.etUid = etUid;
    this.ivQrTip = ivQrTip;
    this.llEtUid = llEtUid;
    this.llQrcodeTip = llQrcodeTip;
    this.tvInputid = tvInputid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a root with no parent that is not attached anywhere.
   */
  @NonNull
  public static ActDeviceAddUidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true calls addView on parent, so parent must then be non-null; otherwise parent
   * only shapes the root's layout params.
   */
  @NonNull
  public static ActDeviceAddUidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_device_add_uid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDeviceAddUidBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set, for the error below.
    int id;
    // When btn_next is found but devuid_top is not, the break leaves R.id.devuid_top in id and
    // ToptitleBinding.bind is never called.
    missingId: {
      id = R.id.btn_next;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.devuid_top;
      View devuidTop = ViewBindings.findChildViewById(rootView, id);
      if (devuidTop == null) {
        break missingId;
      }
      ToptitleBinding binding_devuidTop = ToptitleBinding.bind(devuidTop);

      id = R.id.et_uid;
      AppCompatEditText etUid = ViewBindings.findChildViewById(rootView, id);
      if (etUid == null) {
        break missingId;
      }

      id = R.id.iv_qr_tip;
      AppCompatImageView ivQrTip = ViewBindings.findChildViewById(rootView, id);
      if (ivQrTip == null) {
        break missingId;
      }

      id = R.id.ll_et_uid;
      ConstraintLayout llEtUid = ViewBindings.findChildViewById(rootView, id);
      if (llEtUid == null) {
        break missingId;
      }

      id = R.id.ll_qrcode_tip;
      ConstraintLayout llQrcodeTip = ViewBindings.findChildViewById(rootView, id);
      if (llQrcodeTip == null) {
        break missingId;
      }

      id = R.id.tv_inputid;
      AppCompatTextView tvInputid = ViewBindings.findChildViewById(rootView, id);
      if (tvInputid == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after
      // every lookup passed.
      return new ActDeviceAddUidBinding((ConstraintLayout) rootView, btnNext, binding_devuidTop,
          etUid, ivQrTip, llEtUid, llQrcodeTip, tvInputid);
    }
    // Reached only by a break, so id always names the view whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the eighteen child views of the item_msglistsub layout, which sit under a
 * ConstraintLayout root: six AppCompat image views, one RoundedImageView, four ConstraintLayout
 * containers, six text views and one plain View. The inflate overloads create the hierarchy and
 * delegate to bind, which looks up each child once, in the order the fields are declared, and
 * throws a NullPointerException naming the first id it cannot find. A returned instance therefore
 * holds no null references, and since every field is final each one keeps pointing at the same
 * view for the life of the binding.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMsglistsubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAivip;

  @NonNull
  public final AppCompatImageView ivAlarmai;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final AppCompatImageView ivNinepic;

  /**
   * RoundedImageView comes from the makeramen roundedimageview library; bind casts the view found
   * at iv_pic to it, so that id must name a RoundedImageView in the layout.
   */
  @NonNull
  public final RoundedImageView ivPic;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final ConstraintLayout llItembattery;

  @NonNull
  public final ConstraintLayout llItemmsg;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final ConstraintLayout llType;

  @NonNull
  public final AppCompatTextView tvLock;

  @NonNull
  public final AppCompatTextView tvLocksub;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTimeBattery;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleBattery;

  /**
   * Typed as plain View, so any widget with id v_redbage satisfies bind, but callers get no
   * type-specific methods on it.
   */
  @NonNull
  public final View vRedbage;

  private ItemMsglistsubBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAivip, @NonNull AppCompatImageView ivAlarmai,
      @NonNull AppCompatImageView ivLock, @NonNull AppCompatImageView ivNinepic,
      @NonNull RoundedImageView ivPic, @NonNull AppCompatImageView ivSelect,
      @NonNull AppCompatImageView ivType, @NonNull ConstraintLayout llItembattery,
      @NonNull ConstraintLayout llItemmsg, @NonNull ConstraintLayout llTitle,
      @NonNull ConstraintLayout llType, @NonNull AppCompatTextView tvLock,
      @NonNull AppCompatTextView tvLocksub, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTimeBattery, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitleBattery, @NonNull View vRedbage) {
    this.rootView = rootView;
    this.ivAivip = ivAivip;
    this.ivAlarmai = ivAlarmai;
    this.ivLock = ivLock;
    this.ivNinepic = ivNinepic;
    this.ivPic = ivPic;
    this.ivSelect = ivSelect;
    this.ivType = ivType;
    this.llItembattery = llItembattery;
    this.llItemmsg = llItemmsg;
    this.llTitle = llTitle;
    this.llType = llType;
    this.tvLock = tvLock;
    this.tvLocksub = tvLocksub;
    this.tvTime = tvTime;
    this.tvTimeBattery = tvTimeBattery;
    this.tvTitle = tvTitle;
    this.tvTitleBattery = tvTitleBattery;
    this.vRedbage = vRedbage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsglistsubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsglistsubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the binding always wraps the item's own
    // root rather than the parent the inflater would return when attaching; addView then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_msglistsub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsglistsubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All eighteen lookups search the hierarchy under rootView; a failed check breaks out of this
    // block with id still set to the failing lookup, and lookups after it are never attempted.
    missingId: {
      id = R.id.iv_aivip;
      AppCompatImageView ivAivip = ViewBindings.findChildViewById(rootView, id);
      if (ivAivip == null) {
        break missingId;
      }

      id = R.id.iv_alarmai;
      AppCompatImageView ivAlarmai = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmai == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_ninepic;
      AppCompatImageView ivNinepic = ViewBindings.findChildViewById(rootView, id);
      if (ivNinepic == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      RoundedImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_type;
      AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // Both containers, ll_itembattery and ll_itemmsg, plus their separate title and time text
      // views are required, so a layout variant lacking either set cannot be bound.
      id = R.id.ll_itembattery;
      ConstraintLayout llItembattery = ViewBindings.findChildViewById(rootView, id);
      if (llItembattery == null) {
        break missingId;
      }

      id = R.id.ll_itemmsg;
      ConstraintLayout llItemmsg = ViewBindings.findChildViewById(rootView, id);
      if (llItemmsg == null) {
        break missingId;
      }

      id = R.id.ll_title;
      ConstraintLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_type;
      ConstraintLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      AppCompatTextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_locksub;
      AppCompatTextView tvLocksub = ViewBindings.findChildViewById(rootView, id);
      if (tvLocksub == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_battery;
      AppCompatTextView tvTimeBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeBattery == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_battery;
      AppCompatTextView tvTitleBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBattery == null) {
        break missingId;
      }

      id = R.id.v_redbage;
      View vRedbage = ViewBindings.findChildViewById(rootView, id);
      if (vRedbage == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; arguments follow the constructor's parameter
      // order, so swapping two views of the same type here, such as tvTime and tvTimeBattery,
      // would compile but wire the wrong views.
      return new ItemMsglistsubBinding((ConstraintLayout) rootView, ivAivip, ivAlarmai, ivLock,
          ivNinepic, ivPic, ivSelect, ivType, llItembattery, llItemmsg, llTitle, llType, tvLock,
          tvLocksub, tvTime, tvTimeBattery, tvTitle, tvTitleBattery, vRedbage);
    }
    // For example, if iv_alarmai is absent, id still equals R.id.iv_alarmai here, and the message
    // ends with the full resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated item_devlist view tree in an object whose final fields point at its named
 * child views, so callers reach them without repeated findViewById calls. Both inflate overloads
 * inflate the layout, optionally add it to a parent, and pass the root to bind. bind is the only
 * path to the private constructor. It casts the root to ConstraintLayout, finds each required
 * child by id in a fixed order, and throws a NullPointerException naming the first id it cannot
 * find. So a binding object either has every field set or is never created.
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
import com.lorvelin.sulink.customView.View_battery;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds direct references rather than ids; the views stay part of the hierarchy under rootView,
 * and the binding keeps no other state.
 */
public final class ItemDevlistBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; in this class it is the same object as itemDevlist,
   * since bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemDevlist;

  @NonNull
  public final AppCompatImageView ivCanplay;

  @NonNull
  public final AppCompatImageView ivDeviceSetting;

  @NonNull
  public final AppCompatImageView ivDeviceShare;

  /**
   * bind assigns the found view to this RoundedImageView type, so a view with this id of any other
   * class fails with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final RoundedImageView ivGridPreview;

  @NonNull
  public final RoundedImageView ivListPreview;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivWifi;

  @NonNull
  public final ConstraintLayout ll4gCharg;

  @NonNull
  public final ConstraintLayout llAialert;

  @NonNull
  public final ConstraintLayout llCloudCanupdate;

  @NonNull
  public final ConstraintLayout llCloudVedio;

  @NonNull
  public final ConstraintLayout llGridOffline;

  @NonNull
  public final ConstraintLayout llGridstyle;

  @NonNull
  public final ConstraintLayout llListOffline;

  @NonNull
  public final ConstraintLayout llListstyle;

  @NonNull
  public final ConstraintLayout llSingle;

  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final AppCompatTextView noAi;

  @NonNull
  public final AppCompatTextView noCloud;

  @NonNull
  public final AppCompatTextView tvAialert;

  @NonNull
  public final AppCompatTextView tvCloudVedio;

  @NonNull
  public final AppCompatTextView tvGridDevname;

  @NonNull
  public final AppCompatTextView tvGridOffline;

  @NonNull
  public final AppCompatTextView tvListDevname;

  @NonNull
  public final AppCompatTextView tvListDevuuid;

  @NonNull
  public final AppCompatTextView tvListOffline;

  @NonNull
  public final AppCompatTextView tvListStatus;

  /**
   * Typed as plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View vAiBaseview;

  @NonNull
  public final View vBaseview;

  /**
   * View_battery is the app's own view class; the view with id v_battery must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final View_battery vBattery;

  private ItemDevlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemDevlist, @NonNull AppCompatImageView ivCanplay,
      @NonNull AppCompatImageView ivDeviceSetting, @NonNull AppCompatImageView ivDeviceShare,
      @NonNull RoundedImageView ivGridPreview, @NonNull RoundedImageView ivListPreview,
      @NonNull AppCompatImageView ivShare, @NonNull AppCompatImageView ivWifi,
      @NonNull ConstraintLayout ll4gCharg, @NonNull ConstraintLayout llAialert,
      @NonNull ConstraintLayout llCloudCanupdate, @NonNull ConstraintLayout llCloudVedio,
      @NonNull ConstraintLayout llGridOffline, @NonNull ConstraintLayout llGridstyle,
      @NonNull ConstraintLayout llListOffline, @NonNull ConstraintLayout llListstyle,
      @NonNull ConstraintLayout llSingle, @NonNull ConstraintLayout llTop,
      @NonNull AppCompatTextView noAi, @NonNull AppCompatTextView noCloud,
      @NonNull AppCompatTextView tvAialert, @NonNull AppCompatTextView tvCloudVedio,
      @NonNull AppCompatTextView tvGridDevname, @NonNull AppCompatTextView tvGridOffline,
      @NonNull AppCompatTextView tvListDevname, @NonNull AppCompatTextView tvListDevuuid,
      @NonNull AppCompatTextView tvListOffline, @NonNull AppCompatTextView tvListStatus,
      @NonNull View vAiBaseview, @NonNull View vBaseview, @NonNull View_battery vBattery) {
    this.rootView = rootView;
    this.itemDevlist = itemDevlist;
    this.ivCanplay = ivCanplay;
    this.ivDeviceSetting = ivDeviceSetting;
    this.ivDeviceShare = ivDeviceShare;
    this.ivGridPreview = ivGridPreview;
    this.ivListPreview = ivListPreview;
    this.ivShare = ivShare;
    this.ivWifi = ivWifi;
    this.ll4gCharg = ll4gCharg;
    this.llAialert = llAialert;
    this.llCloudCanupdate = llCloudCanupdate;
    this.llCloudVedio = llCloudVedio;
    this.llGridOffline = llGridOffline;
    this.llGridstyle = llGridstyle;
    this.llListOffline = llListOffline;
    this.llListstyle = llListstyle;
    this.llSingle = llSingle;
    this.llTop = llTop;
    this.noAi = noAi;
    this.noCloud = noCloud;
    this.tvAialert = tvAialert;
    this.tvCloudVedio = tvCloudVedio;
    this.tvGridDevname = tvGridDevname;
    this.tvGridOffline = tvGridOffline;
    this.tvListDevname = tvListDevname;
    this.tvListDevuuid = tvListDevuuid;
    this.tvListOffline = tvListOffline;
    this.tvListStatus = tvListStatus;
    this.vAiBaseview = vAiBaseview;
    this.vBaseview = vBaseview;
    this.vBattery = vBattery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very root that was handed to bind, so changes made through it show in the live
    // hierarchy.
    return rootView;
  }

  @NonNull
  public static ItemDevlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the layout_
    // attributes on the layout's root element are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDevlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the item's own root rather than the parent;
    // parent, when given, still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.item_devlist, parent, false);
    // Adding by hand keeps the returned root pointing at the item; with attachToParent true the
    // parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the lookups after addView, so an inflated layout missing a required id fails here
    // even though the view has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemDevlistBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    // The labeled block lets each failed lookup jump past the return to the shared throw below;
    // falling off the end of the block cannot happen, since it ends in a return.
    missingId: {
      // The root is cast first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child is looked up; the root itself is bound as itemDevlist
      // instead of being searched for by id.
      ConstraintLayout itemDevlist = (ConstraintLayout) rootView;

      id = R.id.iv_canplay;
      // ViewBindings.findChildViewById searches under rootView and returns null when nothing
      // carries the id; the lookups run in this fixed order, so with both iv_canplay and iv_wifi
      // missing the error names iv_canplay.
      AppCompatImageView ivCanplay = ViewBindings.findChildViewById(rootView, id);
      if (ivCanplay == null) {
        break missingId;
      }

      id = R.id.iv_device_setting;
      AppCompatImageView ivDeviceSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceSetting == null) {
        break missingId;
      }

      id = R.id.iv_device_share;
      AppCompatImageView ivDeviceShare = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceShare == null) {
        break missingId;
      }

      id = R.id.iv_grid_preview;
      RoundedImageView ivGridPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivGridPreview == null) {
        break missingId;
      }

      id = R.id.iv_list_preview;
      RoundedImageView ivListPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivListPreview == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_wifi;
      AppCompatImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.ll_4g_charg;
      ConstraintLayout ll4gCharg = ViewBindings.findChildViewById(rootView, id);
      if (ll4gCharg == null) {
        break missingId;
      }

      id = R.id.ll_aialert;
      ConstraintLayout llAialert = ViewBindings.findChildViewById(rootView, id);
      if (llAialert == null) {
        break missingId;
      }

      id = R.id.ll_cloud_canupdate;
      ConstraintLayout llCloudCanupdate = ViewBindings.findChildViewById(rootView, id);
      if (llCloudCanupdate == null) {
        break missingId;
      }

      id = R.id.ll_cloud_vedio;
      ConstraintLayout llCloudVedio = ViewBindings.findChildViewById(rootView, id);
      if (llCloudVedio == null) {
        break missingId;
      }

      id = R.id.ll_grid_offline;
      ConstraintLayout llGridOffline = ViewBindings.findChildViewById(rootView, id);
      if (llGridOffline == null) {
        break missingId;
      }

      id = R.id.ll_gridstyle;
      ConstraintLayout llGridstyle = ViewBindings.findChildViewById(rootView, id);
      if (llGridstyle == null) {
        break missingId;
      }

      id = R.id.ll_list_offline;
      ConstraintLayout llListOffline = ViewBindings.findChildViewById(rootView, id);
      if (llListOffline == null) {
        break missingId;
      }

      id = R.id.ll_liststyle;
      ConstraintLayout llListstyle = ViewBindings.findChildViewById(rootView, id);
      if (llListstyle == null) {
        break missingId;
      }

      id = R.id.ll_single;
      ConstraintLayout llSingle = ViewBindings.findChildViewById(rootView, id);
      if (llSingle == null) {
        break missingId;
      }

      id = R.id.ll_top;
      ConstraintLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.no_ai;
      AppCompatTextView noAi = ViewBindings.findChildViewById(rootView, id);
      if (noAi == null) {
        break missingId;
      }

      id = R.id.no_cloud;
      AppCompatTextView noCloud = ViewBindings.findChildViewById(rootView, id);
      if (noCloud == null) {
        break missingId;
      }

      id = R.id.tv_aialert;
      AppCompatTextView tvAialert = ViewBindings.findChildViewById(rootView, id);
      if (tvAialert == null) {
        break missingId;
      }

      id = R.id.tv_cloud_vedio;
      AppCompatTextView tvCloudVedio = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudVedio == null) {
        break missingId;
      }

      id = R.id.tv_grid_devname;
      AppCompatTextView tvGridDevname = ViewBindings.findChildViewById(rootView, id);
      if (tvGridDevname == null) {
        break missingId;
      }

      id = R.id.tv_grid_offline;
      AppCompatTextView tvGridOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvGridOffline == null) {
        break missingId;
      }

      id = R.id.tv_list_devname;
      AppCompatTextView tvListDevname = ViewBindings.findChildViewById(rootView, id);
      if (tvListDevname == null) {
        break missingId;
      }

      id = R.id.tv_list_devuuid;
      AppCompatTextView tvListDevuuid = ViewBindings.findChildViewById(rootView, id);
      if (tvListDevuuid == null) {
        break missingId;
      }

      id = R.id.tv_list_offline;
      AppCompatTextView tvListOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvListOffline == null) {
        break missingId;
      }

      id = R.id.tv_list_status;
      AppCompatTextView tvListStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvListStatus == null) {
        break missingId;
      }

      id = R.id.v_ai_baseview;
      View vAiBaseview = ViewBindings.findChildViewById(rootView, id);
      if (vAiBaseview == null) {
        break missingId;
      }

      id = R.id.v_baseview;
      View vBaseview = ViewBindings.findChildViewById(rootView, id);
      if (vBaseview == null) {
        break missingId;
      }

      id = R.id.v_battery;
      // Last lookup: once it succeeds every required view was found and the constructor runs.
      View_battery vBattery = ViewBindings.findChildViewById(rootView, id);
      if (vBattery == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as itemDevlist, so both fields hold one
      // object.
      return new ItemDevlistBinding((ConstraintLayout) rootView, itemDevlist, ivCanplay,
          ivDeviceSetting, ivDeviceShare, ivGridPreview, ivListPreview, ivShare, ivWifi,
          ll4gCharg, llAialert, llCloudCanupdate, llCloudVedio, llGridOffline, llGridstyle,
          llListOffline, llListstyle, llSingle, llTop, noAi, noCloud, tvAialert, tvCloudVedio,
          tvGridDevname, tvGridOffline, tvListDevname, tvListDevuuid, tvListOffline, tvListStatus,
          vAiBaseview, vBaseview, vBattery);
    }
    // id still holds the id of the failed lookup; getResourceName turns it into a full name of the
    // form package:id/iv_wifi when iv_wifi is the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to handle it; the message reads Missing
    // required view with ID: followed by that full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

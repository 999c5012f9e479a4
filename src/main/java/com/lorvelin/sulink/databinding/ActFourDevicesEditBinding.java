/*
 * Binds the act_four_devices_edit layout to typed fields. inflate builds the view tree from the
 * layout resource and passes its root to bind, which looks up every required child by id and hands
 * all of them to the private constructor. getRoot returns the top view. Nine groups of four views
 * carry the suffixes 1 to 4, next to five unnumbered views. An instance exists only when every
 * view was found; otherwise bind throws an error that names the first missing id.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * All 41 public fields are final and are set once by the private constructor. A caller can read
 * any of them right after inflate or bind without a null check, and the references never change
 * afterwards.
 */
public final class ActFourDevicesEditBinding implements ViewBinding {
     /**
      * This is the same object as clRootView. It is kept private and exposed through getRoot, as
      * the ViewBinding interface requires.
      */
     private final ConstraintLayout rootView;
     /**
      * Fields are declared in alphabetical order of name. The constructor parameters and the
      * lookup steps in bind follow the same order, so a new field has to be added at the matching
      * place in all three.
      */
     @NonNull
     public final ImageView addDeviceIconPic1;
     @NonNull
     public final ImageView addDeviceIconPic2;
     @NonNull
     public final ImageView addDeviceIconPic3;
     @NonNull
     public final ImageView addDeviceIconPic4;
     @NonNull
     public final ConstraintLayout addDevicePic1;
     @NonNull
     public final ConstraintLayout addDevicePic2;
     @NonNull
     public final ConstraintLayout addDevicePic3;
     @NonNull
     public final ConstraintLayout addDevicePic4;
     @NonNull
     public final AppCompatTextView bottomTip;
     @NonNull
     public final ConstraintLayout clFourDevicesPic;
     /**
      * This field is not filled by a lookup. bind casts the root view itself into it, so it is the
      * same object that getRoot returns.
      */
     @NonNull
     public final ConstraintLayout clRootView;
     @NonNull
     public final AppCompatImageView imgBack;
     @NonNull
     public final AppCompatImageView ivRemovePlayMainPic1;
     @NonNull
     public final AppCompatImageView ivRemovePlayMainPic2;
     @NonNull
     public final AppCompatImageView ivRemovePlayMainPic3;
     @NonNull
     public final AppCompatImageView ivRemovePlayMainPic4;
     /**
      * The four offline mask fields are typed as plain View, so the layout may use any view class
      * for these ids.
      */
     @NonNull
     public final View offlineMaskLayerPic1;
     @NonNull
     public final View offlineMaskLayerPic2;
     @NonNull
     public final View offlineMaskLayerPic3;
     @NonNull
     public final View offlineMaskLayerPic4;
     @NonNull
     public final RoundedImageView playerMainPic1;
     @NonNull
     public final RoundedImageView playerMainPic2;
     @NonNull
     public final RoundedImageView playerMainPic3;
     @NonNull
     public final RoundedImageView playerMainPic4;
     @NonNull
     public final RecyclerView rvDevice;
     @NonNull
     public final AppCompatTextView tvDeviceName1;
     @NonNull
     public final AppCompatTextView tvDeviceName2;
     @NonNull
     public final AppCompatTextView tvDeviceName3;
     @NonNull
     public final AppCompatTextView tvDeviceName4;
     @NonNull
     public final AppCompatTextView tvListOfflinePic1;
     @NonNull
     public final AppCompatTextView tvListOfflinePic2;
     @NonNull
     public final AppCompatTextView tvListOfflinePic3;
     @NonNull
     public final AppCompatTextView tvListOfflinePic4;
     @NonNull
     public final ConstraintLayout vContainerMainPic1;
     @NonNull
     public final ConstraintLayout vContainerMainPic2;
     @NonNull
     public final ConstraintLayout vContainerMainPic3;
     @NonNull
     public final ConstraintLayout vContainerMainPic4;
     @NonNull
     public final View viewSelectPic1;
     @NonNull
     public final View viewSelectPic2;
     @NonNull
     public final View viewSelectPic3;
     @NonNull
     public final View viewSelectPic4;
     /**
      * The constructor is private, so bind is the only way to get an instance, and every argument
      * has already been checked for null. The argument order in bind's call must match this list
      * exactly. Many neighbouring parameters share a type, so a swap would compile without error
      * and only mix up the views at runtime.
      */
     private ActFourDevicesEditBinding(@NonNull ConstraintLayout rootView,
             @NonNull ImageView addDeviceIconPic1, @NonNull ImageView addDeviceIconPic2,
             @NonNull ImageView addDeviceIconPic3, @NonNull ImageView addDeviceIconPic4,
             @NonNull ConstraintLayout addDevicePic1, @NonNull ConstraintLayout addDevicePic2,
             @NonNull ConstraintLayout addDevicePic3, @NonNull ConstraintLayout addDevicePic4,
             @NonNull AppCompatTextView bottomTip, @NonNull ConstraintLayout clFourDevicesPic,
             @NonNull ConstraintLayout clRootView, @NonNull AppCompatImageView imgBack,
             @NonNull AppCompatImageView ivRemovePlayMainPic1,
             @NonNull AppCompatImageView ivRemovePlayMainPic2,
             @NonNull AppCompatImageView ivRemovePlayMainPic3,
             @NonNull AppCompatImageView ivRemovePlayMainPic4,
             @NonNull View offlineMaskLayerPic1, @NonNull View offlineMaskLayerPic2,
             @NonNull View offlineMaskLayerPic3, @NonNull View offlineMaskLayerPic4,
             @NonNull RoundedImageView playerMainPic1, @NonNull RoundedImageView playerMainPic2,
             @NonNull RoundedImageView playerMainPic3, @NonNull RoundedImageView playerMainPic4,
             @NonNull RecyclerView rvDevice, @NonNull AppCompatTextView tvDeviceName1,
             @NonNull AppCompatTextView tvDeviceName2, @NonNull AppCompatTextView tvDeviceName3,
             @NonNull AppCompatTextView tvDeviceName4,
             @NonNull AppCompatTextView tvListOfflinePic1,
             @NonNull AppCompatTextView tvListOfflinePic2,
             @NonNull AppCompatTextView tvListOfflinePic3,
             @NonNull AppCompatTextView tvListOfflinePic4,
             @NonNull ConstraintLayout vContainerMainPic1,
             @NonNull ConstraintLayout vContainerMainPic2,
             @NonNull ConstraintLayout vContainerMainPic3,
             @NonNull ConstraintLayout vContainerMainPic4, @NonNull View viewSelectPic1,
             @NonNull View viewSelectPic2, @NonNull View viewSelectPic3,
             @NonNull View viewSelectPic4) {
         // These are plain stores with no checks of their own; all validation happens earlier in
         // bind.
         this.rootView = rootView;
         this.addDeviceIconPic1 = addDeviceIconPic1;
         this.addDeviceIconPic2 = addDeviceIconPic2;
         this.addDeviceIconPic3 = addDeviceIconPic3;
         this.addDeviceIconPic4 = addDeviceIconPic4;
         this.addDevicePic1 = addDevicePic1;
         this.addDevicePic2 = addDevicePic2;
         this.addDevicePic3 = addDevicePic3;
         this.addDevicePic4 = addDevicePic4;
         this.bottomTip = bottomTip;
         this.clFourDevicesPic = clFourDevicesPic;
         this.clRootView = clRootView;
         this.imgBack = imgBack;
         this.ivRemovePlayMainPic1 = ivRemovePlayMainPic1;
         this.ivRemovePlayMainPic2 = ivRemovePlayMainPic2;
         this.ivRemovePlayMainPic3 = ivRemovePlayMainPic3;
         this.ivRemovePlayMainPic4 = ivRemovePlayMainPic4;
         this.offlineMaskLayerPic1 = offlineMaskLayerPic1;
         this.offlineMaskLayerPic2 = offlineMaskLayerPic2;
         this.offlineMaskLayerPic3 = offlineMaskLayerPic3;
         this.offlineMaskLayerPic4 = offlineMaskLayerPic4;
         this.playerMainPic1 = playerMainPic1;
         this.playerMainPic2 = playerMainPic2;
         this.playerMainPic3 = playerMainPic3;
         this.playerMainPic4 = playerMainPic4;
         this.rvDevice = rvDevice;
         this.tvDeviceName1 = tvDeviceName1;
         this.tvDeviceName2 = tvDeviceName2;
         this.tvDeviceName3 = tvDeviceName3;
         this.tvDeviceName4 = tvDeviceName4;
         this.tvListOfflinePic1 = tvListOfflinePic1;
         this.tvListOfflinePic2 = tvListOfflinePic2;
         this.tvListOfflinePic3 = tvListOfflinePic3;
         this.tvListOfflinePic4 = tvListOfflinePic4;
         this.vContainerMainPic1 = vContainerMainPic1;
         this.vContainerMainPic2 = vContainerMainPic2;
         this.vContainerMainPic3 = vContainerMainPic3;
         this.vContainerMainPic4 = vContainerMainPic4;
         this.viewSelectPic1 = viewSelectPic1;
         this.viewSelectPic2 = viewSelectPic2;
         this.viewSelectPic3 = viewSelectPic3;
         this.viewSelectPic4 = viewSelectPic4;
     }

     @Override
     @NonNull
     public ConstraintLayout getRoot() {
         // Returns the ConstraintLayout that was passed to bind, which an activity can hand to
         // setContentView.
         return rootView;
     }

     @NonNull
     public static ActFourDevicesEditBinding inflate(@NonNull LayoutInflater inflater) {
         // Calls the three-argument inflate with no parent and no attaching. With no parent,
         // LayoutInflater does not apply the root's XML layout params, so the caller must supply
         // params when it adds the view somewhere.
         return inflate(inflater, null, false);
     }

     @NonNull
     public static ActFourDevicesEditBinding inflate(@NonNull LayoutInflater inflater,
             @Nullable ViewGroup parent, boolean attachToParent) {
         // Inflates with attachToRoot false even when attaching is wanted. That way the inflated
         // root comes back, not the parent, and can go to bind. A non-null parent still lets
         // LayoutInflater build layout params for the root.
         View root = inflater.inflate(R.layout.act_four_devices_edit, parent, false);
         // Attaching is done by hand after inflation. attachToParent true needs a non-null parent,
         // because addView is called on it directly.
         if (attachToParent) {
             parent.addView(root);
         }
         // If the layout lacks a required view, bind throws here. By then the root may already
         // have been added to parent.
         return bind(root);
     }

     /**
      * Works on any view whose tree holds the required ids, not only on one made by inflate.
      * rootView must be a ConstraintLayout, because it is cast without a check partway through the
      * lookups and again at the end.
      */
     @NonNull
     public static ActFourDevicesEditBinding bind(@NonNull View rootView) {
         // A missing view leaves the block with its id kept for the error message.
         int id;
         // Lookups run in field order and stop at the first failure, so only the earliest missing
         // view in this order is reported. For example, if both bottom_tip and rv_device are
         // absent, the loop breaks at bottom_tip, and the message names it while rv_device is
         // never looked up.
         missingId: {
             id = R.id.add_device_icon_pic1;
             // findChildViewById is generic and searches below rootView. Its result is cast to the
             // declared local type on assignment. A view that has this id but is not an ImageView
             // therefore throws ClassCastException instead of taking the missing-view path.
             ImageView addDeviceIconPic1 = ViewBindings.findChildViewById(rootView, id);
             if (addDeviceIconPic1 == null) {
                 break missingId;
             }

             id = R.id.add_device_icon_pic2;
             ImageView addDeviceIconPic2 = ViewBindings.findChildViewById(rootView, id);
             if (addDeviceIconPic2 == null) {
                 break missingId;
             }

             id = R.id.add_device_icon_pic3;
             ImageView addDeviceIconPic3 = ViewBindings.findChildViewById(rootView, id);
             if (addDeviceIconPic3 == null) {
                 break missingId;
             }

             id = R.id.add_device_icon_pic4;
             ImageView addDeviceIconPic4 = ViewBindings.findChildViewById(rootView, id);
             if (addDeviceIconPic4 == null) {
                 break missingId;
             }

             id = R.id.add_device_pic1;
             // A ConstraintLayout subclass also passes this lookup, but the field only exposes
             // ConstraintLayout members.
             ConstraintLayout addDevicePic1 = ViewBindings.findChildViewById(rootView, id);
             if (addDevicePic1 == null) {
                 break missingId;
             }

             id = R.id.add_device_pic2;
             ConstraintLayout addDevicePic2 = ViewBindings.findChildViewById(rootView, id);
             if (addDevicePic2 == null) {
                 break missingId;
             }

             id = R.id.add_device_pic3;
             ConstraintLayout addDevicePic3 = ViewBindings.findChildViewById(rootView, id);
             if (addDevicePic3 == null) {
                 break missingId;
             }

             id = R.id.add_device_pic4;
             ConstraintLayout addDevicePic4 = ViewBindings.findChildViewById(rootView, id);
             if (addDevicePic4 == null) {
                 break missingId;
             }

             id = R.id.bottom_tip;
             AppCompatTextView bottomTip = ViewBindings.findChildViewById(rootView, id);
             if (bottomTip == null) {
                 break missingId;
             }

             id = R.id.cl_four_devices_pic;
             ConstraintLayout clFourDevicesPic = ViewBindings.findChildViewById(rootView, id);
             if (clFourDevicesPic == null) {
                 break missingId;
             }

             // No id is tried for this field, because the root itself is cast. A root of another
             // type throws ClassCastException here, after the first ten lookups have passed,
             // rather than producing the missing-view error.
             ConstraintLayout clRootView = (ConstraintLayout) rootView;

             id = R.id.img_back;
             AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
             if (imgBack == null) {
                 break missingId;
             }

             // From here on, a failed lookup reports an id from the second part of the list. The
             // cast of the root above has already succeeded at this point.
             id = R.id.iv_remove_play_main_pic1;
             AppCompatImageView ivRemovePlayMainPic1 = ViewBindings.findChildViewById(rootView, id);
             if (ivRemovePlayMainPic1 == null) {
                 break missingId;
             }

             id = R.id.iv_remove_play_main_pic2;
             AppCompatImageView ivRemovePlayMainPic2 = ViewBindings.findChildViewById(rootView, id);
             if (ivRemovePlayMainPic2 == null) {
                 break missingId;
             }

             id = R.id.iv_remove_play_main_pic3;
             AppCompatImageView ivRemovePlayMainPic3 = ViewBindings.findChildViewById(rootView, id);
             if (ivRemovePlayMainPic3 == null) {
                 break missingId;
             }

             id = R.id.iv_remove_play_main_pic4;
             AppCompatImageView ivRemovePlayMainPic4 = ViewBindings.findChildViewById(rootView, id);
             if (ivRemovePlayMainPic4 == null) {
                 break missingId;
             }

             id = R.id.offline_mask_layer_pic1;
             View offlineMaskLayerPic1 = ViewBindings.findChildViewById(rootView, id);
             if (offlineMaskLayerPic1 == null) {
                 break missingId;
             }

             id = R.id.offline_mask_layer_pic2;
             View offlineMaskLayerPic2 = ViewBindings.findChildViewById(rootView, id);
             if (offlineMaskLayerPic2 == null) {
                 break missingId;
             }

             id = R.id.offline_mask_layer_pic3;
             View offlineMaskLayerPic3 = ViewBindings.findChildViewById(rootView, id);
             if (offlineMaskLayerPic3 == null) {
                 break missingId;
             }

             id = R.id.offline_mask_layer_pic4;
             View offlineMaskLayerPic4 = ViewBindings.findChildViewById(rootView, id);
             if (offlineMaskLayerPic4 == null) {
                 break missingId;
             }

             id = R.id.player_main_pic1;
             // RoundedImageView comes from an external library. The view with this id must be that
             // class or a subclass, or the implicit cast on assignment fails.
             RoundedImageView playerMainPic1 = ViewBindings.findChildViewById(rootView, id);
             if (playerMainPic1 == null) {
                 break missingId;
             }

             id = R.id.player_main_pic2;
             RoundedImageView playerMainPic2 = ViewBindings.findChildViewById(rootView, id);
             if (playerMainPic2 == null) {
                 break missingId;
             }

             id = R.id.player_main_pic3;
             RoundedImageView playerMainPic3 = ViewBindings.findChildViewById(rootView, id);
             if (playerMainPic3 == null) {
                 break missingId;
             }

             id = R.id.player_main_pic4;
             RoundedImageView playerMainPic4 = ViewBindings.findChildViewById(rootView, id);
             if (playerMainPic4 == null) {
                 break missingId;
             }

             id = R.id.rv_device;
             // Only the id and type are checked here; no adapter or layout manager is attached, so
             // the caller must set both before the list shows anything.
             RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
             if (rvDevice == null) {
                 break missingId;
             }

             id = R.id.tv_device_name1;
             AppCompatTextView tvDeviceName1 = ViewBindings.findChildViewById(rootView, id);
             if (tvDeviceName1 == null) {
                 break missingId;
             }

             id = R.id.tv_device_name2;
             AppCompatTextView tvDeviceName2 = ViewBindings.findChildViewById(rootView, id);
             if (tvDeviceName2 == null) {
                 break missingId;
             }

             id = R.id.tv_device_name3;
             AppCompatTextView tvDeviceName3 = ViewBindings.findChildViewById(rootView, id);
             if (tvDeviceName3 == null) {
                 break missingId;
             }

             id = R.id.tv_device_name4;
             AppCompatTextView tvDeviceName4 = ViewBindings.findChildViewById(rootView, id);
             if (tvDeviceName4 == null) {
                 break missingId;
             }

             id = R.id.tv_list_offline_pic1;
             AppCompatTextView tvListOfflinePic1 = ViewBindings.findChildViewById(rootView, id);
             if (tvListOfflinePic1 == null) {
                 break missingId;
             }

             id = R.id.tv_list_offline_pic2;
             AppCompatTextView tvListOfflinePic2 = ViewBindings.findChildViewById(rootView, id);
             if (tvListOfflinePic2 == null) {
                 break missingId;
             }

             id = R.id.tv_list_offline_pic3;
             AppCompatTextView tvListOfflinePic3 = ViewBindings.findChildViewById(rootView, id);
             if (tvListOfflinePic3 == null) {
                 break missingId;
             }

             id = R.id.tv_list_offline_pic4;
             AppCompatTextView tvListOfflinePic4 = ViewBindings.findChildViewById(rootView, id);
             if (tvListOfflinePic4 == null) {
                 break missingId;
             }

             id = R.id.v_container_main_pic1;
             ConstraintLayout vContainerMainPic1 = ViewBindings.findChildViewById(rootView, id);
             if (vContainerMainPic1 == null) {
                 break missingId;
             }

             id = R.id.v_container_main_pic2;
             ConstraintLayout vContainerMainPic2 = ViewBindings.findChildViewById(rootView, id);
             if (vContainerMainPic2 == null) {
                 break missingId;
             }

             id = R.id.v_container_main_pic3;
             ConstraintLayout vContainerMainPic3 = ViewBindings.findChildViewById(rootView, id);
             if (vContainerMainPic3 == null) {
                 break missingId;
             }

             id = R.id.v_container_main_pic4;
             ConstraintLayout vContainerMainPic4 = ViewBindings.findChildViewById(rootView, id);
             if (vContainerMainPic4 == null) {
                 break missingId;
             }

             // The last four lookups also use the plain View type, so any view class with these
             // ids is accepted.
             id = R.id.view_select_pic1;
             View viewSelectPic1 = ViewBindings.findChildViewById(rootView, id);
             if (viewSelectPic1 == null) {
                 break missingId;
             }

             id = R.id.view_select_pic2;
             View viewSelectPic2 = ViewBindings.findChildViewById(rootView, id);
             if (viewSelectPic2 == null) {
                 break missingId;
             }

             id = R.id.view_select_pic3;
             View viewSelectPic3 = ViewBindings.findChildViewById(rootView, id);
             if (viewSelectPic3 == null) {
                 break missingId;
             }

             id = R.id.view_select_pic4;
             View viewSelectPic4 = ViewBindings.findChildViewById(rootView, id);
             if (viewSelectPic4 == null) {
                 break missingId;
             }

             // Reached only when every lookup returned non-null. The root is cast again here for
             // the private field, which is why rootView and clRootView end up as the same object.
             return new ActFourDevicesEditBinding((ConstraintLayout) rootView, addDeviceIconPic1,
                     addDeviceIconPic2, addDeviceIconPic3, addDeviceIconPic4, addDevicePic1,
                     addDevicePic2, addDevicePic3, addDevicePic4, bottomTip, clFourDevicesPic,
                     clRootView, imgBack, ivRemovePlayMainPic1, ivRemovePlayMainPic2,
                     ivRemovePlayMainPic3, ivRemovePlayMainPic4, offlineMaskLayerPic1,
                     offlineMaskLayerPic2, offlineMaskLayerPic3, offlineMaskLayerPic4,
                     playerMainPic1, playerMainPic2, playerMainPic3, playerMainPic4, rvDevice,
                     tvDeviceName1, tvDeviceName2, tvDeviceName3, tvDeviceName4, tvListOfflinePic1,
                     tvListOfflinePic2, tvListOfflinePic3, tvListOfflinePic4, vContainerMainPic1,
                     vContainerMainPic2, vContainerMainPic3, vContainerMainPic4, viewSelectPic1,
                     viewSelectPic2, viewSelectPic3, viewSelectPic4);
         }
         // Turns the numeric id left in id into its full resource name. For example, a missing
         // bottom_tip gives a string of the form package:id/bottom_tip, so the message tells which
         // layout entry is absent.
         String missingId = rootView.getResources().getResourceName(id);
         // The error is thrown as a NullPointerException, so code that wraps inflate or bind to
         // catch a layout mismatch must catch that type.
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
     }
 }

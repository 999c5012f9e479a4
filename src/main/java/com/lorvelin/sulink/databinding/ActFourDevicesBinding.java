/*
 * Holds typed references to the views of the act_four_devices layout, so callers reach them
 * without repeated id lookups. Instances come only from the static factories. inflate builds the
 * view tree and hands its root to bind. bind resolves each required child id in a fixed order,
 * then either builds the binding or throws on the first id it cannot find. Every field is final
 * and set once in the private constructor, so a binding stays tied to the one tree it was bound
 * against and never sees views added or replaced later.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aidriving.library_core.manager.deviceControl.view.ScaleTextureView;
import com.lorvelin.sulink.R;

/**
 * Implements ViewBinding, so generic code can take the top of the bound tree through getRoot
 * without knowing the concrete layout. It holds 50 public view fields plus the private root. Most
 * of them come in sets of four with the suffixes 1 to 4, one per slot, and code that handles one
 * slot must pick the field with the matching suffix.
 */
public final class ActFourDevicesBinding implements ViewBinding {
  /**
   * The object that bind was given, cast to ConstraintLayout. Kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The add_device1 to add_device4 containers, one per slot. Each of these, like every other
   * public field, was checked non-null in bind before the constructor ran, so callers need no null
   * checks.
   */
  @NonNull
  public final ConstraintLayout addDevice1;

  @NonNull
  public final ConstraintLayout addDevice2;

  @NonNull
  public final ConstraintLayout addDevice3;

  @NonNull
  public final ConstraintLayout addDevice4;

  @NonNull
  public final AppCompatTextView bottomTip;

  @NonNull
  public final TextView chooseDevice;

  /**
   * A child container looked up by the id cl_four_devices. It is a separate view from the root,
   * unlike clRootView below.
   */
  @NonNull
  public final ConstraintLayout clFourDevices;

  /**
   * Not looked up by id. bind casts the root view itself into this field, so clRootView and
   * getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView ivFullscreenOff1;

  @NonNull
  public final AppCompatImageView ivFullscreenOff2;

  @NonNull
  public final AppCompatImageView ivFullscreenOff3;

  @NonNull
  public final AppCompatImageView ivFullscreenOff4;

  @NonNull
  public final TextView noDeviceTip1;

  @NonNull
  public final TextView noDeviceTip2;

  @NonNull
  public final TextView noDeviceTip3;

  @NonNull
  public final TextView noDeviceTip4;

  /**
   * Typed as plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View offlineMaskLayer1;

  @NonNull
  public final View offlineMaskLayer2;

  @NonNull
  public final View offlineMaskLayer3;

  @NonNull
  public final View offlineMaskLayer4;

  @NonNull
  public final ProgressBar pbLoading1;

  @NonNull
  public final ProgressBar pbLoading2;

  @NonNull
  public final ProgressBar pbLoading3;

  @NonNull
  public final ProgressBar pbLoading4;

  /**
   * playerMain1 to playerMain4 and the eight playerSub fields all use ScaleTextureView from the
   * library_core module, so the layout must declare that exact class (or a subclass) for these
   * ids. Otherwise the typed assignment in bind fails with a ClassCastException, not the
   * missing-view message.
   */
  @NonNull
  public final ScaleTextureView playerMain1;

  @NonNull
  public final ScaleTextureView playerMain2;

  @NonNull
  public final ScaleTextureView playerMain3;

  @NonNull
  public final ScaleTextureView playerMain4;

  /**
   * Sub players are named slot first, then index: playerSub11 comes from id player_sub1_1 and
   * playerSub42 from player_sub4_2. Each slot therefore has two sub views, eight in all.
   */
  @NonNull
  public final ScaleTextureView playerSub11;

  @NonNull
  public final ScaleTextureView playerSub12;

  @NonNull
  public final ScaleTextureView playerSub21;

  @NonNull
  public final ScaleTextureView playerSub22;

  @NonNull
  public final ScaleTextureView playerSub31;

  @NonNull
  public final ScaleTextureView playerSub32;

  @NonNull
  public final ScaleTextureView playerSub41;

  @NonNull
  public final ScaleTextureView playerSub42;

  @NonNull
  public final AppCompatTextView tvDeviceName1;

  @NonNull
  public final AppCompatTextView tvDeviceName2;

  @NonNull
  public final AppCompatTextView tvDeviceName3;

  @NonNull
  public final AppCompatTextView tvDeviceName4;

  @NonNull
  public final AppCompatTextView tvListOffline1;

  @NonNull
  public final AppCompatTextView tvListOffline2;

  @NonNull
  public final AppCompatTextView tvListOffline3;

  @NonNull
  public final AppCompatTextView tvListOffline4;

  /**
   * The one text view with no slot suffix, bound from id tv_realplayTimeOver. Its id mixes
   * underscores and camel case, so the field name drops only the underscore.
   */
  @NonNull
  public final AppCompatTextView tvRealplayTimeOver;

  @NonNull
  public final ConstraintLayout vContainerMain1;

  @NonNull
  public final ConstraintLayout vContainerMain2;

  @NonNull
  public final ConstraintLayout vContainerMain3;

  @NonNull
  public final ConstraintLayout vContainerMain4;

  /**
   * Private, so the only way to get an instance is through bind (directly or via inflate). The
   * argument order is a fixed positional contract with the single call in bind: several
   * neighbouring parameters share a type, so a swapped pair would still compile and silently bind
   * the wrong views.
   */
  private ActFourDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addDevice1, @NonNull ConstraintLayout addDevice2,
      @NonNull ConstraintLayout addDevice3, @NonNull ConstraintLayout addDevice4,
      @NonNull AppCompatTextView bottomTip, @NonNull TextView chooseDevice,
      @NonNull ConstraintLayout clFourDevices, @NonNull ConstraintLayout clRootView,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView ivFullscreenOff1,
      @NonNull AppCompatImageView ivFullscreenOff2, @NonNull AppCompatImageView ivFullscreenOff3,
      @NonNull AppCompatImageView ivFullscreenOff4, @NonNull TextView noDeviceTip1,
      @NonNull TextView noDeviceTip2, @NonNull TextView noDeviceTip3,
      @NonNull TextView noDeviceTip4, @NonNull View offlineMaskLayer1,
      @NonNull View offlineMaskLayer2, @NonNull View offlineMaskLayer3,
      @NonNull View offlineMaskLayer4, @NonNull ProgressBar pbLoading1,
      @NonNull ProgressBar pbLoading2, @NonNull ProgressBar pbLoading3,
      @NonNull ProgressBar pbLoading4, @NonNull ScaleTextureView playerMain1,
      @NonNull ScaleTextureView playerMain2, @NonNull ScaleTextureView playerMain3,
      @NonNull ScaleTextureView playerMain4, @NonNull ScaleTextureView playerSub11,
      @NonNull ScaleTextureView playerSub12, @NonNull ScaleTextureView playerSub21,
      @NonNull ScaleTextureView playerSub22, @NonNull ScaleTextureView playerSub31,
      @NonNull ScaleTextureView playerSub32, @NonNull ScaleTextureView playerSub41,
      @NonNull ScaleTextureView playerSub42, @NonNull AppCompatTextView tvDeviceName1,
      @NonNull AppCompatTextView tvDeviceName2, @NonNull AppCompatTextView tvDeviceName3,
      @NonNull AppCompatTextView tvDeviceName4, @NonNull AppCompatTextView tvListOffline1,
      @NonNull AppCompatTextView tvListOffline2, @NonNull AppCompatTextView tvListOffline3,
      @NonNull AppCompatTextView tvListOffline4, @NonNull AppCompatTextView tvRealplayTimeOver,
      @NonNull ConstraintLayout vContainerMain1, @NonNull ConstraintLayout vContainerMain2,
      @NonNull ConstraintLayout vContainerMain3, @NonNull ConstraintLayout vContainerMain4) {
    // Plain field copies with no checks. Non-null is guaranteed by the caller, bind, which rejects
    // any missing view before reaching this constructor.
    this.rootView = rootView;
    this.addDevice1 = addDevice1;
    this.addDevice2 = addDevice2;
    this.addDevice3 = addDevice3;
    this.addDevice4 = addDevice4;
    this.bottomTip = bottomTip;
    this.chooseDevice = chooseDevice;
    this.clFourDevices = clFourDevices;
    this.clRootView = clRootView;
    this.imgBack = imgBack;
    this.ivFullscreenOff1 = ivFullscreenOff1;
    this.ivFullscreenOff2 = ivFullscreenOff2;
    this.ivFullscreenOff3 = ivFullscreenOff3;
    this.ivFullscreenOff4 = ivFullscreenOff4;
    this.noDeviceTip1 = noDeviceTip1;
    this.noDeviceTip2 = noDeviceTip2;
    this.noDeviceTip3 = noDeviceTip3;
    this.noDeviceTip4 = noDeviceTip4;
    this.offlineMaskLayer1 = offlineMaskLayer1;
    this.offlineMaskLayer2 = offlineMaskLayer2;
    this.offlineMaskLayer3 = offlineMaskLayer3;
    this.offlineMaskLayer4 = offlineMaskLayer4;
    this.pbLoading1 = pbLoading1;
    this.pbLoading2 = pbLoading2;
    this.pbLoading3 = pbLoading3;
    this.pbLoading4 = pbLoading4;
    this.playerMain1 = playerMain1;
    this.playerMain2 = playerMain2;
    this.playerMain3 = playerMain3;
    this.playerMain4 = playerMain4;
    this.playerSub11 = playerSub11;
    this.playerSub12 = playerSub12;
    this.playerSub21 = playerSub21;
    this.playerSub22 = playerSub22;
    this.playerSub31 = playerSub31;
    this.playerSub32 = playerSub32;
    this.playerSub41 = playerSub41;
    this.playerSub42 = playerSub42;
    this.tvDeviceName1 = tvDeviceName1;
    this.tvDeviceName2 = tvDeviceName2;
    this.tvDeviceName3 = tvDeviceName3;
    this.tvDeviceName4 = tvDeviceName4;
    this.tvListOffline1 = tvListOffline1;
    this.tvListOffline2 = tvListOffline2;
    this.tvListOffline3 = tvListOffline3;
    this.tvListOffline4 = tvListOffline4;
    this.tvRealplayTimeOver = tvRealplayTimeOver;
    this.vContainerMain1 = vContainerMain1;
    this.vContainerMain2 = vContainerMain2;
    this.vContainerMain3 = vContainerMain3;
    this.vContainerMain4 = vContainerMain4;
  }

  /**
   * Returns the same root that bind received, not a fresh lookup. Calling it repeatedly gives the
   * identical object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment. The root is then inflated without a parent
   * to supply layout params, and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ActFourDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActFourDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attachment, even when the caller asked to attach. Passing
    // parent still lets LayoutInflater build layout params suited to that parent, while the return
    // value stays the inflated root rather than the parent. That root is what bind needs.
    View root = inflater.inflate(R.layout.act_four_devices, parent, false);
    // Attachment is done by hand after inflation so that the binding's root is the inflated
    // layout, not the parent. Example: inflate(inflater, container, true) adds the new root as the
    // last child of container and still returns a binding whose getRoot() is that new root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id surfaces here as the NullPointerException thrown by bind. By then the root
    // may already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view, but it must be a ConstraintLayout holding every required id among its
   * descendants. The 49 lookups run in the order below, and the root is cast at the clRootView
   * step and again at construction. So a root that is not a ConstraintLayout fails with a
   * ClassCastException only if add_device1 through cl_four_devices were all found. Otherwise the
   * missing-view exception comes first.
   */
  @NonNull
  public static ActFourDevicesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path. id is reassigned
    // before each lookup, so it always names the view being searched when a break happens.
    missingId: {
      // The lookup order is fixed, and only the first miss is reported. If add_device2 and
      // pb_loading1 are both absent, the message names add_device2, and pb_loading1 is never
      // checked.
      id = R.id.add_device1;
      // findChildViewById is generic, so the declared field type is cast silently at this
      // assignment. If the layout holds a view of an unrelated class under this id, the failure is
      // a ClassCastException here, not a null.
      ConstraintLayout addDevice1 = ViewBindings.findChildViewById(rootView, id);
      if (addDevice1 == null) {
        break missingId;
      }

      id = R.id.add_device2;
      ConstraintLayout addDevice2 = ViewBindings.findChildViewById(rootView, id);
      if (addDevice2 == null) {
        break missingId;
      }

      id = R.id.add_device3;
      ConstraintLayout addDevice3 = ViewBindings.findChildViewById(rootView, id);
      if (addDevice3 == null) {
        break missingId;
      }

      id = R.id.add_device4;
      ConstraintLayout addDevice4 = ViewBindings.findChildViewById(rootView, id);
      if (addDevice4 == null) {
        break missingId;
      }

      id = R.id.bottom_tip;
      AppCompatTextView bottomTip = ViewBindings.findChildViewById(rootView, id);
      if (bottomTip == null) {
        break missingId;
      }

      id = R.id.choose_device;
      TextView chooseDevice = ViewBindings.findChildViewById(rootView, id);
      if (chooseDevice == null) {
        break missingId;
      }

      id = R.id.cl_four_devices;
      ConstraintLayout clFourDevices = ViewBindings.findChildViewById(rootView, id);
      if (clFourDevices == null) {
        break missingId;
      }

      // Only the cast that fills clRootView. It does no lookup, so id still holds cl_four_devices
      // and is overwritten by the next step before anything can report it.
      ConstraintLayout clRootView = (ConstraintLayout) rootView;

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_fullscreen_off1;
      AppCompatImageView ivFullscreenOff1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFullscreenOff1 == null) {
        break missingId;
      }

      id = R.id.iv_fullscreen_off2;
      AppCompatImageView ivFullscreenOff2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFullscreenOff2 == null) {
        break missingId;
      }

      id = R.id.iv_fullscreen_off3;
      AppCompatImageView ivFullscreenOff3 = ViewBindings.findChildViewById(rootView, id);
      if (ivFullscreenOff3 == null) {
        break missingId;
      }

      id = R.id.iv_fullscreen_off4;
      AppCompatImageView ivFullscreenOff4 = ViewBindings.findChildViewById(rootView, id);
      if (ivFullscreenOff4 == null) {
        break missingId;
      }

      id = R.id.no_device_tip1;
      TextView noDeviceTip1 = ViewBindings.findChildViewById(rootView, id);
      if (noDeviceTip1 == null) {
        break missingId;
      }

      id = R.id.no_device_tip2;
      TextView noDeviceTip2 = ViewBindings.findChildViewById(rootView, id);
      if (noDeviceTip2 == null) {
        break missingId;
      }

      id = R.id.no_device_tip3;
      TextView noDeviceTip3 = ViewBindings.findChildViewById(rootView, id);
      if (noDeviceTip3 == null) {
        break missingId;
      }

      id = R.id.no_device_tip4;
      TextView noDeviceTip4 = ViewBindings.findChildViewById(rootView, id);
      if (noDeviceTip4 == null) {
        break missingId;
      }

      id = R.id.offline_mask_layer1;
      View offlineMaskLayer1 = ViewBindings.findChildViewById(rootView, id);
      if (offlineMaskLayer1 == null) {
        break missingId;
      }

      id = R.id.offline_mask_layer2;
      View offlineMaskLayer2 = ViewBindings.findChildViewById(rootView, id);
      if (offlineMaskLayer2 == null) {
        break missingId;
      }

      id = R.id.offline_mask_layer3;
      View offlineMaskLayer3 = ViewBindings.findChildViewById(rootView, id);
      if (offlineMaskLayer3 == null) {
        break missingId;
      }

      id = R.id.offline_mask_layer4;
      View offlineMaskLayer4 = ViewBindings.findChildViewById(rootView, id);
      if (offlineMaskLayer4 == null) {
        break missingId;
      }

      id = R.id.pb_loading1;
      ProgressBar pbLoading1 = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading1 == null) {
        break missingId;
      }

      id = R.id.pb_loading2;
      ProgressBar pbLoading2 = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading2 == null) {
        break missingId;
      }

      id = R.id.pb_loading3;
      ProgressBar pbLoading3 = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading3 == null) {
        break missingId;
      }

      id = R.id.pb_loading4;
      ProgressBar pbLoading4 = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading4 == null) {
        break missingId;
      }

      id = R.id.player_main1;
      ScaleTextureView playerMain1 = ViewBindings.findChildViewById(rootView, id);
      if (playerMain1 == null) {
        break missingId;
      }

      id = R.id.player_main2;
      ScaleTextureView playerMain2 = ViewBindings.findChildViewById(rootView, id);
      if (playerMain2 == null) {
        break missingId;
      }

      id = R.id.player_main3;
      ScaleTextureView playerMain3 = ViewBindings.findChildViewById(rootView, id);
      if (playerMain3 == null) {
        break missingId;
      }

      id = R.id.player_main4;
      ScaleTextureView playerMain4 = ViewBindings.findChildViewById(rootView, id);
      if (playerMain4 == null) {
        break missingId;
      }

      // From here on the ids use an underscore between slot and index (player_sub1_1), while the
      // field names join them (playerSub11).
      id = R.id.player_sub1_1;
      ScaleTextureView playerSub11 = ViewBindings.findChildViewById(rootView, id);
      if (playerSub11 == null) {
        break missingId;
      }

      id = R.id.player_sub1_2;
      ScaleTextureView playerSub12 = ViewBindings.findChildViewById(rootView, id);
      if (playerSub12 == null) {
        break missingId;
      }

      id = R.id.player_sub2_1;
      ScaleTextureView playerSub21 = ViewBindings.findChildViewById(rootView, id);
      if (playerSub21 == null) {
        break missingId;
      }

      id = R.id.player_sub2_2;
      ScaleTextureView playerSub22 = ViewBindings.findChildViewById(rootView, id);
      if (playerSub22 == null) {
        break missingId;
      }

      id = R.id.player_sub3_1;
      ScaleTextureView playerSub31 = ViewBindings.findChildViewById(rootView, id);
      if (playerSub31 == null) {
        break missingId;
      }

      id = R.id.player_sub3_2;
      ScaleTextureView playerSub32 = ViewBindings.findChildViewById(rootView, id);
      if (playerSub32 == null) {
        break missingId;
      }

      id = R.id.player_sub4_1;
      ScaleTextureView playerSub41 = ViewBindings.findChildViewById(rootView, id);
      if (playerSub41 == null) {
        break missingId;
      }

      id = R.id.player_sub4_2;
      ScaleTextureView playerSub42 = ViewBindings.findChildViewById(rootView, id);
      if (playerSub42 == null) {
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

      id = R.id.tv_list_offline1;
      AppCompatTextView tvListOffline1 = ViewBindings.findChildViewById(rootView, id);
      if (tvListOffline1 == null) {
        break missingId;
      }

      id = R.id.tv_list_offline2;
      AppCompatTextView tvListOffline2 = ViewBindings.findChildViewById(rootView, id);
      if (tvListOffline2 == null) {
        break missingId;
      }

      id = R.id.tv_list_offline3;
      AppCompatTextView tvListOffline3 = ViewBindings.findChildViewById(rootView, id);
      if (tvListOffline3 == null) {
        break missingId;
      }

      id = R.id.tv_list_offline4;
      AppCompatTextView tvListOffline4 = ViewBindings.findChildViewById(rootView, id);
      if (tvListOffline4 == null) {
        break missingId;
      }

      // Checked after all four tv_list_offline ids and before the containers, following the same
      // alphabetical field order as the rest of bind.
      id = R.id.tv_realplayTimeOver;
      AppCompatTextView tvRealplayTimeOver = ViewBindings.findChildViewById(rootView, id);
      if (tvRealplayTimeOver == null) {
        break missingId;
      }

      // The last four lookups. Reaching past vContainerMain4 means all 49 ids resolved.
      id = R.id.v_container_main1;
      ConstraintLayout vContainerMain1 = ViewBindings.findChildViewById(rootView, id);
      if (vContainerMain1 == null) {
        break missingId;
      }

      id = R.id.v_container_main2;
      ConstraintLayout vContainerMain2 = ViewBindings.findChildViewById(rootView, id);
      if (vContainerMain2 == null) {
        break missingId;
      }

      id = R.id.v_container_main3;
      ConstraintLayout vContainerMain3 = ViewBindings.findChildViewById(rootView, id);
      if (vContainerMain3 == null) {
        break missingId;
      }

      id = R.id.v_container_main4;
      ConstraintLayout vContainerMain4 = ViewBindings.findChildViewById(rootView, id);
      if (vContainerMain4 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again here, so the private root
      // field and clRootView hold the same object. Argument order must match the constructor's
      // parameter order exactly.
      return new ActFourDevicesBinding((ConstraintLayout) rootView, addDevice1, addDevice2,
          addDevice3, addDevice4, bottomTip, chooseDevice, clFourDevices, clRootView, imgBack,
          ivFullscreenOff1, ivFullscreenOff2, ivFullscreenOff3, ivFullscreenOff4, noDeviceTip1,
          noDeviceTip2, noDeviceTip3, noDeviceTip4, offlineMaskLayer1, offlineMaskLayer2,
          offlineMaskLayer3, offlineMaskLayer4, pbLoading1, pbLoading2, pbLoading3, pbLoading4,
          playerMain1, playerMain2, playerMain3, playerMain4, playerSub11, playerSub12, playerSub21,
          playerSub22, playerSub31, playerSub32, playerSub41, playerSub42, tvDeviceName1,
          tvDeviceName2, tvDeviceName3, tvDeviceName4, tvListOffline1, tvListOffline2,
          tvListOffline3, tvListOffline4, tvRealplayTimeOver, vContainerMain1, vContainerMain2,
          vContainerMain3, vContainerMain4);
    }
    // Reached only by a break, so id is always the first id that was not found. getResourceName
    // gives the full name in package:type/entry form. A missing progress bar in slot 3 produces
    // "Missing required view with ID: com.lorvelin.sulink:id/pb_loading3".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing layout view is reported as a NullPointerException whose message carries the full
    // resource name. A binding with a null field is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

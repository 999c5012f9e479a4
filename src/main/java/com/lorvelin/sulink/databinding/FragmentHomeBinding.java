/*
 * Binds the fragment_home layout: an inflate call or a direct bind call yields an object whose
 * final fields point at the ConstraintLayout root and 29 child views found under it, one of which
 * is held as its own ApayviewBinding rather than as a view. bind walks the IDs in a fixed order,
 * stops at the first absent one and reports it through a NullPointerException, so a returned
 * binding has every looked-up view non-null. The fields are set once in the private constructor
 * and never reassigned, so holding the binding keeps the whole view tree reachable.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.customView.CanDraggerLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatTextView btnEdituid;

  @NonNull
  public final CoordinatorLayout cdlTop;

  @NonNull
  public final AppCompatEditText etEdituid;

  @NonNull
  public final AppCompatImageView imgAdd;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView ivCloudicon;

  @NonNull
  public final AppCompatImageView ivCustomerClose;

  @NonNull
  public final AppCompatImageView ivCustomerDrawer;

  @NonNull
  public final AppCompatImageView ivMoveLine;

  @NonNull
  public final AppCompatImageView ivNodata;

  /**
   * Holds a binding object, not a view: bind finds the view with ID ll_apayview and passes it to
   * ApayviewBinding.bind, so its children are reached through this field's own members.
   */
  @NonNull
  public final ApayviewBinding llApayview;

  @NonNull
  public final ConstraintLayout llCloud;

  @NonNull
  public final CanDraggerLayout llCustomer;

  @NonNull
  public final ConstraintLayout llEdituid;

  @NonNull
  public final ConstraintLayout llNodate;

  @NonNull
  public final ConstraintLayout llScrollArea;

  @NonNull
  public final ConstraintLayout llWether;

  @NonNull
  public final LottieAnimationView lottCustomer;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final SmartRefreshLayout srlDevice;

  /**
   * Typed as plain View, so any view class under the statuView ID satisfies the lookup; callers
   * need a cast for anything beyond View members.
   */
  @NonNull
  public final View statuView;

  @NonNull
  public final AppCompatTextView tvCloudPlayback;

  @NonNull
  public final AppCompatTextView tvCloudUpdate;

  /**
   * Declared as AppCompatImageView, so only image view members are available through this field,
   * whatever its name suggests.
   */
  @NonNull
  public final AppCompatImageView tvLsitstyle;

  @NonNull
  public final AppCompatTextView tvPackageTip;

  @NonNull
  public final AppCompatTextView tvReload;

  @NonNull
  public final AppCompatTextView tvTimeline;

  /**
   * Also plain View, so bind places no class requirement on the view under v_cloud_update.
   */
  @NonNull
  public final View vCloudUpdate;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no partly
   * filled binding can be created.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatTextView btnEdituid, @NonNull CoordinatorLayout cdlTop,
      @NonNull AppCompatEditText etEdituid, @NonNull AppCompatImageView imgAdd,
      @NonNull AppCompatImageView imgBg, @NonNull AppCompatImageView ivCloudicon,
      @NonNull AppCompatImageView ivCustomerClose, @NonNull AppCompatImageView ivCustomerDrawer,
      @NonNull AppCompatImageView ivMoveLine, @NonNull AppCompatImageView ivNodata,
      @NonNull ApayviewBinding llApayview, @NonNull ConstraintLayout llCloud,
      @NonNull CanDraggerLayout llCustomer, @NonNull ConstraintLayout llEdituid,
      @NonNull ConstraintLayout llNodate, @NonNull ConstraintLayout llScrollArea,
      @NonNull ConstraintLayout llWether, @NonNull LottieAnimationView lottCustomer,
      @NonNull RecyclerView rvDevice, @NonNull SmartRefreshLayout srlDevice, @NonNull View statuView,
      @NonNull AppCompatTextView tvCloudPlayback, @NonNull AppCompatTextView tvCloudUpdate,
      @NonNull AppCompatImageView tvLsitstyle, @NonNull AppCompatTextView tvPackageTip,
      @NonNull AppCompatTextView tvReload, @NonNull AppCompatTextView tvTimeline,
      @NonNull View vCloudUpdate) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnEdituid = btnEdituid;
    this.cdlTop = cdlTop;
    this.etEdituid = etEdituid;
    this.imgAdd = imgAdd;
    this.imgBg = imgBg;
    this.ivCloudicon = ivCloudicon;
    this.ivCustomerClose = ivCustomerClose;
    this.ivCustomerDrawer = ivCustomerDrawer;
    this.ivMoveLine = ivMoveLine;
    this.ivNodata = ivNodata;
    this.llApayview = llApayview;
    this.llCloud = llCloud;
    this.llCustomer = llCustomer;
    this.llEdituid = llEdituid;
    this.llNodate = llNodate;
    this.llScrollArea = llScrollArea;
    this.llWether = llWether;
    this.lottCustomer = lottCustomer;
    this.rvDevice = rvDevice;
    this.srlDevice = srlDevice;
    this.statuView = statuView;
    this.tvCloudPlayback = tvCloudPlayback;
    this.tvCloudUpdate = tvCloudUpdate;
    this.tvLsitstyle = tvLsitstyle;
    this.tvPackageTip = tvPackageTip;
    this.tvReload = tvReload;
    this.tvTimeline = tvTimeline;
    this.vCloudUpdate = vCloudUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately still lets parent supply layout params during
    // inflation; attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView has already run by this point, so if bind throws for a missing view the root stays
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so a break leaves it holding the first ID that was not
    // found and later IDs are never searched; if both tv_reload and v_cloud_update are absent,
    // only tv_reload is named because it is checked first.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById is generic, so each assignment casts the found view to the declared
      // type; a view of another class under that ID throws ClassCastException here instead of the
      // missing-view error.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_edituid;
      AppCompatTextView btnEdituid = ViewBindings.findChildViewById(rootView, id);
      if (btnEdituid == null) {
        break missingId;
      }

      id = R.id.cdl_top;
      CoordinatorLayout cdlTop = ViewBindings.findChildViewById(rootView, id);
      if (cdlTop == null) {
        break missingId;
      }

      id = R.id.et_edituid;
      AppCompatEditText etEdituid = ViewBindings.findChildViewById(rootView, id);
      if (etEdituid == null) {
        break missingId;
      }

      id = R.id.img_add;
      AppCompatImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_bg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.iv_cloudicon;
      AppCompatImageView ivCloudicon = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudicon == null) {
        break missingId;
      }

      id = R.id.iv_customer_close;
      AppCompatImageView ivCustomerClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerClose == null) {
        break missingId;
      }

      id = R.id.iv_customer_drawer;
      AppCompatImageView ivCustomerDrawer = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerDrawer == null) {
        break missingId;
      }

      id = R.id.iv_move_line;
      AppCompatImageView ivMoveLine = ViewBindings.findChildViewById(rootView, id);
      if (ivMoveLine == null) {
        break missingId;
      }

      id = R.id.iv_nodata;
      AppCompatImageView ivNodata = ViewBindings.findChildViewById(rootView, id);
      if (ivNodata == null) {
        break missingId;
      }

      id = R.id.ll_apayview;
      // Fetched as a plain View because it is only passed on to ApayviewBinding.bind below, not
      // stored itself.
      View llApayview = ViewBindings.findChildViewById(rootView, id);
      if (llApayview == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so if a later ID such as ll_cloud is
      // absent this nested binding is built and then dropped; anything ApayviewBinding.bind throws
      // propagates out of this method uncaught.
      ApayviewBinding binding_llApayview = ApayviewBinding.bind(llApayview);

      id = R.id.ll_cloud;
      ConstraintLayout llCloud = ViewBindings.findChildViewById(rootView, id);
      if (llCloud == null) {
        break missingId;
      }

      id = R.id.ll_customer;
      // The generic lookup casts to CanDraggerLayout at this assignment, so a view of another
      // class under ll_customer throws ClassCastException rather than breaking out.
      CanDraggerLayout llCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llCustomer == null) {
        break missingId;
      }

      id = R.id.ll_edituid;
      ConstraintLayout llEdituid = ViewBindings.findChildViewById(rootView, id);
      if (llEdituid == null) {
        break missingId;
      }

      id = R.id.ll_nodate;
      ConstraintLayout llNodate = ViewBindings.findChildViewById(rootView, id);
      if (llNodate == null) {
        break missingId;
      }

      id = R.id.ll_scroll_area;
      ConstraintLayout llScrollArea = ViewBindings.findChildViewById(rootView, id);
      if (llScrollArea == null) {
        break missingId;
      }

      id = R.id.ll_wether;
      ConstraintLayout llWether = ViewBindings.findChildViewById(rootView, id);
      if (llWether == null) {
        break missingId;
      }

      id = R.id.lott_customer;
      LottieAnimationView lottCustomer = ViewBindings.findChildViewById(rootView, id);
      if (lottCustomer == null) {
        break missingId;
      }

      id = R.id.rv_device;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      id = R.id.srl_device;
      SmartRefreshLayout srlDevice = ViewBindings.findChildViewById(rootView, id);
      if (srlDevice == null) {
        break missingId;
      }

      id = R.id.statuView;
      View statuView = ViewBindings.findChildViewById(rootView, id);
      if (statuView == null) {
        break missingId;
      }

      id = R.id.tv_cloud_playback;
      AppCompatTextView tvCloudPlayback = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudPlayback == null) {
        break missingId;
      }

      id = R.id.tv_cloud_update;
      AppCompatTextView tvCloudUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudUpdate == null) {
        break missingId;
      }

      id = R.id.tv_lsitstyle;
      AppCompatImageView tvLsitstyle = ViewBindings.findChildViewById(rootView, id);
      if (tvLsitstyle == null) {
        break missingId;
      }

      id = R.id.tv_package_tip;
      AppCompatTextView tvPackageTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageTip == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      AppCompatTextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      id = R.id.tv_timeline;
      AppCompatTextView tvTimeline = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeline == null) {
        break missingId;
      }

      id = R.id.v_cloud_update;
      View vCloudUpdate = ViewBindings.findChildViewById(rootView, id);
      if (vCloudUpdate == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all children are found, so a root of
      // another class passes every lookup and then throws ClassCastException.
      return new FragmentHomeBinding((ConstraintLayout) rootView, appBar, btnEdituid, cdlTop,
          etEdituid, imgAdd, imgBg, ivCloudicon, ivCustomerClose, ivCustomerDrawer, ivMoveLine,
          ivNodata, binding_llApayview, llCloud, llCustomer, llEdituid, llNodate, llScrollArea,
          llWether, lottCustomer, rvDevice, srlDevice, statuView, tvCloudPlayback, tvCloudUpdate,
          tvLsitstyle, tvPackageTip, tvReload, tvTimeline, vCloudUpdate);
    }
    // getResourceName turns the int ID back into a package:type/entry string, so the message ends
    // in id/tv_reload when that is the first absent view; this code runs only after a break, never
    // on success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

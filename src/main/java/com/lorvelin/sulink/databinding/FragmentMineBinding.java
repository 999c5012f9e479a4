/*
 * Gives typed access to the views of the fragment_mine layout. These are two rounded images, seven
 * ConstraintLayout containers, a plain View under statuView, seven text views, and the view under
 * ll_ad wrapped in an ItemAdListBinding. inflate builds the layout and passes its root to bind.
 * bind looks up eighteen ids in a fixed order and runs ItemAdListBinding.bind in the middle of
 * that sequence. The first id not found ends the sequence with a NullPointerException naming it,
 * so a returned holder has every field set.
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

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivCloudBg;

  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final ConstraintLayout llAboutus;

  /**
   * A nested binding built from the ll_ad view. That view must be a ConstraintLayout containing
   * fl_root, iv_adclose and ll_adremove, because ItemAdListBinding.bind requires each of them.
   */
  @NonNull
  public final ItemAdListBinding llAd;

  @NonNull
  public final ConstraintLayout llDevpackage;

  @NonNull
  public final ConstraintLayout llFeedback;

  @NonNull
  public final ConstraintLayout llFunc;

  @NonNull
  public final ConstraintLayout llOrder;

  @NonNull
  public final ConstraintLayout llSetting;

  @NonNull
  public final ConstraintLayout llSysmsg;

  /**
   * Typed as View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View statuView;

  @NonNull
  public final AppCompatTextView tvAboutus;

  @NonNull
  public final AppCompatTextView tvDevpackage;

  @NonNull
  public final AppCompatTextView tvFeedback;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOrder;

  @NonNull
  public final AppCompatTextView tvSetting;

  @NonNull
  public final AppCompatTextView tvSysmsg;

  /**
   * Private, so bind is the only producer and passes the root cast to ConstraintLayout.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivCloudBg, @NonNull RoundedImageView ivHeader,
      @NonNull ConstraintLayout llAboutus, @NonNull ItemAdListBinding llAd,
      @NonNull ConstraintLayout llDevpackage, @NonNull ConstraintLayout llFeedback,
      @NonNull ConstraintLayout llFunc, @NonNull ConstraintLayout llOrder,
      @NonNull ConstraintLayout llSetting, @NonNull ConstraintLayout llSysmsg,
      @NonNull View statuView, @NonNull AppCompatTextView tvAboutus,
      @NonNull AppCompatTextView tvDevpackage, @NonNull AppCompatTextView tvFeedback,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvOrder,
      @NonNull AppCompatTextView tvSetting, @NonNull AppCompatTextView tvSysmsg) {
    this.rootView = rootView;
    this.ivCloudBg = ivCloudBg;
    this.ivHeader = ivHeader;
    this.llAboutus = llAboutus;
    this.llAd = llAd;
    this.llDevpackage = llDevpackage;
    this.llFeedback = llFeedback;
    this.llFunc = llFunc;
    this.llOrder = llOrder;
    this.llSetting = llSetting;
    this.llSysmsg = llSysmsg;
    this.statuView = statuView;
    this.tvAboutus = tvAboutus;
    this.tvDevpackage = tvDevpackage;
    this.tvFeedback = tvFeedback;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvSetting = tvSetting;
    this.tvSysmsg = tvSysmsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root keeps its layout params unresolved until added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root is returned, then attaches it when asked; parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block sends any failed lookup to the error code below, with id naming the
    // failure. For example, if the ll_ad view exists but lacks iv_adclose, the exception comes
    // from ItemAdListBinding.bind and names iv_adclose, not ll_ad. In that case ll_devpackage and
    // later ids are never checked.
    missingId: {
      id = R.id.iv_cloud_bg;
      RoundedImageView ivCloudBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudBg == null) {
        break missingId;
      }

      id = R.id.iv_header;
      RoundedImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_aboutus;
      ConstraintLayout llAboutus = ViewBindings.findChildViewById(rootView, id);
      if (llAboutus == null) {
        break missingId;
      }

      id = R.id.ll_ad;
      // Looked up as a plain View because the nested binding does the typing.
      View llAd = ViewBindings.findChildViewById(rootView, id);
      if (llAd == null) {
        break missingId;
      }
      // The nested bind runs partway through, so a failure inside it stops this bind before
      // ll_devpackage through tv_sysmsg are looked up.
      ItemAdListBinding binding_llAd = ItemAdListBinding.bind(llAd);

      id = R.id.ll_devpackage;
      ConstraintLayout llDevpackage = ViewBindings.findChildViewById(rootView, id);
      if (llDevpackage == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      ConstraintLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_func;
      ConstraintLayout llFunc = ViewBindings.findChildViewById(rootView, id);
      if (llFunc == null) {
        break missingId;
      }

      id = R.id.ll_order;
      ConstraintLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      ConstraintLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_sysmsg;
      ConstraintLayout llSysmsg = ViewBindings.findChildViewById(rootView, id);
      if (llSysmsg == null) {
        break missingId;
      }

      id = R.id.statuView;
      // Typed as View, so any view class placed under this id is accepted.
      View statuView = ViewBindings.findChildViewById(rootView, id);
      if (statuView == null) {
        break missingId;
      }

      id = R.id.tv_aboutus;
      AppCompatTextView tvAboutus = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutus == null) {
        break missingId;
      }

      id = R.id.tv_devpackage;
      AppCompatTextView tvDevpackage = ViewBindings.findChildViewById(rootView, id);
      if (tvDevpackage == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      AppCompatTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order;
      AppCompatTextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      AppCompatTextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_sysmsg;
      AppCompatTextView tvSysmsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSysmsg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown instead of the missing-view error.
      return new FragmentMineBinding((ConstraintLayout) rootView, ivCloudBg, ivHeader, llAboutus,
          binding_llAd, llDevpackage, llFeedback, llFunc, llOrder, llSetting, llSysmsg, statuView,
          tvAboutus, tvDevpackage, tvFeedback, tvName, tvOrder, tvSetting, tvSysmsg);
    }
    // Reached only by break, so id is the lookup that returned null in this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

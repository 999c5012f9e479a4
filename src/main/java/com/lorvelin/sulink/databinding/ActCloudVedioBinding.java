/*
 * Wraps the cloud video screen layout as typed final fields: a title bar and two other included
 * layouts as nested bindings, a main and two secondary video players with their containers, a seek
 * bar, date and event lists, a refresh layout, a timeline view, and the download, edit-time and
 * tip controls. inflate builds the tree from R.layout.act_cloud_vedio and passes it to bind, and
 * bind can also be handed a tree built elsewhere. bind looks up each required id in a fixed order,
 * stops at the first one that is absent and reports it by resource name, and otherwise hands all
 * found views to the private constructor. Instances hold no state beyond these references.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aidriving.library_player.NiceVideoPlayer;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.customView.CanDraggerLayout;
import com.lorvelin.sulink.customView.timershaft.View_timeline;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActCloudVedioBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot; its ConstraintLayout type depends on the cast at
   * the end of bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included title bar; its own child views are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final ToptitleBinding cloudvedioTop;

  @NonNull
  public final AppCompatImageView imgBackFullscreen;

  /**
   * Typed as AppCompatTextView, so the layout must declare a text view under img_player_speed, or
   * the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView imgPlayerSpeed;

  @NonNull
  public final AppCompatImageView imgPlayerStatus;

  @NonNull
  public final AppCompatImageView ivCalender;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivEditCorner;

  @NonNull
  public final AppCompatImageView ivFull;

  @NonNull
  public final AppCompatImageView ivLock;

  /**
   * Nested binding built by ApayviewBinding.bind from the view found under ll_apayview.
   */
  @NonNull
  public final ApayviewBinding llApayview;

  @NonNull
  public final ConstraintLayout llCalender;

  /**
   * Nested binding built by CloudadviewBinding.bind from the view found under ll_cloudadview.
   */
  @NonNull
  public final CloudadviewBinding llCloudadview;

  @NonNull
  public final ConstraintLayout llDownload;

  @NonNull
  public final ConstraintLayout llDownloadBtn;

  @NonNull
  public final ConstraintLayout llDownloadTip;

  @NonNull
  public final ConstraintLayout llEdittime;

  @NonNull
  public final ConstraintLayout llEvent;

  @NonNull
  public final ConstraintLayout llPreview;

  @NonNull
  public final ConstraintLayout llUnlockCloudBanner;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * One of three NiceVideoPlayer fields; each is resolved from its own id, so the main and the two
   * secondary players are distinct references.
   */
  @NonNull
  public final NiceVideoPlayer playerMain;

  @NonNull
  public final AppCompatSeekBar playerSeekbar;

  @NonNull
  public final NiceVideoPlayer playerSub1;

  @NonNull
  public final NiceVideoPlayer playerSub2;

  @NonNull
  public final RecyclerView rvDate;

  /**
   * Typed as SwipeRecyclerView while rvDate is a plain RecyclerView; bind casts each one to its
   * declared class, so changing the widget class in the layout requires changing both the field
   * and the matching lookup.
   */
  @NonNull
  public final SwipeRecyclerView rvEvent;

  @NonNull
  public final SmartRefreshLayout srlContent;

  @NonNull
  public final View_timeline tbTimeline;

  @NonNull
  public final AppCompatTextView tvAllTip;

  @NonNull
  public final AppCompatTextView tvChangeTip;

  @NonNull
  public final AppCompatTextView tvDownloadCancel;

  @NonNull
  public final AppCompatTextView tvDownloadOk;

  @NonNull
  public final AppCompatTextView tvDrawerFullscreen;

  @NonNull
  public final AppCompatTextView tvEditTime;

  @NonNull
  public final AppCompatTextView tvEditTimeTip;

  @NonNull
  public final AppCompatTextView tvEventtip;

  @NonNull
  public final AppCompatTextView tvMoveTip;

  /**
   * vAllBlock, vChangeBlock and vMoveBlock are plain View fields, so any widget class under their
   * ids satisfies bind.
   */
  @NonNull
  public final View vAllBlock;

  @NonNull
  public final View vChangeBlock;

  @NonNull
  public final ConstraintLayout vContainerMain;

  /**
   * Declared as CanDraggerLayout, unlike vContainerMain, which is a ConstraintLayout; the lookups
   * in bind cast to exactly these classes.
   */
  @NonNull
  public final CanDraggerLayout vContainerSub1;

  @NonNull
  public final CanDraggerLayout vContainerSub2;

  @NonNull
  public final View vMoveBlock;

  private ActCloudVedioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToptitleBinding cloudvedioTop, @NonNull AppCompatImageView imgBackFullscreen,
      @NonNull AppCompatTextView imgPlayerSpeed, @NonNull AppCompatImageView imgPlayerStatus,
      @NonNull AppCompatImageView ivCalender, @NonNull AppCompatImageView ivDownload,
      @NonNull AppCompatImageView ivEditCorner, @NonNull AppCompatImageView ivFull,
      @NonNull AppCompatImageView ivLock, @NonNull ApayviewBinding llApayview,
      @NonNull ConstraintLayout llCalender, @NonNull CloudadviewBinding llCloudadview,
      @NonNull ConstraintLayout llDownload, @NonNull ConstraintLayout llDownloadBtn,
      @NonNull ConstraintLayout llDownloadTip, @NonNull ConstraintLayout llEdittime,
      @NonNull ConstraintLayout llEvent, @NonNull ConstraintLayout llPreview,
      @NonNull ConstraintLayout llUnlockCloudBanner, @NonNull ProgressBar pbLoading,
      @NonNull NiceVideoPlayer playerMain, @NonNull AppCompatSeekBar playerSeekbar,
      @NonNull NiceVideoPlayer playerSub1, @NonNull NiceVideoPlayer playerSub2,
      @NonNull RecyclerView rvDate, @NonNull SwipeRecyclerView rvEvent,
      @NonNull SmartRefreshLayout srlContent, @NonNull View_timeline tbTimeline,
      @NonNull AppCompatTextView tvAllTip, @NonNull AppCompatTextView tvChangeTip,
      @NonNull AppCompatTextView tvDownloadCancel, @NonNull AppCompatTextView tvDownloadOk,
      @NonNull AppCompatTextView tvDrawerFullscreen, @NonNull AppCompatTextView tvEditTime,
      @NonNull AppCompatTextView tvEditTimeTip, @NonNull AppCompatTextView tvEventtip,
      @NonNull AppCompatTextView tvMoveTip, @NonNull View vAllBlock, @NonNull View vChangeBlock,
      @NonNull ConstraintLayout vContainerMain, @NonNull CanDraggerLayout vContainerSub1,
      @NonNull CanDraggerLayout vContainerSub2, @NonNull View vMoveBlock) {
    this.rootView = rootView;
    this.cloudvedioTop = cloudvedioTop;
    this.imgBackFullscreen = imgBackFullscreen;
    this.imgPlayerSpeed = imgPlayerSpeed;
    this.imgPlayerStatus = imgPlayerStatus;
    this.ivCalender = ivCalender;
    this.ivDownload = ivDownload;
    this.ivEditCorner = ivEditCorner;
    this.ivFull = ivFull;
    this.ivLock = ivLock;
    this.llApayview = llApayview;
    this.llCalender = llCalender;
    this.llCloudadview = llCloudadview;
    this.llDownload = llDownload;
    this.llDownloadBtn = llDownloadBtn;
    this.llDownloadTip = llDownloadTip;
    this.llEdittime = llEdittime;
    this.llEvent = llEvent;
    this.llPreview = llPreview;
    this.llUnlockCloudBanner = llUnlockCloudBanner;
    this.pbLoading = pbLoading;
    this.playerMain = playerMain;
    this.playerSeekbar = playerSeekbar;
    this.playerSub1 = playerSub1;
    this.playerSub2 = playerSub2;
    this.rvDate = rvDate;
    this.rvEvent = rvEvent;
    this.srlContent = srlContent;
    this.tbTimeline = tbTimeline;
    this.tvAllTip = tvAllTip;
    this.tvChangeTip = tvChangeTip;
    this.tvDownloadCancel = tvDownloadCancel;
    this.tvDownloadOk = tvDownloadOk;
    this.tvDrawerFullscreen = tvDrawerFullscreen;
    this.tvEditTime = tvEditTime;
    this.tvEditTimeTip = tvEditTimeTip;
    this.tvEventtip = tvEventtip;
    this.tvMoveTip = tvMoveTip;
    this.vAllBlock = vAllBlock;
    this.vChangeBlock = vChangeBlock;
    this.vContainerMain = vContainerMain;
    this.vContainerSub1 = vContainerSub1;
    this.vContainerSub2 = vContainerSub2;
    this.vMoveBlock = vMoveBlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static ActCloudVedioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCloudVedioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching is done
    // separately below, and only when requested.
    View root = inflater.inflate(R.layout.act_cloud_vedio, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so the tree is already inside the parent when its fields
      // are resolved.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCloudVedioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out with id set to the failing id, which skips the
    // constructor and falls through to the throw.
    missingId: {
      id = R.id.cloudvedio_top;
      // findChildViewById searches the descendants of rootView. The result stays a plain View
      // because it is only handed to ToptitleBinding.bind.
      View cloudvedioTop = ViewBindings.findChildViewById(rootView, id);
      if (cloudvedioTop == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, so any exception from
      // ToptitleBinding.bind propagates from here before the remaining ids are checked.
      ToptitleBinding binding_cloudvedioTop = ToptitleBinding.bind(cloudvedioTop);

      id = R.id.img_back_fullscreen;
      // From here on, the generic return of findChildViewById is cast to the declared variable
      // class; a view of another class under the id gives ClassCastException rather than the
      // missing-view exception.
      AppCompatImageView imgBackFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (imgBackFullscreen == null) {
        break missingId;
      }

      id = R.id.img_player_speed;
      AppCompatTextView imgPlayerSpeed = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayerSpeed == null) {
        break missingId;
      }

      id = R.id.img_player_status;
      AppCompatImageView imgPlayerStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayerStatus == null) {
        break missingId;
      }

      id = R.id.iv_calender;
      AppCompatImageView ivCalender = ViewBindings.findChildViewById(rootView, id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.iv_download;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_edit_corner;
      AppCompatImageView ivEditCorner = ViewBindings.findChildViewById(rootView, id);
      if (ivEditCorner == null) {
        break missingId;
      }

      id = R.id.iv_full;
      AppCompatImageView ivFull = ViewBindings.findChildViewById(rootView, id);
      if (ivFull == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ll_apayview;
      // Kept as View because it is only passed to ApayviewBinding.bind.
      View llApayview = ViewBindings.findChildViewById(rootView, id);
      if (llApayview == null) {
        break missingId;
      }
      ApayviewBinding binding_llApayview = ApayviewBinding.bind(llApayview);

      id = R.id.ll_calender;
      ConstraintLayout llCalender = ViewBindings.findChildViewById(rootView, id);
      if (llCalender == null) {
        break missingId;
      }

      id = R.id.ll_cloudadview;
      // Kept as View because it is only passed to CloudadviewBinding.bind.
      View llCloudadview = ViewBindings.findChildViewById(rootView, id);
      if (llCloudadview == null) {
        break missingId;
      }
      CloudadviewBinding binding_llCloudadview = CloudadviewBinding.bind(llCloudadview);

      id = R.id.ll_download;
      ConstraintLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_download_btn;
      ConstraintLayout llDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadBtn == null) {
        break missingId;
      }

      id = R.id.ll_download_tip;
      ConstraintLayout llDownloadTip = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadTip == null) {
        break missingId;
      }

      id = R.id.ll_edittime;
      ConstraintLayout llEdittime = ViewBindings.findChildViewById(rootView, id);
      if (llEdittime == null) {
        break missingId;
      }

      id = R.id.ll_event;
      ConstraintLayout llEvent = ViewBindings.findChildViewById(rootView, id);
      if (llEvent == null) {
        break missingId;
      }

      id = R.id.ll_preview;
      ConstraintLayout llPreview = ViewBindings.findChildViewById(rootView, id);
      if (llPreview == null) {
        break missingId;
      }

      id = R.id.ll_unlock_cloud_banner;
      ConstraintLayout llUnlockCloudBanner = ViewBindings.findChildViewById(rootView, id);
      if (llUnlockCloudBanner == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.player_main;
      // The three players are looked up independently; for example, a missing player_sub1 is
      // reported even when player_main is present.
      NiceVideoPlayer playerMain = ViewBindings.findChildViewById(rootView, id);
      if (playerMain == null) {
        break missingId;
      }

      id = R.id.player_seekbar;
      AppCompatSeekBar playerSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (playerSeekbar == null) {
        break missingId;
      }

      id = R.id.player_sub1;
      NiceVideoPlayer playerSub1 = ViewBindings.findChildViewById(rootView, id);
      if (playerSub1 == null) {
        break missingId;
      }

      id = R.id.player_sub2;
      NiceVideoPlayer playerSub2 = ViewBindings.findChildViewById(rootView, id);
      if (playerSub2 == null) {
        break missingId;
      }

      id = R.id.rv_date;
      RecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.rv_event;
      SwipeRecyclerView rvEvent = ViewBindings.findChildViewById(rootView, id);
      if (rvEvent == null) {
        break missingId;
      }

      id = R.id.srl_content;
      // The refresh layout is looked up like any other view here; no relation to rvDate or rvEvent
      // is checked by bind.
      SmartRefreshLayout srlContent = ViewBindings.findChildViewById(rootView, id);
      if (srlContent == null) {
        break missingId;
      }

      id = R.id.tb_timeline;
      View_timeline tbTimeline = ViewBindings.findChildViewById(rootView, id);
      if (tbTimeline == null) {
        break missingId;
      }

      id = R.id.tv_all_tip;
      AppCompatTextView tvAllTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTip == null) {
        break missingId;
      }

      id = R.id.tv_change_tip;
      AppCompatTextView tvChangeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTip == null) {
        break missingId;
      }

      id = R.id.tv_download_cancel;
      AppCompatTextView tvDownloadCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadCancel == null) {
        break missingId;
      }

      id = R.id.tv_download_ok;
      AppCompatTextView tvDownloadOk = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadOk == null) {
        break missingId;
      }

      id = R.id.tv_drawer_fullscreen;
      AppCompatTextView tvDrawerFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerFullscreen == null) {
        break missingId;
      }

      id = R.id.tv_edit_time;
      AppCompatTextView tvEditTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTime == null) {
        break missingId;
      }

      id = R.id.tv_edit_time_tip;
      AppCompatTextView tvEditTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTimeTip == null) {
        break missingId;
      }

      id = R.id.tv_eventtip;
      AppCompatTextView tvEventtip = ViewBindings.findChildViewById(rootView, id);
      if (tvEventtip == null) {
        break missingId;
      }

      id = R.id.tv_move_tip;
      AppCompatTextView tvMoveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveTip == null) {
        break missingId;
      }

      id = R.id.v_all_block;
      View vAllBlock = ViewBindings.findChildViewById(rootView, id);
      if (vAllBlock == null) {
        break missingId;
      }

      id = R.id.v_change_block;
      View vChangeBlock = ViewBindings.findChildViewById(rootView, id);
      if (vChangeBlock == null) {
        break missingId;
      }

      id = R.id.v_container_main;
      ConstraintLayout vContainerMain = ViewBindings.findChildViewById(rootView, id);
      if (vContainerMain == null) {
        break missingId;
      }

      id = R.id.v_container_sub1;
      CanDraggerLayout vContainerSub1 = ViewBindings.findChildViewById(rootView, id);
      if (vContainerSub1 == null) {
        break missingId;
      }

      id = R.id.v_container_sub2;
      CanDraggerLayout vContainerSub2 = ViewBindings.findChildViewById(rootView, id);
      if (vContainerSub2 == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every id from cloudvedio_top through
      // v_move_block was found.
      id = R.id.v_move_block;
      View vMoveBlock = ViewBindings.findChildViewById(rootView, id);
      if (vMoveBlock == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree root is not a ConstraintLayout, and this
      // happens only after all the child lookups have succeeded.
      return new ActCloudVedioBinding((ConstraintLayout) rootView, binding_cloudvedioTop,
          imgBackFullscreen, imgPlayerSpeed, imgPlayerStatus, ivCalender, ivDownload, ivEditCorner,
          ivFull, ivLock, binding_llApayview, llCalender, binding_llCloudadview, llDownload,
          llDownloadBtn, llDownloadTip, llEdittime, llEvent, llPreview, llUnlockCloudBanner,
          pbLoading, playerMain, playerSeekbar, playerSub1, playerSub2, rvDate, rvEvent, srlContent,
          tbTimeline, tvAllTip, tvChangeTip, tvDownloadCancel, tvDownloadOk, tvDrawerFullscreen,
          tvEditTime, tvEditTimeTip, tvEventtip, tvMoveTip, vAllBlock, vChangeBlock,
          vContainerMain, vContainerSub1, vContainerSub2, vMoveBlock);
    }
    // getResourceName maps the int id back to package:id/entry. For example, if srl_content is
    // absent, the message names ...:id/srl_content, and later ids such as tb_timeline are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

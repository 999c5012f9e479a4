/*
 * Holds typed references to the views that bind looks up in the act_tf_vedio layout, so screen
 * code reaches them as fields instead of searching by id each time. Both inflate methods build the
 * layout and pass its root to bind. bind resolves the views one at a time in a fixed order, and
 * the first id it cannot find becomes the message of an exception. The ll_apayview and tfvedio_top
 * entries are wrapped in their own binding objects instead of being kept as plain views. Once
 * built, the object only holds final references and keeps no other state.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aidriving.library_core.manager.deviceControl.view.ScaleTextureView;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.customView.CanDraggerLayout;
import com.lorvelin.sulink.customView.ObservableScrollerView;
import com.lorvelin.sulink.customView.timershaft.View_timeline;

/**
 * Implements ViewBinding, whose only demand here is getRoot. The constructor is private, so
 * instances exist only through bind, and bind creates one only after every lookup has succeeded.
 */
public final class ActTfVedioBinding implements ViewBinding {
    /**
     * Private, and reachable only through getRoot. It is typed as ConstraintLayout because bind
     * casts the view it receives to that class, so the layout's outermost element must be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline baseLine;

    @NonNull
    public final AppCompatImageView imgBackFullscreen;

    @NonNull
    public final AppCompatImageView imgPlayerPhoto;

    /**
     * Declared as a text view despite its img prefix. bind looks up img_player_speed with this
     * same type, so the layout must place a text view, or a subclass of one, under that id, or the
     * assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final AppCompatTextView imgPlayerSpeed;

    @NonNull
    public final AppCompatImageView imgPlayerStatus;

    @NonNull
    public final AppCompatImageView imgPlayerVoice;

    @NonNull
    public final AppCompatImageView ivCalender;

    @NonNull
    public final AppCompatImageView ivDownload;

    @NonNull
    public final AppCompatImageView ivEditCorner;

    @NonNull
    public final AppCompatImageView ivFull;

    /**
     * Like imgPlayerSpeed, this field and the next two are text views under iv_ ids, and the same
     * type rule applies to each of them.
     */
    @NonNull
    public final AppCompatTextView ivLifeCycle;

    @NonNull
    public final AppCompatTextView ivNotfBtn;

    @NonNull
    public final AppCompatTextView ivNotfTip;

    /**
     * Holds the binding that ApayviewBinding.bind builds from the view under ll_apayview, not that
     * view itself. The children inside it are reached through this object's own fields.
     */
    @NonNull
    public final ApayviewBinding llApayview;

    @NonNull
    public final ConstraintLayout llCalender;

    @NonNull
    public final ConstraintLayout llEdittime;

    @NonNull
    public final ConstraintLayout llHastf;

    @NonNull
    public final ConstraintLayout llNotfTips;

    @NonNull
    public final ConstraintLayout llOperator;

    @NonNull
    public final ConstraintLayout llPreview;

    @NonNull
    public final ProgressBar pbLoading;

    /**
     * The three player fields each come from their own id (player_main, player_sub1, player_sub2).
     * Nothing in this class links them to one another or to the container fields below.
     */
    @NonNull
    public final ScaleTextureView playerMain;

    @NonNull
    public final ScaleTextureView playerSub1;

    @NonNull
    public final ScaleTextureView playerSub2;

    @NonNull
    public final RecyclerView rvDate;

    @NonNull
    public final ObservableScrollerView srlContent;

    @NonNull
    public final View_timeline tbTimeline;

    /**
     * Holds the result of ToptitleBinding.bind on the view found under tfvedio_top, in the same
     * way that llApayview wraps its view.
     */
    @NonNull
    public final ToptitleBinding tfvedioTop;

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
    public final AppCompatTextView tvNotfTip1;

    @NonNull
    public final AppCompatTextView tvOffline;

    @NonNull
    public final ConstraintLayout vContainerMain;

    @NonNull
    public final CanDraggerLayout vContainerSub1;

    @NonNull
    public final CanDraggerLayout vContainerSub2;

    /**
     * Stores each argument as given, with no checks. Callers need not guard against nulls, because
     * bind reaches this constructor only after all 38 lookups have returned non-null.
     */
    private ActTfVedioBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline baseLine,
            @NonNull AppCompatImageView imgBackFullscreen, @NonNull AppCompatImageView imgPlayerPhoto,
            @NonNull AppCompatTextView imgPlayerSpeed, @NonNull AppCompatImageView imgPlayerStatus,
            @NonNull AppCompatImageView imgPlayerVoice, @NonNull AppCompatImageView ivCalender,
            @NonNull AppCompatImageView ivDownload, @NonNull AppCompatImageView ivEditCorner,
            @NonNull AppCompatImageView ivFull, @NonNull AppCompatTextView ivLifeCycle,
            @NonNull AppCompatTextView ivNotfBtn, @NonNull AppCompatTextView ivNotfTip,
            @NonNull ApayviewBinding llApayview, @NonNull ConstraintLayout llCalender,
            @NonNull ConstraintLayout llEdittime, @NonNull ConstraintLayout llHastf,
            @NonNull ConstraintLayout llNotfTips, @NonNull ConstraintLayout llOperator,
            @NonNull ConstraintLayout llPreview, @NonNull ProgressBar pbLoading,
            @NonNull ScaleTextureView playerMain, @NonNull ScaleTextureView playerSub1,
            @NonNull ScaleTextureView playerSub2, @NonNull RecyclerView rvDate,
            @NonNull ObservableScrollerView srlContent, @NonNull View_timeline tbTimeline,
            @NonNull ToptitleBinding tfvedioTop, @NonNull AppCompatTextView tvDownloadCancel,
            @NonNull AppCompatTextView tvDownloadOk, @NonNull AppCompatTextView tvDrawerFullscreen,
            @NonNull AppCompatTextView tvEditTime, @NonNull AppCompatTextView tvEditTimeTip,
            @NonNull AppCompatTextView tvNotfTip1, @NonNull AppCompatTextView tvOffline,
            @NonNull ConstraintLayout vContainerMain, @NonNull CanDraggerLayout vContainerSub1,
            @NonNull CanDraggerLayout vContainerSub2) {
        this.rootView = rootView;
        this.baseLine = baseLine;
        this.imgBackFullscreen = imgBackFullscreen;
        this.imgPlayerPhoto = imgPlayerPhoto;
        this.imgPlayerSpeed = imgPlayerSpeed;
        this.imgPlayerStatus = imgPlayerStatus;
        this.imgPlayerVoice = imgPlayerVoice;
        this.ivCalender = ivCalender;
        this.ivDownload = ivDownload;
        this.ivEditCorner = ivEditCorner;
        this.ivFull = ivFull;
        this.ivLifeCycle = ivLifeCycle;
        this.ivNotfBtn = ivNotfBtn;
        this.ivNotfTip = ivNotfTip;
        this.llApayview = llApayview;
        this.llCalender = llCalender;
        this.llEdittime = llEdittime;
        this.llHastf = llHastf;
        this.llNotfTips = llNotfTips;
        this.llOperator = llOperator;
        this.llPreview = llPreview;
        this.pbLoading = pbLoading;
        this.playerMain = playerMain;
        this.playerSub1 = playerSub1;
        this.playerSub2 = playerSub2;
        this.rvDate = rvDate;
        this.srlContent = srlContent;
        this.tbTimeline = tbTimeline;
        this.tfvedioTop = tfvedioTop;
        this.tvDownloadCancel = tvDownloadCancel;
        this.tvDownloadOk = tvDownloadOk;
        this.tvDrawerFullscreen = tvDrawerFullscreen;
        this.tvEditTime = tvEditTime;
        this.tvEditTimeTip = tvEditTimeTip;
        this.tvNotfTip1 = tvNotfTip1;
        this.tvOffline = tvOffline;
        this.vContainerMain = vContainerMain;
        this.vContainerSub1 = vContainerSub1;
        this.vContainerSub2 = vContainerSub2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object that bind received, already cast to ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static ActTfVedioBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToParent false. LayoutInflater then ignores the layout_
        // attributes of the root element, since there is no parent to build layout params from;
        // the caller supplies those when it adds the root somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActTfVedioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, even when the caller asks to attach. With true,
        // LayoutInflater returns the parent rather than the new layout root, and bind would then
        // search and cast the wrong view. Passing parent still lets the root's layout params be
        // built from it.
        View root = inflater.inflate(R.layout.act_tf_vedio, parent, false);
        // parent is used here only when attachToParent is true, so a caller passing true must also
        // pass a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing view raises the exception from bind at this point. By then the root may
        // already have been added to parent.
        return bind(root);
    }

    @NonNull
    public static ActTfVedioBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            // Lookups run in this order, and id is reassigned before each one. When one fails, id
            // still names the view that was not found, while the ids of views found earlier have
            // been overwritten.
            id = R.id.base_line;
            // findChildViewById is generic, so the cast to Guideline happens at this assignment. A
            // view of another class under base_line throws ClassCastException here instead of
            // taking the missing-view path.
            Guideline baseLine = ViewBindings.findChildViewById(rootView, id);
            if (baseLine == null) {
                break missingId;
            }

            id = R.id.img_back_fullscreen;
            AppCompatImageView imgBackFullscreen = ViewBindings.findChildViewById(rootView, id);
            if (imgBackFullscreen == null) {
                break missingId;
            }

            id = R.id.img_player_photo;
            AppCompatImageView imgPlayerPhoto = ViewBindings.findChildViewById(rootView, id);
            if (imgPlayerPhoto == null) {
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

            id = R.id.img_player_voice;
            AppCompatImageView imgPlayerVoice = ViewBindings.findChildViewById(rootView, id);
            if (imgPlayerVoice == null) {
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

            id = R.id.iv_life_cycle;
            AppCompatTextView ivLifeCycle = ViewBindings.findChildViewById(rootView, id);
            if (ivLifeCycle == null) {
                break missingId;
            }

            id = R.id.iv_notf_btn;
            AppCompatTextView ivNotfBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivNotfBtn == null) {
                break missingId;
            }

            id = R.id.iv_notf_tip;
            AppCompatTextView ivNotfTip = ViewBindings.findChildViewById(rootView, id);
            if (ivNotfTip == null) {
                break missingId;
            }

            id = R.id.ll_apayview;
            // Looked up as a plain View, because only the nested binding built from it is kept and
            // no field stores this view directly.
            View llApayview = ViewBindings.findChildViewById(rootView, id);
            if (llApayview == null) {
                break missingId;
            }
            // Runs as soon as the view is found, before the remaining lookups. Whatever
            // ApayviewBinding.bind requires of its own children must therefore already hold at
            // this point.
            ApayviewBinding binding_llApayview = ApayviewBinding.bind(llApayview);

            id = R.id.ll_calender;
            ConstraintLayout llCalender = ViewBindings.findChildViewById(rootView, id);
            if (llCalender == null) {
                break missingId;
            }

            id = R.id.ll_edittime;
            ConstraintLayout llEdittime = ViewBindings.findChildViewById(rootView, id);
            if (llEdittime == null) {
                break missingId;
            }

            id = R.id.ll_hastf;
            ConstraintLayout llHastf = ViewBindings.findChildViewById(rootView, id);
            if (llHastf == null) {
                break missingId;
            }

            id = R.id.ll_notf_tips;
            ConstraintLayout llNotfTips = ViewBindings.findChildViewById(rootView, id);
            if (llNotfTips == null) {
                break missingId;
            }

            id = R.id.ll_operator;
            ConstraintLayout llOperator = ViewBindings.findChildViewById(rootView, id);
            if (llOperator == null) {
                break missingId;
            }

            id = R.id.ll_preview;
            ConstraintLayout llPreview = ViewBindings.findChildViewById(rootView, id);
            if (llPreview == null) {
                break missingId;
            }

            id = R.id.pb_loading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.player_main;
            // The three player lookups follow the same pattern as every other entry: on a null
            // result, control breaks out with id set to that player's id.
            ScaleTextureView playerMain = ViewBindings.findChildViewById(rootView, id);
            if (playerMain == null) {
                break missingId;
            }

            id = R.id.player_sub1;
            ScaleTextureView playerSub1 = ViewBindings.findChildViewById(rootView, id);
            if (playerSub1 == null) {
                break missingId;
            }

            id = R.id.player_sub2;
            ScaleTextureView playerSub2 = ViewBindings.findChildViewById(rootView, id);
            if (playerSub2 == null) {
                break missingId;
            }

            id = R.id.rv_date;
            RecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
            if (rvDate == null) {
                break missingId;
            }

            id = R.id.srl_content;
            ObservableScrollerView srlContent = ViewBindings.findChildViewById(rootView, id);
            if (srlContent == null) {
                break missingId;
            }

            id = R.id.tb_timeline;
            View_timeline tbTimeline = ViewBindings.findChildViewById(rootView, id);
            if (tbTimeline == null) {
                break missingId;
            }

            id = R.id.tfvedio_top;
            // As with ll_apayview, only the nested binding built from this view is stored, so the
            // lookup type is plain View.
            View tfvedioTop = ViewBindings.findChildViewById(rootView, id);
            if (tfvedioTop == null) {
                break missingId;
            }
            // ToptitleBinding.bind is called here, in the middle of the sequence. If it throws,
            // nothing built so far is kept, because no binding object exists yet.
            ToptitleBinding binding_tfvedioTop = ToptitleBinding.bind(tfvedioTop);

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

            id = R.id.tv_notf_tip1;
            AppCompatTextView tvNotfTip1 = ViewBindings.findChildViewById(rootView, id);
            if (tvNotfTip1 == null) {
                break missingId;
            }

            id = R.id.tv_offline;
            AppCompatTextView tvOffline = ViewBindings.findChildViewById(rootView, id);
            if (tvOffline == null) {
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
            // This is the final lookup. If it succeeds, every local variable is non-null, and
            // control reaches the return below rather than breaking out.
            CanDraggerLayout vContainerSub2 = ViewBindings.findChildViewById(rootView, id);
            if (vContainerSub2 == null) {
                break missingId;
            }

            // Reached only when no break ran. The cast requires rootView to be a ConstraintLayout,
            // and the argument order must match the constructor's parameter list exactly, because
            // several neighbouring parameters share the same type and a swap would still compile.
            return new ActTfVedioBinding((ConstraintLayout) rootView, baseLine, imgBackFullscreen, imgPlayerPhoto,
                    imgPlayerSpeed, imgPlayerStatus, imgPlayerVoice, ivCalender, ivDownload, ivEditCorner, ivFull,
                    ivLifeCycle, ivNotfBtn, ivNotfTip, binding_llApayview, llCalender, llEdittime, llHastf, llNotfTips,
                    llOperator, llPreview, pbLoading, playerMain, playerSub1, playerSub2, rvDate, srlContent,
                    tbTimeline, binding_tfvedioTop, tvDownloadCancel, tvDownloadOk, tvDrawerFullscreen, tvEditTime,
                    tvEditTimeTip, tvNotfTip1, tvOffline, vContainerMain, vContainerSub1, vContainerSub2);
        }
        // Only a break reaches this line, because the block's one normal exit is the return above.
        // getResourceName turns the leftover id into a package:type/entry string; for example, a
        // missing ll_apayview yields a name ending in id/ll_apayview.
        String missingId = rootView.getResources().getResourceName(id);
        // Surfaces the missing view as a NullPointerException carrying the resource name. No
        // partly filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

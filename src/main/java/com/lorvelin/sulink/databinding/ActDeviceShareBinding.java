/*
 * Inflates or wraps the act_device_share layout and exposes its root and fifteen views as final
 * fields, including a RecyclerView and a nested ToptitleBinding for the deviceshare_top view.
 * inflate creates the view tree and then calls bind, and bind is also the entry point for a view
 * tree built some other way. bind checks the required IDs in a fixed order and either passes them
 * all to the private constructor or throws on the first one missing. After construction the fields
 * never change, and each one refers to a view inside the tree returned by getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;

public final class ActDeviceShareBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; bind casts it from the View it was given.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView btnQrcodeShare;

    /**
     * A nested binding for the view with ID deviceshare_top, created in bind as soon as that view
     * is found.
     */
    @NonNull
    public final ToptitleBinding deviceshareTop;

    @NonNull
    public final AppCompatImageView ivAgreeAll;

    @NonNull
    public final AppCompatImageView ivAgreeLook;

    @NonNull
    public final AppCompatImageView ivShareQrcode;

    @NonNull
    public final ConstraintLayout llPermissionAll;

    @NonNull
    public final ConstraintLayout llPermissionLook;

    @NonNull
    public final ConstraintLayout llQrcodeShare;

    /**
     * Only the RecyclerView view is stored; nothing here sets its adapter or layout manager, so
     * that is left to the caller.
     */
    @NonNull
    public final RecyclerView rvShare;

    @NonNull
    public final AppCompatTextView tvPermissionAll;

    @NonNull
    public final AppCompatTextView tvPermissionAllTip;

    @NonNull
    public final AppCompatTextView tvPermissionLook;

    @NonNull
    public final AppCompatTextView tvPermissionLookTip;

    @NonNull
    public final AppCompatTextView tvShareQrcodeTip;

    @NonNull
    public final AppCompatTextView tvSharedListTip;

    /**
     * Only bind calls this, after every argument has been found non-null; the constructor just
     * copies the sixteen references.
     */
    private ActDeviceShareBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btnQrcodeShare, @NonNull ToptitleBinding deviceshareTop,
            @NonNull AppCompatImageView ivAgreeAll, @NonNull AppCompatImageView ivAgreeLook,
            @NonNull AppCompatImageView ivShareQrcode, @NonNull ConstraintLayout llPermissionAll,
            @NonNull ConstraintLayout llPermissionLook, @NonNull ConstraintLayout llQrcodeShare,
            @NonNull RecyclerView rvShare, @NonNull AppCompatTextView tvPermissionAll,
            @NonNull AppCompatTextView tvPermissionAllTip,
            @NonNull AppCompatTextView tvPermissionLook,
            @NonNull AppCompatTextView tvPermissionLookTip,
            @NonNull AppCompatTextView tvShareQrcodeTip,
            @NonNull AppCompatTextView tvSharedListTip) {
        this.rootView = rootView;
        this.btnQrcodeShare = btnQrcodeShare;
        this.deviceshareTop = deviceshareTop;
        this.ivAgreeAll = ivAgreeAll;
        this.ivAgreeLook = ivAgreeLook;
        this.ivShareQrcode = ivShareQrcode;
        this.llPermissionAll = llPermissionAll;
        this.llPermissionLook = llPermissionLook;
        this.llQrcodeShare = llQrcodeShare;
        this.rvShare = rvShare;
        this.tvPermissionAll = tvPermissionAll;
        this.tvPermissionAllTip = tvPermissionAllTip;
        this.tvPermissionLook = tvPermissionLook;
        this.tvPermissionLookTip = tvPermissionLookTip;
        this.tvShareQrcodeTip = tvShareQrcodeTip;
        this.tvSharedListTip = tvSharedListTip;
    }

    /**
     * Gives back the layout's own root, never the parent passed to inflate.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument overload with a null parent and attachToParent false; the result
     * is not yet part of any hierarchy.
     */
    @NonNull
    public static ActDeviceShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActDeviceShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it always returns the layout root that bind
        // expects; when parent is given it is used only to build layout params at this step.
        View root = inflater.inflate(R.layout.act_device_share, parent, false);
        if (attachToParent) {
            // Adding after inflation gives the same placement as attaching inside the inflater.
            // parent is required here even though it is marked Nullable.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Any view can be passed in, as long as all fifteen IDs can be found below it and it is itself
     * a ConstraintLayout.
     */
    @NonNull
    public static ActDeviceShareBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its ID.
        int id;
        // Declaring id outside this block keeps its last value available to the throw that follows
        // when a break leaves the block early.
        missingId: {
            id = R.id.btn_qrcode_share;
            // btn_qrcode_share is checked first, so when the whole layout is wrong the message
            // names this ID.
            AppCompatTextView btnQrcodeShare = ViewBindings.findChildViewById(rootView, id);
            if (btnQrcodeShare == null) {
                break missingId;
            }

            id = R.id.deviceshare_top;
            // Fetched as a plain View because it is only passed on to ToptitleBinding.bind, not
            // stored directly.
            View deviceshareTop = ViewBindings.findChildViewById(rootView, id);
            if (deviceshareTop == null) {
                break missingId;
            }
            // This runs second, before the other thirteen lookups, so an error from the nested
            // binding is raised before any later missing view can be reported.
            ToptitleBinding binding_deviceshareTop = ToptitleBinding.bind(deviceshareTop);

            id = R.id.iv_agree_all;
            AppCompatImageView ivAgreeAll = ViewBindings.findChildViewById(rootView, id);
            if (ivAgreeAll == null) {
                break missingId;
            }

            id = R.id.iv_agree_look;
            AppCompatImageView ivAgreeLook = ViewBindings.findChildViewById(rootView, id);
            if (ivAgreeLook == null) {
                break missingId;
            }

            id = R.id.iv_share_qrcode;
            AppCompatImageView ivShareQrcode = ViewBindings.findChildViewById(rootView, id);
            if (ivShareQrcode == null) {
                break missingId;
            }

            id = R.id.ll_permission_all;
            ConstraintLayout llPermissionAll = ViewBindings.findChildViewById(rootView, id);
            if (llPermissionAll == null) {
                break missingId;
            }

            id = R.id.ll_permission_look;
            ConstraintLayout llPermissionLook = ViewBindings.findChildViewById(rootView, id);
            if (llPermissionLook == null) {
                break missingId;
            }

            id = R.id.ll_qrcode_share;
            ConstraintLayout llQrcodeShare = ViewBindings.findChildViewById(rootView, id);
            if (llQrcodeShare == null) {
                break missingId;
            }

            id = R.id.rv_share;
            // A view with this ID that is not a RecyclerView makes the inferred cast throw
            // ClassCastException instead of the missing-view message.
            RecyclerView rvShare = ViewBindings.findChildViewById(rootView, id);
            if (rvShare == null) {
                break missingId;
            }

            id = R.id.tv_permission_all;
            AppCompatTextView tvPermissionAll = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionAll == null) {
                break missingId;
            }

            id = R.id.tv_permission_all_tip;
            AppCompatTextView tvPermissionAllTip = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionAllTip == null) {
                break missingId;
            }

            id = R.id.tv_permission_look;
            AppCompatTextView tvPermissionLook = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionLook == null) {
                break missingId;
            }

            id = R.id.tv_permission_look_tip;
            AppCompatTextView tvPermissionLookTip = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionLookTip == null) {
                break missingId;
            }

            id = R.id.tv_share_qrcode_tip;
            AppCompatTextView tvShareQrcodeTip = ViewBindings.findChildViewById(rootView, id);
            if (tvShareQrcodeTip == null) {
                break missingId;
            }

            id = R.id.tv_shared_list_tip;
            AppCompatTextView tvSharedListTip = ViewBindings.findChildViewById(rootView, id);
            if (tvSharedListTip == null) {
                break missingId;
            }

            // Reached only after every lookup has passed; rootView is cast to ConstraintLayout
            // here, so a root of another class fails at this point and not earlier.
            return new ActDeviceShareBinding((ConstraintLayout) rootView, btnQrcodeShare,
                    binding_deviceshareTop, ivAgreeAll, ivAgreeLook, ivShareQrcode, llPermissionAll,
                    llPermissionLook, llQrcodeShare, rvShare, tvPermissionAll, tvPermissionAllTip,
                    tvPermissionLook, tvPermissionLookTip, tvShareQrcodeTip, tvSharedListTip);
        }
        // id is the ID whose lookup returned null, and it resolves to a name like
        // "com.lorvelin.sulink:id/rv_share".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

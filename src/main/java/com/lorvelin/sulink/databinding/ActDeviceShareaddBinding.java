/*
 * Inflates or wraps the act_device_shareadd layout and exposes its root and nineteen views as
 * final fields: two AppCompatEditText inputs, several text and image views, containers, and a
 * nested ToptitleBinding for shareadd_top. Each inflate overload produces a view tree and passes
 * it to bind, which looks up every required ID in a fixed order and builds one instance through
 * the private constructor. The first ID that cannot be found ends the search with a
 * NullPointerException that names it, so a half-filled binding is never returned. Fields are final
 * and set only once.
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

public final class ActDeviceShareaddBinding implements ViewBinding {
    /**
     * Not public: callers get it through getRoot, typed as ConstraintLayout because bind casts it
     * that way.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Several IDs here, such as iv_agree_all and tv_permission_all, also appear in the
     * act_device_share binding; each search stays within its own rootView, so matching IDs in the
     * other layout do not interfere.
     */
    @NonNull
    public final AppCompatEditText etRemark;

    @NonNull
    public final AppCompatEditText etUseraccount;

    @NonNull
    public final AppCompatImageView ivAgreeAll;

    @NonNull
    public final AppCompatImageView ivAgreeLook;

    @NonNull
    public final ConstraintLayout llEtRemark;

    @NonNull
    public final ConstraintLayout llEtUseraccount;

    @NonNull
    public final ConstraintLayout llPermission;

    @NonNull
    public final ConstraintLayout llPermissionAll;

    @NonNull
    public final ConstraintLayout llPermissionLook;

    /**
     * A nested binding rather than a view, built by passing the view found under shareadd_top to
     * ToptitleBinding.bind.
     */
    @NonNull
    public final ToptitleBinding shareaddTop;

    @NonNull
    public final AppCompatTextView tvOk;

    @NonNull
    public final AppCompatTextView tvPermissionAll;

    @NonNull
    public final AppCompatTextView tvPermissionAllTip;

    @NonNull
    public final AppCompatTextView tvPermissionLook;

    @NonNull
    public final AppCompatTextView tvPermissionLookTip;

    @NonNull
    public final AppCompatTextView tvPermissionTip;

    @NonNull
    public final AppCompatTextView tvRemarkTip;

    @NonNull
    public final AppCompatTextView tvUseraccount;

    @NonNull
    public final AppCompatTextView tvUseraccountTip;

    /**
     * Nineteen views plus the root come in already checked by bind, in the same order as the
     * lookups; the constructor adds no validation of its own.
     */
    private ActDeviceShareaddBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText etRemark, @NonNull AppCompatEditText etUseraccount,
            @NonNull AppCompatImageView ivAgreeAll, @NonNull AppCompatImageView ivAgreeLook,
            @NonNull ConstraintLayout llEtRemark, @NonNull ConstraintLayout llEtUseraccount,
            @NonNull ConstraintLayout llPermission, @NonNull ConstraintLayout llPermissionAll,
            @NonNull ConstraintLayout llPermissionLook, @NonNull ToptitleBinding shareaddTop,
            @NonNull AppCompatTextView tvOk, @NonNull AppCompatTextView tvPermissionAll,
            @NonNull AppCompatTextView tvPermissionAllTip,
            @NonNull AppCompatTextView tvPermissionLook,
            @NonNull AppCompatTextView tvPermissionLookTip,
            @NonNull AppCompatTextView tvPermissionTip, @NonNull AppCompatTextView tvRemarkTip,
            @NonNull AppCompatTextView tvUseraccount, @NonNull AppCompatTextView tvUseraccountTip) {
        this.rootView = rootView;
        this.etRemark = etRemark;
        this.etUseraccount = etUseraccount;
        this.ivAgreeAll = ivAgreeAll;
        this.ivAgreeLook = ivAgreeLook;
        this.llEtRemark = llEtRemark;
        this.llEtUseraccount = llEtUseraccount;
        this.llPermission = llPermission;
        this.llPermissionAll = llPermissionAll;
        this.llPermissionLook = llPermissionLook;
        this.shareaddTop = shareaddTop;
        this.tvOk = tvOk;
        this.tvPermissionAll = tvPermissionAll;
        this.tvPermissionAllTip = tvPermissionAllTip;
        this.tvPermissionLook = tvPermissionLook;
        this.tvPermissionLookTip = tvPermissionLookTip;
        this.tvPermissionTip = tvPermissionTip;
        this.tvRemarkTip = tvRemarkTip;
        this.tvUseraccount = tvUseraccount;
        this.tvUseraccountTip = tvUseraccountTip;
    }

    /**
     * Always the top view of this layout, whether it was inflated here or handed to bind by the
     * caller.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater cannot build layout params from a parent, and nothing is
     * attached; the caller decides where the root goes.
     */
    @NonNull
    public static ActDeviceShareaddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActDeviceShareaddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout root instead of parent, which is what
        // bind must receive; attaching happens in the next step if asked.
        View root = inflater.inflate(R.layout.act_device_shareadd, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent fails here with a NullPointerException before
            // bind is reached.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The given view must contain all nineteen IDs in its subtree and must itself be a
     * ConstraintLayout; the first condition is checked lookup by lookup, the second only at the
     * final cast.
     */
    @NonNull
    public static ActDeviceShareaddBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its ID.
        int id;
        // Every failed check breaks out of this labelled block, skipping the return; id is left
        // naming the view whose lookup gave null.
        missingId: {
            id = R.id.et_remark;
            // The lookup result is cast by generic inference to AppCompatEditText, so a view with
            // this ID of another class throws ClassCastException rather than reaching the
            // missing-view path.
            AppCompatEditText etRemark = ViewBindings.findChildViewById(rootView, id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.et_useraccount;
            AppCompatEditText etUseraccount = ViewBindings.findChildViewById(rootView, id);
            if (etUseraccount == null) {
                break missingId;
            }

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

            id = R.id.ll_et_remark;
            ConstraintLayout llEtRemark = ViewBindings.findChildViewById(rootView, id);
            if (llEtRemark == null) {
                break missingId;
            }

            id = R.id.ll_et_useraccount;
            ConstraintLayout llEtUseraccount = ViewBindings.findChildViewById(rootView, id);
            if (llEtUseraccount == null) {
                break missingId;
            }

            id = R.id.ll_permission;
            ConstraintLayout llPermission = ViewBindings.findChildViewById(rootView, id);
            if (llPermission == null) {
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

            id = R.id.shareadd_top;
            // Stored under a plain View type because the next step wraps it instead of keeping it
            // as a field.
            View shareaddTop = ViewBindings.findChildViewById(rootView, id);
            if (shareaddTop == null) {
                break missingId;
            }
            // Runs tenth, after the first nine lookups have passed; anything thrown from the
            // nested bind comes before any check of tv_ok and the views after it.
            ToptitleBinding binding_shareaddTop = ToptitleBinding.bind(shareaddTop);

            id = R.id.tv_ok;
            AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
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

            id = R.id.tv_permission_tip;
            AppCompatTextView tvPermissionTip = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionTip == null) {
                break missingId;
            }

            id = R.id.tv_remark_tip;
            AppCompatTextView tvRemarkTip = ViewBindings.findChildViewById(rootView, id);
            if (tvRemarkTip == null) {
                break missingId;
            }

            id = R.id.tv_useraccount;
            AppCompatTextView tvUseraccount = ViewBindings.findChildViewById(rootView, id);
            if (tvUseraccount == null) {
                break missingId;
            }

            // As the last lookup, tv_useraccount_tip is named in the message only when all
            // eighteen earlier views exist; if both tv_ok and this view are missing, tv_ok is
            // reported.
            id = R.id.tv_useraccount_tip;
            AppCompatTextView tvUseraccountTip = ViewBindings.findChildViewById(rootView, id);
            if (tvUseraccountTip == null) {
                break missingId;
            }

            // All nineteen lookups have passed by this point; the ConstraintLayout cast of
            // rootView is applied here, so a root of another class throws ClassCastException only
            // now.
            return new ActDeviceShareaddBinding((ConstraintLayout) rootView, etRemark, etUseraccount,
                    ivAgreeAll, ivAgreeLook, llEtRemark, llEtUseraccount, llPermission,
                    llPermissionAll, llPermissionLook, binding_shareaddTop, tvOk, tvPermissionAll,
                    tvPermissionAllTip, tvPermissionLook, tvPermissionLookTip, tvPermissionTip,
                    tvRemarkTip, tvUseraccount, tvUseraccountTip);
        }
        // id holds the lookup that failed, so the message reads like "Missing required view with
        // ID: com.lorvelin.sulink:id/tv_ok".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

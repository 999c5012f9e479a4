/*
 * Binds the item_callsetlist layout to typed fields for its ConstraintLayout root and six
 * children. inflate produces the tree and delegates to bind. bind resolves each child by id in a
 * fixed order and returns the binding only when all six are found, otherwise throwing with the
 * first missing id. The root is exposed twice, as getRoot() and as llCallset.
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

public final class ItemCallsetlistBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivSelected;

    @NonNull
    public final ConstraintLayout llCallset;

    @NonNull
    public final ConstraintLayout llNicknameFlag;

    @NonNull
    public final AppCompatTextView tvAccount;

    @NonNull
    public final AppCompatTextView tvNickname;

    @NonNull
    public final AppCompatTextView tvNicknameFlag;

    /**
     * Held as a plain View, so a view of any class carrying the v_line id satisfies the lookup.
     */
    @NonNull
    public final View vLine;

    /**
     * bind passes the same object as both rootView and llCallset.
     */
    private ItemCallsetlistBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivSelected,
                                   @NonNull ConstraintLayout llCallset, @NonNull ConstraintLayout llNicknameFlag,
                                   @NonNull AppCompatTextView tvAccount, @NonNull AppCompatTextView tvNickname,
                                   @NonNull AppCompatTextView tvNicknameFlag, @NonNull View vLine) {
        this.rootView = rootView;
        this.ivSelected = ivSelected;
        this.llCallset = llCallset;
        this.llNicknameFlag = llNicknameFlag;
        this.tvAccount = tvAccount;
        this.tvNickname = tvNickname;
        this.tvNicknameFlag = tvNicknameFlag;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCallsetlistBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, so the caller adds getRoot() to its container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCallsetlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // With false here, the inflater returns the item root rather than parent, and bind casts
        // that root to ConstraintLayout. addView then attaches it when asked, and it throws if
        // attachToParent is true but parent is null.
        View root = inflater.inflate(R.layout.item_callsetlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCallsetlistBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set, skipping the return. The
        // order below decides which id is named when several are missing.
        missingId:
        {
            id = R.id.iv_selected;
            AppCompatImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivSelected == null) {
                break missingId;
            }

            // No lookup is done for llCallset: the root view itself is cast and used. So this
            // field and getRoot() return the same object, and this step cannot trigger the
            // missing-view exception, though the cast throws ClassCastException for a root that is
            // not a ConstraintLayout.
            ConstraintLayout llCallset = (ConstraintLayout) rootView;

            id = R.id.ll_nickname_flag;
            ConstraintLayout llNicknameFlag = ViewBindings.findChildViewById(rootView, id);
            if (llNicknameFlag == null) {
                break missingId;
            }

            id = R.id.tv_account;
            AppCompatTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_nickname_flag;
            AppCompatTextView tvNicknameFlag = ViewBindings.findChildViewById(rootView, id);
            if (tvNicknameFlag == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // Reached only when all six lookups have found their views.
            return new ItemCallsetlistBinding((ConstraintLayout) rootView, ivSelected, llCallset, llNicknameFlag,
                    tvAccount, tvNickname, tvNicknameFlag, vLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the item_country layout, a RelativeLayout root with four required children, to typed
 * fields. inflate builds the tree and delegates to bind. bind checks each child by id, reuses the
 * root as llCountry, and then builds the binding or throws naming the missing view. The fields are
 * final and set once, so the binding is tied to one tree.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;

public final class ItemCountryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView imgOk;

    @NonNull
    public final AppCompatImageView ivCountry;

    @NonNull
    public final RelativeLayout llCountry;

    @NonNull
    public final AppCompatTextView tvCountry;

    @NonNull
    public final AppCompatTextView tvSubtitle;

    /**
     * Called only by bind, and llCountry and rootView arrive as the same RelativeLayout.
     */
    private ItemCountryBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView imgOk,
                               @NonNull AppCompatImageView ivCountry, @NonNull RelativeLayout llCountry,
                               @NonNull AppCompatTextView tvCountry, @NonNull AppCompatTextView tvSubtitle) {
        this.rootView = rootView;
        this.imgOk = imgOk;
        this.ivCountry = ivCountry;
        this.llCountry = llCountry;
        this.tvCountry = tvCountry;
        this.tvSubtitle = tvSubtitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false), so the item is created unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Passing false keeps the returned view as the item root instead of parent. Attaching is a
        // separate addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_country, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCountryBinding bind(@NonNull View rootView) {
        int id;
        // After a failed lookup, id names that view. For example, a missing tv_subtitle yields
        // "Missing required view with ID: com.lorvelin.sulink:id/tv_subtitle".
        missingId:
        {
            // img_ok is checked first, so it is the one reported if it and any later view are both
            // absent.
            id = R.id.img_ok;
            AppCompatImageView imgOk = ViewBindings.findChildViewById(rootView, id);
            if (imgOk == null) {
                break missingId;
            }

            id = R.id.iv_country;
            AppCompatImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
            if (ivCountry == null) {
                break missingId;
            }

            // llCountry is not looked up: the root is cast directly. So it never causes the
            // missing-view exception, and it is the same object getRoot() returns.
            RelativeLayout llCountry = (RelativeLayout) rootView;

            id = R.id.tv_country;
            AppCompatTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
            if (tvCountry == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            // This casts the same root a second time, and it cannot fail once the cast above has
            // succeeded.
            return new ItemCountryBinding((RelativeLayout) rootView, imgOk, ivCountry, llCountry, tvCountry, tvSubtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

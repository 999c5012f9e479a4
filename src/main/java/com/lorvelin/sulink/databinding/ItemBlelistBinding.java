/*
 * Binds the item_blelist layout to typed fields for the four required children under its
 * LinearLayout root. inflate produces the tree and delegates to bind. bind resolves each child by
 * id in declaration order and either builds the binding or throws naming the first absent id.
 * Callers keep the instance and read its final fields rather than calling findViewById.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemBlelistBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imgSelect;

    @NonNull
    public final RoundedImageView ivDevlogo;

    @NonNull
    public final ConstraintLayout llItem;

    @NonNull
    public final AppCompatTextView tvUid;

    /**
     * Reached only from bind, once all four lookups have found their views.
     */
    private ItemBlelistBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imgSelect,
                               @NonNull RoundedImageView ivDevlogo, @NonNull ConstraintLayout llItem,
                               @NonNull AppCompatTextView tvUid) {
        this.rootView = rootView;
        this.imgSelect = imgSelect;
        this.ivDevlogo = ivDevlogo;
        this.llItem = llItem;
        this.tvUid = tvUid;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBlelistBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached inflate: parent is null and attachToParent is false, so the view
        // is added nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // attachToParent is not passed to the inflater, so the returned view is the item root that
        // bind expects. Attaching follows through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_blelist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBlelistBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup exit with a single break. The code after the
        // block then turns id into a resource name for the exception.
        missingId:
        {
            id = R.id.img_select;
            AppCompatImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
            if (imgSelect == null) {
                break missingId;
            }

            id = R.id.iv_devlogo;
            RoundedImageView ivDevlogo = ViewBindings.findChildViewById(rootView, id);
            if (ivDevlogo == null) {
                break missingId;
            }

            id = R.id.ll_item;
            ConstraintLayout llItem = ViewBindings.findChildViewById(rootView, id);
            if (llItem == null) {
                break missingId;
            }

            id = R.id.tv_uid;
            AppCompatTextView tvUid = ViewBindings.findChildViewById(rootView, id);
            if (tvUid == null) {
                break missingId;
            }

            // Casting rootView to LinearLayout assumes the item_blelist root, and any other root
            // type throws ClassCastException here.
            return new ItemBlelistBinding((LinearLayout) rootView, imgSelect, ivDevlogo, llItem, tvUid);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

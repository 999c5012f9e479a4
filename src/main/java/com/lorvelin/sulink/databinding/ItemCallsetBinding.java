/*
 * Binds the item_callset layout, whose ConstraintLayout root holds two text views, to typed
 * fields. The inflate overloads build the tree and pass it to bind. bind looks up both children by
 * id and throws if either is absent.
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

public final class ItemCallsetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvPhone;

    @NonNull
    public final AppCompatTextView tvRemark;

    /**
     * Private, so a binding only comes from bind with both text views resolved.
     */
    private ItemCallsetBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvPhone,
                               @NonNull AppCompatTextView tvRemark) {
        this.rootView = rootView;
        this.tvPhone = tvPhone;
        this.tvRemark = tvRemark;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCallsetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCallsetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // When a parent is given, it supplies layout params only. The false flag keeps the
        // returned view as the item root, and a separate addView attaches it, which requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_callset, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCallsetBinding bind(@NonNull View rootView) {
        int id;
        // tv_phone is checked before tv_remark, so if both are missing the exception names
        // tv_phone.
        missingId:
        {
            id = R.id.tv_phone;
            AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            return new ItemCallsetBinding((ConstraintLayout) rootView, tvPhone, tvRemark);
        }
        // Resolves the failed id to its full name for the error message, for example
        // com.lorvelin.sulink:id/tv_remark.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

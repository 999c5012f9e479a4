/*
 * Binds the item_device layout, a LinearLayout root with three required children, to typed fields.
 * inflate creates the tree and hands it to bind. bind resolves each child by id, reuses the root
 * as llDevice, and either returns the binding or throws for the first absent id.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemDeviceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView ivPreview;

    @NonNull
    public final LinearLayout llDevice;

    @NonNull
    public final AppCompatTextView tvDevname;

    @NonNull
    public final AppCompatTextView tvFlag;

    /**
     * Invoked only from bind, with llDevice being the same object as rootView.
     */
    private ItemDeviceBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivPreview,
                              @NonNull LinearLayout llDevice, @NonNull AppCompatTextView tvDevname,
                              @NonNull AppCompatTextView tvFlag) {
        this.rootView = rootView;
        this.ivPreview = ivPreview;
        this.llDevice = llDevice;
        this.tvDevname = tvDevname;
        this.tvFlag = tvFlag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // The false argument makes inflate return the item root, not parent. addView attaches it
        // afterwards and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks here with id naming that view. For example, if tv_flag is
        // missing after the other two lookups succeed, the exception names
        // com.lorvelin.sulink:id/tv_flag.
        missingId:
        {
            id = R.id.iv_preview;
            RoundedImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
            if (ivPreview == null) {
                break missingId;
            }

            // The root itself serves as llDevice, so no lookup or null check is needed, but a root
            // that is not a LinearLayout throws ClassCastException here.
            LinearLayout llDevice = (LinearLayout) rootView;

            id = R.id.tv_devname;
            AppCompatTextView tvDevname = ViewBindings.findChildViewById(rootView, id);
            if (tvDevname == null) {
                break missingId;
            }

            id = R.id.tv_flag;
            AppCompatTextView tvFlag = ViewBindings.findChildViewById(rootView, id);
            if (tvFlag == null) {
                break missingId;
            }

            return new ItemDeviceBinding((LinearLayout) rootView, ivPreview, llDevice, tvDevname, tvFlag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the item_ad_list_native layout so callers reach its seven child views through typed final
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind finds each child by id and constructs the instance, and it can also be called on a
 * view inflated elsewhere. The fields are set once in the private constructor, so a binding stays
 * tied to the one tree it was made from.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;

/**
 * 原生广告列表项
 */
public final class ItemAdListNativeBinding implements ViewBinding {
    /**
     * Top of the inflated tree and the value getRoot returns. It is typed FrameLayout because bind
     * casts the passed view to that class.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView btnAction;

    @NonNull
    public final TextView des;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView ivAdLogo;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final FrameLayout mediaContainer;

    @NonNull
    public final TextView title;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
     */
    private ItemAdListNativeBinding(@NonNull FrameLayout rootView, @NonNull TextView btnAction,
                                    @NonNull TextView des, @NonNull ImageView image, @NonNull ImageView ivAdLogo,
                                    @NonNull ImageView ivClose, @NonNull FrameLayout mediaContainer,
                                    @NonNull TextView title) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.des = des;
        this.image = image;
        this.ivAdLogo = ivAdLogo;
        this.ivClose = ivClose;
        this.mediaContainer = mediaContainer;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdListNativeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdListNativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the item's own root rather than parent, which bind
        // needs for its cast. Attaching is done separately below. When attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_ad_list_native, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdListNativeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order and stop at the first missing view. The break jumps past
        // the return with id still holding that view's id, so if des and title were both absent,
        // only des would be reported.
        missingId:
        {
            id = R.id.btn_action;
            TextView btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.des;
            TextView des = ViewBindings.findChildViewById(rootView, id);
            if (des == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.iv_ad_logo;
            ImageView ivAdLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivAdLogo == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.media_container;
            FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
            if (mediaContainer == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a FrameLayout, for example
            // when bind is given the root of a different layout.
            return new ItemAdListNativeBinding((FrameLayout) rootView, btnAction, des, image, ivAdLogo,
                    ivClose, mediaContainer, title);
        }
        // Reached only through break. getResourceName gives "package:type/entry", e.g.
        // "com.lorvelin.sulink:id/title" when the title view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

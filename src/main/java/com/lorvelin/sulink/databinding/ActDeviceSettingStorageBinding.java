/*
 * Inflates or wraps the act_device_setting_storage layout and exposes its root and fifteen named
 * views as final fields, so callers can reach them without their own findViewById calls. Both
 * inflate overloads end in bind, which is the only place views are looked up; the private
 * constructor just stores what bind found. Either every required view is found and one object is
 * built, or bind throws and nothing is returned, so no field is left null. The setting_storage_top
 * view is wrapped in its own ToptitleBinding rather than kept as a plain view.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;

public final class ActDeviceSettingStorageBinding implements ViewBinding {
    /**
     * The same view that bind received, cast to ConstraintLayout; it stays private and is handed
     * out only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout llFunc1;

    @NonNull
    public final ConstraintLayout llFunc1Sub;

    @NonNull
    public final ConstraintLayout llFuncCloud;

    @NonNull
    public final ConstraintLayout llFuncSdformat;

    @NonNull
    public final ConstraintLayout llFuncSdstatus;

    @NonNull
    public final ConstraintLayout llFuncSdused;

    @NonNull
    public final ConstraintLayout llFuncVediomode;

    @NonNull
    public final ProgressBar pbSdused;

    /**
     * Holds a nested binding built from the view with ID setting_storage_top, not that view
     * itself, so its children are reached through this object.
     */
    @NonNull
    public final ToptitleBinding settingStorageTop;

    @NonNull
    public final AppCompatTextView tvFunc1Title;

    @NonNull
    public final AppCompatTextView tvFunc2Title;

    @NonNull
    public final AppCompatTextView tvSdstatusValue;

    @NonNull
    public final AppCompatTextView tvSdused;

    @NonNull
    public final AppCompatTextView tvSdusedValue;

    @NonNull
    public final AppCompatTextView tvVediomodeValue;

    /**
     * Private so that instances come only from bind, which has already checked every argument; the
     * constructor stores them without further checks.
     */
    private ActDeviceSettingStorageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout llFunc1, @NonNull ConstraintLayout llFunc1Sub,
            @NonNull ConstraintLayout llFuncCloud, @NonNull ConstraintLayout llFuncSdformat,
            @NonNull ConstraintLayout llFuncSdstatus, @NonNull ConstraintLayout llFuncSdused,
            @NonNull ConstraintLayout llFuncVediomode, @NonNull ProgressBar pbSdused,
            @NonNull ToptitleBinding settingStorageTop, @NonNull AppCompatTextView tvFunc1Title,
            @NonNull AppCompatTextView tvFunc2Title, @NonNull AppCompatTextView tvSdstatusValue,
            @NonNull AppCompatTextView tvSdused, @NonNull AppCompatTextView tvSdusedValue,
            @NonNull AppCompatTextView tvVediomodeValue) {
        this.rootView = rootView;
        this.llFunc1 = llFunc1;
        this.llFunc1Sub = llFunc1Sub;
        this.llFuncCloud = llFuncCloud;
        this.llFuncSdformat = llFuncSdformat;
        this.llFuncSdstatus = llFuncSdstatus;
        this.llFuncSdused = llFuncSdused;
        this.llFuncVediomode = llFuncVediomode;
        this.pbSdused = pbSdused;
        this.settingStorageTop = settingStorageTop;
        this.tvFunc1Title = tvFunc1Title;
        this.tvFunc2Title = tvFunc2Title;
        this.tvSdstatusValue = tvSdstatusValue;
        this.tvSdused = tvSdused;
        this.tvSdusedValue = tvSdusedValue;
        this.tvVediomodeValue = tvVediomodeValue;
    }

    /**
     * Returns the outermost view of this layout, which after an attached inflate is the child
     * added to parent, not parent itself.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the caller must place the returned root in a
     * view hierarchy itself.
     */
    @NonNull
    public static ActDeviceSettingStorageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActDeviceSettingStorageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed here because with true the inflater would return parent instead
        // of the layout's own root, and bind needs that root. Attaching is done separately below,
        // while a non-null parent still supplies the layout params.
        View root = inflater.inflate(R.layout.act_device_setting_storage, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, since it is dereferenced here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds all fifteen IDs; the root itself must also be a
     * ConstraintLayout, which the cast at the end enforces only after every lookup has passed.
     */
    @NonNull
    public static ActDeviceSettingStorageBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its ID.
        int id;
        // A break from anywhere inside this block skips the return and falls through to the throw
        // below, with id still set to the lookup that failed.
        missingId: {
            id = R.id.ll_func1;
            // The result is cast to the declared type by generic inference, so a view with this ID
            // but of another class throws ClassCastException instead of the missing-view message.
            ConstraintLayout llFunc1 = ViewBindings.findChildViewById(rootView, id);
            if (llFunc1 == null) {
                break missingId;
            }

            id = R.id.ll_func1_sub;
            ConstraintLayout llFunc1Sub = ViewBindings.findChildViewById(rootView, id);
            if (llFunc1Sub == null) {
                break missingId;
            }

            id = R.id.ll_func_cloud;
            ConstraintLayout llFuncCloud = ViewBindings.findChildViewById(rootView, id);
            if (llFuncCloud == null) {
                break missingId;
            }

            id = R.id.ll_func_sdformat;
            ConstraintLayout llFuncSdformat = ViewBindings.findChildViewById(rootView, id);
            if (llFuncSdformat == null) {
                break missingId;
            }

            id = R.id.ll_func_sdstatus;
            ConstraintLayout llFuncSdstatus = ViewBindings.findChildViewById(rootView, id);
            if (llFuncSdstatus == null) {
                break missingId;
            }

            id = R.id.ll_func_sdused;
            ConstraintLayout llFuncSdused = ViewBindings.findChildViewById(rootView, id);
            if (llFuncSdused == null) {
                break missingId;
            }

            id = R.id.ll_func_vediomode;
            ConstraintLayout llFuncVediomode = ViewBindings.findChildViewById(rootView, id);
            if (llFuncVediomode == null) {
                break missingId;
            }

            // Lookup order decides what gets reported: if both pb_sdused and tv_sdused are absent,
            // only pb_sdused appears in the message, because the first miss ends the search.
            id = R.id.pb_sdused;
            ProgressBar pbSdused = ViewBindings.findChildViewById(rootView, id);
            if (pbSdused == null) {
                break missingId;
            }

            id = R.id.setting_storage_top;
            // Taken as a plain View, since only its presence is checked here; its children are
            // bound in the next step.
            View settingStorageTop = ViewBindings.findChildViewById(rootView, id);
            if (settingStorageTop == null) {
                break missingId;
            }
            // ToptitleBinding.bind runs before the later lookups, so anything it throws surfaces
            // ahead of a missing tv_func1_title.
            ToptitleBinding binding_settingStorageTop = ToptitleBinding.bind(settingStorageTop);

            id = R.id.tv_func1_title;
            AppCompatTextView tvFunc1Title = ViewBindings.findChildViewById(rootView, id);
            if (tvFunc1Title == null) {
                break missingId;
            }

            id = R.id.tv_func2_title;
            AppCompatTextView tvFunc2Title = ViewBindings.findChildViewById(rootView, id);
            if (tvFunc2Title == null) {
                break missingId;
            }

            id = R.id.tv_sdstatus_value;
            AppCompatTextView tvSdstatusValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSdstatusValue == null) {
                break missingId;
            }

            id = R.id.tv_sdused;
            AppCompatTextView tvSdused = ViewBindings.findChildViewById(rootView, id);
            if (tvSdused == null) {
                break missingId;
            }

            id = R.id.tv_sdused_value;
            AppCompatTextView tvSdusedValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSdusedValue == null) {
                break missingId;
            }

            id = R.id.tv_vediomode_value;
            AppCompatTextView tvVediomodeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvVediomodeValue == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups have succeeded; the cast of rootView happens
            // here, so a root that is not a ConstraintLayout throws ClassCastException at this
            // point.
            return new ActDeviceSettingStorageBinding((ConstraintLayout) rootView, llFunc1,
                    llFunc1Sub, llFuncCloud, llFuncSdformat, llFuncSdstatus, llFuncSdused,
                    llFuncVediomode, pbSdused, binding_settingStorageTop, tvFunc1Title,
                    tvFunc2Title, tvSdstatusValue, tvSdused, tvSdusedValue, tvVediomodeValue);
        }
        // id still holds the lookup that failed. The name comes back as package:type/entry, for
        // example "com.lorvelin.sulink:id/pb_sdused".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the view tree of the act_device_setting_alarmplan layout so callers reach its eleven named
 * child views through typed, non-null fields instead of repeated lookups. Either inflate overload
 * inflates the layout and hands the root to bind, and bind can also be called on a root the caller
 * already holds. bind looks up each required child by ID in a fixed order and either builds the
 * binding or throws with the resource name of the first ID it could not find. Beyond these view
 * references the object holds no state.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * ActDeviceSettingAlarmplanBinding — View Binding for act_device_setting_alarmplan.xml
 */
public final class ActDeviceSettingAlarmplanBinding implements ViewBinding {

    /**
     * Private and reachable only through getRoot; bind fills it with the root view cast to
     * ConstraintLayout.
     */
    @NonNull private final ConstraintLayout rootView;

    /**
     * Holds a binding for the included title layout rather than a single view, so its own fields
     * come from ToptitleBinding.bind.
     */
    @NonNull public final ToptitleBinding       alarmplanTop;
    @NonNull public final AppCompatTextView     btnAdd;
    @NonNull public final AppCompatImageView    ivAgreeAll;
    @NonNull public final AppCompatImageView    ivAgreeDiy;
    @NonNull public final ConstraintLayout      llPlan;
    @NonNull public final ConstraintLayout      llPlanAll;
    @NonNull public final ConstraintLayout      llPlanDiy;
    @NonNull public final ConstraintLayout      llPlanlist;
    @NonNull public final SwipeRecyclerView     rvDiyplan;
    @NonNull public final AppCompatTextView     tvSchedualNum;
    @NonNull public final AppCompatTextView     tvSchedualTitle;

    /**
     * Private, so instances come only from bind, which has already checked every argument against
     * null.
     */
    private ActDeviceSettingAlarmplanBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ToptitleBinding alarmplanTop,
            @NonNull AppCompatTextView btnAdd,
            @NonNull AppCompatImageView ivAgreeAll,
            @NonNull AppCompatImageView ivAgreeDiy,
            @NonNull ConstraintLayout llPlan,
            @NonNull ConstraintLayout llPlanAll,
            @NonNull ConstraintLayout llPlanDiy,
            @NonNull ConstraintLayout llPlanlist,
            @NonNull SwipeRecyclerView rvDiyplan,
            @NonNull AppCompatTextView tvSchedualNum,
            @NonNull AppCompatTextView tvSchedualTitle) {
        this.rootView       = rootView;
        this.alarmplanTop   = alarmplanTop;
        this.btnAdd         = btnAdd;
        this.ivAgreeAll     = ivAgreeAll;
        this.ivAgreeDiy     = ivAgreeDiy;
        this.llPlan         = llPlan;
        this.llPlanAll      = llPlanAll;
        this.llPlanDiy      = llPlanDiy;
        this.llPlanlist     = llPlanlist;
        this.rvDiyplan      = rvDiyplan;
        this.tvSchedualNum  = tvSchedualNum;
        this.tvSchedualTitle= tvSchedualTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActDeviceSettingAlarmplanBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the layout is inflated with no parent to supply
        // layout parameters and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActDeviceSettingAlarmplanBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so the returned View is the layout root itself; a given
        // parent only supplies layout parameters, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.act_device_setting_alarmplan, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActDeviceSettingAlarmplanBinding bind(@NonNull View rootView) {
        int id;

        // Each failed lookup breaks out of this labeled block to the throw below. id is reassigned
        // before every lookup, so after a break it holds the ID that was not found, and only a run
        // that finds every view reaches the return.
        missingId: {
            id = R.id.alarmplan_top;
            View toptopView = ViewBindings.findChildViewById(rootView, id);
            // The ternary yields null when no view carries the ID, so the single null check below
            // also covers a missing include.
            ToptitleBinding toptop = toptopView != null
                    ? ToptitleBinding.bind(toptopView)
                    : null;
            if (toptop == null) break missingId;

            id = R.id.btn_add;
            AppCompatTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) break missingId;

            id = R.id.iv_agree_all;
            AppCompatImageView ivAgreeAll = ViewBindings.findChildViewById(rootView, id);
            if (ivAgreeAll == null) break missingId;

            id = R.id.iv_agree_diy;
            AppCompatImageView ivAgreeDiy = ViewBindings.findChildViewById(rootView, id);
            if (ivAgreeDiy == null) break missingId;

            id = R.id.ll_plan;
            ConstraintLayout llPlan = ViewBindings.findChildViewById(rootView, id);
            if (llPlan == null) break missingId;

            id = R.id.ll_plan_all;
            ConstraintLayout llPlanAll = ViewBindings.findChildViewById(rootView, id);
            if (llPlanAll == null) break missingId;

            id = R.id.ll_plan_diy;
            ConstraintLayout llPlanDiy = ViewBindings.findChildViewById(rootView, id);
            if (llPlanDiy == null) break missingId;

            id = R.id.ll_planlist;
            ConstraintLayout llPlanlist = ViewBindings.findChildViewById(rootView, id);
            if (llPlanlist == null) break missingId;

            id = R.id.rv_diyplan;
            SwipeRecyclerView rvDiyplan = ViewBindings.findChildViewById(rootView, id);
            if (rvDiyplan == null) break missingId;

            id = R.id.tv_schedual_num;
            AppCompatTextView tvSchedualNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSchedualNum == null) break missingId;

            id = R.id.tv_schedual_title;
            AppCompatTextView tvSchedualTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSchedualTitle == null) break missingId;

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // fails here with ClassCastException.
            return new ActDeviceSettingAlarmplanBinding(
                    (ConstraintLayout) rootView, toptop, btnAdd,
                    ivAgreeAll, ivAgreeDiy, llPlan, llPlanAll, llPlanDiy,
                    llPlanlist, rvDiyplan, tvSchedualNum, tvSchedualTitle);
        }

        // Turns the numeric ID into its full resource name, such as com.lorvelin.sulink:id/btn_add,
        // for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        // Names only the first missing ID in lookup order; views later in the sequence are never
        // checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

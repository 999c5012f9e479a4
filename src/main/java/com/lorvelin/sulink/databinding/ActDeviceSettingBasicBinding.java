/*
 * Gives typed, non-null access to the views of the act_device_setting_basic layout: ten row
 * containers, the included title bar, four View_switchButton toggles and four text views. Either
 * inflate overload inflates the layout, optionally adds it to a parent, and passes the root to
 * bind, which can also be called on a root inflated elsewhere. bind resolves each view by ID one
 * after another and stops at the first miss, throwing a NullPointerException that names that
 * resource. A binding object therefore exists only with every field set, and it keeps no state
 * beyond these references.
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
import com.lorvelin.sulink.customView.View_switchButton;

/**
 * ActDeviceSettingBasicBinding — View Binding for act_device_setting_basic.xml
 */
public final class ActDeviceSettingBasicBinding implements ViewBinding {

    /**
     * Private and returned only by getRoot; bind fills it by casting the layout root to
     * ConstraintLayout.
     */
    @NonNull private final ConstraintLayout rootView;

    // ===== Row containers =====
    @NonNull public final ConstraintLayout llFunc1;
    /**
     * Every row field is resolved from the whole tree under the root, not from inside another row,
     * so rows may sit at any depth in the layout.
     */
    @NonNull public final ConstraintLayout llFunc2;
    @NonNull public final ConstraintLayout llFuncCalibration;
    @NonNull public final ConstraintLayout llFuncFlicker;
    @NonNull public final ConstraintLayout llFuncLamp;
    @NonNull public final ConstraintLayout llFuncNight;
    @NonNull public final ConstraintLayout llFuncRotate;
    @NonNull public final ConstraintLayout llFuncShuiyin;
    @NonNull public final ConstraintLayout llFuncSleep;
    @NonNull public final ConstraintLayout llFuncVoice;

    // ===== Top title =====
    @NonNull public final ToptitleBinding settingBasicTop;

    // ===== Switch buttons =====
    @NonNull public final View_switchButton swbFuncLamp;
    /**
     * These switches are the project's own View_switchButton type, so their listeners and state
     * methods come from that class.
     */
    @NonNull public final View_switchButton swbFuncRotate;
    @NonNull public final View_switchButton swbFuncShuiyin;
    @NonNull public final View_switchButton swbFuncSleep;

    // ===== Text views =====
    @NonNull public final AppCompatTextView tvFlickerValue;
    @NonNull public final AppCompatTextView tvFuncNightTitle;
    /**
     * tvNightValue and tvFuncNightTitle are looked up from the root by ID like every other view,
     * so they need not be children of llFuncNight.
     */
    @NonNull public final AppCompatTextView tvNightValue;
    @NonNull public final AppCompatTextView tvVoiceValue;

    /**
     * Argument order must match the call at the end of bind. Neighbouring parameters often share a
     * type, such as the ten ConstraintLayouts, so swapping two of them still compiles and silently
     * binds the wrong view to a field.
     */
    private ActDeviceSettingBasicBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout llFunc1, @NonNull ConstraintLayout llFunc2,
            @NonNull ConstraintLayout llFuncCalibration, @NonNull ConstraintLayout llFuncFlicker,
            @NonNull ConstraintLayout llFuncLamp, @NonNull ConstraintLayout llFuncNight,
            @NonNull ConstraintLayout llFuncRotate, @NonNull ConstraintLayout llFuncShuiyin,
            @NonNull ConstraintLayout llFuncSleep, @NonNull ConstraintLayout llFuncVoice,
            @NonNull ToptitleBinding settingBasicTop,
            @NonNull View_switchButton swbFuncLamp, @NonNull View_switchButton swbFuncRotate,
            @NonNull View_switchButton swbFuncShuiyin, @NonNull View_switchButton swbFuncSleep,
            @NonNull AppCompatTextView tvFlickerValue, @NonNull AppCompatTextView tvFuncNightTitle,
            @NonNull AppCompatTextView tvNightValue, @NonNull AppCompatTextView tvVoiceValue) {
        this.rootView = rootView;
        this.llFunc1 = llFunc1;
        this.llFunc2 = llFunc2;
        this.llFuncCalibration = llFuncCalibration;
        this.llFuncFlicker = llFuncFlicker;
        this.llFuncLamp = llFuncLamp;
        this.llFuncNight = llFuncNight;
        this.llFuncRotate = llFuncRotate;
        this.llFuncShuiyin = llFuncShuiyin;
        this.llFuncSleep = llFuncSleep;
        this.llFuncVoice = llFuncVoice;
        this.settingBasicTop = settingBasicTop;
        this.swbFuncLamp = swbFuncLamp;
        this.swbFuncRotate = swbFuncRotate;
        this.swbFuncShuiyin = swbFuncShuiyin;
        this.swbFuncSleep = swbFuncSleep;
        this.tvFlickerValue = tvFlickerValue;
        this.tvFuncNightTitle = tvFuncNightTitle;
        this.tvNightValue = tvNightValue;
        this.tvVoiceValue = tvVoiceValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind received, which callers pass to
        // setContentView or attach to a parent themselves.
        return rootView;
    }

    @NonNull
    public static ActDeviceSettingBasicBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the root is built without parent layout
        // parameters and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActDeviceSettingBasicBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root rather than the parent;
        // a given parent only contributes layout parameters here.
        View root = inflater.inflate(R.layout.act_device_setting_basic, parent, false);
        // A true attachToParent with a null parent fails with a NullPointerException on addView,
        // so callers must pair true with a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActDeviceSettingBasicBinding bind(@NonNull View rootView) {
        int id;

        // A miss at any step jumps past the return to the throw below, with id still holding the
        // ID just tried. The lookup order is row containers, then the title, then the switches,
        // then the text views, and it decides which ID is reported when several are absent.
        missingId: {
            id = R.id.ll_func1;
            ConstraintLayout llFunc1 = ViewBindings.findChildViewById(rootView, id);
            if (llFunc1 == null) break missingId;

            id = R.id.ll_func2;
            ConstraintLayout llFunc2 = ViewBindings.findChildViewById(rootView, id);
            if (llFunc2 == null) break missingId;

            id = R.id.ll_func_calibration;
            ConstraintLayout llFuncCalibration = ViewBindings.findChildViewById(rootView, id);
            if (llFuncCalibration == null) break missingId;

            id = R.id.ll_func_flicker;
            ConstraintLayout llFuncFlicker = ViewBindings.findChildViewById(rootView, id);
            if (llFuncFlicker == null) break missingId;

            id = R.id.ll_func_lamp;
            ConstraintLayout llFuncLamp = ViewBindings.findChildViewById(rootView, id);
            if (llFuncLamp == null) break missingId;

            id = R.id.ll_func_night;
            ConstraintLayout llFuncNight = ViewBindings.findChildViewById(rootView, id);
            if (llFuncNight == null) break missingId;

            id = R.id.ll_func_rotate;
            ConstraintLayout llFuncRotate = ViewBindings.findChildViewById(rootView, id);
            if (llFuncRotate == null) break missingId;

            id = R.id.ll_func_shuiyin;
            ConstraintLayout llFuncShuiyin = ViewBindings.findChildViewById(rootView, id);
            if (llFuncShuiyin == null) break missingId;

            id = R.id.ll_func_sleep;
            ConstraintLayout llFuncSleep = ViewBindings.findChildViewById(rootView, id);
            if (llFuncSleep == null) break missingId;

            id = R.id.ll_func_voice;
            ConstraintLayout llFuncVoice = ViewBindings.findChildViewById(rootView, id);
            if (llFuncVoice == null) break missingId;

            id = R.id.setting_basic_top;
            // The title is found as a plain View and then bound by ToptitleBinding, so the include
            // must exist before its inner views can be checked.
            View toptopView = ViewBindings.findChildViewById(rootView, id);
            ToptitleBinding toptop = toptopView != null
                    ? ToptitleBinding.bind(toptopView)
                    : null;
            // This check fires when no view carries the title ID, because the ternary above then
            // yields null.
            if (toptop == null) break missingId;

            id = R.id.swb_func_lamp;
            View_switchButton swbFuncLamp = ViewBindings.findChildViewById(rootView, id);
            if (swbFuncLamp == null) break missingId;

            id = R.id.swb_func_rotate;
            View_switchButton swbFuncRotate = ViewBindings.findChildViewById(rootView, id);
            if (swbFuncRotate == null) break missingId;

            id = R.id.swb_func_shuiyin;
            View_switchButton swbFuncShuiyin = ViewBindings.findChildViewById(rootView, id);
            if (swbFuncShuiyin == null) break missingId;

            id = R.id.swb_func_sleep;
            View_switchButton swbFuncSleep = ViewBindings.findChildViewById(rootView, id);
            if (swbFuncSleep == null) break missingId;

            id = R.id.tv_flicker_value;
            AppCompatTextView tvFlickerValue = ViewBindings.findChildViewById(rootView, id);
            if (tvFlickerValue == null) break missingId;

            id = R.id.tv_func_night_title;
            AppCompatTextView tvFuncNightTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFuncNightTitle == null) break missingId;

            id = R.id.tv_night_value;
            AppCompatTextView tvNightValue = ViewBindings.findChildViewById(rootView, id);
            if (tvNightValue == null) break missingId;

            id = R.id.tv_voice_value;
            AppCompatTextView tvVoiceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvVoiceValue == null) break missingId;

            // The cast requires the layout root to be a ConstraintLayout; another root type throws
            // ClassCastException here, after all the lookups have succeeded.
            return new ActDeviceSettingBasicBinding(
                    (ConstraintLayout) rootView,
                    llFunc1, llFunc2, llFuncCalibration, llFuncFlicker, llFuncLamp,
                    llFuncNight, llFuncRotate, llFuncShuiyin, llFuncSleep, llFuncVoice,
                    toptop, swbFuncLamp, swbFuncRotate, swbFuncShuiyin, swbFuncSleep,
                    tvFlickerValue, tvFuncNightTitle, tvNightValue, tvVoiceValue);
        }

        // Resolves the ID to its full resource name, such as com.lorvelin.sulink:id/tv_voice_value, so
        // the message points at the XML entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported. For example, if both ll_func2 and
        // tv_voice_value are absent, the message names ll_func2 because it is looked up earlier.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

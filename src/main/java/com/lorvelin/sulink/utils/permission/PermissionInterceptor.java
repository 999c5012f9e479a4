/*
 * Shows a description popup during a permission request by implementing the permission library's
 * two interceptor hooks. launchPermissionRequest first runs the default launch, then maps the
 * requested permission names to de-duplicated description strings and shows them over the activity
 * in a popup that takes no input. finishPermissionRequest dismisses that popup. The two hooks
 * share one field, which holds only the most recent popup.
 */
package com.lorvelin.sulink.utils.permission;

import android.Manifest;
import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.databinding.PermissionDescriptionPopupBinding;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * While the system asks for permissions, shows a popup at the top of the screen saying what they
 * are used for; it closes when the request ends.
 */
public class PermissionInterceptor implements IPermissionInterceptor {

    /**
     * Set only when at least one requested permission has a description, and cleared on finish.
     * The posted show checks it for null, so a request that finishes before the post runs shows
     * nothing.
     */
    private PopupWindow popupWindow;

    @Override
    public void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        // The default launch runs first, so the system request starts whether or not a popup
        // follows; the early return below skips only the popup.
        IPermissionInterceptor.super.launchPermissionRequest(activity, allPermissions, callback);
        // LinkedHashSet keeps first-seen order and drops repeats, so requesting both
        // BLUETOOTH_SCAN and BLUETOOTH_CONNECT adds the Bluetooth text once.
        Set<Integer> uses = new LinkedHashSet<>();
        for (String permission : allPermissions) {
            // Permissions not listed add nothing; a request made only of such permissions leaves
            // the set empty. Both location permissions and NEARBY_WIFI_DEVICES share the location
            // text.
            switch (permission) {
                case Manifest.permission.CAMERA: uses.add(R.string.permission_camera_function); break;
                case Manifest.permission.RECORD_AUDIO: uses.add(R.string.permission_microphone_function); break;
                case Manifest.permission.BLUETOOTH_SCAN:
                case Manifest.permission.BLUETOOTH_CONNECT: uses.add(R.string.permission_bluetooth_function); break;
                case Manifest.permission.ACCESS_FINE_LOCATION:
                case Manifest.permission.ACCESS_COARSE_LOCATION:
                case Manifest.permission.NEARBY_WIFI_DEVICES: uses.add(R.string.permission_location_function); break;
                case Manifest.permission.POST_NOTIFICATIONS: uses.add(R.string.permission_allow_notifications_function); break;
            }
        }
        if (uses.isEmpty()) return;
        StringBuilder message = new StringBuilder();
        // Joins the texts with a newline between them and none at the end, so camera then
        // microphone gives two lines.
        for (int use : uses) message.append(message.length() > 0 ? "\n" : "").append(activity.getString(use));

        PermissionDescriptionPopupBinding binding = PermissionDescriptionPopupBinding.inflate(activity.getLayoutInflater());
        binding.tvPermissionDescriptionTitle.setText(R.string.permission_description);
        binding.tvPermissionDescriptionMessage.setText(message);
        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not focusable, so the system's permission dialog keeps the input.
        popupWindow.setFocusable(false);
        // Not touchable either, so touches go to what lies beneath the popup.
        popupWindow.setTouchable(false);
        View decorView = activity.getWindow().getDecorView();
        // Posted so that the window is attached before the popup is shown over it.
        decorView.post(() -> {
            // Skips the show if finish already cleared the field or the activity is closing.
            if (popupWindow != null && !activity.isFinishing() && !activity.isDestroyed())
                popupWindow.showAtLocation(decorView, Gravity.TOP, 0, 0);
        });
    }

    @Override
    public void finishPermissionRequest(Activity activity, List<String> allPermissions, boolean skipRequest, OnPermissionCallback callback) {
        if (popupWindow == null) return;
        // The show is posted, so the popup may not be showing yet; clearing the field also cancels
        // that pending show.
        if (popupWindow.isShowing()) popupWindow.dismiss();
        popupWindow = null;
    }
}

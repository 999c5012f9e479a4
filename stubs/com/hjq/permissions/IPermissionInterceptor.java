// Replacement for XXPermissions' IPermissionInterceptor (com.hjq.permissions): hooks around one request,
// e.g. to explain the permissions while the system asks. The defaults hand the outcome to the callback.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface IPermissionInterceptor {
    /** Called just before the system is asked for the permissions not yet granted. */
    default void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) { }

    default void grantedPermissionRequest(Activity activity, List<String> allPermissions, List<String> grantedPermissions,
                                          boolean allGranted, OnPermissionCallback callback) {
        if (callback != null) callback.onGranted(grantedPermissions, allGranted);
    }

    default void deniedPermissionRequest(Activity activity, List<String> allPermissions, List<String> deniedPermissions,
                                         boolean doNotAskAgain, OnPermissionCallback callback) {
        if (callback != null) callback.onDenied(deniedPermissions, doNotAskAgain);
    }

    /** Called last; skipRequest: everything was already granted and the system was not asked. */
    default void finishPermissionRequest(Activity activity, List<String> allPermissions, boolean skipRequest, OnPermissionCallback callback) { }
}

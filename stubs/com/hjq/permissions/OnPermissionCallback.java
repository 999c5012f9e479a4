// Replacement for XXPermissions' OnPermissionCallback (com.hjq.permissions): the outcome of one request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** permissions: those granted; all: whether every requested permission is. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions: those denied; never: the system will not ask for them again. */
    default void onDenied(List<String> permissions, boolean never) { }
}

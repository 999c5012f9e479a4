// Replacement for XXPermissions (com.hjq.permissions): checks with ContextCompat.checkSelfPermission and asks
// through Android's own permission request (the activity's result registry), reporting to the interceptor.
package com.hjq.permissions;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {
    private static final AtomicInteger requests = new AtomicInteger();
    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor = new IPermissionInterceptor() { };

    private XXPermissions(Context context) { this.context = context; }

    public static XXPermissions with(Context context) { return new XXPermissions(context); }

    public XXPermissions permission(String... names) {
        for (String name : names) if (!permissions.contains(name)) permissions.add(name);
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        Context c = context;
        while (!(c instanceof ComponentActivity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        // Needs a ComponentActivity in the wrapper chain, else ClassCastException; XXPermissions
        // accepts any Activity.
        ComponentActivity activity = (ComponentActivity) c;
        List<String> all = new ArrayList<>(permissions);
        IPermissionInterceptor hooks = interceptor;
        List<String> missing = new ArrayList<>();
        for (String p : all) if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        if (missing.isEmpty()) {
            hooks.grantedPermissionRequest(activity, all, all, true, callback);
            hooks.finishPermissionRequest(activity, all, true, callback);
            return;
        }
        hooks.launchPermissionRequest(activity, all, callback);
        List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>();
        launcher.add(activity.getActivityResultRegistry().register("XXPermissions#" + requests.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher.get(0).unregister();
                    List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
                    for (String p : all) (missing.contains(p) && !Boolean.TRUE.equals(result.get(p)) ? denied : granted).add(p);
                    if (!denied.isEmpty()) {
                        // True only when every denied permission shows no rationale; XXPermissions
                        // reports it once any one is permanently denied.
                        boolean never = true;
                        for (String p : denied) never &= !ActivityCompat.shouldShowRequestPermissionRationale(activity, p);
                        hooks.deniedPermissionRequest(activity, all, denied, never, callback);
                    }
                    if (!granted.isEmpty()) hooks.grantedPermissionRequest(activity, all, granted, denied.isEmpty(), callback);
                    hooks.finishPermissionRequest(activity, all, false, callback);
                }));
        launcher.get(0).launch(missing.toArray(new String[0]));
    }
}

// Stand-in for the vendor SDK's entry point: its managers are clients of the cloud stand-in at the host set by changeHost.
package com.aidriving.library_core;

import android.content.Context;

import com.aidriving.library_core.manager.alarmMessage.AlarmMessageManager;
import com.aidriving.library_core.manager.deviceControl.DeviceControlManager;
import com.aidriving.library_core.manager.deviceManager.DeviceManagerManager;
import com.aidriving.library_core.manager.upgrade.UpgradeManager;
import com.aidriving.library_core.manager.user.UserManager;
import com.aidriving.library_core.platform.PlatformManager;
import com.aidriving.library_core.platform.bean.response.GetDeviceListRes;
import com.aidriving.library_core.utils.PreferenceManager;

import java.util.HashMap;
import java.util.Map;

public class ZtAppSdk {
    private static final ZtAppSdk INSTANCE = new ZtAppSdk();
    private final UserManager userManager = new UserManager();
    private final DeviceManagerManager deviceManagerManager = new DeviceManagerManager();
    private final UpgradeManager upgradeManager = new UpgradeManager();
    private final AlarmMessageManager alarmMessageManager = new AlarmMessageManager();
    private final Map<String, DeviceControlManager> controls = new HashMap<>();

    public static ZtAppSdk getInstance() { return INSTANCE; }

    /**
     * Gives a fixed string in this stub rather than the version of the SDK in use, as the
     * library's getVersion does.
     */
    public static String getVersion() { return "stand-in 1.0"; }

    /** Loads the stored token and user from the app's preferences; call once from Application.onCreate. */
    public void init(Context context) {
        PreferenceManager.getInstance().init(context.getApplicationContext());
        PlatformManager.setToken(PreferenceManager.getInstance().getToken());
        controls.clear();
    }

    public void changeHost(String url) { PlatformManager.setHost(url); }

    public UserManager getUserManager() { return userManager; }

    public DeviceManagerManager getDeviceManagerManager() { return deviceManagerManager; }

    public UpgradeManager getUpgradeManager() { return upgradeManager; }

    public AlarmMessageManager getAlarmMessageManager() { return alarmMessageManager; }

    public synchronized DeviceControlManager getDeviceControlManager(GetDeviceListRes.CameraModel model) {
        DeviceControlManager m = controls.get(model.getUid());
        if (m == null) controls.put(model.getUid(), m = new DeviceControlManager(model));
        return m.use(model);
    }
}

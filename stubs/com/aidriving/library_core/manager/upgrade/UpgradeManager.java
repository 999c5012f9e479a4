// Stand-in for the vendor SDK's app and firmware upgrade manager: calls to the cloud stand-in.
package com.aidriving.library_core.manager.upgrade;

import static com.aidriving.library_core.platform.PlatformManager.args;
import static com.aidriving.library_core.platform.PlatformManager.call;

import com.aidriving.library_core.callback.IDeviceUpdateInfoCallback;
import com.aidriving.library_core.callback.IDeviceUpdateStatusCallback;
import com.aidriving.library_core.callback.IResultCallback;
import com.aidriving.library_core.callback.IUpdateCallback;
import com.aidriving.library_core.platform.bean.response.GetCurrentVersionRes;
import com.aidriving.library_core.platform.bean.response.GetDeviceSoftInfoRes;

public class UpgradeManager {
    private static final String M = "UpgradeManager/";

    public void getLastedAppVersion(String type, int appCode, IUpdateCallback cb) {
        call(M + "getLastedAppVersion", args("type", type, "appCode", appCode), GetCurrentVersionRes.AppVersion.class, cb::onSuccess, cb::onError);
    }

    public void getDeviceSoft(String uid, IDeviceUpdateInfoCallback cb) {
        call(M + "getDeviceSoft", args("uid", uid), GetDeviceSoftInfoRes.class, cb::onSuccess, cb::onError);
    }

    public void setDeviceUpdate(String uid, IResultCallback cb) { call(M + "setDeviceUpdate", args("uid", uid), cb); }

    public void getDeviceUpdateStatus(String uid, IDeviceUpdateStatusCallback cb) {
        call(M + "getDeviceUpdateStatus", args("uid", uid), Integer.class, (Integer d) -> cb.onSuccess(d == null ? 0 : d), cb::onError);
    }
}

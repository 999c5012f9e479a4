// Stand-in for the vendor SDK's device list, bind and share manager: calls to the cloud stand-in.
package com.aidriving.library_core.manager.deviceManager;

import static com.aidriving.library_core.platform.PlatformManager.args;
import static com.aidriving.library_core.platform.PlatformManager.call;

import com.aidriving.library_core.callback.IBindDeviceCallback;
import com.aidriving.library_core.callback.IDeviceCapabilityCallback;
import com.aidriving.library_core.callback.IDeviceListCallback;
import com.aidriving.library_core.callback.IDeviceShareUserListCallback;
import com.aidriving.library_core.callback.IResultCallback;
import com.aidriving.library_core.callback.ISyncDeviceImagePathCallback;
import com.aidriving.library_core.platform.bean.response.BindDeviceRes;
import com.aidriving.library_core.platform.bean.response.GetDeviceListRes;
import com.aidriving.library_core.platform.bean.response.GetSharedListRes;
import com.aidriving.library_core.platform.bean.response.capabilitySet.DeviceCapabilitySet;
import com.aidriving.library_core.platform.bean.response.deviceImagePath.SyncDeviceImagePathRes;

import java.util.List;

public class DeviceManagerManager {
    private static final String M = "DeviceManagerManager/";

    public void getDeviceListWithCapabilitySet(String username, int page, int pageSize, IDeviceListCallback cb) {
        call(M + "getDeviceListWithCapabilitySet", args("username", username, "page", page, "pageSize", pageSize),
                GetDeviceListRes.DeviceListModel.class, cb::onSuccess, cb::onError);
    }

    public void getDeviceListWithCapabilitySetByUid(List<String> uids, IDeviceListCallback cb) {
        call(M + "getDeviceListWithCapabilitySetByUid", args("uids", uids), GetDeviceListRes.DeviceListModel.class, cb::onSuccess, cb::onError);
    }

    public void getCapabilitySet(String uid, IDeviceCapabilityCallback cb) {
        call(M + "getCapabilitySet", args("uid", uid), DeviceCapabilitySet.class, cb::onSuccess, cb::onError);
    }

    public void bindDevice(String uid, IBindDeviceCallback cb) {
        call(M + "bindDevice", args("uid", uid), BindDeviceRes.DeviceBindInfo.class, cb::onSuccess, cb::onError);
    }

    public void unBindDevice(String ddnsHost, String uid, IResultCallback cb) { call(M + "unBindDevice", args("ddnsHost", ddnsHost, "uid", uid), cb); }

    public void updateDeviceName(String uid, String name, IResultCallback cb) { call(M + "updateDeviceName", args("uid", uid, "name", name), cb); }

    public void getDeviceShareList(String uid, IDeviceShareUserListCallback cb) {
        call(M + "getDeviceShareList", args("uid", uid), GetSharedListRes.SharedUserInfoList.class, cb::onSuccess, cb::onError);
    }

    public void shareDevice(String uid, String account, String remarkName, int purview, IResultCallback cb) {
        call(M + "shareDevice", args("uid", uid, "account", account, "remarkName", remarkName, "purview", purview), cb);
    }

    public void updateDeviceShareUser(String uid, String userId, String remarkName, int purview, IResultCallback cb) {
        call(M + "updateDeviceShareUser", args("uid", uid, "userId", userId, "remarkName", remarkName, "purview", purview), cb);
    }

    public void deleteDeviceShareUser(String uid, String userId, IResultCallback cb) {
        call(M + "deleteDeviceShareUser", args("uid", uid, "userId", userId), cb);
    }

    public void syncDeviceImagePath(long since, ISyncDeviceImagePathCallback cb) {
        call(M + "syncDeviceImagePath", args("since", since), SyncDeviceImagePathRes.Data.class, cb::onSuccess, cb::onError);
    }
}

// Stand-in for the vendor SDK's IDeviceCallSettingCallback: the result interface its calls answer through.
package com.aidriving.library_core.callback;

import com.aidriving.library_core.platform.bean.response.GetDeviceCallSettingListRes;

public interface IDeviceCallSettingCallback {
    void onSuccess(GetDeviceCallSettingListRes.DeviceCallSettingList list);

    void onError(int code, String msg);
}

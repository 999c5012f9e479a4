// Stand-in for the vendor SDK's IDeviceListCallback: the result interface its calls answer through.
package com.aidriving.library_core.callback;

import com.aidriving.library_core.platform.bean.response.GetDeviceListRes;

public interface IDeviceListCallback {
    void onSuccess(GetDeviceListRes.DeviceListModel list);

    void onError(int code, String msg);
}

// Stand-in for the vendor SDK's IDeviceUpdateInfoCallback: the result interface its calls answer through.
package com.aidriving.library_core.callback;

import com.aidriving.library_core.platform.bean.response.GetDeviceSoftInfoRes;

public interface IDeviceUpdateInfoCallback {
    void onSuccess(GetDeviceSoftInfoRes info);

    void onError(int code, String msg);
}

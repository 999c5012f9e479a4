// Stand-in for the vendor SDK's IBindDeviceCallback: the result interface its calls answer through.
package com.aidriving.library_core.callback;

import com.aidriving.library_core.platform.bean.response.BindDeviceRes;

public interface IBindDeviceCallback {
    void onSuccess(BindDeviceRes.DeviceBindInfo info);

    void onError(int code, String msg);
}

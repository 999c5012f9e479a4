// Stand-in for the vendor SDK's IDeviceScreenBackgroundCallback: the result interface its calls answer through.
package com.aidriving.library_core.callback;

import com.aidriving.library_core.platform.bean.response.GetDeviceScreenBackgroundRes;

public interface IDeviceScreenBackgroundCallback {
    void onSuccess(GetDeviceScreenBackgroundRes.DeviceScreenImageList list);

    void onError(int code, String msg);
}

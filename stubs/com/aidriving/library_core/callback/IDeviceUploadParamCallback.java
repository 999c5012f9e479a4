// Stand-in for the vendor SDK's IDeviceUploadParamCallback: the result interface its calls answer through.
package com.aidriving.library_core.callback;

import com.aidriving.library_core.platform.bean.response.ipcTransmit.IpcTransmitForPostRes;

public interface IDeviceUploadParamCallback {
    void onSuccess(IpcTransmitForPostRes.DeviceUploadParam param);

    void onError(int code, String msg);
}

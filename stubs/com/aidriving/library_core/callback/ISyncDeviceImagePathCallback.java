// Stand-in for the vendor SDK's ISyncDeviceImagePathCallback: the result interface its calls answer through.
package com.aidriving.library_core.callback;

import com.aidriving.library_core.platform.bean.response.deviceImagePath.SyncDeviceImagePathRes;

public interface ISyncDeviceImagePathCallback {
    void onSuccess(SyncDeviceImagePathRes.Data data);

    void onError(int code, String msg);
}

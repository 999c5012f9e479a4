// Stand-in for the vendor SDK's IDevicePresetListCallback: the result interface its calls answer through.
package com.aidriving.library_core.callback;

import com.aidriving.library_core.platform.bean.response.GetPresetPointListRes;

public interface IDevicePresetListCallback {
    void onSuccess(GetPresetPointListRes.PresetPointInfo info);

    void onError(int code, String msg);
}

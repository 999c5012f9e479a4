// Stand-in for the vendor SDK's IDeviceCapabilityCallback: the result interface its calls answer through.
package com.aidriving.library_core.callback;

import com.aidriving.library_core.platform.bean.response.capabilitySet.DeviceCapabilitySet;

public interface IDeviceCapabilityCallback {
    void onSuccess(DeviceCapabilitySet set);

    void onError(int code, String msg);
}

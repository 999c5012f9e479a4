// Stand-in for the vendor SDK's IDeviceUpdateStatusCallback: the result interface its calls answer through.
package com.aidriving.library_core.callback;

public interface IDeviceUpdateStatusCallback {
    void onSuccess(int status);

    void onError(int code, String msg);
}

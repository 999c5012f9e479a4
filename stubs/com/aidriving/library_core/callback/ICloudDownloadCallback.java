// Stand-in for the vendor SDK's ICloudDownloadCallback: the result interface its calls answer through.
package com.aidriving.library_core.callback;

public interface ICloudDownloadCallback {
    void onSuccess();
    void onProcess(double percent);

    void onError(int code, String msg);
}

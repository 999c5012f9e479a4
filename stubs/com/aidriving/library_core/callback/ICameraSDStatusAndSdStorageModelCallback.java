// Stand-in for the vendor SDK's ICameraSDStatusAndSdStorageModelCallback: the result interface its calls answer through.
package com.aidriving.library_core.callback;

import com.aidriving.library_core.manager.deviceControl.model.CameraSDStatusAndSdStorageModel;

public interface ICameraSDStatusAndSdStorageModelCallback {
    void onSuccess(CameraSDStatusAndSdStorageModel model);

    void onError(int code, String msg);
}

// Stand-in for the vendor SDK's IMotionAndPersonDetectStatusCallback: the result interface its calls answer through.
package com.aidriving.library_core.callback;

import com.aidriving.library_core.manager.deviceControl.model.MotionAndPersonDetectStatusModel;

public interface IMotionAndPersonDetectStatusCallback {
    void onSuccess(MotionAndPersonDetectStatusModel model);

    void onError(int code, String msg);
}

// Stand-in for the vendor SDK's IScrSaverOptStatusCallback: the result interface its calls answer through.
package com.aidriving.library_core.callback;

import com.aidriving.library_core.manager.deviceControl.model.ScrSaverOptStatusModel;

public interface IScrSaverOptStatusCallback {
    void onSuccess(ScrSaverOptStatusModel model);

    void onError(int code, String msg);
}

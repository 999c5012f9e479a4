// Stand-in for the vendor SDK's IPirStatusCallback: the result interface its calls answer through.
package com.aidriving.library_core.callback;

import com.aidriving.library_core.manager.deviceControl.model.PirStatusModel;

public interface IPirStatusCallback {
    void onSuccess(PirStatusModel model);

    void onError(int code, String msg);
}

// Stand-in for the vendor SDK's IBaseicFunctonsStatusCallback: the result interface its calls answer through.
package com.aidriving.library_core.callback;

import com.aidriving.library_core.manager.deviceControl.model.BasicFunctionsStatusModel;

public interface IBaseicFunctonsStatusCallback {
    void onSuccess(BasicFunctionsStatusModel model);

    void onError(int code, String msg);
}

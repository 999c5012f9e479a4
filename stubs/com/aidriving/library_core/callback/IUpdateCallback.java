// Stand-in for the vendor SDK's IUpdateCallback: the result interface its calls answer through.
package com.aidriving.library_core.callback;

import com.aidriving.library_core.platform.bean.response.GetCurrentVersionRes;

public interface IUpdateCallback {
    void onSuccess(GetCurrentVersionRes.AppVersion version);

    void onError(int code, String msg);
}

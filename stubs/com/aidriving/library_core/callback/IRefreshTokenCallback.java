// Stand-in for the vendor SDK's IRefreshTokenCallback: the result interface its calls answer through.
package com.aidriving.library_core.callback;

import com.aidriving.library_core.platform.bean.response.RefreshTokenRes;

public interface IRefreshTokenCallback {
    void onSuccess(RefreshTokenRes.RefreshTokenModel model);

    void onError(int code, String msg);
}

// Stand-in for the vendor SDK's ILoginCallback: the result interface its calls answer through.
package com.aidriving.library_core.callback;

import com.aidriving.library_core.platform.bean.response.login.User;

public interface ILoginCallback {
    void onSuccess(User user);

    void onError(int code, String msg);
}

// Stand-in for the vendor SDK's IDeviceShareUserListCallback: the result interface its calls answer through.
package com.aidriving.library_core.callback;

import com.aidriving.library_core.platform.bean.response.GetSharedListRes;

public interface IDeviceShareUserListCallback {
    void onSuccess(GetSharedListRes.SharedUserInfoList list);

    void onError(int code, String msg);
}

// Stand-in for the vendor SDK's ISystemMessageListCallback: the result interface its calls answer through.
package com.aidriving.library_core.callback;

import com.aidriving.library_core.platform.bean.response.systemMessage.SystemMessageModel;
import java.util.List;

public interface ISystemMessageListCallback {
    void onSuccess(List<SystemMessageModel> list);

    void onError(int code, String msg);
}

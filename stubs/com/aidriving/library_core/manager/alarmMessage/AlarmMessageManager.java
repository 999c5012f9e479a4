// Stand-in for the vendor SDK's system message manager: calls to the cloud stand-in.
package com.aidriving.library_core.manager.alarmMessage;

import static com.aidriving.library_core.platform.PlatformManager.args;
import static com.aidriving.library_core.platform.PlatformManager.call;

import com.aidriving.library_core.callback.IResultCallback;
import com.aidriving.library_core.callback.ISystemMessageListCallback;
import com.aidriving.library_core.platform.bean.response.systemMessage.SystemMessageModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class AlarmMessageManager {
    private static final String M = "AlarmMessageManager/";

    public void getSystemMessage(int page, int pageSize, ISystemMessageListCallback cb) {
        call(M + "getSystemMessage", args("page", page, "pageSize", pageSize), new TypeToken<List<SystemMessageModel>>() {}.getType(),
                cb::onSuccess, cb::onError);
    }

    public void updateSystemMsgById(int id, IResultCallback cb) { call(M + "updateSystemMsgById", args("id", id), cb); }
}

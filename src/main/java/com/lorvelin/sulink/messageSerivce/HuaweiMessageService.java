/*
 * Handles Huawei HMS push callbacks. It saves each non-empty new token under the shared
 * "PushToken" preference and prints the data of each incoming message after the SDK's default
 * handling.
 */
package com.lorvelin.sulink.messageSerivce;

import android.text.TextUtils;

import com.lorvelin.sulink.utils.SpUtils;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

public class HuaweiMessageService extends HmsMessageService {
    public HuaweiMessageService() {
    }
    @Override
    public void onNewToken(String token) {
        System.out.println("============pushtoken==service======" + token);
        // Skipping empty tokens keeps any stored token in place.
        if (!TextUtils.isEmpty(token))
            SpUtils.put(getApplicationContext(), "PushToken", token);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        System.out.println("messagedata::::::::" + message.getData());

    }
}

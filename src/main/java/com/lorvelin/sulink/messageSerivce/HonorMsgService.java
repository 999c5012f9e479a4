/*
 * Handles Honor push callbacks. A refreshed token is stored under "PushToken" after the SDK's own
 * handling runs, and data messages get only the SDK's default handling.
 */
package com.lorvelin.sulink.messageSerivce;

import android.text.TextUtils;

import com.lorvelin.sulink.utils.SpUtils;
import com.hihonor.push.sdk.HonorMessageService;
import com.hihonor.push.sdk.HonorPushDataMsg;

public class HonorMsgService extends HonorMessageService {
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        System.out.println("============pushtoken==service======" + s);
        // An empty token leaves the stored value untouched.
        if (!TextUtils.isEmpty(s))
            SpUtils.put(getApplicationContext(), "PushToken", s);
    }

    @Override
    public void onMessageReceived(HonorPushDataMsg honorPushDataMsg) {
        super.onMessageReceived(honorPushDataMsg);
    }
}

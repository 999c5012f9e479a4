// Stand-in for vivo push's OpenClientPushMessageReceiver (com.vivo.push.sdk): a plain BroadcastReceiver;
// the host delivers a registration id (extra "regId") by broadcasting ACTION.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;

public class OpenClientPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION = "com.vivo.pushclient.action.RECEIVE";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Dispatches only regId; vivo's receiver also delivers messages and clicks, so the
        // callbacks below never run here.
        if (intent.hasExtra("regId")) onReceiveRegId(context, intent.getStringExtra("regId"));
    }

    public void onReceiveRegId(Context context, String regId) { }

    public void onTransmissionMessage(Context context, UnvarnishedMessage message) { }

    public void onTransmissionMessageExpired(UnvarnishedMessage message) { }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) { }

    public void onForegroundMessageArrived(UPSNotificationMessage message) { }

    public void onNotifyGuideDialogResult(int result) { }
}

/*
 * Receives vivo push broadcasts by extending the SDK's receiver. Only the registration-ID callback
 * does work of its own: it saves the ID under the "PushToken" preference that the other push
 * services also write. Every other callback runs just the SDK's default behaviour, and the class
 * keeps no state.
 */
package com.lorvelin.sulink.messageSerivce;

import android.content.Context;
import android.text.TextUtils;

import com.lorvelin.sulink.utils.SpUtils;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class VivoPushMessageReceiver  extends OpenClientPushMessageReceiver {
    @Override
    public void onReceiveRegId(Context context, String s) {
        super.onReceiveRegId(context, s);
        // A broadcast receiver is not itself a Context, so the context passed in is used for
        // preferences. Empty IDs are skipped so a stored token stays.
        if (!TextUtils.isEmpty(s))
            SpUtils.put(context, "PushToken", s);
    }

    @Override
    public void onTransmissionMessage(Context context, UnvarnishedMessage unvarnishedMessage) {
        super.onTransmissionMessage(context, unvarnishedMessage);
    }

    @Override
    public void onTransmissionMessageExpired(UnvarnishedMessage unvarnishedMessage) {
        super.onTransmissionMessageExpired(unvarnishedMessage);
    }

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage upsNotificationMessage) {
        super.onNotificationMessageClicked(context, upsNotificationMessage);
    }

    @Override
    public void onForegroundMessageArrived(UPSNotificationMessage upsNotificationMessage) {
        super.onForegroundMessageArrived(upsNotificationMessage);
    }

    @Override
    public void onNotifyGuideDialogResult(int i) {
        super.onNotifyGuideDialogResult(i);
    }
}

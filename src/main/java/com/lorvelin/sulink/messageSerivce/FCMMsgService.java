/*
 * Receives Firebase Cloud Messaging callbacks. Its only work of its own is saving each new
 * registration token to shared preferences under "PushToken", the key the other push services here
 * also write.
 */
package com.lorvelin.sulink.messageSerivce;

import android.text.TextUtils;
import android.util.Log;

import com.lorvelin.sulink.utils.SpUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class FCMMsgService extends FirebaseMessagingService {
    private static final String TAG = "FCMMsgService";

    @Override
    public void onNewToken(String s) {
        Log.d(TAG, "Refreshed token: " + s);

        // Empty tokens are skipped so they cannot replace a stored one.
        if (!TextUtils.isEmpty(s))
            SpUtils.put(getApplicationContext(), "PushToken", s);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
    }
}

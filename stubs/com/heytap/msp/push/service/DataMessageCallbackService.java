// Stand-in for OPPO push's DataMessageCallbackService (com.heytap.msp.push): a plain Service; the host
// delivers a message (extra "content") by starting it with ACTION.
package com.heytap.msp.push.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.heytap.msp.push.mode.DataMessage;

public class DataMessageCallbackService extends Service {
    public static final String ACTION = "com.heytap.msp.push.RECEIVE_MCS_MESSAGE";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra("content")) processMessage(this, new DataMessage(intent.getStringExtra("content")));
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) { return null; }

    public void processMessage(Context context, DataMessage message) { }
}

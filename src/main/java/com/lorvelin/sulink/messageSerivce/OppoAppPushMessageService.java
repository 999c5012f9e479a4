/*
 * Receives HeyTap data messages through the push SDK's callback service, passes each to the
 * default processing, then prints a marker line.
 */
package com.lorvelin.sulink.messageSerivce;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.DataMessageCallbackService;

public class OppoAppPushMessageService extends DataMessageCallbackService {
    @Override
    public void processMessage(Context context, DataMessage dataMessage) {
        super.processMessage(context, dataMessage);
        System.out.println("processMessage");
    }
}

/*
 * Compatible variant of the HeyTap data-message callback service. Each message goes to the SDK's
 * default processing and a marker line is printed.
 */
package com.lorvelin.sulink.messageSerivce;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.CompatibleDataMessageCallbackService;

public class OppoPushMessageService extends CompatibleDataMessageCallbackService {

    public OppoPushMessageService() {
    }

    @Override
    public void processMessage(Context context, DataMessage dataMessage) {
        // The SDK receives the application context here rather than the context passed in.
        super.processMessage(context.getApplicationContext(), dataMessage);
        dataMessage.getContent();
        System.out.println("processMessage");

    }
}

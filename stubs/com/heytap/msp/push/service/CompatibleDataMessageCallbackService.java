// Stand-in for OPPO push's CompatibleDataMessageCallbackService (com.heytap.msp.push): the same plain
// Service for the older push channel, started with ACTION.
package com.heytap.msp.push.service;

public class CompatibleDataMessageCallbackService extends DataMessageCallbackService {
    public static final String ACTION = "com.coloros.mcs.action.RECEIVE_MCS_MESSAGE";
}

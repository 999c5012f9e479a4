package com.lorvelin.sulink.entity;

import java.io.Serializable;

/**
 * A device message received over MQTT (or in a push payload). flag: 0 doorbell call, 1 call hung
 * up, 2 battery level, 3 battery status, 4 SD card state, 6 share state, 100 battery level with
 * charge_state.
 */
public class MqttMsgBean implements Serializable {
    private String flag;
    private String deviceId;
    private String value;
    private String charge_state;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCharge_state() {
        return charge_state;
    }

    public void setCharge_state(String charge_state) {
        this.charge_state = charge_state;
    }
}

/*
 * Pairs a FastBle BleDevice with details of the device such as its ID, model, binding owner, host,
 * Wi-Fi settings, version and status. All accessors are plain get/set pairs. Only getWifiInfo
 * substitutes an empty string for null, so the other String and Integer getters can return null.
 */
package com.lorvelin.sulink.entity;

import com.clj.fastble.data.BleDevice;

import java.io.Serializable;

public class MyBleDeviceBean implements Serializable {

    private BleDevice bledevice;
    private String devid,model,bindUserId,logoPath,ddnsHost;
    private String wifiInfo, version;
    /**
     * status and wifiType are boxed Integers and start as null; assigning getStatus() to an int
     * before any setStatus throws NullPointerException.
     */
    private Integer status, wifiType;
    /**
     * The three flags are primitives and default to false; their setters drop the is prefix, as in
     * setBind and setWareHouse.
     */
    private boolean isNetWorkData,isBind,isWareHouse;

    public BleDevice getBledevice() {
        return bledevice;
    }

    public void setBledevice(BleDevice bledevice) {
        this.bledevice = bledevice;
    }

    public String getDevid() {
        return devid;
    }

    public void setDevid(String devid) {
        this.devid = devid;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public boolean isNetWorkData() {
        return isNetWorkData;
    }

    public void setNetWorkData(boolean netWorkData) {
        isNetWorkData = netWorkData;
    }

    public boolean isWareHouse() {
        return isWareHouse;
    }

    public void setWareHouse(boolean wareHouse) {
        isWareHouse = wareHouse;
    }

    public String getDdnsHost() {
        return ddnsHost;
    }

    public void setDdnsHost(String ddnsHost) {
        this.ddnsHost = ddnsHost;
    }

    public Integer getWifiType() {
        return wifiType;
    }

    public void setWifiType(Integer wifiType) {
        this.wifiType = wifiType;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    public boolean isBind() {
        return isBind;
    }

    public void setBind(boolean bind) {
        isBind = bind;
    }

    public String getBindUserId() {
        return bindUserId;
    }

    public void setBindUserId(String bindUserId) {
        this.bindUserId = bindUserId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getWifiInfo() {
        // Maps null to an empty string so callers can test or parse the Wi-Fi text without a null
        // check; the field itself still holds null.
        return wifiInfo == null ? "" : wifiInfo;
    }

    public void setWifiInfo(String wifiInfo) {
        this.wifiInfo = wifiInfo;
    }
}

// Stand-in for the vendor SDK's device list answer and its camera model.
package com.aidriving.library_core.platform.bean.response;

import com.aidriving.library_core.platform.bean.response.capabilitySet.DeviceCapabilitySet;

import java.io.Serializable;
import java.util.List;

public class GetDeviceListRes {
    public static class DeviceListModel {
        private List<CameraModel> records;

        public List<CameraModel> getRecords() { return records; }
    }

    public static class CameraModel implements Serializable {
        public String uid, name, batteryLevel;
        public int ddnsStatus, signalStrength, wifiStrength, batteryStatus, isWhite, isShare;
        public long ddnsStatusTime;
        private String ddnsHost, model, iccid, version, deviceId, alarmHost, customInfo;
        private int cameraType, purview, devDormancy, enable, directCard, promoType, flowExpires, isRemind, isCloud, cloudPolicy, cloudDay;
        private long ownerTime;
        private DeviceCapabilitySet deviceCapabilitySet;

        public String getUid() { return uid; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getDdnsHost() { return ddnsHost; }
        public String getModel() { return model; }
        public String getBatteryLevel() { return batteryLevel; }
        public void setBatteryLevel(String batteryLevel) { this.batteryLevel = batteryLevel; }
        public int getCameraType() { return cameraType; }
        public String getIccid() { return iccid; }
        public String getVersion() { return version; }
        public void setVersion(String version) { this.version = version; }
        public String getDeviceId() { return deviceId; }
        public String getAlarmHost() { return alarmHost; }
        public long getOwnerTime() { return ownerTime; }
        public int getBatteryStatus() { return batteryStatus; }
        public void setBatteryStatus(int batteryStatus) { this.batteryStatus = batteryStatus; }
        public DeviceCapabilitySet getDeviceCapabilitySet() { return deviceCapabilitySet; }
        public void setDeviceCapabilitySet(DeviceCapabilitySet deviceCapabilitySet) { this.deviceCapabilitySet = deviceCapabilitySet; }
        public String getCustomInfo() { return customInfo; }
        public int getIsShare() { return isShare; }
        public int getPurview() { return purview; }
        public int getDevDormancy() { return devDormancy; }
        public void setDevDormancy(int devDormancy) { this.devDormancy = devDormancy; }
        public int getEnable() { return enable; }
        public int getIsWhite() { return isWhite; }
        public int getDirectCard() { return directCard; }
        public int getPromoType() { return promoType; }
        public int getFlowExpires() { return flowExpires; }
        public int getDdnsStatus() { return ddnsStatus; }
        public void setDdnsStatus(int ddnsStatus) { this.ddnsStatus = ddnsStatus; }
        public int getIsRemind() { return isRemind; }
        public int getIsCloud() { return isCloud; }
        public int getCloudPolicy() { return cloudPolicy; }
        public int getCloudDay() { return cloudDay; }
    }
}

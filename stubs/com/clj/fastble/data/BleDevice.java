// Stand-in for FastBle's BleDevice (com.clj.fastble): a scanned BLE device, its name and MAC address.
package com.clj.fastble.data;

import android.os.Parcel;
import android.os.Parcelable;

public class BleDevice implements Parcelable {
    private final String name, mac;

    /**
     * Holds name and MAC as given; FastBle's BleDevice reads them from a wrapped BluetoothDevice.
     */
    public BleDevice(String name, String mac) {
        this.name = name;
        this.mac = mac;
    }

    public String getName() { return name; }

    public String getMac() { return mac; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(mac);
    }

    public static final Creator<BleDevice> CREATOR = new Creator<BleDevice>() {
        @Override
        public BleDevice createFromParcel(Parcel in) { return new BleDevice(in.readString(), in.readString()); }

        @Override
        public BleDevice[] newArray(int size) { return new BleDevice[size]; }
    };
}

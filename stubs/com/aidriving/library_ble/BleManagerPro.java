// Stand-in for the vendor BLE provisioning radio: a scan lists the stand-in cameras the cloud stand-in marks as nearby
// (POST /sdk/BleManagerPro/scan), and writing Wi-Fi to one (POST /sdk/BleManagerPro/write) puts it online there.
package com.aidriving.library_ble;

import static com.aidriving.library_core.platform.PlatformManager.args;
import static com.aidriving.library_core.platform.PlatformManager.call;
import static com.aidriving.library_core.platform.PlatformManager.onMain;

import android.app.Application;
import android.bluetooth.BluetoothGatt;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BleManagerPro {
    private static final BleManagerPro INSTANCE = new BleManagerPro();
    private final Map<String, String> uidByMac = new HashMap<>();
    private int scanId;

    public static BleManagerPro getInstance() { return INSTANCE; }

    public void init(Application application) {
    }

    public void startScan(BleScanCallbackPro cb) {
        int id = ++scanId;
        onMain(() -> cb.onScanStarted(true));
        call("BleManagerPro/scan", args(), new TypeToken<List<JsonObject>>() {}.getType(), (List<JsonObject> found) -> {
            if (id != scanId) return;
            for (JsonObject o : found) {
                String uid = o.get("uid").getAsString(), mac = o.get("mac").getAsString();
                uidByMac.put(mac, uid);
                cb.onScanning(new BleDevice(o.has("name") ? o.get("name").getAsString() : uid, mac), uid);
            }
            cb.onScanFinished();
        }, (code, msg) -> {
            if (id == scanId) cb.onScanFinished();
        });
    }

    public void stopScan() { scanId++; }

    public void disconnectAllDevice() {
    }

    public void destroy() { scanId++; }

    /** Only a camera found by a scan can be connected; the stand-in has no GATT object to hand on (null). */
    public void connect(BleDevice device, BleGattCallback cb) {
        onMain(() -> {
            cb.onStartConnect();
            if (uidByMac.containsKey(device.getMac())) cb.onConnectSuccess(device, null, 0);
            else cb.onConnectFail(device, new BleException(102, "device not found by a scan"));
        });
    }

    /**
     * The Wi-Fi details go to the cloud over the network here, not over Bluetooth to the camera as
     * in the library, and the gatt argument is ignored.
     */
    public void write(BleDevice device, BluetoothGatt gatt, String ssid, String password, String region, BleWriteCallback cb) {
        byte[] sent = (ssid + "\n" + password + "\n" + region).getBytes();
        call("BleManagerPro/write", args("uid", uidByMac.get(device.getMac()), "mac", device.getMac(), "ssid", ssid, "password", password, "region", region),
                JsonElement.class, d -> cb.onWriteSuccess(1, 1, sent), (code, msg) -> cb.onWriteFailure(new BleException(code, msg)));
    }
}

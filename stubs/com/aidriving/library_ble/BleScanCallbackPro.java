// Stand-in for the vendor BLE scan listener.
package com.aidriving.library_ble;

import com.clj.fastble.data.BleDevice;

public interface BleScanCallbackPro {
    void onScanStarted(boolean success);

    void onScanning(BleDevice bleDevice, String deviceUid);

    void onScanFinished();
}

/*
 * Collects the Wi-Fi SSID and password that a device will be provisioned with, then passes them to
 * either a Bluetooth bind screen or a Wi-Fi scan screen. initData reads the device extras from the
 * intent, wires the view listeners, builds the location-services dialog and asks for location and
 * nearby-Wi-Fi permissions. ResumeEvent and the network-change callback refill the SSID from the
 * phone's current connection. The "isrememberWifiPass" flag and per-SSID password entries in
 * SpUtils link the remember toggle, the password field and the confirm step. EventBus registration
 * happens in initData and is undone in DestroyEvent, and message id 10 closes the screen.
 */
package com.lorvelin.sulink.activity.adddev;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputType;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.clj.fastble.data.BleDevice;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.customView.Dialog_AlterSheet;
import com.lorvelin.sulink.customView.Dialog_WifiConfirm;
import com.lorvelin.sulink.databinding.ActDeviceAddWifiBinding;
import com.lorvelin.sulink.entity.eventBusEntity;
import com.lorvelin.sulink.utils.NetWorkReceiver;
import com.lorvelin.sulink.utils.SpUtils;
import com.lorvelin.sulink.utils.SysUtils;
import com.lorvelin.sulink.utils.permission.PermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Package：com.lorvelin.sulink.activity.adddev
 */
public class act_device_add_wifi extends BaseActivity<ActDeviceAddWifiBinding> {
    /**
     * Built in initData before the first requestPermission call, which reads isShowing on it, so
     * it must exist by then.
     */
    private Dialog_AlterSheet dialog_wifi;

    private String devuid;
    private String ddnsHost;
    private BleDevice bleDevice;
    /**
     * Taken from the "curlabelid" extra. When it does not contain "5G", a 5G suffix is stripped
     * from the SSID before that SSID is passed on; the "" default keeps the contains check safe
     * when the extra is absent.
     */
    private String wifi5GInfo = "";
    /**
     * Set when the user opens location settings from the dialog, so the next resume rechecks
     * services and requests permissions one time.
     */
    private boolean locSettingOpened;

    @Override
    protected void ResumeEvent() {
        // Runs on every resume because the user may have switched networks in system Wi-Fi
        // settings through tvSsidChange.
        setEtSsid();
        viewBinding.tvRememberWifipass.setSelected((boolean) SpUtils.get(act_device_add_wifi.this, "isrememberWifiPass", false));
        if (locSettingOpened) {
            // Cleared before the call, so later resumes do not repeat the request.
            locSettingOpened = false;
            requestPermission();
        }
    }


    @Override
    protected void DestroyEvent() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        // Only present in the Bluetooth flow; otherwise bleDevice stays null and is forwarded only
        // when isconnectble is true.
        if (getIntent().hasExtra("curdevicemodel")) {
            bleDevice = (BleDevice) getIntent().getParcelableExtra("curdevicemodel");
        }
        devuid = getIntent().getStringExtra("curdeviceuid");
        ddnsHost = getIntent().getStringExtra("devddnshost");
        if (getIntent().hasExtra("curlabelid")){
            wifi5GInfo=getIntent().getStringExtra("curlabelid");
        }

        viewBinding.devwifiTop.topArea.getLayoutParams().height = SysUtils.getStatusBarHeight(this);
        viewBinding.devwifiTop.tvTitle.setText(getString(R.string.str_scan_type_wifi));
        viewBinding.devwifiTop.imgBack.setOnClickListener(v -> finish());

        SysUtils.disableCopyPaste(viewBinding.etWifi);
        SysUtils.setEditTextInhibitSpace(viewBinding.etWifi, 40);

        SysUtils.disableCopyPaste(viewBinding.etPassword);
        SysUtils.setEditTextInhibitSpace(viewBinding.etPassword, 30);

        viewBinding.ivEye.setOnClickListener(v -> {
            viewBinding.ivEye.setSelected(!viewBinding.ivEye.isSelected());
            // A selected eye shows plain text, and an unselected eye masks the field as a
            // password.
            viewBinding.etPassword.setInputType(viewBinding.ivEye.isSelected() ? InputType.TYPE_CLASS_TEXT : (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));

        });

        viewBinding.tvSsidChange.setOnClickListener((view) -> {
            openSetting();
        });
        viewBinding.tvRememberWifipass.setOnClickListener((view) -> {
            viewBinding.tvRememberWifipass.setSelected(!viewBinding.tvRememberWifipass.isSelected());
        });
        viewBinding.btnNext.setOnClickListener((view) -> {
            //判断输入是否符合规范
            if (Objects.requireNonNull(viewBinding.etWifi.getText()).toString().isEmpty() || Objects.requireNonNull(viewBinding.etPassword.getText()).toString().isEmpty()) {
                SysUtils.showToast(act_device_add_wifi.this, getString(R.string.notEmpty), Toast.LENGTH_LONG);
                return;
            }
            Dialog_WifiConfirm dialog_wifiConfirm = new Dialog_WifiConfirm(act_device_add_wifi.this).setCancelable(false).setCanceledOnTouchOutside(false).setDataClick(viewBinding.etWifi.getText().toString(), viewBinding.etPassword.getText().toString(),
                    (View v) -> {

                        // The flag is saved on every confirm. The password is stored under the
                        // SSID as typed, before any 5G stripping, so setEtSsid can find it by the
                        // SSID it shows.
                        SpUtils.put(act_device_add_wifi.this, "isrememberWifiPass", viewBinding.tvRememberWifipass.isSelected());
                        if (viewBinding.tvRememberWifipass.isSelected()) {
                            SpUtils.put(act_device_add_wifi.this, viewBinding.etWifi.getText().toString(), viewBinding.etPassword.getText().toString());
                        }
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isconnectble", getIntent().getBooleanExtra("isconnectble", false));
                        String ssid = viewBinding.etWifi.getText().toString();
                        // For example, "Home-5G" has length 7 and becomes "Home". A bare "-5G" has
                        // length 3, fails the > 3 test and is kept, so the SSID never becomes
                        // empty.
                        if (!wifi5GInfo.contains("5G")) {
                            if (ssid.length() > 3 && (ssid.endsWith("-5G") || ssid.endsWith("_5G") || ssid.endsWith(" 5G"))) {
                                ssid = ssid.substring(0, ssid.length() - 3);
                            }
                        }
                        bundle.putString("devssid", ssid);
                        bundle.putString("devssidpass", viewBinding.etPassword.getText().toString());
                        bundle.putString("curdeviceuid", devuid);
                        bundle.putString("devddnshost", ddnsHost);
                        // Bluetooth provisioning goes on to binding with the BLE device attached;
                        // direct mode goes to the Wi-Fi scan screen without it.
                        if (getIntent().getBooleanExtra("isconnectble", false)) {
                            //蓝牙配网 下个页面是绑定
                            bundle.putParcelable("curdevicemodel", bleDevice);
                            SysUtils.toActivity(act_device_add_wifi.this, act_device_add_bind.class, bundle);
                        } else {
                            //直连模式 下个页面是扫描wifi
                            SysUtils.toActivity(act_device_add_wifi.this, act_device_add_scanwifi.class, bundle);
                        }

                    }, (View v) -> {

            });
            dialog_wifiConfirm.show();
        });

        // The positive button sets locSettingOpened and opens location source settings. The
        // negative button does nothing, so permissions are not requested until requestPermission
        // runs again.
        dialog_wifi = new Dialog_AlterSheet(act_device_add_wifi.this).setCancelable(false).
                setTitle(getString(R.string.alert_sysloc_service)).
                setTitleColor(ContextCompat.getColor(act_device_add_wifi.this, R.color.mainredcolor)).
                setMessage(getString(R.string.alert_sysloc_service_tip)).
                setPositiveButton(getString(R.string.device_set), (view) -> {
                    locSettingOpened = true;
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                }).
                setNegativeButton(getString(R.string.cancel), (view) -> {
                });
        // Runs from initData, and again on resume after the location settings button was used. If
        // location services are off, it shows the dialog and returns without requesting permissions.
        requestPermission();


    }

    // 动态申请定位权限
    private void requestPermission() {
        //判断系统服务是否开启
        if (!isLocSeviceEnabled(act_device_add_wifi.this)) {
            //弹出dialog 提示打开位置服务定位按钮
            if (!dialog_wifi.isShowing()) {
                dialog_wifi.show();
            }
            return;
        }

        // Both callbacks are empty, so a grant or a denial changes nothing on this screen.
        XXPermissions.with(this).permission(
                Permission.ACCESS_FINE_LOCATION,
                Permission.ACCESS_COARSE_LOCATION,
                Permission.NEARBY_WIFI_DEVICES
        ).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {

            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {

            }
        });
    }

    @Override
    public void onNetStatusChange(NetWorkReceiver.NetType netType) {
        super.onNetStatusChange(netType);
        // NONE and MOBILE share one toast, WIFI refills the SSID field, and any other type does
        // nothing.
        switch (netType) {
            case NONE:
            case MOBILE:
                SysUtils.showToast(act_device_add_wifi.this, getString(R.string.str_scan_connect_mobile), Toast.LENGTH_LONG);
                break;
            case WIFI:
                setEtSsid();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(eventBusEntity event) {
        switch (event.getMsgid()) {
            case 10://添加结束 此页面结束
                finish();
                break;
        }
    }


    private void openSetting() {
        // 打开手机wifi设置
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With no activity to handle the settings intent, the tap does nothing instead of throwing
        // ActivityNotFoundException.
        if (intent.resolveActivity(this.getPackageManager()) != null) {
            this.startActivity(intent);
        }
    }


    private void setEtSsid() {
        WifiManager mWifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (null != mWifiManager) {
            WifiInfo mWifiInfo = mWifiManager.getConnectionInfo();
            if (null != mWifiInfo) {
                String curssid = mWifiInfo.getSSID();
                // Each of these values is treated as an unreadable SSID: the field is cleared and
                // left editable so the user can type the network name.
                if ("<unknown ssid>".equals(curssid) || "\"<unknown ssid>\"".equals(curssid) || "0x".equals(curssid)) {
                    //无法获取当前wifi的SSID
                    viewBinding.etWifi.setText("");
                    viewBinding.etWifi.setEnabled(true);
                    SysUtils.showToast(act_device_add_wifi.this, getString(R.string.str_scan_connect_unkonw_wifi), Toast.LENGTH_LONG);
                    return;
                }
                //兼容部分手机网络名称带引号
                if (curssid.startsWith("\"") && curssid.endsWith("\"")) {
                    curssid = curssid.substring(1, curssid.length() - 1);
                }
                viewBinding.etWifi.setEnabled(!curssid.isEmpty());
                viewBinding.etWifi.setText(curssid);
                // The current password text is passed as the default, so when this SSID has no
                // saved entry the field keeps what it already holds.
                if ((boolean) SpUtils.get(act_device_add_wifi.this, "isrememberWifiPass", false)) {
                    viewBinding.etPassword.setText(SpUtils.get(act_device_add_wifi.this, Objects.requireNonNull(viewBinding.etWifi.getText()).toString(), Objects.requireNonNull(viewBinding.etPassword.getText()).toString()));
                }
            } else {
                // With no connection info, the field falls back to manual entry.
                viewBinding.etWifi.setText("");
                viewBinding.etWifi.setEnabled(true);
            }
        } else {
            // Without a WifiManager, manual entry is the only option.
            viewBinding.etWifi.setText("");
            viewBinding.etWifi.setEnabled(true);
        }

    }

    private boolean isLocSeviceEnabled(Context context) {
        // API 28 and above ask LocationManager directly. Older versions read LOCATION_MODE, where
        // a missing setting defaults to OFF and counts as disabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (locationManager == null) {
                return false;
            }
            return locationManager.isLocationEnabled();
        } else {
            return (Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF) != Settings.Secure.LOCATION_MODE_OFF);
        }

    }


}

/*
 * Finishes adding a camera by getting it onto Wi-Fi and binding it to the account, while a
 * three-step progress bar shows how far it has got. initData picks one of three entry paths from
 * the intent extras. The BLE path connects over Bluetooth and writes the Wi-Fi settings. The Wi-Fi
 * path, which the BLE path also runs alongside, polls the device once per second through the
 * main-thread handler. The direct path binds straight away. Binding success opens the success
 * screen; a timeout or bind error shows the error panel, and isbindSucc, count and strlog are
 * shared between the poller, the bind callbacks and the error view.
 */
package com.lorvelin.sulink.activity.adddev;

import android.animation.ValueAnimator;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.aidriving.library_ble.BleManagerPro;
import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.callback.IBindDeviceCallback;
import com.aidriving.library_core.logger.ZtLog;
import com.aidriving.library_core.platform.bean.response.BindDeviceRes;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.customView.Dialog_AlterSheet;
import com.lorvelin.sulink.databinding.ActDeviceAddBindBinding;
import com.lorvelin.sulink.entity.countryBean;
import com.lorvelin.sulink.entity.eventBusEntity;
import com.lorvelin.sulink.utils.ErrorCodeUtils;
import com.lorvelin.sulink.utils.SpUtils;
import com.lorvelin.sulink.utils.SysUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen-level controller; BaseActivity supplies viewBinding and the log-upload and message-call
 * helpers used here.
 */
public class act_device_add_bind extends BaseActivity<ActDeviceAddBindBinding> {

    private static final String TAG = act_device_add_bind.class.getSimpleName();
    /**
     * Read from intent extras in initData. The SSID and password are only set when their extras
     * exist, so on the non-Wi-Fi paths they stay null.
     */
    private String wifissid, wifipassword,devuid,ddnsHost;
    private Handler handler;
    /**
     * Seconds left in the poll countdown, decremented before each poll; it is reset to TOTAL on
     * timeout and on bind success.
     */
    private int count = 60;
    private static final int TOTAL = 60;
    /**
     * isbindSucc is set only in the bind success callback and stops later bind attempts and error
     * views; isFromBle selects the BLE path and the Bluetooth disconnect on destroy.
     */
    private boolean isbindSucc   , isFromBle;
    private BleDevice bleDevice;
    /**
     * Collects poll results so that the bind request and the error upload carry the whole poll
     * history.
     */
    private StringBuilder strlog;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public void initData() {
        // Registration must be matched by the unregister in DestroyEvent, or the bus keeps a
        // reference to the finished activity.
        EventBus.getDefault().register(this);
        isFromBle = getIntent().getBooleanExtra("isconnectble", false);
        if (getIntent().hasExtra("devssid")) {
            wifissid = getIntent().getStringExtra("devssid");
        }
        if (getIntent().hasExtra("devssidpass")) {
            wifipassword = getIntent().getStringExtra("devssidpass");
        }
        if (getIntent().hasExtra("curdevicemodel")) {
            bleDevice = getIntent().getParcelableExtra("curdevicemodel");
        }
        devuid = getIntent().getStringExtra("curdeviceuid");
        ddnsHost = getIntent().getStringExtra("devddnshost");
        strlog = new StringBuilder();
        // Sizes the top bar's spacer to the status-bar height.
        ViewGroup.LayoutParams laparams = viewBinding.devbindTop.topArea.getLayoutParams();
        laparams.height = SysUtils.getStatusBarHeight(this);
        viewBinding.devbindTop.tvTitle.setText(getString(R.string.str_scan_wifi_connect));
        viewBinding.devbindTop.imgBack.setOnClickListener(view ->
                new Dialog_AlterSheet(this).setCancelable(false)
                        .setTitleColor(ContextCompat.getColor(this, R.color.mainredcolor))
                        .setMessage(getString(R.string.str_scan_wifi_connect_exit) + "?")
                        .setPositiveButton(getString(R.string.ok), view1 -> finish())
                        .setNegativeButton(getString(R.string.cancel), view1 -> {
                        })
                        .show());
        // Registers an empty back handler, so the system back action does nothing here and the
        // only way out is the top bar's confirmation dialog.
        addBackPressedHandler(true, () -> {
        });
        viewBinding.lottBindState.setRepeatCount(ValueAnimator.INFINITE);
        isbindSucc = false;
        // The BLE manager is initialised before the BLE path calls connect further down.
        BleManagerPro.getInstance().init(getApplication());
        // Counts down once per second, polling the device until bound or timed out
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Decrement first, then test: count starts at 60, so the first tick shows (59).
                // After 59 polls about a second apart, the 60th tick takes count to 0 and ends the
                // countdown.
                count--;
                if (count > 0) {
                    getCurrentVoice();
                    if (handler != null)
                        handler.sendEmptyMessageDelayed(0, 1000);
                } else {
                    // Restores the countdown and drops pending ticks, so nothing keeps polling
                    // once time has run out.
                    count = TOTAL;
                    if (handler != null)
                        handler.removeCallbacksAndMessages(null);
                    // A timeout after a successful bind shows no error, because success has
                    // already moved on to the success screen.
                    if(!isbindSucc)
                        setConnectError();
                }
            }
        };

        viewBinding.btnReconnect.setOnClickListener(view -> finish());
        // Posts event id 10, which onEvent below turns into finish() for this activity and for any
        // other subscriber that reacts to that id.
        viewBinding.btnExit.setOnClickListener(view -> {
            EventBus.getDefault().post(new eventBusEntity(10, "10event_addDevSucc", null, null));
        });
        // The BLE path shows step 1 and starts the poll at once, so the device is polled while the
        // Wi-Fi settings are still being written. The Wi-Fi path skips to step 2. With neither
        // extra, the UID is assumed to be reachable already and binding starts at step 3 without a
        // countdown.
        if (isFromBle) {
            setConnectStep(1);
            connectWithBluetooth(bleDevice);
            handler.sendEmptyMessage(0);
        }else if (getIntent().hasExtra("devssid")) {
            setConnectStep(2);
            handler.sendEmptyMessage(0);
        } else {
            setConnectStep(3);
            binddevice();
        }
    }

    /**
     * Stops the countdown first so that no later tick overwrites the error panel, then uploads the
     * collected poll log before switching the views.
     */
    private void setConnectError() {
        if(handler!=null)
            handler.removeCallbacksAndMessages(null);
        uploadLog(TAG, devuid,strlog.toString());
        viewBinding.ivBindErrorTip.setVisibility(View.VISIBLE);
        viewBinding.llConnectStep.setVisibility(View.GONE);
        viewBinding.llConnectError.setVisibility(View.VISIBLE);
        viewBinding.lottBindState.setVisibility(View.GONE);
        viewBinding.lottBindState.pauseAnimation();
        SysUtils.setTextCompoundDrawable(this,viewBinding.tvBindState,R.mipmap.add_icon_fail,getString(R.string.str_scan_wifi_error),R.color.maincolor,0,1);
    }

    /**
     * Step 1 marks the first dot as in progress, each higher step marks one more dot done, and
     * step 4 marks all three done. Only step 1 shows and starts the animation. Values above 4
     * return early; values below 1 match no case and change nothing.
     */
    private void setConnectStep(int iStep) {
        if (iStep > 4) return;
        switch (iStep) {
            case 1:
                viewBinding.ivBindErrorTip.setVisibility(View.GONE);
                viewBinding.llConnectStep.setVisibility(View.VISIBLE);
                viewBinding.llConnectError.setVisibility(View.GONE);
                viewBinding.lottBindState.setVisibility(View.VISIBLE);
                viewBinding.lottBindState.playAnimation();
                viewBinding.tvBindState.setCompoundDrawables(null,null,null,null);
                viewBinding.ivStep1.setImageResource(R.mipmap.add_icon_steping);
                viewBinding.ivStep1Line.setBackgroundColor(ContextCompat.getColor(this, R.color.maincolor10));
                viewBinding.ivStep2.setImageResource(R.mipmap.add_icon_unstep);
                viewBinding.ivStep2Line.setBackgroundColor(ContextCompat.getColor(this, R.color.maincolor10));
                viewBinding.ivStep3.setImageResource(R.mipmap.add_icon_unstep);
                break;
            case 2:
                viewBinding.ivBindErrorTip.setVisibility(View.GONE);
                viewBinding.llConnectStep.setVisibility(View.VISIBLE);
                viewBinding.llConnectError.setVisibility(View.GONE);
                viewBinding.ivStep1.setImageResource(R.mipmap.add_icon_steped);
                viewBinding.ivStep1Line.setBackgroundColor(ContextCompat.getColor(this, R.color.maincolor));
                viewBinding.ivStep2.setImageResource(R.mipmap.add_icon_steping);
                viewBinding.ivStep2Line.setBackgroundColor(ContextCompat.getColor(this, R.color.maincolor10));
                viewBinding.ivStep3.setImageResource(R.mipmap.add_icon_unstep);
                break;
            case 3:
                viewBinding.ivBindErrorTip.setVisibility(View.GONE);
                viewBinding.llConnectStep.setVisibility(View.VISIBLE);
                viewBinding.llConnectError.setVisibility(View.GONE);
                viewBinding.ivStep1.setImageResource(R.mipmap.add_icon_steped);
                viewBinding.ivStep1Line.setBackgroundColor(ContextCompat.getColor(this, R.color.maincolor));
                viewBinding.ivStep2.setImageResource(R.mipmap.add_icon_steped);
                viewBinding.ivStep2Line.setBackgroundColor(ContextCompat.getColor(this, R.color.maincolor));
                viewBinding.ivStep3.setImageResource(R.mipmap.add_icon_steping);
                break;
            case 4:
                viewBinding.ivBindErrorTip.setVisibility(View.GONE);
                viewBinding.llConnectStep.setVisibility(View.VISIBLE);
                viewBinding.llConnectError.setVisibility(View.GONE);
                viewBinding.ivStep1.setImageResource(R.mipmap.add_icon_steped);
                viewBinding.ivStep1Line.setBackgroundColor(ContextCompat.getColor(this, R.color.maincolor));
                viewBinding.ivStep2.setImageResource(R.mipmap.add_icon_steped);
                viewBinding.ivStep2Line.setBackgroundColor(ContextCompat.getColor(this, R.color.maincolor));
                viewBinding.ivStep3.setImageResource(R.mipmap.add_icon_steped);
                break;
        }
    }

    /**
     * Hands the UID and the second argument to the success screen and closes this one, so pressing
     * back there does not return to binding.
     */
    private void gotoSucc(String dev, String ddnsHost) {
        Bundle bundle = new Bundle();
        bundle.putString("curdeviceuid", dev);
        bundle.putString("devddnshost", ddnsHost);
        SysUtils.toActivity(this, act_device_add_succ.class, bundle);
        finish();
    }

    /**
     * Connect result callbacks only log; a failed connect uploads a log line but does not show the
     * error panel, which is left to the countdown timeout.
     */
    private void connectWithBluetooth(BleDevice bleDevice) {
        ZtLog.getInstance().e(TAG, "启动蓝牙连接");
        BleManagerPro.getInstance().connect(bleDevice, new BleGattCallback() {

            @Override
            public void onStartConnect() {
                ZtLog.getInstance().e(TAG, "开始连接");
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                ZtLog.getInstance().e(TAG, "蓝牙连接失败");
                runOnUiThread(()->uploadLog( TAG, devuid,"蓝牙连接失败"));
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                String name = bleDevice.getName();
                String mac = bleDevice.getMac();
                ZtLog.getInstance().e(TAG, "连接成功:" + name + " mac:" + mac);
                // The Wi-Fi write starts only after the link is up, using the GATT handle from
                // this callback.
                writeWifitoDevice(gatt);
            }

            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                super.onConnectionStateChange(gatt, status, newState);
                ZtLog.getInstance().e(TAG, "status:"+status+"   newState:"+newState);
                // For status 133 the GATT is closed and the failure and MAC are logged and
                // uploaded; other status changes are only logged.
                if(status==133){
                    gatt.close();
                    uploadLog( TAG, devuid,"连接失败status："+status+"  "+bleDevice.getMac());
                    ZtLog.getInstance().e(TAG,"连接失败status："+status+"  "+bleDevice.getMac());
                }
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                super.onServicesDiscovered(gatt, status);
                ZtLog.getInstance().e(TAG, "onServicesDiscovered");
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
                ZtLog.getInstance().e(TAG, "连接断开");
            }
        });
    }

    private void writeWifitoDevice(BluetoothGatt gatt) {
        ZtLog.getInstance().e(TAG, "onWriteBLE:" + "开始写入");
        countryBean curCountry = SpUtils.getCountry(this);
        // The server argument is the saved country's server code in lower case, prefixed with "t"
        // when the APIPRE meta value ends in "t". For example, server "EU" with APIPRE ending in
        // "t" sends "teu", and otherwise sends "eu".
        BleManagerPro.getInstance().write(bleDevice, gatt, wifissid, wifipassword, (SysUtils.getMetaValue(this,"APIPRE").endsWith("t")?"t":"")+curCountry.getServer().toLowerCase(),new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                ZtLog.getInstance().e(TAG, "onWriteSuccess:" + justWrite.toString());
                // One successful write chunk advances the progress bar to step 2; runOnUiThread
                // keeps the view update on the main thread.
                runOnUiThread(()->setConnectStep(2));
            }

            @Override
            public void onWriteFailure(BleException exception) {
                ZtLog.getInstance().e(TAG, "onWriteFailure:" + exception.toString());
                // A write failure is only uploaded, and the screen keeps counting down until it
                // times out.
                runOnUiThread(()-> uploadLog( TAG, devuid,getString(R.string.str_scan_ble_write_error)));
            }
        });
    }

    /**
     * Shows the remaining seconds, then asks the device for "dev_volume". Any successful reply
     * proves the device is online and starts the bind. Errors are only appended to strlog, and the
     * next tick retries.
     */
    private void getCurrentVoice() {
        viewBinding.tvBindState.setText(getString(R.string.str_scan_wifi_connecting,"("+count+")"));
        setContentWithMsgCall(ddnsHost, devuid, "dev_volume", 0, true, str -> runOnUiThread(() -> {
            strlog.append(",sendMsgCall onSuccess："+str);
            setConnectStep(3);
            // The countdown is not stopped here, so later successful polls can call binddevice
            // again until isbindSucc becomes true.
            binddevice();
        }), code -> {
            strlog.append(",sendMsgCall onerror："+code);
            ZtLog.getInstance().e(TAG, "-------->>>>getCameraVolume:ononError   code:" + code);
        });

    }

    /**
     * Uploads the poll history before requesting the bind for devuid through the SDK device
     * manager.
     */
    private void binddevice() {
        if (isbindSucc) return;
        uploadLog( TAG, devuid,strlog.toString()+",接着执行bind请求");
        ZtAppSdk.getInstance().getDeviceManagerManager().bindDevice(devuid, new IBindDeviceCallback() {
            @Override
            public void onSuccess(BindDeviceRes.DeviceBindInfo bindInfo) {
                // The success path runs on the main thread. It sets the flag, resets and stops the
                // countdown, marks all steps done and passes the bind's defaultName as gotoSucc's
                // second argument, which is stored under "devddnshost".
                runOnUiThread(() -> {
                    System.out.println("1111" + "bind onSuccess：");
                    isbindSucc = true;
                    count = TOTAL;
                    if (handler != null)
                        handler.removeCallbacksAndMessages(null);
                    setConnectStep(4);
                    gotoSucc(devuid, bindInfo.defaultName);
                });

            }

            @Override
            public void onError(int code, String msg) {
                System.out.println("1111" + "bindDevice onerror   code:" + code + "   msg:" + msg);
                uploadLog( TAG, devuid,"bindDevice onerror:"+code+",msg:"+msg);
                runOnUiThread(() -> {
                    // Skips an error that arrives after another bind attempt has already
                    // succeeded.
                    if(isbindSucc) return;
                    setConnectError();
                    // For token errors a long toast is shown, and after 1500 ms, posted on the
                    // title view, the logout routine runs.
                    if (ErrorCodeUtils.isTokenError(code)) {
                        SysUtils.showToast(act_device_add_bind.this, ErrorCodeUtils.getTokenErrorCodeStr(act_device_add_bind.this, code, msg), Toast.LENGTH_LONG);
                        viewBinding.devbindTop.tvTitle.postDelayed(() -> receviceLogout(), 1500);
                    }
                });
            }
        });
    }


    /**
     * Delivered on the main thread; only message id 10, which the exit button posts, closes the
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(eventBusEntity msg) {
        if (msg.getMsgid() == 10)
            finish();
    }

    @Override
    protected void DestroyEvent() {
        EventBus.getDefault().unregister(this);
        if (viewBinding.lottBindState != null)
            viewBinding.lottBindState.cancelAnimation();
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        if (isFromBle)
            BleManagerPro.getInstance().disconnectAllDevice();
    }

    @Override
    protected void ResumeEvent() {

    }
}

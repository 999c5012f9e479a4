/*
 * Android screen for a camera's SD card storage: it shows card status, recording mode and usage,
 * and lets the user change the mode, format the card or open cloud storage. initData registers for
 * EventBus, reads the device model from the intent, wires the click handlers and asks the SDK for
 * the SD status; the callback stores the status code in sdState and redraws the views. Formatting
 * calls the SDK, sets sdState to 3 and starts a main-looper Handler loop that re-queries every two
 * seconds until sdState leaves 3. An MQTT flag-4 event for this device also ends that loop.
 * DestroyEvent clears queued handler messages and unregisters from EventBus.
 */
package com.lorvelin.sulink.activity.setting;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.callback.ICameraSDStatusAndSdStorageModelCallback;
import com.aidriving.library_core.callback.IResultCallback;
import com.aidriving.library_core.manager.deviceControl.model.CameraSDStatusAndSdStorageModel;
import com.aidriving.library_core.platform.bean.response.GetDeviceListRes;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.my.act_webcloud;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.customView.Dialog_AlterSheet;
import com.lorvelin.sulink.customView.Dialog_Loading;
import com.lorvelin.sulink.databinding.ActDeviceSettingStorageBinding;
import com.lorvelin.sulink.entity.MqttMsgBean;
import com.lorvelin.sulink.utils.CameraModelCheck;
import com.lorvelin.sulink.utils.ConvertUtils;
import com.lorvelin.sulink.utils.ErrorCodeUtils;
import com.lorvelin.sulink.utils.SpUtils;
import com.lorvelin.sulink.utils.SysUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设备设置当中的存储主页
 */
public class act_device_setting_storage extends BaseActivity<ActDeviceSettingStorageBinding> {

    /**
     * Device passed in under "curdevicemodel"; every SDK call and capability check on this screen
     * reads it.
     */
    private GetDeviceListRes.CameraModel cameraModel;
    /**
     * Labels indexed directly by the SDK's SD status code; index 0 is the no-card text and index 3
     * the formatting text, which is also the loading dialog message.
     */
    private String[] arrSdstatus;
    /**
     * Recording mode labels; a device mode value is shown at index mode minus one, clamped to
     * zero.
     */
    private String[] arrSdvediomode;
    private int sdState;//SD卡状态，0 无卡，3 正在格式化
    /**
     * Visible while a format runs; the poll loop, the MQTT result or a format error dismisses it.
     */
    private Dialog_Loading loading;
    /**
     * Runs the format poll loop on the main thread; created in initData, so DestroyEvent relies on
     * initData having run.
     */
    private Handler handler;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    protected void ResumeEvent() {

    }

    @Override
    protected void DestroyEvent() {
        // Drops any queued poll tick so no status query fires after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData() {
        // Registered first so onMqttMsg can receive format results and close requests for this
        // device.
        EventBus.getDefault().register(this);

        // The "isViewer" preference defaults to true, so unless it is stored as false the cloud
        // title and row stay hidden.
        viewBinding.tvFunc2Title.setVisibility(SpUtils.get(this, "isViewer", true) ? View.GONE : View.VISIBLE);
        viewBinding.llFuncCloud.setVisibility(SpUtils.get(this, "isViewer", true) ? View.GONE : View.VISIBLE);


        // All later SDK calls and CameraModelCheck tests use this model.
        cameraModel = (GetDeviceListRes.CameraModel) getIntent().getSerializableExtra("curdevicemodel");

        arrSdstatus = getResources().getStringArray(R.array.set_sd_status);
        arrSdvediomode = getResources().getStringArray(R.array.set_sd_vediomode);
        loading = new Dialog_Loading(this, arrSdstatus[3]);
        // Top spacer is sized to the status bar height so the title bar sits below it.
        viewBinding.settingStorageTop.topArea.getLayoutParams().height = SysUtils.getStatusBarHeight(this);
        viewBinding.settingStorageTop.tvTitle.setText(getString(R.string.set_basic_storage));

        viewBinding.settingStorageTop.imgBack.setOnClickListener(view -> finish());
        viewBinding.llFuncVediomode.setOnClickListener(view -> {
            showVedioModeDialog();
        });
        viewBinding.llFuncSdformat.setOnClickListener(view -> {
            // sdState stays 0 until the first status query answers, so a tap before that shows the
            // no-card message.
            if (sdState == 0) {//无卡
                SysUtils.showToast(this, arrSdstatus[0], Toast.LENGTH_LONG);
            } else if (sdState == 3) { //正在格式化
                SysUtils.showToast(this, arrSdstatus[3], Toast.LENGTH_LONG);
            } else {
                // Only the positive button starts formatting; the dialog cannot be dismissed by
                // touching outside it.
                new Dialog_AlterSheet(this).setCancelable(false).setCanceledOnTouchOutside(false).setMessage(getString(R.string.set_sdcard_format_hint))
                        .setPositiveButton(getString(R.string.ok), v -> {
                            setSdFormat();
                        }).setNegativeButton(getString(R.string.cancel), v -> {
                        }).show();
            }
        });
        viewBinding.llFuncCloud.setOnClickListener(view -> {
            if (CameraModelCheck.isSupportCloudStorage(cameraModel)) {

                Bundle bundle = new Bundle();

                // With valid cloud service the page gets type 7 plus the device name and model;
                // otherwise only type 1. sourceid 22 and the uid are sent in both cases.
                if (CameraModelCheck.isWithinTheValidityOfCloudWithStatus(cameraModel)) {
                    bundle.putInt("type", 7);
                    bundle.putString("curlabelid", cameraModel.getName());
                    bundle.putString("curdevicemodel", cameraModel.getModel());
                } else {
                    bundle.putInt("type", 1);
                }
                bundle.putInt("sourceid", 22);
                bundle.putString("curdeviceuid", cameraModel.getUid());
                SysUtils.toActivity(this, act_webcloud.class, bundle);

            } else {
                SysUtils.showToast(this, getString(R.string.device_not_support), Toast.LENGTH_LONG);
            }
        });

        // Low-power cameras hide the recording mode row; the status callback applies the same rule
        // again when it shows the section.
        viewBinding.llFuncVediomode.setVisibility(CameraModelCheck.isLowPower(cameraModel) ? View.GONE : View.VISIBLE);

        // 格式化期间每 2 秒轮询一次 SD 卡状态，直到不再处于格式化中
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // While sdState is 3 the next tick is scheduled before querying, so the query
                // result decides the following tick. Example: the format succeeds at 0 s, the
                // first query still returns 3, and the 2 s query returns 1; the 4 s tick then
                // takes the else branch.
                if (sdState == 3) {
                    if (handler != null)
                        handler.sendEmptyMessageDelayed(0, 2 * 1000);
                    System.out.println(">>>>>getSdStatusAndSdStorage handleMessage:" + sdState);
                    getSdStatusAndSdStorage();
                } else {
                    // Once formatting has ended, this branch dismisses the loading dialog, shows
                    // success, queries once more to refresh the views and clears queued ticks to
                    // stop the loop.
                    if (loading != null && loading.isShowing())
                        loading.dismiss();
                    SysUtils.showToast(act_device_setting_storage.this, getString(R.string.set_device_sdformat_succ), Toast.LENGTH_LONG);
                    System.out.println(">>>>>getSdStatusAndSdStorage cacel:" + sdState);
                    getSdStatusAndSdStorage();
                    if (handler != null) handler.removeCallbacksAndMessages(null);
                }
            }
        };
        // First query fills the status, mode and usage views.
        getSdStatusAndSdStorage();
    }

    /**
     * Success updates the shared sdState and every storage view on the UI thread; this is what the
     * poll loop watches. Errors show a toast only when the mapped message is non-empty.
     */
    private void getSdStatusAndSdStorage() {

        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).getCameraSdStatusAndSdStorageMode(cameraModel.getUid(),
                new ICameraSDStatusAndSdStorageModelCallback() {

                    @Override
                    public void onSuccess(CameraSDStatusAndSdStorageModel cameraSDStatusAndSdStorageModel) {
                        runOnUiThread(() -> {
                            sdState = cameraSDStatusAndSdStorageModel.getSdCardStatus();
                            System.out.println(">>>>>sdState:" + sdState);
                            viewBinding.tvSdstatusValue.setText(arrSdstatus[sdState]);

                            if (!CameraModelCheck.isLowPower(cameraModel))
                                viewBinding.tvVediomodeValue.setText(arrSdvediomode[Math.max(cameraSDStatusAndSdStorageModel.getSdCardStorageMode() - 1, 0)]);

                            if (CameraModelCheck.isSupportSDInfoReport(cameraModel) && sdState != 0) {
                                viewBinding.llFuncSdused.setVisibility(View.VISIBLE);
                                // MB values are divided by 1024 to get GB. Example: total 32768
                                // and free 8192 give 32 and 8, so (32-8)*100/32 = 75 percent,
                                // truncated by the int cast.
                                var total = cameraSDStatusAndSdStorageModel.getSdTotalSizeMb() / 1024f;
                                var free = cameraSDStatusAndSdStorageModel.getSdFreeSizeMb() / 1024f;

                                int percentage = (int) ((total - free) * 100f / total);
                                viewBinding.pbSdused.setProgress(percentage);
                                viewBinding.tvSdusedValue.setText(getString(R.string.set_device_storage_used, percentage + "%"));
                            } else
                                viewBinding.llFuncSdused.setVisibility(View.GONE);


                            // With no card the whole sub-section is hidden; otherwise it is shown,
                            // with the mode row again following the low-power rule.
                            if (sdState == 0)//无SD卡
                                viewBinding.llFunc1Sub.setVisibility(View.GONE);
                            else {
                                viewBinding.llFuncVediomode.setVisibility(CameraModelCheck.isLowPower(cameraModel) ? View.GONE : View.VISIBLE);
                                viewBinding.llFunc1Sub.setVisibility(View.VISIBLE);
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        runOnUiThread(() -> {
                            String errorCodeStr = ErrorCodeUtils.getErrorCodeStr(act_device_setting_storage.this, code, errorMsg);
                            if (TextUtils.isEmpty(errorCodeStr)) return;
                            SysUtils.showToast(getApplicationContext(), errorCodeStr, Toast.LENGTH_LONG);
                        });
                    }
                });
    }

    /**
     * The sheet lists a title entry and the mode labels, and marks the label currently on screen
     * as selected.
     */
    private void showVedioModeDialog() {
        new Dialog_AlterSheet(this, Dialog_AlterSheet.DialogType.Sheet).setCancelable(true).setCanceledOnTouchOutside(true)
                .addSheetItem(true, getString(R.string.set_device_storage_vediomode), getColor(R.color.titletxcolor), 0, false, null)
                .addSheetItems(false, arrSdvediomode, viewBinding.tvVediomodeValue.getText().toString(), getColor(R.color.maincolor), getColor(R.color.titletxcolor), (item, pos, isTitle) -> {
                    // Tapping the title entry changes nothing.
                    if (isTitle) return;
                    int mode = pos - 1;
                    setVedioMode(mode, item);
                }).show();
    }

    /**
     * On success the label is set from the chosen item, with no re-query of the device.
     */
    private void setVedioMode(int mode, String item) {
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).setCameraSdStorageMode(cameraModel.getDdnsHost(), cameraModel.getUid(), mode
                , new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        runOnUiThread(() -> viewBinding.tvVediomodeValue.setText(item));
                    }

                    @Override
                    public void onError(int code, String error) {
                        runOnUiThread(() -> {
                            // For a token error the message is shown, then receviceLogout runs 1.5
                            // s later through a post on the title view.
                            if (ErrorCodeUtils.isTokenError(code)) {
                                SysUtils.showToast(act_device_setting_storage.this, ErrorCodeUtils.getTokenErrorCodeStr(act_device_setting_storage.this, code, error), Toast.LENGTH_LONG);
                                viewBinding.settingStorageTop.tvTitle.postDelayed(() -> {
                                    receviceLogout();
                                }, 1500);
                            } else {
                                String errorCodeStr = ErrorCodeUtils.getErrorCodeStr(act_device_setting_storage.this, code, error);
                                // An empty mapped message means the error is silently ignored.
                                if (TextUtils.isEmpty(errorCodeStr)) return;
                                SysUtils.showToast(act_device_setting_storage.this, errorCodeStr, Toast.LENGTH_LONG);
                            }
                        });

                    }
                });
    }

    /**
     * 格式化
     */
    private void setSdFormat() {

        // Shown only when not already visible and the activity is still alive, so no dialog is
        // attached to a closing window.
        if (loading != null && !loading.isShowing() && !isFinishing() && !isDestroyed())
            loading.show();
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel)
                .setCameraSdFormat(cameraModel.getDdnsHost(), cameraModel.getUid(), new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        // Set before the message so the first tick, handled on the main looper,
                        // takes the polling branch.
                        sdState = 3;
                        handler.sendEmptyMessage(0);
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        runOnUiThread(() -> {
                            // On failure no poll starts and sdState keeps its last value.
                            loading.dismiss();
                            if (ErrorCodeUtils.isTokenError(code)) {
                                SysUtils.showToast(act_device_setting_storage.this, ErrorCodeUtils.getTokenErrorCodeStr(act_device_setting_storage.this, code, errorMsg), Toast.LENGTH_LONG);
                                viewBinding.settingStorageTop.tvTitle.postDelayed(() -> receviceLogout(), 1500);

                            } else {
                                String errorCodeStr = ErrorCodeUtils.getErrorCodeStr(act_device_setting_storage.this, code, errorMsg);
                                if (TextUtils.isEmpty(errorCodeStr)) return;

                                SysUtils.showToast(act_device_setting_storage.this, errorCodeStr, Toast.LENGTH_LONG);
                            }
                        });
                    }
                });
    }

    /**
     * Delivered on the main thread. A flag that is missing or not a number becomes 0 and matches
     * no case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMqttMsg(MqttMsgBean bean) {
        int flag = ConvertUtils.safeParseInt(bean.getFlag(), 0);
        switch (flag) {
            case 4://设备SD卡格式化结果
                // A format result for this device ends polling at once, refreshes the views and
                // shows success, the same ending as the poll loop's else branch.
                if (bean.getDeviceId().equals(cameraModel.getUid())) {
                    if (handler != null) handler.removeCallbacksAndMessages(null);
                    if (loading != null && loading.isShowing())
                        loading.dismiss();
                    getSdStatusAndSdStorage();
                    SysUtils.showToast(act_device_setting_storage.this, getString(R.string.set_device_sdformat_succ), Toast.LENGTH_LONG);
                }
                break;
            case 6:
                // A missing or non-numeric value also parses to 0, so it closes the screen for
                // this device; a non-zero value is ignored.
                int value = ConvertUtils.safeParseInt(bean.getValue(), 0);
                if (value != 0) break;
                //当前设备且 value 为 0 时关闭本界面
                if (bean.getDeviceId().equals(cameraModel.getUid())) {
                    finish();
                }
                break;
        }


    }
}

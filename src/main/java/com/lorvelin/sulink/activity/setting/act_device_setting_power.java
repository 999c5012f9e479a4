/*
 * Screen for viewing and changing a camera's power settings through the SDK. Each resume calls
 * uploadParam, which reads battery_model, dev_dormancy_timeout, pir and, when supported, the
 * record-mode thresholds. It then fills the labels on the UI thread and rebuilds the two choice
 * lists with setlist. Picking a dialog entry calls setBatteryModel or setDevDormancyTime, and
 * their callbacks change the shared fields batteryModel and recordTime only after the device
 * accepts. The EventBus registration made in initData is removed in DestroyEvent, and a matching
 * MQTT message closes the screen.
 */
package com.lorvelin.sulink.activity.setting;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.callback.IDeviceUploadParamCallback;
import com.aidriving.library_core.callback.IResultCallback;
import com.aidriving.library_core.logger.ZtLog;
import com.aidriving.library_core.platform.bean.response.GetDeviceListRes;
import com.aidriving.library_core.platform.bean.response.ipcTransmit.IpcTransmitForPostRes;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.customView.Dialog_SelectValueHasTip;
import com.lorvelin.sulink.customView.View_switchButton;
import com.lorvelin.sulink.databinding.ActDeviceSettingPowerBinding;
import com.lorvelin.sulink.entity.MqttMsgBean;
import com.lorvelin.sulink.entity.selectValueBean;
import com.lorvelin.sulink.utils.CameraModelCheck;
import com.lorvelin.sulink.utils.ConvertUtils;
import com.lorvelin.sulink.utils.ErrorCodeUtils;
import com.lorvelin.sulink.utils.SpUtils;
import com.lorvelin.sulink.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class act_device_setting_power extends BaseActivity<ActDeviceSettingPowerBinding> {
    private final static String TAG = act_device_setting_power.class.getSimpleName();

    private GetDeviceListRes.CameraModel cameraModel;
    /**
     * Dormancy timeout in seconds, either read from the device or last set successfully. The
     * recording dialog derives its start index as recordTime / 10, so 20 selects index 2, the
     * "20s" entry.
     */
    private int recordTime;//录像时长
    private ArrayList<selectValueBean> powerList;
    private ArrayList<selectValueBean> recordTimeList;
    private boolean isSupportRecordParamEnable = false;
    private int pirEnable;   //移动侦测开关
    /**
     * Values the code acts on: 1 and 2 come from powerList, and 2 hides the recording row. The
     * value 3 is sent for the "auto" recording entry and makes the recording label show auto.
     */
    private int batteryModel;
    /**
     * Defaults used in the mode tip text until uploadParam reads the device values, which it does
     * only when isSupportRecordParamEnable is true.
     */
    private int lowThreshold = 50;
    private int highThreshold = 80;
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }


    @Override
    public void initData() {
        // Must stay paired with the unregister in DestroyEvent, or the activity keeps receiving
        // events after it is gone.
        EventBus.getDefault().register(this);

        //摄像机设备
        cameraModel = (GetDeviceListRes.CameraModel) getIntent().getSerializableExtra("curdevicemodel");

        // Sizes the title bar's top spacer to the status bar height.
        viewBinding.devsetpowerTop.topArea.getLayoutParams().height = SysUtils.getStatusBarHeight(this);
        viewBinding.devsetpowerTop.tvTitle.setText(getString(R.string.set_basic_power));
        viewBinding.devsetpowerTop.imgBack.setOnClickListener((View view) -> {
            finish();
        });
        isSupportRecordParamEnable = CameraModelCheck.isSupportRecordParamEnable(cameraModel);
        viewBinding.llPowerMode.setOnClickListener((View view) -> {
            // In powerList, index 0 holds value 1 and index 1 holds value 2. So batteryModel 2
            // opens on index 1, and any other value (1, 3, or 0 before the first load) opens on
            // index 0.
            int selectIndex = batteryModel != 2 ? 0 : 1;
            new Dialog_SelectValueHasTip(this)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .setTitle(getString(R.string.set_basic_power))
                    .setDataClick(selectIndex, powerList, (selectValueBean bean, int index) -> {
                        // Re-choosing the entry that is already selected sends nothing to the
                        // device.
                        if (index == selectIndex) {
                            return;
                        }
                        // The 0 is ignored because bean is non-null, so the bean's value is sent.
                        setBatteryModel(bean, 0);
                        // Choosing value 1 also sends a 10 s dormancy timeout. This request does
                        // not wait for the battery model request to finish.
                        if (bean.getValue() == 1) {
                            setDevDormancyTime(10);
                        }
                    })
                    .show();
        });
        viewBinding.llPowerMotion.setOnClickListener((View view) -> {
            Bundle bundle = new Bundle();
            // The motion screen receives the current PIR switch state under the key
            // "curdevlistposition".
            bundle.putInt("curdevlistposition", pirEnable);
            bundle.putSerializable("curdevicemodel", cameraModel);
            SysUtils.toActivity(this, act_device_setting_power_motion.class, bundle);
        });
        viewBinding.swbPowerWake.setOnCheckedChangeListener((View_switchButton button, boolean z) -> {
            // Wake-up preference is kept only in local storage, keyed per camera by uid plus
            // "AUTOMATIC_WAKE_UP". It is not sent to the device here.
            SpUtils.put(this, cameraModel.getUid().concat("AUTOMATIC_WAKE_UP"), z);
        });
        viewBinding.llPowerRecording.setOnClickListener((View view) -> {
            // Auto mode (3) maps to the "auto" entry at index 0; otherwise the index is the
            // timeout divided by 10. For example 30 maps to index 3, and 25 truncates to index 2.
            int selectIndex = batteryModel == 3 ? 0 : recordTime / 10;
            new Dialog_SelectValueHasTip(this)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .setTitle(getString(R.string.set_basic_power_recording))
                    .setDataClick(selectIndex, recordTimeList, (selectValueBean bean, int index) -> {
                        if (index == selectIndex) return;
                        // Value 0 is the "auto" entry. It switches the battery model to 3 instead
                        // of sending a zero timeout.
                        if(bean.getValue() == 0){
                            setBatteryModel(null,3);
                        }else{
                            // Leaving auto mode first sends model 1 (powerList index 0), then the
                            // new timeout, as two independent requests.
                            if(batteryModel == 3) setBatteryModel(powerList.get(0),1);
                            setDevDormancyTime(bean.getValue());
                        }
                    })
                    .show();
        });
        // When nothing is stored yet, the switch starts on.
        viewBinding.swbPowerWake.setChecked(SpUtils.get(this, cameraModel.getUid().concat("AUTOMATIC_WAKE_UP"), true));

        // 初始化数据
        powerList = new ArrayList<>();
        recordTimeList = new ArrayList<>();
        pirEnable = 0;
    }

    //设置低功耗模式列表
    private void setlist(){
        // Clearing first keeps entries from piling up, since this runs after every resume's fetch.
        powerList.clear();
        recordTimeList.clear();
        for(int i = 0;i < 2;i++){
            selectValueBean bean = new selectValueBean();
            bean.setId(i+1);

            if(i == 0){
                bean.setName(getString(R.string.set_basic_power_mode2));
                bean.setName_tip1(getString(R.string.set_basic_power_mode2_tip1));
            }else if(i==1){
                bean.setName(getString(R.string.set_basic_power_mode1));
                // Thresholds are read at call time, so with the defaults the tip receives "80%"
                // and "50%".
                bean.setName_tip1(getString(R.string.set_basic_power_mode1_tip1, String.valueOf(highThreshold).concat("%"), String.valueOf(lowThreshold).concat("%")));
                bean.setName_tip2(getString(R.string.set_basic_power_mode1_tip2));
            }
            bean.setValue(i+1);
            powerList.add(bean);

        }
        for(int i = 0;i < 4;i++){
            selectValueBean bean = new selectValueBean();
            bean.setId(i+1);

            if(i == 0){
                bean.setName(getString(R.string.set_device_nightmode_auto));
                bean.setName_tip1(getString(R.string.set_basic_power_recording_tip1));
            }else{
                bean.setName(String.valueOf((i * 10)).concat("s"));
                bean.setName_tip1(getString(R.string.set_basic_power_recording_tip2,String.valueOf(i * 10)));
            }
            bean.setValue(i*10);
            recordTimeList.add(bean);
        }
    }

    /**
     * Builds the list of parameter names to request; the threshold names are added only for models
     * that support them.
     */
    private void uploadParam() {
        List<String> list = new ArrayList<>();
        list.add("battery_model");
        list.add("dev_dormancy_timeout");
        list.add("pir");
        if (isSupportRecordParamEnable) {
            list.add("recordmode_low_threshold");
            list.add("recordmode_high_threshold");
        }
        String[] params = new String[list.size()];
        list.toArray(params);
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).getUploadParam(cameraModel.getUid(), params, new IDeviceUploadParamCallback() {
            @Override
            public void onSuccess(IpcTransmitForPostRes.DeviceUploadParam param) {
                // Fields and views are updated inside runOnUiThread rather than directly in the
                // callback.
                runOnUiThread(()->{
                    if (isSupportRecordParamEnable) {
                        // Thresholds are stored before the tip on the mode row is formatted, so
                        // that tip shows the fetched values.
                        lowThreshold = param.getRecordmode_low_threshold();
                        highThreshold = param.getRecordmode_high_threshold();
                    }
                    batteryModel = param.getBattery_model();
                    viewBinding.tvPowerModeValue.setText(getString(batteryModel == 2 ? R.string.set_basic_power_mode1 : R.string.set_basic_power_mode2));
                    viewBinding.tvPowerModeTip.setText(batteryModel == 2 ? getString(R.string.set_basic_power_mode1_tip1, String.valueOf(highThreshold).concat("%"), String.valueOf(lowThreshold).concat("%")) : getString(R.string.set_basic_power_mode2_tip1));
                    viewBinding.llPowerRecording.setVisibility(batteryModel == 2 ? View.GONE : View.VISIBLE);

                    // A missing pir object is treated as off (0).
                    pirEnable = param.getPir() != null ? param.getPir().getPir_enable() : 0;
                    viewBinding.tvPowerMotionValue.setText(pirEnable == 1 ? getString(R.string.set_device_nightmode_open) : getString(R.string.device_off));
                    viewBinding.tvPowerMotionTip.setText(pirEnable == 1 ? getString(R.string.set_basic_power_motion_tip1) : getString(R.string.set_basic_power_motion_tip2));

                    recordTime = param.getDev_dormancy_timeout();
                    // In mode 3 the timeout is still stored, but the label shows auto instead of
                    // seconds.
                    if(batteryModel == 3){
                        viewBinding.tvPowerRecordingValue.setText(getString(R.string.set_device_nightmode_auto));
                    }else{
                        viewBinding.tvPowerRecordingValue.setText(String.valueOf(recordTime).concat("s"));
                    }
                    // Runs last so the mode tip inside powerList uses the thresholds just fetched.
                    setlist();
                });
            }

            @Override
            public void onError(int code, String error) {
                // On failure the lists are still built, using the current or default thresholds,
                // so the dialogs have entries.
                runOnUiThread(() -> setlist());
                ZtLog.getInstance().e(TAG, "getInitStatus onError code=" + code + ",error=" + error);
            }
        });
    }
    /**
     * Sends the bean's value, or model when bean is null. The batteryModel field and the labels
     * change only in onSuccess.
     */
    private void setBatteryModel(selectValueBean _bean,int model) {
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).setBatteryModel(cameraModel.getDdnsHost(),
                cameraModel.getUid(),
                _bean == null ? model : _bean.getValue(),
                new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        runOnUiThread(()->{
                            // Applies the same choice between bean and model that was used for the
                            // request.
                            batteryModel = _bean != null ? _bean.getValue() : model;
                            // With a null bean (mode 3), the mode row's text is left as it was.
                            if (_bean != null) {
                                viewBinding.tvPowerModeValue.setText(_bean.getName());
                                viewBinding.tvPowerModeTip.setText(_bean.getName_tip1());
                            }
                            viewBinding.llPowerRecording.setVisibility(batteryModel == 2 ? View.GONE : View.VISIBLE);
                            if(batteryModel == 3){
                                viewBinding.tvPowerRecordingValue.setText(getString(R.string.set_device_nightmode_auto));
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String error) {
                        // Token errors show a toast and call receviceLogout 1500 ms later. Other
                        // errors show a toast only when the mapped message is non-empty.
                        if (ErrorCodeUtils.isTokenError(code)) {
                            SysUtils.showToast(act_device_setting_power.this, ErrorCodeUtils.getTokenErrorCodeStr(act_device_setting_power.this, code, error), Toast.LENGTH_LONG);
                            viewBinding.devsetpowerTop.tvTitle.postDelayed(() -> receviceLogout(), 1500);
                        } else {
                            String errorCodeStr = ErrorCodeUtils.getErrorCodeStr(act_device_setting_power.this, code, error);
                            if (TextUtils.isEmpty(errorCodeStr)) return;
                            SysUtils.showToast(getApplicationContext(), errorCodeStr, Toast.LENGTH_LONG);
                        }
                    }
                });
    }
    /**
     * Sends the timeout in seconds. On success it stores the value and shows it, for example 20
     * becomes "20s".
     */
    private void setDevDormancyTime(int _time) {   //dev_dormancy_timeout

        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).setDevDormancyTimeout(cameraModel.getDdnsHost(),
                cameraModel.getUid(),
                _time,
                new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        ZtLog.getInstance().e(TAG, "透传 录像时长 成功");
                        runOnUiThread(()->{
                            recordTime = _time;
                            viewBinding.tvPowerRecordingValue.setText(String.valueOf(recordTime).concat("s"));
                        });
                    }

                    @Override
                    public void onError(int code, String error) {
                        ZtLog.getInstance().e(TAG, "透传 录像时长 code = " + code + ", error = " + error);
                        if (ErrorCodeUtils.isTokenError(code)) {
                            SysUtils.showToast(act_device_setting_power.this, ErrorCodeUtils.getTokenErrorCodeStr(act_device_setting_power.this, code, error), Toast.LENGTH_LONG);
                            viewBinding.devsetpowerTop.tvTitle.postDelayed(() -> receviceLogout(), 1500);
                        } else {
                            String errorCodeStr = ErrorCodeUtils.getErrorCodeStr(act_device_setting_power.this, code, error);
                            if (TextUtils.isEmpty(errorCodeStr)) return;
                            SysUtils.showToast(getApplicationContext(), errorCodeStr, Toast.LENGTH_LONG);
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMqttMsg(MqttMsgBean bean) {
        // Non-numeric or missing flag and value parse to 0, so an unparseable value still
        // satisfies value == 0 below.
        int flag = ConvertUtils.safeParseInt(bean.getFlag(), 0);
        int value = ConvertUtils.safeParseInt(bean.getValue(), 0);

        // The screen closes only when flag is 6, value is 0 and the message's device id equals
        // this camera's uid.
        if (flag == 6 && value == 0) {
            if (bean.getDeviceId().equals(cameraModel.getUid())) {
                finish();
            }
        }
    }

    @Override
    protected void ResumeEvent() {
        // Because this runs on every resume, returning from the motion screen re-reads the
        // settings and refreshes pirEnable.
        uploadParam();
    }

    @Override
    protected void DestroyEvent() {
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Shows and edits a camera's basic settings: image rotation, time watermark, indicator lamp, sleep
 * (privacy) mode, anti-flicker, speaker and mic volume, night vision mode and pan-tilt
 * calibration. initData reads the camera model and list position from the intent, hides rows the
 * model doesn't support, wires each control to a ZtAppSdk device-control call and builds the
 * night-mode option list. Every resume re-reads the device status, which fills the controls and
 * the cached fields batteryLevel, nightmodeSelect and volumeMicValue that the dialogs later read.
 * A failed switch change flips the switch back, and successful changes are announced on EventBus.
 * The activity is registered with EventBus from initData until DestroyEvent, and it closes itself
 * when an MQTT message with flag 6 and value 0 names this camera.
 */
package com.lorvelin.sulink.activity.setting;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.callback.IBaseicFunctonsStatusCallback;
import com.aidriving.library_core.callback.IResultCallback;
import com.aidriving.library_core.logger.ZtLog;
import com.aidriving.library_core.manager.deviceControl.model.BasicFunctionsStatusModel;
import com.aidriving.library_core.platform.bean.response.GetDeviceListRes;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.customView.Dialog_AlterSheet;
import com.lorvelin.sulink.customView.Dialog_AudioValue;
import com.lorvelin.sulink.customView.Dialog_Loading;
import com.lorvelin.sulink.customView.Dialog_SelectListValue;
import com.lorvelin.sulink.databinding.ActDeviceSettingBasicBinding;
import com.lorvelin.sulink.entity.MqttMsgBean;
import com.lorvelin.sulink.entity.eventBusEntity;
import com.lorvelin.sulink.entity.selectValueBean;
import com.lorvelin.sulink.utils.CameraModelCheck;
import com.lorvelin.sulink.utils.ConvertUtils;
import com.lorvelin.sulink.utils.ErrorCodeUtils;
import com.lorvelin.sulink.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class act_device_setting_basic extends BaseActivity<ActDeviceSettingBasicBinding> {

    private static final String TAG = "act_device_setting_basic";

    /**
     * Camera being edited, taken from the "curdevicemodel" intent extra; every SDK call uses its
     * DDNS host and UID, and each status read rewrites its dormancy value.
     */
    private GetDeviceListRes.CameraModel cameraModel;

    /**
     * Index sent as the position text of event 12 after a sleep change; it is 0 when the intent
     * lacks "curdevlistposition".
     */
    private int curPosition; //当前设备位置

    /**
     * Blocking dialog, shown only while a calibration request is pending.
     */
    private Dialog_Loading loading;

    /**
     * Night-mode choices. An entry's index is both the value sent to setCameraNightVisionMode and
     * the value read back from getNightVisionMode, so the order built in initData must match the
     * device's numbering.
     */
    private List<selectValueBean> modelist;
    /**
     * Last battery level read from the device. It stays 0 until the first status arrives, so on a
     * low-power camera calibration and night option 0 are refused until then, because 0 is at or
     * below the 20 limit.
     */
    private int batteryLevel;
    /**
     * Both timeouts start at 10 and are set to the same status value, only for low-power cameras.
     */
    private int currentDevDormancyTimeout = 10;
    private int lastDevDormancyTimeout = 10;
    /**
     * Index into modelist of the current night mode; the night dialog uses it to preselect a row
     * and to ignore a repeat choice.
     */
    private int nightmodeSelect;
    /**
     * Mic volume read through the "mic_volume" message; it seeds the mic slider in the volume
     * dialog.
     */
    private int volumeMicValue;


    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public void initData() {
        // Registration is paired with the unregister in DestroyEvent and lets onMqttMsg receive
        // messages.
        EventBus.getDefault().register(this);
        // The extra must be a GetDeviceListRes.CameraModel; every later SDK call and visibility
        // check dereferences this field.
        cameraModel = (GetDeviceListRes.CameraModel) getIntent().getSerializableExtra("curdevicemodel");
        curPosition = getIntent().getIntExtra("curdevlistposition", 0);

        loading = new Dialog_Loading(this,getString(R.string.str_operating));

        // Sizes the top spacer to the status bar height so the title bar sits below it.
        viewBinding.settingBasicTop.topArea.getLayoutParams().height = SysUtils.getStatusBarHeight(this);
        viewBinding.settingBasicTop.tvTitle.setText(getString(R.string.set_basic));
        viewBinding.settingBasicTop.imgBack.setOnClickListener(v -> finish());

        // Row rules: the sleep row is hidden on low-power cameras, and the lamp and calibration
        // rows appear only when the model supports an LED or pan-tilt.
        viewBinding.llFuncSleep.setVisibility(CameraModelCheck.isLowPower(cameraModel)?View.GONE:View.VISIBLE);
        viewBinding.llFuncLamp.setVisibility(CameraModelCheck.isSupportLed(cameraModel)?View.VISIBLE:View.GONE);
        viewBinding.llFuncCalibration.setVisibility(CameraModelCheck.isSupportPanTitle(cameraModel)?View.VISIBLE:View.GONE);

        // Rotation switch. Success posts event 4 with "1" for rotated and "0" otherwise.
        viewBinding.swbFuncRotate.setOnCheckedChangeListener((buttonView, isChecked) ->
                ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).switchCameraDirection(cameraModel.getDdnsHost(), cameraModel.getUid(), isChecked, new IResultCallback(){
            @Override
            public void onSuccess() {
                EventBus.getDefault().post(new eventBusEntity(4,"4event_updaterotate",String.valueOf(isChecked?1:0),null));
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                runOnUiThread(() -> {
                    // Restores the previous switch state so the UI matches the device; an empty
                    // error string means no toast is shown.
                    viewBinding.swbFuncRotate.setChecked(!isChecked);
                    String errorStr = ErrorCodeUtils.getErrorCodeStr(act_device_setting_basic.this,errorCode,errorMsg);
                    if (TextUtils.isEmpty(errorStr)) return;
                    SysUtils.showToast(getApplicationContext(), errorStr,Toast.LENGTH_LONG);
                });
            }
        }));

        // Watermark switch. Unlike rotation and lamp, success posts no event, and failure only
        // reverts the switch and shows the error.
        viewBinding.swbFuncShuiyin.setOnCheckedChangeListener((buttonView, isChecked) ->
                ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).switchCameraTimeWaterMarking(cameraModel.getDdnsHost(), cameraModel.getUid(), isChecked, new IResultCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                runOnUiThread(() -> {
                    viewBinding.swbFuncShuiyin.setChecked(!isChecked);
                    String errorStr = ErrorCodeUtils.getErrorCodeStr(act_device_setting_basic.this,errorCode,errorMsg);
                    if (TextUtils.isEmpty(errorStr)) return;
                    SysUtils.showToast(getApplicationContext(), errorStr,Toast.LENGTH_LONG);
                });
            }
        }));

        // Lamp switch. Success posts event 16 with "1" or "0", in the same pattern as rotation.
        viewBinding.swbFuncLamp.setOnCheckedChangeListener((buttonView, isChecked) ->
                ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).switchIndicatorEnable(cameraModel.getDdnsHost(), cameraModel.getUid(), isChecked, new IResultCallback() {
            @Override
            public void onSuccess() {
                EventBus.getDefault().post(new eventBusEntity(16,"16event_updatelampvalue",String.valueOf(isChecked?1:0),null));
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                runOnUiThread(() -> {
                    viewBinding.swbFuncLamp.setChecked(!isChecked);
                    String errorStr = ErrorCodeUtils.getErrorCodeStr(act_device_setting_basic.this,errorCode,errorMsg);
                    if (TextUtils.isEmpty(errorStr)) return;
                    SysUtils.showToast(getApplicationContext(), errorStr,Toast.LENGTH_LONG);
                });
            }
        }));


        // Sleep changes go through enableSleep, which refuses low-power cameras before sending
        // anything.
        viewBinding.swbFuncSleep.setOnCheckedChangeListener((buttonView, isChecked) -> enableSleep(isChecked));

        viewBinding.llFuncFlicker.setOnClickListener(v -> showFlickerDialog());
        viewBinding.llFuncVoice.setOnClickListener(v -> showVolumeDialog());
        viewBinding.llFuncCalibration.setOnClickListener(v -> showCalibratioDialog());
        viewBinding.llFuncNight.setOnClickListener(v -> showNightModeDialog());

        // The row title and the dialog title (read back from this text in showNightModeDialog)
        // depend on full-color support.
        viewBinding.tvFuncNightTitle.setText(CameraModelCheck.isSupportFullColor(cameraModel) ? getString(R.string.set_device_nightmode1) : getString(R.string.set_device_nightmode2));

        modelist = new ArrayList<>();
        // Three list shapes: infrared-only gives Off=0, On=1, Auto=2; low-power full-color gives
        // B/W=0, Full color=1; other full-color cameras add Smart=2. Full-color entries also carry
        // a tip line.
        if (!CameraModelCheck.isSupportFullColor(cameraModel)) { //仅红外
            for (int i = 0; i < 3; i++) { //关闭、开启、自动
                selectValueBean temp = new selectValueBean();
                temp.setName(getString(i == 0 ? R.string.device_off : i == 1 ? R.string.set_device_nightmode_open : R.string.set_device_nightmode_auto));
                modelist.add(temp);
            }
        } else {
            if (CameraModelCheck.isLowPower(cameraModel)) {//待机的 全彩/黑白
                for (int i = 0; i < 2; i++) {
                    selectValueBean temp = new selectValueBean();
                    temp.setName(getString(i == 0 ? R.string.set_device_nightmode_bw : R.string.set_device_nightmode_fullcolor));
                    temp.setName_tip1(getString(i == 0 ? R.string.str_nightmode1 : R.string.str_nightmode2));
                    modelist.add(temp);
                }
            } else {
                for (int i = 0; i < 3; i++) {//黑白、全彩、智能
                    selectValueBean temp = new selectValueBean();
                    temp.setName(getString(i == 0 ? R.string.set_device_nightmode_bw : i == 1 ? R.string.set_device_nightmode_fullcolor : R.string.set_device_nightmode_smart));
                    temp.setName_tip1(getString(i == 0 ? R.string.str_nightmode1 : i == 1 ? R.string.str_nightmode2 : R.string.str_nightmode3));
                    modelist.add(temp);
                }
            }

        }

        // Initial sleep state comes from the passed model; getBasicFuncValue overwrites it with
        // the device's value on resume.
        viewBinding.swbFuncSleep.setChecked(CameraModelCheck.isDeviceDormancy(cameraModel));
    }



    /**
     * Status is re-read each time the activity resumes, so values changed elsewhere show up on
     * return.
     */
    @Override
    protected void ResumeEvent() {
        getBasicFuncValue();
    }

    private void getBasicFuncValue(){
        // The status query needs only the UID, while set calls also pass the DDNS host.
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).getBasicFunctionsStatus(cameraModel.getUid(), new IBaseicFunctonsStatusCallback() {
            @Override
            public void onSuccess(BasicFunctionsStatusModel statusModel) {
                runOnUiThread(() -> {
                    // A flip value of exactly 180 counts as rotated; any other value shows the
                    // switch off.
                    viewBinding.swbFuncRotate.setChecked(statusModel.getVideoFlip() == 180);
                    viewBinding.swbFuncShuiyin.setChecked(statusModel.getVideoWatermark() == 1);
                    viewBinding.swbFuncLamp.setChecked(statusModel.getDevIndicator() == 1);
                    viewBinding.swbFuncSleep.setChecked(statusModel.getDevDormancy() == 1);
                    // Keeps the shared model's dormancy in step with the device, mapping any value
                    // other than 1 to 0.
                    cameraModel.setDevDormancy(statusModel.getDevDormancy() == 1?1:0);
                    int antiFlicker = statusModel.getAntiFlicker();
                    // Mapping: 60 shows 60 Hz, 50 shows 50 Hz, and any other value, such as 0,
                    // shows Off.
                    viewBinding.tvFlickerValue.setText(getString(antiFlicker == 60 ? R.string.device_flicker_60hz : antiFlicker == 50 ? R.string.device_flicker_50hz : R.string.device_off));
                    viewBinding.tvVoiceValue.setText(statusModel.getDevVolume() + "%");
                    nightmodeSelect = statusModel.getNightVisionMode();
                    // Size check keeps the label unchanged when the device reports a mode past the
                    // list, e.g. mode 2 against the two-entry low-power full-color list.
                    if (modelist.size()>nightmodeSelect)viewBinding.tvNightValue.setText(modelist.get(nightmodeSelect).getName());
                    batteryLevel = statusModel.getBatteryLevel();

                    // Only low-power cameras report a dormancy timeout worth keeping; other
                    // cameras keep the default 10.
                    if (CameraModelCheck.isLowPower(cameraModel)){
                        currentDevDormancyTimeout = statusModel.getDevDormancyTimeout();
                        lastDevDormancyTimeout = currentDevDormancyTimeout;
                    }
                });
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ZtLog.getInstance().e(TAG, "getBasicFunctionsStatusResult errCode="+errorCode+",errorMsg="+errorMsg);
            }
        });

        // Reads the mic volume separately from the status call; a non-numeric reply becomes 0, and
        // errors are ignored so the last cached value stays.
        setContentWithMsgCall(cameraModel.getDdnsHost(), cameraModel.getUid(), "mic_volume", 0, true, s ->{
            volumeMicValue = ConvertUtils.safeParseInt(s,0);
        }, errorCode -> {

        });

    }


    //防闪烁
    private void showFlickerDialog() {
        // The checked item is worked out from the current label text: a label containing "60"
        // marks 60 Hz, "50" marks 50 Hz, and neither marks Off. The first sheet item is the title.
        new Dialog_AlterSheet(act_device_setting_basic.this, Dialog_AlterSheet.DialogType.Sheet)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(true, getString(R.string.device_flicker), getColor(R.color.titletxcolor), 0, false, null)
                .addSheetItem(false, getString(R.string.device_flicker_60hz), getColor(viewBinding.tvFlickerValue.getText().toString().contains("60") ? R.color.maincolor : R.color.titletxcolor), 0, viewBinding.tvFlickerValue.getText().toString().contains("60"), (str, i, isSelect) -> {
                    // Tapping the item that is already selected sends nothing.
                    if (isSelect) return;
                    setflicker(60);
                })
                .addSheetItem(false, getString(R.string.device_flicker_50hz), getColor(viewBinding.tvFlickerValue.getText().toString().contains("50") ? R.color.maincolor : R.color.titletxcolor), 0, viewBinding.tvFlickerValue.getText().toString().contains("50"), (str, i, isSelect) -> {
                    if (isSelect) return;
                    setflicker(50);
                })
                .addSheetItem(false, getString(R.string.device_off), getColor(viewBinding.tvFlickerValue.getText().toString().contains("60") || viewBinding.tvFlickerValue.getText().toString().contains("50") ? R.color.titletxcolor : R.color.maincolor), 0, !viewBinding.tvFlickerValue.getText().toString().contains("60") && !viewBinding.tvFlickerValue.getText().toString().contains("50"), (str, i, isSelect) -> {
                    if (isSelect) return;
                    setflicker(0);
                })
                .show();
    }

    //设置防闪烁
    private void setflicker(int _value) {
        // Sends 60, 50 or 0; the label changes only after success, so a failure leaves the old
        // value showing.
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).setCameraAntiFlicker(cameraModel.getDdnsHost(), cameraModel.getUid(), _value, new IResultCallback() {
            @Override
            public void onSuccess() {
                ZtLog.getInstance().e(TAG,"setCameraAntiFlicker onSuccess");
                runOnUiThread(() -> viewBinding.tvFlickerValue.setText(getString(_value == 60 ? R.string.device_flicker_60hz : _value == 50 ? R.string.device_flicker_50hz : R.string.device_off)));
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                runOnUiThread(() -> {
                    String errorStr = ErrorCodeUtils.getErrorCodeStr(act_device_setting_basic.this,errorCode,errorMsg);
                    if (TextUtils.isEmpty(errorStr)) return;
                    SysUtils.showToast(getApplicationContext(), errorStr, Toast.LENGTH_LONG);
                });
            }
        });

    }

    //音量
    private void showVolumeDialog() {
        // Starting slider value from the label: "75%" gives 75, text that fails to parse gives 0,
        // and a label with no "%" gives 1.
        int curvalue = viewBinding.tvVoiceValue.getText().toString().contains("%") ? ConvertUtils.safeParseInt(viewBinding.tvVoiceValue.getText().toString().replace("%", ""),0): 1;

        Dialog_AudioValue audioVolume = new Dialog_AudioValue(act_device_setting_basic.this);
        // The first flag is whether custom capability bit 0 of the model is 1; the numbers that
        // follow are the slider bounds, current speaker value and cached mic value as passed.
        audioVolume.setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setOperationAndListener(
                        CameraModelCheck.getCustomCapbit(cameraModel,0) == 1,
                        getString(R.string.device_voice_value_tip),"%",1, 100, curvalue,0,8,volumeMicValue,(value, target) -> {
                            // target 0 writes "dev_volume" and updates the speaker label, and any
                            // other target writes "mic_volume" and updates only the cached mic
                            // value; event 5 is posted for both.
                            setContentWithMsgCall(cameraModel.getDdnsHost(), cameraModel.getUid(), target == 0 ? "dev_volume" : "mic_volume", value, false, s -> runOnUiThread(() -> {
                                if (target == 0) viewBinding.tvVoiceValue.setText(value + "%");
                                else volumeMicValue =value;
                                EventBus.getDefault().post(new eventBusEntity(5,"5event_updateVoicevalue",String.valueOf(value),null));
                            }), errorCode -> runOnUiThread(() ->{
                                // No message text is available here, so the error lookup receives
                                // an empty string.
                                String errorStr = ErrorCodeUtils.getErrorCodeStr(act_device_setting_basic.this,errorCode,"");
                                if (TextUtils.isEmpty(errorStr)) return;
                                SysUtils.showToast(getApplicationContext(), errorStr, Toast.LENGTH_LONG);
                            }));

                        }
                );

        audioVolume.show();
    }

    //夜视模式
    private void showNightModeDialog() {
        // The dialog title reuses the row title, and the list preselects nightmodeSelect.
        new Dialog_SelectListValue(act_device_setting_basic.this).
                setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setDataClick(viewBinding.tvFuncNightTitle.getText().toString(), "",
                        modelist,nightmodeSelect,(bean, index) ->{
                            // Low-battery guard for low-power cameras: with battery 15, picking
                            // index 0 (B/W on those cameras) shows the hint and sends nothing;
                            // with battery 21 it goes through.
                            if (index == 0 && CameraModelCheck.isLowPower(cameraModel) && batteryLevel <= 20){
                                SysUtils.showToast(act_device_setting_basic.this,getString(R.string.ipc_basic_low_power_hint),Toast.LENGTH_LONG);
                                return;
                            }

                            // Runs after the battery check, so the low-battery hint still shows
                            // when option 0 is already current.
                            if (index == nightmodeSelect) return;

                            setNightMode(index);
                        })
                .show();
    }

    //设置夜视模式
    private void setNightMode(int _value){
        // nightmodeSelect and the label change only on success, so a failed request keeps the old
        // selection for the next dialog.
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).setCameraNightVisionMode(cameraModel.getDdnsHost(), cameraModel.getUid(), _value, new IResultCallback() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> {
                    nightmodeSelect = _value;
                    viewBinding.tvNightValue.setText(modelist.get(_value).getName());
                });
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                runOnUiThread(() -> {
                    String errorStr = ErrorCodeUtils.getErrorCodeStr(act_device_setting_basic.this,errorCode,errorMsg);
                    if (TextUtils.isEmpty(errorStr)) return;
                    SysUtils.showToast(getApplicationContext(), errorStr, Toast.LENGTH_LONG);
                });
            }
        });
    }


    /**
     * Confirmation before calibrating; a low-power camera at or below 20% battery gets the hint
     * and no request.
     */
    private void showCalibratioDialog(){
        new Dialog_AlterSheet(act_device_setting_basic.this)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setTitleVisiable(View.GONE)
                .setMessage(getString(R.string.set_device_calibration_tip))
                .setPositiveButton(getString(R.string.ok),view -> {
                    if (CameraModelCheck.isLowPower(cameraModel)){
                        if (batteryLevel<=20){
                            SysUtils.showToast(act_device_setting_basic.this,getString(R.string.ipc_basic_low_power_hint),Toast.LENGTH_LONG);
                            return;
                        }
                    }

                    setCalibration();
                })
                .setNegativeButton(getString(R.string.cancel), view -> {
                })
                .show();
    }

    //校准
    private void setCalibration(){
        // Shows the loading dialog only when it isn't already visible and the activity is still
        // alive.
        if (loading!=null&&!loading.isShowing()&&!isFinishing()&&!isDestroyed())loading.show();

        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).setCameraPtzCalibration(cameraModel.getDdnsHost(), cameraModel.getUid(), new IResultCallback() {
            @Override
            public void onSuccess() {
                loading.dismiss();
                SysUtils.showToast(act_device_setting_basic.this,getString(R.string.ipc_basic_calibration_success),Toast.LENGTH_LONG);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                runOnUiThread(() -> {
                    // Dismissed before the error lookup so the dialog closes even when no toast
                    // follows.
                    loading.dismiss();
                    String errorStr = ErrorCodeUtils.getErrorCodeStr(act_device_setting_basic.this,errorCode,errorMsg);
                    if (TextUtils.isEmpty(errorStr)) return;
                    SysUtils.showToast(getApplicationContext(), errorStr,Toast.LENGTH_LONG);
                });
            }
        });
    }

    // Sleep控制
    private void enableSleep(boolean isChecked){
        // Low-power cameras get a not-supported toast and no request is sent.
        if (CameraModelCheck.isLowPower(cameraModel)){ //低功耗设备不支持休眠设置
            SysUtils.showToast(act_device_setting_basic.this,getString(R.string.device_not_support),Toast.LENGTH_LONG);
            return;
        }
        // Event 13 is posted before the command, whether or not the command later succeeds.
        EventBus.getDefault().post(new eventBusEntity(13,"13event_setting_updateAudio",null,null));
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).switchCameraPrivacyModel(cameraModel.getDdnsHost(), cameraModel.getUid(), isChecked, new IResultCallback() {
            @Override
            public void onSuccess() {
                // Posting through the title view runs the block on the main thread. compareInfo is
                // JSON such as {"devDormancy":1}, sent with the list position in event 12 and
                // followed by event 14.
                viewBinding.settingBasicTop.tvTitle.post(() -> {
                    String compareInfo = "{\"devDormancy\":"+(isChecked?1:0)+"}";
                    EventBus.getDefault().post(new eventBusEntity(12,"12event_updateCameramodel",curPosition +"",compareInfo));
                    EventBus.getDefault().post(new eventBusEntity(14,"14event_setting_updateSleep",null,null));
                });
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                runOnUiThread(() -> runOnUiThread(() -> {
                    // Reverts the switch so it shows the state the device kept.
                    viewBinding.swbFuncSleep.setChecked(!isChecked);
                    String errorStr = ErrorCodeUtils.getErrorCodeStr(act_device_setting_basic.this,errorCode,errorMsg);
                    if (TextUtils.isEmpty(errorStr)) return;
                    SysUtils.showToast(getApplicationContext(), errorStr,Toast.LENGTH_LONG);
                }));
            }
        });

    }

    /**
     * Delivered on the main thread. A flag or value that doesn't parse becomes 0, so only flag 6
     * with value 0 for this camera's UID closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMqttMsg(MqttMsgBean bean){
        if (ConvertUtils.safeParseInt(bean.getFlag(),0) == 6 && ConvertUtils.safeParseInt(bean.getValue(),0) == 0){
            if (bean.getDeviceId().equals(cameraModel.getUid())){
                finish();
            }
        }
    }

    @Override
    protected void DestroyEvent() {
        // Pairs with the register call in initData so this activity stops receiving events once
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}

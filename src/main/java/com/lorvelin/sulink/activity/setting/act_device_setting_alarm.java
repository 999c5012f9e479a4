/*
 * Shows and edits a camera's alarm settings, reading the device's current state once when the
 * screen is set up and then sending each change to the device as the user makes it. initData picks
 * which rows are visible from the camera's capability checks, wires every switch and row to its
 * handler, and ends by calling getDetectStatus, which fills the switches and the cached values.
 * Low-power cameras use the PIR status and PIR calls; all other cameras use the motion and person
 * detection calls. The cached sensitivity, interval and mode values are shared between the status
 * callbacks, the picker sheets and the set calls, and change only when the device reports success.
 * The alarm plan summary is fetched again on every resume, and the screen closes itself when a
 * matching MQTT message arrives on the EventBus.
 */
package com.lorvelin.sulink.activity.setting;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.callback.IMotionAndPersonDetectStatusCallback;
import com.aidriving.library_core.callback.IPirStatusCallback;
import com.aidriving.library_core.callback.IResultCallback;
import com.aidriving.library_core.logger.ZtLog;
import com.aidriving.library_core.manager.deviceControl.model.MotionAndPersonDetectStatusModel;
import com.aidriving.library_core.manager.deviceControl.model.PirStatusModel;
import com.aidriving.library_core.platform.bean.response.GetDeviceListRes;
import com.alibaba.fastjson.JSONObject;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.customView.Dialog_AlterSheet;
import com.lorvelin.sulink.customView.Dialog_AudioValue;
import com.lorvelin.sulink.databinding.ActDeviceSettingAlarmBinding;
import com.lorvelin.sulink.entity.MqttMsgBean;
import com.lorvelin.sulink.entity.alarmPlanBean;
import com.lorvelin.sulink.entity.eventBusEntity;
import com.lorvelin.sulink.retrofit.ApiCallback;
import com.lorvelin.sulink.utils.CameraModelCheck;
import com.lorvelin.sulink.utils.ConvertUtils;
import com.lorvelin.sulink.utils.ErrorCodeUtils;
import com.lorvelin.sulink.utils.SysUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every device call in this screen uses the same cameraModel for both the control manager and the
 * uid/DDNS host, so every action targets the camera passed in through the intent.
 */
public class act_device_setting_alarm extends BaseActivity<ActDeviceSettingAlarmBinding> {
    private static final String TAG = "act_device_setting_alarm";
    /**
     * Read from the "curdevicemodel" intent extra in initData; every later method reads it, so
     * initData has to run before any of them.
     */
    private GetDeviceListRes.CameraModel cameraModel;
    /**
     * Starts as an empty bean so the plan row can open the plan screen before getAlarmPlan
     * returns; it is replaced by the parsed server data on each successful fetch.
     */
    private alarmPlanBean planBean;
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public void initData() {
        // Registration is paired with the unregister in DestroyEvent; onMqttMsg only receives
        // events while registered.
        EventBus.getDefault().register(this);
        cameraModel = (GetDeviceListRes.CameraModel) getIntent().getSerializableExtra("curdevicemodel");
        // Sizes the top spacer of the title bar to the status bar height so the title area sits
        // below the system bar.
        viewBinding.settingAlarmTop.topArea.getLayoutParams().height = SysUtils.getStatusBarHeight(this);
        viewBinding.settingAlarmTop.tvTitle.setText(getString(R.string.set_basic_alarm));
        viewBinding.settingAlarmTop.imgBack.setOnClickListener(v -> {
            finish();
        });
        // The four rows below use the same low-power test: low-power cameras hide the function 1,
        // plan and function 2 sections and show only function 3, which holds the PIR switches,
        // volume and the low-power swbFuncLowzhui switch.
        viewBinding.tvFunc1Title.setVisibility(CameraModelCheck.isLowPower(cameraModel) ? View.GONE : View.VISIBLE);
        viewBinding.llFunc1.setVisibility(CameraModelCheck.isLowPower(cameraModel) ? View.GONE : View.VISIBLE);
        planBean = new alarmPlanBean();
        viewBinding.tvFunc1PlanTitle.setVisibility(CameraModelCheck.isLowPower(cameraModel) ? View.GONE : View.VISIBLE);
        viewBinding.llFunc1Plan.setVisibility(CameraModelCheck.isLowPower(cameraModel) ? View.GONE : View.VISIBLE);
        viewBinding.tvFunc2Title.setVisibility(CameraModelCheck.isLowPower(cameraModel) ? View.GONE : View.VISIBLE);
        viewBinding.llFunc2.setVisibility(CameraModelCheck.isLowPower(cameraModel) ? View.GONE : View.VISIBLE);
        viewBinding.llFunc3.setVisibility(CameraModelCheck.isLowPower(cameraModel) ? View.VISIBLE : View.GONE);
        //开关1 运动检测
        viewBinding.swbFuncMove.setOnCheckedChangeListener((buttonView, isChecked) -> {
            switchFuncMove(isChecked);
        });
        viewBinding.swbFuncPeople.setOnCheckedChangeListener((buttonView, isChecked) -> {
            switchFuncpeople(isChecked);
        });
        viewBinding.swbFuncZhui.setOnCheckedChangeListener((buttonView, isChecked) -> {
            switchFunczhui(isChecked);
        });
        viewBinding.swbFuncMotionZhui.setOnCheckedChangeListener((buttonView, isChecked) -> {
            switchFuncMotionzhui(isChecked);
        });
        viewBinding.swbFuncVoicemode.setOnCheckedChangeListener((buttonView, isChecked) -> {
            switchFuncVoicemode(isChecked);
        });
        // Shared cameras may not open the alarm plan, so a toast is shown and nothing else
        // happens.
        viewBinding.llFunc1Plan.setOnClickListener(v -> {
            if (CameraModelCheck.isShare(cameraModel)) {
                SysUtils.showToast(this, getString(R.string.no_operator_permission), Toast.LENGTH_LONG);
                return;
            }
            // The plan screen gets the camera uid and the current planBean, which is either the
            // empty default or the last result of getAlarmPlan.
            Bundle bundle = new Bundle();
            bundle.putString("curdeviceuid", cameraModel.getUid());
            bundle.putSerializable("curdevicemodel", planBean);
            SysUtils.toActivity(this, act_device_setting_alarmplan.class, bundle);
        });
        //运动检测灵敏度
        viewBinding.llFuncMoveDeep.setOnClickListener(v -> {
            showMoveOrPeopleDeepDialog(true);
        });
        viewBinding.llFuncPeopleDeep.setOnClickListener(v -> {
            showMoveOrPeopleDeepDialog(false);
        });
        //报警间隔时间
        viewBinding.llFuncZhuiDeep.setOnClickListener(v -> {
            showZhuiDeepDialog();
        });
        viewBinding.llFuncVoicemodeDeep.setOnClickListener(v -> {
            showVoicemodeDeepDialog();
        });
        // The PIR alarm, PIR light and low-power switches are only visible on low-power cameras,
        // because llFunc3 is hidden otherwise.
        viewBinding.swbFuncVolume.setOnCheckedChangeListener((buttonView, isChecked) -> {
            switchPirAlarm(isChecked);
        });
        viewBinding.swbFuncWhitelight.setOnCheckedChangeListener((buttonView, isChecked) -> {
            switchPirLight(isChecked);
        });
        // Shares switchFunczhui with swbFuncZhui; that method's error path resets whichever of the
        // two switches matches the camera type.
        viewBinding.swbFuncLowzhui.setOnCheckedChangeListener((buttonView, isChecked) -> {
            switchFunczhui(isChecked);
        });
        viewBinding.llFuncVolumevalue.setOnClickListener(v -> {
            // Opens the volume picker at the number currently shown in tvVolumevalue, with 0 as
            // the fallback when the text does not parse.
            showVolumeDialog(ConvertUtils.safeParseInt(viewBinding.tvVolumevalue.getText().toString(), 0));
        });
        // Capability checks then hide rows inside the sections that are still visible; low-power
        // cameras only need the check on the low-power switch.
        if (CameraModelCheck.isLowPower(cameraModel)) {
            if (!CameraModelCheck.isSupportPanTitle(cameraModel)) {
                viewBinding.llFuncLowzhui.setVisibility(View.GONE);
            }
        } else {
            if (!CameraModelCheck.isSupportMotionDetect(cameraModel)) {
                viewBinding.llFuncMove.setVisibility(View.GONE);
            }
            if (!CameraModelCheck.isSupportPersonDetect(cameraModel)) {
                viewBinding.llFuncPeople.setVisibility(View.GONE);
            }
            // The llFuncZhui row needs both the isSupportPanTitle check and person detection
            // support; failing either hides it.
            if (!CameraModelCheck.isSupportPanTitle(cameraModel) || !CameraModelCheck.isSupportPersonDetect(cameraModel)) {
                viewBinding.llFuncZhui.setVisibility(View.GONE);
            }
            if (!CameraModelCheck.isSupportVisualAlarm(cameraModel)) {
                viewBinding.tvFunc2Title.setVisibility(View.GONE);
                viewBinding.llFunc2.setVisibility(View.GONE);
            }
            // The separate motion switch stays visible only when isTaixin, isUseNewTrack and
            // isNewTrackMotionTrack all pass.
            viewBinding.llFuncMotionZhui.setVisibility(!CameraModelCheck.isTaixin(cameraModel)
                    || !CameraModelCheck.isUseNewTrack(cameraModel)
                    || !CameraModelCheck.isNewTrackMotionTrack(cameraModel) ? View.GONE : View.VISIBLE);
        }
        // Runs last, after all listeners are attached, so filling the switches from device state
        // goes through the same listeners.
        getDetectStatus();
    }

    /**
     * Last known device values for motion sensitivity, person sensitivity, the llFuncZhui interval
     * and the sound/light mode. The picker sheets use them to highlight the current choice and to
     * skip a choice that is already selected. They start at 0, so before the status arrives no
     * sensitivity or interval item is highlighted, but the voice-mode sheet treats 0 as its first
     * option.
     */
    private int valueMove, valuePeople, valueZhui, valueVoiceMode;

    /**
     * Reads the camera's current alarm settings once and copies them into the switches, labels and
     * cached values; the branch matches the two control families used by the switch handlers.
     */
    private void getDetectStatus() {
        // Low-power path: the PIR switches and the volume text come from PirStatusModel, and the
        // volume row is shown only when PIR sound alerts equal 1.
        if (CameraModelCheck.isLowPower(cameraModel)) {
            ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).getPirStatus(cameraModel.getUid(), new IPirStatusCallback() {
                @Override
                public void onSuccess(PirStatusModel pirStatusModel) {
                    viewBinding.swbFuncVolume.setChecked(pirStatusModel.getPirSoundAlertsEnable() == 1);
                    viewBinding.llFuncVolumevalue.setVisibility(pirStatusModel.getPirSoundAlertsEnable() == 1 ? View.VISIBLE : View.GONE);
                    viewBinding.tvVolumevalue.setText(String.valueOf(pirStatusModel.getPirSoundAlertsVolume()));
                    viewBinding.swbFuncWhitelight.setChecked(pirStatusModel.getPirLightAlertsEnable() == 1);
                    // On low-power cameras the tracking switch reflects the PIR motionTrack flag.
                    viewBinding.swbFuncLowzhui.setChecked(pirStatusModel.getMotionTrack() == 1);
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    ZtLog.getInstance().e(TAG, "getPirStatus errCode=" + errorCode + ",errorMsg=" + errorMsg);
                }
            });
        } else {
            ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).getMotionAndPersonDetectStatus(cameraModel.getUid(), new IMotionAndPersonDetectStatusCallback() {
                @Override
                public void onSuccess(MotionAndPersonDetectStatusModel detectAlertsModel) {
                    // The SDK callback is moved onto the UI thread before any view is touched.
                    runOnUiThread(() -> {
                        valueMove = detectAlertsModel.getMotionSensitivity();
                        viewBinding.swbFuncMove.setChecked(detectAlertsModel.getMotionDetect() == 1);
                        // The motion sensitivity row needs motion detection turned on and motion
                        // detection support; the person row below only checks that person
                        // detection is on.
                        viewBinding.llFuncMoveDeep.setVisibility(detectAlertsModel.getMotionDetect() == 1 && CameraModelCheck.isSupportMotionDetect(cameraModel) ? View.VISIBLE : View.GONE);
                        // Sensitivity labels use three levels: 5 shows the deephigh string, 3 the
                        // deepmid string, and any other value, including 1, the deeplow string.
                        // For example, a sensitivity of 4 from the device would be labelled low.
                        viewBinding.tvMoveValue.setText(getString(valueMove == 5 ? R.string.set_device_deephigh : valueMove == 3 ? R.string.set_device_deepmid : R.string.set_device_deeplow));
                        valuePeople = detectAlertsModel.getPersonDetectSensitivity();
                        viewBinding.swbFuncPeople.setChecked(detectAlertsModel.getPersonDetect() == 1);
                        viewBinding.llFuncPeopleDeep.setVisibility(detectAlertsModel.getPersonDetect() == 1 ? View.VISIBLE : View.GONE);
                        viewBinding.tvPeopleValue.setText(getString(valuePeople == 5 ? R.string.set_device_deephigh : valuePeople == 3 ? R.string.set_device_deepmid : R.string.set_device_deeplow));
                        valueZhui = detectAlertsModel.getAlertsInterval();
                        // The value source matches switchFunczhui: with the new track scheme the
                        // switch mirrors personTrack, otherwise motionTrack, so each switch reads
                        // and writes the same device flag.
                        viewBinding.swbFuncZhui.setChecked(CameraModelCheck.isUseNewTrack(cameraModel) ? detectAlertsModel.getPersonTrack() == 1 : detectAlertsModel.getMotionTrack() == 1);
                        viewBinding.swbFuncMotionZhui.setChecked(detectAlertsModel.getMotionTrack() == 1);
                        // Interval labels: 5 gives the min5 string, 3 the min3 string, and every
                        // other value the min1 string.
                        viewBinding.tvZhuiValue.setText(getString(valueZhui == 5 ? R.string.set_device_min5 : valueZhui == 3 ? R.string.set_device_min3 : R.string.set_device_min1));
                        valueVoiceMode = detectAlertsModel.getSoundLightAlertsMode();
                        viewBinding.swbFuncVoicemode.setChecked(detectAlertsModel.getSoundLightAlertsEnable() == 1);
                        // Mode labels: 2 gives the alarm_voice string, 1 the alarm_light string,
                        // and any other value, 0 included, the alarm_voicemode string.
                        viewBinding.tvVoicemodeValue.setText(getString(valueVoiceMode == 2 ? R.string.set_device_alarm_voice : valueVoiceMode == 1 ? R.string.set_device_alarm_light : R.string.set_device_alarm_voicemode));
                    });
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    ZtLog.getInstance().e(TAG, "getMotionAndPersonDetectStatusResult errCode=" + errorCode + ",errorMsg=" + errorMsg);
                }
            });
        }
    }

    /**
     * Turns motion detection on or off through the DDNS host and uid; the sensitivity row follows
     * the new state only after the device confirms it.
     */
    private void switchFuncMove(boolean ischeck) {
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).switchCameraMotionDetect(cameraModel.getDdnsHost(), cameraModel.getUid(), ischeck, new IResultCallback() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> {
                    viewBinding.llFuncMoveDeep.setVisibility(ischeck ? View.VISIBLE : View.GONE);
                    // Notifies other EventBus subscribers of the new motion detection state as "1"
                    // or "0" under code 6.
                    EventBus.getDefault().post(new eventBusEntity(
                            6, "6event_updatefuncmovevalue",
                            ischeck ? "1" : "0",
                            null));
                });
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                runOnUiThread(() -> {
                    // On failure the switch goes back to its previous state, because the listener
                    // had already moved it.
                    viewBinding.swbFuncMove.setChecked(!ischeck);
                });
            }
        });
    }

    /**
     * Same pattern as switchFuncMove for person detection, posting code 7 with "1" or "0" on
     * success.
     */
    private void switchFuncpeople(boolean ischeck) {
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).switchPersonDetect(cameraModel.getDdnsHost(), cameraModel.getUid(), ischeck, new IResultCallback() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> {
                    viewBinding.llFuncPeopleDeep.setVisibility(ischeck ? View.VISIBLE : View.GONE);
                    EventBus.getDefault().post(new eventBusEntity(
                            7, "7event_updatefuncpeoplevalue",
                            ischeck ? "1" : "0",
                            null));
                });
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                runOnUiThread(() -> {
                    viewBinding.swbFuncPeople.setChecked(!ischeck);
                });
            }
        });
    }

    /**
     * Handles both tracking switches; success leaves the UI as is, because the switch the user
     * moved already shows the new state.
     */
    private void switchFunczhui(boolean ischeck) {
        // The new track scheme uses person tracking and the older one uses motion tracking,
        // matching how getDetectStatus fills swbFuncZhui.
        if (CameraModelCheck.isUseNewTrack(cameraModel)) {
            ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).switchCameraPersonTrack(cameraModel.getDdnsHost(), cameraModel.getUid(), ischeck, new IResultCallback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    runOnUiThread(() -> {
                        // The low-power switch and the regular switch share this method, so the
                        // camera type decides which switch goes back on error.
                        if (CameraModelCheck.isLowPower(cameraModel)) {
                            viewBinding.swbFuncLowzhui.setChecked(!ischeck);
                        } else {
                            viewBinding.swbFuncZhui.setChecked(!ischeck);
                        }
                    });
                }
            });
        } else {
            ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).switchCameraMotionTrack(cameraModel.getDdnsHost(), cameraModel.getUid(), ischeck, new IResultCallback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    runOnUiThread(() -> {
                        if (CameraModelCheck.isLowPower(cameraModel)) {
                            viewBinding.swbFuncLowzhui.setChecked(!ischeck);
                        } else {
                            viewBinding.swbFuncZhui.setChecked(!ischeck);
                        }
                    });
                }
            });
        }
    }

    /**
     * Drives the separate motion tracking switch, which is only visible on cameras that pass the
     * checks in initData; only errors touch the UI.
     */
    private void switchFuncMotionzhui(boolean ischeck) {
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).switchCameraMotionTrack(cameraModel.getDdnsHost(), cameraModel.getUid(), ischeck, new IResultCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                runOnUiThread(() -> {
                    viewBinding.swbFuncMotionZhui.setChecked(!ischeck);
                });
            }
        });
    }

    /**
     * Switches sound/light alerts on or off; after a successful switch, in either direction, the
     * mode is set to 2 through setVoicemodeDeep.
     */
    private void switchFuncVoicemode(boolean ischeck) {
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).switchCameraSoundLightAlertsEnable(cameraModel.getDdnsHost(), cameraModel.getUid(), ischeck, new IResultCallback() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> {
                    setVoicemodeDeep(2);
                });
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                runOnUiThread(() -> {
                    viewBinding.swbFuncVoicemode.setChecked(!ischeck);
                });
            }
        });
    }

    /**
     * One sheet serves both sensitivity rows: true edits motion sensitivity with valueMove, false
     * edits person sensitivity with valuePeople. The leading item has no listener and carries the
     * heading; the three options send 5, 3 and 1, and the option matching the cached value is
     * coloured with maincolor.
     */
    private void showMoveOrPeopleDeepDialog(boolean ischeck) {
        new Dialog_AlterSheet(this, Dialog_AlterSheet.DialogType.Sheet)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(true, getString(ischeck ? R.string.set_device_move_deep : R.string.set_device_peopele_deep), getColor(R.color.titletxcolor), 0, false, null)
                .addSheetItem(false, getString(R.string.set_device_deephigh), getColor((ischeck ? valueMove == 5 : valuePeople == 5) ? R.color.maincolor : R.color.titletxcolor), 0
                        , ischeck ? valueMove == 5 : valuePeople == 5
                        , (which, itemindex, isselected) -> {
                            // Picking the option that is already current sends nothing to the
                            // device.
                            if (isselected) return;
                            if (ischeck) {
                                setMoveDeep(5);
                            } else {
                                setPeopleDeep(5);
                            }
                        })
                .addSheetItem(false, getString(R.string.set_device_deepmid), getColor((ischeck ? valueMove == 3 : valuePeople == 3) ? R.color.maincolor : R.color.titletxcolor), 0
                        , ischeck ? valueMove == 3 : valuePeople == 3
                        , (which, itemindex, isselected) -> {
                            if (isselected) return;
                            if (ischeck) {
                                setMoveDeep(3);
                            } else {
                                setPeopleDeep(3);
                            }
                        })
                .addSheetItem(false, getString(R.string.set_device_deeplow), getColor((ischeck ? valueMove == 1 : valuePeople == 1) ? R.color.maincolor : R.color.titletxcolor), 0
                        , ischeck ? valueMove == 1 : valuePeople == 1
                        , (which, itemindex, isselected) -> {
                            if (isselected) return;
                            if (ischeck) {
                                setMoveDeep(1);
                            } else {
                                setPeopleDeep(1);
                            }
                        })
                .show();
    }

    /**
     * Sends a new motion sensitivity; valueMove and its label change only after the device
     * accepts, so a failure leaves the old level shown.
     */
    private void setMoveDeep(int value) {
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).setCameraMotionSensitivity(cameraModel.getDdnsHost(), cameraModel.getUid(), value, new IResultCallback() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> {
                    valueMove = value;
                    viewBinding.tvMoveValue.setText(getString(valueMove == 5 ? R.string.set_device_deephigh : valueMove == 3 ? R.string.set_device_deepmid : R.string.set_device_deeplow));
                });
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                runOnUiThread(() -> {

                    // Failures show a toast only when ErrorCodeUtils returns a non-empty message;
                    // an empty message ends the error handling without feedback.
                    String msg = ErrorCodeUtils.getErrorCodeStr(act_device_setting_alarm.this, errorCode, errorMsg);
                    if (TextUtils.isEmpty(msg)) {
                        return;
                    }
                    SysUtils.showToast(getApplicationContext(), msg, Toast.LENGTH_LONG);
                });
            }
        });
    }

    /**
     * Person sensitivity version of setMoveDeep, updating valuePeople and tvPeopleValue on
     * success.
     */
    private void setPeopleDeep(int value) {
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).setCameraPersonDetectSensitivity(cameraModel.getDdnsHost(), cameraModel.getUid(), value, new IResultCallback() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> {
                    valuePeople = value;
                    viewBinding.tvPeopleValue.setText(getString(valuePeople == 5 ? R.string.set_device_deephigh : valuePeople == 3 ? R.string.set_device_deepmid : R.string.set_device_deeplow));

                });
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                runOnUiThread(() -> {

                    String msg = ErrorCodeUtils.getErrorCodeStr(act_device_setting_alarm.this, errorCode, errorMsg);
                    if (TextUtils.isEmpty(msg)) {
                        return;
                    }
                    SysUtils.showToast(getApplicationContext(), msg, Toast.LENGTH_LONG);
                });
            }
        });
    }

    /**
     * Interval picker offering 1, 3 and 5, highlighting the item equal to valueZhui; it uses the
     * same rule as the other sheets, so the current item sends nothing.
     */
    private void showZhuiDeepDialog() {
        new Dialog_AlterSheet(this, Dialog_AlterSheet.DialogType.Sheet)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(true, getString(R.string.set_device_alarm_time), getColor(R.color.titletxcolor), 0, false, null)
                .addSheetItem(false, getString(R.string.set_device_min1), getColor(valueZhui == 1 ? R.color.maincolor : R.color.titletxcolor), 0
                        , valueZhui == 1
                        , (which, itemindex, isselected) -> {
                            if (isselected) return;
                            setZhuiDeep(1);
                        })
                .addSheetItem(false, getString(R.string.set_device_min3), getColor(valueZhui == 3 ? R.color.maincolor : R.color.titletxcolor), 0
                        , valueZhui == 3
                        , (which, itemindex, isselected) -> {
                            if (isselected) return;
                            setZhuiDeep(3);
                        })
                .addSheetItem(false, getString(R.string.set_device_min5), getColor(valueZhui == 5 ? R.color.maincolor : R.color.titletxcolor), 0
                        , valueZhui == 5
                        , (which, itemindex, isselected) -> {
                            if (isselected) return;
                            setZhuiDeep(5);
                        })
                .show();
    }

    /**
     * Sends the chosen interval with setCameraAlertsInterval, and on success updates valueZhui and
     * the label using the 5/3/other mapping.
     */
    private void setZhuiDeep(int value) {
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).setCameraAlertsInterval(cameraModel.getDdnsHost(), cameraModel.getUid(), value, new IResultCallback() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> {
                    valueZhui = value;
                    viewBinding.tvZhuiValue.setText(getString(valueZhui == 5 ? R.string.set_device_min5 : valueZhui == 3 ? R.string.set_device_min3 : R.string.set_device_min1));

                });
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                runOnUiThread(() -> {
                    String msg = ErrorCodeUtils.getErrorCodeStr(act_device_setting_alarm.this, errorCode, errorMsg);
                    if (TextUtils.isEmpty(msg)) {
                        return;
                    }
                    SysUtils.showToast(getApplicationContext(), msg, Toast.LENGTH_LONG);
                });
            }
        });
    }

    /**
     * Mode picker with options 0, 1 and 2 in that order; with the initial cached value of 0 the
     * first option is already highlighted and does nothing when tapped.
     */
    private void showVoicemodeDeepDialog() {
        new Dialog_AlterSheet(this, Dialog_AlterSheet.DialogType.Sheet)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(true, getString(R.string.set_device_voice_mode), getColor(R.color.titletxcolor), 0, false, null)
                .addSheetItem(false, getString(R.string.set_device_alarm_voicemode), getColor(valueVoiceMode == 0 ? R.color.maincolor : R.color.titletxcolor), 0
                        , valueVoiceMode == 0
                        , (which, itemindex, isselected) -> {
                            if (isselected) return;
                            setVoicemodeDeep(0);
                        })
                .addSheetItem(false, getString(R.string.set_device_alarm_light), getColor(valueVoiceMode == 1 ? R.color.maincolor : R.color.titletxcolor), 0
                        , valueVoiceMode == 1
                        , (which, itemindex, isselected) -> {
                            if (isselected) return;
                            setVoicemodeDeep(1);
                        })
                .addSheetItem(false, getString(R.string.set_device_alarm_voice), getColor(valueVoiceMode == 2 ? R.color.maincolor : R.color.titletxcolor), 0
                        , valueVoiceMode == 2
                        , (which, itemindex, isselected) -> {
                            if (isselected) return;
                            setVoicemodeDeep(2);
                        })
                .show();
    }

    /**
     * Sets the sound/light alert mode; it is called both from the mode sheet and after every
     * successful switchFuncVoicemode.
     */
    private void setVoicemodeDeep(int value) {
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).setCameraSoundLightAlertsMode(cameraModel.getDdnsHost(), cameraModel.getUid(), value, new IResultCallback() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> {
                    valueVoiceMode = value;
                    viewBinding.tvVoicemodeValue.setText(getString(valueVoiceMode == 2 ? R.string.set_device_alarm_voice : valueVoiceMode == 1 ? R.string.set_device_alarm_light : R.string.set_device_alarm_voicemode));

                });
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                runOnUiThread(() -> {
                    // Token errors take a different path from other errors: a toast, then after a
                    // 1500 ms delay the receviceLogout call.
                    if (ErrorCodeUtils.isTokenError(errorCode)) {
                        String msg = ErrorCodeUtils.getTokenErrorCodeStr(act_device_setting_alarm.this, errorCode, errorMsg);
                        SysUtils.showToast(act_device_setting_alarm.this, msg, Toast.LENGTH_LONG);
                        // The delay runs on the title view's handler, so it stays on the UI
                        // thread.
                        viewBinding.settingAlarmTop.tvTitle.postDelayed(() -> {
                            receviceLogout();
                        }, 1500);
                    } else {
                        // All other errors follow the same toast-if-not-empty rule as the other
                        // setters.
                        String msg = ErrorCodeUtils.getErrorCodeStr(act_device_setting_alarm.this, errorCode, errorMsg);
                        if (TextUtils.isEmpty(msg)) {
                            return;
                        }
                        SysUtils.showToast(getApplicationContext(), msg, Toast.LENGTH_LONG);
                    }
                });
            }
        });
    }

    /**
     * Volume slider with range 1 to 100 starting at defualtvolume; each value it reports is sent
     * to the device as the PIR alarm volume.
     */
    private void showVolumeDialog(int defualtvolume) {
        new Dialog_AudioValue(this)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setOperationAndListener(false, getString(R.string.devset_alarm_vol), "%", 1, 100, defualtvolume, 1, 100, defualtvolume, ((volume, curvalue) -> {
                    // Only the volume argument is used; curvalue from the listener is ignored
                    // here.
                    ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).setCameraPirAlarmVolume(cameraModel.getDdnsHost(), cameraModel.getUid(), volume, new IResultCallback() {
                        @Override
                        public void onSuccess() {
                            // The success callback posts through the title view to reach the UI
                            // thread before writing the new volume into tvVolumevalue, which also
                            // sets the starting point for the next dialog.
                            viewBinding.settingAlarmTop.tvTitle.post(() -> {
                                viewBinding.tvVolumevalue.setText(String.valueOf(volume));
                            });
                            ZtLog.getInstance().e(TAG, "setCameraVolume onSuccess");
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            runOnUiThread(() -> {
                                String msg = ErrorCodeUtils.getErrorCodeStr(act_device_setting_alarm.this, errorCode, errorMsg);
                                if (TextUtils.isEmpty(msg)) {
                                    return;
                                }
                                SysUtils.showToast(getApplicationContext(), msg, Toast.LENGTH_LONG);
                                // This log line runs only when a non-empty message was shown,
                                // because the early return above skips it.
                                ZtLog.getInstance().e(TAG, "setCameraVolume onError code=" + errorCode + ",error=" + errorMsg);
                            });
                        }
                    });

                }))
                .show();
    }

    /**
     * Turns the PIR alarm on or off; the volume row appears or hides only after the device
     * confirms, which matches the rule in getDetectStatus.
     */
    private void switchPirAlarm(boolean isChecked) {
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).switchCameraPirAlarmEnable(cameraModel.getDdnsHost(), cameraModel.getUid(), isChecked, new IResultCallback() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> {
                    viewBinding.llFuncVolumevalue.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                });
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                runOnUiThread(() -> {
                    // Goes back to the previous switch state before the message check, so the
                    // switch is reset even when no toast is shown.
                    viewBinding.swbFuncVolume.setChecked(!isChecked);
                    String msg = ErrorCodeUtils.getErrorCodeStr(act_device_setting_alarm.this, errorCode, errorMsg);
                    if (TextUtils.isEmpty(msg)) {
                        return;
                    }
                    SysUtils.showToast(getApplicationContext(), msg, Toast.LENGTH_LONG);
                });

            }
        });
    }

    /**
     * Turns the PIR light on or off; only a failure changes the UI, by resetting the switch and
     * showing the error message if there is one.
     */
    private void switchPirLight(boolean isChecked) {
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).switchCameraPirLightEnable(cameraModel.getDdnsHost(), cameraModel.getUid(), isChecked, new IResultCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                runOnUiThread(() -> {
                    viewBinding.swbFuncWhitelight.setChecked(!isChecked);
                    String msg = ErrorCodeUtils.getErrorCodeStr(act_device_setting_alarm.this, errorCode, errorMsg);
                    if (TextUtils.isEmpty(msg)) {
                        return;
                    }
                    SysUtils.showToast(getApplicationContext(), msg, Toast.LENGTH_LONG);
                });

            }
        });
    }

    /**
     * Fetches the alarm plan over the app's REST API with the logged-in user's token, and
     * refreshes planBean and the plan summary label.
     */
    private void getAlarmPlan() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", cameraModel.getUid());
        // The request runs on an IO thread and the callbacks are observed on the main thread, so
        // onSuccess can write to the views directly.
        apiStores().net_alarmset_getplan(ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken(), params)
                .subscribeOn(Schedulers.io())  //被观察者运行在IO线程
                .observeOn(AndroidSchedulers.mainThread())//UI线程开始观察
                .subscribeWith(new ApiCallback() {

                    @Override
                    public void onSuccess(String model, String msg) {
                        // The response body is parsed as JSON, and its "data" field is parsed
                        // again into alarmPlanBean, which replaces the bean passed to the plan
                        // screen.
                        JSONObject obj = JSONObject.parseObject(model);
                        planBean = JSONObject.parseObject(obj.getString("data"), alarmPlanBean.class);
                        // Status 0 shows the all-day string and any other status the custom
                        // string; intValue() requires getAlarmSettingStatus to be non-null.
                        viewBinding.tvPlanValue.setText(getString(planBean.getAlarmSettingStatus().intValue() == 0 ? R.string.str_alert_allday : R.string.str_alert_diy));
                    }

                    // Errors and finish are ignored, so a failed fetch keeps the previous planBean
                    // and label.
                    @Override
                    public void onError(int errorCode, String msg) {
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Delivered on the main thread, so finish() may be called directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMqttMsg(MqttMsgBean msg) {
        // Closes this screen only when the flag parses to 6, the value parses to 0 and the
        // message's device id equals this camera's uid; values that fail to parse count as 0.
        if (ConvertUtils.safeParseInt(msg.getFlag(), 0) == 6) {
            if (ConvertUtils.safeParseInt(msg.getValue(), 0) == 0) {
                if (msg.getDeviceId().equals(cameraModel.getUid())) {
                    finish();
                }
            }
        }
    }

    /**
     * Runs on each resume, so the plan label updates after returning from the plan screen.
     */
    @Override
    protected void ResumeEvent() {
        getAlarmPlan();
    }
    @Override
    protected void DestroyEvent() {
        // Unregisters the subscriber registered in initData so no more MQTT events reach this
        // screen after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Shows and edits a camera's PIR motion-detection settings: an on/off switch, a sensitivity picked
 * from a list of distances, and a schedule summary that opens a separate schedule screen. Current
 * values come from the device through ZtAppSdk into the fields pirEnable, pirSensitivity and
 * pirTime. Every device call, on success or failure, ends with setview on the UI thread, which
 * redraws the whole screen from those three fields. User changes go to the device first, and the
 * fields change only once the SDK reports success. An EventBus subscription closes the screen when
 * a matching MQTT message arrives for this camera.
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
import com.aidriving.library_core.platform.bean.response.ipcTransmit.DefenseModel;
import com.aidriving.library_core.platform.bean.response.ipcTransmit.IpcTransmitForPostRes;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.customView.Dialog_AlterSheet;
import com.lorvelin.sulink.databinding.ActDeviceSettingPowerMotionBinding;
import com.lorvelin.sulink.entity.MqttMsgBean;
import com.lorvelin.sulink.utils.CameraModelCheck;
import com.lorvelin.sulink.utils.ConvertUtils;
import com.lorvelin.sulink.utils.ErrorCodeUtils;
import com.lorvelin.sulink.utils.SysUtils;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class act_device_setting_power_motion extends BaseActivity<ActDeviceSettingPowerMotionBinding> {
    private int pirEnable;
    private int pirSensitivity;
    /**
     * Starts empty so the schedule row is blank until the device answers; once loaded it holds
     * "start~end" followed by space-separated week labels.
     */
    private String pirTime = "";
    private GetDeviceListRes.CameraModel cameraModel;
    /**
     * motionDistanceArr indices 0, 1 and 2 stand for sensitivities 1, 3 and 5. motionWeekArr
     * indices 0 to 6 label days 1 to 7, and indices 7, 8 and 9 label the day lists [1..7], [6,7]
     * and [1..5].
     */
    String[] motionDistanceArr, motionWeekArr;
    private static final String TAG = act_device_setting_power_motion.class.getSimpleName();

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public void initData() {
        // Paired with the unregister call in DestroyEvent, so onMqttMsg receives events only while
        // the screen exists.
        EventBus.getDefault().register(this);
        pirEnable = getIntent().getIntExtra("curdevlistposition", 0);
        cameraModel = (GetDeviceListRes.CameraModel) getIntent().getSerializableExtra("curdevicemodel");
        motionDistanceArr = getResources().getStringArray(R.array.set_basic_power_motion_distance_arr);
        motionWeekArr = getResources().getStringArray(R.array.set_basic_power_motion_time_weekarr);
        // Sizes the top spacer to the status bar height so the title bar sits below it.
        viewBinding.devsetpowerMotionTop.topArea.getLayoutParams().height = SysUtils.getStatusBarHeight(this);
        viewBinding.devsetpowerMotionTop.tvTitle.setText(getString(R.string.set_basic_power_motion));
        viewBinding.devsetpowerMotionTop.imgBack.setOnClickListener(v -> finish());
        // The toggle only sends a command; pirEnable changes in checkPir's success callback, not
        // here.
        viewBinding.swbMotion.setOnCheckedChangeListener((buttonView, ischeck) -> {
            checkPir(ischeck);
        });
        viewBinding.llMotionDistance.setOnClickListener(v -> {
            showDistanceDialog();
        });
        // Passes cameraModel on under the same key this screen read it from.
        viewBinding.llMotionTime.setOnClickListener(v -> {
            Bundle mybundle = new Bundle();
            mybundle.putSerializable("curdevicemodel", cameraModel);
            SysUtils.toActivity(this, act_device_setting_power_motionsub.class, mybundle);
        });
    }

    @Override
    protected void ResumeEvent() {
        // Re-reads the PIR parameters each time this hook runs, so edits made on the schedule
        // screen show in the summary when the user comes back.
        uploadParam();
    }

    private void showDistanceDialog() {
        new Dialog_AlterSheet(this, Dialog_AlterSheet.DialogType.Sheet)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(true, getString(R.string.set_basic_power_motion_distance), getColor(R.color.titletxcolor), 0, false, null)
                .addSheetItems(false, motionDistanceArr, viewBinding.tvMotionDistanceValue.getText().toString(), getColor(R.color.maincolor), getColor(R.color.titletxcolor), (sheetView, value, isSelect) -> {
                    // Nothing is sent to the device when isSelect is true.
                    if (!isSelect) {
                        // Sheet position 2 / 3 / other maps to PIR sensitivity 1 / 3 / 5
                        int data = 0;
                        if (value == 2) {
                            data = 1;
                        } else if (value == 3) {
                            data = 3;
                        } else {
                            data = 5;
                        }
                        // The copy is needed because data is reassigned, so the callback lambda
                        // cannot capture it. For example, sheet value 3 gives 3, which setview
                        // then shows as motionDistanceArr[1].
                        int finalData = data;
                        System.out.println("senssss------" + value + "  ::" + finalData);
                        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).setCameraPirSensitivity(cameraModel.getDdnsHost(), cameraModel.getUid(), CameraModelCheck.isSupportPirIntervalEnable(cameraModel), finalData, new IResultCallback() {
                            @Override
                            public void onSuccess() {
                                runOnUiThread(() -> {
                                    // Stored only after the device accepts, so the label never
                                    // shows a value the camera rejected.
                                    pirSensitivity = finalData;
                                    setview();
                                });
                            }

                            @Override
                            public void onError(int code, String error) {
                                // Redrawing from the unchanged field puts the distance label back
                                // to the last confirmed value.
                                runOnUiThread(() -> setview());
                                String codeStr = ErrorCodeUtils.getErrorCodeStr(act_device_setting_power_motion.this, code, error);
                                if (TextUtils.isEmpty(codeStr)) return;
                                SysUtils.showToast(act_device_setting_power_motion.this, codeStr, Toast.LENGTH_LONG);
                            }
                        });
                    }
                }).show();
    }

    private void checkPir(boolean ischeck) {
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).switchCameraPirEnable(cameraModel.getDdnsHost(), cameraModel.getUid(), CameraModelCheck.isSupportPirIntervalEnable(cameraModel), ischeck, new IResultCallback() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> {
                    // Saved as 1 or 0 to match the pir_enable encoding that uploadParam reads
                    // back.
                    pirEnable = ischeck ? 1 : 0;
                    setview();

                });
            }

            @Override
            public void onError(int code, String error) {
                // setview sets the switch from the unchanged pirEnable, which undoes the user's
                // toggle.
                runOnUiThread(() -> setview());
                String codeStr = ErrorCodeUtils.getErrorCodeStr(act_device_setting_power_motion.this, code, error);
                if (TextUtils.isEmpty(codeStr)) return;
                SysUtils.showToast(act_device_setting_power_motion.this, codeStr, Toast.LENGTH_LONG);
            }
        });
    }

    private void uploadParam() {
        // Requests only the "pir" parameter group.
        String[] uploadParams = new String[]{"pir"};
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).getUploadParam(cameraModel.getUid(), uploadParams, new IDeviceUploadParamCallback() {
            @Override
            public void onSuccess(IpcTransmitForPostRes.DeviceUploadParam upload_param) {
                // A missing pir block counts as disabled with sensitivity 0, which setview shows
                // as motionDistanceArr[2].
                pirEnable = upload_param.getPir() != null ? upload_param.getPir().getPir_enable() : 0;
                pirSensitivity = upload_param.getPir() != null ? upload_param.getPir().getPir_sensitivity() : 0;
                // Only the first scheme entry is summarized; a null or empty scheme list clears
                // pirTime.
                if (upload_param.getPir() != null && upload_param.getPir().getPir_deployed_scheme() != null && upload_param.getPir().getPir_deployed_scheme().size() > 0) {
                    DefenseModel data = upload_param.getPir().getPir_deployed_scheme().get(0);
                    StringBuilder weeklist = new StringBuilder();
                    if (!data.getWeek().isEmpty()) {
                        // Sorting in place lets the preset checks ignore order, so [7,6] becomes
                        // [6,7] and matches the second preset.
                        Collections.sort(data.getWeek(), Integer::compareTo);
                        // List.toString gives "[6, 7]", and removing the spaces gives "[6,7]" for
                        // the string comparison.
                        String weeks = data.getWeek().toString().replace(" ", "");
                        if (weeks.trim().equals("[1,2,3,4,5]")) {
                            weeklist.append(" " + motionWeekArr[9]);
                        } else if (weeks.trim().equals("[6,7]")) {
                            weeklist.append(" " + motionWeekArr[8]);
                        } else if (weeks.trim().equals("[1,2,3,4,5,6,7]")) {
                            weeklist.append(" " + motionWeekArr[7]);
                        } else {
                            // Each day must be 1 to 7 to index the array. For example, [1,3]
                            // appends " " + motionWeekArr[0] + " " + motionWeekArr[2].
                            for (int k = 0; k < data.getWeek().size(); k++) {
                                int weekDay = data.getWeek().get(k);
                                weeklist.append(" " + motionWeekArr[weekDay - 1]);
                            }
                        }
                    }
                    // For example, start "a", end "b" and days [6,7] give "a~b " +
                    // motionWeekArr[8].
                    pirTime = data.getTime_start().concat("~").concat(data.getTime_end()).concat(weeklist.toString());
                } else {
                    pirTime = "";
                }
                // The fields are assigned on the callback thread; only the view update is posted
                // to the UI thread.
                runOnUiThread(() -> setview());
            }

            @Override
            public void onError(int code, String error) {
                // On failure the fields keep their previous values and the screen is redrawn from
                // them.
                runOnUiThread(() -> setview());
                ZtLog.getInstance().e(TAG, "getInitStatus onError code=" + code + ",error=" + error);
            }
        });
    }

    private void setview() {
        // The distance and schedule rows are hidden unless pirEnable is exactly 1.
        viewBinding.swbMotion.setChecked(pirEnable == 1);
        viewBinding.tvMotionTip.setText(getString(pirEnable == 1 ? R.string.set_basic_power_motion_tip1 : R.string.set_basic_power_motion_tip2));
        viewBinding.llMotionDistance.setVisibility(pirEnable == 1 ? View.VISIBLE : View.GONE);
        viewBinding.llMotionTime.setVisibility(pirEnable == 1 ? View.VISIBLE : View.GONE);
        // Reverses the sheet mapping. Any value other than 1 or 3, including the 0 used when no
        // data arrives, shows motionDistanceArr[2].
        if (pirSensitivity == 1) {
            viewBinding.tvMotionDistanceValue.setText(motionDistanceArr[0]);
        } else if (pirSensitivity == 3) {
            viewBinding.tvMotionDistanceValue.setText(motionDistanceArr[1]);
        } else {
            viewBinding.tvMotionDistanceValue.setText(motionDistanceArr[2]);
        }
        viewBinding.tvMotionTimeValue.setText(pirTime);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMqttMsg(MqttMsgBean msgData) {
        int msgFlag = ConvertUtils.safeParseInt(msgData.getFlag(), 0);
        int msgValue = ConvertUtils.safeParseInt(msgData.getValue(), 0);
        // Closes only when the flag is 6, the value is 0 and the message's device id equals this
        // camera's uid.
        if (msgFlag == 6 && msgValue == 0 && msgData.getDeviceId().equals(cameraModel.getUid())) {
            finish();
        }
    }

    @Override
    protected void DestroyEvent() {
        // Ends the EventBus registration made in initData.
        EventBus.getDefault().unregister(this);
    }


}

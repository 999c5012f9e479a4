package com.lorvelin.sulink.activity.device;
import android.text.TextUtils;
import android.view.View;

import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.callback.IResultCallback;
import com.aidriving.library_core.logger.ZtLog;
import com.aidriving.library_core.platform.bean.response.GetDeviceListRes;
import com.aidriving.library_core.platform.bean.response.GetPresetPointListRes;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.base.BaseAdapter;
import com.lorvelin.sulink.customView.Dialog_AudioValue;
import com.lorvelin.sulink.customView.Dialog_PresetLoc;
import com.lorvelin.sulink.databinding.ActDeviceDetailBinding;
import com.lorvelin.sulink.databinding.PopDrawerItemBinding;
import com.lorvelin.sulink.entity.drawerfuncEntity;
import com.lorvelin.sulink.entity.eventBusEntity;
import com.lorvelin.sulink.utils.CameraModelCheck;
import com.lorvelin.sulink.utils.ErrorCodeUtils;
import com.lorvelin.sulink.utils.SysUtils;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Detail screen for one camera. The drawer rows in popfuncList are addressed by fixed index (3
 * white light, 4 privacy/sleep, 5 volume, 6 screen, 7 rotation, 8 motion, 9 person, 10 indicator),
 * so reordering or inserting rows breaks every toggle below.
 */
public class act_device_detail extends BaseActivity<ActDeviceDetailBinding> {
    private static final String TAG;
    private GetDeviceListRes.CameraModel cameraModel;
    /**
     * Position of this camera in the list that sent it; it goes out as a string in the update
     * events so the list can patch the matching row.
     */
    private int  curPosition;
    private Dialog_PresetLoc dialogPreset;
    List<drawerfuncEntity> popfuncList;
    ArrayList<GetPresetPointListRes.CollectionModel> presetList;

    private BaseAdapter<drawerfuncEntity, PopDrawerItemBinding> popfuncAdapater;

    /**
     * Each toggle sends the opposite of the row's current value (1 means on) and flips the local
     * value only after the device confirms it, so a failed call leaves the row unchanged.
     */
    private void enableLight() {
        if (!CameraModelCheck.isSupportFullColor(cameraModel)) {
            SysUtils.showToast(this, getString(R.string.cant_to_operator), 1);
            return;
        }
        // With no live stream the method returns without a toast.
        if (viewBinding.playerMain.isSelected() == false) return;
        if (viewBinding.tvVedioCall.isSelected()) {
            SysUtils.showToast(this, getString(R.string.please_close_audio), 1);
            return;
        }
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).switchWhiteLightEnable(cameraModel.getDdnsHost(), cameraModel.getUid(), popfuncList.get(3).getValue()==1 ? false : true, new IResultCallback() {
            @Override
            public void onSuccess() {
                ZtLog.getInstance().e(TAG, "------->>>>>enableLight onSuccess");
                // The SDK callback may arrive off the main thread, so the list change is posted
                // through a view before the adapter is touched.
                viewBinding.devicedetailTop.tvTitle.post(() -> {
                    popfuncList.get(3).setValue(popfuncList.get(3).getValue() == 1 ? 0 : 1);
                    popfuncAdapater.notifyItemChanged(3);
                });
            }

            @Override
            public void onError(int code, String msg) {
                ZtLog.getInstance().e(TAG, "------->>>>>enableLight onError:  code:" + code + "  msg:" + msg);
                runOnUiThread(() -> {
                    String str = ErrorCodeUtils.getErrorCodeStr(act_device_detail.this, code, msg);
                    // An empty message from ErrorCodeUtils means nothing is shown to the user.
                    if (TextUtils.isEmpty(str)) return;
                    SysUtils.showToast(getApplicationContext(), str, 1);
                });
            }
        });
    }

    /**
     * Unlike the other toggles, this one runs without a live stream, because it also restarts or
     * starts playback itself.
     */
    private void enableSleep() {
        if (viewBinding.tvVedioCall.isSelected()) {
            SysUtils.showToast(this, getString(R.string.please_close_audio), 1);
            return;
        }
        if (CameraModelCheck.isLowPower(cameraModel)) {
            SysUtils.showToast(this, getString(R.string.cant_to_operator), 1);
            return;
        }
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).switchCameraPrivacyModel(cameraModel.getDdnsHost(), cameraModel.getUid(), popfuncList.get(4).getValue()==1? false : true, new IResultCallback() {
            @Override
            public void onSuccess() {

                viewBinding.devicedetailTop.tvTitle.post(() -> {
                    // enableSleepSucc must run before the payload is built: it flips row 4, so the
                    // event carries the new state. For example, a value of 0 becomes 1 and the
                    // payload is {"devDormancy":1}.
                    enableSleepSucc();
                    //刷新列表
                    StringBuilder Builder = new StringBuilder();
                    Builder.append("{\"devDormancy\":").append(popfuncList.get(4).getValue()).append('}');
                    EventBus.getDefault().post(new eventBusEntity(12, "12event_updateCameramodel", ""+curPosition, Builder.toString()));
                });
            }

            @Override
            public void onError(int code, String msg) {
                runOnUiThread(() -> {
                    String str = ErrorCodeUtils.getErrorCodeStr(act_device_detail.this, code, msg);
                    if (TextUtils.isEmpty(str)) return;
                    SysUtils.showToast(getApplicationContext(), str, 1);
                });
            }
        });
    }

    /**
     * Applies a confirmed privacy switch to the row, to cameraModel and to the overlay, then
     * restarts playback.
     */
    private void enableSleepSucc() {

        popfuncList.get(4).setValue(popfuncList.get(4).getValue() == 1 ? 0 : 1);
        popfuncAdapater.notifyItemChanged(4);
        cameraModel.setDevDormancy(popfuncList.get(4).getValue());

        // The sleeping overlay shows only while privacy mode is on. btnOffline is made visible in
        // both cases.
        viewBinding.llOffline.setVisibility(popfuncList.get(4).getValue() == 1 ? View.VISIBLE : View.GONE);
        viewBinding.btnOffline.setVisibility(View.VISIBLE);
        SysUtils.setTextCompoundDrawable(this, viewBinding.tvOffline, R.mipmap.icon_sleeping, getString(R.string.str_privacymode), 0, 0, 1);

        // A running stream is stopped first and restarted only after the stop succeeds. If the
        // stop fails, it is only logged and playerMain stays selected.
        if (viewBinding.playerMain.isSelected()) {
            ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).stopRealPlay(new IResultCallback() {
                @Override
                public void onSuccess() {
                    ZtLog.getInstance().e(TAG, "stopRealPlay 成功");
                    runOnUiThread(() -> {
                        viewBinding.playerMain.setSelected(false);
                        //请求实时播放
                        startRealPlayer();

                    });
                }

                @Override
                public void onError(int code, String msg) {
                    ZtLog.getInstance().e(TAG, "stopRealPlay 失败");
                }
            });
        } else {
            //请求实时播放
            startRealPlayer();
        }
    }

    /**
     * Wakes the bell device. On success it marks the camera online (ddnsStatus 1) and starts
     * playback.
     */
    private void wakeBell() {
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).wakeupBell(cameraModel.getDdnsHost(), cameraModel.getUid(), new IResultCallback() {
            @Override
            public void onSuccess() {

                viewBinding.devicedetailTop.tvTitle.post(() -> {
                    viewBinding.llOffline.setVisibility(View.GONE);
                    cameraModel.setDdnsStatus(1);
                    // ddnsStatus was just set to 1, so both signal views always become visible
                    // here.
                    viewBinding.llSingle.setVisibility(cameraModel.ddnsStatus == 1 ? View.VISIBLE : View.GONE);
                    viewBinding.llFullscreenSingle.setVisibility(cameraModel.ddnsStatus == 1 ? View.VISIBLE : View.GONE);
                    //请求实时播放
                    startRealPlayer();
                    //刷新列表
                    StringBuilder Builder = new StringBuilder();
                    // Tells the device list that this camera is now online.
                    Builder.append("{\"ddnsStatus\":").append(1).append('}');
                    EventBus.getDefault().post(new eventBusEntity(12, "12event_updateCameramodel", ""+curPosition, Builder.toString()));
                });
            }

            @Override
            public void onError(int code, String msg) {
                runOnUiThread(() -> {
                    String str = ErrorCodeUtils.getErrorCodeStr(act_device_detail.this, code, msg);
                    if (TextUtils.isEmpty(str)) return;
                    SysUtils.showToast(getApplicationContext(), str, 1);
                });
            }
        });
    }

    /**
     * Row 5 holds two levels: value is the device volume (itemnumber 0, sent as "dev_volume") and
     * value1 is the mic volume (any other itemnumber, sent as "mic_volume"). Both are edited in
     * the range 1 to 100 %.
     */
    private void showVolumeDialog() {
        Dialog_AudioValue dialog_audioValue = new Dialog_AudioValue(this);
        dialog_audioValue.setCancelable(true).setCanceledOnTouchOutside(true).setOperationAndListener(CameraModelCheck.getCustomCapbit(cameraModel, 0) == 1, getString(R.string.device_voice_value_tip), "%", 1, 100, popfuncList.get(5).getValue(), 0, 8, popfuncList.get(5).getValue1(), (progress, itemnumber) -> {
            // Buttons are locked before the request goes out.
            allBtnClicklimit(false);
            setContentWithMsgCall(cameraModel.getDdnsHost(), cameraModel.getUid(), itemnumber == 0? "dev_volume" : "mic_volume", progress, false,
                    msg -> {
                        viewBinding.devicedetailTop.tvTitle.post(() -> {
                            if (itemnumber == 0) {
                                popfuncList.get(5).setValue(progress);
                            } else {
                                popfuncList.get(5).setValue1(progress);
                            }
                            popfuncAdapater.notifyItemChanged(5);
                        });
                    }, error -> {
                        // On a token error the toast shows first, and logout follows 1500 ms later
                        // so the message stays readable.
                        if (ErrorCodeUtils.isTokenError(error)) {
                            SysUtils.showToast(act_device_detail.this, ErrorCodeUtils.getTokenErrorCodeStr(act_device_detail.this, error, ""), 1);
                            viewBinding.devicedetailTop.tvTitle.postDelayed(() -> {
                                receviceLogout();
                            }, 1500);
                            return;
                        }
                        String str = ErrorCodeUtils.getErrorCodeStr(act_device_detail.this, error, "");
                        if (TextUtils.isEmpty(str)) return;
                        SysUtils.showToast(act_device_detail.this, str, 1);
                    });
        }).show();
    }

    private void enableScreen() {
        if (!CameraModelCheck.isSupportScreenTurnOff(cameraModel)) {
            SysUtils.showToast(this, getString(R.string.cant_to_operator), 1);
            return;
        }
        // Same guard order as enableLight: capability check, then live stream, then an active
        // call.
        if (viewBinding.playerMain.isSelected() == false) return;
        if (viewBinding.tvVedioCall.isSelected()) {
            SysUtils.showToast(this, getString(R.string.please_close_audio), 1);
            return;
        }
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).switchScreenEnable(cameraModel.getDdnsHost(), cameraModel.getUid(), popfuncList.get(6).getValue()==1? false : true, new IResultCallback() {
            @Override
            public void onSuccess() {
                viewBinding.devicedetailTop.tvTitle.post(() -> {
                    popfuncList.get(6).setValue(popfuncList.get(6).getValue() == 1 ? 0 : 1);
                    popfuncAdapater.notifyItemChanged(6);
                });
            }

            @Override
            public void onError(int code, String msg) {
                runOnUiThread(() -> {
                    String str = ErrorCodeUtils.getErrorCodeStr(act_device_detail.this, code, msg);
                    if (TextUtils.isEmpty(str)) return;
                    SysUtils.showToast(getApplicationContext(), str, 1);
                });
            }
        });
    }

    private void enableRotation() {
        if (viewBinding.playerMain.isSelected() == false) return;
        // Sends true when the current value is 0. Unlike the other toggles, the error path below
        // also handles token errors by logging out.
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).switchCameraDirection(cameraModel.getDdnsHost(), cameraModel.getUid(), popfuncList.get(7).getValue()==0, new IResultCallback() {
            @Override
            public void onSuccess() {
                viewBinding.devicedetailTop.tvTitle.post(() -> {
                    popfuncList.get(7).setValue(popfuncList.get(7).getValue() == 1 ? 0 : 1);
                    popfuncAdapater.notifyItemChanged(7);
                });
            }

            @Override
            public void onError(int code, String msg) {
                runOnUiThread(() -> {
                    if (ErrorCodeUtils.isTokenError(code)) {
                        SysUtils.showToast(act_device_detail.this, ErrorCodeUtils.getTokenErrorCodeStr(act_device_detail.this, code, msg), 1);
                        viewBinding.devicedetailTop.tvTitle.postDelayed(() -> {
                            receviceLogout();
                        }, 1500);
                        return;
                    }
                    String str = ErrorCodeUtils.getErrorCodeStr(act_device_detail.this, code, msg);
                    if (TextUtils.isEmpty(str)) return;
                    SysUtils.showToast(act_device_detail.this, str, 1);
                });
            }
        });
    }

    /**
     * Here the live-stream check runs before the capability check, so with no stream an
     * unsupported camera gets no toast.
     */
    private void enableMovement() {
        if (viewBinding.playerMain.isSelected() == false) return;
        if (viewBinding.tvVedioCall.isSelected()) {
            SysUtils.showToast(this, getString(R.string.please_close_audio), 1);
            return;
        }
        if (!CameraModelCheck.isSupportMotionDetect(cameraModel)) {
            SysUtils.showToast(this, getString(R.string.cant_to_operator), 1);
            return;
        }
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).switchCameraMotionDetect(cameraModel.getDdnsHost(), cameraModel.getUid(), popfuncList.get(8).getValue()==1 ? false : true, new IResultCallback() {
            @Override
            public void onSuccess() {
                viewBinding.devicedetailTop.tvTitle.post(() -> {
                    popfuncList.get(8).setValue(popfuncList.get(8).getValue() == 1 ? 0 : 1);
                    popfuncAdapater.notifyItemChanged(8);
                });
            }

            @Override
            public void onError(int code, String msg) {
                runOnUiThread(() -> {
                    // A token error ends the session after 1500 ms instead of showing a generic
                    // error.
                    if (ErrorCodeUtils.isTokenError(code)) {
                        SysUtils.showToast(act_device_detail.this, ErrorCodeUtils.getTokenErrorCodeStr(act_device_detail.this, code, msg), 1);
                        viewBinding.devicedetailTop.tvTitle.postDelayed(() -> {
                            receviceLogout();
                        }, 1500);
                        return;
                    }
                    String str = ErrorCodeUtils.getErrorCodeStr(act_device_detail.this, code, msg);
                    if (TextUtils.isEmpty(str)) return;
                    SysUtils.showToast(act_device_detail.this, str, 1);
                });
            }
        });
    }

    private void enablePeopleSurvey() {
        if (!CameraModelCheck.isSupportPersonDetect(cameraModel)) {
            SysUtils.showToast(this, getString(R.string.cant_to_operator), 1);
            return;
        }
        if (viewBinding.playerMain.isSelected() == false) return;
        if (viewBinding.tvVedioCall.isSelected()) {
            SysUtils.showToast(this, getString(R.string.please_close_audio), 1);
            return;
        }
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).switchPersonDetect(cameraModel.getDdnsHost(), cameraModel.getUid(), popfuncList.get(9).getValue()==1 ? false : true, new IResultCallback() {
            @Override
            public void onSuccess() {
                ZtLog.getInstance().e(TAG,"switchPersonDetect onSuccess");
                viewBinding.devicedetailTop.tvTitle.post(() -> {
                    popfuncList.get(9).setValue(popfuncList.get(9).getValue() == 1 ? 0 : 1);
                    popfuncAdapater.notifyItemChanged(9);
                });
            }

            @Override
            public void onError(int code, String msg) {
                runOnUiThread(() -> {
                    if (ErrorCodeUtils.isTokenError(code)) {
                        SysUtils.showToast(act_device_detail.this, ErrorCodeUtils.getTokenErrorCodeStr(act_device_detail.this, code, msg), 1);
                        viewBinding.devicedetailTop.tvTitle.postDelayed(() -> {
                            receviceLogout();
                        }, 1500);
                        return;
                    }
                    String str = ErrorCodeUtils.getErrorCodeStr(act_device_detail.this, code, msg);
                    if (TextUtils.isEmpty(str)) return;
                    SysUtils.showToast(act_device_detail.this, str, 1);
                });
            }
        });
    }

    private void enableLamp() {
        if (!CameraModelCheck.isSupportLed(cameraModel)) {
            SysUtils.showToast(this, getString(R.string.cant_to_operator), 1);
            return;
        }
        if (viewBinding.playerMain.isSelected() == false) return;
        if (viewBinding.tvVedioCall.isSelected()) {
            SysUtils.showToast(this, getString(R.string.please_close_audio), 1);
            return;
        }
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).switchIndicatorEnable(cameraModel.getDdnsHost(), cameraModel.getUid(), popfuncList.get(10).getValue()==1 ? false : true, new IResultCallback() {
            @Override
            public void onSuccess() {
                viewBinding.devicedetailTop.tvTitle.post(() -> {
                    popfuncList.get(10).setValue(popfuncList.get(10).getValue() == 1 ? 0 : 1);
                    popfuncAdapater.notifyItemChanged(10);
                });
            }

            @Override
            public void onError(int code, String msg) {
                runOnUiThread(() -> {
                    if (ErrorCodeUtils.isTokenError(code)) {
                        SysUtils.showToast(act_device_detail.this, ErrorCodeUtils.getTokenErrorCodeStr(act_device_detail.this, code, msg), 1);
                        viewBinding.devicedetailTop.tvTitle.postDelayed(() -> {
                            receviceLogout();
                        }, 1500);
                        return;
                    }
                    String str = ErrorCodeUtils.getErrorCodeStr(act_device_detail.this, code, msg);
                    if (TextUtils.isEmpty(str)) return;
                    SysUtils.showToast(act_device_detail.this, str, 1);
                });
            }
        });
    }

    /**
     * Preset points are refused for cameras without pan-tilt support and for cameras that match
     * isTaixin.
     */
    private void showCollectLocation() {
        if (!CameraModelCheck.isSupportPanTitle(cameraModel)
                || CameraModelCheck.isTaixin(cameraModel)
        ) {
            SysUtils.showToast(this, getString(R.string.cant_to_operator), 1);
            return;
        }
        // The dialog is created once and reused, but its data and click handlers are set again on
        // every open with the current presetList.
        if (dialogPreset == null) {
            dialogPreset = new Dialog_PresetLoc(this);
        }
        dialogPreset.setCancelable(true).setCanceledOnTouchOutside(true).setDataClick(presetList, new Dialog_PresetLoc.adapter.itemClick() {
            @Override
            public void delete(GetPresetPointListRes.CollectionModel CollectionModel, int position) {
                // Buttons stay locked until the preset call completes.
                allBtnClicklimit(false);
                presetDelete(dialogPreset, CollectionModel, position); //删除预置点
            }

            @Override
            public void select(boolean isMove, GetPresetPointListRes.CollectionModel CollectionModel, int position) {
                allBtnClicklimit(false);
                // isMove jumps the camera to the saved preset index. Otherwise the entry is
                // stored, either updating an existing preset or adding a new one.
                if (isMove) {
                    ptzToPreset(CollectionModel.getPresetIndex()); //转到预置点
                } else {
                    presetUpdateOrAdd(dialogPreset, isMove, CollectionModel, position); //更新或添加预置点
                }
            }
        }) ;
        dialogPreset.show();
    }

}

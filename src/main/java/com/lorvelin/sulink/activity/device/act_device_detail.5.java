package com.lorvelin.sulink.activity.device;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.callback.IIntCallback;
import com.aidriving.library_core.callback.IResultCallback;
import com.aidriving.library_core.logger.ZtLog;
import com.aidriving.library_core.platform.bean.response.GetDeviceListRes;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.customView.Dialog_AlterSheet;
import com.lorvelin.sulink.databinding.ActDeviceDetailBinding;
import com.lorvelin.sulink.entity.drawerfuncEntity;
import com.lorvelin.sulink.utils.CameraModelCheck;
import com.lorvelin.sulink.utils.SysUtils;
import com.lorvelin.sulink.utils.permission.PermissionInterceptor;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import java.util.ArrayList;
import java.util.List;

public class act_device_detail extends BaseActivity<ActDeviceDetailBinding> {

    private GetDeviceListRes.CameraModel cameraModel;
    private boolean isPortrait = true;
    private static final String TAG;
    /**
     * Used only by the double-channel path.
     */
    private boolean isHighQuality = true;
    /**
     * Current resolution value used by the single-channel switch. It starts at 1 and changes only
     * after setCameraResolution succeeds.
     */
    private int change_resolution = 1;
    List<drawerfuncEntity> popfuncList;

    private void showVideoCallDialog(){
        // Models with video output get a choice of video or audio. Others go straight to the audio
        // talk toggle.
        if (CameraModelCheck.isSupporVedioOut(cameraModel)){
            new Dialog_AlterSheet(this, Dialog_AlterSheet.DialogType.Sheet)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .addSheetItem(false,getString(R.string.device_call_vedio),getColor(R.color.titletxcolor), R.mipmap.icon_device_cb_vedio,false, (bottomSheet, item, isCheck) -> {
                        allBtnClicklimit(false);
                        videoCall();
                    })
                    .addSheetItem(false,getString(R.string.device_call_audio),getColor(R.color.titletxcolor),R.mipmap.icon_call_voice,false, (bottomSheet, item, isCheck) ->  {
                        allBtnClicklimit(false);
                        videoTalk(viewBinding.tvVedioCall.isSelected());
                    })
                    .show();
        }else {
            videoTalk(viewBinding.tvVedioCall.isSelected());
        }
    }

    /**
     * isStop is the current selected state of tvVedioCall. A selected button ends the talk,
     * otherwise a talk is started.
     */
    private void videoTalk(boolean isStop) {
        // The permission callback can arrive after the activity is closing, so nothing is started
        // once it is finishing or destroyed.
        if (isFinishing() || isDestroyed()) return;
        if (!CameraModelCheck.isSupportAudioOut(cameraModel)){
            SysUtils.showToast(this,getString(R.string.cant_to_operator),Toast.LENGTH_LONG);
            return;
        }
        XXPermissions.with(this)
                .permission(Permission.RECORD_AUDIO)
                .interceptor(new PermissionInterceptor())
                .request((permissions, allGranted) -> {
                    if (!allGranted){
                        return;
                    }
                    if (!viewBinding.playerMain.isSelected()){
                        return;
                    }
                    // popfuncList must hold at least three entries. Entry 2 above zero blocks talk
                    // until it is closed.
                    if (popfuncList.get(2).getValue()>0){
                        SysUtils.showToast(this,getString(R.string.please_close_alarm),Toast.LENGTH_LONG);
                        return;
                    }
                    if (isStop){
                        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).endTalk(new IResultCallback() {
                            @Override
                            public void onSuccess() {
                                // Both outcomes re-enable the three talk controls. Only success
                                // changes their selected state and text.
                                runOnUiThread(() -> {
                                    viewBinding.tvVedioCall.setEnabled(true);
                                    viewBinding.llHangup.setEnabled(true);
                                    viewBinding.tvCallvoiceFullscreen.setEnabled(true);

                                    viewBinding.tvVedioCall.setSelected(false);
                                    viewBinding.tvCallvoiceFullscreen.setSelected(false);
                                    // For Taixin models the label stays device_totalk in both
                                    // states.
                                    viewBinding.tvVedioCall.setText(getString(CameraModelCheck.isTaixin(cameraModel)?R.string.device_totalk:R.string.device_call));
                                    viewBinding.tvCallvoiceFullscreen.setText(getString(CameraModelCheck.isTaixin(cameraModel)?R.string.device_totalk:R.string.device_call));
                                    viewBinding.llHangup.setVisibility(View.GONE);
                                    // The mute argument is the inverse of the one used when talk
                                    // starts.
                                    switchMute(!CameraModelCheck.isTaixin(cameraModel));
                                });
                            }

                            @Override
                            public void onError(int code, String error) {
                                runOnUiThread(() -> {
                                    viewBinding.tvVedioCall.setEnabled(true);
                                    viewBinding.llHangup.setEnabled(true);
                                    viewBinding.tvCallvoiceFullscreen.setEnabled(true);
                                });
                            }
                        });
                    }else {
                        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel)
                                .startTalk(false, 4f,false,new IResultCallback() {
                                    @Override
                                    public void onSuccess() {
                                        runOnUiThread(() -> {
                                            viewBinding.tvVedioCall.setEnabled(true);
                                            viewBinding.llHangup.setEnabled(true);
                                            viewBinding.tvCallvoiceFullscreen.setEnabled(true);

                                            viewBinding.tvVedioCall.setSelected(true);
                                            viewBinding.tvVedioCall.setText(getString(CameraModelCheck.isTaixin(cameraModel)?R.string.device_totalk:R.string.device_audio_ing));
                                            viewBinding.tvCallvoiceFullscreen.setSelected(true);
                                            viewBinding.tvCallvoiceFullscreen.setText(getString(CameraModelCheck.isTaixin(cameraModel)?R.string.device_totalk:R.string.device_audio_ing));

                                            // The hang-up bar is only shown in portrait.
                                            if (isPortrait)
                                                viewBinding.llHangup.setVisibility(View.VISIBLE);
                                            switchMute(CameraModelCheck.isTaixin(cameraModel));
                                        });
                                    }

                                    @Override
                                    public void onError(int code, String error) {
                                        runOnUiThread(() -> {
                                            viewBinding.tvVedioCall.setEnabled(true);
                                            viewBinding.llHangup.setEnabled(true);
                                            viewBinding.tvCallvoiceFullscreen.setEnabled(true);
                                        });
                                    }
                                });
                    }
                });
    }
    
    /**
     * The checks run in this order, and each shows its own toast and stops at the first failure.
     */
    private void videoCall() {
        if (!CameraModelCheck.isSupporVedioOut(cameraModel)){
            SysUtils.showToast(this,getString(R.string.cant_to_operator),Toast.LENGTH_LONG);
            return;
        }
        if (!CameraModelCheck.isOnline(cameraModel)) {
            SysUtils.showToast(this, getString(R.string.device_offline), Toast.LENGTH_LONG);
            return;
        }
        if (!CameraModelCheck.isEnableOperation(cameraModel)) {
            SysUtils.showToast(this, getString(R.string.no_operator_permission), Toast.LENGTH_LONG);
            return;
        }
        if (viewBinding.tvVedioCall.isSelected()) {
            SysUtils.showToast(this, getString(R.string.please_close_audio), Toast.LENGTH_LONG);
            return;
        }
        if (popfuncList.get(1).getValue() > 0) {
            SysUtils.showToast(this, getString(R.string.please_close_vedioing), Toast.LENGTH_LONG);
            return;
        }

        Bundle bundle = new Bundle();
        // The call screen must read the model back under the same "curdevicemodel" key.
        bundle.putSerializable("curdevicemodel", cameraModel);
        SysUtils.toActivity(this,act_device_call.class,bundle);
    }
    
    private void switchStreamQuality() {
        // A quality switch restarts the stream, so it is refused while talk is active or entry 1
        // of popfuncList is above zero.
        if (viewBinding.tvVedioCall.isSelected()) {
            SysUtils.showToast(this, getString(R.string.please_close_audio), Toast.LENGTH_LONG);
            return;
        }
        if (popfuncList.get(1).getValue() > 0) {
            SysUtils.showToast(this, getString(R.string.please_close_vedioing), Toast.LENGTH_LONG);
            return;
        }
        // A visible spinner means a load is still running, so taps are ignored until it is hidden.
        if (viewBinding.pbLoading.getVisibility()==View.VISIBLE){
            return;
        }

        if (CameraModelCheck.isDoubleChannelNum(cameraModel)) {
            // Both quality buttons stay disabled until one of the stop or start callbacks below
            // re-enables them, which blocks repeat taps during a switch.
            viewBinding.tvDefinition.setEnabled(false);
            viewBinding.tvDefinitionFullscreen.setEnabled(false);
            ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).stopRealPlay(new IResultCallback() {
                @Override
                public void onSuccess() {
                    ZtLog.getInstance().e(TAG, "切换分辨率 stopRealPlay 成功");
                    // playerMain's selected state marks a live stream, and videoTalk refuses to
                    // start while it is cleared.
                    viewBinding.playerMain.setSelected(false);
                    // The flag flips before startRealPlay runs and is not reverted in onError, so
                    // a failed restart keeps the new quality for the next attempt.
                    isHighQuality = !isHighQuality;
                    ZtAppSdk.getInstance().getDeviceControlManager(cameraModel)
                            .startRealPlay(isHighQuality,viewBinding.playerMain, viewBinding.playerSub1, viewBinding.playerSub2, new IIntCallback() {
                                @Override
                                public void onSuccess(int value) {
                                    ZtLog.getInstance().e(TAG, "startRealPlay onSuccess value = " + value);

                                    viewBinding.playerMain.setSelected(true);
                                    runOnUiThread(() -> {
                                        viewBinding.tvDefinition.setEnabled(true);
                                        viewBinding.tvDefinitionFullscreen.setEnabled(true);
                                        viewBinding.pbLoading.post(() -> viewBinding.pbLoading.setVisibility(View.GONE));
                                        // Selected marks low quality, and the text reads
                                        // device_definition_h only while unselected, that is,
                                        // while isHighQuality is true.
                                        viewBinding.tvDefinition.setSelected(!isHighQuality);
                                        viewBinding.tvDefinitionFullscreen.setSelected(!isHighQuality);
                                        viewBinding.tvDefinition.setText(!viewBinding.tvDefinition.isSelected()?R.string.device_definition_h:R.string.ipc_resolution_hd);
                                        viewBinding.tvDefinitionFullscreen.setText(!viewBinding.tvDefinition.isSelected()?R.string.device_definition_h:R.string.ipc_resolution_hd);
                                    });
                                }

                                @Override
                                public void onError(int code, String error) {
                                    ZtLog.getInstance().e(TAG, "startRealPlay onError code = " + code + ", error = " + error);

                                    viewBinding.playerMain.setSelected(false);
                                    viewBinding.tvDefinition.setEnabled(true);
                                    viewBinding.tvDefinitionFullscreen.setEnabled(true);
                                }
                            });
                }
                @Override
                public void onError(int code, String error) {
                    viewBinding.tvDefinition.setEnabled(true);
                    viewBinding.tvDefinitionFullscreen.setEnabled(true);
                    ZtLog.getInstance().e(TAG, "切换分辨率 stopRealPlay 失败");
                }
            });
        } else {
            final ArrayList<Integer> qualityList = CameraModelCheck.supportQuality(cameraModel);
            // An empty or single-entry list has nothing to switch to. The players are hidden for
            // 500 ms and only the label state is toggled, without touching the stream.
            if (qualityList.size()<=1){
                viewBinding.playerMain.setVisibility(View.INVISIBLE);
                viewBinding.playerSub1.setVisibility(View.INVISIBLE);
                viewBinding.playerSub2.setVisibility(View.INVISIBLE);
                viewBinding.devicedetailTop.tvTitle.postDelayed(() -> runOnUiThread(() -> {
                    viewBinding.playerMain.setVisibility(View.VISIBLE);
                    viewBinding.playerSub1.setVisibility(View.VISIBLE);
                    viewBinding.playerSub2.setVisibility(View.VISIBLE);
                    viewBinding.playerMain.setSelected(true);
                    viewBinding.tvDefinition.setEnabled(true);
                    viewBinding.tvDefinitionFullscreen.setEnabled(true);
                    viewBinding.pbLoading.post(() -> viewBinding.pbLoading.setVisibility(View.GONE));
                    viewBinding.tvDefinition.setSelected(!viewBinding.tvDefinition.isSelected());
                    viewBinding.tvDefinitionFullscreen.setSelected(!viewBinding.tvDefinition.isSelected());
                    viewBinding.tvDefinition.setText(!viewBinding.tvDefinition.isSelected()?R.string.device_definition_h:R.string.ipc_resolution_hd);
                    viewBinding.tvDefinitionFullscreen.setText(!viewBinding.tvDefinition.isSelected()?R.string.device_definition_h:R.string.ipc_resolution_hd);
                }),500);
            }else {
                viewBinding.tvDefinition.setEnabled(false);
                viewBinding.tvDefinitionFullscreen.setEnabled(false);
                ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).stopRealPlay(new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        ZtLog.getInstance().e(TAG, "切换分辨率 stopRealPlay 成功");
                        viewBinding.playerMain.setSelected(false);

                        Integer newResolution;
                        if (qualityList.size() == 3){
                            // With three qualities the next value is 0→2, 1→2 and 2→1. Any other
                            // current value gives 3 minus it.
                            newResolution = change_resolution == 0?2: (3 - change_resolution);
                        }else {
                            // indexOf returns -1 when the current value is not in the list, so
                            // (index+1) is 0 and playback restarts from the first entry. Example:
                            // list [0,1] with current 1 gives index 1, (1+1)%2 = 0, so the result
                            // is 0.
                            int index = qualityList.indexOf(change_resolution);
                            //如果当前画质在列表后面，就从列表要重头开始
                            newResolution = qualityList.get((index+1) % qualityList.size());
                        }
//                        新的画质
                        final Integer finalNewResolution = newResolution;

                        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel)
                                .setCameraResolution(cameraModel.getDdnsHost(), cameraModel.getUid(), newResolution, new IResultCallback() {
                                    @Override
                                    public void onSuccess() {
                                        // The buttons are re-enabled as soon as the resolution is
                                        // accepted, before the stream restart finishes.
                                        viewBinding.tvDefinition.setEnabled(true);
                                        viewBinding.tvDefinitionFullscreen.setEnabled(true);
                                        ZtLog.getInstance().e(TAG, "setCameraResolution onSuccess");
                                        // The value is stored only after the camera accepts the
                                        // new resolution, so a failed request leaves the old value
                                        // as the base for the next tap.
                                        change_resolution = finalNewResolution;

                                        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel)
                                                .startRealPlay(true, viewBinding.playerMain, viewBinding.playerSub1, viewBinding.playerSub2, new IIntCallback() {
                                                    @Override
                                                    public void onSuccess(int value) {
                                                        // Selected means any value other than 2. The labels
                                                        // map 2 to device_definition_h, 1 to
                                                        // ipc_resolution_hd, and anything else to
                                                        // ipc_resolution_sd.
                                                        viewBinding.tvDefinition.setSelected(change_resolution != 2);
                                                        viewBinding.tvDefinitionFullscreen.setSelected(change_resolution != 2);
                                                        viewBinding.tvDefinition.setText(change_resolution == 2 ? R.string.device_definition_h : change_resolution == 1 ? R.string.ipc_resolution_hd : R.string.ipc_resolution_sd);
                                                        viewBinding.tvDefinitionFullscreen.setText(change_resolution == 2 ? R.string.device_definition_h : change_resolution == 1 ? R.string.ipc_resolution_hd : R.string.ipc_resolution_sd);
                                                        viewBinding.pbLoading.post(() -> viewBinding.pbLoading.setVisibility(View.GONE));
                                                        viewBinding.playerMain.setSelected(true);
                                                    }

                                                    @Override
                                                    public void onError(int code, String error) {
                                                        // For codes -3 and -4 the spinner stays as it is and
                                                        // no toast is shown. Every other error hides the
                                                        // spinner and reports the failure.
                                                        if (code != -3 && code != -4) {
                                                            viewBinding.pbLoading.post(() -> viewBinding.pbLoading.setVisibility(View.GONE));
                                                            SysUtils.showToast(act_device_detail.this, getString(R.string.failed_to_changedefinition), Toast.LENGTH_LONG);
                                                        }
                                                    }
                                                });
                                    }

                                    @Override
                                    public void onError(int code, String error) {
                                        viewBinding.tvDefinition.setEnabled(true);
                                        viewBinding.tvDefinitionFullscreen.setEnabled(true);
                                        viewBinding.pbLoading.post(() -> viewBinding.pbLoading.setVisibility(View.GONE));
                                        ZtLog.getInstance().e(TAG, "setCameraResolution onError code=" + code + ",error=" + error);
                                    }
                                });
                    }

                    @Override
                    public void onError(int code, String error) {
                        viewBinding.tvDefinition.setEnabled(true);
                        viewBinding.tvDefinitionFullscreen.setEnabled(true);
                        ZtLog.getInstance().e(TAG, "切换分辨率 stopRealPlay 失败");
                    }
                });
            }
        }
    }
}

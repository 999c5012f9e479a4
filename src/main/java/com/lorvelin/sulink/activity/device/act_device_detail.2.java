package com.lorvelin.sulink.activity.device;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import com.aidriving.library_core.platform.bean.response.GetDeviceListRes;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.my.act_webcloud;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.base.BaseAdapter;
import com.lorvelin.sulink.databinding.ActDeviceDetailBinding;
import com.lorvelin.sulink.databinding.PopDrawerItemBinding;
import com.lorvelin.sulink.entity.MqttMsgBean;
import com.lorvelin.sulink.entity.drawerfuncEntity;
import com.lorvelin.sulink.entity.eventBusEntity;
import com.lorvelin.sulink.utils.CameraModelCheck;
import com.lorvelin.sulink.utils.ConvertUtils;
import com.lorvelin.sulink.utils.SpUtils;
import com.lorvelin.sulink.utils.SysUtils;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设备详情页面
 */
public class act_device_detail extends BaseActivity<ActDeviceDetailBinding> {
    ArrayList<GetDeviceListRes.CameraModel> devList;
    private GetDeviceListRes.CameraModel cameraModel;
    private int screenWidth;
    private float splitRate = 9f / 16;
    private boolean isPortrait = true;
    private boolean isHighQuality = true;
    private long playtimeCount = 0L;

    private BaseAdapter<drawerfuncEntity, PopDrawerItemBinding> popfuncAdapater;
    List<drawerfuncEntity> popfuncList;

    private boolean isResumed = false;//后台返回不用重加载

    /**
     * Points the whole page at another camera. Views are reset for each device, because the
     * previous device's state would otherwise stay visible. When isInitStatus is true, the drawer
     * toggles are also cleared and playback or wake-up is started.
     */
    private void changeDevice(GetDeviceListRes.CameraModel newcamera, boolean isInitStatus) {
        cameraModel = newcamera;

        viewBinding.devicedetailTop.tvTitle.setText(cameraModel.name);
        viewBinding.devicedetailTop.tvUid.setText(cameraModel.uid);
        int aiStatus = CameraModelCheck.getcustomParamList(cameraModel, 0);
        int cloudStatus = CameraModelCheck.getcustomParamList(cameraModel, 5);
        //TODO 云服务与AI检测提示
        viewBinding.tvAiStatusTip.setText(getString(aiStatus == 0 ? R.string.str_service_outdate : aiStatus == 1 ? R.string.str_service_using : R.string.device_no_cloud));
        viewBinding.tvCloudStatusTip.setText(getString(cloudStatus == 0 ? R.string.str_service_outdate : cloudStatus == 1 ? R.string.str_service_using : R.string.device_no_cloud));

        //TODO 4G流量 仅4G展示
        if (cameraModel.getCameraType() == 1) {
            viewBinding.ll4gStatus.setVisibility(View.VISIBLE);
            viewBinding.ll4gStatus.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 3);
                // The value under "curdeviceuid" is the path joined with the ICCID, not the uid.
                bundle.putString("curdeviceuid", CameraModelCheck.getInvestPath(cameraModel) + cameraModel.getIccid());
                SysUtils.toActivity(act_device_detail.this, act_webcloud.class, bundle);
            });
        } else {
            viewBinding.ll4gStatus.setVisibility(View.GONE);
        }

        //TODO 对讲检测
        isTaixinWithToTalk();

        //TODO 9:16比列
        viewBinding.vContainerMain.getLayoutParams().height = (int) (screenWidth * splitRate);
        viewBinding.playerMain.setIsCanTouch(true);

        //TODO 分屏检测
        if (CameraModelCheck.isThreeScreen(cameraModel)) {
            viewBinding.tvDrawerscreen.setSelected(false);
            viewBinding.tvDrawerscreen.setVisibility(View.VISIBLE);
            viewBinding.tvDrawerscreen.setText(getString(R.string.detail_screen_drawer));
            viewBinding.llPtz.setVisibility(CameraModelCheck.isSupportPanTitle(cameraModel) ? View.VISIBLE : View.GONE);
            viewBinding.vJoystick.setVisibility(View.GONE);
            viewBinding.vJoystickFullscreen.setVisibility(View.GONE);
            viewBinding.vContainerSub1.setVisibility(View.VISIBLE);
            viewBinding.playerSub1.setIsCanTouch(true);
            viewBinding.vContainerSub2.setVisibility(View.VISIBLE);
            viewBinding.playerSub2.setIsCanTouch(true);
            drawerScreen();
        } else if (CameraModelCheck.isDoubleScreen(cameraModel)) {
            viewBinding.tvDrawerscreen.setSelected(false);
            viewBinding.tvDrawerscreen.setVisibility(View.GONE);
            viewBinding.tvDrawerscreen.setText(getString(R.string.detail_screen_drawer));
            viewBinding.llPtz.setVisibility(CameraModelCheck.isSupportPanTitle(cameraModel) ? View.VISIBLE : View.GONE);
            viewBinding.vJoystick.setVisibility(View.GONE);
            viewBinding.vJoystickFullscreen.setVisibility(View.GONE);
            viewBinding.vContainerSub1.setVisibility(View.VISIBLE);
            viewBinding.playerSub1.setIsCanTouch(true);
            viewBinding.vContainerSub2.setVisibility(View.GONE);
            drawerScreen();
        } else if (CameraModelCheck.isSingleScreen(cameraModel)) {
            viewBinding.vContainerSub1.setVisibility(View.GONE);
            viewBinding.vContainerSub2.setVisibility(View.GONE);
            viewBinding.tvDrawerscreen.setSelected(false);
            viewBinding.tvDrawerscreen.setVisibility(View.GONE);
            viewBinding.tvDrawerscreen.setText(getString(R.string.detail_screen_drawer));
            viewBinding.llPtz.setVisibility(View.GONE);
            viewBinding.vJoystick.setVisibility(CameraModelCheck.isSupportPanTitle(cameraModel) ? View.VISIBLE : View.GONE);
            viewBinding.vJoystickFullscreen.setVisibility(View.GONE);
        }
        // The joystick panel always starts hidden after a device change.
        viewBinding.llJoystick.setVisibility(View.GONE);

        //TODO 重置试看功能
        viewBinding.tvRealplayTimeOver.setVisibility(View.GONE);

        //TODO 单开关
        viewBinding.llSingle.setVisibility(cameraModel.ddnsStatus == 1 ? View.VISIBLE : View.GONE);
        viewBinding.llFullscreenSingle.setVisibility(cameraModel.ddnsStatus == 1 ? View.VISIBLE : View.GONE);
        //TODO wifi强度
        switch ((cameraModel.getCameraType() == 1 ? cameraModel.signalStrength : cameraModel.wifiStrength)) {
            case 0:
                viewBinding.ivWifi.setImageResource(cameraModel.getCameraType() == 1 ? R.mipmap.icon_4g1 : R.mipmap.icon_wifi1);
                viewBinding.ivFullscreenWifi.setImageResource(cameraModel.getCameraType() == 1 ? R.mipmap.icon_4g1 : R.mipmap.icon_wifi1);
                break;
            case 1:
                viewBinding.ivWifi.setImageResource(cameraModel.getCameraType() == 1 ? R.mipmap.icon_4g2 : R.mipmap.icon_wifi2);
                viewBinding.ivFullscreenWifi.setImageResource(cameraModel.getCameraType() == 1 ? R.mipmap.icon_4g2 : R.mipmap.icon_wifi2);
                break;
            case 2:
                viewBinding.ivWifi.setImageResource(cameraModel.getCameraType() == 1 ? R.mipmap.icon_4g3 : R.mipmap.icon_wifi3);
                viewBinding.ivFullscreenWifi.setImageResource(cameraModel.getCameraType() == 1 ? R.mipmap.icon_4g3 : R.mipmap.icon_wifi3);
                break;
            default:
                if (cameraModel.getCameraType() == 1 ? cameraModel.signalStrength < 0 : cameraModel.wifiStrength < 0) {
                    viewBinding.ivWifi.setImageResource(cameraModel.getCameraType() == 1 ? R.mipmap.icon_4g1 : R.mipmap.icon_wifi1);
                    viewBinding.ivFullscreenWifi.setImageResource(cameraModel.getCameraType() == 1 ? R.mipmap.icon_4g1 : R.mipmap.icon_wifi1);
                } else {
                    viewBinding.ivWifi.setImageResource(cameraModel.getCameraType() == 1 ? R.mipmap.icon_4g4 : R.mipmap.icon_wifi4);
                    viewBinding.ivFullscreenWifi.setImageResource(cameraModel.getCameraType() == 1 ? R.mipmap.icon_4g4 : R.mipmap.icon_wifi4);
                }
                break;
        }
        //TODO 分辨率
        if (CameraModelCheck.isDoubleChannelNum(cameraModel)) {
            // Only dual-channel models read param 3, where 0 means high quality. Other models keep
            // the previous value, which starts as true.
            isHighQuality = CameraModelCheck.getcustomParamList(cameraModel, 3) == 0 ? true : false;
        }
        // Selected means low quality. For example, isHighQuality false selects both buttons and
        // shows ipc_resolution_hd.
        viewBinding.tvDefinition.setSelected(!isHighQuality);
        viewBinding.tvDefinitionFullscreen.setSelected(!isHighQuality);
        viewBinding.tvDefinition.setText(viewBinding.tvDefinition.isSelected() ? R.string.ipc_resolution_hd : R.string.device_definition_h);
        viewBinding.tvDefinitionFullscreen.setText(viewBinding.tvDefinition.isSelected() ? R.string.ipc_resolution_hd : R.string.device_definition_h);
        //TODO 电量百分比
        showBattery(true);

        getPresetList(null);

        getNewResize();

        getCardStatu();

        if (isInitStatus) {
            // Zeroed before getInitStatus so no toggle shows the previous device's value.
            for (drawerfuncEntity entity : popfuncList) {
                entity.setValue(0);
            }
            getInitStatus();
            // Mains-powered cameras, and low-power ones whose ddnsStatus is 0 or 1, start playing
            // directly. Any other low-power camera is woken first. ResumeEvent uses the same rule.
            if (!CameraModelCheck.isLowPower(cameraModel) || (cameraModel.ddnsStatus == 0 || cameraModel.ddnsStatus == 1)) {
                startRealPlayer();
            } else {
                wakeBell();
            }
        }
    }

    /**
     * taixin一键对讲长按逻辑
     */
    private void isTaixinWithToTalk() {
        // Changing device can swap between the press-to-talk and tap-to-call styles. Each branch
        // therefore clears the other style's listener, so no handler from the previous camera is
        // left behind.
        if (CameraModelCheck.isTaixin(cameraModel)) {//TODO 太欣一键对讲 长摁逻辑
            SysUtils.setTextCompoundDrawable(this, viewBinding.tvVedioCall, R.mipmap.icon_device_totalk, getString(R.string.device_totalk), 0, 0, 1);
            viewBinding.tvCallvoiceFullscreen.setText(getString(R.string.device_totalk));
            viewBinding.tvHangup.setText(getString(R.string.device_totalking));
            // Press-to-talk: finger down calls videoTalk(false) and release calls videoTalk(true).
            // The click listeners are cleared below, so only this touch handler reacts.
            viewBinding.tvVedioCall.setOnTouchListener(SysUtils.createLongPressListener(
                    () -> {
                        videoTalk(false);
                        System.out.println("--------按下------");
                    },
                    () -> {
                        System.out.println("--------松开------");
                        videoTalk(true);
                    }));
            viewBinding.tvCallvoiceFullscreen.setOnTouchListener(SysUtils.createLongPressListener(
                    () -> videoTalk(false),
                    () -> videoTalk(true)));
            //TODO 接听挂断按钮
            viewBinding.tvVedioCall.setOnClickListener(null);
            viewBinding.tvCallvoiceFullscreen.setOnClickListener(null);
        } else {
            //TODO 语音通话
            SysUtils.setTextCompoundDrawable(this, viewBinding.tvVedioCall, R.drawable.selector_audioing_bg, getString(R.string.device_call), 0, 0, 1);
            viewBinding.tvCallvoiceFullscreen.setText(getString(R.string.device_call));
            viewBinding.tvHangup.setText(getString(R.string.device_audio_hangup));

            viewBinding.tvVedioCall.setOnClickListener(v -> {
                allBtnClicklimit(false);
                if (viewBinding.tvVedioCall.isSelected()) {//TODO 挂断
                    videoTalk(viewBinding.tvVedioCall.isSelected());
                } else
                    showVideoCallDialog();
            });
            // Both buttons read tvVedioCall's selected state, so the fullscreen button hangs up
            // whenever the portrait button shows a call in progress.
            viewBinding.tvCallvoiceFullscreen.setOnClickListener(v -> {
                allBtnClicklimit(false);
                if (viewBinding.tvVedioCall.isSelected()) {//TODO 挂断
                    videoTalk(viewBinding.tvVedioCall.isSelected());
                } else
                    showVideoCallDialog();
            });
            viewBinding.tvVedioCall.setOnTouchListener(null);
            viewBinding.tvCallvoiceFullscreen.setOnTouchListener(null);
        }
    }

    @Override
    protected void ResumeEvent() {
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//TODO 可以保持屏幕常亮
        // The first resume runs at once. Returning from the background waits 800 ms. isResumed is
        // set only after posting, so the first call sees false.
        viewBinding.devicedetailTop.tvTitle.postDelayed(() -> {
                    getInitStatus();
                    if (!CameraModelCheck.isLowPower(cameraModel) || (cameraModel.ddnsStatus == 0 || cameraModel.ddnsStatus == 1)) {
                        startRealPlayer();
                    } else {
                        wakeBell();
                    }
                },
                isResumed ? 800 : 0);
        isResumed = true;
    }

    private void showBattery(boolean isRefBtn) {
        //TODO 判断是否显示电池/充电电量
        if (!CameraModelCheck.isLowPower(cameraModel) && !CameraModelCheck.isShowBattery(cameraModel)) {
            viewBinding.vBattery.setVisibility(View.GONE);
            viewBinding.vFullscreenBattery.setVisibility(View.GONE);
        } else {
            viewBinding.vBattery.setVisibility(View.VISIBLE);
            viewBinding.vBattery.post(() -> {
                // batteryLevel is text, and a value that does not parse draws 0%. A batteryStatus
                // of 0 means charging.
                viewBinding.vBattery.setProgress(ConvertUtils.safeParseInt(cameraModel.batteryLevel, 0));
                viewBinding.vBattery.setCharging(cameraModel.batteryStatus == 0 ? true : false);
            });
            viewBinding.vFullscreenBattery.setVisibility(View.VISIBLE);
            viewBinding.vFullscreenBattery.post(() -> {
                viewBinding.vFullscreenBattery.setProgress(ConvertUtils.safeParseInt(cameraModel.batteryLevel, 0));
                viewBinding.vFullscreenBattery.setCharging(cameraModel.batteryStatus == 0 ? true : false);
            });
        }

        // MQTT pushes pass false, so only the battery views change and the toggle and offline
        // overlay are left alone.
        if (isRefBtn) {//不是MQTT推送数据 刷新单开关按钮
            // The drawer list is indexed by fixed position; this handler and onEventBus use
            // indexes 4, 5, 7, 8, 9 and 10. The list must hold at least 11 entries.
            popfuncList.get(4).setValue(CameraModelCheck.isDeviceDormancy(cameraModel) ? 1 : 0);
            popfuncAdapater.notifyItemChanged(4);

            // With ddnsStatus 1, the overlay shows only in dormancy, with its button. Otherwise it
            // always shows: status 0 as offline with its time, anything else as sleeping.
            if (cameraModel.ddnsStatus == 1) {
                viewBinding.llOffline.setVisibility(CameraModelCheck.isDeviceDormancy(cameraModel) ? View.VISIBLE : View.GONE);
                viewBinding.btnOffline.setVisibility(View.VISIBLE);
                SysUtils.setTextCompoundDrawable(this, viewBinding.tvOffline, R.mipmap.icon_sleeping, getString(R.string.str_privacymode), 0, 0, 1);
            } else {
                viewBinding.llOffline.setVisibility(View.VISIBLE);
                viewBinding.btnOffline.setVisibility(View.GONE);
                SysUtils.setTextCompoundDrawable(this, viewBinding.tvOffline, cameraModel.ddnsStatus == 0 ? R.mipmap.icon_offline : R.mipmap.icon_sleeping, cameraModel.ddnsStatus == 0 ? getString(R.string.device_offline) + "\n" + SysUtils.timestampToYMDHM(cameraModel.ddnsStatusTime, 8) : getString(R.string.device_sleeping), 0, 0, 1);
            }
        }
    }

    /**
     * 重置护眼计时，非强制时仅在播放中生效
     */
    private void allBtnClicklimit(boolean isRegainAccredit) {
        // A non-forced reset is skipped when the trial-over notice is shown or the main player is
        // not selected.
        if (!isRegainAccredit) {
            if (viewBinding.tvRealplayTimeOver.getVisibility() == View.VISIBLE ||
                    !viewBinding.playerMain.isSelected()) {
                return;
            }
        }

        // Falls back to 300 when nothing is stored.
        playtimeCount = SpUtils.get(this, "ProtectEyeTime", 300).intValue();
    }

    /**
     * 全局事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(eventBusEntity eventBusEntity) {
        if (eventBusEntity.getMsgid() == 2) {//TODO 删除设备 退出当前页面
            finish();
        } else if (eventBusEntity.getMsgid() == 3) {//TODO 更改设备别名
            // The current camera is renamed unconditionally. In devList, only the first entry
            // whose uid matches msgObj is renamed.
            cameraModel.setName(eventBusEntity.getMsgExt());
            viewBinding.devicedetailTop.tvTitle.setText(cameraModel.getName());
            viewBinding.devicedetailTop.tvUid.setText(cameraModel.getUid());
            for (int i = 0; i < devList.size(); i++) {
                if (devList.get(i).getUid().equals(eventBusEntity.getMsgObj())) {
                    devList.get(i).setName(eventBusEntity.getMsgExt());
                    break;
                }
            }
        } else if (eventBusEntity.getMsgid() == 4) {//TODO SD卡反馈
            // A message object that does not parse sets the toggle to 0.
            popfuncList.get(7).setValue(ConvertUtils.safeParseInt(eventBusEntity.getMsgObj(), 0));
            popfuncAdapater.notifyItemChanged(7);
        } else if (eventBusEntity.getMsgid() == 5) {
            popfuncList.get(5).setValue(ConvertUtils.safeParseInt(eventBusEntity.getMsgObj(), 0));
            popfuncAdapater.notifyItemChanged(5);
        } else if (eventBusEntity.getMsgid() == 6) {
            popfuncList.get(8).setValue(ConvertUtils.safeParseInt(eventBusEntity.getMsgObj(), 0));
            popfuncAdapater.notifyItemChanged(8);
        } else if (eventBusEntity.getMsgid() == 7) {
            popfuncList.get(9).setValue(ConvertUtils.safeParseInt(eventBusEntity.getMsgObj(), 0));
            popfuncAdapater.notifyItemChanged(9);
        } else if (eventBusEntity.getMsgid() == 10) {//TODO 删除分享人
            finish();
        } else if (eventBusEntity.getMsgid() == 13) {
            videoTalk(true);
        } else if (eventBusEntity.getMsgid() == 14) {
            enableSleepSucc();
            CameraModelCheck.isSupporVedioOut(cameraModel);
        } else if (eventBusEntity.getMsgid() == 15) {//固件更新
            // This message must carry a non-null msgObj, since toString is called on it.
            cameraModel.setVersion(eventBusEntity.getMsgObj().toString());
        } else if (eventBusEntity.getMsgid() == 16) {//SIM更新状态
            popfuncList.get(10).setValue(ConvertUtils.safeParseInt(eventBusEntity.getMsgObj(), 0));
            popfuncAdapater.notifyItemChanged(10);
        }
    }

    /**
     * 局部 MQTT
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMqttMsg(MqttMsgBean oBean) {
        // An unparseable flag becomes -1 and is ignored by the default branch.
        int key = ConvertUtils.safeParseInt(oBean.getFlag(), -1);
        switch (key) {
            case 2:
            case 3:
            case 100:
                // Pushes for other devices are dropped.
                if (cameraModel.getUid().equals(oBean.getDeviceId())) {
                    if (key == 2 || key == 100) {
                        cameraModel.setBatteryLevel(oBean.getValue());
                    }
                    if (key == 3) {
                        cameraModel.setBatteryStatus(ConvertUtils.safeParseInt(oBean.getValue(), 0));
                    }
                    if (key == 100) {
                        // charge_state 1 maps to batteryStatus 0 (charging). Any other or
                        // unparseable value maps to 1.
                        cameraModel.setBatteryStatus(ConvertUtils.safeParseInt(oBean.getCharge_state(), 0) == 1 ? 0 : 1);
                    }
                    runOnUiThread(() -> showBattery(false));
                }
                break;
            case 6://分享验证
                // An unparseable value counts as 0, so it also closes the page.
                if (ConvertUtils.safeParseInt(oBean.getValue(), 0) == 0 &&
                        oBean.getDeviceId().equals(cameraModel.getUid())) {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any orientation other than portrait, including undefined, gets the landscape layout.
        isPortrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT;
        if (isPortrait) {
            verticalScreen();
        } else {
            landscapeScreen();
        }
    }
}

package com.lorvelin.sulink.activity.device;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.callback.IDevicePresetListCallback;
import com.aidriving.library_core.callback.IDeviceUploadParamCallback;
import com.aidriving.library_core.callback.IIntCallback;
import com.aidriving.library_core.callback.IResultCallback;
import com.aidriving.library_core.logger.ZtLog;
import com.aidriving.library_core.platform.bean.response.GetDeviceListRes;
import com.aidriving.library_core.platform.bean.response.GetPresetPointListRes;
import com.aidriving.library_core.platform.bean.response.ipcTransmit.IpcTransmitForPostRes;
import com.alibaba.fastjson.JSONObject;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.my.act_webcloud;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.base.BaseAdapter;
import com.lorvelin.sulink.base.BaseHolder;
import com.lorvelin.sulink.customView.Dialog_ChangeDevice;
import com.lorvelin.sulink.customView.Dialog_PlayTimeOver;
import com.lorvelin.sulink.customView.Dialog_PresetLoc;
import com.lorvelin.sulink.customView.View_SlideVerify;
import com.lorvelin.sulink.databinding.ActDeviceDetailBinding;
import com.lorvelin.sulink.databinding.PopDrawerItemBinding;
import com.lorvelin.sulink.entity.drawerfuncEntity;
import com.lorvelin.sulink.entity.sysAdBean;
import com.lorvelin.sulink.utils.CameraModelCheck;
import com.lorvelin.sulink.utils.Constant;
import com.lorvelin.sulink.utils.ConvertUtils;
import com.lorvelin.sulink.utils.SpUtils;
import com.lorvelin.sulink.utils.SysUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class act_device_detail extends BaseActivity<ActDeviceDetailBinding> {

    private static final String TAG = act_device_detail.class.getSimpleName();
    PopupWindow popFuncTipWindow, popDrawerWindow;
    private BaseAdapter<drawerfuncEntity, PopDrawerItemBinding> popfuncAdapater;
    List<drawerfuncEntity> popfuncList;
    private GetDeviceListRes.CameraModel cameraModel;
    private int curPosition;
    private boolean isHighQuality = true;
    private int change_resolution = 1;
    private Dialog_PlayTimeOver dialogTimeOver;
    private Handler handlerPlayTime;
    ArrayList<GetDeviceListRes.CameraModel> devList;
    ArrayList<GetPresetPointListRes.CollectionModel> presetList;


    private void showRealPlayTimeDialog() {
        // The dialog and its ad are built once. Later calls only re-show the same instance.
        if (dialogTimeOver == null) {
            sysAdBean tempBean = new sysAdBean();
            // The cache is read back as a JSON string with an empty default. Ads are considered
            // only when the user is not a viewer, and a missing flag counts as viewer.
            String AdCaches = JSONObject.parseObject((String) SpUtils.get(this, "configuredAds", ""), String.class);
            if (!TextUtils.isEmpty(AdCaches) && !(Boolean) SpUtils.get(this, "isViewer", true)) {
                List<sysAdBean> adList = JSONObject.parseArray(AdCaches, sysAdBean.class);
                for (Iterator iterator = adList.iterator(); iterator.hasNext(); ) {
                    sysAdBean sysAdBean = (sysAdBean) iterator.next();
                    // The first ad in space "41" with a non-empty first image wins. It is reported
                    // with 0 when picked and with 1 when clicked.
                    if (sysAdBean.getAdvertisingSpaceId().equals("41") && sysAdBean.getMainImage() != null
                            && sysAdBean.getMainImage().length > 0 && !sysAdBean.getMainImage()[0].isEmpty()) {
                        uploadSysAd(sysAdBean.getId(), 0);
                        tempBean = sysAdBean;
                        break;
                    }
                }
            }

            // If no ad matched, this is an empty bean, and the dialog gets an empty image string.
            final sysAdBean adBean = tempBean;
            dialogTimeOver = new Dialog_PlayTimeOver(this, false).setCancelable(false).setCanceledOnTouchOutside(false)
                    .setDataClick(adBean.getMainImage() != null && adBean.getMainImage().length > 0 ? adBean.getMainImage()[0] : "",
                            v -> {
                                uploadSysAd(adBean.getId(), 1);
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 100);
                                bundle.putInt("sourceid", 32);
                                bundle.putString("curdeviceuid", adBean.getJumpLink());
                                SysUtils.toActivity(this, act_webcloud.class, bundle);
                            }, new View_SlideVerify.OnVerifyListener() {

                                @Override
                                public void onVerifySuccess() {
                                    ((ActDeviceDetailBinding) viewBinding).tvRealplayTimeOver.setVisibility(View.GONE);
                                    // Playback restarts directly unless the device is low-power
                                    // and its ddnsStatus is something other than 0 or 1. In that
                                    // case the device is woken first.
                                    if (!CameraModelCheck.isLowPower(cameraModel) || cameraModel.ddnsStatus == 0 || cameraModel.ddnsStatus == 1) {
                                        // 开启实时视频播放器
                                        startRealPlayer();
                                    } else {
                                        wakeBell();
                                    }
                                }

                                @Override
                                public void onSlideProgress(float progress) {

                                }

                                @Override
                                public void onVerifyFailed() {

                                }
                            });
        }

        // Showing a dialog on a finishing or destroyed activity would throw, so those states are
        // skipped.
        if (dialogTimeOver != null && !dialogTimeOver.isShowing() && !isFinishing() && !isDestroyed()) {
            dialogTimeOver.show();
        }
    }

    private void takeCover() {
        ((ActDeviceDetailBinding) viewBinding).devicedetailTop.tvTitle.postDelayed(() -> {
            final String coverPathFloder = Constant.APP_PATH + cameraModel.getUid();
            File imgPath = new File(coverPathFloder);
            if (!imgPath.exists()) {
                imgPath.mkdirs();
            }
            // One cover per device uid. Each snapshot overwrites the previous cover.jpg.
            final String filepath = coverPathFloder + File.separator + "cover.jpg";
            ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).snap(isHighQuality, filepath, new IResultCallback() {
                @Override
                public void onSuccess() {
                    ZtLog.getInstance().e(TAG, "封面截图成功 --> 封面路径=" + filepath);
                }

                @Override
                public void onError(int code, String error) {
                    ZtLog.getInstance().e(TAG, "封面截图失败 code = " + code + ", error = " + error);
                }
            });
        }, 2000);
    }
    /**
     *初始化摄像机功能
     */
    private void initPopfunc() {
        // The three arrays are parallel and must stay the same length and order. An item's index
        // is its identity: both switches in onBindingData and the writes in getInitStatus address
        // items by these positions.
        int[] popfuncRes = new int[]{R.mipmap.icon_device_photo, R.mipmap.icon_device_cb_vedio, R.mipmap.icon_device_alarm
                , R.mipmap.icon_device_light, R.mipmap.icon_device_sleep, R.mipmap.icon_device_cb_voice,
                R.mipmap.icon_device_screenoff, R.mipmap.icon_device_rotation, R.mipmap.icon_device_move,
                R.mipmap.icon_device_people, R.mipmap.icon_device_lamp, R.mipmap.icon_device_collect};
        int[] popfuncName = new int[]{R.string.device_picture, R.string.device_video, R.string.device_alarm
                , R.string.device_light, R.string.str_privacy, R.string.device_voice_value
                , R.string.device_screenoff, R.string.set_device_rotate, R.string.device_alarm_move1,
                R.string.device_alarm_people1, R.string.device_lamp, R.string.device_collect_locate};
        int[] poptitleid = new int[]{0, 0, 0, 0, R.string.str_privacytip, 0, 0, 0, 0, 0, 0, 0};

        for (int i = 0; i < popfuncName.length; i++) {
            // Only the photo (0) and preset (11) items are created as non-toggles, so they are
            // never drawn in the highlight colour whatever their value.
            drawerfuncEntity drawerfuncEntity = new drawerfuncEntity(popfuncRes[i], popfuncName[i],
                    poptitleid[i], i != 0 && i != 11, 0);
            popfuncList.add(drawerfuncEntity);
        }
        popfuncAdapater = new BaseAdapter<drawerfuncEntity, PopDrawerItemBinding>(popfuncList) {
            @Override
            protected PopDrawerItemBinding onBindingView(ViewGroup parent) {
                return PopDrawerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            protected void onBindingData(BaseHolder<PopDrawerItemBinding> holder, drawerfuncEntity data, int position) {

                // The screen item's highlight is inverted: 1 means the screen is on and 0 means it
                // is off, so the item lights up when the value is 0 or less.
                if (position == 6) {
                    SysUtils.setTextCompoundDrawable(act_device_detail.this, holder.getViewBinding().tvFunc, data.getRes(),
                            getString(data.getFuncname()),
                            data.isIstoggle() && data.getValue() <= 0 ? R.color.maincolor : R.color.titletxcolor
                            , data.isIstoggle() && data.getValue() <= 0 ? R.color.maincolor : R.color.color4d4d5f,
                            1);
                } else {
                    SysUtils.setTextCompoundDrawable(act_device_detail.this, holder.getViewBinding().tvFunc, data.getRes(),
                            getString(data.getFuncname()),
                            data.isIstoggle() && data.getValue() > 0 ? R.color.maincolor : R.color.titletxcolor
                            , data.isIstoggle() && data.getValue() > 0 ? R.color.maincolor : R.color.color4d4d5f,
                            1);
                }
                // The tip icon is shown only when a tip string id was given, which with the
                // current table is the privacy item at index 4.
                holder.getViewBinding().ivFunctip.setVisibility(data.getFuncsub() == 0 ? View.GONE : View.VISIBLE);
                // Alpha is reset first because holders are reused. Positions without a case below
                // keep full opacity instead of inheriting a dimmed 0.4 from an earlier row.
                holder.getViewBinding().tvFunc.setAlpha(1f);
                switch (position) {
                    case 0://拍照
                        break;
                    case 1://录像
                        break;
                    case 2://声光报警
                        holder.getViewBinding().tvFunc.setAlpha(CameraModelCheck.isSupportSiren(cameraModel) ? 1f : 0.4f);
                        break;
                    case 3://智能灯
                        holder.getViewBinding().tvFunc.setAlpha(CameraModelCheck.isSupportFullColor(cameraModel) ? 1f : 0.4f);
                        break;
                    case 4://爱隐私
                        holder.getViewBinding().tvFunc.setAlpha(CameraModelCheck.isLowPower(cameraModel) ? 0.4f : 1f);
                        break;
                    case 5:
                        break;
                    case 6://息屏
                        holder.getViewBinding().tvFunc.setAlpha(CameraModelCheck.isSupportScreenTurnOff(cameraModel) ? 1f : 0.4f);
                        break;
                    case 7:
                        break;
                    case 8:
                        holder.getViewBinding().tvFunc.setAlpha(CameraModelCheck.isSupportMotionDetect(cameraModel) ? 1f : 0.4f);
                        break;
                    case 9://人形侦测
                        holder.getViewBinding().tvFunc.setAlpha(CameraModelCheck.isSupportPersonDetect(cameraModel) ? 1f : 0.4f);
                        break;
                    case 10://指示灯
                        holder.getViewBinding().tvFunc.setAlpha(CameraModelCheck.isSupportLed(cameraModel) ? 1f : 0.4f);
                        break;
                    case 11://巡航点
                        holder.getViewBinding().tvFunc.setAlpha(CameraModelCheck.isSupportPanTitle(cameraModel) && !CameraModelCheck.isTaixin(cameraModel) ? 1f : 0.4f);
                        break;
                }
                // Dimming only changes alpha. Every position still gets this click handler, and
                // the buttons are locked before dispatching.
                holder.getViewBinding().itemPopdrawer.setOnClickListener(v -> {
                    allBtnClicklimit(false);
                    switch (position) {
                        case 0:
                            screenShot();
                            break;
                        case 1:
                            videoRecord();
                            break;
                        case 2:
                            enableAlarm();
                            break;
                        case 3:
                            enableLight();
                            break;
                        case 4:
                            enableSleep();
                            break;
                        case 5:
                            showVolumeDialog();
                            break;
                        case 6:
                            enableScreen();
                            break;
                        case 7:
                            enableRotation();
                            break;
                        case 8:
                            enableMovement();
                            break;
                        case 9:
                            enablePeopleSurvey();
                            break;
                        case 10:
                            enableLamp();
                            break;
                        case 11:
                            showCollectLocation();
                            break;
                    }
                });
                holder.getViewBinding().ivFunctip.setOnClickListener(v -> {
                    showPopFuncTip(v, getString(data.getFuncsub()));
                });
            }
        };
    }
    /**
     * 弹出更多功能的选项
     * @param v 触发弹窗的按钮
     */
    private void showPopDrawerWindow(final View v) {

        View popDrawerView = LayoutInflater.from(this).inflate(R.layout.popdrawer_device_window, null);
        // A focusable popup lets an outside touch dismiss it. Dismissal restores the drawer
        // button's icon and text colour.
        popDrawerWindow = new PopupWindow(popDrawerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popDrawerWindow.setAnimationStyle(R.style.PopTop2BottomStyle);
        popDrawerWindow.setOnDismissListener(() -> {
            SysUtils.setTextCompoundDrawable(this, ((ActDeviceDetailBinding) viewBinding).tvDrawer, R.mipmap.icon_device_more,
                    getString(R.string.device_drawmore), R.color.titletxcolor, 0, 1);
        });
        RecyclerView rvDeviceFunc = popDrawerView.findViewById(R.id.rv_device_func);
        // Four columns, so the twelve items form three rows.
        rvDeviceFunc.setLayoutManager(new GridLayoutManager(this, 4));
        rvDeviceFunc.setAdapter(popfuncAdapater);
        // Refreshed on every open because item values may have changed while the popup was closed.
        popfuncAdapater.notifyDataSetChanged();
        popDrawerWindow.showAsDropDown(v);
    }

    private void showPopFuncTip(final View v, final String tip) {

        AppCompatTextView tv = new AppCompatTextView(this);
        tv.setText(tip);
        tv.setPadding(5, 2, 5, 2);
        tv.setBackgroundResource(R.drawable.shape_graybg_r10);
        tv.setTextColor(getColor(R.color.white));
        tv.setTextSize(12);
        popFuncTipWindow = new PopupWindow(tv, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popFuncTipWindow.setAnimationStyle(R.style.CoustomAlertDialogStyle);
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        int screenWidth = SysUtils.getScreen(this, true);
        int xPos = location[0];
        // The tip opens on whichever side of the anchor has more room. For example, with the
        // anchor at x=100, width 80 and screen width 1080, the left gap is 100 and the right gap
        // is 900, so it shifts right by 80.
        int xOffset = xPos < (screenWidth - (xPos + v.getWidth())) ? v.getWidth() : -popFuncTipWindow.getWidth();
        // The negative anchor height lifts the popup so its top lines up with the anchor's top
        // instead of its bottom.
        popFuncTipWindow.showAsDropDown(v, xOffset, -v.getHeight());
    }

    /**
     *获取设备功能配置
     */
    private void getInitStatus() {
        // These names are requested in one call. Their order is unrelated to popfuncList indices;
        // only some of the returned fields are copied below.
        String[] args = new String[]{"battery_level", "video_watermark", "siren", "battery_status", "wifi_strength",
                "dev_dormancy", "video_flip", "signal_strength", "change_resolution", "sd_status",
                "dev_volume", "cruise", "motion_detect", "person_detect", "white_light",
                "dev_indicator", "screen_status"};
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).getUploadParam(cameraModel.getUid(), args, new IDeviceUploadParamCallback() {
            @Override
            public void onSuccess(IpcTransmitForPostRes.DeviceUploadParam param) {
                ZtLog.getInstance().e(TAG, "getInitStatus onSuccess --> " + param.toString());
                // The result is applied on the main thread because it mutates the adapter's
                // backing list and refreshes the grid.
                runOnUiThread(() -> {
                    popfuncList.get(2).setValue(param.getSiren());
                    popfuncList.get(3).setValue(param.getWhite_light());
                    popfuncList.get(5).setValue(param.getDev_volume());
                    if (CameraModelCheck.isSupportScreenTurnOff(cameraModel)) {
                        popfuncList.get(6).setValue(param.getScreen_status());
                    } else {
                        // Devices without screen-off support are pinned to 1 (screen on), so the
                        // inverted highlight never lights for them.
                        popfuncList.get(6).setValue(1);//1为打开屏幕，0为熄屏
                    }
                    popfuncList.get(7).setValue(param.getVideo_flip());
                    // Motion detection is forced to 0 when unsupported, so the item is not drawn
                    // as enabled.
                    popfuncList.get(8).setValue(CameraModelCheck.isSupportMotionDetect(cameraModel) ? param.getMotion_detect() : 0);
                    popfuncList.get(9).setValue(param.getPerson_detect());
                    popfuncList.get(10).setValue(param.getDev_indicator());
                    change_resolution = param.getChange_resolution();
                    popfuncAdapater.notifyDataSetChanged();
                });
            }

            @Override
            public void onError(int code, String error) {
                ZtLog.getInstance().e(TAG, "getInitStatus onError code=" + code + ",error=" + error);
            }
        });
        // Microphone volume goes into the second value slot of the volume item (index 5). A
        // missing or unparsable reply becomes 0.
        setContentWithMsgCall(cameraModel.getDdnsHost(), cameraModel.getUid(), "mic_volume", 0,
                true, s -> {
                    popfuncList.get(5).setValue1(ConvertUtils.safeParseInt(s, 0));
                }, integer -> {
                });
    }

    /**
     *切换设备
     */
    private void showChangeDeviceDialog() {
        Dialog_ChangeDevice dialogChangeDevice = new Dialog_ChangeDevice(this);
        dialogChangeDevice.setCancelable(true).setCanceledOnTouchOutside(true)
                .setDataClick(cameraModel.getUid(), devList, (model, position) -> {
                    allBtnClicklimit(false);
                    // Picking the device already shown does nothing.
                    if (cameraModel.getUid().equals(model.getUid()))
                        return;

                    if (((ActDeviceDetailBinding) viewBinding).tvVedioCall.isSelected()) {
                        SysUtils.showToast(act_device_detail.this, getString(R.string.please_close_audio), Toast.LENGTH_LONG);
                        return;
                    }
                        // Index 1 is the recording item. A positive value means recording is
                        // running, and switching is refused.
                        if(popfuncList.get(1).getValue()>0){
                            SysUtils.showToast(act_device_detail.this, getString(R.string.please_close_vedioing), Toast.LENGTH_LONG);
                            return;
                        }
                    //停止视频
                    ((ActDeviceDetailBinding) viewBinding).pbLoading.post(() -> {
                        ((ActDeviceDetailBinding) viewBinding).pbLoading.setVisibility(View.GONE);
                    });
                    // The switch proceeds whether or not stopping succeeds. The player views are
                    // hidden only on success.
                    ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).stopRealPlay(new IResultCallback() {
                        @Override
                        public void onSuccess() {
                            ((ActDeviceDetailBinding) viewBinding).playerMain.setVisibility(View.INVISIBLE);
                            ((ActDeviceDetailBinding) viewBinding).playerSub1.setVisibility(View.INVISIBLE);
                            ((ActDeviceDetailBinding) viewBinding).playerSub2.setVisibility(View.INVISIBLE);
                            curPosition = position;
                            changeDevice(model, true);
                        }

                        @Override
                        public void onError(int code, String error) {
                            curPosition = position;
                            changeDevice(model, true);
                        }
                    });
                }).show();
    }

    /**
     *开启实时视频播放器
     */
    private void startRealPlayer() {
        // Nothing starts while the offline overlay is visible.
        if (((ActDeviceDetailBinding) viewBinding).llOffline.getVisibility() == View.VISIBLE)
            return;

        ((ActDeviceDetailBinding) viewBinding).pbLoading.setVisibility(View.VISIBLE);
        ((ActDeviceDetailBinding) viewBinding).playerMain.setVisibility(View.VISIBLE);
        ((ActDeviceDetailBinding) viewBinding).playerSub1.setVisibility(View.VISIBLE);
        ((ActDeviceDetailBinding) viewBinding).playerSub2.setVisibility(View.VISIBLE);
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).startRealPlay(isHighQuality,
                ((ActDeviceDetailBinding) viewBinding).playerMain, ((ActDeviceDetailBinding) viewBinding).playerSub1, ((ActDeviceDetailBinding) viewBinding).playerSub2, new IIntCallback() {
                    @Override
                    public void onSuccess(int value) {
                        ZtLog.getInstance().e(TAG, "startRealPlay onSuccess value = " + value);
                        runOnUiThread(() -> {
                            // A value of 20 leaves the loading state and button locks untouched.
                            // Every other value is handled as playback being up.
                            if (value == 20)
                                return;
                            ((ActDeviceDetailBinding) viewBinding).pbLoading.post(() -> {
                                ((ActDeviceDetailBinding) viewBinding).pbLoading.setVisibility(View.GONE);
                            });
                            ((ActDeviceDetailBinding) viewBinding).playerMain.setSelected(true);
                            takeCover();
                            switchMute(true);
                            allBtnClicklimit(true);
                            ((ActDeviceDetailBinding) viewBinding).tvRealplayTimeOver.setVisibility(View.GONE);
                            if (dialogTimeOver != null && dialogTimeOver.isShowing() && !isFinishing() && !isDestroyed()) {
                                dialogTimeOver.dismiss();
                            }
                            // Starts the play-time handler once the stream is shown.
                            handlerPlayTime.sendEmptyMessage(0);
                        });

                    }

                    @Override
                    public void onError(int code, String error) {
                        ZtLog.getInstance().e(TAG, "startRealPlay onError code = " + code + ", error = " + error);
                        runOnUiThread(() -> {
                            // Only codes -1, -2 and -5 clear the spinner. Any other error leaves
                            // it spinning.
                            if (code == -1 || code == -2 || code == -5) {
                                ((ActDeviceDetailBinding) viewBinding).pbLoading.post(() -> {
                                    ((ActDeviceDetailBinding) viewBinding).pbLoading.setVisibility(View.GONE);
                                });
                            }
                            ((ActDeviceDetailBinding) viewBinding).playerMain.setSelected(false);
                        });
                    }
                });
    }

    /**
     *获取摄像机预设列表
     * @param dialog 预设位置弹窗
     */
    private void getPresetList(Dialog_PresetLoc dialog) {
        // The list is emptied before the request, so the dialog shows nothing until a reply
        // arrives. On error it stays empty.
        presetList.clear();
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).getDevicePresetList(new IDevicePresetListCallback() {
            @Override
            public void onSuccess(GetPresetPointListRes.PresetPointInfo listInfo) {
                // Records are appended only when non-empty. The dialog is refreshed either way.
                if(!listInfo.getRecords().isEmpty())
                    presetList.addAll(listInfo.getRecords());
                if (dialog != null) {
                    dialog.getApt().notifyDataSetChanged();
                }
                ZtLog.getInstance().e(TAG, "getPresetList:成功 ");
            }

            @Override
            public void onError(int code, String error) {
                ZtLog.getInstance().e(TAG, "getPresetList code=" + code + "error=" + error);
            }
        });
    }


}

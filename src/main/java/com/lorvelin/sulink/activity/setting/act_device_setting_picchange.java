/*
 * Shows and changes a device's screen saver settings: a switch (checked sends mode 0, unchecked
 * sends mode 1), one of three interval rows, and a static picture. On start it reads the device's
 * current mode, interval and picture index, then loads the device's image list and shows the
 * picture at that index. Switch and interval taps send the whole mode, interval and index set
 * through setScreenMode, and the local interval and switch state change only once the device
 * reports success. The picture is chosen on a separate selection page, which reports the new index
 * back as an EventBus event with id 8. The shared fields are read and written only from UI-thread
 * code: click listeners, MAIN-mode subscribers and runOnUiThread blocks.
 */
package com.lorvelin.sulink.activity.setting;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.callback.IDeviceScreenBackgroundCallback;
import com.aidriving.library_core.callback.IResultCallback;
import com.aidriving.library_core.callback.IScrSaverOptStatusCallback;
import com.aidriving.library_core.manager.deviceControl.model.ScrSaverOptStatusModel;
import com.aidriving.library_core.platform.bean.response.GetDeviceListRes;
import com.aidriving.library_core.platform.bean.response.GetDeviceScreenBackgroundRes;
import com.bumptech.glide.Glide;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.databinding.ActDeviceSettingPicchangeBinding;
import com.lorvelin.sulink.entity.MqttMsgBean;
import com.lorvelin.sulink.entity.ScreenChangeBean;
import com.lorvelin.sulink.entity.eventBusEntity;
import com.lorvelin.sulink.utils.ConvertUtils;
import com.lorvelin.sulink.utils.ErrorCodeUtils;
import com.lorvelin.sulink.utils.SysUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class act_device_setting_picchange extends BaseActivity<ActDeviceSettingPicchangeBinding> {
    /**
     * Read from the "curdevicemodel" intent extra; every SDK call gets its control manager from
     * it, and its uid names the device both in requests and when matching incoming MQTT messages.
     */
    private GetDeviceListRes.CameraModel cameraModel;

    /**
     * Filled by getBcImageList and handed to the selection page; each item's enable flag marks the
     * picture currently in use.
     */
    private ArrayList<ScreenChangeBean> screenImageLists;
    /**
     * Both start at 0, so until the status reply arrives no interval checkmark is shown and index
     * 0 is assumed.
     */
    private int ppt_time, static_picindex = 0;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public void initData() {
        // Registration here is paired with the unregister in DestroyEvent; both subscriber methods
        // below depend on it.
        EventBus.getDefault().register(this);
        cameraModel = (GetDeviceListRes.CameraModel) getIntent().getSerializableExtra("curdevicemodel");

        screenImageLists = new ArrayList<>();
        viewBinding.settingPicchangeTop.topArea.getLayoutParams().height = SysUtils.getStatusBarHeight(this);
        viewBinding.settingPicchangeTop.tvTitle.setText(getString(R.string.set_basic_picchange));
        viewBinding.settingPicchangeTop.imgBack.setOnClickListener(v -> finish());

        // The selection page gets the current interval, index and image list so it can resend them
        // with a new index itself.
        viewBinding.llFuncStatic.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("ppt_time", ppt_time);
            bundle.putInt("static_picindex", static_picindex);
            bundle.putSerializable("imageList", screenImageLists);
            bundle.putSerializable("curdevicemodel", cameraModel);
            SysUtils.toActivity(this, act_device_setting_picChangeSelect.class, bundle);
        });
        viewBinding.swbFuncPpt.setOnCheckedChangeListener((buttonView, b) -> {
            // Passes true so a failed request puts the switch back; the interval rows pass false
            // because they never touch the switch.
            setScreenMode(true, b ? 0 : 1, ppt_time, static_picindex);
        });
        viewBinding.llFuncPpt15.setOnClickListener(v -> {
            // ppt_time changes only in setScreenMode's success callback, so this skips a request
            // only for an interval the device has already confirmed.
            if (ppt_time == 900) return;
            // The interval rows keep the switch's current mode and picture index and change only
            // the interval: 900, 1800 or 3600 for the rows named 15, 30 and 60.
            setScreenMode(false, viewBinding.swbFuncPpt.isChecked() ? 0 : 1, 900, static_picindex);
        });
        viewBinding.llFuncPpt30.setOnClickListener(v -> {
            if (ppt_time == 1800) return;
            setScreenMode(false, viewBinding.swbFuncPpt.isChecked() ? 0 : 1, 1800, static_picindex);
        });
        viewBinding.llFuncPpt60.setOnClickListener(v -> {
            if (ppt_time == 3600) return;
            setScreenMode(false, viewBinding.swbFuncPpt.isChecked() ? 0 : 1, 3600, static_picindex);
        });
        getScreenStatus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(eventBusEntity _eventBusEntity) {
        switch (_eventBusEntity.getMsgid()) {
            case 8:
                // Clears the old item's flag first, so exactly one item stays enabled after the
                // index changes.
                screenImageLists.get(static_picindex).setEnable(false);
                // The new index arrives as the event's message object and is parsed to an int.
                static_picindex = ConvertUtils.safeParseInt(_eventBusEntity.getMsgObj(), 0);
                screenImageLists.get(static_picindex).setEnable(true);
                Glide.with(this).load(screenImageLists.get(static_picindex).getPath()).into(viewBinding.ivStaticPic);
                // The selection page has already set mode 1 with the new index; unchecking the
                // switch only shows it (setChecked does not call the listener).
                viewBinding.swbFuncPpt.setChecked(false);
                break;
        }
    }


    private void getScreenStatus() {
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).getScrSaverOptStatus(cameraModel.getUid(), new IScrSaverOptStatusCallback() {
            @Override
            public void onSuccess(ScrSaverOptStatusModel model) {
                // Wraps the SDK callback so views are touched only on the UI thread, whichever
                // thread the reply comes on.
                runOnUiThread(() -> {
                    int mode = model.getScrSaverOptData().getMode();
                    ppt_time = model.getScrSaverOptData().getTime();
                    static_picindex = model.getScrSaverOptData().getId();
                    // Mode 1 unchecks the switch and any other value checks it. setChecked only
                    // shows the state; nothing is sent back to the device.
                    viewBinding.swbFuncPpt.setChecked(mode == 1 ? false : true);
                    viewBinding.ivPpt15Y.setVisibility(ppt_time == 900 ? View.VISIBLE : View.GONE);
                    viewBinding.ivPpt30Y.setVisibility(ppt_time == 1800 ? View.VISIBLE : View.GONE);
                    viewBinding.ivPpt60Y.setVisibility(ppt_time == 3600 ? View.VISIBLE : View.GONE);

                    // Called only after static_picindex is set, because the list build compares
                    // each position against it to pick the enabled item and the picture to show.
                    getBcImageList();
                });
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                runOnUiThread(() -> {
                    String tmpstr = ErrorCodeUtils.getErrorCodeStr(act_device_setting_picchange.this, errorCode, errorMsg);
                    if (TextUtils.isEmpty(tmpstr))
                        return;
                    SysUtils.showToast(getApplicationContext(), tmpstr, Toast.LENGTH_LONG);

                });
            }
        });
    }

    private void getBcImageList() {
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).getBcImageList(new IDeviceScreenBackgroundCallback() {
            @Override
            public void onSuccess(GetDeviceScreenBackgroundRes.DeviceScreenImageList deviceScreenImageList) {
                runOnUiThread(() -> {
                    // An empty reply returns early and leaves the current list untouched.
                    if (deviceScreenImageList.getList().isEmpty()) return;
                    // Clearing first keeps a repeated load from duplicating items.
                    screenImageLists.clear();
                    for (int i = 0; i < deviceScreenImageList.getList().size(); i++) {
                        GetDeviceScreenBackgroundRes.DeviceScreenImageModel tmpModel = deviceScreenImageList.getList().get(i);
                        // The index is compared with the list position i, not the item's id; for
                        // example, with static_picindex 2, only the third item is enabled and
                        // shown.
                        ScreenChangeBean screenChangeBean = new ScreenChangeBean(tmpModel.getId(), tmpModel.getPath(), i == static_picindex, tmpModel.getSortId());
                        screenImageLists.add(screenChangeBean);
                        if (i == static_picindex) {
                            Glide.with(act_device_setting_picchange.this).load(screenChangeBean.getPath()).into(viewBinding.ivStaticPic);
                        }
                    }
                });
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                runOnUiThread(() -> {
                    if (ErrorCodeUtils.isTokenError(errorCode)) {
                        SysUtils.showToast(act_device_setting_picchange.this, ErrorCodeUtils.getTokenErrorCodeStr(act_device_setting_picchange.this, errorCode, errorMsg), Toast.LENGTH_LONG);
                        // Runs receviceLogout 1500 ms later, so the token error toast appears
                        // before it.
                        viewBinding.settingPicchangeTop.tvTitle.postDelayed(() -> receviceLogout(), 1500);
                        return;
                    }
                    String tmpstr = ErrorCodeUtils.getErrorCodeStr(act_device_setting_picchange.this, errorCode, errorMsg);
                    if (TextUtils.isEmpty(tmpstr))
                        return;
                    SysUtils.showToast(getApplicationContext(), tmpstr, Toast.LENGTH_LONG);

                });
            }
        });
    }

    /**
     * Sends all three values together; static_picindex is passed through but is not stored again
     * here.
     */
    public void setScreenMode(boolean _switch, int _mode, int _ppt_time, int _static_picindex) {
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).setCameraScrSaverOpt(cameraModel.getDdnsHost(), cameraModel.getUid(), _mode, _ppt_time, _static_picindex, new IResultCallback() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> {
                    // Sets the switch to the mode just confirmed: mode 1 unchecks it and mode 0
                    // checks it.
                    viewBinding.swbFuncPpt.setChecked(_mode == 1 ? false : true);
                    // Records the interval only after the device accepts it, then moves the
                    // checkmark to the matching row.
                    ppt_time = _ppt_time;
                    viewBinding.ivPpt15Y.setVisibility(ppt_time == 900 ? View.VISIBLE : View.GONE);
                    viewBinding.ivPpt30Y.setVisibility(ppt_time == 1800 ? View.VISIBLE : View.GONE);
                    viewBinding.ivPpt60Y.setVisibility(ppt_time == 3600 ? View.VISIBLE : View.GONE);
                });
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                runOnUiThread(() -> {
                    // For example, turning the switch on sends mode 0; if that fails,
                    // setChecked(false) turns it back off.
                    if (_switch) {
                        // Restore the switch to its state before the toggle
                        viewBinding.swbFuncPpt.setChecked(_mode == 1);
                    }
                    // Token errors get their own message and a delayed logout, and skip the
                    // generic toast below.
                    if (ErrorCodeUtils.isTokenError(errorCode)) {
                        SysUtils.showToast(act_device_setting_picchange.this, ErrorCodeUtils.getTokenErrorCodeStr(act_device_setting_picchange.this, errorCode, errorMsg), Toast.LENGTH_LONG);
                        viewBinding.settingPicchangeTop.tvTitle.postDelayed(() -> receviceLogout(), 1500);
                        return;
                    }
                    String tmpstr = ErrorCodeUtils.getErrorCodeStr(act_device_setting_picchange.this, errorCode, errorMsg);
                    // An empty message string means nothing is shown for this error.
                    if (TextUtils.isEmpty(tmpstr))
                        return;
                    SysUtils.showToast(getApplicationContext(), tmpstr, Toast.LENGTH_LONG);

                });
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMqttMsg(MqttMsgBean _MqttMsgBean) {
        // Close the page when this device reports flag 6 with value 0
        switch (ConvertUtils.safeParseInt(_MqttMsgBean.getFlag(), 0)) {
            case 6:
                switch (ConvertUtils.safeParseInt(_MqttMsgBean.getValue(), 0)) {
                    case 0:
                        // Checking the device id keeps messages about other devices from closing
                        // this page.
                        if (_MqttMsgBean.getDeviceId().equals(cameraModel.getUid())) {
                            finish();
                        }
                        break;
                }
                break;
        }
    }

    @Override
    protected void ResumeEvent() {

    }

    @Override
    protected void DestroyEvent() {
        // Undoes the registration made in initData, so the bus no longer holds or calls this
        // activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}

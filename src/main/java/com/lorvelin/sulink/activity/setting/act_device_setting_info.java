/*
 * Shows a camera's name, UID, model and firmware version, and lets the user rename the device,
 * copy its UID, and start and watch a firmware update. initData reads the camera model from the
 * intent, wires the rows, builds the update dialog and a main-thread Handler, then calls
 * getSoftVersion. That call either marks a newer version with the red badge or, if an update is
 * already running, starts polling. The Handler ticks every 2 seconds and each tick calls
 * getDeviceUpdateStatus, whose callback only stores updateState for the next tick to read. Rename
 * and update results are posted on EventBus, and an MQTT message for this device closes the
 * screen.
 */
package com.lorvelin.sulink.activity.setting;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.callback.IDeviceUpdateInfoCallback;
import com.aidriving.library_core.callback.IDeviceUpdateStatusCallback;
import com.aidriving.library_core.callback.IResultCallback;
import com.aidriving.library_core.platform.bean.response.GetDeviceListRes;
import com.aidriving.library_core.platform.bean.response.GetDeviceSoftInfoRes;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.customView.Dialog_AlterSheet;
import com.lorvelin.sulink.customView.Dialog_download;
import com.lorvelin.sulink.databinding.ActDeviceSettingInfoBinding;
import com.lorvelin.sulink.entity.MqttMsgBean;
import com.lorvelin.sulink.entity.eventBusEntity;
import com.lorvelin.sulink.utils.CameraModelCheck;
import com.lorvelin.sulink.utils.ConvertUtils;
import com.lorvelin.sulink.utils.ErrorCodeUtils;
import com.lorvelin.sulink.utils.SysUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class act_device_setting_info extends BaseActivity<ActDeviceSettingInfoBinding> {
    private static final String TAG="act_device_setting_info";

    /**
     * Read from the "curdevicemodel" extra in initData. Every click handler and SDK call uses its
     * UID, so the screen needs that extra to be present.
     */
    private GetDeviceListRes.CameraModel cameraModel;
    private Dialog_download dialogUpdate;

    private Handler handler;
    /**
     * Last known update status. The getSoftVersion, setDeviceUpdate and getDeviceUpdateStatus
     * callbacks write it and the polling Handler reads it; 3, 5 and 6 end polling, and 5 is the
     * success case.
     */
    private int updateState;
    /**
     * Update version reported by getDeviceSoft, posted with the success event once the status
     * reaches 5.
     */
    private String newModel;
    public act_device_setting_info() {
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public void initData() {
        // Registered here and unregistered in DestroyEvent, so onMqttMsg only receives messages
        // while this screen exists.
        EventBus.getDefault().register(this);
        cameraModel = (GetDeviceListRes.CameraModel) getIntent().getSerializableExtra("curdevicemodel");

        viewBinding.settingInfoTop.topArea.getLayoutParams().height= SysUtils.getStatusBarHeight(this);
        viewBinding.settingInfoTop.tvTitle.setText(getString(R.string.set_device_info));
        viewBinding.settingInfoTop.imgBack.setOnClickListener(view -> {
            finish();
        });

        viewBinding.llDeviceName.setOnClickListener(view -> {
            if(!CameraModelCheck.isEnableOperation(cameraModel)){
                SysUtils.showToast(this, getString(R.string.no_operator_permission),Toast.LENGTH_LONG);
                return;
            }

            setDevName();
        });

        // The confirmation toast appears even when getSystemService returns no clipboard and
        // nothing is copied.
        viewBinding.llDeviceUid.setOnClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            if (clipboard != null) {
                ClipData clip = ClipData.newPlainText("Label", cameraModel.getUid());
                clipboard.setPrimaryClip(clip);
            }
            SysUtils.showToast(this, getString(R.string.Copied),Toast.LENGTH_SHORT);
        });


        // An update can start only while the red badge marks a newer version and the update dialog
        // is not showing, so a running update cannot be started again from this row.
        viewBinding.llDeviceVersion.setOnClickListener(view -> {
            if (dialogUpdate != null && dialogUpdate.isShowing()){
                return;
            }

            if(viewBinding.vRedbage.getVisibility() == View.VISIBLE){
                if(!CameraModelCheck.isEnableOperation(cameraModel)){
                    SysUtils.showToast(this, getString(R.string.no_operator_permission),Toast.LENGTH_LONG);
                    return;
                }
                showTFTips();
            }
        });

        viewBinding.tvNameValue.setText(cameraModel.getName());
        viewBinding.tvUidValue.setText(cameraModel.getUid());
        viewBinding.tvModelValue.setText(cameraModel.getModel());
        viewBinding.tvVersionValue.setText(cameraModel.getVersion());

        // Non-cancelable progress dialog shared with the polling Handler. A retry from it calls
        // changeState(false) and then requests the update again.
        dialogUpdate = new Dialog_download(this).setCancelable(false).setCanceledOnTouchOutside(false).setdownloadListener(true, new Dialog_download.downloadListener() {
            @Override
            public void onRetryCallback() {
                if(!CameraModelCheck.isEnableOperation(cameraModel)){
                    SysUtils.showToast(act_device_setting_info.this, getString(R.string.no_operator_permission),Toast.LENGTH_LONG);
                    return;
                }
                dialogUpdate.changeState(false);

                setDeviceUpdate();
            }

            @Override
            public void onCancelCallback() {

            }

            @Override
            public void onDismissCallback() {

            }
        });


        // Polling loop on the main looper. getDeviceUpdateStatus stores its answer asynchronously,
        // so each tick acts on the status from the previous poll and the end of an update is
        // noticed up to one interval late.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                System.out.println("-------------fffff:"+updateState);
                // states 3, 5 and 6 end the polling; 5 means the update succeeded
                if(updateState == 3 || updateState == 5 || updateState == 6){
                    if(updateState == 5){
                        if (dialogUpdate != null){
                            if(dialogUpdate.isShowing()){
                                dialogUpdate.dismiss();
                            }
                        }
                        SysUtils.showToast(act_device_setting_info.this, getString(R.string.success),Toast.LENGTH_LONG);
                        EventBus.getDefault().post(new eventBusEntity(15, "15" + "event_updateSoftVersion",newModel , null));
                    }
                    else{
                        // For failure states 3 and 6 the dialog is not dismissed but switched with
                        // changeState(true), which leaves onRetryCallback available.
                        dialogUpdate.changeState(true);
                    }

                    // The badge comes back after a failure so the version row can start the update
                    // again.
                    viewBinding.vRedbage.setVisibility(updateState == 5 ?View.GONE: View.VISIBLE);
                    if(handler != null) handler.removeCallbacksAndMessages(null);
                }
                else {
                    viewBinding.vRedbage.setVisibility(View.GONE);

                    if (dialogUpdate != null){
                        if(!dialogUpdate.isShowing()){
                            dialogUpdate.show();
                        }
                    }

                    // The progress is not read from the device. It grows 2 points per tick while
                    // below 90, so starting from 0 it takes 45 ticks, about 90 seconds, to reach
                    // 90, and then holds there until a terminal state.
                    if(dialogUpdate.getPbgress() < 90){dialogUpdate.setPbgress(dialogUpdate.getPbgress()+2);}

                    // Query first, then schedule the next tick 2000 ms later. The null check stops
                    // rescheduling once DestroyEvent has cleared handler.
                    getDeviceUpdateStatus();
                    if(handler != null) handler.sendEmptyMessageDelayed(0,2000);
                }
            }
        };

        // Called last because its callback may post to handler, which must already exist.
        getSoftVersion();
    }

    private void getSoftVersion(){
        ZtAppSdk.getInstance().getUpgradeManager().getDeviceSoft(cameraModel.getUid(), new IDeviceUpdateInfoCallback() {
            @Override
            public void onSuccess(GetDeviceSoftInfoRes s) {
                runOnUiThread(()->{
                    // Nothing is shown unless the device reports an update. States 0, 7, 3 and 6
                    // count as idle; any other state, such as 4, posts a Handler message at once,
                    // and that tick opens the progress dialog.
                    if (s.getIsUpdate() == 1){
                        updateState = s.getUpdateStatus();
                        newModel = s.getUpdateVersion();

                        // no update running: mark the new version as available
                        if (updateState == 0 || updateState == 7 || updateState == 3 || updateState == 6) {
                            viewBinding.vRedbage.setVisibility(View.VISIBLE);
                            viewBinding.tvVersionValue.setText(s.getUpdateVersion());
                        } else {
                            if(handler != null) handler.sendEmptyMessage(0);
                        }
                    }
                });
            }

            @Override
            public void onError(int i, String s) {

            }
        });


    }

    /**
     * On success the state is reset to 0 before the first tick. Otherwise a stale 3 or 6 from a
     * failed attempt would end polling on the first message, and a retry would stop at once.
     */
    private void setDeviceUpdate(){
        ZtAppSdk.getInstance().getUpgradeManager().setDeviceUpdate(cameraModel.getUid(), new IResultCallback() {
            @Override
            public void onSuccess() {
                updateState = 0;
                if(handler != null) handler.sendEmptyMessage(0);
            }

            @Override
            public void onError(int i, String s) {
                if (dialogUpdate != null){
                    if(dialogUpdate.isShowing()){
                        dialogUpdate.dismiss();
                    }
                }

                // Token errors show their message, then log out after 1500 ms so the toast stays
                // visible. Other errors show a toast only when ErrorCodeUtils returns non-empty
                // text.
                if(ErrorCodeUtils.isTokenError(i)){
                    SysUtils.showToast(act_device_setting_info.this,ErrorCodeUtils.getTokenErrorCodeStr(act_device_setting_info.this,i,s),Toast.LENGTH_LONG);

                    viewBinding.settingInfoTop.tvTitle.postDelayed(() -> {
                        receviceLogout();
                    },1500);
                }
                else {
                    String errorCodeStr = ErrorCodeUtils.getErrorCodeStr(act_device_setting_info.this, i, s);
                    if (TextUtils.isEmpty(errorCodeStr))
                        return;

                    SysUtils.showToast(act_device_setting_info.this, errorCodeStr, Toast.LENGTH_LONG);
                }
            }
        });
    }

    private void getDeviceUpdateStatus(){
        ZtAppSdk.getInstance().getUpgradeManager().getDeviceUpdateStatus(cameraModel.getUid(), new IDeviceUpdateStatusCallback() {
            @Override
            public void onSuccess(int i) {
                // Only stores the value; the Handler's next tick reacts to it.
                updateState = i;
            }

            @Override
            public void onError(int i, String s) {
                // A failed status query is treated as failure state 3, so the next tick stops
                // polling and the dialog offers a retry.
                updateState = 3;
            }
        });
    }

    private void setDevName(){
        Dialog_AlterSheet sheet = new Dialog_AlterSheet(this);
        // The input starts with the current name and is limited to 32 characters.
        sheet.setTitle(getString(R.string.set_device_update_hint)).setEtMessage(cameraModel.getName())
                .setCancelable(false).setCanceledOnTouchOutside(false)
        .setEtMaxLen(32).setEtTextType(1)
        .setPositiveButton(getString(R.string.ok), view -> {

                    if(sheet.getEtText().isEmpty()){
                        SysUtils.showToast(this,getString(R.string.notEmpty),Toast.LENGTH_LONG);
                        return;
                    }

                    // An unchanged name makes no SDK call.
                    if(sheet.getEtText().equals(cameraModel.getName())) return;

                    updatename(sheet.getEtText());
                }
        )
        .setNegativeButton(getString(R.string.cancel),view -> {
        });
        sheet.show();
    }

    private void updatename(String name){
        ZtAppSdk.getInstance().getDeviceManagerManager().updateDeviceName(cameraModel.getUid(), name, new IResultCallback() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> {
                    // The local model and label change only after the server accepts the name.
                    // Event 3 carries the UID and the new name.
                    cameraModel.setName(name);
                    viewBinding.tvNameValue.setText(name);
                    EventBus.getDefault().post(new eventBusEntity(3, "3" + "event_updateDevName", cameraModel.getUid(), cameraModel.getName()));
                });
            }

            @Override
            public void onError(int i, String s) {
                runOnUiThread(() -> {
                    if(ErrorCodeUtils.isTokenError(i)){
                        SysUtils.showToast(act_device_setting_info.this,ErrorCodeUtils.getTokenErrorCodeStr(act_device_setting_info.this,i,s),Toast.LENGTH_LONG);

                        viewBinding.settingInfoTop.tvTitle.postDelayed(() -> {
                            receviceLogout();
                        },1500);
                    }
                    else {
                        String errorCodeStr = ErrorCodeUtils.getErrorCodeStr(act_device_setting_info.this, i, s);
                        if (TextUtils.isEmpty(errorCodeStr))
                            return;

                        SysUtils.showToast(act_device_setting_info.this, errorCodeStr, Toast.LENGTH_LONG);
                    }
                });
            }
        });
    }

    private void showTFTips() {
        // For cameras that match isTaixin, a confirmation sheet must be accepted first; other
        // cameras start the update directly.
        if (CameraModelCheck.isTaixin(cameraModel)) {
            new Dialog_AlterSheet(this).setCancelable(false)
                    .setMessage(getString(R.string.str_t301tftip))
                    .setPositiveButton(getString(R.string.cloud_update), view -> {
                        setDeviceUpdate();
                    }).setNegativeButton(getString(R.string.cancel), view -> {
                    }).show();
        } else {
            setDeviceUpdate();
        }
    }

    @Override
    protected void ResumeEvent() {

    }

    @Override
    protected void DestroyEvent() {
        EventBus.getDefault().unregister(this);

        // Clears pending ticks and nulls handler, so in-flight callbacks, which check for null,
        // cannot restart polling.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMqttMsg(MqttMsgBean bean){
        // Flag 6 with value 0 for this camera's UID closes the screen. 0 is the fallback passed to
        // safeParseInt for both fields.
        int flag = ConvertUtils.safeParseInt(bean.getFlag(), 0);
        int value = ConvertUtils.safeParseInt(bean.getValue(), 0);
        if(flag == 6 && value ==0 && bean.getDeviceId().equals(cameraModel.getUid()))
            finish();
    }

}

/*
 * Shows, for one camera, the accounts called from keypad A and, when the model supports several
 * call keys, from keypad B, and opens the editor screen for either list. initData reads the camera
 * from the Intent, wires two read-only RecyclerViews to callAList and callBList, then requests
 * each key's list through the SDK. getCalledList refills the matching list and refreshes its
 * adapter on the UI thread. Between initData and DestroyEvent the screen is registered on
 * EventBus: it reloads a key's list when the editor posts message 9 with that key, and it closes
 * when an MQTT flag-6 message with value 0 names this camera.
 */
package com.lorvelin.sulink.activity.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.callback.IDeviceCallSettingCallback;
import com.aidriving.library_core.platform.bean.response.GetDeviceCallSettingListRes.DeviceCallSettingList;
import com.aidriving.library_core.platform.bean.response.GetDeviceCallSettingListRes.DeviceCallSettingUserModel;
import com.aidriving.library_core.platform.bean.response.GetDeviceListRes.CameraModel;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.base.BaseAdapter;
import com.lorvelin.sulink.base.BaseHolder;
import com.lorvelin.sulink.databinding.ActDeviceSettingCallBinding;
import com.lorvelin.sulink.databinding.ItemCallsetBinding;
import com.lorvelin.sulink.entity.MqttMsgBean;
import com.lorvelin.sulink.entity.eventBusEntity;
import com.lorvelin.sulink.utils.CameraModelCheck;
import com.lorvelin.sulink.utils.ConvertUtils;
import com.lorvelin.sulink.utils.ErrorCodeUtils;
import com.lorvelin.sulink.utils.SysUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class act_device_setting_call extends BaseActivity<ActDeviceSettingCallBinding> {
    /**
     * Keypad identifiers sent to the SDK and passed to the editor. getCalledList compares against
     * them with equals, so any other key string updates neither list.
     */
    public final static String KEYPAD_A = "A";
    public final static String KEYPAD_B = "B";
    private CameraModel cameraModel;
    private ArrayList<DeviceCallSettingUserModel> callAList;
    private ArrayList<DeviceCallSettingUserModel> callBList;
    /**
     * Each adapter keeps a reference to its list, so getCalledList changes the lists in place
     * (clear, then add) rather than replacing them. A new list object would leave the adapter
     * showing stale rows.
     */
    private BaseAdapter<DeviceCallSettingUserModel, ItemCallsetBinding> callAAdapater,callBAdapater;
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }
    @Override
    public void initData() {
        // Registration here is undone in DestroyEvent, and both subscriber methods receive events
        // only in between.
        EventBus.getDefault().register(act_device_setting_call.this);
        // The camera must be present under "curdevicemodel", because getCalledList and onMqttMsg
        // call getUid on it directly.
        cameraModel=(CameraModel) getIntent().getSerializableExtra("curdevicemodel");
        callAList=new ArrayList<>();
        callBList=new ArrayList<>();
        // Sizes the header spacer to the status bar height so the title bar sits below it.
        viewBinding.settingCallTop.topArea.getLayoutParams().height= SysUtils.getStatusBarHeight(act_device_setting_call.this);
        viewBinding.settingCallTop.tvTitle.setText(getString(R.string.set_basic_call));
        viewBinding.settingCallTop.imgBack.setOnClickListener(v -> act_device_setting_call.this.finish());
        // Hands the editor the key, the camera and the current A list, which the editor uses to
        // pre-select accounts by phone number.
        viewBinding.tvSettingA.setOnClickListener(v -> {
            //编辑 A键位通话列表
            Bundle bundle=new Bundle();
            bundle.putString("keypad",act_device_setting_call.KEYPAD_A);
            bundle.putSerializable("curdevicemodel",cameraModel);
            bundle.putSerializable("callsetlist",callAList);
            SysUtils.toActivity(act_device_setting_call.this,act_device_setting_callsub.class,bundle);
        });
        // Same as the A button but for keypad B; the editor's title and save request depend on
        // this key.
        viewBinding.tvSettingB.setOnClickListener(v -> {
            //编辑 B键位通话列表
            Bundle bundle=new Bundle();
            bundle.putString("keypad",act_device_setting_call.KEYPAD_B);
            bundle.putSerializable("curdevicemodel",cameraModel);
            bundle.putSerializable("callsetlist",callBList);
            SysUtils.toActivity(act_device_setting_call.this,act_device_setting_callsub.class,bundle);
        });
        //A键位通话list
        callAAdapater=new BaseAdapter<DeviceCallSettingUserModel, ItemCallsetBinding>(callAList) {
            @Override
            protected ItemCallsetBinding onBindingView(@NonNull ViewGroup parent) {
                return ItemCallsetBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            }

            @Override
            protected void onBindingData(BaseHolder<ItemCallsetBinding> holder, DeviceCallSettingUserModel bean, int position) {
                holder.getViewBinding().tvPhone.setText(bean.getPhone());
                holder.getViewBinding().tvRemark.setText(bean.getRemarkName());
            }
        };
        //B键位通话list
        callBAdapater=new BaseAdapter<DeviceCallSettingUserModel, ItemCallsetBinding>(callBList) {
            @Override
            protected ItemCallsetBinding onBindingView(@NonNull ViewGroup parent) {
                return ItemCallsetBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            }

            @Override
            protected void onBindingData(BaseHolder<ItemCallsetBinding> holder, DeviceCallSettingUserModel bean, int position) {
                holder.getViewBinding().tvPhone.setText(bean.getPhone());
                holder.getViewBinding().tvRemark.setText(bean.getRemarkName());
            }
        };
        viewBinding.rvCallA.setLayoutManager(new LinearLayoutManager(act_device_setting_call.this));
        viewBinding.rvCallA.setAdapter(callAAdapater);
        viewBinding.rvCallB.setLayoutManager(new LinearLayoutManager(act_device_setting_call.this));
        viewBinding.rvCallB.setAdapter(callBAdapater);
        // Keypad A is always loaded. The B section keeps its layout visibility and is requested
        // only when CameraModelCheck reports multi-call support, so callBList stays empty
        // otherwise.
        getCalledList(KEYPAD_A);
        if (CameraModelCheck.isSupportCallMulti(cameraModel)){
            viewBinding.llKeyB.setVisibility(View.VISIBLE);
            getCalledList(KEYPAD_B);
        }
    }
    private void getCalledList(String keypad){
        // Fetches one key's list asynchronously, and both callbacks post their UI work through
        // runOnUiThread.
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).getTheCallList(cameraModel.getUid(),keypad, new IDeviceCallSettingCallback() {
            @Override
            public void onError(int code, String message) {
                // A failure only shows a toast, and the list for that key keeps whatever it held
                // before.
                runOnUiThread(() -> SysUtils.showToast(act_device_setting_call.this, ErrorCodeUtils.getErrorCodeStr(act_device_setting_call.this, code, message), Toast.LENGTH_LONG));
            }

            @Override
            public void onSuccess(DeviceCallSettingList response) {
                // With no configured accounts, the key shows a single selected row for the
                // signed-in user, built from the local phone and user id and labelled with the
                // my-account string. Nothing is saved to the device here.
                if (response.getCallSettings().isEmpty()){
                    //列表为空时默认加入自己的账号
                    DeviceCallSettingUserModel deviceUser = new DeviceCallSettingUserModel("",ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getPhone(),
                            ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getUserId(), getString(R.string.set_call_myaccount), true);
                    if (keypad.equals(KEYPAD_A)){
                        callAList.clear();
                        callAList.add(deviceUser);
                    }else if (keypad.equals(KEYPAD_B)){
                        callBList.clear();
                        callBList.add(deviceUser);
                    }
                }else{
                    // The list is cleared before refilling, so a reload after message 9 replaces
                    // rows instead of appending duplicates.
                    if (keypad.equals(KEYPAD_A)){
                        callAList.clear();
                    }else if (keypad.equals(KEYPAD_B)){
                        callBList.clear();
                    }
                    for (DeviceCallSettingUserModel deviceUser:response.getCallSettings()){
                        // A row whose phone equals the signed-in user's phone gets the my-account
                        // label in place of its remark. For example, if the local phone is 555 and
                        // the server returns 555 and 777, only the 555 row is renamed.
                        if (deviceUser.getPhone().equals(ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getPhone())){
                            deviceUser.setRemarkName(getString(R.string.set_call_myaccount));
                        }
                        // Every returned entry is marked selected, matching the default row built
                        // in the empty case.
                        deviceUser.setSelected(true);
                        if (keypad.equals(KEYPAD_A))
                            callAList.add(deviceUser);
                        else if (keypad.equals(KEYPAD_B))
                            callBList.add(deviceUser);
                    }
                }
                // Only the adapter of the key just fetched is refreshed.
                runOnUiThread(() -> {
                    if (keypad.equals(KEYPAD_A))
                        callAAdapater.notifyDataSetChanged();
                    else if (keypad.equals(KEYPAD_B))
                        callBAdapater.notifyDataSetChanged();
                });
            }
        });
    }
    /*********************************************************************************
     * 对事件的处理
     *********************************************************************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(eventBusEntity msg) {
        // Message 9 carries the key string as its object. The editor posts it after a successful
        // save, so only the matching list is fetched again.
        switch (msg.getMsgid()){
            case 9://设定服务通话返回
                getCalledList(msg.getMsgObj());
                break;
        }
    }
    /*********************************************************************************
     * cameraMqtt
     *********************************************************************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMqttMsg(MqttMsgBean msg) {
        // Flag and value are parsed with a default of 0, so a non-numeric flag never matches 6.
        // The screen closes only when the value parses to 0 and the device id equals this camera's
        // uid.
        if (ConvertUtils.safeParseInt(msg.getFlag(),0)== 6) {
            int code = ConvertUtils.safeParseInt(msg.getValue(),0);
            String targetCamerauid=msg.getDeviceId();
            if (code==0 && targetCamerauid.equals(cameraModel.getUid())){
                //当前设备
                act_device_setting_call.this.finish();
            }
        }
    }
    /*********************************************************************************
     * 结束活动清除
     *********************************************************************************/
    @Override
    protected void DestroyEvent() {
        // Pairs with the registration in initData so no further events reach this activity.
        EventBus.getDefault().unregister(act_device_setting_call.this);
    }

    @Override
    protected void ResumeEvent() {

    }
}

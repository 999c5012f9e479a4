/*
 * Edits which accounts a camera calls from one keypad key, then saves the choice. initData takes
 * the camera, the key and that key's current list from the Intent. getShareList builds allUserList
 * from the signed-in user plus every account the camera is shared with, and checks those whose
 * phone appears in the current list. Tapping a row toggles its selection, and the OK button turns
 * the checked rows into CallSettingReq objects that setCallsetList sends through the SDK before
 * posting message 9 so the calling screen reloads that key. EventBus message 1 refreshes the
 * candidates, and a matching MQTT flag-6 message closes the screen.
 */
package com.lorvelin.sulink.activity.setting;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.callback.IDeviceShareUserListCallback;
import com.aidriving.library_core.callback.IResultCallback;
import com.aidriving.library_core.platform.bean.request.CallSettingReq;
import com.aidriving.library_core.platform.bean.response.GetDeviceCallSettingListRes.DeviceCallSettingUserModel;
import com.aidriving.library_core.platform.bean.response.GetDeviceListRes.CameraModel;
import com.aidriving.library_core.platform.bean.response.GetSharedListRes.DeviceShareUser;
import com.aidriving.library_core.platform.bean.response.GetSharedListRes.SharedUserInfoList;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.base.BaseAdapter;
import com.lorvelin.sulink.base.BaseHolder;
import com.lorvelin.sulink.databinding.ActDeviceSettingCallsubBinding;
import com.lorvelin.sulink.databinding.ItemCallsetlistBinding;
import com.lorvelin.sulink.entity.MqttMsgBean;
import com.lorvelin.sulink.entity.eventBusEntity;
import com.lorvelin.sulink.utils.ConvertUtils;
import com.lorvelin.sulink.utils.ErrorCodeUtils;
import com.lorvelin.sulink.utils.SysUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class act_device_setting_callsub extends BaseActivity<ActDeviceSettingCallsubBinding> {
    /**
     * Only key A is named here; any other key string gets the B title.
     */
    public final static String KEYPAD_A = "A";
    private String curKeypad;
    private CameraModel cameraModel;
    /**
     * Backing list of the adapter, cleared and refilled in place by getShareList. The selected
     * flags on its rows are the editor's state, read by the OK button.
     */
    private ArrayList<DeviceCallSettingUserModel> allUserList;
    /**
     * The key's list received from the Intent, used only to pre-select candidate rows by phone
     * number.
     */
    private ArrayList<DeviceCallSettingUserModel> callsetList;
    private BaseAdapter<DeviceCallSettingUserModel, ItemCallsetlistBinding> userAdapater;
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }
    @Override
    public void initData() {
        EventBus.getDefault().register(act_device_setting_callsub.this);
        cameraModel=(CameraModel) getIntent().getSerializableExtra("curdevicemodel");
        // Unchecked cast of the Serializable extra. getShareList iterates it, so the caller must
        // supply "callsetlist".
        callsetList=(ArrayList<DeviceCallSettingUserModel>) getIntent().getSerializableExtra("callsetlist");
        curKeypad=getIntent().getStringExtra("keypad");
        allUserList=new ArrayList<>();
        viewBinding.settingCallsubTop.topArea.getLayoutParams().height= SysUtils.getStatusBarHeight(act_device_setting_callsub.this);
        // The title is the key-specific prefix followed by the basic call title; for example, key
        // "B" picks set_call_b.
        viewBinding.settingCallsubTop.tvTitle.setText(getString(curKeypad.equals(KEYPAD_A)?R.string.set_call_a:R.string.set_call_b)+getString(R.string.set_basic_call));
        viewBinding.settingCallsubTop.imgBack.setOnClickListener(v -> act_device_setting_callsub.this.finish());
        viewBinding.tvOk.setOnClickListener(v -> {
            //检测选出来的列表
            ArrayList<CallSettingReq> selectedList=new ArrayList<>();
            // Collects every checked row, in list order, into a request. Each request carries this
            // key, the camera uid, the row's ids and phone, and the signed-in user as creator.
            for (DeviceCallSettingUserModel deviceUserA:allUserList)
                if (deviceUserA.isSelected()){
                    CallSettingReq selectedA = new CallSettingReq();
                    selectedA.setKeypad(curKeypad);
                    selectedA.setUid(cameraModel.getUid());
                    selectedA.setId(deviceUserA.getId());
                    selectedA.setUserId(deviceUserA.getUserId());
                    selectedA.setPhone(deviceUserA.getPhone());
                    selectedA.setCreateUserId(ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getUserId());
                    selectedList.add(selectedA);
                }
            // At least one account must be checked; with none, a toast is shown and nothing is
            // sent.
            if (selectedList.isEmpty()){
                SysUtils.showToast(act_device_setting_callsub.this,getString(R.string.set_share_user_none_hint),Toast.LENGTH_LONG);
                return;
            }
            setCallsetList(curKeypad,selectedList);
        });
        viewBinding.llAddshare.setOnClickListener(v -> toShareAdd());
        userAdapater=new BaseAdapter<DeviceCallSettingUserModel, ItemCallsetlistBinding>(allUserList) {
            @Override
            protected ItemCallsetlistBinding onBindingView(@NonNull ViewGroup parent) {
                return ItemCallsetlistBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            }

            @Override
            protected void onBindingData(BaseHolder<ItemCallsetlistBinding> holder, DeviceCallSettingUserModel bean, int position) {
                // The display name falls back to the phone when the remark is empty, and its first
                // character fills the badge. For example, remark "" with phone 555 gives the name
                // 555 and the badge 5.
                String nickname=bean.getRemarkName().isEmpty()?bean.getPhone():bean.getRemarkName();
                holder.getViewBinding().tvNicknameFlag.setText(nickname.substring(0,1));
                holder.getViewBinding().tvNickname.setText(nickname);
                holder.getViewBinding().tvAccount.setText(bean.getPhone());
                holder.getViewBinding().ivSelected.setSelected(bean.isSelected());
                // The divider is hidden on the last row only.
                holder.getViewBinding().vLine.setVisibility(position>=allUserList.size()-1?View.GONE:View.VISIBLE);
                holder.getViewBinding().llCallset.setOnClickListener(v -> {
                    // Toggling changes the row object inside allUserList directly, so the OK
                    // button sees the change; only this position is redrawn.
                    bean.setSelected(!bean.isSelected());
                    notifyItemChanged(position);
                });
            }
        };
        viewBinding.rvUserlist.setLayoutManager(new LinearLayoutManager(act_device_setting_callsub.this));
        viewBinding.rvUserlist.setAdapter(userAdapater);
        getShareList();
    }
    private void getShareList(){
        //获取所有分享的用户
        ZtAppSdk.getInstance().getDeviceManagerManager().getDeviceShareList(cameraModel.getUid(),new IDeviceShareUserListCallback(){
            @Override
            public void onError(int code, String message) {
                runOnUiThread(() -> {
                    //token失效
                    if (ErrorCodeUtils.isTokenError(code)){
                        SysUtils.showToast(act_device_setting_callsub.this,ErrorCodeUtils.getTokenErrorCodeStr(act_device_setting_callsub.this,code,message),Toast.LENGTH_LONG);
                        // After a token error, the toast stays up for 1.5 seconds before
                        // receviceLogout runs.
                        viewBinding.settingCallsubTop.tvTitle.postDelayed(()->act_device_setting_callsub.this.receviceLogout(),1500);
                    }else{
                        //显示错误信息
                        String strmsg= ErrorCodeUtils.getErrorCodeStr(act_device_setting_callsub.this,code,message);
                        // An empty message string suppresses the toast.
                        if (TextUtils.isEmpty(strmsg)) return;
                        SysUtils.showToast(act_device_setting_callsub.this,strmsg,Toast.LENGTH_LONG);
                    }
                });
            }

            @Override
            public void onSuccess(SharedUserInfoList response) {
                //添加自己到其中
                response.getList().add(0,new DeviceShareUser(ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getUserId(),ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getPhone(),getString(R.string.set_call_myaccount), 1));
                allUserList.clear();

                // A phone match against callsetList yields a checked row, otherwise the row is
                // unchecked. For example, with callsetList holding 555 and candidates 555 and 777,
                // only 555 starts checked. Rows are rebuilt from the share data, so id and remark
                // come from the share list, not from callsetList.
                for (DeviceShareUser sharedUser : response.getList()){
                    DeviceCallSettingUserModel selectedUser=null;
                    for (DeviceCallSettingUserModel selectedLLUser : callsetList){
                        if (selectedLLUser.getPhone().equals(sharedUser.getPhone())){
                            selectedUser=new DeviceCallSettingUserModel("",sharedUser.getPhone(),sharedUser.getId(),sharedUser.getRemarkName(),true);
                            break;
                        }
                    }
                    if (selectedUser==null)
                        selectedUser=new DeviceCallSettingUserModel("",sharedUser.getPhone(),sharedUser.getId(),sharedUser.getRemarkName(),false);
                    allUserList.add(selectedUser);
                }
                // Rows are refilled before the adapter refresh is posted to the UI thread.
                runOnUiThread(() -> userAdapater.notifyDataSetChanged());
            }
        });
    }
    private void toShareAdd(){
        // The cap of 10 counts the own-account row too, so with 9 shared users plus self the add
        // screen is not opened.
        if (allUserList.size()>=10){
            SysUtils.showToast(act_device_setting_callsub.this,getString(R.string.set_limit_hint),Toast.LENGTH_LONG);
        }else{
            Bundle bundle=new Bundle();
            bundle.putInt("type",0);
            bundle.putString("curdeviceuid",cameraModel.getUid());
            SysUtils.toActivity(act_device_setting_callsub.this, act_device_shareadd.class,bundle);
        }
    }
    private void setCallsetList(String keyad,ArrayList<CallSettingReq> selectedList){
        // Sends the whole checked list for the key in one request. The list is non-empty because
        // the OK handler returns early otherwise.
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).setTheCallList(cameraModel.getUid(),selectedList, new IResultCallback() {
            @Override
            public void onError(int code, String message) {
                runOnUiThread(() -> {
                    String strmsg= ErrorCodeUtils.getErrorCodeStr(act_device_setting_callsub.this,code,message);
                    if (TextUtils.isEmpty(strmsg)) return;
                    SysUtils.showToast(getApplicationContext(),strmsg, Toast.LENGTH_LONG);
                });
            }

            @Override
            public void onSuccess() {
                SysUtils.showToast(act_device_setting_callsub.this, getString(R.string.success),Toast.LENGTH_LONG);
                // Message 9 carries the key as its object, and the calling screen's handler passes
                // it to getCalledList to reload that key.
                EventBus.getDefault().post(new eventBusEntity(9,"9event_setCalllist",keyad,null));
                // Closing is delayed 800 ms after the success toast.
                viewBinding.rvUserlist.postDelayed(()->act_device_setting_callsub.this.finish(),800);
            }
        });
    }
    /*********************************************************************************
     * 对事件的处理
     *********************************************************************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(eventBusEntity msg) {
        switch (msg.getMsgid()){
            // Message 1 rebuilds the candidate list from the server.
            case 1:
                getShareList();
                break;
        }
    }
    /*********************************************************************************
     * cameraMqtt
     *********************************************************************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMqttMsg(MqttMsgBean msg) {
        // Same close rule as the calling screen: flag 6, value 0 and this camera's uid.
        if (ConvertUtils.safeParseInt(msg.getFlag(),0)== 6) {
            int code = ConvertUtils.safeParseInt(msg.getValue(),0);
            String targetCamerauid=msg.getDeviceId();
            if (code==0 && targetCamerauid.equals(cameraModel.getUid())){
                //当前设备
                act_device_setting_callsub.this.finish();
            }
        }
    }
    /*********************************************************************************
     * 结束活动清除
     *********************************************************************************/
    @Override
    protected void DestroyEvent() {
        // Pairs with the registration in initData so no further events reach this activity.
        EventBus.getDefault().unregister(act_device_setting_callsub.this);
    }

    @Override
    protected void ResumeEvent() {

    }
}

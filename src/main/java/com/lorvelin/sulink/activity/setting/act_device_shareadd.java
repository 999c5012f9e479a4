/*
 * Shows a form that either shares the device with a new account (type 0) or changes the remark and
 * permission of an existing share (type 1), depending on extras set by act_device_share. The
 * permission choice is held only as the visibility of two check icons: ivAgreeAll visible means
 * purview 1, anything else means 2. On OK it calls the matching ZtAppSdk method. On success it
 * posts an eventBusEntity with msgid 1 so the list screen reloads, then finishes. Errors are
 * shown, and token errors also lead to logout.
 */
package com.lorvelin.sulink.activity.setting;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.callback.IResultCallback;
import com.aidriving.library_core.platform.bean.response.GetSharedListRes;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.databinding.ActDeviceShareaddBinding;
import com.lorvelin.sulink.entity.eventBusEntity;
import com.lorvelin.sulink.utils.ErrorCodeUtils;
import com.lorvelin.sulink.utils.SysUtils;

import org.greenrobot.eventbus.EventBus;

public class act_device_shareadd extends BaseActivity<ActDeviceShareaddBinding> {
    /**
     * Read from the "type" extra with a default of 0, so a missing extra opens the form in add
     * mode.
     */
    int type;//0.添加  1.修改
    String UID;
    /**
     * Set only when type is 1; the edit path reads its phone, remark, purview and id.
     */
    GetSharedListRes.DeviceShareUser user;
    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public void initData() {
        type=getIntent().getIntExtra("type",0);
        if(type==1){
            user=(GetSharedListRes.DeviceShareUser)getIntent().getSerializableExtra("shareUserModel");
        }
        UID=getIntent().getStringExtra("curdeviceuid");
        viewBinding.shareaddTop.topArea.getLayoutParams().height=SysUtils.getStatusBarHeight(this);
        viewBinding.shareaddTop.tvTitle.setText(getString(type==0?R.string.str_share_adduser:R.string.str_share_updateuser));
        viewBinding.shareaddTop.imgBack.setOnClickListener((v)->finish());
        SysUtils.setEditTextInhibitSpace(viewBinding.etUseraccount,50);
        SysUtils.setEditTextInhibitSpace(viewBinding.etRemark,50);
        // The account is typed only when adding; when editing, it is shown read-only from the
        // existing user's phone.
        viewBinding.etUseraccount.setVisibility(type==0?View.VISIBLE:View.GONE);
        viewBinding.tvUseraccount.setVisibility(type==0?View.GONE:View.VISIBLE);
        if(type==1){
            viewBinding.tvUseraccount.setText(user.getPhone());
            viewBinding.etRemark.setText(user.getRemarkName());
            // Preselects the stored permission: purview 1 shows the full mark, any other value
            // shows the look-only mark.
            viewBinding.ivAgreeAll.setVisibility(user.getPurview()==1?View.VISIBLE:View.GONE);
            viewBinding.ivAgreeLook.setVisibility(user.getPurview()==1?View.GONE:View.VISIBLE);
        }
        // Clicking either row shows only its own mark, keeping exactly one permission visible.
        viewBinding.llPermissionAll.setOnClickListener((v)->{
            viewBinding.ivAgreeAll.setVisibility(View.VISIBLE);
            viewBinding.ivAgreeLook.setVisibility(View.GONE);
        });
        viewBinding.llPermissionLook.setOnClickListener((v)->{
            viewBinding.ivAgreeAll.setVisibility(View.GONE);
            viewBinding.ivAgreeLook.setVisibility(View.VISIBLE);
        });

        viewBinding.tvOk.setOnClickListener((v)->{
            if(type==0){
                // Only an empty account is rejected before the request is sent; the remark may be
                // empty.
                if(viewBinding.etUseraccount.getText().toString().isEmpty()){
                    SysUtils.showToast(act_device_shareadd.this,getString(R.string.notEmpty), Toast.LENGTH_LONG);
                    return;
                }
                // Arguments are device uid, account, remark and purview (1 when the full mark is
                // visible, else 2).
                ZtAppSdk.getInstance().getDeviceManagerManager().shareDevice(UID, viewBinding.etUseraccount.getText().toString(),
                        viewBinding.etRemark.getText().toString(),
                        viewBinding.ivAgreeAll.getVisibility()==View.VISIBLE?1:2,
                        new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        // The event is posted before finish(); the list screen's MAIN-mode
                        // subscriber refreshes on the main thread.
                        EventBus.getDefault().post(new eventBusEntity(1,"1share_refresh",null,null));
                        finish();
                    }
                    @Override
                    public void onError(int i, String s) {
                        runOnUiThread(()->{
                            // A token error shows the message and calls receviceLogout after 1500
                            // ms; other errors are shown only when ErrorCodeUtils returns a
                            // non-empty message.
                            if(ErrorCodeUtils.isTokenError(i)){
                                SysUtils.showToast(act_device_shareadd.this,ErrorCodeUtils.getTokenErrorCodeStr(act_device_shareadd.this,i,s), Toast.LENGTH_LONG);
                                viewBinding.shareaddTop.tvTitle.postDelayed(()->{
                                    receviceLogout();
                                },1500);
                            }else{
                                String err=ErrorCodeUtils.getErrorCodeStr(act_device_shareadd.this,i,s);
                                if(TextUtils.isEmpty(err))return;
                                SysUtils.showToast(act_device_shareadd.this,err, Toast.LENGTH_LONG);
                            }
                        });
                    }
                });
            }else{
                // Edit sends the existing share id with only the remark and purview, so the
                // account itself cannot be changed here.
                ZtAppSdk.getInstance().getDeviceManagerManager().updateDeviceShareUser(UID,user.getId(),
                        viewBinding.etRemark.getText().toString(), viewBinding.ivAgreeAll.getVisibility()==View.VISIBLE?1:2,
                        new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        EventBus.getDefault().post(new eventBusEntity(1,"1share_refresh",null,null));
                        finish();
                    }
                    @Override
                    public void onError(int i, String s) {
                        runOnUiThread(()->{
                            if(ErrorCodeUtils.isTokenError(i)){
                                SysUtils.showToast(act_device_shareadd.this,ErrorCodeUtils.getTokenErrorCodeStr(act_device_shareadd.this,i,s), Toast.LENGTH_LONG);
                                viewBinding.shareaddTop.tvTitle.postDelayed(()->{
                                    receviceLogout();
                                },1500);
                            }else{
                                String err=ErrorCodeUtils.getErrorCodeStr(act_device_shareadd.this,i,s);
                                if(TextUtils.isEmpty(err))return;
                                SysUtils.showToast(act_device_shareadd.this,err, Toast.LENGTH_LONG);
                            }
                        });
                    }
                });
            }
        });
    }

    @Override
    protected void DestroyEvent() {

    }

    @Override
    protected void ResumeEvent() {

    }
}

/*
 * Lets the user switch two AI features of one camera, voice and gestures, showing each row only
 * when the camera model supports it. The camera model arrives in the intent, and initData reads
 * the current state of each visible feature from the SDK's device control manager. Each switch
 * change sends a set request; its callback sets the switch to the requested value on success or to
 * the opposite value on error. All SDK callbacks move to the UI thread before touching views.
 * While open, the screen listens on EventBus for MQTT messages and closes itself when a flag-6
 * message for its camera carries value 0.
 */
package com.lorvelin.sulink.activity.setting;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;

import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.callback.IIntArrayListCallback;
import com.aidriving.library_core.callback.IIntCallback;
import com.aidriving.library_core.callback.IResultCallback;
import com.aidriving.library_core.platform.bean.response.GetDeviceListRes;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.my.act_webview;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.databinding.ActDeviceSettingAiBinding;
import com.lorvelin.sulink.entity.MqttMsgBean;
import com.lorvelin.sulink.utils.CameraModelCheck;
import com.lorvelin.sulink.utils.ConvertUtils;
import com.lorvelin.sulink.utils.SysUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class act_device_setting_ai extends BaseActivity<ActDeviceSettingAiBinding> {
    /**
     * Camera passed in as the serializable extra "curdevicemodel"; every SDK call and the MQTT
     * filter read its uid, so it must be present.
     */
    private GetDeviceListRes.CameraModel cameraModel;
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public void initData() {
        // Registered here and unregistered in DestroyEvent, so onMqttMsg only receives messages
        // while the screen exists.
        EventBus.getDefault().register(this);

        cameraModel = (GetDeviceListRes.CameraModel) getIntent().getSerializableExtra("curdevicemodel");
        viewBinding.devsetaiTop.topArea.getLayoutParams().height = SysUtils.getStatusBarHeight(this);
        viewBinding.devsetaiTop.tvTitle.setText(getString(R.string.set_basic_ai));
        viewBinding.devsetaiTop.imgBack.setOnClickListener(v -> finish());

        // AI Voice
        SpannableString spannableString1 = new SpannableString(getString(R.string.set_ai_voice_tip));
        // Underlines the whole tip text so it reads as a link to the feature's policy page.
        spannableString1.setSpan(new UnderlineSpan(), 0, spannableString1.length(), 0);
        viewBinding.tvAivoiceTip.setText(spannableString1);

        // AI Gesture
        SpannableString spannableString2 = new SpannableString(getString(R.string.set_ai_gesture_tip));
        spannableString2.setSpan(new UnderlineSpan(), 0, spannableString2.length(), 0);
        viewBinding.tvAigestureTip.setText(spannableString2);


        //region ai voice
        viewBinding.llAivoice.setVisibility(CameraModelCheck.isSupportAiVoice(cameraModel) ? View.VISIBLE : View.GONE);
        viewBinding.swbAivoice.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // A dormant camera gets no request, and the switch keeps whatever position the user
            // gave it.
            if(CameraModelCheck.isDeviceDormancy(cameraModel))
                return;
            setAiVoiceStatus(isChecked);
        });
        viewBinding.tvAivoiceTip.setOnClickListener(v ->{
            Bundle bundle = new Bundle();
            // Builds the page address from the app's PrivacyURL metadata plus a page name chosen
            // by locale: a locale starting with "zh" gives "aivoice_cn.html", and any other locale
            // gives "aivoice_en.html".
            bundle.putString("url_content",
                    SysUtils.getMetaValue(act_device_setting_ai.this, "PrivacyURL") +
                    (SysUtils.getLocalStr(act_device_setting_ai.this).startsWith("zh")?"aivoice_cn":"aivoice_en") +
                    ".html");
            SysUtils.toActivity(act_device_setting_ai.this, act_webview.class, bundle);
        });
        //endregion ai voice


        //region ai gesture
        viewBinding.llAigesture.setVisibility(CameraModelCheck.isSupportAiGestures(cameraModel) ? View.VISIBLE : View.GONE);
        viewBinding.swbAigesture.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(CameraModelCheck.isDeviceDormancy(cameraModel))
                return;
            setAiGestureStatus(isChecked);
        });
        viewBinding.tvAigestureTip.setOnClickListener(v ->{
            Bundle bundle = new Bundle();
            bundle.putString("url_content",
                    SysUtils.getMetaValue(act_device_setting_ai.this, "PrivacyURL") +
                            (SysUtils.getLocalStr(act_device_setting_ai.this).startsWith("zh")?"aigesture_cn":"aigesture_en") +
                            ".html");
            SysUtils.toActivity(act_device_setting_ai.this, act_webview.class, bundle);
        });
        //endregion ai gesture

        if(viewBinding.llAivoice.getVisibility() == View.VISIBLE)
            getAiVoiceStatus();

        // Only rows left visible by the support checks query the device, so unsupported features
        // cause no SDK traffic.
        if(viewBinding.llAigesture.getVisibility() == View.VISIBLE)
            getAiAllStatus();
    }

    private void getAiVoiceStatus(){
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).getCameraAiVoiceStatus(cameraModel.getUid(), new IIntCallback() {
            @Override
            public void onSuccess(int data) {
                // A value of 1 means enabled; any other value, including 0, leaves the switch off.
                runOnUiThread(() -> viewBinding.swbAivoice.setChecked(data == 1));
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    private void setAiVoiceStatus(boolean ischeck){
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).switchCameraAiVoiceEnable(cameraModel.getDdnsHost(), cameraModel.getUid(),  ischeck,new IResultCallback() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> viewBinding.swbAivoice.setChecked(ischeck));
            }

            @Override
            public void onError(int code, String msg) {
                // On failure the switch is set to the opposite of the requested value, returning
                // it to where it was before the user's tap.
                runOnUiThread(() -> viewBinding.swbAivoice.setChecked(!ischeck));
            }
        });
    }

    private void getAiAllStatus(){
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).getCameraAiAllStatus(cameraModel.getUid(), new IIntArrayListCallback() {
            @Override
            public void onSuccess(ArrayList<Integer> data) {
                runOnUiThread(() -> {
                    // Gesture state is the second entry of the all-status list; a list shorter
                    // than two leaves the switch untouched.
                    if (data.size() >= 2)
                        viewBinding.swbAigesture.setChecked(data.get(1) == 1);
                });
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    private void setAiGestureStatus(boolean ischeck){
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).switchCameraAiGestureEnable(cameraModel.getDdnsHost(), cameraModel.getUid(), ischeck, new IResultCallback() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> viewBinding.swbAigesture.setChecked(ischeck));
            }

            @Override
            public void onError(int code, String msg) {
                runOnUiThread(() -> viewBinding.swbAigesture.setChecked(!ischeck));
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMqttMsg(MqttMsgBean msgBean) {
        // Unparseable flags default to 0 and are ignored; an unparseable value also defaults to 0,
        // which here counts as off and closes the screen for a matching camera.
        int msgFlag = ConvertUtils.safeParseInt(msgBean.getFlag(), 0);
        if (msgFlag == 6) {// data => 1：开启，0：关闭
            int val = ConvertUtils.safeParseInt(msgBean.getValue(),0);
            if (val == 0 && msgBean.getDeviceId().equals(cameraModel.getUid())) {
                finish();
            }
        }
    }

    @Override
    protected void ResumeEvent() {

    }

    @Override
    protected void DestroyEvent() {
        // Must mirror the register call in initData; leaving it out would keep this destroyed
        // activity as an event subscriber.
        EventBus.getDefault().unregister(this);
    }
}

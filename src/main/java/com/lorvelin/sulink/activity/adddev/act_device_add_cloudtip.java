/*
 * Shows the cloud-storage offer after a device is added: initData styles the page, wires the
 * controls, then asks the device SDK for the camera's capability record and binds an optional
 * label through the app API. The record arrives asynchronously and is stored in cameraModel on the
 * UI thread, and setTimeoffset runs right after it is stored. Until then the detection switch
 * changes only its own look and the confirm button just closes the page.
 */
package com.lorvelin.sulink.activity.adddev;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.callback.IDeviceListCallback;
import com.aidriving.library_core.callback.IResultCallback;
import com.aidriving.library_core.logger.ZtLog;
import com.aidriving.library_core.platform.bean.response.GetDeviceListRes;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.my.act_webcloud;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.databinding.ActDeviceAddCloudtipBinding;
import com.lorvelin.sulink.retrofit.ApiCallback;
import com.lorvelin.sulink.utils.CameraModelCheck;
import com.lorvelin.sulink.utils.SpUtils;
import com.lorvelin.sulink.utils.SysUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimeZone;

public class act_device_add_cloudtip extends BaseActivity<ActDeviceAddCloudtipBinding> {
    private static final String TAG = "act_device_add_cloudtip";
    /**
     * Capability record of the added camera, null until getCameraModel's callback stores the first
     * returned record; the switch handler and the confirm button check it for null, and
     * setTimeoffset is only called after it is set.
     */
    private GetDeviceListRes.CameraModel cameraModel;
    /**
     * Device uid from the "curdeviceuid" extra, used as the only lookup key in getCameraModel and
     * as deviceId when binding the label.
     */
    private String devuid;


    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }


    @Override
    public void initData() {
        this.devuid = getIntent().getStringExtra("curdeviceuid");
        // 设置状态栏高度
        viewBinding.devicecloudtipTop.topArea.getLayoutParams().height = SysUtils.getStatusBarHeight(this);
        viewBinding.devicecloudtipTop.tvTitle.setVisibility(View.GONE);
        viewBinding.devicecloudtipTop.imgBack.setOnClickListener(view -> {
            finish();
        });
        addBackPressedHandler(true, () -> {});
        // 设置样式
        Typeface tf = Typeface.createFromAsset(getAssets(), "DOUYINMEIHAOTI.OTF");
        viewBinding.tvPlan.setTypeface(tf);
        viewBinding.tvFunc.setText(getString(R.string.str_func_name, getIntent().getStringExtra("devddnshost")));

        // The checked state is set before the listener below is attached, so this initial value
        // sends no detection request to the camera.
        viewBinding.swbFuncMove.setChecked(true);
        // This selected state is the opt-in flag the confirm button reads; it starts on and each
        // tap flips it.
        viewBinding.tvKaitong.setSelected(true);
        viewBinding.swbFuncMove.setOnCheckedChangeListener((buttonView, isChecked) -> {
            switchFuncMove(isChecked);
        });

        viewBinding.tvKaitong.setOnClickListener(view -> {
            viewBinding.tvKaitong.setSelected(!viewBinding.tvKaitong.isSelected());
        });

        // 开通button 点击事件
        viewBinding.btnOk.setOnClickListener(v -> {
            /**
             * 跳转到云存页面，如果是体验账号则不可跳转
             */
            if (cameraModel != null && !(boolean) SpUtils.get(act_device_add_cloudtip.this, "isViewer", true)) {
                // The cloud page opens only when the opt-in is selected, the model supports cloud
                // storage and it has no cloud plan within validity; a missing record or a stored
                // "isViewer" that is true or absent (the default is true) skips it.
                if (viewBinding.tvKaitong.isSelected() && CameraModelCheck.isSupportCloudStorage(cameraModel) && !CameraModelCheck.isWithinTheValidityOfCloudWithStatus(cameraModel)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    bundle.putInt("sourceid", 16);
                    bundle.putString("curdeviceuid", cameraModel.getUid());
                    SysUtils.toActivity(act_device_add_cloudtip.this, act_webcloud.class, bundle);
                }
            }

            // Runs on every path, so the page closes whether or not the cloud page was launched.
            finish();
        });

        // Joins the three parts of each tip and highlights only the middle part: the span runs
        // from the first part's length to that length plus the middle part's length, so parts of
        // 4, 6 and 10 characters give the range 4 to 10 of a 20-character string. Tips two and
        // three below get the same treatment.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getString(R.string.str_cloud_tip11) + getString(R.string.str_cloud_tip12) + getString(R.string.str_cloud_tip13));
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(act_device_add_cloudtip.this, R.color.orangecolor));
        spannableStringBuilder.setSpan(foregroundColorSpan, getString(R.string.str_cloud_tip11).length(), getString(R.string.str_cloud_tip11).length() + getString(R.string.str_cloud_tip12).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan styleSpan = new StyleSpan(3);
        spannableStringBuilder.setSpan(styleSpan, getString(R.string.str_cloud_tip11).length(), getString(R.string.str_cloud_tip11).length() + getString(R.string.str_cloud_tip12).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.tv1.setText(spannableStringBuilder);

        SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(getString(R.string.str_cloud_tip21) + getString(R.string.str_cloud_tip22) + getString(R.string.str_cloud_tip23));
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(act_device_add_cloudtip.this, R.color.orangecolor));
        spannableStringBuilder2.setSpan(foregroundColorSpan2, getString(R.string.str_cloud_tip21).length(), getString(R.string.str_cloud_tip21).length() + getString(R.string.str_cloud_tip22).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan styleSpan2 = new StyleSpan(3);
        spannableStringBuilder2.setSpan(styleSpan2, getString(R.string.str_cloud_tip21).length(), getString(R.string.str_cloud_tip21).length() + getString(R.string.str_cloud_tip22).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.tv2.setText(spannableStringBuilder2);

        SpannableStringBuilder spannableStringBuilder3 = new SpannableStringBuilder(getString(R.string.str_cloud_tip31) + getString(R.string.str_cloud_tip32) + getString(R.string.str_cloud_tip33));
        ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(ContextCompat.getColor(act_device_add_cloudtip.this, R.color.orangecolor));
        spannableStringBuilder3.setSpan(foregroundColorSpan3, getString(R.string.str_cloud_tip31).length(), getString(R.string.str_cloud_tip31).length() + getString(R.string.str_cloud_tip32).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan styleSpan3 = new StyleSpan(3);
        spannableStringBuilder3.setSpan(styleSpan3, getString(R.string.str_cloud_tip31).length(), getString(R.string.str_cloud_tip31).length() + getString(R.string.str_cloud_tip32).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.tv3.setText(spannableStringBuilder3);

        SpannableStringBuilder spannableStringBuilder4 = new SpannableStringBuilder(viewBinding.tv4.getText().toString());
        ForegroundColorSpan foregroundColorSpan4 = new ForegroundColorSpan(ContextCompat.getColor(act_device_add_cloudtip.this, R.color.orangecolor));
        // Unlike the other tips this one takes its text from the layout and highlights a fixed
        // range, the first six characters, so that text must hold at least six characters or
        // setSpan throws.
        spannableStringBuilder4.setSpan(foregroundColorSpan4, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan styleSpan4 = new StyleSpan(3);
        spannableStringBuilder4.setSpan(styleSpan4, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.tv4.setText(spannableStringBuilder4);


        // The record lookup and the label binding are both asynchronous and independent; neither
        // waits for the other.
        getCameraModel();

        // 绑定设备标签
        setfunc();
    }

    @Override
    protected void DestroyEvent() {

    }

    @Override
    protected void ResumeEvent() {

    }


    /**
     * Queries the SDK with a one-element uid list; an empty result or an error leaves cameraModel
     * null and is only logged.
     */
    private void getCameraModel() {
        ArrayList<String> uids = new ArrayList<>();
        uids.add(devuid);
        ZtAppSdk.getInstance().getDeviceManagerManager().getDeviceListWithCapabilitySetByUid(uids, new IDeviceListCallback() {
            @Override
            public void onSuccess(GetDeviceListRes.DeviceListModel deviceListModel) {
                if (!deviceListModel.getRecords().isEmpty()) {
                    // Storing the record, updating the title and starting the time sync are posted
                    // to the UI thread so the field write and view update happen on the main
                    // thread; only the first record is used.
                    runOnUiThread(() -> {
                        cameraModel = deviceListModel.getRecords().get(0);
                        // The title shows person-detection or motion wording from the same
                        // capability test that switchFuncMove uses to pick its device call.
                        viewBinding.tvMovetitle.setText(getString(CameraModelCheck.isSupportPersonDetect(cameraModel) ?
                                R.string.device_alarm_people : R.string.device_alarm_move));
                        // 调用设置同步摄像机时间
                        setTimeoffset();
                    });
                }
                ZtLog.getInstance().e(TAG, "getCamneraModel: onSuccess");
            }

            @Override
            public void onError(int code, String msg) {
                ZtLog.getInstance().e(TAG, "getCamneraModel: onError");
            }
        });
    }

    private void setTimeoffset() {
        // Offset of the default time zone from UTC at the current instant, daylight saving
        // included, converted from milliseconds to whole seconds: UTC+8 gives 28800000 / 1000 =
        // 28800, UTC-5 gives -18000.
        int ffsetSecond = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000;
        ZtLog.getInstance().e(TAG, "ffsetSecond=" + ffsetSecond);

        // Sends the offset to the camera through its ddns host and uid; both outcomes are only
        // logged and the user is not told.
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).setCameraTimeOffset(cameraModel.getDdnsHost(), cameraModel.getUid(), ffsetSecond, new IResultCallback() {
            @Override
            public void onSuccess() {
                ZtLog.getInstance().e(TAG, "setcameraTime0ffset: onSuccess");
            }

            @Override
            public void onError(int code, String msg) {
                ZtLog.getInstance().e(TAG, "setcameraTime0ffset: onError");
            }
        });
    }


    /**
     * Turns person detection on or off when the model supports it, otherwise motion detection; on
     * error the switch is set back to the opposite of the requested state. Does nothing on the
     * device before the camera record has loaded.
     */
    private void switchFuncMove(boolean ischeck) {
        if (cameraModel == null) {
            return;
        }

        if (CameraModelCheck.isSupportPersonDetect(cameraModel)) {
            ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).switchPersonDetect(cameraModel.getDdnsHost(), cameraModel.getUid(), ischeck, new IResultCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(int code, String msg) {
                    runOnUiThread(() -> {
                        runOnUiThread(() -> viewBinding.swbFuncMove.setChecked(!ischeck));
                    });
                }
            });
        } else {
            ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).switchCameraMotionDetect(cameraModel.getDdnsHost(), cameraModel.getUid(), ischeck, new IResultCallback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(int code, String msg) {
                    runOnUiThread(() -> {
                        runOnUiThread(() -> viewBinding.swbFuncMove.setChecked(!ischeck));
                    });
                }
            });
        }
    }

    /**
     * 绑定设备标签
     */
    private void setfunc() {
        // Without a "curlabelid" extra no binding request is made; when one is sent, its result,
        // including errors, is ignored.
        String curlabelid = getIntent().getStringExtra("curlabelid");
        if (!TextUtils.isEmpty(curlabelid)) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("deviceId", devuid);
            params.put("labelId", curlabelid);
            apiStores().bindLabel(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ApiCallback() {
                        @Override
                        public void onSuccess(String response, String message) {

                        }

                        @Override
                        public void onError(int code, String msg) {

                        }

                        @Override
                        public void onFinish() {

                        }
                    });
        }
    }


}

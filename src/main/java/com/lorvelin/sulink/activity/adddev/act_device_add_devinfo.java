/*
 * Checks a scanned device uid against the warehousing API and decides how it can be added.
 * initData builds a MyBleDeviceBean holding the uid, registers for EventBus events and starts
 * isWarehousing; the response fills the bean and the info views. The Next button later reads the
 * same bean to route to act_device_add_bind, to act_device_add_wifi, or to a dialog that ends the
 * flow. The EventBus registration made in initData is removed in DestroyEvent, and an event with
 * msgid 10 closes the page.
 */
package com.lorvelin.sulink.activity.adddev;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.platform.bean.response.deviceImagePath.Record;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.customView.Dialog_AlterSheet;
import com.lorvelin.sulink.databinding.ActDeviceAddDevinfoBinding;
import com.lorvelin.sulink.entity.MyBleDeviceBean;
import com.lorvelin.sulink.entity.eventBusEntity;
import com.lorvelin.sulink.retrofit.ApiCallback;
import com.lorvelin.sulink.utils.ConvertUtils;
import com.lorvelin.sulink.utils.ErrorCodeUtils;
import com.lorvelin.sulink.utils.SpUtils;
import com.lorvelin.sulink.utils.SysUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description: 添加设备信息 activity
 */
public class act_device_add_devinfo extends BaseActivity<ActDeviceAddDevinfoBinding> {
    private static final String TAG = "act_device_add_devinfo";
    /**
     * Holds the uid from the intent plus the first warehousing record's fields; until
     * isWarehousing succeeds its model is null, so Next only shows the input-error toast.
     */
    private MyBleDeviceBean bleDevbean;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }


    @Override
    public void initData() {
        bleDevbean = new MyBleDeviceBean();
        bleDevbean.setDevid(getIntent().getStringExtra("curdeviceuid"));
        EventBus.getDefault().register(this);
        // 设置状态栏高度
        viewBinding.devinfoTop.topArea.getLayoutParams().height = SysUtils.getStatusBarHeight(this);
        viewBinding.devinfoTop.tvTitle.setText(getString(R.string.set_device_info));
        viewBinding.devinfoTop.imgBack.setOnClickListener(view -> finish());
        viewBinding.tvDevModel.setText(getString(R.string.set_device_info_model) + "：");
        viewBinding.tvDevId.setText(getString(R.string.set_device_info_uid) + "：");
        viewBinding.btnNext.setOnClickListener(v -> {
            // Guards run in order: a missing model (response not yet arrived or record not filled)
            // and a device not warehoused both show the same input-error toast.
            if (bleDevbean.getModel() == null || TextUtils.isEmpty(bleDevbean.getModel())) {
                SysUtils.showToast(act_device_add_devinfo.this, getString(R.string.str_scan_inputid_error), Toast.LENGTH_LONG);
                return;
            }

            if (!bleDevbean.isWareHouse()) {
                SysUtils.showToast(act_device_add_devinfo.this, getString(R.string.str_scan_inputid_error), Toast.LENGTH_LONG);
                return;
            }

            // Types 1 and 5 match the labels chosen in isWarehousing; such a device must be online
            // (status not 0) and unbound, then goes to act_device_add_bind with its uid and ddns
            // host.
            if (bleDevbean.getWifiType() == 1 || bleDevbean.getWifiType() == 5) {  // 4g 或 wlan
                // 判断在线状态
                if (bleDevbean.getStatus() == 0) {
                    SysUtils.showToast(act_device_add_devinfo.this, getString(R.string.device_offline), Toast.LENGTH_LONG);
                    return;
                }
                // 绑定的设备不可添加
                if (bleDevbean.isBind()) {
                    SysUtils.showToast(act_device_add_devinfo.this, getString(R.string.str_scan_device_isbind), Toast.LENGTH_LONG);
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putBoolean("isconnectble", false);
                bundle.putString("curdeviceuid", bleDevbean.getDevid());
                bundle.putString("devddnshost", bleDevbean.getDdnsHost());
                SysUtils.toActivity(act_device_add_devinfo.this, act_device_add_bind.class, bundle);
            } else {
                // 绑定的设备不可添加
                if (bleDevbean.getStatus() != 0) {
                    if (bleDevbean.isBind()) {
                        SysUtils.showToast(act_device_add_devinfo.this, getString(R.string.str_scan_device_isbind), Toast.LENGTH_LONG);
                        return;
                    }
                }

                // 以 b 开头的设备需改用蓝牙方式添加，此处不允许配置
                if (bleDevbean.getDevid().toLowerCase().startsWith("b")) {
                    Dialog_AlterSheet sheet = new Dialog_AlterSheet(act_device_add_devinfo.this).setCancelable(false);
                    sheet.setTitle(getString(R.string.tips));
                    sheet.setMessage(getString(R.string.str_scan_useble));
                    sheet.setPositiveButton(getString(R.string.str_scan_addtip4), view -> finish());
                    sheet.show();
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putBoolean("isconnectble", false);
                bundle.putString("curdeviceuid", bleDevbean.getDevid());
                bundle.putString("devddnshost", bleDevbean.getDdnsHost());
                // The record's wifiInfo value is passed under the "curlabelid" key.
                bundle.putString("curlabelid", bleDevbean.getWifiInfo());
                SysUtils.toActivity(act_device_add_devinfo.this, act_device_add_wifi.class, bundle);
            }
        });
        // 使用非蓝牙方式配置，查询是否有入库的记录，如果重复入库则使用第一条
        isWarehousing(bleDevbean.getDevid());
    }

    @Override
    protected void DestroyEvent() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void ResumeEvent() {

    }

    /**
     * An event with msgid 10 closes this page; any other id is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(eventBusEntity bus) {
        if (bus.getMsgid() == 10)
            finish();
    }

    /**
     * warehousing API，查询是否有记录
     */
    private void isWarehousing(String _uid) {
        // Sends the uid with the local user's token; the request runs on an IO thread and results
        // are observed on the main thread.
        uploadLog(TAG, _uid, "非蓝牙方式，请求isWarehousing接口");
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", _uid);

        apiStores().net_isWarehousing(ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback() {
                    @Override
                    public void onSuccess(String response, String message) {
                        runOnUiThread(() -> {
                            uploadLog(TAG, _uid, response);
                            JSONObject object2 = JSONObject.parseObject(response);
                            // Only the first list entry is read, so further entries are ignored; a
                            // response without "list" or with an empty list changes neither the
                            // bean nor the views.
                            if (object2.containsKey("list")) {
                                JSONArray rt1 = object2.getJSONArray("list");
                                if (rt1.size() > 0) {
                                    JSONObject _subObject = rt1.getJSONObject(0);
                                    // The flag sets the visible state before any other field is
                                    // read: a device not warehoused shows the error text, hides
                                    // the info block and Next, and stops, leaving the model null
                                    // so Next would refuse anyway.
                                    bleDevbean.setWareHouse(_subObject.getBoolean("flag"));
                                    viewBinding.tvInfoError.setVisibility(bleDevbean.isWareHouse() ? View.GONE : View.VISIBLE);
                                    viewBinding.llInfoSucc.setVisibility(bleDevbean.isWareHouse() ? View.VISIBLE : View.GONE);
                                    viewBinding.btnNext.setVisibility(bleDevbean.isWareHouse() ? View.VISIBLE : View.GONE);
                                    if (!bleDevbean.isWareHouse())
                                        return;

                                    bleDevbean.setModel(_subObject.getString("modelName"));
                                    bleDevbean.setDdnsHost(_subObject.getString("ddnsHost"));
                                    bleDevbean.setWifiInfo(_subObject.getString("wifiInfo"));
                                    // cameraType arrives as a string parsed with a fallback of 0,
                                    // so a missing or non-numeric value becomes 0 and is handled
                                    // like any type other than 1 or 5.
                                    bleDevbean.setWifiType(ConvertUtils.safeParseInt(_subObject.getString("cameraType"), 0));
                                    bleDevbean.setBind(_subObject.getBoolean("bind"));
                                    bleDevbean.setVersion(_subObject.getString("version"));
                                    bleDevbean.setStatus(_subObject.getInteger("status"));

                                    viewBinding.tvDevModelvalue.setText(bleDevbean.getModel());
                                    viewBinding.tvDevIdvalue.setText(_uid);
                                    // 1 selects the 4G label, 5 the WLAN label and any other value
                                    // the Wi-Fi label; the WLAN hint appears only for 5.
                                    viewBinding.tvWifiType.setText(getString(bleDevbean.getWifiType() == 1 ? R.string.str_scan_type_4g : (bleDevbean.getWifiType() == 5 ? R.string.str_scan_type_wlan : R.string.str_scan_type_wifi)));
                                    viewBinding.tvWlantip.setVisibility(bleDevbean.getWifiType() == 5 ? View.VISIBLE : View.GONE);

                                    // Model pictures come from a JSON list of records cached under
                                    // "syncImagePath"; the first record whose name equals the
                                    // model is loaded into the picture view.
                                    String imagePath = SpUtils.get(act_device_add_devinfo.this, "syncImagePath", "");
                                    Type listType = new TypeToken<ArrayList<Record>>() {
                                    }.getType();
                                    ArrayList<Record> recordList = new ArrayList<>();
                                    // 未同步过图片路径时解析结果为 null
                                    ArrayList<Record> parsedList = new Gson().fromJson(imagePath, listType);
                                    if (parsedList != null)
                                        recordList.addAll(parsedList);
                                    for (Record record : recordList) {
                                        if (bleDevbean.getModel().equals(record.getName())) {
                                            // Skips the Glide load once the activity is finishing
                                            // or destroyed, since Glide rejects loads bound to a
                                            // destroyed activity.
                                            if (isFinishing() || isDestroyed())
                                                break;
                                            Glide.with(act_device_add_devinfo.this)
                                                    .load(record.getPath())
                                                    .fitCenter()
                                                    .into(viewBinding.ivDevPic);
                                            break;
                                        }
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String msg) {
                        runOnUiThread(() -> {
                            uploadLog(TAG, _uid, "isWarehousing onerror:" + code + ",msg:" + msg);
                            // Any error switches to the error state, hiding the info block and
                            // Next.
                            viewBinding.tvInfoError.setVisibility(View.VISIBLE);
                            viewBinding.llInfoSucc.setVisibility(View.GONE);
                            viewBinding.btnNext.setVisibility(View.GONE);

                            // Token errors show their message and then log out after 1500 ms,
                            // posted on the title view; other errors show a toast only when the
                            // mapped message is non-empty.
                            if (ErrorCodeUtils.isTokenError(code)) {
                                SysUtils.showToast(act_device_add_devinfo.this, ErrorCodeUtils.getTokenErrorCodeStr(act_device_add_devinfo.this, code, msg), Toast.LENGTH_LONG);
                                viewBinding.devinfoTop.tvTitle.postDelayed(() -> receviceLogout(), 1500);
                            } else {
                                String error = ErrorCodeUtils.getErrorCodeStr(act_device_add_devinfo.this, code, msg);
                                if (TextUtils.isEmpty(error))
                                    return;
                                SysUtils.showToast(act_device_add_devinfo.this, error, Toast.LENGTH_LONG);
                            }
                        });
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

}

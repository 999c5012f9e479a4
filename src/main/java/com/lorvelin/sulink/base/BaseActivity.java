/*
 * Base for the app's screens. onCreate inflates the subclass's view binding by reflection, fixes
 * the font scale, makes the system bars transparent, registers a connectivity receiver and an
 * in-app "exit" receiver, then calls initData; onDestroy unregisters both receivers and calls
 * DestroyEvent. Subclasses must extend this class directly, with their binding class as the type
 * argument, because the binding is found from the generic superclass. The exit broadcast sent by
 * receviceLogout finishes every live instance, so logout closes all screens before the login
 * screen opens. Shared helpers build JSON bodies, create a Retrofit service for the stored domain,
 * and post alarm, ad, log and device-control requests; most of them only print the result.
 */
package com.lorvelin.sulink.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.util.Consumer;
import androidx.viewbinding.ViewBinding;

import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.callback.IResultCallback;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.lorvelin.sulink.activity.act_login;
import com.lorvelin.sulink.entity.countryBean;
import com.lorvelin.sulink.retrofit.ApiCallback;
import com.lorvelin.sulink.retrofit.ApiClient;
import com.lorvelin.sulink.retrofit.ApiStores;
import com.lorvelin.sulink.utils.ConvertUtils;
import com.lorvelin.sulink.utils.LanguageUtils;
import com.lorvelin.sulink.utils.MD5Utils;
import com.lorvelin.sulink.utils.NetWorkReceiver;
import com.lorvelin.sulink.utils.SpUtils;
import com.lorvelin.sulink.utils.SysUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The network callback is left empty here; subclasses override onNetStatusChange to react when
 * netRec reports a connectivity change.
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity implements NetWorkReceiver.NetStatusInterface {

    /**
     * Stored before initData runs, so subclasses can read it there. onSaveInstanceState clears the
     * outgoing bundle, so a recreated activity finds no saved entries in it.
     */
    public Bundle savedInstance;
    /**
     * Set in onCreate. It stays null if the binding class has no static inflate(LayoutInflater) or
     * the call throws, because those exceptions are only printed.
     */
    protected T viewBinding;
    /**
     * Action of the in-app broadcast that finishes every BaseActivity still registered;
     * BaseFragment sends it too.
     */
    public static final String exit = "exit";

    /**
     * Registered with the exit filter in onCreate and unregistered in onDestroy, so every activity
     * alive when the broadcast arrives finishes.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(exit)) {
                System.gc();
                finish();
            }
        }
    };

    @Override
    protected void attachBaseContext(Context newBase) {
        // Passes the base context through LanguageUtils and attaches the context it returns, so
        // every resource lookup of this activity goes through that context.
        Context context = LanguageUtils.updateResources(newBase);
        super.attachBaseContext(context);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar();
        resetFontScale();
        // Reads the first type argument of the direct superclass. For example, class X extends
        // BaseActivity<ActXBinding> yields ActXBinding. If the superclass is not parameterized,
        // the cast throws ClassCastException, which the catch below does not handle.
        Type superClass = getClass().getGenericSuperclass();
        Class viewBindingClass = (Class) ((ParameterizedType) superClass).getActualTypeArguments()[0];
        try {
            // Generated binding classes declare inflate as static, so invoke below is given a null
            // receiver.
            Method method = viewBindingClass.getDeclaredMethod("inflate", LayoutInflater.class);
            viewBinding = (T) method.invoke(null, getLayoutInflater());
            setContentView(viewBinding.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        savedInstance = savedInstanceState;
        // NetWorkReceiver gets this activity as its NetStatusInterface and is registered for
        // CONNECTIVITY_ACTION.
        netRec = new NetWorkReceiver(this);
        IntentFilter itFilter = new IntentFilter();
        itFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netRec, itFilter, Context.RECEIVER_EXPORTED);
        IntentFilter filter = new IntentFilter(exit);
        filter.setPriority(1000);
        // The export flag argument exists from TIRAMISU on; NOT_EXPORTED keeps other apps from
        // delivering exit to this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        // initData runs only after the content view and both receivers are in place; LanguageUtils
        // is then applied to the activity itself once more.
        initData();
        LanguageUtils.updateResources(this);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies LanguageUtils each time the system delivers a new configuration, so the
        // resources pass through it again.
        LanguageUtils.updateResources(this);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // super writes the view and registry state into outState first; clearing it afterwards
        // means none of that state is restored on recreation.
        super.onSaveInstanceState(outState);
        // 不保存任何状态
        outState.clear();
    }

    /**
     * Called once from onCreate, after viewBinding and the receivers are set up.
     */
    public abstract void initData();

    public RequestBody getRequestBody(JSONObject obj) {
        // Serializes the fastjson object with toString and wraps it as an application/json OkHttp
        // body.
        return RequestBody.create(MediaType.parse("application/json"), obj.toString());
    }

    public ApiStores apiStores() {
        // Builds a new service on every call, using the base URL stored under "domainurl" and an
        // empty string if none was ever saved.
        return ApiClient.retrofit(SpUtils.get(this, "domainurl", "")).create(ApiStores.class);
    }

    @Override
    public void onNetStatusChange(NetWorkReceiver.NetType netType) {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Font scale is forced back to 1.0 on every resume, in case the configuration changed
        // while the activity was paused; subclasses then get ResumeEvent.
        super.onResume();
        resetFontScale();
        ResumeEvent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters both receivers registered in onCreate, then lets the subclass release its
        // own resources through DestroyEvent.
        unregisterReceiver(netRec);
        unregisterReceiver(receiver);
        DestroyEvent();
    }

    protected abstract void DestroyEvent();

    protected abstract void ResumeEvent();

    /**
     * Lazy cache that getCountrydate fills.
     */
    private List<countryBean> countrydata;

    //退回键监听事件
    protected void addBackPressedHandler(boolean need, Runnable runnable) {
        // The callback is bound to this activity's lifecycle. need sets whether it starts enabled,
        // and while enabled it replaces the default back handling with runnable. Each call adds
        // one more callback, and the most recently added enabled one handles back.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(need) {
            @Override
            public void handleOnBackPressed() {
                runnable.run();
            }
        });
    }

    /**
     * Created and registered in onCreate, unregistered in onDestroy.
     */
    private NetWorkReceiver netRec;

    // 国家代码json数据
    public List<countryBean> getCountrydate() {
        // Loads ChineseCountry.json from assets on first use and caches it. A non-empty cached
        // list is returned without reading again. If reading or parsing throws, the exception is
        // swallowed and the empty list is returned, so the next call tries again. If parseArray
        // returns null, the next call replaces it with a new empty list.
        if (countrydata == null) {
            countrydata = new ArrayList<>();
        }
        if (!countrydata.isEmpty()) return countrydata;
        try {
            String jsonstring = ConvertUtils.toString(getAssets().open("ChineseCountry.json"));
            countrydata = JSON.parseArray(jsonstring, countryBean.class);
        } catch (Exception e) {
        }
        return countrydata;
    }

    private void setStatusBar() {
        Window window = getWindow();
        //取消设置透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Lays content out behind the status and navigation bars and hides the navigation bar in
        // sticky immersive mode, where a swipe shows it only for a while. It also asks for dark
        // status-bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        window.setStatusBarColor(Color.TRANSPARENT);
        // Both bars are painted transparent, so the layout drawn behind them shows through.
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each ACTION_DOWN, hides the keyboard when a focused AppCompatEditText is touched
        // outside its bounds. The event is still passed on, so the touched view receives it as
        // usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                SysUtils.hideSoftKeyboard(BaseActivity.this, v);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    protected void resetFontScale() {
        // Sets fontScale to 1.0 on the live configuration and pushes a copy through
        // updateConfiguration, so text size ignores the user's system font setting.
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = 1.0f;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        Configuration newConfig = new Configuration(configuration);
        newConfig.fontScale = 1.0f;
        getResources().updateConfiguration(newConfig, dm);
    }

    public void receviceLogout() {
        // Order matters here. The offline request reads the push token, the username and the phone
        // from the SDK user while they still exist, and only then are the SDK's local data
        // deleted. The exit broadcast is limited to this package and finishes every BaseActivity;
        // finish() also closes this one directly.
        setalarmOffline();
        ZtAppSdk.getInstance().getUserManager().deleteAllLocalInfo();
        Intent intent = new Intent(exit);
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
        SysUtils.toActivity(BaseActivity.this, act_login.class, null);
        finish();
    }

    public void setalarmOnline() {
        // Registers this device for alarm pushes only when a push token is stored. It sends the
        // account, PushCode, the token, the id from getMqttClientId, the model, the OS and the
        // language, authenticated with the SDK user's token. Unlike getPhone, it does not check
        // that getLocalUserInfo() is non-null.
        String pushtoken = SpUtils.get(this, "PushToken", "");
        System.out.println("============pushtoken==main======" + pushtoken + ",appcpde:PushCode");
        if (!TextUtils.isEmpty(pushtoken)) {
            JSONObject alarmobj = new JSONObject();
            alarmobj.put("account", SpUtils.get(this, "username", ""));
            alarmobj.put("appCode", SpUtils.get(this, "PushCode", 0));
            alarmobj.put("cid", pushtoken);
            alarmobj.put("clientId", getMqttClientId());
            alarmobj.put("phoneModel", Build.BRAND + " " + Build.MODEL);
            alarmobj.put("osVersion", "Android" + Build.VERSION.RELEASE);
            alarmobj.put("language", SysUtils.getLocalStr(this));
            apiStores().net_alarmOnline(ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken(), getRequestBody(alarmobj)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ApiCallback() {
                @Override
                public void onSuccess(String res, String msg) {
                    System.out.println("------alarmOnline--->>>>>>onSuccess");
                }

                @Override
                public void onError(int code, String msg) {
                    System.out.println("------alarmOnline--->>>>>>onError");
                }

                @Override
                public void onFinish() {
                }
            });
        }
    }

    public void setalarmOffline() {
        // Counterpart of setalarmOnline, sent through the SDK's alarmOffLine instead of Retrofit;
        // it is skipped when no push token is stored, and the result is only printed.
        String pushtoken = SpUtils.get(this, "PushToken", "");
        if (!TextUtils.isEmpty(pushtoken)) {
            ZtAppSdk.getInstance().getUserManager().alarmOffLine(SpUtils.get(this, "username", ""), pushtoken, getMqttClientId(), (int) SpUtils.get(this, "PushCode", 0), new IResultCallback() {
                @Override
                public void onSuccess() {
                    System.out.println("------alarmOffline--->>>>>>onSuccess");
                }

                @Override
                public void onError(int code, String msg) {
                    System.out.println("------alarmOffline--->>>>>>onError");
                }
            });
        }
    }

    public String getMqttClientId() {
        // Returns "phone@suffix". The suffix is the last 8 characters of the Android ID, the whole
        // ID if it is shorter than 8, or the first 8 characters of a random UUID if the ID is
        // empty. For example, phone "555" and ID "0123456789abcdef" give "555@89abcdef". The UUID
        // branch gives a different value on each call.
        String androidid = SysUtils.getAndroidID(this);
        if (!TextUtils.isEmpty(androidid)) {
            if (androidid.length() < 8) return getPhone() + "@" + androidid;
            else
                return getPhone() + "@" + androidid.substring(androidid.length() - 8);
        }
        return getPhone() + "@" + UUID.randomUUID().toString().substring(0, 8);
    }

    private String getPhone() {
        // Stays empty when there is no local SDK user or the user has no phone, so the client id
        // then starts with "@".
        String phone = "";
        if (ZtAppSdk.getInstance().getUserManager().getLocalUserInfo() != null && ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getPhone() != null) {
            phone = ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getPhone();
        }
        return phone;
    }

    public void setAdReport(int type, int adtype, int adreporttype) {
        JSONObject adobject = new JSONObject();
        adobject.put("username", SpUtils.get(this, "username", ""));
        adobject.put("os", "Android" + Build.VERSION.RELEASE);
        // type 1 reports the platform "mediatom" and any other value "adscope". adreporttype 1, 2
        // and 3 map to display, click and loadfail; any other value sends no action field.
        if (type == 1) {
            adobject.put("advPlat", "mediatom");
        } else {
            adobject.put("advPlat", "adscope");
        }
        // appCode here is the manifest meta-data APP_CODE, not the stored PushCode used by the
        // alarm calls.
        adobject.put("appCode", SysUtils.getMetaValue(this, "APP_CODE"));
        adobject.put("appVersion", SysUtils.getVersionName(this));
        adobject.put("reportDate", SysUtils.getNowTimeWithYMD());
        switch (adreporttype) {
            case 1:
                adobject.put("action", "display");
                break;
            case 2:
                adobject.put("action", "click");
                break;
            case 3:
                adobject.put("action", "loadfail");
                break;
        }
        adobject.put("advType", adtype);
        adobject.put("phoneBrand", Build.BRAND + " " + Build.MODEL);
        apiStores().net_adReport(getRequestBody(adobject)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ApiCallback() {
            @Override
            public void onSuccess(String res, String msg) {
                System.out.println("------adReport--->>>>>>onSuccess");
            }

            @Override
            public void onError(int code, String msg) {
                System.out.println("------adReport--->>>>>>onError");
            }

            @Override
            public void onFinish() {
            }
        });
    }

    public void uploadLog(String page, String feature, String log) {
        // feature is sent under the key "uid"; no auth token is attached and the result is only
        // printed.
        JSONObject obj = new JSONObject();
        obj.put("page", page);
        obj.put("username", SpUtils.get(this, "username", ""));
        obj.put("uid", feature);
        obj.put("log", log);
        obj.put("time", SysUtils.getNowTimeWithYMDHMS());
        apiStores().net_uploadlog(getRequestBody(obj)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ApiCallback() {
            @Override
            public void onSuccess(String res, String msg) {
                System.out.println("------uploadLog--->>>>>>onSuccess");
            }

            @Override
            public void onError(int code, String msg) {
                System.out.println("------uploadLog--->>>>>>onError");
            }

            @Override
            public void onFinish() {
            }
        });
    }

    public void uploadSysAd(int id, int type) {
        // Posts id and type to net_adpopOperator without an auth token; the result is only
        // printed.
        JSONObject obj = new JSONObject();
        obj.put("id", id);
        obj.put("type", type);
        apiStores().net_adpopOperator(getRequestBody(obj)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ApiCallback() {
            @Override
            public void onSuccess(String res, String msg) {
                System.out.println("------uploadSysAd--->>>>>>onSuccess");
            }

            @Override
            public void onError(int code, String msg) {
                System.out.println("------uploadSysAd--->>>>>>onError");
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * 判断是否隐藏键盘（触摸点在输入框之外）
     *
     * @param v
     * @param event
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Only an AppCompatEditText counts. At activity dispatch, getX and getY are window
        // coordinates, the same space as getLocationInWindow. Because the comparisons are strict,
        // edges count as outside. For example, with left 100 and width 200, x 100 or x 300 hides
        // the keyboard and x 150 keeps it, if y is inside.
        if (v != null && (v instanceof AppCompatEditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left
                            + v.getWidth();
            return !(event.getX() > left)
                    || !(event.getX() < right)
                    || !(event.getY() > top)
                    || !(event.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    /********************* 设备控制指令下發  *************************************************/

    public void setContentWithMsgCall(String address, String uid, String dpkey, int usertype, boolean isget, Consumer<String> successConse, Consumer<Integer> errorConse) {

        /**
         * isget : 是否是获取
         */
        long mSetTranNumber = System.currentTimeMillis();
        // Builds a signed "transdata" request. msg holds the get/set command, time is the current
        // millis and uid is the target. The TreeMap keeps its keys sorted when MD5Utils signs them
        // with the APPKEY meta-data, and sign is added only after signing, so it is not part of
        // its own input.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        // For a set with dpkey "light" and usertype 1, msg carries method "set", type "light" and
        // data {"light":1}. A get sends only method and type.
        treeMap.put("msg", getIpcTransmitForGetJsonStr(isget, dpkey, new JSONObject().fluentPut(dpkey, usertype)));
        treeMap.put("time", mSetTranNumber);
        treeMap.put("type", "transdata");
        treeMap.put("uid", uid);

        String sign = MD5Utils.getMD5Signature(treeMap, SysUtils.getMetaValue(this, "APPKEY"));
        treeMap.put("sign", sign);

        // If address already starts with "http" it is used as is. Otherwise the APIPRE meta-data
        // is put in front of it, with one trailing "t" removed. For example, "pret" and "x" give
        // "prex/app/sendMsgCall".
        String sendprepre = SysUtils.getMetaValue(this, "APIPRE");
        apiStores().net_sendMsgCall((address.startsWith("http") ? "" : (sendprepre.endsWith("t") ? sendprepre.substring(0, sendprepre.length() - 1) : sendprepre)) + address + "/app/sendMsgCall", ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken(), treeMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ApiCallback() {

            @Override
            public void onSuccess(String res, String msg) {
                System.out.println("<setContentWithModel> res=" + res);
                // Only result 1 can succeed. If the reply has msg, its code must be 0: a get then
                // passes msg.data[dpkey] as a string and a set passes the whole reply. Without
                // msg, the whole reply is passed. Results 2, 3 and any other value each give
                // errorConse a fixed code of their own.
                JSONObject resobj = JSONObject.parseObject(res);
                if (resobj.getIntValue("result") == 1) {
                    if (resobj.containsKey("msg")) {
                        if (resobj.getJSONObject("msg").getIntValue("code") == 0) {
                            successConse.accept(isget ? resobj.getJSONObject("msg").getJSONObject("data").getString(dpkey) : res);
                        } else {
                            errorConse.accept(10191011);
                        }
                    } else {
                        successConse.accept(res);
                    }
                } else if (resobj.getIntValue("result") == 2) {
                    errorConse.accept(10141399);
                } else if (resobj.getIntValue("result") == 3) {
                    errorConse.accept(10141366);
                } else {
                    errorConse.accept(10141337);
                }
            }

            @Override
            public void onError(int code, String msg) {

                // Request failures all map to one fixed code; the code and message from the
                // callback are dropped.
                errorConse.accept(10191010);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    private String getIpcTransmitForGetJsonStr(boolean isget, String dpkey, JSONObject dataobj) {
        // Returns the command as a JSON string that becomes the msg field; only a set carries
        // data.
        JSONObject sendobj = new JSONObject();
        try {
            sendobj.put("method", isget ? "get" : "set");
            sendobj.put("type", dpkey);
            if (!isget) {
                sendobj.put("data", dataobj);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return sendobj.toString();
    }
}

/*
 * Handles password entry for three flows chosen by the "type" extra: quick registration,
 * forgotten-password reset and password change. The submit button is enabled only when both fields
 * have at least six characters. tonext checks that the two fields match, shows a loading dialog
 * and sends the request for the current type. Registration and reset then log in through tologin,
 * which stores the returned token and user and announces the login on EventBus. tologin then calls
 * getAdvert, which saves display flags and opens the main screen. A password change only confirms
 * and closes. Every failure path shares the same handling: token errors show a toast and log out
 * after 1.5 seconds; other errors show a mapped message unless it is empty.
 */
package com.lorvelin.sulink.activity.my;

import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.callback.IResultCallback;
import com.aidriving.library_core.platform.PlatformManager;
import com.aidriving.library_core.platform.bean.response.AdvertPolicy;
import com.aidriving.library_core.platform.bean.response.login.User;
import com.aidriving.library_core.utils.PreferenceManager;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.act_main;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.customView.Dialog_Loading;
import com.lorvelin.sulink.databinding.ActSetpasswordBinding;
import com.lorvelin.sulink.entity.countryBean;
import com.lorvelin.sulink.entity.eventBusEntity;
import com.lorvelin.sulink.retrofit.ApiCallback;
import com.lorvelin.sulink.utils.ErrorCodeUtils;
import com.lorvelin.sulink.utils.SpUtils;
import com.lorvelin.sulink.utils.SysUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class act_setpassword extends BaseActivity<ActSetpasswordBinding> {
    /**
     * Read once from SpUtils with "" as the default. It is sent as the account in registration and
     * login. In the reset flow, whether it contains "@" decides which SDK call is used.
     */
    private String username;
    private int type = 0;// 0:快速注册 1：忘记密码 2：修改密码
    /**
     * Created in initData with an empty message. It is shown in tonext before any request and
     * dismissed in each success or error callback of that request.
     */
    private Dialog_Loading loading;

    @Override
    protected void DestroyEvent() {

    }
    @Override
    protected void ResumeEvent() {

    }
    @Override
    public void initData() {
        // Falls back to 0, the registration flow, when the launching intent carries no "type"
        // extra.
        type = getIntent().getIntExtra("type",0);

        username = SpUtils.get(this,"username","");
        // The header spans the status bar plus a fixed dp50 dimension, so the left-aligned title
        // sits below the status bar.
        viewBinding.llSetpasswordTop.topArea.getLayoutParams().height = SysUtils.getStatusBarHeight(this)+getResources().getDimensionPixelOffset(R.dimen.dp50);
        viewBinding.llSetpasswordTop.tvTitle.setVisibility(View.GONE);
        viewBinding.llSetpasswordTop.tvLefttitle.setVisibility(View.VISIBLE);
        viewBinding.llSetpasswordTop.imgBack.setOnClickListener(view -> {
            finish();
        });
        // Only type 2 gets the change-password title and a plain OK button; types 0 and 1 show the
        // set-password title and the register-and-login label.
        viewBinding.llSetpasswordTop.tvLefttitle.setText(type == 2?R.string.my_update_pwd:R.string.setpassword);
        viewBinding.btnSubmit.setText(type == 2?R.string.ok:R.string.regist_and_login);
        loading = new Dialog_Loading(this,"");

        // Both password fields get the same restrictions, so the two entries are typed under
        // identical rules.
        SysUtils.disableCopyPaste(viewBinding.etPassword1);
        SysUtils.disableCopyPaste(viewBinding.etPassword2);
        SysUtils.setEditTextInhibitSpace(viewBinding.etPassword1,20);
        SysUtils.setEditTextInhibitSpace(viewBinding.etPassword2,20);

        viewBinding.ivEye1.setOnClickListener(view -> {
            viewBinding.ivEye1.setSelected(!viewBinding.ivEye1.isSelected());
            // Replacing the input type outright means the selected eye shows plain text, and
            // deselecting restores the password variation, which masks the characters again.
            viewBinding.etPassword1.setInputType(viewBinding.ivEye1.isSelected()?InputType.TYPE_CLASS_TEXT:InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
        });
        viewBinding.ivEye2.setOnClickListener(view -> {
            viewBinding.ivEye2.setSelected(!viewBinding.ivEye2.isSelected());
            viewBinding.etPassword2.setInputType(viewBinding.ivEye2.isSelected()?InputType.TYPE_CLASS_TEXT:InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
        });
        viewBinding.etPassword1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // onTextChanged receives this field's new text, while the other field is read from
                // its widget. Example: lengths 6 and 5 keep the button disabled; 6 and 6 enable
                // it. Only length is checked here; equality is checked in tonext.
                viewBinding.btnSubmit.setEnabled(viewBinding.etPassword2.getText().toString().length()>=6 && charSequence.toString().length()>=6);
            }

            @Override
            public void afterTextChanged(Editable editable) { }
        });
        viewBinding.etPassword2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Mirror of the first field's watcher, so editing either field re-evaluates the
                // same two-length condition.
                viewBinding.btnSubmit.setEnabled(viewBinding.etPassword1.getText().toString().length()>=6 && charSequence.toString().length()>=6);

            }

            @Override
            public void afterTextChanged(Editable editable) { }
        });
        viewBinding.btnSubmit.setOnClickListener(view -> {
            tonext();
        });
    }
    private void tonext() {
        String password = viewBinding.etPassword1.getText().toString();
        String password2 = viewBinding.etPassword2.getText().toString();

        // A mismatch returns before the keyboard is hidden, the button is disabled or the loading
        // dialog is shown, so the user can correct the fields and submit again.
        if (!password.equals(password2)) {
            SysUtils.showToast(this, getString(R.string.register_pwd_error), Toast.LENGTH_LONG);
            return;
        }

        SysUtils.hideSoftKeyboard(act_setpassword.this, viewBinding.etPassword1, viewBinding.etPassword2);
        // Disabling the button blocks duplicate submissions while a request is in flight. Each
        // success and error callback below turns it back on.
        viewBinding.btnSubmit.setEnabled(false);
        // The dialog is shown only when it is not already up and the activity is still alive,
        // since showing a dialog over a finishing activity can fail.
        if (loading != null && !loading.isShowing() && !this.isFinishing() && !this.isDestroyed()) {
            loading.show();
        }
        switch (type) {
            case 0:
                // The stored country supplies the calling and country codes. The profile fields
                // this flow does not collect are sent as empty strings.
                countryBean countryBean = SpUtils.getCountry(this);

                JSONObject params = new JSONObject();
                params.put("username", username);
                params.put("password", password);
                params.put("password2", password2);
                params.put("openid", "");
                params.put("sex", "");
                params.put("nickname", "");
                params.put("city", "");
                params.put("identityToken", "");
                params.put("callingCode", countryBean.getPhoneCode());
                params.put("countryCode", countryBean.getCountryCode());
                // The request runs on the IO scheduler and its callbacks are delivered on the main
                // thread, where the views are updated.
                apiStores().net_saveuser(getRequestBody(params))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ApiCallback() {
                            @Override
                            public void onSuccess(String model1111, String model2222) {
                                if (loading != null && loading.isShowing()) {
                                    loading.dismiss();
                                }
                                viewBinding.btnSubmit.setEnabled(true);
                                // password2 equals password at this point because tonext already
                                // returned on a mismatch, so either one logs the new account in.
                                tologin(password2);

                            }
                            @Override
                            public void onError(int errorCode, String msg) {
                                // A token error shows its toast, then posts receviceLogout 1500 ms
                                // later on the title view, which gives the toast time to appear.
                                // Other errors are mapped through ErrorCodeUtils, and an empty
                                // mapped message shows nothing.
                                runOnUiThread(() -> {
                                    if (loading != null && loading.isShowing()) {
                                        loading.dismiss();
                                    }
                                    viewBinding.btnSubmit.setEnabled(true);
                                    if (ErrorCodeUtils.isTokenError(errorCode)) {
                                        SysUtils.showToast(act_setpassword.this, ErrorCodeUtils.getTokenErrorCodeStr(act_setpassword.this, errorCode, msg), Toast.LENGTH_LONG);
                                        viewBinding.llSetpasswordTop.tvTitle.postDelayed(() -> {
                                            receviceLogout();
                                        }, 1500);
                                        return;
                                    }
                                    String newMsg = ErrorCodeUtils.getErrorCodeStr(act_setpassword.this, errorCode, msg);
                                    if (TextUtils.isEmpty(newMsg)) {
                                        return;
                                    }
                                    SysUtils.showToast(act_setpassword.this, newMsg, Toast.LENGTH_LONG);
                                });
                            }

                            @Override
                            public void onFinish() {
                            }
                        });
                break;
            case 1:
                // An "@" in the username sends the reset through updatePassword, which takes only
                // the two passwords. Any other username goes through setNewPassword together with
                // the username.
                if (username.contains("@")) {
                    //找回密码修改密码
                    ZtAppSdk.getInstance().getUserManager().updatePassword(password, password2, new IResultCallback() {
                        @Override
                        public void onSuccess() {
                            if (loading != null && loading.isShowing()) {
                                loading.dismiss();
                            }
                            viewBinding.btnSubmit.setEnabled(true);
                            tologin(password2);
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            runOnUiThread(() -> {
                                if (loading != null && loading.isShowing()) {
                                    loading.dismiss();
                                }
                                viewBinding.btnSubmit.setEnabled(true);
                                if (ErrorCodeUtils.isTokenError(errorCode)) {
                                    SysUtils.showToast(act_setpassword.this, ErrorCodeUtils.getTokenErrorCodeStr(act_setpassword.this, errorCode, msg), Toast.LENGTH_LONG);
                                    viewBinding.llSetpasswordTop.tvTitle.postDelayed(() -> {
                                        receviceLogout();
                                    }, 1500);
                                    return;
                                }
                                String newMsg = ErrorCodeUtils.getErrorCodeStr(act_setpassword.this, errorCode, msg);
                                if (TextUtils.isEmpty(newMsg)) {
                                    return;
                                }
                                SysUtils.showToast(act_setpassword.this, newMsg, Toast.LENGTH_LONG);
                            });
                        }
                    });
                } else {
                    //手机找回密码
                    ZtAppSdk.getInstance().getUserManager().setNewPassword(
                            username,
                            password,
                            password2,
                            new IResultCallback() {
                                @Override
                                public void onSuccess() {
                                    if (loading != null && loading.isShowing()) {
                                        loading.dismiss();
                                    }
                                    viewBinding.btnSubmit.setEnabled(true);
                                    tologin(password2);
                                }

                                @Override
                                public void onError(int errorCode, String msg) {
                                    runOnUiThread(() -> {
                                        if (loading != null && loading.isShowing()) {
                                            loading.dismiss();
                                        }
                                        viewBinding.btnSubmit.setEnabled(true);
                                        if (ErrorCodeUtils.isTokenError(errorCode)) {
                                            SysUtils.showToast(act_setpassword.this, ErrorCodeUtils.getTokenErrorCodeStr(act_setpassword.this, errorCode, msg), Toast.LENGTH_LONG);
                                            viewBinding.llSetpasswordTop.tvTitle.postDelayed(() -> {
                                                receviceLogout();
                                            }, 1500);
                                            return;
                                        }
                                        String newMsg = ErrorCodeUtils.getErrorCodeStr(act_setpassword.this, errorCode, msg);
                                        if (TextUtils.isEmpty(newMsg)) {
                                            return;
                                        }
                                        SysUtils.showToast(act_setpassword.this, newMsg, Toast.LENGTH_LONG);
                                    });
                                }
                            });
                }
                break;
            case 2:
                // Unlike types 0 and 1, a successful change does not log in again; it shows a
                // success toast and closes the screen.
                ZtAppSdk.getInstance().getUserManager().updatePassword(password, password2, new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        if (loading != null && loading.isShowing()) {
                            loading.dismiss();
                        }
                        viewBinding.btnSubmit.setEnabled(true);
                        SysUtils.showToast(act_setpassword.this, getString(R.string.success), Toast.LENGTH_LONG);
                        finish();
                    }
                    @Override
                    public void onError(int errorCode, String msg) {
                        runOnUiThread(() -> {
                            if (loading != null && loading.isShowing()) {
                                loading.dismiss();
                            }
                            viewBinding.btnSubmit.setEnabled(true);

                            if (ErrorCodeUtils.isTokenError(errorCode)) {
                                SysUtils.showToast(act_setpassword.this, ErrorCodeUtils.getTokenErrorCodeStr(act_setpassword.this, errorCode, msg), Toast.LENGTH_LONG);
                                viewBinding.llSetpasswordTop.tvTitle.postDelayed(() -> {
                                    receviceLogout();
                                }, 1500);
                                return;
                            }
                            String newMsg = ErrorCodeUtils.getErrorCodeStr(act_setpassword.this, errorCode, msg);
                            if (TextUtils.isEmpty(newMsg)) {
                                return;
                            }
                            SysUtils.showToast(act_setpassword.this, newMsg, Toast.LENGTH_LONG);
                        });
                    }
                });
                break;
        }
    }
    /**
     * Builds the login request from the stored country, app metadata and device brand and model.
     * The APP_CODE meta value is sent as both appId and appCode, and the username goes in the
     * "phone" field.
     */
    private void tologin(String pwd) {

        countryBean countryBean = SpUtils.getCountry(this);
        JSONObject params = new JSONObject();
        params.put("appId", SysUtils.getMetaValue(this, "APP_CODE"));
        params.put("appName", getString(R.string.app_name));
        params.put("packageName", getPackageName());
        params.put("appVersion", SysUtils.getVersionName(this));
        params.put("comeFrom", "Android");
        params.put("callingCode", countryBean.getPhoneCode());
        params.put("countryCode", countryBean.getCountryCode());
        params.put("cid", "");
        params.put("appCode", SysUtils.getMetaValue(this, "APP_CODE"));
        params.put("phoneModel", Build.BRAND + " " + Build.MODEL);
        params.put("phone", username);
        params.put("password", pwd);

        apiStores().app_user_login(getRequestBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback() {
                    @Override
                    public void onSuccess(String data, String model2222) {
                        runOnUiThread(() -> {
                            // The "user" object is parsed with fastjson, while "advertPolicy" is
                            // parsed with Gson into a List. Gson builds an ArrayList for a List
                            // type, which is what the cast expects.
                            JSONObject jsonObject = JSONObject.parseObject(data);
                            User user = JSONObject.parseObject(jsonObject.getString("user"), User.class);
                            user.setAdvertPolicy((ArrayList<AdvertPolicy>) new Gson().fromJson(jsonObject.getString("advertPolicy"), new TypeToken<List<AdvertPolicy>>() {
                            }.getType()));
                            // The new token is set on PlatformManager and in preferences, and the
                            // SDK's local user is updated, all before getAdvert runs. getAdvert
                            // reads its token from that updated local user, so this order must be
                            // kept.
                            PlatformManager.setToken(user.getToken());  //配置好新的token
                            PreferenceManager.getInstance().setToken(user.getToken());
                            PreferenceManager.getInstance().setUser(user);
                            ZtAppSdk.getInstance().getUserManager().updateLocalUserInfo(user);
                            // Other screens subscribed on the default EventBus receive this
                            // "0login_finish" event to learn that login completed.
                            EventBus.getDefault().post(new eventBusEntity(0, "0login_finish", null, null));
                            getAdvert();
                        });
                    }
                    @Override
                    public void onError(int errorCode, String msg) {
                        // The loading dialog was already dismissed before tologin was called. On
                        // failure the user simply stays on this screen with the shown message.
                        runOnUiThread(() -> {
                            if (ErrorCodeUtils.isTokenError(errorCode)) {
                                SysUtils.showToast(act_setpassword.this, ErrorCodeUtils.getTokenErrorCodeStr(act_setpassword.this, errorCode, msg), Toast.LENGTH_LONG);
                                viewBinding.llSetpasswordTop.tvTitle.postDelayed(() -> {
                                    receviceLogout();
                                }, 1500);
                                return;
                            }
                            String newMsg = ErrorCodeUtils.getErrorCodeStr(act_setpassword.this, errorCode, msg);
                            if (TextUtils.isEmpty(newMsg)) {
                                return;
                            }
                            SysUtils.showToast(act_setpassword.this, newMsg, Toast.LENGTH_LONG);
                        });
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }
    private void getAdvert(){
        // The token comes from the SDK's local user info that tologin just updated.
        apiStores().net_advert(ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback() {
                    @Override
                    public void onSuccess(String msg, String model) {
                        JSONObject data = JSONObject.parseObject(msg);
                        // The two optional flags are written only when the response contains them,
                        // so any values stored earlier are kept otherwise.
                        if (data.containsKey("userUpdatePolicy")){
                            SpUtils.put(act_setpassword.this,"isShowADS_manual",data.getInteger("userUpdatePolicy"));
                        }

                        if (data.containsKey("shortPlayEnabled")){
                            SpUtils.put(act_setpassword.this,"isShowDiscover",data.getInteger("shortPlayEnabled"));
                        }

                        // Each entry's isOpen value is joined with a trailing comma. Example:
                        // entries with isOpen 1 and 0 give "1,0,", and an empty array stores "".
                        JSONArray array = data.getJSONArray("data");
                        StringBuilder isShowADS = new StringBuilder();
                        for (int i = 0; i < array.size(); i++) {
                            isShowADS.append(array.getJSONObject(i).getInteger("isOpen")).append(",");
                        }
                        SpUtils.put(act_setpassword.this,"isShowADS",isShowADS.toString());
                        // This screen finishes after opening the main screen, so Back from the
                        // main screen does not return here.
                        SysUtils.toActivity(act_setpassword.this, act_main.class, null);
                        finish();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        // The error path also opens the main screen, so a failed advert request
                        // never blocks entry after a successful login; the stored flags just keep
                        // their earlier values.
                        SysUtils.toActivity(act_setpassword.this, act_main.class, null);
                        finish();
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

}

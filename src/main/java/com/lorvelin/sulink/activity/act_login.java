/*
 * Runs the login screen. The user picks a country, which sets the API host and the input mode:
 * phone for CN, phone-or-email for VN, and email for any other country. The user can then sign in
 * by password, SMS code, one-tap carrier verification or a Google ID token. Each successful login
 * stores the user and token, then calls getAdvert, which saves ad settings, opens act_main and
 * finishes this activity. The fields inputType and isCodeLogin are shared by setETStatus and
 * toLogin: one lays out the fields and the other validates them. count and handler drive the
 * resend countdown, and initData, ResumeEvent and DestroyEvent bracket the EventBus registration
 * and pending handler messages.
 */
package com.lorvelin.sulink.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.credentials.Credential;
import androidx.credentials.CredentialManager;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CustomCredential;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.GetCredentialCancellationException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.GetCredentialInterruptedException;
import androidx.credentials.exceptions.NoCredentialException;
import androidx.lifecycle.Lifecycle;

import cn.fly.FlySDK;
import cn.fly.verify.FlyVerify;
import cn.fly.verify.PreVerifyCallback;
import cn.fly.verify.VerifyCallback;
import cn.fly.verify.common.exception.VerifyException;
import cn.fly.verify.datatype.UiSettings;
import cn.fly.verify.datatype.VerifyResult;

import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.callback.IIntCallback;
import com.aidriving.library_core.callback.ILoginCallback;
import com.aidriving.library_core.platform.PlatformManager;
import com.aidriving.library_core.platform.bean.response.AdvertPolicy;
import com.aidriving.library_core.platform.bean.response.login.User;
import com.aidriving.library_core.utils.PreferenceManager;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorvelin.sulink.MainApplication;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.my.act_webview;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.customView.Dialog_AlterSheet;
import com.lorvelin.sulink.customView.Dialog_Loading;
import com.lorvelin.sulink.customView.Dialog_SelectCountry;
import com.lorvelin.sulink.databinding.ActLoginBinding;
import com.lorvelin.sulink.entity.countryBean;
import com.lorvelin.sulink.entity.eventBusEntity;
import com.lorvelin.sulink.entity.sysAdBean;
import com.lorvelin.sulink.retrofit.ApiCallback;
import com.lorvelin.sulink.utils.ErrorCodeUtils;
import com.lorvelin.sulink.utils.SpUtils;
import com.lorvelin.sulink.utils.SysUtils;
import com.google.android.libraries.identity.googleid.GetGoogleIdOption;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity bound to ActLoginBinding through BaseActivity; initData, ResumeEvent and DestroyEvent
 * override the base class hooks and hold all setup and teardown.
 */
public class act_login extends BaseActivity<ActLoginBinding> {
    private static final String TAG = act_login.class.getSimpleName();

    private Dialog_Loading loading;
    /**
     * Length in seconds of the SMS resend countdown; count starts here and is reset to it whenever
     * the countdown ends.
     */
    private static final int TOTAL = 120;
    /**
     * Seconds left on the countdown; only handleMessage changes it, so it stays at TOTAL while no
     * countdown runs.
     */
    private int count = TOTAL;
    /**
     * Main-looper handler that drives the countdown one message per second; its pending messages
     * are cleared in DestroyEvent.
     */
    private Handler handler;

    /**
     * Input mode: 0 is phone-only (country CN), 2 is phone-or-email (VN), 1 is email for every
     * other country; set by the country dialog and by ResumeEvent.
     */
    private int inputType=0;
    /**
     * True when the password field holds an SMS code instead of a password; the email branch of
     * setETStatus forces it back to false, so it can only stay true in phone mode.
     */
    private boolean isCodeLogin=false;

    @Override
    public void initData() {
        // Registration is undone in DestroyEvent; while registered, onEvent can close this screen.
        EventBus.getDefault().register(this);
        // Drops the application's MQTT connection as soon as the login screen is set up; nothing
        // in this class reconnects it.
        MainApplication.getInstance().disConnectMqtt();

        // Sizes the top spacer to the status bar height so the layout starts below it.
        viewBinding.llLoginTop.topArea.getLayoutParams().height = SysUtils.getStatusBarHeight(this);
        viewBinding.llLoginTop.llTitle.setVisibility(View.GONE);

        loading = new Dialog_Loading(this, "");

        // Bound to the main looper, so handleMessage may touch views directly.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Each message takes one second off; the first message arrives right after a code
                // is sent, so the label starts at 119s and ends at 1s.
                count--;
                // While time remains, show it and schedule the next tick 1000 ms later; at zero,
                // restore the label, reset count to 120 and re-enable the button that getCode
                // disabled.
                if (count > 0) {
                    viewBinding.tvCode.setText(count + "s");
                    handler.sendEmptyMessageDelayed(0, 1000);
                } else {
                    viewBinding.tvCode.setText(getString(R.string.get_verify_code));
                    count = TOTAL;
                    viewBinding.tvCode.setEnabled(true);
                }
            }
        };

        // Copy and paste are blocked on both the account and password fields.
        SysUtils.disableCopyPaste(viewBinding.etUsername);
        SysUtils.disableCopyPaste(viewBinding.etPass);

        viewBinding.etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Login is enabled only when the password has at least 6 characters and the
                // account at least 8; each watcher reads the other field's current text because
                // only its own text is passed in. Example: an 11-digit phone number with a
                // 5-character password leaves the button disabled.
                viewBinding.btnLogin.setEnabled(viewBinding.etPass.getText().toString().length()>=6 && s.toString().length()>=8);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        viewBinding.etPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same 8-and-6 rule as the account watcher, seen from the password side;
                // setETStatus applies it once more after it rewrites the fields.
                viewBinding.btnLogin.setEnabled(viewBinding.etUsername.getText().toString().length()>=8 &&s.toString().length()>=6);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });



        // A user-opened country dialog can be dismissed, unlike the forced one shown at startup
        // when no country is stored.
        viewBinding.tvLocate.setOnClickListener(v -> {
            showDialog_SelectCountry(true);
        });

        // A selected eye means a visible plain-text password; unselected switches back to the
        // masked password variation.
        viewBinding.ivEye.setOnClickListener(v -> {
            viewBinding.ivEye.setSelected(!viewBinding.ivEye.isSelected());
            //设置输入框的输入类型为密码输入类型
            viewBinding.etPass.setInputType(!viewBinding.ivEye.isSelected() ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_TEXT);
        });

        // Sends whatever is in the account field; getCode checks that it is a valid phone number
        // before any request.
        viewBinding.tvCode.setOnClickListener(v -> getCode(viewBinding.etUsername.getText().toString()));

        viewBinding.tvAgreeUser.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The page URL is the PrivacyURL meta-data value plus protocolcn or protocolen, chosen
            // by whether the locale string starts with "zh", plus ".html"; a "zh_CN" locale loads
            // protocolcn.html.
            bundle.putString("url_content", SysUtils.getMetaValue(this, "PrivacyURL") + (SysUtils.getLocalStr(this).startsWith("zh") ? "protocolcn" : "protocolen") + ".html");
            SysUtils.toActivity(this, act_webview.class, bundle);
        });

        viewBinding.tvAgreeDelegate.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Same URL scheme as the user agreement link, but with privacycn or privacyen.
            bundle.putString("url_content", SysUtils.getMetaValue(this, "PrivacyURL") + (SysUtils.getLocalStr(this).startsWith("zh") ? "privacycn" : "privacyen") + ".html");
            SysUtils.toActivity(this, act_webview.class, bundle);
        });

        // The agreement state is saved as "agreedelegate" on every toggle, ResumeEvent restores
        // it, and password login, code login, one-tap login and Google sign-in all refuse to start
        // while it is unselected.
        viewBinding.ivAgree.setOnClickListener(v -> {
            viewBinding.ivAgree.setSelected(!viewBinding.ivAgree.isSelected());
            SpUtils.put(this, "agreedelegate", viewBinding.ivAgree.isSelected());
        });

        viewBinding.tvAgree.setOnClickListener(v -> {
            // The label forwards to the checkbox through performClick, so the saved preference is
            // updated as well.
            viewBinding.ivAgree.performClick();
        });

        viewBinding.tvRememberPass.setOnClickListener(v -> {
            // Only toggles the visual state; the choice is saved as "isrememberPass" after a
            // successful password login.
            viewBinding.tvRememberPass.setSelected(!viewBinding.tvRememberPass.isSelected());
        });

        viewBinding.tvRegister.setOnClickListener(v -> {//注册
            Bundle bundle = new Bundle();
            // Registration and password reset open the same activity, told apart by type 0 and
            // type 1.
            bundle.putInt("type", 0);
            SysUtils.toActivity(this, act_registorforget.class, bundle);
        });
        viewBinding.tvCodelogin.setOnClickListener(v -> {//验证码登陆
            //切换账号登陆方式
            isCodeLogin=!isCodeLogin;
            // isManual is true here, so setETStatus rewrites the password field: empty in code
            // mode, the remembered password or empty in password mode.
            setETStatus(inputType,isCodeLogin,true,false);
        });

        viewBinding.tvForget.setOnClickListener(v -> {//忘记密码
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            SysUtils.toActivity(this, act_registorforget.class, bundle);
        });
        viewBinding.btnLogin.setOnClickListener(v -> {//登陆
            toLogin();
        });

        viewBinding.tvLoginWx.setOnClickListener(v -> {//微信登陆

        });

        viewBinding.tvLoginGoogle.setOnClickListener(v -> {//谷歌登陆

            //去谷歌登陆
            toGoogleSignIn();
        });

        viewBinding.tvLoginPhone.setOnClickListener(v -> {//一键登陆
            // One-tap login requires the agreement to be ticked before carrier verification
            // starts.
            if (!viewBinding.ivAgree.isSelected()) {
                SysUtils.showToast(this, getString(R.string.noread_protocol_tip), Toast.LENGTH_LONG);
                return;
            }
            flyPreLogin();
        });
        // Fetches the review status and preloads ads against the current host; the country dialog
        // calls it again after it changes the host.
        getisviewer();


        // With no saved country the dialog cannot be dismissed, so a country, and with it a host,
        // is chosen before any login.
        if (TextUtils.isEmpty(SpUtils.getCountry(this).getCountryCode())) {
            showDialog_SelectCountry(false);
        }
    }

    /**
     * Shows the country list with the saved country preselected; isCancelable controls both the
     * back key and outside touches.
     */
    private void showDialog_SelectCountry(boolean isCancelable) {
        new Dialog_SelectCountry(this)
                .setCancelable(isCancelable).setCanceledOnTouchOutside(isCancelable)
                .setDataClick(SpUtils.getCountry(act_login.this), getCountrydate(), (bean, isSure) -> {
                    // Only a confirmed choice changes anything; a cancelled dialog keeps the
                    // current country and host.
                    if (!isSure) return;
                    // The rest is posted to the button's view queue, so it runs on the UI thread
                    // after the dialog callback returns.
                    viewBinding.btnLogin.post(() -> {
                        SpUtils.saveCountry(act_login.this, bean);
                        // Host is APIPRE meta-data, the country's server name in lower case, a
                        // hyphen, then APIURL meta-data; a server of "EU" gives APIPRE + "eu-" +
                        // APIURL. ResumeEvent builds the same string from the saved country.
                        String thisurl=SysUtils.getMetaValue(act_login.this,"APIPRE") + bean.getServer().toLowerCase() + "-" + SysUtils.getMetaValue(act_login.this,"APIURL");
                        SpUtils.put(act_login.this,"domainurl",thisurl);
                        // Saved as "domainurl" and pushed to the SDK so later requests go to the
                        // new server.
                        ZtAppSdk.getInstance().changeHost(thisurl);
                        viewBinding.tvLocate.setText(SysUtils.getCountryLocalStr(act_login.this, bean));
                        // CN maps to phone-only, VN to phone-or-email, and any other code to
                        // email; ResumeEvent uses the same mapping.
                        if (bean.getCountryCode().equals("CN")) {
                            inputType=0;
                        } else if (bean.getCountryCode().equals("VN")) {
                            inputType=2;
                        }else{
                            inputType=1;
                        }
                        // isChangeCountry clears the account field, since an account typed for the
                        // old country's format no longer fits.
                        setETStatus(inputType, isCodeLogin, false, true);

                        // Runs again so the review status and ad list come from the newly selected
                        // server.
                        getisviewer();
                    });
                }).show();
    }

    /**
     * Reconfigures both fields and the visible login options for the given mode. isManual means
     * the user just toggled code login, so the password field is always rewritten. isChangeCountry
     * clears the account field; otherwise the saved username fills it only when it is empty. The
     * login button state is recomputed at the end.
     */
    private void setETStatus(int inputType,boolean isCodeLogin,boolean isManual,boolean isChangeCountry){
        if(inputType==0){//手机输入
            // Phone mode caps the account at 11 characters with spaces blocked, and caps the
            // password field at 6 for a code or 20 for a password.
            SysUtils.setEditTextInhibitSpace(viewBinding.etUsername, 11);//账号框的输入类型为不能输入空格的类型
            viewBinding.etUsername.setInputType(InputType.TYPE_CLASS_NUMBER);
            viewBinding.etUsername.setHint(R.string.please_input_phone_number);
            SysUtils.setEditTextInhibitSpace(viewBinding.etPass, isCodeLogin?6:20);//密码框的输入类型为不能输入空格的类型

            // In code mode the eye is hidden and the get-code button shown; in password mode the
            // reverse.
            viewBinding.ivEye.setVisibility(isCodeLogin?View.GONE:View.VISIBLE);
            viewBinding.tvCode.setVisibility(isCodeLogin?View.VISIBLE:View.GONE);

            // Resetting the eye keeps it consistent with the masked input type set on the next
            // line.
            viewBinding.ivEye.setSelected(false);
            viewBinding.etPass.setInputType(isCodeLogin?InputType.TYPE_CLASS_NUMBER:InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

            viewBinding.etPass.setHint(isCodeLogin?R.string.please_input_verify_code:R.string.please_input_pwd_hint);

            // Password reset applies only to password mode; the auto-register tip applies only to
            // code mode.
            viewBinding.tvForget.setVisibility(isCodeLogin?View.GONE:View.VISIBLE);

            viewBinding.tvAutoRegisterTip.setVisibility(isCodeLogin?View.VISIBLE:View.GONE);

            // Phone mode offers one-tap login and the code-login toggle but never Google sign-in.
            viewBinding.tvLoginWx.setVisibility(View.GONE);
            viewBinding.tvLoginGoogle.setVisibility(View.GONE);
            viewBinding.tvLoginPhone.setVisibility(View.VISIBLE);
            viewBinding.tvCodelogin.setVisibility(View.VISIBLE);

            viewBinding.tvLoginPhoneTip.setVisibility(View.VISIBLE);

        }else{//邮箱输入
            // Email and phone-or-email modes allow up to 50 characters for the account and 20 for
            // the password.
            SysUtils.setEditTextInhibitSpace(viewBinding.etUsername, 50);//账号框的输入类型为不能输入空格的类型
            SysUtils.setEditTextInhibitSpace(viewBinding.etPass, 20);//密码框的输入类型为不能输入空格的类型

            viewBinding.etUsername.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            viewBinding.ivEye.setVisibility(View.VISIBLE);
            viewBinding.tvCode.setVisibility(View.GONE);

            viewBinding.ivEye.setSelected(false);
            viewBinding.etPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

            // inputType 1 asks for an email; inputType 2 asks for a phone number or email.
            viewBinding.etUsername.setHint(inputType==1?R.string.please_input_email:R.string.please_input_phoneemail);
            viewBinding.etPass.setHint(R.string.please_input_pwd_hint);

            viewBinding.tvForget.setVisibility(View.VISIBLE);
            viewBinding.tvAutoRegisterTip.setVisibility(View.GONE);
            viewBinding.tvRememberPass.setVisibility(View.VISIBLE);

            viewBinding.tvLoginWx.setVisibility(View.GONE);

            // Google sign-in is offered only when Google Play services are available on the
            // device.
            viewBinding.tvLoginGoogle.setVisibility(SysUtils.isGooglePlayServices(this)?View.VISIBLE:View.GONE);
            viewBinding.tvLoginPhone.setVisibility(View.GONE);
            viewBinding.tvLoginPhoneTip.setVisibility(View.GONE);
            viewBinding.tvCodelogin.setVisibility(View.GONE);//邮箱无验证码登陆
            // Sets both the parameter and the field, so the rest of this method and later calls to
            // toLogin treat the screen as password login.
            isCodeLogin = this.isCodeLogin = false;
        }

        // Saved by each successful login: the typed account for password and code login, the
        // returned phone for third-party login.
        String USERNAME = SpUtils.get(act_login.this, "username", "");
        // A non-empty account field is kept unless the country changed, so returning to the screen
        // does not overwrite what was typed.
        if (Objects.requireNonNull(viewBinding.etUsername.getText()).toString().isEmpty()&&!isChangeCountry) {
            viewBinding.etUsername.setText(USERNAME);
        }else if(isChangeCountry){
            viewBinding.etUsername.setText("");
        }

        String rememberPass = SpUtils.get(act_login.this, "rememberPass", "");
        boolean isrememberPass = SpUtils.get(act_login.this, "isrememberPass", false);

        // Manual toggle: code mode always starts empty, and password mode shows the remembered
        // password only when remembering was on.
        if(isManual){
            viewBinding.etPass.setText(isCodeLogin?"":(isrememberPass ? rememberPass : ""));
        }else{
            // On resume or country change the password is only filled when in password mode and
            // the field is empty, so a partly typed password is not replaced.
            if(!isCodeLogin && viewBinding.etPass.getText().toString().isEmpty()){
                if (isrememberPass) {
                    viewBinding.etPass.setText(rememberPass);
                }else{
                    viewBinding.etPass.setText("");
                }
            }
        }
        // Applies the same 8-and-6 rule as the text watchers once the fields have been rewritten;
        // an 11-digit saved phone number with a remembered 8-character password enables the
        // button.
        viewBinding.btnLogin.setEnabled(viewBinding.etUsername.getText().toString().length()>=8&&viewBinding.etPass.getText().toString().length()>=6);
    }

    /**
     * Validates the phone number, disables the get-code button and shows the loading dialog, then
     * requests an SMS code for the phone and the saved country's calling code. On success the
     * countdown starts and the button stays disabled until it ends; on error the button is
     * re-enabled at once.
     */
    private void getCode(String username) {
        if (username.isEmpty()) {
            SysUtils.showToast(this, getString(R.string.please_input_phone_number), Toast.LENGTH_LONG);
            return;
        }
        if (!SysUtils.isMobile(username)) {
            SysUtils.showToast(this, getString(R.string.phone_error), Toast.LENGTH_LONG);
            return;
        }
        // Disabled before the request, so repeated taps cannot send several codes while one is in
        // flight.
        viewBinding.tvCode.setEnabled(false);
        if (null != loading && !loading.isShowing()) {
            loading.show();
        }
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("phone", username);
        maps.put("callingCode", SpUtils.getCountry(this).getPhoneCode());
        apiStores().net_forget_sendcode(maps)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        if (null != loading && loading.isShowing()) {
                            loading.dismiss();
                        }
                        // The first message is sent without delay, which takes count straight to
                        // 119 and starts the one-second ticks.
                        handler.sendEmptyMessage(0);
                        SysUtils.showToast(act_login.this, getString(R.string.sendcode), Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (null != loading && loading.isShowing()) {
                            loading.dismiss();
                        }
                        viewBinding.tvCode.setEnabled(true);
                        SysUtils.showToast(act_login.this, ErrorCodeUtils.getErrorCodeStr(act_login.this, code, msg), Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Validates the form in order, and the first failing check shows a toast and returns. Then it
     * hides the keyboard, disables the button and shows loading. Code login goes through the SDK's
     * loginByCode; password login posts a JSON body to app_user_login. Either success ends in
     * getAdvert, which dismisses the loading dialog.
     */
    private void toLogin() {
        String etname = viewBinding.etUsername.getText().toString();
        String etpass = viewBinding.etPass.getText().toString();

        if (etname.isEmpty()) {
            // The empty-account message depends on the mode: email for 1, phone for 0,
            // phone-or-email for 2.
            SysUtils.showToast(this, getString(inputType == 1 ? R.string.please_input_email : inputType==0?R.string.please_input_phone_number:R.string.please_input_phoneemail), Toast.LENGTH_LONG);
            return;
        }
        if (etpass.isEmpty()) {
            SysUtils.showToast(this, getString(isCodeLogin ? R.string.please_input_verify_code : R.string.please_input_pwd_hint), Toast.LENGTH_LONG);
            return;
        }
        // The phone format is checked only in mode 0 and the "@" only in mode 1; mode 2 gets no
        // format check.
        if(inputType==0 && !SysUtils.isMobile(etname)){
            SysUtils.showToast(this, getString(R.string.phone_error), Toast.LENGTH_LONG);
            return;
        }

        if (inputType == 1 && !etname.contains("@")) {
            SysUtils.showToast(this, getString(R.string.email_error), Toast.LENGTH_LONG);
            return;
        }
        // Both modes require at least 6 characters and differ only in the message shown.
        if (!isCodeLogin && etpass.length() < 6) {
            SysUtils.showToast(this, getString(R.string.please_input_login_pwd), Toast.LENGTH_LONG);
            return;
        }
        if (isCodeLogin && etpass.length() < 6) {
            SysUtils.showToast(this, getString(R.string.code_error), Toast.LENGTH_LONG);
            return;
        }
        // The agreement is checked last, after every field check has passed.
        if (!viewBinding.ivAgree.isSelected()) {
            SysUtils.showToast(this, getString(R.string.noread_protocol_tip), Toast.LENGTH_LONG);
            return;
        }

        SysUtils.hideSoftKeyboard(this, viewBinding.etUsername, viewBinding.etPass);

        // Stays disabled until a success or error callback re-enables it.
        viewBinding.btnLogin.setEnabled(false);
        if (null != loading && !loading.isShowing()) {
            loading.show();
        }

        if (isCodeLogin) {
            ZtAppSdk.getInstance().getUserManager().loginByCode(etname, etpass, new ILoginCallback() {
                @Override
                public void onSuccess(User user) {
                    // The loading dialog stays up here and is dismissed by getAdvert, which also
                    // reads the token that this update stores.
                    ZtAppSdk.getInstance().getUserManager().updateLocalUserInfo(user);
                    viewBinding.btnLogin.setEnabled(true);
                    SpUtils.put(act_login.this, "username", etname);

                    getAdvert();
                }

                @Override
                public void onError(int code, String msg) {
                    // The error handling is run through runOnUiThread because it touches views and
                    // dialogs.
                    runOnUiThread(() -> {
                        if (null != loading && loading.isShowing()) {
                            loading.dismiss();
                        }
                        viewBinding.btnLogin.setEnabled(true);
                        // For token errors the message is shown and receviceLogout runs 1500 ms
                        // later; for other errors, an empty message from ErrorCodeUtils means
                        // nothing is shown.
                        if (ErrorCodeUtils.isTokenError(code)) {
                            SysUtils.showToast(act_login.this, ErrorCodeUtils.getTokenErrorCodeStr(act_login.this, code, msg), Toast.LENGTH_LONG);
                            viewBinding.llLoginTop.tvTitle.postDelayed(() -> {
                                receviceLogout();
                            }, 1500);
                        } else {
                            String errorStr = ErrorCodeUtils.getErrorCodeStr(act_login.this, code, msg);
                            if (TextUtils.isEmpty(errorStr)) return;
                            SysUtils.showToast(getApplicationContext(), errorStr, Toast.LENGTH_LONG);
                        }
                    });
                }
            });
        } else {
            // The body carries app identity, the saved country's calling and country codes, and
            // device brand plus model; the typed account goes under "phone" in every mode,
            // including email.
            countryBean countryBean = SpUtils.getCountry(this);
            JSONObject object = new JSONObject();
            object.put("appId", SysUtils.getMetaValue(this,"APP_CODE"));
            object.put("appName", getString(R.string.app_name));
            object.put("packageName", getPackageName());
            object.put("appVersion", SysUtils.getVersionName(this));
            object.put("comeFrom", "Android");
            object.put("callingCode", countryBean.getPhoneCode());
            object.put("countryCode", countryBean.getCountryCode());
            object.put("cid", "");
            object.put("appCode", SysUtils.getMetaValue(this,"APP_CODE"));
            object.put("phoneModel", Build.BRAND + " " + Build.MODEL);
            object.put("phone", etname);
            object.put("password", etpass);
            apiStores().app_user_login(getRequestBody(object))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new ApiCallback() {
                        @Override
                        public void onSuccess(String data, String msg) {
                            runOnUiThread(() -> {
                                // The response's "user" object is parsed with fastjson, while its
                                // "advertPolicy" array is parsed with Gson into a list attached to
                                // the user before the user is stored.
                                JSONObject jsonObject = JSONObject.parseObject(data);
                                User user = JSONObject.parseObject(jsonObject.getString("user"), User.class);

                                Gson gs = new Gson();
                                ArrayList<AdvertPolicy> list = gs.fromJson(jsonObject.getString("advertPolicy"), new TypeToken<List<AdvertPolicy>>() {}.getType());
                                user.setAdvertPolicy(list);

                                // The token is set both on PlatformManager and in
                                // PreferenceManager, then the user is saved in PreferenceManager
                                // and the SDK's local user info.
                                PlatformManager.setToken(user.getToken());
                                PreferenceManager.getInstance().setToken(user.getToken());

                                PreferenceManager.getInstance().setUser(user);
                                ZtAppSdk.getInstance().getUserManager().updateLocalUserInfo(user);
                                viewBinding.btnLogin.setEnabled(true);
                                SpUtils.put(act_login.this, "username", etname);
                                // The remember choice is saved with the password, or with an empty
                                // string when off; setETStatus reads both keys to refill the
                                // password field.
                                SpUtils.put(act_login.this,"isrememberPass",viewBinding.tvRememberPass.isSelected());
                                if(viewBinding.tvRememberPass.isSelected()){
                                    SpUtils.put(act_login.this, "rememberPass", etpass);
                                }else{
                                    SpUtils.put(act_login.this, "rememberPass", "");
                                }

                                getAdvert();
                            });
                        }


                        @Override
                        public void onError(int code, String msg) {
                            runOnUiThread(() -> {
                                if (null != loading && loading.isShowing()) {
                                    loading.dismiss();
                                }
                                viewBinding.btnLogin.setEnabled(true);
                                if (ErrorCodeUtils.isTokenError(code)) {
                                    SysUtils.showToast(act_login.this, ErrorCodeUtils.getTokenErrorCodeStr(act_login.this, code, msg), Toast.LENGTH_LONG);
                                    viewBinding.llLoginTop.tvTitle.postDelayed(() -> {
                                        receviceLogout();
                                    }, 1500);
                                } else {
                                    String errorStr = ErrorCodeUtils.getErrorCodeStr(act_login.this, code, msg);
                                    if (TextUtils.isEmpty(errorStr)) return;
                                    // These two codes show the message in a dialog that cannot be
                                    // cancelled instead of a toast.
                                    if (code == 10101212 || code == 10101226) {
                                        new Dialog_AlterSheet(act_login.this)
                                                .setCancelable(false)
                                                .setTitle(getString(R.string.tips))
                                                .setMessage(errorStr)
                                                .setPositiveButton(getString(R.string.str_scan_addtip4), (View.OnClickListener) v -> {

                                                })
                                                .show();
                                        return;
                                    }
                                    SysUtils.showToast(getApplicationContext(), errorStr, Toast.LENGTH_LONG);
                                }
                            });
                        }

                        @Override
                        public void onFinish() {

                        }
                    });
        }
    }


    /**
     * Shared by one-tap login (loginType 0 with token, opToken, operator) and Google sign-in
     * (loginType 3 with ID token, display name, account id). params needs at least three entries,
     * and both callers pass exactly three; they are sent in order under the keys token, opToken
     * and operator, whatever the caller's meaning. Success stores the user and goes to getAdvert.
     */
    private void toThirdLogin(int loginType, String... params) {
        if (null != loading && !loading.isShowing()) {
            loading.show();
        }
        countryBean countryBean = SpUtils.getCountry(this);
        JSONObject object = new JSONObject();

        object.put("appId", SysUtils.getMetaValue(this,"APP_CODE"));
        object.put("appName", getString(R.string.app_name));
        object.put("packageName", getPackageName());
        object.put("appVersion", SysUtils.getVersionName(this));
        object.put("comeFrom", "Android");
        object.put("callingCode", countryBean.getPhoneCode());
        object.put("countryCode", countryBean.getCountryCode());
        object.put("cid", "");
        object.put("appCode", SysUtils.getMetaValue(this,"APP_CODE"));
        object.put("type", loginType);
        // Google sign-in passes its display name and account id in the second and third slots, so
        // they arrive under opToken and operator.
        object.put("token", params[0]);
        object.put("opToken", params[1]);
        object.put("operator", params[2]);

        apiStores().net_thirdLogin(getRequestBody(object))

                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // Unlike password login, this path does not read advertPolicy, and it
                        // saves the returned phone as the username.
                        JSONObject jsonObject = JSONObject.parseObject(data);
                        User user = JSONObject.parseObject(jsonObject.getString("user"), User.class);
                        SpUtils.put(act_login.this, "username", user.getPhone());
                        PlatformManager.setToken(user.getToken());
                        PreferenceManager.getInstance().setToken(user.getToken());
                        PreferenceManager.getInstance().setUser(user);
                        ZtAppSdk.getInstance().getUserManager().updateLocalUserInfo(user);

                        // The loading dialog shown at the start stays up until getAdvert finishes.
                        getAdvert();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Same error handling as password login, except that no login button needs
                        // re-enabling.
                        runOnUiThread(() -> {
                            if (null != loading && loading.isShowing()) {
                                loading.dismiss();
                            }
                            if (ErrorCodeUtils.isTokenError(code)) {
                                SysUtils.showToast(act_login.this, ErrorCodeUtils.getTokenErrorCodeStr(act_login.this, code, msg), Toast.LENGTH_LONG);
                                viewBinding.llLoginTop.tvTitle.postDelayed(() -> {
                                    receviceLogout();
                                }, 1500);
                            } else {
                                String errorStr = ErrorCodeUtils.getErrorCodeStr(act_login.this, code, msg);
                                if (TextUtils.isEmpty(errorStr)) return;
                                SysUtils.showToast(getApplicationContext(), errorStr, Toast.LENGTH_LONG);
                            }
                        });
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Called only after a login callback has updated the SDK's local user, whose token it sends.
     * On success it saves the optional userUpdatePolicy and shortPlayEnabled flags and the isOpen
     * value of each "data" entry. Both outcomes open act_main and finish this screen, because the
     * login itself has already succeeded.
     */
    private void getAdvert() {//获取广告配置
        apiStores().net_advert(ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        if (null != loading && loading.isShowing()) {
                            loading.dismiss();
                        }

                        JSONObject jsonObject = JSONObject.parseObject(data);
                        // Each flag is written only when its key is present, so a missing key
                        // leaves the earlier saved value.
                        if(jsonObject.containsKey("userUpdatePolicy")){
                            SpUtils.put(act_login.this,"isShowADS_manual",jsonObject.getInteger("userUpdatePolicy"));
                        }
                        if(jsonObject.containsKey("shortPlayEnabled")){
                            SpUtils.put(act_login.this,"isShowDiscover",jsonObject.getInteger("shortPlayEnabled"));
                        }
                        JSONArray array = jsonObject.getJSONArray("data");
                        StringBuilder sb = new StringBuilder();
                        // Joins each entry's isOpen value with a trailing comma: entries with
                        // isOpen 1 and 0 give "1,0,".
                        for (int i = 0; i < array.size(); i++) {
                            JSONObject json = array.getJSONObject(i);
                            sb.append(json.getInteger("isOpen") + ",");
                        }
                        SpUtils.put(act_login.this, "isShowADS", sb.toString());

                        SysUtils.toActivity(act_login.this, act_main.class, null);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (null != loading && loading.isShowing()) {
                            loading.dismiss();
                        }
                        SysUtils.toActivity(act_login.this, act_main.class, null);
                        finish();
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Reads "isViewer" with a default of true and updates it only while the stored value is true.
     * Once the review status comes back as anything but 1, false is saved and later calls leave it
     * unchanged. The ad preload starts right away and does not wait for this callback.
     */
    private void getisviewer() {
        boolean isWaitGetExamine = SpUtils.get(this, "isViewer", true);
        //获取审核状态
        ZtAppSdk.getInstance().getUserManager().getExamineVersion(SysUtils.getVersionName(this), "1", SysUtils.getMetaValue(this,"APP_CODE"), new IIntCallback() {
            @Override
            public void onSuccess(int status) {
                if (isWaitGetExamine) {
                    SpUtils.put(act_login.this, "isViewer", status == 1);
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        });

        //获取广告配置
        loadConfiguredAds();
    }


    // 指定需要预加载的广告位ID
    private void loadConfiguredAds() {
        // Fixed list of 15 ad slot IDs whose ads are fetched and preloaded.
        List<String> targetIds = Arrays.asList("01","02","03","04","05","06","07","08","11","21","22","31","41","51","61");
        // Sends the local user's token when it is present and non-empty, and an empty string
        // otherwise, as on a first launch with no logged-in user.
        apiStores()
                .net_adpopList(
                        (ZtAppSdk.getInstance().getUserManager().getLocalUserInfo() != null && ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken() != null && !TextUtils.isEmpty(ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken())) ? ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken() : "",
                        targetIds
                )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback() {

                    @Override
                    public void onSuccess(String data, String msg) {
                        // 解析广告数据
                        List<sysAdBean> responseData = JSONObject.parseArray(data,sysAdBean.class);
                        Gson gs = new Gson();
                        String json = gs.toJson(data);
                        // 缓存广告数据
                        SpUtils.put(act_login.this, "configuredAds", json);

                        // 遍历广告进行预加载
                        for (sysAdBean media : responseData) {
                            // Every main image URL of every ad is preloaded into Glide's disk
                            // cache, using the application context so the preload is not tied to
                            // this activity.
                            String[] list = media.getMainImage();
                            for (String url : list) {
                                Glide.with(getApplicationContext())
                                        .load(url)
                                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                        .preload();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }


    /**
     * Disables the one-tap button, applies the auth page UI settings, sets debug mode, a 10 s
     * timeout (10 * 1000 = 10000 ms) and the policy grant, then runs pre-verification. On success
     * the button is re-enabled and flyLogin opens the auth page only if the activity is at least
     * RESUMED, so the page does not open while the activity is not resumed. On failure a fixed set
     * of error codes gets the enable-network message and any other code shows the SDK's own
     * message.
     */
    private void flyPreLogin() {
        viewBinding.tvLoginPhone.setEnabled(false);

        customizeFlyUi();

        FlyVerify.setDebugMode(true);

        FlyVerify.setTimeOut(10 * 1000);

        FlySDK.submitPolicyGrantResult(true);

        FlyVerify.preVerify(new PreVerifyCallback() {
            @Override
            public void onComplete(Void data) {
                System.out.println("FlyVerify--- data:" + data);
                viewBinding.tvLoginPhone.setEnabled(true);
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    flyLogin();
                }
            }

            @Override
            public void onFailure(VerifyException e) {
                viewBinding.tvLoginPhone.setEnabled(true);
                int errCode = e.getCode();
                String errDetail = e.getCause() == null ? null : e.getCause().getMessage();

                System.out.println("FlyVerify--- errCode:" + errCode + " errMsg:" + e.getMessage() + " errDetail:" + errDetail);

                if (errCode == 6119004 || errCode == 6119102 || errCode == 6119142
                        || errCode == 6119127 || errCode == 6119128 || errCode == 6119129 || errCode == 6119122) {
                    SysUtils.showToast(act_login.this, getString(R.string.enabl_network), Toast.LENGTH_LONG);

                } else {

                    SysUtils.showToast(act_login.this, e.getMessage(), Toast.LENGTH_LONG);
                }
            }
        });
    }

    private void flyLogin() {

        // The three values go to toThirdLogin in the order token, opToken, operator, which is the
        // order it maps to the request keys; a verification failure shows a fixed failure message.
        FlyVerify.verify(new VerifyCallback() {
            @Override
            public void onComplete(VerifyResult data) {//成功获取到手机号码
                String opToken = data.getOpToken();
                String token = data.getToken();
                String operator = data.getOperator();
                toThirdLogin(0, new String[]{token, opToken, operator});
            }

            @Override
            public void onUserCanceled() {

            }

            @Override
            public void onFailure(VerifyException e) {//获取手机号码失败
                SysUtils.showToast(act_login.this, getString(R.string.phonefail), Toast.LENGTH_LONG);
            }

            @Override
            public void onOtherLogin() {

            }
        });
    }


    /**
     * Requires the agreement, then asks Credential Manager for a Google ID token. Every account is
     * listed, the server client id comes from resources and a fresh nonce is attached. The result
     * is handled on the main executor, with no cancellation signal.
     */
    private void toGoogleSignIn() {

        if(!viewBinding.ivAgree.isSelected()){
            SysUtils.showToast(this, getString(R.string.noread_protocol_tip), Toast.LENGTH_LONG);
            return;
        }

        // 配置 GetGoogleIdOption（适用于 ID 令牌）
        GetGoogleIdOption getGoogleIdOption = new GetGoogleIdOption.Builder()
                .setFilterByAuthorizedAccounts(false) // 显示所有账号（不仅限已授权账号）
                .setServerClientId(getString(R.string.default_web_client_id)) // 从 strings.xml 读取
                .setNonce(generateRandomNonce()) // 防重放攻击的随机字符串
                .build();

        // 构建凭据请求
        GetCredentialRequest request = new GetCredentialRequest.Builder()
                .addCredentialOption(getGoogleIdOption)
                .build();

        // 初始化凭据管理器
        CredentialManager credentialManager = CredentialManager.create(this);

        // 异步获取凭据
        credentialManager.getCredentialAsync(
                this,
                request,
                null,
                ContextCompat.getMainExecutor(this),
                new CredentialManagerCallback<GetCredentialResponse, GetCredentialException>() {
                    @Override
                    public void onResult(GetCredentialResponse result) {
                        Credential credential = result.getCredential();
                        // The result may come as a GoogleIdTokenCredential or as a
                        // CustomCredential of the Google ID token type, which createFrom unwraps.
                        // Both give the ID token, display name and id for loginType 3, and any
                        // other credential shows the generic failure message.
                        if (credential instanceof GoogleIdTokenCredential) {
                            // 直接返回的 GoogleIdTokenCredential
                            GoogleIdTokenCredential googleIdTokenCredential = (GoogleIdTokenCredential) credential;
                            String idToken = googleIdTokenCredential.getIdToken();
                            String userName = googleIdTokenCredential.getDisplayName();
                            String userId = googleIdTokenCredential.getId();
                            // 发送到服务器
                            toThirdLogin(3, new String[]{idToken, userName, userId});

                        } else if (credential instanceof CustomCredential) {
                            // 处理 CustomCredential 包含的 GoogleIdTokenCredential
                            CustomCredential customCredential = (CustomCredential) credential;
                            if (GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL.equals(customCredential.getType())) {
                                GoogleIdTokenCredential googleIdTokenCredential = GoogleIdTokenCredential.createFrom(customCredential.getData());
                                String idToken = googleIdTokenCredential.getIdToken();
                                String userName = googleIdTokenCredential.getDisplayName();
                                String userId = googleIdTokenCredential.getId();
                                // 发送到服务器
                                toThirdLogin(3, new String[]{idToken, userName, userId});

                            } else {
                                SysUtils.showToast(act_login.this, getString(R.string.fail), Toast.LENGTH_LONG);
                            }
                        } else {
                            Log.e(TAG, "获取到非预期的凭据类型");
                            SysUtils.showToast(act_login.this, getString(R.string.fail), Toast.LENGTH_LONG);
                        }
                    }

                    @Override
                    public void onError(GetCredentialException e) {
                        // A user cancellation shows the cancel text; interruption and the
                        // no-credential case are logged and, like every other error, show the
                        // generic failure text.
                        String errorDesc = getString(R.string.fail);
                        if (e instanceof GetCredentialCancellationException) {
                            errorDesc = getString(R.string.cancel);

                        } else if (e instanceof GetCredentialInterruptedException) {
                            Log.e(TAG, "登录过程被中断", e);
                        } else if (e instanceof NoCredentialException) {
                            Log.e(TAG, "没有可用的凭据");
                        }
                        SysUtils.showToast(act_login.this, errorDesc, Toast.LENGTH_LONG);

                    }
                }
        );
    }

    /**
     * Returns 16 random bytes as URL-safe Base64 with padding and no line break: 24 characters,
     * the last two being "=". A new value is made for each sign-in request.
     */
    private String generateRandomNonce() {
        SecureRandom secureRandom = new SecureRandom();
        byte[] bytes = new byte[16];
        secureRandom.nextBytes(bytes);
        return Base64.encodeToString(bytes, Base64.NO_WRAP | Base64.URL_SAFE);
    }

    @Override
    protected void ResumeEvent() {
        // When the APIPRE meta-data value ends in "t", a fixed notice is shown on every resume.
        if (SysUtils.getMetaValue(this,"APIPRE").endsWith("t")) {
            SysUtils.showToast(act_login.this, "当前是内部测试版", 2);

        }

        //同意条款或记住密码
        viewBinding.ivAgree.setSelected(SpUtils.get(this, "agreedelegate", false));
        viewBinding.tvRememberPass.setSelected(SpUtils.get(act_login.this, "isrememberPass", false));

        // Posted to the view queue. When a country is saved, it recomputes inputType and the host
        // with the same rules as the country dialog, then refreshes the fields without treating it
        // as a manual toggle or a country change, so typed text is kept. With no saved country
        // nothing happens here, and initData shows the forced country dialog instead.
        viewBinding.ivAgree.post(() -> {
            countryBean countryBean = SpUtils.getCountry(this);
            if (!TextUtils.isEmpty(countryBean.getCountryCode())) {
                if (countryBean.getCountryCode().equals("CN")) {
                    inputType = 0;
                } else if (countryBean.getCountryCode().equals("VN")) {
                    inputType = 2;
                }else{
                    inputType=1;
                }

                String thisurl=SysUtils.getMetaValue(act_login.this,"APIPRE") + countryBean.getServer().toLowerCase() + "-" + SysUtils.getMetaValue(act_login.this,"APIURL");
                SpUtils.put(act_login.this,"domainurl",thisurl);
                ZtAppSdk.getInstance().changeHost(thisurl);

                viewBinding.tvLocate.setText(SysUtils.getCountryLocalStr(this, countryBean));

                setETStatus(inputType, isCodeLogin, false, false);

            }
        });
    }

    /**
     * Delivered on the main thread; message id 0 closes this screen and other ids are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(eventBusEntity evens) {
        if (evens.getMsgid() == 0) {
            finish();
        }
    }


    /**
     * Builds the carrier auth page appearance: a transparent nav bar with a back icon, a logo,
     * white number text, a hidden switch-account option, a login button style, an agreement
     * checkbox unticked by default, an immersive status bar with light text and no entry
     * animation. flyPreLogin applies it before pre-verification and verification run.
     */
    private void customizeFlyUi() {
        UiSettings uiSettings = new UiSettings.Builder()
                .setNavTransparent(true)
                .setNavHidden(false)
                .setBackgroundImgId(R.mipmap.login_bg)
                .setBackgroundClickClose(false)
                //导航返回
                .setNavCloseImgId(R.mipmap.icon_back_white)
                .setNavCloseImgHidden(false)
                .setNavCloseImgOffsetY(R.dimen.dp10)
                .setNavCloseImgOffsetX(R.dimen.dp10)
                //logo
                .setLogoImgId(R.mipmap.icon_logoz_white)
                .setLogoHidden(false)

                //phone
                .setNumberColorId(R.color.white)
                .setNumberSizeId(R.dimen.sp28)


                //切换方式
                .setSwitchAccColorId(R.color.white)
                .setSwitchAccHidden(true)

                //login
                .setLoginBtnImgId(R.drawable.selector_btn_login_grident)
                .setLoginBtnTextId(R.string.login_localphone)
                .setLoginBtnTextColorId(R.color.hint_color_login)
                .setLoginBtnTextSize(R.dimen.sp16)
                .setLoginBtnHeight(R.dimen.dp44)


                //protocol
                .setCheckboxHidden(false)
                .setCheckboxImgId(R.drawable.selector_check_cbox)

                .setCheckboxDefaultState(false)
                .setAgreementColorId(R.color.white)
                .setCusAgreementColor1(R.color.white)
                .setCusAgreementColor2(R.color.white)
                .setCusAgreementColor3(R.color.white)
                .setAgreementGravityLeft(true)

                .setAgreementBaseTextColorId(R.color.hint_color_login)

                .setSloganTextColor(R.color.white)

                //沉浸式的系统状态栏主题
                .setImmersiveTheme(true)

                //沉浸式主题下状态栏字体颜色,(true：黑色字体，false:白色字体)
                .setImmersiveStatusTextColorBlack(false)

                //关闭默认的进场动画
                .setTranslateAnim(false)
                .build();

        FlyVerify.setUiSettings(uiSettings);
    }

    /**
     * Undoes the EventBus registration from initData and drops pending countdown messages, so no
     * tick reaches the views after the screen is destroyed.
     */
    @Override
    protected void DestroyEvent() {
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
    }


}

/*
 * Drives one screen that either registers a new account or starts a forgotten-password reset,
 * chosen by the "type" intent extra. Picking a country sets the API host and the username field's
 * input mode. Tapping the code label sends a verification code, through the SDK when the username
 * contains "@" and through the REST api otherwise, and starts a countdown on a main-looper
 * Handler. Once both fields are long enough, and the agreement box is ticked when registering, the
 * code is checked. On success the username is saved and act_setpassword opens with the same type.
 * The fields type, inputType and count are shared by the listeners, the network callbacks and the
 * countdown.
 */
package com.lorvelin.sulink.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.callback.IIntCallback;
import com.aidriving.library_core.callback.IResultCallback;
import com.alibaba.fastjson.JSONObject;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.my.act_setpassword;
import com.lorvelin.sulink.activity.my.act_webview;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.customView.Dialog_Loading;
import com.lorvelin.sulink.customView.Dialog_SelectCountry;
import com.lorvelin.sulink.databinding.ActRegistorforgetBinding;
import com.lorvelin.sulink.entity.countryBean;
import com.lorvelin.sulink.retrofit.ApiCallback;
import com.lorvelin.sulink.utils.ErrorCodeUtils;
import com.lorvelin.sulink.utils.SpUtils;
import com.lorvelin.sulink.utils.SysUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Objects;

/**
 * initData wires the views and listeners, ResumeEvent reapplies the saved agreement and country
 * state on each resume, and DestroyEvent stops the countdown.
 */
public class act_registorforget extends BaseActivity<ActRegistorforgetBinding> {
    private static final String TAG = "act_registorforget";
    /**
     * Number of countdown ticks, posted 1000 ms apart. The first tick fires at once, so the code
     * label stays disabled for about 119 seconds after a successful send.
     */
    private static final int TOTAL = 120;
    /**
     * Ticks left on the countdown. handleMessage decrements it before showing it and resets it to
     * TOTAL when it reaches 0, so each new send starts again from the full length.
     */
    private int count = TOTAL;
    private Handler handler;
    /**
     * Set from the selected country's code in ResumeEvent and in the country dialog: CN gives 0,
     * VN gives 2, any other code gives 1. It picks the field setup in setETStatus and the checks
     * that getCode and tonext run. The send and check calls themselves branch on whether the
     * username contains "@".
     */
    private int inputType = 0;//记录输入类型 0:手机号 1:邮箱 2:手机号或邮箱
    private Dialog_Loading loading;
    /**
     * Read once in initData from the "type" extra, default 0, and passed on to act_setpassword.
     * Any value other than 0 follows the forgot-password path.
     */
    private int type;//0：注册 1：忘记密码

    @Override
    public void initData() {
        type = getIntent().getIntExtra("type", 0);

        // The top bar height is the status-bar height plus the dp50 dimension, so its content sits
        // below the status bar. Example: 72 px plus 150 px gives 222 px.
        viewBinding.llRegistTop.topArea.getLayoutParams().height = SysUtils.getStatusBarHeight(this) + getResources().getDimensionPixelOffset(R.dimen.dp50);
        viewBinding.llRegistTop.tvTitle.setVisibility(View.GONE);
        viewBinding.llRegistTop.tvLefttitle.setVisibility(View.VISIBLE);
        viewBinding.llRegistTop.imgBack.setOnClickListener((v) -> finish());
        viewBinding.llRegistTop.tvLefttitle.setText(type == 0 ? R.string.register : R.string.forget_pass);

        // The agreement row and the tip appear only when registering. tonext and checkCode require
        // the agreement box only for type 0, so hiding it does not block the reset flow.
        viewBinding.llPrivacy.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        viewBinding.tvTip.setVisibility(type == 0 ? View.VISIBLE : View.GONE);

        // One loading dialog is reused for every send and check. Callers show it only when it is
        // not already showing and the activity is not finishing or destroyed, and every callback
        // dismisses it.
        loading = new Dialog_Loading(this, "");

        // Countdown driver bound to the main looper, so handleMessage can update views. A
        // successful send posts message 0 to start it, and each tick reposts itself after 1000 ms
        // until count runs out.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Trace: count 120 becomes 119 on the first, immediate tick and the label shows
                // "119s". Count reaches 0 on the 120th tick, 119 seconds later, and the else
                // branch restores the label.
                count--;
                if (count > 0) {
                    viewBinding.tvCode.setText(count + "s");
                    if (handler != null) {
                        handler.sendEmptyMessageDelayed(0, 1000);
                    }
                } else {
                    viewBinding.tvCode.setText(getString(R.string.get_verify_code));
                    // Resetting here lets the next successful send count down from the full TOTAL
                    // again.
                    count = TOTAL;
                    if (viewBinding.tvCode != null) {
                        // Re-enables the label that getCode disabled before sending, so a new code
                        // can be requested.
                        viewBinding.tvCode.setEnabled(true);
                    }
                    if (handler != null) {
                        // Clears any queued tick so the finished countdown cannot fire again.
                        handler.removeCallbacksAndMessages(null);
                    }
                }
            }
        };

        SysUtils.disableCopyPaste(viewBinding.etUsername);
        SysUtils.disableCopyPaste(viewBinding.etCode);

        viewBinding.etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Next is enabled only when the code has at least 6 characters and the username at
                // least 8. Both watchers apply the same rule, each reading its own field from s
                // and the other from the view, so an edit to either field keeps the button
                // current. Example: an 11-digit phone number with a 5-character code leaves Next
                // disabled.
                viewBinding.btnNext.setEnabled(viewBinding.etCode.getText().toString().length() >= 6 && s.toString().length() >= 8);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });

        viewBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                viewBinding.btnNext.setEnabled(viewBinding.etUsername.getText().toString().length() >= 8 && s.toString().length() >= 6);
                // This runs after the enable update on the line above because checkCode reads
                // btnNext.isEnabled(). Swapping the two lines would test the state left by the
                // previous keystroke. Typing the sixth code character can therefore submit without
                // tapping Next.
                checkCode(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });
        viewBinding.llLocate.setOnClickListener((v) -> {
            // Opens the country picker with the stored country and the list from getCountrydate().
            // The callback's boolean must be true for the choice to be applied; otherwise the
            // selection is ignored.
            new Dialog_SelectCountry(this).setCancelable(true).setCanceledOnTouchOutside(true).setDataClick(SpUtils.getCountry(this), getCountrydate(), (bean, phonecode) -> {
                if (!phonecode) return;
                // The choice is applied in a post to btnNext, so it runs on the main thread after
                // the dialog callback returns.
                viewBinding.btnNext.post(() -> {
                    SpUtils.saveCountry(this, bean);
                    // The host is APIPRE + the country's server in lower case + "-" + APIURL; for
                    // example, server "EU" gives APIPRE + "eu-" + APIURL. It is stored under
                    // "domainurl" and passed to the SDK's changeHost. ResumeEvent repeats this
                    // construction, so change both together.
                    String domainurl = SysUtils.getMetaValue(this, "APIPRE") + bean.getServer().toLowerCase() + "-" + SysUtils.getMetaValue(this, "APIURL");
                    SpUtils.put(this, "domainurl", domainurl);
                    ZtAppSdk.getInstance().changeHost(domainurl);
                    viewBinding.tvLocate.setText(String.format("%s(+%s)", SysUtils.getCountryLocalStr(this, bean), bean.getPhoneCode()));
                    // Same country-to-inputType mapping as in ResumeEvent; keep the two in step
                    // when adding a country rule.
                    if (bean.getCountryCode().equals("CN")) {
                        //中国手机号
                        inputType = 0;
                    } else if (bean.getCountryCode().equals("VN")) {
                        inputType = 2;
                    } else {
                        //邮箱
                        inputType = 1;
                    }
                    // Passing true also clears the username, since text typed for the previous
                    // country's mode may not fit the new keyboard and length limit.
                    setETStatus(inputType,true);
                    // Refreshes the stored "isViewer" flag once the new host is set.
                    getisviewer();
                });
            }).show();
        });

        //获取验证码
        viewBinding.tvCode.setOnClickListener(view -> getCode(Objects.requireNonNull(viewBinding.etUsername.getText()).toString()));

        //用户协议
        viewBinding.tvAgreeUser.setOnClickListener((v) -> {
            Bundle bundle = new Bundle();
            // The page URL is PrivacyURL + a name chosen by locale + ".html": protocolcn when the
            // locale string starts with "zh", protocolen otherwise. It is handed to act_webview in
            // the "url_content" extra. The privacy link below uses the same scheme with privacycn
            // and privacyen.
            bundle.putString("url_content", SysUtils.getMetaValue(this, "PrivacyURL") + (SysUtils.getLocalStr(this).startsWith("zh") ? "protocolcn" : "protocolen") + ".html");
            SysUtils.toActivity(this, act_webview.class, bundle);
        });
        //隐私协议
        viewBinding.tvAgreeDelegate.setOnClickListener((v) -> {
            Bundle bundle = new Bundle();
            bundle.putString("url_content", SysUtils.getMetaValue(this, "PrivacyURL") + (SysUtils.getLocalStr(this).startsWith("zh") ? "privacycn" : "privacyen") + ".html");
            SysUtils.toActivity(this, act_webview.class, bundle);
        });

        viewBinding.ivAgree.setOnClickListener((v) -> {
            // Toggles the agreement state and stores it under "agreedelegate". ResumeEvent reads
            // it back, so the choice survives leaving and returning to the screen.
            viewBinding.ivAgree.setSelected(!viewBinding.ivAgree.isSelected());
            SpUtils.put(this, "agreedelegate", viewBinding.ivAgree.isSelected());
        });

        // 下一步
        viewBinding.btnNext.setOnClickListener((v) -> tonext(viewBinding.etCode.getText().toString()));
    }

    /**
     * Configures both fields for an input mode. The code field gets a limit of 6 and is cleared
     * every time; the username is cleared only when isChangInput is true. The username then gets
     * its length limit, keyboard type and hint for eStatus 0, 1 or 2; any other value leaves them
     * unchanged.
     */
    private void setETStatus(int eStatus, boolean isChangInput) {
        SysUtils.setEditTextInhibitSpace(viewBinding.etCode, 6);
        // Clearing the code fires the code watcher, which disables Next because the code is now
        // empty. checkCode then returns without submitting.
        viewBinding.etCode.setText("");
        if (isChangInput){
            //清空输入
            viewBinding.etUsername.setText("");
        }
        switch (eStatus) {
            case 0:
                SysUtils.setEditTextInhibitSpace(viewBinding.etUsername, 11);//限制国内号码长度
                viewBinding.etUsername.setInputType(InputType.TYPE_CLASS_NUMBER);
                viewBinding.etUsername.setHint(R.string.please_input_phone_number);
                break;
            case 1:
                SysUtils.setEditTextInhibitSpace(viewBinding.etUsername, 50);//限制邮箱最大长度
                viewBinding.etUsername.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                viewBinding.etUsername.setHint(R.string.please_input_email);
                break;
            // Phone-or-email mode uses the email keyboard and the 50-character limit, so either
            // form can be typed.
            case 2:
                SysUtils.setEditTextInhibitSpace(viewBinding.etUsername, 50);
                viewBinding.etUsername.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                viewBinding.etUsername.setHint(R.string.please_input_phoneemail);
                break;
        }
    }


    /**
     * Validates the username for the current inputType, then requests a code. The route depends on
     * type (register or reset) and on whether the username contains "@": an SDK email call if it
     * does, a REST call with phone and calling code if not. In mode 2 the only check before
     * sending is that the username is not empty.
     */
    private void getCode(String username) {
        if (username.isEmpty()) {
            // The empty-input toast shows the hint for the current mode: the email hint for 1, the
            // phone hint for 0, and the phone-or-email hint for anything else.
            SysUtils.showToast(this, getString((inputType == 1) ? R.string.please_input_email : ((inputType == 0) ? R.string.please_input_phone_number : R.string.please_input_phoneemail)), Toast.LENGTH_LONG);
            return;
        }
        // In email mode only the presence of "@" is checked here.
        if (inputType == 1 && !username.contains("@")) {
            SysUtils.showToast(this, getString(R.string.email_error), Toast.LENGTH_LONG);
            return;
        }
        if (inputType == 0 && !SysUtils.isMobile(username)) {
            SysUtils.showToast(this, getString(R.string.phone_error), Toast.LENGTH_LONG);
            return;
        }
        // Disabled before the request so repeated taps cannot send twice. Every error path
        // re-enables it; after a success the countdown re-enables it when it ends.
        viewBinding.tvCode.setEnabled(false);
        if (loading != null && !loading.isShowing() && !isFinishing() && !isDestroyed()) {
            loading.show();
        }

        // The saved country supplies the calling code for phone requests and the VN test when a
        // send succeeds.
        countryBean bean = SpUtils.getCountry(this);
        if (type == 0) {
            if (username.contains("@")) {
                ZtAppSdk.getInstance().getUserManager().resendEmailCode(username, new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        if (loading != null && loading.isShowing()) {
                            loading.dismiss();
                        }
                        // Starts the countdown; the first tick runs at once and shows 119s.
                        handler.sendEmptyMessage(0);
                        SysUtils.showToast(act_registorforget.this, getString(R.string.sendcode), Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        runOnUiThread(() -> {
                            if (loading != null && loading.isShowing()) {
                                loading.dismiss();
                            }
                            viewBinding.tvCode.setEnabled(true);
                            // A token error shows its message, then calls receviceLogout 1500 ms
                            // later through a post on the title view. Any other error shows the
                            // mapped text, or nothing if the mapping is empty. The other error
                            // callbacks here follow the same pattern.
                            if (ErrorCodeUtils.isTokenError(errorCode)) {
                                SysUtils.showToast(act_registorforget.this, ErrorCodeUtils.getTokenErrorCodeStr(act_registorforget.this, errorCode, message), Toast.LENGTH_LONG);
                                viewBinding.llRegistTop.tvTitle.postDelayed(() -> {
                                    receviceLogout();
                                }, 1500);
                            } else {
                                String errorInfo = ErrorCodeUtils.getErrorCodeStr(act_registorforget.this, errorCode, message);
                                if (TextUtils.isEmpty(errorInfo)) return;
                                SysUtils.showToast(act_registorforget.this, errorInfo, Toast.LENGTH_LONG);
                            }
                        });
                    }
                });
            } else {
                // Body for the phone send: "phone" is the raw username and "callingCode" comes
                // from the saved country. The same map is reused for the error log below.
                HashMap<String, Object> maps = new HashMap<>();
                maps.put("phone", username);
                maps.put("callingCode", bean.getPhoneCode());
                // The request runs on the io scheduler and delivers to the main thread, so these
                // callbacks update views directly.
                apiStores().net_register_sendcode(maps).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ApiCallback() {
                    @Override
                    public void onSuccess(String response, String message) {
                        if (loading != null && loading.isShowing()) {
                            loading.dismiss();
                        }
                        handler.sendEmptyMessage(0);
                        // A VN country gets a different toast text, shown with duration argument 4
                        // instead of Toast.LENGTH_LONG.
                        if (bean.getCountryCode().equals("VN")) {
                            SysUtils.showToast(act_registorforget.this, getString(R.string.please_input_phoneemail_toast), 4);
                        } else {
                            SysUtils.showToast(act_registorforget.this, getString(R.string.sendcode), Toast.LENGTH_LONG);
                        }
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onError(int code, String error) {
                        runOnUiThread(() -> {
                            // Adds the error code and message to the request map and uploads it as
                            // JSON under TAG. No other error path here calls uploadLog.
                            maps.put("code", code);
                            maps.put("msg", error);
                            uploadLog(TAG, "", new JSONObject(maps).toString());
                            if (loading != null && loading.isShowing()) {
                                loading.dismiss();
                            }
                            viewBinding.tvCode.setEnabled(true);
                            if (ErrorCodeUtils.isTokenError(code)) {
                                SysUtils.showToast(act_registorforget.this, ErrorCodeUtils.getTokenErrorCodeStr(act_registorforget.this, code, error), Toast.LENGTH_LONG);
                                viewBinding.llRegistTop.tvTitle.postDelayed(() -> {
                                    receviceLogout();
                                }, 1500);
                            } else {
                                String errorInfo = ErrorCodeUtils.getErrorCodeStr(act_registorforget.this, code, error);
                                if (TextUtils.isEmpty(errorInfo)) return;
                                SysUtils.showToast(act_registorforget.this, errorInfo, Toast.LENGTH_LONG);
                            }
                        });
                    }
                });
            }
        } else {
            //忘记密码
            if (username.contains("@")) {
                // The reset email code goes through resendPWEmailCode instead of resendEmailCode;
                // its callbacks match the register branch.
                ZtAppSdk.getInstance().getUserManager().resendPWEmailCode(username, new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        if (loading != null && loading.isShowing()) {
                            loading.dismiss();
                        }
                        handler.sendEmptyMessage(0);
                        SysUtils.showToast(act_registorforget.this, getString(R.string.sendcode), Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        runOnUiThread(() -> {
                            if (loading != null && loading.isShowing()) {
                                loading.dismiss();
                            }
                            viewBinding.tvCode.setEnabled(true);
                            if (ErrorCodeUtils.isTokenError(errorCode)) {
                                SysUtils.showToast(act_registorforget.this, ErrorCodeUtils.getTokenErrorCodeStr(act_registorforget.this, errorCode, message), Toast.LENGTH_LONG);
                                viewBinding.llRegistTop.tvTitle.postDelayed(() -> {
                                    receviceLogout();
                                }, 1500);
                            } else {
                                String errorInfo = ErrorCodeUtils.getErrorCodeStr(act_registorforget.this, errorCode, message);
                                if (TextUtils.isEmpty(errorInfo)) return;
                                SysUtils.showToast(act_registorforget.this, errorInfo, Toast.LENGTH_LONG);
                            }
                        });
                    }
                });
            } else {
                // Same phone body as registration, sent to net_forget_sendcode. Unlike the
                // register path, its errors are not uploaded.
                HashMap<String, Object> maps = new HashMap<>();
                maps.put("phone", username);
                maps.put("callingCode", bean.getPhoneCode());
                apiStores().net_forget_sendcode(maps).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ApiCallback() {
                    @Override
                    public void onSuccess(String response, String message) {
                        if (loading != null && loading.isShowing()) {
                            loading.dismiss();
                        }
                        handler.sendEmptyMessage(0);
                        if (bean.getCountryCode().equals("VN")) {
                            SysUtils.showToast(act_registorforget.this, getString(R.string.please_input_phoneemail_toast), 4);
                        } else {
                            SysUtils.showToast(act_registorforget.this, getString(R.string.sendcode), Toast.LENGTH_LONG);
                        }
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onError(int code, String error) {
                        runOnUiThread(() -> {
                            if (loading != null && loading.isShowing()) {
                                loading.dismiss();
                            }
                            viewBinding.tvCode.setEnabled(true);
                            if (ErrorCodeUtils.isTokenError(code)) {
                                SysUtils.showToast(act_registorforget.this, ErrorCodeUtils.getTokenErrorCodeStr(act_registorforget.this, code, error), Toast.LENGTH_LONG);
                                viewBinding.llRegistTop.tvTitle.postDelayed(() -> {
                                    receviceLogout();
                                }, 1500);
                            } else {
                                String errorInfo = ErrorCodeUtils.getErrorCodeStr(act_registorforget.this, code, error);
                                if (TextUtils.isEmpty(errorInfo)) return;
                                SysUtils.showToast(act_registorforget.this, errorInfo, Toast.LENGTH_LONG);
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Auto-submit gate called on every code edit. It continues only if Next is enabled and, when
     * registering, the agreement box is ticked. It then calls tonext, which still runs all of its
     * checks.
     */
    private void checkCode(String code) {

        if (!viewBinding.btnNext.isEnabled()) {
            return;
        }
        // Returns silently when the agreement is missing, so the toast about it appears only when
        // the user taps Next.
        if (type == 0 && !viewBinding.ivAgree.isSelected()) {
            return;
        }
        tonext(code);
    }

    /**
     * Checks the username and code in order: empty username, empty code, format for the current
     * mode, code shorter than 6, then the missing agreement. Each failure shows its own toast and
     * stops. It then verifies the code with one of four SDK calls chosen by type and by "@" in the
     * username. Every success stores the username under "username", opens act_setpassword with the
     * same type and finishes this screen.
     */
    private void tonext(String code) {
        String username = viewBinding.etUsername.getText().toString();

        if (username.isEmpty()) {
            SysUtils.showToast(this, getString((inputType == 1) ? R.string.please_input_email : ((inputType == 0) ? R.string.please_input_phone_number : R.string.please_input_phoneemail)), Toast.LENGTH_LONG);
            return;
        }
        if (code.isEmpty()) {
            SysUtils.showToast(this, getString(R.string.please_input_verify_code), Toast.LENGTH_LONG);
            return;
        }
        if (inputType == 1 && !username.contains("@")) {
            SysUtils.showToast(this, getString(R.string.email_error), Toast.LENGTH_LONG);
            return;
        }
        if (inputType == 0 && !SysUtils.isMobile(username)) {
            SysUtils.showToast(this, getString(R.string.phone_error), Toast.LENGTH_LONG);
            return;
        }
        // Example: the code "12345" stops here with code_error.
        if (code.length() < 6) {
            SysUtils.showToast(this, getString(R.string.code_error), Toast.LENGTH_LONG);
            return;
        }
        if (type == 0 && !viewBinding.ivAgree.isSelected()) {
            SysUtils.showToast(this, getString(R.string.noread_protocol_tip), Toast.LENGTH_LONG);
            return;
        }
        // The keyboard is hidden before the loading dialog is shown.
        SysUtils.hideSoftKeyboard(this, viewBinding.etUsername, viewBinding.etCode);
        if (loading != null && !loading.isShowing() && !isFinishing() && !isDestroyed()) {
            loading.show();
        }

        //type 0：注册 1：忘记密码
        if (type == 0) {
            // The check route follows the text, not inputType. In mode 2, input containing "@"
            // takes the email check and anything else takes the phone check.
            if (username.contains("@")) {
                ZtAppSdk.getInstance().getUserManager().checkEmailCode(viewBinding.etUsername.getText().toString(), code, new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        if (loading != null && loading.isShowing()) {
                            loading.dismiss();
                        }
                        // The username reaches later screens through SpUtils under "username"; the
                        // bundle carries only type.
                        SpUtils.put(act_registorforget.this, "username", viewBinding.etUsername.getText().toString());
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", type);
                        SysUtils.toActivity(act_registorforget.this, act_setpassword.class, bundle);
                        // finish removes this screen from the back stack, so Back from the
                        // password screen does not return here.
                        finish();
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        runOnUiThread(() -> {
                            if (loading != null && loading.isShowing()) {
                                loading.dismiss();
                            }

                            if (ErrorCodeUtils.isTokenError(errorCode)) {
                                SysUtils.showToast(act_registorforget.this, ErrorCodeUtils.getTokenErrorCodeStr(act_registorforget.this, errorCode, message), Toast.LENGTH_LONG);
                                viewBinding.llRegistTop.tvTitle.postDelayed(() -> {
                                    receviceLogout();
                                }, 1500);
                            } else {
                                String errorInfo = ErrorCodeUtils.getErrorCodeStr(act_registorforget.this, errorCode, message);
                                if (TextUtils.isEmpty(errorInfo)) return;
                                SysUtils.showToast(act_registorforget.this, errorInfo, Toast.LENGTH_LONG);
                            }
                        });
                    }
                });
            } else {
                // Registration phone codes are checked with checkRegisterCode. The error handling
                // matches the email branch, and like every check error path it leaves tvCode
                // alone, since tonext never disables it.
                ZtAppSdk.getInstance().getUserManager().checkRegisterCode(viewBinding.etUsername.getText().toString(), code, new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        if (loading != null && loading.isShowing()) {
                            loading.dismiss();
                        }
                        SpUtils.put(act_registorforget.this, "username", viewBinding.etUsername.getText().toString());
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", type);
                        SysUtils.toActivity(act_registorforget.this, act_setpassword.class, bundle);
                        finish();
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        runOnUiThread(() -> {
                            if (loading != null && loading.isShowing()) {
                                loading.dismiss();
                            }
                            if (ErrorCodeUtils.isTokenError(errorCode)) {
                                SysUtils.showToast(act_registorforget.this, ErrorCodeUtils.getTokenErrorCodeStr(act_registorforget.this, errorCode, message), Toast.LENGTH_LONG);
                                viewBinding.llRegistTop.tvTitle.postDelayed(() -> {
                                    receviceLogout();
                                }, 1500);
                            } else {
                                String errorInfo = ErrorCodeUtils.getErrorCodeStr(act_registorforget.this, errorCode, message);
                                if (TextUtils.isEmpty(errorInfo)) return;
                                SysUtils.showToast(act_registorforget.this, errorInfo, Toast.LENGTH_LONG);
                            }
                        });
                    }
                });
            }
        } else {
            //忘记密码
            if (username.contains("@")) {
                // Reset email codes use checkResetPWEmailCode; reset phone codes use
                // checkForgetCode below.
                ZtAppSdk.getInstance().getUserManager().checkResetPWEmailCode(viewBinding.etUsername.getText().toString(), code, new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        if (loading != null && loading.isShowing()) {
                            loading.dismiss();
                        }
                        SpUtils.put(act_registorforget.this, "username", viewBinding.etUsername.getText().toString());
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", type);
                        SysUtils.toActivity(act_registorforget.this, act_setpassword.class, bundle);
                        finish();
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        runOnUiThread(() -> {
                            if (loading != null && loading.isShowing()) {
                                loading.dismiss();
                            }
                            if (ErrorCodeUtils.isTokenError(errorCode)) {
                                SysUtils.showToast(act_registorforget.this, ErrorCodeUtils.getTokenErrorCodeStr(act_registorforget.this, errorCode, message), Toast.LENGTH_LONG);
                                viewBinding.llRegistTop.tvTitle.postDelayed(() -> {
                                    receviceLogout();
                                }, 1500);
                            } else {
                                String errorInfo = ErrorCodeUtils.getErrorCodeStr(act_registorforget.this, errorCode, message);
                                if (TextUtils.isEmpty(errorInfo)) return;
                                SysUtils.showToast(act_registorforget.this, errorInfo, Toast.LENGTH_LONG);
                            }
                        });
                    }
                });
            } else {
                ZtAppSdk.getInstance().getUserManager().checkForgetCode(viewBinding.etUsername.getText().toString(), code, new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        if (loading != null && loading.isShowing()) {
                            loading.dismiss();
                        }
                        SpUtils.put(act_registorforget.this, "username", viewBinding.etUsername.getText().toString());
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", type);
                        SysUtils.toActivity(act_registorforget.this, act_setpassword.class, bundle);
                        finish();
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        runOnUiThread(() -> {
                            if (loading != null && loading.isShowing()) {
                                loading.dismiss();
                            }
                            if (ErrorCodeUtils.isTokenError(errorCode)) {
                                SysUtils.showToast(act_registorforget.this, ErrorCodeUtils.getTokenErrorCodeStr(act_registorforget.this, errorCode, message), Toast.LENGTH_LONG);
                                viewBinding.llRegistTop.tvTitle.postDelayed(() -> {
                                    receviceLogout();
                                }, 1500);
                            } else {
                                String errorInfo = ErrorCodeUtils.getErrorCodeStr(act_registorforget.this, errorCode, message);
                                if (TextUtils.isEmpty(errorInfo)) return;
                                SysUtils.showToast(act_registorforget.this, errorInfo, Toast.LENGTH_LONG);
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Asks the SDK for the examine-version value, passing the app version name, "1" and the
     * APP_CODE meta value. The stored "isViewer" (default true) is read before the call and
     * overwritten with value == 1 only if it was true then, so this method never sets it back to
     * true once it is false. Errors are ignored.
     */
    private void getisviewer() {
        //        体验账号
        boolean isViewer = SpUtils.get(this, "isViewer", true);
        ZtAppSdk.getInstance().getUserManager().getExamineVersion(SysUtils.getVersionName(this), "1", SysUtils.getMetaValue(this, "APP_CODE"), new IIntCallback() {
            @Override
            public void onSuccess(int value) {
                if (isViewer) SpUtils.put(act_registorforget.this, "isViewer", value == 1);
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    /**
     * Runs on every resume. It restores the agreement tick from "agreedelegate", then in a post
     * reapplies the saved country: inputType, host and location label. It calls setETStatus with
     * false, so the typed username is kept while the code field is cleared.
     */
    @Override
    protected void ResumeEvent() {
        viewBinding.ivAgree.setSelected(SpUtils.get(this, "agreedelegate", false));
        viewBinding.ivAgree.post(() -> {
            countryBean bean = SpUtils.getCountry(this);
            if (bean.getCountryCode().equals("CN")) {
                //中国手机号
                inputType = 0;
            } else if (bean.getCountryCode().equals("VN")) {
                inputType = 2;
            } else {
                //邮箱
                inputType = 1;
            }
            // Same host construction and storage as in the country dialog; change both together.
            String domainurl = SysUtils.getMetaValue(this, "APIPRE") + bean.getServer().toLowerCase() + "-" + SysUtils.getMetaValue(this, "APIURL");
            SpUtils.put(this, "domainurl", domainurl);
            ZtAppSdk.getInstance().changeHost(domainurl);
            viewBinding.tvLocate.setText(String.format("%s(+%s)", SysUtils.getCountryLocalStr(this, bean), bean.getPhoneCode()));
            setETStatus(inputType,false);
        });
    }

    /**
     * Drops pending countdown ticks so the handler, whose anonymous subclass holds this activity,
     * stops posting once it is destroyed.
     */
    @Override
    protected void DestroyEvent() {
        handler.removeCallbacksAndMessages(null);
    }
}

/*
 * Lets a logged-in user view and edit account details. The nickname, phone and linked id come from
 * the SDK's user info. The screen also starts nickname change, password change, account deletion
 * and logout, each of the last two behind a confirmation dialog. A hidden row for switching off
 * ads appears after three quick taps on the title, and its choice is sent to the server and saved
 * in SpUtils under "isShowADS_manual". Every SDK error handler follows the same rule: a token
 * error shows its message and logs out 1.5 seconds later, and any other error shows its mapped
 * text unless that text is empty.
 */
package com.lorvelin.sulink.activity.my;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.callback.ILoginCallback;
import com.aidriving.library_core.callback.IResultCallback;
import com.aidriving.library_core.platform.bean.response.login.User;
import com.alibaba.fastjson.JSONObject;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.customView.Dialog_AlterSheet;
import com.lorvelin.sulink.customView.Dialog_Showads;
import com.lorvelin.sulink.databinding.ActEditinfoBinding;
import com.lorvelin.sulink.retrofit.ApiCallback;
import com.lorvelin.sulink.utils.ErrorCodeUtils;
import com.lorvelin.sulink.utils.SpUtils;
import com.lorvelin.sulink.utils.SysUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class act_editinfo extends BaseActivity<ActEditinfoBinding> {

    /**
     * Counts title taps inside the current 500 ms window; reset to 0 by the timer or when the
     * third tap lands.
     */
    private int clickCount = 0; // 点击次数
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the activity, the same one that runs the click listener.
     */
    private Handler handler = new Handler();
    /**
     * Length of the window, measured from the first tap, in which all three taps must land.
     */
    private static final long TRIPLE_CLICK_TIMEOUT = 500; // 定义一个超时时间，单位为毫秒

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    protected void DestroyEvent() {

    }

    @Override
    protected void ResumeEvent() {

    }

    @Override
    public void initData() {
        ViewGroup.LayoutParams lp = viewBinding.editinfoTop.topArea.getLayoutParams();
        lp.height = SysUtils.getStatusBarHeight(this);

        viewBinding.editinfoTop.tvTitle.setText(getString(R.string.my_editinfo));
        //每次点击 + 1
        viewBinding.editinfoTop.tvTitle.setOnClickListener(view ->{
            // Example: taps at 0, 200 and 400 ms reach 3 before the reset posted at the first tap
            // runs at 500 ms, so the row appears; if only two taps land, the count drops back to 0
            // at 500 ms.
            clickCount++;
            // 第一次点击的时候启动倒计时
            if (clickCount == 1) {
                // Posted only on the first tap, so later taps do not extend the window.
                handler.postDelayed(() -> {
                    // 重置点击次数，准备下一次连续点击
                    clickCount = 0;
                }, TRIPLE_CLICK_TIMEOUT);
            }
            // 当点击次数达到3时
            if (clickCount == 3) {
                // 显示关闭广告入口
                viewBinding.llClosads.setVisibility(View.VISIBLE);
                // 重置点击次数
                clickCount = 0;
                // 移除所有回调
                handler.removeCallbacksAndMessages(null);
            }
        });
        viewBinding.editinfoTop.imgBack.setOnClickListener(view -> finish());

        //修改昵称
        viewBinding.llNickname.setOnClickListener(view -> {
            // The nickname dialog allows at most 15 characters and cannot be dismissed by tapping
            // outside, so the user must pick OK or Cancel.
            Dialog_AlterSheet dialog = new Dialog_AlterSheet(act_editinfo.this);
            dialog.setTitle(getString(R.string.my_nickname_update)).setEtHint(getString(R.string.my_nickname_ethint), ContextCompat.getColor(act_editinfo.this, R.color.graybgcolor))
                    .setCancelable(false).setCanceledOnTouchOutside(false).setEtMaxLen(15).setEtTextType(1)
                    .setPositiveButton(getString(R.string.ok), view1 -> {
                        // An empty entry is rejected with a toast and the dialog stays open.
                        if(dialog.getEtText().isEmpty()){
                            SysUtils.showToast(act_editinfo.this, getString(R.string.notEmpty), Toast.LENGTH_LONG);
                            return;
                        }

                        // Text equal to the nickname currently shown is rejected so no request is
                        // sent that would change nothing.
                        if(dialog.getEtText().equals(viewBinding.tvNicknameValue.getText().toString())){
                            SysUtils.showToast(act_editinfo.this, getString(R.string.repeatContent), Toast.LENGTH_LONG);
                            return;
                        }
                        // On success, updateNickname reloads the user info, which updates the
                        // nickname label.
                        updateNickname(dialog.getEtText());
                    }).setNegativeButton(getString(R.string.cancel), view1 -> {
                    }).show();
        });
        viewBinding.llUpdatePwd.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);//2为修改密码
            SysUtils.toActivity(act_editinfo.this, act_setpassword.class, bundle);
        });
        viewBinding.llWx.setOnClickListener(view -> {

        });
        // Account deletion needs a second confirmation in a non-cancelable dialog with a red title
        // before deleteaccount runs.
        viewBinding.llDeleteAccount.setOnClickListener(view -> {
            new Dialog_AlterSheet(act_editinfo.this).setCancelable(false)
                    .setTitle(getString(R.string.log_deleteuser))
                    .setTitleColor(ContextCompat.getColor(act_editinfo.this, R.color.mainredcolor))
                    .setMessage(getString(R.string.my_delete_account_tip))
                    .setPositiveButton(getString(R.string.ok), view1 -> {
                        //删除账户
                        deleteaccount();
                    }).setNegativeButton(getString(R.string.cancel), view1 -> {

                    }).show();
        });

        // The switch starts from the saved "isShowADS_manual" value, where a missing entry counts
        // as 1, meaning ads are shown.
        viewBinding.swbAds.setChecked(SpUtils.get(act_editinfo.this, "isShowADS_manual", 1) == 1);
        // The user cannot toggle the switch directly; it only changes after a successful request
        // from doadManual.
        viewBinding.swbAds.setEnabled(false);
        // This row only becomes visible after the triple tap on the title.
        viewBinding.llClosads.setOnClickListener(view -> {
            Dialog_Showads dialog_showads = new Dialog_Showads(act_editinfo.this);
            // The first click handler asks to turn ads off (false), the second to turn them back
            // on (true).
            dialog_showads
                    .setCancelable(true).setCanceledOnTouchOutside(true)
                    .setClick(view1 -> {
                        doadManual(false);
                    }, view1 -> {
                        doadManual(true);
                    }).show();
        });

        viewBinding.tvLogout.setOnClickListener(view -> {
            new Dialog_AlterSheet(this).setCancelable(false)
                    .setMessage(getString(R.string.confirm_sign_out_tip))
                    .setPositiveButton(getString(R.string.ok), view1 -> {
                        receviceLogout();
                    }).setNegativeButton(getString(R.string.cancel), view1 -> {

                    }).show();
        });
        getUserinfo();
    }

    /**
     * Sends the requested ads state to the server and, on success, saves it locally and updates
     * the switch; b is true to show ads and false to hide them.
     */
    private void doadManual(boolean b) {
        //如果状态一致就return
        if(viewBinding.swbAds.isChecked() == b)
            return;
        JSONObject tmp = new JSONObject();
        // true is sent as advertStatus "0" with userUpdatePolicy "1"; false is sent as
        // advertStatus "2" with userUpdatePolicy "0".
        tmp.put("advertStatus", b ? "0" : "2");
        tmp.put("userUpdatePolicy", b ? "1" : "0");
        // The request is authorised with the token of the user stored locally by the SDK, runs on
        // the io scheduler and delivers results on the main thread.
        apiStores().net_manualAD(ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken(), getRequestBody(tmp)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ApiCallback() {
                    @Override
                    public void onSuccess(String socketToken, String message) {
                        runOnUiThread(()-> {
                            // The saved value and the switch change only after the server accepts,
                            // so a failed request leaves both as they were.
                            SpUtils.put(act_editinfo.this, "isShowADS_manual", b ? 1 : 0);
                            viewBinding.swbAds.setChecked(b);
                            if(!b)
                            {
                                SysUtils.showToast(act_editinfo.this, "抱歉给您带来不好的体验,在期限内我们将不再向您展示任何广告", Toast.LENGTH_LONG);
                            }
                        });
                    }
                    @Override
                    public void onError(int code, String message) {
                        // An empty mapped message is treated as nothing to show.
                        String errorString = ErrorCodeUtils.getErrorCodeStr(act_editinfo.this,code, message);
                        if(TextUtils.isEmpty(errorString)) return;
                        SysUtils.showToast(act_editinfo.this, errorString, Toast.LENGTH_LONG);
                    }
                    @Override
                    public void onFinish() {
                    }
                });
    }

    private void getUserinfo()
    {
        // Fills the three labels from the SDK's user info; called on start and again after each
        // successful nickname change.
        ZtAppSdk.getInstance().getUserManager().getUserInfo(new ILoginCallback() {
            @Override
            public void onSuccess(User user) {
                viewBinding.tvNicknameValue.setText(user.getNickName());
                viewBinding.tvAccountValue.setText(user.getPhone());
                viewBinding.tvWxaccountValue.setText(user.getWxId());
            }
            @Override
            public void onError(int code, String message) {
                runOnUiThread(()-> {
                    // A token error means the session is no longer usable, so the user is told and
                    // sent through the logout path.
                    if(ErrorCodeUtils.isTokenError(code))
                    {
                        SysUtils.showToast(act_editinfo.this, ErrorCodeUtils.getTokenErrorCodeStr(act_editinfo.this,code, message), Toast.LENGTH_LONG);
                        //延迟1.5秒后退出登录
                        viewBinding.editinfoTop.tvTitle.postDelayed(() -> receviceLogout(), 1500);
                        return;
                    }
                    // Other errors are mapped to display text, and nothing is shown when the
                    // mapping returns an empty string.
                    String errorString = ErrorCodeUtils.getErrorCodeStr(act_editinfo.this,code, message);
                    if(TextUtils.isEmpty(errorString)) return;
                    SysUtils.showToast(act_editinfo.this, errorString, Toast.LENGTH_LONG);
                });
            }
        });
    }

    //修改用户名
    private void updateNickname(String nickname)
    {
        ZtAppSdk.getInstance().getUserManager().updateUserName(nickname, new IResultCallback() {
            @Override
            public void onSuccess() {
                // Reloading from the SDK, rather than setting the typed text, makes the label show
                // the nickname as the server now stores it.
                getUserinfo();
            }

            @Override
            public void onError(int errorCode, String message) {
                runOnUiThread(()-> {
                    if(ErrorCodeUtils.isTokenError(errorCode))
                    {
                        SysUtils.showToast(act_editinfo.this, ErrorCodeUtils.getTokenErrorCodeStr(act_editinfo.this,errorCode, message), Toast.LENGTH_LONG);
                        //延迟1.5秒后退出登录
                        viewBinding.editinfoTop.tvTitle.postDelayed(() -> receviceLogout(), 1500);
                        return;
                    }
                    String errorString = ErrorCodeUtils.getErrorCodeStr(act_editinfo.this,errorCode, message);
                    if(TextUtils.isEmpty(errorString)) return;
                    SysUtils.showToast(act_editinfo.this, errorString, Toast.LENGTH_LONG);
                });
            }
        });
    }

    //删除账户
    private void deleteaccount()
    {
        // Asks the SDK to remove the account; on success the same logout flow as the logout button
        // runs.
        ZtAppSdk.getInstance().getUserManager().logoutAccount(new IResultCallback() {
            @Override
            public void onSuccess() {
                receviceLogout();
            }

            @Override
            public void onError(int errorCode, String message) {
                runOnUiThread(()-> {
                    // Errors follow the same token-error and mapped-message rule as getUserinfo.
                    if(ErrorCodeUtils.isTokenError(errorCode))
                    {
                        SysUtils.showToast(act_editinfo.this, ErrorCodeUtils.getTokenErrorCodeStr(act_editinfo.this,errorCode, message), Toast.LENGTH_LONG);
                        //延迟1.5秒后退出登录
                        viewBinding.editinfoTop.tvTitle.postDelayed(() ->  receviceLogout(), 1500);
                        return;
                    }
                    String errorString = ErrorCodeUtils.getErrorCodeStr(act_editinfo.this,errorCode, message);
                    if(TextUtils.isEmpty(errorString)) return;
                    SysUtils.showToast(act_editinfo.this, errorString, Toast.LENGTH_LONG);
                });
            }
        });
    }
}

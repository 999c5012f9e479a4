/*
 * Runs the launch screen: it styles the title text, settles whether the saved login token is
 * usable, and then walks a fixed chain before leaving for the next screen. On a cold start the
 * chain is token check or refresh, optional fetch of ad switches (getAdvert), agreement dialog
 * (showagree), notification permission (showA), splash ad (loadAdSplash), and finally toRootAct. A
 * hot start skips straight to the splash ad and then only finishes. The fields isShowA, istokenOK,
 * isViewer and isHotStart carry the decisions between these asynchronous steps, and several are
 * reread from SpUtils preferences along the way.
 */
package com.lorvelin.sulink.activity;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.callback.IIntCallback;
import com.aidriving.library_core.callback.IRefreshTokenCallback;
import com.aidriving.library_core.platform.bean.response.RefreshTokenRes;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.my.act_webview;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.customView.Dialog_AlterSheet;
import com.lorvelin.sulink.databinding.ActSplashBinding;
import com.lorvelin.sulink.entity.sysAdBean;
import com.lorvelin.sulink.retrofit.ApiCallback;
import com.lorvelin.sulink.utils.SpUtils;
import com.lorvelin.sulink.utils.SysUtils;
import com.lorvelin.sulink.utils.permission.PermissionInterceptor;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.yd.saas.base.interfaces.AdViewSpreadListener;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.ydsdk.YdSpread;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

public class act_splash extends BaseActivity<ActSplashBinding> {

    /**
     * Intent extra key; when it is true, the token, agreement and permission steps are skipped and
     * only the splash ad path runs.
     */
    public static final String IS_HOT_START = "is_hot_start";
    /**
     * isShowA means the splash ad switch is on, isViewer is the cached review-mode flag (ads only
     * when false), and istokenOK means the local token is usable; istokenOK later picks main
     * versus login.
     */
    boolean isShowA, isViewer, istokenOK;


    /**
     * Held so DestroyEvent can release the ad SDK object; it stays null when no ad was requested.
     */
    private YdSpread ydSpread;
    private boolean isHotStart;

    @Override
    public void initData() {
        // A notification tap carrying click_action is forwarded elsewhere and this activity has
        // already finished, so none of the splash work may run.
        if (handleGoogleNotifyIntent(getIntent())) {
            return;
        }
        getCountrydate();

        Typeface iconfont02 = Typeface.createFromAsset(getAssets(), "DOUYINMEIHAOTI.OTF");
        viewBinding.tvAppname.setTypeface(iconfont02);

        // Vertical gradient from y 0 down to the text size, so each line of the title fades from
        // the pressed color to the main color.
        Shader shader = new LinearGradient(0, 0, 0, viewBinding.tvAppname.getTextSize(), ContextCompat.getColor(this, R.color.mainpresscolor), ContextCompat.getColor(this, R.color.maincolor), Shader.TileMode.CLAMP);
//设置字段样式为上面设置的样式
        viewBinding.tvAppname.getPaint().setShader(shader);
//重新绘制
        viewBinding.tvAppname.invalidate();


        Typeface iconfont03 = Typeface.createFromAsset(getAssets(), "Balthazar-Regular.ttf");
        viewBinding.tvSloganTop.setTypeface(iconfont03);
        viewBinding.tvSloganTop.getPaint().setTextSkewX(-0.25f);

        isHotStart=false;
        // Hot start returns right after loading the ad, so the examine-version call and
        // loadConfiguredAds below never run for it.
        if (getIntent().hasExtra(IS_HOT_START)) {//是否需要展示广告
            isHotStart = getIntent().getBooleanExtra(IS_HOT_START, false);
            if (isHotStart) {
                loadAdSplash();
                return;
            }
        }
        // The token must exist and be non-empty; otherwise the user is treated as logged out and
        // istokenOK stays false.
        if (ZtAppSdk.getInstance().getUserManager().getLocalUserInfo() != null && ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken() != null && !TextUtils.isEmpty(ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken())) {
            // Only the refresh path calls getAdvert; a token that needs no refresh reuses the
            // cached switches instead of asking the server again.
            if (ZtAppSdk.getInstance().getUserManager().needRefreshToken()) {
                ZtAppSdk.getInstance().getUserManager().refreshToken(new IRefreshTokenCallback() {
                    @Override
                    public void onSuccess(RefreshTokenRes.RefreshTokenModel result) {
                        istokenOK = true;
                        // A fresh token is required before getAdvert, because it reads the token
                        // again for its request.
                        getAdvert();
                    }

                    @Override
                    public void onError(int errorCode, String errorDesc) {
                        // these error codes keep the local token as valid
                        if (errorCode==10191010||errorCode==504){
                            istokenOK = true;
                            isShowA=false;
                            // These codes skip the agreement dialog, permission request and ad
                            // entirely and navigate at once.
                            toRootAct();
                        }else{
                            istokenOK = false;
                            isShowA=false;
                            // A failed refresh marks the token unusable, so toRootAct will later
                            // open the login screen.
                            showagree();
                        }
                    }
                });
            } else {
                istokenOK = true;
                // Cached comma list written by getAdvert; only the first field matters, e.g.
                // "1,0,0" turns the ad on and the default "0,0,0,0,0" leaves it off.
                String s= SpUtils.get(this, "isShowADS","0,0,0,0,0");
                isShowA = s.split(",")[0].equals("1");
                showagree();
            }
        } else {
            istokenOK = false;
            showagree();
        }
        // Runs for every cold-start branch above, whose callbacks finish later, so this read does
        // not wait for them.
        isViewer = (boolean) SpUtils.get(this, "isViewer",true);
        ZtAppSdk.getInstance().getUserManager().getExamineVersion(SysUtils.getVersionName(this), "1", SysUtils.getMetaValue(this,"APP_CODE"),new IIntCallback() {
            @Override
            public void onSuccess(int result) {
                // The stored flag is only ever rewritten while it is still true, so once the
                // server answers anything other than 1 it stays false and ads become eligible on
                // later launches.
                if (isViewer) {
                    SpUtils.put(act_splash.this, "isViewer", result == 1 ? true : false);
                }
            }

            @Override
            public void onError(int errorCode, String errorDesc) {

            }
        });
        loadConfiguredAds();
    }

    /**
     * Returns true only after starting the target and finishing this activity; the caller must
     * then stop.
     */
    private boolean handleGoogleNotifyIntent(Intent intent) {
        if (intent == null || intent.getExtras() == null) {
            return false;
        }

        Bundle extras = intent.getExtras();
        String clickAction = extras.getString("click_action");
        if (TextUtils.isEmpty(clickAction)) {
            return false;
        }

        try {
            // The click_action value is used as a view URI, and all extras are copied so the
            // target gets the notification payload.
            Intent goIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(clickAction));
            goIntent.putExtras(extras);
            goIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ResolveInfo target = getPackageManager().resolveActivity(goIntent, 0);
            // Only an exported activity that resolves is started; any other case falls back to the
            // normal splash flow.
            if (target == null || target.activityInfo == null || !target.activityInfo.exported) {
                return false;
            }
            startActivity(goIntent);
            finish();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Fetches the configured ad list for these kind codes, stores it, and warms the image cache so
     * later screens can show the ads without waiting.
     */
    private void loadConfiguredAds() {
        List<String> alias_Kind = Arrays.asList(
                "01", "02", "03", "04", "05", "06", "07", "08",
                "11", "21", "22", "31", "41", "51", "61"
        );
        // Sends the token when one is present, otherwise an empty string, so the request is made
        // logged in or not.
        apiStores().net_adpopList((ZtAppSdk.getInstance().getUserManager().getLocalUserInfo() != null && ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken() != null && !TextUtils.isEmpty(ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken())) ? ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken() : "", alias_Kind)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback() {
                    @Override
                    public void onSuccess(String model, String errorDesc) {
                        List<sysAdBean> configuredSysAds = JSONObject.parseArray(model, sysAdBean.class);
                        SpUtils.put(act_splash.this, "configuredAds", new Gson().toJson(model));

                        for (sysAdBean ad : configuredSysAds) {
                            // Each ad may have several main images; every one is preloaded into
                            // Glide's disk cache of decoded resources.
                            for (String imageUrl : ad.getMainImage()) {
                                Glide.with(getApplicationContext())
                                        .load(imageUrl)
                                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                        .preload();
                            }
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorDesc) {
                        System.out.println("");
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * Needs a non-null local user; it is only reached after a successful token refresh.
     */
    private void getAdvert() {
        apiStores().net_advert(ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback() {
                    @Override
                    public void onSuccess(String model, String errorDesc) {
                        JSONObject jsonObject = JSONObject.parseObject(model);
                        // Both server flags are optional, and a missing key leaves the previous
                        // stored value in place.
                        if (jsonObject.containsKey("userUpdatePolicy")){
                            SpUtils.put(act_splash.this,"isShowADS_manual", jsonObject.getInteger("userUpdatePolicy"));
                        }
                        if (jsonObject.containsKey("shortPlayEnabled")){
                            SpUtils.put(act_splash.this,"isShowDiscover", jsonObject.getInteger("shortPlayEnabled"));//短视频开关
                        }
                        JSONArray data = jsonObject.getJSONArray("data");
                        StringBuilder sb = new StringBuilder();
                        // Builds one isOpen value per entry in server order with a trailing comma,
                        // e.g. entries with isOpen 1 then 0 give "1,0,"; split later drops the
                        // empty tail.
                        for (int i = 0; i < data.size(); i++) {
                            // 取第i条数据（内容为{key:value}对象，相当于map）
                            JSONObject user = data.getJSONObject(i);
                            sb.append(user.getInteger("isOpen") + ",");
                            int ads_type = user.getInteger("advertType");
                            // Only advertType 1 sets isShowA here, and loadAdSplash rereads
                            // isShowA from the stored list, replacing this value.
                            switch (ads_type) {
                                case 1://开屏是否需要广告
                                    isShowA = user.getInteger("isOpen") == 1;
                                    break;
                            }
                        }
                        SpUtils.put(act_splash.this, "isShowADS", sb.toString());
                        showagree();
                    }

                    @Override
                    public void onError(int errorCode, String errorDesc) {
                        // A failed ad-switch request does not block startup; the flow continues
                        // with cached values.
                        showagree();
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * Shows the terms dialog once, on non-google channels, until the user agrees; every path then
     * continues to requestTrackingAuthorization.
     */
    private void showagree() {
        if (!SysUtils.getMetaValue(this, "Channel").equals("google")) {
            if (!(boolean) SpUtils.get(this, "islaunchAgree", false)) {
                String msg1 = getString(R.string.protocol_and_privacy_alert0, getString(R.string.app_name));
                String msg1_0 = "《" + getString(R.string.protocol_and_privacy_two) + "》";
                String msg1_1 = getString(R.string.protocol_and_privacy_three);
                String msg1_2 = "《" + getString(R.string.protocol_and_privacy_four) + "》";
                String msg1_3 = getString(R.string.protocol_and_privacy_alert1);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                // The message is assembled from five pieces so the two bracketed titles can be
                // located by the summed lengths of the pieces before them.
                spannableStringBuilder.append(msg1 + msg1_0 + msg1_1 + msg1_2 + msg1_3);
                final ClickableSpan click_spanProto = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Bundle bundle = new Bundle();
                        // The page is the PrivacyURL meta value plus a protocol page chosen by
                        // locale, Chinese for any locale starting with zh and English otherwise.
                        bundle.putString("url_content", SysUtils.getMetaValue(act_splash.this, "PrivacyURL") + (SysUtils.getLocalStr(act_splash.this).startsWith("zh") ? "protocolcn" : "protocolen") + ".html");
                        SysUtils.toActivity(act_splash.this, act_webview.class, bundle);
                    }
                };
                final ClickableSpan click_spanPriva = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url_content", SysUtils.getMetaValue(act_splash.this, "PrivacyURL") + (SysUtils.getLocalStr(act_splash.this).startsWith("zh") ? "privacycn" : "privacyen") + ".html");
                        SysUtils.toActivity(act_splash.this, act_webview.class, bundle);
                    }
                };
                // Span offsets come from string lengths, e.g. if msg1 has 10 chars and msg1_0 has
                // 6, the first link covers chars 10 to 16.
                spannableStringBuilder.setSpan(click_spanProto, msg1.length(), (msg1 + msg1_0).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(click_spanPriva, (msg1 + msg1_0 + msg1_1).length(), (msg1 + msg1_0 + msg1_1 + msg1_2).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.maincolor)), msg1.length(), (msg1 + msg1_0).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.maincolor)), (msg1 + msg1_0 + msg1_1).length(), (msg1 + msg1_0 + msg1_1 + msg1_2).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Not cancelable, so the user must pick one of the two buttons to leave the
                // dialog.
                Dialog_AlterSheet dialog = new Dialog_AlterSheet(this)
                        .setTitle(getString(R.string.protocol_and_privacy_four))
                        .setCancelable(false)
                        .setMessage(spannableStringBuilder)
                        .setPositiveButton(getString(R.string.protocol_and_privacy_btnok), v -> {
                            // Stored before moving on so the dialog is not shown on the next
                            // launch.
                            SpUtils.put(act_splash.this, "islaunchAgree", true);
                            requestTrackingAuthorization();
                        })
                        .setNegativeButton(getString(R.string.protocol_and_privacy_btnno), v -> {
                            System.exit(0);
                        });
                dialog.show();
            } else {
                requestTrackingAuthorization();
            }
        } else {//谷歌应用商店
            requestTrackingAuthorization();
        }
    }

    /**
     * Simply forwards to showA, so both names lead into the same permission step.
     */
    private void requestTrackingAuthorization() {
        showA();
    }

    //普通权限请求
    private void showA() {
        // Skips everything if the activity is already closing, so no permission dialog or ad is
        // started on a finishing screen.
        if (act_splash.this.isFinishing()) {
            return;
        }
        // Once the notification permission has been denied, later launches skip the request and go
        // straight to the ad step.
        if ((boolean) SpUtils.get(act_splash.this, "isPermissionDenieNotify", false)) {
            loadAdSplash();
            return;
        }
        XXPermissions.with(this)
                .permission(
                        "android.permission.POST_NOTIFICATIONS"
                )
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    // Granted or denied, the flow continues to the ad, so the permission never
                    // blocks startup.
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        loadAdSplash();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        loadAdSplash();
                        // Remembered so showA does not ask again on the next launch.
                        SpUtils.put(act_splash.this, "isPermissionDenieNotify", true);
                    }
                });
    }

    @Override
    protected void ResumeEvent() {
    }

    /**
     * Fallback navigation that runs 6 seconds after the ad step starts unless onAdDisplay cancels
     * it first.
     */
    private Runnable mDelayTask = new Runnable() {
        public void run() {
            toRootAct();
        }
    };


    /**
     * Every input is reread from preferences here, so this works both after the cold-start chain
     * and directly on a hot start.
     */
    private void loadAdSplash() {
        String s = SpUtils.get(this, "isShowADS","0,0,0,0,0");
        isShowA = s.split(",")[0].equals("1");
        isViewer = (boolean) SpUtils.get(this, "isViewer",true);
        // A hot start never ran the token check in initData, so the flag is worked out here from
        // the local user alone.
        if (isHotStart) istokenOK = ZtAppSdk.getInstance().getUserManager().getLocalUserInfo() != null && ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken() != null && !TextUtils.isEmpty(ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken());
        int dev_count = (int)SpUtils.get(this,"DevCount",0);

        // An ad needs the switch on, review mode off, a usable token and at least one stored
        // device; failing any of these navigates at once.
        if (isShowA&&!isViewer&&istokenOK&&dev_count>0) {
            // Outside China a cold start skips the ad; a hot start shows it in any country.
            if (!SpUtils.isCountryCN(this)&&!isHotStart) {
                toRootAct();
            } else {
                int w = SysUtils.getScreen(this, false);
                int h = getResources().getDimensionPixelOffset(R.dimen.dp106);
                // The ad takes the share of the screen left after the bottom area, e.g. a measure
                // of 1080 and a 318 px offset give (1080-318)/1080, about 0.71.
                float screenPercentage = (float) (w - h) / (float) SysUtils.getScreen(act_splash.this, false);
                ydSpread = new YdSpread.Builder(act_splash.this)
                        .setKey("YOUR_SPREAD_AD_KEY")
                        .setScreenPercentage(screenPercentage)
                        .setSpreadLoadListener(ad -> ad.show(viewBinding.llAd))
                        .setSpreadListener(new AdViewSpreadListener() {
                            @Override
                            public void onAdDisplay() {
                                if (viewBinding.llBottom != null) {
                                    // With the ad visible the fallback timer is cancelled, so
                                    // navigation then waits for onAdClose.
                                    viewBinding.llBottom.removeCallbacks(mDelayTask);
                                }
                                setAdReport(1, 1, 1);
                            }

                            @Override
                            public void onAdClose() {
                                toRootAct();
                            }

                            @Override
                            public void onAdClick(String url) {
                                setAdReport(1, 1, 2);
                            }

                            @Override
                            public void onAdFailed(YdError msg) {
                                // Only logs; the pending fallback task still navigates after its
                                // delay.
                                System.out.println("=------>>>>ad异常、失败，回调该方法");
                            }
                        })
                        .build();
                ydSpread.requestSpread();
            }
            viewBinding.llBottom.postDelayed(mDelayTask,6*1000);
        } else {
            toRootAct();
        }
    }

    /**
     * A hot start opens nothing and only finishes this screen; a cold start opens the guide first
     * if it was never shown, else main or login by istokenOK.
     */
    private void toRootAct() {
        if (!this.isHotStart) {
            if ((boolean) SpUtils.get(this, "hasShowedGuide", false))
                SysUtils.toActivity(this, istokenOK ? act_main.class : act_login.class, null);
            else{
                Bundle bundle=new Bundle();
                // The guide receives the token state so it can choose its next step.
                bundle.putBoolean("isconnectble",istokenOK);
                SysUtils.toActivity(this, act_guide.class,bundle);
            }
            System.out.println("--------toRootAct1111111--------");
        }
        System.out.println("--------toRootAct22222222--------");
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void DestroyEvent() {
        // Releases the ad SDK and drops the pending fallback so toRootAct cannot run after the
        // activity is destroyed.
        if (ydSpread!=null){
            ydSpread.destroy();
        }
        if (viewBinding.llBottom != null) {
            viewBinding.llBottom.removeCallbacks(mDelayTask);
        }
    }

    // back and home keys are swallowed while the splash is shown
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

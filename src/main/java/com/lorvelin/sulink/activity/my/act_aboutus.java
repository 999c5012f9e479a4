/*
 * Shows the app's About screen with the installed version and two action rows, and asks the
 * platform SDK in the background whether a newer app version exists. Tapping the update row opens
 * a store listing. The build's "Channel" meta-data picks between the Play path and a store chosen
 * from the saved "PushCode" value. toMarket falls back to a default store package and then to its
 * web page, so a missing store app still ends at a page or a toast. The version check runs once
 * per initData and only changes the version label when the server's version is higher.
 */
package com.lorvelin.sulink.activity.my;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.Toast;

import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.callback.IUpdateCallback;
import com.aidriving.library_core.platform.bean.response.GetCurrentVersionRes;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.databinding.ActAboutusBinding;
import com.lorvelin.sulink.utils.ConvertUtils;
import com.lorvelin.sulink.utils.SpUtils;
import com.lorvelin.sulink.utils.SysUtils;

public class act_aboutus extends BaseActivity<ActAboutusBinding> {
    /**
     * Set together by the version check when the server reports a higher version; packUpdatePath
     * keeps the server's path for that version.
     */
    private boolean hasNewVersion;
    private String packUpdatePath;
    /**
     * Read once in initData; both clickable rows check it first and leave before any other store
     * logic runs.
     */
    private boolean isGoogle;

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
        isGoogle = SysUtils.getMetaValue(act_aboutus.this, "Channel").equals("google");
        // The top area is sized to the status bar height so that the title bar below it is not
        // drawn under the status bar.
        ViewGroup.LayoutParams lp = viewBinding.aboutusTop.topArea.getLayoutParams();
        lp.height = SysUtils.getStatusBarHeight(this);

        viewBinding.aboutusTop.tvTitle.setText(getString(R.string.my_aboutus));
        viewBinding.aboutusTop.imgBack.setOnClickListener(view -> finish());

        // Shows the installed version name with a "V" prefix; a later successful version check may
        // replace this text.
        viewBinding.tvVersion.setText("V" + SysUtils.getVersionName(act_aboutus.this));
        viewBinding.llVersionUpdate.setOnClickListener(view -> {
            if(isGoogle)
            {
                toGoogle();
                return;
            }

            // A missing "PushCode" entry reads as 0, which falls to the default branch below.
            int pushtype = SpUtils.get(act_aboutus.this, "PushCode", 0);
            // Codes 101 to 105 each map to one store package; any other value opens the default
            // store package.
            switch (pushtype)
            {
                case 101: toMarket("com.huawei.appmarket"); break;
                case 102: toMarket("com.hihonor.appmarket"); break;
                case 103: toMarket("com.xiaomi.market"); break;
                case 104: toMarket("com.heytap.market"); break;
                case 105: toMarket("com.bbk.appstore"); break;
                default: toMarket("com.tencent.android.qqdownloader"); break;
            }
        });
        // Outside the Play channel this row only shows the not-supported toast.
        viewBinding.llTocomment.setOnClickListener(view -> {
            if(isGoogle)
            {
                toGoogle();
                return;
            }

            SysUtils.showToast(act_aboutus.this, getString(R.string.device_not_support),  Toast.LENGTH_LONG);
        });

        getNewVersion();
    }

    private void getNewVersion()
    {
        // Sends "1" and the build's APP_CODE meta-data parsed as an int, with 0 passed as the
        // default, to the SDK's latest-version query.
        ZtAppSdk.getInstance().getUpgradeManager().getLastedAppVersion("1", ConvertUtils.safeParseInt(SysUtils.getMetaValue(act_aboutus.this, "APP_CODE"), 0), new IUpdateCallback() {
            @Override
            public void onSuccess(GetCurrentVersionRes.AppVersion appVersion) {
                // The label is changed inside runOnUiThread because the callback is not guaranteed
                // to arrive on the main thread; a null result leaves the screen unchanged.
                runOnUiThread(()->{
                    if(appVersion==null) return;

                    //大于当前版本需要更新
                    if(ConvertUtils.safeParseInt(appVersion.name.replace(".",""), 0) > ConvertUtils.safeParseInt(SysUtils.getVersionName(act_aboutus.this).replace(".",""), 0))
                    {
                        // Both version names lose their dots and are compared as integers, e.g.
                        // server "1.2.3" becomes 123 and local "1.2.2" becomes 122, so 123 > 122
                        // marks an update; an equal or lower number keeps the "V" label.
                        hasNewVersion = true;
                        viewBinding.tvVersion.setText(getText(R.string.device_canupdate));
                        packUpdatePath = appVersion.path;
                    }
                });
            }

            // Failures are ignored, so the screen keeps the installed version label.
            @Override
            public void onError(int errorCode, String message) {

            }
        });

    }


    /**
     * Opens this app's listing through the market URI, first in the Play store app and then as a
     * web page in any browser.
     */
    private void toGoogle() {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goMarket = new Intent(Intent.ACTION_VIEW, uri);
        // Restricting the intent to the store package makes startActivity throw
        // ActivityNotFoundException when that app is absent, which sends control to the web
        // fallback.
        goMarket.setPackage("com.android.vending");
        goMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goMarket);
        } catch (android.content.ActivityNotFoundException anfe) {
            //如果上面打不开 再试第2种
            try{
                // The web fallback is not tied to any package, so any app that can open the link
                // may handle it; if none can, the toast below is shown.
                Uri uri2 = Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri2);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
            catch (Exception e) {
                SysUtils.showToast(act_aboutus.this, getString(R.string.device_not_support),  Toast.LENGTH_LONG);
            }

        }
    }

    /**
     * Opens this app's listing in the given store package through a market URI.
     */
    private void toMarket(String packagename) {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goMarket = new Intent(Intent.ACTION_VIEW, uri);
        // Limiting the intent to one package makes a missing store throw ActivityNotFoundException
        // instead of showing a chooser.
        goMarket.setPackage(packagename);
        goMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(goMarket);
        } catch (android.content.ActivityNotFoundException anfe) {
            //当且仅当为腾讯时 去打开腾讯的网址
            if(packagename.equals("com.tencent.android.qqdownloader"))
            {
                try{
                    // Only reached when the default store app itself is missing; its web page is
                    // tried, and if that also fails a toast is shown.
                    Uri uri2 = Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=" + getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri2);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                catch (Exception e) {
                    SysUtils.showToast(act_aboutus.this, getString(R.string.device_not_support),  Toast.LENGTH_LONG);
                }
            }
            else//其它的如果失败了 直接去腾讯
            {
                // The recursion stops after at most one extra call, because the default package
                // takes the branch above and never calls toMarket again.
                toMarket("com.tencent.android.qqdownloader");
            }

        }
    }
}

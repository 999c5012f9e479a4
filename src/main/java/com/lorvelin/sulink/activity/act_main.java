/*
 * Runs the app's main screen: a ViewPager2 of tab fragments switched only by a bottom navigation
 * menu, with the two kept in step through a map from page index to menu item id. initData builds
 * the tab list from stored flags, installs a back handler, then starts background requests for
 * device image paths, version info, expiry data, MQTT settings and an interstitial ad, saving
 * results with SpUtils. EventBus events later reconnect MQTT or refresh the ad and discover flags,
 * which initData reads again the next time it runs. DestroyEvent releases the ad and ends the bus
 * registration made in initData.
 */
package com.lorvelin.sulink.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.SparseIntArray;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.callback.ISyncDeviceImagePathCallback;
import com.aidriving.library_core.callback.IUpdateCallback;
import com.aidriving.library_core.platform.bean.response.GetCurrentVersionRes;
import com.aidriving.library_core.platform.bean.response.deviceImagePath.SyncDeviceImagePathRes;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorvelin.sulink.MainApplication;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.customView.Dialog_updateInfo;
import com.lorvelin.sulink.databinding.ActMainBinding;
import com.lorvelin.sulink.entity.eventBusEntity;
import com.lorvelin.sulink.fragment.discFragment;
import com.lorvelin.sulink.fragment.homeFragment;
import com.lorvelin.sulink.fragment.messageFragment;
import com.lorvelin.sulink.fragment.mineFragment;
import com.lorvelin.sulink.retrofit.ApiCallback;
import com.lorvelin.sulink.utils.ConvertUtils;
import com.lorvelin.sulink.utils.SpUtils;
import com.lorvelin.sulink.utils.SysUtils;
import com.google.android.material.badge.BadgeDrawable;
import com.google.gson.Gson;
import com.yd.saas.base.interfaces.AdViewInterstitialListener;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.ydsdk.YdInterstitial;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class act_main extends BaseActivity<ActMainBinding> {
    /**
     * Pages in the order of the bottom menu items; a page index must match its menu item's
     * position, so a tab is added here only when its menu item is kept.
     */
    public ArrayList<Fragment> fragments;
    /**
     * Created only when loadAdInterstitial's conditions all pass; otherwise it stays null, which
     * the ad callback and DestroyEvent check for.
     */
    YdInterstitial ydInterstitial;

    /**
     * Time in milliseconds of the last back press on the home tab; 0 until the first one, so the
     * first press always shows the hint instead of exiting.
     */
    private long lastBackPressed = 0;

    @Override
    public void initData() {
        //注册eventbus
        EventBus.getDefault().register(this);

        //底部导航初始化
        fragments = new ArrayList<>();
        fragments.add(new homeFragment());
        fragments.add(new messageFragment());
        // The discover tab appears only when the server flag stored by getAdvert is 1 and the user
        // is not a viewer; in every other case its menu item is removed so menu and page counts
        // stay equal.
        if (SpUtils.get(this, "isShowDiscover", 0) == 1) {
            boolean isView = SpUtils.get(this, "isViewer", true);
            if (!isView)
                fragments.add(new discFragment());
            else
                viewBinding.mainNavigation.getMenu().removeItem(R.id.nav_disc);
        } else {
            viewBinding.mainNavigation.getMenu().removeItem(R.id.nav_disc);
        }
        fragments.add(new mineFragment());

        //重写返回按钮事件
        addBackPressedHandler(true, ()->{
            // Off the home tab, back returns to home; on home, a second press within one second
            // closes the screen.
            if (viewBinding.mainNavigation.getSelectedItemId() == R.id.nav_home) {
                // Example: a press at 5000 ms stores 5000 and shows the hint; a press at 5600
                // gives 600 < 1000 and finishes, while one at 6200 gives 1200 and just restarts
                // the window.
                if (System.currentTimeMillis() - lastBackPressed < 1000) {// 如果两次点击间隔小于某个阈值
                    finish(); // 关闭当前Activity
                } else {
                    lastBackPressed = System.currentTimeMillis();
                    Toast.makeText(act_main.this, getString(R.string.reexit), Toast.LENGTH_SHORT).show();
                }
            } else {
                viewBinding.mainNavigation.setSelectedItemId(R.id.nav_home);
            }
        });

        // A limit equal to the page count keeps every tab's fragment alive, so switching tabs does
        // not rebuild them.
        viewBinding.mainViewpager.setOffscreenPageLimit(fragments.size());
        // Swiping is turned off, so pages change only through the bottom menu or code.
        viewBinding.mainViewpager.setUserInputEnabled(false);
        viewBinding.mainViewpager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @Override
            public Fragment createFragment(int position) {
                // Returns the already built instances from the list, so the adapter never makes a
                // new fragment for a position.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });


        //显示图标原本的颜色
        viewBinding.mainNavigation.setItemIconTintList(null);
        // Maps page index to menu item id, read both ways: by value to turn a tapped item into a
        // page, by key to turn a selected page into an item.
        SparseIntArray array;
        array = new SparseIntArray();

        int size = viewBinding.mainNavigation.getMenu().size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                // Example: with the discover item removed, the menu holds home, message and mine
                // at 0, 1 and 2, matching the three fragments added above.
                array.put(i, viewBinding.mainNavigation.getMenu().getItem(i).getItemId());
            }

            //点击底部菜单
            viewBinding.mainNavigation.setOnNavigationItemSelectedListener(item ->{
                // indexOfValue gives the entry's index in the map, and keyAt turns it back into
                // the page number; an unknown item id yields -1 and returns false, leaving the
                // selection unchanged.
                int position = array.indexOfValue(item.getItemId());
                if (position >= 0) {
                    // false switches pages without the scroll animation.
                    viewBinding.mainViewpager.setCurrentItem(array.keyAt(position), false);
                    return true;
                }
                return false;
            });


            viewBinding.mainViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // SparseIntArray.get returns 0 for a missing key, so the check below skips
                    // only negative ids.
                    int itemId = array.get(position);
                    if (itemId >= 0) {
                        viewBinding.mainNavigation.setSelectedItemId(itemId);
                    }
                }
            });
        }

        //获取一些必要的数据
        syncDevImagePath();//获取IPC iconUrl
        setalarmOnline();//上报在线状态
        // The calls below run on each initData; each saves its own result, so none depends on
        // another finishing first.
        getNewVersion();  //版本更新检查
        getExpiredday(); //获取过期时间
        loadAdInterstitial();

        // true fetches fresh MQTT settings from the server before connecting.
        connectMqtt(true);

        //护眼时间最多600
        if (SpUtils.get(this, "ProtectEyeTime", 300) > 600) {
            SpUtils.put(this, "ProtectEyeTime", 600);
        }
    }

    /**
     * Returns true only if the URI, opened as a browsable intent, resolves to at least one
     * activity in this app's own package; a parse or query failure is printed and gives false.
     */
    public static boolean checkIntent(Context context, String uriString) {

        try {
            Intent intent = Intent.parseUri(uriString, 0);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // Clearing the selector makes the query match on the parsed intent itself rather than
            // on a selector carried inside the URI.
            intent.setSelector(null);
            PackageManager packageManager = context.getPackageManager();
            List<ResolveInfo> resolves = packageManager.queryIntentActivities(intent, 0);
            if (resolves != null && resolves.size() > 0) {
                for (ResolveInfo resolve : resolves) {
                    if (resolve.activityInfo != null) {
                        if (context.getPackageName().equals(resolve.activityInfo.packageName)) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * With renew true, fetches the broker address and credentials, stores them, then connects;
     * with false, it connects with whatever is already stored. Either way the connection starts
     * only when a local user with a phone number exists.
     */
    private void connectMqtt(boolean renew) {
        if (renew) {
            apiStores().net_mqttconfig(
                            ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ApiCallback() {
                        @Override
                        public void onFinish() {
                        }

                        @Override
                        public void onSuccess(String res, String msg) {
                            JSONObject json = JSONObject.parseObject(res);
                            JSONObject mqttProperties = json.getJSONObject("mqttProperties");
                            // These four values are saved before connectMqttifLogin runs, so the
                            // connection can use the new settings.
                            SpUtils.put(act_main.this, "MQTTIP", mqttProperties.getString("ip"));
                            SpUtils.put(act_main.this, "MQTTPORT", mqttProperties.getString("port"));
                            SpUtils.put(act_main.this, "MQTTUSER", mqttProperties.getString("username"));
                            SpUtils.put(act_main.this, "MQTTPASS", mqttProperties.getString("password"));

                            if (ZtAppSdk.getInstance().getUserManager().getLocalUserInfo() != null && ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getPhone() != null) {
                                MainApplication.getInstance().connectMqttifLogin(getMqttClientId());
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            // A failed fetch still attempts the connection, which then works from
                            // settings saved by an earlier success.
                            if (ZtAppSdk.getInstance().getUserManager().getLocalUserInfo() != null && ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getPhone() != null) {
                                MainApplication.getInstance().connectMqttifLogin(getMqttClientId());
                            }
                        }
                    });
        } else {
            if (ZtAppSdk.getInstance().getUserManager().getLocalUserInfo() != null && ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getPhone() != null) {
                MainApplication.getInstance().connectMqttifLogin(getMqttClientId());
            }
        }
    }

    private void syncDevImagePath() {
        // Passes 0L and, on success, stores the returned records as one JSON string under
        // "syncImagePath"; errors are only printed.
        ZtAppSdk.getInstance().getDeviceManagerManager().syncDeviceImagePath(0L, new ISyncDeviceImagePathCallback() {
            @Override
            public void onSuccess(SyncDeviceImagePathRes.Data data) {
                String jsonString = new Gson().toJson(data.getRecords());
                SpUtils.put(act_main.this, "syncImagePath", jsonString);
            }

            @Override
            public void onError(int code, String errorMsg) {
                System.out.println("-----------" + errorMsg);
            }
        });
    }

    private void getNewVersion() {
        // Sends "1" and this build's APP_CODE metadata, read as 0 when it is missing or not a
        // number.
        ZtAppSdk.getInstance().getUpgradeManager().getLastedAppVersion("1",
                ConvertUtils.safeParseInt(SysUtils.getMetaValue(this, "APP_CODE"), 0),
                new IUpdateCallback() {
                    @Override
                    public void onSuccess(GetCurrentVersionRes.AppVersion appVersion) {
                        // Moves to the UI thread before building the dialog, since the callback's
                        // thread is not fixed by this code.
                        runOnUiThread(() -> {
                            if (appVersion == null)
                                return;
                            // Versions are compared as numbers after removing dots: server "2.1.0"
                            // becomes 210 and installed "2.0.5" becomes 205, so 210 > 205 shows
                            // the dialog.
                            String newVersion = appVersion.name.replace(".", "");
                            if (ConvertUtils.safeParseInt(newVersion, 0) > ConvertUtils.safeParseInt(SysUtils.getVersionName(act_main.this).replace(".", ""), 0)) {
                                // isUpdate 0 lets the dialog be dismissed; any other value makes
                                // it non-cancelable and passes true as the forced-update flag.
                                new Dialog_updateInfo(act_main.this).setCancelable(appVersion.isUpdate == 0).setCanceledOnTouchOutside(appVersion.isUpdate == 0)
                                        .setDataClick(appVersion.content, appVersion.isUpdate == 0 ? false : true, v -> {
                                                // The "Channel" metadata picks the store: "google"
                                                // opens toGoogle, anything else opens toTencent.
                                                if (SysUtils.getMetaValue(act_main.this, "Channel").equals("google"))
                                                    toGoogle();
                                                else
                                                    toTencent();
                                        }).show();
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        System.out.println("-----------" + errorMsg);
                    }
                });
    }

    private void getExpiredday() {
        // Saves the raw response string under "expiredday"; failures leave any earlier value in
        // place.
        apiStores().appExpiredday(ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback() {
                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSuccess(String res, String msg) {
                        SpUtils.put(act_main.this, "expiredday", res);
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }


    /**
     * Public entry for other code, such as the tab fragments, to set the message tab's badge
     * count.
     */
    public void updateAddBadge(int value) {
        addBadge(value);
    }

    private void addBadge(int value) {
        BadgeDrawable badgeDrawable = viewBinding.mainNavigation.getOrCreateBadge(R.id.nav_message);
        badgeDrawable.setBackgroundColor(ContextCompat.getColor(this, R.color.mainredcolor));
        badgeDrawable.setBadgeTextColor(ContextCompat.getColor(this, R.color.white));
        badgeDrawable.setHorizontalOffset(10);
        badgeDrawable.setVerticalOffset(10);
        // Counts above 99 display as "99+", for example 150 shows "99+".
        badgeDrawable.setMaxNumber(99);
        badgeDrawable.setNumber(value);
        // A count of 0 or below hides the badge, but the badge object stays attached to the item.
        badgeDrawable.setVisible(value > 0);
    }

    private void toGoogle() {
        // Opens the store app first; if no activity handles that, falls back to the store's web
        // page, and if that fails too, shows a not-supported toast.
        Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.android.vending");
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            this.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            try {
                Uri uri2 = Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName());
                Intent intent2 = new Intent(Intent.ACTION_VIEW, uri2);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent2);
            } catch (Exception e) {
                SysUtils.showToast(this, getString(R.string.device_not_support), Toast.LENGTH_LONG);
            }
        }
    }

    private void toTencent() {
        // Same three-step fallback as toGoogle: the store app through the market URI, then its web
        // page, then a toast.
        Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.tencent.android.qqdownloader");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            this.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            try {
                Uri uri2 = Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=" + this.getPackageName());
                Intent intent2 = new Intent(Intent.ACTION_VIEW, uri2);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent2);
            } catch (Exception e) {
                SysUtils.showToast(this, getString(R.string.device_not_support), Toast.LENGTH_LONG);
            }
        }
    }

    private void loadAdInterstitial() {
        // The ad is requested only for a non-viewer whose second ad flag is "1", who has at least
        // one device and whom SpUtils.isCountryCN places in China.
        boolean isView = SpUtils.get(this, "isViewer", true);
        String isShow = SpUtils.get(this, "isShowADS", "0,0,0,0,0");
        // getAdvert writes values like "1,1,0," with a trailing comma; split drops the empty last
        // piece, so index 1 still reads the second value.
        String[] str = isShow.split(",");
        boolean isOpen = str[1].equals("1") ? true : false;
        int devCount = SpUtils.get(this, "DevCount", 0);
        if (!isView && isOpen && devCount > 0 && SpUtils.isCountryCN(this)) {

            ydInterstitial = new YdInterstitial.Builder(this)
                    .setKey("YOUR_INTERSTITIAL_AD_KEY")
                    .setInterstitialListener(new AdViewInterstitialListener() {

                        @Override
                        public void onAdReady() {
                            // Shows the ad as soon as it finishes loading, rather than waiting for
                            // a later user action.
                            if (ydInterstitial != null && ydInterstitial.isReady())
                                ydInterstitial.show(act_main.this);
                        }

                        @Override
                        public void onAdDisplay() {
                            System.out.println("--->>>>onAdDisplay");
                            // Reports the display with a last argument of 1; the click below
                            // reports with 2.
                            setAdReport(1, 2, 1);
                        }

                        @Override
                        public void onAdClick(String clickUrl) {
                            System.out.println("--->>>>onAdClick");
                            setAdReport(1, 2, 2);
                        }

                        @Override
                        public void onAdClosed() {
                            System.out.println("--->>>>onAdClosed");
                        }

                        @Override
                        public void onAdFailed(YdError error) {
                            System.out.println("--->>>>onAdFailed:" + error.toString());
                        }
                    }).build();

            // Starts loading; display happens later in onAdReady.
            ydInterstitial.requestInterstitial();

        }
    }

    /**
     * Refreshes server ad settings: the update policy and the discover flag, when present, are
     * stored as integers, and every entry's isOpen value is joined into the comma list read by
     * loadAdInterstitial.
     */
    private void getAdvert() {
        apiStores().net_advert(ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback() {
                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSuccess(String res, String msg) {
                        JSONObject json = JSONObject.parseObject(res);
                        if (json.containsKey("userUpdatePolicy"))
                            SpUtils.put(act_main.this, "isShowADS_manual", json.getInteger("userUpdatePolicy"));
                        if (json.containsKey("shortPlayEnabled"))
                            SpUtils.put(act_main.this, "isShowDiscover", json.getInteger("shortPlayEnabled"));
                        JSONArray arr = json.getJSONArray("data");
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < arr.size(); i++) {
                            JSONObject obj = arr.getJSONObject(i);
                            builder.append(obj.getInteger("isOpen") + ",");
                        }
                        SpUtils.put(act_main.this, "isShowADS", builder.toString());
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

    /**
     * Runs on the main thread: message 17 reconnects MQTT with the stored settings, message 18
     * refetches the ad settings, and any other id is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(eventBusEntity _bean) {
        if (_bean.getMsgid() == 17) {
            connectMqtt(false);
        } else if (_bean.getMsgid() == 18) {
            System.out.println("------->>>>>>_bean.getMsgid()==18");
            getAdvert();
        }
    }

    /**
     * Releases the ad if one was made, then unregisters so the bus no longer delivers events to
     * this destroyed screen.
     */
    @Override
    protected void DestroyEvent() {
        if (ydInterstitial != null)
            ydInterstitial.destroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Nothing to do on resume; all setup happens once in initData.
     */
    @Override
    protected void ResumeEvent() {
    }
}

/*
 * Shows one camera's messages. The device model arrives either directly in the launching intent or
 * as a uid inside a push payload that is resolved through the device SDK, and both routes end in
 * setfragment, which hosts a messageSubFragment and then fills the header area. That header is one
 * of two things. It is either a daily event summary, fetched by getSummary for the day in
 * currentTimestamp and refreshed whenever a type-1 TimestampEvent arrives over EventBus, or a
 * cached advertising banner that may alternate between two images. The edit toggle forwards to the
 * hosted fragment, and back navigation returns to act_main when the screen was opened from a push.
 */
package com.lorvelin.sulink.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.callback.IDeviceListCallback;
import com.aidriving.library_core.logger.ZtLog;
import com.aidriving.library_core.platform.bean.response.GetDeviceListRes;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.msging.act_today_event;
import com.lorvelin.sulink.activity.my.act_webcloud;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.databinding.FragmentMessageBinding;
import com.lorvelin.sulink.entity.TodayEventBean;
import com.lorvelin.sulink.entity.sysAdBean;
import com.lorvelin.sulink.fragment.messageFragment;
import com.lorvelin.sulink.fragment.messageSubFragment;
import com.lorvelin.sulink.retrofit.ApiCallback;
import com.lorvelin.sulink.utils.CameraModelCheck;
import com.lorvelin.sulink.utils.ConvertUtils;
import com.lorvelin.sulink.utils.ErrorCodeUtils;
import com.lorvelin.sulink.utils.SpUtils;
import com.lorvelin.sulink.utils.SysUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class act_device_message extends BaseActivity<FragmentMessageBinding> {
    private FragmentManager fragmentManager;
    /**
     * Camera being shown, set from the intent extra or from the first record of the uid lookup;
     * setfragment and getSummary both read it, so it must be set before either runs.
     */
    private GetDeviceListRes.CameraModel cameraModel;
    /**
     * isFromPush decides whether goback relaunches act_main; hasBanner is set true only when a
     * space-21 ad image is loaded, and it picks the 115 dp or 1 dp banner height.
     */
    private boolean isFromPush, hasBanner;
    /**
     * Moment whose day the summary is requested for; it starts at the time initData runs and is
     * replaced by timestamps from TimestampEvent.
     */
    private Long currentTimestamp;
    /**
     * Last parsed summary, or null after a failed or empty response; the today-event row opens
     * details only while its score is above zero.
     */
    private TodayEventBean todayEventBean;
    /**
     * Date string from the last summary response that had a date key; it is passed on to
     * act_today_event.
     */
    private String summaryEventDate;
    private CompositeDisposable disposableManage = new CompositeDisposable();//在onDestroy()时统一清除订阅

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public void initData() {
        // This registration is matched by the unregister in DestroyEvent; without it
        // subscribeCurDateTime receives nothing.
        EventBus.getDefault().register(this);
        // Sizes the placeholder view to the status bar height so the content starts below it.
        viewBinding.statuView.getLayoutParams().height = SysUtils.getStatusBarHeight(act_device_message.this);
        currentTimestamp = Calendar.getInstance().getTime().getTime();
        viewBinding.tvTitle.setOnClickListener(view -> {
            goback();
        });
        viewBinding.ivEdit.setOnClickListener(view -> {
            isEditMode(true);
        });
        viewBinding.tvCancelEdit.setOnClickListener(view -> {
            isEditMode(false);
        });
        // Back presses also go through goback, so a push-opened screen returns to act_main either
        // way.
        addBackPressedHandler(true, this::goback);


        fragmentManager = getSupportFragmentManager();

        // A device model extra is used as is; otherwise a push payload is parsed as JSON and its
        // uid is looked up, with setfragment deferred until the lookup succeeds. With neither
        // extra, no fragment or header is set up.
        if (getIntent() != null) {
            if (getIntent().hasExtra("curdevicemodel")) {
                isFromPush = false;
                cameraModel = (GetDeviceListRes.CameraModel) getIntent().getSerializableExtra("curdevicemodel");
                setfragment();
            } else if (getIntent().hasExtra("payload")) {
                isFromPush = true;
                JSONObject jsonObject = JSONObject.parseObject(getIntent().getStringExtra("payload"));
                getDeviceModelWithUid(jsonObject.getString("uid"));
            }
        }
        Typeface typeface = Typeface.createFromAsset(getAssets(), "DOUYINMEIHAOTI.OTF");
        viewBinding.tvTodayEvent.setTypeface(typeface);
        viewBinding.tvTodayNoData.setTypeface(typeface);
        // Only a summary with a score above zero opens the detail screen; the bean travels under
        // the curdevicemodel key together with the summary date.
        viewBinding.llTodayEvent.setOnClickListener(view -> {
            if (todayEventBean != null && todayEventBean.getScore() > 0) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("curdevicemodel", todayEventBean);
                bundle.putString("summaryEventDate", summaryEventDate);
                SysUtils.toActivity(this, act_today_event.class, bundle);
            }

        });
    }


    /**
     * Puts the camera name in the title, resets the edit controls and shows the message container
     * with a new messageSubFragment, adding it the first time and replacing the existing one on
     * later calls.
     */
    private void setfragment() {
        SysUtils.setTextCompoundDrawable(this, viewBinding.tvTitle, R.mipmap.arrow_back, cameraModel.getName(), 0, 0, 0);
        viewBinding.ivEdit.setVisibility(View.VISIBLE);
        viewBinding.tvCancelEdit.setVisibility(View.GONE);
        viewBinding.llMsgdata.setVisibility(View.VISIBLE);
        viewBinding.llNodata.setVisibility(View.GONE);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        messageSubFragment messagefragment = new messageSubFragment(cameraModel, 1);
        if (fragmentManager.findFragmentById(R.id.ll_msgdata) == null) {
            transaction.add(R.id.ll_msgdata, messagefragment);
        } else {
            transaction.replace(R.id.ll_msgdata, messagefragment);
        }
        // The commit and the whole header setup are skipped once the activity is finishing or
        // destroyed.
        if (!isFinishing() && !isDestroyed()) {
            transaction.commit();
            // Custom parameter 1 equal to 1 selects the daily summary panel and hides the banner;
            // any other value takes the ad path.
            boolean isEventsALWAYS = CameraModelCheck.getcustomParamList(cameraModel, 1).intValue() == 1;
            if (isEventsALWAYS) {
                viewBinding.ivBannerad.setVisibility(View.GONE);
                viewBinding.llTodayEvent.setVisibility(View.VISIBLE);
                getSummary();
            } else {
                //显示广告
                String adInfo = JSONObject.parseObject(SpUtils.get(this, "configuredAds", ""), String.class);
                // Ads are shown only when a cached ad list exists and the stored isViewer flag is
                // false; the flag defaults to true, so an unset flag shows no ad.
                if (!TextUtils.isEmpty(adInfo) && !(boolean) SpUtils.get(this, "isViewer", true)) {
                    List<sysAdBean> ads = JSONObject.parseArray(adInfo, sysAdBean.class);
                    for (sysAdBean bean : ads) {
                        // Only ads for space id 21 qualify, and the loop stops at the first one
                        // whose first image is non-empty; later entries are ignored.
                        if (bean.getAdvertisingSpaceId().equals("21")) {
                            if (bean.getMainImage().length > 0 && !bean.getMainImage()[0].isEmpty()) {
                                hasBanner = true;
                                // Passes type 0 when the ad is shown; the click handler below
                                // passes type 1 for the same id.
                                uploadSysAd(bean.getId(), 0);
                                Glide.with(this).load(bean.getMainImage()[0]).into(viewBinding.ivBannerad);

                                if (bean.getMainImage().length >= 2) {//模拟广告轮播，index：100，101在两个之间来回切换(有备用图)
                                    viewBinding.ivBannerad.setTag(100);
                                    bannerDelay(bean.getMainImage());
                                }
                                viewBinding.ivBannerad.setOnClickListener(view -> {
                                    uploadSysAd(bean.getId(), 1);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("type", 100);
                                    bundle.putInt("sourceid", 8);
                                    // The jump link is passed under the curdeviceuid key, with
                                    // type 100 and sourceid 8, to act_webcloud.
                                    bundle.putString("curdeviceuid", bean.getJumpLink());
                                    SysUtils.toActivity(this, act_webcloud.class, bundle);
                                });
                                break;
                            }
                        }
                    }
                }
                // The banner holder becomes 115 dp when an ad image was loaded and collapses to 1
                // dp otherwise, converted to pixels by getDpToPx.
                ViewGroup.LayoutParams layoutParams = viewBinding.llBannerad.getLayoutParams();
                layoutParams.height = SysUtils.getDpToPx(hasBanner ? 115 : 1).intValue();
                viewBinding.llBannerad.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Toggles edit mode on the hosted messageSubFragment. Entering edit is refused while its
     * message list is empty, but leaving edit is not blocked by an empty list; if no
     * messageSubFragment is hosted, nothing changes.
     */
    private void isEditMode(boolean edit) {
        Fragment cfragment = fragmentManager.findFragmentById(R.id.ll_msgdata);
        if (!(cfragment instanceof messageSubFragment)) return;
        messageSubFragment fragmentMessage = (messageSubFragment) cfragment;
        if (fragmentMessage.getMsgList().isEmpty() && edit) return;

        viewBinding.tvCancelEdit.setVisibility(edit ? View.VISIBLE : View.GONE);
        viewBinding.ivEdit.setVisibility(edit ? View.GONE : View.VISIBLE);
        fragmentMessage.doEdit(edit);
    }

    /**
     * Resolves a push uid to a full camera model through the device SDK; both callbacks post their
     * work to the UI thread before touching views.
     */
    private void getDeviceModelWithUid(String uid) {
        List<String> uidsList = new ArrayList<>(Arrays.asList(uid));
        ZtAppSdk.getInstance()
                .getDeviceManagerManager().getDeviceListWithCapabilitySetByUid(uidsList, new IDeviceListCallback() {
                    @Override
                    public void onSuccess(GetDeviceListRes.DeviceListModel deviceListModelm) {
                        runOnUiThread(() -> {
                            // Only the first record is used; a null or empty list leaves the
                            // screen without a fragment.
                            if (deviceListModelm.getRecords() != null && !deviceListModelm.getRecords().isEmpty()) {
                                cameraModel = deviceListModelm.getRecords().get(0);
                                setfragment();
                            }
                        });
                    }

                    @Override
                    public void onError(int errorCode, String alertWarnStr) {
                        runOnUiThread(() -> {
                            // Token errors show their message and call receviceLogout 1500 ms
                            // later; other errors show a toast only when a non-empty message is
                            // produced.
                            if (ErrorCodeUtils.isTokenError(errorCode)) {
                                SysUtils.showToast(act_device_message.this, ErrorCodeUtils.getTokenErrorCodeStr(act_device_message.this, errorCode, alertWarnStr), Toast.LENGTH_LONG);
                                viewBinding.statuView.postDelayed(() -> {
                                    receviceLogout();
                                }, 1500);
                            } else {
                                String str = ErrorCodeUtils.getErrorCodeStr(act_device_message.this, errorCode, alertWarnStr);
                                if (TextUtils.isEmpty(str)) {
                                    return;
                                }
                                SysUtils.showToast(getApplicationContext(), str, Toast.LENGTH_LONG);
                            }
                        });
                    }
                });
    }

    /**
     * Schedules one banner swap 3 seconds ahead and re-arms itself after each swap, so the two
     * images alternate every 3 seconds while the activity is not finishing. Worked through: tag
     * 100 loads bannerlist[1] and sets tag 101; the next run sees 101, loads bannerlist[0] and
     * sets 100. Each pending delay is added to disposableManage, so the clear in DestroyEvent
     * cancels the chain.
     */
    private void bannerDelay(String[] bannerlist) {

        Disposable dlg = Observable.just("banner").delay(3, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(i -> {
            if (!isFinishing()) {
                Glide.with(this).load(ConvertUtils.safeParseInt(viewBinding.ivBannerad.getTag().toString(), 0) == 100 ? bannerlist[1] : bannerlist[0]).into(viewBinding.ivBannerad);
                viewBinding.ivBannerad.setTag(ConvertUtils.safeParseInt(viewBinding.ivBannerad.getTag().toString(), 0) == 100 ? 101 : 100);
                bannerDelay(bannerlist);
            }
        });
        disposableManage.add(dlg);
    }

    /**
     * When the screen was opened from a push, act_main is started with NEW_TASK and CLEAR_TOP
     * before finishing, so leaving this screen lands on the main screen.
     */
    private void goback() {
        if (isFromPush) {
            Intent intent = new Intent(this, act_main.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void ResumeEvent() {

    }

    @Override
    protected void DestroyEvent() {
        EventBus.getDefault().unregister(this);
        // Cancels the pending banner swap and any summary request still running, so their
        // callbacks no longer run.
        disposableManage.clear();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//用于获取滑动时间卡时的时间
    public void subscribeCurDateTime(messageFragment.TimestampEvent event) {
        // Only type 1 events move the summary day; other event types are ignored here.
        if (event.timestampEventType == 1) {
            currentTimestamp = event.currentTimestamp;
            getSummary();
        }
    }


    /**
     * 根据时间戳获取事件总概括
     */
    private void getSummary() {
        // The request carries the camera uid, the device's default time zone id and a start
        // timestamp.
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("uid", cameraModel.getUid());
        maps.put("timezoneId", TimeZone.getDefault().getID());
        String Ymdhm = SysUtils.timestampToYMDHM(currentTimestamp, 4);
        // Takes the day text formatted from currentTimestamp, appends midnight and converts it
        // with SysUtils, then subtracts 24 × 3600 × 1000 = 86,400,000 ms, so the request points at
        // midnight of the previous day.
        long time = SysUtils.YMDHMTotimestampUTC(Ymdhm + " 00:00:00", 8) - 24 * 3600 * 1000L;//零点时间再往前推一天
        maps.put("timestamp", time);
        // The subscription is added to disposableManage as it starts, which lets DestroyEvent
        // cancel it.
        apiStores().ai_get_summary(maps)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposableManage::add)
                .subscribeWith(new ApiCallback() {
                    @Override
                    public void onSuccess(String model, String str) {
                        runOnUiThread(() -> {
                            try {
                                JSONObject jsonObject = JSONObject.parseObject(model);
                                if (jsonObject != null && jsonObject.containsKey("summary")) {
                                    String jso = jsonObject.getString("summary");
                                    if (!TextUtils.isEmpty(jso)) {
                                        try {
                                            todayEventBean = JSONObject.parseObject(jso, TodayEventBean.class);
                                            // The score picks the message. A score of 85 gives
                                            // score1, 70 gives score2 and 30 gives score3, each
                                            // with the score filled in, while a negative score
                                            // such as -1 gives score0.
                                            if (todayEventBean.getScore() >= 80) {
                                                viewBinding.tvTodayNoData.setText(getString(R.string.today_msg_eventin_score1, "" + todayEventBean.getScore()));
                                            } else if (todayEventBean.getScore() >= 60) {
                                                viewBinding.tvTodayNoData.setText(getString(R.string.today_msg_eventin_score2, "" + todayEventBean.getScore()));
                                            } else if (todayEventBean.getScore() >= 0) {
                                                viewBinding.tvTodayNoData.setText(getString(R.string.today_msg_eventin_score3, "" + todayEventBean.getScore()));
                                            } else viewBinding.tvTodayNoData.setText(getString(R.string.today_msg_eventin_score0));
                                        } catch (Exception ex) {
                                            // A summary that cannot be parsed is treated like a
                                            // missing one: the bean is cleared and the no-data
                                            // text is shown.
                                            todayEventBean = null;
                                            viewBinding.tvTodayNoData.setText(getString(R.string.today_msg_eventin_score0));
                                        }
                                    } else {
                                        todayEventBean = null;
                                        viewBinding.tvTodayNoData.setText(getString(R.string.today_msg_eventin_score0));
                                    }
                                } else {
                                    todayEventBean = null;
                                    viewBinding.tvTodayNoData.setText(getString(R.string.today_msg_eventin_score0));
                                }
                                // summaryEventDate keeps its previous value when the response has
                                // no date key.
                                if (jsonObject != null && jsonObject.containsKey("date")) {
                                    summaryEventDate = jsonObject.getString("date");
                                }
                            } catch (Exception ex) {
                                ZtLog.getInstance().e("ai_get_summary error --> ", Objects.requireNonNull(ex.getMessage()));
                            }
                        });
                    }

                    @Override
                    public void onError(int errorCode, String alertWarnStr) {
                        runOnUiThread(() -> {
                            // Clearing the bean disables the detail click, while the summary text
                            // on screen stays as it was.
                            todayEventBean = null;
                            ZtLog.getInstance().e("ai_get_summary error --> ", errorCode + " , " + alertWarnStr);
                        });
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }


}

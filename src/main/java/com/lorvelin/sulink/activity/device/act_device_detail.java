/*
 * Drives a camera live-view screen. initData reads the device list and index from the intent,
 * wires every button, joystick and touch handler, builds the drawer rows, then calls changeDevice
 * to fill the header, status badges and layout for the chosen camera. ResumeEvent fetches the
 * device's switch states and then either starts the stream or wakes a low-power camera first;
 * onPause and DestroyEvent end talk, recording and the stream. Most actions go through the
 * ZtAppSdk device control manager and update the views from its callbacks. Shared state lives in
 * fields: popfuncList holds each switch's value by row, playerMain's selected flag marks a running
 * stream, tvVedioCall's selected flag marks a talk session, and playtimeCount with handlerPlayTime
 * stops the stream after a stretch without taps.
 */
package com.lorvelin.sulink.activity.device;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.callback.IDevicePresetListCallback;
import com.aidriving.library_core.callback.IDeviceUploadParamCallback;
import com.aidriving.library_core.callback.IIntCallback;
import com.aidriving.library_core.callback.IResultCallback;
import com.aidriving.library_core.logger.ZtLog;
import com.aidriving.library_core.manager.deviceControl.view.ScaleTextureView;
import com.aidriving.library_core.platform.bean.response.GetDeviceListRes;
import com.aidriving.library_core.platform.bean.response.GetPresetPointListRes;
import com.aidriving.library_core.platform.bean.response.ipcTransmit.IpcTransmitForPostRes;
import com.alibaba.fastjson.JSONObject;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lorvelin.sulink.MainApplication;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.act_device_message;
import com.lorvelin.sulink.activity.my.act_webcloud;
import com.lorvelin.sulink.activity.setting.act_device_setting;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.base.BaseAdapter;
import com.lorvelin.sulink.base.BaseHolder;
import com.lorvelin.sulink.customView.Dialog_AlterSheet;
import com.lorvelin.sulink.customView.Dialog_AudioValue;
import com.lorvelin.sulink.customView.Dialog_ChangeDevice;
import com.lorvelin.sulink.customView.Dialog_PlayTimeOver;
import com.lorvelin.sulink.customView.Dialog_PresetLoc;
import com.lorvelin.sulink.customView.Dialog_cardstatu;
import com.lorvelin.sulink.customView.View_SlideVerify;
import com.lorvelin.sulink.customView.View_dotsIndicator;
import com.lorvelin.sulink.customView.View_joystick;
import com.lorvelin.sulink.databinding.ActDeviceDetailBinding;
import com.lorvelin.sulink.databinding.PopDrawerItemBinding;
import com.lorvelin.sulink.entity.MqttMsgBean;
import com.lorvelin.sulink.entity.cardstatusBean;
import com.lorvelin.sulink.entity.drawerfuncEntity;
import com.lorvelin.sulink.entity.eventBusEntity;
import com.lorvelin.sulink.entity.sysAdBean;
import com.lorvelin.sulink.retrofit.ApiCallback;
import com.lorvelin.sulink.utils.CameraModelCheck;
import com.lorvelin.sulink.utils.Constant;
import com.lorvelin.sulink.utils.ConvertUtils;
import com.lorvelin.sulink.utils.ErrorCodeUtils;
import com.lorvelin.sulink.utils.ImageVideoRelaUtil;
import com.lorvelin.sulink.utils.ReflectMethodUtil;
import com.lorvelin.sulink.utils.SpUtils;
import com.lorvelin.sulink.utils.SysUtils;
import com.lorvelin.sulink.utils.permission.PermissionInterceptor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Live view of one device from the list passed in the intent, with a main player and up to two sub
 * players, PTZ joysticks, recording and a preview countdown.
 *
 * 设备详情页面
 *
 * Camera detail screen that switches between a portrait layout and a landscape fullscreen by
 * rewriting the constraint params of the video containers, joystick and overlays in code. In both
 * modes screenWidth is treated as the short side: it is the width in portrait and the height in
 * landscape.
 *
 * Device live-view screen. Audio, zoom, pan/tilt, snapshot, recording and siren actions mostly
 * return early unless playerMain is selected. Recording and siren state live in popfuncList at
 * positions 1 and 2.
 *
 * Detail screen for one camera. The drawer rows in popfuncList are addressed by fixed index (3
 * white light, 4 privacy/sleep, 5 volume, 6 screen, 7 rotation, 8 motion, 9 person, 10 indicator),
 * so reordering or inserting rows breaks every toggle below.
 */
public class act_device_detail extends BaseActivity<ActDeviceDetailBinding> {
    private static final String TAG = "act_device_detail";

    /**
     * Created anew on every open in showPopDrawerWindow; tvDrawer's click opens it only when it is
     * null or not showing, and DestroyEvent dismisses it if it is still up.
     */
    PopupWindow popDrawerWindow;										// 弹出侧窗
    /**
     * Replaced on every tip tap in showPopFuncTip, so only the latest instance is dismissed in
     * DestroyEvent.
     */
    PopupWindow popFuncTipWindow;				// 功能介绍

    /**
     * Device list from the intent extra "devicelist". curPosition indexes into it, the
     * change-device dialog offers it, and a rename event patches the matching entry by uid. It
     * must hold an entry at curdevlistposition, because initData reads that entry without a bounds
     * check.
     */
    ArrayList<GetDeviceListRes.CameraModel> devList;
    // =========================  账号设备相关 ====================================//

    private GetDeviceListRes.CameraModel cameraModel;						// 当前设备
    /**
     * Index of cameraModel in devList. It is passed to the settings screen and sent as text in the
     * type-12 update events. The change-device dialog updates it only after stopRealPlay has
     * answered.
     */
    private int  curPosition;
    /**
     * Handed by reference to the preset dialog; getPresetList clears and refills this same list,
     * so the dialog's adapter shows the new records after notifyDataSetChanged.
     */
    ArrayList<GetPresetPointListRes.CollectionModel> presetList;	// 预置点列表用
    /**
     * Built on first use and reused; showCollectLocation rebinds its data and listener on each
     * show.
     */
    private Dialog_PresetLoc dialogPreset;
    /**
     * Built once, so the advert chosen for it, and the report for that choice, happen only on the
     * first timeout.
     */
    private Dialog_PlayTimeOver dialogTimeOver;
    /**
     * Press time and point shared by all three player touch listeners; the tap test on release
     * compares against whichever player last saw ACTION_DOWN.
     */
    private long downTime;
    private float downX;
    private float downY;
    /**
     * Recording timer. startRecord sends message 1 and stopRecord sends message 0; DestroyEvent
     * clears any pending tick.
     */
    private Handler handler;
    /**
     * Counts playtimeCount down once per second from each successful stream start and stops the
     * stream when it runs out.
     */
    private Handler handlerPlayTime;
    /**
     * True when launched from the four-view screen. The activity is then pinned to landscape, and
     * both back paths leave the activity instead of returning to portrait.
     */
    private boolean isFromFourDevicePager;
    /**
     * Chooses the delay before ResumeEvent restarts the stream: 0 ms on the first resume and 800
     * ms on later ones.
     */
    private boolean isResumed = false;//后台返回不用重加载
    /**
     * Filled from the resize API in getNewResize. Snapshots and main-channel recordings are passed
     * through the ImageVideoRelaUtil resize only when this is above 0 and the high-quality stream
     * is on.
     */
    private int newResize; // 0:原图。
    /**
     * Adapter over popfuncList shown in the drawer popup. It is created in initPopfunc and
     * notified by every toggle when its row changes.
     */
    private BaseAdapter<drawerfuncEntity, PopDrawerItemBinding> popfuncAdapater;
    /**
     * Twelve drawer rows in the fixed order of initPopfunc. value is the switch state, with row 1
     * used as the recording flag, and row 5 also keeps the microphone volume in value1.
     */
    List<drawerfuncEntity> popfuncList;
    /**
     * Read once in initData; landscapeScreen sizes the main video from it.
     */
    private int screenHeight;
    /**
     * Read once in initData and used for every container size in both orientations.
     */
    private int screenWidth;
    /**
     * Path of the main-channel recording, set by startRecord; stopRecord derives the _1 and _2
     * sub-channel file names from it.
     */
    private String videoFilePath;
    /**
     * Updated only in onConfigurationChanged. A tap on a player toggles its zoom bar in portrait
     * and swaps it into the main container in landscape.
     */
    private boolean isPortrait = true;				// 是否竖屏
    /**
     * Height over width of every video container. Example: a 1080 px wide container gets 1080 * 9
     * / 16 = 607.5, truncated to 607 px.
     */
    private float splitRate = 9f / 16;
    /**
     * Chooses the stream passed to startRealPlay, snap and startRecord. For double-channel cameras
     * changeDevice sets it from custom parameter 3, where 0 means high, and switchStreamQuality
     * flips it.
     */
    private boolean isHighQuality = true;
    /**
     * Current resolution code from getInitStatus. switchStreamQuality picks the next code from it
     * and stores the new code once setCameraResolution succeeds.
     */
    private int change_resolution = 1;
    /**
     * Seconds shown by the recording timer; only the handler below changes it.
     * Compared with 5 when recording stops. Recordings with count at most 5 are not saved to the
     * gallery.
     */
    private long count = 0L;
    /**
     * Seconds left before handlerPlayTime stops the stream. allBtnClicklimit refills it from the
     * ProtectEyeTime setting (300 when none is stored), and each tick lowers it by one.
     */
    private long playtimeCount = 0L;

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    /**
     * One-time setup. It registers for EventBus, reads the intent, wires all listeners and both
     * handlers, builds the drawer rows and finally shows the first camera through changeDevice
     * without starting the stream; ResumeEvent starts it.
     */
    @Override
    public void initData() {
        // Pairs with the unregister in DestroyEvent; until then onEventBus and onMqttMsg receive
        // posts on the main thread.
        EventBus.getDefault().register(this);
        // The list and the index must match: changeDevice reads devList.get(curPosition) at the
        // end of this method, and the index defaults to 0 when the extra is absent.
        devList = (ArrayList<GetDeviceListRes.CameraModel>) getIntent().getSerializableExtra("devicelist");
        curPosition = getIntent().getIntExtra("curdevlistposition", 0);
        isFromFourDevicePager = getIntent().getBooleanExtra("fromFourDevicePager", false);//是否从四画面页面进入
        // Pinned to landscape here; onConfigurationChanged then applies landscapeScreen when the
        // rotation arrives.
        if (isFromFourDevicePager) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//强制横屏（不允许水平切换到反向横屏）
        presetList = new ArrayList<>();
        popfuncList = new ArrayList<>();

        // Sizes the top spacer to the status bar height so the title bar sits below it.
        ViewGroup.LayoutParams prams = viewBinding.devicedetailTop.topArea.getLayoutParams();
        prams.height = SysUtils.getStatusBarHeight(this);

        // Back gesture: while recording (row 1 value above 0) leaving is refused with a toast, and
        // outside four-view mode back in landscape only returns to portrait. Unlike imgBack,
        // finishing here does not call stopRealPlay first; onPause and DestroyEvent stop the
        // stream.
        addBackPressedHandler(true, () -> {
            if (!isFromFourDevicePager) {
                if (isPortrait) {
                    if (popfuncList.get(1).getValue() > 0) {
                        SysUtils.showToast(act_device_detail.this, getString(R.string.please_close_vedioing), Toast.LENGTH_LONG);
                    } else finish();
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制竖屏
                }
            } else {
                if (popfuncList.get(1).getValue() > 0) {
                    SysUtils.showToast(act_device_detail.this, getString(R.string.please_close_vedioing), Toast.LENGTH_LONG);
                } else finish();
            }
        });

        // Top-bar back: refused while recording; otherwise the stream is stopped and the activity
        // finishes once the SDK answers. The true argument refills the countdown even when no
        // stream is running.
        viewBinding.devicedetailTop.imgBack.setOnClickListener(v -> {
            allBtnClicklimit(true);
            if (popfuncList.get(1).getValue() > 0) {
                SysUtils.showToast(act_device_detail.this, getString(R.string.please_close_vedioing), Toast.LENGTH_LONG);
            } else {
                ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).stopRealPlay(new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        ZtLog.getInstance().e(TAG, "stopRealPlay 成功");
                        // On success playerMain is unselected on the UI thread before finishing,
                        // so nothing still treats the stream as running.
                        runOnUiThread(() -> {
                            viewBinding.playerMain.setSelected(false);
                            finish();
                        });
                    }

                    @Override
                    public void onError(int i, String s) {
                        ZtLog.getInstance().e(TAG, "stopRealPlay 失败");
                        // A failed stop still leaves the screen; onPause and DestroyEvent repeat
                        // the stop.
                        finish();
                    }
                });
            }
        });

        // In four-view mode both landscape exit buttons act like the top-bar back, so the stream
        // is stopped before finishing. Otherwise they request portrait, and in portrait they do
        // nothing.
        viewBinding.imgBackFullscreen.setOnClickListener(v -> {//横屏返回键
            allBtnClicklimit(true);
            if (isFromFourDevicePager) {
                viewBinding.devicedetailTop.imgBack.performClick();
            } else {
                if (!isPortrait)
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制竖屏
            }
        });
        // Same rule as the landscape back button.
        viewBinding.ivFullscreenOff.setOnClickListener(v -> {//横屏退出全屏
            allBtnClicklimit(true);
            if (isFromFourDevicePager) {
                viewBinding.devicedetailTop.imgBack.performClick();
            } else {
                if (!isPortrait)
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制竖屏
            }
        });

        viewBinding.devicedetailTop.imgRight.setVisibility(View.VISIBLE);
        viewBinding.devicedetailTop.imgRight.setImageResource(R.mipmap.home_icon_set);
        // Settings button; passes the current model and its list index.
        viewBinding.devicedetailTop.imgRight.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("curdevicemodel", cameraModel);
            bundle.putSerializable("curdevlistposition", curPosition);
            SysUtils.toActivity(this, act_device_setting.class, bundle);
        });

        // Read once, so later rotations reuse these two numbers instead of measuring again.
        screenWidth = SysUtils.getScreen(this, true);
        screenHeight = SysUtils.getScreen(this, false);

        // Each player first forwards the event to its own onTouch (zoom and pan) and returns that
        // result. It then counts a release as a tap when it comes under 200 ms and under 10 px
        // from the press. Example: a release 6 px right and 8 px down is exactly 10 px away, so it
        // is not a tap.
        viewBinding.playerMain.setOnTouchListener((v, event) -> {
            allBtnClicklimit(false);
            boolean r = viewBinding.playerMain.onTouch(v, event);
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // 记录手指按下的位置
                    downX = event.getX();
                    downY = event.getY();
                    downTime = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_UP:
                    // 计算手指抬起的位置与按下的位置之间的距离和时间差
                    float diffX = Math.abs(event.getX() - downX);
                    float diffY = Math.abs(event.getY() - downY);
                    long diffTime = System.currentTimeMillis() - downTime;
                    float distance = (float) Math.sqrt(diffX * diffX + diffY * diffY);
                    // 判定是否为点击事件
                    if (diffTime < 200 && distance < 10) {
                        // A tap toggles this player's zoom-button bar in portrait and swaps the
                        // player into the main container in landscape.
                        if (isPortrait) {
                            int visibility = viewBinding.llScaleMain.getVisibility();
                            viewBinding.llScaleMain.setVisibility(visibility == View.GONE ? View.VISIBLE : View.GONE);
                        } else {
                            // exchangeMainDisplayWithPlayer returns at once when this player
                            // already sits in vContainerMain, so only a player shown in a sub
                            // container is moved.
                            exchangeMainDisplayWithPlayer(viewBinding.playerMain);
                        }
                    }
                    break;
            }
            return r;
        });
        // Scrolling of srlContent is allowed only at scale 1 or below, so drags on a zoomed
        // picture stay with the player. The indicator shows the truncated scale; for example, 2.7
        // selects dot 2.
        viewBinding.playerMain.setOnScaleChangeListener(rate -> {
            allBtnClicklimit(false);
            ZtLog.getInstance().e(TAG, "缩放比例回调 --> " + rate);
            viewBinding.srlContent.setScrollable(rate <= 1f);
            viewBinding.vDotindicatorMain.setDotSelectIndex((int) rate);
        });

        // Same tap rule as playerMain, toggling the first sub player's zoom bar.
        viewBinding.playerSub1.setOnTouchListener((v, event) -> {
            allBtnClicklimit(false);
            boolean r = viewBinding.playerSub1.onTouch(v, event);
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // 记录手指按下的位置
                    downX = event.getX();
                    downY = event.getY();
                    downTime = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_UP:
                    // 计算手指抬起的位置与按下的位置之间的距离和时间差
                    float diffX = Math.abs(event.getX() - downX);
                    float diffY = Math.abs(event.getY() - downY);
                    long diffTime = System.currentTimeMillis() - downTime;
                    float distance = (float) Math.sqrt(diffX * diffX + diffY * diffY);
                    // 判定是否为点击事件
                    if (diffTime < 200 && distance < 10) {
                        if (isPortrait) {
                            int visibility = viewBinding.llScaleSub1.getVisibility();
                            viewBinding.llScaleSub1.setVisibility(visibility == View.GONE ? View.VISIBLE : View.GONE);
                        } else {
                            exchangeMainDisplayWithPlayer(viewBinding.playerSub1);
                        }
                    }
                    break;
            }
            return r;
        });
        // Same as the main scale listener, feeding the first sub player's indicator.
        viewBinding.playerSub1.setOnScaleChangeListener(rate -> {
            allBtnClicklimit(false);
            ZtLog.getInstance().e(TAG, "缩放比例回调 --> " + rate);
            viewBinding.srlContent.setScrollable(rate <= 1f);
            viewBinding.vDotindicatorSub1.setDotSelectIndex((int) rate);
        });

        // Same tap rule, toggling the second sub player's zoom bar.
        viewBinding.playerSub2.setOnTouchListener((v, event) -> {
            allBtnClicklimit(false);
            boolean r = viewBinding.playerSub2.onTouch(v, event);
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // 记录手指按下的位置
                    downX = event.getX();
                    downY = event.getY();
                    downTime = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_UP:
                    // 计算手指抬起的位置与按下的位置之间的距离和时间差
                    float diffX = Math.abs(event.getX() - downX);
                    float diffY = Math.abs(event.getY() - downY);
                    long diffTime = System.currentTimeMillis() - downTime;
                    float distance = (float) Math.sqrt(diffX * diffX + diffY * diffY);
                    // 判定是否为点击事件
                    if (diffTime < 200 && distance < 10) {
                        if (isPortrait) {
                            int visibility = viewBinding.llScaleSub2.getVisibility();
                            viewBinding.llScaleSub2.setVisibility(visibility == View.GONE ? View.VISIBLE : View.GONE);
                        } else {
                            exchangeMainDisplayWithPlayer(viewBinding.playerSub2);
                        }
                    }
                    break;
            }
            return r;
        });
        // Same as the main scale listener, feeding the second sub player's indicator.
        viewBinding.playerSub2.setOnScaleChangeListener(rate -> {
            allBtnClicklimit(false);
            ZtLog.getInstance().e(TAG, "缩放比例回调 --> " + rate);
            viewBinding.srlContent.setScrollable(rate <= 1f);
            viewBinding.vDotindicatorSub2.setDotSelectIndex((int) rate);
        });

        // Posted so it runs after the first layout pass. Each joystick is made square from its
        // height, and the divider width is set to a quarter of the short side, for example 270 px
        // for 1080.
        viewBinding.devicedetailTop.tvTitle.post(() -> {
            ViewGroup.LayoutParams params = viewBinding.vJoystick.getLayoutParams();
            params.width = params.height;
            params = viewBinding.vLlJoystick.getLayoutParams();
            params.width = params.height;

            viewBinding.spaceLine4fen.getLayoutParams().width = screenWidth / 4;//分割线位置
        });

        // Tapping the time-over overlay opens the slide-to-continue dialog that restarts the
        // stream.
        viewBinding.tvRealplayTimeOver.setOnClickListener(v -> showRealPlayTimeDialog());

        // Offline overlay button: a low-power camera is woken, and any other camera has its
        // privacy switch toggled. For a camera in privacy mode, that toggle turns privacy off.
        viewBinding.btnOffline.setOnClickListener(v -> {
            allBtnClicklimit(false);
            if (CameraModelCheck.isLowPower(cameraModel)) {
                wakeBell();
            } else {
                enableSleep();
            }
        });
        // Toggles between side-by-side sub views and stacked full-width ones. drawerScreen reads
        // the selected flag to choose sizes, so the flag must change before the call.
        viewBinding.tvDrawerscreen.setOnClickListener(v -> {
            allBtnClicklimit(false);
            v.setSelected(!v.isSelected());
            viewBinding.tvDrawerscreen.setText(getString(v.isSelected() ? R.string.detail_screen_undrawer : R.string.detail_screen_drawer));
            drawerScreen();
        });
        // The guards and the three switching paths live in switchStreamQuality.
        viewBinding.tvDefinition.setOnClickListener(v -> {
            allBtnClicklimit(false);
            switchStreamQuality();
        });
        // Blocked during a talk session, since starting and ending talk set the playback sound
        // themselves. Passing the selected flag mutes a sounding player and unmutes a muted one.
        viewBinding.tvAudio.setOnClickListener(v -> {
            if (viewBinding.tvVedioCall.isSelected()) return;//视频通话中不可切换
            allBtnClicklimit(false);
            switchMute(viewBinding.tvAudio.isSelected());
        });
        // Opens the drawer only for accounts allowed to operate the camera. The icon is switched
        // to the close state here and restored by the popup's dismiss listener.
        viewBinding.tvDrawer.setOnClickListener(v -> {
            allBtnClicklimit(false);
            if (popDrawerWindow == null || !popDrawerWindow.isShowing()) {
                if (!CameraModelCheck.isEnableOperation(cameraModel)) {
                    SysUtils.showToast(act_device_detail.this, getString(R.string.no_operator_permission), Toast.LENGTH_LONG);
                    return;
                }
                showPopDrawerWindow(viewBinding.llPreviewTop);
                SysUtils.setTextCompoundDrawable(this, viewBinding.tvDrawer, R.mipmap.icon_device_drawerclose, getString(R.string.device_drawclose), R.color.maincolor, 0, 1);
            }
        });

        // Only portrait requests landscape; the layout itself changes in onConfigurationChanged.
        viewBinding.tvFullscreen.setOnClickListener(v -> {
            allBtnClicklimit(false);
            if (isPortrait) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//强制横屏（不允许水平切换到反向横屏）
            }
        });

        // The isViewer preference defaults to true, so without a stored value the status row is
        // hidden and its click listeners are never set.
        if (SpUtils.get(this, "isViewer", true)) {//观察者账号
            viewBinding.llDeviceStatus.setVisibility(View.GONE);
        } else {//管理员账号
            // AI status opens the web page with type 4 and source id 31 for this camera's uid.
            viewBinding.llAiStatus.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 4);
                bundle.putInt("sourceid", 31);
                bundle.putString("curdeviceuid", cameraModel.getUid());
                SysUtils.toActivity(this, act_webcloud.class, bundle);
            });
            // Cloud status first checks cloud support, then opens the web page with type 1 and
            // source id 30.
            viewBinding.llCloudStatus.setOnClickListener(v -> {
                if (!CameraModelCheck.isSupportCloudStorage(cameraModel)) {
                    SysUtils.showToast(act_device_detail.this, getString(R.string.cant_to_operator), Toast.LENGTH_LONG);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putInt("sourceid", 30);
                bundle.putString("curdeviceuid", cameraModel.getUid());
                SysUtils.toActivity(this, act_webcloud.class, bundle);
            });
        }

        // Shows or hides the separate PTZ joystick panel used by multi-screen cameras.
        viewBinding.tvPtz.setOnClickListener(v -> {
            allBtnClicklimit(false);
            viewBinding.llJoystick.setVisibility(viewBinding.llJoystick.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        });
        viewBinding.ivJoystickClose.setOnClickListener(v -> {
            allBtnClicklimit(false);
            viewBinding.llJoystick.setVisibility(View.GONE);
        });
        viewBinding.tvChangeDevice.setOnClickListener(v -> {
            allBtnClicklimit(false);
            showChangeDeviceDialog();
        });
        // Each plus and minus pair steps its own player's zoom by one dot through zoomPlayer,
        // within 1 to 5.
        viewBinding.ivScalePlusMain.setOnClickListener(v -> {
            allBtnClicklimit(false);
            zoomPlayer(viewBinding.playerMain, viewBinding.vDotindicatorMain, true);
        });
        viewBinding.ivScaleReduceMain.setOnClickListener(v -> {
            allBtnClicklimit(false);
            zoomPlayer(viewBinding.playerMain, viewBinding.vDotindicatorMain, false);
        });
        viewBinding.ivScalePlusSub1.setOnClickListener(v -> {
            allBtnClicklimit(false);
            zoomPlayer(viewBinding.playerSub1, viewBinding.vDotindicatorSub1, true);
        });
        viewBinding.ivScaleReduceSub1.setOnClickListener(v -> {
            allBtnClicklimit(false);
            zoomPlayer(viewBinding.playerSub1, viewBinding.vDotindicatorSub1, false);
        });
        viewBinding.ivScalePlusSub2.setOnClickListener(v -> {
            allBtnClicklimit(false);
            zoomPlayer(viewBinding.playerSub2, viewBinding.vDotindicatorSub2, true);
        });
        viewBinding.ivScaleReduceSub2.setOnClickListener(v -> {
            allBtnClicklimit(false);
            zoomPlayer(viewBinding.playerSub2, viewBinding.vDotindicatorSub2, false);
        });

        // Hang-up bar: passes the talk flag, so a running talk is ended and an idle one would
        // start.
        viewBinding.llHangup.setOnClickListener(v -> {
            allBtnClicklimit(false);
            videoTalk(viewBinding.tvVedioCall.isSelected());
        });

        // Cloud video: unsupported cameras get a toast. A camera without valid cloud service gets
        // a toast and the purchase page (source 19). Otherwise the cloud playback screen opens.
        viewBinding.tvDeviceCloud.setOnClickListener(v -> {
            allBtnClicklimit(true);
            if (!CameraModelCheck.isSupportCloudStorage(cameraModel)) {
                SysUtils.showToast(act_device_detail.this, getString(R.string.cant_to_operator), Toast.LENGTH_LONG);
            } else {
                if (!CameraModelCheck.isWithinTheValidityOfCloudWithStatus(cameraModel)) {
                    SysUtils.showToast(act_device_detail.this, getString(R.string.device_not_open_cloud), Toast.LENGTH_LONG);

                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    bundle.putInt("sourceid", 19);
                    bundle.putString("curdeviceuid", cameraModel.getUid());
                    SysUtils.toActivity(this, act_webcloud.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("curdevicemodel", cameraModel);
                    SysUtils.toActivity(this, act_cloud_vedio.class, bundle);
                }
            }
        });
        // TF playback opens only for cameras that support card storage.
        viewBinding.tvTfVedio.setOnClickListener(v -> {
            allBtnClicklimit(true);
            if (!CameraModelCheck.isSupportTFStorage(cameraModel)) {
                SysUtils.showToast(act_device_detail.this, getString(R.string.cant_to_operator), Toast.LENGTH_LONG);
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("curdevicemodel", cameraModel);
                SysUtils.toActivity(this, act_tf_vedio.class, bundle);
            }
        });
        viewBinding.tvDeviceMessage.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("curdevicemodel", cameraModel);
            SysUtils.toActivity(this, act_device_message.class, bundle);
        });
        // The cloud advert bar shows only when cloud service is not valid, the account is not a
        // viewer and the country check passes; verticalScreen applies the same rule when returning
        // from landscape.
        viewBinding.llApayview.rootView.setVisibility(!CameraModelCheck.isWithinTheValidityOfCloudWithStatus(cameraModel) && !SpUtils.get(this, "isViewer", true) && SpUtils.isCountryCN(this) ? View.VISIBLE : View.GONE);
        // Viewer accounts get a toast; others go to the web page with type 1 and source 12.
        viewBinding.llApayview.tvAdcloudWait.setOnClickListener(v -> {
            allBtnClicklimit(false);
            if (SpUtils.get(this, "isViewer", true)) {//观察者账号
                SysUtils.showToast(act_device_detail.this, getString(R.string.device_not_support), Toast.LENGTH_LONG);
            } else {//管理员账号
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putInt("sourceid", 12);
                bundle.putString("curdeviceuid", cameraModel.getUid());
                SysUtils.toActivity(this, act_webcloud.class, bundle);
            }
        });
        // Closing hides the bar until verticalScreen recomputes it after a rotation.
        viewBinding.llApayview.llAdcloudClose.setOnClickListener(v -> {
            allBtnClicklimit(false);
            viewBinding.llApayview.rootView.setVisibility(View.GONE);
        });

        // Direction codes passed to joystickControl: up 0, down 1, left 2, right 3, and 6 on
        // release. All three joysticks share this mapping.
        viewBinding.vJoystick.setOnDirectionChangeListener(new View_joystick.OnDirectionChangeListener() {
            @Override
            public void onDirectionChanged(View_joystick.Direction direction) {
                allBtnClicklimit(false);
                ZtLog.getInstance().e(TAG, "摇动方向 : " + direction);
                switch (direction) {
                    case UP:
                        joystickControl(0);
                        break;
                    case DOWN:
                        joystickControl(1);
                        break;
                    case LEFT:
                        joystickControl(2);
                        break;
                    case RIGHT:
                        joystickControl(3);
                        break;
                }
            }

            @Override
            public void onDirectionReleased() {
                ZtLog.getInstance().e(TAG, "停止摇动");
                joystickControl(6);
            }
        });

        // Makes the PTZ panel consume clicks, so taps on its background do not reach the views
        // underneath.
        viewBinding.llJoystick.setClickable(true);
        viewBinding.vLlJoystick.setOnDirectionChangeListener(new View_joystick.OnDirectionChangeListener() {
            @Override
            public void onDirectionChanged(View_joystick.Direction direction) {
                allBtnClicklimit(false);
                ZtLog.getInstance().e(TAG, "摇动方向 : " + direction);
                switch (direction) {
                    case UP:
                        joystickControl(0);
                        break;
                    case DOWN:
                        joystickControl(1);
                        break;
                    case LEFT:
                        joystickControl(2);
                        break;
                    case RIGHT:
                        joystickControl(3);
                        break;
                }
            }

            @Override
            public void onDirectionReleased() {
                ZtLog.getInstance().e(TAG, "停止摇动");
                joystickControl(6);
            }
        });

        //------横屏视图控件-------
        viewBinding.vJoystickFullscreen.setOnDirectionChangeListener(new View_joystick.OnDirectionChangeListener() {
            @Override
            public void onDirectionChanged(View_joystick.Direction direction) {
                allBtnClicklimit(false);
                switch (direction) {
                    case UP:
                        joystickControl(0);
                        break;
                    case DOWN:
                        joystickControl(1);
                        break;
                    case LEFT:
                        joystickControl(2);
                        break;
                    case RIGHT:
                        joystickControl(3);
                        break;
                }
            }

            @Override
            public void onDirectionReleased() {
                joystickControl(6);
            }
        });
        // Landscape collapse toggle. The selected flag hides both sub containers. Clearing it
        // shows one or two containers according to the camera's screen count; a single-screen
        // camera matches neither branch and shows none.
        viewBinding.tvDrawerFullscreen.setOnClickListener(v -> {
            viewBinding.tvDrawerFullscreen.setSelected(!v.isSelected());
            viewBinding.tvDrawerFullscreen.setText(getString(v.isSelected() ? R.string.str_player_drawer : R.string.str_player_drawerclose));
            if (v.isSelected()) {//收起
                viewBinding.vContainerSub1.setVisibility(View.GONE);
                viewBinding.vContainerSub2.setVisibility(View.GONE);
            } else {//展开
                if (CameraModelCheck.isThreeScreen(cameraModel)) {
                    viewBinding.vContainerSub1.setVisibility(View.VISIBLE);
                    viewBinding.vContainerSub2.setVisibility(View.VISIBLE);
                } else if (CameraModelCheck.isDoubleScreen(cameraModel)) {
                    viewBinding.vContainerSub1.setVisibility(View.VISIBLE);
                    viewBinding.vContainerSub2.setVisibility(View.GONE);
                }
            }
        });
        // Snapshot works from landscape through the same screenShot as drawer row 0.
        viewBinding.tvPictureFullscreen.setOnClickListener(v -> {
            allBtnClicklimit(false);
            screenShot();
        });
        // Record toggle, shared with drawer row 1; the label is updated by startRecord and
        // stopRecord.
        viewBinding.tvVideoFullscreen.setOnClickListener(v -> {
            allBtnClicklimit(false);
            videoRecord();
        });
        // Uses tvAudio's selected flag, from the portrait button, as the one sound state;
        // switchMute updates both buttons.
        viewBinding.tvAudioFullscreen.setOnClickListener(v -> {
            if (viewBinding.tvVedioCall.isSelected()) return;//视频通话中不可切换
            allBtnClicklimit(false);
            switchMute(viewBinding.tvAudio.isSelected());
        });
        viewBinding.tvDefinitionFullscreen.setOnClickListener(v -> {
            allBtnClicklimit(false);
            switchStreamQuality();
        });
        // Shows the landscape joystick only for pan/tilt cameras. The button's selected flag is
        // the visibility state, and both layout methods reset it to false.
        viewBinding.ivShowFullscreenJoystick.setOnClickListener(v -> {
            allBtnClicklimit(false);
            if (!CameraModelCheck.isSupportPanTitle(cameraModel)) {
                SysUtils.showToast(act_device_detail.this, getString(R.string.cant_to_operator), Toast.LENGTH_LONG);
            } else {
                viewBinding.ivShowFullscreenJoystick.setSelected(!viewBinding.ivShowFullscreenJoystick.isSelected());
                viewBinding.vJoystickFullscreen.setVisibility(!viewBinding.ivShowFullscreenJoystick.isSelected() ? View.GONE : View.VISIBLE);
            }
        });

        // 录像计时：0 重置并隐藏，1 每秒刷新
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                // The increment runs before the switch, so message 1 shows count after adding one:
                // the first tick after a reset already reads 1 s. Message 0 then overwrites the
                // count with 0.
                count++;
                switch (msg.what) {
                    case 0:
                        count = 0;
                        viewBinding.tvTime.setText(SysUtils.convertSecond(0, "s"));
                        viewBinding.llRecordingTime.setVisibility(View.GONE);
                        // The reset also drops the pending tick, which ends the once-per-second
                        // chain.
                        if (handler != null) {
                            handler.removeCallbacksAndMessages(null);
                        }
                        break;
                    case 1:
                        viewBinding.tvTime.setText(SysUtils.convertSecond(count, "s"));
                        // Each tick schedules the next one, so exactly one chain may run;
                        // startRecord sends a single message 1.
                        if (handler != null) {
                            handler.sendEmptyMessageDelayed(1, 1000);
                        }
                        break;
                }
            }
        };

        // 实时预览倒计时，到时停止直播
        handlerPlayTime = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                // During talk or recording the handler returns without scheduling another tick.
                // The countdown then stays paused until handlerPlayTime is sent a new message,
                // which happens on startRealPlayer's success.
                if (viewBinding.tvVedioCall.isSelected()) return;//视频通话中
                if (popfuncList.get(1).getValue() > 0) return;//录制中
                // Pre-decrement. With the default 300, the first message, sent at stream start,
                // lowers it to 299. The stream stops on the tick where it reaches 0, about 299 s
                // later, unless a tap refills it first.
                if (--playtimeCount > 0) {
                    viewBinding.tvRealplayTimeOver.setVisibility(View.GONE);
                    if (handlerPlayTime != null)
                        handlerPlayTime.sendEmptyMessageDelayed(0, 1000);
                } else {
                    //停止直播
                    viewBinding.tvRealplayTimeOver.setVisibility(View.VISIBLE);
                    viewBinding.playerMain.setSelected(false);
                    ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).stopRealPlay(new IResultCallback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError(int i, String s) {
                        }
                    });
                    if (handlerPlayTime != null) {
                        handlerPlayTime.removeCallbacksAndMessages(null);
                    }
                }
            }
        };

        // Order matters: initPopfunc fills popfuncList and creates the adapter that changeDevice's
        // showBattery writes row 4 into.
        initPopfunc();
        // false skips the status fetch and the stream start here; ResumeEvent performs both once
        // the activity resumes.
        changeDevice(devList.get(curPosition), false);
        viewBinding.devicedetailTop.tvUid.setVisibility(View.VISIBLE);
    }

    /**
     * Points the screen at another camera and rebuilds what depends on it: the title, service
     * badges, talk mode, container layout by screen count, signal icon, stream quality, battery
     * and offline overlay, presets, resize factor and SIM status. With isInitStatus true, as used
     * when switching from the dialog, it also zeroes every drawer row, fetches fresh switch states
     * and starts or wakes the stream.
     */
    private void changeDevice(GetDeviceListRes.CameraModel newcamera, boolean isInitStatus) {
        cameraModel = newcamera;

        viewBinding.devicedetailTop.tvTitle.setText(cameraModel.name);
        viewBinding.devicedetailTop.tvUid.setText(cameraModel.uid);
        // Custom parameter slots 0 and 5 feed the AI and cloud badges: 0 shows out of date, 1
        // shows in use, and any other value shows the no-service text.
        int aiStatus = CameraModelCheck.getcustomParamList(cameraModel, 0);
        int cloudStatus = CameraModelCheck.getcustomParamList(cameraModel, 5);
        //TODO 云服务与AI检测提示
        viewBinding.tvAiStatusTip.setText(getString(aiStatus == 0 ? R.string.str_service_outdate : aiStatus == 1 ? R.string.str_service_using : R.string.device_no_cloud));
        viewBinding.tvCloudStatusTip.setText(getString(cloudStatus == 0 ? R.string.str_service_outdate : cloudStatus == 1 ? R.string.str_service_using : R.string.device_no_cloud));

        //TODO 4G流量 仅4G展示
        if (cameraModel.getCameraType() == 1) {
            viewBinding.ll4gStatus.setVisibility(View.VISIBLE);
            viewBinding.ll4gStatus.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 3);
                bundle.putString("curdeviceuid", CameraModelCheck.getInvestPath(cameraModel) + cameraModel.getIccid());
                SysUtils.toActivity(act_device_detail.this, act_webcloud.class, bundle);
            });
        } else {
            viewBinding.ll4gStatus.setVisibility(View.GONE);
        }

        //TODO 对讲检测
        isTaixinWithToTalk();

        //TODO 9:16比列
        viewBinding.vContainerMain.getLayoutParams().height = (int) (screenWidth * splitRate);
        viewBinding.playerMain.setIsCanTouch(true);

        //TODO 分屏检测
        if (CameraModelCheck.isThreeScreen(cameraModel)) {
            viewBinding.tvDrawerscreen.setSelected(false);
            viewBinding.tvDrawerscreen.setVisibility(View.VISIBLE);
            viewBinding.tvDrawerscreen.setText(getString(R.string.detail_screen_drawer));
            viewBinding.llPtz.setVisibility(CameraModelCheck.isSupportPanTitle(cameraModel) ? View.VISIBLE : View.GONE);
            viewBinding.vJoystick.setVisibility(View.GONE);
            viewBinding.vJoystickFullscreen.setVisibility(View.GONE);
            viewBinding.vContainerSub1.setVisibility(View.VISIBLE);
            viewBinding.playerSub1.setIsCanTouch(true);
            viewBinding.vContainerSub2.setVisibility(View.VISIBLE);
            viewBinding.playerSub2.setIsCanTouch(true);
            drawerScreen();
        } else if (CameraModelCheck.isDoubleScreen(cameraModel)) {
            viewBinding.tvDrawerscreen.setSelected(false);
            viewBinding.tvDrawerscreen.setVisibility(View.GONE);
            viewBinding.tvDrawerscreen.setText(getString(R.string.detail_screen_drawer));
            viewBinding.llPtz.setVisibility(CameraModelCheck.isSupportPanTitle(cameraModel) ? View.VISIBLE : View.GONE);
            viewBinding.vJoystick.setVisibility(View.GONE);
            viewBinding.vJoystickFullscreen.setVisibility(View.GONE);
            viewBinding.vContainerSub1.setVisibility(View.VISIBLE);
            viewBinding.playerSub1.setIsCanTouch(true);
            viewBinding.vContainerSub2.setVisibility(View.GONE);
            drawerScreen();
        } else if (CameraModelCheck.isSingleScreen(cameraModel)) {
            viewBinding.vContainerSub1.setVisibility(View.GONE);
            viewBinding.vContainerSub2.setVisibility(View.GONE);
            viewBinding.tvDrawerscreen.setSelected(false);
            viewBinding.tvDrawerscreen.setVisibility(View.GONE);
            viewBinding.tvDrawerscreen.setText(getString(R.string.detail_screen_drawer));
            viewBinding.llPtz.setVisibility(View.GONE);
            viewBinding.vJoystick.setVisibility(CameraModelCheck.isSupportPanTitle(cameraModel) ? View.VISIBLE : View.GONE);
            viewBinding.vJoystickFullscreen.setVisibility(View.GONE);
        }
        // The PTZ panel always starts closed after a switch.
        viewBinding.llJoystick.setVisibility(View.GONE);

        //TODO 重置试看功能
        viewBinding.tvRealplayTimeOver.setVisibility(View.GONE);

        //TODO 单开关
        viewBinding.llSingle.setVisibility(cameraModel.ddnsStatus == 1 ? View.VISIBLE : View.GONE);
        viewBinding.llFullscreenSingle.setVisibility(cameraModel.ddnsStatus == 1 ? View.VISIBLE : View.GONE);
        //TODO wifi强度
        switch ((cameraModel.getCameraType() == 1 ? cameraModel.signalStrength : cameraModel.wifiStrength)) {
            case 0:
                viewBinding.ivWifi.setImageResource(cameraModel.getCameraType() == 1 ? R.mipmap.icon_4g1 : R.mipmap.icon_wifi1);
                viewBinding.ivFullscreenWifi.setImageResource(cameraModel.getCameraType() == 1 ? R.mipmap.icon_4g1 : R.mipmap.icon_wifi1);
                break;
            case 1:
                viewBinding.ivWifi.setImageResource(cameraModel.getCameraType() == 1 ? R.mipmap.icon_4g2 : R.mipmap.icon_wifi2);
                viewBinding.ivFullscreenWifi.setImageResource(cameraModel.getCameraType() == 1 ? R.mipmap.icon_4g2 : R.mipmap.icon_wifi2);
                break;
            case 2:
                viewBinding.ivWifi.setImageResource(cameraModel.getCameraType() == 1 ? R.mipmap.icon_4g3 : R.mipmap.icon_wifi3);
                viewBinding.ivFullscreenWifi.setImageResource(cameraModel.getCameraType() == 1 ? R.mipmap.icon_4g3 : R.mipmap.icon_wifi3);
                break;
            default:
                if (cameraModel.getCameraType() == 1 ? cameraModel.signalStrength < 0 : cameraModel.wifiStrength < 0) {
                    viewBinding.ivWifi.setImageResource(cameraModel.getCameraType() == 1 ? R.mipmap.icon_4g1 : R.mipmap.icon_wifi1);
                    viewBinding.ivFullscreenWifi.setImageResource(cameraModel.getCameraType() == 1 ? R.mipmap.icon_4g1 : R.mipmap.icon_wifi1);
                } else {
                    viewBinding.ivWifi.setImageResource(cameraModel.getCameraType() == 1 ? R.mipmap.icon_4g4 : R.mipmap.icon_wifi4);
                    viewBinding.ivFullscreenWifi.setImageResource(cameraModel.getCameraType() == 1 ? R.mipmap.icon_4g4 : R.mipmap.icon_wifi4);
                }
                break;
        }
        //TODO 分辨率
        if (CameraModelCheck.isDoubleChannelNum(cameraModel)) {
            isHighQuality = CameraModelCheck.getcustomParamList(cameraModel, 3) == 0 ? true : false;
        }
        // Selected means the low-quality stream, and the landscape button mirrors the portrait
        // one.
        viewBinding.tvDefinition.setSelected(!isHighQuality);
        viewBinding.tvDefinitionFullscreen.setSelected(!isHighQuality);
        viewBinding.tvDefinition.setText(viewBinding.tvDefinition.isSelected() ? R.string.ipc_resolution_hd : R.string.device_definition_h);
        viewBinding.tvDefinitionFullscreen.setText(viewBinding.tvDefinition.isSelected() ? R.string.ipc_resolution_hd : R.string.device_definition_h);
        //TODO 电量百分比
        showBattery(true);

        // With a null dialog the preset list is reloaded without redrawing anything.
        getPresetList(null);

        getNewResize();

        getCardStatu();

        // Zeroing all rows clears the previous camera's switch states before getInitStatus refills
        // them. The dialog has already refused the switch if recording was on, so row 1 is 0 at
        // this point.
        if (isInitStatus) {
            for (drawerfuncEntity entity : popfuncList) {
                entity.setValue(0);
            }
            getInitStatus();
            // Streams at once unless the camera is low-power and its ddnsStatus is neither 0 nor
            // 1. Only that case is woken first, and wakeBell starts the stream on success.
            if (!CameraModelCheck.isLowPower(cameraModel) || (cameraModel.ddnsStatus == 0 || cameraModel.ddnsStatus == 1)) {
                startRealPlayer();
            } else {
                wakeBell();
            }
        }
    }

    /**
     * taixin一键对讲长按逻辑
     */
    private void isTaixinWithToTalk() {
        // Two talk modes. On Taixin cameras, holding a talk button talks and releasing it ends the
        // talk, and click listeners are removed. Other cameras use a tap to open the call choice
        // or to hang up, and touch listeners are removed. Both kinds of listener are set every
        // time, so switching cameras cannot leave the other mode's listener attached.
        if (CameraModelCheck.isTaixin(cameraModel)) {//TODO 太欣一键对讲 长摁逻辑
            SysUtils.setTextCompoundDrawable(this, viewBinding.tvVedioCall, R.mipmap.icon_device_totalk, getString(R.string.device_totalk), 0, 0, 1);
            viewBinding.tvCallvoiceFullscreen.setText(getString(R.string.device_totalk));
            viewBinding.tvHangup.setText(getString(R.string.device_totalking));
            // Press starts talk with isStop false, and release ends it with true.
            viewBinding.tvVedioCall.setOnTouchListener(SysUtils.createLongPressListener(
                    () -> {
                        videoTalk(false);
                        System.out.println("--------按下------");
                    },
                    () -> {
                        System.out.println("--------松开------");
                        videoTalk(true);
                    }));
            viewBinding.tvCallvoiceFullscreen.setOnTouchListener(SysUtils.createLongPressListener(
                    () -> videoTalk(false),
                    () -> videoTalk(true)));
            //TODO 接听挂断按钮
            viewBinding.tvVedioCall.setOnClickListener(null);
            viewBinding.tvCallvoiceFullscreen.setOnClickListener(null);
        } else {
            //TODO 语音通话
            SysUtils.setTextCompoundDrawable(this, viewBinding.tvVedioCall, R.drawable.selector_audioing_bg, getString(R.string.device_call), 0, 0, 1);
            viewBinding.tvCallvoiceFullscreen.setText(getString(R.string.device_call));
            viewBinding.tvHangup.setText(getString(R.string.device_audio_hangup));

            // A tap while talking hangs up; otherwise showVideoCallDialog offers video or audio
            // when the camera supports video output.
            viewBinding.tvVedioCall.setOnClickListener(v -> {
                allBtnClicklimit(false);
                if (viewBinding.tvVedioCall.isSelected()) {//TODO 挂断
                    videoTalk(viewBinding.tvVedioCall.isSelected());
                } else
                    showVideoCallDialog();
            });
            viewBinding.tvCallvoiceFullscreen.setOnClickListener(v -> {
                allBtnClicklimit(false);
                if (viewBinding.tvVedioCall.isSelected()) {//TODO 挂断
                    videoTalk(viewBinding.tvVedioCall.isSelected());
                } else
                    showVideoCallDialog();
            });
            viewBinding.tvVedioCall.setOnTouchListener(null);
            viewBinding.tvCallvoiceFullscreen.setOnTouchListener(null);
        }
    }

    /**
     * Keeps the screen awake while shown; onPause clears the flag. After a delay of 0 ms the first
     * time and 800 ms later, it reloads the switch states and starts or wakes the stream by the
     * same rule as changeDevice.
     */
    @Override
    protected void ResumeEvent() {
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//TODO 可以保持屏幕常亮
        viewBinding.devicedetailTop.tvTitle.postDelayed(() -> {
                    getInitStatus();
                    if (!CameraModelCheck.isLowPower(cameraModel) || (cameraModel.ddnsStatus == 0 || cameraModel.ddnsStatus == 1)) {
                        startRealPlayer();
                    } else {
                        wakeBell();
                    }
                },
                isResumed ? 800 : 0);
        isResumed = true;
    }

    /**
     * Shows the battery gauge in both layouts for low-power cameras or cameras that report
     * battery; batteryStatus 0 draws the charging state. The level is parsed with a fallback, so a
     * missing or non-numeric value draws 0. With isRefBtn it also rebuilds the privacy row and the
     * offline overlay; MQTT battery pushes pass false, so only the gauges change.
     */
    private void showBattery(boolean isRefBtn) {
        //TODO 判断是否显示电池/充电电量
        if (!CameraModelCheck.isLowPower(cameraModel) && !CameraModelCheck.isShowBattery(cameraModel)) {
            viewBinding.vBattery.setVisibility(View.GONE);
            viewBinding.vFullscreenBattery.setVisibility(View.GONE);
        } else {
            viewBinding.vBattery.setVisibility(View.VISIBLE);
            // The values are posted to a later main-thread turn, after the visibility change
            // above.
            viewBinding.vBattery.post(() -> {
                viewBinding.vBattery.setProgress(ConvertUtils.safeParseInt(cameraModel.batteryLevel, 0));
                viewBinding.vBattery.setCharging(cameraModel.batteryStatus == 0 ? true : false);
            });
            viewBinding.vFullscreenBattery.setVisibility(View.VISIBLE);
            viewBinding.vFullscreenBattery.post(() -> {
                viewBinding.vFullscreenBattery.setProgress(ConvertUtils.safeParseInt(cameraModel.batteryLevel, 0));
                viewBinding.vFullscreenBattery.setCharging(cameraModel.batteryStatus == 0 ? true : false);
            });
        }

        if (isRefBtn) {//不是MQTT推送数据 刷新单开关按钮
            popfuncList.get(4).setValue(CameraModelCheck.isDeviceDormancy(cameraModel) ? 1 : 0);
            popfuncAdapater.notifyItemChanged(4);

            // With ddnsStatus 1 the overlay shows only while the camera is dormant, with the
            // wake/privacy button. Any other status shows the overlay without the button: as
            // offline with the status time for 0, and as sleeping otherwise.
            if (cameraModel.ddnsStatus == 1) {
                viewBinding.llOffline.setVisibility(CameraModelCheck.isDeviceDormancy(cameraModel) ? View.VISIBLE : View.GONE);
                viewBinding.btnOffline.setVisibility(View.VISIBLE);
                SysUtils.setTextCompoundDrawable(this, viewBinding.tvOffline, R.mipmap.icon_sleeping, getString(R.string.str_privacymode), 0, 0, 1);
            } else {
                viewBinding.llOffline.setVisibility(View.VISIBLE);
                viewBinding.btnOffline.setVisibility(View.GONE);
                SysUtils.setTextCompoundDrawable(this, viewBinding.tvOffline, cameraModel.ddnsStatus == 0 ? R.mipmap.icon_offline : R.mipmap.icon_sleeping, cameraModel.ddnsStatus == 0 ? getString(R.string.device_offline) + "\n" + SysUtils.timestampToYMDHM(cameraModel.ddnsStatusTime, 8) : getString(R.string.device_sleeping), 0, 0, 1);
            }
        }
    }

    /**
     * 重置护眼计时，非强制时仅在播放中生效
     */
    private void allBtnClicklimit(boolean isRegainAccredit) {
        // Without the force flag, the refill is skipped once the timeout overlay is up or no
        // stream is running, so taps after a timeout cannot revive the countdown. Callers that
        // pass true, such as startRealPlayer's success and the back buttons, refill it regardless.
        if (!isRegainAccredit) {
            if (viewBinding.tvRealplayTimeOver.getVisibility() == View.VISIBLE ||
                    !viewBinding.playerMain.isSelected()) {
                return;
            }
        }

        // The stored setting is read on every call, so a changed ProtectEyeTime takes effect from
        // the next tap.
        playtimeCount = SpUtils.get(this, "ProtectEyeTime", 300).intValue();
    }

    /**
     * 全局事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(eventBusEntity eventBusEntity) {
        if (eventBusEntity.getMsgid() == 2) {//TODO 删除设备 退出当前页面
            finish();
        } else if (eventBusEntity.getMsgid() == 3) {//TODO 更改设备别名
            // The new name goes to the current camera without a uid check; only the devList entry
            // is matched by uid against msgObj.
            cameraModel.setName(eventBusEntity.getMsgExt());
            viewBinding.devicedetailTop.tvTitle.setText(cameraModel.getName());
            viewBinding.devicedetailTop.tvUid.setText(cameraModel.getUid());
            for (int i = 0; i < devList.size(); i++) {
                if (devList.get(i).getUid().equals(eventBusEntity.getMsgObj())) {
                    devList.get(i).setName(eventBusEntity.getMsgExt());
                    break;
                }
            }
        } else if (eventBusEntity.getMsgid() == 4) {//TODO SD卡反馈
            popfuncList.get(7).setValue(ConvertUtils.safeParseInt(eventBusEntity.getMsgObj(), 0));
            popfuncAdapater.notifyItemChanged(7);
        } else if (eventBusEntity.getMsgid() == 5) {
            popfuncList.get(5).setValue(ConvertUtils.safeParseInt(eventBusEntity.getMsgObj(), 0));
            popfuncAdapater.notifyItemChanged(5);
        } else if (eventBusEntity.getMsgid() == 6) {
            popfuncList.get(8).setValue(ConvertUtils.safeParseInt(eventBusEntity.getMsgObj(), 0));
            popfuncAdapater.notifyItemChanged(8);
        } else if (eventBusEntity.getMsgid() == 7) {
            popfuncList.get(9).setValue(ConvertUtils.safeParseInt(eventBusEntity.getMsgObj(), 0));
            popfuncAdapater.notifyItemChanged(9);
        } else if (eventBusEntity.getMsgid() == 10) {//TODO 删除分享人
            finish();
        } else if (eventBusEntity.getMsgid() == 13) {
            videoTalk(true);
        } else if (eventBusEntity.getMsgid() == 14) {
            // enableSleepSucc flips row 4 rather than setting it, so each id-14 event toggles
            // privacy once and restarts playback accordingly.
            enableSleepSucc();
            CameraModelCheck.isSupporVedioOut(cameraModel);
        } else if (eventBusEntity.getMsgid() == 15) {//固件更新
            // toString is called on msgObj directly, so this event must carry an object.
            cameraModel.setVersion(eventBusEntity.getMsgObj().toString());
        } else if (eventBusEntity.getMsgid() == 16) {//SIM更新状态
            popfuncList.get(10).setValue(ConvertUtils.safeParseInt(eventBusEntity.getMsgObj(), 0));
            popfuncAdapater.notifyItemChanged(10);
        }
    }

    /**
     * 局部 MQTT
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMqttMsg(MqttMsgBean oBean) {
        int key = ConvertUtils.safeParseInt(oBean.getFlag(), -1);
        switch (key) {
            case 2:
            case 3:
            case 100:
                if (cameraModel.getUid().equals(oBean.getDeviceId())) {
                    if (key == 2 || key == 100) {
                        cameraModel.setBatteryLevel(oBean.getValue());
                    }
                    if (key == 3) {
                        cameraModel.setBatteryStatus(ConvertUtils.safeParseInt(oBean.getValue(), 0));
                    }
                    if (key == 100) {
                        cameraModel.setBatteryStatus(ConvertUtils.safeParseInt(oBean.getCharge_state(), 0) == 1 ? 0 : 1);
                    }
                    // EventBus already delivers on the main thread, so runOnUiThread runs this
                    // immediately.
                    runOnUiThread(() -> showBattery(false));
                }
                break;
            case 6://分享验证
                // A value that does not parse counts as 0 and also closes the screen.
                if (ConvertUtils.safeParseInt(oBean.getValue(), 0) == 0 &&
                        oBean.getDeviceId().equals(cameraModel.getUid())) {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Each call reapplies the full layout for the reported orientation, in code rather than from
     * separate resources.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        isPortrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT;
        if (isPortrait) {
            verticalScreen();
        } else {
            landscapeScreen();
        }
    }

    //横屏全屏
    private void landscapeScreen() {
        viewBinding.devicedetailTop.rootView.setVisibility(View.GONE);
        viewBinding.llBottom.setVisibility(View.GONE);

        viewBinding.tvChangeDevice.setVisibility(View.GONE);
        viewBinding.llScaleMain.setVisibility(View.GONE);
        viewBinding.llScaleSub1.setVisibility(View.GONE);
        viewBinding.llScaleSub2.setVisibility(View.GONE);
        viewBinding.vJoystick.setVisibility(View.GONE);
        viewBinding.llJoystick.setVisibility(View.GONE);
        viewBinding.llPtz.setVisibility(View.GONE);
        viewBinding.tvDrawerscreen.setVisibility(View.GONE);
        viewBinding.llPreviewTop.setVisibility(View.GONE);
        viewBinding.llHangup.setVisibility(View.GONE);
        viewBinding.llSingle.setVisibility(View.GONE);

        viewBinding.llFullscreenLeft.setVisibility(View.VISIBLE);
        viewBinding.llApayview.rootView.setVisibility(View.GONE);

        viewBinding.llFullscreenRight.setVisibility(View.VISIBLE);
        viewBinding.vFullscreenBattery.setMainBackColor(getColor(R.color.white40));
        viewBinding.vJoystickFullscreen.setVisibility(View.GONE);
        viewBinding.ivShowFullscreenJoystick.setSelected(false);

        viewBinding.llDeviceStatus.setVisibility(View.GONE);

        // The collapse toggle appears only when there is a sub view to collapse.
        if (viewBinding.vContainerSub1.getVisibility() == View.VISIBLE) {
            viewBinding.tvDrawerFullscreen.setVisibility(View.VISIBLE);
        }

        //重置位置
        ConstraintLayout.LayoutParams joystickFullscreenLayoutParams = (ConstraintLayout.LayoutParams) viewBinding.vJoystickFullscreen.getLayoutParams();
        joystickFullscreenLayoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
        joystickFullscreenLayoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;
        joystickFullscreenLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
        joystickFullscreenLayoutParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
        joystickFullscreenLayoutParams.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
        joystickFullscreenLayoutParams.leftToRight = ConstraintLayout.LayoutParams.UNSET;
        joystickFullscreenLayoutParams.rightToLeft = ConstraintLayout.LayoutParams.UNSET;
        joystickFullscreenLayoutParams.rightToRight = ConstraintLayout.LayoutParams.UNSET;
        joystickFullscreenLayoutParams.width = getResources().getDimensionPixelOffset(R.dimen.dp140);
        joystickFullscreenLayoutParams.height = getResources().getDimensionPixelOffset(R.dimen.dp140);
        joystickFullscreenLayoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        joystickFullscreenLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        joystickFullscreenLayoutParams.leftMargin = getResources().getDimensionPixelOffset(R.dimen.dp20);
        joystickFullscreenLayoutParams.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.dp20);
        viewBinding.vJoystickFullscreen.setLayoutParams(joystickFullscreenLayoutParams);

        //减去两侧边距
        int windowHeight = screenHeight - getResources().getDimensionPixelOffset(R.dimen.dp74) * 2;
        //按比例取能放下的最大尺寸
        if (windowHeight * splitRate > screenWidth) {
            viewBinding.vContainerMain.getLayoutParams().width = (int) (screenWidth / splitRate);
            viewBinding.vContainerMain.getLayoutParams().height = screenWidth;
        } else {
            viewBinding.vContainerMain.getLayoutParams().width = windowHeight;
            viewBinding.vContainerMain.getLayoutParams().height = (int) (windowHeight * splitRate);
        }

        if (viewBinding.vContainerSub1.getVisibility() == View.VISIBLE) {
            ConstraintLayout.LayoutParams containrerSub1LayoutParams = (ConstraintLayout.LayoutParams) viewBinding.vContainerSub1.getLayoutParams();
            containrerSub1LayoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
            containrerSub1LayoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;
            containrerSub1LayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
            containrerSub1LayoutParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
            containrerSub1LayoutParams.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
            containrerSub1LayoutParams.leftToRight = ConstraintLayout.LayoutParams.UNSET;
            containrerSub1LayoutParams.rightToLeft = ConstraintLayout.LayoutParams.UNSET;
            containrerSub1LayoutParams.rightToRight = ConstraintLayout.LayoutParams.UNSET;
            // Each sub tile is half of the short side less 100 dp tall. Example: (1080 - 300) / 2
            // = 390 px tall, and 390 / (9/16) = 693 px wide after truncation.
            containrerSub1LayoutParams.width = (int) ((screenWidth - getResources().getDimensionPixelOffset(R.dimen.dp100)) / 2 / splitRate);
            containrerSub1LayoutParams.height = (screenWidth - getResources().getDimensionPixelOffset(R.dimen.dp100)) / 2;
            containrerSub1LayoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            containrerSub1LayoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            containrerSub1LayoutParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.dp10);
            containrerSub1LayoutParams.rightMargin = getResources().getDimensionPixelOffset(R.dimen.dp10);
            viewBinding.vContainerSub1.setLayoutParams(containrerSub1LayoutParams);
            // Tiles become draggable only in landscape; drawerScreen turns dragging off again.
            viewBinding.vContainerSub1.setCanDraggle(true);
        }

        if (viewBinding.vContainerSub2.getVisibility() == View.VISIBLE) {
            ConstraintLayout.LayoutParams containrerSub2LayoutParams = (ConstraintLayout.LayoutParams) viewBinding.vContainerSub2.getLayoutParams();
            containrerSub2LayoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
            containrerSub2LayoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;
            containrerSub2LayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
            containrerSub2LayoutParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
            containrerSub2LayoutParams.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
            containrerSub2LayoutParams.leftToRight = ConstraintLayout.LayoutParams.UNSET;
            containrerSub2LayoutParams.rightToLeft = ConstraintLayout.LayoutParams.UNSET;
            containrerSub2LayoutParams.rightToRight = ConstraintLayout.LayoutParams.UNSET;
            containrerSub2LayoutParams.width = (int) ((screenWidth - getResources().getDimensionPixelOffset(R.dimen.dp100)) / 2 / splitRate);
            containrerSub2LayoutParams.height = (screenWidth - getResources().getDimensionPixelOffset(R.dimen.dp100)) / 2;
            // Sub2 hangs below sub1 with a 2 dp gap, so it depends on sub1 keeping its id and top
            // anchor.
            containrerSub2LayoutParams.topToBottom = viewBinding.vContainerSub1.getId();
            containrerSub2LayoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            containrerSub2LayoutParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.dp2);
            containrerSub2LayoutParams.rightMargin = getResources().getDimensionPixelOffset(R.dimen.dp10);
            viewBinding.vContainerSub2.setLayoutParams(containrerSub2LayoutParams);
            viewBinding.vContainerSub2.setCanDraggle(true);
        }


        // The preview area is as tall as the short side, which is the full landscape height.
        viewBinding.llPreview.getLayoutParams().height = screenWidth;


        // The fullscreen flag is cleared again in verticalScreen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    //竖屏
    private void verticalScreen() {
        viewBinding.devicedetailTop.rootView.setVisibility(View.VISIBLE);
        viewBinding.llBottom.setVisibility(View.VISIBLE);

        viewBinding.tvChangeDevice.setVisibility(View.VISIBLE);
        viewBinding.llHangup.setVisibility(viewBinding.tvVedioCall.isSelected() ? View.VISIBLE : View.GONE);
        viewBinding.llSingle.setVisibility(cameraModel.ddnsStatus == 1 ? View.VISIBLE : View.GONE);

        viewBinding.llFullscreenLeft.setVisibility(View.GONE);
        viewBinding.llFullscreenRight.setVisibility(View.GONE);

        //重置
        viewBinding.ivShowFullscreenJoystick.setSelected(false);
        viewBinding.tvDrawerFullscreen.setVisibility(View.GONE);
        viewBinding.tvDrawerscreen.setVisibility(CameraModelCheck.isThreeScreen(cameraModel) ? View.VISIBLE : View.GONE);

        viewBinding.llPreviewTop.setVisibility(View.VISIBLE);
        // Same visibility rule as in initData, written with the conditions negated.
        viewBinding.llApayview.rootView.setVisibility(CameraModelCheck.isWithinTheValidityOfCloudWithStatus(cameraModel) ||
                SpUtils.get(this,"isViewer",true) || !SpUtils.isCountryCN(this) ? View.GONE : View.VISIBLE);
        viewBinding.llDeviceStatus.setVisibility(View.VISIBLE);

        ConstraintLayout.LayoutParams joystickFullscreenLayoutParams = (ConstraintLayout.LayoutParams) viewBinding.vJoystickFullscreen.getLayoutParams();
        joystickFullscreenLayoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
        joystickFullscreenLayoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;
        joystickFullscreenLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
        joystickFullscreenLayoutParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
        joystickFullscreenLayoutParams.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
        joystickFullscreenLayoutParams.leftToRight = ConstraintLayout.LayoutParams.UNSET;
        joystickFullscreenLayoutParams.rightToLeft = ConstraintLayout.LayoutParams.UNSET;
        joystickFullscreenLayoutParams.rightToRight = ConstraintLayout.LayoutParams.UNSET;
        joystickFullscreenLayoutParams.width = getResources().getDimensionPixelOffset(R.dimen.dp100);
        joystickFullscreenLayoutParams.height = getResources().getDimensionPixelOffset(R.dimen.dp100);
        joystickFullscreenLayoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        joystickFullscreenLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        joystickFullscreenLayoutParams.rightMargin = getResources().getDimensionPixelOffset(R.dimen.dp10);
        joystickFullscreenLayoutParams.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.dp10);
        viewBinding.vJoystickFullscreen.setLayoutParams(joystickFullscreenLayoutParams);

        viewBinding.vContainerMain.getLayoutParams().width = screenWidth;
        viewBinding.vContainerMain.getLayoutParams().height = (int) (screenWidth * splitRate);

        if (CameraModelCheck.isThreeScreen(cameraModel)) {
            viewBinding.vJoystick.setVisibility(View.GONE);
            viewBinding.vJoystickFullscreen.setVisibility(View.GONE);
            viewBinding.vContainerSub1.setVisibility(View.VISIBLE);
            viewBinding.vContainerSub2.setVisibility(View.VISIBLE);
            viewBinding.llPtz.setVisibility(CameraModelCheck.isSupportPanTitle(cameraModel) ? View.VISIBLE : View.GONE);


            drawerScreen();
        } else if (CameraModelCheck.isDoubleScreen(cameraModel)) {
            viewBinding.vJoystick.setVisibility(View.GONE);
            viewBinding.vJoystickFullscreen.setVisibility(View.GONE);
            viewBinding.vContainerSub1.setVisibility(View.VISIBLE);
            viewBinding.vContainerSub2.setVisibility(View.GONE);
            viewBinding.llPtz.setVisibility(CameraModelCheck.isSupportPanTitle(cameraModel) ? View.VISIBLE : View.GONE);
            drawerScreen();
        } else if (CameraModelCheck.isSingleScreen(cameraModel)) {
            viewBinding.vJoystick.setVisibility(CameraModelCheck.isSupportPanTitle(cameraModel) ? View.VISIBLE : View.GONE);
            viewBinding.vJoystickFullscreen.setVisibility(View.GONE);
            viewBinding.vContainerSub1.setVisibility(View.GONE);
            viewBinding.vContainerSub2.setVisibility(View.GONE);
            viewBinding.llPtz.setVisibility(View.GONE);
        }

        // Back to wrap content after landscape pinned it to the short side.
        viewBinding.llPreview.getLayoutParams().height = ConstraintLayout.LayoutParams.WRAP_CONTENT ;
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Places the two sub containers under the main video. Sub1 takes half the width only when the
     * drawer toggle is off and the camera is not double-screen; otherwise it spans the width. Sub2
     * spans the width under sub1 when the toggle is on and sits to the right of sub1 otherwise.
     * Both lose dragging, and a posted pass then writes absolute X and Y values from the
     * neighbours' positions.
     */
    private void drawerScreen() {
        ConstraintLayout.LayoutParams containrerSub1LayoutParams = (ConstraintLayout.LayoutParams) viewBinding.vContainerSub1.getLayoutParams();
        containrerSub1LayoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
        containrerSub1LayoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;
        containrerSub1LayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
        containrerSub1LayoutParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
        containrerSub1LayoutParams.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
        containrerSub1LayoutParams.leftToRight = ConstraintLayout.LayoutParams.UNSET;
        containrerSub1LayoutParams.rightToLeft = ConstraintLayout.LayoutParams.UNSET;
        containrerSub1LayoutParams.rightToRight = ConstraintLayout.LayoutParams.UNSET;
        // Example of the half split: 1080 px wide with 2 dp = 6 px gives (1080 - 6) / 2 = 537 px
        // wide and 9/16 of that, 302 px, tall. Sub2's 6 px left margin then fills the row exactly.
        if (!viewBinding.tvDrawerscreen.isSelected() && !CameraModelCheck.isDoubleScreen(cameraModel)) {
            containrerSub1LayoutParams.width = (int) ((float) (screenWidth - getResources().getDimensionPixelOffset(R.dimen.dp2)) / 2);
            containrerSub1LayoutParams.height = (int) (splitRate * (screenWidth - getResources().getDimensionPixelOffset(R.dimen.dp2)) / 2.0F);
            containrerSub1LayoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            containrerSub1LayoutParams.rightToLeft = viewBinding.vContainerSub2.getId();
            containrerSub1LayoutParams.topToBottom = viewBinding.vContainerMain.getId();
            containrerSub1LayoutParams.leftMargin = 0;
            containrerSub1LayoutParams.rightMargin = 0;
            containrerSub1LayoutParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.dp2);
        } else {
            //全屏显示
            containrerSub1LayoutParams.width = screenWidth;
            containrerSub1LayoutParams.height = (int) (screenWidth * splitRate);
            containrerSub1LayoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            containrerSub1LayoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            containrerSub1LayoutParams.topToBottom = viewBinding.vContainerMain.getId();
            containrerSub1LayoutParams.leftMargin = 0;
            containrerSub1LayoutParams.rightMargin = 0;
            containrerSub1LayoutParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.dp2);
        }

        viewBinding.vContainerSub1.setLayoutParams(containrerSub1LayoutParams);
        viewBinding.vContainerSub1.setCanDraggle(false);

        ConstraintLayout.LayoutParams containrerSub2LayoutParams = (ConstraintLayout.LayoutParams) viewBinding.vContainerSub2.getLayoutParams();
        containrerSub2LayoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
        containrerSub2LayoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;
        containrerSub2LayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
        containrerSub2LayoutParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
        containrerSub2LayoutParams.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
        containrerSub2LayoutParams.leftToRight = ConstraintLayout.LayoutParams.UNSET;
        containrerSub2LayoutParams.rightToLeft = ConstraintLayout.LayoutParams.UNSET;
        containrerSub2LayoutParams.rightToRight = ConstraintLayout.LayoutParams.UNSET;
        if (viewBinding.tvDrawerscreen.isSelected()) {
            //全屏显示
            containrerSub2LayoutParams.width = screenWidth;
            containrerSub2LayoutParams.height = (int) (screenWidth * splitRate);
            containrerSub2LayoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            containrerSub2LayoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            containrerSub2LayoutParams.topToBottom = viewBinding.vContainerSub1.getId();
            containrerSub2LayoutParams.leftMargin = 0;
            containrerSub2LayoutParams.rightMargin = 0;
            containrerSub2LayoutParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.dp2);
        } else {
            containrerSub2LayoutParams.width = (int) ((float) (screenWidth - getResources().getDimensionPixelOffset(R.dimen.dp2)) / 2);
            containrerSub2LayoutParams.height = (int) (splitRate * (screenWidth - getResources().getDimensionPixelOffset(R.dimen.dp2)) / 2.0F);
            containrerSub2LayoutParams.leftToRight = viewBinding.vContainerSub1.getId();
            containrerSub2LayoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            containrerSub2LayoutParams.topToBottom = viewBinding.vContainerMain.getId();
            containrerSub2LayoutParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.dp2);
            containrerSub2LayoutParams.leftMargin = getResources().getDimensionPixelOffset(R.dimen.dp2);
            containrerSub2LayoutParams.rightMargin = 0;
        }

        viewBinding.vContainerSub2.setLayoutParams(containrerSub2LayoutParams);
        viewBinding.vContainerSub2.setCanDraggle(false);

        // Posted so the heights and positions read from vContainerMain and sub1 are laid-out
        // values. The explicit X and Y override any position set on the containers earlier.
        viewBinding.vContainerMain.post(() -> {
            int x = containrerSub1LayoutParams.leftMargin;
            int y = containrerSub1LayoutParams.topMargin;
            // Sub1 sits its top margin below the main video's bottom edge.
            if (containrerSub1LayoutParams.topToBottom != ConstraintLayout.LayoutParams.UNSET) {
                //获取上一个控件
                View beforView = viewBinding.vContainerMain;
                if (beforView != null)
                    y = (int) (beforView.getY() + beforView.getHeight() + y);
            }
            viewBinding.vContainerSub1.setX(x);
            viewBinding.vContainerSub1.setY(y);
            viewBinding.vContainerSub1.requestLayout();
            viewBinding.vContainerSub1.invalidate();

            int x1 = containrerSub2LayoutParams.leftMargin;
            int y1 = containrerSub2LayoutParams.topMargin;
            // In the side-by-side case sub2's x is sub1's right edge plus the 2 dp margin, for
            // example 0 + 537 + 6 = 543 px.
            if (containrerSub2LayoutParams.leftToRight != ConstraintLayout.LayoutParams.UNSET) {
                //获取上一个控件
                View beforView = viewBinding.vContainerSub1;
                if (beforView != null)
                    x1 = (int) (beforView.getX() + beforView.getWidth() + x1);
            }
            if (containrerSub2LayoutParams.topToBottom != ConstraintLayout.LayoutParams.UNSET) {
                // An x1 of 0 means the stacked case, so sub2 goes under sub1; a non-zero x1 means
                // the side-by-side case, under the main video.
                View beforView = x1 == 0 ? viewBinding.vContainerSub1 : viewBinding.vContainerMain;
                if (beforView != null)
                    y1 = (int) (beforView.getY() + beforView.getHeight() + y1);
            }
            viewBinding.vContainerSub2.setX(x1);
            viewBinding.vContainerSub2.setY(y1);
            viewBinding.vContainerSub2.requestLayout();
            viewBinding.vContainerSub2.invalidate();
        });
    }

    /**
     * Shows the dialog that resumes a timed-out stream after a slide check. On first use it builds
     * the dialog and, for non-viewer accounts, takes the first cached advert for space "41" whose
     * first image is not empty, reporting it with uploadSysAd(id, 0). A tap on that image reports
     * with 1 and opens its jump link. Without such an advert the dialog gets an empty image string
     * and a blank bean.
     */
    private void showRealPlayTimeDialog() {
        if (dialogTimeOver == null) {
            sysAdBean tempBean = new sysAdBean();
            // The cached value is itself a JSON string holding the advert array, so it is
            // unwrapped to a String before parseArray.
            String AdCaches = JSONObject.parseObject(SpUtils.get(this, "configuredAds", ""), String.class);
            if (!TextUtils.isEmpty(AdCaches) && !SpUtils.get(this, "isViewer", true)) {
                List<sysAdBean> adList = JSONObject.parseArray(AdCaches, sysAdBean.class);
                for (Iterator iterator = adList.iterator(); iterator.hasNext(); ) {
                    sysAdBean sysAdBean = (sysAdBean) iterator.next();
                    if (sysAdBean.getAdvertisingSpaceId().equals("41") && sysAdBean.getMainImage() != null
                            && sysAdBean.getMainImage().length > 0 && !sysAdBean.getMainImage()[0].isEmpty()) {
                        uploadSysAd(sysAdBean.getId(), 0);
                        tempBean = sysAdBean;
                        break;
                    }
                }
            }

            final sysAdBean adBean = tempBean;
            dialogTimeOver = new Dialog_PlayTimeOver(this, false).setCancelable(false).setCanceledOnTouchOutside(false)
                    .setDataClick(adBean.getMainImage() != null && adBean.getMainImage().length > 0 ? adBean.getMainImage()[0] : "",
                            v -> {
                                uploadSysAd(adBean.getId(), 1);
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 100);
                                bundle.putInt("sourceid", 32);
                                bundle.putString("curdeviceuid", adBean.getJumpLink());
                                SysUtils.toActivity(this, act_webcloud.class, bundle);
                            }, new View_SlideVerify.OnVerifyListener() {

                                // Success hides the overlay and restarts by the same low-power
                                // rule as changeDevice; startRealPlayer's success then dismisses
                                // this dialog and refills the countdown.
                                @Override
                                public void onVerifySuccess() {
                                    viewBinding.tvRealplayTimeOver.setVisibility(View.GONE);
                                    if (!CameraModelCheck.isLowPower(cameraModel) || cameraModel.ddnsStatus == 0 || cameraModel.ddnsStatus == 1) {
                                        // 开启实时视频播放器
                                        startRealPlayer();
                                    } else {
                                        wakeBell();
                                    }
                                }

                                @Override
                                public void onSlideProgress(float progress) {

                                }

                                @Override
                                public void onVerifyFailed() {

                                }
                            });
        }

        if (dialogTimeOver != null && !dialogTimeOver.isShowing() && !isFinishing() && !isDestroyed()) {
            dialogTimeOver.show();
        }
    }

    /**
     * Two seconds after a call, snaps the current stream to cover.jpg in the camera's folder,
     * overwriting the previous cover; the result is only logged. The delay runs on the title
     * view's queue, so the snap is attempted whether or not the stream is still playing.
     */
    private void takeCover() {
        viewBinding.devicedetailTop.tvTitle.postDelayed(() -> {
            final String coverPathFloder = Constant.APP_PATH + cameraModel.getUid();
            File imgPath = new File(coverPathFloder);
            if (!imgPath.exists()) {
                imgPath.mkdirs();
            }
            final String filepath = coverPathFloder + File.separator + "cover.jpg";
            ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).snap(isHighQuality, filepath, new IResultCallback() {
                @Override
                public void onSuccess() {
                    ZtLog.getInstance().e(TAG, "封面截图成功 --> 封面路径=" + filepath);
                }

                @Override
                public void onError(int code, String error) {
                    ZtLog.getInstance().e(TAG, "封面截图失败 code = " + code + ", error = " + error);
                }
            });
        }, 2000);
    }
    /**
     *初始化摄像机功能
     */
    private void initPopfunc() {
        // The three arrays are parallel and must keep the same length and order, because every
        // toggle method and the click switch address rows by these positions.
        int[] popfuncRes = new int[]{R.mipmap.icon_device_photo, R.mipmap.icon_device_cb_vedio, R.mipmap.icon_device_alarm
                , R.mipmap.icon_device_light, R.mipmap.icon_device_sleep, R.mipmap.icon_device_cb_voice,
                R.mipmap.icon_device_screenoff, R.mipmap.icon_device_rotation, R.mipmap.icon_device_move,
                R.mipmap.icon_device_people, R.mipmap.icon_device_lamp, R.mipmap.icon_device_collect};
        int[] popfuncName = new int[]{R.string.device_picture, R.string.device_video, R.string.device_alarm
                , R.string.device_light, R.string.str_privacy, R.string.device_voice_value
                , R.string.device_screenoff, R.string.set_device_rotate, R.string.device_alarm_move1,
                R.string.device_alarm_people1, R.string.device_lamp, R.string.device_collect_locate};
        // Only row 4 gets a tip string; 0 elsewhere hides the tip icon.
        int[] poptitleid = new int[]{0, 0, 0, 0, R.string.str_privacytip, 0, 0, 0, 0, 0, 0, 0};

        for (int i = 0; i < popfuncName.length; i++) {
            // Rows 0 (photo) and 11 (presets) are actions rather than toggles, so they never take
            // the highlight colour; all rows start at value 0.
            drawerfuncEntity drawerfuncEntity = new drawerfuncEntity(popfuncRes[i], popfuncName[i],
                    poptitleid[i], i != 0 && i != 11, 0);
            popfuncList.add(drawerfuncEntity);
        }
        popfuncAdapater = new BaseAdapter<drawerfuncEntity, PopDrawerItemBinding>(popfuncList) {
            @Override
            protected PopDrawerItemBinding onBindingView(ViewGroup parent) {
                return PopDrawerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            protected void onBindingData(BaseHolder<PopDrawerItemBinding> holder, drawerfuncEntity data, int position) {

                // Row 6 highlights when its value is 0 or below, because for the screen switch 1
                // means the screen is on (see getInitStatus). Every other toggle highlights when
                // its value is above 0.
                if (position == 6) {
                    SysUtils.setTextCompoundDrawable(act_device_detail.this, holder.getViewBinding().tvFunc, data.getRes(),
                            getString(data.getFuncname()),
                            data.isIstoggle() && data.getValue() <= 0 ? R.color.maincolor : R.color.titletxcolor
                            , data.isIstoggle() && data.getValue() <= 0 ? R.color.maincolor : R.color.color4d4d5f,
                            1);
                } else {
                    SysUtils.setTextCompoundDrawable(act_device_detail.this, holder.getViewBinding().tvFunc, data.getRes(),
                            getString(data.getFuncname()),
                            data.isIstoggle() && data.getValue() > 0 ? R.color.maincolor : R.color.titletxcolor
                            , data.isIstoggle() && data.getValue() > 0 ? R.color.maincolor : R.color.color4d4d5f,
                            1);
                }
                holder.getViewBinding().ivFunctip.setVisibility(data.getFuncsub() == 0 ? View.GONE : View.VISIBLE);
                // Alpha is reset before the switch because holders are reused. Unsupported
                // features are dimmed to 0.4 but stay clickable, and most of their methods answer
                // with a toast.
                holder.getViewBinding().tvFunc.setAlpha(1f);
                switch (position) {
                    case 0://拍照
                        break;
                    case 1://录像
                        break;
                    case 2://声光报警
                        holder.getViewBinding().tvFunc.setAlpha(CameraModelCheck.isSupportSiren(cameraModel) ? 1f : 0.4f);
                        break;
                    case 3://智能灯
                        holder.getViewBinding().tvFunc.setAlpha(CameraModelCheck.isSupportFullColor(cameraModel) ? 1f : 0.4f);
                        break;
                    case 4://爱隐私
                        holder.getViewBinding().tvFunc.setAlpha(CameraModelCheck.isLowPower(cameraModel) ? 0.4f : 1f);
                        break;
                    case 5:
                        break;
                    case 6://息屏
                        holder.getViewBinding().tvFunc.setAlpha(CameraModelCheck.isSupportScreenTurnOff(cameraModel) ? 1f : 0.4f);
                        break;
                    case 7:
                        break;
                    case 8:
                        holder.getViewBinding().tvFunc.setAlpha(CameraModelCheck.isSupportMotionDetect(cameraModel) ? 1f : 0.4f);
                        break;
                    case 9://人形侦测
                        holder.getViewBinding().tvFunc.setAlpha(CameraModelCheck.isSupportPersonDetect(cameraModel) ? 1f : 0.4f);
                        break;
                    case 10://指示灯
                        holder.getViewBinding().tvFunc.setAlpha(CameraModelCheck.isSupportLed(cameraModel) ? 1f : 0.4f);
                        break;
                    case 11://巡航点
                        holder.getViewBinding().tvFunc.setAlpha(CameraModelCheck.isSupportPanTitle(cameraModel) && !CameraModelCheck.isTaixin(cameraModel) ? 1f : 0.4f);
                        break;
                }
                // position is captured when the row is bound; rows never move, so it stays the row
                // index for the click dispatch.
                holder.getViewBinding().itemPopdrawer.setOnClickListener(v -> {
                    allBtnClicklimit(false);
                    switch (position) {
                        case 0:
                            screenShot();
                            break;
                        case 1:
                            videoRecord();
                            break;
                        case 2:
                            enableAlarm();
                            break;
                        case 3:
                            enableLight();
                            break;
                        case 4:
                            enableSleep();
                            break;
                        case 5:
                            showVolumeDialog();
                            break;
                        case 6:
                            enableScreen();
                            break;
                        case 7:
                            enableRotation();
                            break;
                        case 8:
                            enableMovement();
                            break;
                        case 9:
                            enablePeopleSurvey();
                            break;
                        case 10:
                            enableLamp();
                            break;
                        case 11:
                            showCollectLocation();
                            break;
                    }
                });
                holder.getViewBinding().ivFunctip.setOnClickListener(v -> {
                    showPopFuncTip(v, getString(data.getFuncsub()));
                });
            }
        };
    }
    /**
     * 弹出更多功能的选项
     * @param v 触发弹窗的按钮
     */
    private void showPopDrawerWindow(final View v) {

        // A new popup is inflated on every open and given the shared adapter. Four columns lay the
        // twelve rows out in three lines, and notifyDataSetChanged redraws them from the current
        // values.
        View popDrawerView = LayoutInflater.from(this).inflate(R.layout.popdrawer_device_window, null);
        popDrawerWindow = new PopupWindow(popDrawerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popDrawerWindow.setAnimationStyle(R.style.PopTop2BottomStyle);
        // Dismissing by any route restores the drawer button's icon and text.
        popDrawerWindow.setOnDismissListener(() -> {
            SysUtils.setTextCompoundDrawable(this, viewBinding.tvDrawer, R.mipmap.icon_device_more,
                    getString(R.string.device_drawmore), R.color.titletxcolor, 0, 1);
        });
        RecyclerView rvDeviceFunc = popDrawerView.findViewById(R.id.rv_device_func);
        rvDeviceFunc.setLayoutManager(new GridLayoutManager(this, 4));
        rvDeviceFunc.setAdapter(popfuncAdapater);
        popfuncAdapater.notifyDataSetChanged();
        popDrawerWindow.showAsDropDown(v);
    }

    private void showPopFuncTip(final View v, final String tip) {

        // Builds a small text bubble beside the tip icon, on the side with more room. Example: on
        // a 1080 px screen an icon at x = 100 that is 40 px wide has 100 px to its left and 940 px
        // to its right, so the bubble is offset 40 px to the right. Near the right edge it is
        // shifted left by its own measured width.
        AppCompatTextView tv = new AppCompatTextView(this);
        tv.setText(tip);
        tv.setPadding(5, 2, 5, 2);
        tv.setBackgroundResource(R.drawable.shape_graybg_r10);
        tv.setTextColor(getColor(R.color.white));
        tv.setTextSize(12);
        popFuncTipWindow = new PopupWindow(tv, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popFuncTipWindow.setAnimationStyle(R.style.CoustomAlertDialogStyle);
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        int screenWidth = SysUtils.getScreen(this, true);
        int xPos = location[0];
        // Measured unconstrained first, because its width is needed for the left-side offset
        // before the popup is shown.
        tv.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int xOffset = xPos < (screenWidth - (xPos + v.getWidth())) ? v.getWidth() : -tv.getMeasuredWidth();
        // The negative y offset lifts the bubble from below the icon to level with its top.
        popFuncTipWindow.showAsDropDown(v, xOffset, -v.getHeight());
    }

    /**
     *获取设备功能配置
     */
    private void getInitStatus() {
        // Requests these upload parameters in one call. Only siren, white light, volume, screen,
        // flip, motion, person, indicator and resolution are used: they land in rows 2, 3, 5, 6,
        // 7, 8, 9 and 10 and in change_resolution, after which the whole drawer is redrawn.
        String[] args = new String[]{"battery_level", "video_watermark", "siren", "battery_status", "wifi_strength",
                "dev_dormancy", "video_flip", "signal_strength", "change_resolution", "sd_status",
                "dev_volume", "cruise", "motion_detect", "person_detect", "white_light",
                "dev_indicator", "screen_status"};
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).getUploadParam(cameraModel.getUid(), args, new IDeviceUploadParamCallback() {
            @Override
            public void onSuccess(IpcTransmitForPostRes.DeviceUploadParam param) {
                ZtLog.getInstance().e(TAG, "getInitStatus onSuccess --> " + param.toString());
                runOnUiThread(() -> {
                    popfuncList.get(2).setValue(param.getSiren());
                    popfuncList.get(3).setValue(param.getWhite_light());
                    popfuncList.get(5).setValue(param.getDev_volume());
                    // Cameras without screen control are set to 1 (screen on), so row 6, which
                    // highlights at 0, stays plain.
                    if (CameraModelCheck.isSupportScreenTurnOff(cameraModel)) {
                        popfuncList.get(6).setValue(param.getScreen_status());
                    } else {
                        popfuncList.get(6).setValue(1);//1为打开屏幕，0为熄屏
                    }
                    popfuncList.get(7).setValue(param.getVideo_flip());
                    // Motion is forced to 0 when unsupported, so the dimmed row is not
                    // highlighted.
                    popfuncList.get(8).setValue(CameraModelCheck.isSupportMotionDetect(cameraModel) ? param.getMotion_detect() : 0);
                    popfuncList.get(9).setValue(param.getPerson_detect());
                    popfuncList.get(10).setValue(param.getDev_indicator());
                    change_resolution = param.getChange_resolution();
                    popfuncAdapater.notifyDataSetChanged();
                });
            }

            @Override
            public void onError(int code, String error) {
                ZtLog.getInstance().e(TAG, "getInitStatus onError code=" + code + ",error=" + error);
            }
        });
        // The microphone volume goes into row 5's second value, which the volume dialog shows for
        // its second item; errors are ignored.
        setContentWithMsgCall(cameraModel.getDdnsHost(), cameraModel.getUid(), "mic_volume", 0,
                true, s -> {
                    popfuncList.get(5).setValue1(ConvertUtils.safeParseInt(s, 0));
                }, integer -> {
                });
    }

    /**
     *切换设备
     */
    private void showChangeDeviceDialog() {
        // Lists devList and switches to the chosen camera. Choosing the current uid, or choosing
        // while talking or recording, stops here with at most a toast. Otherwise the stream is
        // stopped and changeDevice runs with full initialisation whether stopRealPlay succeeds or
        // fails; only on success are the three players hidden until startRealPlayer shows them
        // again.
        Dialog_ChangeDevice dialogChangeDevice = new Dialog_ChangeDevice(this);
        dialogChangeDevice.setCancelable(true).setCanceledOnTouchOutside(true)
                .setDataClick(cameraModel.getUid(), devList, (model, position) -> {
                    allBtnClicklimit(false);
                    if (cameraModel.getUid().equals(model.getUid()))
                        return;

                    if (viewBinding.tvVedioCall.isSelected()) {
                        SysUtils.showToast(act_device_detail.this, getString(R.string.please_close_audio), Toast.LENGTH_LONG);
                        return;
                    }
                        if(popfuncList.get(1).getValue()>0){
                            SysUtils.showToast(act_device_detail.this, getString(R.string.please_close_vedioing), Toast.LENGTH_LONG);
                            return;
                        }
                    //停止视频
                    viewBinding.pbLoading.post(() -> {
                        viewBinding.pbLoading.setVisibility(View.GONE);
                    });
                    ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).stopRealPlay(new IResultCallback() {
                        @Override
                        public void onSuccess() {
                            viewBinding.playerMain.setVisibility(View.INVISIBLE);
                            viewBinding.playerSub1.setVisibility(View.INVISIBLE);
                            viewBinding.playerSub2.setVisibility(View.INVISIBLE);
                            curPosition = position;
                            changeDevice(model, true);
                        }

                        @Override
                        public void onError(int code, String error) {
                            curPosition = position;
                            changeDevice(model, true);
                        }
                    });
                }).show();
    }

    /**
     *开启实时视频播放器
     */
    private void startRealPlayer() {
        // Skipped while the offline or privacy overlay is up; wakeBell, and leaving privacy in
        // enableSleepSucc, hide it before calling here.
        if (viewBinding.llOffline.getVisibility() == View.VISIBLE)
            return;

        // The spinner stays until success or one of the error codes below; all three players are
        // made visible for the SDK to draw into.
        viewBinding.pbLoading.setVisibility(View.VISIBLE);
        viewBinding.playerMain.setVisibility(View.VISIBLE);
        viewBinding.playerSub1.setVisibility(View.VISIBLE);
        viewBinding.playerSub2.setVisibility(View.VISIBLE);
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).startRealPlay(isHighQuality,
                viewBinding.playerMain, viewBinding.playerSub1, viewBinding.playerSub2, new IIntCallback() {
                    @Override
                    public void onSuccess(int value) {
                        ZtLog.getInstance().e(TAG, "startRealPlay onSuccess value = " + value);
                        runOnUiThread(() -> {
                            // A success value of 20 leaves the screen unchanged; any other value
                            // counts as the stream being up.
                            if (value == 20)
                                return;
                            viewBinding.pbLoading.post(() -> {
                                viewBinding.pbLoading.setVisibility(View.GONE);
                            });
                            // playerMain's selected flag is the stream-running state that many
                            // actions check before doing anything.
                            viewBinding.playerMain.setSelected(true);
                            takeCover();
                            // Passing true to switchMute mutes, so each new stream starts silent.
                            // The call sees the selected flag set just above; without it,
                            // switchMute would return at once.
                            switchMute(true);
                            allBtnClicklimit(true);
                            viewBinding.tvRealplayTimeOver.setVisibility(View.GONE);
                            if (dialogTimeOver != null && dialogTimeOver.isShowing() && !isFinishing() && !isDestroyed()) {
                                dialogTimeOver.dismiss();
                            }
                            // Starts the play-time handler once the stream is shown, in place of
                            // any tick chain of an earlier start.
                            handlerPlayTime.removeCallbacksAndMessages(null);
                            handlerPlayTime.sendEmptyMessage(0);
                        });

                    }

                    @Override
                    public void onError(int code, String error) {
                        ZtLog.getInstance().e(TAG, "startRealPlay onError code = " + code + ", error = " + error);
                        runOnUiThread(() -> {
                            // Only error codes -1, -2 and -5 hide the spinner; other errors leave
                            // it showing.
                            if (code == -1 || code == -2 || code == -5) {
                                viewBinding.pbLoading.post(() -> {
                                    viewBinding.pbLoading.setVisibility(View.GONE);
                                });
                            }
                            viewBinding.playerMain.setSelected(false);
                        });
                    }
                });
    }

    /**
     *获取摄像机预设列表
     * @param dialog 预设位置弹窗
     */
    private void getPresetList(Dialog_PresetLoc dialog) {
        // Cleared before the request, so an open dialog shows no presets until the reply, and on
        // error the list stays empty. An empty reply adds nothing.
        presetList.clear();
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).getDevicePresetList(new IDevicePresetListCallback() {
            @Override
            public void onSuccess(GetPresetPointListRes.PresetPointInfo listInfo) {
                if(!listInfo.getRecords().isEmpty())
                    presetList.addAll(listInfo.getRecords());
                // Only callers that pass the dialog get a redraw; the reload from changeDevice
                // relies on showCollectLocation handing the list over again on the next show.
                if (dialog != null) {
                    dialog.getApt().notifyDataSetChanged();
                }
                ZtLog.getInstance().e(TAG, "getPresetList:成功 ");
            }

            @Override
            public void onError(int code, String error) {
                ZtLog.getInstance().e(TAG, "getPresetList code=" + code + "error=" + error);
            }
        });
    }

    /**
     * Cameras with video output get a choice of video call or audio talk; others go straight to
     * audio talk. Both paths pass the current talk flag, which is false when this is reached from
     * a tap.
     */
    private void showVideoCallDialog(){
        if (CameraModelCheck.isSupporVedioOut(cameraModel)){
            new Dialog_AlterSheet(this, Dialog_AlterSheet.DialogType.Sheet)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .addSheetItem(false,getString(R.string.device_call_vedio),getColor(R.color.titletxcolor), R.mipmap.icon_device_cb_vedio,false, (bottomSheet, item, isCheck) -> {
                        allBtnClicklimit(false);
                        videoCall();
                    })
                    .addSheetItem(false,getString(R.string.device_call_audio),getColor(R.color.titletxcolor),R.mipmap.icon_call_voice,false, (bottomSheet, item, isCheck) ->  {
                        allBtnClicklimit(false);
                        videoTalk(viewBinding.tvVedioCall.isSelected());
                    })
                    .show();
        }else {
            videoTalk(viewBinding.tvVedioCall.isSelected());
        }
    }

    /**
     * Starts or ends a talk session once RECORD_AUDIO is granted. It does nothing without a
     * running stream and refuses while the siren row is on. After the SDK answers, it sets both
     * talk buttons, the hang-up bar and the playback sound. Taixin cameras mute playback while
     * talking and unmute it afterwards; other cameras unmute during the call and mute it
     * afterwards.
     */
    private void videoTalk(boolean isStop) {
        if (isFinishing() || isDestroyed()) return;
        if (!CameraModelCheck.isSupportAudioOut(cameraModel)){
            SysUtils.showToast(this,getString(R.string.cant_to_operator),Toast.LENGTH_LONG);
            return;
        }
        XXPermissions.with(this)
                .permission(Permission.RECORD_AUDIO)
                .interceptor(new PermissionInterceptor())
                .request((permissions, allGranted) -> {
                    if (!allGranted){
                        return;
                    }
                    // These checks run inside the permission result, so they use the state at the
                    // time the user answers.
                    if (!viewBinding.playerMain.isSelected()){
                        return;
                    }
                    if (popfuncList.get(2).getValue()>0){
                        SysUtils.showToast(this,getString(R.string.please_close_alarm),Toast.LENGTH_LONG);
                        return;
                    }
                    if (isStop){
                        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).endTalk(new IResultCallback() {
                            @Override
                            public void onSuccess() {
                                runOnUiThread(() -> {
                                    viewBinding.tvVedioCall.setEnabled(true);
                                    viewBinding.llHangup.setEnabled(true);
                                    viewBinding.tvCallvoiceFullscreen.setEnabled(true);

                                    viewBinding.tvVedioCall.setSelected(false);
                                    viewBinding.tvCallvoiceFullscreen.setSelected(false);
                                    viewBinding.tvVedioCall.setText(getString(CameraModelCheck.isTaixin(cameraModel)?R.string.device_totalk:R.string.device_call));
                                    viewBinding.tvCallvoiceFullscreen.setText(getString(CameraModelCheck.isTaixin(cameraModel)?R.string.device_totalk:R.string.device_call));
                                    viewBinding.llHangup.setVisibility(View.GONE);
                                    switchMute(!CameraModelCheck.isTaixin(cameraModel));
                                });
                            }

                            @Override
                            public void onError(int code, String error) {
                                runOnUiThread(() -> {
                                    viewBinding.tvVedioCall.setEnabled(true);
                                    viewBinding.llHangup.setEnabled(true);
                                    viewBinding.tvCallvoiceFullscreen.setEnabled(true);
                                });
                            }
                        });
                    }else {
                        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel)
                                .startTalk(false, 4f,false,new IResultCallback() {
                                    @Override
                                    public void onSuccess() {
                                        runOnUiThread(() -> {
                                            viewBinding.tvVedioCall.setEnabled(true);
                                            viewBinding.llHangup.setEnabled(true);
                                            viewBinding.tvCallvoiceFullscreen.setEnabled(true);

                                            viewBinding.tvVedioCall.setSelected(true);
                                            viewBinding.tvVedioCall.setText(getString(CameraModelCheck.isTaixin(cameraModel)?R.string.device_totalk:R.string.device_audio_ing));
                                            viewBinding.tvCallvoiceFullscreen.setSelected(true);
                                            viewBinding.tvCallvoiceFullscreen.setText(getString(CameraModelCheck.isTaixin(cameraModel)?R.string.device_totalk:R.string.device_audio_ing));

                                            // The hang-up bar is shown only in portrait;
                                            // verticalScreen shows it on return if talk is still
                                            // on.
                                            if (isPortrait)
                                                viewBinding.llHangup.setVisibility(View.VISIBLE);
                                            switchMute(CameraModelCheck.isTaixin(cameraModel));
                                        });
                                    }

                                    @Override
                                    public void onError(int code, String error) {
                                        runOnUiThread(() -> {
                                            viewBinding.tvVedioCall.setEnabled(true);
                                            viewBinding.llHangup.setEnabled(true);
                                            viewBinding.tvCallvoiceFullscreen.setEnabled(true);
                                        });
                                    }
                                });
                    }
                });
    }
    
    /**
     * Opens the full call screen only after five checks pass: video output support, online,
     * operation right, no talk session and no recording.
     */
    private void videoCall() {
        if (!CameraModelCheck.isSupporVedioOut(cameraModel)){
            SysUtils.showToast(this,getString(R.string.cant_to_operator),Toast.LENGTH_LONG);
            return;
        }
        if (!CameraModelCheck.isOnline(cameraModel)) {
            SysUtils.showToast(this, getString(R.string.device_offline), Toast.LENGTH_LONG);
            return;
        }
        if (!CameraModelCheck.isEnableOperation(cameraModel)) {
            SysUtils.showToast(this, getString(R.string.no_operator_permission), Toast.LENGTH_LONG);
            return;
        }
        if (viewBinding.tvVedioCall.isSelected()) {
            SysUtils.showToast(this, getString(R.string.please_close_audio), Toast.LENGTH_LONG);
            return;
        }
        if (popfuncList.get(1).getValue() > 0) {
            SysUtils.showToast(this, getString(R.string.please_close_vedioing), Toast.LENGTH_LONG);
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("curdevicemodel", cameraModel);
        SysUtils.toActivity(this,act_device_call.class,bundle);
    }
    
    /**
     * Changes stream quality in one of three ways. Double-channel cameras stop the stream, flip
     * isHighQuality and restart on the other stream. Cameras listing at most one quality get a 500
     * ms blank-and-return with the button state flipped and no SDK call. Others stop, set the next
     * resolution code on the device and restart the high stream. Refused while talking or
     * recording, and ignored while the spinner is up.
     */
    private void switchStreamQuality() {
        if (viewBinding.tvVedioCall.isSelected()) {
            SysUtils.showToast(this, getString(R.string.please_close_audio), Toast.LENGTH_LONG);
            return;
        }
        if (popfuncList.get(1).getValue() > 0) {
            SysUtils.showToast(this, getString(R.string.please_close_vedioing), Toast.LENGTH_LONG);
            return;
        }
        // A visible spinner marks a start still in progress, so a second switch is ignored.
        if (viewBinding.pbLoading.getVisibility()==View.VISIBLE){
            return;
        }

        if (CameraModelCheck.isDoubleChannelNum(cameraModel)) {
            // Both definition buttons stay disabled until the stop, or the restart that follows
            // it, answers.
            viewBinding.tvDefinition.setEnabled(false);
            viewBinding.tvDefinitionFullscreen.setEnabled(false);
            ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).stopRealPlay(new IResultCallback() {
                @Override
                public void onSuccess() {
                    ZtLog.getInstance().e(TAG, "切换分辨率 stopRealPlay 成功");
                    viewBinding.playerMain.setSelected(false);
                    // The flag flips only after the stop succeeds, so a failed stop leaves the
                    // quality unchanged.
                    isHighQuality = !isHighQuality;
                    ZtAppSdk.getInstance().getDeviceControlManager(cameraModel)
                            .startRealPlay(isHighQuality,viewBinding.playerMain, viewBinding.playerSub1, viewBinding.playerSub2, new IIntCallback() {
                                @Override
                                public void onSuccess(int value) {
                                    ZtLog.getInstance().e(TAG, "startRealPlay onSuccess value = " + value);

                                    viewBinding.playerMain.setSelected(true);
                                    runOnUiThread(() -> {
                                        viewBinding.tvDefinition.setEnabled(true);
                                        viewBinding.tvDefinitionFullscreen.setEnabled(true);
                                        viewBinding.pbLoading.post(() -> viewBinding.pbLoading.setVisibility(View.GONE));
                                        viewBinding.tvDefinition.setSelected(!isHighQuality);
                                        viewBinding.tvDefinitionFullscreen.setSelected(!isHighQuality);
                                        viewBinding.tvDefinition.setText(!viewBinding.tvDefinition.isSelected()?R.string.device_definition_h:R.string.ipc_resolution_hd);
                                        viewBinding.tvDefinitionFullscreen.setText(!viewBinding.tvDefinition.isSelected()?R.string.device_definition_h:R.string.ipc_resolution_hd);
                                    });
                                }

                                @Override
                                public void onError(int code, String error) {
                                    ZtLog.getInstance().e(TAG, "startRealPlay onError code = " + code + ", error = " + error);

                                    viewBinding.playerMain.setSelected(false);
                                    viewBinding.tvDefinition.setEnabled(true);
                                    viewBinding.tvDefinitionFullscreen.setEnabled(true);
                                }
                            });
                }
                @Override
                public void onError(int code, String error) {
                    viewBinding.tvDefinition.setEnabled(true);
                    viewBinding.tvDefinitionFullscreen.setEnabled(true);
                    ZtLog.getInstance().e(TAG, "切换分辨率 stopRealPlay 失败");
                }
            });
        } else {
            final ArrayList<Integer> qualityList = CameraModelCheck.supportQuality(cameraModel);
            if (qualityList.size()<=1){
                viewBinding.playerMain.setVisibility(View.INVISIBLE);
                viewBinding.playerSub1.setVisibility(View.INVISIBLE);
                viewBinding.playerSub2.setVisibility(View.INVISIBLE);
                viewBinding.devicedetailTop.tvTitle.postDelayed(() -> runOnUiThread(() -> {
                    viewBinding.playerMain.setVisibility(View.VISIBLE);
                    viewBinding.playerSub1.setVisibility(View.VISIBLE);
                    viewBinding.playerSub2.setVisibility(View.VISIBLE);
                    viewBinding.playerMain.setSelected(true);
                    viewBinding.tvDefinition.setEnabled(true);
                    viewBinding.tvDefinitionFullscreen.setEnabled(true);
                    viewBinding.pbLoading.post(() -> viewBinding.pbLoading.setVisibility(View.GONE));
                    viewBinding.tvDefinition.setSelected(!viewBinding.tvDefinition.isSelected());
                    viewBinding.tvDefinitionFullscreen.setSelected(viewBinding.tvDefinition.isSelected());
                    viewBinding.tvDefinition.setText(!viewBinding.tvDefinition.isSelected()?R.string.device_definition_h:R.string.ipc_resolution_hd);
                    viewBinding.tvDefinitionFullscreen.setText(!viewBinding.tvDefinition.isSelected()?R.string.device_definition_h:R.string.ipc_resolution_hd);
                }),500);
            }else {
                viewBinding.tvDefinition.setEnabled(false);
                viewBinding.tvDefinitionFullscreen.setEnabled(false);
                ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).stopRealPlay(new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        ZtLog.getInstance().e(TAG, "切换分辨率 stopRealPlay 成功");
                        viewBinding.playerMain.setSelected(false);

                        Integer newResolution;
                        // With three codes, current 0 or 1 gives 2 and 2 gives 1. Other lists step
                        // to the next entry and wrap. Example: [1, 2] with current 2 goes to index
                        // (1 + 1) % 2 = 0, code 1. A current code not in the list gives indexOf -1
                        // and so picks the first entry.
                        if (qualityList.size() == 3){
                            newResolution = change_resolution == 0?2: (3 - change_resolution);
                        }else {
                            int index = qualityList.indexOf(change_resolution);
                            //如果当前画质在列表后面，就从列表要重头开始
                            newResolution = qualityList.get((index+1) % qualityList.size());
                        }
//                        新的画质
                        final Integer finalNewResolution = newResolution;

                        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel)
                                .setCameraResolution(cameraModel.getDdnsHost(), cameraModel.getUid(), newResolution, new IResultCallback() {
                                    @Override
                                    public void onSuccess() {
                                        viewBinding.tvDefinition.setEnabled(true);
                                        viewBinding.tvDefinitionFullscreen.setEnabled(true);
                                        ZtLog.getInstance().e(TAG, "setCameraResolution onSuccess");
                                        // Stored only after the device accepts it, so the label
                                        // below reflects the code the device now holds.
                                        change_resolution = finalNewResolution;

                                        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel)
                                                .startRealPlay(true, viewBinding.playerMain, viewBinding.playerSub1, viewBinding.playerSub2, new IIntCallback() {
                                                    @Override
                                                    public void onSuccess(int value) {
                                                        // Code 2 is shown unselected with the definition_h
                                                        // label, 1 selected with hd, and any other code
                                                        // selected with sd.
                                                        viewBinding.tvDefinition.setSelected(change_resolution != 2);
                                                        viewBinding.tvDefinitionFullscreen.setSelected(change_resolution != 2);
                                                        viewBinding.tvDefinition.setText(change_resolution == 2 ? R.string.device_definition_h : change_resolution == 1 ? R.string.ipc_resolution_hd : R.string.ipc_resolution_sd);
                                                        viewBinding.tvDefinitionFullscreen.setText(change_resolution == 2 ? R.string.device_definition_h : change_resolution == 1 ? R.string.ipc_resolution_hd : R.string.ipc_resolution_sd);
                                                        viewBinding.pbLoading.post(() -> viewBinding.pbLoading.setVisibility(View.GONE));
                                                        viewBinding.playerMain.setSelected(true);
                                                    }

                                                    @Override
                                                    public void onError(int code, String error) {
                                                        // Errors -3 and -4 are silent and keep the spinner.
                                                        if (code != -3 && code != -4) {
                                                            viewBinding.pbLoading.post(() -> viewBinding.pbLoading.setVisibility(View.GONE));
                                                            SysUtils.showToast(act_device_detail.this, getString(R.string.failed_to_changedefinition), Toast.LENGTH_LONG);
                                                        }
                                                    }
                                                });
                                    }

                                    @Override
                                    public void onError(int code, String error) {
                                        viewBinding.tvDefinition.setEnabled(true);
                                        viewBinding.tvDefinitionFullscreen.setEnabled(true);
                                        viewBinding.pbLoading.post(() -> viewBinding.pbLoading.setVisibility(View.GONE));
                                        ZtLog.getInstance().e(TAG, "setCameraResolution onError code=" + code + ",error=" + error);
                                    }
                                });
                    }

                    @Override
                    public void onError(int code, String error) {
                        viewBinding.tvDefinition.setEnabled(true);
                        viewBinding.tvDefinitionFullscreen.setEnabled(true);
                        ZtLog.getInstance().e(TAG, "切换分辨率 stopRealPlay 失败");
                    }
                });
            }
        }
    }

    /**
     * Turns playback sound off when the argument is true (endAudio) and on when it is false
     * (startAudio at 2f), only while a stream runs. Both sound buttons are disabled until the SDK
     * answers. On success the portrait button's selected flag becomes the new sound state and both
     * icons follow; turning sound off changes the icons only if the button was selected.
     */
    private void switchMute(boolean open2close_관설) {
        if (!viewBinding.playerMain.isSelected()) return;
        viewBinding.tvAudio.setEnabled(false);
        viewBinding.tvAudioFullscreen.setEnabled(false);
        if (open2close_관설) {
            ZtLog.getInstance().e(TAG, "关闭声音");
            ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).endAudio(new IResultCallback() {
                @Override
                public void onSuccess() {
                    runOnUiThread(() -> {
                        viewBinding.tvAudio.setEnabled(true);
                        viewBinding.tvAudioFullscreen.setEnabled(true);
                        if (viewBinding.tvAudio.isSelected()) {
                            viewBinding.tvAudio.setSelected(false);
                            SysUtils.setTextCompoundDrawable(act_device_detail.this,
                                    viewBinding.tvAudio, R.mipmap.icon_device_mute,
                                    "", 0, 0, 1);
                            SysUtils.setTextCompoundDrawable(act_device_detail.this,
                                    viewBinding.tvAudioFullscreen, R.mipmap.full_voice_mute,
                                    "", 0, 0, 1);
                        }
                    });
                    ZtLog.getInstance().e(TAG, "关闭声音 成功");
                }

                @Override
                public void onError(int code, String msg) {
                    ZtLog.getInstance().e(TAG, "关闭声音 失败");
                    viewBinding.tvAudio.setEnabled(true);
                    viewBinding.tvAudioFullscreen.setEnabled(true);
                }
            });
        } else {
            ZtLog.getInstance().e(TAG, "开启声音");
            ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).startAudio(2f, new IResultCallback() {
                @Override
                public void onSuccess() {
                    runOnUiThread(() -> {
                        viewBinding.tvAudio.setEnabled(true);
                        viewBinding.tvAudioFullscreen.setEnabled(true);
                        viewBinding.tvAudio.setSelected(true);
                        SysUtils.setTextCompoundDrawable(act_device_detail.this,
                                viewBinding.tvAudio, R.mipmap.icon_device_voiceon,
                                "", 0, 0, 1);
                        SysUtils.setTextCompoundDrawable(act_device_detail.this,
                                viewBinding.tvAudioFullscreen, R.mipmap.full_voice_on,
                                "", 0, 0, 1);
                    });
                    ZtLog.getInstance().e(TAG, "开启声音 成功");
                }

                @Override
                public void onError(int code, String msg) {
                    viewBinding.tvAudio.setEnabled(true);
                    viewBinding.tvAudioFullscreen.setEnabled(true);
                    ZtLog.getInstance().e(TAG, "开启声音 失败");
                }
            });
        }
    }

    /**
     * Steps the given player's zoom by one from its indicator's dot and clamps the result to 1 to
     * 5, so plus at 5 stays 5 and minus at 1 stays 1. The indicator is set to the same step. The
     * stream check always uses viewBinding.playerMain, whichever player is passed.
     */
    private void zoomPlayer(ScaleTextureView playerMain, View_dotsIndicator gravityIndicator, boolean zoom_or_noz) {
        if (!viewBinding.playerMain.isSelected()) return;
        if(viewBinding.tvVedioCall.isSelected()){
            SysUtils.showToast(this, getString(R.string.please_close_audio), Toast.LENGTH_LONG);
            return;
        }
        if (!CameraModelCheck.isEnableOperation(cameraModel)) {
            SysUtils.showToast(this, getString(R.string.no_operator_permission), Toast.LENGTH_LONG);
            return;
        } else {
            float curpos = gravityIndicator.getDotSelectIndex();
            float reScale;
            if (zoom_or_noz) {//变大
                reScale = curpos + 1f;
            } else {
                reScale = curpos - 1f;
            }
            if (reScale > 5) reScale = 5;
            if (reScale < 1) reScale = 1;
            playerMain.setScaleOuter(reScale);
            gravityIndicator.setDotSelectIndex((int) reScale);
        }
    }

    /**
     * Maps joystick codes to motion. For the T301G1W it publishes a JSON command on the MQTT topic
     * toy/car/<uid>/cmd with 100 as centre and 10 either side per axis; release code 6 sends
     * nothing. Other cameras are refused when low-power with a battery level below 20, or without
     * operation rights, and otherwise call ptzGo with the code, 6 included, only while streaming.
     */
    private void joystickControl(int d) {
        if (CameraModelCheck.isT301G1W(cameraModel)) {
            if (d == 6) {
                return;
            }
            int horizon = 100;
            // Left raises horizontal to 110 and right lowers it to 90; up and down do the same for
            // vertical. Example: right gives {"horizontal":90,"vertical":100}.
            if (d == 2) horizon = 110;
            else if (d == 3) horizon = 90;
            int vertical = 100;
            if (d == 0) vertical = 110;
            else if (d == 1) vertical = 90;

            String json = "{\"horizontal\":" + horizon + ",\"vertical\":" + vertical + "}";
            MainApplication.getInstance().getMqttManager().publish("toy/car/" + cameraModel.getUid() + "/cmd", json, 2);
        } else {
            // The battery level parses with a fallback of 0, so a low-power camera with an
            // unreadable level is refused too.
            if (CameraModelCheck.isLowPower(cameraModel) && ConvertUtils.safeParseInt(cameraModel.getBatteryLevel(), 0) < 20) {
                SysUtils.showToast(this, getString(R.string.devset_lowpowertip), Toast.LENGTH_LONG);
                return;
            }
            if (!CameraModelCheck.isEnableOperation(cameraModel)) {
                SysUtils.showToast(this, getString(R.string.no_operator_permission), Toast.LENGTH_LONG);
                return;
            } else {
                if (!viewBinding.playerMain.isSelected()) return;
                ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).ptzGo(d, new IResultCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
            }
        }
    }

    /**
     * Saves a snapshot of each channel to the gallery. The main file is <millis>.jpg in the
     * camera's folder, and extra channels add _1 and _2, with _flip before them on fake
     * three-screen cameras, for example 123.jpg, 123_flip_1.jpg and 123_flip_2.jpg. Each file is
     * resized first when newResize is above 0 and the high stream is on. The landscape picture
     * button stays disabled until the SDK answers.
     */
    private void screenShot() {
        if (!viewBinding.playerMain.isSelected()) {
            return;
        }
        // Posted to the main queue; the file name is taken from the clock when the post runs.
        viewBinding.devicedetailTop.tvTitle.post(() -> {
            String picPath = Constant.APP_PATH + cameraModel.getUid();
            File file = new File(picPath);
            if (!file.exists()) {
                file.mkdirs();
            }
            String pictureFilePath = picPath + File.separator + System.currentTimeMillis() + ".jpg";
            viewBinding.tvPictureFullscreen.setEnabled(false);
            System.out.println("====>>>>>" + pictureFilePath);
            ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).snap(isHighQuality, pictureFilePath, new IResultCallback() {
                @Override
                public void onSuccess() {
                    runOnUiThread(() -> {
                        if (CameraModelCheck.isSingleScreen(cameraModel)) {
                            if (newResize > 0 && isHighQuality) {
                                ImageVideoRelaUtil.resizeImg(newResize, pictureFilePath);
                            }
                            ImageVideoRelaUtil.ImageOrVedioToGallery(act_device_detail.this, new File(pictureFilePath), false);
                        } else if (CameraModelCheck.isDoubleScreen(cameraModel)) {
                            if (newResize > 0 && isHighQuality) {
                                ImageVideoRelaUtil.resizeImg(newResize, pictureFilePath);
                            }
                            ImageVideoRelaUtil.ImageOrVedioToGallery(act_device_detail.this,
                                    new File(pictureFilePath), false);
                            String pictureFilePath2 = pictureFilePath.replace(".jpg", "") + "_1.jpg";
                            if (newResize > 0 && isHighQuality) {
                                ImageVideoRelaUtil.resizeImg(newResize, pictureFilePath2);
                            }
                            ImageVideoRelaUtil.ImageOrVedioToGallery(act_device_detail.this,
                                    new File(pictureFilePath2), false);
                        } else if (CameraModelCheck.isThreeScreen(cameraModel)) {
                            if (newResize > 0 && isHighQuality) {
                                ImageVideoRelaUtil.resizeImg(newResize, pictureFilePath);
                            }
                            ImageVideoRelaUtil.ImageOrVedioToGallery(act_device_detail.this,
                                    new File(pictureFilePath), false);
                            String pictureFilePath2 = pictureFilePath.replace(".jpg", "") + (CameraModelCheck.isFakeThreeScreen(cameraModel) ? "_flip" : "") + "_1.jpg";
                            if (newResize > 0 && isHighQuality) {
                                ImageVideoRelaUtil.resizeImg(newResize, pictureFilePath2);
                            }
                            ImageVideoRelaUtil.ImageOrVedioToGallery(act_device_detail.this,
                                    new File(pictureFilePath2), false);
                            String pictureFilePath3 = pictureFilePath.replace(".jpg", "") + (CameraModelCheck.isFakeThreeScreen(cameraModel) ? "_flip" : "") + "_2.jpg";
                            if (newResize > 0 && isHighQuality) {
                                ImageVideoRelaUtil.resizeImg(newResize, pictureFilePath3);
                            }
                            ImageVideoRelaUtil.ImageOrVedioToGallery(act_device_detail.this,
                                    new File(pictureFilePath3), false);
                        }
                        SysUtils.showToast(act_device_detail.this, getString(R.string.save_to_gallery), Toast.LENGTH_LONG);
                        viewBinding.tvPictureFullscreen.setEnabled(true);
                    });
                }

                @Override
                public void onError(int code, String msg) {
                    runOnUiThread(() -> {
                        viewBinding.tvPictureFullscreen.setEnabled(true);
                        String errorTxtResult = ErrorCodeUtils.getErrorCodeStr(act_device_detail.this, code, msg);
                        // An empty mapped message means the error is not shown.
                        if (TextUtils.isEmpty(errorTxtResult)) return;
                        SysUtils.showToast(getApplicationContext(), errorTxtResult, Toast.LENGTH_LONG);
                    });
                }
            });
        });
    }

    /**
     * Row 1's value is the recording flag: above 0 stops recording, and anything else starts it;
     * nothing happens without a stream.
     */
    private void videoRecord() {
        if (!viewBinding.playerMain.isSelected()) {
            return;
        }
        if (popfuncList.get(1).getValue() > 0) stopRecord();
        else startRecord();
    }

    /**
     * Records to <millis>.mp4 in the camera's folder. Only after the SDK confirms does row 1
     * become 1 with the close label and the timer start; on error the row stays 0.
     */
    private void startRecord() {
        String videoPath = Constant.APP_PATH + cameraModel.getUid();
        File file = new File(videoPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        videoFilePath = videoPath + File.separator + System.currentTimeMillis() + ".mp4";
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).startRecord(isHighQuality, videoFilePath, new IResultCallback() {
            @Override
            public void onSuccess() {
                viewBinding.devicedetailTop.tvTitle.post(() -> {
                    popfuncList.get(1).setFuncname(R.string.close_recording);
                    popfuncList.get(1).setValue(1);
                    popfuncAdapater.notifyItemChanged(1);
                    SysUtils.setTextCompoundDrawable(act_device_detail.this,
                            viewBinding.tvVideoFullscreen,
                            R.mipmap.full_video,
                            getString(R.string.close_recording),
                            R.color.maincolor, R.color.maincolor, 1);
                    viewBinding.llRecordingTime.setVisibility(View.VISIBLE);
                    // Starts the single tick chain; the handler increments count before showing
                    // it, so the label reads 1 s straight away.
                    handler.sendEmptyMessage(1);
                });
            }

            @Override
            public void onError(int code, String msg) {
                runOnUiThread(() -> {
                    String errorTxtResult = ErrorCodeUtils.getErrorCodeStr(act_device_detail.this, code, msg);
                    if (TextUtils.isEmpty(errorTxtResult)) return;
                    SysUtils.showToast(getApplicationContext(), errorTxtResult, Toast.LENGTH_LONG);
                });
            }
        });
    }

    /**
     * Stops recording. If the timer passed 5, it hands the main file and the _1 and _2 sub-channel
     * files to the gallery, resizing only the main file by the same rule as screenShot. Saved or
     * not, row 1 returns to 0 and message 0 resets the timer; on a stop error the flag stays set.
     */
    private void stopRecord() {
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).stopRecord(new IResultCallback() {
            @Override
            public void onSuccess() {
                viewBinding.devicedetailTop.tvTitle.post(() -> {
                    if (count <= 5) {
                        SysUtils.showToast(act_device_detail.this, getString(R.string.str_record_mins), Toast.LENGTH_LONG);
                    } else {
                        if (CameraModelCheck.isSingleScreen(cameraModel)) {
                            String vedioFilePath = videoFilePath;
                            if (newResize > 0 && isHighQuality) {
                                // With resizing, the gallery step waits for the resize callback;
                                // without it, the file is added at once.
                                ImageVideoRelaUtil.resizeVedio(newResize, vedioFilePath, session -> {
                                    System.out.println("---->>resizeVedioTo300=" + session.getFailStackTrace());
                                    ImageVideoRelaUtil.ImageOrVedioToGallery(act_device_detail.this,
                                            new File(vedioFilePath), true);
                                });
                            } else {
                                ImageVideoRelaUtil.ImageOrVedioToGallery(act_device_detail.this,
                                        new File(vedioFilePath), true);
                            }
                        } else if (CameraModelCheck.isDoubleScreen(cameraModel)) {
                            String vedioFilePath = videoFilePath;
                            if (newResize > 0 && isHighQuality) {
                                ImageVideoRelaUtil.resizeVedio(newResize, vedioFilePath, session ->
                                        ImageVideoRelaUtil.ImageOrVedioToGallery(act_device_detail.this,
                                                new File(vedioFilePath), true));
                            } else {
                                ImageVideoRelaUtil.ImageOrVedioToGallery(act_device_detail.this,
                                        new File(vedioFilePath), true);
                            }
                            // Sub-channel recordings are added as recorded, without resizing and
                            // without the _flip name part used for snapshots.
                            String vedioFilePath2 = videoFilePath.replace(".mp4", "") + "_1.mp4";
                            ImageVideoRelaUtil.ImageOrVedioToGallery(act_device_detail.this,
                                    new File(vedioFilePath2), true);
                        } else if (CameraModelCheck.isThreeScreen(cameraModel)) {
                            String vedioFilePath = videoFilePath;
                            if (newResize > 0 && isHighQuality) {
                                ImageVideoRelaUtil.resizeVedio(newResize, vedioFilePath, session ->
                                        ImageVideoRelaUtil.ImageOrVedioToGallery(act_device_detail.this,
                                                new File(vedioFilePath), true));
                            } else {
                                ImageVideoRelaUtil.ImageOrVedioToGallery(act_device_detail.this,
                                        new File(vedioFilePath), true);
                            }
                            String vedioFilePath2 = videoFilePath.replace(".mp4", "") + "_1.mp4";
                            ImageVideoRelaUtil.ImageOrVedioToGallery(act_device_detail.this,
                                    new File(vedioFilePath2), true);
                            String vedioFilePath3 = videoFilePath.replace(".mp4", "") + "_2.mp4";
                            ImageVideoRelaUtil.ImageOrVedioToGallery(act_device_detail.this,
                                    new File(vedioFilePath3), true);
                        }
                        SysUtils.showToast(act_device_detail.this, getString(R.string.save_to_gallery), Toast.LENGTH_LONG);
                    }
                    popfuncList.get(1).setFuncname(R.string.device_video);
                    popfuncList.get(1).setValue(0);
                    popfuncAdapater.notifyItemChanged(1);
                    SysUtils.setTextCompoundDrawable(act_device_detail.this,
                            viewBinding.tvVideoFullscreen,
                            R.mipmap.full_video,
                            getString(R.string.device_video),
                            R.color.white, R.color.white, 1);
                    viewBinding.llRecordingTime.setVisibility(View.GONE);
                    handler.sendEmptyMessage(0);
                });
            }

            @Override
            public void onError(int code, String msg) {
                runOnUiThread(() -> {
                    String errorTxtResult = ErrorCodeUtils.getErrorCodeStr(act_device_detail.this, code, msg);
                    if (TextUtils.isEmpty(errorTxtResult)) return;
                    SysUtils.showToast(getApplicationContext(), errorTxtResult, Toast.LENGTH_LONG);
                });
            }
        });
    }

    /**
     * Toggles the siren for supported cameras while streaming and not talking. It sends the
     * inverse of row 2, where value 1 sends false and anything else sends true, and flips the row
     * on success. An active siren blocks starting a talk in videoTalk.
     */
    private void enableAlarm() {
        if (!CameraModelCheck.isSupportSiren(cameraModel)) {
            SysUtils.showToast(this, getString(R.string.cant_to_operator), Toast.LENGTH_LONG);
            return;
        }
        if (!viewBinding.playerMain.isSelected()) return;
        if(viewBinding.tvVedioCall.isSelected()){
            SysUtils.showToast(this, getString(R.string.please_close_audio), Toast.LENGTH_LONG);
            return;
        }
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).switchSirenEnable(cameraModel.getDdnsHost(), cameraModel.getUid(),
                popfuncList.get(2).getValue() == 1 ? false : true, new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        ZtLog.getInstance().e(TAG, "switchSirenEnable onSuccess");
                        viewBinding.devicedetailTop.tvTitle.post(() -> {
                            popfuncList.get(2).setValue(popfuncList.get(2).getValue() == 1 ? 0 : 1);
                            popfuncAdapater.notifyItemChanged(2);
                        });
                    }

                    @Override
                    public void onError(int code, String msg) {
                        runOnUiThread(() -> {
                            String errorTxtResult = ErrorCodeUtils.getErrorCodeStr(act_device_detail.this, code, msg);
                            if (TextUtils.isEmpty(errorTxtResult)) return;
                            SysUtils.showToast(getApplicationContext(), errorTxtResult, Toast.LENGTH_LONG);
                        });
                    }
                });
    }

    /**
     * Same toggle pattern for the white light on row 3, limited to full-colour cameras.
     */
    private void enableLight() {
        if (!CameraModelCheck.isSupportFullColor(cameraModel)) {
            SysUtils.showToast(this, getString(R.string.cant_to_operator), Toast.LENGTH_LONG);
            return;
        }
        if (viewBinding.playerMain.isSelected() == false) return;
        if (viewBinding.tvVedioCall.isSelected()) {
            SysUtils.showToast(this, getString(R.string.please_close_audio), Toast.LENGTH_LONG);
            return;
        }
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).switchWhiteLightEnable(cameraModel.getDdnsHost(), cameraModel.getUid(), popfuncList.get(3).getValue()==1 ? false : true, new IResultCallback() {
            @Override
            public void onSuccess() {
                ZtLog.getInstance().e(TAG, "------->>>>>enableLight onSuccess");
                viewBinding.devicedetailTop.tvTitle.post(() -> {
                    popfuncList.get(3).setValue(popfuncList.get(3).getValue() == 1 ? 0 : 1);
                    popfuncAdapater.notifyItemChanged(3);
                });
            }

            @Override
            public void onError(int code, String msg) {
                ZtLog.getInstance().e(TAG, "------->>>>>enableLight onError:  code:" + code + "  msg:" + msg);
                runOnUiThread(() -> {
                    String str = ErrorCodeUtils.getErrorCodeStr(act_device_detail.this, code, msg);
                    if (TextUtils.isEmpty(str)) return;
                    SysUtils.showToast(getApplicationContext(), str, Toast.LENGTH_LONG);
                });
            }
        });
    }

    /**
     * Toggles privacy on row 4 for non-low-power cameras when not talking. Unlike the other
     * toggles it does not need a running stream, so it works from the offline overlay. On success
     * enableSleepSucc applies the change, and a type-12 event carries {"devDormancy":value} with
     * this list index.
     */
    private void enableSleep() {
        if (viewBinding.tvVedioCall.isSelected()) {
            SysUtils.showToast(this, getString(R.string.please_close_audio), Toast.LENGTH_LONG);
            return;
        }
        if (CameraModelCheck.isLowPower(cameraModel)) {
            SysUtils.showToast(this, getString(R.string.cant_to_operator), Toast.LENGTH_LONG);
            return;
        }
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).switchCameraPrivacyModel(cameraModel.getDdnsHost(), cameraModel.getUid(), popfuncList.get(4).getValue()==1? false : true, new IResultCallback() {
            @Override
            public void onSuccess() {

                viewBinding.devicedetailTop.tvTitle.post(() -> {
                    enableSleepSucc();
                    //刷新列表
                    StringBuilder Builder = new StringBuilder();
                    Builder.append("{\"devDormancy\":").append(popfuncList.get(4).getValue()).append('}');
                    EventBus.getDefault().post(new eventBusEntity(12, "12event_updateCameramodel", ""+curPosition, Builder.toString()));
                });
            }

            @Override
            public void onError(int code, String msg) {
                runOnUiThread(() -> {
                    String str = ErrorCodeUtils.getErrorCodeStr(act_device_detail.this, code, msg);
                    if (TextUtils.isEmpty(str)) return;
                    SysUtils.showToast(getApplicationContext(), str, Toast.LENGTH_LONG);
                });
            }
        });
    }

    /**
     * Flips row 4, stores it in the model, and shows the overlay for value 1 or hides it for 0,
     * then restarts playback, stopping a running stream first. startRealPlayer returns while the
     * overlay is up, so entering privacy ends playback and leaving it starts a new stream.
     */
    private void enableSleepSucc() {

        popfuncList.get(4).setValue(popfuncList.get(4).getValue() == 1 ? 0 : 1);
        popfuncAdapater.notifyItemChanged(4);
        cameraModel.setDevDormancy(popfuncList.get(4).getValue());

        viewBinding.llOffline.setVisibility(popfuncList.get(4).getValue() == 1 ? View.VISIBLE : View.GONE);
        viewBinding.btnOffline.setVisibility(View.VISIBLE);
        SysUtils.setTextCompoundDrawable(this, viewBinding.tvOffline, R.mipmap.icon_sleeping, getString(R.string.str_privacymode), 0, 0, 1);

        if (viewBinding.playerMain.isSelected()) {
            ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).stopRealPlay(new IResultCallback() {
                @Override
                public void onSuccess() {
                    ZtLog.getInstance().e(TAG, "stopRealPlay 成功");
                    runOnUiThread(() -> {
                        viewBinding.playerMain.setSelected(false);
                        //请求实时播放
                        startRealPlayer();

                    });
                }

                @Override
                public void onError(int code, String msg) {
                    ZtLog.getInstance().e(TAG, "stopRealPlay 失败");
                }
            });
        } else {
            //请求实时播放
            startRealPlayer();
        }
    }

    /**
     * Wakes a low-power camera. On success it hides the overlay, marks ddnsStatus 1, shows the
     * single-switch rows, starts the stream and posts a type-12 event with {"ddnsStatus":1}. On
     * failure only the mapped error text is shown.
     */
    private void wakeBell() {
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).wakeupBell(cameraModel.getDdnsHost(), cameraModel.getUid(), new IResultCallback() {
            @Override
            public void onSuccess() {

                viewBinding.devicedetailTop.tvTitle.post(() -> {
                    viewBinding.llOffline.setVisibility(View.GONE);
                    cameraModel.setDdnsStatus(1);
                    viewBinding.llSingle.setVisibility(cameraModel.ddnsStatus == 1 ? View.VISIBLE : View.GONE);
                    viewBinding.llFullscreenSingle.setVisibility(cameraModel.ddnsStatus == 1 ? View.VISIBLE : View.GONE);
                    //请求实时播放
                    startRealPlayer();
                    //刷新列表
                    StringBuilder Builder = new StringBuilder();
                    Builder.append("{\"ddnsStatus\":").append(1).append('}');
                    EventBus.getDefault().post(new eventBusEntity(12, "12event_updateCameramodel", ""+curPosition, Builder.toString()));
                });
            }

            @Override
            public void onError(int code, String msg) {
                runOnUiThread(() -> {
                    String str = ErrorCodeUtils.getErrorCodeStr(act_device_detail.this, code, msg);
                    if (TextUtils.isEmpty(str)) return;
                    SysUtils.showToast(getApplicationContext(), str, Toast.LENGTH_LONG);
                });
            }
        });
    }

    /**
     * Opens the volume dialog with a 1 to 100 percent range, row 5's value as the speaker volume
     * and value1 as the microphone volume; its first flag comes from getCustomCapbit slot 0. A
     * change sends dev_volume for item 0 and mic_volume otherwise, and on success stores the value
     * in the matching field. Token errors show their text and log out after 1.5 s.
     */
    private void showVolumeDialog() {
        Dialog_AudioValue dialog_audioValue = new Dialog_AudioValue(this);
        dialog_audioValue.setCancelable(true).setCanceledOnTouchOutside(true).setOperationAndListener(CameraModelCheck.getCustomCapbit(cameraModel, 0) == 1, getString(R.string.device_voice_value_tip), "%", 1, 100, popfuncList.get(5).getValue(), 0, 8, popfuncList.get(5).getValue1(), (progress, itemnumber) -> {
            allBtnClicklimit(false);
            setContentWithMsgCall(cameraModel.getDdnsHost(), cameraModel.getUid(), itemnumber == 0? "dev_volume" : "mic_volume", progress, false,
                    msg -> {
                        viewBinding.devicedetailTop.tvTitle.post(() -> {
                            if (itemnumber == 0) {
                                popfuncList.get(5).setValue(progress);
                            } else {
                                popfuncList.get(5).setValue1(progress);
                            }
                            popfuncAdapater.notifyItemChanged(5);
                        });
                    }, error -> {
                        if (ErrorCodeUtils.isTokenError(error)) {
                            SysUtils.showToast(act_device_detail.this, ErrorCodeUtils.getTokenErrorCodeStr(act_device_detail.this, error, ""), Toast.LENGTH_LONG);
                            viewBinding.devicedetailTop.tvTitle.postDelayed(() -> {
                                receviceLogout();
                            }, 1500);
                            return;
                        }
                        String str = ErrorCodeUtils.getErrorCodeStr(act_device_detail.this, error, "");
                        if (TextUtils.isEmpty(str)) return;
                        SysUtils.showToast(act_device_detail.this, str, Toast.LENGTH_LONG);
                    });
        }).show();
    }

    /**
     * Toggles the device screen on row 6, where 1 means on, for supported cameras while streaming
     * and not talking; the drawer highlights this row while the screen is off.
     */
    private void enableScreen() {
        if (!CameraModelCheck.isSupportScreenTurnOff(cameraModel)) {
            SysUtils.showToast(this, getString(R.string.cant_to_operator), Toast.LENGTH_LONG);
            return;
        }
        if (viewBinding.playerMain.isSelected() == false) return;
        if (viewBinding.tvVedioCall.isSelected()) {
            SysUtils.showToast(this, getString(R.string.please_close_audio), Toast.LENGTH_LONG);
            return;
        }
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).switchScreenEnable(cameraModel.getDdnsHost(), cameraModel.getUid(), popfuncList.get(6).getValue()==1? false : true, new IResultCallback() {
            @Override
            public void onSuccess() {
                viewBinding.devicedetailTop.tvTitle.post(() -> {
                    popfuncList.get(6).setValue(popfuncList.get(6).getValue() == 1 ? 0 : 1);
                    popfuncAdapater.notifyItemChanged(6);
                });
            }

            @Override
            public void onError(int code, String msg) {
                runOnUiThread(() -> {
                    String str = ErrorCodeUtils.getErrorCodeStr(act_device_detail.this, code, msg);
                    if (TextUtils.isEmpty(str)) return;
                    SysUtils.showToast(getApplicationContext(), str, Toast.LENGTH_LONG);
                });
            }
        });
    }

    /**
     * Toggles image flip on row 7: it sends true when the row is 0 and flips the row on success,
     * with the stream as its only precondition. Token errors show their text and log out after 1.5
     * s.
     */
    private void enableRotation() {
        if (viewBinding.playerMain.isSelected() == false) return;
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).switchCameraDirection(cameraModel.getDdnsHost(), cameraModel.getUid(), popfuncList.get(7).getValue()==0, new IResultCallback() {
            @Override
            public void onSuccess() {
                viewBinding.devicedetailTop.tvTitle.post(() -> {
                    popfuncList.get(7).setValue(popfuncList.get(7).getValue() == 1 ? 0 : 1);
                    popfuncAdapater.notifyItemChanged(7);
                });
            }

            @Override
            public void onError(int code, String msg) {
                runOnUiThread(() -> {
                    if (ErrorCodeUtils.isTokenError(code)) {
                        SysUtils.showToast(act_device_detail.this, ErrorCodeUtils.getTokenErrorCodeStr(act_device_detail.this, code, msg), Toast.LENGTH_LONG);
                        viewBinding.devicedetailTop.tvTitle.postDelayed(() -> {
                            receviceLogout();
                        }, 1500);
                        return;
                    }
                    String str = ErrorCodeUtils.getErrorCodeStr(act_device_detail.this, code, msg);
                    if (TextUtils.isEmpty(str)) return;
                    SysUtils.showToast(act_device_detail.this, str, Toast.LENGTH_LONG);
                });
            }
        });
    }

    /**
     * Toggles motion detection on row 8. The stream and talk checks run before the support check,
     * so an unsupported camera with no stream gets no toast.
     */
    private void enableMovement() {
        if (viewBinding.playerMain.isSelected() == false) return;
        if (viewBinding.tvVedioCall.isSelected()) {
            SysUtils.showToast(this, getString(R.string.please_close_audio), Toast.LENGTH_LONG);
            return;
        }
        if (!CameraModelCheck.isSupportMotionDetect(cameraModel)) {
            SysUtils.showToast(this, getString(R.string.cant_to_operator), Toast.LENGTH_LONG);
            return;
        }
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).switchCameraMotionDetect(cameraModel.getDdnsHost(), cameraModel.getUid(), popfuncList.get(8).getValue()==1 ? false : true, new IResultCallback() {
            @Override
            public void onSuccess() {
                viewBinding.devicedetailTop.tvTitle.post(() -> {
                    popfuncList.get(8).setValue(popfuncList.get(8).getValue() == 1 ? 0 : 1);
                    popfuncAdapater.notifyItemChanged(8);
                });
            }

            @Override
            public void onError(int code, String msg) {
                runOnUiThread(() -> {
                    if (ErrorCodeUtils.isTokenError(code)) {
                        SysUtils.showToast(act_device_detail.this, ErrorCodeUtils.getTokenErrorCodeStr(act_device_detail.this, code, msg), Toast.LENGTH_LONG);
                        viewBinding.devicedetailTop.tvTitle.postDelayed(() -> {
                            receviceLogout();
                        }, 1500);
                        return;
                    }
                    String str = ErrorCodeUtils.getErrorCodeStr(act_device_detail.this, code, msg);
                    if (TextUtils.isEmpty(str)) return;
                    SysUtils.showToast(act_device_detail.this, str, Toast.LENGTH_LONG);
                });
            }
        });
    }

    /**
     * Person detection toggle on row 9, with the same pattern and token handling as motion
     * detection.
     */
    private void enablePeopleSurvey() {
        if (!CameraModelCheck.isSupportPersonDetect(cameraModel)) {
            SysUtils.showToast(this, getString(R.string.cant_to_operator), Toast.LENGTH_LONG);
            return;
        }
        if (viewBinding.playerMain.isSelected() == false) return;
        if (viewBinding.tvVedioCall.isSelected()) {
            SysUtils.showToast(this, getString(R.string.please_close_audio), Toast.LENGTH_LONG);
            return;
        }
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).switchPersonDetect(cameraModel.getDdnsHost(), cameraModel.getUid(), popfuncList.get(9).getValue()==1 ? false : true, new IResultCallback() {
            @Override
            public void onSuccess() {
                ZtLog.getInstance().e(TAG,"switchPersonDetect onSuccess");
                viewBinding.devicedetailTop.tvTitle.post(() -> {
                    popfuncList.get(9).setValue(popfuncList.get(9).getValue() == 1 ? 0 : 1);
                    popfuncAdapater.notifyItemChanged(9);
                });
            }

            @Override
            public void onError(int code, String msg) {
                runOnUiThread(() -> {
                    if (ErrorCodeUtils.isTokenError(code)) {
                        SysUtils.showToast(act_device_detail.this, ErrorCodeUtils.getTokenErrorCodeStr(act_device_detail.this, code, msg), Toast.LENGTH_LONG);
                        viewBinding.devicedetailTop.tvTitle.postDelayed(() -> {
                            receviceLogout();
                        }, 1500);
                        return;
                    }
                    String str = ErrorCodeUtils.getErrorCodeStr(act_device_detail.this, code, msg);
                    if (TextUtils.isEmpty(str)) return;
                    SysUtils.showToast(act_device_detail.this, str, Toast.LENGTH_LONG);
                });
            }
        });
    }

    /**
     * Indicator light toggle on row 10; event id 16 in onEventBus also writes this row.
     */
    private void enableLamp() {
        if (!CameraModelCheck.isSupportLed(cameraModel)) {
            SysUtils.showToast(this, getString(R.string.cant_to_operator), Toast.LENGTH_LONG);
            return;
        }
        if (viewBinding.playerMain.isSelected() == false) return;
        if (viewBinding.tvVedioCall.isSelected()) {
            SysUtils.showToast(this, getString(R.string.please_close_audio), Toast.LENGTH_LONG);
            return;
        }
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).switchIndicatorEnable(cameraModel.getDdnsHost(), cameraModel.getUid(), popfuncList.get(10).getValue()==1 ? false : true, new IResultCallback() {
            @Override
            public void onSuccess() {
                viewBinding.devicedetailTop.tvTitle.post(() -> {
                    popfuncList.get(10).setValue(popfuncList.get(10).getValue() == 1 ? 0 : 1);
                    popfuncAdapater.notifyItemChanged(10);
                });
            }

            @Override
            public void onError(int code, String msg) {
                runOnUiThread(() -> {
                    if (ErrorCodeUtils.isTokenError(code)) {
                        SysUtils.showToast(act_device_detail.this, ErrorCodeUtils.getTokenErrorCodeStr(act_device_detail.this, code, msg), Toast.LENGTH_LONG);
                        viewBinding.devicedetailTop.tvTitle.postDelayed(() -> {
                            receviceLogout();
                        }, 1500);
                        return;
                    }
                    String str = ErrorCodeUtils.getErrorCodeStr(act_device_detail.this, code, msg);
                    if (TextUtils.isEmpty(str)) return;
                    SysUtils.showToast(act_device_detail.this, str, Toast.LENGTH_LONG);
                });
            }
        });
    }

    /**
     * Opens the preset dialog for pan/tilt cameras other than Taixin, handing it the shared
     * presetList. A select with isMove turns the camera to that preset. A select without it calls
     * presetUpdateOrAdd with bUpdate equal to isMove, here false, so the add path runs. A delete
     * asks for confirmation first.
     */
    private void showCollectLocation() {
        if (!CameraModelCheck.isSupportPanTitle(cameraModel)
                || CameraModelCheck.isTaixin(cameraModel)
        ) {
            SysUtils.showToast(this, getString(R.string.cant_to_operator), Toast.LENGTH_LONG);
            return;
        }
        if (dialogPreset == null) {
            dialogPreset = new Dialog_PresetLoc(this);
        }
        dialogPreset.setCancelable(true).setCanceledOnTouchOutside(true).setDataClick(presetList, new Dialog_PresetLoc.adapter.itemClick() {
            @Override
            public void delete(GetPresetPointListRes.CollectionModel CollectionModel, int position) {
                allBtnClicklimit(false);
                presetDelete(dialogPreset, CollectionModel, position); //删除预置点
            }

            @Override
            public void select(boolean isMove, GetPresetPointListRes.CollectionModel CollectionModel, int position) {
                allBtnClicklimit(false);
                if (isMove) {
                    ptzToPreset(CollectionModel.getPresetIndex()); //转到预置点
                } else {
                    presetUpdateOrAdd(dialogPreset, isMove, CollectionModel, position); //更新或添加预置点
                }
            }
        }) ;
        dialogPreset.show();
    }

	/**
	 * Asks for a name of at most six characters (text type 1) and rejects an empty one with a
	 * toast. In update mode an unchanged name sends nothing; in add mode the dialog position
	 * becomes the new preset index.
	 */
	private void presetUpdateOrAdd(Dialog_PresetLoc dialog, boolean bUpdate, GetPresetPointListRes.CollectionModel model, int position){
		// 修改或者添加
		Dialog_AlterSheet her = new Dialog_AlterSheet(act_device_detail.this);
		her.setTitle(getString(bUpdate ? R.string.device_presetloc_update : R.string.device_presetloc_add))
				.setEtMessage(model.getName())
				.setEtHint(getString(R.string.device_presetloc_hint), ContextCompat.getColor(act_device_detail.this,R.color.graybgcolor))
				.setCancelable(false)
				.setCanceledOnTouchOutside(false)
				.setEtMaxLen(6)
				.setEtTextType(1)
				.setPositiveButton(getString(R.string.ok), new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						allBtnClicklimit(false);
						if (her.getEtText().isEmpty()){
							SysUtils.showToast(act_device_detail.this, getString(R.string.notEmpty), Toast.LENGTH_LONG);
							return;
						}
						if (bUpdate){
							// 修改
							if (!her.getEtText().equals(model.getName())){
								updatePresetName(dialog, her.getEtText(), model, position);
							}
						}else{
							// 添加
							addPresetLoc(dialog, her.getEtText(), position);
						}
						
					}
				}).setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
					@Override
					public void onClick(View v) {}
				});
        her.show();
    }

    /**
     * Confirms, then deletes by the model's preset index rather than by the list position passed
     * in.
     */
    private void presetDelete(Dialog_PresetLoc dialog, GetPresetPointListRes.CollectionModel model,int index){
        // 删除预置点
        Dialog_AlterSheet her = new Dialog_AlterSheet(act_device_detail.this);
        her.setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setTitleVisiable(View.GONE)
                .setMessage(getString(R.string.device_presetloc_delete))
                .setPositiveButton(getString(R.string.ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        allBtnClicklimit(false);
                        deletePresetLoc(dialog, model.getPresetIndex());
                    }
                }).setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {}
                });
        her.show();
    }

	/**
	 * Saves the camera's current position as a preset with the given name and index, giving the
	 * SDK the path of the cover.jpg that takeCover writes, then reloads the list into the dialog
	 * on success. Token errors show their text and log out after 1.5 s.
	 */
	private void addPresetLoc(Dialog_PresetLoc dialog,String presetname, int presetIndex){
		// 首先静帧图存本地
		takeCover();
		
		String covername = Constant.APP_PATH + cameraModel.getUid() + File.separator+ "cover.jpg";//封面文件

		ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).saveDevicePreset(viewBinding.playerMain, presetIndex, presetname, covername, new IResultCallback() {

			@Override
			public void onError(int i, String s) {
				runOnUiThread(()->{
					if (ErrorCodeUtils.isTokenError(i)) {
						//string解析
						String theStr = ErrorCodeUtils.getTokenErrorCodeStr(act_device_detail.this, i, s);
						SysUtils.showToast(act_device_detail.this, theStr, Toast.LENGTH_LONG);
						viewBinding.devicedetailTop.tvTitle.postDelayed(() -> receviceLogout(), 1500);
						return;
					}else{
						String theStr = ErrorCodeUtils.getErrorCodeStr(act_device_detail.this, i,s);
						if (TextUtils.isEmpty(theStr)) {
							return;
						}
						SysUtils.showToast(act_device_detail.this, theStr, 1 );
					}
				});
			}

			@Override
			public void onSuccess() {
				//重新拉取预置点
				getPresetList(dialog);
			}
		});
	}

	/**
	 * Renames the preset on the device, then patches the local entry at position - 1, so dialog
	 * position 1 maps to presetList index 0.
	 */
	private void updatePresetName(Dialog_PresetLoc dialog,String name, GetPresetPointListRes.CollectionModel model, int position){
		ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).updateDevicePresetName(model.getPresetIndex(), name, new IResultCallback() {

			@Override
			public void onError(int i, String s) {
				runOnUiThread(()->{
					if (ErrorCodeUtils.isTokenError(i)) {
						//string解析
						String theStr = ErrorCodeUtils.getTokenErrorCodeStr(act_device_detail.this, i, s);
						SysUtils.showToast(act_device_detail.this, theStr, Toast.LENGTH_LONG);
						viewBinding.devicedetailTop.tvTitle.postDelayed(() -> receviceLogout(), 1500);
						return;
					}else{
						String theStr = ErrorCodeUtils.getErrorCodeStr(act_device_detail.this, i,s);
						if (TextUtils.isEmpty(theStr)) {
							return;
						}
						SysUtils.showToast(act_device_detail.this, theStr, 1 );
					}
				});
			}

			@Override
			public void onSuccess() {
				presetList.get(position -1).setName(name);
				dialog.getApt().notifyItemChanged(position - 1);
			}
		});
	}

	/**
	 * The position argument is the preset index passed by presetDelete; success reloads the whole
	 * list instead of removing one entry.
	 */
	private void deletePresetLoc(Dialog_PresetLoc dialog, int position){
		ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).deleteDevicePreset(position, new IResultCallback() {

			@Override
			public void onError(int i, String s) {
				runOnUiThread(()->{
					if (ErrorCodeUtils.isTokenError(i)) {
						//string解析
						String theStr = ErrorCodeUtils.getTokenErrorCodeStr(act_device_detail.this, i, s);
						SysUtils.showToast(act_device_detail.this, theStr, Toast.LENGTH_LONG);
						viewBinding.devicedetailTop.tvTitle.postDelayed(() -> receviceLogout(), 1500);
						return;
					}else{
						String theStr = ErrorCodeUtils.getErrorCodeStr(act_device_detail.this, i,s);
						if (TextUtils.isEmpty(theStr)) {
							return;
						}
						SysUtils.showToast(act_device_detail.this, theStr, 1 );
						ZtLog.getInstance().e(TAG, "deleteItem position=" + position + "删除失败; code=" +i+"error="+s);
					}
				});
			}

			@Override
			public void onSuccess() {
				ZtLog.getInstance().e(TAG, "deleteItem position=" + position + "删除成功");
				getPresetList(dialog);
			}
		});
	}

	/**
	 * Turns to a preset while streaming and not talking; success closes the preset dialog if it is
	 * showing.
	 */
	public void ptzToPreset(int index){
		if (!viewBinding.playerMain.isSelected())return;
		if (viewBinding.tvVedioCall.isSelected()) {
			SysUtils.showToast(act_device_detail.this, getString(R.string.please_close_audio), Toast.LENGTH_LONG);
			return;
		}

		ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).preGo(index, new IResultCallback() {
			@Override
			public void onSuccess() {
				if (dialogPreset != null && dialogPreset.isShowing()) {
					dialogPreset.dismiss();
				}
				ZtLog.getInstance().e(TAG, "ptzToCollection position=" + index + "成功");
			}

			@Override
			public void onError(int i1, String s) {
				runOnUiThread(()->{
					if (ErrorCodeUtils.isTokenError(i1)) {
						//string解析
						String theStr = ErrorCodeUtils.getTokenErrorCodeStr(act_device_detail.this, i1, s);
						SysUtils.showToast(act_device_detail.this, theStr, Toast.LENGTH_LONG);
						viewBinding.devicedetailTop.tvTitle.postDelayed(() -> receviceLogout(), 1500);
						return;
					}else{
						String theStr = ErrorCodeUtils.getErrorCodeStr(act_device_detail.this, i1,s);
						if (TextUtils.isEmpty(theStr)) {
							return;
						}
						SysUtils.showToast(act_device_detail.this, theStr, 1 );
					}
				});
			}
		});
	}


	/**
	 * Asks the server for this camera's resize factor using the user's token. A reply with an
	 * interpolation key sets newResize; any other reply, or an error, keeps the value it had.
	 */
	private void getNewResize(){
		HashMap<String,Object> map = new HashMap<>();
		map.put("uid", cameraModel.getUid());
		apiStores().net_appResizeTo300(ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken(), map).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ApiCallback() {
					@Override
					public void onSuccess(String s, String s1) {

						System.out.println("------>>>resize返回"+s);
						JSONObject jsonObject = JSONObject.parseObject(s);
						if (jsonObject.containsKey("interpolation")){
							newResize = jsonObject.getIntValue("interpolation");
						}
					}

					@Override
					public void onError(int i, String s) {
						System.out.println("------>>>resize返回失败");
					}

					@Override
					public void onFinish() {

					}
				});
	}

	/**
	 * For camera type 1 only, fetches the SIM card status by ICCID and language. The tip is hidden
	 * when the status is 1 with more than 7 days left. With 7 days or fewer it shows the
	 * low-balance text and a dialog that leads to the top-up page; any other case shows the
	 * stopped text. Example: status 1 with 10 days hides the tip, and status 0 with 30 days shows
	 * the stopped text.
	 */
	private void getCardStatu(){
		if (cameraModel.getCameraType() == 1) {
			HashMap<String,Object> map = new HashMap<>();
			map.put("iccid", cameraModel.getIccid());
			map.put("language", SysUtils.getLocalStr(act_device_detail.this));
			apiStores().net_cardstatus(ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken(), map).subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ApiCallback() {
						@Override
						public void onSuccess(String s, String s1) {
							cardstatusBean cardstatusBean = JSONObject.parseObject(s, com.lorvelin.sulink.entity.cardstatusBean.class);
							viewBinding.tv4gStatusTip.setVisibility(cardstatusBean.getCardStatus() == 1 && cardstatusBean.getRemainingDays() > 7 ? View.GONE: View.VISIBLE);
                            viewBinding.tv4gStatusTip.setText(getString(cardstatusBean.getRemainingDays() <= 7 ? R.string.str_service_unenough : R.string.str_service_stop));
							if (cardstatusBean.getRemainingDays() <= 7) {
								new Dialog_cardstatu(act_device_detail.this)
										.setCancelable(true)
										.setCanceledOnTouchOutside(true)
										.setOperationAndListener(cameraModel.getName(), cardstatusBean.getMessage(), v -> {
											// 前往充值服务界面
											Bundle bundle = new Bundle();
											bundle.putInt("type", 3);
											bundle.putString("curdeviceuid", CameraModelCheck.getInvestPath(cameraModel)+cameraModel.getIccid());
											SysUtils.toActivity(act_device_detail.this, act_webcloud.class, bundle);
										}).show();
							}
						}

						@Override
						public void onError(int i, String s) {

						}

						@Override
						public void onFinish() {

						}
					});
		}
	}
	/**
	 * 切换主显示屏和播放视图的显示
	 */
	private void exchangeMainDisplayWithPlayer(ScaleTextureView scaleTextureView) {
		// Landscape only: swaps the tapped sub player with the player now in vContainerMain. The
		// current main player is found as the first ScaleTextureView child. Both are detached
		// through ReflectMethodUtil and each is attached at index 0 of the other's container with
		// match-parent params (-1), then both containers are laid out again. A missing parent or
		// player ends the call before anything is detached.
		if (isPortrait) return;
		if (null == scaleTextureView) return;
		if (scaleTextureView.getParent() == viewBinding.vContainerMain) return;
		// 播放中画面
		ScaleTextureView scaleTextureView1 = null;
        for (int i = 0; i < viewBinding.vContainerMain.getChildCount(); i++) {
            View child = viewBinding.vContainerMain.getChildAt(i);
            if (child instanceof ScaleTextureView) {
                scaleTextureView1 = (ScaleTextureView) child; break;
            }
        }

        if (null == scaleTextureView1) return;
        // 当前需要进行切换显示的小视图
        final ViewGroup vgPlayerParent = (ViewGroup) scaleTextureView.getParent();
        if (null == vgPlayerParent) return;
        // 原显示上图所在的控件
        final ViewGroup vgMainParent = viewBinding.vContainerMain;
        ReflectMethodUtil.detachViewFromParent(vgMainParent, scaleTextureView1);
        ReflectMethodUtil.detachViewFromParent(vgPlayerParent, scaleTextureView);
        ConstraintLayout.LayoutParams lpMain = new ConstraintLayout.LayoutParams(-1, -1);
        ConstraintLayout.LayoutParams lpPlayer = new ConstraintLayout.LayoutParams(-1, -1);
        ReflectMethodUtil.attachViewToParent(vgMainParent,scaleTextureView, 0, lpMain);
        ReflectMethodUtil.attachViewToParent(vgPlayerParent, scaleTextureView1, 0, lpPlayer);

		// 布局重绘
		vgMainParent.requestLayout();
		vgMainParent.invalidate();
		vgPlayerParent.requestLayout();
		vgPlayerParent.invalidate();
	}

	/**
	 * Ends talk and recording, stops the stream and lets the screen sleep again; ResumeEvent
	 * restarts playback. stopRecord's saving runs in its callback after this returns.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		ZtLog.getInstance().e(TAG, "onPause");
		if (viewBinding.tvVedioCall.isSelected()) {
            videoTalk(true);
        }
		if (popfuncList.get(1).getValue() > 0) {// 视频录制中
            stopRecord();
        }
		ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).stopRealPlay(new IResultCallback() {
			@Override
			public void onError(int i, String s) {
				ZtLog.getInstance().e(TAG,"stopRealPlay onError code = " + i + ", error = " + s);
			}

			@Override
			public void onSuccess() {
				viewBinding.playerMain.setSelected(false);
				ZtLog.getInstance().e(TAG,"stopRealPlay onSuccess");
			}
		});
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	/**
	 * Dismisses both popups, ends talk and recording, stops the stream, unregisters from EventBus
	 * and drops pending handler messages so no timer tick touches the views afterwards.
	 */
	@Override
	protected void DestroyEvent() {
		if (null != popDrawerWindow && popDrawerWindow.isShowing()) popDrawerWindow.dismiss();
		if (null != popFuncTipWindow && popFuncTipWindow.isShowing()) popFuncTipWindow.dismiss();

		if (viewBinding.tvVedioCall.isSelected()) {// 取消对讲
            videoTalk(true);
        }
		if (popfuncList.get(1).getValue() > 0) {// 正在录制视频
            stopRecord();
        }

		ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).stopRealPlay(new IResultCallback() {
			@Override
			public void onError(int i, String s) {
			}

			@Override
			public void onSuccess() {
			}
		});

		EventBus.getDefault().unregister(this);
		handler.removeCallbacksAndMessages(null);
		handlerPlayTime.removeCallbacksAndMessages(null);
	}
}

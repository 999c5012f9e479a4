package com.lorvelin.sulink.activity.device;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.callback.IResultCallback;
import com.aidriving.library_core.logger.ZtLog;
import com.aidriving.library_core.platform.bean.response.GetDeviceListRes;
import com.aidriving.library_core.platform.bean.response.GetPresetPointListRes;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.act_device_message;
import com.lorvelin.sulink.activity.my.act_webcloud;
import com.lorvelin.sulink.activity.setting.act_device_setting;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.base.BaseAdapter;
import com.lorvelin.sulink.customView.Dialog_PlayTimeOver;
import com.lorvelin.sulink.customView.Dialog_PresetLoc;
import com.lorvelin.sulink.customView.View_joystick;
import com.lorvelin.sulink.databinding.ActDeviceDetailBinding;
import com.lorvelin.sulink.databinding.PopDrawerItemBinding;
import com.lorvelin.sulink.entity.drawerfuncEntity;
import com.lorvelin.sulink.utils.CameraModelCheck;
import com.lorvelin.sulink.utils.SpUtils;
import com.lorvelin.sulink.utils.SysUtils;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Live view of one device from the list passed in the intent, with a main player and up to two sub
 * players, PTZ joysticks, recording and a preview countdown.
 */
public class act_device_detail extends BaseActivity<ActDeviceDetailBinding> {
    private static final String TAG = "act_device_detail";

    PopupWindow popDrawerWindow, popFuncTipWindow;

    ArrayList<GetDeviceListRes.CameraModel> devList;
    private GetDeviceListRes.CameraModel cameraModel;
    private int curPosition;
    ArrayList<GetPresetPointListRes.CollectionModel> presetList;
    private Dialog_PresetLoc dialogPreset;
    private Dialog_PlayTimeOver dialogTimeOver;
    private long downTime;
    private float downX;
    private float downY;
    private Handler handler;
    private Handler handlerPlayTime;
    private boolean isFromFourDevicePager;
    private boolean isResumed;
    private int newResize;
    private BaseAdapter<drawerfuncEntity, PopDrawerItemBinding> popfuncAdapater;
    List<drawerfuncEntity> popfuncList;
    private int screenHeight;
    private int screenWidth;
    private String videoFilePath;
    private boolean isPortrait = true;
    /**
     * 0.5625 is 9/16.
     */
    private float splitRate = 0.5625F;
    private boolean isHighQuality = true;
    private int change_resolution = 1;
    /**
     * Seconds shown by the recording timer; only the handler below changes it.
     */
    private long count = 0L;
    /**
     * Seconds left in the live preview; handlerPlayTime counts it down and stops the stream when
     * it reaches zero.
     */
    private long playtimeCount = 0L;

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        // The list must be non-null and hold an entry at curPosition, because changeDevice reads
        // it at the end of this method.
        devList = (ArrayList<GetDeviceListRes.CameraModel>) getIntent().getSerializableExtra("devicelist");
        curPosition = getIntent().getIntExtra("curdevlistposition", 0);
        isFromFourDevicePager = getIntent().getBooleanExtra("fromFourDevicePager", false);//是否从四画面页面进入
        if (isFromFourDevicePager) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//强制横屏（不允许水平切换到反向横屏）
        presetList = new ArrayList<>();
        popfuncList = new ArrayList<>();

        ViewGroup.LayoutParams prams = viewBinding.devicedetailTop.topArea.getLayoutParams();
        // Sizes the top area to the status bar height so the title bar sits below it.
        prams.height = SysUtils.getStatusBarHeight(this);

        // In portrait, or when opened from the four-screen page, back closes the page unless a
        // recording is running. In landscape from elsewhere, it only returns to portrait.
        addBackPressedHandler(true, () -> {
            if (!isFromFourDevicePager) {
                if (isPortrait) {
                    // Index 1 of popfuncList is treated as the recording entry, with a value above
                    // zero while recording. The same check appears in the other exit paths and in
                    // the countdown.
                    if (popfuncList.get(1).getValue() > 0) {
                        SysUtils.showToast(act_device_detail.this, getString(R.string.please_close_vedioing), 1);
                    } else finish();
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制竖屏
                }
            } else {
                if (popfuncList.get(1).getValue() > 0) {
                    SysUtils.showToast(act_device_detail.this, getString(R.string.please_close_vedioing), 1);
                } else finish();
            }
        });

        viewBinding.devicedetailTop.imgBack.setOnClickListener(v -> {
            allBtnClicklimit(true);
            // Leaving is refused while recording, so a recording is never cut off by this button.
            if (popfuncList.get(1).getValue() > 0) {
                SysUtils.showToast(act_device_detail.this, getString(R.string.please_close_vedioing), 1);
            } else {
                // Live play is stopped before the page closes, and the page finishes whether the
                // stop succeeds or fails.
                ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).stopRealPlay(new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        ZtLog.getInstance().e(TAG, "stopRealPlay 成功");
                        runOnUiThread(() -> {
                            viewBinding.playerMain.setSelected(false);
                            finish();
                        });
                    }

                    @Override
                    public void onError(int i, String s) {
                        ZtLog.getInstance().e(TAG, "stopRealPlay 失败");
                        finish();
                    }
                });
            }
        });

        viewBinding.imgBackFullscreen.setOnClickListener(v -> {//横屏返回键
            allBtnClicklimit(true);
            // From the four-screen page this delegates to the top back button, so it gets the same
            // recording check and stream stop.
            if (isFromFourDevicePager) {
                viewBinding.devicedetailTop.imgBack.performClick();
            } else {
                if (!isPortrait)
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制竖屏
            }
        });
        viewBinding.ivFullscreenOff.setOnClickListener(v -> {//横屏退出全屏
            allBtnClicklimit(true);
            // Same rule as the fullscreen back button.
            if (isFromFourDevicePager) {
                viewBinding.devicedetailTop.imgBack.performClick();
            } else {
                if (!isPortrait)
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制竖屏
            }
        });

        viewBinding.devicedetailTop.imgRight.setVisibility(View.VISIBLE);
        viewBinding.devicedetailTop.imgRight.setImageResource(R.mipmap.home_icon_set);
        viewBinding.devicedetailTop.imgRight.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("curdevicemodel", cameraModel);
            bundle.putSerializable("curdevlistposition", curPosition);
            SysUtils.toActivity(this, act_device_setting.class, bundle);
        });

        // Cached once here. The joystick post below and any later layout use these values, not
        // values read after rotation.
        screenWidth = SysUtils.getScreen(this, true);
        screenHeight = SysUtils.getScreen(this, false);

        // The player sees the touch first, so pinch and pan still work. The rest only tells a tap
        // apart from a drag.
        viewBinding.playerMain.setOnTouchListener((v, event) -> {
            allBtnClicklimit(false);
            // The player's own result is returned, so whether the event is consumed is left to the
            // player.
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
                    // A tap needs under 200 ms and under 10 px of travel. For example, 6 px across
                    // and 8 px down is exactly 10 px, which already counts as a drag.
                    float distance = (float) Math.sqrt(diffX * diffX + diffY * diffY);
                    // 判定是否为点击事件
                    if (diffTime < 200 && distance < 10) {
                        // In portrait a tap shows or hides this player's zoom controls. In
                        // landscape it swaps this player into the main display.
                        if (isPortrait) {
                            int visibility = viewBinding.llScaleMain.getVisibility();
                            viewBinding.llScaleMain.setVisibility(visibility == View.GONE ? View.VISIBLE : View.GONE);
                        } else {
                            exchangeMainDisplayWithPlayer(viewBinding.playerMain);
                        }
                    }
                    break;
            }
            return r;
        });
        viewBinding.playerMain.setOnScaleChangeListener(rate -> {
            allBtnClicklimit(false);
            ZtLog.getInstance().e(TAG, "缩放比例回调 --> " + rate);
            // While zoomed past 1x, the outer container stops scrolling so it does not take the
            // pan gesture.
            viewBinding.srlContent.setScrollable(rate <= 1f);
            // The rate is truncated, so 2.7x selects dot 2.
            viewBinding.vDotindicatorMain.setDotSelectIndex((int) rate);
        });

        // Same tap logic as playerMain. It writes the same downX, downY and downTime fields.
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
        viewBinding.playerSub1.setOnScaleChangeListener(rate -> {
            allBtnClicklimit(false);
            ZtLog.getInstance().e(TAG, "缩放比例回调 --> " + rate);
            viewBinding.srlContent.setScrollable(rate <= 1f);
            viewBinding.vDotindicatorSub1.setDotSelectIndex((int) rate);
        });

        // Same tap logic as playerMain, using the shared down fields.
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
        viewBinding.playerSub2.setOnScaleChangeListener(rate -> {
            allBtnClicklimit(false);
            ZtLog.getInstance().e(TAG, "缩放比例回调 --> " + rate);
            viewBinding.srlContent.setScrollable(rate <= 1f);
            viewBinding.vDotindicatorSub2.setDotSelectIndex((int) rate);
        });

        // Posted so it runs after layout, once the heights it copies are set.
        viewBinding.devicedetailTop.tvTitle.post(() -> {
            ViewGroup.LayoutParams params = viewBinding.vJoystick.getLayoutParams();
            // Both joysticks are made square by copying their height into their width.
            params.width = params.height;
            params = viewBinding.vLlJoystick.getLayoutParams();
            params.width = params.height;

            // A screen 1080 px wide puts the line at 270 px.
            viewBinding.spaceLine4fen.getLayoutParams().width = screenWidth / 4;//分割线位置
        });

        viewBinding.tvRealplayTimeOver.setOnClickListener(v -> showRealPlayTimeDialog());

        viewBinding.btnOffline.setOnClickListener(v -> {
            allBtnClicklimit(false);
            // Low-power devices get a wake call. All others get a sleep toggle.
            if (CameraModelCheck.isLowPower(cameraModel)) {
                wakeBell();
            } else {
                enableSleep();
            }
        });
        viewBinding.tvDrawerscreen.setOnClickListener(v -> {
            allBtnClicklimit(false);
            // The selection is flipped before the label and drawerScreen read it, so both see the
            // new state.
            v.setSelected(!v.isSelected());
            viewBinding.tvDrawerscreen.setText(getString(v.isSelected() ? R.string.detail_screen_undrawer : R.string.detail_screen_drawer));
            drawerScreen();
        });
        viewBinding.tvDefinition.setOnClickListener(v -> {
            allBtnClicklimit(false);
            switchStreamQuality();
        });
        viewBinding.tvAudio.setOnClickListener(v -> {
            if (viewBinding.tvVedioCall.isSelected()) return;//视频通话中不可切换
            allBtnClicklimit(false);
            // The current selected state is passed in, before any change.
            switchMute(viewBinding.tvAudio.isSelected());
        });
        viewBinding.tvDrawer.setOnClickListener(v -> {
            allBtnClicklimit(false);
            // Opens only when no drawer is showing. A tap while it is showing does nothing here.
            if (popDrawerWindow == null || !popDrawerWindow.isShowing()) {
                if (!CameraModelCheck.isEnableOperation(cameraModel)) {
                    SysUtils.showToast(act_device_detail.this, getString(R.string.no_operator_permission), 1);
                    return;
                }
                showPopDrawerWindow(viewBinding.llPreviewTop);
                SysUtils.setTextCompoundDrawable(this, viewBinding.tvDrawer, R.mipmap.icon_device_drawerclose, getString(R.string.device_drawclose), R.color.maincolor, 0, 1);
            }
        });

        viewBinding.tvFullscreen.setOnClickListener(v -> {
            allBtnClicklimit(false);
            // Only leaves portrait. Landscape returns through the back buttons.
            if (isPortrait) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//强制横屏（不允许水平切换到反向横屏）
            }
        });

        // With no stored value the account counts as a viewer, so the device status row stays
        // hidden.
        if (SpUtils.get(this, "isViewer", true)) {//观察者账号
            viewBinding.llDeviceStatus.setVisibility(View.GONE);
        } else {//管理员账号
            viewBinding.llAiStatus.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 4);
                bundle.putInt("sourceid", 31);
                bundle.putString("curdeviceuid", cameraModel.getUid());
                SysUtils.toActivity(this, act_webcloud.class, bundle);
            });
            viewBinding.llCloudStatus.setOnClickListener(v -> {
                if (!CameraModelCheck.isSupportCloudStorage(cameraModel)) {
                    SysUtils.showToast(act_device_detail.this, getString(R.string.cant_to_operator), 1);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putInt("sourceid", 30);
                bundle.putString("curdeviceuid", cameraModel.getUid());
                SysUtils.toActivity(this, act_webcloud.class, bundle);
            });
        }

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

        viewBinding.llHangup.setOnClickListener(v -> {
            allBtnClicklimit(false);
            // Passes whether a call is active now, so the same button starts or ends the call.
            videoTalk(viewBinding.tvVedioCall.isSelected());
        });

        viewBinding.tvDeviceCloud.setOnClickListener(v -> {
            allBtnClicklimit(true);
            if (!CameraModelCheck.isSupportCloudStorage(cameraModel)) {
                SysUtils.showToast(act_device_detail.this, getString(R.string.cant_to_operator), 1);
            } else {
                // Without valid cloud service the user gets a toast and the cloud page. Only with
                // valid service does the cloud playback open.
                if (!CameraModelCheck.isWithinTheValidityOfCloudWithStatus(cameraModel)) {
                    SysUtils.showToast(act_device_detail.this, getString(R.string.device_not_open_cloud), 1);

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
        viewBinding.tvTfVedio.setOnClickListener(v -> {
            allBtnClicklimit(true);
            if (!CameraModelCheck.isSupportTFStorage(cameraModel)) {
                SysUtils.showToast(act_device_detail.this, getString(R.string.cant_to_operator), 1);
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
        // The banner shows only when all three hold: cloud service is not valid, the account is
        // not a viewer, and the country check passes.
        viewBinding.llApayview.rootView.setVisibility(!CameraModelCheck.isWithinTheValidityOfCloudWithStatus(cameraModel) && !SpUtils.get(this, "isViewer", true) && SpUtils.isCountryCN(this) ? View.VISIBLE : View.GONE);
        viewBinding.llApayview.tvAdcloudWait.setOnClickListener(v -> {
            allBtnClicklimit(false);
            if (SpUtils.get(this, "isViewer", true)) {//观察者账号
                SysUtils.showToast(act_device_detail.this, getString(R.string.device_not_support), 1);
            } else {//管理员账号
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putInt("sourceid", 12);
                bundle.putString("curdeviceuid", cameraModel.getUid());
                SysUtils.toActivity(this, act_webcloud.class, bundle);
            }
        });
        viewBinding.llApayview.llAdcloudClose.setOnClickListener(v -> {
            allBtnClicklimit(false);
            viewBinding.llApayview.rootView.setVisibility(View.GONE);
        });

        // Direction codes sent to joystickControl are 0 up, 1 down, 2 left and 3 right. Releasing
        // the stick sends 6 to stop.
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
                // Every release sends the stop code, so the camera never keeps moving after the
                // stick is let go.
                joystickControl(6);
            }
        });

        // A clickable panel takes the touches itself, so they do not reach the views beneath it.
        viewBinding.llJoystick.setClickable(true);
        // Same direction codes as vJoystick.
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
        viewBinding.tvDrawerFullscreen.setOnClickListener(v -> {
            // v is this same view, so after this line v.isSelected() is the new state.
            viewBinding.tvDrawerFullscreen.setSelected(!v.isSelected());
            viewBinding.tvDrawerFullscreen.setText(getString(v.isSelected() ? R.string.str_player_drawer : R.string.str_player_drawerclose));
            // Selected means the sub players are collapsed.
            if (v.isSelected()) {//收起
                viewBinding.vContainerSub1.setVisibility(View.GONE);
                viewBinding.vContainerSub2.setVisibility(View.GONE);
            } else {//展开
                // A device that is neither three-screen nor double-screen has both sub containers
                // left as they are.
                if (CameraModelCheck.isThreeScreen(cameraModel)) {
                    viewBinding.vContainerSub1.setVisibility(View.VISIBLE);
                    viewBinding.vContainerSub2.setVisibility(View.VISIBLE);
                } else if (CameraModelCheck.isDoubleScreen(cameraModel)) {
                    viewBinding.vContainerSub1.setVisibility(View.VISIBLE);
                    viewBinding.vContainerSub2.setVisibility(View.GONE);
                }
            }
        });
        viewBinding.tvPictureFullscreen.setOnClickListener(v -> {
            allBtnClicklimit(false);
            screenShot();
        });
        viewBinding.tvVideoFullscreen.setOnClickListener(v -> {
            allBtnClicklimit(false);
            videoRecord();
        });
        viewBinding.tvAudioFullscreen.setOnClickListener(v -> {
            if (viewBinding.tvVedioCall.isSelected()) return;//视频通话中不可切换
            allBtnClicklimit(false);
            // Reads the portrait tvAudio state, not this button's own, so both buttons act on the
            // same mute state.
            switchMute(viewBinding.tvAudio.isSelected());
        });
        viewBinding.tvDefinitionFullscreen.setOnClickListener(v -> {
            allBtnClicklimit(false);
            switchStreamQuality();
        });
        viewBinding.ivShowFullscreenJoystick.setOnClickListener(v -> {
            allBtnClicklimit(false);
            if (!CameraModelCheck.isSupportPanTitle(cameraModel)) {
                SysUtils.showToast(act_device_detail.this, getString(R.string.cant_to_operator), 1);
            } else {
                // The selected state of the icon decides whether the fullscreen joystick shows.
                viewBinding.ivShowFullscreenJoystick.setSelected(!viewBinding.ivShowFullscreenJoystick.isSelected());
                viewBinding.vJoystickFullscreen.setVisibility(!viewBinding.ivShowFullscreenJoystick.isSelected() ? View.GONE : View.VISIBLE);
            }
        });

        // 录像计时：0 重置并隐藏，1 每秒刷新
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                // The counter rises before the switch, so the first tick of message 1 shows 1
                // second. Message 0 sets it back to 0.
                count++;
                switch (msg.what) {
                    case 0:
                        count = 0;
                        viewBinding.tvTime.setText(SysUtils.convertSecond(0, "s"));
                        viewBinding.llRecordingTime.setVisibility(View.GONE);
                        if (handler != null) {
                            // Removing every pending message ends the once-a-second chain started
                            // by message 1.
                            handler.removeCallbacksAndMessages(null);
                        }
                        break;
                    case 1:
                        viewBinding.tvTime.setText(SysUtils.convertSecond(count, "s"));
                        if (handler != null) {
                            // Each tick schedules the next one. Every extra message 1 sent from
                            // outside starts a second chain, and message 0 clears all of them.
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
                // Returns without scheduling the next tick. The countdown halts during a call or a
                // recording and resumes only if another message is sent.
                if (viewBinding.tvVedioCall.isSelected()) return;//视频通话中
                if (popfuncList.get(1).getValue() > 0) return;//录制中
                // The count is decremented before the test. With 3 left, the first two ticks
                // reschedule and the third stops the stream.
                if (--playtimeCount > 0) {
                    viewBinding.tvRealplayTimeOver.setVisibility(View.GONE);
                    if (handlerPlayTime != null)
                        handlerPlayTime.sendEmptyMessageDelayed(0, 1000);
                } else {
                    //停止直播
                    viewBinding.tvRealplayTimeOver.setVisibility(View.VISIBLE);
                    viewBinding.playerMain.setSelected(false);
                    // The result is not used. The time-over view is shown and the main player is
                    // deselected before the stop completes.
                    ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).stopRealPlay(new IResultCallback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError(int i, String s) {
                        }
                    });
                    if (handlerPlayTime != null) {
                        // Clears pending ticks so nothing runs after the stop.
                        handlerPlayTime.removeCallbacksAndMessages(null);
                    }
                }
            }
        };

        // Fills popfuncList. The index 1 checks above rely on it holding at least two entries.
        initPopfunc();
        // curPosition defaults to 0. An empty devList makes this get throw.
        changeDevice(devList.get(curPosition), false);
        viewBinding.devicedetailTop.tvUid.setVisibility(View.VISIBLE);
    }
}

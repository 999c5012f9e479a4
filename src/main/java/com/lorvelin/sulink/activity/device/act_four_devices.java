/*
 * Shows up to four cameras at once in a fullscreen, immersive grid, each slot holding one device
 * taken from the list passed in the launching intent. The slot layout is read from a
 * comma-separated id string in SpUtils when the screen starts, can be changed by an edit screen
 * launched for a result, and is written back when the screen is destroyed. Playback in every
 * filled slot starts 800 ms after ResumeEvent, and a countdown of protectEyeSecond seconds stops
 * it again. When the countdown ends, isBuyCloud decides the next step: either a banner that leads
 * to a slide-to-verify dialog, or an ad dialog or leaving the screen. Tapping the root toggles an
 * overlay of controls, and MQTT events from EventBus update battery fields or clear the slot of a
 * deleted device.
 */
package com.lorvelin.sulink.activity.device;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.callback.IIntCallback;
import com.aidriving.library_core.callback.IResultCallback;
import com.aidriving.library_core.logger.ZtLog;
import com.aidriving.library_core.manager.deviceControl.view.ScaleTextureView;
import com.aidriving.library_core.platform.bean.response.GetDeviceListRes;
import com.alibaba.fastjson.JSONObject;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.my.act_webcloud;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.customView.Dialog_PlayTimeOver;
import com.lorvelin.sulink.customView.Dialog_mainadAi;
import com.lorvelin.sulink.customView.View_SlideVerify;
import com.lorvelin.sulink.databinding.ActFourDevicesBinding;
import com.lorvelin.sulink.entity.MqttMsgBean;
import com.lorvelin.sulink.entity.sysAdBean;
import com.lorvelin.sulink.utils.CameraModelCheck;
import com.lorvelin.sulink.utils.Constant;
import com.lorvelin.sulink.utils.ConvertUtils;
import com.lorvelin.sulink.utils.SpUtils;
import com.lorvelin.sulink.utils.SysUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Each of the four slots is handled by its own field and its own view set (playerMain1..4,
 * pbLoading1..4 and so on), so a change to per-slot behaviour has to be repeated in all four
 * branches of every method below.
 */
public class act_four_devices extends BaseActivity<ActFourDevicesBinding> {

    private static final String TAG = act_four_devices.class.getSimpleName();
    /**
     * Full device list taken from the intent extra "devicelist". The slot fields point at elements
     * of this list, and several methods below rely on that by comparing with ==.
     */
    private ArrayList<GetDeviceListRes.CameraModel> devList;
    /**
     * Device shown in each slot, or null when the slot is empty. A null slot shows the no-device
     * tip and keeps its name and fullscreen icon hidden.
     */
    private GetDeviceListRes.CameraModel cameraModel1, cameraModel2, cameraModel3, cameraModel4;

    /**
     * Maps each slot's main player view to the device last started in it. The entry is set back to
     * null once playback in that view stops or its device is removed.
     */
    private final Map<View, GetDeviceListRes.CameraModel> showPlayerMainMap = new HashMap<>();

    /**
     * Built on first use by showRealPlayTimeDialog and then reused, so the ad picked at that
     * moment stays with the dialog for every later showing.
     */
    private Dialog_PlayTimeOver dialogTimeOver;

    /**
     * 强制全屏 + 沉浸式系统栏
     */
    private void applyImmersiveSystemUi() {
        // Clearing the translucent-status flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets
        // the transparent bar colours set below take effect.
        Window window = getWindow();

        // 清除 flags（防止冲突）
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // 设置可绘制系统栏
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // 设置透明
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);

        // With the sticky immersive flag, a swipe shows the bars only for a while.
        // onWindowFocusChanged reapplies all of these flags whenever the window regains focus.
        window.getDecorView().setSystemUiVisibility(
                android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
                        | android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus comes back after a dialog or another screen closes, so the bars are hidden again
        // at that point.
        if (hasFocus) {
            applyImmersiveSystemUi();
        }
    }

    /**
     * Set to true in initData when any slot's device returns 1 for custom parameter 2. It is not
     * recomputed when the slots change later.
     */
    private boolean isBuyCloud;
    /**
     * Countdown length in seconds. It is the stored ProtectEyeTime when isBuyCloud is true,
     * otherwise a fixed 30.
     */
    private int protectEyeSecond;

    @Override
    public void initData() {
        // Registered here and unregistered in DestroyEvent, so onMqttMsg receives events for the
        // whole life of this screen.
        EventBus.getDefault().register(this);

        // 关键：强制进入沉浸式
        applyImmersiveSystemUi();

        // Unchecked cast: the caller must put an ArrayList of CameraModel under "devicelist".
        devList = (ArrayList<GetDeviceListRes.CameraModel>) getIntent().getSerializableExtra("devicelist");

        // Four empty ids stand for "no saved layout". That case takes the first branch below,
        // which fills the slots in list order.
        String[] posIds = new String[]{"", "", "", ""};
        // Layout string saved by DestroyEvent: four device ids joined by commas, with "-" for an
        // empty slot, e.g. "a1,-,c3,-".
        String posIdStr = SpUtils.get(this, "four_device_edit_result_id_list", "");
        if (!posIdStr.isEmpty()) {
            // Indexes 0 to 3 are read next, so the stored string must contain four comma-separated
            // fields.
            posIds = posIdStr.split(",");
        }
        // "-" is mapped to "", so an empty slot from the saved string is treated the same as the
        // default.
        String device1Id = posIds[0].equals("-") ? "" : posIds[0];
        String device2Id = posIds[1].equals("-") ? "" : posIds[1];
        String device3Id = posIds[2].equals("-") ? "" : posIds[2];
        String device4Id = posIds[3].equals("-") ? "" : posIds[3];
        // No saved device at all: the first four list entries fill the slots in order. For
        // example, with 2 devices, slots 3 and 4 stay null.
        if (device1Id.isEmpty() && device2Id.isEmpty() && device3Id.isEmpty() && device4Id.isEmpty()) {
            if (devList != null && !devList.isEmpty()) {
                cameraModel1 = devList.get(0);
                viewBinding.tvDeviceName1.setText(cameraModel1.getName());
            }
            if (devList != null && devList.size() > 1) {
                cameraModel2 = devList.get(1);
                viewBinding.tvDeviceName2.setText(cameraModel2.getName());
            }
            if (devList != null && devList.size() > 2) {
                cameraModel3 = devList.get(2);
                viewBinding.tvDeviceName3.setText(cameraModel3.getName());
            }
            if (devList != null && devList.size() > 3) {
                cameraModel4 = devList.get(3);
                viewBinding.tvDeviceName4.setText(cameraModel4.getName());
            }
        } else {
            // Each saved id is matched against the current list. A saved device that is no longer
            // listed leaves its slot null. The same id saved in two positions fills both slots
            // with the same model.
            for (GetDeviceListRes.CameraModel model : devList) {
                if (!device1Id.isEmpty() && model.getDeviceId().equals(device1Id)) {
                    cameraModel1 = model;
                    viewBinding.tvDeviceName1.setText(cameraModel1.getName());
                }
                if (!device2Id.isEmpty() && model.getDeviceId().equals(device2Id)) {
                    cameraModel2 = model;
                    viewBinding.tvDeviceName2.setText(cameraModel2.getName());
                }
                if (!device3Id.isEmpty() && model.getDeviceId().equals(device3Id)) {
                    cameraModel3 = model;
                    viewBinding.tvDeviceName3.setText(cameraModel3.getName());
                }
                if (!device4Id.isEmpty() && model.getDeviceId().equals(device4Id)) {
                    cameraModel4 = model;
                    viewBinding.tvDeviceName4.setText(cameraModel4.getName());
                }
            }
        }

        viewBinding.imgBack.setOnClickListener(v -> finish());

        // Hides the overlay, then passes the whole list plus the list index of each filled slot.
        // An empty slot gets no key in the bundle.
        viewBinding.chooseDevice.setOnClickListener(v -> {
            changePagerUI();
            Bundle bundle = new Bundle();
            bundle.putSerializable("devicelist", devList);
            int index = 0;
            // The identity comparison works because the slot fields hold the same objects that
            // devList contains.
            for (GetDeviceListRes.CameraModel model : devList) {
                if (model == cameraModel1) {
                    bundle.putInt("four_devices_camera_model1", index);
                }
                if (model == cameraModel2) {
                    bundle.putInt("four_devices_camera_model2", index);
                }
                if (model == cameraModel3) {
                    bundle.putInt("four_devices_camera_model3", index);
                }
                if (model == cameraModel4) {
                    bundle.putInt("four_devices_camera_model4", index);
                }
                index++;
            }
            Intent intent = new Intent(act_four_devices.this, act_four_devices_edit.class);
            intent.putExtras(bundle);
            // The edit screen's answer comes back through fourDevicesEditLauncher.
            fourDevicesEditLauncher.launch(intent);
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.no_anim);
        });

        // stopCountDown has to run before startCountDown. startCountDown replaces countDownTimer
        // without cancelling the old timer, which would otherwise keep running and still fire
        // onFinish. Every tap therefore restarts the full countdown.
        viewBinding.clRootView.setOnClickListener(v -> {
            stopCountDown();
            startCountDown();
            changePagerUI();
        });

        // Each fullscreen icon acts only on a filled slot. gotoDeviceDetail also hides the
        // overlay.
        viewBinding.ivFullscreenOff1.setOnClickListener(v -> {
            if (cameraModel1 != null){
                gotoDeviceDetail(cameraModel1);
            }
        });

        viewBinding.ivFullscreenOff2.setOnClickListener(v -> {
            if (cameraModel2 != null){
                gotoDeviceDetail(cameraModel2);
            }
        });

        viewBinding.ivFullscreenOff3.setOnClickListener(v -> {
            if (cameraModel3 != null){
                gotoDeviceDetail(cameraModel3);
            }
        });

        viewBinding.ivFullscreenOff4.setOnClickListener(v -> {
            if (cameraModel4 != null){
                gotoDeviceDetail(cameraModel4);
            }
        });

        // One slot returning 1 for parameter 2 is enough. For example, results 0, 1, 0, 0 make
        // isBuyCloud true. The check runs once, after the slots are filled above.
        isBuyCloud = CameraModelCheck.getcustomParamList(cameraModel1, 2) == 1
                || CameraModelCheck.getcustomParamList(cameraModel2, 2) == 1
                || CameraModelCheck.getcustomParamList(cameraModel3, 2) == 1
                || CameraModelCheck.getcustomParamList(cameraModel4, 2) == 1;
        if (isBuyCloud) {
            // Read as seconds with 300 as the default. startCountDown multiplies it by 1000L to
            // get milliseconds.
            protectEyeSecond = SpUtils.get(this, "ProtectEyeTime", 300);
        } else {
            protectEyeSecond = 30;
        }

        // The countdown's onFinish makes this banner visible only when isBuyCloud is true. Tapping
        // it opens the verify dialog.
        viewBinding.tvRealplayTimeOver.setOnClickListener(v -> showRealPlayTimeDialog());
    }

    private void showRealPlayTimeDialog() {
        if (dialogTimeOver == null) {
            // Empty bean used as the fallback when no ad matches. The dialog then gets "" as its
            // image, because the bean has no image array or an empty one.
            sysAdBean conAd = new sysAdBean();
            // The stored value is a JSON string whose decoded content is itself a JSON array, so
            // it is parsed twice. An empty stored value leads to no ad.
            String adsStr = JSONObject.parseObject(SpUtils.get(this, "configuredAds", ""), String.class);
            // Ads are skipped while isViewer is true, and true is also the default when the key is
            // absent.
            if (!TextUtils.isEmpty(adsStr) && !SpUtils.get(this, "isViewer", true)) {
                List<sysAdBean> sysAdBeanList = JSONObject.parseArray(adsStr, sysAdBean.class);
                for (sysAdBean sad : sysAdBeanList) {
                    // The first entry with space id "41" and a non-empty first image wins, and the
                    // loop stops there.
                    if (sad.getAdvertisingSpaceId().equals("41") && sad.getMainImage().length > 0 && !sad.getMainImage()[0].isEmpty()) {
                        conAd = sad;
                        // Called with 0 when the ad is picked. The click handler below calls it
                        // with 1.
                        uploadSysAd(conAd.getId(), 0);
                        break;
                    }
                }
            }
            // A separate final copy is needed for the lambda to capture, because conAd is
            // reassigned in the loop.
            sysAdBean finalConAd = conAd;
            dialogTimeOver = new Dialog_PlayTimeOver(this, true)
                    .setCancelable(false).setCanceledOnTouchOutside(false)
                    .setDataClick(conAd.getMainImage() == null || conAd.getMainImage().length <= 0 ? "" : conAd.getMainImage()[0],
                            (view) -> {
                                uploadSysAd(finalConAd.getId(), 1);
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 100);
                                bundle.putInt("sourceid", 13);
                                bundle.putString("curdeviceuid", finalConAd.getJumpLink());
                                SysUtils.toActivity(act_four_devices.this, act_webcloud.class, bundle);
                            }
                            , new View_SlideVerify.OnVerifyListener() {
                                @Override
                                public void onVerifySuccess() {
                                    // Same restart sequence as ResumeEvent: hide the banner, keep
                                    // the screen on, start the players after 800 ms and begin a
                                    // new countdown. startCountDown also resets timeOver to false.
                                    viewBinding.tvRealplayTimeOver.setVisibility(View.GONE);
                                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                                            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                    viewBinding.getRoot().postDelayed(() -> startRealPlayer(), 800);
                                    startCountDown();
                                }

                                @Override
                                public void onSlideProgress(float progress) {

                                }

                                @Override
                                public void onVerifyFailed() {

                                }
                            });
        }
        // Shows the dialog only if it is not already visible and the activity is neither finishing
        // nor destroyed.
        if (dialogTimeOver != null && !dialogTimeOver.isShowing() && !isFinishing() && !isDestroyed()) {
            dialogTimeOver.show();
        }
    }

    /*
     * 护眼倒计时结束后的广告弹窗，没有广告则直接返回
     */
    private void showDialogMainAdAi() {
        // Uses the same double decoding as showRealPlayTimeDialog. If configuredAds is empty,
        // nothing happens and the screen stays. If the list is non-empty but has no matching ad,
        // the screen closes through imgBack.
        String adsStr = JSONObject.parseObject(SpUtils.get(this, "configuredAds", ""), String.class);
        if (!TextUtils.isEmpty(adsStr)) {
            List<sysAdBean> sysAdBeanList = JSONObject.parseArray(adsStr, sysAdBean.class);
            for (sysAdBean sad : sysAdBeanList) {
                // Only space id "51" with a non-empty first image is used. The first match is
                // shown and the method returns.
                if (sad.getAdvertisingSpaceId().equals("51") && sad.getMainImage().length > 0 && !sad.getMainImage()[0].isEmpty()) {
                    uploadSysAd(sad.getId(), 0);
                    new Dialog_mainadAi(this, true)
                            .setCancelable(false).setCanceledOnTouchOutside(false)
                            .setDataClick(sad.getMainImage()[0],
                                    (view) -> {
                                        // Clearing timeOver before opening the web page means
                                        // that, on return, ResumeEvent restarts playback and the
                                        // countdown, and onPause does its cleanup again.
                                        timeOver = false;
                                        uploadSysAd(sad.getId(), 1);
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("type", 100);
                                        bundle.putInt("sourceid", 23);
                                        bundle.putString("curdeviceuid", sad.getJumpLink());
                                        SysUtils.toActivity(act_four_devices.this, act_webcloud.class, bundle);
                                    }
                                    , (view) -> {
                                        // The second action calls uploadSysAd with 2, then closes
                                        // the screen through the back button's listener, which
                                        // calls finish().
                                        uploadSysAd(sad.getId(), 2);
                                        viewBinding.imgBack.performClick();
                                    }).show();
                    return;
                }
            }
            // Reached only when the list had no usable "51" ad.
            viewBinding.imgBack.performClick();
        }
    }

    /**
     * Set by startCountDown and cleared by stopCountDown. It stays non-null after onFinish has
     * fired.
     */
    private CountDownTimer countDownTimer;

    private void startCountDown() {
        // false marks the live state, in which onPause and ResumeEvent do their stop and start
        // work.
        timeOver = false;
        // For example, 30 seconds gives 30000 ms with a tick every 1000 ms. Ticks are ignored and
        // only onFinish acts.
        countDownTimer = new CountDownTimer(protectEyeSecond * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Set before anything else, so the onPause that follows leaving the screen skips a
                // second stop and ResumeEvent does not restart playback.
                timeOver = true;
                stopFourDevicesPlayer();
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                // With isBuyCloud the banner appears and the user must re-verify. Otherwise
                // showDialogMainAdAi either shows an ad or leaves the screen.
                if (isBuyCloud) {
                    viewBinding.tvRealplayTimeOver.setVisibility(View.VISIBLE);
                } else {
                    showDialogMainAdAi();
                }
            }
        };
        countDownTimer.start();
    }

    private void stopCountDown() {
        // Safe to call with no timer running. Nulling the field marks that no countdown is active.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * isOperatorDeviceIng means the overlay controls are showing, and only changePagerUI flips it.
     * timeOver means the countdown ran out and playback was stopped; onFinish sets it, and
     * startCountDown and the ad click clear it.
     */
    private boolean isOperatorDeviceIng, timeOver = false;

    /**
     * When the overlay turns on, each slot's name and fullscreen icon show only if the slot is
     * filled. When it turns off, every overlay view is hidden.
     */
    private void changePagerUI() {
        isOperatorDeviceIng = !isOperatorDeviceIng;
        if (isOperatorDeviceIng) {
            viewBinding.imgBack.setVisibility(View.VISIBLE);
            viewBinding.chooseDevice.setVisibility(View.VISIBLE);
            viewBinding.ivFullscreenOff1.setVisibility(cameraModel1 == null ? View.GONE : View.VISIBLE);
            viewBinding.ivFullscreenOff2.setVisibility(cameraModel2 == null ? View.GONE : View.VISIBLE);
            viewBinding.ivFullscreenOff3.setVisibility(cameraModel3 == null ? View.GONE : View.VISIBLE);
            viewBinding.ivFullscreenOff4.setVisibility(cameraModel4 == null ? View.GONE : View.VISIBLE);
            viewBinding.tvDeviceName1.setVisibility(cameraModel1 == null ? View.GONE : View.VISIBLE);
            viewBinding.tvDeviceName2.setVisibility(cameraModel2 == null ? View.GONE : View.VISIBLE);
            viewBinding.tvDeviceName3.setVisibility(cameraModel3 == null ? View.GONE : View.VISIBLE);
            viewBinding.tvDeviceName4.setVisibility(cameraModel4 == null ? View.GONE : View.VISIBLE);
        } else {
            viewBinding.imgBack.setVisibility(View.GONE);
            viewBinding.chooseDevice.setVisibility(View.GONE);
            viewBinding.ivFullscreenOff1.setVisibility(View.GONE);
            viewBinding.ivFullscreenOff2.setVisibility(View.GONE);
            viewBinding.ivFullscreenOff3.setVisibility(View.GONE);
            viewBinding.ivFullscreenOff4.setVisibility(View.GONE);
            viewBinding.tvDeviceName1.setVisibility(View.GONE);
            viewBinding.tvDeviceName2.setVisibility(View.GONE);
            viewBinding.tvDeviceName3.setVisibility(View.GONE);
            viewBinding.tvDeviceName4.setVisibility(View.GONE);
        }
    }

    /**
     * Registered as a field initializer, so registration happens while the activity is being
     * constructed, before it starts, as the Activity Result API requires.
     */
    private final ActivityResultLauncher<Intent> fourDevicesEditLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // A cancelled result or a result without data leaves the slots as they are.
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    Intent data = result.getData();
                    logFourDevicesEditResult(data);
                }
            });

    /**
     * Logs the four returned ids. If hasEdit is set, it then rebinds the slots and updates their
     * names. Players are not restarted in this method.
     */
    private void logFourDevicesEditResult(Intent data) {
        boolean hasEdit = data.getBooleanExtra("hasEdit", false);
        // The array is read at indexes 0 to 3, so the edit screen must return four entries.
        String[] four_device_edit_result_id_list = data.getStringArrayExtra("four_device_edit_result_id_list");
        if (four_device_edit_result_id_list == null) {
            return;
        }
        String device1Id = four_device_edit_result_id_list[0];
        String device2Id = four_device_edit_result_id_list[1];
        String device3Id = four_device_edit_result_id_list[2];
        String device4Id = four_device_edit_result_id_list[3];
        ZtLog.getInstance().e(TAG, "four_devices_edit result slot1: " + device1Id);
        ZtLog.getInstance().e(TAG, "four_devices_edit result slot2: " + device2Id);
        ZtLog.getInstance().e(TAG, "four_devices_edit result slot3: " + device3Id);
        ZtLog.getInstance().e(TAG, "four_devices_edit result slot4: " + device4Id);
        // Without hasEdit, logging is the only effect.
        if (!hasEdit) {
            return;
        }
        // A null or empty id clears its slot. A non-empty id that matches no device in the loop
        // below keeps the slot's previous device.
        if (device1Id == null || device1Id.isEmpty()) {
            cameraModel1 = null;
        }
        if (device2Id == null || device2Id.isEmpty()) {
            cameraModel2 = null;
        }
        if (device3Id == null || device3Id.isEmpty()) {
            cameraModel3 = null;
        }
        if (device4Id == null || device4Id.isEmpty()) {
            cameraModel4 = null;
        }
        // equals with a null argument is false, so a cleared slot stays null through this loop.
        for (GetDeviceListRes.CameraModel model : devList) {
            if (model.getDeviceId().equals(device1Id)) {
                cameraModel1 = model;
                viewBinding.tvDeviceName1.setText(cameraModel1.getName());
            }
            if (model.getDeviceId().equals(device2Id)) {
                cameraModel2 = model;
                viewBinding.tvDeviceName2.setText(cameraModel2.getName());
            }
            if (model.getDeviceId().equals(device3Id)) {
                cameraModel3 = model;
                viewBinding.tvDeviceName3.setText(cameraModel3.getName());
            }
            if (model.getDeviceId().equals(device4Id)) {
                cameraModel4 = model;
                viewBinding.tvDeviceName4.setText(cameraModel4.getName());
            }
        }
    }

    /**
     * Finds the device's list index by device id, skipping entries whose id is null. If nothing
     * matches, temp ends at devList.size(), e.g. 4 for a four-device list.
     */
    private void gotoDeviceDetail(GetDeviceListRes.CameraModel cameraModel) {
        changePagerUI();
        int temp = 0;
        for (GetDeviceListRes.CameraModel model : devList) {
            if (model.getDeviceId() != null && model.getDeviceId().equals(cameraModel.getDeviceId())) {
                break;
            }
            temp++;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("devicelist", devList);
        bundle.putInt("curdevlistposition", temp);
        bundle.putBoolean("fromFourDevicePager", true);
        // The whole list goes along with the index, and the fromFourDevicePager flag is set.
        SysUtils.toActivity(act_four_devices.this, act_device_detail.class, bundle);
    }

    @Override
    protected void ResumeEvent() {
        // Once the countdown has run out, coming back leaves the players stopped until the verify
        // dialog or the ad click resets timeOver.
        if (timeOver) {
            return;
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Posted on the root view, so startRealPlayer runs on the main thread 800 ms later, which
        // is also when the players start.
        viewBinding.getRoot().postDelayed(this::startRealPlayer, 800);
        // ResumeEvent does not cancel an existing timer first; the preceding onPause is what
        // cancels it.
        startCountDown();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // When timeOver is set, onFinish has already stopped the players and cleared the
        // keep-screen-on flag, so there is nothing left to undo.
        if (timeOver) {
            return;
        }
        stopCountDown();
        stopFourDevicesPlayer();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void DestroyEvent() {
        // Writes the layout that initData reads back: slot ids joined by commas, with "-" for an
        // empty slot. For example, an empty slot 2 gives "a1,-,c3,d4".
        EventBus.getDefault().unregister(this);
        String device1Id = cameraModel1 == null ? "-" : cameraModel1.getDeviceId();
        String device2Id = cameraModel2 == null ? "-" : cameraModel2.getDeviceId();
        String device3Id = cameraModel3 == null ? "-" : cameraModel3.getDeviceId();
        String device4Id = cameraModel4 == null ? "-" : cameraModel4.getDeviceId();
        SpUtils.put(this, "four_device_edit_result_id_list", device1Id + "," + device2Id + "," + device3Id + "," + device4Id);
        stopFourDevicesPlayer();
    }

    private void stopFourDevicesPlayer() {
        // Each slot's spinner is hidden at once. Its overlay views and map entry are cleared in
        // the callback: after the SDK confirms the stop, or straight away for a device that
        // stopRealPlay does not send a stop to.
        if (cameraModel1 != null) {
            viewBinding.pbLoading1.setVisibility(View.GONE);
            stopRealPlay(cameraModel1, () -> {
                viewBinding.ivFullscreenOff1.setVisibility(View.GONE);
                viewBinding.tvDeviceName1.setVisibility(View.GONE);
                viewBinding.tvListOffline1.setVisibility(View.GONE);
                viewBinding.offlineMaskLayer1.setVisibility(View.GONE);
                showPlayerMainMap.put(viewBinding.playerMain1, null);
            });
        }
        if (cameraModel2 != null) {
            viewBinding.pbLoading2.setVisibility(View.GONE);
            stopRealPlay(cameraModel2, () -> {
                viewBinding.ivFullscreenOff2.setVisibility(View.GONE);
                viewBinding.tvDeviceName2.setVisibility(View.GONE);
                viewBinding.tvListOffline2.setVisibility(View.GONE);
                viewBinding.offlineMaskLayer2.setVisibility(View.GONE);
                showPlayerMainMap.put(viewBinding.playerMain2, null);
            });
        }
        if (cameraModel3 != null) {
            viewBinding.pbLoading3.setVisibility(View.GONE);
            stopRealPlay(cameraModel3, () -> {
                viewBinding.ivFullscreenOff3.setVisibility(View.GONE);
                viewBinding.tvDeviceName3.setVisibility(View.GONE);
                viewBinding.tvListOffline3.setVisibility(View.GONE);
                viewBinding.offlineMaskLayer3.setVisibility(View.GONE);
                showPlayerMainMap.put(viewBinding.playerMain3, null);
            });
        }
        if (cameraModel4 != null) {
            viewBinding.pbLoading4.setVisibility(View.GONE);
            stopRealPlay(cameraModel4, () -> {
                viewBinding.ivFullscreenOff4.setVisibility(View.GONE);
                viewBinding.tvDeviceName4.setVisibility(View.GONE);
                viewBinding.tvListOffline4.setVisibility(View.GONE);
                viewBinding.offlineMaskLayer4.setVisibility(View.GONE);
                showPlayerMainMap.put(viewBinding.playerMain4, null);
            });
        }
    }

    /**
     * Run on the main thread once a slot's stream has stopped, or straight away when no stop call
     * is made.
     */
    interface StopRealPlayCallBack {
        void onSuccess();
    }

    private void stopRealPlay(GetDeviceListRes.CameraModel cameraModel, StopRealPlayCallBack callBack) {
        // Only a device with ddnsStatus 1 that is not dormant gets a stop call; this is the same
        // test requestCameraPlay uses before starting playback. Any other device runs the callback
        // synchronously.
        if (cameraModel == null) {
            return;
        }
        if (cameraModel.ddnsStatus == 1 && !CameraModelCheck.isDeviceDormancy(cameraModel)) {
            ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).stopRealPlay(new IResultCallback() {
                @Override
                public void onSuccess() {
                    // The callback changes views, so it is posted with runOnUiThread. On error the
                    // callback never runs, so that slot's views stay as they were.
                    runOnUiThread(() -> {
                        if (callBack != null) {
                            callBack.onSuccess();
                        }
                    });
                }

                @Override
                public void onError(int i, String s) {

                }
            });
        } else if (callBack != null) {
            callBack.onSuccess();
        }
    }

    private void startRealPlayer() {
        // Each slot passes its main view plus top and bottom sub views. An empty slot just shows
        // its no-device tip.
        requestCameraPlay(cameraModel1, viewBinding.playerMain1, viewBinding.playerSub11, viewBinding.playerSub12, null);
        requestCameraPlay(cameraModel2, viewBinding.playerMain2, viewBinding.playerSub21, viewBinding.playerSub22, null);
        requestCameraPlay(cameraModel3, viewBinding.playerMain3, viewBinding.playerSub31, viewBinding.playerSub32, null);
        requestCameraPlay(cameraModel4, viewBinding.playerMain4, viewBinding.playerSub41, viewBinding.playerSub42, null);
    }

    /**
     * Run on the main thread when a stream's onSuccess reports 20. Every call in startRealPlayer
     * passes null.
     */
    interface StartRealPlayCallBack {
        void onSuccess();
    }

    /**
     * 开启实时直播
     *
     * @param cameraModel 摄像头实体
     * @param playView    显示视频的view
     */
    private void requestCameraPlay(GetDeviceListRes.CameraModel cameraModel, ScaleTextureView playView, ScaleTextureView verticalPlayView_top, ScaleTextureView verticalPlayView_bottom, StartRealPlayCallBack callBack) {
        // A null device hides the slot's player and spinner and shows the no-device tip. Here, and
        // below, the slot is chosen by comparing playView by identity.
        if (cameraModel == null) {
            if (playView == viewBinding.playerMain1) {
                viewBinding.playerMain1.setVisibility(View.GONE);
                viewBinding.pbLoading1.setVisibility(View.GONE);
                viewBinding.noDeviceTip1.setVisibility(View.VISIBLE);
            } else if (playView == viewBinding.playerMain2) {
                viewBinding.playerMain2.setVisibility(View.GONE);
                viewBinding.pbLoading2.setVisibility(View.GONE);
                viewBinding.noDeviceTip2.setVisibility(View.VISIBLE);
            } else if (playView == viewBinding.playerMain3) {
                viewBinding.playerMain3.setVisibility(View.GONE);
                viewBinding.pbLoading3.setVisibility(View.GONE);
                viewBinding.noDeviceTip3.setVisibility(View.VISIBLE);
            } else if (playView == viewBinding.playerMain4) {
                viewBinding.playerMain4.setVisibility(View.GONE);
                viewBinding.pbLoading4.setVisibility(View.GONE);
                viewBinding.noDeviceTip4.setVisibility(View.VISIBLE);
            }
            return;
        }

        // The offline or sleep overlay is updated before deciding whether to play, so it matches
        // the device's state even when playback is skipped.
        dealOfflineDevices(cameraModel);

        // An offline or dormant device gets its overlay, plus its name and fullscreen icon when
        // the overlay controls are on, and a sleeping low-power device is woken. Playback is not
        // started.
        if (cameraModel.ddnsStatus != 1 || CameraModelCheck.isDeviceDormancy(cameraModel)) {
            if (isOperatorDeviceIng) {
                if (playView == viewBinding.playerMain1) {
                    viewBinding.ivFullscreenOff1.setVisibility(View.VISIBLE);
                    viewBinding.tvDeviceName1.setVisibility(View.VISIBLE);
                    viewBinding.tvDeviceName1.setText(cameraModel.getName());
                } else if (playView == viewBinding.playerMain2) {
                    viewBinding.ivFullscreenOff2.setVisibility(View.VISIBLE);
                    viewBinding.tvDeviceName2.setVisibility(View.VISIBLE);
                    viewBinding.tvDeviceName2.setText(cameraModel.getName());
                } else if (playView == viewBinding.playerMain3) {
                    viewBinding.ivFullscreenOff3.setVisibility(View.VISIBLE);
                    viewBinding.tvDeviceName3.setVisibility(View.VISIBLE);
                    viewBinding.tvDeviceName3.setText(cameraModel.getName());
                } else if (playView == viewBinding.playerMain4) {
                    viewBinding.ivFullscreenOff4.setVisibility(View.VISIBLE);
                    viewBinding.tvDeviceName4.setVisibility(View.VISIBLE);
                    viewBinding.tvDeviceName4.setText(cameraModel.getName());
                }
            }

            // A wake call is sent only for a low-power device whose ddnsStatus is neither 0 nor 1.
            // wakeBell only updates the status, so the device plays on a later requestCameraPlay.
            if (CameraModelCheck.isLowPower(cameraModel) && (cameraModel.ddnsStatus != 0 && cameraModel.ddnsStatus != 1)) {
                wakeBell(cameraModel);
            }
            return;
        }

        if (CameraModelCheck.isLowPower(cameraModel) && (cameraModel.ddnsStatus != 0 && cameraModel.ddnsStatus != 1)) {
            wakeBell(cameraModel);
            return;
        }

        // Shows the spinner in place of the tip until the stream reports back.
        if (playView == viewBinding.playerMain1) {
            viewBinding.noDeviceTip1.setVisibility(View.GONE);
            viewBinding.pbLoading1.setVisibility(View.VISIBLE);
        } else if (playView == viewBinding.playerMain2) {
            viewBinding.noDeviceTip2.setVisibility(View.GONE);
            viewBinding.pbLoading2.setVisibility(View.VISIBLE);
        } else if (playView == viewBinding.playerMain3) {
            viewBinding.noDeviceTip3.setVisibility(View.GONE);
            viewBinding.pbLoading3.setVisibility(View.VISIBLE);
        } else if (playView == viewBinding.playerMain4) {
            viewBinding.noDeviceTip4.setVisibility(View.GONE);
            viewBinding.pbLoading4.setVisibility(View.VISIBLE);
        }

        // Records which device this view plays. stopFourDevicesPlayer and the removal branch of
        // onMqttMsg set the entry back to null.
        showPlayerMainMap.put(playView, cameraModel);
        playView.setVisibility(View.VISIBLE);
        // Both SDK callbacks switch to the UI thread with runOnUiThread before touching views.
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).startRealPlay(true, playView, verticalPlayView_top, verticalPlayView_bottom, new IIntCallback() {
            @Override
            public void onSuccess(int screenOrientation) {
                ZtLog.getInstance().e(TAG, "startRealPlay onSuccess value = " + screenOrientation);
                runOnUiThread(() -> {
                    // Only the value 20 completes the start: the spinner is hidden, a cover
                    // snapshot is scheduled and, if the overlay is on, the name and fullscreen
                    // icon are shown. Any other value is only logged.
                    if (screenOrientation == 20) {

                        if (callBack != null) {
                            callBack.onSuccess();
                        }

                        // takeCover waits 2 seconds before taking the snapshot.
                        takeCover(cameraModel);

                        if (playView == viewBinding.playerMain1) {
                            viewBinding.pbLoading1.setVisibility(View.GONE);
                            if (isOperatorDeviceIng) {
                                viewBinding.ivFullscreenOff1.setVisibility(View.VISIBLE);
                                viewBinding.tvDeviceName1.setVisibility(View.VISIBLE);
                                viewBinding.tvDeviceName1.setText(cameraModel.getName());
                            }
                        } else if (playView == viewBinding.playerMain2) {
                            viewBinding.pbLoading2.setVisibility(View.GONE);
                            if (isOperatorDeviceIng) {
                                viewBinding.ivFullscreenOff2.setVisibility(View.VISIBLE);
                                viewBinding.tvDeviceName2.setVisibility(View.VISIBLE);
                                viewBinding.tvDeviceName2.setText(cameraModel.getName());
                            }
                        } else if (playView == viewBinding.playerMain3) {
                            viewBinding.pbLoading3.setVisibility(View.GONE);
                            if (isOperatorDeviceIng) {
                                viewBinding.ivFullscreenOff3.setVisibility(View.VISIBLE);
                                viewBinding.tvDeviceName3.setVisibility(View.VISIBLE);
                                viewBinding.tvDeviceName3.setText(cameraModel.getName());
                            }
                        } else if (playView == viewBinding.playerMain4) {
                            viewBinding.pbLoading4.setVisibility(View.GONE);
                            if (isOperatorDeviceIng) {
                                viewBinding.ivFullscreenOff4.setVisibility(View.VISIBLE);
                                viewBinding.tvDeviceName4.setVisibility(View.VISIBLE);
                                viewBinding.tvDeviceName4.setText(cameraModel.getName());
                            }
                        }

                    }
                });
            }

            @Override
            public void onError(int code, String error) {
                ZtLog.getInstance().e(TAG, "startRealPlay onError code = " + code + ", error = " + error);
                runOnUiThread(() -> {
                    // For codes -1, -2 and -5 the player view is hidden and the spinner is shown.
                    // Any other code changes nothing on screen and is only logged.
                    if (code == -1 || code == -2 || code == -5) {
                        playView.setVisibility(View.GONE);
                        if (playView == viewBinding.playerMain1) {
                            viewBinding.pbLoading1.setVisibility(View.VISIBLE);
                        } else if (playView == viewBinding.playerMain2) {
                            viewBinding.pbLoading2.setVisibility(View.VISIBLE);
                        } else if (playView == viewBinding.playerMain3) {
                            viewBinding.pbLoading3.setVisibility(View.VISIBLE);
                        } else if (playView == viewBinding.playerMain4) {
                            viewBinding.pbLoading4.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });
    }

    /**
     * The slot is chosen by identity, so a model that is in none of the four slots changes
     * nothing. With ddnsStatus 1, the label and mask show only when the device is dormant, using
     * the sleeping icon. With 0, they show the offline icon and text plus the formatted
     * ddnsStatusTime. Any other value uses the sleeping text. In every branch the no-device tip is
     * hidden.
     */
    private void dealOfflineDevices(GetDeviceListRes.CameraModel cameraModel) {
        if (cameraModel == cameraModel1) {
            if (cameraModel.ddnsStatus == 1) {
                viewBinding.tvListOffline1.setVisibility(CameraModelCheck.isDeviceDormancy(cameraModel) ? View.VISIBLE : View.GONE);
                viewBinding.offlineMaskLayer1.setVisibility(CameraModelCheck.isDeviceDormancy(cameraModel) ? View.VISIBLE : View.GONE);
                SysUtils.setTextCompoundDrawable(this, viewBinding.tvListOffline1, R.mipmap.icon_sleeping, getString(R.string.device_sleeping), 0, 0, 1);
            } else {
                viewBinding.tvListOffline1.setVisibility(View.VISIBLE);
                viewBinding.offlineMaskLayer1.setVisibility(View.VISIBLE);
                SysUtils.setTextCompoundDrawable(this, viewBinding.tvListOffline1, cameraModel.ddnsStatus == 0 ? R.mipmap.icon_offline : R.mipmap.icon_sleeping,
                        cameraModel.ddnsStatus == 0 ? getString(R.string.device_offline) + "\n" + SysUtils.timestampToYMDHM(cameraModel.ddnsStatusTime, 8) : getString(R.string.device_sleeping), 0, 0, 1);
            }
            viewBinding.noDeviceTip1.setVisibility(View.GONE);
        } else if (cameraModel == cameraModel2) {
            if (cameraModel.ddnsStatus == 1) {
                viewBinding.tvListOffline2.setVisibility(CameraModelCheck.isDeviceDormancy(cameraModel) ? View.VISIBLE : View.GONE);
                viewBinding.offlineMaskLayer2.setVisibility(CameraModelCheck.isDeviceDormancy(cameraModel) ? View.VISIBLE : View.GONE);
                SysUtils.setTextCompoundDrawable(this, viewBinding.tvListOffline2, R.mipmap.icon_sleeping, getString(R.string.device_sleeping), 0, 0, 1);
            } else {
                viewBinding.tvListOffline2.setVisibility(View.VISIBLE);
                viewBinding.offlineMaskLayer2.setVisibility(View.VISIBLE);
                SysUtils.setTextCompoundDrawable(this, viewBinding.tvListOffline2, cameraModel.ddnsStatus == 0 ? R.mipmap.icon_offline : R.mipmap.icon_sleeping,
                        cameraModel.ddnsStatus == 0 ? getString(R.string.device_offline) + "\n" + SysUtils.timestampToYMDHM(cameraModel.ddnsStatusTime, 8) : getString(R.string.device_sleeping), 0, 0, 1);
            }
            viewBinding.noDeviceTip2.setVisibility(View.GONE);
        } else if (cameraModel == cameraModel3) {
            if (cameraModel.ddnsStatus == 1) {
                viewBinding.tvListOffline3.setVisibility(CameraModelCheck.isDeviceDormancy(cameraModel) ? View.VISIBLE : View.GONE);
                viewBinding.offlineMaskLayer3.setVisibility(CameraModelCheck.isDeviceDormancy(cameraModel) ? View.VISIBLE : View.GONE);
                SysUtils.setTextCompoundDrawable(this, viewBinding.tvListOffline3, R.mipmap.icon_sleeping, getString(R.string.device_sleeping), 0, 0, 1);
            } else {
                viewBinding.tvListOffline3.setVisibility(View.VISIBLE);
                viewBinding.offlineMaskLayer3.setVisibility(View.VISIBLE);
                SysUtils.setTextCompoundDrawable(this, viewBinding.tvListOffline3, cameraModel.ddnsStatus == 0 ? R.mipmap.icon_offline : R.mipmap.icon_sleeping,
                        cameraModel.ddnsStatus == 0 ? getString(R.string.device_offline) + "\n" + SysUtils.timestampToYMDHM(cameraModel.ddnsStatusTime, 8) : getString(R.string.device_sleeping), 0, 0, 1);
            }
            viewBinding.noDeviceTip3.setVisibility(View.GONE);
        } else if (cameraModel == cameraModel4) {
            if (cameraModel.ddnsStatus == 1) {
                viewBinding.tvListOffline4.setVisibility(CameraModelCheck.isDeviceDormancy(cameraModel) ? View.VISIBLE : View.GONE);
                viewBinding.offlineMaskLayer4.setVisibility(CameraModelCheck.isDeviceDormancy(cameraModel) ? View.VISIBLE : View.GONE);
                SysUtils.setTextCompoundDrawable(this, viewBinding.tvListOffline4, R.mipmap.icon_sleeping, getString(R.string.device_sleeping), 0, 0, 1);
            } else {
                viewBinding.tvListOffline4.setVisibility(View.VISIBLE);
                viewBinding.offlineMaskLayer4.setVisibility(View.VISIBLE);
                SysUtils.setTextCompoundDrawable(this, viewBinding.tvListOffline4, cameraModel.ddnsStatus == 0 ? R.mipmap.icon_offline : R.mipmap.icon_sleeping,
                        cameraModel.ddnsStatus == 0 ? getString(R.string.device_offline) + "\n" + SysUtils.timestampToYMDHM(cameraModel.ddnsStatusTime, 8) : getString(R.string.device_sleeping), 0, 0, 1);
            }
            viewBinding.noDeviceTip4.setVisibility(View.GONE);
        }
    }

    //延时两秒截取封面
    private void takeCover(GetDeviceListRes.CameraModel camaramodel) {

        // Runs on the root view's handler 2 seconds after the stream starts. The snapshot is
        // written to APP_PATH, then the device uid, then cover.jpg, and its result is only logged.
        viewBinding.clRootView.postDelayed(() -> {
            // APP_PATH is joined to the uid with no separator between them, so APP_PATH must end
            // with one.
            String coverPath = Constant.APP_PATH + camaramodel.getUid();
            File file = new File(coverPath);
            if (!file.exists()) {
                // Creates one folder per device uid the first time a cover is taken.
                file.mkdirs();
            }
            String coverPicPath = coverPath + File.separator + "cover.jpg";
            ZtAppSdk.getInstance().getDeviceControlManager(camaramodel).snap(true, coverPicPath, new IResultCallback() {
                @Override
                public void onSuccess() {
                    ZtLog.getInstance().e(TAG, "封面截图成功 --> 封面路径=" + coverPicPath);
                }

                @Override
                public void onError(int code, String error) {
                    ZtLog.getInstance().e(TAG, "封面截图失败 code = " + code + ", error = " + error);
                }
            });
        }, 2000);

    }

    private void wakeBell(GetDeviceListRes.CameraModel camaramodel) {
        // On success, the devList entry with the same uid is set to ddnsStatus 1 on the UI thread.
        // The slot fields see the change because they share those objects. Nothing is replayed
        // here.
        ZtAppSdk.getInstance().getDeviceControlManager(camaramodel).wakeupBell(camaramodel.getDdnsHost(), camaramodel.getUid(), new IResultCallback() {
            @Override
            public void onSuccess() {
                // The update is skipped while the screen is finishing or already destroyed.
                if (!isFinishing() && !isDestroyed()) {
                    runOnUiThread(() -> {
                        for (Object o : devList) {
                            if (!(o instanceof GetDeviceListRes.CameraModel)) {
                                continue;
                            }

                            GetDeviceListRes.CameraModel b = (GetDeviceListRes.CameraModel) o;
                            if (b.getUid().equals(camaramodel.getUid())) {
                                b.setDdnsStatus(1);
                                break;
                            }

                        }
                    });
                }
            }

            @Override
            public void onError(int code, String error) {

                // A failure is only printed, and the device keeps its old status.
                System.out.println("wakeBell onError:" + camaramodel.getUid() + ",code:" + code + "," + "msg:" + error);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMqttMsg(MqttMsgBean mqttMsgBean) {
        String msg_subject = mqttMsgBean.getFlag();
        // A flag that is not a number becomes 0, which matches no branch below.
        int int_msg_subject = ConvertUtils.safeParseInt(msg_subject, 0);

        /*
         *  2、3、100: 刷新设备的电量和充电状态  6: 设备删除
         */
        if (int_msg_subject == 2
                || int_msg_subject == 3
                || int_msg_subject == 100) {  //刷新列表的电量
            // Entries are matched by uid, not by device id, and only the first match changes.
            // Flags 2 and 100 set the battery level from value, and flag 3 sets the battery status
            // from value. Flag 100 also sets the status to 0 when charge_state is 1, and to 1
            // otherwise. No view is refreshed here.
            for (int i = 0; i < devList.size(); i++) {
                if (devList.get(i).getUid().equals(mqttMsgBean.getDeviceId())) {
                    if (int_msg_subject == 2 || int_msg_subject == 100) {
                        devList.get(i).setBatteryLevel(mqttMsgBean.getValue());
                    }

                    if (int_msg_subject == 3)
                        devList.get(i).setBatteryStatus(ConvertUtils.safeParseInt(mqttMsgBean.getValue(), 0));

                    if (int_msg_subject == 100) {
                        devList.get(i).setBatteryStatus(ConvertUtils.safeParseInt(mqttMsgBean.getCharge_state(), 0) == 1 ? 0 : 1);
                    }

                    break;
                }
            }
        } else if (int_msg_subject == 6) {  //设备删除
            // Removal happens only when value parses to 0. Any other value leaves isObtain false,
            // so no model is found and the method returns.
            boolean isObtain = ConvertUtils.safeParseInt(mqttMsgBean.getValue(), 0) == 0;

            GetDeviceListRes.CameraModel cameraModel = null;
            for (int i = 0; i < devList.size(); i++) {
                if (isObtain && mqttMsgBean.getDeviceId().equals(devList.get(i).getUid())) {
                    cameraModel = devList.get(i);
                    break;
                }
            }
            if (cameraModel == null) {
                return;
            }
            // The device leaves the list first. Its slot is cleared only inside the stop callback,
            // so if the SDK stop fails the slot keeps the model.
            devList.remove(cameraModel);

            // Because of the else-if chain, only the first slot that holds this device is cleared.
            if (cameraModel1 == cameraModel) {
                stopRealPlay(cameraModel1, () -> {
                    viewBinding.pbLoading1.setVisibility(View.GONE);
                    viewBinding.playerMain1.setVisibility(View.GONE);
                    viewBinding.ivFullscreenOff1.setVisibility(View.GONE);
                    viewBinding.tvDeviceName1.setVisibility(View.GONE);
                    viewBinding.tvListOffline1.setVisibility(View.GONE);
                    viewBinding.offlineMaskLayer1.setVisibility(View.GONE);
                    viewBinding.noDeviceTip1.setVisibility(View.VISIBLE);
                    showPlayerMainMap.put(viewBinding.playerMain1, null);
                    // With the slot set to null, later calls to requestCameraPlay show this slot's
                    // no-device tip and changePagerUI hides its controls.
                    cameraModel1 = null;
                });
            } else if (cameraModel2 == cameraModel) {
                stopRealPlay(cameraModel2, () -> {
                    viewBinding.pbLoading2.setVisibility(View.GONE);
                    viewBinding.playerMain2.setVisibility(View.GONE);
                    viewBinding.ivFullscreenOff2.setVisibility(View.GONE);
                    viewBinding.tvDeviceName2.setVisibility(View.GONE);
                    viewBinding.tvListOffline2.setVisibility(View.GONE);
                    viewBinding.offlineMaskLayer2.setVisibility(View.GONE);
                    viewBinding.noDeviceTip2.setVisibility(View.VISIBLE);
                    showPlayerMainMap.put(viewBinding.playerMain2, null);
                    cameraModel2 = null;
                });
            } else if (cameraModel3 == cameraModel) {
                stopRealPlay(cameraModel3, () -> {
                    viewBinding.pbLoading3.setVisibility(View.GONE);
                    viewBinding.playerMain3.setVisibility(View.GONE);
                    viewBinding.ivFullscreenOff3.setVisibility(View.GONE);
                    viewBinding.tvDeviceName3.setVisibility(View.GONE);
                    viewBinding.tvListOffline3.setVisibility(View.GONE);
                    viewBinding.offlineMaskLayer3.setVisibility(View.GONE);
                    viewBinding.noDeviceTip3.setVisibility(View.VISIBLE);
                    showPlayerMainMap.put(viewBinding.playerMain3, null);
                    cameraModel3 = null;
                });
            } else if (cameraModel4 == cameraModel) {
                stopRealPlay(cameraModel4, () -> {
                    viewBinding.pbLoading4.setVisibility(View.GONE);
                    viewBinding.playerMain4.setVisibility(View.GONE);
                    viewBinding.ivFullscreenOff4.setVisibility(View.GONE);
                    viewBinding.tvDeviceName4.setVisibility(View.GONE);
                    viewBinding.tvListOffline4.setVisibility(View.GONE);
                    viewBinding.offlineMaskLayer4.setVisibility(View.GONE);
                    viewBinding.noDeviceTip4.setVisibility(View.VISIBLE);
                    showPlayerMainMap.put(viewBinding.playerMain4, null);
                    cameraModel4 = null;
                });
            }
        }
    }

}

/*
 * Runs a two-way video call between the phone and one camera device through the ZtAppSdk device
 * control manager. The launch intent picks the path: a ready device model opens the in-call view
 * at once, while an MQTT message or push payload first looks the device up by uid and shows a
 * ringing view whose answer button switches to the in-call view. The in-call view plays the
 * device's live stream, and once the local camera preview starts it opens a reverse video channel,
 * places the call, starts talk and feeds encoded frames back to the device. EventBus messages from
 * the device can hang up or close the screen. Hanging up sends value 3, stops talk, reverse video
 * and playback, then closes the screen, and onStop does the same when the screen stops without
 * finishAct.
 */
package com.lorvelin.sulink.activity.device;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.callback.IDeviceListCallback;
import com.aidriving.library_core.callback.IIntCallback;
import com.aidriving.library_core.callback.IResultCallback;
import com.aidriving.library_core.logger.ZtLog;
import com.aidriving.library_core.platform.bean.response.GetDeviceListRes;
import com.aidriving.library_core.platform.bean.response.deviceImagePath.Record;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.lorvelin.sulink.MainApplication;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.act_main;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.customView.View_joystick;
import com.lorvelin.sulink.databinding.ActDeviceCallBinding;
import com.lorvelin.sulink.entity.MqttMsgBean;
import com.lorvelin.sulink.utils.CameraModelCheck;
import com.lorvelin.sulink.utils.ConvertUtils;
import com.lorvelin.sulink.utils.ErrorCodeUtils;
import com.lorvelin.sulink.utils.SpUtils;
import com.lorvelin.sulink.utils.SysUtils;
import com.lorvelin.sulink.utils.permission.PermissionInterceptor;
import com.daying.encoder.IEncodedDataListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.XXPermissions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class act_device_call extends BaseActivity<ActDeviceCallBinding> {

    private static final String TAG = act_device_call.class.getSimpleName();
    /**
     * Device for the whole call; every SDK call here gets its control manager from it. It is set
     * from the intent extra or by getDeviceModelWithUid, so it stays null until the lookup
     * succeeds, which onEvent and onStop check for.
     */
    private GetDeviceListRes.CameraModel cameraModel;
    /**
     * Screen width in pixels, read once in initData; used for the video container height and the
     * local camera's target size.
     */
    private int screenWidth;
    private int screenHeight;
    // 视频区域高宽比 (9:16)
    private float splitRate = 0.5625f;
    private AudioManager audioManager;
    /**
     * Guards onStartPreviewResult so the reverse video channel, callDevice and startTalk are set
     * up only on the first successful preview.
     */
    private boolean isFirstCamera;
    /**
     * Looping ringtone player for the ringing view; released and set to null by stopPlayback.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Music stream volume saved before the ringtone raises it; -1 means there is nothing to
     * restore.
     */
    private int originalVolume = -1;
    /**
     * True only when launched with the "payload" extra; finishAct then opens act_main before
     * finishing.
     */
    private boolean isfromPush;
    /**
     * Set by finishAct so onStop does not run endCall again on a screen that is already closing.
     */
    private boolean isActFinished;
    /**
     * Handle of the latest placeholder-frame timer; each reschedule replaces it, and DestroyEvent
     * disposes it.
     */
    private Disposable emptyVideoDisposable;

    @Override
    public void initData() {
        // Registered here and unregistered in DestroyEvent; onEvent receives MqttMsgBean messages
        // on the main thread.
        EventBus.getDefault().register(this);
        // Application-wide flag, cleared again in DestroyEvent.
        MainApplication.getInstance().isInCallAct = true;
        audioManager = (AudioManager) getSystemService(Service.AUDIO_SERVICE);

        screenWidth = SysUtils.getScreen(this, true);
        screenHeight = SysUtils.getScreen(this, false);

        // Both top bars take the status bar's height, and their back buttons are hidden, so
        // leaving goes through the hangup controls or onStop.
        viewBinding.devicecallOutgoTop.topArea.getLayoutParams().height = SysUtils.getStatusBarHeight(act_device_call.this);
        viewBinding.devicecallOutgoTop.imgBack.setVisibility(View.GONE);
        viewBinding.devicecallIncomeTop.topArea.getLayoutParams().height = SysUtils.getStatusBarHeight(act_device_call.this);
        viewBinding.devicecallIncomeTop.imgBack.setVisibility(View.GONE);

        // Answer: stops the ringtone and restores volume first, sends value 1 to the device, then
        // switches to the in-call view, which requests permissions and starts the stream.
        viewBinding.tvIncomeAnswer.setOnClickListener(v -> {
            viewBinding.tvIncomeAnswer.setEnabled(false);
            stopPlayback();
            sendMessage(1, cameraModel);
            showView(false);
            viewBinding.tvIncomeAnswer.setEnabled(true);
        });
        // Decline: sends value 2 and closes through finishAct, which sets isActFinished so onStop
        // does not also send value 3.
        viewBinding.tvIncomeHangup.setOnClickListener(v -> {
            viewBinding.tvIncomeHangup.setEnabled(false);
            stopPlayback();
            sendMessage(2, cameraModel);
            finishAct();
            viewBinding.tvIncomeHangup.setEnabled(true);
        });
        // Each toggle reads the button's selected state as the current on/off state; the open and
        // close helpers update it.
        viewBinding.tvCallMic.setOnClickListener(v -> {
            viewBinding.tvCallMic.setEnabled(false);
            if (!viewBinding.tvCallMic.isSelected()) {
                openMicrophone();
            } else {
                closeMicrophone();
            }
            viewBinding.tvCallMic.setEnabled(true);
        });
        // Speaker selection changes only in the startAudio and endAudio success callbacks, so a
        // failed request leaves the button as it was.
        viewBinding.tvCallSpeaker.setOnClickListener(v -> {
            viewBinding.tvCallSpeaker.setEnabled(false);
            if (!viewBinding.tvCallSpeaker.isSelected()) {
                openSpeaker();
            } else {
                closeSpeaker();
            }
            viewBinding.tvCallSpeaker.setEnabled(true);
        });
        // Closing the camera starts placeholder frames and reports the camera off; opening
        // restarts preview and encoder and reports it on.
        viewBinding.tvCallCamera.setOnClickListener(v -> {
            viewBinding.tvCallCamera.setEnabled(false);
            if (!viewBinding.tvCallCamera.isSelected()) {
                openCameraView();
            } else {
                closeCameraView();
            }
            viewBinding.tvCallCamera.setEnabled(true);
        });
        // The PTZ button only shows the joystick panel; commands come from the joystick listener
        // below, and imgClose hides the panel again.
        viewBinding.tvCallPtz.setOnClickListener(v -> {
            viewBinding.tvCallPtz.setEnabled(false);
            viewBinding.llJoystick.setVisibility(View.VISIBLE);
            viewBinding.tvCallPtz.setEnabled(true);
        });
        viewBinding.imgClose.setOnClickListener(v -> {
            viewBinding.llJoystick.setVisibility(View.GONE);
        });
        viewBinding.tvCallRotate.setOnClickListener(v -> {
            viewBinding.tvCallRotate.setEnabled(false);
            viewBinding.cvCamera.switchCamera();
            viewBinding.tvCallRotate.setEnabled(true);
        });
        // Ends the call with value 3 and tears down talk, reverse video and playback before
        // closing the screen.
        viewBinding.ivCallEnd.setOnClickListener(v -> {
            viewBinding.ivCallEnd.setEnabled(false);
            endCall();
            viewBinding.ivCallEnd.setEnabled(true);
        });

        // Maps joystick directions to ptzGo codes: UP 0, DOWN 1, LEFT 2, RIGHT 3, and release
        // sends 6; any direction not listed sends nothing.
        viewBinding.vJoystick.setOnDirectionChangeListener(new View_joystick.OnDirectionChangeListener() {
            @Override
            public void onDirectionChanged(View_joystick.Direction direction) {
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

        // The first matching extra wins: "curdevicemodel" carries the device itself, while
        // "mqttmsg" and "payload" carry a JSON MqttMsgBean whose device id is looked up before the
        // ringing view appears. With none of them nothing further is set up and cameraModel stays
        // null.
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("curdevicemodel")) {
                isfromPush = false;
                cameraModel = (GetDeviceListRes.CameraModel) getIntent().getSerializableExtra("curdevicemodel");
                viewBinding.devicecallOutgoTop.tvTitle.setText(cameraModel.name);
                // Skips the ringing view and goes straight to the call, where callDevice later
                // rings the device.
                showView(false);
            } else if (intent.hasExtra("mqttmsg")) {
                isfromPush = false;
                MqttMsgBean msg = JSONObject.parseObject(intent.getStringExtra("mqttmsg"), MqttMsgBean.class);
                getDeviceModelWithUid(msg.getDeviceId(), false);
            } else if (intent.hasExtra("payload")) {
                // Only the push payload path sets isfromPush, so only it returns to act_main when
                // the call ends.
                isfromPush = true;
                MqttMsgBean msg = JSONObject.parseObject(intent.getStringExtra("payload"), MqttMsgBean.class);
                getDeviceModelWithUid(msg.getDeviceId(), false);

            }
        }
    }

    /**
     * Switches between the ringing view (true) and the in-call view (false). The ringing view
     * starts the ringtone and looks up a device picture in the "syncImagePath" preference, a JSON
     * list of Record matched on the device model name. The in-call view sizes the video area, sets
     * the signal icon, wakes the screen and, once camera and microphone are both granted, starts
     * media through initCameraview.
     */
    private void showView(boolean isincome) {
        if (isincome) {
            playRawSound(R.raw.incoming_call);
            viewBinding.llIncome.setVisibility(View.VISIBLE);
            viewBinding.llOutgo.setVisibility(View.GONE);
            String str = SpUtils.get(this, "syncImagePath", "");
            Type type = new TypeToken<ArrayList<Record>>() {
            }.getType();
            ArrayList<Record> records = new Gson().fromJson(str, type);
            if (records != null) {
                // The first Record whose name equals the model is loaded; with no match the image
                // view is left unchanged.
                for (Record record : records) {
                    if (cameraModel.getModel().equals(record.getName())) {
                        Glide.with(this)
                                .load(record.getPath())
                                .centerCrop() // 中心裁剪
                                .into(viewBinding.ivIncomeDevice);
                        break;
                    }
                }
            }
        } else {
            viewBinding.llIncome.setVisibility(View.GONE);
            viewBinding.llOutgo.setVisibility(View.VISIBLE);
            // Keeps the video area at 9:16 of the screen width; a 1080 px wide screen gives (int)
            // (1080 * 0.5625) = 607 px.
            viewBinding.vContainerMain.getLayoutParams().height = (int) (screenWidth * splitRate);
            viewBinding.playerMain.setIsCanTouch(true);
            int signal = 0;
            // Type 1 devices report signalStrength and get 4G icons; all others use wifiStrength
            // and Wi-Fi icons.
            if (cameraModel.getCameraType() == 1) {
                signal = cameraModel.signalStrength;
            } else {
                signal = cameraModel.wifiStrength;
            }
            // Levels 0, 1 and 2 map to icons 1, 2 and 3; negatives fall back to icon 1 and 3 or
            // more to icon 4, so a strength of 5 shows icon 4.
            switch (signal) {
                case 0:
                    viewBinding.ivWifi.setImageResource(cameraModel.getCameraType() == 1 ? R.mipmap.icon_4g1 : R.mipmap.icon_wifi1);
                    break;
                case 1:
                    viewBinding.ivWifi.setImageResource(cameraModel.getCameraType() == 1 ? R.mipmap.icon_4g2 : R.mipmap.icon_wifi2);
                    break;
                case 2:
                    viewBinding.ivWifi.setImageResource(cameraModel.getCameraType() == 1 ? R.mipmap.icon_4g3 : R.mipmap.icon_wifi3);
                    break;
                default:
                    if (signal < 0) {
                        viewBinding.ivWifi.setImageResource(cameraModel.getCameraType() == 1 ? R.mipmap.icon_4g1 : R.mipmap.icon_wifi1);
                    } else {
                        viewBinding.ivWifi.setImageResource(cameraModel.getCameraType() == 1 ? R.mipmap.icon_4g4 : R.mipmap.icon_wifi4);
                    }
                    break;
            }
            // Runs after the current layout pass and copies the joystick's layout height to its
            // width so it stays square.
            viewBinding.llOutgo.post(() -> {
                // 摇杆宽度与高度保持一致
                int width = viewBinding.vJoystick.getLayoutParams().height;
                viewBinding.vJoystick.getLayoutParams().width = width;
            });

            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            boolean isScreenOn = powerManager.isScreenOn();
            // A screen that is off also needs FLAG_TURN_SCREEN_ON; both branches keep the screen
            // on and show the call over the lock screen.
            if (isScreenOn) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
            } else {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
            }
            // Both permissions are needed; if either is refused the callback returns and no
            // stream, preview or call is started.
            XXPermissions.with(this)
                    .permission(Manifest.permission.CAMERA)
                    .permission(Manifest.permission.RECORD_AUDIO)
                    .interceptor(new PermissionInterceptor())
                    .request((permissions, all) -> {
                        if (!all) {
                            return;
                        }
                        initCameraview();
                    });

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MqttMsgBean msgBean) {
        // Flag 0 looks up the message's device and declines it with value 2 while this call is
        // shown; 1 is a hangup from the current device; 6 with value 0 from the current device
        // closes the screen. A flag that does not parse becomes -1 and is ignored.
        switch (ConvertUtils.safeParseInt(msgBean.getFlag(), -1)) {
            case 0: {
                getDeviceModelWithUid(msgBean.getDeviceId(), true);
                break;
            }
            case 1: {
                if (cameraModel != null && msgBean.getDeviceId().equals(cameraModel.getUid())) {
                    SysUtils.showToast(this, getString(R.string.device_call_hanguped), Toast.LENGTH_LONG);
                    endCall();
                }
                break;
            }
            case 6: {
                int opencam = ConvertUtils.safeParseInt(msgBean.getValue(), 0);
                if (opencam == 0 && cameraModel != null && msgBean.getDeviceId().equals(cameraModel.getUid())) {
                    // Calls finish() directly, so isActFinished stays false and the following
                    // onStop still runs endCall.
                    finish();
                }
                break;
            }
        }
    }

    private void initCameraview() {
        // Unmutes the microphone and marks it on, so the first successful preview also starts
        // talk.
        if (audioManager != null) {
            audioManager.setMicrophoneMute(false);
            viewBinding.tvCallMic.setSelected(true);
        }
        // Each encoded frame is forwarded to the device with a wall-clock millisecond timestamp
        // taken at send time.
        viewBinding.cvCamera.setEncodeDataListener(new IEncodedDataListener() {
            @Override
            public void onData(int syntype, byte[] data, int size) {
                long pts = System.currentTimeMillis();
                ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).sendReverseVideoData(data, 1, pts);
            }

            @Override
            public void onStartPreviewResult(boolean b, int width, int height) {
                // On the first successful preview a reverse video channel opens with the same 320,
                // 240, 10 and 192 * 1000 values later given to startEncoder; only once it succeeds
                // are callDevice, startTalk and the encoder started.
                if (b && !isFirstCamera) {
                    isFirstCamera = true;
                    ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).startReverseVideo(1, 320, 240, 10, 192 * 1000, new IResultCallback() {
                        @Override
                        public void onSuccess() {
                            callDevice();
                            if (viewBinding.tvCallMic.isSelected()) {
                                startTalk();
                            }
                            viewBinding.cvCamera.startEncoder(MediaFormat.MIMETYPE_VIDEO_AVC,
                                    viewBinding.cvCamera.getRealPreviewSize()[0],
                                    viewBinding.cvCamera.getRealPreviewSize()[1],
                                    320,
                                    240,
                                    10,
                                    192 * 1000,
                                    false);
                        }

                        @Override
                        public void onError(int code, String error) {
                            // A failure to open the channel ends media and closes the screen
                            // without sending value 3.
                            SysUtils.showToast(act_device_call.this, getString(R.string.device_vedio_ing), Toast.LENGTH_LONG);
                            finishCall();
                            finishAct();
                        }
                    });
                }
            }

            @Override
            public void onPreviewFrame(byte[] data, int width, int height, int size) {

            }

            @Override
            public void onPrePared() {
            }
        });
        // The loading spinner stays until startRealPlay reports a value other than 20.
        viewBinding.pbLoading.setVisibility(View.VISIBLE);
        viewBinding.cvCamera.setDstSize(screenWidth, 320, 240);
        // Success marks playerMain selected, which joystickControl requires before sending PTZ
        // commands, then opens the local camera and speaker on the UI thread.
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).startRealPlay(false, viewBinding.playerMain, null, null, new IIntCallback() {
            @Override
            public void onSuccess(int i) {

                // A value of 20 returns early without any UI change.
                if (i == 20) {
                    return;
                }
                ZtLog.getInstance().e(TAG, "startRealPlay onSuccess value = " + i);
                runOnUiThread(() -> {
                    viewBinding.playerMain.setSelected(true);
                    openCameraView();
                    openSpeaker();
                    viewBinding.pbLoading.post(() -> {
                        viewBinding.pbLoading.setVisibility(View.GONE);
                    });
                });
            }

            @Override
            public void onError(int code, String error) {
                ZtLog.getInstance().e(TAG, "startRealPlay onError code = " + code + ", error = " + error);
                runOnUiThread(() -> {
                    // Deselecting playerMain blocks joystick commands after a stream error.
                    viewBinding.playerMain.setSelected(false);
                });
            }
        });
    }

    private void startTalk() {
        // A talk failure shows a message and ends media and the screen without value 3; the work
        // is posted to the main thread through a view.
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).startTalk(false, 4, false, new IResultCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int code, String error) {
                viewBinding.llIncome.post(() -> {
                    SysUtils.showToast(act_device_call.this, getString(R.string.device_vedio_ing), Toast.LENGTH_LONG);
                    finishCall();
                    finishAct();
                });
            }
        });
    }

    private void endTalk() {
        // Result is ignored; the button state is managed by the callers.
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).endTalk(new IResultCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int code, String error) {

            }
        });
    }

    /**
     * Unmutes the system microphone, marks the button on and starts talk; closeMicrophone mutes
     * and ends talk, and endCall unmutes again so the mute does not remain after the call.
     */
    private void openMicrophone() {
        if (audioManager != null) {
            audioManager.setMicrophoneMute(false);
        }
        viewBinding.tvCallMic.setSelected(true);
        startTalk();
    }

    private void closeMicrophone() {
        if (audioManager != null) {
            audioManager.setMicrophoneMute(true);
        }
        viewBinding.tvCallMic.setSelected(false);
        endTalk();
    }

    private void openSpeaker() {
        // The speaker button is selected only when startAudio succeeds; errors leave it unchanged.
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).startAudio(2f, new IResultCallback() {
            @Override
            public void onSuccess() {
                viewBinding.tvCallSpeaker.setSelected(true);
            }

            @Override
            public void onError(int code, String error) {

            }
        });
    }

    private void closeSpeaker() {
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).endAudio(new IResultCallback() {
            @Override
            public void onSuccess() {
                viewBinding.tvCallSpeaker.setSelected(false);
            }

            @Override
            public void onError(int code, String error) {

            }
        });
    }

    /**
     * Hides the preview, stops encoding and marks the camera off, then starts the placeholder loop
     * after 1 s and reports the camera closed.
     */
    private void closeCameraView() {
        viewBinding.cvCamera.setVisibility(View.INVISIBLE);
        viewBinding.cvCamera.stopEncoder();

        viewBinding.tvCallCamera.setSelected(false);
        sendEmptyVideoData(1000);
        sendCamStatus(false);
    }

    private void openCameraView() {
        // On the main thread the view work runs at once and the encoder starts on an io thread;
        // from any other thread the view work is posted to the UI thread while the encoder starts
        // right away on the calling thread. Either way the camera is reported open.
        if (ThreadUtils.isMainThread()) {
            viewBinding.cvCamera.setVisibility(View.VISIBLE);
            viewBinding.tvCallCamera.setSelected(true);
            viewBinding.cvCamera.startPreviewOuter();
            // A zero-delay Observable only moves startEncoder off the main thread; the emitted
            // string is not used.
            Observable.just("123").delay(0, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull String s) {
                            viewBinding.cvCamera.startEncoder(MediaFormat.MIMETYPE_VIDEO_AVC,
                                    viewBinding.cvCamera.getRealPreviewSize()[0],
                                    viewBinding.cvCamera.getRealPreviewSize()[1],
                                    320,
                                    240,
                                    10,
                                    192 * 1000,
                                    false);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            runOnUiThread(() -> {
                viewBinding.cvCamera.setVisibility(View.VISIBLE);
                viewBinding.tvCallCamera.setSelected(true);
                viewBinding.cvCamera.startPreviewOuter();
            });
            viewBinding.cvCamera.startEncoder(MediaFormat.MIMETYPE_VIDEO_AVC,
                    viewBinding.cvCamera.getRealPreviewSize()[0],
                    viewBinding.cvCamera.getRealPreviewSize()[1],
                    320,
                    240,
                    10,
                    192 * 1000,
                    false);

        }
        sendCamStatus(true);
    }

    /**
     * 摄像头关闭期间，每秒发送一帧占位视频数据
     */
    private void sendEmptyVideoData(int millisecond) {

        // Each tick waits the given delay, then on the main thread checks the camera button: while
        // it is off, one fixed five-byte frame is sent and the next tick is scheduled 1000 ms
        // later; once it is on, the chain stops. Closing the camera at t = 0 sends frames at about
        // 1 s, 2 s, 3 s and so on until it is reopened.
        Observable.just("123").delay(millisecond, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Overwritten on every tick, so only the newest pending timer is kept for
                        // DestroyEvent to dispose.
                        emptyVideoDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        if (!viewBinding.tvCallCamera.isSelected()) {
                            long pts = System.currentTimeMillis();
                            byte[] msg = {0x00, 0x00, 0x00, 0x01, 0x09};
                            ZtLog.getInstance().e("msg_EncoderYuvData", "111 5");
                            ZtLog.getInstance().e("msg_VideoCall", "发送模拟数据");
                            ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).sendReverseVideoData(msg, 1, pts);
                            sendEmptyVideoData(1000);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends answerVideoCall for the given device with the local user's phone; value 1 is sent on
     * answer, 2 on decline or when turning away another device's call, 3 when ending. Results are
     * only logged.
     */
    private void sendMessage(int value, GetDeviceListRes.CameraModel model) {
        ZtAppSdk.getInstance().getDeviceControlManager(model).answerVideoCall(model.getUid(), ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getPhone(), value, new IResultCallback() {
            @Override
            public void onSuccess() {
                ZtLog.getInstance().e(TAG, "sendMessage success type=" + value);
            }

            @Override
            public void onError(int code, String error) {
                ZtLog.getInstance().e(TAG, "sendMessage failed code=" + code + ",error=" + error);
            }
        });
    }

    private void callDevice() {
        // Rings cameraModel's uid with the local phone; it runs only after the reverse video
        // channel opens. Errors are only logged.
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).callDevice(cameraModel.getUid(), ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getPhone(), new IResultCallback() {

            @Override
            public void onError(int code, String error) {
                ZtLog.getInstance().e(TAG, "sendMessage failed code=" + code + ",error=" + error);
            }

            @Override
            public void onSuccess() {

            }
        });
    }

    /**
     * Unmutes the system microphone that closeMicrophone may have muted, sends value 3, tears down
     * media and closes the screen.
     */
    private void endCall() {
        if (audioManager != null) {
            audioManager.setMicrophoneMute(false);
        }
        sendMessage(3, cameraModel);
        finishCall();
        finishAct();
    }

    /**
     * Stops talk, reverse video and the device stream; every result is ignored.
     */
    private void finishCall() {
        viewBinding.tvCallCamera.setSelected(false);
        endTalk();
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).endReverseVideo();
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).stopRealPlay(new IResultCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int code, String error) {
            }
        });
    }

    /**
     * Sets isActFinished before finish() so onStop skips endCall; push launches first bring
     * act_main back with NEW_TASK and CLEAR_TOP.
     */
    private void finishAct() {
        if (isfromPush) {
            Intent intent = new Intent(this, act_main.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        isActFinished = true;
        finish();

    }

    /**
     * Looks up one device by uid. With isother false the first record becomes cameraModel and the
     * ringing view shows; with isother true the found device gets a toast and a value 2 decline,
     * leaving cameraModel alone. An empty record list does nothing.
     */
    private void getDeviceModelWithUid(String uid, boolean isother) {
        List<String> uids = new ArrayList<>(Arrays.asList(uid));
        ZtAppSdk.getInstance().getDeviceManagerManager().getDeviceListWithCapabilitySetByUid(uids, new IDeviceListCallback() {
            @Override
            public void onSuccess(GetDeviceListRes.DeviceListModel value) {
                runOnUiThread(() -> {
                    if (value.getRecords() != null && !value.getRecords().isEmpty()) {
                        if (!isother) {
                            cameraModel = value.getRecords().get(0);
                            viewBinding.devicecallOutgoTop.tvTitle.setText(cameraModel.name);
                            viewBinding.devicecallIncomeTop.tvTitle.setText(cameraModel.name);
                            showView(true);
                        } else {
                            SysUtils.showToast(act_device_call.this, getString(R.string.device_call_answered, value.getRecords().get(0).getName()), Toast.LENGTH_LONG);
                            sendMessage(2, value.getRecords().get(0));
                        }
                    }
                });
            }

            @Override
            public void onError(int code, String error) {
                runOnUiThread(() -> {
                    // Errors are shown only for the main lookup; turning away another device fails
                    // without a message.
                    if (!isother) {
                        // Token errors show a message and log out 1.5 s later; the return skips
                        // the general error toast.
                        if (ErrorCodeUtils.isTokenError(code)) {
                            SysUtils.showToast(act_device_call.this, ErrorCodeUtils.getTokenErrorCodeStr(act_device_call.this, code, error), Toast.LENGTH_LONG);
                            viewBinding.llOutgo.postDelayed(() -> {
                                receviceLogout();
                            }, 1500);
                            return;
                        }
                        String strError = ErrorCodeUtils.getErrorCodeStr(act_device_call.this, code, error);
                        // An empty message means nothing is shown.
                        if (TextUtils.isEmpty(strError)) {
                            return;
                        }
                        SysUtils.showToast(act_device_call.this, strError, Toast.LENGTH_LONG);
                    }
                });

            }
        });
    }

    private void joystickControl(int value) {
        // PTZ commands need operation permission from CameraModelCheck and a running stream
        // (playerMain selected); without the stream the command is dropped without notice.
        if (!CameraModelCheck.isEnableOperation(cameraModel)) {
            SysUtils.showToast(this, getString(R.string.no_operator_permission), Toast.LENGTH_LONG);
            return;
        }
        if (viewBinding.playerMain.isSelected()) {
            ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).ptzGo(value, new IResultCallback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(int code, String error) {

                }
            });
        }
    }

    private void playRawSound(int resourceId) {
        // Releases any earlier player, saves the current music volume, raises it to the maximum
        // and loops the raw sound; with a maximum of 15 and a factor of 1.0 the target is 15. Any
        // exception, including a null audioManager, is caught and printed, so the ringtone may
        // simply not play.
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }

            // 增加音量
            originalVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            float volumePercentage = 1.0f; // 100% 音量
            int targetVolume = (int) (maxVolume * volumePercentage);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, targetVolume, 0);
            mediaPlayer = MediaPlayer.create(this, resourceId);  // 从raw目录加载音频
            mediaPlayer.setLooping(true);
            mediaPlayer.start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopPlayback() {
        // Does nothing for a null player or a saved volume of -1, so it can run from answer,
        // decline and DestroyEvent alike.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }

        // 恢复原音量
        if (audioManager != null && originalVolume >= 0) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 0);
            originalVolume = -1;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        ZtLog.getInstance().e(TAG, "onPause");
    }

    /**
     * Any stop, including moving to the background, ends the call and sends value 3, unless the
     * screen already left through finishAct or no device is known yet.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (!isActFinished && cameraModel != null) {
            endCall();
        }
    }

    @Override
    protected void ResumeEvent() {
    }

    @Override
    protected void DestroyEvent() {
        // Undoes initData: clears the in-call flag, stops the ringtone and restores volume,
        // cancels the pending placeholder timer and unregisters from EventBus.
        MainApplication.getInstance().isInCallAct = false;
        stopPlayback();
        if (emptyVideoDisposable != null) {
            emptyVideoDisposable.dispose();
        }
        EventBus.getDefault().unregister(this);
    }

    private void sendCamStatus(boolean isopen) {
        // Reports the camera on (1) or off (0) to the device through setContentWithMsgCall with
        // key "vedio_camopen"; both callbacks ignore the result.
        setContentWithMsgCall(cameraModel.getDdnsHost(), cameraModel.getUid(),
                "vedio_camopen", isopen ? 1 : 0, false,
                dataFilter -> {
                }, errCode -> {

                });
    }
}

/*
 * Shows a Wi-Fi QR code for a device to scan, plays a looping spoken prompt at full media volume,
 * and polls the device until it answers, then opens the bind screen. initData reads the network
 * and device values from the intent, builds the QR text and prepares a main-looper handler.
 * ResumeEvent starts the prompt at once and the poll loop 3 s later; each handler message sends
 * one request and queues the next a second later. The first successful reply stops the loop and
 * the prompt, uploads the collected log and moves on once, guarded by isOnlineSucc. An event with
 * id 10 or a confirmed exit closes the screen.
 */
package com.lorvelin.sulink.activity.adddev;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.aidriving.library_core.logger.ZtLog;
import com.bumptech.glide.Glide;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.customView.Dialog_AlterSheet;
import com.lorvelin.sulink.databinding.ActDeviceAddScanwifiBinding;
import com.lorvelin.sulink.entity.countryBean;
import com.lorvelin.sulink.entity.eventBusEntity;
import com.lorvelin.sulink.utils.ImageVideoRelaUtil;
import com.lorvelin.sulink.utils.SpUtils;
import com.lorvelin.sulink.utils.SysUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class act_device_add_scanwifi extends BaseActivity<ActDeviceAddScanwifiBinding> {
    private static final String TAG = act_device_add_scanwifi.class.getSimpleName();
    /**
     * The network name and password go into the QR code; the device id and host are used for the
     * reachability request and are passed on to the bind screen.
     */
    private String wifissid, wifipassword, devuid,ddnsHost;
    private Bitmap qrCodeBitmap;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    private MediaPlayer mediaPlayer;
    private AudioManager audioManager;
    /**
     * Media volume saved before the prompt forces the stream to maximum; stopPlayback writes this
     * value back.
     */
    private int originalVolume;
    /**
     * Main-looper handler that drives the once-per-second poll; handleMessage re-queues only while
     * this field is non-null.
     */
    private Handler handler;
    /**
     * Set after the first successful reply; it stops further polls, blocks a second jump to the
     * bind screen and keeps the prompt from restarting.
     */
    private boolean isOnlineSucc = false;
    /**
     * Collects the result of each request as text; it is uploaded when the device answers or when
     * the user confirms leaving.
     */
    private StringBuilder strlog;
    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        // Both the system back action and the top-bar back image go through dofinish, so leaving
        // by either one asks for confirmation first.
        addBackPressedHandler(true, () -> {
            dofinish();
        });
        wifissid = getIntent().getStringExtra("devssid");
        wifipassword = getIntent().getStringExtra("devssidpass");
        devuid = getIntent().getStringExtra("curdeviceuid");
        ddnsHost = getIntent().getStringExtra("devddnshost");
        strlog=new StringBuilder();
        viewBinding.scanwifiTop.topArea.getLayoutParams().height = SysUtils.getStatusBarHeight(this);
        viewBinding.scanwifiTop.tvTitle.setText(getString(R.string.scan_qrcode_wifi));
        viewBinding.scanwifiTop.imgRight.setVisibility(View.VISIBLE);
        viewBinding.scanwifiTop.imgRight.setImageResource(R.mipmap.icon_add_volume);
        viewBinding.scanwifiTop.imgBack.setOnClickListener(v -> dofinish());
        // The selected state means muted: selecting stops the prompt and deselecting starts it
        // again, and playRawSound checks the same state before playing.
        viewBinding.scanwifiTop.imgRight.setOnClickListener(v -> {
            viewBinding.scanwifiTop.imgRight.setSelected(!viewBinding.scanwifiTop.imgRight.isSelected());
            viewBinding.scanwifiTop.imgRight.setImageResource(viewBinding.scanwifiTop.imgRight.isSelected() ? R.mipmap.icon_add_volume_p : R.mipmap.icon_add_volume);
            if (viewBinding.scanwifiTop.imgRight.isSelected()) {
                stopPlayback();
            } else {
                playRawSound();
            }
        });
        countryBean countryBean = SpUtils.getCountry(this);
        // Example: ssid Home, password abc, an APIPRE value ending in t and a server of EU give
        // WIFI:S:Home;P:abc;A:teu;. The values are inserted as given, with no escaping.
        String QRStr = "WIFI:S:" + wifissid + ";P:" + wifipassword + ";A:"
                + ( SysUtils.getMetaValue(this,"APIPRE").endsWith("t")?"t":"")
                + countryBean.getServer().toLowerCase() + ";";
        qrCodeBitmap = ImageVideoRelaUtil.createQRCodeBitmap(
                this,
                QRStr,
                300,
                300,
                "UTF-8",
                "L",
                "1",
                Color.BLACK,
                Color.WHITE,
                "",
                0
        );
        Glide.with(this).load(qrCodeBitmap).dontAnimate().fitCenter().into(viewBinding.ivQrcode);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Each message runs one request and queues the next one 1000 ms later, so the single
        // message sent from ResumeEvent keeps polling until the queue is cleared on success or
        // destroy.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                getCurrentVoice();
                if (handler != null) handler.sendEmptyMessageDelayed(0, 1000);
            }
        };
    }

    private void getCurrentVoice() {
        // Once the device has answered, polls still in the queue return without sending anything.
        if(isOnlineSucc) return;
        //发送指定txt--开始
        setContentWithMsgCall(ddnsHost, devuid, "dev_volume", 0, true, o -> runOnUiThread(() -> {
            strlog.append(",sendMsgCall onSuccess："+o);
            // Clearing the queue ends the poll loop; nothing re-arms it while isOnlineSucc is set.
            if (handler != null) handler.removeCallbacksAndMessages(null);
            uploadLog(TAG, devuid, strlog.toString());
            stopPlayback();
            // A reply to a request sent before the first success was handled arrives with the flag
            // already set and does not open a second bind screen.
            if(!isOnlineSucc){
                Bundle bundle = new Bundle();
                bundle.putBoolean("isconnectble", getIntent().getBooleanExtra("isconnectble", false));
                bundle.putString("curdeviceuid", devuid);
                bundle.putString("devddnshost", ddnsHost);
                SysUtils.toActivity(act_device_add_scanwifi.this, act_device_add_bind.class, bundle);
            }
            isOnlineSucc=true;
        }), i -> {
            // Failures are only recorded; the loop keeps running and the next poll goes out a
            // second later.
            strlog.append(",sendMsgCall onerror："+i);
            ZtLog.getInstance().e(TAG, "-------->>>>getCameraVolume:ononError   code:" + i);
        });
        //发送指定txt--结束
    }

    @Override
    protected void ResumeEvent() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        playRawSound();
        // Each resume starts the prompt at once but delays the first poll by 3000 ms.
        viewBinding.scanwifiTop.tvTitle.postDelayed(new Runnable() {
            @Override
            public void run() {
                // After destroy the handler is gone, so a screen left within 3 s starts no polls.
                if (handler != null) handler.sendEmptyMessage(0);
            }
        }, 3000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The prompt stops while the screen is away; ResumeEvent starts it again.
        stopPlayback();
    }

    @Override
    protected void DestroyEvent() {
        // Teardown stops the prompt, which restores the volume, and drops every queued poll before
        // the handler is cleared.
        EventBus.getDefault().unregister(this);
        stopPlayback();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(eventBusEntity msgEntity) {
        // Id 10 is posted by gotoCloudTip on the success screen, so this screen closes once the
        // add flow has completed.
        if (msgEntity.getMsgid() == 10) {
            finish();
        }
    }

    private void playRawSound() {
        // While muted, or once the device has answered, no prompt is started.
        if (isOnlineSucc || viewBinding.scanwifiTop.imgRight.isSelected()) return;
        try {
            // An existing player is released before a new one is created, so a repeated start does
            // not leave two prompts looping.
            if (mediaPlayer != null) {
                mediaPlayer.release();
            } else {
                // only remember the user's volume while nothing of ours is playing
                originalVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            }
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // Multiplying by 1.0 keeps the full maximum; for example, a maximum of 15 gives a
            // target of 15.
            int targetVolume = (int) (maxVolume * 1.0f);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, targetVolume, 0);
            // The Chinese recording is chosen when the locale string starts with zh; any other
            // locale gets the English one.
            mediaPlayer = MediaPlayer.create(this, SysUtils.getLocalStr(this).startsWith("zh") ? R.raw.addqrcode_zh : R.raw.addqrcode_en);
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止播放并恢复原始音量
     */
    private void stopPlayback() {
        // With no player left, a call only restores the volume, so the repeated calls from
        // onPause, success and destroy do not touch playback again.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (audioManager != null) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 0);
        }
    }

    private void dofinish() {
        // OK uploads the log collected so far and closes the screen 500 ms later; Cancel leaves
        // the prompt and the polling running.
        Dialog_AlterSheet dialog_alterSheet = new Dialog_AlterSheet(act_device_add_scanwifi.this).setCancelable(false).setTitleColor(ContextCompat.getColor(act_device_add_scanwifi.this, R.color.mainredcolor)).setMessage(getString(R.string.str_scan_wifi_connect_exit) + "?").setPositiveButton(getString(R.string.ok), v -> {
            uploadLog(TAG, devuid, strlog.toString());
            viewBinding.scanwifiTop.tvTitle.postDelayed(() -> finish(), 500);
        }).setNegativeButton(getString(R.string.cancel), v -> {
        });
        dialog_alterSheet.show();
    }
}

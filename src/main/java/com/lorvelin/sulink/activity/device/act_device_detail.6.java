package com.lorvelin.sulink.activity.device;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.callback.IResultCallback;
import com.aidriving.library_core.logger.ZtLog;
import com.aidriving.library_core.manager.deviceControl.view.ScaleTextureView;
import com.aidriving.library_core.platform.bean.response.GetDeviceListRes;
import com.lorvelin.sulink.MainApplication;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.base.BaseAdapter;
import com.lorvelin.sulink.customView.View_dotsIndicator;
import com.lorvelin.sulink.databinding.ActDeviceDetailBinding;
import com.lorvelin.sulink.databinding.PopDrawerItemBinding;
import com.lorvelin.sulink.entity.drawerfuncEntity;
import com.lorvelin.sulink.utils.CameraModelCheck;
import com.lorvelin.sulink.utils.Constant;
import com.lorvelin.sulink.utils.ConvertUtils;
import com.lorvelin.sulink.utils.ErrorCodeUtils;
import com.lorvelin.sulink.utils.ImageVideoRelaUtil;
import com.lorvelin.sulink.utils.SysUtils;

import java.io.File;
import java.util.List;

/**
 * Device live-view screen. Audio, zoom, pan/tilt, snapshot, recording and siren actions mostly
 * return early unless playerMain is selected. Recording and siren state live in popfuncList at
 * positions 1 and 2.
 */
public class act_device_detail extends BaseActivity<ActDeviceDetailBinding> {

    private static final String TAG = act_device_detail.class.getSimpleName();
    private GetDeviceListRes.CameraModel cameraModel;
    List<drawerfuncEntity> popfuncList;
    /**
     * Passed to snap and startRecord. It also gates resizing.
     */
    private boolean isHighQuality = true;
    private String videoFilePath;
    /**
     * Compared with 5 when recording stops. Recordings with count at most 5 are not saved to the
     * gallery.
     */
    private long count = 0;
    private Handler handler;
    /**
     * Used as the target size for resizing high-quality snapshots and primary videos.
     */
    private int newResize; // 0:原图。
    private BaseAdapter<drawerfuncEntity, PopDrawerItemBinding> popfuncAdapater;

    /**
     * true ends device audio and false starts it. Both audio buttons are disabled until the SDK
     * answers, so repeated taps cannot send overlapping requests.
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
                        // The icons are only reset if the button was shown as on.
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

    private void zoomPlayer(ScaleTextureView playerMain, View_dotsIndicator gravityIndicator, boolean zoom_or_noz) {
        if (!viewBinding.playerMain.isSelected()) return;
        // Zoom is refused while a video call is active.
        if(viewBinding.tvVedioCall.isSelected()){
            SysUtils.showToast(this, getString(R.string.please_close_audio), Toast.LENGTH_LONG);
            return;
        }
        if (!CameraModelCheck.isEnableOperation(cameraModel)) {
            SysUtils.showToast(this, getString(R.string.no_operator_permission), Toast.LENGTH_LONG);
            return;
        } else {
            // The indicator's dot index is the zoom level. One step up or down is clamped to 1..5,
            // so zooming in at 5 stays at 5 and zooming out at 1 stays at 1.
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
            // reScale is always a whole number here, so the cast loses nothing.
            gravityIndicator.setDotSelectIndex((int) reScale);
        }
    }

    private void joystickControl(int d) {
        if (CameraModelCheck.isT301G1W(cameraModel)) {
            // Code 6 sends nothing for this model.
            if (d == 6) {
                return;
            }
            int horizon = 100;
            if (d == 2) horizon = 110;
            else if (d == 3) horizon = 90;
            int vertical = 100;
            if (d == 0) vertical = 110;
            else if (d == 1) vertical = 90;

            // Direction codes for this model map to a pair of axis values around a neutral 100.
            // For example, d == 2 sends {"horizontal":110,"vertical":100}. Any other code sends
            // 100/100.
            String json = "{\"horizontal\":" + horizon + ",\"vertical\":" + vertical + "}";
            // The command goes over MQTT at QoS 2 (exactly-once delivery) on a per-device topic
            // built from the uid.
            MainApplication.getInstance().getMqttManager().publish("toy/car/" + cameraModel.getUid() + "/cmd", json, 2);
        } else {
            // A battery level that cannot be parsed counts as 0, so a low-power device with an
            // unreadable level is always blocked.
            if (CameraModelCheck.isLowPower(cameraModel) && ConvertUtils.safeParseInt(cameraModel.getBatteryLevel(), 0) < 20) {
                SysUtils.showToast(this, getString(R.string.devset_lowpowertip), Toast.LENGTH_LONG);
                return;
            }
            if (!CameraModelCheck.isEnableOperation(cameraModel)) {
                SysUtils.showToast(this, getString(R.string.no_operator_permission), Toast.LENGTH_LONG);
                return;
            } else {
                // The battery and permission toasts above still show when the player is not
                // selected; only the PTZ command needs a selected player.
                if (!viewBinding.playerMain.isSelected()) return;
                // The PTZ result is ignored on both success and error.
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

    private void screenShot() {
        if (!viewBinding.playerMain.isSelected()) {
            return;
        }
        // The capture is posted to the UI thread so the button and path work happen after the
        // current UI pass.
        viewBinding.devicedetailTop.tvTitle.post(() -> {
            String picPath = Constant.APP_PATH + cameraModel.getUid();
            File file = new File(picPath);
            if (!file.exists()) {
                file.mkdirs();
            }
            // File names are millisecond timestamps inside a per-uid folder, e.g.
            // <APP_PATH><uid>/1700000000000.jpg.
            String pictureFilePath = picPath + File.separator + System.currentTimeMillis() + ".jpg";
            // Disabled until the snap callback, which re-enables it on success and on error.
            viewBinding.tvPictureFullscreen.setEnabled(false);
            System.out.println("====>>>>>" + pictureFilePath);
            ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).snap(isHighQuality, pictureFilePath, new IResultCallback() {
                @Override
                public void onSuccess() {
                    runOnUiThread(() -> {
                        if (CameraModelCheck.isSingleScreen(cameraModel)) {
                            // Resizing only applies to high-quality captures with a non-zero
                            // target size.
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
                            // Multi-screen devices write extra frames next to the first one. For
                            // example, 1700000000000.jpg gives 1700000000000_1.jpg.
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
                            // Fake three-screen models add "_flip", giving for example
                            // 1700000000000_flip_1.jpg and 1700000000000_flip_2.jpg.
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
                        // An empty error text means no toast is shown.
                        if (TextUtils.isEmpty(errorTxtResult)) return;
                        SysUtils.showToast(getApplicationContext(), errorTxtResult, Toast.LENGTH_LONG);
                    });
                }
            });
        });
    }

    private void videoRecord() {
        if (!viewBinding.playerMain.isSelected()) {
            return;
        }
        // A value above 0 at position 1 means a recording is in progress, so the same action
        // toggles start and stop.
        if (popfuncList.get(1).getValue() > 0) stopRecord();
        else startRecord();
    }

    private void startRecord() {
        String videoPath = Constant.APP_PATH + cameraModel.getUid();
        File file = new File(videoPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        // Kept in a field because stopRecord needs the same path to find this recording and its
        // extra-screen files.
        videoFilePath = videoPath + File.separator + System.currentTimeMillis() + ".mp4";
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).startRecord(isHighQuality, videoFilePath, new IResultCallback() {
            @Override
            public void onSuccess() {
                // The item text, fullscreen button and timer change only after the SDK confirms
                // the start. A failed start leaves the UI in the not-recording state.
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
                    // Message 1 is sent when recording starts and message 0 when it stops.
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

    private void stopRecord() {
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).stopRecord(new IResultCallback() {
            @Override
            public void onSuccess() {
                viewBinding.devicedetailTop.tvTitle.post(() -> {
                    // When count is 5 or less, nothing is added to the gallery and only the
                    // minimum-length toast is shown.
                    if (count <= 5) {
                        SysUtils.showToast(act_device_detail.this, getString(R.string.str_record_mins), Toast.LENGTH_LONG);
                    } else {
                        if (CameraModelCheck.isSingleScreen(cameraModel)) {
                            // The path is copied into a local before the asynchronous resize, so
                            // the callback uses the path of the recording that just stopped.
                            String vedioFilePath = videoFilePath;
                            if (newResize > 0 && isHighQuality) {
                                // With resizing, the gallery insert happens in the resize
                                // completion callback, so the file is added only after resizing
                                // finishes.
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
                            // Only the primary video is resized. Extra-screen videos, e.g.
                            // 1700000000000_1.mp4, go to the gallery as written.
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
                    // The recording item is reset after every successful stop, including
                    // recordings too short to save.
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

            // On a failed stop the item keeps value 1, so the next tap tries to stop again.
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

    private void enableAlarm() {
        // The siren-support check comes first, so unsupported devices get a toast even when the
        // player is not selected.
        if (!CameraModelCheck.isSupportSiren(cameraModel)) {
            SysUtils.showToast(this, getString(R.string.cant_to_operator), Toast.LENGTH_LONG);
            return;
        }
        if (!viewBinding.playerMain.isSelected()) return;
        if(viewBinding.tvVedioCall.isSelected()){
            SysUtils.showToast(this, getString(R.string.please_close_audio), Toast.LENGTH_LONG);
            return;
        }
        // Sends the opposite of the stored state: value 1 asks to disable the siren, and any other
        // value asks to enable it.
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).switchSirenEnable(cameraModel.getDdnsHost(), cameraModel.getUid(),
                popfuncList.get(2).getValue() == 1 ? false : true, new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        ZtLog.getInstance().e(TAG, "switchSirenEnable onSuccess");
                        viewBinding.devicedetailTop.tvTitle.post(() -> {
                            // The stored state flips only after the device confirms. An error
                            // leaves the switch unchanged.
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
}

// Stand-in for the vendor SDK's per-camera control. Settings and commands go to the camera's state on the cloud stand-in
// (POST /sdk/DeviceControlManager/..., one named-parameter map per camera), so a value set is the value read back.
// Live video, audio, talk, recording and SD playback are a device stand-in: plain surfaces, placeholder files, a clock.
package com.aidriving.library_core.manager.deviceControl;

import static com.aidriving.library_core.platform.PlatformManager.GSON;
import static com.aidriving.library_core.platform.PlatformManager.args;
import static com.aidriving.library_core.platform.PlatformManager.call;
import static com.aidriving.library_core.platform.PlatformManager.onMain;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;

import com.aidriving.library_core.callback.IBaseicFunctonsStatusCallback;
import com.aidriving.library_core.callback.ICameraSDStatusAndSdStorageModelCallback;
import com.aidriving.library_core.callback.IDeviceCallSettingCallback;
import com.aidriving.library_core.callback.IDevicePresetListCallback;
import com.aidriving.library_core.callback.IDeviceScreenBackgroundCallback;
import com.aidriving.library_core.callback.IDeviceUploadParamCallback;
import com.aidriving.library_core.callback.IIntArrayListCallback;
import com.aidriving.library_core.callback.IIntCallback;
import com.aidriving.library_core.callback.IMotionAndPersonDetectStatusCallback;
import com.aidriving.library_core.callback.IPirStatusCallback;
import com.aidriving.library_core.callback.IResultCallback;
import com.aidriving.library_core.callback.IScrSaverOptStatusCallback;
import com.aidriving.library_core.callback.ISoundAlertsConfigCallback;
import com.aidriving.library_core.callback.IVodDownloadCallback;
import com.aidriving.library_core.callback.IVodRecordListCallback;
import com.aidriving.library_core.manager.deviceControl.model.BasicFunctionsStatusModel;
import com.aidriving.library_core.manager.deviceControl.model.CameraSDStatusAndSdStorageModel;
import com.aidriving.library_core.manager.deviceControl.model.MotionAndPersonDetectStatusModel;
import com.aidriving.library_core.manager.deviceControl.model.PirStatusModel;
import com.aidriving.library_core.manager.deviceControl.model.Record;
import com.aidriving.library_core.manager.deviceControl.model.ScrSaverOptStatusModel;
import com.aidriving.library_core.manager.deviceControl.model.SdRecordInfo;
import com.aidriving.library_core.manager.deviceControl.model.SoundAlertsConfigModel;
import com.aidriving.library_core.manager.deviceControl.view.ScaleTextureView;
import com.aidriving.library_core.platform.PlatformManager.Answer;
import com.aidriving.library_core.platform.PlatformManager.Failure;
import com.aidriving.library_core.platform.bean.request.CallSettingReq;
import com.aidriving.library_core.platform.bean.response.GetDeviceCallSettingListRes;
import com.aidriving.library_core.platform.bean.response.GetDeviceListRes;
import com.aidriving.library_core.platform.bean.response.GetDeviceScreenBackgroundRes;
import com.aidriving.library_core.platform.bean.response.GetPresetPointListRes;
import com.aidriving.library_core.platform.bean.response.ipcTransmit.DefenseModel;
import com.aidriving.library_core.platform.bean.response.ipcTransmit.IpcTransmitForPostRes;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class DeviceControlManager {
    private static final String D = "DeviceControlManager/";
    private static final String SCHEME = "pir_deployed_scheme";
    private GetDeviceListRes.CameraModel model;
    private final MediaFetch mediaFetch = new MediaFetch();
    private int searchId;
    private String recordPath, vodPath;
    private int vodTotal;
    private long vodPosMs, vodAnchor = -1;
    private float vodSpeed = 1f;

    public DeviceControlManager(GetDeviceListRes.CameraModel model) { this.model = model; }

    /** The latest model of this camera (ZtAppSdk keeps one manager per uid). */
    public DeviceControlManager use(GetDeviceListRes.CameraModel model) {
        this.model = model;
        return this;
    }

    // ---- the camera's parameters on the cloud stand-in

    private void get(String uid, Answer<JsonObject> ok, Failure err, String... names) {
        call(D + "getParams", args("uid", uid, "names", names), JsonObject.class, ok, err);
    }

    private void set(String uid, IResultCallback cb, Object... kv) { call(D + "setParams", args("uid", uid, "params", args(kv)), cb); }

    private static int bit(boolean on) { return on ? 1 : 0; }

    private static int num(JsonObject d, String name) { return d.has(name) && !d.get(name).isJsonNull() ? d.get(name).getAsInt() : 0; }

    /** dev_volume -> devVolume, as the status models name their fields. */
    private static JsonObject camel(JsonObject d) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : d.entrySet()) {
            StringBuilder b = new StringBuilder();
            for (String w : e.getKey().split("_")) b.append(b.length() == 0 ? w : Character.toUpperCase(w.charAt(0)) + w.substring(1));
            o.add(b.toString(), e.getValue());
        }
        return o;
    }

    private static JsonObject wrap(String name, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(name, value);
        return o;
    }

    public void getUploadParam(String uid, String[] names, IDeviceUploadParamCallback cb) {
        List<String> ask = new ArrayList<>(Arrays.asList(names));
        boolean pir = ask.remove("pir");
        if (pir) ask.addAll(Arrays.asList("pir_enable", "pir_sensitivity", SCHEME));
        get(uid, d -> {
            if (pir) {
                JsonObject p = new JsonObject();
                for (String k : new String[]{"pir_enable", "pir_sensitivity", SCHEME}) if (d.has(k)) p.add(k, d.remove(k));
                d.add("pir", p);
            }
            cb.onSuccess(GSON.fromJson(d, IpcTransmitForPostRes.DeviceUploadParam.class));
        }, cb::onError, ask.toArray(new String[0]));
    }

    public void getBasicFunctionsStatus(String uid, IBaseicFunctonsStatusCallback cb) {
        // The status model gives the flip as an angle (the stored parameter is 0/1, as the live view reads it).
        get(uid, d -> {
            if (num(d, "video_flip") == 1) d.addProperty("video_flip", 180);
            cb.onSuccess(GSON.fromJson(camel(d), BasicFunctionsStatusModel.class));
        }, cb::onError, "video_flip", "video_watermark",
                "dev_indicator", "dev_dormancy", "anti_flicker", "dev_volume", "night_vision_mode", "battery_level", "dev_dormancy_timeout", "battery_model");
    }

    public void getMotionAndPersonDetectStatus(String uid, IMotionAndPersonDetectStatusCallback cb) {
        get(uid, d -> cb.onSuccess(GSON.fromJson(camel(d), MotionAndPersonDetectStatusModel.class)), cb::onError, "motion_sensitivity",
                "motion_detect", "person_detect_sensitivity", "person_detect", "alerts_interval", "person_track", "motion_track",
                "sound_light_alerts_mode", "sound_light_alerts_enable");
    }

    public void getPirStatus(String uid, IPirStatusCallback cb) {
        get(uid, d -> {
            JsonElement scheme = d.remove(SCHEME);
            JsonObject o = camel(d);
            o.add("pirData", wrap(SCHEME, scheme));
            cb.onSuccess(GSON.fromJson(o, PirStatusModel.class));
        }, cb::onError, "pir_sound_alerts_enable", "pir_sound_alerts_volume", "pir_light_alerts_enable", "motion_track", SCHEME);
    }

    public void getCameraSdStatusAndSdStorageMode(String uid, ICameraSDStatusAndSdStorageModelCallback cb) {
        get(uid, d -> {
            JsonObject o = camel(d);
            o.add("sdCardStatus", o.remove("sdStatus"));
            o.add("sdCardStorageMode", o.remove("sdStorageMode"));
            cb.onSuccess(GSON.fromJson(o, CameraSDStatusAndSdStorageModel.class));
        }, cb::onError, "sd_status", "sd_storage_mode", "sd_total_size_mb", "sd_free_size_mb");
    }

    public void getScrSaverOptStatus(String uid, IScrSaverOptStatusCallback cb) {
        get(uid, d -> {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"mode", "time", "id"}) o.addProperty(k, num(d, "scr_saver_" + k));
            cb.onSuccess(GSON.fromJson(wrap("scrSaverOptData", o), ScrSaverOptStatusModel.class));
        }, cb::onError, "scr_saver_mode", "scr_saver_time", "scr_saver_id");
    }

    public void getSoundAlertsConfig(String uid, ISoundAlertsConfigCallback cb) {
        get(uid, d -> cb.onSuccess(GSON.fromJson(wrap("sound_alerts_config", d), SoundAlertsConfigModel.class)), cb::onError,
                "sound_id", "sound_alerts_time");
    }

    public void getOffScreenCdStatus(String uid, IIntCallback cb) { get(uid, d -> cb.onSuccess(num(d, "off_screen_cd")), cb::onError, "off_screen_cd"); }

    public void getCameraAiVoiceStatus(String uid, IIntCallback cb) { get(uid, d -> cb.onSuccess(num(d, "ai_voice")), cb::onError, "ai_voice"); }

    public void getCameraAiAllStatus(String uid, IIntArrayListCallback cb) {
        get(uid, d -> cb.onSuccess(new ArrayList<>(Arrays.asList(num(d, "ai_voice"), num(d, "ai_gesture")))), cb::onError, "ai_voice", "ai_gesture");
    }

    public void setCameraScrSaverOpt(String host, String uid, int mode, int time, int id, IResultCallback cb) {
        set(uid, cb, "scr_saver_mode", mode, "scr_saver_time", time, "scr_saver_id", id);
    }

    public void setBatteryModel(String host, String uid, int mode, IResultCallback cb) { set(uid, cb, "battery_model", mode); }

    public void setDevDormancyTimeout(String host, String uid, int timeout, IResultCallback cb) { set(uid, cb, "dev_dormancy_timeout", timeout); }

    public void setCameraPirSensitivity(String host, String uid, boolean pirInterval, int level, IResultCallback cb) { set(uid, cb, "pir_sensitivity", level); }

    public void switchCameraPirEnable(String host, String uid, boolean pirInterval, boolean on, IResultCallback cb) { set(uid, cb, "pir_enable", bit(on)); }

    public void setCameraAntiFlicker(String host, String uid, int hz, IResultCallback cb) { set(uid, cb, "anti_flicker", hz); }

    public void setCameraNightVisionMode(String host, String uid, int mode, IResultCallback cb) { set(uid, cb, "night_vision_mode", mode); }

    public void setCameraPtzCalibration(String host, String uid, IResultCallback cb) { set(uid, cb, "ptz_direction", -1); }

    public void switchCameraPrivacyModel(String host, String uid, boolean on, IResultCallback cb) { set(uid, cb, "dev_dormancy", bit(on)); }

    public void setCameraSdStorageMode(String host, String uid, int mode, IResultCallback cb) { set(uid, cb, "sd_storage_mode", mode); }

    public void switchCameraMotionDetect(String host, String uid, boolean on, IResultCallback cb) { set(uid, cb, "motion_detect", bit(on)); }

    public void switchPersonDetect(String host, String uid, boolean on, IResultCallback cb) { set(uid, cb, "person_detect", bit(on)); }

    public void switchCameraPersonTrack(String host, String uid, boolean on, IResultCallback cb) { set(uid, cb, "person_track", bit(on)); }

    public void switchCameraMotionTrack(String host, String uid, boolean on, IResultCallback cb) { set(uid, cb, "motion_track", bit(on)); }

    public void switchCameraSoundLightAlertsEnable(String host, String uid, boolean on, IResultCallback cb) { set(uid, cb, "sound_light_alerts_enable", bit(on)); }

    public void setCameraMotionSensitivity(String host, String uid, int level, IResultCallback cb) { set(uid, cb, "motion_sensitivity", level); }

    public void setCameraPersonDetectSensitivity(String host, String uid, int level, IResultCallback cb) { set(uid, cb, "person_detect_sensitivity", level); }

    public void setCameraAlertsInterval(String host, String uid, int interval, IResultCallback cb) { set(uid, cb, "alerts_interval", interval); }

    public void setCameraSoundLightAlertsMode(String host, String uid, int mode, IResultCallback cb) { set(uid, cb, "sound_light_alerts_mode", mode); }

    public void setCameraPirAlarmVolume(String host, String uid, int volume, IResultCallback cb) { set(uid, cb, "pir_sound_alerts_volume", volume); }

    public void switchCameraPirAlarmEnable(String host, String uid, boolean on, IResultCallback cb) { set(uid, cb, "pir_sound_alerts_enable", bit(on)); }

    public void switchCameraPirLightEnable(String host, String uid, boolean on, IResultCallback cb) { set(uid, cb, "pir_light_alerts_enable", bit(on)); }

    public void setSoundAlertsConfig(String host, String uid, int soundId, int[][] times, IResultCallback cb) {
        set(uid, cb, "sound_id", soundId, "sound_alerts_time", times);
    }

    public void setCameraOffScreenCd(String host, String uid, int value, IResultCallback cb) { set(uid, cb, "off_screen_cd", value); }

    public void switchCameraAiVoiceEnable(String host, String uid, boolean on, IResultCallback cb) { set(uid, cb, "ai_voice", bit(on)); }

    public void switchCameraAiGestureEnable(String host, String uid, boolean on, IResultCallback cb) { set(uid, cb, "ai_gesture", bit(on)); }

    public void setCameraTimeOffset(String host, String uid, int offset, IResultCallback cb) { set(uid, cb, "time_offset", offset); }

    public void setCameraResolution(String host, String uid, Integer resolution, IResultCallback cb) { set(uid, cb, "change_resolution", resolution); }

    public void switchSirenEnable(String host, String uid, boolean on, IResultCallback cb) { set(uid, cb, "siren", bit(on)); }

    public void switchWhiteLightEnable(String host, String uid, boolean on, IResultCallback cb) { set(uid, cb, "white_light", bit(on)); }

    public void switchScreenEnable(String host, String uid, boolean on, IResultCallback cb) { set(uid, cb, "screen_status", bit(on)); }

    public void switchCameraDirection(String host, String uid, boolean flip, IResultCallback cb) { set(uid, cb, "video_flip", bit(flip)); }

    public void switchIndicatorEnable(String host, String uid, boolean on, IResultCallback cb) { set(uid, cb, "dev_indicator", bit(on)); }

    public void switchCameraTimeWaterMarking(String host, String uid, boolean on, IResultCallback cb) { set(uid, cb, "video_watermark", bit(on)); }

    public void ptzGo(int direction, IResultCallback cb) { set(model.getUid(), cb, "ptz_direction", direction); }

    // PIR arming schedule: read, change and write back the camera's list.
    private void editScheme(String uid, IResultCallback cb, Consumer<List<DefenseModel>> edit) {
        get(uid, d -> {
            List<DefenseModel> list = d.has(SCHEME) ? GSON.fromJson(d.get(SCHEME), new TypeToken<List<DefenseModel>>() {}.getType()) : null;
            if (list == null) list = new ArrayList<>();
            edit.accept(list);
            set(uid, cb, SCHEME, list);
        }, cb::onError, SCHEME);
    }

    public void switchCameraPirDefenseEnable(String host, String uid, boolean pirInterval, boolean on, int id, IResultCallback cb) {
        editScheme(uid, cb, l -> l.forEach(m -> { if (m.getId() == id) m.setEnable(bit(on)); }));
    }

    public void addCameraPirDefense(String host, String uid, boolean pirInterval, DefenseModel model, IResultCallback cb) {
        editScheme(uid, cb, l -> {
            int id = 0;
            for (DefenseModel m : l) id = Math.max(id, m.getId());
            l.add(new DefenseModel(id + 1, model.getEnable(), model.getWeek(), model.getTime_start(), model.getTime_end()));
        });
    }

    public void editCameraPirDefense(String host, String uid, boolean pirInterval, DefenseModel model, IResultCallback cb) {
        editScheme(uid, cb, l -> l.replaceAll(m -> m.getId() == model.getId() ? model : m));
    }

    public void delCameraPirDefense(String host, String uid, boolean pirInterval, int id, IResultCallback cb) {
        editScheme(uid, cb, l -> l.removeIf(m -> m.getId() == id));
    }

    // ---- commands and lists the cloud stand-in keeps per camera

    public void wakeupBell(String host, String uid, IResultCallback cb) { call(D + "wakeupBell", args("uid", uid), cb); }

    public void keepAliveLowDevice(String host, String uid, IResultCallback cb) { call(D + "wakeupBell", args("uid", uid), cb); }

    public void rebootDevice(String host, String uid, IResultCallback cb) { call(D + "rebootDevice", args("uid", uid), cb); }

    public void setCameraSdFormat(String host, String uid, IResultCallback cb) { call(D + "setCameraSdFormat", args("uid", uid), cb); }

    public void getBcImageList(IDeviceScreenBackgroundCallback cb) {
        call(D + "getBcImageList", args("uid", model.getUid()), GetDeviceScreenBackgroundRes.DeviceScreenImageList.class, cb::onSuccess, cb::onError);
    }

    public void getTheCallList(String uid, String keypad, IDeviceCallSettingCallback cb) {
        call(D + "getTheCallList", args("uid", uid, "keypad", keypad), GetDeviceCallSettingListRes.DeviceCallSettingList.class, cb::onSuccess, cb::onError);
    }

    public void setTheCallList(String uid, ArrayList<CallSettingReq> list, IResultCallback cb) {
        JsonArray a = GSON.toJsonTree(list).getAsJsonArray();
        JsonElement keypad = a.size() > 0 ? a.get(0).getAsJsonObject().get("keypad") : null;
        call(D + "setTheCallList", args("uid", uid, "keypad", keypad == null ? null : keypad.getAsString(), "list", list), cb);
    }

    public void getDevicePresetList(IDevicePresetListCallback cb) {
        call(D + "getDevicePresetList", args("uid", model.getUid()), GetPresetPointListRes.PresetPointInfo.class, cb::onSuccess, cb::onError);
    }

    public void saveDevicePreset(ScaleTextureView view, int presetIndex, String name, String picPath, IResultCallback cb) {
        try {
            writeJpeg(picPath);
        } catch (IOException e) {
            onMain(() -> cb.onError(-1, e.getMessage()));
            return;
        }
        call(D + "saveDevicePreset", args("uid", model.getUid(), "presetIndex", presetIndex, "name", name, "picPath", picPath), cb);
    }

    public void updateDevicePresetName(int presetIndex, String name, IResultCallback cb) {
        call(D + "updateDevicePresetName", args("uid", model.getUid(), "presetIndex", presetIndex, "name", name), cb);
    }

    public void deleteDevicePreset(int presetIndex, IResultCallback cb) { call(D + "deleteDevicePreset", args("uid", model.getUid(), "presetIndex", presetIndex), cb); }

    public void preGo(int presetIndex, IResultCallback cb) { call(D + "preGo", args("uid", model.getUid(), "presetIndex", presetIndex), cb); }

    public void callDevice(String uid, String phone, IResultCallback cb) { call(D + "callDevice", args("uid", uid, "phone", phone), cb); }

    public void answerVideoCall(String uid, String phone, int value, IResultCallback cb) {
        call(D + "answerVideoCall", args("uid", uid, "phone", phone, "value", value), cb);
    }

    // ---- live view: the camera must be online; the picture is the surfaces' plain colour

    public void startRealPlay(boolean highQuality, ScaleTextureView main, ScaleTextureView sub1, ScaleTextureView sub2, IIntCallback cb) {
        get(model.getUid(), d -> {
            if (num(d, "ddns_status") != 1) {
                cb.onError(-1, "device offline");
            } else {
                // No video is drawn on the given surfaces in this stub, unlike the library's live
                // stream, and highQuality is ignored.
                mediaFetch.status = 2;
                // The stream comes up (1), then its first picture is shown (20): the live view
                // waits for the one, the four-camera view for the other.
                cb.onSuccess(1);
                cb.onSuccess(20);
            }
        }, cb::onError, "ddns_status");
    }

    public void stopRealPlay(IResultCallback cb) {
        if (vodPath == null) mediaFetch.status = 0;
        onMain(cb::onSuccess);
    }

    public MediaFetch getMediaFetch() { return mediaFetch; }

    /**
     * Audio and talk only report success here, so no sound is played or sent as it would be with
     * the library, and gain is ignored.
     */
    public void startAudio(float gain, IResultCallback cb) { onMain(cb::onSuccess); }

    public void endAudio(IResultCallback cb) { onMain(cb::onSuccess); }

    public void startTalk(boolean b1, float gain, boolean b2, IResultCallback cb) { onMain(cb::onSuccess); }

    public void endTalk(IResultCallback cb) { onMain(cb::onSuccess); }

    public void startReverseVideo(int channel, int width, int height, int fps, int bitrate, IResultCallback cb) { onMain(cb::onSuccess); }

    /**
     * The frames are dropped in this stub, while the library sends them to the camera;
     * endReverseVideo below likewise does nothing.
     */
    public void sendReverseVideoData(byte[] data, int type, long pts) {
    }

    public void endReverseVideo() {
    }

    /**
     * Writes a 64x36 JPEG of one flat colour in this stub, not a frame from the camera as the
     * library does, and highQuality is ignored.
     */
    public void snap(boolean highQuality, String path, IResultCallback cb) {
        try {
            writeJpeg(path);
            onMain(cb::onSuccess);
        } catch (IOException e) {
            onMain(() -> cb.onError(-1, e.getMessage()));
        }
    }

    public void startRecord(boolean highQuality, String path, IResultCallback cb) {
        recordPath = path;
        onMain(cb::onSuccess);
    }

    /**
     * Writes only an 8-byte MP4 header at the path in this stub, not the recorded video the
     * library saves.
     */
    public void stopRecord(IResultCallback cb) {
        String path = recordPath;
        recordPath = null;
        try {
            if (path == null) throw new IOException("not recording");
            writeBytes(path, new byte[]{0, 0, 0, 8, 'f', 't', 'y', 'p'});
            onMain(cb::onSuccess);
        } catch (IOException e) {
            onMain(() -> cb.onError(-1, e.getMessage()));
        }
    }

    private static void writeBytes(String path, byte[] bytes) throws IOException {
        File f = new File(path);
        if (f.getParentFile() != null) f.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(f)) {
            o.write(bytes);
        }
    }

    private static void writeJpeg(String path) throws IOException {
        File f = new File(path);
        if (f.getParentFile() != null) f.getParentFile().mkdirs();
        Bitmap b = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.rgb(32, 36, 44));
        try (FileOutputStream o = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 80, o);
        }
    }

    // ---- SD card: records come from the cloud stand-in, playback is a clock over the record's length

    private static long seconds(String stamp) {
        try {
            return new SimpleDateFormat("yyyyMMddHHmmss").parse(stamp).getTime() / 1000;
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException(stamp);
        }
    }

    /** A record's path is <name>_<startSec>_<endSec>.mp4. */
    private static long[] span(String path) {
        String[] a = path.split("_");
        return new long[]{Long.parseLong(a[1]), Long.parseLong(a[2].substring(0, a[2].indexOf('.')))};
    }

    private void sdRecords(String uid, long begin, long end, Answer<ArrayList<Record>> ok, Failure err) {
        call(D + "vodSearch", args("uid", uid, "begin", begin, "end", end), new TypeToken<ArrayList<Record>>() {}.getType(), ok, err);
    }

    public void vodSearch(String begin, String end, long face, IVodRecordListCallback cb) {
        int id = ++searchId;
        sdRecords(model.getUid(), seconds(begin), seconds(end), l -> {
            if (id == searchId) cb.onSuccessWidthFace(GSON.fromJson(wrap("recFileList", GSON.toJsonTree(l)), SdRecordInfo.class));
        }, cb::onError);
    }

    public void vodSearch(String begin, String end, IVodRecordListCallback cb) {
        int id = ++searchId;
        sdRecords(model.getUid(), seconds(begin), seconds(end), l -> {
            if (id == searchId) cb.onSuccess(l);
        }, cb::onError);
    }

    public void stopVodSearch() { searchId++; }

    public void checkTheVideoByMonth(String host, String uid, String month, IIntArrayListCallback cb) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(Integer.parseInt(month.substring(0, 4)), Integer.parseInt(month.substring(4, 6)) - 1, 1);
        long begin = c.getTimeInMillis() / 1000;
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        c.add(Calendar.MONTH, 1);
        long end = c.getTimeInMillis() / 1000 - 1;
        sdRecords(uid, begin, end, l -> {
            ArrayList<Integer> flags = new ArrayList<>(Collections.nCopies(days, 0));
            for (Record r : l) {
                for (long t : span(r.path)) {
                    c.setTimeInMillis(Math.max(begin, Math.min(end, t)) * 1000);
                    flags.set(c.get(Calendar.DAY_OF_MONTH) - 1, 1);
                }
            }
            cb.onSuccess(flags);
        }, cb::onError);
    }

    public void startKeepAlive(int seconds) {
    }

    public void endKeepAlive() {
    }

    private long vodNow() { return vodPosMs + (vodAnchor < 0 ? 0 : (long) ((SystemClock.uptimeMillis() - vodAnchor) * vodSpeed)); }

    public void vodStartPlayRecord(String path, ScaleTextureView main, ScaleTextureView sub1, ScaleTextureView sub2, IResultCallback cb) {
        long[] t = span(path);
        vodPath = path;
        vodTotal = (int) (t[1] - t[0]);
        vodPosMs = 0;
        vodAnchor = SystemClock.uptimeMillis();
        mediaFetch.status = 2;
        onMain(cb::onSuccess);
    }

    public int vodGetRecordTotalTime() { return vodPath == null ? 0 : vodTotal; }

    public int vodGetCurrentTimestamp() { return vodPath == null ? 0 : (int) Math.min(vodTotal, vodNow() / 1000); }

    public void vodSeekPlayRecord(double percent, IResultCallback cb) {
        if (vodPath == null) {
            onMain(() -> cb.onError(-1, "no record playing"));
            return;
        }
        vodPosMs = (long) (vodTotal * 10 * percent);
        if (vodAnchor >= 0) vodAnchor = SystemClock.uptimeMillis();
        onMain(cb::onSuccess);
    }

    public void vodPauseResumePlayRecord(int pause, IResultCallback cb) {
        if (pause == 1 && vodAnchor >= 0) {
            vodPosMs = vodNow();
            vodAnchor = -1;
        } else if (pause == 0 && vodAnchor < 0) {
            vodAnchor = SystemClock.uptimeMillis();
        }
        onMain(cb::onSuccess);
    }

    public void setRecordePlaybackSpeed(String host, String uid, String speed, IResultCallback cb) {
        vodPosMs = vodNow();
        if (vodAnchor >= 0) vodAnchor = SystemClock.uptimeMillis();
        vodSpeed = Float.parseFloat(speed);
        onMain(cb::onSuccess);
    }

    public void vodStopPlayRecord(IResultCallback cb) {
        vodPath = null;
        vodAnchor = -1;
        mediaFetch.status = 0;
        onMain(cb::onSuccess);
    }

    /** (startSec, endSec): a placeholder clip, written when the card holds a record in that range. */
    public void vodStartDownload(int start, int end, int type, String path, IVodDownloadCallback cb) {
        sdRecords(model.getUid(), start, end, l -> {
            try {
                if (l.isEmpty()) throw new IOException("no record in range");
                // An 8-byte placeholder is written here and progress jumps straight to 100, where
                // the library writes the recorded clip; type is ignored.
                writeBytes(path, new byte[]{0, 0, 0, 8, 'f', 't', 'y', 'p'});
                cb.onVODDownloadProgress(100);
                cb.onVODDownloadComplete(path);
            } catch (IOException e) {
                cb.onError(-1, e.getMessage());
            }
        }, cb::onError);
    }

    public void vodStopDownload(IResultCallback cb) { onMain(cb::onSuccess); }
}

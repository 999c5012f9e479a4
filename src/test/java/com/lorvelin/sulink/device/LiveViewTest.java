/*
 * Drives one camera's live view against CloudServer. open signs in, binds any extra cameras and
 * taps one on the home list; each test then works the screen through its binding b and checks both
 * widgets and the parameters CloudServer records for the camera. Time limits and recordings are
 * reached by moving the main looper's clock with later. Dialogs, popups and the More drawer are
 * worked through tapTop, which FourDevicesTest also uses, together with later and slide. gallery
 * and web read what Robolectric recorded of MediaStore inserts and started activities.
 */
package com.lorvelin.sulink.device;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.callback.IBindDeviceCallback;
import com.aidriving.library_core.platform.bean.response.BindDeviceRes;
import com.lorvelin.sulink.AppTestBase;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.act_main;
import com.lorvelin.sulink.activity.device.act_device_detail;
import com.lorvelin.sulink.customView.View_SlideVerify;
import com.lorvelin.sulink.databinding.ActDeviceDetailBinding;
import com.lorvelin.sulink.entity.eventBusEntity;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cloudstub.CloudServer;

/** The live view of one camera (act_device_detail), reached from the home list. */
public class LiveViewTest extends AppTestBase {
    /**
     * uid of the account's own "Living room" camera; the CloudServer.param checks read its values
     * under it.
     */
    static final String CAM = "SLKC20000000001";
    act_main main;
    act_device_detail live;
    ActDeviceDetailBinding b;

    /** Signs in as the demo owner, binds the extra cameras as the add flow does, and taps the named camera on the home list. */
    void open(String name, String... extra) {
        main = signIn("demo@cloudstub.test", "demo1234");
        for (String uid : extra) {
            AtomicBoolean ok = new AtomicBoolean();
            ZtAppSdk.getInstance().getDeviceManagerManager().bindDevice(uid, new IBindDeviceCallback() {
                public void onSuccess(BindDeviceRes.DeviceBindInfo info) { ok.set(true); }
                public void onError(int code, String msg) { throw new AssertionError(msg); }
            });
            waitUntil("bound " + uid, ok::get);
        }
        // Posted once after all binds so the home list can show the new cameras; when there are no
        // extras, the account's own cameras are already listed.
        if (extra.length > 0) EventBus.getDefault().post(new eventBusEntity(10, "10event_addDevSucc", "", ""));
        waitUntil("home list", () -> homeListShows(main, name));
        tap(name);
        waitUntil("live view", () -> shadowOf(main).peekNextStartedActivity() != null);
        live = next(main, act_device_detail.class);
        b = binding(live);
    }

    /**
     * Playback is read from the player view's selected state, which the time-limit test also sees
     * cleared once the stream stops.
     */
    void playing() {
        waitUntil("playing", () -> b.playerMain.isSelected());
    }

    /** A battery camera's live view: the camera asleep is woken (by the home list or the live view) and plays. */
    void wokenAndPlaying() {
        waitUntil("woken and playing", () -> b.playerMain.isSelected() && b.llOffline.getVisibility() == View.GONE);
    }

    /** Opens the "More" drawer and taps one of its items. */
    void more(String item) {
        b.tvDrawer.performClick();
        idle();
        tapTop(item);
    }

    /** A tap on the text in the topmost window that shows it (dialogs and popups over the screens below). */
    static void tapTop(String text) {
        // Windows are scanned from the end of roots(), so a dialog's text wins over the same text
        // on the screen below, and the first shown match is used. From the label the search climbs
        // to the nearest ancestor with a click listener, because labels inside rows need not be
        // clickable themselves. If no ancestor has one, it clicks the outermost view reached.
        java.util.List<View> rs = roots();
        for (int i = rs.size() - 1; i >= 0; i--)
            for (View v : allViews(rs.get(i)))
                if (v instanceof android.widget.TextView && v.isShown() && text.equals(((android.widget.TextView) v).getText().toString())) {
                    while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
                    v.performClick();
                    idle();
                    return;
                }
        throw new AssertionError("nothing on top shows " + text + ": " + visibleTexts());
    }

    /**
     * Runs every task posted on the main looper for the given span of fake time, so timers fire
     * with no real wait.
     */
    static void later(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void watchLiveUntilTimeLimitThenSlideToContinue() {
        open("Living room");
        playing();
        assertFalse("offline", b.tvOffline.isShown());
        assertFalse("hangup", b.tvHangup.isShown());
        assertFalse("time", b.tvTime.isShown());
        assertEquals("Living room", b.devicedetailTop.tvTitle.getText().toString());
        // 301 s of fake time is past the viewing limit (the switch test sees the banner at 299 s),
        // so the banner is up and the player is deselected.
        later(301);
        assertEquals(View.VISIBLE, b.tvRealplayTimeOver.getVisibility());
        assertFalse(b.playerMain.isSelected());
        b.tvRealplayTimeOver.performClick();
        idle();
        View_SlideVerify slider = (View_SlideVerify) onScreen(R.id.view_slider);
        slide(slider);
        playing();
        assertEquals(View.GONE, b.tvRealplayTimeOver.getVisibility());
    }

    static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
        idle();
    }

    /**
     * Drags along the vertical middle from x = 5 to the view's full width, as a down, one move and
     * an up 100 ms apart in event time, which carries the slide verifier's thumb to the far end.
     */
    static void slide(View v) {
        long t = SystemClock.uptimeMillis();
        float y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, v.getWidth(), y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, v.getWidth(), y, 0));
        idle();
    }

    @Test
    public void sleepingBatteryCameraIsWokenAndPlays() {
        // The battery camera's uid is also the name looked up on the home list; after it wakes,
        // its device record on CloudServer must hold ddnsStatus "1".
        open("SLKC09000000002", "SLKC09000000002");
        wokenAndPlaying();
        assertEquals("1", com.google.gson.JsonParser.parseString(CloudServer.deviceJson("SLKC09000000002")).getAsJsonObject().get("ddnsStatus").getAsString());
        assertEquals(View.GONE, b.llOffline.getVisibility());
    }

    @Test
    public void privacyModeShowsOverlayAndTapLeavesIt() {
        open("Living room");
        playing();
        more("Privacy mode");
        // dev_dormancy goes to "1" when privacy mode is turned on and back to "0" after "Wake up".
        waitUntil("privacy on", () -> "1".equals(CloudServer.param(CAM, "dev_dormancy")));
        waitUntil("overlay", () -> b.tvOffline.isShown() && "Privacy mode is on".equals(b.tvOffline.getText().toString()));
        tapTop("Wake up");
        waitUntil("privacy off", () -> "0".equals(CloudServer.param(CAM, "dev_dormancy")));
        waitUntil("playing again", () -> !b.tvOffline.isShown() && b.playerMain.isSelected());
    }

    @Test
    public void switchToAnotherCamera() {
        open("W50-0005", "SLKW50000000005");
        playing();
        b.tvChangeDevice.performClick();
        idle();
        tapTop("Living room");
        waitUntil("other camera", () -> CAM.equals(b.devicedetailTop.tvUid.getText().toString()) && b.playerMain.isSelected()
                && b.pbLoading.getVisibility() == View.GONE);
        // the new stream gets the whole viewing time (a tick a second, the last at 299 s)
        later(298);
        assertTrue(b.playerMain.isSelected());
        assertEquals(View.GONE, b.tvRealplayTimeOver.getVisibility());
        // The count starts from when the new camera settled, not from when the first stream began.
        later(1);
        assertEquals(View.VISIBLE, b.tvRealplayTimeOver.getVisibility());
    }

    @Test
    public void joystickPresetsAndZoom() {
        open("Living room");
        playing();
        // A press at 20% of the joystick's width on its vertical middle, left of centre; the test
        // expects ptz_direction to become "2".
        touch(b.vJoystick, MotionEvent.ACTION_DOWN, b.vJoystick.getWidth() * 0.2f, b.vJoystick.getHeight() / 2f);
        waitUntil("pan left", () -> "2".equals(CloudServer.param(CAM, "ptz_direction")));
        more("Presets");
        // This opens the naming dialog as the last root, and its first EditText takes "Door"
        // before OK.
        tapTop("Position 1");
        ((EditText) allViews(roots().get(roots().size() - 1)).stream().filter(v -> v instanceof EditText).findFirst().get()).setText("Door");
        tapTop("OK");
        waitUntil("preset saved", () -> CloudServer.deviceJson(CAM).contains("Door") && shows("Door"));
        tapTop("Door");
        waitUntil("went to preset", () -> "1".equals(CloudServer.param(CAM, "ptz_preset")));
        more("Presets");
        onScreen(R.id.iv_preset_delete).performClick();
        idle();
        tapTop("OK");
        // After the delete, the name leaves the device record and the row falls back to its
        // "Position 1" label.
        waitUntil("preset deleted", () -> !CloudServer.deviceJson(CAM).contains("Door") && shows("Position 1"));
        // A down and an up at one point make a tap on the picture; the plus button then moves the
        // zoom dot indicator to index 2.
        touch(b.playerMain, MotionEvent.ACTION_DOWN, 10, 10);
        touch(b.playerMain, MotionEvent.ACTION_UP, 10, 10);
        assertTrue("a tap on the picture shows the zoom buttons", b.ivScalePlusMain.isShown());
        b.ivScalePlusMain.performClick();
        idle();
        assertEquals(2, (int) b.vDotindicatorMain.getDotSelectIndex());
    }

    /** The files the app put in the phone's gallery: names of the given MIME type inserted into MediaStore. */
    static java.util.List<String> gallery(String mime) {
        // Reads every insert Robolectric logged on the app's ContentResolver since the test began,
        // keeps those whose mime_type column equals mime, and returns their _display_name values,
        // so the sizes checked are totals for the whole test.
        java.util.List<String> names = new java.util.ArrayList<>();
        for (org.robolectric.shadows.ShadowContentResolver.InsertStatement st : shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements())
            if (mime.equals(st.getContentValues().getAsString("mime_type"))) names.add(st.getContentValues().getAsString("_display_name"));
        return names;
    }

    @Test
    public void snapshotAndRecordingAreSaved() {
        open("Living room");
        playing();
        more("Snapshot");
        waitUntil("snapshot toast", () -> "Saved to the gallery".equals(shownToast()));
        // 7 s of fake recording time is above the five-second floor that the next test checks, so
        // stopping saves exactly one MP4.
        assertEquals(1, gallery("image/jpeg").size());
        more("Record");
        waitUntil("recording", () -> b.llRecordingTime.getVisibility() == View.VISIBLE);
        later(7);
        more("Stop recording");
        waitUntil("recording saved", () -> gallery("video/mp4").size() == 1 && b.llRecordingTime.getVisibility() == View.GONE);
        assertEquals("Saved to the gallery", shownToast());
    }

    @Test
    public void recordingOfFiveSecondsOrLessIsDropped() {
        open("Living room");
        playing();
        more("Record");
        waitUntil("recording", () -> b.llRecordingTime.getVisibility() == View.VISIBLE);
        // Stopped with no fake time passed, so the recording is under the floor: a toast appears
        // and no MP4 is inserted.
        more("Stop recording");
        waitUntil("too short", () -> "Recording too short, it was not saved".equals(shownToast()));
        assertTrue(gallery("video/mp4").isEmpty());
    }

    @Test
    public void listenTalkAndStreamQuality() {
        // Granted before opening so the talk button can start a call, since no permission prompt
        // can be answered here.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        open("Living room");
        playing();
        b.tvAudio.performClick();
        waitUntil("sound on", () -> b.tvAudio.isSelected());
        b.tvVedioCall.performClick();
        waitUntil("talking", () -> "Talking".equals(b.tvVedioCall.getText().toString()) && b.llHangup.getVisibility() == View.VISIBLE);
        // While talking, a change of quality is refused and the label stays "Ultra HD"; after the
        // hang-up the same tap gives "HD" and change_resolution "1".
        b.tvDefinition.performClick();
        idle();
        assertEquals("Please end the call first", shownToast());
        b.llHangup.performClick();
        waitUntil("talk ended", () -> "Call".equals(b.tvVedioCall.getText().toString()) && b.llHangup.getVisibility() == View.GONE);
        assertEquals("Ultra HD", b.tvDefinition.getText().toString());
        b.tvDefinition.performClick();
        waitUntil("HD", () -> "HD".equals(b.tvDefinition.getText().toString()) && b.playerMain.isSelected());
        assertEquals("1", CloudServer.param(CAM, "change_resolution"));
    }

    @Test
    public void videoCallEntryOpensCallScreenForCameraWithScreen() {
        open("D10-0003", "SLKD10000000003");
        playing();
        b.tvVedioCall.performClick();
        idle();
        tapTop("Video call");
        next(live, com.lorvelin.sulink.activity.device.act_device_call.class);
    }

    /** The drawer item's label is drawn in the main colour while its toggle is on. */
    boolean lit(String label) {
        // Compares the label's current text colour with maincolor resolved from the live activity;
        // colour is the only sign of a toggle's state read here.
        return ((android.widget.TextView) viewWithText(label)).getCurrentTextColor() == live.getColor(R.color.maincolor);
    }

    @Test
    public void togglesAndVolumeReachTheCameraAndReadBackOnNextOpen() {
        open("Living room");
        playing();
        // Each pair is a drawer label and the parameter it flips; all values are read first so
        // each one can be checked against its opposite.
        String[][] toggles = {{"Siren", "siren"}, {"White light", "white_light"}, {"Flip image", "video_flip"},
                {"Motion alarm", "motion_detect"}, {"Person alarm", "person_detect"}, {"Indicator light", "dev_indicator"}};
        java.util.Map<String, String> before = new java.util.HashMap<>();
        for (String[] t : toggles) before.put(t[1], CloudServer.param(CAM, t[1]));
        for (String[] t : toggles) {
            more(t[0]);
            // A value that was not "1" before, including a missing one, must become "1", and "1"
            // must become "0".
            String want = "1".equals(before.get(t[1])) ? "0" : "1";
            waitUntil(t[0], () -> want.equals(CloudServer.param(CAM, t[1])));
        }
        more("Volume");
        SeekBar speaker = (SeekBar) onScreen(R.id.sld_set_value1);
        // setProgress alone only reports a change of progress, so onStopTrackingTouch is called by
        // hand as a lifted finger would. The speaker bar at 79 is expected as 80 (shown as
        // "Speaker:80%"), and the mic bar at 6 stays 6.
        speaker.setProgress(79);
        shadowOf(speaker).getOnSeekBarChangeListener().onStopTrackingTouch(speaker);
        waitUntil("speaker volume", () -> "80".equals(CloudServer.param(CAM, "dev_volume")));
        SeekBar mic = (SeekBar) onScreen(R.id.sld_set_value2);
        mic.setProgress(6);
        shadowOf(mic).getOnSeekBarChangeListener().onStopTrackingTouch(mic);
        waitUntil("mic volume", () -> "6".equals(CloudServer.param(CAM, "mic_volume")));
        // Finishing and tapping the camera again gives a fresh live view, whose drawer must read
        // the values back from the camera.
        live.finish();
        idle();
        tap("Living room");
        waitUntil("live view again", () -> shadowOf(main).peekNextStartedActivity() != null);
        live = next(main, act_device_detail.class);
        b = binding(live);
        playing();
        b.tvDrawer.performClick();
        idle();
        for (String[] t : toggles) assertEquals(t[0], !"1".equals(before.get(t[1])), lit(t[0]));
        tapTop("Volume");
        assertTrue(shows("Speaker:80%"));
        assertTrue(shows("Microphone:6"));
    }

    /** The web page the app opened last: its type and source id extras and the uid or link it carries. */
    String web(android.app.Activity from) {
        // getNextStartedActivity removes the intent it returns, so successive calls see successive
        // pages; a missing int extra reads as 0 and a missing string as "null".
        android.content.Intent in = shadowOf(from).getNextStartedActivity();
        assertEquals(com.lorvelin.sulink.activity.my.act_webcloud.class.getName(), in.getComponent().getClassName());
        return in.getIntExtra("type", 0) + "," + in.getIntExtra("sourceid", 0) + "," + in.getStringExtra("curdeviceuid");
    }

    @Test
    public void unpaidCameraShowsServiceStatusAndGetsTheBuyPages() {
        open("Living room");
        playing();
        assertEquals(View.VISIBLE, b.llDeviceStatus.getVisibility());
        assertEquals("No cloud plan", b.tvCloudStatusTip.getText().toString());
        b.llCloudStatus.performClick();
        // Each entry must open act_webcloud with its own type and sourceid pair and the camera's
        // uid; the unpaid cloud-playback button also shows a toast.
        assertEquals("1,30," + CAM, web(live));
        b.llAiStatus.performClick();
        assertEquals("4,31," + CAM, web(live));
        b.tvDeviceCloud.performClick();
        idle();
        assertEquals("1,19," + CAM, web(live));
        assertEquals("Cloud storage is not activated for this device", shownToast());
    }

    @Test
    public void cardRunningOutShowsTipAndRechargeDialog() {
        // The data plan of the G40 camera is close to its end, so the dialog comes up with no tap;
        // the recharge page's address travels in the uid extra.
        open("G40-0004", "SLKG40000000004");
        waitUntil("card dialog", () -> shows("The data plan ends in 5 days."));
        assertEquals(View.VISIBLE, b.ll4gStatus.getVisibility());
        assertEquals("Data plan ends soon", b.tv4gStatusTip.getText().toString());
        onScreen(R.id.btn_charge).performClick();
        idle();
        assertTrue(web(live).matches("3,0,http://.*/h5/recharge\\?iccid=8986000000000000004"));
    }

    @Test
    public void opensSettingsMessagesSdAndPaidCloudPlayback() {
        // With a plan granted, cloud playback opens act_cloud_vedio instead of the buy page that
        // the unpaid test sees.
        CloudServer.grantCloudPlan(CAM);
        open("Living room");
        playing();
        b.tvDeviceMessage.performClick();
        next(live, com.lorvelin.sulink.activity.act_device_message.class);
        b.tvTfVedio.performClick();
        next(live, com.lorvelin.sulink.activity.device.act_tf_vedio.class);
        b.tvDeviceCloud.performClick();
        next(live, com.lorvelin.sulink.activity.device.act_cloud_vedio.class);
        // The rename is made two screens deep in settings, yet it must show on the live view title
        // that is still open and reach the device record as a JSON string.
        b.devicedetailTop.imgRight.performClick();
        android.app.Activity settings = next(live, com.lorvelin.sulink.activity.setting.act_device_setting.class);
        ((com.lorvelin.sulink.databinding.ActDeviceSettingBinding) binding(settings)).llInfo.performClick();
        android.app.Activity info = next(settings, com.lorvelin.sulink.activity.setting.act_device_setting_info.class);
        ((com.lorvelin.sulink.databinding.ActDeviceSettingInfoBinding) binding(info)).llDeviceName.performClick();
        idle();
        ((EditText) allViews(roots().get(roots().size() - 1)).stream().filter(v -> v instanceof EditText).findFirst().get()).setText("Hall");
        tapTop("OK");
        waitUntil("renamed on live view", () -> "Hall".equals(b.devicedetailTop.tvTitle.getText().toString()));
        assertTrue(CloudServer.deviceJson(CAM).contains("\"Hall\""));
    }

    @Test
    public void batteryReportArrivesOverMqtt() {
        open("C09-0002", "SLKC09000000002");
        wokenAndPlaying();
        // The poll count lives in an array because the lambda cannot assign a local; the report
        // goes out on polls 0, 25, 50 and so on until the bar shows 15.
        int[] tries = {0};
        // The camera reports again every half second until the app's MQTT subscription has it.
        waitUntil("battery shown", () -> {
            if (tries[0]++ % 25 == 0) CloudServer.reportBattery("SLKC09000000002", 15, true);
            return b.vBattery.getProgress() == 15;
        });
    }

    @Test
    public void offlineCameraShowsOverlayAndUnsupportedItemsAreRefused() {
        // Set offline before opening, so the live view starts on the overlay with its button
        // hidden; "Screen off" is then refused, and screen_status must still read "1".
        CloudServer.setOnline(CAM, false);
        open("Living room");
        waitUntil("offline overlay", () -> b.llOffline.getVisibility() == View.VISIBLE && b.tvOffline.getText().toString().startsWith("Device offline"));
        assertEquals(View.GONE, b.btnOffline.getVisibility());
        assertFalse(b.playerMain.isSelected());
        more("Screen off");
        waitUntil("refused", () -> "This cannot be done right now".equals(shownToast()));
        assertEquals("1", CloudServer.param(CAM, "screen_status"));
    }
}

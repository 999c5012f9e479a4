/*
 * Drives the four-camera grid and its layout editor end to end against CloudServer. openFour signs
 * in, binds a second camera through the SDK and opens the grid; reopen is the part repeated to
 * reach the grid again after it is destroyed, and it reassigns four and b each time. The tests
 * decide a slot is playing through streaming and bothPlaying, and move the main looper's clock
 * with LiveViewTest.later to reach the viewing limits.
 */
package com.lorvelin.sulink.device;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.callback.IBindDeviceCallback;
import com.aidriving.library_core.platform.bean.response.BindDeviceRes;
import com.aidriving.library_core.platform.bean.response.GetDeviceListRes;
import com.lorvelin.sulink.AppTestBase;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.act_main;
import com.lorvelin.sulink.activity.device.act_device_detail;
import com.lorvelin.sulink.activity.device.act_four_devices;
import com.lorvelin.sulink.activity.device.act_four_devices_edit;
import com.lorvelin.sulink.databinding.ActFourDevicesBinding;
import com.lorvelin.sulink.databinding.ActFourDevicesEditBinding;
import com.lorvelin.sulink.entity.eventBusEntity;

import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import cloudstub.CloudServer;

/** Four cameras at once (act_four_devices) and its layout editor, reached from the home list's menu. */
public class FourDevicesTest extends AppTestBase {
    /**
     * CAM is the account's own "Living room" camera and fills slot 1; W50 is bound in openFour and
     * fills slot 2, which leaves slots 3 and 4 empty.
     */
    static final String CAM = "SLKC20000000001", W50 = "SLKW50000000005";
    act_main main;
    act_four_devices four;
    ActFourDevicesBinding b;

    /** Signs in as the demo owner with a second camera bound, and opens the four-screen view from the home menu. */
    void openFour() {
        main = signIn("demo@cloudstub.test", "demo1234");
        AtomicBoolean ok = new AtomicBoolean();
        ZtAppSdk.getInstance().getDeviceManagerManager().bindDevice(W50, new IBindDeviceCallback() {
            public void onSuccess(BindDeviceRes.DeviceBindInfo info) { ok.set(true); }
            public void onError(int code, String msg) { throw new AssertionError(msg); }
        });
        waitUntil("bound", ok::get);
        // Posted after the bind so the home list can pick up the new camera, which the next wait
        // checks by its name.
        EventBus.getDefault().post(new eventBusEntity(10, "10event_addDevSucc", "", ""));
        waitUntil("home list", () -> homeListShows(main, "W50-0005"));
        reopen();
    }

    /**
     * Opens the list-style menu and picks "Four screens", then points four and b at the newly
     * started grid, so it also works after the previous grid was torn down.
     */
    void reopen() {
        onScreen(R.id.tv_lsitstyle).performClick();
        idle();
        LiveViewTest.tapTop("Four screens");
        four = next(main, act_four_devices.class);
        b = binding(four);
    }

    /**
     * A bare CameraModel that carries only the uid is enough to reach that camera's media fetcher;
     * the result is true only when its status query returns 2.
     */
    static boolean streaming(String uid) {
        GetDeviceListRes.CameraModel m = new GetDeviceListRes.CameraModel();
        m.uid = uid;
        return ZtAppSdk.getInstance().getDeviceControlManager(m).getMediaFetch().QueryCameraStatus() == 2;
    }

    /**
     * A slot counts as playing only when its stream status is 2 and its loading spinner is gone,
     * for slot 1 (CAM) and slot 2 (W50) together.
     */
    void bothPlaying() {
        waitUntil("both slots playing", () -> streaming(CAM) && streaming(W50)
                && b.pbLoading1.getVisibility() == View.GONE && b.pbLoading2.getVisibility() == View.GONE);
    }

    @Test
    public void watchFourCamerasAndOpenOneFullScreen() {
        openFour();
        LiveViewTest.later(1);
        bothPlaying();
        assertEquals(View.VISIBLE, b.noDeviceTip3.getVisibility());
        // A tap on the grid reveals the per-slot controls, which both the name check and the
        // full-screen button below need.
        b.clRootView.performClick();
        idle();
        assertEquals("W50-0005", b.tvDeviceName2.getText().toString());
        b.ivFullscreenOff2.performClick();
        // Peeked rather than taken, so next can still pick up the same intent for the detail
        // screen.
        Intent in = shadowOf(four).peekNextStartedActivity();
        assertTrue(in.getBooleanExtra("fromFourDevicePager", false));
        act_device_detail live = next(four, act_device_detail.class);
        com.lorvelin.sulink.databinding.ActDeviceDetailBinding lb = binding(live);
        waitUntil("full screen playing", () -> lb.playerMain.isSelected());
        assertEquals(W50, lb.devicedetailTop.tvUid.getText().toString());
    }

    @Test
    public void withoutCloudPlanViewingStopsAfterThirtySeconds() {
        openFour();
        LiveViewTest.later(1);
        bothPlaying();
        // 31 s after both start, with no cloud plan, both streams stop and the grid closes itself.
        LiveViewTest.later(30);
        waitUntil("stopped", () -> !streaming(CAM) && !streaming(W50));
        assertTrue("no cloud plan: the screen closes (no ad for it)", four.isFinishing());
    }

    @Test
    public void withCloudPlanViewingLastsTheEyeTimeThenSlideToContinue() {
        CloudServer.grantCloudPlan(CAM);
        openFour();
        LiveViewTest.later(1);
        bothPlaying();
        // 61 s in, the streams still run; 240 s more brings the time-over banner with the stream
        // stopped, and a tap on it plus a slide on the verifier restarts both slots.
        LiveViewTest.later(60);
        assertTrue(streaming(CAM) && streaming(W50));
        LiveViewTest.later(240);
        waitUntil("time over", () -> b.tvRealplayTimeOver.getVisibility() == View.VISIBLE && !streaming(CAM));
        b.tvRealplayTimeOver.performClick();
        idle();
        LiveViewTest.slide(onScreen(R.id.view_slider));
        LiveViewTest.later(1);
        bothPlaying();
    }

    @Test
    public void editedLayoutIsAppliedAndKeptAcrossRestarts() {
        openFour();
        b.clRootView.performClick();
        idle();
        b.chooseDevice.performClick();
        idle();
        // The editor is started for a result, so it is built by hand from the recorded intent, and
        // its result is later handed back with receiveResult.
        org.robolectric.shadows.ShadowActivity.IntentForResult req = shadowOf(four).getNextStartedActivityForResult();
        ActivityController<act_four_devices_edit> ec = org.robolectric.Robolectric.buildActivity(act_four_devices_edit.class, req.intent).setup();
        act_four_devices_edit edit = ec.get();
        ActFourDevicesEditBinding eb = binding(edit);
        // Empties slot 1, then taps slot 3 and picks "Living room" from the list, which moves CAM
        // from slot 1 to slot 3.
        eb.ivRemovePlayMainPic1.performClick();
        eb.vContainerMainPic3.performClick();
        idle();
        LiveViewTest.tapTop("Living room");
        edit.finish();
        shadowOf(four).receiveResult(req.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        idle();
        LiveViewTest.later(1);
        waitUntil("slot 3 playing", () -> streaming(CAM) && b.pbLoading3.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, b.noDeviceTip1.getVisibility());
        // the controls come back with each slot named after the camera it plays
        b.clRootView.performClick();
        idle();
        assertTrue(b.tvDeviceName3.isShown());
        assertEquals("Living room", b.tvDeviceName3.getText().toString());
        four.finish();
        // Runs the finished grid through pause, stop and destroy, so the reopened grid has to
        // restore the edited layout by itself.
        for (ActivityController<?> c : started) if (c.get() == four) c.pause().stop().destroy();
        idle();
        reopen();
        assertEquals("Living room", b.tvDeviceName3.getText().toString());
        assertEquals("W50-0005", b.tvDeviceName2.getText().toString());
        assertEquals("", b.tvDeviceName1.getText().toString());
    }
}

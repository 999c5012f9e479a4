/*
 * Robolectric UI tests for the SD-card playback screen, act_tf_vedio, run against the cloud stub.
 * openSd reaches the screen the way a user would: the home list row, then live view, then the SD
 * button. It hands each launching activity to next() so the test gets the activity that was just
 * started. Each test then works through the screen's view binding. It waits for records to load or
 * for the player to report playing before it touches the timeline, day picker, player buttons or
 * download flow. The no-card test changes the camera's reported card state on the server after
 * sign-in and before the screen opens.
 */
package com.lorvelin.sulink.device;

import static com.lorvelin.sulink.device.CloudRecordingsTest.frame;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.lorvelin.sulink.AppTestBase;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.act_main;
import com.lorvelin.sulink.activity.device.act_device_detail;
import com.lorvelin.sulink.activity.device.act_sd_card_help;
import com.lorvelin.sulink.activity.device.act_tf_vedio;
import com.lorvelin.sulink.databinding.ActTfVedioBinding;


import org.junit.Test;


public class SdPlaybackTest extends AppTestBase {
    /**
     * Camera uid written into the setParams body of the no-card test, so the card state changes
     * for this camera only.
     */
    static final String UID = "SLKC20000000001";

    /** Home list → live view → the SD-card playback button. */
    private act_tf_vedio openSd() {
        return openSd(signIn("demo@cloudstub.test", "demo1234"));
    }

    /**
     * Takes an already signed-in act_main so a test can change server state between sign-in and
     * opening the screens. Each click is followed by idle() and then next() on the activity that
     * made the launch, so the screens chain in order.
     */
    private act_tf_vedio openSd(act_main main) {
        waitUntil("device list", () -> onScreen(R.id.item_devlist) != null);
        onScreen(R.id.item_devlist).performClick();
        idle();
        act_device_detail detail = next(main, act_device_detail.class);
        waitUntil("live view", () -> onScreen(R.id.tv_tf_vedio) != null);
        onScreen(R.id.tv_tf_vedio).performClick();
        idle();
        return next(detail, act_tf_vedio.class);
    }

    @Test
    public void dayOfSdRecordsPlaysOnTimelineWithControls() {
        act_tf_vedio sd = openSd();
        ActTfVedioBinding b = binding(sd);
        // The null check comes first because the item list is null until records arrive, and
        // isEmpty() on it would throw.
        waitUntil("records", () -> b.tbTimeline.getmTimeShaftItems() != null && !b.tbTimeline.getmTimeShaftItems().isEmpty());
        waitUntil("playing", () -> b.playerMain.isSelected());
        assertTrue(b.llHastf.isShown());
        // The stub's recordings for the selected day give exactly six timeline items.
        assertEquals(6, b.tbTimeline.getmTimeShaftItems().size());
        // One tap on the speed button moves its label from the starting speed to "2x".
        b.imgPlayerSpeed.performClick();
        idle();
        assertEquals("2x", b.imgPlayerSpeed.getText().toString());
        b.imgPlayerVoice.performClick();
        idle();
        // One tap on the voice button leaves it unselected.
        assertFalse(b.imgPlayerVoice.isSelected());
        b.imgPlayerPhoto.performClick();
        // The snapshot counts as saved only when the latest toast's text equals the
        // save_to_gallery string.
        waitUntil("snapshot saved", () -> sd.getString(R.string.save_to_gallery).equals(shownToast()));
        // The status button toggles: the first tap clears its selected state and the second tap
        // sets it again.
        b.imgPlayerStatus.performClick();
        idle();
        assertFalse(b.imgPlayerStatus.isSelected());
        b.imgPlayerStatus.performClick();
        idle();
        assertTrue(b.imgPlayerStatus.isSelected());
    }

    @Test
    public void dayPickerMarksDaysAndLoadsYesterday() {
        act_tf_vedio sd = openSd();
        ActTfVedioBinding b = binding(sd);
        // Calls frame() on every poll so the date list gets laid out.
        // findViewHolderForAdapterPosition stays null until the view holder exists.
        waitUntil("marked today", () -> {
            frame();
            return b.rvDate.findViewHolderForAdapterPosition(6) != null
                    && b.rvDate.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.v_reddot).getVisibility() == View.VISIBLE;
        });
        // The day at position 5 also has recordings and gets the red dot, while position 4 has
        // none and its dot is GONE.
        assertEquals(View.VISIBLE, b.rvDate.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.v_reddot).getVisibility());
        assertEquals(View.GONE, b.rvDate.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.v_reddot).getVisibility());
        waitUntil("today's records", () -> b.tbTimeline.getmTimeShaftItems() != null && b.tbTimeline.getmTimeShaftItems().size() == 6);
        // Tapping the date cell at position 5 swaps the timeline from six items to that day's
        // single record.
        b.rvDate.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.ll_selectdate).performClick();
        waitUntil("yesterday's record", () -> b.tbTimeline.getmTimeShaftItems() != null && b.tbTimeline.getmTimeShaftItems().size() == 1);
    }

    @Test
    public void downloadSegmentSavesToGallery() {
        act_tf_vedio sd = openSd();
        ActTfVedioBinding b = binding(sd);
        waitUntil("playing", () -> b.playerMain.isSelected());
        b.ivDownload.performClick();
        // Draws the timeline once onto an offscreen bitmap between the two download taps.
        // Math.max(1, …) keeps the bitmap at least 1×1, because Bitmap.createBitmap rejects a zero
        // width or height while the view is unmeasured.
        b.tbTimeline.draw(new Canvas(Bitmap.createBitmap(Math.max(1, b.tbTimeline.getWidth()), Math.max(1, b.tbTimeline.getHeight()), Bitmap.Config.ARGB_8888)));
        b.tvDownloadOk.performClick();
        waitUntil("saved", () -> sd.getString(R.string.save_to_gallery).equals(shownToast()));
    }

    @Test
    public void noCardShowsTipsAndHelpPage() throws Exception {
        act_main main = signIn("demo@cloudstub.test", "demo1234");
        // the camera reports its card gone (what a user can't do from the app)
        CloudRecordingsTest.post("/sdk/DeviceControlManager/setParams", "{\"uid\":\"" + UID + "\",\"params\":{\"sd_status\":0}}");
        act_tf_vedio sd = openSd(main);
        ActTfVedioBinding b = binding(sd);
        // Both conditions must hold: the tips are visible and the player area is hidden.
        waitUntil("no-card tips instead of the player", () -> b.llNotfTips.isShown() && !b.llHastf.isShown());
        b.ivNotfBtn.performClick();
        act_sd_card_help help = next(sd, act_sd_card_help.class);
        assertTrue(shows("No memory card found."));
        tap("Keep recordings in the cloud instead");
        // The link on the help page starts an activity whose sourceid extra must be 19. The
        // default of 0 makes a missing extra fail the assertion.
        Intent web = shadowOf(help).getNextStartedActivity();
        assertEquals(19, web.getIntExtra("sourceid", 0));
    }

    @Test
    public void draggingTheTimelineSeeksInTheRecord() {
        act_tf_vedio sd = openSd();
        ActTfVedioBinding b = binding(sd);
        waitUntil("playing", () -> b.playerMain.isSelected());
        // Gets the SDK control manager for the camera model that arrived in the "curdevicemodel"
        // extra, so the test can read the playback position directly.
        com.aidriving.library_core.manager.deviceControl.DeviceControlManager dcm = com.aidriving.library_core.ZtAppSdk.getInstance()
                .getDeviceControlManager((com.aidriving.library_core.platform.bean.response.GetDeviceListRes.CameraModel) sd.getIntent().getSerializableExtra("curdevicemodel"));
        // Playback position before the drag, used as the baseline for the final comparison.
        int before = dcm.vodGetCurrentTimestamp();
        long t = android.os.SystemClock.uptimeMillis();
        float y = b.tbTimeline.getHeight() / 2f, x = b.tbTimeline.getWidth() / 2f;
        // All events share the same down time t. The drag goes down at the centre, then five moves
        // each 4 px further left at 20 ms steps, then up 20 px left of the start at 900 ms.
        b.tbTimeline.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++)
            b.tbTimeline.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20, android.view.MotionEvent.ACTION_MOVE, x - i * 4, y, 0));
        b.tbTimeline.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 900, android.view.MotionEvent.ACTION_UP, x - 20, y, 0));
        Canvas canvas = new Canvas(Bitmap.createBitmap(b.tbTimeline.getWidth(), b.tbTimeline.getHeight(), Bitmap.Config.ARGB_8888));
        // Twenty rounds of frame() plus a draw let the timeline run its per-frame drawing after
        // the drag, before idle() flushes any posted work.
        for (int i = 0; i < 20; i++) {
            frame();
            b.tbTimeline.draw(canvas);
        }
        idle();
        // The drag must move playback forward by more than 30 timestamp units.
        assertTrue(dcm.vodGetCurrentTimestamp() > before + 30);
    }
}

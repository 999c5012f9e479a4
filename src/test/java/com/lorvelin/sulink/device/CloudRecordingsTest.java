/*
 * Checks one camera's cloud playback screen against the stub cloud: the buy panel when there is no
 * plan, a paid day's timeline, events, playlist and marked days, event seeking and controls,
 * deleting an event, downloading a clip, and the free trial's cut-off. Each test first grants a
 * plan or trial on the stub, then signs in and opens the screen from the home list through
 * openCloud, and waits for the event list before reading the view binding. playlist reads the file
 * the player was given, and post calls the stub directly with the signed-in token, so server state
 * can be checked outside the app.
 */
package com.lorvelin.sulink.device;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_player.NiceVideoPlayer;
import com.lorvelin.sulink.AppTestBase;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.act_main;
import com.lorvelin.sulink.activity.device.act_cloud_vedio;
import com.lorvelin.sulink.activity.my.act_webcloud;
import com.lorvelin.sulink.databinding.ActCloudVedioBinding;
import com.lorvelin.sulink.utils.Constant;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import cloudstub.CloudServer;

public class CloudRecordingsTest extends AppTestBase {
    /**
     * The camera every test opens; the plan, trial and records on the stub are set for this UID.
     */
    static final String UID = "SLKC20000000001";

    /** Home list → the camera's cloud playback button, as a signed-in user taps it. */
    private act_cloud_vedio openCloud() {
        return openCloud(signIn("demo@cloudstub.test", "demo1234"));
    }

    private act_cloud_vedio openCloud(act_main main) {
        // The home list loads after sign-in, so the test waits for the cloud button before
        // clicking it.
        waitUntil("device list", () -> onScreen(R.id.ll_cloud_vedio) != null);
        onScreen(R.id.ll_cloud_vedio).performClick();
        idle();
        return next(main, act_cloud_vedio.class);
    }

    /** Lets a frame pass, so lists lay out their new rows. */
    static void frame() {
        ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    private static String playlist(NiceVideoPlayer player) throws Exception {
        // The player's private url field holds a file path; the playlist text is that file's
        // content, read as UTF-8.
        Field f = NiceVideoPlayer.class.getDeclaredField("url");
        f.setAccessible(true);
        return new String(Files.readAllBytes(Paths.get((String) f.get(player))), StandardCharsets.UTF_8);
    }

    static String post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://" + System.getProperty("cloud.host", "127.0.0.1") + ":" + CloudServer.port() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("token", ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken());
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        // Returns the response body as text; on an error status, getInputStream throws an
        // IOException, which fails the test.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void unpaidCameraShowsBuyPanelAndItsLink() {
        act_cloud_vedio cloud = openCloud();
        ActCloudVedioBinding b = binding(cloud);
        assertTrue(b.llCloudadview.getRoot().isShown());
        assertEquals(View.INVISIBLE, b.ivDownload.getVisibility());
        assertTrue(shows(cloud.getString(R.string.str_back_ad0)));
        // A null item list counts as zero, so the check holds whether the timeline was never
        // filled or was filled empty.
        assertEquals(0, b.tbTimeline.getmTimeShaftItems() == null ? 0 : b.tbTimeline.getmTimeShaftItems().size());
        b.llCloudadview.getRoot().performClick();
        Intent web = shadowOf(cloud).getNextStartedActivity();
        assertEquals(act_webcloud.class.getName(), web.getComponent().getClassName());
        // The buy panel opens the plan page with sourceid 17 and the camera's UID.
        assertEquals(17, web.getIntExtra("sourceid", 0));
        assertEquals(UID, web.getStringExtra("curdeviceuid"));
    }

    @Test
    public void paidDayLoadsTimelineEventsPlaylistAndMarks() throws Exception {
        CloudServer.grantCloudPlan(UID);
        act_main main = signIn("demo@cloudstub.test", "demo1234");
        // Before the screen opens, the stub reports unread records for the camera as flash true;
        // after entry it must report false.
        assertTrue(post("/storage/storage-flashing", "{\"uidList\":[\"" + UID + "\"]}").contains("\"flash\":true"));
        act_cloud_vedio cloud = openCloud(main);
        ActCloudVedioBinding b = binding(cloud);
        waitUntil("events", () -> b.rvEvent.getAdapter().getItemCount() > 0);
        frame();
        assertFalse(b.llCloudadview.getRoot().isShown());
        // The stub's day is expected to give two timeline bars and one event, a person alarm.
        assertEquals(2, b.tbTimeline.getmTimeShaftItems().size());
        assertEquals(1, b.rvEvent.getAdapter().getItemCount());
        assertTrue(shows(cloud.getString(R.string.device_alarm_people)));
        String m3u8 = playlist(b.playerMain);
        // The playlist is an M3U8 whose segment links point to the stub's record storage and carry
        // a Signature parameter.
        assertTrue(m3u8, m3u8.startsWith("#EXTM3U") && m3u8.contains("records.oss.cloudstub.test") && m3u8.contains("Signature="));
        assertTrue(b.playerMain.isPlaying());
        // today and yesterday hold records: their days in the strip carry the red dot
        RecyclerView days = b.rvDate;
        // Row 6 may not be laid out at once, so the test waits for its holder and dot; rows 5 and
        // 0 are read afterwards.
        waitUntil("marked days", () -> days.findViewHolderForAdapterPosition(6) != null
                && days.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.v_reddot).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, days.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.v_reddot).getVisibility());
        assertEquals(View.GONE, days.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.v_reddot).getVisibility());
        // entering marked the day's records read on the server
        assertTrue(post("/storage/storage-flashing", "{\"uidList\":[\"" + UID + "\"]}").contains("\"flash\":false"));
    }

    @Test
    public void eventTapSeeksSpeedAndPause() throws Exception {
        CloudServer.grantCloudPlan(UID);
        act_cloud_vedio cloud = openCloud();
        ActCloudVedioBinding b = binding(cloud);
        waitUntil("events", () -> b.rvEvent.getAdapter().getItemCount() > 0);
        frame();
                // Keeps the day's playlist to compare with the one set by the event tap.
                String first = playlist(b.playerMain);
        b.rvEvent.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_item).performClick();
        idle();
        String event = playlist(b.playerMain);
        assertNotEquals(first, event);
        // Splitting on #EXTINF gives one more piece than there are segments, so minus one counts
        // them: the event's playlist holds exactly one.
        assertEquals(1, event.split("#EXTINF").length - 1);
        // One tap on speed shows 2x; the status button then toggles between paused and playing.
        b.imgPlayerSpeed.performClick();
        assertEquals("2x", b.imgPlayerSpeed.getText().toString());
        b.imgPlayerStatus.performClick();
        assertTrue(b.playerMain.isPaused());
        b.imgPlayerStatus.performClick();
        assertTrue(b.playerMain.isPlaying());
    }

    @Test
    public void deleteEventRemovesItOnServer() {
        CloudServer.grantCloudPlan(UID);
        act_cloud_vedio cloud = openCloud();
        ActCloudVedioBinding b = binding(cloud);
        waitUntil("events", () -> b.rvEvent.getAdapter().getItemCount() > 0);
        frame();
        // Opens the swipe menu of the row at position 0, so its delete item can be tapped by text.
        b.rvEvent.smoothOpenRightMenu(0);
        frame();
        tap(cloud.getString(R.string.delete));
        waitUntil("row removed", () -> b.rvEvent.getAdapter().getItemCount() == 0);
        // its bar leaves the timeline at once
        assertEquals(1, b.tbTimeline.getmTimeShaftItems().size());
        // the day's list from the server no longer holds the event
        cloud.finish();
        // Reopening loads the day again from the stub: one bar and no events are expected.
        act_cloud_vedio again = openCloud();
        ActCloudVedioBinding b2 = binding(again);
        waitUntil("timeline", () -> b2.tbTimeline.getmTimeShaftItems() != null && b2.tbTimeline.getmTimeShaftItems().size() == 1);
        assertEquals(0, b2.rvEvent.getAdapter().getItemCount());
    }

    @Test
    public void downloadSavesTheClipsSegmentsJoined() throws Exception {
        CloudServer.grantCloudPlan(UID);
        act_cloud_vedio cloud = openCloud();
        ActCloudVedioBinding b = binding(cloud);
        waitUntil("events", () -> b.rvEvent.getAdapter().getItemCount() > 0);
        frame();
        // the day's first recording plays and the timeline follows it
        ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS);
        // Entering download mode shows the confirm button.
        b.ivDownload.performClick();
        assertTrue(b.tvDownloadOk.isShown());
        // Draws the timeline onto a bitmap of its own size, at least 1 by 1 because
        // Bitmap.createBitmap rejects zero sizes; the selected time text is checked after this
        // drawing step.
        b.tbTimeline.draw(new Canvas(Bitmap.createBitmap(Math.max(1, b.tbTimeline.getWidth()), Math.max(1, b.tbTimeline.getHeight()), Bitmap.Config.ARGB_8888)));
        assertTrue(b.tvEditTime.getText().length() > 0);
        b.tvDownloadOk.performClick();
        waitUntil("saved message", () -> cloud.getString(R.string.save_to_gallery).equals(shownToast()));
        // the range around the day's first recording spans several one-minute segments: the saved clip holds them in order
        File[] saved = new File(Constant.APP_PATH + UID).listFiles((dir, name) -> name.endsWith("_cloud.mp4"));
        // Exactly one file ends in _cloud.mp4; it is read as text lines, one per segment, and each
        // line must start with the camera's UID and a slash.
        assertEquals(1, saved.length);
        String[] segments = new String(Files.readAllBytes(saved[0].toPath()), StandardCharsets.UTF_8).split("\n");
        assertTrue(segments.length > 1);
        for (int i = 0; i < segments.length; i++) {
            assertTrue(segments[i], segments[i].startsWith(UID + "/"));
            // Adjacent lines must join: the text after the previous line's last dash must equal
            // the number between the last space and the following dash in this line. For example,
            // UID/a 100-160 followed by UID/b 160-220 gives 160 on both sides.
            if (i > 0) assertEquals(segments[i - 1].replaceAll(".*-", ""), segments[i].replaceAll(".* (\\d+)-.*", "$1"));
        }
    }

    @Test
    public void freeTrialPlaysTwoSecondsThenOffersThePlan() throws Exception {
        CloudServer.grantCloudTrial(UID);
        act_cloud_vedio cloud = openCloud();
        ActCloudVedioBinding b = binding(cloud);
        // A trial hides the pause, speed and download controls but keeps the seekbar, and plays a
        // one-segment playlist.
        waitUntil("trial playlist", () -> b.playerMain.isPlaying());
        assertEquals(View.GONE, b.imgPlayerStatus.getVisibility());
        assertEquals(View.GONE, b.imgPlayerSpeed.getVisibility());
        assertEquals(View.INVISIBLE, b.ivDownload.getVisibility());
        assertTrue(b.playerSeekbar.isShown());
        assertEquals(1, playlist(b.playerMain).split("#EXTINF").length - 1);
        // 2100 ms runs just past the two seconds the trial plays; playback must then stop, and the
        // unlock banner must appear with its text.
        ShadowLooper.idleMainLooper(2100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertFalse(b.playerMain.isPlaying());
        assertTrue(b.llUnlockCloudBanner.isShown());
        assertTrue(shows(cloud.getString(R.string.str_back_ad5)));
        tap("Unlock all cloud recordings");
        // The banner's link opens the plan page with sourceid 36.
        assertEquals(36, shadowOf(cloud).getNextStartedActivity().getIntExtra("sourceid", 0));
    }
}

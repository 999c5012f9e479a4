/*
 * Tests Mine-tab screens and the Discover tab: feedback with picture picking, a language change
 * with restart, the system settings rows, the about screen's version and store links, and the
 * Discover page's viewing-time log. mineTab and openFromMine sign in, switch tabs and take the
 * activity a tapped row starts. tiles counts picture tiles showing an icon, and backTo pauses and
 * resumes a screen so it recomputes. Results are checked from views, toasts, stored preferences,
 * started intents and what the stub CloudServer received.
 */
package com.lorvelin.sulink.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.lorvelin.sulink.AppTestBase;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.act_main;
import com.lorvelin.sulink.activity.act_splash;
import com.lorvelin.sulink.activity.my.act_aboutus;
import com.lorvelin.sulink.activity.my.act_feedback;
import com.lorvelin.sulink.databinding.ActAboutusBinding;
import cloudstub.CloudServer;
import com.lorvelin.sulink.activity.my.act_language;
import com.lorvelin.sulink.activity.my.act_syssetting;
import com.lorvelin.sulink.activity.my.act_webview;
import com.lorvelin.sulink.databinding.ActSyssettingBinding;
import com.lorvelin.sulink.databinding.ActWebviewBinding;
import com.lorvelin.sulink.utils.SpUtils;
import com.lorvelin.sulink.databinding.ActFeedbackBinding;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

/** Mine tab: feedback, language, system settings, about, Discover tab. */
public class SettingsTest extends AppTestBase {

    private act_main mineTab() {
        act_main main = signIn("demo@cloudstub.test", "demo1234");
        onScreen(R.id.nav_mine).performClick();
        idle();
        return main;
    }

    /** Taps the row of the Mine tab that shows the word and returns the screen it opens. */
    private <T extends Activity> T openFromMine(act_main main, int word, Class<T> cls) {
        tap(main.getString(word));
        // The activity started by the tap is returned as the requested type.
        return next(main, cls);
    }

    @Test
    public void sendFeedback() throws Exception {
        act_feedback fb = openFromMine(mineTab(), R.string.my_feedback, act_feedback.class);
        ActFeedbackBinding b = binding(fb);
        // An empty submit is refused and the screen stays open.
        tap("Submit");
        assertEquals(fb.getString(R.string.notEmpty), AccountTest.appToast());
        assertFalse(fb.isFinishing());

        b.etFeedback.setText("The night view is too dark");
        // The counter shows typed length over 200: "The night view is too dark" has 26 characters,
        // giving "26/200".
        assertEquals("26/200", b.tvFeedbackCount.getText().toString());
        b.etFeedbackPhone.setText("13800138000");

        // The add tile opens the system photo picker; the user picks one picture.
        File png = new File(fb.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        b.rvFeedbackPic.getChildAt(0).findViewById(R.id.ll_feedpic).performClick();
        // The tile starts an activity for result; the shadow answers it with the file's uri as a
        // picker would.
        Intent pick = shadowOf(fb).getNextStartedActivityForResult().intent;
        shadowOf(fb).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // Two items: the picture plus the add tile.
        waitUntil("picture added", () -> b.rvFeedbackPic.getAdapter().getItemCount() == 2);

        // Three more fill the four places and the add tile goes; deleting one brings it back.
        for (int n = 2; n <= 4; n++) {
            int pictures = n;
            // The add tile is the last child, so each round clicks it.
            b.rvFeedbackPic.getChildAt(b.rvFeedbackPic.getChildCount() - 1).findViewById(R.id.ll_feedpic).performClick();
            pick = shadowOf(fb).getNextStartedActivityForResult().intent;
            shadowOf(fb).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
            // pictures copies n because the lambda needs an effectively final value; tiles with a
            // delete icon are the pictures.
            waitUntil("picture " + n + " added", () -> tiles(b, R.id.iv_feedpic_delete) == pictures);
        }
        // With four pictures no add tile is left.
        assertEquals(0, tiles(b, R.id.iv_feedpic_add));
        b.rvFeedbackPic.getChildAt(0).findViewById(R.id.iv_feedpic_delete).performClick();
        waitUntil("picture deleted", () -> tiles(b, R.id.iv_feedpic_delete) == 3);
        assertEquals(1, tiles(b, R.id.iv_feedpic_add));

        tap("Submit");
        assertEquals(fb.getString(R.string.success), AccountTest.appToast());
        // The screen finishes only after the main looper is advanced by a second.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(fb.isFinishing());
    }

    /** How many of the feedback's picture tiles show the given icon. */
    private static int tiles(ActFeedbackBinding b, int icon) {
        int n = 0;
        // Only laid-out children are counted, so every tile must be on screen for the count to be
        // right.
        for (int i = 0; i < b.rvFeedbackPic.getChildCount(); i++)
            if (b.rvFeedbackPic.getChildAt(i).findViewById(icon).getVisibility() == View.VISIBLE) n++;
        return n;
    }

    private act_syssetting systemSettings() {
        return openFromMine(mineTab(), R.string.my_system_setting, act_syssetting.class);
    }

    @Test
    public void changeLanguageRestartsInIt() {
        act_syssetting set = systemSettings();
        ActSyssettingBinding sb = binding(set);
        assertEquals("English", sb.tvLanguageValue.getText().toString());
        tap(set.getString(R.string.language));
        act_language lang = next(set, act_language.class);
        tap("English");
        // Tapping the current language offers no restart dialog.
        assertNull("the current language offers no restart", onScreen(R.id.tv_dialog_query));
        tap("Français");
        assertTrue(shows(lang.getString(R.string.surerestart)));
        // What the app's first start left behind: terms agreed, guide seen, notifications allowed.
        SpUtils.put(set, "islaunchAgree", true);
        SpUtils.put(set, "hasShowedGuide", true);
        shadowOf(set.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        onScreen(R.id.tv_dialog_query).performClick();
        idle();
        assertTrue("the exit broadcast closes the open screens", set.isFinishing());
        // The restart starts act_splash from the language screen, and its resources now carry the
        // French locale.
        act_splash splash = next(lang, act_splash.class);
        assertEquals(java.util.Locale.FRANCE, splash.getResources().getConfiguration().getLocales().get(0));
        waitUntil("the next screen", () -> shadowOf(splash).peekNextStartedActivity() != null);
        next(splash, act_main.class);
        android.view.Menu tabs = ((com.google.android.material.bottomnavigation.BottomNavigationView) onScreen(R.id.main_navigation)).getMenu();
        String[] french = {"Accueil", "Messages", "Découvrir", "Moi"};
        // The bottom navigation titles are checked in menu order.
        for (int i = 0; i < french.length; i++) assertEquals(french[i], tabs.getItem(i).getTitle().toString());
        assertTrue("the selected tab's label shows", shows("Accueil"));
    }

    @Test
    public void systemSettingsRows() throws Exception {
        act_syssetting set = systemSettings();
        ActSyssettingBinding sb = binding(set);

        tap("App permissions");
        Intent perm = shadowOf(set).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, perm.getAction());
        // The permissions row opens the system's app-details settings for this package.
        assertEquals("package:com.lorvelin.sulink", perm.getData().toString());

        File junk = new File(set.getCacheDir(), "junk.bin");
        // 2048 zero bytes go into the cache, and backTo makes the screen recompute the size it
        // shows, which ends in KB.
        java.nio.file.Files.write(junk.toPath(), new byte[2048]);
        backTo(set);
        assertTrue(sb.tvCacheValue.getText().toString().endsWith("KB"));
        tap("Clear cache");
        // Clearing completes after a delay; advancing 1.5 s lets it delete the file and show
        // 0.00B.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
        assertFalse(junk.exists());
        assertEquals("0.00B", sb.tvCacheValue.getText().toString());
        assertEquals(set.getString(R.string.success), AccountTest.appToast());

        assertEquals(set.getString(R.string.set_device_min5), sb.tvProtecteyeValue.getText().toString());
        tap(set.getString(R.string.str_protect_eyeset));
        tap(set.getString(R.string.set_device_min10));
        assertEquals(set.getString(R.string.set_device_min10), sb.tvProtecteyeValue.getText().toString());
        // Picking 10 minutes stores 600 under ProtectEyeTime; the 5-minute value shown before
        // matches the default of 300.
        assertEquals(600, (int) SpUtils.get(set, "ProtectEyeTime", 300));

        String[] rows = {set.getString(R.string.protocol_and_privacy_two), set.getString(R.string.protocol_and_privacy_four),
                "Personal information collected", "Third-party information sharing"};
        String[] pages = {"protocolen", "privacyen", "collectinfoen", "thirdsdken"};
        for (int i = 0; i < rows.length; i++) {
            tap(rows[i]);
            act_webview web = next(set, act_webview.class);
            // Each of the four rows opens act_webview on its own /h5/ page, named in pages.
            assertEquals("http://cn-api.cloudstub.test:18080/h5/" + pages[i] + ".html",
                    shadowOf(((ActWebviewBinding) binding(web)).webview).getLastLoadedUrl());
        }
    }

    private void backTo(Activity a) {
        for (org.robolectric.android.controller.ActivityController<?> c : started)
            if (c.get() == a) c.pause().resume();
        idle();
    }

    @Test
    public void aboutVersionCheckUpdateAndRate() {
        act_main main = mineTab();
        // The newer version is published before the about screen opens, so it reports that an
        // update is available.
        CloudServer.publishAppVersion("1.0.10", "Faster live view", 0);
        act_aboutus about = openFromMine(main, R.string.my_aboutus, act_aboutus.class);
        ActAboutusBinding b = binding(about);
        waitUntil("newer version shown", () -> about.getString(R.string.device_canupdate).equals(b.tvVersion.getText().toString()));

        tap(about.getString(R.string.my_version_update));
        Intent store = shadowOf(about).getNextStartedActivity();
        assertEquals("market://details?id=com.lorvelin.sulink", store.getDataString());
        // The update row opens a market details intent that is restricted to one store package.
        assertEquals("com.tencent.android.qqdownloader", store.getPackage());

        tap(about.getString(R.string.my_tocomment));
        // Rating is refused with the not-supported toast.
        assertEquals(about.getString(R.string.device_not_support), AccountTest.appToast());
    }

    @Test
    public void discoverTabLogsViewingTime() {
        act_main main = signIn("demo@cloudstub.test", "demo1234");
        onScreen(R.id.nav_disc).performClick();
        idle();
        android.webkit.WebView page = (android.webkit.WebView) onScreen(R.id.wb_disc);
        assertEquals("https://disc.example/", shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());

        // Advancing 95 s and then leaving the tab makes the Discover page log its viewing time.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(95));
        onScreen(R.id.nav_mine).performClick();
        idle();
        waitUntil("viewing time logged", () -> CloudServer.received("app-log").toString().contains("discover"));
        String log = CloudServer.received("app-log").toString();
        // The escaped quotes show the event is JSON nested inside the logged body; it carries time
        // 95 and the signed-in account.
        assertTrue(log, log.contains("\\\"time\\\":95}") && log.contains("demo@cloudstub.test"));
    }
}

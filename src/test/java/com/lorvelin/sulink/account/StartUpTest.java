/*
 * Drives the app's start-up screens under Robolectric and checks what each path stores and where
 * it leads. Tests start act_splash through startApp, steer it with the AppTestBase helpers, then
 * check SpUtils flags, started intents and the stub cloud's state. The flags islaunchAgree,
 * hasShowedGuide and isPermissionDenieNotify persist between starts within a test, which is how a
 * second start is checked to skip the terms, guide or permission request; startedBefore sets them
 * directly. The session tests sign in first, so a stored user exists when the splash screen
 * starts.
 */
package com.lorvelin.sulink.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.aidriving.library_core.ZtAppSdk;
import com.lorvelin.sulink.AppTestBase;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.act_guide;
import com.lorvelin.sulink.activity.act_login;
import com.lorvelin.sulink.activity.act_main;
import com.lorvelin.sulink.activity.act_splash;
import com.lorvelin.sulink.activity.my.act_sysmsg;
import com.lorvelin.sulink.activity.my.act_webview;
import com.lorvelin.sulink.databinding.ActGuideBinding;
import com.lorvelin.sulink.messageSerivce.FCMMsgService;
import com.lorvelin.sulink.utils.SpUtils;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import cloudstub.CloudServer;

/** The app's start: privacy terms, notification permission, guide, country, stored session, logout. */
public class StartUpTest extends AppTestBase {

    private act_splash startApp() {
        // Builds the launch intent with the application as context, so no activity needs to exist
        // yet.
        return launch(act_splash.class, new Intent(RuntimeEnvironment.getApplication(), act_splash.class));
    }

    /** The clickable link in the text on screen that shows the given words. */
    private static void tapLink(String words) {
        // Finds where the words begin in the shown text and clicks the first ClickableSpan
        // covering that first character, passing the TextView as the clicked view; if no span
        // covers it, the array access fails the test.
        TextView message = (TextView) viewWithText(words);
        Spanned text = (Spanned) message.getText();
        int at = text.toString().indexOf(words);
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(message);
        idle();
    }

    @Test
    public void firstLaunchAsksOnceThenGuideLeadsToLogin() {
        act_splash splash = startApp();
        idle();
        tapLink("Privacy Policy》");
        // The link is expected to open act_webview with a url_content extra ending in the English
        // privacy page path.
        Intent page = shadowOf(splash).getNextStartedActivity();
        assertEquals(act_webview.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url_content").endsWith("/h5/privacyen.html"));

        tap("Agree");
        // Agreeing is expected to store islaunchAgree as true and to request POST_NOTIFICATIONS as
        // the first requested permission.
        assertTrue(SpUtils.get(splash, "islaunchAgree", false));
        ShadowActivity.PermissionsRequest ask = shadowOf(splash).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, ask.requestedPermissions[0]);
        // Grants the permission on the shadow application before delivering the result, so any
        // later permission check by the app also sees it granted.
        shadowOf(splash.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        splash.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();

        act_guide guide = next(splash, act_guide.class);
        ActGuideBinding g = binding(guide);
        // The guide's enter button stays hidden on the first page; setCurrentItem(3, false) jumps
        // without animation to index 3, the fourth page, whose text is checked before the button
        // is clicked.
        assertEquals(View.GONE, g.btnToact.getVisibility());
        g.vpGuide.setCurrentItem(3, false);
        idle();
        assertTrue(shows("Share with family"));
        g.btnToact.performClick();
        next(guide, act_login.class);

        // a later start asks nothing again and goes straight to login
        act_splash again = startApp();
        idle();
        assertFalse(visibleTexts().contains("Agree"));
        // Null means the second start made no permission request at all.
        assertNull(shadowOf(again).getLastRequestedPermission());
        next(again, act_login.class);
    }

    @Test
    public void deniedNotificationIsNotAskedAgain() {
        // Presetting islaunchAgree skips the terms dialog, so the first thing the splash screen
        // does is the notification request.
        SpUtils.put(RuntimeEnvironment.getApplication(), "islaunchAgree", true);
        act_splash splash = startApp();
        idle();
        ShadowActivity.PermissionsRequest ask = shadowOf(splash).getLastRequestedPermission();
        splash.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        next(splash, act_guide.class);
        // A denial still leads on to the guide and is stored in isPermissionDenieNotify; the next
        // start is expected to make no request, and since this test never passes the guide, that
        // start opens the guide again.
        assertTrue(SpUtils.get(splash, "isPermissionDenieNotify", false));

        act_splash again = startApp();
        idle();
        assertNull(shadowOf(again).getLastRequestedPermission());
        next(again, act_guide.class);
    }

    @Test
    public void pickingACountrySelectsItsServer() throws Exception {
        act_login login = launch(act_login.class, new Intent(RuntimeEnvironment.getApplication(), act_login.class));
        idle();
        pickCountry("China");
        String url = SpUtils.get(login, "domainurl", "");
        assertEquals("http://cn-api.cloudstub.test:18080", url);
        // Reads PlatformManager's host field by reflection; get(null) works because the field is
        // static. This checks that the SDK uses the same base URL that was stored under domainurl.
        java.lang.reflect.Field host = com.aidriving.library_core.platform.PlatformManager.class.getDeclaredField("host");
        host.setAccessible(true);
        assertEquals(url, host.get(null));
        // For China the username field asks for a phone number; after France is picked below, it
        // asks for an email.
        assertEquals(login.getString(R.string.please_input_phone_number), ((TextView) onScreen(R.id.et_username)).getHint().toString());

        onScreen(R.id.tv_locate).performClick();
        idle();
        pickCountry("France");
        assertEquals("http://eu-api.cloudstub.test:18080", SpUtils.get(login, "domainurl", ""));
        assertEquals(login.getString(R.string.please_input_email), ((TextView) onScreen(R.id.et_username)).getHint().toString());
    }

    /** What a first start leaves behind, so that a later start goes past the terms, guide and permission. */
    private void startedBefore() {
        SpUtils.put(RuntimeEnvironment.getApplication(), "islaunchAgree", true);
        SpUtils.put(RuntimeEnvironment.getApplication(), "hasShowedGuide", true);
        // Granting here means the start is expected to make no notification request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @Test
    public void storedSessionIsRefreshedAndGoesToMain() {
        signIn("demo@cloudstub.test", "demo1234");
        // Keeps the token stored at sign-in; the later start must replace it, which is how the
        // refresh is detected.
        String token = ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken();
        startedBefore();
        act_splash splash = startApp();
        // The splash screen contacts the server before moving on, so the test waits for any
        // started activity rather than idling once.
        waitUntil("the next screen", () -> shadowOf(splash).peekNextStartedActivity() != null);
        next(splash, act_main.class);
        assertNotEquals(token, ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken());
    }

    @Test
    public void refusedSessionGoesToLogin() {
        signIn("demo@cloudstub.test", "demo1234");
        // expireSessions makes the stub refuse the stored session, so the same start leads to
        // login instead of main.
        CloudServer.expireSessions("demo@cloudstub.test");
        startedBefore();
        act_splash splash = startApp();
        waitUntil("the next screen", () -> shadowOf(splash).peekNextStartedActivity() != null);
        next(splash, act_login.class);
    }

    @Test
    public void tokenErrorLogsOutEverywhere() throws Exception {
        // Delivers an FCM token before sign-in so that signing in registers it; the test then
        // waits for exactly one push registration on the stub.
        Robolectric.buildService(FCMMsgService.class).create().get().onNewToken("fcm-token-8");
        act_main main = signIn("demo@cloudstub.test", "demo1234");
        waitUntil("push registration", () -> CloudServer.received("push").size() == 1);
        onScreen(R.id.nav_mine).performClick();
        idle();
        onScreen(R.id.ll_sysmsg).performClick();
        // Sessions expire after the tap but before the system-message screen is created, so that
        // screen's first request is refused.
        CloudServer.expireSessions("demo@cloudstub.test");
        act_sysmsg sysmsg = next(main, act_sysmsg.class);
        waitUntil("the login screen", () -> {
            // Runs 100 ms of the main looper on each check, so posted work can progress while
            // waiting.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return shadowOf(sysmsg).peekNextStartedActivity() != null;
        });
        // The refusal is expected to show the 401 text, open login, clear the local user and
        // finish both open screens.
        assertEquals(main.getString(R.string.error_code_401), shownToast());
        next(sysmsg, act_login.class);
        assertNull(ZtAppSdk.getInstance().getUserManager().getLocalUserInfo());
        for (Activity a : new Activity[]{main, sysmsg}) assertTrue(a.isFinishing());
        // Logging out is expected to withdraw the push registration made at sign-in.
        waitUntil("the offline call", () -> CloudServer.received("push").isEmpty());
        // Creates the login screen, after which the stub's MQTT client list is expected to become
        // empty.
        launch(act_login.class, new Intent(RuntimeEnvironment.getApplication(), act_login.class));
        waitUntil("MQTT closed", () -> CloudServer.mqttClients().isEmpty());
    }
}

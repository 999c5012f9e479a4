/*
 * Robolectric tests for the act_main shell: bottom-navigation items, the back-press order, the
 * menu when the "isViewer" preference is set, the server-published update dialog, and where push
 * tokens and MQTT end up. State passes between the app and the tests in two ways. One is the
 * SpUtils preferences "PushToken" and "isViewer". The other is the requests and MQTT clients the
 * CloudServer stub records. The last two tests depend on order: the token and the version must be
 * in place before signIn runs.
 */
package com.lorvelin.sulink.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.Menu;

import com.lorvelin.sulink.AppTestBase;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.act_main;
import com.lorvelin.sulink.databinding.ActMainBinding;
import com.lorvelin.sulink.messageSerivce.FCMMsgService;
import com.lorvelin.sulink.messageSerivce.HonorMsgService;
import com.lorvelin.sulink.messageSerivce.HuaweiMessageService;
import com.lorvelin.sulink.messageSerivce.VivoPushMessageReceiver;
import com.lorvelin.sulink.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cloudstub.CloudServer;

/** act_main: tabs, back, the update check, push registration and MQTT after login. */
public class MainShellTest extends AppTestBase {

    /** A tap on a bottom tab. */
    private static void tapTab(int id) {
        // Idles after the click so the ViewPager and navigation finish switching before the caller
        // asserts.
        onScreen(id).performClick();
        idle();
    }

    @Test
    public void tabsAndBackTwiceToLeave() {
        act_main main = signIn("demo@cloudstub.test", "demo1234");
        ActMainBinding b = binding(main);
        Menu menu = b.mainNavigation.getMenu();
        // Four tabs are shown normally, with nav_disc third.
        assertEquals(4, menu.size());
        assertEquals(R.id.nav_disc, menu.getItem(2).getItemId());

        tapTab(R.id.nav_message);
        assertEquals(1, b.mainViewpager.getCurrentItem());
        tapTab(R.id.nav_mine);
        assertEquals(3, b.mainViewpager.getCurrentItem());
        // Back from a non-home tab returns to tab 0 and selects nav_home, and the activity keeps
        // running.
        main.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(0, b.mainViewpager.getCurrentItem());
        assertEquals(R.id.nav_home, b.mainNavigation.getSelectedItemId());
        // On the home tab, the first back only shows the reexit toast. The second back finishes
        // the activity.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(main.getString(R.string.reexit), toast());
        assertFalse(main.isFinishing());
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void discoverTabHiddenInReviewMode() {
        signIn("demo@cloudstub.test", "demo1234");
        // The flag is set after sign-in, and a new act_main is launched. The assertions read that
        // new instance's menu.
        SpUtils.put(RuntimeEnvironment.getApplication(), "isViewer", true);
        act_main main = launch(act_main.class, new android.content.Intent(RuntimeEnvironment.getApplication(), act_main.class));
        Menu menu = ((ActMainBinding) binding(main)).mainNavigation.getMenu();
        // With the flag set, the menu drops to three items and nav_disc is absent.
        assertEquals(3, menu.size());
        assertEquals(null, menu.findItem(R.id.nav_disc));
    }

    @Test
    public void newerVersionShowsUpdateDialog() {
        // The version is published before sign-in so the update check made at login finds it.
        CloudServer.publishAppVersion("9.9.9", "Faster live view", 1);
        act_main main = signIn("demo@cloudstub.test", "demo1234");
        waitUntil("the update dialog", () -> shows("Faster live view"));
        // A forced update offers no Skip (the home list's AI pop-up has its own).
        assertFalse(viewWithText("Faster live view").getRootView().findViewById(R.id.btn_skip).isShown());
        tap("Update now");
        // "Update now" starts an intent aimed at a specific store package, and the dialog is still
        // shown afterwards.
        android.content.Intent store = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals("com.tencent.android.qqdownloader", store.getPackage());
        assertTrue(shows("Faster live view"));
    }

    @Test
    public void pushServicesStoreTheirToken() {
        Context app = RuntimeEnvironment.getApplication();
        // Each service writes the token it receives to "PushToken", so each assertion sees the
        // most recent one.
        Robolectric.buildService(HuaweiMessageService.class).create().get().onNewToken("hms-1");
        assertEquals("hms-1", SpUtils.get(app, "PushToken", ""));
        Robolectric.buildService(HonorMsgService.class).create().get().onNewToken("honor-1");
        assertEquals("honor-1", SpUtils.get(app, "PushToken", ""));
        new VivoPushMessageReceiver().onReceiveRegId(app, "vivo-1");
        assertEquals("vivo-1", SpUtils.get(app, "PushToken", ""));
        // An empty token leaves the stored value unchanged.
        Robolectric.buildService(FCMMsgService.class).create().get().onNewToken("");
        assertEquals("vivo-1", SpUtils.get(app, "PushToken", ""));
        Robolectric.buildService(FCMMsgService.class).create().get().onNewToken("fcm-1");
        assertEquals("fcm-1", SpUtils.get(app, "PushToken", ""));
    }

    @Test
    public void loginRegistersPushAndConnectsMqtt() {
        // The token is stored before sign-in, so the push registration sent at login carries it as
        // "cid".
        Robolectric.buildService(FCMMsgService.class).create().get().onNewToken("fcm-token-8");
        signIn("demo@cloudstub.test", "demo1234");
        // Exactly one push registration must be recorded, and it must carry both the token and the
        // account.
        waitUntil("push registration", () -> CloudServer.received("push").size() == 1);
        String push = CloudServer.received("push").get(0);
        assertTrue(push, push.contains("\"cid\":\"fcm-token-8\"") && push.contains("\"account\":\"demo@cloudstub.test\""));
        waitUntil("the MQTT connection", () -> !CloudServer.mqttClients().isEmpty());
        // The MQTT client id starts with the account followed by "@".
        assertTrue(CloudServer.mqttClients().get(0).startsWith("demo@cloudstub.test@"));
    }
}

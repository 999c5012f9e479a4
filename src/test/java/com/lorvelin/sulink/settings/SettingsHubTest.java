/*
 * Tests the device settings hub and the screens it leads to. Device info covers renaming and
 * firmware upgrade. The doorbell's screen-off time is set, then refused once the doorbell is
 * offline. The alarm tone is read back after the hub is destroyed and reopened. Clock sync,
 * reboot, Wi-Fi reset and unbinding follow, and last a shared user leaves the share. Most tests
 * act through the UI and then confirm on the cloud stub. Two call the SDK directly: one to wait
 * for a version check, one to share the camera before signing in as the second account.
 */
package com.lorvelin.sulink.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.callback.IResultCallback;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.adddev.act_device_add;
import com.lorvelin.sulink.activity.setting.*;
import com.lorvelin.sulink.databinding.ActDeviceSettingBinding;
import com.lorvelin.sulink.databinding.ActDeviceSettingInfoBinding;

import java.util.TimeZone;

import org.junit.Test;

import cloudstub.CloudServer;

public class SettingsHubTest extends SettingsTestBase {
    private static final String UID = "SLKC20000000001";

    /**
     * Opens device info from the given hub's info row.
     */
    private act_device_setting_info info(act_device_setting hub) {
        return open(hub, ((ActDeviceSettingBinding) binding(hub)).llInfo, act_device_setting_info.class);
    }

    @Test
    public void renameInDeviceInfo() {
        act_device_setting_info info = info(hub());
        ActDeviceSettingInfoBinding b = binding(info);
        click(b.llDeviceName);
        idle();
        EditText field = null;
        // The rename field has no binding, so every window root is searched for a visible
        // EditText. The last match wins, and none found leaves field null.
        for (android.view.View root : roots()) for (android.view.View v : allViews(root)) if (v instanceof EditText && v.isShown()) field = (EditText) v;
        field.setText("Kitchen");
        ok();
        waitUntil("new name shown", () -> "Kitchen".equals(b.tvNameValue.getText().toString()));
        assertTrue(CloudServer.deviceJson(UID).contains("\"name\":\"Kitchen\""));
    }

    @Test
    public void firmwareUpgradeRunsToSuccess() {
        act_device_setting_info info = info(hub());
        ActDeviceSettingInfoBinding b = binding(info);
        // The red badge shows that a newer version is offered. A click on the version row then
        // starts the upgrade, which must end with the success toast.
        waitUntil("new version offered", () -> b.vRedbage.isShown());
        assertEquals("1.0.5", b.tvVersionValue.getText().toString());
        click(b.llDeviceVersion);
        waitTicking("upgrade done", () -> str(R.string.success).equals(shownToast()));
        assertTrue(CloudServer.deviceJson(UID).contains("\"version\":\"1.0.5\""));
    }

    @Test
    public void newestFirmwareOffersNoUpgrade() {
        String cam = "SLKC09000000002";
        act_device_setting_info info = info(hub("demo@cloudstub.test", cam));
        ActDeviceSettingInfoBinding b = binding(info);
        boolean[] answered = {false};
        // Making the same version check through the SDK gives the test a point after which an
        // answer has arrived. An error fails the test at once.
        ZtAppSdk.getInstance().getUpgradeManager().getDeviceSoft(cam, new com.aidriving.library_core.callback.IDeviceUpdateInfoCallback() {
            @Override public void onSuccess(com.aidriving.library_core.platform.bean.response.GetDeviceSoftInfoRes s) { answered[0] = true; }
            @Override public void onError(int c, String m) { throw new AssertionError(m); }
        });
        waitUntil("version check answered", () -> answered[0]);
        idle();
        assertEquals("2.1.0", b.tvVersionValue.getText().toString());
        assertFalse(b.vRedbage.isShown());
        click(b.llDeviceVersion);
        idle();
        // With no newer version, clicking the row shows no download progress view.
        assertNull("no upgrade starts", onScreen(R.id.pb_downloading));
    }

    @Test
    public void screenOffTimeOfDoorbell() {
        String bell = "SLKD10000000003";
        act_device_setting hub = hub("demo@cloudstub.test", bell);
        ActDeviceSettingBinding b = binding(hub);
        waitUntil("current time shown", () -> b.tvScreenoffValue.getText().length() > 0);
        // The choices come from the array resource. Entry 0 is the doorbell's current time, and
        // entry 1 must store 60.
        String[] mins = hub.getResources().getStringArray(R.array.set_device_screenoff_min);
        assertEquals(mins[0], b.tvScreenoffValue.getText().toString());
        click(b.llBasicScreenoff);
        idle();
        tap(mins[1]);
        tap(str(R.string.ok));
        waitParam(bell, "off_screen_cd", "60");
        waitUntil("label", () -> mins[1].equals(b.tvScreenoffValue.getText().toString()));
        // With the doorbell offline, the next change is refused with an error toast and the label
        // keeps entry 1.
        CloudServer.setOnline(bell, false);
        click(b.llBasicScreenoff);
        idle();
        tap(mins[2]);
        tap(str(R.string.ok));
        waitUntil("refusal shown", () -> str(R.string.error_code_10121013).equals(shownToast()));
        assertEquals(mins[1], b.tvScreenoffValue.getText().toString());
    }

    @Test
    public void alarmToneIsSetAndReadBack() {
        act_device_setting hub = hub();
        String[] tones = hub.getResources().getStringArray(R.array.set_device_alarmvoice);
        openTones();
        tap(tones[1]);
        tap(str(R.string.ok));
        waitParam(UID, "sound_id", "1");
        click(((ActDeviceSettingBinding) binding(hub)).devicesettingTop.imgBack);
        // Android destroys the closed screen; the reopened one reads the tone from the camera again.
        for (org.robolectric.android.controller.ActivityController<?> c : started) if (c.get() == hub) c.pause().stop().destroy();
        // The settings are opened again through the UID, so a new hub has to read the tone from
        // the camera.
        openSettings(UID);
        openTones();
        // The chosen tone is drawn in the main colour, which shows that the reopened screen read
        // entry 1 back.
        assertEquals(hub.getColor(R.color.maincolor), ((android.widget.TextView) viewWithText(tones[1])).getCurrentTextColor());
    }

    /** Scrolls to the alarm-tone row and taps it until the camera's tone has come in and its choices open. */
    private static void openTones() {
        // The row is found by its English text, and it is scrolled into view so that tap can reach
        // it.
        android.view.View row = viewWithText("Alarm tone");
        row.requestRectangleOnScreen(new android.graphics.Rect(0, 0, row.getWidth(), row.getHeight()), true);
        // The lambda taps on every check, so tapping repeats until the choices' list view appears.
        waitUntil("tone choices", () -> {
            tap("Alarm tone");
            return onScreen(R.id.rv_value) != null;
        });
    }

    @Test
    public void clockSyncSendsZoneOffset() {
        act_device_setting hub = hub();
        click(((ActDeviceSettingBinding) binding(hub)).llTimeSync);
        idle();
        ok();
        waitUntil("success", () -> str(R.string.success).equals(shownToast()));
        // Division binds before concatenation, so the expected text is the zone offset in seconds:
        // UTC+8 gives 28800000 / 1000 = "28800".
        assertEquals("" + TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000, CloudServer.param(UID, "time_offset"));
    }

    @Test
    public void rebootClosesSettings() {
        act_device_setting hub = hub();
        click(((ActDeviceSettingBinding) binding(hub)).llDeviceRestart);
        idle();
        ok();
        waitTicking("settings closed", hub::isFinishing);
    }

    @Test
    public void resetWifiGoesBackToAdding() {
        act_device_setting hub = hub();
        act_device_resetwifi reset = open(hub, ((ActDeviceSettingBinding) binding(hub)).llResetwifi, act_device_resetwifi.class);
        com.lorvelin.sulink.databinding.ActDeviceResetwifiBinding b = binding(reset);
        // Next stays disabled until the agreement icon is clicked.
        assertFalse(b.btnNext.isEnabled());
        click(b.ivAgree);
        click(b.btnNext);
        idle();
        // The reset leads to the add-device screen and also finishes the hub.
        next(reset, act_device_add.class);
        assertTrue(hub.isFinishing());
    }

    @Test
    public void deleteCameraUnbindsIt() {
        act_device_setting hub = hub();
        click(((ActDeviceSettingBinding) binding(hub)).tvDelete);
        idle();
        ok();
        waitTicking("settings closed", hub::isFinishing);
        // After the delete, the device JSON no longer holds the owner's account.
        assertFalse(CloudServer.deviceJson(UID).contains("demo@cloudstub.test"));
        // The card's settings icon is gone from the main screen.
        waitUntil("card gone", () -> onScreen(R.id.iv_device_setting) == null);
    }

    @Test
    public void sharedUserLeavesTheShare() {
        signIn("demo@cloudstub.test", "demo1234");
        boolean[] done = {false};
        // The owner shares the camera with the second account through the SDK. An error fails the
        // test.
        ZtAppSdk.getInstance().getDeviceManagerManager().shareDevice(UID, "13800138000", "Guest", 2, new IResultCallback() {
            @Override public void onSuccess() { done[0] = true; }
            @Override public void onError(int c, String m) { throw new AssertionError(m); }
        });
        waitUntil("shared", () -> done[0]);
        // main is replaced, so later checks look at the sharee's main screen.
        main = signIn("13800138000", "demo1234");
        act_device_setting hub = openSettings("Living room");
        ActDeviceSettingBinding b = binding(hub);
        // For a sharee, the delete button shows the leave-share text and the basic settings row is
        // hidden.
        assertEquals(str(R.string.str_nosharedev), b.tvDelete.getText().toString());
        assertFalse(b.llBasicSet.isShown());
        click(b.tvDelete);
        idle();
        ok();
        waitTicking("settings closed", hub::isFinishing);
        // Leaving removes the sharee's account from the device JSON.
        assertFalse(CloudServer.deviceJson(UID).contains("13800138000"));
    }
}

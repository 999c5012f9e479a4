/*
 * Covers a camera's basic settings screen, opened from the hub through basic(). basic() waits
 * until the volume label ends in a percent sign. Each test changes one setting through a switch, a
 * choice list or a two-bar volume dialog, then waits for the named device parameter on the cloud
 * stub. Some tests also check that the label follows, that a second opening reads the value back,
 * or that the main screen's device card shows privacy mode. The last test reports a low battery on
 * a battery camera and expects night vision to stay on.
 */
package com.lorvelin.sulink.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.SeekBar;

import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.setting.act_device_setting;
import com.lorvelin.sulink.activity.setting.act_device_setting_basic;
import com.lorvelin.sulink.databinding.ActDeviceSettingBasicBinding;
import com.lorvelin.sulink.databinding.ActDeviceSettingBinding;

import org.junit.Test;

import cloudstub.CloudServer;

public class BasicSettingsTest extends SettingsTestBase {
    private static final String UID = "SLKC20000000001";
    /**
     * Kept so each basic() call opens a new screen from the same hub.
     * lowBatteryRefusesNightVisionOff sets it first, so basic() uses the hub of a different
     * camera.
     */
    private act_device_setting hub;

    private ActDeviceSettingBasicBinding basic() {
        if (hub == null) hub = hub();
        act_device_setting_basic basic = open(hub, ((ActDeviceSettingBinding) binding(hub)).llBasicSet, act_device_setting_basic.class);
        ActDeviceSettingBasicBinding b = binding(basic);
        waitUntil("values read", () -> b.tvVoiceValue.getText().toString().endsWith("%"));
        return b;
    }

    @Test
    public void flipWatermarkAndIndicatorAreReadBackOnNextOpen() {
        ActDeviceSettingBasicBinding b = basic();
        assertFalse(b.swbFuncRotate.isChecked());
        assertTrue(b.swbFuncShuiyin.isChecked());
        click(b.swbFuncRotate);
        click(b.swbFuncShuiyin);
        click(b.swbFuncLamp);
        waitParam(UID, "video_flip", "1");
        waitParam(UID, "video_watermark", "0");
        waitParam(UID, "dev_indicator", "0");
        // A fresh screen is opened, so the switch states checked below can only come from values
        // read back.
        ActDeviceSettingBasicBinding again = basic();
        waitUntil("flip read back", () -> again.swbFuncRotate.isChecked());
        assertFalse(again.swbFuncShuiyin.isChecked());
        assertFalse(again.swbFuncLamp.isChecked());
    }

    @Test
    public void sleepModeReachesTheHomeCard() {
        ActDeviceSettingBasicBinding b = basic();
        click(b.swbFuncSleep);
        waitParam(UID, "dev_dormancy", "1");
        // The whole view tree of main is searched for a visible text equal to the privacy mode
        // string, so the sleep change must reach the main screen, outside the settings screens.
        waitUntil("home card asleep", () -> allViews(main.getWindow().getDecorView()).stream()
                .anyMatch(v -> v instanceof android.widget.TextView && v.isShown() && ((android.widget.TextView) v).getText().toString().equals(str(R.string.str_privacymode))));
    }

    @Test
    public void antiFlicker() {
        ActDeviceSettingBasicBinding b = basic();
        assertEquals(str(R.string.device_flicker_50hz), b.tvFlickerValue.getText().toString());
        click(b.llFuncFlicker);
        idle();
        tap(str(R.string.device_flicker_60hz));
        waitParam(UID, "anti_flicker", "60");
        waitUntil("label", () -> str(R.string.device_flicker_60hz).equals(b.tvFlickerValue.getText().toString()));
    }

    @Test
    public void speakerAndMicVolume() {
        ActDeviceSettingBasicBinding b = basic();
        assertEquals("60%", b.tvVoiceValue.getText().toString());
        click(b.llFuncVoice);
        idle();
        // The speaker bar is asked for 80 and the mic bar for 7. release() handles the speaker
        // bar's offset.
        release((SeekBar) onScreen(R.id.sld_set_value1), 80);
        release((SeekBar) onScreen(R.id.sld_set_value2), 7);
        waitParam(UID, "dev_volume", "80");
        waitParam(UID, "mic_volume", "7");
        waitUntil("label", () -> "80%".equals(b.tvVoiceValue.getText().toString()));
    }

    private static void release(SeekBar bar, int value) {
        // The speaker bar is set one below the wanted value, so release(bar, 80) sets progress 79
        // while 80 is expected to be stored and shown. The mic bar takes its value as is. Calling
        // onStopTrackingTouch afterwards gives the listener the same event as a finger lifting off
        // the bar.
        bar.setProgress(value - (bar.getId() == R.id.sld_set_value1 ? 1 : 0));
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        idle();
    }

    @Test
    public void nightVision() {
        ActDeviceSettingBasicBinding b = basic();
        assertEquals(str(R.string.set_device_nightmode_smart), b.tvNightValue.getText().toString());
        click(b.llFuncNight);
        idle();
        tap(str(R.string.set_device_nightmode_bw));
        // A night vision choice only takes effect after the dialog's OK, so both taps are needed
        // before the parameter changes.
        tap(str(R.string.ok));
        waitParam(UID, "night_vision_mode", "0");
        waitUntil("label", () -> str(R.string.set_device_nightmode_bw).equals(b.tvNightValue.getText().toString()));
    }

    @Test
    public void panTiltCalibration() {
        ActDeviceSettingBasicBinding b = basic();
        click(b.llFuncCalibration);
        idle();
        ok();
        waitUntil("done", () -> str(R.string.ipc_basic_calibration_success).equals(shownToast()));
        // A successful calibration leaves the direction parameter at -1.
        assertEquals("-1", CloudServer.param(UID, "ptz_direction"));
    }

    @Test
    public void lowBatteryRefusesNightVisionOff() {
        String cam = "SLKC09000000002";
        hub = hub("demo@cloudstub.test", cam);
        // The low level is reported before the screen opens, so the screen already has it when it
        // reads its values.
        CloudServer.reportBattery(cam, 15, false);
        ActDeviceSettingBasicBinding b = basic();
        // The sleep row is hidden on this camera's screen.
        assertFalse(b.llFuncSleep.isShown());
        click(b.llFuncNight);
        idle();
        tap(str(R.string.device_off));
        tap(str(R.string.ok));
        assertEquals(str(R.string.ipc_basic_low_power_hint), shownToast());
        // The parameter still holds 2, the value before the refused change, so nothing was sent.
        assertEquals("2", CloudServer.param(cam, "night_vision_mode"));
    }
}

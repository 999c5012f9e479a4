/*
 * Drives the AI settings screen, reached from the device settings hub. Switching AI voice on must
 * store the parameter for the camera. A second copy of the screen must show the switch as checked.
 * Tapping the tip text must start the web view screen with the help page address in its
 * "url_content" extra.
 */
package com.lorvelin.sulink.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lorvelin.sulink.activity.my.act_webview;
import com.lorvelin.sulink.activity.setting.act_device_setting;
import com.lorvelin.sulink.activity.setting.act_device_setting_ai;
import com.lorvelin.sulink.databinding.ActDeviceSettingAiBinding;
import com.lorvelin.sulink.databinding.ActDeviceSettingBinding;

import org.junit.Test;

public class AiSettingsTest extends SettingsTestBase {
    private static final String UID = "SLKC20000000001";

    @Test
    public void aiVoiceIsSetAndItsPageOpens() {
        act_device_setting hub = hub();
        ActDeviceSettingBinding h = binding(hub);
        act_device_setting_ai ai = open(hub, h.llBasicAi, act_device_setting_ai.class);
        ActDeviceSettingAiBinding b = binding(ai);
        // The gesture row is checked before any pending work runs, so this is its state as the
        // screen is first laid out.
        assertFalse(b.llAigesture.isShown());
        idle();
        click(b.swbAivoice);
        waitParam(UID, "ai_voice", "1");
        // A second screen is opened from the hub instead of reusing ai, so its checked switch can
        // only come from the value read back.
        act_device_setting_ai reopened = open(hub, h.llBasicAi, act_device_setting_ai.class);
        ActDeviceSettingAiBinding again = binding(reopened);
        waitUntil("read back", again.swbAivoice::isChecked);
        click(again.tvAivoiceTip);
        Intent page = shadowOf(reopened).getNextStartedActivity();
        assertEquals(act_webview.class.getName(), page.getComponent().getClassName());
        assertEquals("http://cn-api.cloudstub.test:18080/h5/aivoice_en.html", page.getStringExtra("url_content"));
    }
}

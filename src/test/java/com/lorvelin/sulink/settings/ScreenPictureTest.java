/*
 * Tests the doorbell's screen picture settings. picchange() opens the screen from the hub and
 * waits until the still-picture preview has a drawable. One test changes the slideshow interval
 * and switches the slideshow off. The other opens the picture picker, picks the first picture, and
 * checks that the selection mark moves. It also checks that the screen page underneath shows the
 * slideshow as off.
 */
package com.lorvelin.sulink.settings;

import static org.junit.Assert.*;

import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.setting.act_device_setting;
import com.lorvelin.sulink.activity.setting.act_device_setting_picChangeSelect;
import com.lorvelin.sulink.activity.setting.act_device_setting_picchange;
import com.lorvelin.sulink.databinding.ActDeviceSettingBinding;
import com.lorvelin.sulink.databinding.ActDeviceSettingPicchangeBinding;
import com.lorvelin.sulink.databinding.ActDeviceSettingPicchangeselectBinding;

import org.junit.Test;

public class ScreenPictureTest extends SettingsTestBase {
    private static final String BELL = "SLKD10000000003";
    private act_device_setting_picchange pic;

    private ActDeviceSettingPicchangeBinding picchange() {
        act_device_setting hub = hub("demo@cloudstub.test", BELL);
        pic = open(hub, ((ActDeviceSettingBinding) binding(hub)).llBasicPicchange, act_device_setting_picchange.class);
        ActDeviceSettingPicchangeBinding b = binding(pic);
        waitUntil("status read", () -> b.ivStaticPic.getDrawable() != null);
        return b;
    }

    @Test
    public void slideshowIntervalAndSwitch() {
        ActDeviceSettingPicchangeBinding b = picchange();
        assertTrue(b.swbFuncPpt.isChecked());
        click(b.llFuncPpt30);
        // The 30-minute row stores 1800, that is 30 × 60 seconds, and moves the mark from the
        // 15-minute row.
        waitParam(BELL, "scr_saver_time", "1800");
        waitUntil("30 min marked", () -> b.ivPpt30Y.isShown() && !b.ivPpt15Y.isShown());
        click(b.swbFuncPpt);
        // Switching the slideshow off stores mode 1, the same value that picking a still picture
        // stores below.
        waitParam(BELL, "scr_saver_mode", "1");
        assertFalse(b.swbFuncPpt.isChecked());
    }

    @Test
    public void pickAStillPicture() {
        ActDeviceSettingPicchangeBinding b = picchange();
        waitUntil("preview", () -> b.ivStaticPic.getDrawable() != null);
        act_device_setting_picChangeSelect select = open(pic, b.llFuncStatic, act_device_setting_picChangeSelect.class);
        ActDeviceSettingPicchangeselectBinding s = binding(select);
        waitUntil("pictures", () -> s.rvScreenpic.getChildCount() >= 2);
        // The second picture carries the mark at first, so picking the first one is a real change.
        assertTrue(s.rvScreenpic.getChildAt(1).findViewById(R.id.iv_select).isShown());
        click(s.rvScreenpic.getChildAt(0).findViewById(R.id.ll_pic));
        waitParam(BELL, "scr_saver_id", "0");
        waitParam(BELL, "scr_saver_mode", "1");
        waitUntil("mark moved", () -> s.rvScreenpic.getChildAt(0).findViewById(R.id.iv_select).isShown()
                && !s.rvScreenpic.getChildAt(1).findViewById(R.id.iv_select).isShown());
        // b belongs to the screen page still under the picker, so this checks the pick also
        // reaches that page.
        waitUntil("slideshow off on the screen page", () -> !b.swbFuncPpt.isChecked());
    }
}

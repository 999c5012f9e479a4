/*
 * Tests the power settings of a battery camera. power() opens the power screen from the hub, keeps
 * it in the power field for the nested screens, and waits until the first power mode label shows.
 * The tests cover three things. They pick the second mode, which stores a mode and a sleep timeout
 * together. They set the motion sensor's distance and switch it off. They work through the
 * motion-sensor schedule list: add a period, switch the first off, and delete entries until the
 * empty text replaces the list, checking the schedule parameter at each step.
 */
package com.lorvelin.sulink.settings;

import static org.junit.Assert.*;

import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.setting.act_device_setting;
import com.lorvelin.sulink.activity.setting.act_device_setting_power;
import com.lorvelin.sulink.activity.setting.act_device_setting_power_motion;
import com.lorvelin.sulink.databinding.ActDeviceSettingBinding;
import com.lorvelin.sulink.databinding.ActDeviceSettingPowerBinding;
import com.lorvelin.sulink.databinding.ActDeviceSettingPowerMotionBinding;
import com.lorvelin.sulink.databinding.ActDeviceSettingPowerMotionsubBinding;
import com.lorvelin.sulink.activity.setting.act_device_setting_power_motionsub;

import cloudstub.CloudServer;

import org.junit.Test;

public class PowerTest extends SettingsTestBase {
    private static final String CAM = "SLKC09000000002";
    /**
     * Set by power(). The motion tests open their screens from it, so power() must run before
     * them.
     */
    private act_device_setting_power power;

    private ActDeviceSettingPowerBinding power() {
        act_device_setting hub = hub("demo@cloudstub.test", CAM);
        power = open(hub, ((ActDeviceSettingBinding) binding(hub)).llBasicPower, act_device_setting_power.class);
        ActDeviceSettingPowerBinding b = binding(power);
        waitUntil("mode read", () -> str(R.string.set_basic_power_mode1).equals(b.tvPowerModeValue.getText().toString()));
        return b;
    }

    @Test
    public void powerModeSetsModeAndSleepTime() {
        ActDeviceSettingPowerBinding b = power();
        click(b.llPowerMode);
        idle();
        tap(str(R.string.set_basic_power_mode2));
        click(onScreen(R.id.tv_ok));
        idle();
        waitParam(CAM, "battery_model", "1");
        // One choice writes both parameters: mode 1 and a dormancy timeout of 10.
        waitParam(CAM, "dev_dormancy_timeout", "10");
        waitUntil("label", () -> str(R.string.set_basic_power_mode2).equals(b.tvPowerModeValue.getText().toString()));
    }

    @Test
    public void motionSensorOnOffAndDistance() {
        ActDeviceSettingPowerBinding p = power();
        act_device_setting_power_motion motion = open(power, p.llPowerMotion, act_device_setting_power_motion.class);
        ActDeviceSettingPowerMotionBinding b = binding(motion);
        waitUntil("state read", b.swbMotion::isChecked);
        // Distance labels are read from the array resource rather than written out. Tapping the
        // first one must store a sensitivity of 1.
        String[] distances = motion.getResources().getStringArray(R.array.set_basic_power_motion_distance_arr);
        click(b.llMotionDistance);
        idle();
        tap(distances[0]);
        waitParam(CAM, "pir_sensitivity", "1");
        waitUntil("label", () -> distances[0].equals(b.tvMotionDistanceValue.getText().toString()));
        click(b.swbMotion);
        waitParam(CAM, "pir_enable", "0");
    }

    @Test
    public void motionScheduleAddSwitchAndDelete() {
        ActDeviceSettingPowerBinding p = power();
        act_device_setting_power_motion motion = open(power, p.llPowerMotion, act_device_setting_power_motion.class);
        act_device_setting_power_motionsub sub = open(motion, ((ActDeviceSettingPowerMotionBinding) binding(motion)).llMotionTime, act_device_setting_power_motionsub.class);
        ActDeviceSettingPowerMotionsubBinding b = binding(sub);
        // This camera starts with one schedule entry.
        waitUntil("schedule listed", () -> b.rvMotionsub.getChildCount() == 1);
        // The top bar's right button opens the period editor for a new entry. Eight end-hour
        // clicks then give an end of 08:00.
        click(b.devpowerMotionsubTop.tvRight);
        idle();
        for (int i = 0; i < 8; i++) click(onScreen(R.id.wv_end_hour));
        click(onScreen(R.id.tv_saturday));
        click(onScreen(R.id.tv_save));
        waitTicking("added", () -> b.rvMotionsub.getChildCount() == 2);
        assertTrue(CloudServer.param(CAM, "pir_deployed_scheme").contains("\"time_end\":\"08:00\""));
        click(b.rvMotionsub.getChildAt(0).findViewById(R.id.swb_time));
        // Switching the first row off rewrites the scheme so that it opens with id 1 and enable 0.
        waitUntil("first off", () -> CloudServer.param(CAM, "pir_deployed_scheme").startsWith("[{\"id\":1,\"enable\":0"));
        click(b.rvMotionsub.getChildAt(0).findViewById(R.id.ll_item));
        idle();
        // The delete button is reached through the save view's root, the same dialog tree. Opening
        // an existing entry offers it.
        click(onScreen(R.id.tv_save).getRootView().findViewById(R.id.tv_delete));
        waitTicking("deleted", () -> b.rvMotionsub.getChildCount() == 1);
        // After the delete, no entry with id 1 remains in the stored scheme.
        assertFalse(CloudServer.param(CAM, "pir_deployed_scheme").contains("\"id\":1,"));
        // the last one deleted too: the list gives way to the no-schedules text
        click(b.rvMotionsub.getChildAt(0).findViewById(R.id.ll_item));
        idle();
        click(onScreen(R.id.tv_save).getRootView().findViewById(R.id.tv_delete));
        // With the last entry deleted, the adapter must be empty and the scheme must hold no ids.
        // The no-data text then shows in place of the list.
        waitTicking("deleted", () -> b.rvMotionsub.getAdapter().getItemCount() == 0);
        assertFalse(CloudServer.param(CAM, "pir_deployed_scheme").contains("\"id\""));
        assertTrue(b.tvNodata.isShown());
        assertFalse(b.rvMotionsub.isShown());
    }
}

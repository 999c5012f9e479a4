package com.lorvelin.sulink.settings;

import static org.junit.Assert.*;

import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.setting.act_device_setting;
import com.lorvelin.sulink.activity.setting.act_device_setting_power;
import com.lorvelin.sulink.activity.setting.act_device_setting_power_motion;
import com.lorvelin.sulink.databinding.ActDeviceSettingBinding;
import com.lorvelin.sulink.databinding.ActDeviceSettingPowerBinding;
import com.lorvelin.sulink.databinding.ActDeviceSettingPowerMotionBinding;

import org.junit.Test;

public class PowerTest extends SettingsTestBase {
    private static final String CAM = "SLKC09000000002";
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
        b.llPowerMode.performClick();
        idle();
        tap(str(R.string.set_basic_power_mode2));
        onScreen(R.id.tv_ok).performClick();
        idle();
        waitParam(CAM, "battery_model", "1");
        waitParam(CAM, "dev_dormancy_timeout", "10");
        waitUntil("label", () -> str(R.string.set_basic_power_mode2).equals(b.tvPowerModeValue.getText().toString()));
    }

    @Test
    public void motionSensorOnOffAndDistance() {
        ActDeviceSettingPowerBinding p = power();
        act_device_setting_power_motion motion = open(power, p.llPowerMotion, act_device_setting_power_motion.class);
        ActDeviceSettingPowerMotionBinding b = binding(motion);
        waitUntil("state read", b.swbMotion::isChecked);
        String[] distances = motion.getResources().getStringArray(R.array.set_basic_power_motion_distance_arr);
        b.llMotionDistance.performClick();
        idle();
        tap(distances[0]);
        waitParam(CAM, "pir_sensitivity", "1");
        waitUntil("label", () -> distances[0].equals(b.tvMotionDistanceValue.getText().toString()));
        b.swbMotion.performClick();
        waitParam(CAM, "pir_enable", "0");
    }
}

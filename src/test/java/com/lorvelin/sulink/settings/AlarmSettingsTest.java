/*
 * Exercises the camera's alarm settings screen. Each test opens it through alarm(), flips switches
 * or picks entries from pop-up choice lists, and waits for the matching device parameter and
 * label. The schedule tests go on from the alarm screen into the plan screen and add periods
 * through the period editor dialog. They then check the schedule JSON saved on the cloud stub, and
 * that no more than three periods can be added. The alarm field holds the screen that the plan
 * screen is opened from, so alarm() must run before planWithOnePeriod.
 */
package com.lorvelin.sulink.settings;

import static org.junit.Assert.*;

import android.view.View;

import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.setting.act_device_setting;
import com.lorvelin.sulink.activity.setting.act_device_setting_alarm;
import com.lorvelin.sulink.activity.setting.act_device_setting_alarmplan;
import com.lorvelin.sulink.databinding.ActDeviceSettingAlarmBinding;
import com.lorvelin.sulink.databinding.ActDeviceSettingAlarmplanBinding;
import com.lorvelin.sulink.databinding.ActDeviceSettingBinding;

import org.junit.Test;

import cloudstub.CloudServer;

public class AlarmSettingsTest extends SettingsTestBase {
    private static final String UID = "SLKC20000000001";
    /**
     * Set by alarm(). planWithOnePeriod opens the plan screen from this activity, so it is null
     * until alarm() has run.
     */
    private act_device_setting_alarm alarm;

    private ActDeviceSettingAlarmBinding alarm() {
        act_device_setting hub = hub();
        alarm = open(hub, ((ActDeviceSettingBinding) binding(hub)).llBasicAlarm, act_device_setting_alarm.class);
        ActDeviceSettingAlarmBinding b = binding(alarm);
        // Motion detection reads as on and the plan label is filled once the camera status has
        // come in. Waiting for both keeps tests from acting on the bare layout.
        waitUntil("status read", () -> b.swbFuncMove.isChecked() && b.tvPlanValue.getText().length() > 0);
        return b;
    }

    @Test
    public void motionAndPersonDetectionWithSensitivity() {
        ActDeviceSettingAlarmBinding b = alarm();
        // The person sensitivity row is hidden while person detection is off and appears once the
        // switch stores 1.
        assertFalse(b.llFuncPeopleDeep.isShown());
        click(b.swbFuncPeople);
        waitParam(UID, "person_detect", "1");
        waitUntil("person sensitivity row", b.llFuncPeopleDeep::isShown);
        click(b.llFuncPeopleDeep);
        idle();
        tap(str(R.string.set_device_deephigh));
        // The high label must store 5 for person sensitivity and the low label must store 1 for
        // motion, which pins both ends of the option mapping.
        waitParam(UID, "person_detect_sensitivity", "5");
        click(b.llFuncMoveDeep);
        idle();
        tap(str(R.string.set_device_deeplow));
        waitParam(UID, "motion_sensitivity", "1");
        waitUntil("labels", () -> str(R.string.set_device_deeplow).equals(b.tvMoveValue.getText().toString())
                && str(R.string.set_device_deephigh).equals(b.tvPeopleValue.getText().toString()));
        // Motion detection was read as on in alarm(), so this click turns it off, storing 0 and
        // hiding its sensitivity row.
        click(b.swbFuncMove);
        waitParam(UID, "motion_detect", "0");
        waitUntil("motion sensitivity row hidden", () -> !b.llFuncMoveDeep.isShown());
    }

    @Test
    public void trackingAndAlarmInterval() {
        ActDeviceSettingAlarmBinding b = alarm();
        click(b.swbFuncZhui);
        waitParam(UID, "motion_track", "1");
        click(b.llFuncZhuiDeep);
        idle();
        tap(str(R.string.set_device_min5));
        waitParam(UID, "alerts_interval", "5");
        waitUntil("label", () -> str(R.string.set_device_min5).equals(b.tvZhuiValue.getText().toString()));
    }

    @Test
    public void soundAndLightAlarm() {
        ActDeviceSettingAlarmBinding b = alarm();
        click(b.swbFuncVoicemode);
        waitParam(UID, "sound_light_alerts_enable", "1");
        // Enabling the sound-and-light alarm also stores mode 2 before any mode is picked.
        // Choosing the light entry then changes the mode to 1.
        waitParam(UID, "sound_light_alerts_mode", "2");
        click(b.llFuncVoicemodeDeep);
        idle();
        tap(str(R.string.set_device_alarm_light));
        waitParam(UID, "sound_light_alerts_mode", "1");
        waitUntil("label", () -> str(R.string.set_device_alarm_light).equals(b.tvVoicemodeValue.getText().toString()));
    }

    /** Opens the schedule editor, adds a period 00:00-08:00 on Monday, and gives the plan screen. */
    private act_device_setting_alarmplan planWithOnePeriod(ActDeviceSettingAlarmBinding b) {
        act_device_setting_alarmplan plan = open(alarm, b.llFunc1Plan, act_device_setting_alarmplan.class);
        ActDeviceSettingAlarmplanBinding p = binding(plan);
        click(p.llPlanDiy);
        click(p.btnAdd);
        idle();
        // The delete button has no binding. It lives in the same dialog tree as the save button,
        // so it is reached through that view's root. A brand new period must not offer it.
        assertFalse("a new period has nothing to delete", onScreen(R.id.tv_save).getRootView().findViewById(R.id.tv_delete).isShown());
        // Eight clicks on the end-hour wheel take the end from 00 to 08. This gives the
        // 00:00-08:00 period that alarmScheduleIsSavedAndReadBack later looks for in the JSON.
        for (int i = 0; i < 8; i++) click(onScreen(R.id.wv_end_hour));
        click(onScreen(R.id.tv_monday));
        click(onScreen(R.id.tv_save));
        idle();
        // The counter shows the periods added over the three allowed, so one saved period reads
        // "1/3".
        assertEquals("1/3", p.tvSchedualNum.getText().toString());
        return plan;
    }

    @Test
    public void alarmScheduleIsSavedAndReadBack() {
        ActDeviceSettingAlarmBinding b = alarm();
        assertEquals(str(R.string.str_alert_allday), b.tvPlanValue.getText().toString());
        act_device_setting_alarmplan plan = planWithOnePeriod(b);
        // a save without a day is refused, and cancelling it keeps the period's Monday
        click(onScreen(R.id.ll_item));
        idle();
        click(onScreen(R.id.tv_monday));
        click(onScreen(R.id.tv_save));
        assertEquals(str(R.string.tip_basic_power_motion_weekone), shownToast());
        click(onScreen(R.id.tv_cancel));
        idle();
        // The top bar's right button sends the whole schedule. The JSON check then expects the
        // alarm status, both times and a week list holding only day 1.
        click(((ActDeviceSettingAlarmplanBinding) binding(plan)).alarmplanTop.tvRight);
        waitUntil("saved", () -> str(R.string.success).equals(shownToast()));
        String json = CloudServer.deviceJson(UID);
        assertTrue(json, json.contains("\"alarmSettingStatus\":1") && json.contains("\"startTime\":\"00:00\"")
                && json.contains("\"endTime\":\"08:00\"") && json.contains("\"weekList\":[1]"));
        // started holds the launched activity controllers in launch order, so the second to last
        // is the alarm screen under the plan screen. Pausing and resuming it must leave its plan
        // label reading custom.
        started.get(started.size() - 2).pause().resume();
        waitUntil("custom label", () -> str(R.string.str_alert_diy).equals(b.tvPlanValue.getText().toString()));
    }

    @Test
    public void scheduleTakesAtMostThreePeriods() {
        ActDeviceSettingAlarmBinding b = alarm();
        act_device_setting_alarmplan plan = planWithOnePeriod(b);
        ActDeviceSettingAlarmplanBinding p = binding(plan);
        // Periods two and three use the same 00:00-08:00 times on Friday, bringing the counter to
        // its limit.
        for (int n = 2; n <= 3; n++) {
            click(p.btnAdd);
            idle();
            for (int i = 0; i < 8; i++) click(onScreen(R.id.wv_end_hour));
            click(onScreen(R.id.tv_friday));
            click(onScreen(R.id.tv_save));
            idle();
        }
        assertEquals("3/3", p.tvSchedualNum.getText().toString());
        // A fourth add is refused with the limit toast, and no period editor opens, so no save
        // view is found on screen.
        click(p.btnAdd);
        idle();
        assertEquals(str(R.string.set_limit_hint), shownToast());
        assertNull(onScreen(R.id.tv_save));
    }
}

/*
 * Tests the doorbell's call list. The call screen opens from the hub, and its first slot leads to
 * a picker of users who can be called. A share screen reached from the picker adds a new user. The
 * first test shares the doorbell with a new account, selects it and saves, then checks the stored
 * user id and the name shown on the call list. The second test shows that saving with nobody
 * selected is refused and leaves the picker open.
 */
package com.lorvelin.sulink.settings;

import static org.junit.Assert.*;

import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.setting.act_device_setting;
import com.lorvelin.sulink.activity.setting.act_device_setting_call;
import com.lorvelin.sulink.activity.setting.act_device_setting_callsub;
import com.lorvelin.sulink.activity.setting.act_device_shareadd;
import com.lorvelin.sulink.databinding.ActDeviceSettingBinding;
import com.lorvelin.sulink.databinding.ActDeviceSettingCallBinding;
import com.lorvelin.sulink.databinding.ActDeviceSettingCallsubBinding;
import com.lorvelin.sulink.databinding.ActDeviceShareaddBinding;

import org.junit.Test;

import cloudstub.CloudServer;

public class CallListTest extends SettingsTestBase {
    private static final String BELL = "SLKD10000000003";

    @Test
    public void doorbellCallsASharedUser() {
        act_device_setting hub = hub("demo@cloudstub.test", BELL);
        act_device_setting_call call = open(hub, ((ActDeviceSettingBinding) binding(hub)).llBasicCall, act_device_setting_call.class);
        ActDeviceSettingCallBinding c = binding(call);
        waitUntil("own account listed", () -> shows(str(R.string.set_call_myaccount)));

        act_device_setting_callsub sub = open(call, c.tvSettingA, act_device_setting_callsub.class);
        ActDeviceSettingCallsubBinding s = binding(sub);
        // Before any share, the picker lists a single candidate, the owner's own account.
        waitUntil("candidates", () -> s.rvUserlist.getChildCount() == 1);
        act_device_shareadd add = open(sub, s.llAddshare, act_device_shareadd.class);
        ActDeviceShareaddBinding a = binding(add);
        a.etUseraccount.setText("13800138000");
        a.etRemark.setText("Grandma");
        click(a.tvOk);
        // The share screen finishing marks the share as accepted. The picker then has to list a
        // second row named by the remark.
        waitUntil("share added", add::isFinishing);
        waitUntil("new candidate", () -> s.rvUserlist.getChildCount() == 2);
        tap("Grandma");
        click(s.tvOk);
        waitUntil("saved", () -> str(R.string.success).equals(shownToast()));
        // The saved call list on the stub must name the sharee's user id. The call screen's list
        // must then show the remark.
        assertTrue(CloudServer.deviceJson(BELL), CloudServer.deviceJson(BELL).contains("\"userId\":\"10002\""));
        waitUntil("call list shows the sharee", () -> allViews(c.rvCallA).stream().anyMatch(v ->
                v instanceof android.widget.TextView && "Grandma".equals(((android.widget.TextView) v).getText().toString())));
    }

    @Test
    public void emptyCallListIsRefused() {
        act_device_setting hub = hub("demo@cloudstub.test", BELL);
        act_device_setting_call call = open(hub, ((ActDeviceSettingBinding) binding(hub)).llBasicCall, act_device_setting_call.class);
        act_device_setting_callsub sub = open(call, ((ActDeviceSettingCallBinding) binding(call)).tvSettingA, act_device_setting_callsub.class);
        ActDeviceSettingCallsubBinding s = binding(sub);
        waitUntil("candidates", () -> s.rvUserlist.getChildCount() == 1);
        // The only row may start selected. Clicking its row toggles that off, and the check keeps
        // an unselected row from being turned on.
        if (s.rvUserlist.getChildAt(0).findViewById(R.id.iv_selected).isSelected()) click(s.rvUserlist.getChildAt(0).findViewById(R.id.ll_callset));
        idle();
        click(s.tvOk);
        idle();
        assertEquals(str(R.string.set_share_user_none_hint), shownToast());
        // The refusal keeps the picker open, so the user can still choose someone.
        assertFalse(sub.isFinishing());
    }
}

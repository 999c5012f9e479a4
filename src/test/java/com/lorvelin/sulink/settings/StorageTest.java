package com.lorvelin.sulink.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.my.act_webcloud;
import com.lorvelin.sulink.activity.setting.act_device_setting;
import com.lorvelin.sulink.activity.setting.act_device_setting_storage;
import com.lorvelin.sulink.databinding.ActDeviceSettingBinding;
import com.lorvelin.sulink.databinding.ActDeviceSettingStorageBinding;
import com.lorvelin.sulink.utils.SpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cloudstub.CloudServer;

public class StorageTest extends SettingsTestBase {
    private static final String UID = "SLKC20000000001";
    private act_device_setting hub;
    private act_device_setting_storage storage;

    /**
     * Signs in only on the first call of a test; the wait is needed because the SD status arrives
     * after the screen opens.
     */
    private ActDeviceSettingStorageBinding storage() {
        if (hub == null) hub = hub();
        storage = open(hub, ((ActDeviceSettingBinding) binding(hub)).llBasicStorage, act_device_setting_storage.class);
        ActDeviceSettingStorageBinding b = binding(storage);
        waitUntil("SD status", () -> b.tvSdstatusValue.getText().length() > 0);
        return b;
    }

    @Test
    public void sdStatusAndRecordingMode() {
        ActDeviceSettingStorageBinding b = storage();
        String[] status = storage.getResources().getStringArray(R.array.set_sd_status);
        String[] modes = storage.getResources().getStringArray(R.array.set_sd_vediomode);
        // Index 1 of the status names and the 28% usage follow from the seeded device parameters.
        assertEquals(status[1], b.tvSdstatusValue.getText().toString());
        assertEquals(str(R.string.set_device_storage_used, "28%"), b.tvSdusedValue.getText().toString());
        click(b.llFuncVediomode);
        idle();
        tap(modes[1]);
        // The mode at index 1 is stored on the server as "2"; reopening the screen then proves
        // that the value is read back, not only shown after the tap.
        waitParam(UID, "sd_storage_mode", "2");
        ActDeviceSettingStorageBinding again = storage();
        waitUntil("mode read back", () -> modes[1].equals(again.tvVediomodeValue.getText().toString()));
    }

    @Test
    public void formatTheSdCard() {
        ActDeviceSettingStorageBinding b = storage();
        click(b.llFuncSdformat);
        idle();
        ok();
        waitTicking("formatted", () -> str(R.string.set_device_sdformat_succ).equals(shownToast()));
        assertEquals(CloudServer.param(UID, "sd_total_size_mb"), CloudServer.param(UID, "sd_free_size_mb"));
    }

    private Intent cloudRow() {
        // isViewer is set to false before the screen opens, so the cloud row reacts as it does for
        // the owner.
        SpUtils.put(RuntimeEnvironment.getApplication(), "isViewer", false);
        ActDeviceSettingStorageBinding b = storage();
        click(b.llFuncCloud);
        idle();
        Intent intent = shadowOf(storage).getNextStartedActivity();
        assertEquals(act_webcloud.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void cloudRowWithoutPlanOffersBuying() {
        // Without a plan, the web cloud page opens with type 1.
        assertEquals(1, cloudRow().getIntExtra("type", 0));
    }

    @Test
    public void cloudRowWithPlanOpensCloudAlbum() {
        CloudServer.grantCloudPlan(UID);
        Intent intent = cloudRow();
        // With a plan it opens with type 7 and the seeded camera's model C200.
        assertEquals(7, intent.getIntExtra("type", 0));
        assertEquals("C200", intent.getStringExtra("curdevicemodel"));
    }
}

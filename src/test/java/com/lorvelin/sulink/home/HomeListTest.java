/*
 * Robolectric tests for the home device list: row labels, list, grid and four-screen layouts, the
 * empty placeholder, and updates that come from events, MQTT battery reports and waking a sleeping
 * camera. The helpers reach into the first fragment of act_main by reading BaseFragment's private
 * viewBinding field through reflection. row() forces a 1080×2000 measure and layout of the
 * RecyclerView so view holders exist before a position is looked up. Each test assigns main first,
 * because home(), row() and started() all read it. Server state is changed through CloudServer or
 * the SDK, and the list is made to reload with pullToRefresh or EventBus posts.
 */
package com.lorvelin.sulink.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.callback.IBindDeviceCallback;
import com.aidriving.library_core.platform.bean.response.BindDeviceRes;
import com.aidriving.library_core.platform.bean.response.GetDeviceListRes;
import com.lorvelin.sulink.AppTestBase;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.act_main;
import com.lorvelin.sulink.activity.adddev.act_device_add;
import com.lorvelin.sulink.activity.device.act_cloud_vedio;
import com.lorvelin.sulink.activity.device.act_device_detail;
import com.lorvelin.sulink.activity.device.act_four_devices;
import com.lorvelin.sulink.activity.setting.act_device_setting;
import com.lorvelin.sulink.activity.setting.act_device_share;
import com.lorvelin.sulink.base.BaseFragment;
import com.lorvelin.sulink.base.BaseHolder;
import com.lorvelin.sulink.databinding.FragmentHomeBinding;
import com.lorvelin.sulink.databinding.ItemDevlistBinding;
import com.lorvelin.sulink.entity.eventBusEntity;
import com.lorvelin.sulink.utils.SpUtils;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cloudstub.CloudServer;

public class HomeListTest extends AppTestBase {
    /**
     * Set at the start of every test; the helpers dereference it, so they cannot run before
     * sign-in.
     */
    private act_main main;

    @Test
    public void myCamerasShowWithTheirLabelsAndSwitchToGridOrFourScreens() {
        main = signIn("demo@cloudstub.test", "demo1234");
        waitUntil("the list", () -> shows("Living room"));
        // Row 0 is the account's first camera, and its uid appears as the row's label.
        ItemDevlistBinding row = row(0);
        assertEquals("SLKC20000000001", row.tvListDevuuid.getText().toString());
        assertEquals(View.VISIBLE, row.llSingle.getVisibility());
        assertEquals(View.VISIBLE, row.ivCanplay.getVisibility());
        assertEquals(View.GONE, row.llListOffline.getVisibility());
        // Without a cloud plan, the cloud label reads device_no_cloud.
        assertEquals(str(R.string.device_no_cloud), row.noCloud.getText().toString());
        assertEquals(View.GONE, home().llNodate.getVisibility());
        // Loading the list stores the device count, one here, under the "DevCount" preference.
        assertEquals(1, (int) SpUtils.get(main, "DevCount", 0));
        // The plan is granted on the server, and the list only reflects it after a refresh.
        CloudServer.grantCloudPlan("SLKC20000000001");
        pullToRefresh();
        // With a plan, unread cloud clips make the label say so.
        waitUntil("the new-clips label", () -> str(R.string.device_new_flashing).equals(row(0).noCloud.getText().toString()));

        // The style button opens a chooser. Picking the grid option selects the button and swaps
        // each row to its grid layout.
        home().tvLsitstyle.performClick();
        tap(str(R.string.home_gridstyle));
        assertTrue(home().tvLsitstyle.isSelected());
        assertEquals(View.VISIBLE, row(0).llGridstyle.getVisibility());
        assertEquals(View.GONE, row(0).llListstyle.getVisibility());
        // The app-log requests recorded by the stub must contain "38" once grid mode is chosen.
        waitUntil("the grid click logged", () -> CloudServer.received("app-log").toString().contains("38"));
        // While grid is on, one tap on the style button goes straight back to the list layout
        // without opening a chooser.
        home().tvLsitstyle.performClick();
        assertFalse(home().tvLsitstyle.isSelected());
        assertEquals(View.VISIBLE, row(0).llListstyle.getVisibility());

        home().tvLsitstyle.performClick();
        tap(str(R.string.home_fourscreen));
        // The four-screen option starts act_four_devices with the account's one camera in its
        // "devicelist" extra.
        Intent four = shadowOf(main).getNextStartedActivity();
        assertEquals(act_four_devices.class.getName(), four.getComponent().getClassName());
        assertEquals(1, ((ArrayList<?>) four.getSerializableExtra("devicelist")).size());
    }

    @Test
    public void anEmptyListShowsThePlaceholderThatStartsAdding() {
        // This account has no cameras, so only the placeholder shows and the RecyclerView is GONE.
        main = signIn("13800138000", "demo1234");
        waitUntil("the empty placeholder", () -> home().llNodate.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home().rvDevice.getVisibility());
        // The placeholder opens a dialog, and its OK button starts act_device_add.
        home().llNodate.performClick();
        idle();
        onScreen(R.id.btn_ok).performClick();
        idle();
        assertEquals(act_device_add.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theListFollowsAddsRenamesAndBatteryReports() {
        main = signIn("demo@cloudstub.test", "demo1234");
        waitUntil("the list", () -> shows("Living room"));
        // The camera is bound on the server first. The EventBus post with code 10 is what makes
        // the list reload and show it.
        bindToMe("SLKC09000000002");
        EventBus.getDefault().post(new eventBusEntity(10, "10event_addDevSucc", null, null));
        waitUntil("the added camera", () -> homeListShows(main, "C09-0002"));
        // The code-3 event carries the uid and the new name. The row must pick the name up without
        // a server reload.
        EventBus.getDefault().post(new eventBusEntity(3, "rename", "SLKC09000000002", "Garden gate"));
        idle();
        waitUntil("the new name", () -> homeListShows(main, "Garden gate"));
        int[] tries = {0};
        // The camera reports again every half second until the app's MQTT subscription has it.
        waitUntil("the battery report", () -> {
            if (tries[0]++ % 25 == 0) CloudServer.reportBattery("SLKC09000000002", 42, true);
            return row(1).vBattery.getProgress() == 42;
        });
        assertTrue(row(1).vBattery.isCharging());
    }

    @Test
    public void aSleepingBatteryCameraIsWokenUnlessTheUserTurnedThatOff() {
        main = signIn("demo@cloudstub.test", "demo1234");
        waitUntil("the list", () -> shows("Living room"));
        // The wake setting is stored per camera under its uid plus "AUTOMATIC_WAKE_UP". It is set
        // to false before the bind so the first load leaves the camera asleep.
        SpUtils.put(main, "SLKC09000000002AUTOMATIC_WAKE_UP", false);
        bindToMe("SLKC09000000002");
        pullToRefresh();
        waitUntil("the sleeping camera", () -> homeListShows(main, "C09-0002"));
        ItemDevlistBinding row = row(1);
        assertEquals(View.VISIBLE, row.llListOffline.getVisibility());
        assertEquals(str(R.string.device_sleeping), row.tvListOffline.getText().toString());
        // With waking off, the server's device JSON still holds ddnsStatus 2.
        assertTrue(CloudServer.deviceJson("SLKC09000000002").contains("\"ddnsStatus\":2"));

        // Switching the per-camera setting to true and refreshing is what lets the list wake the
        // camera.
        SpUtils.put(main, "SLKC09000000002AUTOMATIC_WAKE_UP", true);
        pullToRefresh();
        // The wake call goes out when the camera's row shows: the user scrolls to it.
        waitUntil("the camera woken", () -> homeListShows(main, "C09-0002") && CloudServer.deviceJson("SLKC09000000002").contains("\"ddnsStatus\":1"));
        // The play icon only returns once the row is redrawn for the online camera.
        waitUntil("the row online", () -> row(1).ivCanplay.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row(1).llListOffline.getVisibility());
    }

    @Test
    public void aRowOpensLiveViewSettingsShareAndCloudPages() {
        main = signIn("demo@cloudstub.test", "demo1234");
        waitUntil("the list", () -> shows("Living room"));
        row(0).itemDevlist.performClick();
        // Each started() call consumes one recorded intent, so the four row actions are checked in
        // the order they were tapped.
        Intent live = started();
        assertEquals(act_device_detail.class.getName(), live.getComponent().getClassName());
        assertEquals(0, live.getIntExtra("curdevlistposition", -1));
        row(0).ivDeviceSetting.performClick();
        Intent setting = started();
        assertEquals(act_device_setting.class.getName(), setting.getComponent().getClassName());
        // The settings screen receives the camera model itself, not just its uid.
        assertEquals("SLKC20000000001", ((GetDeviceListRes.CameraModel) setting.getSerializableExtra("curdevicemodel")).getUid());
        row(0).ivDeviceShare.performClick();
        assertEquals(act_device_share.class.getName(), started().getComponent().getClassName());
        row(0).llCloudVedio.performClick();
        assertEquals(act_cloud_vedio.class.getName(), started().getComponent().getClassName());
    }

    /** The user pulls the list down once it has settled from the last load. */
    private void pullToRefresh() {
        // Retried until autoRefresh() returns true, with 200 ms of main-looper time between
        // attempts. This way a refresh still running from the last load does not swallow the pull.
        waitUntil("the list settled", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return home().srlDevice.autoRefresh();
        });
    }

    private Intent started() {
        // Peeks first so the wait does not consume the intent, then takes it with
        // getNextStartedActivity.
        waitUntil("a screen started", () -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    /** The camera joins the signed-in account, as the add flow's last step does. */
    private static void bindToMe(String uid) {
        // A one-element array lets the anonymous callback write the outcome back. An error stores
        // the server's message, so the assertion failure shows it.
        String[] result = {null};
        ZtAppSdk.getInstance().getDeviceManagerManager().bindDevice(uid, new IBindDeviceCallback() {
            @Override
            public void onSuccess(BindDeviceRes.DeviceBindInfo info) {
                result[0] = "ok";
            }

            @Override
            public void onError(int code, String message) {
                result[0] = message;
            }
        });
        waitUntil("the bind", () -> result[0] != null);
        assertEquals("ok", result[0]);
    }

    private FragmentHomeBinding home() {
        try {
            // Reads BaseFragment's private viewBinding through reflection. Any reflection failure
            // becomes an AssertionError, so the helper needs no checked exception.
            Field f = BaseFragment.class.getDeclaredField("viewBinding");
            f.setAccessible(true);
            return (FragmentHomeBinding) f.get(main.fragments.get(0));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private ItemDevlistBinding row(int position) {
        idle();
        // Fixed EXACTLY specs give the list a phone-sized area. Only positions that fit in those
        // 2000 px get a view holder to cast.
        home().rvDevice.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        home().rvDevice.layout(0, 0, 1080, 2000);
        return (ItemDevlistBinding) ((BaseHolder<?>) home().rvDevice.findViewHolderForAdapterPosition(position)).getViewBinding();
    }

    private static String str(int id) {
        // Resolves strings through the application context, so it works before or without any
        // activity.
        return RuntimeEnvironment.getApplication().getString(id);
    }
}

package com.lorvelin.sulink.settings;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import java.util.List;

import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.callback.IBindDeviceCallback;
import com.lorvelin.sulink.AppTestBase;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.act_main;
import com.lorvelin.sulink.activity.setting.act_device_setting;
import com.lorvelin.sulink.entity.eventBusEntity;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;

/** Reaches a camera's settings as a user does: sign in, the camera's card on the home list, its gear. */
abstract class SettingsTestBase extends AppTestBase {
    protected act_main main;

    /** The demo owner's settings of the seeded camera. */
    protected act_device_setting hub() {
        return hub("demo@cloudstub.test", "SLKC20000000001");
    }

    /** Signs in; a camera the account doesn't hold yet is first added (bound) as the add-device screens do. */
    protected act_device_setting hub(String account, String uid) {
        main = signIn(account, "demo1234");
        if (!uid.equals("SLKC20000000001")) {
            boolean[] bound = {false};
            ZtAppSdk.getInstance().getDeviceManagerManager().bindDevice(uid, new IBindDeviceCallback() {
                @Override public void onSuccess(com.aidriving.library_core.platform.bean.response.BindDeviceRes.DeviceBindInfo info) { bound[0] = true; }
                @Override public void onError(int code, String msg) { throw new AssertionError(code + " " + msg); }
            });
            waitUntil("bound " + uid, () -> bound[0]);
            EventBus.getDefault().post(new eventBusEntity(10, "10event_addDevSucc", null, null));
        }
        return openSettings(uid);
    }

    /** Taps the gear on the home card that shows the text (the uid; a shared card shows its name). */
    protected act_device_setting openSettings(String uid) {
        waitUntil("card of " + uid, () -> homeListShows(main, uid) && gearOf(uid) != null);
        gearOf(uid).performClick();
        waitUntil("settings open", () -> shadowOf(main).peekNextStartedActivity() != null);
        return next(main, act_device_setting.class);
    }

    private View gearOf(String uid) {
        for (View v : allViews(main.getWindow().getDecorView()))
                if (v instanceof android.widget.TextView && v.isShown() && uid.equals(((android.widget.TextView) v).getText().toString()))
                for (View p = v; p.getParent() instanceof View; p = (View) p.getParent()) {
                    View gear = p.findViewById(R.id.iv_device_setting);
                    if (gear != null) return gear;
                }
        return null;
    }

    /** Taps a row and opens the screen it starts. */
    protected <T extends Activity> T open(Activity from, View row, Class<T> cls) {
        click(row);
        idle();
        return next(from, cls);
    }

    /** A tap as a user makes it: only on a view that is on screen with a size. */
    protected static void click(View v) {
        idle();
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0)
            throw new AssertionError("a user can't tap " + v.getResources().getResourceEntryName(v.getId()) + ", it isn't on screen");
        v.performClick();
    }

    protected static String str(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    /** Confirms the dialog on screen. */
    protected static void ok() {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--)
            for (View v : allViews(roots.get(i)))
                if (v instanceof android.widget.TextView && v.isShown() && v.hasOnClickListeners() && str(R.string.ok).equals(((android.widget.TextView) v).getText().toString())) {
                    v.performClick();
                    idle();
                    return;
                }
        throw new AssertionError("no OK on screen: " + visibleTexts());
    }

    /** Waits while the screen's own timers run (the main looper's clock moves on half a second a turn). */
    protected static void waitTicking(String what, java.util.function.BooleanSupplier condition) {
        waitUntil(what, () -> {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    protected static void waitParam(String uid, String name, String value) {
        waitUntil(name + " = " + value, () -> value.equals(cloudstub.CloudServer.param(uid, name)));
    }
}

package com.lorvelin.sulink;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import cloudstub.CloudServer;

/** Runs the app under Robolectric against the cloud stand-in, which each test starts afresh from its seed. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startCloud() {
        CloudServer.stop();
        CloudServer.start();
    }

    @After
    public void stopApp() {
        // Screens left open would still take the app-wide EventBus events of the next test.
        for (int i = started.size() - 1; i >= 0; i--) {
            try {
                started.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
        idle();
        MainApplication.getInstance().disConnectMqtt();
        // Each Robolectric sandbox loads its own copy of the stand-in: free the ports for the next.
        CloudServer.stop();
    }

    /**
     * Starts an activity as Android would, with its whole lifecycle up to resumed, on its own copy of the
     * intent: Android hands the extras over through a parcel, so the new screen never shares the caller's objects.
     */
    protected <T extends Activity> T launch(Class<T> cls, Intent intent) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ActivityController<T> controller = Robolectric.buildActivity(cls, Intent.CREATOR.createFromParcel(parcel)).setup();
        parcel.recycle();
        started.add(controller);
        return controller.get();
    }

    /** Lets the main looper run until the condition holds, as the app's network answers come in. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what + "; toast: " + toast() + "; screen: " + visibleTexts());
    }

    /** The activity the app most recently asked Android to start, created and resumed. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) intent = shadowOf(from.getApplication()).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName()))
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        return launch(expected, intent);
    }

    /** Every root view on screen: activities' windows and the dialogs and popups above them. */
    @SuppressWarnings("unchecked")
    public static List<View> roots() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(instance));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts a user sees, window by window. */
    public static List<String> visibleTexts() {
        List<String> texts = new ArrayList<>();
        for (View root : roots()) collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }

    protected static boolean shows(String text) {
        for (String t : visibleTexts()) if (t.contains(text)) return true;
        return false;
    }

    /** Whether the home list shows the text; if not, the user scrolls the list on by a card (from the last, back to the first). */
    protected static boolean homeListShows(Activity main, String text) {
        if (shows(text)) return true;
        androidx.recyclerview.widget.RecyclerView list = main.findViewById(R.id.rv_device);
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        if (count > 0 && list.getChildCount() > 0)
            list.scrollToPosition((list.getChildAdapterPosition(list.getChildAt(list.getChildCount() - 1)) + 1) % count);
        return false;
    }

    /** The first view on screen showing the text (exactly, else containing it). */
    public static View viewWithText(String text) {
        View part = null;
        for (View root : roots()) {
            for (View v : allViews(root)) {
                if (v instanceof TextView && !(v instanceof android.widget.EditText) && v.isShown()) {
                    String t = ((TextView) v).getText().toString();
                    if (t.equals(text)) return v;
                    if (part == null && t.contains(text)) part = v;
                }
            }
        }
        if (part == null) throw new AssertionError("nothing on screen shows " + text + ": " + visibleTexts());
        return part;
    }

    public static List<View> allViews(View view) {
        List<View> all = new ArrayList<>();
        all.add(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.addAll(allViews(((ViewGroup) view).getChildAt(i)));
        return all;
    }

    /** The shown view with the id in the topmost window that has one, or null. */
    public static View onScreen(int id) {
        View found = null;
        for (View root : roots())
            for (View v : allViews(root))
                if (v.getId() == id && v.isShown()) found = v;
        return found;
    }

    /** A tap on the row or button that shows the text, as a user makes it. */
    protected static void tap(String text) {
        View v = viewWithText(text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    /** The latest toast's text, or null. */
    protected static String toast() {
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** Picks a country in the app's country dialog (search, tap its row, OK). */
    protected static void pickCountry(String name) {
        ((TextView) onScreen(R.id.et_search)).setText(name);
        idle();
        tap(name);
        onScreen(R.id.tv_ok).performClick();
        idle();
    }

    /** Signs in through the login screen, as a user does: country, account, password, agreement, login. */
    protected com.lorvelin.sulink.activity.act_main signIn(String account, String password) {
        com.lorvelin.sulink.activity.act_login login = launch(com.lorvelin.sulink.activity.act_login.class,
                new Intent(RuntimeEnvironment.getApplication(), com.lorvelin.sulink.activity.act_login.class));
        idle();
        com.lorvelin.sulink.databinding.ActLoginBinding b = binding(login);
        // The phone account is a Chinese one; e-mail accounts sign in from the United States.
        if (onScreen(R.id.rv_country) == null) b.tvLocate.performClick();
        idle();
        pickCountry(account.contains("@") ? "United States" : "China");
        b.etUsername.setText(account);
        b.etPass.setText(password);
        if (!b.ivAgree.isSelected()) b.ivAgree.performClick();
        b.btnLogin.performClick();
        waitUntil("act_main after login", () -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login, com.lorvelin.sulink.activity.act_main.class);
    }

    /** The view binding a screen inflated (BaseActivity.viewBinding). */
    @SuppressWarnings("unchecked")
    protected static <B> B binding(Activity activity) {
        try {
            Field f = com.lorvelin.sulink.base.BaseActivity.class.getDeclaredField("viewBinding");
            f.setAccessible(true);
            return (B) f.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The latest toast's text, also when the app shows it in its own toast layout (SysUtils.showToast), or null. */
    protected static String shownToast() {
        idle();
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        View v = t == null ? null : t.getView();
        TextView text = v == null ? null : v.findViewById(R.id.tv_toast);
        return text != null ? text.getText().toString() : toast();
    }
}

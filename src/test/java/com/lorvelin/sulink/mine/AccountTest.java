/*
 * Exercises the Mine tab's account features against the stub cloud. Helpers sign in and open the
 * tab, open the edit-info screen, fill the nickname dialog, and log back in on the login screen
 * the app returns to after sign-out or deletion. appToast reads the latest toast whether it is
 * plain or drawn in the app's own layout. backTo replays pause and resume so a screen refreshes.
 * Each test acts through user taps, then waits on screen text, toasts, stored preferences or the
 * SDK's local user.
 */
package com.lorvelin.sulink.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.lorvelin.sulink.AppTestBase;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.act_main;
import com.aidriving.library_core.ZtAppSdk;
import com.lorvelin.sulink.activity.act_login;
import com.lorvelin.sulink.activity.my.act_editinfo;
import com.lorvelin.sulink.activity.my.act_setpassword;
import com.lorvelin.sulink.databinding.ActLoginBinding;
import com.lorvelin.sulink.databinding.ActSetpasswordBinding;
import com.lorvelin.sulink.databinding.ActEditinfoBinding;
import com.lorvelin.sulink.utils.SpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Mine tab: my name, nickname, password, delete account, sign out, the hidden ads switch. */
public class AccountTest extends AppTestBase {

    /** Signs in and opens the Mine tab as a user does; its name row shows the server's nickname. */
    private act_main mineTab() {
        act_main main = signIn("demo@cloudstub.test", "demo1234");
        onScreen(R.id.nav_mine).performClick();
        idle();
        return main;
    }

    /** The text of the app's latest toast (SysUtils.showToast puts it in its own view). */
    static String appToast() {
        // Idling first lets any toast posted by pending main-looper work appear before it is read.
        idle();
        android.widget.Toast t = ShadowToast.getLatestToast();
        // No toast has been shown yet in this test.
        if (t == null) return null;
        // A toast without a custom view was made from plain text, so the shadow's text is used;
        // otherwise the text sits in the layout's tv_toast.
        if (t.getView() == null) return ShadowToast.getTextOfLatestToast();
        return ((TextView) t.getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    /** The user comes back to a screen: it pauses and resumes as Android does. */
    void backTo(android.app.Activity a) {
        // started holds the controllers the base class launched; only the one driving the given
        // activity is paused and resumed, so its resume-time refresh runs as when a user returns.
        for (org.robolectric.android.controller.ActivityController<?> c : started)
            if (c.get() == a) c.pause().resume();
        idle();
    }

    @Test
    public void mineTabOpensWhenNoAdListCameIn() {
        signIn("demo@cloudstub.test", "demo1234");
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        // The removal must come after the sign-in has stored the list, or that write could land
        // afterwards and restore it.
        waitUntil("ad list stored", () -> SpUtils.contains(app, "configuredAds"));
        // as on a start where the ad list could not be fetched
        SpUtils.remove(app, "configuredAds");
        // A new act_main is built with no stored ad list; the test passes if the Mine tab still
        // shows the name.
        launch(act_main.class, new android.content.Intent(app, act_main.class));
        onScreen(R.id.nav_mine).performClick();
        idle();
        waitUntil("my name", () -> shows("Demo"));
    }

    private act_editinfo editInfo(act_main main) {
        waitUntil("my name", () -> shows("Demo"));
        tap("Demo");
        act_editinfo edit = next(main, act_editinfo.class);
        // The nickname row is filled asynchronously; waiting for "Demo" makes later checks compare
        // against the loaded name.
        waitUntil("nickname row", () -> "Demo".equals(((ActEditinfoBinding) binding(edit)).tvNicknameValue.getText().toString()));
        return edit;
    }

    private void nicknameDialog(act_editinfo edit, String name) {
        tap(edit.getString(R.string.my_nickname_update));
        ((EditText) onScreen(R.id.et_dialog_message)).setText(name);
        onScreen(R.id.tv_dialog_query).performClick();
        idle();
    }

    @Test
    public void editNickname() {
        act_main main = mineTab();
        act_editinfo edit = editInfo(main);
        nicknameDialog(edit, "Kitchen owner");
        ActEditinfoBinding b = binding(edit);
        waitUntil("new nickname", () -> "Kitchen owner".equals(b.tvNicknameValue.getText().toString()));
        edit.finish();
        idle();
        // The pause and resume make the Mine tab reload, so the new name seen there has come from
        // the server.
        backTo(main);
        waitUntil("mine tab name from the server", () -> shows("Kitchen owner"));
    }

    @Test
    public void emptyOrUnchangedNicknameRefused() {
        act_editinfo edit = editInfo(mineTab());
        // An empty name and the current name are each refused with their own toast.
        nicknameDialog(edit, "");
        assertEquals(edit.getString(R.string.notEmpty), appToast());
        nicknameDialog(edit, "Demo");
        assertEquals(edit.getString(R.string.repeatContent), appToast());
    }

    /** On the login screen the app returned to, the user logs in again. */
    private void logInAgain(act_login login, String password) {
        ActLoginBinding b = binding(login);
        b.etUsername.setText("demo@cloudstub.test");
        b.etPass.setText(password);
        // Clicking the agreement toggle when it is already selected would unselect it, hence the
        // check.
        if (!b.ivAgree.isSelected()) b.ivAgree.performClick();
        b.btnLogin.performClick();
    }

    private act_login confirmAndLogin(android.app.Activity from) {
        onScreen(R.id.tv_dialog_query).performClick();
        // The login screen starts asynchronously after the confirm, so the helper waits until a
        // start is queued before taking it.
        waitUntil("back to login", () -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, act_login.class);
    }

    @Test
    public void changePasswordThenSignOut() {
        act_editinfo edit = editInfo(mineTab());
        ActEditinfoBinding b = binding(edit);
        tap(edit.getString(R.string.my_update_pwd));
        act_setpassword set = next(edit, act_setpassword.class);
        ActSetpasswordBinding p = binding(set);
        p.etPassword1.setText("newpass99");
        // Mismatched passwords come first: the screen stays open with the mismatch toast, and only
        // the matching pair finishes it with success.
        p.etPassword2.setText("newpass98");
        p.btnSubmit.performClick();
        assertEquals(set.getString(R.string.register_pwd_error), appToast());
        assertFalse(set.isFinishing());
        p.etPassword2.setText("newpass99");
        p.btnSubmit.performClick();
        waitUntil("password changed", set::isFinishing);
        assertEquals(set.getString(R.string.success), appToast());

        tap(edit.getString(R.string.setting_sign_out));
        assertTrue(shows(edit.getString(R.string.confirm_sign_out_tip)));
        act_login login = confirmAndLogin(edit);
        // After sign-out the SDK holds no local user, so the next login has to use the new
        // password.
        assertNull(ZtAppSdk.getInstance().getUserManager().getLocalUserInfo());
        logInAgain(login, "newpass99");
        waitUntil("signed in with the new password", () -> shadowOf(login).peekNextStartedActivity() != null);
        next(login, act_main.class);
    }

    @Test
    public void deleteAccount() {
        act_editinfo edit = editInfo(mineTab());
        tap(edit.getString(R.string.log_deleteuser));
        assertTrue(shows(edit.getString(R.string.my_delete_account_tip)));
        act_login login = confirmAndLogin(edit);
        logInAgain(login, "demo1234");
        // After deletion the same credentials fail; the check is the error toast for the server's
        // code.
        waitUntil("account gone", () -> edit.getString(R.string.error_code_10101010).equals(appToast()));
    }

    @Test
    public void hiddenAdsSwitch() {
        act_editinfo edit = editInfo(mineTab());
        ActEditinfoBinding b = binding(edit);
        assertEquals(android.view.View.GONE, b.llClosads.getVisibility());
        // Three taps on the title reveal the hidden ads row, whose switch starts on.
        for (int i = 0; i < 3; i++) b.editinfoTop.tvTitle.performClick();
        assertEquals(android.view.View.VISIBLE, b.llClosads.getVisibility());
        assertTrue(b.swbAds.isChecked());

        tap("Ads");
        tap("Turn off ads");
        waitUntil("ads off", () -> !b.swbAds.isChecked());
        // Only the toast's prefix is matched.
        assertTrue(appToast().startsWith("抱歉"));

        // The next sign-in reads the policy back from the server.
        SpUtils.put(edit, "isShowADS_manual", 1);
        signIn("demo@cloudstub.test", "demo1234");
        assertEquals(0, (int) SpUtils.get(edit, "isShowADS_manual", 1));
        assertFalse(SpUtils.get(edit, "isShowADS", "").contains("1"));
    }
}

package com.lorvelin.sulink.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.aidriving.library_core.ZtAppSdk;
import com.lorvelin.sulink.AppTestBase;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.act_login;
import com.lorvelin.sulink.activity.act_main;
import com.lorvelin.sulink.databinding.ActLoginBinding;
import com.lorvelin.sulink.utils.SpUtils;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cloudstub.CloudServer;

public class LoginTest extends AppTestBase {

    /**
     * The country picked sets the form's mode: China offers code and phone login, while the e-mail
     * countries below hide them.
     */
    private act_login loginScreen(String country) {
        act_login login = launch(act_login.class, new Intent(RuntimeEnvironment.getApplication(), act_login.class));
        idle();
        pickCountry(country);
        return login;
    }

    /** Types into the form and taps Log in; returns the toast shown. */
    private String tryLogin(ActLoginBinding b, String account, String password) {
        // shownToast idles the looper, so a toast from local validation is read at once. A server
        // answer arrives later, which is why callers then use waitUntil.
        b.etUsername.setText(account);
        b.etPass.setText(password);
        b.btnLogin.performClick();
        idle();
        return shownToast();
    }

    @Test
    public void passwordLoginLandsOnMain() {
        act_main main = signIn("demo@cloudstub.test", "demo1234");
        // After the login, the stored username and the isShowADS value are checked as the exact
        // strings the app saved.
        assertEquals("10001", ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getUserId());
        assertEquals("demo@cloudstub.test", SpUtils.get(main, "username", ""));
        assertEquals("0,1,1,", SpUtils.get(main, "isShowADS", ""));
    }

    @Test
    public void loginRefusesEmptyFieldsUnagreedTermsAndWrongPasswordThenLocks() {
        act_login login = loginScreen("United States");
        ActLoginBinding b = binding(login);
        // Each of these is refused locally before any request: empty account, empty password, an
        // address without @, then the unticked agreement.
        assertEquals(login.getString(R.string.please_input_email), tryLogin(b, "", "demo1234"));
        assertEquals(login.getString(R.string.please_input_pwd_hint), tryLogin(b, "demo@cloudstub.test", ""));
        assertEquals(login.getString(R.string.email_error), tryLogin(b, "demo.cloudstub.test", "demo1234"));
        assertEquals(login.getString(R.string.noread_protocol_tip), tryLogin(b, "demo@cloudstub.test", "demo1234"));
        b.ivAgree.performClick();
        // Only with the agreement ticked does a wrong password reach the server. Its refusal comes
        // back asynchronously, hence the wait.
        tryLogin(b, "demo@cloudstub.test", "wrong999");
        waitUntil("the refusal", () -> "Incorrect password".equals(shownToast()));
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertNull(ZtAppSdk.getInstance().getUserManager().getLocalUserInfo());

        // the fifth wrong password locks the account for 5 minutes, told in a dialog
        for (int i = 2; i <= 5; i++) {
            // The loop starts at 2 because the attempt above was the first wrong one. Each attempt
            // waits until the button is enabled again.
            waitUntil("the login button", b.btnLogin::isEnabled);
            tryLogin(b, "demo@cloudstub.test", "wrong999");
        }
        waitUntil("the lock dialog", () -> shows(login.getString(R.string.error_code_10101212, "5")));
    }

    @Test
    public void smsCodeLoginOfANewNumberLandsOnMainAsItsNewAccount() {
        act_login login = loginScreen("China");
        ActLoginBinding b = binding(login);
        b.ivAgree.performClick();
        // Code-login mode makes the second field take the code, so tryLogin's password argument
        // below is the code.
        b.tvCodelogin.performClick();
        b.etUsername.setText("13900139000");
        tap(login.getString(R.string.get_verify_code));
        waitUntil("the code sent", () -> login.getString(R.string.sendcode).equals(shownToast()));
        // Right after sending, the button shows the remaining seconds and stays disabled.
        assertEquals("119s", b.tvCode.getText().toString());
        assertFalse(b.tvCode.isEnabled());
        String code = CloudServer.lastCode("13900139000");
        tryLogin(b, "13900139000", code.equals("111111") ? "222222" : "111111");
        waitUntil("the refusal", () -> login.getString(R.string.error_code_10101012).equals(shownToast()));
        tryLogin(b, "13900139000", code);
        waitUntil("act_main", () -> shadowOf(login).peekNextStartedActivity() != null);
        next(login, act_main.class);
        // The new account's phone is the number that signed in.
        assertEquals("13900139000", ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getPhone());
    }

    @Test
    public void emailCountryOffersNoCodeLoginAndSignsInWithThePassword() {
        act_login login = loginScreen("China");
        ActLoginBinding b = binding(login);
        b.ivAgree.performClick();
        b.tvCodelogin.performClick();
        // Switching to the United Kingdom after choosing code login hides the code-login link. The
        // form is back in password mode, so the e-mail and password sign in.
        onScreen(R.id.tv_locate).performClick();
        idle();
        pickCountry("United Kingdom");
        assertEquals(View.GONE, b.tvCodelogin.getVisibility());
        tryLogin(b, "demo@cloudstub.test", "demo1234");
        waitUntil("act_main", () -> shadowOf(login).peekNextStartedActivity() != null);
        next(login, act_main.class);
        assertEquals("10001", ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getUserId());
    }

    @Test
    public void oneClickSignInWithTheSimLandsOnMain() {
        // a SIM whose number has no account is refused
        System.setProperty("sim.number", "13900000000");
        // The finally block clears the property so later tests in the same JVM do not see this SIM
        // number.
        try {
            act_login login = loginScreen("China");
            ActLoginBinding b = binding(login);
            b.ivAgree.performClick();
            b.tvLoginPhone.performClick();
            waitUntil("the refusal", () -> login.getString(R.string.error_code_10101010).equals(shownToast()));
            assertNull(shadowOf(login).peekNextStartedActivity());

            // this machine's SIM holds the phone account's number
            System.setProperty("sim.number", "13800138000");
            // The same screen retries after the refusal, now with the new property value.
            b.tvLoginPhone.performClick();
            waitUntil("act_main", () -> shadowOf(login).peekNextStartedActivity() != null);
            next(login, act_main.class);
            assertEquals("10002", ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getUserId());
        } finally {
            System.clearProperty("sim.number");
        }
    }

    @Test
    public void getCodeRefusesBadPhonesAndCountsDown() {
        act_login login = loginScreen("China");
        ActLoginBinding b = binding(login);
        b.tvCodelogin.performClick();
        // An empty number and then an 8-digit one are refused locally before any request.
        b.tvCode.performClick();
        assertEquals(login.getString(R.string.please_input_phone_number), shownToast());
        b.etUsername.setText("12345678");
        b.tvCode.performClick();
        assertEquals(login.getString(R.string.phone_error), shownToast());

        b.etUsername.setText("13800138000");
        b.tvCode.performClick();
        waitUntil("the code sent", () -> login.getString(R.string.sendcode).equals(shownToast()));
        // Robolectric's frames move its clock a little past each second, so the count is checked loosely.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(b.tvCode.getText().toString().matches("[1-9][0-9]s"));
        assertFalse(b.tvCode.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70));
        assertEquals(login.getString(R.string.get_verify_code), b.tvCode.getText().toString());
        assertTrue(b.tvCode.isEnabled());
    }

    @Test
    public void oneClickSignInShowsItsFailureAndGoogleNeedsPlayServices() {
        act_login login = loginScreen("China");
        ActLoginBinding b = binding(login);
        // Phone one-click first needs the agreement, then fails with the network tip on this
        // machine.
        b.tvLoginPhone.performClick();
        idle();
        assertEquals(login.getString(R.string.noread_protocol_tip), shownToast());
        b.ivAgree.performClick();
        b.tvLoginPhone.performClick();
        idle();
        assertEquals(login.getString(R.string.enabl_network), shownToast());

        // e-mail mode offers Google sign-in only where Play services are present; this machine has none
        onScreen(R.id.tv_locate).performClick();
        idle();
        pickCountry("United States");
        assertEquals(View.GONE, b.tvLoginGoogle.getVisibility());
        assertEquals(View.GONE, b.tvLoginPhone.getVisibility());
    }
}

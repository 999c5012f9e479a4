package com.lorvelin.sulink.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.aidriving.library_core.ZtAppSdk;
import com.lorvelin.sulink.AppTestBase;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.act_login;
import com.lorvelin.sulink.activity.act_main;
import com.lorvelin.sulink.activity.act_registorforget;
import com.lorvelin.sulink.activity.my.act_setpassword;
import com.lorvelin.sulink.databinding.ActRegistorforgetBinding;
import com.lorvelin.sulink.databinding.ActSetpasswordBinding;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cloudstub.CloudServer;

/** Registering an account and resetting a forgotten password, from the login screen. */
public class RegisterTest extends AppTestBase {

    /** The login screen with a country picked, and the screen its link (register / forgot) opens. */
    private act_registorforget open(String country, int link) {
        act_login login = launch(act_login.class, new Intent(RuntimeEnvironment.getApplication(), act_login.class));
        idle();
        pickCountry(country);
        // The link id sets the screen's mode: R.id.tv_register for registering, R.id.tv_forget for
        // a reset.
        onScreen(link).performClick();
        act_registorforget screen = next(login, act_registorforget.class);
        idle();
        return screen;
    }

    /** Types the account and asks for a code; returns the code the server sent. */
    private String askCode(act_registorforget screen, String account) {
        ActRegistorforgetBinding b = binding(screen);
        b.etUsername.setText(account);
        b.tvCode.performClick();
        waitUntil("the code", () -> screen.getString(R.string.sendcode).equals(shownToast()));
        return CloudServer.lastCode(account);
    }

    /** Sets the new password and lands on act_main. */
    private act_main setPassword(Activity from, String password) {
        // The screen must already have started act_setpassword, or next() fails.
        act_setpassword set = next(from, act_setpassword.class);
        ActSetpasswordBinding p = binding(set);
        p.etPassword1.setText(password);
        p.etPassword2.setText(password);
        p.btnSubmit.performClick();
        // Submitting is asynchronous, hence the wait before taking act_main.
        waitUntil("act_main", () -> shadowOf(set).peekNextStartedActivity() != null);
        return next(set, act_main.class);
    }

    @Test
    public void registerWithEmailAndLandLoggedIn() {
        act_registorforget screen = open("United States", R.id.tv_register);
        ActRegistorforgetBinding b = binding(screen);
        String code = askCode(screen, "new@cloudstub.test");
        b.ivAgree.performClick();
        // Typing the code by itself moves the flow on; no Next button is tapped.
        b.etCode.setText(code);
        waitUntil("the password screen", () -> shadowOf(screen).peekNextStartedActivity() != null);
        setPassword(screen, "secret99");
        assertEquals("new@cloudstub.test", ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getPhone());
    }

    @Test
    public void registerRefusesEmptyOrWrongCodeAndDifferentPasswords() {
        act_registorforget screen = open("China", R.id.tv_register);
        ActRegistorforgetBinding b = binding(screen);
        String code = askCode(screen, "13900139000");
        b.ivAgree.performClick();
        // Next with an empty code is refused locally.
        b.btnNext.performClick();
        idle();
        assertEquals(screen.getString(R.string.please_input_verify_code), shownToast());
        // The wrong code is whichever of 111111 and 222222 differs from the real one.
        b.etCode.setText(code.equals("111111") ? "222222" : "111111");
        waitUntil("the refusal", () -> screen.getString(R.string.error_code_10101012).equals(shownToast()));
        assertEquals(null, shadowOf(screen).peekNextStartedActivity());

        b.etCode.setText(code);
        waitUntil("the password screen", () -> shadowOf(screen).peekNextStartedActivity() != null);
        act_setpassword set = next(screen, act_setpassword.class);
        ActSetpasswordBinding p = binding(set);
        p.etPassword1.setText("secret99");
        // Differing passwords are refused on the password screen before any request.
        p.etPassword2.setText("secret98");
        p.btnSubmit.performClick();
        idle();
        assertEquals(set.getString(R.string.register_pwd_error), shownToast());
    }

    @Test
    public void vietnamesePhoneIsToldTheCodeWasSent() {
        act_registorforget screen = open("Vietnam", R.id.tv_register);
        ActRegistorforgetBinding b = binding(screen);
        b.etUsername.setText("0912345678");
        b.tvCode.performClick();
        // Here the wait is on the countdown rather than the toast. The toast only has to begin
        // with the sent message, so extra text after it still passes.
        waitUntil("the countdown", () -> "119s".equals(b.tvCode.getText().toString()));
        assertTrue(shownToast(), shownToast().startsWith(screen.getString(R.string.sendcode)));
    }

    @Test
    public void resetForgottenPasswordAndLandLoggedIn() {
        // Unlike registering, the reset goes ahead without ticking the agreement.
        act_registorforget screen = open("United States", R.id.tv_forget);
        ActRegistorforgetBinding b = binding(screen);
        String code = askCode(screen, "demo@cloudstub.test");
        b.etCode.setText(code);
        waitUntil("the password screen", () -> shadowOf(screen).peekNextStartedActivity() != null);
        setPassword(screen, "newpass77");
        // A reset signs in as the existing account, user 10001.
        assertEquals("10001", ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getUserId());
    }

    @Test
    public void resetOfAnUnknownNumberIsRefusedAtItsCode() {
        act_registorforget screen = open("China", R.id.tv_forget);
        ActRegistorforgetBinding b = binding(screen);
        // An unknown number still gets a code; it is refused only once that code is entered.
        b.etCode.setText(askCode(screen, "13900139000"));
        waitUntil("the refusal", () -> screen.getString(R.string.error_code_10101010).equals(shownToast()));
        assertEquals(null, shadowOf(screen).peekNextStartedActivity());
    }
}

package com.lorvelin.sulink.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.lorvelin.sulink.AppTestBase;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.act_main;
import com.lorvelin.sulink.activity.my.act_editinfo;
import com.lorvelin.sulink.databinding.ActEditinfoBinding;
import com.lorvelin.sulink.databinding.FragmentMineBinding;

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
        idle();
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() == null) return ShadowToast.getTextOfLatestToast();
        return ((TextView) t.getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    /** The user comes back to a screen: it pauses and resumes as Android does. */
    void backTo(android.app.Activity a) {
        for (org.robolectric.android.controller.ActivityController<?> c : started)
            if (c.get() == a) c.pause().resume();
        idle();
    }

    private act_editinfo editInfo(act_main main) {
        waitUntil("my name", () -> shows("Demo"));
        tap("Demo");
        act_editinfo edit = next(main, act_editinfo.class);
        waitUntil("nickname row", () -> "Demo".equals(((ActEditinfoBinding) binding(edit)).tvNicknameValue.getText().toString()));
        return edit;
    }

    private void nicknameDialog(act_editinfo edit, String name) {
        ((ActEditinfoBinding) binding(edit)).llNickname.performClick();
        idle();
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
        backTo(main);
        waitUntil("mine tab name from the server", () -> shows("Kitchen owner"));
    }

    @Test
    public void emptyOrUnchangedNicknameRefused() {
        act_editinfo edit = editInfo(mineTab());
        nicknameDialog(edit, "");
        assertEquals(edit.getString(R.string.notEmpty), appToast());
        nicknameDialog(edit, "Demo");
        assertEquals(edit.getString(R.string.repeatContent), appToast());
    }
}

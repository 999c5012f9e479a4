/*
 * Runs the system-message list end to end under Robolectric. open signs in, switches to the Mine
 * tab, taps the system-message row and waits for the oldest seed message to show, and unread
 * reports whether a row's red badge is visible. The single test checks the list's content and
 * timestamps and loads more until the end-of-list toast. It then taps a message to follow its
 * link, and reopens the screen to see the read state come back from the server.
 */
package com.lorvelin.sulink.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lorvelin.sulink.AppTestBase;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.act_main;
import com.lorvelin.sulink.activity.my.act_sysmsg;
import com.lorvelin.sulink.activity.my.act_webcloud;

import org.junit.Test;

/** Seed system messages, newest first: "Service notice", "Cloud storage" (about SLKC20000000001), "Welcome". */
public class SystemMessageTest extends AppTestBase {

    private act_sysmsg open() {
        act_main main = signIn("demo@cloudstub.test", "demo1234");
        onScreen(R.id.nav_mine).performClick();
        idle();
        tap(main.getString(R.string.my_system_message));
        act_sysmsg screen = next(main, act_sysmsg.class);
        // Waiting for "Welcome", the oldest seed message, means the list has been drawn before the
        // caller inspects its rows.
        AlarmMessageTest.await("system messages", () -> shows("Welcome"));
        return screen;
    }

    private static boolean unread(String title) {
        View v = viewWithText(title);
        while (v.findViewById(R.id.v_redbage) == null) v = (View) v.getParent();
        return v.findViewById(R.id.v_redbage).getVisibility() == View.VISIBLE;
    }

    @Test
    public void listLoadMoreAndReadOnTap() {
        act_sysmsg screen = open();
        assertTrue(shows("Planned maintenance tonight from 02:00 to 03:00."));
        // The shown time must be yesterday's date in LocalDate's year-month-day form followed by
        // 18:30.
        assertTrue(shows(java.time.LocalDate.now().minusDays(1) + " 18:30"));
        assertTrue(unread("Cloud storage"));

        com.lorvelin.sulink.databinding.ActSysmsgBinding b = binding(screen);
        b.srlSysmsg.autoLoadMore(); // the user pulls the list up
        // With three seed messages there is no further page, so the end-of-list toast is the
        // signal, and the count stays at 3.
        AlarmMessageTest.await("end of list", () -> "No more messages".equals(shownToast()));
        assertEquals(3, b.rvSysmsg.getAdapter().getItemCount());

        tap("Cloud storage");
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(act_webcloud.class.getName(), page.getComponent().getClassName());
        // A missing extra would read as the default 0 and fail these checks.
        assertEquals(1, page.getIntExtra("type", 0));
        assertEquals(21, page.getIntExtra("sourceid", 0));
        assertEquals("SLKC20000000001", page.getStringExtra("curdeviceuid"));
        AlarmMessageTest.await("marked read", () -> !unread("Cloud storage"));

        // opened again, the list comes from the server: read there too, the others still unread
        screen.finish();
        open();
        assertFalse(unread("Cloud storage"));
        assertTrue(unread("Welcome"));
    }
}

/*
 * Robolectric tests for alarm messages: the message tab's type filters, day paging and device
 * picker, AI messages locked behind a purchase link, message details and full-screen pictures,
 * read state, deleting, and the daily AI summary. signedIn waits until the home fragment's device
 * list has loaded. messageTab then opens the message tab and waits for today's list. await keeps
 * the main looper's clock moving, 100 ms per poll and two seconds after the condition holds, so
 * refresh animations end before the next tap. unread and boxColour start from a visible text and
 * climb parents to the enclosing row to read its dot or edit box. Tests that call
 * CloudServer.grantAiPlan do so before sign-in, so the first load already sees the plan.
 */
package com.lorvelin.sulink.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelin.sulink.AppTestBase;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.act_device_message;
import com.lorvelin.sulink.activity.act_main;
import com.lorvelin.sulink.activity.device.act_device_detail;
import com.lorvelin.sulink.activity.msging.act_message_detail;
import com.lorvelin.sulink.activity.msging.act_message_detailfull;
import com.lorvelin.sulink.activity.msging.act_today_event;
import com.lorvelin.sulink.activity.msging.act_today_event_timeline;
import com.lorvelin.sulink.activity.my.act_webcloud;
import com.lorvelin.sulink.fragment.homeFragment;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cloudstub.CloudServer;

/** The demo owner's camera "Living room" has alarms today (07:12 motion, 07:40 and 07:41 AI person
 *  messages), yesterday (09:03 motion, 21:15 AI person with four pictures) and two days ago (12:30 motion). */
public class AlarmMessageTest extends AppTestBase {
    /**
     * Uid of the "Living room" camera whose messages the stub serves, also expected in the
     * buy-link intent.
     */
    static final String UID = "SLKC20000000001";

    private act_main signedIn() {
        act_main main = signIn("demo@cloudstub.test", "demo1234");
        // The message tab is only opened once the home fragment has a device, since the tab shows
        // that camera's messages.
        waitUntil("home device list", () -> !((homeFragment) main.fragments.get(0)).getDevList().isEmpty());
        return main;
    }

    private act_main messageTab() {
        act_main main = signedIn();
        onScreen(R.id.nav_message).performClick();
        // Uses await, not plain waitUntil, so the tab's pull-to-refresh finishes before the test
        // acts.
        await("today's messages", () -> shows("The person stood by the window."));
        return main;
    }

    /** Waits with the app's clock running on, so pull-to-refresh animations end as on a phone. */
    static void await(String what, BooleanSupplier condition) {
        waitUntil(what, () -> {
            // Each poll advances the main looper by 100 ms before the condition is checked.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
        // Twenty more 100 ms steps, two seconds in all, let animations started by the load finish.
        for (int i = 0; i < 20; i++) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** Whether the message row showing the text has its unread dot. */
    private static boolean unread(String text) {
        // The text must sit inside a row that has v_redbage. Otherwise the climb reaches the top
        // of the hierarchy and fails.
        View v = viewWithText(text);
        while (v.findViewById(R.id.v_redbage) == null) v = (View) v.getParent();
        return v.findViewById(R.id.v_redbage).getVisibility() == View.VISIBLE;
    }

    /** The colour the edit-mode box of the message row showing the text is drawn in. */
    private static int boxColour(String text) {
        View v = viewWithText(text);
        while (v.findViewById(R.id.iv_select) == null) v = (View) v.getParent();
        // getCurrent() picks the state-dependent drawable of the box. Its colour list's default
        // colour is what gets compared between rows.
        return ((GradientDrawable) ((ImageView) v.findViewById(R.id.iv_select)).getDrawable().getCurrent()).getColor().getDefaultColor();
    }

    @Test
    public void browseByDayTypeAndDevice() {
        act_main main = messageTab();
        // Today's three messages are one motion message plus two AI person messages.
        assertTrue(shows("3 messages"));
        assertTrue(shows("Motion detected"));
        // no AI flag on the camera: the banner place, not the summary card
        assertEquals(View.GONE, main.findViewById(R.id.ll_today_event).getVisibility());

        main.fragments.get(1).requireView().findViewById(R.id.tv_title).performClick(); // the tab's title: the camera's name
        idle();
        assertNotNull(onScreen(R.id.rv_msg_devlist));
        // The picker is a popup, so it is read from the last window root and not from the
        // activity.
        View popup = roots().get(roots().size() - 1);
        assertEquals("Living room", ((TextView) popup.findViewById(R.id.tv_devname)).getText().toString());
        popup.findViewById(R.id.ll_msgdev).performClick(); // the camera shown: the picker just closes
        idle();
        assertTrue(onScreen(R.id.rv_msg_devlist) == null);

        // The Motion filter leaves only today's single motion message.
        tap("Motion");
        await("motion only", () -> !shows("The person stood by the window."));
        assertTrue(shows("1 messages"));
        tap("All");
        await("all types", () -> shows("3 messages"));

        // Yesterday's count of 4 comes from its one AI message contributing four pictures.
        onScreen(R.id.iv_pre).performClick();
        await("yesterday", () -> shows("Someone entered after dark."));
        assertTrue(shows("4 messages")); // one AI message with four pictures
        // the list fills the screen below the day bar: the user scrolls down to the earlier message
        androidx.recyclerview.widget.RecyclerView list = main.fragments.get(1).requireView().findViewById(R.id.srl_msg).findViewById(R.id.rv_msg);
        // Scrolls to the last adapter position so the earlier motion message gets a view that
        // shows() can find.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        await("scrolled", () -> shows("Motion detected"));
        onScreen(R.id.iv_next).performClick();
        await("today again", () -> shows("The person stood by the window."));
        onScreen(R.id.iv_next).performClick(); // no future days
        idle();
        assertTrue(shows("The person stood by the window."));

        // The calendar popup is searched for the first visible text equal to the day-of-month two
        // days back. Keeping only the first match picks this month's page.
        onScreen(R.id.tv_date).performClick();
        idle();
        String day = String.valueOf(java.time.LocalDate.now().minusDays(2).getDayOfMonth());
        View cell = null;
        for (View v : allViews(roots().get(roots().size() - 1)))
            if (v instanceof TextView && ((TextView) v).getText().toString().equals(day) && v.isShown() && cell == null) cell = v; // this month's page comes first
        cell.performClick();
        // The list for that day is recognised by the text "30:00", and today's AI text must be
        // gone.
        await("two days ago", () -> shows("30:00"));
        assertFalse(shows("The person stood by the window."));
    }

    @Test
    public void unpaidCameraLocksFurtherAiMessagesWithBuyLink() {
        act_main main = messageTab();
        // Without an AI plan, later AI messages show as locked and their text is hidden.
        assertTrue(shows("AI analysis locked"));
        assertFalse(shows("A person walked past the sofa."));
        onScreen(R.id.iv_lock).performClick();
        // The lock starts act_webcloud with type 4, sourceid 20 and this camera's uid.
        Intent buy = shadowOf(main).getNextStartedActivity();
        assertEquals(act_webcloud.class.getName(), buy.getComponent().getClassName());
        assertEquals(4, buy.getIntExtra("type", 0));
        assertEquals(20, buy.getIntExtra("sourceid", 0));
        assertEquals(UID, buy.getStringExtra("curdeviceuid"));
    }

    @Test
    public void deviceMessagesFromLiveView() {
        act_main main = signedIn();
        tap("Living room");
        act_device_detail detail = next(main, act_device_detail.class);
        onScreen(R.id.tv_device_message).performClick();
        act_device_message messages = next(detail, act_device_message.class);
        await("messages", () -> shows("The person stood by the window."));
        // act_device_message shows the same message list. Its title holds the camera name, read
        // through FragmentMessageBinding.
        assertEquals("Living room", ((com.lorvelin.sulink.databinding.FragmentMessageBinding) binding(messages)).tvTitle.getText().toString());
        onScreen(R.id.iv_pre).performClick();
        await("yesterday", () -> shows("Someone entered after dark."));
    }

    @Test
    public void openMessageMarksItReadAndSharesPicture() {
        act_main main = messageTab();
        // Opening a message is what clears its unread dot.
        assertTrue(unread("The person stood by the window."));
        tap("The person stood by the window.");
        act_message_detail detail = next(main, act_message_detail.class);
        await("detail", () -> shows("Person detected"));
        // The detail shows today's date with the message's full time.
        assertTrue(shows(java.time.LocalDate.now() + " 07:41:02"));
        await("picture", () -> ((android.widget.ImageView) detail.findViewById(R.id.iv_pic)).getDrawable() != null);

        // The share button starts a chooser intent, and tapping the picture opens the full-screen
        // page with one picture.
        detail.findViewById(R.id.img_right).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(detail).getNextStartedActivity().getAction());
        detail.findViewById(R.id.iv_pic).performClick();
        act_message_detailfull full = next(detail, act_message_detailfull.class);
        await("full screen", () -> shows("1/1"));
        full.finish();
        detail.findViewById(R.id.img_back).performClick();

        // reloaded from the server: the opened message is read, the one beside it is not
        tap("Person");
        await("reloaded", () -> shows("The person stood by the window.") && !shows("Motion detected"));
        assertFalse(unread("The person stood by the window."));
        assertTrue(unread("AI analysis locked"));
    }

    @Test
    public void ninePictureMessageOpensEachPicture() {
        // With the AI plan, yesterday's four-picture message opens unlocked.
        CloudServer.grantAiPlan(UID);
        act_main main = messageTab();
        onScreen(R.id.iv_pre).performClick();
        await("yesterday", () -> shows("Someone entered after dark."));
        tap("Someone entered after dark.");
        act_message_detail detail = next(main, act_message_detail.class);
        await("detail", () -> shows("Person detected"));
        detail.findViewById(R.id.iv_pic).performClick();
        // The picture tap only records the intent. The test checks its "curlist" of four paths and
        // then launches it itself.
        Intent full = shadowOf(detail).getNextStartedActivity();
        String[] pictures = full.getStringArrayExtra("curlist");
        assertEquals(4, pictures.length);
        assertTrue(pictures[3].endsWith("_4.png"));
        launch(act_message_detailfull.class, full);
        await("first of four", () -> shows("1/4"));
    }

    @Test
    public void deleteSelectedMessages() {
        messageTab();
        onScreen(R.id.iv_edit).performClick();
        idle();
        // Deleting with nothing picked shows the "No message selected" toast and deletes nothing.
        tap("Delete");
        tap("OK");
        assertEquals("No message selected", shownToast());

        tap("Motion detected");
        // Picking a row must redraw its edit box in a different colour from an unpicked row.
        assertNotEquals("the picked box looks unlike the others", boxColour("The person stood by the window."), boxColour("Motion detected"));
        tap("Delete");
        assertTrue(shows("Delete the selected messages?"));
        tap("OK");
        await("deleted", () -> !shows("Motion detected"));
        // One of three deleted leaves "2 messages".
        assertTrue(shows("2 messages"));

        onScreen(R.id.tv_cancel_edit).performClick();
        // Leaving edit mode and filtering by Motion reloads from the server. The empty day proves
        // the delete reached it.
        tap("Motion");
        await("reloaded from the server", () -> shows("No messages on this day"));
    }

    @Test
    public void dailySummaryOpensTodayEventAndTimeline() {
        CloudServer.grantAiPlan(UID);
        act_main main = messageTab();
        assertTrue(shows("A person walked past the sofa.")); // AI plan: nothing locked
        assertFalse(shows("AI analysis locked"));
        // The summary card appears only with the AI plan. It covers yesterday even though its text
        // says "today".
        await("summary of yesterday", () -> shows("A few events today, safety score 70"));

        onScreen(R.id.ll_today_event).performClick();
        act_today_event event = next(main, act_today_event.class);
        idle();
        // The event page shows score 70, one high event and yesterday's AI text.
        assertEquals("70", ((TextView) event.findViewById(R.id.tv_score)).getText().toString());
        assertEquals("1", ((TextView) event.findViewById(R.id.tv_high_event_count)).getText().toString());
        assertEquals("Someone entered after dark.", ((TextView) event.findViewById(R.id.tv_analysis_content)).getText().toString());
        assertTrue(shows(java.time.LocalDate.now().minusDays(1).toString()));

        // The timeline page lists yesterday's 21:15:09 event at the High level.
        event.findViewById(R.id.ll_timeline).performClick();
        next(event, act_today_event_timeline.class);
        idle();
        assertTrue(shows("21:15:09"));
        assertTrue(shows("High"));
    }
}

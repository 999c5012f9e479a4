package com.lorvelin.sulink.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.lorvelin.sulink.AppTestBase;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.act_main;
import com.lorvelin.sulink.activity.my.act_feedback;
import com.lorvelin.sulink.databinding.ActFeedbackBinding;
import com.lorvelin.sulink.databinding.FragmentMineBinding;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

/** Mine tab: feedback, language, system settings, about, Discover tab. */
public class SettingsTest extends AppTestBase {

    private act_main mineTab() {
        act_main main = signIn("demo@cloudstub.test", "demo1234");
        onScreen(R.id.nav_mine).performClick();
        idle();
        return main;
    }

    /** Taps a row of the Mine tab (rows carry no text of their own, so by id) and returns the screen it opens. */
    private <T extends Activity> T openFromMine(act_main main, int row, Class<T> cls) {
        onScreen(row).performClick();
        idle();
        return next(main, cls);
    }

    @Test
    public void sendFeedback() throws Exception {
        act_feedback fb = openFromMine(mineTab(), R.id.ll_feedback, act_feedback.class);
        ActFeedbackBinding b = binding(fb);
        b.tvSubmit.performClick();
        assertEquals(fb.getString(R.string.notEmpty), AccountTest.appToast());
        assertFalse(fb.isFinishing());

        b.etFeedback.setText("The night view is too dark");
        assertEquals("26/200", b.tvFeedbackCount.getText().toString());
        b.etFeedbackPhone.setText("13800138000");

        // The add tile opens the system photo picker; the user picks one picture.
        File png = new File(fb.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        b.rvFeedbackPic.getChildAt(0).findViewById(R.id.ll_feedpic).performClick();
        Intent pick = shadowOf(fb).getNextStartedActivityForResult().intent;
        shadowOf(fb).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        waitUntil("picture added", () -> b.rvFeedbackPic.getAdapter().getItemCount() == 2);

        b.tvSubmit.performClick();
        assertEquals(fb.getString(R.string.success), AccountTest.appToast());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(fb.isFinishing());
    }
}

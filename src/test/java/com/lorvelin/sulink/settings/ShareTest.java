package com.lorvelin.sulink.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.callback.IResultCallback;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.setting.act_device_setting;
import com.lorvelin.sulink.activity.setting.act_device_share;
import com.lorvelin.sulink.activity.setting.act_device_shareadd;
import com.lorvelin.sulink.databinding.ActDeviceSettingBinding;
import com.lorvelin.sulink.databinding.ActDeviceShareBinding;
import com.lorvelin.sulink.databinding.ActDeviceShareaddBinding;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import cloudstub.CloudServer;

/** Native graphics: the QR code's pixels are read back. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareTest extends SettingsTestBase {
    private static final String UID = "SLKC20000000001";

    /**
     * Each call signs in again through hub() and taps the share row; open() fails with an
     * AssertionError when that row isn't on screen with a size.
     */
    private act_device_share share() {
        act_device_setting hub = hub();
        return open(hub, ((ActDeviceSettingBinding) binding(hub)).llDeviceShare, act_device_share.class);
    }

    /**
     * Copies the bitmap's pixels row by row, with the stride equal to the width, into ARGB ints
     * for ZXing; the hybrid binarizer turns them into black and white. A drawable that isn't a
     * BitmapDrawable throws ClassCastException, and a picture with no readable code makes decode
     * throw.
     */
    private static String qrText(Drawable d) throws Exception {
        Bitmap bmp = ((BitmapDrawable) d).getBitmap();
        int[] px = new int[bmp.getWidth() * bmp.getHeight()];
        bmp.getPixels(px, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bmp.getWidth(), bmp.getHeight(), px)))).getText();
    }

    /** The share list shows the name with the permission (the add screen shows both words too). */
    private static boolean listed(act_device_share share, String name, int permission) {
        // Only rows the RecyclerView has laid out as children are checked, so a share scrolled out
        // of view counts as not listed.
        androidx.recyclerview.widget.RecyclerView list = ((ActDeviceShareBinding) binding(share)).rvShare;
        for (int i = 0; i < list.getChildCount(); i++) {
            android.view.View row = list.getChildAt(i);
            if (name.equals(((android.widget.TextView) row.findViewById(R.id.tv_nickname)).getText().toString())
                    && str(permission).equals(((android.widget.TextView) row.findViewById(R.id.tv_permission_tip)).getText().toString()))
                return true;
        }
        return false;
    }

    @Test
    public void shareQrCodeCarriesTheChosenPermission() throws Exception {
        act_device_share share = share();
        ActDeviceShareBinding b = binding(share);
        click(b.llPermissionLook);
        // The drawable from before the tap is kept so that the wait passes only on a code drawn
        // after choosing look-only, not on one drawn for an earlier permission.
        Drawable before = b.ivShareQrcode.getDrawable();
        waitUntil("QR code", () -> b.ivShareQrcode.getDrawable() != null && b.ivShareQrcode.getDrawable() != before);
        String text = qrText(b.ivShareQrcode.getDrawable());
        // Look-only is purview 2 and full access is 1, as editThenRemoveAShare checks after
        // choosing the full permission.
        assertTrue(text, text.startsWith("share{") && text.contains("\"uid\":\"" + UID + "\"") && text.contains("\"purview\":2"));
        click(b.btnQrcodeShare);
        idle();
        // The chooser wraps the real share intent in EXTRA_INTENT, and that inner intent's type is
        // what shows the QR code goes out as a JPEG.
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("image/jpeg", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
    }

    @Test
    public void shareWithAnotherAccount() {
        act_device_share share = share();
        ActDeviceShareBinding b = binding(share);
        act_device_shareadd add = open(share, b.deviceshareTop.imgRight, act_device_shareadd.class);
        ActDeviceShareaddBinding a = binding(add);
        // OK with both fields empty must only show the notEmpty toast, without sending anything.
        click(a.tvOk);
        idle();
        assertEquals(str(R.string.notEmpty), shownToast());
        a.etUseraccount.setText("13800138000");
        a.etRemark.setText("Grandma");
        click(a.llPermissionLook);
        click(a.tvOk);
        // The row appears only after the server round trip and the list reload; the remark is
        // shown in the nickname field.
        waitUntil("listed", () -> listed(share, "Grandma", R.string.str_share_permission_look_tip1));
        String json = CloudServer.deviceJson(UID);
        assertTrue(json, json.contains("13800138000") && json.contains("\"purview\":2"));
    }

    @Test
    public void editThenRemoveAShare() {
        // The share is made before the share screen opens, so its first load already lists it.
        main = signIn("demo@cloudstub.test", "demo1234");
        boolean[] done = {false};
        // Shares through the SDK as the owner with remark Guest and purview 2; an error fails the
        // test from inside the callback.
        ZtAppSdk.getInstance().getDeviceManagerManager().shareDevice(UID, "13800138000", "Guest", 2, new IResultCallback() {
            @Override public void onSuccess() { done[0] = true; }
            @Override public void onError(int c, String m) { throw new AssertionError(m); }
        });
        waitUntil("shared", () -> done[0]);
        act_device_setting hub = openSettings(UID);
        act_device_share share = open(hub, ((ActDeviceSettingBinding) binding(hub)).llDeviceShare, act_device_share.class);
        waitUntil("listed", () -> shows("Guest"));
        // Tapping a listed share opens the same add screen in edit mode, where the account is
        // fixed text in tvUseraccount rather than an input.
        tap("Guest");
        act_device_shareadd edit = next(share, act_device_shareadd.class);
        ActDeviceShareaddBinding a = binding(edit);
        assertEquals("13800138000", a.tvUseraccount.getText().toString());
        a.etRemark.setText("Grandma");
        click(a.llPermissionAll);
        click(a.tvOk);
        // Choosing all must change both the list's permission text and the stored purview to 1.
        waitUntil("updated", () -> listed(share, "Grandma", R.string.str_share_permission_all_tip1));
        assertTrue(CloudServer.deviceJson(UID).contains("\"purview\":1"));
        // The delete icon belongs to the only row; ok() then confirms the dialog it opens.
        click(onScreen(R.id.iv_delete));
        idle();
        ok();
        waitUntil("removed", () -> ((ActDeviceShareBinding) binding(share)).rvShare.getChildCount() == 0);
        // After removal the guest's account appears nowhere in the device JSON, so the share entry
        // is gone.
        assertFalse(CloudServer.deviceJson(UID).contains("13800138000"));
    }
}

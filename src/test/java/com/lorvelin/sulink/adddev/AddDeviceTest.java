/*
 * Walks the add-device flows against the stub cloud: scanning or typing a device UID, reading a QR
 * code from a gallery picture, Wi-Fi setup by QR code or over Bluetooth LE, binding, naming and
 * first setup, and share codes. Most tests sign in, open the add screen through openAdd, feed it
 * input through scanned, tap, enterWifi or the view bindings, and follow each started activity
 * with next. The main field holds the signed-in main screen, so openAdd signs in only when a test
 * has not already done so with the account it needs. Waiting uses two clocks: waitUntil for work
 * off the main thread, and advanceFor or advanceUntil for the app's own timers on the main looper.
 */
package com.lorvelin.sulink.adddev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.callback.IResultCallback;
import com.lorvelin.sulink.AppTestBase;
import com.lorvelin.sulink.MainApplication;
import com.lorvelin.sulink.base.BaseHolder;
import com.lorvelin.sulink.databinding.ItemDevlistBinding;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.act_main;
import com.lorvelin.sulink.activity.adddev.act_device_add;
import com.lorvelin.sulink.activity.adddev.act_device_add_bind;
import com.lorvelin.sulink.activity.adddev.act_device_add_cloudtip;
import com.lorvelin.sulink.activity.adddev.act_device_add_devinfo;
import com.lorvelin.sulink.activity.adddev.act_device_add_scanwifi;
import com.lorvelin.sulink.activity.adddev.act_device_add_succ;
import com.lorvelin.sulink.activity.adddev.act_device_add_uid;
import com.lorvelin.sulink.activity.adddev.act_device_add_wifi;
import com.lorvelin.sulink.activity.my.act_webcloud;
import com.lorvelin.sulink.databinding.ActDeviceAddBinding;
import com.lorvelin.sulink.databinding.ActDeviceAddCloudtipBinding;
import com.lorvelin.sulink.databinding.ActDeviceAddDevinfoBinding;
import com.lorvelin.sulink.databinding.ActDeviceAddScanwifiBinding;
import com.lorvelin.sulink.databinding.ActDeviceAddSuccBinding;
import com.lorvelin.sulink.databinding.ActDeviceAddUidBinding;
import com.lorvelin.sulink.databinding.ActDeviceAddWifiBinding;
import com.lorvelin.sulink.fragment.homeFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cloudstub.CloudServer;

public class AddDeviceTest extends AppTestBase {
    /**
     * Set by a test before openAdd when it needs a particular account, such as the phone-number
     * account in the share test; otherwise openAdd fills it.
     */
    private act_main main;

    @Before
    public void grantPermissions() {
        // Granted before each test, so the camera, Bluetooth, location and nearby Wi-Fi steps run
        // without any permission dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.NEARBY_WIFI_DEVICES);
    }

    @Test
    public void scannedCodesRouteToTheDeviceCardOrTheBleWifiStep() {
        act_device_add add = openAdd();
        // This scanned UID is expected to open the device card for that UID; the card then shows
        // model D10 and the Wi-Fi type text.
        scanned(add, "SLKD10000000003");
        act_device_add_devinfo card = next(add, act_device_add_devinfo.class);
        assertEquals("SLKD10000000003", card.getIntent().getStringExtra("curdeviceuid"));
        waitUntil("the device card", () -> shows("D10"));
        assertEquals(str(R.string.str_scan_type_wifi), ((ActDeviceAddDevinfoBinding) binding(card)).tvWifiType.getText().toString());

        // The BLE camera's UID must appear in the nearby list first; scanning it is then expected
        // to skip the card and open the Wi-Fi step with isconnectble set and the device model
        // attached.
        waitUntil("the camera found over BLE", () -> shows("BLKC20000000006"));
        scanned(add, "BLKC20000000006");
        act_device_add_wifi wifi = next(add, act_device_add_wifi.class);
        assertTrue(wifi.getIntent().getBooleanExtra("isconnectble", false));
        assertNotNull(wifi.getIntent().getParcelableExtra("curdevicemodel"));
    }

    @Test
    public void aQrCodeInAGalleryPictureIsReadLikeAScannedOne() throws Exception {
        act_device_add add = openAdd();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "code.png");
        // Encodes the text as a 240 by 240 QR matrix and paints each cell black or white into a
        // bitmap, then saves it as a PNG in the cache directory for the picker answer below.
        BitMatrix m = new QRCodeWriter().encode("SLKW50000000005", BarcodeFormat.QR_CODE, 240, 240);
        Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) for (int y = 0; y < 240; y++) bitmap.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ((ActDeviceAddBinding) binding(add)).llLibrary.performClick();
        // Tapping the library option starts a picker intent; the test answers it with RESULT_OK
        // and the file's URI, as a gallery would.
        Intent picker = shadowOf(add).getNextStartedActivity();
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Decoding runs off the main thread, so the test waits for the next started activity
        // before checking the UID it carries.
        waitUntil("the picture decoded", () -> shadowOf(add).peekNextStartedActivity() != null);
        assertEquals("SLKW50000000005", next(add, act_device_add_devinfo.class).getIntent().getStringExtra("curdeviceuid"));
    }

    @Test
    public void aTypedUidShowsTheWarehouseCardAndGoesOnToWifi() {
        act_device_add add = openAdd();
        tap(str(R.string.scan_manual));
        act_device_add_uid uid = next(add, act_device_add_uid.class);
        ActDeviceAddUidBinding ub = binding(uid);
        // SLKD1000000000 has 14 characters, one fewer than the 15 of the UID set next; the shorter
        // one leaves Next disabled.
        ub.etUid.setText("SLKD1000000000");
        assertFalse(ub.btnNext.isEnabled());
        ub.etUid.setText("SLKD10000000003");
        ub.btnNext.performClick();
        idle();
        act_device_add_devinfo card = next(uid, act_device_add_devinfo.class);
        // The UID screen is expected to finish once it hands over to the card.
        assertTrue(uid.isFinishing());
        ActDeviceAddDevinfoBinding cb = binding(card);
        waitUntil("the device card", () -> "D10".equals(cb.tvDevModelvalue.getText().toString()));
        assertEquals("SLKD10000000003", cb.tvDevIdvalue.getText().toString());
        cb.btnNext.performClick();
        act_device_add_wifi wifi = next(card, act_device_add_wifi.class);
        // The default passed here is true, so a missing extra would fail; a card-led Wi-Fi step
        // must carry isconnectble false and the label 2.4G/5G.
        assertFalse(wifi.getIntent().getBooleanExtra("isconnectble", true));
        assertEquals("2.4G/5G", wifi.getIntent().getStringExtra("curlabelid"));
    }

    @Test
    public void theDeviceCardRefusesUnknownOfflineAndBoundCameras() {
        main = signIn("demo@cloudstub.test", "demo1234");
        // An unknown UID shows the error text and hides Next instead of offering it.
        ActDeviceAddDevinfoBinding unknown = binding(card("SLKX00000000099"));
        waitUntil("the not-warehoused text", () -> unknown.tvInfoError.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, unknown.btnNext.getVisibility());

        // Marks the WLAN camera offline on the stub, so its card still loads but Next shows the
        // device_offline toast.
        CloudServer.setOnline("SLKW50000000005", false);
        ActDeviceAddDevinfoBinding offline = binding(card("SLKW50000000005"));
        waitUntil("the WLAN card", () -> "W50".equals(offline.tvDevModelvalue.getText().toString()));
        offline.btnNext.performClick();
        idle();
        assertEquals(str(R.string.device_offline), shownToast());

        // This camera is refused with the already-bound toast when Next is tapped.
        ActDeviceAddDevinfoBinding bound = binding(card("SLKC20000000001"));
        waitUntil("the bound camera's card", () -> "C200".equals(bound.tvDevModelvalue.getText().toString()));
        bound.btnNext.performClick();
        assertEquals(str(R.string.str_scan_device_isbind), shownToast());
    }

    @Test
    public void aWifiQrCodeShownToTheCameraBindsItOnceItAnswers() {
        // The helper leaves the doorbell offline, so the QR screen has a camera to wait for.
        act_device_add_scanwifi qr = qrScreenOfAnOfflineDoorbell();
        assertEquals("Home-5G", qr.getIntent().getStringExtra("devssid"));
        waitUntil("the Wi-Fi QR code", () -> ((ActDeviceAddScanwifiBinding) binding(qr)).ivQrcode.getDrawable() != null);
        // the spoken prompt raises the media volume to full while the screen shows, and gives it back while it is away
        AudioManager audio = qr.getSystemService(AudioManager.class);
        int full = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        assertEquals(full, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // The last entry of started is used as the QR screen's controller, so the test can pause
        // and resume that activity directly.
        ActivityController<?> qrScreen = started.get(started.size() - 1);
        qrScreen.pause();
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) < full);
        qrScreen.resume();
        assertEquals(full, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // Six seconds of the app's clock pass while the camera is still offline; nothing may start
        // in that time, so binding must wait for the camera.
        advanceFor(Duration.ofSeconds(6));
        assertEquals(null, shadowOf(qr).peekNextStartedActivity());
        // Once the stub reports the camera online, the screen's polling is expected to move on to
        // the bind screen.
        CloudServer.setOnline("SLKD10000000003", true);
        advanceUntil("the camera answering", () -> shadowOf(qr).peekNextStartedActivity() != null);
        act_device_add_bind bind = next(qr, act_device_add_bind.class);
        // back on the QR screen the answered camera is asked nothing more, aloud or not
        qrScreen.pause().resume();
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) < full);
        // Binding is expected to end on the success screen with host name D10-0003, and with the
        // signed-in account as owner on the stub.
        waitUntil("the bind", () -> shadowOf(bind).peekNextStartedActivity() != null);
        act_device_add_succ succ = next(bind, act_device_add_succ.class);
        assertEquals("D10-0003", succ.getIntent().getStringExtra("devddnshost"));
        assertTrue(CloudServer.deviceJson("SLKD10000000003").contains("\"owner\":\"demo@cloudstub.test\""));
    }

    @Test
    public void aQrScreenLeftBeforeItsFirstPollNeverBindsTheCamera() throws InterruptedException {
        act_device_add_scanwifi qr = qrScreenOfAnOfflineDoorbell();
        ((ActDeviceAddScanwifiBinding) binding(qr)).scanwifiTop.imgBack.performClick();
        idle();
        tap(str(R.string.ok));
        advanceFor(Duration.ofSeconds(1));
        assertTrue(qr.isFinishing());
        started.get(started.size() - 1).pause().stop().destroy();
        CloudServer.setOnline("SLKD10000000003", true);
        // For three seconds of real time, each pass moves the app clock 250 ms and sleeps 20 ms,
        // so timers and background threads both get to run after the camera comes online; nothing
        // may be started from the left screen.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            advanceFor(Duration.ofMillis(250));
            Thread.sleep(20);
        }
        assertEquals(null, shadowOf(qr).peekNextStartedActivity());
    }

    @Test
    public void aBleCameraGetsItsWifiOverBluetoothAndIsBound() {
        act_device_add add = openAdd();
        // Two cameras are nearby: the user picks the second one's row, then Next.
        waitUntil("the cameras found over BLE", () -> shows("BLKC20000000006") && shows("BLKC20000000007"));
        // Taps the row that shows the second camera's UID before Next, so the flow must carry that
        // choice rather than the first row.
        tap("BLKC20000000007");
        tap(str(R.string.next_step));
        act_device_add_wifi wifi = next(add, act_device_add_wifi.class);
        // Unlike the offline doorbell, this camera's Wi-Fi step goes straight to binding, with no
        // QR screen.
        enterWifi(wifi, "Home", "secret99");
        act_device_add_bind bind = next(wifi, act_device_add_bind.class);
        advanceUntil("the bind", () -> shadowOf(bind).peekNextStartedActivity() != null);
        act_device_add_succ succ = next(bind, act_device_add_succ.class);
        // Only the chosen camera ends up owned: C200-0007 is its host name, the first camera's
        // record lacks the demo owner, and the second's shows ddnsStatus 1.
        assertEquals("C200-0007", succ.getIntent().getStringExtra("devddnshost"));
        assertFalse(CloudServer.deviceJson("BLKC20000000006").contains("\"owner\":\"demo@cloudstub.test\""));
        String camera = CloudServer.deviceJson("BLKC20000000007");
        assertTrue(camera, camera.contains("\"owner\":\"demo@cloudstub.test\"") && camera.contains("\"ddnsStatus\":1"));
    }

    @Test
    public void afterAddingTheCameraIsNamedLabelledAndSetUp() {
        main = signIn("demo@cloudstub.test", "demo1234");
        // Next on this WLAN camera's card opens binding directly, with no Wi-Fi step.
        act_device_add_devinfo card = card("SLKW50000000005");
        ActDeviceAddDevinfoBinding cb = binding(card);
        waitUntil("the WLAN card", () -> "W50".equals(cb.tvDevModelvalue.getText().toString()));
        cb.btnNext.performClick();
        act_device_add_bind bind = next(card, act_device_add_bind.class);
        waitUntil("the bind", () -> shadowOf(bind).peekNextStartedActivity() != null);
        act_device_add_succ succ = next(bind, act_device_add_succ.class);

        // Saving the QR code is expected to write exactly one QRCode_ file into the folder under
        // Constant.APP_PATH that is named after the UID.
        tap(str(R.string.str_scan_device_save));
        assertEquals(str(R.string.save_to_gallery), shownToast());
        File[] saved = new File(com.lorvelin.sulink.utils.Constant.APP_PATH + "SLKW50000000005").listFiles();
        assertTrue(saved != null && saved.length == 1 && saved[0].getName().startsWith("QRCode_"));

        ActDeviceAddSuccBinding sb = binding(succ);
        // The name field starts from the host name; tapping Next without a label is refused with
        // the select-tip toast.
        assertEquals("W50-0005", sb.etName.getText().toString());
        waitUntil("the labels", () -> shows("Pets"));
        sb.btnNext.performClick();
        idle();
        assertEquals(str(R.string.add_func_selecttip), shownToast());
        tap("Pets");
        sb.etName.setText("Porch");
        sb.btnNext.performClick();
        waitUntil("the first-setup screen", () -> shadowOf(succ).peekNextStartedActivity() != null);
        act_device_add_cloudtip tip = next(succ, act_device_add_cloudtip.class);
        // Picking Pets and renaming the camera to Porch opens the first-setup screen with label id
        // 3.
        assertEquals("3", tip.getIntent().getStringExtra("curlabelid"));
        assertTrue(shows("Pets"));
        // The expected time offset is the default zone's current offset in seconds: a zone at
        // UTC+8 gives 28800000 ms, which becomes 28800.
        String offset = "" + TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000;
        waitUntil("the camera's time zone", () -> CloudServer.deviceJson("SLKW50000000005").contains("\"labels\":\"3\"")
                && offset.equals(CloudServer.param("SLKW50000000005", "time_offset")));
        assertTrue(CloudServer.deviceJson("SLKW50000000005").contains("\"name\":\"Porch\""));

        ActDeviceAddCloudtipBinding tb = binding(tip);
        // Toggling motion detection off is expected to send motion_detect 0 to the stub.
        tb.swbFuncMove.performClick();
        waitUntil("motion alarm off", () -> "0".equals(CloudServer.param("SLKW50000000005", "motion_detect")));
        tb.btnOk.performClick();
        Intent cloud = shadowOf(tip).getNextStartedActivity();
        assertEquals(act_webcloud.class.getName(), cloud.getComponent().getClassName());
        // OK opens the cloud-plan web page with sourceid 16 and finishes the first-setup screen;
        // the home list in the main screen's first fragment then shows the new name.
        assertEquals(16, cloud.getIntExtra("sourceid", 0));
        assertTrue(tip.isFinishing());
        homeFragment home = (homeFragment) main.fragments.get(0);
        waitUntil("the new camera on the home list", () -> home.getDevList().stream().anyMatch(c -> "Porch".equals(c.getName())));
    }

    @Test
    public void aShareCodeAddsTheSharedCameraThatRefusesResharingAndGoesWhenUnshared() throws Exception {
        // Signs in with the phone-number account rather than the demo account, so the share code
        // can be accepted.
        main = signIn("13800138000", "demo1234");
        act_device_add add = openAdd();
        // A share code is the text share followed by JSON with the uid, a time in milliseconds and
        // a purview; this one is made now, so it is fresh.
        scanned(add, "share{\"uid\":\"SLKC20000000001\",\"time\":" + System.currentTimeMillis() + ",\"purview\":2}");
        waitUntil("the share accepted", () -> CloudServer.deviceJson("SLKC20000000001").contains("\"account\":\"13800138000\""));
        // After the stub records the account, the add screen is expected to close as the app clock
        // runs.
        advanceUntil("the add screen closing", add::isFinishing);
        assertTrue(CloudServer.deviceJson("SLKC20000000001").contains("\"purview\":2"));

        homeFragment home = (homeFragment) main.fragments.get(0);
        com.lorvelin.sulink.databinding.FragmentHomeBinding hb = fragmentBinding(home);
        // Advances the clock 200 ms between tries and repeats until autoRefresh() returns true.
        waitUntil("the list settled", () -> {
            advanceFor(Duration.ofMillis(200));
            return hb.srlDevice.autoRefresh();
        });
        waitUntil("the shared camera", () -> home.getDevList().size() == 1);
        // Measures and lays out the list at 1080 by 2000 pixels, so a view holder for row 0 exists
        // to inspect.
        hb.rvDevice.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        hb.rvDevice.layout(0, 0, 1080, 2000);
        ItemDevlistBinding row = (ItemDevlistBinding) ((BaseHolder<?>) hb.rvDevice.findViewHolderForAdapterPosition(0)).getViewBinding();
        // The shared row shows the share marker, and its share button is refused with
        // no_operator_permission.
        assertEquals(View.VISIBLE, row.ivShare.getVisibility());
        row.ivDeviceShare.performClick();
        waitUntil("the refusal", () -> str(R.string.no_operator_permission).equals(shownToast()));

        // Reads the MQTT manager's private client by reflection and waits until it reports
        // connected before the share is removed; only then is the list expected to empty without a
        // tap.
        Field client = MainApplication.MqttManager.class.getDeclaredField("client");
        client.setAccessible(true);
        waitUntil("the MQTT connection", () -> {
            try {
                Object c = client.get(MainApplication.getInstance().getMqttManager());
                return c != null && ((org.eclipse.paho.client.mqttv3.MqttAsyncClient) c).isConnected();
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        // Removes the share through the SDK with empty callbacks; the test watches the list's
        // empty view instead of the result.
        ZtAppSdk.getInstance().getDeviceManagerManager().deleteDeviceShareUser("SLKC20000000001", "10002", new IResultCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String message) {
            }
        });
        waitUntil("the camera gone from the list", () -> hb.llNodate.getVisibility() == View.VISIBLE);
    }

    @Test
    public void shareCodesOlderThan48HoursOrForMyOwnCameraAreRefused() {
        main = signIn("demo@cloudstub.test", "demo1234");
        act_device_add add = openAdd();
        long now = System.currentTimeMillis();
        // Another app's code that merely starts with the share marker is passed over and scanning goes on.
        scanned(add, "shareit://download");
        // 49 * 3600000 ms puts the time 49 hours back, past 48 hours, which gives
        // share_code_invalid; the next code, 47 hours back, passes the age check but is refused
        // because it is for the demo account's own camera.
        scanned(add, "share{\"uid\":\"SLKC20000000001\",\"time\":" + (now - 49 * 3600000L) + ",\"purview\":1}");
        assertEquals(str(R.string.share_code_invalid), shownToast());
        scanned(add, "share{\"uid\":\"SLKC20000000001\",\"time\":" + (now - 47 * 3600000L) + ",\"purview\":1}");
        // The expected text comes from the app's error-code table for this code.
        String own = com.lorvelin.sulink.utils.ErrorCodeUtils.getErrorCodeStr(add, 10121011, "");
        waitUntil("the own-camera refusal", () -> own.equals(shownToast()));
        // Neither refusal closes the add screen or records a share account on the stub.
        assertFalse(add.isFinishing());
        assertFalse(CloudServer.deviceJson("SLKC20000000001").contains("\"account\""));
    }

    /**
     * Reads BaseFragment's private viewBinding from the fragment and casts it, unchecked, to the
     * caller's type; a wrong type shows up as a ClassCastException where the result is used, and a
     * reflection failure fails the test.
     */
    private static <B> B fragmentBinding(androidx.fragment.app.Fragment f) {
        try {
            Field field = com.lorvelin.sulink.base.BaseFragment.class.getDeclaredField("viewBinding");
            field.setAccessible(true);
            @SuppressWarnings("unchecked") B b = (B) field.get(f);
            return b;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private act_device_add openAdd() {
        // Signs in only if no main screen is held yet, then runs the clock for one second before
        // tapping the add button and confirming the prompt that follows.
        if (main == null) main = signIn("demo@cloudstub.test", "demo1234");
        advanceFor(Duration.ofSeconds(1));
        onScreen(R.id.img_add).performClick();
        idle();
        onScreen(R.id.btn_ok).performClick();
        idle();
        act_device_add add = next(main, act_device_add.class);
        // The user turns Bluetooth on when the app asks.
        Intent askBluetooth = shadowOf(add).getNextStartedActivity();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, askBluetooth.getAction());
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(add).receiveResult(askBluetooth, Activity.RESULT_OK, null);
        idle();
        return add;
    }

    /** Signs in and walks an offline doorbell's card and Wi-Fi step (Home-5G) to the Wi-Fi QR screen. */
    private act_device_add_scanwifi qrScreenOfAnOfflineDoorbell() {
        // The doorbell is set offline before the flow starts, so the QR screen keeps waiting until
        // a test brings it online.
        CloudServer.setOnline("SLKD10000000003", false);
        main = signIn("demo@cloudstub.test", "demo1234");
        act_device_add_devinfo card = card("SLKD10000000003");
        ActDeviceAddDevinfoBinding cb = binding(card);
        waitUntil("the device card", () -> "D10".equals(cb.tvDevModelvalue.getText().toString()));
        cb.btnNext.performClick();
        act_device_add_wifi wifi = next(card, act_device_add_wifi.class);
        enterWifi(wifi, "Home-5G", "secret99");
        act_device_add_scanwifi qr = next(wifi, act_device_add_scanwifi.class);
        return qr;
    }

    private act_device_add_devinfo card(String uid) {
        return launch(act_device_add_devinfo.class, new Intent(RuntimeEnvironment.getApplication(), act_device_add_devinfo.class).putExtra("curdeviceuid", uid));
    }

    /** The text the camera scanner decoded, handed to the screen as the scanner's callback does. */
    private static void scanned(act_device_add add, String text) {
        try {
            // Reaches the private callback of the scanner's BarcodeView by reflection and hands it
            // a QR result with no raw bytes, points or image, then idles so the screen acts on it.
            BarcodeView view = ((ActDeviceAddBinding) binding(add)).qrviewScanner.getBarcodeView();
            Field f = BarcodeView.class.getDeclaredField("callback");
            f.setAccessible(true);
            ((BarcodeCallback) f.get(view)).barcodeResult(new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        idle();
    }

    /**
     * Fills in the SSID and password, taps Next, then confirms the dialog that follows with
     * btn_ok.
     */
    private static void enterWifi(act_device_add_wifi wifi, String ssid, String password) {
        ActDeviceAddWifiBinding wb = binding(wifi);
        wb.etWifi.setText(ssid);
        wb.etPassword.setText(password);
        wb.btnNext.performClick();
        idle();
        onScreen(R.id.btn_ok).performClick();
        idle();
    }

    private static void advanceFor(Duration d) {
        // Moves the main looper's clock forward, running every task that falls due within that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    /** Lets the app's clock run (polls, countdowns) until the condition holds. */
    private static void advanceUntil(String what, java.util.function.BooleanSupplier condition) {
        // Each check first advances the clock 250 ms, so conditions that depend on timers can come
        // true.
        waitUntil(what, () -> {
            advanceFor(Duration.ofMillis(250));
            return condition.getAsBoolean();
        });
    }

    private static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}

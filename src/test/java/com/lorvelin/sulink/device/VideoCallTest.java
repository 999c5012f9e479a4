/*
 * Robolectric tests for the doorbell call screen, act_device_call, covering an outgoing video
 * call, a call started by a ring and a call declined from a push. signInWithDoorbell prepares the
 * environment first: it stubs media info and grants camera and audio permissions. It then signs
 * in, binds the doorbell through the stub's bindDevice endpoint and pauses and resumes the newest
 * activity until the home list shows it. The call state lives on the server side. call() reads it
 * from CloudServer.deviceJson, so each test waits for "calling", "talking" or "idle" there while
 * checking the screen's buttons through its binding.
 */
package com.lorvelin.sulink.device;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.media.AudioManager;

import com.lorvelin.sulink.AppTestBase;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.act_main;
import com.lorvelin.sulink.activity.device.act_device_call;
import com.lorvelin.sulink.activity.device.act_device_detail;
import com.lorvelin.sulink.databinding.ActDeviceCallBinding;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cloudstub.CloudServer;

public class VideoCallTest extends AppTestBase {
    /**
     * Uid of the doorbell bound to the demo account. It is the device every call test uses.
     */
    static final String BELL = "SLKD10000000003";

    /** Signs in with the doorbell (a camera with a screen) added to the account. */
    private act_main signInWithDoorbell() throws Exception {
        // the phone plays the ringtone file (Robolectric's media player needs to be told it is one)
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        // The permissions are granted on the application shadow before any screen starts, so the
        // call screen finds them already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        act_main main = signIn("demo@cloudstub.test", "demo1234");
        waitUntil("home list", () -> shows("Living room"));
        // The bind is posted after the home list has loaded. The pause and resume of the most
        // recently started activity is followed by a wait for the new row.
        CloudRecordingsTest.post("/sdk/DeviceManagerManager/bindDevice", "{\"uid\":\"" + BELL + "\"}");
        ActivityController<?> c = started.get(started.size() - 1);
        c.pause().resume();
        waitUntil("doorbell listed", () -> homeListShows(main, BELL));
        return main;
    }

    private static String call() {
        // The device JSON is parsed fresh on each call. A missing "call" key reads as "idle", so
        // an idle wait also passes when the stub never set the key.
        com.google.gson.JsonObject d = com.google.gson.JsonParser.parseString(CloudServer.deviceJson(BELL)).getAsJsonObject();
        return d.has("call") ? d.get("call").getAsString() : "idle";
    }

    @Test
    public void outgoingVideoCallWithSwitchesAndHangUp() throws Exception {
        act_main main = signInWithDoorbell();
        tap(BELL);
        act_device_detail detail = next(main, act_device_detail.class);
        waitUntil("live view", () -> onScreen(R.id.tv_vedio_call) != null);
        onScreen(R.id.tv_vedio_call).performClick();
        idle();
        tap(detail.getString(R.string.device_call_vedio));
        act_device_call callScreen = next(detail, act_device_call.class);
        ActDeviceCallBinding b = binding(callScreen);
        AudioManager audio = callScreen.getSystemService(AudioManager.class);
        // The media volume is set to 5 here and asserted unchanged once the call screen is
        // destroyed.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        // The request reaching the server, shown as "calling", is checked before the picture and
        // speaker states.
        waitUntil("camera called", () -> "calling".equals(call()));
        waitUntil("picture and speaker", () -> b.playerMain.isSelected() && b.tvCallSpeaker.isSelected());
        assertTrue(b.llOutgo.isShown());
        assertTrue(b.tvCallMic.isSelected());
        // Turning the mic off is checked in two places: the button's selected state and the system
        // microphone mute.
        tap(callScreen.getString(R.string.device_call_mic));
        idle();
        assertFalse(b.tvCallMic.isSelected());
        assertTrue(((AudioManager) callScreen.getSystemService(AudioManager.class)).isMicrophoneMute());
        b.tvCallSpeaker.performClick();
        idle();
        assertFalse(b.tvCallSpeaker.isSelected());
        // The camera switch's starting state is not fixed, so the test only checks that one tap
        // flips it.
        boolean camera = b.tvCallCamera.isSelected();
        b.tvCallCamera.performClick();
        idle();
        assertNotEquals(camera, b.tvCallCamera.isSelected());
        b.ivCallEnd.performClick();
        // Hanging up must both return the server's call state to idle and finish the screen.
        waitUntil("hung up", () -> "idle".equals(call()));
        assertTrue(callScreen.isFinishing());
        // the screen goes away as Android ends a finished one: no ringtone played, the phone's media volume stays
        started.get(started.size() - 1).pause().stop().destroy();
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void doorbellRingOpensIncomingCallAnsweredThenDeviceHangsUp() throws Exception {
        act_main main = signInWithDoorbell();
        // the visitor presses the button until the app's MQTT link is up and the call screen opens
        int[] presses = {0};
        // Rings on the first poll and then every 25th poll until an activity start is pending on
        // the application.
        waitUntil("call screen", () -> {
            if (presses[0]++ % 25 == 0) CloudServer.ring(BELL);
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        act_device_call callScreen = next(main, act_device_call.class);
        ActDeviceCallBinding b = binding(callScreen);
        // The wait also requires a non-empty title, which shows the incoming view has been filled
        // in and not just made visible.
        waitUntil("incoming view", () -> b.llIncome.isShown() && b.devicecallIncomeTop.tvTitle.getText().length() > 0);
        assertTrue(shows("Incoming video call"));
        tap("Answer");
        waitUntil("answered", () -> "talking".equals(call()));
        assertTrue(b.llOutgo.isShown());
        assertFalse(b.llIncome.isShown());
        waitUntil("doorbell's picture", () -> b.playerMain.isSelected() && b.tvCallSpeaker.isSelected());
        // The hang-up comes from the device side. The screen must finish on its own and show the
        // device_call_hanguped toast.
        CloudServer.hangUp(BELL);
        waitUntil("device hung up", () -> callScreen.isFinishing());
        assertEquals(callScreen.getString(R.string.device_call_hanguped), shownToast());
    }

    @Test
    public void declineFromPushReturnsToMain() throws Exception {
        signInWithDoorbell();
        // Builds the intent a push would deliver: a JSON payload carrying the doorbell's uid plus
        // the flag and value fields.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), act_device_call.class)
                .putExtra("payload", "{\"flag\":\"0\",\"deviceId\":\"" + BELL + "\",\"value\":\"1\"}");
        act_device_call callScreen = launch(act_device_call.class, push);
        ActDeviceCallBinding b = binding(callScreen);
        waitUntil("incoming view", () -> b.llIncome.isShown() && b.devicecallIncomeTop.tvTitle.getText().length() > 0);
        tap(callScreen.getString(R.string.device_audio_hangup));
        waitUntil("declined", () -> "idle".equals(call()));
        assertTrue(callScreen.isFinishing());
        // After declining, the screen finishes and starts act_main.
        assertEquals(act_main.class.getName(), shadowOf(callScreen).getNextStartedActivity().getComponent().getClassName());
    }
}

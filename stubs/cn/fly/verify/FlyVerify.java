// Stand-in for the carrier one-click sign-in (cn.fly.verify.FlyVerify). This machine's SIM is the
// system property sim.number (its phone number): with it set, pre-verify succeeds and verify hands the
// app a carrier token for that number, "<number>.<signature>" signed by CloudServer.carrierSignature over
// the number and the opToken, which the cloud stand-in resolves back to the number (no sign-in page
// shows). Unset, both answer onFailure with the no-network error, as on a phone without a carrier.
package cn.fly.verify;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

import cloudstub.CloudServer;
import cn.fly.verify.common.exception.VerifyException;
import cn.fly.verify.datatype.UiSettings;
import cn.fly.verify.datatype.VerifyResult;

public class FlyVerify {
    /** The error code a phone without a mobile carrier network answers with. */
    public static final int CODE_NO_CARRIER = 6119004;

    public static void setDebugMode(boolean debug) { }

    public static void setTimeOut(int millis) { }

    public static void setUiSettings(UiSettings settings) { }

    public static void preVerify(PreVerifyCallback callback) {
        boolean sim = System.getProperty("sim.number") != null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (sim) callback.onComplete(null);
            else callback.onFailure(noCarrier());
        });
    }

    public static void verify(VerifyCallback callback) {
        String number = System.getProperty("sim.number");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (number == null) {
                callback.onFailure(noCarrier());
                return;
            }
            String opToken = UUID.randomUUID().toString(), token = number + "." + CloudServer.carrierSignature(number + "." + opToken);
            callback.onComplete(new VerifyResult() {
                public String getOpToken() { return opToken; }

                public String getToken() { return token; }

                public String getOperator() { return "cloudstub"; }
            });
        });
    }

    private static VerifyException noCarrier() {
        return new VerifyException(CODE_NO_CARRIER, "No mobile carrier network available");
    }
}

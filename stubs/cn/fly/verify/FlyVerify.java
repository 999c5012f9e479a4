// Stand-in for the carrier one-click sign-in (cn.fly.verify.FlyVerify): no carrier here, so
// pre-verify and verify answer onFailure with the no-network error, as on a phone without one.
package cn.fly.verify;

import android.os.Handler;
import android.os.Looper;

import cn.fly.verify.common.exception.VerifyException;
import cn.fly.verify.datatype.UiSettings;

public class FlyVerify {
    /** The error code a phone without a mobile carrier network answers with. */
    public static final int CODE_NO_CARRIER = 6119004;

    public static void setDebugMode(boolean debug) { }

    public static void setTimeOut(int millis) { }

    public static void setUiSettings(UiSettings settings) { }

    public static void preVerify(PreVerifyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(noCarrier()));
    }

    public static void verify(VerifyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(noCarrier()));
    }

    private static VerifyException noCarrier() {
        return new VerifyException(CODE_NO_CARRIER, "No mobile carrier network available");
    }
}

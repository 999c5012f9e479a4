// Stand-in for the ad SDK's YdError (com.yd.saas): why an ad did not load.
package com.yd.saas.config.exception;

public class YdError {
    private final int code;
    private final String msg;

    public YdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /** The error every stand-in load answers with: this build serves no ads. */
    public static YdError noAd() { return new YdError(-1, "no ad: the ad service is a stand-in"); }

    public int getCode() { return code; }

    public String getMsg() { return msg; }

    @Override
    public String toString() { return "YdError{code=" + code + ", msg=" + msg + "}"; }
}

// Stand-in for the ad SDK's entry point (com.yd.saas): no native ad loads; each load answers onAdFailed.
package com.yd.saas.ydsdk.api;

import android.content.Context;

import com.yd.saas.api.AdParams;
import com.yd.saas.api.mixNative.NativeLoadListener;
import com.yd.saas.config.exception.YdError;

public class YdSDK {
    public static void loadMixNative(Context context, AdParams params, NativeLoadListener listener) {
        if (listener != null) listener.onAdFailed(YdError.noAd());
    }
}

// Stand-in for the ad SDK's loaded native ad (com.yd.saas); the stand-in SDK never loads one.
package com.yd.saas.api.mixNative;

import android.view.View;

public interface NativeAd {
    boolean isNativeExpress();

    NativeMaterial getAdMaterial();

    void renderAdContainer(NativeAdView container, View adView);

    void prepare(NativePrepareInfo info);

    void setNativeEventListener(NativeEventListener listener);
}

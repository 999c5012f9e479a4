// Stand-in for the ad SDK's native ad container view (com.yd.saas): a plain FrameLayout.
package com.yd.saas.api.mixNative;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) { super(context); }
}

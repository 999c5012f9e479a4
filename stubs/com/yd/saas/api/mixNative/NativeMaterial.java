// Stand-in for the ad SDK's native ad content (com.yd.saas).
package com.yd.saas.api.mixNative;

import android.graphics.Bitmap;
import android.view.View;

import java.util.List;

public interface NativeMaterial {
    View getAdMediaView();

    String getTitle();

    String getDescription();

    String getCallToAction();

    int getAdType();

    String getMainImageUrl();

    List<String> getImageUrlList();

    Bitmap getAdLogo();

    String getAdLogoUrl();
}

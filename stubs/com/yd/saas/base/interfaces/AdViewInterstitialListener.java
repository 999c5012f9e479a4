// Stand-in for the ad SDK's interstitial ad listener (com.yd.saas).
package com.yd.saas.base.interfaces;

import com.yd.saas.config.exception.YdError;

public interface AdViewInterstitialListener {
    void onAdReady();

    void onAdDisplay();

    void onAdClick(String clickUrl);

    void onAdClosed();

    void onAdFailed(YdError error);
}

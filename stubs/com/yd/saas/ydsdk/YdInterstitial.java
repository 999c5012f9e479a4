// Stand-in for the ad SDK's interstitial ad (com.yd.saas): no ad loads; each request answers onAdFailed.
package com.yd.saas.ydsdk;

import android.app.Activity;
import android.content.Context;

import com.yd.saas.base.interfaces.AdViewInterstitialListener;
import com.yd.saas.config.exception.YdError;

/**
 * Any listener hears onAdFailed inside requestInterstitial, before that call returns; isReady
 * stays false, and show and destroy do nothing.
 */
public class YdInterstitial {
    private final AdViewInterstitialListener listener;

    private YdInterstitial(Builder b) { listener = b.listener; }

    public void requestInterstitial() {
        if (listener != null) listener.onAdFailed(YdError.noAd());
    }

    public boolean isReady() { return false; }

    public void show(Activity activity) { }

    public void destroy() { }

    public static class Builder {
        private AdViewInterstitialListener listener;

        public Builder(Context context) { }

        public Builder setKey(String key) { return this; }

        public Builder setInterstitialListener(AdViewInterstitialListener listener) {
            this.listener = listener;
            return this;
        }

        public YdInterstitial build() { return new YdInterstitial(this); }
    }
}

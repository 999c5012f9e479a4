// Stand-in for the ad SDK's splash ad (com.yd.saas): no ad loads; each request answers onAdFailed.
package com.yd.saas.ydsdk;

import android.content.Context;
import android.view.ViewGroup;

import com.yd.saas.base.interfaces.AdViewSpreadListener;
import com.yd.saas.config.exception.YdError;

/**
 * onAdFailed fires inside requestSpread before it returns; the key, screen percentage and load
 * listener are ignored, so onSpreadAdLoad never fires.
 */
public class YdSpread {
    private final AdViewSpreadListener listener;

    private YdSpread(Builder b) { listener = b.listener; }

    public void requestSpread() {
        if (listener != null) listener.onAdFailed(YdError.noAd());
    }

    public void show(ViewGroup container) { }

    public void destroy() { }

    public interface SpreadLoadListener {
        void onSpreadAdLoad(YdSpread ad);
    }

    public static class Builder {
        private AdViewSpreadListener listener;

        public Builder(Context context) { }

        public Builder setKey(String key) { return this; }

        public Builder setScreenPercentage(float percentage) { return this; }

        public Builder setSpreadLoadListener(SpreadLoadListener loadListener) { return this; }

        public Builder setSpreadListener(AdViewSpreadListener listener) {
            this.listener = listener;
            return this;
        }

        public YdSpread build() { return new YdSpread(this); }
    }
}

// Stand-in for the ad SDK's AdParams (com.yd.saas): the placement and size of a native ad request.
package com.yd.saas.api;

public class AdParams {
    private AdParams() { }

    public static class Builder {
        public Builder(String key) { }

        public Builder setExpressHeight(float dp) { return this; }

        public Builder setExpressWidth(float dp) { return this; }

        public Builder setExpressAutoHeight() { return this; }

        public Builder setImageAcceptedHeight(int px) { return this; }

        public AdParams build() { return new AdParams(); }
    }
}

// Stand-in for the ad SDK's NativePrepareInfo (com.yd.saas): the views a native ad registers.
package com.yd.saas.api.mixNative;

import android.app.Activity;
import android.view.View;

public class NativePrepareInfo {
    public void setActivity(Activity activity) { }

    public void setCloseView(View view) { }

    public void setClickView(View view) { }

    public void setCtaView(View view) { }

    public void setImageView(View view) { }
}

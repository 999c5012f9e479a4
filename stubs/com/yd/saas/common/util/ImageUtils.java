// Stand-in for the ad SDK's ImageUtils (com.yd.saas): shows the image plainly, without the blur.
package com.yd.saas.common.util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageUtils {
    public static void setBlurImage(ImageView view, Drawable drawable) { view.setImageDrawable(drawable); }
}

// Stand-in for the vendor SDK's video surface: a plain dark surface (no frames); pinch or setScaleOuter sets the zoom factor it reports.
package com.aidriving.library_core.manager.deviceControl.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public class ScaleTextureView extends View {
    private boolean canTouch;
    private float scale = 1f;
    private OnScaleChangeListener listener;
    private final ScaleGestureDetector detector;

    public interface OnScaleChangeListener {
        void onScaleChange(float scale);
    }

    public ScaleTextureView(Context context) { this(context, null); }

    public ScaleTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(32, 36, 44));
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                setScaleOuter(scale * d.getScaleFactor());
                return true;
            }
        });
    }

    public void setIsCanTouch(boolean canTouch) { this.canTouch = canTouch; }

    public void setOnScaleChangeListener(OnScaleChangeListener listener) { this.listener = listener; }

    public void setScaleOuter(float s) {
        scale = Math.max(1f, Math.min(5f, s));
        if (listener != null) listener.onScaleChange(scale);
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (!canTouch) return false;
        detector.onTouchEvent(event);
        return true;
    }
}

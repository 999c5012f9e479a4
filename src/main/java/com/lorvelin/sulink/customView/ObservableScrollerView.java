/*
 * Gates both ScrollView touch paths on a single flag that callers toggle with setScrollable.
 */
package com.lorvelin.sulink.customView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * ScrollView that can stop scrolling, so that a zoomed player inside it gets the pan gesture.
 */
public class ObservableScrollerView extends ScrollView {
    private boolean scrollable = true;

    public ObservableScrollerView(Context context) {
        super(context);
    }

    public ObservableScrollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false without calling super leaves the gesture to the child, and the
        // ScrollView never starts tracking it.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // False here means the ScrollView consumes nothing, so the touch never becomes a scroll or
        // fling.
        return scrollable && super.onTouchEvent(ev);
    }
}

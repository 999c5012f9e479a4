package com.lorvelin.sulink.customView.timershaft;

import android.content.Context;
import android.widget.OverScroller;

/**
 * Horizontal scroll state of View_timeline. The position is the pixel of the content (0 to the
 * content length) under the centre line, so the content starts half a view width (getPaddingLeft)
 * from the left edge. Drags move it at once; flings run on an OverScroller until
 * computeScrollOffset reports false.
 */
public class LayoutController {
    private final OverScroller scroller;
    private int width;
    private int length;
    private int position;

    public LayoutController(Context context) {
        scroller = new OverScroller(context);
    }

    public void setLayoutSize(int width, int height, int length) {
        this.width = width;
        this.length = Math.max(0, length);
        position = clamp(position, this.length);
    }

    public int getPaddingLeft() {
        return width / 2;
    }

    public int getScrollLimit() {
        return length;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        scroller.forceFinished(true);
        this.position = clamp(position, length);
    }

    public void startScroll(int dx, int dy, int limit) {
        scroller.forceFinished(true);
        position = clamp(position + dx, limit);
    }

    public void fling(int velocityX, int velocityY, int max) {
        scroller.forceFinished(true);
        scroller.fling(position, 0, velocityX, 0, 0, max, 0, 0);
    }

    /**
     * Moves the position on with a running fling; false once it has stopped.
     */
    public boolean computeScrollOffset() {
        if (scroller.isFinished() || !scroller.computeScrollOffset()) {
            return false;
        }
        position = clamp(scroller.getCurrX(), length);
        return true;
    }

    private static int clamp(int value, int max) {
        return Math.max(0, Math.min(max, value));
    }
}

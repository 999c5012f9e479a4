// Replacement for Android-PickerView's WheelView (com.contrarywind.view): shows its adapter's current item;
// a vertical swipe moves by the rows swiped, a tap or click on the lower half moves to the next item, on the
// upper half to the previous one; each move reports the new index.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends TextView {
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic;
    private int current;
    private float downY;

    public WheelView(Context context) { this(context, null); }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        setCurrentItem(0);
    }

    public void setCyclic(boolean cyclic) { this.cyclic = cyclic; }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) { this.listener = listener; }

    /** Shows the item at index without reporting it. */
    public void setCurrentItem(int index) {
        current = index;
        setText(adapter == null || index >= adapter.getItemsCount() ? "" : String.valueOf(adapter.getItem(index)));
    }

    private void move(int steps) {
        int n = adapter == null ? 0 : adapter.getItemsCount();
        if (n == 0) return;
        int i = cyclic ? Math.floorMod(current + steps, n) : Math.max(0, Math.min(n - 1, current + steps));
        if (i == current) return;
        setCurrentItem(i);
        if (listener != null) listener.onItemSelected(i);
    }

    @Override
    public boolean performClick() {
        super.performClick();
        move(1);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float dy = event.getY() - downY;
            if (Math.abs(dy) >= ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                int rows = Math.round(dy / Math.max(1, getLineHeight()));
                move(rows == 0 ? (dy < 0 ? 1 : -1) : -rows);
            } else if (event.getY() < getHeight() / 2f) {
                move(-1);
            } else {
                performClick();
            }
        }
        return true;
    }
}

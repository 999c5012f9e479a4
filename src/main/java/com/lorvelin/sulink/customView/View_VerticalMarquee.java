/*
 * A self-reposting Runnable, started on attach and removed on detach, builds a ValueAnimator every
 * INTERVAL that moves offset from 0 to the view height. onDraw paints the current line and the
 * next one a view-height below it, both shifted up by offset. When the animation ends, index
 * advances and offset returns to 0, so the next line sits where the old one was.
 */
package com.lorvelin.sulink.customView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that shows its text one line at a time ("\n" separates the lines) and, while
 * attached, scrolls up to the next line every few seconds, starting again after the last.
 */
public class View_VerticalMarquee extends AppCompatTextView {
    private static final long INTERVAL = 3000;
    private static final long SCROLL_DURATION = 500;

    private int index;
    private float offset;
    private ValueAnimator animator;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (getLines().length > 1) {
                // Each scroll moves exactly one view height, and setMaxLines(1) keeps that height
                // at one line.
                animator = ValueAnimator.ofFloat(0, getHeight());
                animator.setDuration(SCROLL_DURATION);
                animator.addUpdateListener(a -> {
                    offset = (float) a.getAnimatedValue();
                    invalidate();
                });
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        index++;
                        offset = 0;
                        invalidate();
                    }
                });
                animator.start();
            }
            // Reposts even with a single line, so text that later gains lines starts scrolling
            // without reattaching. The interval counts from the start of a scroll, leaving 2.5 s
            // at rest.
            postDelayed(this, INTERVAL);
        }
    };

    public View_VerticalMarquee(Context context) {
        this(context, null);
    }

    public View_VerticalMarquee(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public View_VerticalMarquee(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMaxLines(1);
    }

    private String[] getLines() {
        // split drops trailing empty strings, so "A\n" counts as one line and is drawn by the
        // normal TextView path.
        return getText().toString().split("\n");
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        index = 0;
        offset = 0;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(next, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        if (animator != null) {
            // cancel also fires onAnimationEnd, so a half-scrolled line snaps to the next one.
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String[] lines = getLines();
        if (lines.length <= 1) {
            super.onDraw(canvas);
            return;
        }
        Paint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        Paint.FontMetrics fm = paint.getFontMetrics();
        // ascent is negative, so this centres the glyphs vertically.
        float baseline = (getHeight() - fm.ascent - fm.descent) / 2 - offset;
        canvas.save();
        canvas.clipRect(getPaddingLeft(), 0, getWidth() - getPaddingRight(), getHeight());
        // Example with "A\nB\nC": index 2 draws C with A below it, so after that scroll the text
        // wraps back to the first line.
        canvas.drawText(lines[index % lines.length], getPaddingLeft(), baseline, paint);
        canvas.drawText(lines[(index + 1) % lines.length], getPaddingLeft(), baseline + getHeight(), paint);
        canvas.restore();
    }
}

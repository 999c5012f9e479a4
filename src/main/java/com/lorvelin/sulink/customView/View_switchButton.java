/*
 * progress, a float from 0 to 1, is the one value onDraw reads: it sets the thumb's position and
 * blends every colour between its off and on value. The constructor reads the styled attributes
 * and sets progress from the initial checked state. performClick flips checked and moves progress,
 * animated over effectDuration when enableEffect is on, while setChecked jumps progress straight
 * to the end value. Both cancel any running animation first, so it cannot overwrite the new value.
 */
package com.lorvelin.sulink.customView;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lorvelin.sulink.R;

/**
 * On/off switch: a rounded track with a round thumb. A tap toggles it and reports the change to
 * the listener; setChecked only shows a state (the screens set values read from the device and
 * put a switch back after a failed command with it), so it does not report. A disabled switch
 * ignores touches and leaves them to its parent.
 */
public class View_switchButton extends View {
    private final ArgbEvaluator argb = new ArgbEvaluator();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private boolean checked;
    private int bgColor;
    private int checkedColor;
    private int uncheckColor;
    private int checkedButtonColor;
    private int uncheckButtonColor;
    private float borderWidth;
    private boolean showIndicator;
    private int checklineColor;
    private float checklineWidth;
    private int uncheckcircleColor;
    private float uncheckcircleRadius;
    private float uncheckcircleWidth;
    private boolean shadowEffect;
    private int shadowColor;
    private float shadowRadius;
    private float shadowOffset;
    private boolean enableEffect;
    private int effectDuration;

    // 0 = thumb left (off), 1 = thumb right (on)
    private float progress;
    private ValueAnimator animator;
    private OnCheckedChangeListener onCheckedChangeListener;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(View_switchButton view, boolean isChecked);
    }

    public View_switchButton(Context context) {
        this(context, null);
    }

    public View_switchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public View_switchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Several defaults chain: both thumb colours and the check line fall back to button_color
        // (white by default), and the ring colour falls back to uncheck_color.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton, defStyleAttr, 0);
        try {
            checked = typedArray.getBoolean(R.styleable.SwitchButton_checked, false);
            // bgColor is the track fill when off, while uncheckColor is the off border, so the two
            // can differ.
            bgColor = typedArray.getColor(R.styleable.SwitchButton_bgcolor, ContextCompat.getColor(context, R.color.colorEEEEEE));
            checkedColor = typedArray.getColor(R.styleable.SwitchButton_checked_color, ContextCompat.getColor(context, R.color.maincolor));
            uncheckColor = typedArray.getColor(R.styleable.SwitchButton_uncheck_color, ContextCompat.getColor(context, R.color.colorDDD));
            int buttonColor = typedArray.getColor(R.styleable.SwitchButton_button_color, ContextCompat.getColor(context, R.color.white));
            checkedButtonColor = typedArray.getColor(R.styleable.SwitchButton_checkedbutton_color, buttonColor);
            uncheckButtonColor = typedArray.getColor(R.styleable.SwitchButton_uncheckbutton_color, buttonColor);
            borderWidth = typedArray.getDimension(R.styleable.SwitchButton_border_width, context.getResources().getDimensionPixelOffset(R.dimen.dp1));
            showIndicator = typedArray.getBoolean(R.styleable.SwitchButton_show_indicator, false);
            checklineColor = typedArray.getColor(R.styleable.SwitchButton_checkline_color, buttonColor);
            checklineWidth = typedArray.getDimension(R.styleable.SwitchButton_checkline_width, context.getResources().getDimensionPixelOffset(R.dimen.dp1));
            uncheckcircleColor = typedArray.getColor(R.styleable.SwitchButton_uncheckcircle_color, uncheckColor);
            uncheckcircleRadius = typedArray.getDimension(R.styleable.SwitchButton_uncheckcircle_radius, context.getResources().getDimensionPixelOffset(R.dimen.dp4));
            uncheckcircleWidth = typedArray.getDimension(R.styleable.SwitchButton_uncheckcircle_width, context.getResources().getDimensionPixelOffset(R.dimen.dp1));
            shadowEffect = typedArray.getBoolean(R.styleable.SwitchButton_shadow_effect, false);
            shadowColor = typedArray.getColor(R.styleable.SwitchButton_shadow_color, ContextCompat.getColor(context, R.color.blackcolor30));
            shadowRadius = typedArray.getDimension(R.styleable.SwitchButton_shadow_radius, context.getResources().getDimensionPixelOffset(R.dimen.dp2));
            shadowOffset = typedArray.getDimension(R.styleable.SwitchButton_shadow_offset, context.getResources().getDimensionPixelOffset(R.dimen.dp1));
            enableEffect = typedArray.getBoolean(R.styleable.SwitchButton_enable_effect, true);
            effectDuration = typedArray.getInt(R.styleable.SwitchButton_effect_duration, 200);
        } finally {
            typedArray.recycle();
        }
        // Without this, a switch declared checked in XML would draw its thumb on the off side.
        progress = checked ? 1 : 0;
        // Needed so that View.onTouchEvent turns a tap into performClick.
        setClickable(true);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        // An animation still running would otherwise keep writing progress after the jump.
        if (animator != null) {
            animator.cancel();
        }
        this.checked = checked;
        progress = checked ? 1 : 0;
        invalidate();
    }

    @Override
    public boolean performClick() {
        // The state flips before the animation, so isChecked and the listener see the new value at
        // once while the thumb is still moving.
        checked = !checked;
        if (enableEffect) {
            if (animator != null) {
                animator.cancel();
            }
            // Starts from wherever the thumb is: a second tap at progress 0.4, on the way to 1,
            // reverses from 0.4 down to 0 over the full effectDuration.
            animator = ValueAnimator.ofFloat(progress, checked ? 1 : 0);
            animator.setDuration(effectDuration);
            animator.addUpdateListener(a -> {
                progress = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            progress = checked ? 1 : 0;
            invalidate();
        }
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
        // super.performClick still runs any OnClickListener and sends the click's accessibility
        // event.
        return super.performClick();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // View.onTouchEvent would consume touches on a disabled clickable view; returning false
        // passes them up to the parent.
        return isEnabled() && super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With wrap_content this gives 50dp by 30dp; an exact size wins, and an at-most limit
        // takes the smaller of the two.
        int w = resolveSize(getResources().getDimensionPixelOffset(R.dimen.dp50), widthMeasureSpec);
        int h = resolveSize(getResources().getDimensionPixelOffset(R.dimen.dp30), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the stroke keeps the border inside the view, and shadowRadius leaves room for the
        // thumb's shadow. Example: a 50dp by 30dp view with no padding, a 1dp border and no shadow
        // gives a 49dp by 29dp rect and a 14.5dp radius; the thumb radius is 13.5dp and its centre
        // travels from 15dp to 35dp.
        float inset = borderWidth / 2 + (shadowEffect ? shadowRadius : 0);
        rect.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        float radius = rect.height() / 2;

        // track: fill and border fade from the off colours to the on colour
        paint.clearShadowLayer();
        // Clearing the shadow layer just above matters because the same paint drew the shadowed
        // thumb in the previous frame.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor((int) argb.evaluate(progress, bgColor, checkedColor));
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        paint.setColor((int) argb.evaluate(progress, uncheckColor, checkedColor));
        canvas.drawRoundRect(rect, radius, radius, paint);

        // The thumb sits inside the border: its radius is the track radius minus one border width.
        float thumbRadius = radius - borderWidth;
        float left = rect.left + radius;
        float right = rect.right - radius;
        if (showIndicator) {
            // a short line on the left while on, a small ring on the right while off
            paint.setStrokeWidth(checklineWidth);
            paint.setColor(checklineColor);
            // setColor resets alpha to the colour's own, so the fade alpha must be set after it.
            // The style is still STROKE from the border, so the line and the ring draw as
            // outlines.
            paint.setAlpha((int) (255 * progress));
            canvas.drawLine(left, rect.centerY() - thumbRadius / 2, left, rect.centerY() + thumbRadius / 2, paint);
            paint.setStrokeWidth(uncheckcircleWidth);
            paint.setColor(uncheckcircleColor);
            paint.setAlpha((int) (255 * (1 - progress)));
            canvas.drawCircle(right, rect.centerY(), uncheckcircleRadius, paint);
        }

        // Back to FILL for the solid thumb, whose shadow falls shadowOffset below it.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor((int) argb.evaluate(progress, uncheckButtonColor, checkedButtonColor));
        if (shadowEffect) {
            paint.setShadowLayer(shadowRadius, 0, shadowOffset, shadowColor);
        }
        // progress 0.5 puts the thumb centre midway between left and right.
        canvas.drawCircle(left + (right - left) * progress, rect.centerY(), thumbRadius, paint);
    }
}

/*
 * Draws a rounded track with a square slider that the user drags to the right. Letting go at 90%
 * or more of the travel marks the control verified; otherwise the slider springs back.
 * onSizeChanged derives the sizes, touch handling moves sliderX, and onDraw paints from those
 * fields. sliderX, sliderRect and isVerified are shared by the touch path, both animators and the
 * public setters, so any change to sliderX must also update sliderRect.left and right before
 * invalidate. The listener receives progress during drags and success or failure on release.
 */
package com.lorvelin.sulink.customView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.lorvelin.sulink.R;

/**
 * 滑块验证控件
 */
public class View_SlideVerify extends View {
    
    // 核心UI参数
    private int bgColor;
    private int sliderColor;
    private int imgArrow;
    private float sliderpadding;
    private int textColor;
    private float textSize;
    private float cornerRadius;
    private String hintText;
    /**
     * Once true, onTouchEvent ignores all input and onDraw always shows hintText. Only reset or
     * setVerified(false) clears it.
     */
    private boolean isVerified = false;
    /**
     * True only between an ACTION_DOWN that lands on the slider and the following UP or CANCEL;
     * onDraw hides the hint while it is set.
     */
    private boolean isSliding = false;
    
    // 尺寸参数
    private int width;
    private int height;
    private int sliderSize; // 滑块大小（正方形）
    /**
     * The largest left edge the slider may take, in pixels. Both the reported progress and the
     * success threshold are measured against it.
     */
    private float maxSlideDistance; // 最大滑动距离
    
    // 绘制相关
    private Paint bgPaint;
    private Paint sliderPaint;
    private Paint textPaint;
    private RectF bgRect;
    private RectF sliderRect;
    /**
     * Current left edge of the slider. It starts at the padding, and during a drag it is clamped
     * to 0..maxSlideDistance.
     */
    private float sliderX;
    /**
     * Finger offset from the slider's left edge at touch down, so the slider keeps that offset
     * instead of jumping to put its edge under the finger.
     */
    private float startX;
    

    // 回调接口
    private OnVerifyListener verifyListener;
    
    /**
     * onSlideProgress gets sliderX / maxSlideDistance, from 0 to 1, on each drag move.
     * onVerifySuccess fires when a release passes the threshold, and onVerifyFailed when it does
     * not.
     */
    public interface OnVerifyListener {
        void onVerifySuccess();
        void onVerifyFailed();
        void onSlideProgress(float progress);
    }
    
    public View_SlideVerify(Context context) {
        this(context, null);
    }
    
    public View_SlideVerify(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public View_SlideVerify(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 初始化默认值
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.View_SlideVerify, defStyleAttr, 0);
        try {
            bgColor = typedArray.getColor(R.styleable.View_SlideVerify_verify_bgColor, ContextCompat.getColor(getContext(), R.color.colorEEEEEE));
            sliderColor = typedArray.getColor(R.styleable.View_SlideVerify_verify_sliderColor, ContextCompat.getColor(getContext(), R.color.maincolor));
            imgArrow = typedArray.getResourceId(R.styleable.View_SlideVerify_verify_imgArrow, R.mipmap.cw_direct_r);
            sliderpadding = typedArray.getDimension(R.styleable.View_SlideVerify_verify_sliderPadding, context.getResources().getDimensionPixelOffset(R.dimen.dp5));
            textColor = typedArray.getColor(R.styleable.View_SlideVerify_verify_textColor, ContextCompat.getColor(getContext(), R.color.titletxcolor));
            textSize = typedArray.getDimension(R.styleable.View_SlideVerify_verify_textSize, context.getResources().getDimensionPixelOffset(R.dimen.sp15));
            cornerRadius = typedArray.getDimension(R.styleable.View_SlideVerify_verify_cornerRadius, context.getResources().getDimensionPixelOffset(R.dimen.dp10));
            
            hintText = typedArray.getString(R.styleable.View_SlideVerify_verify_text);
            if (hintText == null) {
                hintText = context.getString(R.string.str_protect_slidertip);
            }
        } finally {
            typedArray.recycle();
        }
        
        // 初始化画笔
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(bgColor);
        bgPaint.setStyle(Paint.Style.FILL);
        
        sliderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sliderPaint.setColor(sliderColor);
        sliderPaint.setStyle(Paint.Style.FILL);
        
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        // With centered alignment the x passed to drawText is the middle of the string, so width /
        // 2 centers it horizontally.
        textPaint.setTextAlign(Paint.Align.CENTER);
        
        // 初始化矩形区域
        bgRect = new RectF();
        sliderRect = new RectF();
        
        // 初始化滑块位置
        sliderX = sliderpadding;
    }
    
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        // Example: width 300, height 50, padding 5 gives a slider of 40 and a maximum slide of 300
        // - 40 - 5 = 255.
        sliderSize = height - (int) (2 * sliderpadding) ;
        // The slider rectangle set next is built from the current sliderX, so the slider keeps its
        // place if the size changes after a drag.
        maxSlideDistance = width - sliderSize - sliderpadding;
        
        // 设置背景矩形
        bgRect.set(0, 0, width, height);
        
        // 设置滑块矩形
        sliderRect.set(sliderX, sliderpadding, sliderX + sliderSize, sliderpadding + sliderSize);
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        // 绘制背景
        canvas.drawRoundRect(bgRect, cornerRadius, cornerRadius, bgPaint);
        
        // 绘制提示文字（未验证时）
        if (!isVerified) {
            // While a drag is in progress, the hint is hidden by drawing an empty string.
            String showText = isSliding ? "" : hintText;
            // Subtracting half of ascent plus descent centers the glyphs vertically: with height
            // 50, ascent -14 and descent 4, textY is 25 + 5 = 30; height / 2 is integer division.
            float textY = height / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(showText, width / 2, textY, textPaint);
        } else {
            // 验证成功时显示文字
            float textY = height / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(hintText, width / 2, textY, textPaint);
        }
         // 绘制滑块
         canvas.drawRoundRect(sliderRect, cornerRadius, cornerRadius, sliderPaint);
        
         // 绘制滑块图标

          Bitmap arrowBitmap = BitmapFactory.decodeResource(getResources(), imgArrow);
          if (arrowBitmap != null) {
              // Centers the arrow bitmap inside the square slider at its decoded size; it is not
              // scaled to fit.
              float iconX = sliderRect.left + (sliderSize - arrowBitmap.getWidth()) / 2;
              float iconY = sliderRect.top + (sliderSize - arrowBitmap.getHeight()) / 2;
              canvas.drawBitmap(arrowBitmap, iconX, iconY, null);
          }
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 如果已经验证成功，不再响应触摸
        if (isVerified) {
            // The event is consumed, so nothing reaches the base View while the control is
            // verified.
            return true;
        }
        
        float x = event.getX();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 检查是否按在滑块上
                if (sliderRect.contains(x, event.getY())) {
                    isSliding = true;
                    startX = x - sliderX;
                    return true;
                }
                break;
                
            case MotionEvent.ACTION_MOVE:
                if (isSliding) {
                    // 计算滑块位置
                    sliderX = x - startX;
                    
                    // 限制滑块在有效范围内
                    if (sliderX < 0) {
                        // The left clamp is 0, not the padding, so a drag can pull the slider
                        // flush against the track's left edge.
                        sliderX = 0;
                    }
                    if (sliderX > maxSlideDistance) {
                        sliderX = maxSlideDistance;
                    }
                    
                    // 更新滑块矩形
                    sliderRect.left = sliderX;
                    sliderRect.right = sliderX + sliderSize;
                    
                    // 计算进度（0-1）
                    float progress = sliderX / maxSlideDistance;
                    
                    // 通知进度
                    if (verifyListener != null) {
                        verifyListener.onSlideProgress(progress);
                    }
                    
                    // 重绘
                    invalidate();
                }
                break;
                
            case MotionEvent.ACTION_UP:
            // CANCEL is handled like UP, so a gesture taken away from this view still verifies if
            // the slider was already far enough.
            case MotionEvent.ACTION_CANCEL:
                // Success needs at least 90% of the travel; with a maximum of 255 that is 229.5
                // pixels.
                if (isSliding) {
                    isSliding = false;
                    
                    // 判断是否验证成功（滑动距离超过最大距离的90%）
                    if (sliderX >= maxSlideDistance * 0.9) {
                        // 验证成功
                        verifySuccess();
                    } else {
                        // 验证失败，滑块回弹
                        resetSlider();
                        if (verifyListener != null) {
                            verifyListener.onVerifyFailed();
                        }
                    }
                }
                break;
        }
        
        // Moves, releases and presses off the slider return whatever the base View returns.
        return super.onTouchEvent(event);
    }
    
    /**
     * 验证成功
     */
    private void verifySuccess() {
        // Set before animating, so touches during the 200 ms glide are ignored.
        isVerified = true;
        
        // 滑块滑到最右侧
        ValueAnimator animator = ValueAnimator.ofFloat(sliderX, maxSlideDistance);
        animator.setDuration(200);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            sliderX = (float) animation.getAnimatedValue();
            sliderRect.left = sliderX;
            sliderRect.right = sliderX + sliderSize;
            invalidate();
        });
        // start returns at once, so onVerifySuccess below runs before the glide to the right end
        // has finished.
        animator.start();
        
        // 通知验证成功
        if (verifyListener != null) {
            verifyListener.onVerifySuccess();
        }
    }
    
    /**
     * 重置滑块
     */
    public void reset() {
        // Clearing the flag first returns drawing and touch handling to the unverified state while
        // the slider animates back.
        isVerified = false;
        resetSlider();
        invalidate();
    }
    
    /**
     * 重置滑块位置
     */
    private void resetSlider() {
        ValueAnimator animator = ValueAnimator.ofFloat(sliderX, 0);
        animator.setDuration(300);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            sliderX = (float) animation.getAnimatedValue();
            // The animation targets 0, but any frame at or below 0 is shifted right by the
            // padding. The last frame therefore lands at sliderpadding, for example 5 with a
            // padding of 5, matching the starting position.
            if(sliderX <= 0 ){
                sliderX += sliderpadding;
            }
            sliderRect.left = sliderX;
            sliderRect.right = sliderX + sliderSize;
            invalidate();
        });
        animator.start();
    }
    
    /**
     * 设置验证监听器
     */
    public void setOnVerifyListener(OnVerifyListener listener) {
        this.verifyListener = listener;
    }
    
    /**
     * 是否已验证
     */
    public boolean isVerified() {
        return isVerified;
    }
    
    /**
     * 设置验证状态（设为已验证时无动画）
     */
    public void setVerified(boolean verified) {
        isVerified = verified;
        if (verified) {
            // Jumps straight to the right end with no animation; clearing instead animates back
            // through resetSlider.
            sliderX = maxSlideDistance;
            sliderRect.left = sliderX;
            sliderRect.right = sliderX + sliderSize;
        } else {
            resetSlider();
        }
        invalidate();
    }
    
    /**
     * 设置提示文字
     */
    public void setHintText(String text) {
        // Only the stored text changes. onDraw shows it when not sliding and whenever verified.
        this.hintText = text;
        invalidate();
    }
    
    /**
     * 设置滑块颜色
     */
    public void setSliderColor(int color) {
        this.sliderColor = color;
        sliderPaint.setColor(color);
        invalidate();
    }
    
    /**
     * 设置背景颜色
     */
    public void setBgColor(int color) {
        this.bgColor = color;
        bgPaint.setColor(color);
        invalidate();
    }
}

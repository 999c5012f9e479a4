/*
 * Draws a four-way directional pad and reports which quadrant the user is pressing. Touch events
 * set currentDirection through calculateDirection, and each change triggers invalidate plus a
 * listener callback. onDraw then reads that state to paint an outer disc, a gradient-filled
 * quarter ring for the active direction, an inner disc and four fixed arrows. Radii come from
 * onSizeChanged, so both drawing and hit tests depend on the view having been sized. Colours come
 * from XML attributes or the public setters and are reapplied on each draw, except the arrow
 * colour, which is set once in the constructor.
 */
package com.lorvelin.sulink.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lorvelin.sulink.R;

public class View_joystick extends View {


    /**
     * Paints are created once and reused on every frame. The outer and inner paints get their
     * colour reset in onDraw, and sectorPaint gets a new shader each time a sector is drawn.
     */
    private Paint outerCirclePaint, innerCirclePaint, sectorPaint, arrowPaint;
    /**
     * Both radii stay 0 until onSizeChanged runs, and the inner radius is always 30% of the outer
     * one.
     */
    private float outerCircleRadius, innerCircleRadius;
    /**
     * NONE means no sector is drawn. Only onTouchEvent and resetDirection change this field.
     */
    private Direction currentDirection = Direction.NONE;

    // 可自定义的属性
    private int outerCircleColor;
    private int innerCircleColor;
    private int gradientStartColor; // 渐变起始颜色
    private int gradientEndColor;   // 渐变结束颜色
    private int arrowColor;

    public View_joystick(Context context) {
        this(context, null);
    }

    public View_joystick(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public View_joystick(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 解析XML中定义的属性
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.View_joystick, defStyleAttr, 0);
        // Each attribute falls back to the same colour resource when absent. The TypedArray is
        // recycled in finally, so it is released even if a lookup throws.
        try {
            outerCircleColor = a.getColor(R.styleable.View_joystick_outerCircleColor, ContextCompat.getColor(getContext(), R.color.white40));
            innerCircleColor = a.getColor(R.styleable.View_joystick_innerCircleColor, ContextCompat.getColor(getContext(), R.color.white40));
            gradientStartColor = a.getColor(R.styleable.View_joystick_gradientStartColor, ContextCompat.getColor(getContext(), R.color.white40));
            gradientEndColor = a.getColor(R.styleable.View_joystick_gradientEndColor,  ContextCompat.getColor(getContext(), R.color.white40));
            arrowColor = a.getColor(R.styleable.View_joystick_arrowColor, ContextCompat.getColor(getContext(), R.color.white40));
        } finally {
            a.recycle();
        }

        outerCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outerCirclePaint.setStyle(Paint.Style.FILL);

        innerCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerCirclePaint.setStyle(Paint.Style.FILL);

        sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sectorPaint.setStyle(Paint.Style.FILL);

        arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The arrow colour is copied into its paint only here and no setter touches it, so it is
        // fixed after construction.
        arrowPaint.setColor(arrowColor);
        arrowPaint.setStyle(Paint.Style.FILL);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 半径动态计算，按控件最小边的一半来定
        outerCircleRadius = Math.min(w, h) / 2f;
        // For a 300x200 view the outer radius is 100 and the inner is 30, so the disc fits the
        // shorter side.
        innerCircleRadius = outerCircleRadius * 0.3f; // 内圈是外圈半径的30%
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The centre is recomputed from the current size on every draw, and it matches the centre
        // used by onTouchEvent for hit tests.
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;

        // 绘制大圆
        outerCirclePaint.setColor(outerCircleColor);
        canvas.drawCircle(centerX, centerY, outerCircleRadius, outerCirclePaint);

        // 绘制扇形渐变效果
        if (currentDirection != Direction.NONE) {
            // The sector is painted before the inner disc, so the disc covers the ring's inner
            // edge.
            drawSectorGradient(canvas, centerX, centerY);
        }

        // 绘制小圆
        innerCirclePaint.setColor(innerCircleColor);
        canvas.drawCircle(centerX, centerY, innerCircleRadius, innerCirclePaint);
        // 绘制中心的方向箭头
        drawCenterIndicator(canvas, centerX, centerY);
    }


    private void drawSectorGradient(Canvas canvas, float centerX, float centerY) {
        // 外圆的边界矩形
        RectF outerOval = new RectF(centerX - outerCircleRadius, centerY - outerCircleRadius,
                centerX + outerCircleRadius, centerY + outerCircleRadius);

        // 内圆的边界矩形
        RectF innerOval = new RectF(centerX - innerCircleRadius, centerY - innerCircleRadius,
                centerX + innerCircleRadius, centerY + innerCircleRadius);

        // 计算扇形的起始角度
        float startAngle = getStartAngle(currentDirection);
        float sweepAngle = 90f; // 扇形角度固定为90度

        // 创建路径
        Path path = new Path();
        // The outer arc runs clockwise from startAngle. The second arcTo draws the inner arc
        // backwards, and arcTo joins it to the outer arc's end with a straight edge. close adds
        // the other edge, giving a quarter ring between the two radii.
        path.arcTo(outerOval, startAngle, sweepAngle);
        path.arcTo(innerOval, startAngle + sweepAngle, -sweepAngle);
        path.close();

        // 创建渐变效果
        LinearGradient gradient = createSectorGradient(centerX, centerY, startAngle, sweepAngle);
        // A fresh gradient on each draw picks up any colour set through the gradient setters.
        sectorPaint.setShader(gradient);

        // 绘制扇形
        canvas.drawPath(path, sectorPaint);
    }

    /**
     * Builds a two-colour gradient along the sector's middle ray, from the inner circle's edge to
     * the outer edge, and CLAMP holds the end colours beyond those points. For UP, centerAngle is
     * 225 + 45 = 270, so the gradient runs straight up from innerCircleRadius to
     * outerCircleRadius.
     */
    private LinearGradient createSectorGradient(float centerX, float centerY, float startAngle, float sweepAngle) {
        // 计算扇形中心线的角度（用于确定渐变方向）
        float centerAngle = startAngle + sweepAngle / 2;

        // 计算渐变的起点和终点坐标（基于扇形中心线）
        float radians = (float) Math.toRadians(centerAngle);
        float startX = centerX + (float)(innerCircleRadius * Math.cos(radians));
        float startY = centerY + (float)(innerCircleRadius * Math.sin(radians));
        float endX = centerX + (float)(outerCircleRadius * Math.cos(radians));
        float endY = centerY + (float)(outerCircleRadius * Math.sin(radians));

        return new LinearGradient(
                startX, startY, endX, endY,
                new int[]{gradientStartColor, gradientEndColor},
                new float[]{0f, 1f},
                Shader.TileMode.CLAMP
        );
    }

    /**
     * Angles follow the Canvas convention: degrees clockwise from the positive x axis, with y
     * pointing down. Each start is 45 degrees before the direction's axis, so the 90 degree sweep
     * is centred on it. UP spans 225 to 315, centred on 270, which is screen up, and these ranges
     * match calculateDirection.
     */
    private float getStartAngle(Direction direction) {
        switch (direction) {
            case UP: return 225;
            case RIGHT: return 315;
            case DOWN: return 45;
            case LEFT: return 135;
            default: return 0; // 没有方向时无扇形
        }
    }

    private void drawCenterIndicator(Canvas canvas, float centerX, float centerY) {
        // 绘制四个方向的箭头
        drawDirectionArrow(canvas, centerX, centerY, Direction.UP);
        drawDirectionArrow(canvas, centerX, centerY, Direction.DOWN);
        drawDirectionArrow(canvas, centerX, centerY, Direction.LEFT);
        drawDirectionArrow(canvas, centerX, centerY, Direction.RIGHT);
    }

    /**
     * Each arrow is a triangle whose tip sits arrowDistance from the centre and points outward,
     * with a base 2*arrowSize wide one arrowSize back toward the centre. With an outer radius of
     * 100 and an inner radius of 30, the tip is at 65 px and arrowSize is 6, so the arrows sit in
     * the ring between the two discs.
     */
    private void drawDirectionArrow(Canvas canvas, float centerX, float centerY, Direction direction) {
        // 计算箭头的位置和方向
        float arrowSize = innerCircleRadius * 0.2f; // 箭头大小基于内圆大小
        float arrowDistance = outerCircleRadius * 0.65f; // 箭头距离中心的距离

        Path arrowPath = new Path();

        switch (direction) {
            case UP:
                // 上箭头
                float topX = centerX;
                float topY = centerY - arrowDistance;
                arrowPath.moveTo(topX, topY);
                arrowPath.lineTo(topX - arrowSize, topY + arrowSize);
                arrowPath.lineTo(topX + arrowSize, topY + arrowSize);
                break;

            case DOWN:
                // 下箭头
                float bottomX = centerX;
                float bottomY = centerY + arrowDistance;
                arrowPath.moveTo(bottomX, bottomY);
                arrowPath.lineTo(bottomX - arrowSize, bottomY - arrowSize);
                arrowPath.lineTo(bottomX + arrowSize, bottomY - arrowSize);
                break;

            case LEFT:
                // 左箭头
                float leftX = centerX - arrowDistance;
                float leftY = centerY;
                arrowPath.moveTo(leftX, leftY);
                arrowPath.lineTo(leftX + arrowSize, leftY - arrowSize);
                arrowPath.lineTo(leftX + arrowSize, leftY + arrowSize);
                break;

            case RIGHT:
                // 右箭头
                float rightX = centerX + arrowDistance;
                float rightY = centerY;
                arrowPath.moveTo(rightX, rightY);
                arrowPath.lineTo(rightX - arrowSize, rightY - arrowSize);
                arrowPath.lineTo(rightX - arrowSize, rightY + arrowSize);
                break;
        }

        arrowPath.close();
        canvas.drawPath(arrowPath, arrowPaint);
    }

    // 处理触摸事件以实现方向变化回调
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event is consumed, including those outside the pad, so returning true from
        // ACTION_DOWN keeps the rest of the gesture coming to this view.
        float x = event.getX();
        float y = event.getY();
        float centerX = getWidth()/2f;
        float centerY = getHeight()/2f;
        // 根据触摸位置计算方向和距离

        float deltaX = x - centerX;
        float deltaY = y - centerY;
        float distance = (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY);

        // 如果触摸距离超过大圆半径，重置方向
        if (distance > outerCircleRadius) {
            // Dragging past the outer edge clears the direction even while the finger is still
            // down. Moving back inside sets it again on the next MOVE.
            resetDirection();
            return true;
        }

        // 如果触摸在小圆内部，抬起时重置方向
        if (distance < innerCircleRadius) {
            // Inside the dead zone, DOWN and MOVE keep the current direction, so sliding to the
            // centre does not release it. Only lifting or cancelling there does.
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                resetDirection();
            }
            return true;
        }

        // 根据触摸点相对中心的角度判断方向
        Direction direction = calculateDirection(deltaX, deltaY);

        // 根据事件动作处理
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The listener fires only on an actual change, so repeated MOVE events in the same
                // quadrant produce no callbacks.
                if (direction != currentDirection) {
                    currentDirection = direction;
                    invalidate(); // 重绘以显示新的扇形
                    if (directionChangeListener != null) {
                        directionChangeListener.onDirectionChanged(currentDirection);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                resetDirection();
                break;
        }

        return true; // 消费触摸事件
    }

    /**
     * atan2 returns -180 to 180 with y pointing down, and adding 360 then taking modulo maps that
     * to 0 to 360. A touch 50 px straight above the centre gives atan2(-50, 0) = -90, which
     * becomes 270, falls in 225 to 315, and yields UP. Boundary angles go to the next quadrant
     * clockwise, and the else branch covers both 315 to 360 and 0 to 45 as RIGHT.
     */
    private Direction calculateDirection(float deltaX, float deltaY) {
        // 确定方向基于触摸位置相对于中心的角度
        double angle = (Math.toDegrees(Math.atan2(deltaY, deltaX)) + 360) % 360;

        if (angle >= 45 && angle < 135) {
            return Direction.DOWN;
        } else if (angle >= 135 && angle < 225) {
            return Direction.LEFT;
        } else if (angle >= 225 && angle < 315) {
            return Direction.UP;
        } else {
            return Direction.RIGHT;
        }
    }

    /**
     * Acts only when a direction was set, so onDirectionReleased is sent once per release rather
     * than for every event outside the pad.
     */
    private void resetDirection() {
        if (currentDirection != Direction.NONE) {
            currentDirection = Direction.NONE;
            invalidate(); // 重绘以移除扇形
            if (directionChangeListener != null) {
                directionChangeListener.onDirectionReleased();
            }
        }
    }

    // 公有方法来更改属性
    public void setOuterCircleColor(int color) {
        // Takes effect on the next draw, since onDraw copies this field into the paint each time.
        this.outerCircleColor = color;
        invalidate(); // 重绘以应用新颜色
    }

    public void setInnerCircleColor(int color) {
        this.innerCircleColor = color;
        invalidate(); // 重绘以应用新颜色
    }

    /**
     * Gradient colours are read when createSectorGradient builds the shader, so the change shows
     * on the next drawn sector.
     */
    public void setGradientStartColor(int gradientStartColor) {
        this.gradientStartColor = gradientStartColor;
        invalidate(); // 重绘以应用新颜色
    }

    public void setGradientEndColor(int gradientEndColor) {
        this.gradientEndColor = gradientEndColor;
        invalidate(); // 重绘以应用新颜色
    }

    // 定义方向变化的接口
    public interface OnDirectionChangeListener {
        /**
         * Sent with the new quadrant on each change. It never carries NONE, because
         * calculateDirection never returns it; a release is reported through onDirectionReleased
         * instead.
         */
        void onDirectionChanged(Direction direction);
        void onDirectionReleased();
    }

    /**
     * Optional. When it is null, direction changes still update the view but nobody is notified.
     */
    private OnDirectionChangeListener directionChangeListener;

    public void setOnDirectionChangeListener(OnDirectionChangeListener listener) {
        this.directionChangeListener = listener;
    }

    // 方向枚举
    public enum Direction {
        NONE, UP, DOWN, LEFT, RIGHT
    }

}

/*
 * Makes a ConstraintLayout that the user can drag inside its parent and that slides to a side edge
 * when released, while taps still reach the child under the finger. In DEFAULT policy, children
 * see the press until movement passes the threshold, then the layout intercepts and onTouchEvent
 * moves it. In CHILD_SAFE policy, dispatchTouchEvent takes every event and forwards taps with
 * performClick on the child found at press time. Both paths share the press point, last raw point,
 * dragging flag and cached parent size, which prepareDrag resets on each press.
 */
package com.lorvelin.sulink.customView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvelin.sulink.R;

public class CanDraggerLayout extends ConstraintLayout {

    // 拖拽模式：自由拖动、只贴左侧、只贴右侧
    public enum DragMode {
        FREE,  // 自由拖动，靠近哪边吸附哪边
        LEFT,  // 固定贴左侧
        RIGHT  // 固定贴右侧
    }

    public enum DragPolicy {
        DEFAULT,    // 默认：移动超过阈值时在 onInterceptTouchEvent 中拦截
        CHILD_SAFE  // 由 dispatchTouchEvent 直接处理事件，子View的点击通过 performClick 触发
    }

    /**
     * Pixels, compared per axis against raw screen coordinates; it is also the maximum travel for
     * a tap in onTouchEvent.
     */
    private static final int DRAG_THRESHOLD = 10; // 超过 10px 认为是拖拽意图

    // 配置
    private DragMode dragMode = DragMode.FREE;
    private DragPolicy dragPolicy = DragPolicy.DEFAULT; // 拖拽策略
    /**
     * While true, moves reposition the view and release snaps to an edge instead of being checked
     * as a click.
     */
    private boolean isDragging = false; // 显式的拖拽状态标志

    private boolean isCanDraggle = true; // 是否可以拖动
    private int leftPad = 0, topPad = 0, rightPad = 0, bottomPad = 0; // 边距偏移，防止吸附到屏幕边缘极限位置

    // 内部状态
    private float lastX, lastY;
    /**
     * Cached so moves and snaps need not query the parent; refreshed after attach, on each press
     * and when a DEFAULT-policy drag starts.
     */
    private int parentWidth, parentHeight;
    private float downX, downY; // 记录按下时的坐标，用于计算位移

    // 点击判定
    private long downTime;
    private View targetChild; // 记录被点击的子View

    public CanDraggerLayout(@NonNull Context context) {
        this(context, null);
    }

    public CanDraggerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CanDraggerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CanDraggerLayout);
            int modeIdx = a.getInt(R.styleable.CanDraggerLayout_dragMode, 0);
            // The attribute's integer indexes DragMode directly, so its values must follow the
            // order FREE, LEFT, RIGHT; the default 0 gives FREE.
            dragMode = DragMode.values()[modeIdx];

            // 读取边距属性
            leftPad = a.getDimensionPixelSize(R.styleable.CanDraggerLayout_leftPad, 0);
            topPad = a.getDimensionPixelSize(R.styleable.CanDraggerLayout_topPad, 0);
            rightPad = a.getDimensionPixelSize(R.styleable.CanDraggerLayout_rightPad, 0);
            bottomPad = a.getDimensionPixelSize(R.styleable.CanDraggerLayout_bottomPad, 0);

            a.recycle();
        }
        setClickable(true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posted so it runs after layout, when sizes are real; initPosition gives up if the parent
        // still measures zero.
        post(this::initPosition); // 确保宽高计算完毕后定位
    }

    private void initPosition() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) return;

        parentWidth = parent.getWidth();
        parentHeight = parent.getHeight();

        if (parentWidth == 0 || parentHeight == 0) return;

        float initialX = getX();
        float initialY = getY();

        // 未设置位置时，按拖拽模式放到底部左侧或右侧
        if (initialX == 0 && initialY == 0) {
            switch (dragMode) {
                case LEFT:
                    initialX = leftPad;
                    initialY = parentHeight - getHeight() - bottomPad;
                    break;

                case RIGHT:
                    initialX = parentWidth - getWidth() - rightPad;
                    initialY = parentHeight - getHeight() - bottomPad;
                    break;

                case FREE:
                default:
                    initialX = leftPad;
                    initialY = parentHeight - getHeight() - bottomPad;
                    break;
            }
            setX(initialX);
            setY(initialY);
        }
    }

    /**
     * 拦截 Touch 事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isCanDraggle) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                prepareDrag(ev);
                // Returning false lets the child under the finger take the press; only a later
                // move can take the gesture away from it.
                return false; // 让子View先处理是否点击

            case MotionEvent.ACTION_MOVE:
                // lastX/lastY still hold the press point here, because this layout's onTouchEvent
                // has not run for this gesture, so this is total travel since DOWN.
                float dx = ev.getRawX() - lastX;
                float dy = ev.getRawY() - lastY;
                if (Math.abs(dx) > DRAG_THRESHOLD || Math.abs(dy) > DRAG_THRESHOLD) {
                    // 拖动意图明显，取消子View的按压状态，拦截给自己
                    if (targetChild != null) {
                        targetChild.setPressed(false);
                    }
                    // 刷新父容器尺寸
                    ViewGroup parent = (ViewGroup) getParent();
                    if (parent != null) {
                        parentWidth = parent.getWidth();
                        parentHeight = parent.getHeight();
                    }
                    // 防止父 ScrollView 抢夺事件
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                    // Set here so the first move delivered to onTouchEvent already repositions the
                    // view.
                    isDragging = true;
                    return true; // 主动拦截
                }
                break;
        }
        return false;
    }

    /**
     * 处理 Touch 事件
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isCanDraggle) return false;

        float rawX = event.getRawX();
        float rawY = event.getRawY();

        // Uses the unmasked action, so secondary-pointer events match no case and only update the
        // last point.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 按下时的状态已在 prepareDrag 中记录
                return true;

            case MotionEvent.ACTION_MOVE:
                // Covers gestures this layout received directly because no child took DOWN; here
                // the threshold is measured from the press point.
                if (!isDragging && (Math.abs(rawX - downX) > DRAG_THRESHOLD || Math.abs(rawY - downY) > DRAG_THRESHOLD)) {
                    isDragging = true;
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (isDragging) {
                    // Moves by the change since the previous event, since lastX/lastY are
                    // refreshed at the end of every call.
                    updateDragPosition(rawX - lastX, rawY - lastY);
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isDragging) {
                    snapToEdge(); // 吸附动画
                    isDragging = false;

                    // 恢复父容器拦截
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);

                    // 如果当前未拖动，检查是否为点击
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A tap needs under 500 ms and under DRAG_THRESHOLD pixels of straight-line
                    // travel. The child found at press time gets the click, otherwise the layout
                    // itself.
                    long duration = System.currentTimeMillis() - downTime;
                    float distanceX = rawX - downX;
                    float distanceY = rawY - downY;

                    // 点击判定：按下时间短且移动距离小
                    if (duration < 500 && Math.hypot(distanceX, distanceY) < DRAG_THRESHOLD) {
                        if (targetChild != null) {
                            targetChild.performClick();
                        } else {
                            performClick();
                        }
                    }
                }
                break;
        }
        // 更新 lastX, lastY
        lastX = rawX;
        lastY = rawY;
        return true;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // With dragging off, events take the normal path, and both onInterceptTouchEvent and
        // onTouchEvent return false at once.
        if (!isCanDraggle) return super.dispatchTouchEvent(ev);
        // 只有 CHILD_SAFE 模式才使用 "截胡" 逻辑
        if (dragPolicy == DragPolicy.CHILD_SAFE) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    prepareDrag(ev); // 记录起点，给一些必要的初始化
                    isDragging = false;
                    // 注意：DOWN 事件必须传递给自己，否则后续收不到 MOVE/UP
                    return onTouchEvent(ev);

                case MotionEvent.ACTION_MOVE:
                    if (!isDragging) {
                        // 未开始拖拽时 lastX/lastY 仍是按下点，即计算与按下点的距离
                        float dx = ev.getRawX() - lastX;
                        float dy = ev.getRawY() - lastY;

                        // 还在阈值内，消费事件但不移动
                        if (Math.abs(dx) <= DRAG_THRESHOLD && Math.abs(dy) <= DRAG_THRESHOLD) {
                            // Small moves are swallowed here, so in this policy children receive
                            // clicks only through performClick from onTouchEvent.
                            return true;
                        }
                    }
                    isDragging = true;
                    updateDragPosition(ev.getRawX() - lastX, ev.getRawY() - lastY);
                    // 【关键】更新 lastX/Y，这样下一次才能算出正确的 dx
                    lastX = ev.getRawX();
                    lastY = ev.getRawY();
                    return true; // 事件被我们消费了

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Cleared after onTouchEvent, so a drag snaps to an edge; otherwise the UP goes
                    // through the click check.
                    boolean handled = onTouchEvent(ev);
                    isDragging = false;
                    return handled;
            }
        }

        // DEFAULT 模式或其他情况，走标准流程
        return super.dispatchTouchEvent(ev);
    }

    // 准备拖拽：记录初始位置，查找目标子View
    private void prepareDrag(MotionEvent ev) {
        downX = ev.getRawX();
        downY = ev.getRawY();
        downTime = System.currentTimeMillis();
        lastX = downX;
        lastY = downY;
        // 寻找被点击的子View
        targetChild = findChildByPosition((int) ev.getX(), (int) ev.getY());

        // 更新父容器尺寸（应对屏幕旋转或动态布局）
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parentWidth = parent.getWidth();
            parentHeight = parent.getHeight();
        }
    }

    // 更新位置，包含边界限定
    private void updateDragPosition(float dx, float dy) {
        // Clamped to the padded parent bounds. With parent width 1080, view width 200 and pads of
        // 20, x stays within 20..860.
        float newX = getX() + dx;
        float newY = getY() + dy;

        // 边界限制 (考虑 Padding)
        float minX = leftPad;
        float maxX = parentWidth - getWidth() - rightPad;
        float minY = topPad;
        float maxY = parentHeight - getHeight() - bottomPad;

        // 限制在 padding 范围内
        newX = Math.max(minX, Math.min(newX, maxX));
        // The mode caps below apply after this clamp. LEFT keeps x at or below one view width plus
        // twice leftPad. RIGHT keeps x at or above parent width minus two view widths minus
        // rightPad.
        newY = Math.max(minY, Math.min(newY, maxY));

        // 特殊模式限制：如果禁用了自由拖动，限制在半边内
        if (dragMode == DragMode.LEFT) {
            // 限制只能在左半边移动
            newX = Math.min(newX, getWidth() + leftPad * 2);
        } else if (dragMode == DragMode.RIGHT) {
            // 限制只能在右半边移动
            newX = Math.max(newX, parentWidth - getWidth() - rightPad - getWidth());
        }

        // 应用新位置 (直接设置，不使用 animate 保证跟手性)
        setX(newX);
        setY(newY);
        invalidate();
    }

    // 按坐标查找可见的子View，倒序遍历使上层优先
    private View findChildByPosition(int x, int y) {
        // Compares local coordinates with each child's layout box, so child translations are
        // ignored and edges count as hits.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getVisibility() != VISIBLE) continue;
            int l = child.getLeft(), t = child.getTop(), r = child.getRight(), b = child.getBottom();
            if (x >= l && x <= r && y >= t && y <= b) {
                return child;
            }
        }
        // 没找到子View时返回 null，由自身处理点击
        return null;
    }

    private void snapToEdge() {
        float startX = getX();
        float startY = getY();
        float targetX, targetY;

        // 计算目标 X
        switch (dragMode) {
            case FREE: default:
                // 自由模式：看离哪边近
                targetX = (startX - leftPad <= parentWidth - getWidth() - rightPad - startX) ? leftPad : (parentWidth - getWidth() - rightPad);
                break;
            case LEFT:
                // 强制贴左
                targetX = leftPad;
                break;
            case RIGHT:
                // 强制贴右
                targetX = parentWidth - getWidth() - rightPad;
                break;
        }

        // Y 轴限制（防止飞出屏幕）
        targetY = Math.max(topPad, Math.min(startY, parentHeight - getHeight() - bottomPad));

        // 动画
        animate()
                .x(targetX)
                .y(targetY)
                .setDuration(200)
                .start();
    }

    // 公开方法：手动更改模式
    public void setDragMode(DragMode mode) {
        this.dragMode = mode;
        // Snaps immediately, using whatever parent size is cached; that is zero before
        // initPosition has run.
        snapToEdge();
    }

    // 公开方法：手动调整边距
    public void setPaddingOffset(int left, int top, int right, int bottom) {
        this.leftPad = left;
        this.topPad = top;
        this.rightPad = right;
        this.bottomPad = bottom;
        snapToEdge(); // 调整后重新吸附
    }
    public boolean isCanDraggle() {
        return isCanDraggle;
    }

    public void setCanDraggle(boolean canDraggle) {
        isCanDraggle = canDraggle;
        invalidate(); // 重绘视图
    }
    /**
     * 设置拖拽策略
     */
    public void setDragPolicy(DragPolicy policy) {
        this.dragPolicy = policy;
    }

}

/*
 * Draws a scrollable, zoomable time ruler: the recorded regions of a range of whole days appear as
 * coloured bars, tick marks and labels appear below them, and a fixed centre line marks the
 * current position. setTimeShaftItems sets the start and end of the range, and resetPosition turns
 * that range into TOTOAL_TIME in seconds. initTimebarTicks and setTimebarScaleIndex then choose
 * one of five zoom levels and give LayoutController the content length in pixels. Each onDraw
 * reads the scroll position back from the controller. From it, onDraw derives the second under the
 * centre line and the visible window of seconds, paints the layers in order, and reports drags,
 * settles and edit-box seconds through TimerShaftBarListener. One-finger touches go to
 * GestureDetector for scrolling, flinging or dragging an edit handle, and two-finger touches go to
 * ScaleGestureDetector for zooming.
 */
package com.lorvelin.sulink.customView.timershaft;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lorvelin.sulink.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class View_timeline extends View implements TimeLineInterface {

    private static final String TAG = "View_timeline";

    //动作 无操作
    private static final int TOUCH_MODE_NONE = 0;

    //动作 滑动条
    private static final int TOUCH_MODE_SCROLLER = 1;

    //动作 缩放比例
    private static final int TOUCH_MODE_SCALE = 2;

    //动作 滑动条（切换动画）
    private static final int TOUCH_MODE_SCROLLER_FlING = 3;

    //左侧编辑框
    private static final int TOUCH_MODE_EDITVIEW_LEFT = 4;

    //右侧编辑框
    private static final int TOUCH_MODE_EDITVIEW_RIGHT = 5;

    //时间线背景颜色
    private int bgColor;

    //中间选中线颜色
    private int selectTimeLineColor;

    //当前时间文字大小
    private float currentTimeTxSize;

    //当前时间文字颜色
    private int currentTimeTxColor;

    //当前时间背景颜色
    private int currentTimeBgColor;

    //录像时间段高度
    private float vedioRegionHeight;

    //录像时间段颜色
    private int vedioRegionAllDayBgColor;

    //录像时间段颜色
    private int vedioRegionMoveBgColor;

    //录像时间段颜色
    private int vedioRegionPeopleBgColor;

    //刻度文字大小
    private float timelineTxSize;

    //刻度文字颜色
    private int timelineTxColor;

    //刻度线颜色
    private int timelineColor;

    //大刻度线height
    private float timelineHighHeight;

    //中刻度线height
    private float timelineMidHeight;

    //小刻度线height
    private float timelineLowHeight;

    //编辑模式填充色
    private int timelineEditFillColor;

    //编辑模式箭头色
    private int timelineEditArrowColor;

    /**
     * Pixel x of the outer (left) edge of the left edit handle. The handle is dp12 wide, so
     * xEditLeftEndPoint always trails this value by dp12.
     */
    private float xEditLeftStartPoint;

    /**
     * Pixel x of the inner edge of the left handle. operatorEditSecond maps this edge, not the
     * outer one, to editStartSecond.
     */
    private float xEditLeftEndPoint;

    /**
     * Pixel x of the inner edge of the right handle. It maps to editEndSecond, and onScroll keeps
     * it at least dp10 to the right of xEditLeftEndPoint.
     */
    private float xEditRightStartPoint;

    /**
     * Pixel x of the outer edge of the right handle, always xEditRightStartPoint plus dp12.
     */
    private float xEditRightEndPoint;

    private int mWidth;
    private int mHeight;

    /**
     * Scroll position in pixels as reported by LayoutController in the latest onDraw.
     */
    private int mCurrentPosition;

    /**
     * Seconds from mStartCalendar to the time under the centre line. While dragging, onDraw
     * derives it from the scroll position; otherwise the play-calendar setters write it.
     */
    private int mCurrentSecond;

    /**
     * Snapshot of mCurrentSecond at ACTION_DOWN. At ACTION_UP it is compared with the current
     * value to decide whether a redraw is needed.
     */
    private int mDownCurrentSecond;

    /**
     * Time shown in the label at the top. It is rebuilt from mCurrentSecond while dragging or
     * animating, and replaced by the play-calendar setters otherwise.
     */
    private Calendar mPositonCalendar;
    /**
     * Midnight at the start and midnight at the end of the displayed range; every second value in
     * this class is an offset from mStartCalendar.
     */
    private Calendar mStartCalendar;
    private Calendar mEndCalendar;

    /**
     * Seconds at the left and right edges of the view. onDraw computes them each frame before any
     * layer is drawn.
     */
    private long mStartSecondOnScreen;
    private long mEndSecondOnScreen;

    /**
     * Regions to draw. Region order matters: setTimeShaftItems takes the first element's start and
     * the last element's end as the range bounds.
     */
    private ArrayList<TimeLineRegionItem> mTimeShaftItems;

    private Context mContext;

    private Paint currentTimePaint = new Paint();

    private Paint selectTimeLinePaint = new Paint();

    private Paint vedioRegionPaint = new Paint();

    private Paint timelinePaint = new Paint();

    private Paint editviewPaint = new Paint();

    /**
     * Shared bounds buffer for text measuring; drawCurrentTime and drawTimeline overwrite it on
     * each call.
     */
    Rect textRect = new Rect();

    private int mTouchMode = TOUCH_MODE_NONE;    //当前动作 初始为 无操作

    private boolean isTouchScreent = false; //是否触摸屏幕

    /**
     * When true, onDraw paints the bracket-shaped edit box and recomputes and reports
     * editStartSecond and editEndSecond on every frame.
     */
    boolean isEditMode;

    /**
     * Edit range in seconds from mStartCalendar, clamped to 0..TOTOAL_TIME by operatorEditSecond.
     */
    private long editStartSecond;

    private long editEndSecond;

    //固定24小时内
    private long TOTOAL_TIME = 60 * 60 * 24; //一天 时间宽度 秒位单位

    /**
     * Zoom levels, ordered from the narrowest window (30 minutes, index 0) to the widest (24
     * hours, index 4); scaleTimebar relies on this order.
     */
    private ArrayList<TimebarTick> mTimebarTicks = new ArrayList<>();

    private TimebarTick mTimebarTick; //时间宽度模式

    /**
     * Content pixels per second, i.e. the active level's view length divided by TOTOAL_TIME.
     * Positions and seconds are converted with it in both directions.
     */
    private float mPixelsPerSecond = 0; //每秒像素

    private LayoutController mLayoutController;

    /**
     * Gates setPlayCalendar. It is set by setRefereshPlayTimeWithPlayer or by a two-finger touch,
     * and cleared by a one-finger scroll so that player updates stop moving the bar while the user
     * drags.
     */
    private boolean isRefereshPlayTimeWithPlayer = false;

    private ScaleGestureDetector mScaleGestureDetector;

    private GestureDetector mGestureDetector;

    private TimerShaftBarListener mTimerShaftBarListener;

    public View_timeline(@NonNull Context context) {
        this(context, null);
    }

    public View_timeline(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public View_timeline(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        // Each attribute falls back to a resource colour or dimension when the layout does not set
        // it; the array is recycled in finally even if a lookup throws.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.View_timeline, defStyleAttr, 0);
        try {
            bgColor = typedArray.getColor(R.styleable.View_timeline_bgColor, ContextCompat.getColor(getContext(), R.color.white));
            selectTimeLineColor = typedArray.getColor(R.styleable.View_timeline_selectTimeLineColor, ContextCompat.getColor(getContext(), R.color.colorA8ACBC));

            currentTimeTxSize = typedArray.getDimension(R.styleable.View_timeline_currentTimeTxSize, context.getResources().getDimensionPixelOffset(R.dimen.sp10));
            currentTimeTxColor = typedArray.getColor(R.styleable.View_timeline_currentTimeTxColor, ContextCompat.getColor(getContext(), R.color.white));

            currentTimeBgColor = typedArray.getColor(R.styleable.View_timeline_currentTimeBgColor, ContextCompat.getColor(getContext(), R.color.colorA8ACBC));

            vedioRegionHeight = typedArray.getDimension(R.styleable.View_timeline_vedioRegionHeight, context.getResources().getDimensionPixelOffset(R.dimen.dp15));

            vedioRegionAllDayBgColor = typedArray.getColor(R.styleable.View_timeline_vedioRegionAllDayBgColor, ContextCompat.getColor(getContext(), R.color.mainpresscolor));

            vedioRegionMoveBgColor = typedArray.getColor(R.styleable.View_timeline_vedioRegionMoveBgColor, ContextCompat.getColor(getContext(), R.color.maincolor));

            vedioRegionPeopleBgColor = typedArray.getColor(R.styleable.View_timeline_vedioRegionPeopleBgColor, ContextCompat.getColor(getContext(), R.color.orangecolor));

            timelineTxSize = typedArray.getDimension(R.styleable.View_timeline_timelineTxSize, context.getResources().getDimensionPixelOffset(R.dimen.sp10));

            timelineTxColor = typedArray.getColor(R.styleable.View_timeline_timelineTxColor, ContextCompat.getColor(getContext(), R.color.color666666));

            timelineColor = typedArray.getColor(R.styleable.View_timeline_timelineColor, ContextCompat.getColor(getContext(), R.color.color666666));

            timelineHighHeight = typedArray.getDimension(R.styleable.View_timeline_timelineHighHeight, context.getResources().getDimensionPixelOffset(R.dimen.dp10));

            timelineMidHeight = typedArray.getDimension(R.styleable.View_timeline_timelineMidHeight, context.getResources().getDimensionPixelOffset(R.dimen.dp8));

            timelineLowHeight = typedArray.getDimension(R.styleable.View_timeline_timelineLowHeight, context.getResources().getDimensionPixelOffset(R.dimen.dp6));

            timelineEditFillColor = typedArray.getColor(R.styleable.View_timeline_timelineEditFillColor, ContextCompat.getColor(getContext(), R.color.maincolor));
            timelineEditArrowColor = typedArray.getColor(R.styleable.View_timeline_timelineEditArrowColor, ContextCompat.getColor(getContext(), R.color.white));

        } finally {
            typedArray.recycle();
        }

        // Builds a one-day range starting today at 00:00 and places the position at its start, so
        // the view can draw before any items are set.
        resetPosition(true);

        mLayoutController = new LayoutController(mContext);
        mScaleGestureDetector = new ScaleGestureDetector(mContext, new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                System.out.println("onScale detector = " + detector.getScaleFactor());
                // Exaggerates the pinch before applying it. For a detector factor of 1.1, scale is
                // 1.12 and the view length is multiplied by 1.232; for 0.9 the multiplier is
                // 0.792.
                float scale = 1 + 1.2f * (detector.getScaleFactor() - 1);
                scaleTimebar(detector.getScaleFactor() * scale);
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                System.out.println("onScaleBegin detector = " + detector.getScaleFactor());
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                System.out.println("onScaleEnd = " + detector.getScaleFactor());
            }
        });
        mGestureDetector = new GestureDetector(mContext, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                System.out.println("GestureDetector onDown ");
                return true;
            }

            @Override
            public void onShowPress(MotionEvent e) {
                System.out.println("GestureDetector onShowPress ");
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                System.out.println("GestureDetector onSingleTapUp ");
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                System.out.println("GestureDetector onScroll ");

                // Only the SCROLLER mode moves the content. Edit modes move the handles instead,
                // and the view underneath stays still.
                if (mTouchMode == TOUCH_MODE_SCROLLER) {
                    isRefereshPlayTimeWithPlayer = false;

                    System.out.println("GestureDetector onScroll 111111");
                    // GestureDetector's distanceX is previous x minus current x, so dragging to
                    // the right gives a negative step. The step is passed to the controller as is,
                    // with its scroll limit.
                    mLayoutController.startScroll(Math.round(distanceX), 0, mLayoutController.getScrollLimit());
                    // 每次滑动后刷新播放位置
                    if (mTimerShaftBarListener != null) {
                        mTimerShaftBarListener.onTimerShaftBarPosChanged(null);
                    }
                    // 刷新控件
                    invalidate();
                }

                if (mTouchMode == TOUCH_MODE_EDITVIEW_LEFT) {
                    // The left handle follows the finger only while the inner gap is at least
                    // dp10. Otherwise it is snapped back so the gap is exactly dp10, which keeps
                    // the handles from crossing.
                    if (xEditRightStartPoint - xEditLeftEndPoint >= mContext.getResources().getDimensionPixelOffset(R.dimen.dp10)) {
                        xEditLeftStartPoint -= Math.round(distanceX);
                    } else {
                        xEditLeftStartPoint = xEditRightStartPoint - mContext.getResources().getDimensionPixelOffset(R.dimen.dp10) - mContext.getResources().getDimensionPixelOffset(R.dimen.dp12);
                    }

                    // The inner edge is re-derived from the outer edge so the handle keeps its
                    // dp12 width after either branch.
                    xEditLeftEndPoint = xEditLeftStartPoint + mContext.getResources().getDimensionPixelOffset(R.dimen.dp12);

                    invalidate();
                }
                if (mTouchMode == TOUCH_MODE_EDITVIEW_RIGHT) {
                    if (xEditRightStartPoint - xEditLeftEndPoint >= mContext.getResources().getDimensionPixelOffset(R.dimen.dp10)) {
                        // Same gap rule as the left handle, but here the right handle is snapped
                        // to sit dp10 past the left handle's inner edge.
                        xEditRightStartPoint -= Math.round(distanceX);
                    } else {
                        xEditRightStartPoint = xEditLeftEndPoint + mContext.getResources().getDimensionPixelOffset(R.dimen.dp10);
                    }

                    xEditRightEndPoint = xEditRightStartPoint + mContext.getResources().getDimensionPixelOffset(R.dimen.dp12);
                    invalidate();
                }

                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                System.out.println("GestureDetector onLongPress ");
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                System.out.println("GestureDetector onFling ");
                if (mTouchMode == TOUCH_MODE_SCROLLER) {
                    // A limit of 0 means there is no scrollable length, e.g. before layout, so the
                    // fling is not consumed.
                    final int maxScrollX = mLayoutController.getScrollLimit();
                    System.out.println("GestureDetector onFling 11111111");
                    // The velocity is negated below so that its sign matches onScroll's distanceX
                    // (previous minus current), and fling and drag move the content the same way.
                    if (maxScrollX == 0) {
                        return false;
                    }
                    System.out.println("GestureDetector onFling 222222");
                    // 开始滑动
                    mLayoutController.fling((int) -velocityX, 0, maxScrollX);
                    // 每次滑动后刷新播放位置
                    if (mTimerShaftBarListener != null) {
                        mTimerShaftBarListener.onTimerShaftBarPosChanged(null);
                    }
                    // 刷新控件
                    invalidate();
                }
                return true;
            }
        });

    }

    @Override
    public void setTimerShaftLayoutListener(TimerShaftBarListener listener) {
        this.mTimerShaftBarListener = listener;
    }

    @Override
    public void setTimeShaftItems(ArrayList<TimeLineRegionItem> items) {
        // The list is kept by reference, not copied. An empty or null list leaves the previous
        // range bounds in place, but the tick levels are still rescaled.
        mTimeShaftItems = items;
        if (mTimeShaftItems != null && mTimeShaftItems.size() > 0) {

            // Example: items from 10:00 to 15:00 on one day give mStartCalendar at that day's
            // 10:00. resetPosition(false) below then moves it to 00:00, and the end becomes 00:00
            // of the next day.
            mStartCalendar = (Calendar) mTimeShaftItems.get(0).getStartCalendar().clone();

            Calendar endCalendar = mTimeShaftItems.get(mTimeShaftItems.size() - 1).getEndCalendar();
            mEndCalendar = (Calendar) endCalendar.clone();
            // One day is added so the range includes the whole last day. The time fields are
            // zeroed afterwards by resetPosition.
            mEndCalendar.set(Calendar.DATE, endCalendar.get(Calendar.DATE) + 1);

            resetPosition(false);
        }

        // TOTOAL_TIME may have changed, so each level's standard length has to be recomputed.
        initTimebarTicks();
    }

    public void clear() {
        // Passing null keeps the current range and position but makes drawVeidoRegion skip all
        // bars.
        setTimeShaftItems(null);
        invalidate();
    }

    public ArrayList<TimeLineRegionItem> getmTimeShaftItems() {
        return mTimeShaftItems;
    }

    @Override
    public void setRefereshPlayTimeWithPlayer() {
        isRefereshPlayTimeWithPlayer = true;
    }

    @Override
    public void setPlayCalendar(Calendar c) {
        Log.d(TAG, c.getTime().toString());
        // Player updates are ignored while a fling or scroll animation runs, while a finger is
        // down, or until the gate flag has been set again after a drag.
        if (!mLayoutController.computeScrollOffset() && !isTouchScreent && isRefereshPlayTimeWithPlayer) {
            mPositonCalendar = (Calendar) c.clone();
            // Example: 01:00 in a range starting at midnight gives 3600 s. At the 24-hour level
            // with width 1080, pps is about 0.0125, so the position becomes 44 px.
            mCurrentSecond = (int) ((mPositonCalendar.getTimeInMillis() - mStartCalendar.getTimeInMillis()) / 1000);
            mLayoutController.setPosition((int) (mCurrentSecond * mPixelsPerSecond));
            invalidate();
        }
    }

    /**
     * Same mapping as setPlayCalendar, but applied unconditionally, even during a drag or an
     * animation.
     */
    public void setPlayCalendarDirect(Calendar c) {
        Log.d(TAG, "onDraw position --> " + c.getTime().toString());
        mPositonCalendar = (Calendar) c.clone();
        mCurrentSecond = (int) ((mPositonCalendar.getTimeInMillis() - mStartCalendar.getTimeInMillis()) / 1000);
        mLayoutController.setPosition((int) (mCurrentSecond * mPixelsPerSecond));
        invalidate();
    }

    /**
     * The first call builds the five levels and selects index 1 (1.5 hours). Later calls only
     * rescale them. When mWidth is still 0, every standard length is 0 until a later call with the
     * real width.
     */
    private void initTimebarTicks() {
        if (mTimebarTicks.size() <= 0) {
            TimebarTick n1 = new TimebarTick();
            n1.setTotalSecondsInOneScreen(60 * 60 * 24); //一天 时间宽度 秒位单位
            n1.setMaxTickInSecond(60 * 60 * 2 * 2); //每4个小时有一个时间轴
            n1.setMinTickInSecond(60 * 30 * 2); //每1小时 有一个时间轴
            n1.setDataPattern("HH:mm");
            // The standard length is the full range in pixels when one view width shows the
            // level's seconds. Example: width 1080 at the 30-minute level gives 1080*86399/1800 =
            // 51838 px.
            n1.setStandardViewLength((long) ((double) mWidth * TOTOAL_TIME / n1.getTotalSecondsInOneScreen()));

            TimebarTick n2 = new TimebarTick();
            n2.setTotalSecondsInOneScreen(60 * 60 * 18); //18小时 时间宽度 秒位单位
            n2.setMaxTickInSecond(60 * 60 * 1 * 2); //每2个小时有一个时间轴
            n2.setMinTickInSecond(60 * 10 * 3); //每30分钟 有一个时间轴
            n2.setDataPattern("HH:mm");
            n2.setStandardViewLength((long) ((double) mWidth * TOTOAL_TIME / n2.getTotalSecondsInOneScreen()));

            TimebarTick n3 = new TimebarTick();
            n3.setTotalSecondsInOneScreen(60 * 60 * 8); //8小时 时间宽度 秒位单位
            n3.setMaxTickInSecond(60 * 60); //每1个小时有一个时间轴
            n3.setMinTickInSecond(60 * 12); //每12分钟 有一个时间轴
            n3.setDataPattern("HH:mm");
            n3.setStandardViewLength((long) ((double) mWidth * TOTOAL_TIME / n3.getTotalSecondsInOneScreen()));


            TimebarTick n4 = new TimebarTick();
            n4.setTotalSecondsInOneScreen(60 * 60 * 3 / 2); //1.5小时 时间宽度 秒位单位
            n4.setMaxTickInSecond(60 * 10); //每10分钟有一个时间轴
            n4.setMinTickInSecond(60 * 2); //每2分钟 有一个时间轴
            n4.setDataPattern("HH:mm");
            n4.setStandardViewLength((long) ((double) mWidth * TOTOAL_TIME / n4.getTotalSecondsInOneScreen()));


            TimebarTick n5 = new TimebarTick();
            n5.setTotalSecondsInOneScreen(60 * 30); //30分钟 时间宽度 秒位单位
            n5.setMaxTickInSecond(60 * 10); //每10分钟有一个时间轴
            n5.setMinTickInSecond(60 * 2); //每2分钟 有一个时间轴
            n5.setDataPattern("HH:mm");
            n5.setStandardViewLength((long) ((double) mWidth * TOTOAL_TIME / n5.getTotalSecondsInOneScreen()));

            // Added narrowest first, so indices 0..4 hold 30 min, 1.5 h, 8 h, 18 h and 24 h.
            mTimebarTicks.add(n5);
            mTimebarTicks.add(n4);
            mTimebarTicks.add(n3);
            mTimebarTicks.add(n2);
            mTimebarTicks.add(n1);

            // The initial zoom is the 1.5-hour level at its standard length.
            setTimebarScaleIndex(1, 0);

        } else {
            // Later calls only rescale the standard lengths to the current width and range. The
            // active level stays, and so does its view length unless it is still 0.
            for (int i = 0; i < mTimebarTicks.size(); i++) {
                mTimebarTicks.get(i).setStandardViewLength((long) ((double) mWidth * TOTOAL_TIME / mTimebarTicks.get(i).getTotalSecondsInOneScreen()));
            }
            // A view length of 0 means the level was set up while the width was still unknown, so
            // it now gets its standard length.
            if (mTimebarTick.getViewLength() <= 0) {
                setTimebarScaleIndex(mTimebarTicks.indexOf(mTimebarTick), 0);
            }
        }

    }

    /**
     * Activates a level. A viewLength of 0 or less means the level's standard length; any other
     * value is an intermediate pinch length. The scroll position is then recomputed so
     * mCurrentSecond stays under the centre line.
     */
    private void setTimebarScaleIndex(int index, int viewLength) {
        mTimebarTick = mTimebarTicks.get(index);
        if (viewLength <= 0) {
            mTimebarTick.setViewLength(mTimebarTick.getStandardViewLength());
            mLayoutController.setLayoutSize(mWidth, mHeight, (int) mTimebarTick.getViewLength()); // 更新布局
        } else {
            mTimebarTick.setViewLength(viewLength);
            mLayoutController.setLayoutSize(mWidth, mHeight, viewLength); // 更新布局
        }
        // Example: length 17279 over 86399 s gives about 0.2 px per second, so second 43200 maps
        // to position 8640.
        mPixelsPerSecond = (float) mTimebarTick.getViewLength() / TOTOAL_TIME;
        Log.d(TAG, "pixelsPerSecond = " + mPixelsPerSecond);
        mLayoutController.setPosition((int) (mCurrentSecond * mPixelsPerSecond));
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Log.d(TAG, "onSizeChanged");
        // New dimensions first, then rescaled levels, then the active level is reset to its
        // standard length; this drops any intermediate pinch length.
        mWidth = w;
        mHeight = h;
        initTimebarTicks();
        setTimebarScaleIndex(mTimebarTicks.indexOf(mTimebarTick), 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only fills in the size when nothing is known yet, so levels have real lengths before the
        // first onSizeChanged.
        if (mWidth == 0) {
            mWidth = MeasureSpec.getSize(widthMeasureSpec);
            mHeight = MeasureSpec.getSize(heightMeasureSpec);
            initTimebarTicks();
        }
    }

    /**
     * Snaps both range bounds to 00:00 and derives TOTOAL_TIME. With position true, the shown time
     * also moves to the range start; setTimeShaftItems passes false to keep it.
     */
    private void resetPosition(boolean position) {
        if (mStartCalendar == null) {
            mStartCalendar = Calendar.getInstance();
            // Setting DATE to its own value leaves today's date unchanged; only the time fields
            // are altered below.
            mStartCalendar.set(Calendar.DATE, mStartCalendar.get(Calendar.DATE));
        }

        if (mEndCalendar == null) {
            mEndCalendar = (Calendar) mStartCalendar.clone();
            mEndCalendar.set(Calendar.DATE, mEndCalendar.get(Calendar.DATE) + 1); //1号到2号
        }

        // The millisecond field is left untouched on both bounds. Both keep the same value, so
        // their difference is still whole days.
        mStartCalendar.set(Calendar.HOUR_OF_DAY, 0);
        mStartCalendar.set(Calendar.MINUTE, 0);
        mStartCalendar.set(Calendar.SECOND, 0);

        mEndCalendar.set(Calendar.HOUR_OF_DAY, 0);
        mEndCalendar.set(Calendar.MINUTE, 0);
        mEndCalendar.set(Calendar.SECOND, 0);

        if (position) {
            //当前时间
            mPositonCalendar = (Calendar) mStartCalendar.clone();
        }
        // One millisecond is subtracted before dividing, so one day of 86400000 ms gives 86399,
        // and the last second index of the day is 86399.
        TOTOAL_TIME = (mEndCalendar.getTimeInMillis() - mStartCalendar.getTimeInMillis() - 1) / 1000;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long current = System.currentTimeMillis();

        // Advances any running fling or scroll before the position is read; the result decides
        // whether another frame is requested at the end.
        boolean isScrollerRunning = mLayoutController.computeScrollOffset();
        mCurrentPosition = mLayoutController.getPosition();
        if (mTouchMode == TOUCH_MODE_SCROLLER) {
            // Only a drag or fling in progress derives the second from pixels; otherwise the value
            // set by the player or the edit flow is kept.
            mCurrentSecond = (int) (mCurrentPosition / mPixelsPerSecond);
        }

        // The visible window is computed here, before anything is drawn, and the ticks, region
        // bars and edit seconds rely on it. The end is clamped to TOTOAL_TIME + 1, which is 86400
        // for a day, so the closing midnight tick can show.
        mStartSecondOnScreen = (long) ((mCurrentPosition - mLayoutController.getPaddingLeft()) / mPixelsPerSecond);
        mEndSecondOnScreen = (long) (mStartSecondOnScreen + mWidth / mPixelsPerSecond);
        if (mEndSecondOnScreen > TOTOAL_TIME + 1) {
            mEndSecondOnScreen = TOTOAL_TIME + 1;
        }

        //背景色
        drawBg(canvas);

        //当前时间
        drawCurrentTime(canvas);

        //录像时间段
        drawVeidoRegion(canvas);

        //刻度线
        drawTimeline(canvas);

        //中间线
        drawSelectTimeline(canvas);
        // Handle seconds are read after drawing, so they use this frame's mCurrentSecond and pixel
        // scale.
        if (isEditMode) {
            //绘制编辑框
            drawEditView(canvas);
            operatorEditSecond();
        }

        Log.d(TAG, "onDraw position = " + mCurrentSecond + "  computeScrollOffset = " + isScrollerRunning);
        // Keeps redrawing until the controller's animation ends, which lets a fling run frame by
        // frame.
        if (isScrollerRunning) {
            invalidate();
        } else {

            // Settle branch. Once the animation has stopped and no finger is down, the mode
            // returns to NONE and the final time is reported as both a position change and a stop.
            if (mTouchMode == TOUCH_MODE_SCROLLER) {
                Log.d(TAG, "isTouchScreent = " + isTouchScreent);
                if (!isTouchScreent) {
                    mTouchMode = TOUCH_MODE_NONE;
                }

                // Example: second 3725 gives start plus 3725000 ms, shown as 01:02:05 for a range
                // starting at midnight.
                mPositonCalendar.setTimeInMillis(mStartCalendar.getTimeInMillis() + mCurrentSecond * 1000L);
                if (mTimerShaftBarListener != null) {
                    mTimerShaftBarListener.onTimerShaftBarPosChanged(mPositonCalendar);
                    // While the finger is still down, only onTimerShaftBarPosChanged fires; the
                    // stop is reported on a later frame after the finger lifts.
                    if (!isTouchScreent) {
                        mTimerShaftBarListener.onTimerShaftBarStop(mPositonCalendar);
                    }
                }

            }

            if (mTouchMode == TOUCH_MODE_SCALE) {
                if (!isTouchScreent) {
                    mTouchMode = TOUCH_MODE_NONE;
                }
            }
        }
        Log.d(TAG, "on draw time = " + (System.currentTimeMillis() - current));
    }

    private void drawBg(Canvas canvas) {

        currentTimePaint.reset();
        currentTimePaint.setAntiAlias(true);

        currentTimePaint.setColor(bgColor);
        currentTimePaint.setStyle(Paint.Style.FILL);
        Rect rect = new Rect(0, 0, mWidth, mHeight);
        canvas.drawRect(rect, currentTimePaint);
    }

    private void drawCurrentTime(Canvas canvas) {
        //获取当前时间
        if (mTouchMode == TOUCH_MODE_SCROLLER || mLayoutController.computeScrollOffset()) {
            // Outside a drag or animation, the label shows whatever calendar the player last set.
            mPositonCalendar.setTimeInMillis(mStartCalendar.getTimeInMillis() + mCurrentSecond * 1000L);
        }

        currentTimePaint.reset();
        currentTimePaint.setAntiAlias(true);
        //设置文字大小
        currentTimePaint.setTextSize(currentTimeTxSize);
        //文字水平居中对齐，绘制文字时的X为文字中心，Y为基线
        currentTimePaint.setTextAlign(Paint.Align.CENTER);

        //设置背景色
        currentTimePaint.setColor(currentTimeBgColor);
        currentTimePaint.setStyle(Paint.Style.FILL);

        // Formatted in the default locale and time zone by getTime.
        String time = getTime(mPositonCalendar.getTimeInMillis(), "HH:mm:ss");

        //测量文字边界
        currentTimePaint.getTextBounds(time, 0, time.length(), textRect);

        // Pill centred horizontally: text width plus dp6 padding on each side, top at dp10, text
        // height plus dp4 above and below. The corner radius is half its height, so both ends are
        // fully round.
        canvas.drawRoundRect(1.0f * (mWidth - textRect.width() - 2 * mContext.getResources().getDimensionPixelOffset(R.dimen.dp6)) / 2,
                mContext.getResources().getDimensionPixelOffset(R.dimen.dp10),
                1.0f * (mWidth + textRect.width() + 2 * mContext.getResources().getDimensionPixelOffset(R.dimen.dp6)) / 2,
                mContext.getResources().getDimensionPixelOffset(R.dimen.dp10) + textRect.height() + 2 * mContext.getResources().getDimensionPixelOffset(R.dimen.dp4),
                1.0f * (textRect.height() + 2 * mContext.getResources().getDimensionPixelOffset(R.dimen.dp4)) / 2,
                1.0f * (textRect.height() + 2 * mContext.getResources().getDimensionPixelOffset(R.dimen.dp4)) / 2,
                currentTimePaint);

        currentTimePaint.setColor(currentTimeTxColor);

        //将文字水平居中画在画布上
        canvas.drawText(time,
                1.0f * mWidth / 2, //确保x坐标为形状中心在画布x轴中心
                mContext.getResources().getDimensionPixelOffset(R.dimen.dp10) + textRect.height() * 1.0f + mContext.getResources().getDimensionPixelOffset(R.dimen.dp4),
                currentTimePaint);
    }

    /**
     * mStartSecondOnScreen and mEndSecondOnScreen used here are set in onDraw before this call.
     * They therefore hold the values for the current onDraw.
     */
    private void drawVeidoRegion(Canvas canvas) {
        if (mTimeShaftItems != null) {
            vedioRegionPaint.setAntiAlias(true);
            vedioRegionPaint.setStyle(Paint.Style.FILL);

            long currentTime = System.currentTimeMillis();

            for (int j = 0; j < mTimeShaftItems.size(); j++) {
                TimeLineRegionItem item = mTimeShaftItems.get(j);
                // region结束时间相对屏幕起始时间、region开始时间相对屏幕结束时间（毫秒）
                long endFromScreenStart = item.getEndCalendar().getTimeInMillis() - mStartCalendar.getTimeInMillis() - mStartSecondOnScreen * 1000;
                // Offsets in milliseconds. A region is skipped when it ends more than 10 s before
                // the window start or starts more than 10 s after the window end; e.g. an end 5 s
                // before the start is still drawn.
                long startFromScreenEnd = item.getStartCalendar().getTimeInMillis() - mStartCalendar.getTimeInMillis() - mEndSecondOnScreen * 1000;

                // 跳过屏幕外（含10秒余量）的region
                if (endFromScreenStart < -10 * 1000 || startFromScreenEnd > 10 * 1000) {
                    continue;
                }

                // Items with sub-regions draw only their sub-regions, each coloured by its own
                // type. Sub-regions are not culled one by one.
                if (item.isHasSubRegion()) {
                    for (int k = 0; k < item.getSubTimeRegionList().size(); k++) {

                        //计算region显示范围
                        int mStartPosition = (int) ((item.getSubTimeRegionList().get(k).getStartCalendar().getTimeInMillis() - mStartCalendar.getTimeInMillis()) / 1000); //region开始位置 秒位单位
                        int mEndPosition = (int) ((item.getSubTimeRegionList().get(k).getEndCalendar().getTimeInMillis() - mStartCalendar.getTimeInMillis()) / 1000); //region结束位置 秒位单位

                        // x is relative to the view's left edge. Example: a region at 36000 s with
                        // a window start of 35000 s and pps 0.6 gives x1 = 600.
                        int x1 = (int) ((mStartPosition - mStartSecondOnScreen) * mPixelsPerSecond);
                        int x2 = (int) ((mEndPosition - mStartSecondOnScreen) * mPixelsPerSecond);

                        // Type 0 uses the all-day colour, 1 the motion colour, 2 the people
                        // colour, and any other value falls back to the all-day colour.
                        if (item.getSubTimeRegionList().get(k).getRecType() == 0) {
                            vedioRegionPaint.setColor(vedioRegionAllDayBgColor);
                        } else if (item.getSubTimeRegionList().get(k).getRecType() == 1) {
                            vedioRegionPaint.setColor(vedioRegionMoveBgColor);
                        } else if (item.getSubTimeRegionList().get(k).getRecType() == 2) {
                            vedioRegionPaint.setColor(vedioRegionPeopleBgColor);
                        } else {
                            vedioRegionPaint.setColor(vedioRegionAllDayBgColor);
                        }

                        canvas.drawRect(x1, (mHeight - vedioRegionHeight) / 2.0f, x2,
                                (mHeight + vedioRegionHeight) / 2.0f, vedioRegionPaint);
                    }

                } else {

                    //计算region显示范围
                    int mStartPosition = (int) ((item.getStartCalendar().getTimeInMillis() - mStartCalendar.getTimeInMillis()) / 1000); //region开始位置 秒位单位
                    int mEndPosition = (int) ((item.getEndCalendar().getTimeInMillis() - mStartCalendar.getTimeInMillis()) / 1000); //region结束位置 秒位单位

                    int x1 = (int) ((mStartPosition - mStartSecondOnScreen) * mPixelsPerSecond);
                    int x2 = (int) ((mEndPosition - mStartSecondOnScreen) * mPixelsPerSecond);

                    if (item.getRecType() == 0) {
                        vedioRegionPaint.setColor(vedioRegionAllDayBgColor);
                    } else if (item.getRecType() == 1) {
                        vedioRegionPaint.setColor(vedioRegionMoveBgColor);
                    } else if (item.getRecType() == 2) {
                        vedioRegionPaint.setColor(vedioRegionPeopleBgColor);
                    } else {
                        vedioRegionPaint.setColor(vedioRegionAllDayBgColor);
                    }

                    canvas.drawRect(x1, (mHeight - vedioRegionHeight) / 2.0f, x2,
                            (mHeight + vedioRegionHeight) / 2.0f, vedioRegionPaint);
                }
            }

            Log.d(TAG, "drawtime   drawRegionRect time = " + (System.currentTimeMillis() - currentTime));
        }
    }

    private void drawTimeline(Canvas canvas) {
        long currentTime = System.currentTimeMillis();

        timelinePaint.setAntiAlias(true);

        timelinePaint.setTextSize(timelineTxSize);
        //文字水平居中对齐，绘制文字时的X为文字中心，Y为基线
        timelinePaint.setTextAlign(Paint.Align.CENTER);
        timelinePaint.setStyle(Paint.Style.FILL);

        // 使用扩展的预留绘制区域避免边缘刻度不显示的问题
        long start = mStartSecondOnScreen - 20;
        // The loop walks one second at a time across the widened window. At the 24-hour level this
        // is about 86440 iterations per frame.
        long end = mEndSecondOnScreen + 20;

        for (long position = start; position < end; position++) {
            // Seconds outside 0..TOTOAL_TIME+1 are skipped; TOTOAL_TIME+1 is kept so the closing
            // midnight mark can be drawn.
            if (position < 0 || position > TOTOAL_TIME + 1) {
                continue;
            }
            // Example at the 1.5-hour level (major 600 s, minor 120 s): 3600 gets a tall line and
            // a label, 4200 a mid line and a label, 3720 a short line, and 3660 nothing.
            long x = (long) ((position - mStartSecondOnScreen) * mPixelsPerSecond);
            // 整点
            if (position % 3600 == 0) {
                timelinePaint.setColor(timelineColor);
                //刻度线
                canvas.drawLine(x, mHeight - timelineHighHeight, x, mHeight, timelinePaint);
            }
            // 显示刻度。当前视图下的最大刻度。每个刻度占用的时间宽度
            if (position % mTimebarTick.getMaxTickInSecond() == 0) {
                // 显示刻度线
                if (position % 3600 != 0) {
                    timelinePaint.setColor(timelineColor);
                    //刻度线
                    canvas.drawLine(x, mHeight - timelineMidHeight, x, mHeight, timelinePaint);
                }

                timelinePaint.setColor(timelineTxColor);

                // Labels sit dp4 above the tall line's top. The pattern comes from the active
                // level, and position TOTOAL_TIME+1 of a day formats as the next midnight.
                String time = getTime(position * 1000 + mStartCalendar.getTimeInMillis(), mTimebarTick.getDataPattern());
                timelinePaint.getTextBounds(time, 0, time.length(), textRect);
                canvas.drawText(time, x, mHeight - timelineHighHeight - mContext.getResources().getDimensionPixelOffset(R.dimen.dp4), timelinePaint);

            } else if (position % mTimebarTick.getMinTickInSecond() == 0) {

                //刻度线
                timelinePaint.setColor(timelineColor);

                //刻度线
                canvas.drawLine(x, mHeight - timelineLowHeight, x, mHeight, timelinePaint);
            }

        }

        Log.d(TAG, "drawtime   drawScale time = " + (System.currentTimeMillis() - currentTime));
    }

    // 绘制中间指示线
    private void drawSelectTimeline(Canvas canvas) {
        long currentTime = System.currentTimeMillis();

        selectTimeLinePaint.setAntiAlias(true);
        selectTimeLinePaint.setStyle(Paint.Style.FILL);

        selectTimeLinePaint.setColor(selectTimeLineColor);
        //三角形：指示图标
        Path path = new Path();
        path.moveTo(1.0f * (mWidth - mContext.getResources().getDimensionPixelOffset(R.dimen.dp8)) / 2, 0);
        path.lineTo(1.0f * (mWidth + mContext.getResources().getDimensionPixelOffset(R.dimen.dp8)) / 2, 0);
        path.lineTo(1.0f * mWidth / 2, mContext.getResources().getDimensionPixelOffset(R.dimen.dp5));
        path.close();
        canvas.drawPath(path, selectTimeLinePaint);

        //矩形：中间线
        Rect rect1 = new Rect(mWidth / 2 - mContext.getResources().getDimensionPixelOffset(R.dimen.dp1), 0,
                mWidth / 2 + mContext.getResources().getDimensionPixelOffset(R.dimen.dp1), mHeight);
        // The centre bar is 2*dp1 wide and spans the full height, under a dp8 by dp5 downward
        // triangle at the top; it marks the time held in mCurrentSecond.
        canvas.drawRect(rect1, selectTimeLinePaint);

        Log.d(TAG, "drawtime   drawCurrentPositionLine time = " + (System.currentTimeMillis() - currentTime));

    }

    // 绘制编辑框
    private void drawEditView(Canvas canvas) {

        long currentTime = System.currentTimeMillis();

        editviewPaint.setAntiAlias(true);
        editviewPaint.setStyle(Paint.Style.FILL);
        editviewPaint.setColor(timelineEditFillColor);
        Path pathEdit0 = new Path();
        // Outer rounded rectangle spanning both handles from top to bottom.
        pathEdit0.addRoundRect(new RectF(xEditLeftStartPoint, 0, xEditRightEndPoint, mHeight),
                mContext.getResources().getDimensionPixelOffset(R.dimen.dp10), mContext.getResources().getDimensionPixelOffset(R.dimen.dp10), Path.Direction.CW);

        Path pathEdit1 = new Path();
        pathEdit1.addRect(xEditLeftEndPoint, mContext.getResources().getDimensionPixelOffset(R.dimen.dp4),
                xEditRightStartPoint, mHeight - mContext.getResources().getDimensionPixelOffset(R.dimen.dp4), Path.Direction.CW);

        // Removing the inner rectangle (between the handles' inner edges, inset dp4 top and
        // bottom) leaves two solid handles joined by thin top and bottom bars.
        pathEdit0.op(pathEdit1, Path.Op.DIFFERENCE);
        canvas.drawPath(pathEdit0, editviewPaint);


        editviewPaint.setColor(timelineEditArrowColor);
        //三角形：小箭头图标
        Path pathEdit2 = new Path();
        // Left arrow: tip half of dp6 inside the outer edge at mid-height, base half of dp6 inside
        // the inner edge and dp5 above and below; it points left.
        pathEdit2.moveTo(xEditLeftStartPoint + 1.0f * mContext.getResources().getDimensionPixelOffset(R.dimen.dp6) / 2, 1.0f * mHeight / 2);
        pathEdit2.lineTo(xEditLeftEndPoint - 1.0f * mContext.getResources().getDimensionPixelOffset(R.dimen.dp6) / 2, 1.0f * mHeight / 2 - mContext.getResources().getDimensionPixelOffset(R.dimen.dp5));
        pathEdit2.lineTo(xEditLeftEndPoint - 1.0f * mContext.getResources().getDimensionPixelOffset(R.dimen.dp6) / 2, 1.0f * mHeight / 2 + mContext.getResources().getDimensionPixelOffset(R.dimen.dp5));
        pathEdit2.close();
        canvas.drawPath(pathEdit2, editviewPaint);

        Path pathEdit3 = new Path();
        // Right arrow, the mirror of the left one: its tip is near the outer right edge, so it
        // points right.
        pathEdit3.moveTo(xEditRightEndPoint - 1.0f * mContext.getResources().getDimensionPixelOffset(R.dimen.dp6) / 2, 1.0f * mHeight / 2);
        pathEdit3.lineTo(xEditRightStartPoint + 1.0f * mContext.getResources().getDimensionPixelOffset(R.dimen.dp6) / 2, 1.0f * mHeight / 2 - mContext.getResources().getDimensionPixelOffset(R.dimen.dp5));
        pathEdit3.lineTo(xEditRightStartPoint + 1.0f * mContext.getResources().getDimensionPixelOffset(R.dimen.dp6) / 2, 1.0f * mHeight / 2 + mContext.getResources().getDimensionPixelOffset(R.dimen.dp5));
        pathEdit3.close();
        canvas.drawPath(pathEdit3, editviewPaint);

        Log.d(TAG, "drawtime   drawCurrentPositionLine time = " + (System.currentTimeMillis() - currentTime));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // More than one pointer always goes to the scale detector; the single-finger switch and
        // GestureDetector are bypassed for that event.
        final int action = event.getActionMasked();
        // 单指触摸屏幕滑动时间轴
        int point = event.getPointerCount();

        if (point > 1) {
            mTouchMode = TOUCH_MODE_SCALE;
            // 处理缩放手势 更新布局
            isRefereshPlayTimeWithPlayer = true;
            // Two-finger zooming re-enables player position updates, unlike a one-finger drag.
            mScaleGestureDetector.onTouchEvent(event);
            return true;
        } else {
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // Each single-finger down starts as a scroll. In edit mode, a hit within 10 px
                    // of a handle switches to dragging that handle, and the right handle wins
                    // where both zones overlap.
                    mTouchMode = TOUCH_MODE_SCROLLER;

                    if (isEditMode) {
                        if (event.getX() <= xEditLeftEndPoint + 10 && event.getX() >= xEditLeftStartPoint - 10) {
                            mTouchMode = TOUCH_MODE_EDITVIEW_LEFT;
                        }
                        if (event.getX() <= xEditRightEndPoint + 10 && event.getX() >= xEditRightStartPoint - 10) {
                            mTouchMode = TOUCH_MODE_EDITVIEW_RIGHT;
                        }
                    }

                    isTouchScreent = true;
                    // isTouchScreent must be true before any scroll frame runs, so that onDraw
                    // does not report a stop mid-drag.
                    mDownCurrentSecond = mCurrentSecond;
                    if (mTimerShaftBarListener != null) {
                        mTimerShaftBarListener.onTimerShaftBarDown();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    Log.d(TAG, "ACTION_UP  +  " + !mLayoutController.computeScrollOffset());
                    isTouchScreent = false;
                    if (mTimerShaftBarListener != null) {
                        mTimerShaftBarListener.onTimerShaftBarUp();
                    }

                    // A redraw is requested only if the second moved since the down event; onDraw
                    // then runs its settle branch and reports the stop.
                    if (mDownCurrentSecond != mCurrentSecond) {
                        invalidate();
                    }
                    break;
                default:
                    break;
            }

            // GestureDetector gets every single-finger event, including the up that may trigger
            // onFling.
            mGestureDetector.onTouchEvent(event);
            return true;
        }
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    /**
     * Both enabling and disabling switch the zoom to level 0 (a 30-minute window) at its standard
     * length.
     */
    public void setEditMode(boolean editMode) {
        isEditMode = editMode;

        setTimebarScaleIndex(0, 0);

        // 编辑框默认时间宽度：10分钟
        long focusTimeRange = 10 * 60;
        // A 10-minute span in pixels. Example: width 1080 at level 0 has pps about 0.6, so 600 s
        // gives 360 px.
        int mStartPos = (int) (focusTimeRange * mPixelsPerSecond);

        // 编辑框居中显示
        xEditLeftStartPoint = (mWidth - mStartPos) * 1.0f / 2 - mContext.getResources().getDimensionPixelOffset(R.dimen.dp12);
        // The inner gap is centred on the view, and the handles sit outside it. With width 1080
        // and a 360 px gap, the left inner edge is at 360 and the right inner edge at 720.
        xEditLeftEndPoint = xEditLeftStartPoint + mContext.getResources().getDimensionPixelOffset(R.dimen.dp12);

        xEditRightStartPoint = xEditLeftEndPoint + mStartPos;
        xEditRightEndPoint = xEditRightStartPoint + mContext.getResources().getDimensionPixelOffset(R.dimen.dp12);

        invalidate();
    }

    /**
     * Converts the handles' inner edges to seconds relative to the centre line, which holds
     * mCurrentSecond. The results are clamped to 0..TOTOAL_TIME and sent to the listener.
     */
    private void operatorEditSecond() {
        if (xEditLeftEndPoint > mWidth * 1.0f / 2) {
            // Example: centre second 43200 and an inner edge at 720 on a 1080 width with pps 0.6
            // gives 43200 + 180/0.6 = 43500.
            editStartSecond = (long) (mCurrentSecond + (xEditLeftEndPoint - mWidth * 1.0f / 2) / mPixelsPerSecond);
            if (editStartSecond >= TOTOAL_TIME) {
                editStartSecond = TOTOAL_TIME;
            }
        } else if (xEditLeftEndPoint <= mWidth * 1.0f / 2) {
            editStartSecond = (long) (mCurrentSecond - (mWidth * 1.0f / 2 - xEditLeftEndPoint) / mPixelsPerSecond);
            if (editStartSecond < 0) {
                editStartSecond = 0;
            }
        }

        if (xEditRightStartPoint > mWidth * 1.0f / 2) {
            editEndSecond = (long) (mCurrentSecond + (xEditRightStartPoint - mWidth * 1.0f / 2) / mPixelsPerSecond);
            if (editEndSecond >= TOTOAL_TIME) {
                editEndSecond = TOTOAL_TIME;
            }
        } else if (xEditRightStartPoint <= mWidth * 1.0f / 2) {
            editEndSecond = (long) (mCurrentSecond - (mWidth * 1.0f / 2 - xEditRightStartPoint) / mPixelsPerSecond);
            if (editEndSecond < 0) {
                editEndSecond = 0;
            }
        }

        // Runs every edit-mode frame, so the listener receives repeated updates even when the
        // handles have not moved.
        if (mTimerShaftBarListener != null && isEditMode) {
            mTimerShaftBarListener.onTimerShaftEdit(editStartSecond, editEndSecond);
        }
    }

    /**
     * Picks the level whose standard length range contains the new length. Past the narrowest
     * level it clamps to level 0's standard length, and below the widest it clamps to level 4's.
     */
    private void scaleTimebar(float scale) {
        // Example: length 17279 at level 1 and a multiplier of 1.5 give 25918. That lies between
        // level 1's 17279 and level 0's 51838, so level 1 stays active with 25918.
        int vl = (int) (mTimebarTick.getViewLength() * scale);

        Log.i(TAG, "scaleTimebarByFactor  mTimebarTick.getViewLength() = " + mTimebarTick.getViewLength() + "   newWidth = " + vl + "  scaleFactor:" + scale);

        // 设置内容视图宽度，实现时间轴的缩放
        long cv = vl;
        if (cv >= mTimebarTicks.get(0).getStandardViewLength()) {
            setTimebarScaleIndex(0, 0);
        } else if (cv < mTimebarTicks.get(0).getStandardViewLength() && cv >= mTimebarTicks.get(1).getStandardViewLength()) {
            setTimebarScaleIndex(1, vl);
        } else if (cv < mTimebarTicks.get(1).getStandardViewLength() && cv >= mTimebarTicks.get(2).getStandardViewLength()) {
            setTimebarScaleIndex(2, vl);
        } else if (cv < mTimebarTicks.get(2).getStandardViewLength() && cv >= mTimebarTicks.get(3).getStandardViewLength()) {
            setTimebarScaleIndex(3, vl);
        } else if (cv < mTimebarTicks.get(3).getStandardViewLength() && cv >= mTimebarTicks.get(4).getStandardViewLength()) {
            setTimebarScaleIndex(4, vl);
        } else if (cv <= mTimebarTicks.get(4).getStandardViewLength()) {
            // At or below the widest level's standard length, the view is fixed at that level's
            // full length.
            setTimebarScaleIndex(4, 0);
        }
    }

    /**
     * A new formatter is created on each call and uses the default locale and time zone; the time
     * is in epoch milliseconds.
     */
    private String getTime(long l, String pattern) {
        Date date = new Date();
        date.setTime(l);
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        return format.format(date);
    }

    /**
     * Callbacks from this view. Drags and fling starts report a null position. Settled frames
     * report the calendar, with a stop once no finger is down. Down and up come from single-finger
     * touches, and the edit callback gives seconds from the range start.
     */
    public interface TimerShaftBarListener {

        /**
         * 监听事件 当前获取的时间
         *
         * @param c
         */
        void onTimerShaftBarPosChanged(Calendar c);

        /**
         * 监听事件 停止当前获取的时间
         *
         * @param c
         */
        void onTimerShaftBarStop(Calendar c);

        /**
         * Called on each single-finger ACTION_DOWN, before any scrolling.
         */
        void onTimerShaftBarDown();

        /**
         * Called on single-finger ACTION_UP or ACTION_CANCEL, before GestureDetector handles the
         * event.
         */
        void onTimerShaftBarUp();

        /**
         * Both values are seconds from the range start, already clamped to 0..TOTOAL_TIME.
         */
        void onTimerShaftEdit(long editStartSecond, long editEndSecond);

    }

}

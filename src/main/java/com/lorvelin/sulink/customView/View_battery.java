/*
 * Draws a horizontal battery: a rounded body whose filled width follows progress, a small terminal
 * on the right, and a charging icon when charging. onSizeChanged derives the terminal size and
 * turns progress into a fill width in pixels, kept in mTouchLastX. setProgress repeats that
 * conversion, and onDraw paints from these fields. The fill uses mainLowColor at 10 or less and
 * mainChargColor while charging.
 */
package com.lorvelin.sulink.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lorvelin.sulink.R;

public class View_battery extends View {
    Paint paint;
    Path mPath;
    float mTouchLastX;
    int mWidth, mHeight,mpointWidth,mpointHeight;
    // 核心UI参数
    private int progress,mainBackColor,mainSeekColor,pointBackColor,mainLowColor,mainChargColor,textColor;
    private Bitmap imgCharging;
    private float mainRadius,pointRadius,pointSpace,textSize;
    private boolean isCharging;

    public View_battery(Context context) {
        this(context, null);
    }

    public View_battery(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public View_battery(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        paint = new Paint();
        mPath = new Path();
        imgCharging = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_charging);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.View_battery, defStyleAttr, 0);
        try {
            // 初始化默认值
            mainBackColor = typedArray.getColor(R.styleable.View_battery_mainBackColor, ContextCompat.getColor(getContext(), R.color.white40));
            mainRadius = typedArray.getDimension(R.styleable.View_battery_mainRadius, context.getResources().getDimensionPixelOffset(R.dimen.dp4));
            mainSeekColor = typedArray.getColor(R.styleable.View_battery_mainSeekColor, ContextCompat.getColor(getContext(), R.color.white));
            pointBackColor = typedArray.getColor(R.styleable.View_battery_pointBackColor, ContextCompat.getColor(getContext(), R.color.white40));
            mainLowColor = typedArray.getColor(R.styleable.View_battery_mainLowColor, ContextCompat.getColor(getContext(), R.color.mainredcolor));
            mainChargColor = typedArray.getColor(R.styleable.View_battery_mainChargColor, ContextCompat.getColor(getContext(), R.color.greencolor));
            pointRadius = typedArray.getDimension(R.styleable.View_battery_pointRadius, context.getResources().getDimensionPixelOffset(R.dimen.dp2));
            pointSpace = typedArray.getDimension(R.styleable.View_battery_pointSpace, context.getResources().getDimensionPixelOffset(R.dimen.dp05));
            textColor = typedArray.getColor(R.styleable.View_battery_textColor, ContextCompat.getColor(getContext(), R.color.black));
            textSize = typedArray.getDimension(R.styleable.View_battery_textSize, context.getResources().getDimensionPixelOffset(R.dimen.sp9));

        } finally {
            typedArray.recycle();
        }



    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        mWidth = w;
        mHeight = h;
        // The terminal is 14% of the width and 33% of the height, each rounded; a 100 by 30 view
        // gives 14 by 10.
        mpointWidth =(int)Math.round(mWidth*0.14);
        mpointHeight = (int)Math.round(mHeight*0.33);
        // Recomputed here because setProgress may run before layout, while the widths are still 0.
        // Example: width 100 and pointSpace 1 give a tip of 14 and a body of 85, and progress 50
        // then fills 42.5 pixels.
        mTouchLastX = progress * (mWidth-mpointWidth-pointSpace) *1.0f / 100;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.reset();
        int pointColor;
        // The terminal takes a fill color only at exactly 100; any lower level leaves it in
        // pointBackColor.
        if(progress == 100){
            pointColor = isCharging ? mainChargColor:mainSeekColor;
        }else {
            pointColor = pointBackColor;
        }
        paint.setColor(pointColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(mWidth-mpointWidth,(mHeight-mpointHeight)/2.0f,mWidth,(mHeight-mpointHeight)/2.0f+mpointHeight,pointRadius,0,paint);
        //绘制进度条
        // 将负责绘制进度条的path裁剪到外形矩形中
        mPath.reset();
        mPath.addRoundRect(0, 0, mWidth - mpointWidth-pointSpace, mHeight, new float[]{mainRadius, mainRadius, mainRadius, mainRadius, mainRadius, mainRadius, mainRadius, mainRadius}, Path.Direction.CCW);
        // The clip is not restored within onDraw, so the background, the fill and the charging
        // icon drawn after it are all cut to the rounded body.
        canvas.clipPath(mPath);

        //绘制进度条背景
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(mainBackColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(0, 0, mWidth - mpointWidth-pointSpace, mHeight, paint);

        // Keeps the fill inside the body, including when mTouchLastX was computed from a negative
        // body width before layout.
        if (mTouchLastX < 0) {
            mTouchLastX = 0;
        }
        if (mTouchLastX > mWidth - mpointWidth-pointSpace) {
            mTouchLastX = mWidth - mpointWidth-pointSpace;
        }

        paint.reset();
        int progressColor;
        // Levels of 10 or less use the low color whether or not the battery is charging.
        if(progress<=10){
            progressColor = mainLowColor;
        }
        else {
            progressColor = isCharging?mainChargColor:mainSeekColor;
        }
        paint.setColor(progressColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(0, 0, mTouchLastX, mHeight, paint);

        if(isCharging){
            paint.reset();
            // The icon is centered over the width left of the terminal; pointSpace is not
            // subtracted here.
            canvas.drawBitmap(imgCharging,
                    (mWidth-mpointWidth-imgCharging.getWidth())/2.0f,
                    (mHeight-imgCharging.getHeight())/2.0f,paint);
        }


    }

    private Context context;

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        if(progress>=0 && progress<=100){
            // Values outside 0..100 are ignored, and values below 10 are raised to 10. After any
            // accepted call the fill shows at least a tenth and getProgress returns at least 10.
            this.progress = Math.max(progress,10);
            mTouchLastX = this.progress * (mWidth-mpointWidth-pointSpace) *1.0f / 100;
            // postInvalidate lets callers on threads other than the UI thread request a redraw.
            postInvalidate();
        }

    }

    public void setMainBackColor(int mainBackColor) {
        this.mainBackColor = mainBackColor;
        postInvalidate();
    }

    public boolean isCharging() {
        return isCharging;
    }

    public void setCharging(boolean charging) {
        isCharging = charging;
        postInvalidate();
    }
}

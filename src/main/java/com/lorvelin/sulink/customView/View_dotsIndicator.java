/*
 * Draws dotCount circles in a row from the left edge, centered vertically. The first
 * dotSelectIndex of them are filled with dotSelectColor and the rest with dotColor. Count,
 * selection, sizes and colors come from XML attributes, and afterwards only the selection can be
 * changed, through setDotSelectIndex.
 */
package com.lorvelin.sulink.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lorvelin.sulink.R;

public class View_dotsIndicator extends View {
    Paint mPaint;
    // 核心UI参数
    private int dotColor,dotSelectColor,dotCount,dotSelectIndex;
    private float dotSize,dotSpace;
    private Context context;

    public View_dotsIndicator(Context context) {
        this(context, null);
    }

    public View_dotsIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public View_dotsIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        mPaint = new Paint();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.View_dotsIndicator, defStyleAttr, 0);
        try {
            // 初始化默认值
            dotColor = typedArray.getColor(R.styleable.View_dotsIndicator_dotColor, ContextCompat.getColor(getContext(), R.color.colorE1E1EC));
            dotSelectColor = typedArray.getColor(R.styleable.View_dotsIndicator_dotSelectColor, ContextCompat.getColor(getContext(), R.color.maincolor));
            // If the attribute is absent, the count is 0 and no dots are drawn.
            dotCount = typedArray.getInt(R.styleable.View_dotsIndicator_dotCount, 0);
            dotSelectIndex = typedArray.getInt(R.styleable.View_dotsIndicator_dotSelectIndex, 0);
            dotSize = typedArray.getDimension(R.styleable.View_dotsIndicator_dotSize, context.getResources().getDimensionPixelOffset(R.dimen.dp4));
            dotSpace = typedArray.getDimension(R.styleable.View_dotsIndicator_dotSpace, context.getResources().getDimensionPixelOffset(R.dimen.dp4));

        } finally {
            typedArray.recycle();
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        for(int i= 0; i<dotCount; i++){
            mPaint.reset();
            int colot;
            if(i<dotSelectIndex){
                colot = dotSelectColor;
            }
            else {
                colot = dotColor;
            }
            mPaint.setColor(colot);
            // Centers start at dotSize / 2 and step by dotSize + dotSpace; with size 8 and space 4
            // they sit at 4, 16 and 28.
            canvas.drawCircle(dotSize/2+i*(dotSize+dotSpace),getHeight()/2.0f,dotSize/2,mPaint);
        }

    }

    public int getDotSelectIndex() {
        return dotSelectIndex;
    }

    public void setDotSelectIndex(int dotSelectIndex) {
        // Accepts 0 through dotCount inclusive, so dotCount fills every dot; with 3 dots, a value
        // of 2 fills the first two. Any other value is ignored and nothing is redrawn.
        if(dotSelectIndex>=0 && dotSelectIndex<=dotCount){
            this.dotSelectIndex = dotSelectIndex;
            postInvalidate();
        }
    }
}

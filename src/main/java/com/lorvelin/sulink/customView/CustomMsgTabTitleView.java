/*
 * Lets a MagicIndicator tab title be any caller-supplied view, held as the single child of a
 * FrameLayout.
 */
package com.lorvelin.sulink.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CustomMsgTabTitleView extends FrameLayout implements IPagerTitleView {

    private View mContentView;
    private boolean mIsSelected;

    public CustomMsgTabTitleView(Context context) {
        super(context);
    }

    public CustomMsgTabTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomMsgTabTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 核心：允许外部注入自定义 View
    public void setContentView(View contentView) {
        // Clears earlier content first, so the container always holds only the latest view.
        removeAllViews();
        mContentView = contentView;
        addView(contentView);
    }

    public View getContentView() {
        return mContentView;
    }

    /**
     * Scroll progress is ignored; only selection changes are recorded, in mIsSelected.
     */
    @Override public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) { }
    @Override public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) { }
    @Override public void onSelected(int index, int totalCount) { mIsSelected = true; }
    @Override public void onDeselected(int index, int totalCount) { mIsSelected = false; }
}

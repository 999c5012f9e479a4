/*
 * Lists the timeline events of one day's summary, one row per event, with the time, a risk badge
 * and a description. The bean arrives under "curdevicemodel" from act_today_event. If the bean is
 * missing or has no events, the method returns before the adapter is set, so the list stays empty.
 * Each row's colours and label depend on the event's risk level, and drawCircleBg paints the round
 * marker.
 */
package com.lorvelin.sulink.activity.msging;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvelin.sulink.R;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.base.BaseAdapter;
import com.lorvelin.sulink.base.BaseHolder;
import com.lorvelin.sulink.databinding.ActTodayEventTimelineBinding;
import com.lorvelin.sulink.databinding.ItemTodayEventTimelineBinding;
import com.lorvelin.sulink.entity.TodayEventBean;
import com.lorvelin.sulink.utils.SysUtils;

public class act_today_event_timeline extends BaseActivity<ActTodayEventTimelineBinding>
{
    /**
     * Adapter over the bean's event list; it is built only when there is at least one event.
     */
    private BaseAdapter<TodayEventBean.TimeLineBean.TimelineEventBean, ItemTodayEventTimelineBinding> eventAdapater;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    protected void ResumeEvent() {

    }

    @Override
    protected void DestroyEvent() {

    }

    @Override
    public void initData() {
        viewBinding.timelineTop.topArea.getLayoutParams().height= SysUtils.getStatusBarHeight(this);
        viewBinding.timelineTop.tvTitle.setText(this.getString(R.string.today_msg_eventout_timeline_title));
        viewBinding.timelineTop.imgBack.setOnClickListener((v)->finish());

        TodayEventBean todayEventBean=(TodayEventBean) getIntent().getSerializableExtra("curdevicemodel");
        // Returning here leaves the header and back button working but never attaches an adapter
        // to the list.
        if (todayEventBean==null){
            return;
        }
        if (todayEventBean.getTimeline()==null || todayEventBean.getTimeline().getEvents()==null || todayEventBean.getTimeline().getEvents().isEmpty()){
            return;
        }
        eventAdapater=new BaseAdapter<TodayEventBean.TimeLineBean.TimelineEventBean, ItemTodayEventTimelineBinding>(todayEventBean.getTimeline().getEvents()) {
            @Override
            protected ItemTodayEventTimelineBinding onBindingView(ViewGroup parent) {
                return ItemTodayEventTimelineBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            }

            @Override
            protected void onBindingData(BaseHolder<ItemTodayEventTimelineBinding> holder, TodayEventBean.TimeLineBean.TimelineEventBean item, int position) {
                // Only the second space-separated piece of the time string is shown, such as the
                // clock part of a date-time value. A value without a space leaves the time text
                // unset.
                String[] timeAry=item.getTime().split(" ");
                if (timeAry.length>=2){
                    holder.getViewBinding().tvTime.setText(timeAry[1]);
                }

                // The match is exact and case-sensitive: "high" gets red styling, "medium" gets
                // the brown-orange colour, and any other value, including an unknown one, gets the
                // low-risk style in the main colour.
                if (item.getRiskLevel().equals("high")){
                    // The circle marker uses the main colour at every level; only the icon tint
                    // and the badge change.
                    drawCircleBg(holder.getViewBinding().vCircle,getColor(R.color.maincolor));
                    ImageViewCompat.setImageTintList(holder.getViewBinding().ivIcon, ColorStateList.valueOf(getColor(R.color.red)));
                    holder.getViewBinding().tvLevel.setText(getString(R.string.today_msg_eventout_level1));
                    holder.getViewBinding().tvLevel.setBackgroundResource(R.drawable.shape_event_high_bg);
                    holder.getViewBinding().tvLevel.setTextColor(getColor(R.color.red));
                }else if (item.getRiskLevel().equals("medium")){
                    drawCircleBg(holder.getViewBinding().vCircle,getColor(R.color.maincolor));
                    ImageViewCompat.setImageTintList(holder.getViewBinding().ivIcon, ColorStateList.valueOf(getColor(R.color.colorA66D26)));
                    holder.getViewBinding().tvLevel.setText(getString(R.string.today_msg_eventout_level2));
                    holder.getViewBinding().tvLevel.setBackgroundResource(R.drawable.shape_event_middle_bg);
                    holder.getViewBinding().tvLevel.setTextColor(getColor(R.color.colorA66D26));
                }else {
                    drawCircleBg(holder.getViewBinding().vCircle,getColor(R.color.maincolor));
                    ImageViewCompat.setImageTintList(holder.getViewBinding().ivIcon, ColorStateList.valueOf(getColor(R.color.maincolor)));
                    holder.getViewBinding().tvLevel.setText(getString(R.string.today_msg_eventout_level3));
                    holder.getViewBinding().tvLevel.setBackgroundResource(R.drawable.shape_event_low_bg);
                    holder.getViewBinding().tvLevel.setTextColor(getColor(R.color.maincolor));
                }

                holder.getViewBinding().tvContent.setText(item.getDescription());
            }
        };

        viewBinding.rvEvent.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvEvent.setAdapter(eventAdapater);
    }

    /**
     * Builds a new solid oval drawable in the given colour for each call and sets it as the view's
     * background, replacing any previous one.
     */
    private void drawCircleBg(View v,int color){
        GradientDrawable myGrad = new GradientDrawable();
        myGrad.setShape( GradientDrawable.OVAL);
        myGrad.setColor(color);
        v.setBackground(myGrad);
    }


}

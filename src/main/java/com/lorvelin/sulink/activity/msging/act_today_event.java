/*
 * Shows a summary of one day's events: a score with a status message, counts for high, medium and
 * low risk, and the analysis and advice for the chosen level. The data arrives as a serialized
 * bean under "curdevicemodel", and the date arrives as a separate extra. chooseEventType drives
 * the level tabs and keeps currentEventType so that repeated taps do nothing. When the bean holds
 * timeline events, tapping the timeline row forwards the same bean under the same key to the
 * timeline screen.
 */
package com.lorvelin.sulink.activity.msging;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lorvelin.sulink.R;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.customView.Dialog_TodayEventLevelTip;
import com.lorvelin.sulink.databinding.ActTodayEventBinding;
import com.lorvelin.sulink.entity.TodayEventBean;
import com.lorvelin.sulink.utils.SysUtils;

public class act_today_event extends BaseActivity<ActTodayEventBinding>
{
    private TodayEventBean todayEventBean;

    /**
     * Currently selected level: 1 high, 2 medium, 3 low. It starts at 0, so the first
     * chooseEventType(1) call in initData is not skipped.
     */
    private int currentEventType;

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
        viewBinding.todayEventTop.topArea.getLayoutParams().height= SysUtils.getStatusBarHeight(this);
        viewBinding.todayEventTop.tvTitle.setText(this.getString(R.string.today_event_title));
        viewBinding.todayEventTop.imgBack.setOnClickListener((v)->finish());

        // The date text is set before the bean check, so the header shows even when no bean was
        // passed.
        String summaryEventDate=getIntent().getStringExtra("summaryEventDate");
        viewBinding.todayEventTop.tvUid.setVisibility(View.VISIBLE);
        viewBinding.todayEventTop.tvUid.setText(summaryEventDate);

        todayEventBean=(TodayEventBean) getIntent().getSerializableExtra("curdevicemodel");
        // Without a bean the screen keeps only its header; no level tab listeners are attached.
        if (todayEventBean==null){
            return;
        }

        // Score bands are checked from the top down. A score of 85 gets the first message pair, 75
        // the second, 30 the third, and any negative score the last pair.
        if (todayEventBean.getScore().intValue()>=80){
            viewBinding.tvEventStatus1.setText(getString(R.string.today_msg_eventout_score1));
            viewBinding.tvEventStatus2.setText(getString(R.string.today_msg_eventout_score1_1));
        }else if (todayEventBean.getScore().intValue()>=60){
            viewBinding.tvEventStatus1.setText(getString(R.string.today_msg_eventout_score2));
            viewBinding.tvEventStatus2.setText(getString(R.string.today_msg_eventout_score2_1));
        }else if (todayEventBean.getScore().intValue()>=0){
            viewBinding.tvEventStatus1.setText(getString(R.string.today_msg_eventout_score3));
            viewBinding.tvEventStatus2.setText(getString(R.string.today_msg_eventout_score3_3));
        }else {
            viewBinding.tvEventStatus1.setText(getString(R.string.today_msg_eventin_score0));
            viewBinding.tvEventStatus2.setText(getString(R.string.today_msg_eventout_score0));
        }

        viewBinding.tvScore.setText(String.valueOf(todayEventBean.getScore()));
        // The progress bar gets the score's integer part, while the text view above shows the
        // score value as it is.
        viewBinding.pbScore.setProgress(todayEventBean.getScore().intValue());

        // A missing level object counts as zero events, rather than hiding the count.
        viewBinding.tvHighEventCount.setText(String.valueOf(todayEventBean.getHigh()==null?0:todayEventBean.getHigh().getNum().intValue()));
        viewBinding.tvMiddleEventCount.setText(String.valueOf(todayEventBean.getMedium()==null?0:todayEventBean.getMedium().getNum().intValue()));
        viewBinding.tvLowEventCount.setText(String.valueOf(todayEventBean.getLow()==null?0:todayEventBean.getLow().getNum().intValue()));
        // Selects the high-risk tab by default, so the analysis and advice areas are filled in
        // before any tap.
        chooseEventType(1);
        viewBinding.llHighEvent.setOnClickListener((v)->{
            chooseEventType(1);
        });
        viewBinding.llMiddleEvent.setOnClickListener((v)->{
            chooseEventType(2);
        });
        viewBinding.llLowEvent.setOnClickListener((v)->{
            chooseEventType(3);
        });
        viewBinding.llLevelTip.setOnClickListener((v)->{
            new Dialog_TodayEventLevelTip(this)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .show();
        });

        // A missing timeline, a missing event list and an empty event list are all treated alike:
        // the title shows "0" and the tappable row is hidden.
        if (todayEventBean.getTimeline()==null || todayEventBean.getTimeline().getEvents()==null || todayEventBean.getTimeline().getEvents().isEmpty()){
            viewBinding.tvTimelineTitle.setText(getString(R.string.today_msg_eventout_timeline,"0"));
            viewBinding.llTimeline.setVisibility(View.GONE);
        }else {
            viewBinding.llTimeline.setVisibility(View.VISIBLE);
            viewBinding.tvTimelineTitle.setText(getString(R.string.today_msg_eventout_timeline,String.valueOf(todayEventBean.getTimeline().getEvents().size())));
            viewBinding.llTimeline.setOnClickListener((v)->{
                Bundle bundle=new Bundle();
                // The bean is passed under the same key this screen read it from, and
                // act_today_event_timeline reads that key.
                bundle.putSerializable("curdevicemodel",todayEventBean);
                SysUtils.toActivity(this,act_today_event_timeline.class,bundle);
            });
        }
    }

    /**
     * Marks one of the three level tabs as selected and fills the analysis and advice areas from
     * the matching level object. Tapping the tab that is already selected returns at once. Any
     * value other than 1, 2 or 3 clears every tab's selection and leaves the text areas as they
     * were.
     */
    private void chooseEventType(int eventType){
        if (eventType==currentEventType){
            return;
        }
        currentEventType=eventType;
        // All three tabs are cleared first, so exactly one stays selected after a valid call.
        viewBinding.llHighEvent.setSelected(false);
        viewBinding.llMiddleEvent.setSelected(false);
        viewBinding.llLowEvent.setSelected(false);
        if (currentEventType==1){
            viewBinding.llHighEvent.setSelected(true);
            // Each area is hidden when the level object is missing or its text is empty, so no
            // blank card is shown. Analysis and advice are checked separately, so one can show
            // without the other.
            if (todayEventBean.getHigh()!=null && !TextUtils.isEmpty(todayEventBean.getHigh().getAnalysis())){
                viewBinding.llAnalysis.setVisibility(View.VISIBLE);
                viewBinding.tvAnalysisContent.setText(todayEventBean.getHigh().getAnalysis());
            }else {
                viewBinding.llAnalysis.setVisibility(View.GONE);
            }

            if (todayEventBean.getHigh()!=null && !TextUtils.isEmpty(todayEventBean.getHigh().getAdvice())){
                viewBinding.llAdvice.setVisibility(View.VISIBLE);
                viewBinding.tvAdviceContent.setText(todayEventBean.getHigh().getAdvice());
            }else {
                viewBinding.llAdvice.setVisibility(View.GONE);
            }
        }else if (currentEventType==2){
            viewBinding.llMiddleEvent.setSelected(true);
            if (todayEventBean.getMedium()!=null && !TextUtils.isEmpty(todayEventBean.getMedium().getAnalysis())){
                viewBinding.llAnalysis.setVisibility(View.VISIBLE);
                viewBinding.tvAnalysisContent.setText(todayEventBean.getMedium().getAnalysis());
            }else {
                viewBinding.llAnalysis.setVisibility(View.GONE);
            }

            if (todayEventBean.getMedium()!=null && !TextUtils.isEmpty(todayEventBean.getMedium().getAdvice())){
                viewBinding.llAdvice.setVisibility(View.VISIBLE);
                viewBinding.tvAdviceContent.setText(todayEventBean.getMedium().getAdvice());
            }else {
                viewBinding.llAdvice.setVisibility(View.GONE);
            }
        }else if (currentEventType==3){
            viewBinding.llLowEvent.setSelected(true);
            if (todayEventBean.getLow()!=null && !TextUtils.isEmpty(todayEventBean.getLow().getAnalysis())){
                viewBinding.llAnalysis.setVisibility(View.VISIBLE);
                viewBinding.tvAnalysisContent.setText(todayEventBean.getLow().getAnalysis());
            }else {
                viewBinding.llAnalysis.setVisibility(View.GONE);
            }

            if (todayEventBean.getLow()!=null && !TextUtils.isEmpty(todayEventBean.getLow().getAdvice())){
                viewBinding.llAdvice.setVisibility(View.VISIBLE);
                viewBinding.tvAdviceContent.setText(todayEventBean.getLow().getAdvice());
            }else {
                viewBinding.llAdvice.setVisibility(View.GONE);
            }
        }
    }
}

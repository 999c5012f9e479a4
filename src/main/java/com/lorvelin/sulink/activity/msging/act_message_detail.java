/*
 * Shows a swipeable detail page for each alarm message of a device, starting at the one the user
 * tapped. It flattens the section list from the intent into one fragment per message. A single
 * pager adapter serves these fragments. The share button and the page-change callback both look up
 * the fragment for the current page in the same list, and the page callback decides whether
 * sharing is offered.
 */
package com.lorvelin.sulink.activity.msging;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvelin.sulink.R;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.databinding.ActMessageDetailBinding;
import com.lorvelin.sulink.entity.msglistBean;
import com.lorvelin.sulink.fragment.messageDetailFragment;
import com.lorvelin.sulink.utils.ImageVideoRelaUtil;
import com.lorvelin.sulink.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

public class act_message_detail extends BaseActivity<ActMessageDetailBinding>
{
    /**
     * Index of the tapped section and of the tapped item inside it; both default to 0 and only
     * serve to find the starting page.
     */
    private int cursection=0;
    private int curposition=0;
    private String ddnsHost;
    private String devUID;
    /**
     * Fragments in flattened order: section 0's items, then section 1's, and so on. The adapter,
     * the share click and the page callback all index into this list by pager position.
     */
    private List<Fragment> mViewList;
    public ArrayList<msglistBean> msgList;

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
        cursection= getIntent().getIntExtra("cursection",0);
        curposition= getIntent().getIntExtra("curposition",0);
        ddnsHost=getIntent().getStringExtra("devddnshost");
        devUID=getIntent().getStringExtra("curdeviceuid");
        msgList= (ArrayList<msglistBean>) getIntent().getSerializableExtra("curlist");
        viewBinding.msgdetailTop.topArea.getLayoutParams().height= SysUtils.getStatusBarHeight(this);
        viewBinding.msgdetailTop.tvTitle.setText(this.getString(R.string.message_details));
        viewBinding.msgdetailTop.imgRight.setImageResource(R.mipmap.icon_detail_share);
        // The lambda reads mViewList only when the button is clicked, which happens after the list
        // below has been built.
        viewBinding.msgdetailTop.imgRight.setOnClickListener((v)->{
            Fragment f=mViewList.get(viewBinding.viewpager.getCurrentItem());
            if (f instanceof messageDetailFragment){
                ImageVideoRelaUtil.shareImage(act_message_detail.this,
                        ((messageDetailFragment) f).getBitmapWithPic()
                );
            }
        });
        viewBinding.msgdetailTop.imgBack.setOnClickListener((v)->finish());

        mViewList=new ArrayList<>();

        // Flat pager index of the tapped item: the sizes of all earlier sections plus curposition.
        // For example, with section sizes 3, 2 and 4, cursection 1 and curposition 1, the loop
        // adds 3 and then 1, giving page 4.
        int position=0;
        for (int i=0;i<msgList.size();i++){
            if (i<=cursection){
                position+=i==cursection?curposition:msgList.get(i).getList().size();
            }
            // Every section's items are added, including those after cursection, so the user can
            // swipe through the whole list.
            for (int j=0;j<msgList.get(i).getList().size();j++){
                mViewList.add(new messageDetailFragment(devUID,ddnsHost,msgList.get(i).getList().get(j),i,j));
            }
        }

        // The adapter only hands out the prebuilt fragments by position; it never creates new
        // ones.
        FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return mViewList.size();
            }

            @Override
            public Fragment createFragment(int position) {
                return mViewList.get(position);
            }

            @Override
            public long getItemId(int position) {
                return mViewList.get(position).hashCode();
            }

            @Override
            public boolean containsItem(long itemId) {
                return true;
            }
        };

        viewBinding.viewpager.setAdapter(adapter);
        viewBinding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                Fragment f=mViewList.get(position);
                // Hides the share icon on pages whose alarm type is "lowPowerWarning" and shows it
                // on all other message pages.
                if (f instanceof messageDetailFragment){
                    viewBinding.msgdetailTop.imgRight.setVisibility(
                            ((messageDetailFragment) f).getMsgmodel().getAlarmType().equals("lowPowerWarning")?View.GONE:View.VISIBLE
                    );
                }
            }
        });
        // Falls back to the first page when the computed index is past the end, for instance when
        // curposition exceeds its section's size.
        viewBinding.viewpager.setCurrentItem(position<mViewList.size() ? position : 0);
        viewBinding.viewpager.setOffscreenPageLimit(1);
    }
}

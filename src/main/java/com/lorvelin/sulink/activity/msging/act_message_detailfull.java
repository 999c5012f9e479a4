/*
 * Shows a full-screen, swipeable viewer for the image strings passed as "curlist". It creates one
 * fragment per string, each given a caption giving its position in the set. The top bar is
 * restyled for a dark screen: black background, hidden title and white back arrow. A pager adapter
 * serves the prebuilt fragments, starting at the first image.
 */
package com.lorvelin.sulink.activity.msging;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lorvelin.sulink.R;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.databinding.ActMessageDetailfullBinding;
import com.lorvelin.sulink.fragment.messageDetailFullFragment;
import com.lorvelin.sulink.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

public class act_message_detailfull extends BaseActivity<ActMessageDetailfullBinding>
{
    /**
     * Image strings from the intent, in display order; the pager position equals the array index.
     */
    public String[] imgs;
    private List<Fragment> mViewList;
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
        imgs= getIntent().getStringArrayExtra("curlist");
        viewBinding.detailfullTop.topArea.getLayoutParams().height= SysUtils.getStatusBarHeight(this);
        // Black bar with a white-tinted back icon and no title, so the bar blends into the
        // full-screen image view.
        viewBinding.detailfullTop.rootView.setBackgroundColor(getColor(R.color.black));
        viewBinding.detailfullTop.tvTitle.setVisibility(View.GONE);
        viewBinding.detailfullTop.imgBack.setColorFilter(getColor(R.color.white));
        viewBinding.detailfullTop.imgBack.setOnClickListener((v)->finish());
        mViewList=new ArrayList<>();
        for (int i=0;i<imgs.length;i++){
            // The caption is one-based, so with three images the pages read "1/3", "2/3" and
            // "3/3".
            mViewList.add(new messageDetailFullFragment(imgs[i],(i+1)+"/"+imgs.length));
        }
        // The adapter returns the fragments built above by position, with item ids taken from
        // their hash codes.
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
        // Always opens on the first image, and at most one neighbouring page is kept off-screen on
        // each side.
        viewBinding.viewpager.setCurrentItem(0);
        viewBinding.viewpager.setOffscreenPageLimit(1);
    }
}

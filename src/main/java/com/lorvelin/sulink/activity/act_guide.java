/*
 * Runs the first-launch guide. Four guideFragment pages are built up front and served by a
 * ViewPager2 adapter, while a row of dots and a finish button follow the selected page through the
 * page change callback. The button appears only on the last page; tapping it records
 * hasShowedGuide and opens act_main or act_login depending on the isconnectble extra. Back and
 * Home key codes are consumed by onKeyDown.
 */
package com.lorvelin.sulink.activity;

import android.graphics.drawable.GradientDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvelin.sulink.R;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.databinding.ActGuideBinding;
import com.lorvelin.sulink.fragment.guideFragment;
import com.lorvelin.sulink.utils.SpUtils;
import com.lorvelin.sulink.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

public class act_guide extends BaseActivity<ActGuideBinding> {

    private final List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Sets the dot count and the last-page test; it must match the four pages added in initPages,
     * because the adapter counts fragmentList instead.
     */
    private final int pageCount = 4;

    @Override
    public void initData() {
        // Pages and dots are built and set to position 0 before the adapter is attached, so the
        // first page starts with its dot highlighted and the button hidden.
        initPages();
        initDots();
        updateDots(0);
        updateButton(0);

        viewBinding.vpGuide.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @Override
            public Fragment createFragment(int position) {
                // Hands out the instances built in initPages rather than new ones.
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        });

        viewBinding.vpGuide.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                updateDots(position);
                updateButton(position);
            }
        });

        viewBinding.btnToact.setOnClickListener(v -> {
            SpUtils.put(act_guide.this, "hasShowedGuide", true);
            // An isconnectble extra of true leads to act_main, and an absent or false one leads to
            // act_login; the flag is saved first, and finish removes the guide from the back
            // stack.
            SysUtils.toActivity(act_guide.this, getIntent().getBooleanExtra("isconnectble", false) ? act_main.class : act_login.class, null);
            finish();
        });
    }


    private void initPages() {
        fragmentList.add(new guideFragment(getString(R.string.strad_fistguide1), getString(R.string.strad_fistguide_sub1), R.mipmap.cwguide_cn1, R.mipmap.cwguide_en1));
        fragmentList.add(new guideFragment(getString(R.string.strad_fistguide2), getString(R.string.strad_fistguide_sub2), R.mipmap.cwguide_cn2, R.mipmap.cwguide_en2));
        fragmentList.add(new guideFragment(getString(R.string.strad_fistguide3), getString(R.string.strad_fistguide_sub3), R.mipmap.cwguide_cn3, R.mipmap.cwguide_en3));
        fragmentList.add(new guideFragment(getString(R.string.strad_fistguide4), getString(R.string.strad_fistguide_sub4), R.mipmap.cwguide_cn4, R.mipmap.cwguide_en4));
    }

    /**
     * 动态创建指示点
     */
    private void initDots() {
        // Clearing first keeps the dot count at pageCount if this runs again.
        viewBinding.llDots.removeAllViews();
        for (int i = 0; i < pageCount; i++) {
            View dot = new View(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(SysUtils.getDpToPx(8).intValue(), SysUtils.getDpToPx(8).intValue());
            params.leftMargin = SysUtils.getDpToPx(6).intValue();
            params.rightMargin = SysUtils.getDpToPx(6).intValue();
            dot.setLayoutParams(params);
            dot.setBackground(createDotDrawable(false));
            viewBinding.llDots.addView(dot);
        }
    }
    /**
     * 更新指示点状态
     */
    private void updateDots(int position) {
        for (int i = 0; i < viewBinding.llDots.getChildCount(); i++) {
            View dot = viewBinding.llDots.getChildAt(i);
            // Only the dot at position gets the selected colour and all others are reset, so a
            // jump across several pages still leaves exactly one highlighted.
            dot.setBackground(createDotDrawable(i == position));
        }
    }
    /**
     * 更新按钮显示状态
     */
    private void updateButton(int position) {
        // With pageCount 4, only position 3 shows the button; the dots stay visible on every page.
        if (position == pageCount - 1) {
            viewBinding.btnToact.setVisibility(View.VISIBLE);
            viewBinding.llDots.setVisibility(View.VISIBLE);
        } else {
            viewBinding.btnToact.setVisibility(View.GONE);
            viewBinding.llDots.setVisibility(View.VISIBLE);
        }
    }
    /**
     * 创建圆形点 drawable
     */
    private GradientDrawable createDotDrawable(boolean selected) {
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setSize(SysUtils.getDpToPx(8).intValue(), SysUtils.getDpToPx(8).intValue());
        dot.setColor(ContextCompat.getColor(this, selected ? R.color.maincolor : R.color.graybgcolor));
        return dot;
    }
    @Override
    protected void ResumeEvent() {

    }

    @Override
    protected void DestroyEvent() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for Back or Home consumes the key; other keys get the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME))
            return true;
        else
            return super.onKeyDown(keyCode, event);
    }
}

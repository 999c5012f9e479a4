/*
 * Displays one guide page: a title, a subtitle and an image picked by the device language, all
 * supplied through the four-argument constructor.
 */
package com.lorvelin.sulink.fragment;

import com.lorvelin.sulink.base.BaseFragment;
import com.lorvelin.sulink.databinding.FragmentGuideBinding;
import com.lorvelin.sulink.utils.SysUtils;

public class guideFragment extends BaseFragment<FragmentGuideBinding> {

    private String title, titlesub;
    private int drawablecn, drawableen;

    /**
     * Leaves both texts null and both drawable ids at 0.
     */
    public guideFragment() {

    }

    public guideFragment(String title, String titlesub, int drawablecn, int drawableen) {
        this.title = title;
        this.titlesub = titlesub;
        this.drawablecn = drawablecn;
        this.drawableen = drawableen;
    }

    @Override
    public void initData() {
        viewBinding.tvTitle.setText(title);
        viewBinding.tvTitlesub.setText(titlesub);
        // A locale string starting with zh gets drawablecn; any other language gets drawableen.
        viewBinding.ivGuide.setImageResource(SysUtils.getLocalStr(requireActivity()).startsWith("zh") ? drawablecn : drawableen);
    }

    @Override
    protected void ResumeEvent() {

    }

    @Override
    protected void DestroyViewEvent() {

    }
}

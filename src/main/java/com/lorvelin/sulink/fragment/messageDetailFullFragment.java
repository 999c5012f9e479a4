/*
 * Shows one image at full size with a caption, both given to the two-argument constructor, and
 * shares the image when it is long-pressed.
 */
package com.lorvelin.sulink.fragment;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.lorvelin.sulink.base.BaseFragment;
import com.lorvelin.sulink.databinding.FragmentMessageDetailfullBinding;
import com.lorvelin.sulink.utils.ConvertUtils;
import com.lorvelin.sulink.utils.ImageVideoRelaUtil;

public class messageDetailFullFragment extends BaseFragment<FragmentMessageDetailfullBinding> {
    private String imgurl, posStr;

    private Bitmap map;

    public messageDetailFullFragment() {

    }

    /**
     * 全屏的消息界面
     *
     * @param imgurl
     */
    public messageDetailFullFragment(String imgurl, String posStr) {
        this.imgurl = imgurl;
        this.posStr = posStr;
    }

    @Override
    public void initData() {
        viewBinding.tvContent.setText(posStr);
        Glide.with(requireActivity()).load(imgurl).into(viewBinding.ivFullpic);
        viewBinding.ivFullpic.setOnLongClickListener(v -> {
            // Shares the drawable currently shown, so a long press before Glide finishes loading
            // shares whatever is displayed then.
            ImageVideoRelaUtil.shareImage(requireActivity(), ConvertUtils.toBitmap(viewBinding.ivFullpic.getDrawable()));
            return true;
        });
    }

    @Override
    protected void ResumeEvent() {

    }

    @Override
    protected void DestroyViewEvent() {

    }
}

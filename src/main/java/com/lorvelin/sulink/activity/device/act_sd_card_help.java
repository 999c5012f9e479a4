/*
 * Shows one of two storage-help layouts, chosen by the "sd_card_help_type" extra: 1 or an absent
 * extra selects the first layout, and any other value selects the second. A button opens the
 * cloud-storage web screen for the camera model passed in "curdevicemodel".
 */
package com.lorvelin.sulink.activity.device;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.aidriving.library_core.platform.bean.response.GetDeviceListRes;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.my.act_webcloud;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.databinding.ActSdCardHelpBinding;
import com.lorvelin.sulink.utils.CameraModelCheck;
import com.lorvelin.sulink.utils.SysUtils;

/**
 * 存储运维指南
 */
public class act_sd_card_help extends BaseActivity<ActSdCardHelpBinding> {
    @Override
    protected void ResumeEvent() {

    }

    @Override
    public void initData() {
        viewBinding.sdCardHelpTop.topArea.getLayoutParams().height = SysUtils.getStatusBarHeight(this);
        int type = getIntent().getIntExtra("sd_card_help_type", 1);
        GetDeviceListRes.CameraModel model = (GetDeviceListRes.CameraModel) getIntent().getSerializableExtra("curdevicemodel");
        // Without a model the method returns before anything is wired, including the back button
        // and the title.
        if (model == null) return;
        viewBinding.sdCardHelpTop.imgBack.setOnClickListener((View v) -> finish());
        viewBinding.sdCardHelpTop.tvTitle.setText(getString(R.string.tf_video_sd_life_cycle_solve));
        viewBinding.llSdCardHelpType1.setVisibility(type==1?View.VISIBLE:View.GONE);
        viewBinding.llSdCardHelpType2.setVisibility(type==1?View.GONE:View.VISIBLE);
        viewBinding.tvBuyCloud.setOnClickListener((View v) -> {
            // The purchase is offered only when CameraModelCheck reports cloud support for this
            // model; otherwise the user gets a toast and stays on this screen.
            if (!CameraModelCheck.isSupportCloudStorage(model)) {
                SysUtils.showToast(this, getString(R.string.cant_to_operator), Toast.LENGTH_LONG);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            bundle.putInt("sourceid", 19);
            bundle.putString("curdeviceuid", model.getUid());
            SysUtils.toActivity(act_sd_card_help.this, act_webcloud.class, bundle);
        });
    }

    @Override
    protected void DestroyEvent() {

    }
}

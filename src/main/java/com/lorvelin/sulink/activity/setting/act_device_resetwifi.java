/*
 * Shows a confirmation screen whose Next button stays disabled until the agreement checkbox is
 * ticked; Next then broadcasts an add-device completion event, opens the add-device screen and
 * closes this one.
 */
package com.lorvelin.sulink.activity.setting;

import android.content.Context;

import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.adddev.act_device_add;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.databinding.ActDeviceResetwifiBinding;
import com.lorvelin.sulink.entity.eventBusEntity;
import com.lorvelin.sulink.utils.SysUtils;

import org.greenrobot.eventbus.EventBus;

public class act_device_resetwifi extends BaseActivity<ActDeviceResetwifiBinding> {

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public void initData() {
        // Stretches the header's top area to the status bar height so the title bar sits below it.
        viewBinding.resetwifiTop.topArea.getLayoutParams().height = SysUtils.getStatusBarHeight(this);
        viewBinding.resetwifiTop.tvTitle.setText(getString(R.string.set_device_resetwifi));
        viewBinding.resetwifiTop.imgBack.setOnClickListener(v -> finish());

        viewBinding.btnNext.setEnabled(false);
        viewBinding.ivAgree.setOnClickListener(v -> {
            viewBinding.ivAgree.setSelected(!viewBinding.ivAgree.isSelected());
            viewBinding.btnNext.setEnabled(viewBinding.ivAgree.isSelected());
        });
        // Tapping the label text reuses the checkbox's click handler, so the Next button's enabled
        // state follows it the same way.
        viewBinding.tvResetwifiCbox.setOnClickListener(v -> viewBinding.ivAgree.performClick());
        viewBinding.btnNext.setOnClickListener(v -> {
            //告诉添加设备界面完成，如果处于页面还在就关闭结束
            EventBus.getDefault().post(new eventBusEntity(10, "10event_addDevSucc", null, null));
            SysUtils.toActivity(act_device_resetwifi.this, act_device_add.class, null);
            // Closed after starting the add-device screen so Back does not return here.
            act_device_resetwifi.this.finish();
        });
    }

    @Override
    protected void ResumeEvent() {

    }

    @Override
    protected void DestroyEvent() {

    }


}

/*
 * Lets the user type a device id by hand and passes it on to the device info screen. The Next
 * button stays disabled until the text reaches LENGTH characters; pressing it opens
 * act_device_add_devinfo with the id and closes this screen. The screen also finishes when an
 * event with id 10 arrives, which the success screen posts when adding ends.
 */
package com.lorvelin.sulink.activity.adddev;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.lorvelin.sulink.R;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.databinding.ActDeviceAddUidBinding;
import com.lorvelin.sulink.entity.eventBusEntity;
import com.lorvelin.sulink.utils.SysUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class act_device_add_uid extends BaseActivity<ActDeviceAddUidBinding> {
    /**
     * Minimum id length that enables Next; longer input is accepted too.
     */
    private static final int LENGTH=15;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        viewBinding.devuidTop.topArea.getLayoutParams().height = SysUtils.getStatusBarHeight(this);
        viewBinding.devuidTop.tvTitle.setText(getString(R.string.add_device));

        viewBinding.devuidTop.imgBack.setOnClickListener(v -> finish());
        SysUtils.setEditTextInhibitSpace(viewBinding.etUid, 30);

        viewBinding.etUid.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Checked on every edit: 14 characters keep Next disabled and 15 enable it, and
                // deleting back below 15 disables it again.
                viewBinding.btnNext.setEnabled(charSequence.toString().length() >= LENGTH);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        viewBinding.btnNext.setOnClickListener(v -> {
            // The entered text is read when the posted action runs, and this screen finishes so
            // that back from the info screen does not return here.
            viewBinding.devuidTop.tvTitle.post(() -> {
                Bundle bundle = new Bundle();
                bundle.putString("curdeviceuid", viewBinding.etUid.getText().toString());
                SysUtils.toActivity(act_device_add_uid.this, act_device_add_devinfo.class, bundle);
                finish();
            });
        });
    }

    @Override
    protected void ResumeEvent() {
    }

    @Override
    protected void DestroyEvent() {
        // Pairs with the register call at the start of initData, so no events reach a destroyed
        // screen.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(eventBusEntity msgEntity) {
        if (msgEntity.getMsgid() == 10) {
            finish();
        }
    }
}

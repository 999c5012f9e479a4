/*
 * Lets the user pick which image a camera uses as its static screen picture, from a two-column
 * grid. The intent supplies the camera, the image list, the slideshow time and the index in use.
 * Tapping a tile sends that index to the device through setCameraScrSaverOpt. Only after success
 * does the screen move the check mark, update static_picindex and post the choice on EventBus. An
 * MQTT message for this device closes the screen.
 */
package com.lorvelin.sulink.activity.setting;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.callback.IResultCallback;
import com.aidriving.library_core.platform.bean.response.GetDeviceListRes;
import com.bumptech.glide.Glide;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.base.BaseAdapter;
import com.lorvelin.sulink.base.BaseHolder;
import com.lorvelin.sulink.databinding.ActDeviceSettingPicchangeselectBinding;
import com.lorvelin.sulink.databinding.ItemScreenpicBinding;
import com.lorvelin.sulink.entity.MqttMsgBean;
import com.lorvelin.sulink.entity.ScreenChangeBean;
import com.lorvelin.sulink.entity.eventBusEntity;
import com.lorvelin.sulink.utils.ConvertUtils;
import com.lorvelin.sulink.utils.ErrorCodeUtils;
import com.lorvelin.sulink.utils.SysUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class act_device_setting_picChangeSelect extends BaseActivity<ActDeviceSettingPicchangeselectBinding> {

    private GetDeviceListRes.CameraModel cameraModel;
    private int ppt_time;
    /**
     * Index of the image currently applied. Tapping that position again sends nothing.
     */
    private int static_picindex=0;

    private ArrayList<ScreenChangeBean> screenImageLists;
    private BaseAdapter<ScreenChangeBean,ItemScreenpicBinding> screenpicAdapater;
    public act_device_setting_picChangeSelect() {
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        cameraModel = (GetDeviceListRes.CameraModel) getIntent().getSerializableExtra("curdevicemodel");
        // The same list backs the adapter, so enable flags changed in setScreenMode appear after
        // notifyItemChanged.
        screenImageLists = (ArrayList<ScreenChangeBean>) getIntent().getSerializableExtra("imageList");
        ppt_time = getIntent().getIntExtra("ppt_time",0);
        static_picindex = getIntent().getIntExtra("static_picindex",0);

        viewBinding.settingPicchangeselectTop.topArea.getLayoutParams().height= SysUtils.getStatusBarHeight(this);
        viewBinding.settingPicchangeselectTop.tvTitle.setText(getString(R.string.set_device_waitpic));
        viewBinding.settingPicchangeselectTop.imgBack.setOnClickListener(view -> {
            finish();
        });

        screenpicAdapater = new BaseAdapter<ScreenChangeBean, ItemScreenpicBinding>(screenImageLists) {
            @Override
            protected ItemScreenpicBinding onBindingView(ViewGroup viewGroup) {
                return ItemScreenpicBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            }

            @Override
            protected void onBindingData(BaseHolder<ItemScreenpicBinding> holder, ScreenChangeBean itemData, int position) {
                Glide.with(act_device_setting_picChangeSelect.this).load(itemData.getPath()).into(holder.getViewBinding().ivPic);
                // The check mark follows each bean's enable flag, not static_picindex directly.
                holder.getViewBinding().ivSelect.setVisibility(itemData.isEnable()?View.VISIBLE:View.GONE);
                holder.getViewBinding().llPic.setOnClickListener(view -> {
                    // ppt_time is passed through unchanged, so only the picture index changes.
                    setScreenMode(ppt_time,position);
                });
            }
        };

        viewBinding.rvScreenpic.setLayoutManager(new GridLayoutManager(this,2));
        viewBinding.rvScreenpic.setAdapter(screenpicAdapater);
    }

    /**
     * Sends the fixed value 1, the slideshow time and the tapped index. State changes only in the
     * success callback, so a failed request leaves the old selection marked.
     */
    public void setScreenMode(int pptTime,final int _position){
        if (_position == static_picindex) return;

        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).setCameraScrSaverOpt(cameraModel.getDdnsHost(), cameraModel.getUid(), 1, pptTime,  _position,
                new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        runOnUiThread(()->{
                        // Bounds check because the starting index comes from the intent and may
                        // not fit the list; for example, index 5 with a 4-item list skips clearing
                        // a flag.
                        if(static_picindex < screenImageLists.size()){
                            screenImageLists.get(static_picindex).setEnable(false);
                        }
                        screenpicAdapater.notifyItemChanged(static_picindex);

                        static_picindex = _position;

                        screenImageLists.get(static_picindex).setEnable(true);
                        screenpicAdapater.notifyItemChanged(static_picindex);

                        // Event 8 carries the new index as a string.
                        EventBus.getDefault().post(new eventBusEntity(8, "8" + "event_setDeviceScreenMode", String.valueOf(static_picindex), null));
                        });
                    }

                    @Override
                    public void onError(int i, String s) {
                        runOnUiThread(()->{
                            String errorCodeStr = ErrorCodeUtils.getErrorCodeStr(act_device_setting_picChangeSelect.this, i, s);
                            if (TextUtils.isEmpty(errorCodeStr))
                                return;

                            SysUtils.showToast(getApplicationContext(), errorCodeStr, Toast.LENGTH_LONG);
                        });
                    }
                });
    }

    @Override
    protected void ResumeEvent() {

    }

    @Override
    protected void DestroyEvent() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMqttMsg(MqttMsgBean bean){
        int flag = ConvertUtils.safeParseInt(bean.getFlag(), 0);
        int value = ConvertUtils.safeParseInt(bean.getValue(), 0);
        // Flag 6 with value 0 for this camera's UID closes the screen. 0 is the fallback passed to
        // safeParseInt for both fields.
        if(flag == 6 && value ==0 && bean.getDeviceId().equals(cameraModel.getUid()))
            finish();
    }
}

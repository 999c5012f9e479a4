/*
 * Shows and edits a camera's motion-detection (PIR) defense schedules, which are read from the
 * device through the SDK and listed in a RecyclerView, one row per schedule with its time range,
 * weekday summary and enable switch. The add button and a tap on a row both open a wheel time
 * dialog; on save, an entry without a positive id is added and any other is edited, while delete
 * removes it by id. The timelist field backs the adapter, and every change to it runs on the UI
 * thread. EventBus is registered in initData and unregistered in DestroyEvent so MQTT messages can
 * close the screen.
 */
package com.lorvelin.sulink.activity.setting;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.callback.IPirStatusCallback;
import com.aidriving.library_core.callback.IResultCallback;
import com.aidriving.library_core.manager.deviceControl.model.PirStatusModel;
import com.aidriving.library_core.platform.bean.response.GetDeviceListRes;
import com.aidriving.library_core.platform.bean.response.ipcTransmit.DefenseModel;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.base.BaseAdapter;
import com.lorvelin.sulink.base.BaseHolder;
import com.lorvelin.sulink.customView.Dialog_Loading;
import com.lorvelin.sulink.customView.Dialog_WheelTime;
import com.lorvelin.sulink.databinding.ActDeviceSettingPowerMotionsubBinding;
import com.lorvelin.sulink.databinding.ItemMotionsublistBinding;
import com.lorvelin.sulink.entity.MqttMsgBean;
import com.lorvelin.sulink.utils.CameraModelCheck;
import com.lorvelin.sulink.utils.ConvertUtils;
import com.lorvelin.sulink.utils.ErrorCodeUtils;
import com.lorvelin.sulink.utils.SysUtils;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class act_device_setting_power_motionsub extends BaseActivity<ActDeviceSettingPowerMotionsubBinding> {
    private static final String TAG = act_device_setting_power_motionsub.class.getSimpleName();

    /**
     * Entries 0 to 6 are day names looked up as week value minus one; later entries hold the
     * summary texts used by the row binder.
     */
    String[] motionWeekArr;
    private BaseAdapter<DefenseModel, ItemMotionsublistBinding> timeAdapter;
    private Dialog_Loading loading;
    private GetDeviceListRes.CameraModel cameraModel;

    /**
     * Only cleared, refilled, set or removed, never reassigned, so the list handed to the adapter
     * stays the one being changed.
     */
    private ArrayList<DefenseModel> timelist;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);

    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        // Every SDK call below dereferences cameraModel, so this screen needs the "curdevicemodel"
        // extra to be present.
        cameraModel = (GetDeviceListRes.CameraModel) getIntent().getSerializableExtra("curdevicemodel");
        motionWeekArr = getResources().getStringArray(R.array.set_basic_power_motion_time_weekarr);
        timelist = new ArrayList<>();

        ViewGroup.LayoutParams layoutParams = viewBinding.devpowerMotionsubTop.topArea.getLayoutParams();
        // Sizes the top spacer to the status bar height.
        layoutParams.height = SysUtils.getStatusBarHeight(this);
        viewBinding.devpowerMotionsubTop.tvTitle.setText(getString(R.string.set_basic_power_motion_time));
        viewBinding.devpowerMotionsubTop.imgBack.setOnClickListener(v -> {
            finish();
        });

        viewBinding.devpowerMotionsubTop.tvRight.setVisibility(View.VISIBLE);
        viewBinding.devpowerMotionsubTop.tvRight.setText(getString(R.string.device_add));
        viewBinding.devpowerMotionsubTop.tvRight.setOnClickListener(v -> {
            // At six or more schedules a toast is shown and no dialog opens, so the device never
            // gets a seventh entry from this screen.
            if (timelist.size() >= 6){
                SysUtils.showToast(this,getString(R.string.set_limit_hint), Toast.LENGTH_LONG);
                return;
            }
            // A fresh model goes to the dialog; save picks add or edit from getId(), and the
            // position 0 passed here is not used by the add path.
            DefenseModel model = new DefenseModel();
            showDialogTime(model,0);
        });

        loading = new Dialog_Loading(this, getString(R.string.str_operating));

        timeAdapter = new BaseAdapter<DefenseModel, ItemMotionsublistBinding>(timelist) {
            @Override
            protected void onBindingData(BaseHolder<ItemMotionsublistBinding> holder, DefenseModel timeModel, int position) {
                // Row text is the title, a full-width colon, then start and end joined by "~", for
                // example "…：08:00~18:00".
                holder.getViewBinding().tvTime.setText(getString(R.string.set_basic_power_motion_time_title)
                        .concat("：").concat(timeModel.getTime_start()).concat("~").concat(timeModel.getTime_end()));

                // Weekdays, weekend and every day use the summary entries 9, 8 and 7 of the week array
                StringBuilder weekStr = new StringBuilder();
                // The week list is sorted in place, which also reorders the model's own list; its
                // text form with spaces removed is then matched against the three summary
                // patterns. Example: [5, 1, 3] sorts to [1, 3, 5], gives "[1,3,5]", matches no
                // pattern, and appends motionWeekArr[0], [2] and [4]. An empty list leaves the
                // week text blank.
                if (!timeModel.getWeek().isEmpty()) {
                    Collections.sort(timeModel.getWeek(), (o1, o2) -> o1.compareTo(o2));
                    String selrepat = timeModel.getWeek().toString().replace(" ", "");
                    if (selrepat.trim().equals("[1,2,3,4,5]")) {
                        weekStr.append(" " + motionWeekArr[9]);
                    } else if (selrepat.trim().equals("[6,7]")) {
                        weekStr.append(" " + motionWeekArr[8]);
                    } else if (selrepat.trim().equals("[1,2,3,4,5,6,7]")) {
                        weekStr.append(" " + motionWeekArr[7]);
                    } else {
                        // Day values are expected in 1 to 7 so that week - 1 lands on a day-name
                        // entry.
                        for (int i = 0; i < timeModel.getWeek().size(); i++) {
                            int week = timeModel.getWeek().get(i);
                            weekStr.append(" " + motionWeekArr[week - 1]);
                        }
                    }
                }

                holder.getViewBinding().tvWeek.setText(weekStr);

                // An enable value of 1 means on; any other value shows the switch off.
                holder.getViewBinding().swbTime.setChecked(timeModel.getEnable() == 1);
                // A toggle is sent to the device at once; the list only changes when the device
                // confirms.
                holder.getViewBinding().swbTime.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    setTimeEnable(timeModel,position,isChecked);
                });
                // Opens the dialog on this row's model and position, which the edit and delete
                // paths use to replace or remove the entry.
                holder.getViewBinding().llItem.setOnClickListener(v -> {
                    showDialogTime(timeModel,position);
                });
            }

            @Override
            protected ItemMotionsublistBinding onBindingView(ViewGroup parent) {
                return ItemMotionsublistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }
        };

        // The adapter is attached before the fetch, so the list appears empty until the device
        // replies.
        viewBinding.rvMotionsub.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvMotionsub.setAdapter(timeAdapter);
        getMotionTimeList();
    }

    /**
     * Shows the loading dialog unless it is already up, then asks the device for its PIR status.
     */
    private void getMotionTimeList(){
        if (loading != null && !loading.isShowing())
            loading.show();

        ZtAppSdk.getInstance()
                .getDeviceControlManager(cameraModel)
                .getPirStatus(cameraModel.getUid(), new IPirStatusCallback() {
                    @Override
                    public void onSuccess(PirStatusModel result) {
                        runOnUiThread(() -> {
                            if (loading != null && loading.isShowing()) loading.dismiss();

                            // The list is replaced only when the reply holds a non-empty scheme; a
                            // null or empty scheme leaves timelist as it was.
                            if (result !=null && result.getPirData()!=null
                                    && result.getPirData().getPir_deployed_scheme()!=null
                                    && !result.getPirData().getPir_deployed_scheme().isEmpty()){
                                timelist.clear();
                                timelist.addAll(result.getPirData().getPir_deployed_scheme());
                                timeAdapter.notifyDataSetChanged();
                            }
                            // Either the list or the no-data view is shown, depending on whether
                            // timelist has entries.
                            viewBinding.rvMotionsub.setVisibility(timelist.isEmpty() ? View.GONE : View.VISIBLE);
                            viewBinding.tvNodata.setVisibility(timelist.isEmpty() ? View.VISIBLE : View.GONE);
                        });
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        runOnUiThread(() -> {
                            if (loading != null && loading.isShowing()) loading.dismiss();
                            // When the mapped error text is empty, nothing is shown beyond
                            // dismissing the loading dialog.
                            String errorStr = ErrorCodeUtils.getErrorCodeStr(act_device_setting_power_motionsub.this, errorCode,message);
                            if (TextUtils.isEmpty(errorStr)) return;
                            SysUtils.showToast(getApplicationContext(), errorStr, Toast.LENGTH_LONG);
                        });
                    }
                });
    }

    /**
     * The two flags passed to the dialog come from the id, as the comment above says; save repeats
     * the same id test to choose the SDK call.
     */
    private void showDialogTime(DefenseModel timeModel,int position) {
        // Existing entries (id > 0) can be deleted; entries without an id are added on save
        new Dialog_WheelTime(this)
                .setCancelable(false)
                .setCanceledOnTouchOutside(true)
                .setOpeartorListener(timeModel,position,timeModel.getId() > 0,timeModel.getId() <=0,new Dialog_WheelTime.opeartorListener() {
                    @Override
                    public void save(DefenseModel timeModel,int position) {
                        if(timeModel.getId() <=0){
                            addPirDefense(timeModel);
                        }else{
                            editPirDefense(timeModel,position);
                        }
                    }

                    @Override
                    public void delete(DefenseModel timeModel,int position) {
                        delPirDefense(timeModel,position);
                    }
                })
                .show();
    }

    /**
     * Sends the enable state for one schedule by id, along with the host, the uid and whether the
     * model supports the PIR interval flag.
     */
    private void setTimeEnable(DefenseModel timeModel,int position,boolean isEnable){
        ZtAppSdk.getInstance()
                .getDeviceControlManager(cameraModel)
                .switchCameraPirDefenseEnable(cameraModel.getDdnsHost(), cameraModel.getUid(),
                        CameraModelCheck.isSupportPirIntervalEnable(cameraModel),isEnable,timeModel.getId(),
                        new IResultCallback(){

                    @Override
                    public void onSuccess() {
                        runOnUiThread(() -> {
                            // Uses the position captured when the row was bound, so it assumes the
                            // list has not shifted since then.
                            timelist.get(position).setEnable(isEnable ? 1:0);
                            timeAdapter.notifyDataSetChanged();
                        });
                    }
                    @Override
                    public void onError(int errorCode, String message) {
                        runOnUiThread(() -> {
                            // Rebinding on failure resets the switch to the stored enable value,
                            // undoing the user's toggle on screen.
                            timeAdapter.notifyDataSetChanged();
                            String errorStr = ErrorCodeUtils.getErrorCodeStr(act_device_setting_power_motionsub.this, errorCode,message);
                            if (TextUtils.isEmpty(errorStr)) return;
                            SysUtils.showToast(getApplicationContext(), errorStr, Toast.LENGTH_LONG);
                        });
                    }
                });
    }

    /**
     * Nothing is added locally on success; the full list is fetched again 1000 ms later, so the
     * new entry comes back with the id the device gives it. The loading dialog stays up through
     * that delay, because getMotionTimeList does not show it again and dismisses it in its own
     * callbacks.
     */
    private void addPirDefense(DefenseModel defenseModel){
        if (loading != null && !loading.isShowing())
            loading.show();
        ZtAppSdk.getInstance()
                .getDeviceControlManager(cameraModel)
                .addCameraPirDefense(cameraModel.getDdnsHost(), cameraModel.getUid(),
                        CameraModelCheck.isSupportPirIntervalEnable(cameraModel),defenseModel,
                        new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        // The view's postDelayed runs the reload on the main thread, even though
                        // this callback does not use runOnUiThread.
                        viewBinding.devpowerMotionsubTop.tvTitle.postDelayed(()->
                                getMotionTimeList(),1000);
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        runOnUiThread(() -> {
                            if (loading != null && loading.isShowing()) loading.dismiss();
                            String errorStr = ErrorCodeUtils.getErrorCodeStr(act_device_setting_power_motionsub.this, errorCode,message);
                            if (TextUtils.isEmpty(errorStr)) return;
                            SysUtils.showToast(getApplicationContext(), errorStr, Toast.LENGTH_LONG);
                        });
                    }
                });
    }

    /**
     * On success the edited model replaces the entry at the given position; the device list is not
     * fetched again.
     */
    private void editPirDefense(DefenseModel defenseModel,int position){
        if (loading != null && !loading.isShowing())
            loading.show();
        ZtAppSdk.getInstance()
                .getDeviceControlManager(cameraModel)
                .editCameraPirDefense(cameraModel.getDdnsHost(), cameraModel.getUid(),
                        CameraModelCheck.isSupportPirIntervalEnable(cameraModel),defenseModel,
                        new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        runOnUiThread(() -> {
                            if (loading != null && loading.isShowing()) loading.dismiss();
                            timelist.set(position,defenseModel);
                            timeAdapter.notifyDataSetChanged();
                        });
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        runOnUiThread(() -> {
                            if (loading != null && loading.isShowing()) loading.dismiss();
                            String errorStr = ErrorCodeUtils.getErrorCodeStr(act_device_setting_power_motionsub.this, errorCode,message);
                            if (TextUtils.isEmpty(errorStr)) return;
                            SysUtils.showToast(getApplicationContext(), errorStr, Toast.LENGTH_LONG);
                        });
                    }
                });
    }

    /**
     * Deletes by id on the device, then removes the entry at the given position and switches to
     * the no-data view if that was the last one.
     */
    private void delPirDefense(DefenseModel timeModel,int position){
        if (loading != null && !loading.isShowing())
            loading.show();
        ZtAppSdk.getInstance()
                .getDeviceControlManager(cameraModel)
                .delCameraPirDefense(cameraModel.getDdnsHost(), cameraModel.getUid(),
                        CameraModelCheck.isSupportPirIntervalEnable(cameraModel),timeModel.getId(),
                        new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        runOnUiThread(() -> {
                            if (loading != null && loading.isShowing()) loading.dismiss();
                            timelist.remove(position);
                            timeAdapter.notifyDataSetChanged();
                            viewBinding.rvMotionsub.setVisibility(timelist.isEmpty() ? View.GONE : View.VISIBLE);
                            viewBinding.tvNodata.setVisibility(timelist.isEmpty() ? View.VISIBLE : View.GONE);
                        });
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        runOnUiThread(() -> {
                            if (loading != null && loading.isShowing()) loading.dismiss();
                            String errorStr = ErrorCodeUtils.getErrorCodeStr(act_device_setting_power_motionsub.this, errorCode,message);
                            if (TextUtils.isEmpty(errorStr)) return;
                            SysUtils.showToast(getApplicationContext(), errorStr, Toast.LENGTH_LONG);
                        });
                    }
                });
    }

    /**
     * Runs on the main thread. Flag and value are parsed with 0 as the fallback, so a non-numeric
     * flag is ignored, while a non-numeric value counts as 0. The screen closes only for flag 6
     * with value 0 when the device id matches this camera's uid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMqttMsg(final MqttMsgBean data) {
        if (ConvertUtils.safeParseInt(data.getFlag(), 0) == 6) {
            if (ConvertUtils.safeParseInt(data.getValue(),0) == 0){
                if (data.getDeviceId().equals(cameraModel.getUid())){
                    finish();
                }
            }
        }
    }

    @Override
    protected void DestroyEvent() {
        // Paired with the register call in initData, so the activity stops getting MQTT events
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Nothing is reloaded on resume; the list is fetched only in initData and after an add.
     */
    @Override
    protected void ResumeEvent() {

    }

}

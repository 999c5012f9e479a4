/*
 * Edits a camera's alarm schedule, saved to the server as either all day (status 0) or up to three
 * custom time windows with days (status 1). The schedule bean comes from the intent and is edited
 * in place. The all/custom rows, the add button, the wheel-time dialog and swipe-to-delete each
 * change its status or list, redraw the list and refresh the "n/3" counter. Submit in the title
 * bar checks the limits, shows a loading dialog and posts the bean with the device uid and the
 * phone's time zone. Success shows a toast and closes the screen a second later.
 */
package com.lorvelin.sulink.activity.setting;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.platform.bean.response.ipcTransmit.DefenseModel;
import com.alibaba.fastjson.JSONObject;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.base.BaseAdapter;
import com.lorvelin.sulink.base.BaseHolder;
import com.lorvelin.sulink.customView.Dialog_Loading;
import com.lorvelin.sulink.customView.Dialog_WheelTime;
import com.lorvelin.sulink.databinding.ActDeviceSettingAlarmplanBinding;
import com.lorvelin.sulink.databinding.ItemPlanlistBinding;
import com.lorvelin.sulink.entity.alarmPlanBean;
import com.lorvelin.sulink.retrofit.ApiCallback;
import com.lorvelin.sulink.utils.ErrorCodeUtils;
import com.lorvelin.sulink.utils.SysUtils;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.TimeZone;

public class act_device_setting_alarmplan extends BaseActivity<ActDeviceSettingAlarmplanBinding> {
    /**
     * Device uid from the "curdeviceuid" extra; postPlan sends nothing when it is empty.
     */
    private String devuid;
    private BaseAdapter<alarmPlanBean.itemBean, ItemPlanlistBinding> planAdapter;
    private alarmPlanBean planBean;
    /**
     * Localized day labels: indices 0 to 6 are days 1 to 7; index 7 labels the full set 1-7, index
     * 8 the pair 6,7 and index 9 the run 1-5.
     */
    String[] motionWeekArr;
    private Dialog_Loading loading;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public void initData() {
        devuid = getIntent().getStringExtra("curdeviceuid");
        planBean = (alarmPlanBean) getIntent().getSerializableExtra("curdevicemodel");
        loading = new Dialog_Loading(act_device_setting_alarmplan.this, getString(R.string.str_operating));
        motionWeekArr = getResources().getStringArray(R.array.set_basic_power_motion_time_weekarr);

        viewBinding.alarmplanTop.topArea.getLayoutParams().height = SysUtils.getStatusBarHeight(this);
        viewBinding.alarmplanTop.tvTitle.setText(getString(R.string.str_alert_schedual));
        viewBinding.alarmplanTop.imgBack.setOnClickListener(v -> finish());
        viewBinding.alarmplanTop.tvRight.setVisibility(View.VISIBLE);
        viewBinding.alarmplanTop.tvRight.setText(getString(R.string.str_submit));
        viewBinding.alarmplanTop.tvRight.setOnClickListener(v -> {
            // Limits apply only in custom mode: more than three windows shows the limit hint, and
            // an empty list is dropped silently without a request. In all-day mode the list is
            // sent whatever its size.
            if (!viewBinding.ivAgreeAll.isSelected()) {
                if(planBean.getAlarmSettingList().size() > 3){
                    SysUtils.showToast(this, getString(R.string.set_limit_hint), Toast.LENGTH_LONG);
                    return;
                } else if (planBean.getAlarmSettingList().isEmpty()) {
                    return;
                }
            }

            // The dialog is shown once even on repeated taps; every postPlan outcome dismisses it.
            if(loading != null && !loading.isShowing()){
                loading.show();
            }
            postPlan(planBean);
        });
        viewBinding.llPlanAll.setOnClickListener(v -> {
            viewBinding.ivAgreeAll.setSelected(true);
            viewBinding.ivAgreeDiy.setSelected(false);
            // Always hides the list here because all-day was just selected; status 0 marks all-day
            // for the server.
            viewBinding.llPlanlist.setVisibility(viewBinding.ivAgreeAll.isSelected() ? View.GONE : View.VISIBLE);
            planBean.setAlarmSettingStatus(0);
        });
        viewBinding.llPlanDiy.setOnClickListener(v -> {
            viewBinding.ivAgreeDiy.setSelected(true);
            viewBinding.ivAgreeAll.setSelected(false);
            viewBinding.llPlanlist.setVisibility(viewBinding.ivAgreeAll.isSelected() ? View.GONE : View.VISIBLE);
            planBean.setAlarmSettingStatus(1);
        });
        viewBinding.btnAdd.setOnClickListener(v -> {
            // The add path caps the list at three, matching the "/3" counter; a fresh DefenseModel
            // and position 0 open the dialog in add mode.
            if(planBean.getAlarmSettingList().size()>=3){
                SysUtils.showToast(this, getString(R.string.set_limit_hint), Toast.LENGTH_LONG);
            }else
                showDialogTime(true, new DefenseModel(), 0);
        });
        planAdapter = new BaseAdapter<alarmPlanBean.itemBean, ItemPlanlistBinding>(planBean.getAlarmSettingList()){

            @Override
            protected ItemPlanlistBinding onBindingView(ViewGroup parent) {
                return ItemPlanlistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            protected void onBindingData(BaseHolder<ItemPlanlistBinding> baseHolder, alarmPlanBean.itemBean bean, int position) {
                baseHolder.getViewBinding().tvTime.setText(bean.getStartTime().concat("-").concat(bean.getEndTime()));
                StringBuilder exstr = new StringBuilder();
                if(!bean.getWeekList().isEmpty()){
                    // Sorts the bean's own week list in place, so the stored order also changes
                    // before submit.
                    Collections.sort(bean.getWeekList(), (first, second) -> first.compareTo(second));
                    String tmpstr = bean.getWeekList().toString().replace(" ","");
                    // Compares the list's text without spaces. For example, days 5,1,2,3,4 sort to
                    // "[1,2,3,4,5]" and show label 9, while days 1,3 fall through to the loop and
                    // show labels 0 and 2.
                    if(tmpstr.trim().equals("[1,2,3,4,5]")){
                        exstr.append(" " + motionWeekArr[9]);
                    }else if(tmpstr.trim().equals("[6,7]")){
                        exstr.append(" " + motionWeekArr[8]);
                    }else if(tmpstr.trim().equals("[1,2,3,4,5,6,7]")){
                        exstr.append(" " + motionWeekArr[7]);
                    }else{
                        for (int i = 0; i < bean.getWeekList().size(); i++) {
                            int idex = bean.getWeekList().get(i);
                            exstr.append(" " + motionWeekArr[idex-1]);
                        }
                    }
                }

                baseHolder.getViewBinding().tvWeek.setText(exstr);
                baseHolder.getViewBinding().llItem.setOnClickListener(v -> {
                    // The edit dialog gets a model built from the item's group id, days and times,
                    // plus the row's position so save and delete act on this item.
                    DefenseModel defenseModel = new DefenseModel(bean.getGroupId(), 0, bean.getWeekList(), bean.getStartTime(),bean.getEndTime());
                    showDialogTime(false, defenseModel, position);
                });
            }
        };

        viewBinding.rvDiyplan.setSwipeMenuCreator((swipeLeftMenu, swipeRightMenu, viewType) -> {
            SwipeMenuItem deleteItem = new SwipeMenuItem(act_device_setting_alarmplan.this); // 各种文字和图标属性设置。
            // Adds one red delete button on the right, 70dp wide and as tall as the row, with its
            // text size converted from the sp16 dimension.
            deleteItem.setText(getString(R.string.delete)).setTextColor(Color.WHITE).setTextSize(SysUtils.getPxToDp(act_device_setting_alarmplan.this, getResources().getDimension(R.dimen.sp16))); // 文字颜色。
            deleteItem.setBackgroundColor(getColor(R.color.red)); // 设置背景颜色。
            deleteItem.setWidth(getResources().getDimensionPixelOffset(R.dimen.dp70)); // 设置菜单宽度。
            deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);// 设置菜单高度。
            swipeRightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧菜单。
        });
        viewBinding.rvDiyplan.setOnItemMenuClickListener((menuBridge, adapterPosition) -> {
            // 先关闭菜单
            menuBridge.closeMenu();
            // Removes by adapter position, then redraws and recounts so the counter and the list
            // stay in step.
            planBean.getAlarmSettingList().remove(adapterPosition);
            planAdapter.notifyDataSetChanged();
            viewBinding.tvSchedualNum.setText(String.format("%d/3", planBean.getAlarmSettingList().size() ));
        });
        viewBinding.rvDiyplan.setNestedScrollingEnabled(false);
        viewBinding.rvDiyplan.setAdapter(planAdapter);

        // Initial selection follows the incoming status: 0 picks all-day, and any other value
        // picks custom and shows the list.
        viewBinding.ivAgreeAll.setSelected(planBean.getAlarmSettingStatus() == 0);
        viewBinding.ivAgreeDiy.setSelected(planBean.getAlarmSettingStatus() != 0);
        viewBinding.tvSchedualNum.setText(String.format("%d/3", planBean.getAlarmSettingList().size() ));
        viewBinding.llPlanlist.setVisibility(viewBinding.ivAgreeAll.isSelected() ? View.GONE : View.VISIBLE);
    }

    /**
     * Opens the wheel-time dialog in add mode when isaddnew is true, otherwise in edit mode for
     * the item at position; save and delete change the schedule list directly.
     */
    private void showDialogTime(boolean isaddnew, DefenseModel defenseModel, int position){

        new Dialog_WheelTime(this)
                .setCancelable(false).setCanceledOnTouchOutside(true)
                .setOpeartorListener(defenseModel,position, !isaddnew,isaddnew, new Dialog_WheelTime.opeartorListener(){

                    @Override
                    public void save(DefenseModel model, int position) {
                        if(isaddnew){
                            // New items get only times and days; no group id is set on them.
                            alarmPlanBean.itemBean item = new alarmPlanBean.itemBean();
                            item.setStartTime(model.getTime_start());
                            item.setEndTime(model.getTime_end());
                            item.setWeekList(model.getWeek());
                            planBean.getAlarmSettingList().add(item);
                            viewBinding.tvSchedualNum.setText(String.format("%d/3", planBean.getAlarmSettingList().size()));
                        }else {
                            // Edits overwrite the existing item at position, so the count stays
                            // the same and the counter is not refreshed.
                            planBean.getAlarmSettingList().get(position).setWeekList(model.getWeek());
                            planBean.getAlarmSettingList().get(position).setStartTime(model.getTime_start());
                            planBean.getAlarmSettingList().get(position).setEndTime(model.getTime_end());
                        }
                        planAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void delete(DefenseModel model, int position) {
                        planBean.getAlarmSettingList().remove(position);
                        planAdapter.notifyDataSetChanged();
                        viewBinding.tvSchedualNum.setText(String.format("%d/3", planBean.getAlarmSettingList().size() ));
                    }

                }).show();
    }

    private void postPlan(alarmPlanBean postData) {
        // An empty uid skips the request but still closes the loading dialog so the screen is not
        // blocked.
        if (devuid.isEmpty()) {
            loading.dismiss();
            return;
        }

        JSONObject params = new JSONObject();
        params.put("uid", devuid);
        // Each save posts the phone's default time zone ID at that moment alongside the windows.
        params.put("timezoneId", TimeZone.getDefault().getID());
        params.put("alarmSettingStatus", postData.getAlarmSettingStatus());
        params.put("alarmSettingList", postData.getAlarmSettingList());

        apiStores()
                .net_alarmset_saveplan(ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken(), getRequestBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback() {
                    @Override
                    public void onSuccess(String data, String message) {
                        runOnUiThread(() -> {
                            loading.dismiss();
                            SysUtils.showToast(act_device_setting_alarmplan.this, act_device_setting_alarmplan.this.getString(R.string.success), Toast.LENGTH_LONG);
                            // Closes the screen 1000 ms after the toast, posted through the title
                            // view's handler.
                            viewBinding.alarmplanTop.tvTitle.postDelayed(() -> finish(), 1000);
                        });
                    }

                    @Override
                    public void onError(int code, String message) {
                        loading.dismiss();
                        String errStr = ErrorCodeUtils.getErrorCodeStr(act_device_setting_alarmplan.this, code, message);
                        // Codes that map to no message end quietly after the loading dialog is
                        // closed.
                        if (TextUtils.isEmpty(errStr))
                            return;
                        SysUtils.showToast(act_device_setting_alarmplan.this,errStr, Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onFinish() {
                        loading.dismiss();
                    }
                });
    }

    @Override
    protected void ResumeEvent() {

    }

    @Override
    protected void DestroyEvent() {

    }




}

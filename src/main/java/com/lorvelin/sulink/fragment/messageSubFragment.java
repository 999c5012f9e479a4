/*
 * Shows one camera's alarm messages for a single chosen day, grouped into sections, with a filter
 * by alarm type and an edit mode for batch deletion. initData wires up the date arrows, the
 * calendar dialog, the type tabs and two nested list adapters, then loads the first page. Every
 * date or type change goes through a pull-to-refresh that calls postMsglist. On success,
 * postMsglist clears msgList and hands the parsed sections to sortmsglist, which prefixes image
 * URLs and sets lock flags before the adapter redraws. msgList is the shared state: the adapters
 * bind from it, deleteMsg and onEvent change it in place, and it is passed whole to the detail
 * screen. EventBus is registered in initData and unregistered when the view is destroyed, and each
 * date change is also posted as a TimestampEvent.
 */
package com.lorvelin.sulink.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.platform.bean.response.GetDeviceListRes;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.msging.act_message_detail;
import com.lorvelin.sulink.activity.my.act_webcloud;
import com.lorvelin.sulink.base.BaseAdapter;
import com.lorvelin.sulink.base.BaseFragment;
import com.lorvelin.sulink.base.BaseHolder;
import com.lorvelin.sulink.customView.Dialog_AlterSheet;
import com.lorvelin.sulink.customView.Dialog_Calender;
import com.lorvelin.sulink.customView.Dialog_Loading;
import com.lorvelin.sulink.databinding.FragmentMessageSubBinding;
import com.lorvelin.sulink.databinding.ItemMsglistBinding;
import com.lorvelin.sulink.databinding.ItemMsglistsubBinding;
import com.lorvelin.sulink.databinding.ItemMsgtypeBinding;
import com.lorvelin.sulink.entity.eventBusEntity;
import com.lorvelin.sulink.entity.msglistBean;
import com.lorvelin.sulink.entity.selectValueBean;
import com.lorvelin.sulink.retrofit.ApiCallback;
import com.lorvelin.sulink.retrofit.ApiStores;
import com.lorvelin.sulink.utils.CameraModelCheck;
import com.lorvelin.sulink.utils.ConvertUtils;
import com.lorvelin.sulink.utils.ErrorCodeUtils;
import com.lorvelin.sulink.utils.MD5Utils;
import com.lorvelin.sulink.utils.SpUtils;
import com.lorvelin.sulink.utils.SysUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class messageSubFragment extends BaseFragment<FragmentMessageSubBinding> {

    /**
     * The day whose messages are listed. It keeps the time of day it was created with, so
     * comparisons against todayDate use the full timestamp, not only the date.
     */
    private Calendar currentDate;
    /**
     * Midnight at the start of the current day. It is set once in initData and is the upper bound
     * for forward navigation.
     */
    private Calendar todayDate;

    /**
     * Outer adapter over msgList. It draws one row per section, and each row builds its own inner
     * adapter for that section's messages.
     */
    private BaseAdapter<msglistBean, ItemMsglistBinding> msglistAdapater;
    private BaseAdapter<selectValueBean, ItemMsgtypeBinding> typeAdapater;
    /**
     * Page index last requested. postMsglist stores it and sends it as the page parameter; every
     * call in this class passes 0, and load-more is disabled.
     */
    private long mPage = 0;
    /**
     * Sections currently shown. msglistAdapater binds this same list object, deleteMsg and onEvent
     * edit it, getMsgList returns it and the detail bundle serializes it. It is therefore cleared
     * and refilled rather than replaced.
     */
    public ArrayList<msglistBean> msgList;
    public ArrayList<selectValueBean> typeList;
    /**
     * Alarm type filter, sent as alarmType. It holds the tip string of the selected type tab and
     * starts as the empty tip of the first tab.
     */
    private String msgType;

    /**
     * Created once in initData and shown only while a delete request runs.
     */
    private Dialog_Loading loading;

    /**
     * Camera whose messages are shown. Its uid and alarm host build every request and every screen
     * launch here.
     */
    private GetDeviceListRes.CameraModel cameramodel;
    /**
     * Carried unchanged in each TimestampEvent this fragment posts.
     */
    private int timestampEventType;

    public messageSubFragment() {

    }

    /**
     * Supplies the camera and event tag that initData, the requests and the click handlers read.
     * The no-argument constructor leaves both unset.
     */
    public messageSubFragment(GetDeviceListRes.CameraModel cameraModel, int timestampEventType) {
        this.cameramodel = cameraModel;
        this.timestampEventType = timestampEventType;
    }

    @Override
    public void initData() {
        // Paired with the unregister in DestroyViewEvent. EventBus throws if a subscriber that is
        // still registered is registered again.
        EventBus.getDefault().register(this);
        loading = new Dialog_Loading(requireActivity(), getString(R.string.str_operating));
        // Steps back one day. The arrow listeners read currentDate only when clicked, after it has
        // been assigned further down. Once the date falls before today's midnight, the forward
        // arrow is recolored as usable.
        viewBinding.ivPre.setOnClickListener(view -> {
            currentDate.add(Calendar.DATE, -1);
            viewBinding.tvDate.setText(SysUtils.timestampToYMDHM(currentDate.getTime().getTime(), 3));
            if (currentDate.getTime().getTime() < todayDate.getTime().getTime())
                viewBinding.ivNext.setColorFilter(requireActivity().getColor(R.color.titletxcolor));
            // 刷新
            viewBinding.srlMsg.autoRefresh();
            // 日期变更
            messageFragment.TimestampEvent timestampEvent = new messageFragment.TimestampEvent(timestampEventType, currentDate.getTime().getTime());
            // Broadcasts the new day in milliseconds, tagged with timestampEventType, after the
            // reload has been started.
            EventBus.getDefault().post(timestampEvent);
        });
        // Forward steps stop once currentDate reaches today's midnight. Example: at start
        // currentDate is now, say 15:30 today, which is not below midnight, so the click returns.
        // After one step back it is 15:30 yesterday; a forward click then adds a day to reach
        // 15:30 today, and the arrow turns gray again.
        viewBinding.ivNext.setOnClickListener(view -> {
            // 只能选择今天之前的时间
            if (currentDate.getTime().getTime() >= todayDate.getTime().getTime())
                return;
            currentDate.add(Calendar.DATE, 1);
            viewBinding.tvDate.setText(SysUtils.timestampToYMDHM(currentDate.getTime().getTime(), 3));
            System.out.println(currentDate.getTime().getTime() + "----" + todayDate.getTime().getTime() + "---" + (currentDate.getTime().getTime() >= todayDate.getTime().getTime() ? "大于" : "小于"));
            if (currentDate.getTime().getTime() >= todayDate.getTime().getTime())
                viewBinding.ivNext.setColorFilter(requireActivity().getColor(R.color.graybgcolor));
            // 刷新
            viewBinding.srlMsg.autoRefresh();
            // 日期变更
            messageFragment.TimestampEvent timestampEvent = new messageFragment.TimestampEvent(timestampEventType, currentDate.getTime().getTime());
            EventBus.getDefault().post(timestampEvent);
        });

        // Starts at the current moment, not at midnight, which is why forward navigation is
        // blocked right away.
        currentDate = Calendar.getInstance();

        // 今天零点
        todayDate = Calendar.getInstance();
        todayDate.set(Calendar.HOUR_OF_DAY, 0);
        todayDate.set(Calendar.MINUTE, 0);
        todayDate.set(Calendar.SECOND, 0);
        todayDate.set(Calendar.MILLISECOND, 0);
        // Today is the initial day, so the forward arrow starts gray.
        viewBinding.ivNext.setColorFilter(requireActivity().getColor(R.color.graybgcolor));

        viewBinding.tvDate.setText(SysUtils.timestampToYMDHM(currentDate.getTime().getTime(), 3));
        viewBinding.tvDate.setOnClickListener(view -> {
            // The dialog is preset to currentDate in format 4, the same format dateSelect uses to
            // detect an unchanged pick.
            Dialog_Calender dialog_calender = new Dialog_Calender(requireActivity());

            dialog_calender.setCancelable(false)
                    .setCanceledOnTouchOutside(true)
                    .setDate(SysUtils.timestampToYMDHM(currentDate.getTime().getTime(), 4))
                    .setOnDateSelectListener(new Dialog_Calender.dateSelectListener() {
                        @Override
                        public void dateChange(int year, int month) {

                        }

                        @Override
                        public void dateSelect(String date, Calendar currentDate) {
                            // Picking the day already shown does nothing, so no reload and no
                            // event happen.
                            if (date.equals(SysUtils.timestampToYMDHM(messageSubFragment.this.currentDate.getTime().getTime(), 4))) {
                                return;
                            }

                            // Adopts the dialog's Calendar object itself as currentDate, so later
                            // arrow steps mutate that object. The forward arrow color is set in
                            // both directions here because the picked day can lie on either side
                            // of today.
                            messageSubFragment.this.currentDate = currentDate;
                            viewBinding.tvDate.setText(SysUtils.timestampToYMDHM(messageSubFragment.this.currentDate.getTime().getTime(), 3));
                            if (messageSubFragment.this.currentDate.getTime().getTime() >= todayDate.getTime().getTime())
                                viewBinding.ivNext.setColorFilter(requireActivity().getColor(R.color.graybgcolor));
                            else
                                viewBinding.ivNext.setColorFilter(requireActivity().getColor(R.color.titletxcolor));
                            // 刷新
                            viewBinding.srlMsg.autoRefresh();
                            // 日期变更
                            messageFragment.TimestampEvent timestampEvent = new messageFragment.TimestampEvent(timestampEventType, messageSubFragment.this.currentDate.getTime().getTime());
                            EventBus.getDefault().post(timestampEvent);
                        }
                    })
                    .show();
        });

        // Select-all flips its own selected state, copies it into the choose flag of every message
        // in every section, then redraws all rows.
        viewBinding.tvSelectAll.setOnClickListener(view -> {
            viewBinding.tvSelectAll.setSelected(!viewBinding.tvSelectAll.isSelected());
            for (msglistBean bean : msgList) {
                for (msglistBean.listSub sub : bean.getList()) {
                    sub.setChoose(viewBinding.tvSelectAll.isSelected());
                }
            }
            msglistAdapater.notifyDataSetChanged();
        });
        // Deletion runs only after the user confirms; cancel just closes the dialog.
        viewBinding.tvMessageDelete.setOnClickListener(view -> {
            new Dialog_AlterSheet(requireActivity())
                    .setCancelable(false)
                    .setMessage(getString(R.string.remove_message))
                    .setPositiveButton(getString(R.string.ok), view1 -> {
                        deleteMsg();
                    })
                    .setNegativeButton(getString(R.string.cancel), view12 -> {

                    })
                    .show();
        });

        // The subscription banner shows only when all three conditions hold: custom parameter 0 of
        // the camera is not 1, the stored isViewer flag is false (a missing value counts as true),
        // and the country check passes.
        viewBinding.llApayview.rootView.setVisibility(
                CameraModelCheck.getcustomParamList(cameramodel, 0) != 1
                        &&
                        !SpUtils.get(requireActivity(), "isViewer", true)
                        &&
                        SpUtils.isCountryCN(requireActivity())
                        ?
                        View.VISIBLE : View.GONE
        );
        viewBinding.llApayview.tvAdcloud.setText(getString(R.string.home_ad_ai));
        viewBinding.llApayview.vBottomSpace.setVisibility(View.GONE);
        // Viewers get a toast instead of the web page. Others open the web screen with the camera
        // uid and fixed type and source values.
        viewBinding.llApayview.tvAdcloudWait.setOnClickListener(view -> {
            if (SpUtils.get(requireActivity(), "isViewer", true)) {
                SysUtils.showToast(requireActivity(), getString(R.string.device_not_support), Toast.LENGTH_LONG);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("type", 4);
            bundle.putInt("sourceid", 9);
            bundle.putString("curdeviceuid", cameramodel.getUid());
            SysUtils.toActivity(requireActivity(), act_webcloud.class, bundle);
        });
        // Closing only hides the banner in this view; nothing is stored.
        viewBinding.llApayview.llAdcloudClose.setOnClickListener(view -> {
            viewBinding.llApayview.rootView.setVisibility(View.GONE);
        });

        // 填充类型列表
        typeList = new ArrayList<>();
        // Builds exactly three filter tabs. Each tab's tip string is the alarmType value sent by
        // postMsglist; the first tab, labeled all, sends an empty string.
        for (int i = 0; i <= 2; i++) {
            selectValueBean bean = new selectValueBean();
            switch (i) {
                case 0:
                    bean.setName(getString(R.string.str_alarm_type_all));
                    bean.setName_tip1("");
                    break;
                case 1:
                    bean.setName(getString(R.string.str_alarm_type_person));
                    bean.setName_tip1("personsDetection");
                    break;
                case 2:
                    bean.setName(getString(R.string.str_alarm_type_move));
                    bean.setName_tip1("motionDetect");
                    break;
            }
            typeList.add(bean);
        }
        typeAdapater = new BaseAdapter<selectValueBean, ItemMsgtypeBinding>(typeList) {

            @Override
            protected void onBindingData(BaseHolder<ItemMsgtypeBinding> holder, selectValueBean data, int position) {
                // A tab shows as selected when msgType holds the same string as its tip. The click
                // handler stores that tip into msgType, so the chosen tab matches on the next
                // bind.
                holder.getViewBinding().tvType.setSelected(msgType == data.getName_tip1());
                holder.getViewBinding().tvType.setText(data.getName());

                holder.getViewBinding().tvType.setOnClickListener(view -> {
                    // Taps are ignored while rvType is disabled, which postMsglist does during a
                    // request, and when the tab is already the current filter. Otherwise the
                    // filter changes, the tabs redraw and a refresh reloads page 0.
                    if (viewBinding.rvType.isEnabled() && msgType != data.getName_tip1()) {
                        msgType = data.getName_tip1();
                        notifyDataSetChanged();
                        viewBinding.srlMsg.autoRefresh();
                    }
                });
            }

            @Override
            protected ItemMsgtypeBinding onBindingView(ViewGroup parent) {
                return ItemMsgtypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.rvType.setLayoutManager(linearLayoutManager);
        viewBinding.rvType.setAdapter(typeAdapater);


        msgList = new ArrayList<>();
        msglistAdapater = new BaseAdapter<msglistBean, ItemMsglistBinding>(msgList) {

            @Override
            protected void onBindingData(BaseHolder<ItemMsglistBinding> holder, msglistBean data, int position) {
                // Section header time, parsed from the timer string as a long and shown in format
                // 1.
                holder.getViewBinding().tvSectiontime.setText(SysUtils.timestampToYMDHM(Long.parseLong(data.getTimer()), 1));
                // Counts the messages shown. A plain or locked message counts once; an unlocked
                // message with an alarmMsg counts its nine-grid images, or once if it has none.
                // Example: a plain one, an unlocked one with 4 grid images and a locked one give 1
                // + 4 + 1 = 6.
                int msgcount = 0;
                for (msglistBean.listSub listSub : data.getList()) {
                    if (TextUtils.isEmpty(listSub.getAlarmMsg()) || listSub.isIslock()) {
                        msgcount += 1;
                    } else {
                        if (listSub.getNineGridAlarm() == null) {
                            msgcount += 1;
                        } else {
                            msgcount += listSub.getNineGridAlarm().size();
                        }
                    }
                }
                holder.getViewBinding().tvSectioncount.setText(getString(R.string.str_msg_sectioncount, msgcount));
                // isIsshow drives both the header's selected look and whether the inner list is
                // visible.
                holder.getViewBinding().tvSectioncount.setSelected(data.isIsshow());
                holder.getViewBinding().rvMsg.setVisibility(data.isIsshow() ? View.VISIBLE : View.GONE);

                if (data.isIsshow()) {
                    // A new inner adapter is built on every bind of an expanded section, so inner
                    // state lives only in the listSub objects. Collapsed sections build none.
                    BaseAdapter<msglistBean.listSub, ItemMsglistsubBinding> subBinding = new BaseAdapter<msglistBean.listSub, ItemMsglistsubBinding>(data.getList()) {

                        @Override
                        protected void onBindingData(BaseHolder<ItemMsglistsubBinding> holder, msglistBean.listSub data1, int position1) {
                            // Low-power messages use the battery layout and skip the alarm layout,
                            // its icon logic and the lock click handler.
                            if (data1.getAlarmType().equals("lowPowerWarning")) {
                                holder.getViewBinding().llItemmsg.setVisibility(View.GONE);
                                holder.getViewBinding().llItembattery.setVisibility(View.VISIBLE);

                                holder.getViewBinding().tvTitleBattery.setText(getString(R.string.device_alarm_lowbattery));
                                holder.getViewBinding().tvTimeBattery.setText(SysUtils.timestampToYMDHM(Long.parseLong(data1.getAlarmTime()), 0));
                            } else {

                                holder.getViewBinding().llItemmsg.setVisibility(View.VISIBLE);
                                holder.getViewBinding().llItembattery.setVisibility(View.GONE);
                                // Without an alarmMsg the row is a plain alarm. Icon and title
                                // follow alarmType (motion, person or pir), the lock and AI views
                                // are hidden, and only the single image shows.
                                if (TextUtils.isEmpty(data1.getAlarmMsg())) {
                                    holder.getViewBinding().ivType.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.maincolor));
                                    if (data1.getAlarmType().equals("motionDetect"))
                                        holder.getViewBinding().ivType.setImageResource(R.mipmap.msg_type_move);
                                    else if (data1.getAlarmType().equals("personsDetection"))
                                        holder.getViewBinding().ivType.setImageResource(R.mipmap.msg_type_people);
                                    else if (data1.getAlarmType().equals("pirDetection")) {
                                        holder.getViewBinding().ivType.setImageResource(R.mipmap.msg_type_sport);
                                    }
                                    holder.getViewBinding().ivAivip.setVisibility(View.GONE);
                                    holder.getViewBinding().tvTitle.setVisibility(View.VISIBLE);
                                    holder.getViewBinding().tvLock.setVisibility(View.GONE);
                                    holder.getViewBinding().tvLocksub.setVisibility(View.GONE);
                                    holder.getViewBinding().ivLock.setVisibility(View.GONE);
                                    if (data1.getAlarmType().equals("motionDetect"))
                                        holder.getViewBinding().tvTitle.setText(getString(R.string.device_alarm_move));
                                    else if (data1.getAlarmType().equals("personsDetection"))
                                        holder.getViewBinding().tvTitle.setText(getString(R.string.device_alarm_people));
                                    else if (data1.getAlarmType().equals("pirDetection"))
                                        holder.getViewBinding().tvTitle.setText(getString(R.string.device_alarm_sport));
                                    holder.getViewBinding().ivAlarmai.setVisibility(View.GONE);

                                    holder.getViewBinding().ivPic.setVisibility(View.VISIBLE);
                                    holder.getViewBinding().ivNinepic.setVisibility(View.GONE);

                                    Glide.with(requireActivity()).load(data1.getImageUrl()).into(holder.getViewBinding().ivPic);
                                } else {
                                    // With an alarmMsg the row shows that text unless it is
                                    // locked. Locked rows show the lock views and the single
                                    // image. Unlocked rows show the nine-grid view and AI badge
                                    // when nineGridAlarm exists, and otherwise the single image.
                                    holder.getViewBinding().ivType.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.maincolor));
                                    holder.getViewBinding().ivType.setImageResource(R.mipmap.msg_type_move);
                                    holder.getViewBinding().tvTitle.setVisibility(data1.isIslock() ? View.GONE : View.VISIBLE);
                                    holder.getViewBinding().tvTitle.setText(data1.getAlarmMsg());
                                    holder.getViewBinding().tvLock.setVisibility(data1.isIslock() ? View.VISIBLE : View.GONE);
                                    holder.getViewBinding().tvLocksub.setVisibility(data1.isIslock() ? View.VISIBLE : View.GONE);
                                    holder.getViewBinding().ivLock.setVisibility(data1.isIslock() ? View.VISIBLE : View.GONE);
                                    holder.getViewBinding().ivAlarmai.setVisibility(data1.isIslock() ? View.VISIBLE : View.GONE);

                                    if (data1.isIslock()) {
                                        holder.getViewBinding().ivPic.setVisibility(View.VISIBLE);
                                        holder.getViewBinding().ivNinepic.setVisibility(View.GONE);

                                        Glide.with(requireActivity()).load(data1.getImageUrl()).into(holder.getViewBinding().ivPic);
                                    } else {
                                        holder.getViewBinding().ivPic.setVisibility(data1.getNineGridAlarm() == null ? View.VISIBLE : View.GONE);
                                        holder.getViewBinding().ivNinepic.setVisibility(data1.getNineGridAlarm() == null ? View.GONE : View.VISIBLE);
                                        holder.getViewBinding().ivAivip.setVisibility(data1.getNineGridAlarm() == null ? View.GONE : View.VISIBLE);

                                        // Both image views load the same imageUrl; the visibility
                                        // set above decides which one is seen.
                                        Glide.with(requireActivity()).load(data1.getImageUrl()).into(holder.getViewBinding().ivNinepic);
                                        Glide.with(requireActivity()).load(data1.getImageUrl()).into(holder.getViewBinding().ivPic);
                                    }
                                }

                                // 时间
                                holder.getViewBinding().tvTime.setText(SysUtils.timestampToYMDHM(Long.parseLong(data1.getAlarmTime()), 0));

                                // AI订阅
                                holder.getViewBinding().ivLock.setOnClickListener(view -> {
                                    // Lock taps do nothing on cameras whose custom parameter 0 is
                                    // 1; that same value makes sortmsglist unlock every message.
                                    if (CameraModelCheck.getcustomParamList(cameramodel, 0) == 1)
                                        return;

                                    Bundle bundle = new Bundle();
                                    bundle.putInt("type", 4);
                                    bundle.putInt("sourceid", 20);
                                    bundle.putString("curdeviceuid", cameramodel.getUid());
                                    SysUtils.toActivity(requireActivity(), act_webcloud.class, bundle);
                                });
                            }

                            // 红点
                            holder.getViewBinding().vRedbage.setVisibility(data1.getFlagRead() == 1 ? View.GONE : View.VISIBLE);
                            // 选择
                            holder.getViewBinding().ivSelect.setVisibility(getEditable() ? View.VISIBLE : View.GONE);
                            holder.getViewBinding().ivSelect.setSelected(data1.isChoose());

                            // Inside this inner adapter, getEditable reads the inner adapter's own
                            // flag, which is set from the outer one further down, so selection
                            // works only in edit mode. Deselecting any message clears the
                            // select-all state; selecting one does not set it.
                            holder.getViewBinding().ivSelect.setOnClickListener(view -> {
                                if (getEditable()) {
                                    data1.setChoose(!data1.isChoose());
                                    notifyItemChanged(position1);

                                    if (!data1.isChoose())
                                        viewBinding.tvSelectAll.setSelected(false);
                                }
                            });
                            // 点击事件
                            holder.getViewBinding().llItemmsg.setOnClickListener(view -> {
                                if (getEditable()) {
                                    data1.setChoose(!data1.isChoose());
                                    notifyItemChanged(position1);

                                    if (!data1.isChoose())
                                        viewBinding.tvSelectAll.setSelected(false);
                                } else {

                                    // Outside edit mode, the tap opens the detail screen with the
                                    // section index, the message index, the alarm host, the camera
                                    // uid and the whole msgList, so both indexes point into that
                                    // list.
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("cursection", position);
                                    bundle.putInt("curposition", position1);
                                    bundle.putString("devddnshost", cameramodel.getAlarmHost());
                                    bundle.putString("curdeviceuid", cameramodel.getUid());
                                    bundle.putSerializable("curlist", msgList);
                                    SysUtils.toActivity(requireActivity(), act_message_detail.class, bundle);
                                }
                            });

                            // 电池类
                            holder.getViewBinding().llItembattery.setOnClickListener(view -> {
                                // Same select-or-open behavior as the alarm row, applied to
                                // battery rows.
                                if (getEditable()) {
                                    data1.setChoose(!data1.isChoose());
                                    notifyItemChanged(position1);

                                    if (!data1.isChoose())
                                        viewBinding.tvSelectAll.setSelected(false);
                                } else {

                                    Bundle bundle = new Bundle();
                                    bundle.putInt("cursection", position);
                                    bundle.putInt("curposition", position1);
                                    bundle.putString("devddnshost", cameramodel.getAlarmHost());
                                    bundle.putString("curdeviceuid", cameramodel.getUid());
                                    bundle.putSerializable("curlist", msgList);
                                    SysUtils.toActivity(requireActivity(), act_message_detail.class, bundle);
                                }
                            });
                        }

                        @Override
                        protected ItemMsglistsubBinding onBindingView(ViewGroup parent) {
                            return ItemMsglistsubBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                        }
                    };
                    // Each bind also gives the inner RecyclerView a fresh layout manager.
                    holder.getViewBinding().rvMsg.setLayoutManager(new LinearLayoutManager(getContext()));
                    holder.getViewBinding().rvMsg.setAdapter(subBinding);
                    // Edit mode is passed down only when it is on; otherwise the inner adapter is
                    // left as constructed.
                    if (getEditable()) {
                        subBinding.setEditable(true);
                        subBinding.notifyDataSetChanged();
                    }
                }

                // Tapping the header toggles expansion of the section at this position and redraws
                // all sections, which rebuilds the inner adapters of the expanded ones.
                holder.getViewBinding().tvSectioncount.setOnClickListener(view -> {
                    msgList.get(position).setIsshow(!msgList.get(position).isIsshow());
                    notifyDataSetChanged();
                });
            }

            @Override
            protected ItemMsglistBinding onBindingView(ViewGroup parent) {
                return ItemMsglistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }
        };
        viewBinding.rvMsg.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.rvMsg.setAdapter(msglistAdapater);
        // Every pull or autoRefresh reloads page 0 for the selected day and type. Load-more is
        // disabled below, and its callback is empty.
        viewBinding.srlMsg.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                postMsglist(true, 0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
        viewBinding.srlMsg.setEnableLoadMore(false);
        viewBinding.srlMsg.setEnableLoadMoreWhenContentNotFull(false);
        // Set before the first request because postMsglist sends it as alarmType. It equals the
        // first tab's tip.
        msgType = "";
        postMsglist(true, 0);
    }
    // 展示数据
    private void postMsglist(boolean isrefresh, long page) {
        // Stores the page, then disables the date controls and type tabs so no second request
        // starts mid-flight. Both result handlers re-enable them after one second.
        this.mPage = page;
        viewBinding.ivPre.setEnabled(false);
        viewBinding.tvDate.setEnabled(false);
        viewBinding.ivNext.setEnabled(false);
        viewBinding.rvType.setEnabled(false);
        long curtime = System.currentTimeMillis();
        // The TreeMap keeps keys sorted for the signature. The signature covers only appId,
        // pageNum, time and uid. alarmType, page, timestamp, the time zone fields and sign itself
        // are added after it is computed.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("appId", SysUtils.getMetaValue(requireActivity(), "APPID"));
        map.put("pageNum", 20);
        map.put("time", curtime);
        map.put("uid", cameramodel.getUid());
        String sign = MD5Utils.getMD5Signature(map, SysUtils.getMetaValue(requireActivity(), "APPKEY"));
        map.put("alarmType", msgType);
        map.put("page", mPage);
        // The requested day: currentDate's format-4 date text with " 00:00:00" appended, converted
        // by YMDHMTotimestampUTC with the argument 8.
        long selectime = SysUtils.YMDHMTotimestampUTC(SysUtils.timestampToYMDHM(currentDate.getTime().getTime(), 4) + " 00:00:00", 8);
        map.put("timestamp", selectime);
        TimeZone timeZone = TimeZone.getDefault();
        map.put("timezoneId", timeZone.getID());
        // Offset of the device zone at this moment, in seconds. For example, a zone at UTC+8 gives
        // 28800000 ms / 1000 = 28800.
        map.put("utcOffsetSeconds", timeZone.getOffset(System.currentTimeMillis()) / 1000);

        System.out.println("selectime:" + selectime + ",timezoneId:" + map.get("timezoneId") + ",utcOffsetSeconds:" + map.get("utcOffsetSeconds"));

        map.put("sign", sign);
        String apidomain = SysUtils.getMetaValue(requireActivity(), "APIPRE");
        ApiStores apiStores = apiStores();
        // An alarm host that starts with http is used as the whole base. Otherwise the APIPRE
        // value is prefixed, minus its final character when that character is t; for example,
        // "abct" becomes "abc". The user token is passed as its own argument.
        apiStores.net_msglist((cameramodel.getAlarmHost().startsWith("http") ? "" : apidomain.endsWith("t") ? apidomain.substring(0, apidomain.length() - 1) : apidomain) + cameramodel.getAlarmHost() + "/app/getBatchAfterTime-v5", ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken(), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback() {
                    @Override
                    public void onSuccess(String model, String mJson) {
                        runOnUiThreadSafe(() -> {
                            // alarmMsgs is parsed into sections with Gson. ossPrefix is optional
                            // and stays an empty string when absent.
                            JSONObject jsonObject = JSONObject.parseObject(model);
                            List<msglistBean> msglist = new Gson().fromJson(jsonObject.getString("alarmMsgs"), new TypeToken<List<msglistBean>>() {
                            }.getType());

                            String ossUrl = "";
                            if (jsonObject.containsKey("ossPrefix"))
                                ossUrl = jsonObject.getString("ossPrefix");
                            // Every caller passes isrefresh true. With false, the existing list is
                            // kept and the parsed page is ignored.
                            if (isrefresh) {
                                viewBinding.srlMsg.finishRefresh();
                                if (msglist.isEmpty()) {
                                    // 没有数据
                                    msgList.clear();
                                } else {
                                    // 有数据
                                    msgList.clear();
                                    sortmsglist(ossUrl, msglist);
                                }
                            }
                            // An empty list shows the no-data view. The AI tip bar is also hidden
                            // for viewers, with a missing flag counted as viewer.
                            viewBinding.tvNodata.setVisibility(msgList.isEmpty() ? View.VISIBLE : View.GONE);
                            viewBinding.rvMsg.setVisibility(msgList.isEmpty() ? View.GONE : View.VISIBLE);
                            viewBinding.llListAitip.setVisibility(msgList.isEmpty() || SpUtils.get(requireActivity(), "isViewer", true) ? View.GONE : View.VISIBLE);
                            msglistAdapater.notifyDataSetChanged();

                            // Controls come back one second after the response, which also spaces
                            // out rapid date or type changes.
                            viewBinding.srlMsg.postDelayed(() -> {
                                viewBinding.ivPre.setEnabled(true);
                                viewBinding.tvDate.setEnabled(true);
                                viewBinding.ivNext.setEnabled(true);
                                viewBinding.rvType.setEnabled(true);
                            }, 1000);
                        });
                    }

                    @Override
                    public void onError(int code, String msg) {
                        runOnUiThreadSafe(() -> {
                            // Stops the refresh spinner and re-enables the controls even on
                            // failure, so the page stays usable.
                            viewBinding.srlMsg.finishRefresh();
                            viewBinding.srlMsg.postDelayed(() -> {
                                viewBinding.ivPre.setEnabled(true);
                                viewBinding.tvDate.setEnabled(true);
                                viewBinding.ivNext.setEnabled(true);
                                viewBinding.rvType.setEnabled(true);
                            }, 1000);
                            // A token error shows its message, then logs out after 1.5 seconds.
                            // Other errors show a toast unless their message text is empty.
                            if (ErrorCodeUtils.isTokenError(code)) {
                                SysUtils.showToast(requireActivity(), ErrorCodeUtils.getTokenErrorCodeStr(requireActivity(), code, msg), Toast.LENGTH_LONG);
                                viewBinding.tvNodata.postDelayed(() -> {
                                    receviceLogout();
                                }, 1500);
                            } else {
                                String errormsg = ErrorCodeUtils.getErrorCodeStr(requireActivity(), code, msg);
                                if (TextUtils.isEmpty(errormsg))

                                    return;

                                SysUtils.showToast(requireActivity(), errormsg, Toast.LENGTH_LONG);
                            }
                        });
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    // 数据排序
    private void sortmsglist(String ossUrl, List<msglistBean> msglist) {

        // When custom parameter 0 is 1, every message is unlocked. In both branches the first
        // three sections start expanded, and image and nine-grid URLs get the ossPrefix unless
        // they already start with it.
        if (CameraModelCheck.getcustomParamList(cameramodel, 0) == 1) {
            // AI订阅
            for (int i = 0; i < msglist.size(); i++) {
                if (i < 3)
                    msglist.get(i).setIsshow(true);

                for (msglistBean.listSub sub : msglist.get(i).getList()) {
                    // Example: prefix P and imageUrl a.jpg give Pa.jpg, while Pa.jpg stays Pa.jpg.
                    sub.setImageUrl((sub.getImageUrl().startsWith(ossUrl) ? "" : ossUrl) + sub.getImageUrl());
                    if (sub.getNineGridAlarm() != null)
                        for (int j = 0; j < sub.getNineGridAlarm().size(); j++) {
                            String nine = sub.getNineGridAlarm().get(j);
                            sub.getNineGridAlarm().set(j, (nine.startsWith(ossUrl) ? "" : ossUrl) + nine);
                        }
                    sub.setIslock(false);
                }

                msgList.add(msglist.get(i));
            }
        } else {
            // 非AI订阅
            msgList.addAll(msglist);
            for (int i = 0; i < msgList.size(); i++) {
                msglistBean curmsg = msgList.get(i);
                if (i < 3)
                    curmsg.setIsshow(true);

                // Finds the first message that carries an alarmMsg. That one stays unlocked and
                // moves to the front of its section.
                int islockindex = -1;
                for (int k = 0; k < curmsg.getList().size(); k++) {
                    if (!TextUtils.isEmpty(curmsg.getList().get(k).getAlarmMsg())) {
                        islockindex = k;
                        break;
                    }
                }

                if (islockindex != -1) {
                    curmsg.getList().get(islockindex).setIslock(false);
                    for (int j = 0; j < curmsg.getList().size(); j++) {
                        msglistBean.listSub curlistsub = curmsg.getList().get(j);

                        // Every later message with an alarmMsg is locked unless its aiOrderStatus
                        // is 1. Messages without an alarmMsg keep their flag.
                        if (j != islockindex && !TextUtils.isEmpty(curlistsub.getAlarmMsg())) {
                            curlistsub.setIslock(curlistsub.getAiOrderStatus() != 1);
                        }

                        curlistsub.setImageUrl((curlistsub.getImageUrl().startsWith(ossUrl) ? "" : ossUrl) + curlistsub.getImageUrl());
                        if (curlistsub.getNineGridAlarm() != null)
                            for (int k = 0; k < curlistsub.getNineGridAlarm().size(); k++) {
                                String nine = curlistsub.getNineGridAlarm().get(k);
                                curlistsub.getNineGridAlarm().set(k, (nine.startsWith(ossUrl) ? "" : ossUrl) + nine);
                            }
                    }

                    // Example: [A without msg, B with msg, C with msg and status 0] gives
                    // islockindex 1, B unlocked, C locked and the order [B, A, C].
                    msgList.get(i).getList().add(0, msgList.get(i).getList().remove(islockindex));
                } else {
                    // The section has no message with an alarmMsg, so all its messages are
                    // unlocked and only the URLs change.
                    for (msglistBean.listSub sub : curmsg.getList()) {
                        sub.setImageUrl((sub.getImageUrl().startsWith(ossUrl) ? "" : ossUrl) + sub.getImageUrl());
                        sub.setIslock(false);
                        if (sub.getNineGridAlarm() != null)
                            for (int j = 0; j < sub.getNineGridAlarm().size(); j++) {
                                String nine = sub.getNineGridAlarm().get(j);
                                sub.getNineGridAlarm().set(j, (nine.startsWith(ossUrl) ? "" : ossUrl) + nine);
                            }
                    }
                }
            }
        }
    }

    @Override
    protected void DestroyViewEvent() {
        // Balances the register in initData so events stop reaching a view that no longer exists.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void ResumeEvent() {

    }

    /**
     * Switches edit mode. It turns pull refresh off, swaps the date bar for the edit bar and
     * clears select-all and every choose flag. It then sets the outer adapter's editable flag,
     * which the inner adapters pick up on the redraw.
     */
    public void doEdit(boolean show) {
        viewBinding.srlMsg.setEnableRefresh(!show);
        viewBinding.llDate.setVisibility(show ? View.GONE : View.VISIBLE);
        viewBinding.llEdit.setVisibility(show ? View.VISIBLE : View.GONE);
        viewBinding.tvSelectAll.setSelected(false);
        for (msglistBean bean : msgList) {
            for (msglistBean.listSub sub : bean.getList()) {
                sub.setChoose(viewBinding.tvSelectAll.isSelected());
            }
        }
        msglistAdapater.setEditable(show);
        msglistAdapater.notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so callers see and affect the same sections.
     */
    public ArrayList<msglistBean> getMsgList() {
        return msgList;
    }

    // 删除消息
    private void deleteMsg() {
        // 获取选中的项
        ArrayList<String> ids = new ArrayList<>();
        // Collects the ids of chosen messages across all sections. With none chosen, a toast is
        // shown and no request is made.
        for (msglistBean bean : msgList) {
            for (msglistBean.listSub sub : bean.getList()) {
                if (sub.isChoose())
                    ids.add(sub.getId());
            }
        }
        if (ids.isEmpty()) {
            SysUtils.showToast(requireActivity(), getString(R.string.no_message_selected), Toast.LENGTH_LONG);
            return;
        }
        if (loading != null) {
            if (!loading.isShowing()) {
                loading.show();
            }
        }
        String apidomain = SysUtils.getMetaValue(requireActivity(), "APIPRE");
        ApiStores apiStores = apiStores();
        // Uses the same base URL rule as postMsglist; the body is the list of ids.
        apiStores.net_msgdelete((cameramodel.getAlarmHost().startsWith("http") ? "" : apidomain.endsWith("t") ? apidomain.substring(0, apidomain.length() - 1) : apidomain) + cameramodel.getAlarmHost() + "/app/del-batch-id-v2", ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken(), ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback() {
                    @Override
                    public void onSuccess(String model, String mJson) {
                        // Removes the chosen messages locally through the iterator, since removing
                        // inside a for-each loop would throw. Sections are kept even when emptied,
                        // so the no-data view appears only if msgList has no sections.
                        viewBinding.srlMsg.post(() -> {
                            loading.dismiss();

                            for (msglistBean bean : msgList) {
                                Iterator<msglistBean.listSub> listSubIterator = bean.getList().iterator();
                                while (listSubIterator.hasNext()) {
                                    msglistBean.listSub sub = listSubIterator.next();
                                    if (sub.isChoose()) {
                                        listSubIterator.remove();
                                    }
                                }
                            }

                            viewBinding.tvNodata.setVisibility(msgList.isEmpty() ? View.VISIBLE : View.GONE);
                            viewBinding.rvMsg.setVisibility(msgList.isEmpty() ? View.GONE : View.VISIBLE);

                            msglistAdapater.notifyDataSetChanged();
                        });
                    }

                    @Override
                    public void onError(int code, String msg) {
                        viewBinding.srlMsg.post(() -> {
                            // Dismisses the loading dialog first, then handles the error the same
                            // way as the list request.
                            loading.dismiss();

                            if (ErrorCodeUtils.isTokenError(code)) {
                                SysUtils.showToast(requireActivity(), ErrorCodeUtils.getTokenErrorCodeStr(requireActivity(), code, msg), Toast.LENGTH_LONG);
                                viewBinding.tvNodata.postDelayed(() -> {
                                    receviceLogout();
                                }, 1500);
                            } else {
                                String errormsg = ErrorCodeUtils.getErrorCodeStr(requireActivity(), code, msg);
                                if (TextUtils.isEmpty(errormsg))
                                    return;

                                SysUtils.showToast(requireActivity(), errormsg, Toast.LENGTH_LONG);
                            }
                        });
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }


    /**
     * Runs on the main thread. Message id 11 marks one message read when msgExt equals this
     * camera's uid, and id 2 reloads page 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(eventBusEntity eventBusEntity) {
        if (eventBusEntity.getMsgid() == 11) {
            // 标记已读，msgObj 为 "section,position"
            if (eventBusEntity.getMsgExt().equals(cameramodel.getUid())) {
                String msg = eventBusEntity.getMsgObj();
                // msgObj is split on a comma, and each part is parsed with 0 passed as the
                // fallback.
                String[] msgs = msg.split(",");
                int section = ConvertUtils.safeParseInt(msgs[0], 0);
                int position = ConvertUtils.safeParseInt(msgs[1], 0);
                System.out.println("======>>>>positon:" + eventBusEntity.getMsgObj());
                msgList.get(section).getList().get(position).setFlagRead(1);
                // Redrawing the section rebuilds its inner adapter, so the message's red dot hides
                // now that flagRead is 1.
                msglistAdapater.notifyItemChanged(section);
            }
        } else if (eventBusEntity.getMsgid() == 2) {
            // 主动刷新
            postMsglist(true, 0);
        }
    }
}

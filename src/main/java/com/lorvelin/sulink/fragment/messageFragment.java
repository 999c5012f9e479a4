/*
 * Shows the message tab for one camera, chosen from the device list that the home tab holds. It
 * hosts a child fragment with that camera's messages, plus a banner that is either a daily event
 * summary or a rotating advert. On each resume, updatelist copies the home tab's list when its set
 * of uids or custom info differs, resets the selection to the first device and rebuilds the
 * header, banner and child fragment. Tapping the title opens a drop-down for switching devices,
 * and a TimestampEvent on the EventBus changes the time the summary is fetched for. The EventBus
 * registration in initData is paired with unregistering, popup dismissal and disposal of the
 * banner timer in DestroyViewEvent.
 */
package com.lorvelin.sulink.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aidriving.library_core.logger.ZtLog;
import com.aidriving.library_core.platform.bean.response.GetDeviceListRes;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.act_main;
import com.lorvelin.sulink.activity.msging.act_today_event;
import com.lorvelin.sulink.activity.my.act_webcloud;
import com.lorvelin.sulink.base.BaseFragment;
import com.lorvelin.sulink.databinding.FragmentMessageBinding;
import com.lorvelin.sulink.entity.TodayEventBean;
import com.lorvelin.sulink.entity.sysAdBean;
import com.lorvelin.sulink.retrofit.ApiCallback;
import com.lorvelin.sulink.utils.CameraModelCheck;
import com.lorvelin.sulink.utils.ConvertUtils;
import com.lorvelin.sulink.utils.SpUtils;
import com.lorvelin.sulink.utils.SysUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class messageFragment extends BaseFragment<FragmentMessageBinding> {

    //选择的哪个设备
    private int selectindex;
    /**
     * Created anew on each title tap and kept so the item click and DestroyViewEvent can dismiss
     * it.
     */
    PopupWindow popWindow;
    private FragmentManager fragmentManager;
    /**
     * Holds the banner rotation timer so DestroyViewEvent can stop it with clear.
     */
    private CompositeDisposable disposableManage = new CompositeDisposable();
    /**
     * The pending banner switch, replaced each time bannerDelay reschedules itself.
     */
    private Disposable bannerDisposable;
    /**
     * Local copy of the home tab's device list; updatelist replaces its contents only when the uid
     * or custom info sets differ, and the drop-down adapter reads this same list.
     */
    public ArrayList<GetDeviceListRes.CameraModel> devList;
    /**
     * Parsed from the last summary response; set to null when the summary is empty, unparseable or
     * absent, and a null value makes the today-event row ignore taps.
     */
    private TodayEventBean todayEventBean;

    /**
     * The "date" field from the last summary response, passed on to the today-event screen; a
     * response without a date leaves the previous value in place.
     */
    private String summaryEventDate;

    @Override
    public void initData() {
        // Lets subscribeCurDateTime receive TimestampEvent; undone in DestroyViewEvent.
        EventBus.getDefault().register(this);//EventBus初始化

        //设置状态bar高度
        viewBinding.statuView.getLayoutParams().height = SysUtils.getStatusBarHeight(requireActivity());
        // The drop-down opens only when there are devices and edit mode is off, since tvCancelEdit
        // is visible exactly while editing.
        viewBinding.tvTitle.setOnClickListener(v -> {
            if (!devList.isEmpty() && viewBinding.tvCancelEdit.getVisibility() == View.GONE) {
                viewBinding.tvTitle.setSelected(true);
                showPopview(viewBinding.llTop, selectindex);
            }
        });
        viewBinding.ivEdit.setOnClickListener(v -> isEditMode(true));// 点击编辑按钮
        viewBinding.tvCancelEdit.setOnClickListener(v -> isEditMode(false));

        // Assigned after the listeners are attached, which works because they only read it when
        // tapped, after initData has returned.
        devList = new ArrayList<>();

        fragmentManager   = getChildFragmentManager();

        // The summary time starts at now; it is later changed by a device switch or a type 0
        // TimestampEvent.
        currentTimestamp = Calendar.getInstance().getTime().getTime();

        Typeface typeface = Typeface.createFromAsset(requireActivity().getAssets(), "DOUYINMEIHAOTI.OTF");
        viewBinding.tvTodayEvent.setTypeface(typeface);
        viewBinding.tvTodayNoData.setTypeface(typeface);

        // Opens the detail screen only for a positive score; a score of 0 or below, or no parsed
        // summary, leaves the tap with no effect.
        viewBinding.llTodayEvent.setOnClickListener(v -> {
            if (todayEventBean != null) {
                if (todayEventBean.getScore() > 0) {
                    Bundle bnd = new Bundle();
                    bnd.putSerializable("curdevicemodel", todayEventBean);
                    bnd.putString("summaryEventDate", summaryEventDate);
                    SysUtils.toActivity(requireActivity(), act_today_event.class, bnd);
                }
            }
        });

    }

    /**
     * Toggles edit mode on the child fragment at index 0, cast to messageSubFragment as placed by
     * setfragment. Nothing happens with no devices. Entering edit mode is refused when that
     * fragment has no messages, while leaving it is always allowed, so the cancel button can't get
     * stuck.
     */
    private void isEditMode(boolean edit){
        if (devList.isEmpty()) return;

        List<Fragment> fgList = fragmentManager.getFragments();
        messageSubFragment messageFragment = (messageSubFragment)fgList.get(0);
        if (messageFragment.getMsgList().isEmpty() && edit ){
            return;
        }

        // The two buttons swap, so exactly one of edit and cancel shows.
        viewBinding.tvCancelEdit.setVisibility(edit ? View.VISIBLE:View.GONE);
        viewBinding.ivEdit.setVisibility(edit ? View.GONE: View.VISIBLE);
        messageFragment.doEdit(edit);
    }

    @Override
    protected void ResumeEvent() {
        updatelist();
    }

    private void updatelist(){
        // Reads the list straight from the home tab at index 0 of the main activity's fragments;
        // this tab only mirrors it.
        ArrayList<GetDeviceListRes.CameraModel> allDevList = ((homeFragment) ((act_main) requireActivity()).fragments.get(0)).getDevList();

        // Sets ignore order and duplicates, so a reordered list with the same uids and custom info
        // counts as unchanged and the current selection stays.
        Set<String> setA0 = allDevList.stream()
                .map(GetDeviceListRes.CameraModel::getUid)
                .collect(Collectors.toSet());

        Set<String> setB0 = devList.stream()
                .map(GetDeviceListRes.CameraModel::getUid)
                .collect(Collectors.toSet());

        Set<String> setA1 = allDevList.stream()
                .map(GetDeviceListRes.CameraModel::getCustomInfo)
                .collect(Collectors.toSet());

        Set<String> setB1 = devList.stream()
                .map(GetDeviceListRes.CameraModel::getCustomInfo)
                .collect(Collectors.toSet());

        // Example: a home list with uids {a, b} against a local {a} gives is0Changed true, which
        // triggers the full refresh below.
        boolean  is0Changed = !setA0.equals(setB0);
        boolean  is1Changed = !setA1.equals(setB1);

        // 如果设备 uid 或者 customInfo 改变了,就刷新页面的ui
        if (is0Changed || is1Changed ){
            devList.clear();
            devList.addAll(allDevList);
            // The old index may point past the new list or at a different device, so selection
            // goes back to the first entry.
            selectindex = 0;

            if (!devList.isEmpty()) {
                CameraModelCheck.getcustomParamList(devList.get(0), 0).intValue();
                setBannerUI();
            }

            // The stored ad config is parsed as a JSON string that itself holds the ad list; ads
            // are set up only when isViewer is stored as false, since it defaults to true.
            String adlist = JSONObject.parseObject(SpUtils.get(requireActivity(), "configuredAds", ""), String.class);
            if (!TextUtils.isEmpty(adlist) && ! (boolean) SpUtils.get(requireActivity(), "isViewer", true)){
                List<sysAdBean> sysAdBeans = JSONObject.parseArray(adlist, sysAdBean.class);
                // Uses the first ad for space "21" that has a non-empty first image; the break
                // ignores any later matches.
                for (sysAdBean sbean: sysAdBeans) {
                    if (sbean.getAdvertisingSpaceId().equals("21")) {
                        if(sbean.getMainImage().length > 0 && !sbean.getMainImage()[0].isEmpty()){
                            // Reports the ad as shown with 0; the click handler below reports a
                            // click with 1.
                            uploadSysAd(sbean.getId(), 0);
                            // 21-消息广告
                            Glide.with(requireActivity()).load(sbean.getMainImage()[0]).into(viewBinding.ivBannerad);

                            // Rotation starts only with two or more images; tag 100 tells
                            // bannerDelay the first image is showing.
                            if (sbean.getMainImage().length >= 2) {
                                viewBinding.ivBannerad.setTag(100);
                                bannerDelay(sbean.getMainImage());
                            }

                            viewBinding.ivBannerad.setOnClickListener(v -> {
                                uploadSysAd(sbean.getId(), 1);
                                Bundle bnd = new Bundle();
                                bnd.putInt("type", 100);
                                bnd.putInt("sourceid",8);
                                bnd.putString("curdeviceuid", sbean.getJumpLink());
                                SysUtils.toActivity(requireActivity(), act_webcloud.class, bnd);
                            });
                            break;
                        }
                    }
                }
            }
        }

        // With no devices the title shows the plain tab name without an arrow, and the no-data
        // view replaces the message area and both edit buttons.
        if (devList.isEmpty()){
            viewBinding.tvTitle.setText(getString(R.string.tab_mess));
            viewBinding.tvTitle.setCompoundDrawables(null, null, null, null);

            viewBinding.ivEdit.setVisibility(View.GONE);
            viewBinding.tvCancelEdit.setVisibility(View.GONE);
            viewBinding.llMsgdata.setVisibility(View.GONE);
            viewBinding.llNodata.setVisibility(View.VISIBLE);
        }else{
            // Title shows the selected device's name with a down arrow; safeGetModel gives a
            // device here as long as selectindex is below the list size.
            SysUtils.setTextCompoundDrawable(
                    requireActivity(),
                    viewBinding.tvTitle,
                    R.mipmap.cw_arrow_down,
                    safeGetModel().getName(),
                    0,
                    0,
                    2
            );

            viewBinding.ivEdit.setVisibility(View.VISIBLE);
            viewBinding.tvCancelEdit.setVisibility(View.GONE);
            viewBinding.llMsgdata.setVisibility(View.VISIBLE);
            viewBinding.llNodata.setVisibility(View.GONE);

            // The child fragment is rebuilt after a list change or when none is attached yet;
            // otherwise the existing one survives the resume.
            if (fragmentManager.findFragmentById(R.id.ll_msgdata) == null || is0Changed || is1Changed){
                setfragment();
            }

        }


    }


    /**
     * The value CameraModelCheck returns for the selected device at index 1 picks the banner: 1
     * shows the summary row and fetches it, and anything else shows the ad image.
     */
    private void setBannerUI() {

        if (CameraModelCheck.getcustomParamList(devList.get(selectindex), 1).intValue() == 1) {
            viewBinding.llTodayEvent.setVisibility(View.VISIBLE);
            viewBinding.ivBannerad.setVisibility(View.GONE);
            getSummary();
        }  else {
            viewBinding.llTodayEvent.setVisibility(View.GONE);
            viewBinding.ivBannerad.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requests the event summary for the selected device in the default time zone.
     */
    private void getSummary() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", devList.get(selectindex).getUid());
        params.put("timezoneId", TimeZone.getDefault().getID());
        // The date of currentTimestamp plus " 00:00:00" is turned back into a timestamp, and one
        // day (24 * 3600000 = 86,400,000 ms) is subtracted. For example, if the start of the day
        // converts to 1,000,000,000 ms, the request sends 913,600,000.
        params.put("timestamp", SysUtils.YMDHMTotimestampUTC(SysUtils.timestampToYMDHM(currentTimestamp, 4) + " 00:00:00", 8) - 24 * 3600000);

        apiStores()
                .ai_get_summary(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback() {

                    @Override
                    public void onSuccess(String response, String msg) {
                        // The view may be gone by the time the response arrives, and the bindings
                        // must not be touched then.
                        if (getView() == null) return;
                        requireActivity().runOnUiThread(() -> {
                            JSONObject summaryObj = null;
                            try {
                                summaryObj = JSONObject.parseObject(response);
                                if (summaryObj != null && summaryObj.containsKey("summary")) {
                                    String summaryEventContent = summaryObj.getString("summary");

                                    // An empty summary clears the bean, so the row shows the
                                    // no-data text and won't open the detail screen.
                                    if (TextUtils.isEmpty(summaryEventContent)) {
                                        todayEventBean = null;
                                        viewBinding.tvTodayNoData.setText(getString(R.string.today_msg_eventin_score0));
                                    } else {
                                        try {
                                            todayEventBean = JSONObject.parseObject(summaryEventContent, TodayEventBean.class);

                                            // Score bands pick the text: 80 and up, then 60 and
                                            // up, then 0 and up, and a negative score falls back
                                            // to the no-data text. For example, 75 fails the first
                                            // test and matches the second, inserting "75".
                                            if (todayEventBean.getScore() >= 80) {
                                                viewBinding.tvTodayNoData.setText(getString(R.string.today_msg_eventin_score1, "" + todayEventBean.getScore()));
                                            } else if (todayEventBean.getScore() >= 60) {
                                                viewBinding.tvTodayNoData.setText(getString(R.string.today_msg_eventin_score2, "" + todayEventBean.getScore()));
                                            } else if (todayEventBean.getScore() >= 0) {
                                                viewBinding.tvTodayNoData.setText(getString(R.string.today_msg_eventin_score3, "" + todayEventBean.getScore()));
                                            } else {
                                                viewBinding.tvTodayNoData.setText(getString(R.string.today_msg_eventin_score0));
                                            }
                                        } catch (Exception e) {
                                            todayEventBean = null;
                                            viewBinding.tvTodayNoData.setText(getString(R.string.today_msg_eventin_score0));
                                        }
                                    }
                                } else {
                                    todayEventBean = null;
                                    viewBinding.tvTodayNoData.setText(getString(R.string.today_msg_eventin_score0));
                                }

                                // Read separately from the summary, so a date is stored even when
                                // the summary is missing.
                                if (summaryObj != null && summaryObj.containsKey("date")) {
                                    summaryEventDate = summaryObj.getString("date");
                                }
                            } catch (Exception e) {
                                ZtLog.getInstance().e("ai_get_summary error --> ", Objects.requireNonNull(e.getMessage()));
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Errors are only logged; the banner keeps its previous text.
                        if (getView() == null) return;
                        requireActivity().runOnUiThread(() -> ZtLog.getInstance().e("ai_get_summary error --> ", code + " , " + msg));
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    //设置fragment
    private void setfragment(){
        // Always builds a new child fragment for the selected device; add is used when the
        // container is empty and replace otherwise.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        Fragment msgSubFr = new messageSubFragment(safeGetModel(), 0);

        if (fragmentManager.findFragmentById(R.id.ll_msgdata) == null){
            fragmentTransaction.add(R.id.ll_msgdata,msgSubFr);
        }else{
            fragmentTransaction.replace(R.id.ll_msgdata,msgSubFr);
        }

        // 提交事务
        fragmentTransaction.commit();
    }

    /**
     * Returns null instead of throwing when selectindex is not below the list size, such as 0 with
     * an empty list.
     */
    private GetDeviceListRes.CameraModel safeGetModel() {
        GetDeviceListRes.CameraModel model = null;
        if (selectindex < devList.size()) {
            model = devList.get(selectindex);
        }

        return model;
    }

    /**
     * The parameter only picks the highlighted row; the click handler compares against the field
     * through messageFragment.this, because the parameter shadows it.
     */
    private void showPopview(View view,int selectindex){
        View views = LayoutInflater.from(requireActivity()).inflate(R.layout.pop_msg_devlist_item, null);
        RecyclerView rvList = views.findViewById(R.id.rv_msg_devlist);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(new adapter(requireActivity(), devList,  selectindex, new nextClick() {
            @Override
            public void click(int index) {
                // Picking the already selected device only closes the popup; a new choice resets
                // the summary time to now and rebuilds the child fragment and banner.
                if (messageFragment.this.selectindex != index) {
                    messageFragment.this.selectindex = index;
                    viewBinding.tvTitle.setText(devList.get(index).getName());
                    viewBinding.tvTitle.setSelected(false);

                    currentTimestamp = Calendar.getInstance().getTime().getTime();

                    setfragment();

                    setBannerUI();
                }
                if (popWindow.isShowing())popWindow.dismiss();
            }
        }));
        rvList.measure(0,0);
        // Spans the full width, wraps to the list's height and drops down below the header view
        // passed in.
        popWindow = new PopupWindow(views, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,true);
        popWindow.setAnimationStyle(R.style.CoustomAlertDialogStyle);
        popWindow.showAsDropDown(view);

        // Clears the title's selected state however the popup closes.
        popWindow.setOnDismissListener(() -> viewBinding.tvTitle.setSelected(false));
    }

    /**
     * A one-shot 5 second timer that reschedules itself after each switch, giving an endless
     * rotation until disposableManage is cleared. Removing the previous disposable from the
     * composite also disposes it, so a second call from a new refresh leaves only one timer
     * running.
     */
    private void bannerDelay(String[] urls) {
        // 每隔5秒钟切换一次广告图
        if (bannerDisposable != null) {
            disposableManage.remove(bannerDisposable);
        }
        bannerDisposable = Observable
                .just("banner")
                .delay(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    if (requireActivity() == null || requireActivity().isFinishing()) {
                        return;
                    }

                    // The tag toggles between 100 and 101: at 100 it loads urls[1] and becomes
                    // 101, and at 101 it loads urls[0] and becomes 100. Only the first two images
                    // ever show, however many there are.
                    Glide.with(requireActivity()).load(ConvertUtils.safeParseInt(viewBinding.ivBannerad.getTag().toString(), 0) == 100 ? urls[1] : urls[0]).into(viewBinding.ivBannerad);
                    viewBinding.ivBannerad.setTag(ConvertUtils.safeParseInt(viewBinding.ivBannerad.getTag().toString(), 0) == 100 ? 101 : 100);

                    // Schedules the next switch; the new disposable replaces this one in the
                    // composite.
                    bannerDelay(urls);
                });

        disposableManage.add(bannerDisposable);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void DestroyViewEvent() {
        // Pairs with the register in initData, so no events arrive after the view is gone.
        EventBus.getDefault().unregister(this);
        if (popWindow != null  && popWindow.isShowing()){
            popWindow.dismiss();
        }
        // clear disposes the banner timer but keeps the composite usable for when the view is
        // created again.
        disposableManage.clear();
    }


    /**
     * Rows of the device drop-down; the row at the given index is coloured and ticked, and a tap
     * passes the row's position to nextClick.
     */
    private static class adapter extends RecyclerView.Adapter<adapter.ViewHolder>{

        private Context context;

        private ArrayList<GetDeviceListRes.CameraModel> devlist;

        /**
         * Position of the highlighted row, fixed for the adapter's lifetime because showPopview
         * builds a new adapter on each opening.
         */
        private int index ;

        private nextClick nextClick;

        public adapter(Context context, ArrayList<GetDeviceListRes.CameraModel> devlist, int selectindex,nextClick click) {
            this.context = context;
            this.devlist = devlist;
            this.index = selectindex;
            this.nextClick = click;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View rootview = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_msg_devlist, parent, false);

            return new ViewHolder(rootview);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            GetDeviceListRes.CameraModel dev = devlist.get(position);
            holder.tvDevname.setText(dev.getName());
            holder.tvDevname.setTextColor(context.getColor(index == position ? R.color.maincolor :R.color.titletxcolor));
            holder.imgOk.setVisibility(index == position ? View.VISIBLE:View.GONE);
            holder.llMsgdev.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (nextClick != null){
                        // Sends the bound position, which the fragment takes as the new
                        // selectindex.
                        nextClick.click(position);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return devlist.size();
        }


        class ViewHolder extends RecyclerView.ViewHolder{

            RelativeLayout llMsgdev;

            AppCompatImageView imgOk;

            AppCompatTextView tvDevname;

            public ViewHolder(View view) {
                super(view);
                llMsgdev = view.findViewById(R.id.ll_msgdev);
                imgOk = view.findViewById(R.id.img_ok);
                tvDevname = view.findViewById(R.id.tv_devname);

            }
        }
    }


    /**
     * Posted on the EventBus to change the time the summary is fetched for; this fragment acts
     * only on TIMESTAMP_TYPE_0.
     */
    public static class TimestampEvent {
        public static final int TIMESTAMP_TYPE_0 = 0;
        public static final int TIMESTAMP_TYPE_1 = 1;

        public final int timestampEventType;
        public final Long currentTimestamp;

        public TimestampEvent(int timestampEventType, Long currentTimestamp) {
            this.timestampEventType = timestampEventType;
            this.currentTimestamp = currentTimestamp;
        }
    }

    /**
     * Runs on the main thread. Type 0 sets the summary time and fetches the summary again, even
     * while the ad banner is showing; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeCurDateTime(TimestampEvent event) {
        if (event.timestampEventType == TimestampEvent.TIMESTAMP_TYPE_0) {
            currentTimestamp = event.currentTimestamp;
            getSummary();
        }
    }

    /**
     * Time in milliseconds whose previous day getSummary requests; set in initData, on a device
     * switch and by type 0 events.
     */
    private Long currentTimestamp;

    /**
     * Callback from a drop-down row to the fragment, carrying the tapped position.
     */
    public interface nextClick{
        void click(int index);
    }
}

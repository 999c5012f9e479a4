/*
 * Plays back recordings stored on a camera's SD card through the ZtAppSdk device control manager,
 * for one, two or three video views. ResumeEvent queries the card status, which leads to
 * startSDConnecting, then videoSearch, then vedioSearchSuccess. That path sorts the records, fills
 * the timeline and plays the first record. A main-looper handler ticks once a second to move the
 * timeline cursor and to roll over to the next record. Dragging the timeline goes to
 * onCardActionStop, which seeks or switches records. The shared state is recordList,
 * curTimelinePosition (an index into both recordList and the timeline items), the pending seek in
 * percent, and the isLoadingFile guard that allows one search at a time.
 */
package com.lorvelin.sulink.activity.device;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.callback.ICameraSDStatusAndSdStorageModelCallback;
import com.aidriving.library_core.callback.IIntArrayListCallback;
import com.aidriving.library_core.callback.IResultCallback;
import com.aidriving.library_core.callback.IVodDownloadCallback;
import com.aidriving.library_core.callback.IVodRecordListCallback;
import com.aidriving.library_core.logger.ZtLog;
import com.aidriving.library_core.manager.deviceControl.model.CameraSDStatusAndSdStorageModel;
import com.aidriving.library_core.manager.deviceControl.model.Record;
import com.aidriving.library_core.manager.deviceControl.model.SdRecordInfo;
import com.aidriving.library_core.manager.deviceControl.view.ScaleTextureView;
import com.aidriving.library_core.platform.bean.response.GetDeviceListRes;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.TimeUtils;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.my.act_webcloud;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.base.BaseAdapter;
import com.lorvelin.sulink.base.BaseHolder;
import com.lorvelin.sulink.customView.Dialog_Calender;
import com.lorvelin.sulink.customView.Dialog_download;
import com.lorvelin.sulink.customView.timershaft.TimeAxisUtil;
import com.lorvelin.sulink.customView.timershaft.TimeLineRegionItem;
import com.lorvelin.sulink.customView.timershaft.View_timeline;
import com.lorvelin.sulink.databinding.ActTfVedioBinding;
import com.lorvelin.sulink.databinding.ItemSelectdateBinding;
import com.lorvelin.sulink.entity.DateBean;
import com.lorvelin.sulink.entity.MqttMsgBean;
import com.lorvelin.sulink.retrofit.ApiCallback;
import com.lorvelin.sulink.utils.CameraModelCheck;
import com.lorvelin.sulink.utils.CompareUtil;
import com.lorvelin.sulink.utils.Constant;
import com.lorvelin.sulink.utils.ConvertUtils;
import com.lorvelin.sulink.utils.ErrorCodeUtils;
import com.lorvelin.sulink.utils.ImageVideoRelaUtil;
import com.lorvelin.sulink.utils.ReflectMethodUtil;
import com.lorvelin.sulink.utils.SpUtils;
import com.lorvelin.sulink.utils.SysUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**回看*/
public class act_tf_vedio extends BaseActivity<ActTfVedioBinding> {
    private static final String TAG = act_tf_vedio.class.getSimpleName();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * Keeps the screen on and queries the SD card again each time this hook runs. onPause clears
     * both the keep-on flag and isHandlerRunning, so this is where the progress tick and playback
     * come back.
     */
    @Override
    protected void ResumeEvent() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initSdStatus();
    }

    @Override
    public void initData() {

        // Registered here for onMqttMsg; DestroyEvent unregisters it, so the two must stay paired.
        EventBus.getDefault().register(this);
        // In landscape, back only rotates to portrait and leaves the screen open. In portrait it
        // stops the search and playback through doBack before finishing.
        addBackPressedHandler(true, () -> {
            if(!isPortrait){
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                return;
            }
            doBack();
            finish();
        });
        //根据支付状态与国家状态，判断是否展示云产品页面
        viewBinding.llApayview.rootView.setVisibility(!CameraModelCheck.isWithinTheValidityOfCloudWithStatus(cameraModel) && SpUtils.isCountryCN(this) && !(boolean) SpUtils.get(this, "isViewer", true) ? View.VISIBLE : View.GONE);

        // The caller must pass the device under "curdevicemodel"; the title setup below
        // dereferences it without a null check.
        cameraModel = (GetDeviceListRes.CameraModel) getIntent().getSerializableExtra("curdevicemodel");
        //statusbar占位
        viewBinding.tfvedioTop.topArea.getLayoutParams().height = SysUtils.getStatusBarHeight(this);
        //初始化标题栏
        viewBinding.tfvedioTop.tvTitle.setText(cameraModel.getName());
        viewBinding.tfvedioTop.tvUid.setVisibility(View.VISIBLE);
        viewBinding.tfvedioTop.tvUid.setText(cameraModel.getUid());
        viewBinding.tfvedioTop.imgBack.setOnClickListener(view -> {
            doBack();
            finish();
        });
        // This button is only shown in landscape, and it only rotates back; onConfigurationChanged
        // then rebuilds the portrait layout.
        viewBinding.imgBackFullscreen.setOnClickListener(view -> {
            if(!isPortrait){
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });

        // Created before any search is started, because the search callbacks clear and refill this
        // list in place.
        recordList = new ArrayList<>();
        //初始化视频容器区域
        screenWidth = SysUtils.getScreen(this, true);
        // Both sizes are read once here and reused by landscapeScreen, so the landscape math
        // treats screenWidth as the available height.
        screenHeight = SysUtils.getScreen(this, false);
        // splitRate is height over width for a 16:9 picture; for example, a 1080 px wide screen
        // gives a main view 607 px high.
        viewBinding.vContainerMain.getLayoutParams().height = (int) (screenWidth * splitRate);
        viewBinding.playerMain.setIsCanTouch(true);
        // For three views, the two sub views share one row under the main view, each (width −
        // dp2)/2 wide. If dp2 resolved to 4 px on a 1080 px screen, each would be 538 px wide and
        // (int)(0.5625 × 1076 / 2) = 302 px high.
        if (CameraModelCheck.isThreeScreen(cameraModel)) {//3屏
            viewBinding.vContainerSub1.setVisibility(View.VISIBLE);
            viewBinding.vContainerSub1.getLayoutParams().height = (int) (splitRate * (screenWidth - getResources().getDimensionPixelOffset(R.dimen.dp2)) / 2f);
            viewBinding.playerSub1.setIsCanTouch(true);
            viewBinding.vContainerSub2.setVisibility(View.VISIBLE);
            viewBinding.vContainerSub2.getLayoutParams().height = (int) (splitRate * (screenWidth - getResources().getDimensionPixelOffset(R.dimen.dp2)) / 2f);
            viewBinding.playerSub2.setIsCanTouch(true);
        } else if (CameraModelCheck.isDoubleScreen(cameraModel)) {//2屏
            viewBinding.vContainerSub1.setVisibility(View.VISIBLE);
            viewBinding.vContainerSub1.getLayoutParams().height = (int) (screenWidth * splitRate);
            viewBinding.playerSub1.setIsCanTouch(true);
        } else if (CameraModelCheck.isSingleScreen(cameraModel)) {//单屏
            viewBinding.vContainerSub1.setVisibility(View.GONE);
            viewBinding.vContainerSub2.setVisibility(View.GONE);
        }
        // Sub views stay fixed in portrait; landscapeScreen turns dragging on for the floating
        // windows and verticalScreen turns it off again.
        viewBinding.vContainerSub1.setCanDraggle(false);
        viewBinding.vContainerSub2.setCanDraggle(false);

        //初始化控制区域
        viewBinding.ivFull.setOnClickListener(view -> setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE));
        // The selected state of the status button means "playing": pauseOrPlay(true) pauses and
        // pauseOrPlay(false) resumes, and the button state is updated only when the SDK call
        // succeeds.
        viewBinding.imgPlayerStatus.setOnClickListener(view -> pauseOrPlay(viewBinding.imgPlayerStatus.isSelected()));
        // The button label is the only record of the current speed, and it cycles 0.5x → 1x → 2x →
        // 4x → 0.5x. The label changes even when switchMultiple returns early because nothing is
        // playing or the model lacks speed support. restartOverSpeed reads this label back after
        // each record starts.
        viewBinding.imgPlayerSpeed.setOnClickListener(view -> {
            String speed = viewBinding.imgPlayerSpeed.getText().toString();
            if(speed.equals("0.5x")) {
                switchMultiple("1");
                viewBinding.imgPlayerSpeed.setText("1x");
            }else if(speed.equals("1x")) {
                switchMultiple("2");
                viewBinding.imgPlayerSpeed.setText("2x");
            }else if(speed.equals("2x")) {
                switchMultiple("4");
                viewBinding.imgPlayerSpeed.setText("4x");
            }else if(speed.equals("4x")){
                switchMultiple("0.5");
                viewBinding.imgPlayerSpeed.setText("0.5x");
            }
        });
        viewBinding.imgPlayerPhoto.setOnClickListener(view -> screenShot());
        viewBinding.imgPlayerVoice.setSelected(true);
        // A selected voice button means sound on, and it starts selected. Passing the selected
        // state makes a tap on an unmuted player call switchMute(true), which turns the sound off.
        viewBinding.imgPlayerVoice.setOnClickListener(view -> switchMute(viewBinding.imgPlayerVoice.isSelected()));
        // Landscape-only toggle: once selected, it hides both floating sub windows; once
        // deselected, it shows again only the windows that the model's screen count uses.
        viewBinding.tvDrawerFullscreen.setOnClickListener(view -> {
            viewBinding.tvDrawerFullscreen.setSelected(!view.isSelected());
            viewBinding.tvDrawerFullscreen.setText(getString(view.isSelected() ? R.string.str_player_drawer : R.string.str_player_drawerclose));
            if(view.isSelected()){
                viewBinding.vContainerSub1.setVisibility(View.GONE);
                viewBinding.vContainerSub2.setVisibility(View.GONE);
            }else{
                if(CameraModelCheck.isDoubleScreen(cameraModel)){
                    viewBinding.vContainerSub1.setVisibility(View.VISIBLE);
                    viewBinding.vContainerSub2.setVisibility(View.GONE);
                }else if(CameraModelCheck.isThreeScreen(cameraModel)){
                    viewBinding.vContainerSub1.setVisibility(View.VISIBLE);
                    viewBinding.vContainerSub2.setVisibility(View.VISIBLE);
                }
            }
        });
        viewBinding.tbTimeline.setTimerShaftLayoutListener(new View_timeline.TimerShaftBarListener() {

            @Override
            public void onTimerShaftBarDown() {
            }

            @Override
            public void onTimerShaftBarUp() {
            }

            @Override
            public void onTimerShaftBarPosChanged(Calendar calendar) {
                // While this flag is set, notifyCardProgress stops moving the cursor, so the
                // periodic tick does not fight the user's drag.
                isTimelineSwipe = true;
            }

            @Override
            public void onTimerShaftBarStop(Calendar prevCalendar) {
                // Cloned so that later changes to the timeline's Calendar cannot move the stored
                // target before onCardActionStop reads it.
                curTimelineData = (Calendar) prevCalendar.clone();
                ZtLog.getInstance().e(TAG, "onTimerShaftBarStop()当前时间=" + curTimelineData.getTime().toString());
                if (!recordList.isEmpty()) {
                    //如果有录像数据则根据时间轴拖动返回的时间，判断去拖拽视频播放进度条
                    onCardActionStop();
                }else{
                    //如果当前时间不存在回看视频资源，则返回提示，不做任何操作。
                    curTimelinePosition = -1;
                    SysUtils.showToast(act_tf_vedio.this, getString(R.string.str_notime_playresoure), Toast.LENGTH_LONG);
                }
                // Reset here and also in the seek and play callbacks, because onCardActionStop may
                // finish asynchronously.
                isTimelineSwipe = false;
            }

            @Override
            public void onTimerShaftEdit(long editStartSecond, long editEndSecond) {
                act_tf_vedio.this.editStartSecond = editStartSecond;
                act_tf_vedio.this.editEndSecond = editEndSecond;
                viewBinding.tvEditTime.setText(getString(R.string.str_download_time) + SysUtils.convertSecond(editEndSecond - editStartSecond, "s"));
            }
        });
        // The download dialog can't be dismissed by the user: cancel stops the transfer on the
        // device, and a dismiss restarts playback from the first record of the day.
        dialogDownload = new Dialog_download(this).setCancelable(false).setCanceledOnTouchOutside(false).setdownloadListener(false, new Dialog_download.downloadListener() {
            @Override
            public void onRetryCallback() {
            }

            @Override
            public void onCancelCallback() {
                stopDownload();
            }

            @Override
            public void onDismissCallback() {
                // With the index reset to 0, only an empty list takes the first branch; otherwise
                // playback restarts at record 0.
                curTimelinePosition = 0;
                if (recordList.isEmpty() || curTimelinePosition > recordList.size()) {
                    runOnUiThread(() -> {
                        doBack();
                        SysUtils.showToast(act_tf_vedio.this, getString(R.string.str_notime_playresoure), Toast.LENGTH_LONG);
                    });
                } else {
                    play(recordList.get(curTimelinePosition).path);
                }
            }
        });
        // Download is hidden for models where CameraModelCheck.isTaixin is true.
        viewBinding.ivDownload.setVisibility(CameraModelCheck.isTaixin(cameraModel) ? View.GONE : View.VISIBLE);
        // Enters range-edit mode: the normal controls are hidden and the timeline switches to
        // editing, which then reports ranges through onTimerShaftEdit.
        viewBinding.ivDownload.setOnClickListener(view -> {
            viewBinding.imgPlayerSpeed.setVisibility(View.GONE);
            viewBinding.imgPlayerPhoto.setVisibility(View.GONE);
            viewBinding.imgPlayerVoice.setVisibility(View.GONE);
            viewBinding.ivFull.setVisibility(View.GONE);
            viewBinding.ivCalender.setVisibility(View.GONE);
            viewBinding.rvDate.setVisibility(View.GONE);
            viewBinding.ivDownload.setVisibility(View.GONE);
            viewBinding.llEdittime.setVisibility(View.VISIBLE);
            viewBinding.tvDownloadCancel.setVisibility(View.VISIBLE);
            viewBinding.tvDownloadOk.setVisibility(View.VISIBLE);
            viewBinding.tbTimeline.setEditMode(true);
        });
        // Undoes every visibility change made by the download button and leaves timeline edit
        // mode.
        viewBinding.tvDownloadCancel.setOnClickListener(view -> {
            viewBinding.imgPlayerSpeed.setVisibility(View.VISIBLE);
            viewBinding.imgPlayerPhoto.setVisibility(View.VISIBLE);
            viewBinding.imgPlayerVoice.setVisibility(View.VISIBLE);
            viewBinding.ivFull.setVisibility(View.VISIBLE);
            viewBinding.ivCalender.setVisibility(View.VISIBLE);
            viewBinding.rvDate.setVisibility(View.VISIBLE);
            viewBinding.ivDownload.setVisibility(View.VISIBLE);
            viewBinding.llEdittime.setVisibility(View.GONE);
            viewBinding.tvDownloadCancel.setVisibility(View.GONE);
            viewBinding.tvDownloadOk.setVisibility(View.GONE);
            viewBinding.tbTimeline.setEditMode(false);
        });
        viewBinding.tvDownloadOk.setOnClickListener(view -> todownload());
        //初始化播放器区域
        viewBinding.playerMain.setOnTouchListener((view, motionEvent) -> {
            boolean isTouchConsumed = viewBinding.playerMain.onTouch(view, motionEvent);
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = motionEvent.getX();
                    downY = motionEvent.getY();
                    downTime = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_UP:
                    long upTime = System.currentTimeMillis();
                    float dx = Math.abs(motionEvent.getX() - downX);
                    float dy = Math.abs(motionEvent.getY() - downY);
                    float dist = (float) Math.sqrt(dx * dx + dy * dy);

                    long clickTimeThreshold = 200; // 最大点击时间阈值（毫秒）
                    float clickDistanceThreshold = 10; // 最大点击距离阈值（像素）

                    if (upTime - downTime < clickTimeThreshold && dist < clickDistanceThreshold) {
                        // 触发点击事件
                        exchangeMainDisplayWithPlayer(viewBinding.playerMain);
                    }
                    break;
            }
            return isTouchConsumed;
        });
        // While the video is zoomed past 1x, the scroll container stops scrolling so that pan
        // gestures reach the video instead.
        viewBinding.playerMain.setOnScaleChangeListener(scale -> viewBinding.srlContent.setScrollable(!(scale > 1)));

        // Same tap detection as the main view, and it shares the downX, downY and downTime fields
        // with it. A tap asks exchangeMainDisplayWithPlayer to move this view into the main
        // container, which it does only in landscape.
        viewBinding.playerSub1.setOnTouchListener((view, motionEvent) -> {
            boolean isTouchConsumed = viewBinding.playerSub1.onTouch(view, motionEvent);
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = motionEvent.getX();
                    downY = motionEvent.getY();
                    downTime = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_UP:
                    long upTime = System.currentTimeMillis();
                    float dx = Math.abs(motionEvent.getX() - downX);
                    float dy = Math.abs(motionEvent.getY() - downY);
                    float dist = (float) Math.sqrt(dx * dx + dy * dy);

                    long clickTimeThreshold = 200; // 最大点击时间阈值（毫秒）
                    float clickDistanceThreshold = 10; // 最大点击距离阈值（像素）

                    if (upTime - downTime < clickTimeThreshold && dist < clickDistanceThreshold) {
                        // 触发点击事件
                        exchangeMainDisplayWithPlayer(viewBinding.playerSub1);
                    }
                    break;
            }
            return isTouchConsumed;
        });
        viewBinding.playerSub1.setOnScaleChangeListener(scale -> viewBinding.srlContent.setScrollable(!(scale > 1)));

        // Same as the other two listeners, for the second sub view.
        viewBinding.playerSub2.setOnTouchListener((view, motionEvent) -> {
            boolean isTouchConsumed = viewBinding.playerSub2.onTouch(view, motionEvent);
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = motionEvent.getX();
                    downY = motionEvent.getY();
                    downTime = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_UP:
                    long upTime = System.currentTimeMillis();
                    float dx = Math.abs(motionEvent.getX() - downX);
                    float dy = Math.abs(motionEvent.getY() - downY);
                    float dist = (float) Math.sqrt(dx * dx + dy * dy);

                    long clickTimeThreshold = 200; // 最大点击时间阈值（毫秒）
                    float clickDistanceThreshold = 10; // 最大点击距离阈值（像素）

                    if (upTime - downTime < clickTimeThreshold && dist < clickDistanceThreshold) {
                        // 触发点击事件
                        exchangeMainDisplayWithPlayer(viewBinding.playerSub2);
                    }
                    break;
            }
            return isTouchConsumed;
        });
        viewBinding.playerSub2.setOnScaleChangeListener(scale -> viewBinding.srlContent.setScrollable(!(scale > 1)));

        viewBinding.llApayview.vBottomSpace.setVisibility(View.GONE);
        // Viewers only get a not-supported toast. Other users open act_webcloud with type 1,
        // sourceid 10 and the device uid.
        viewBinding.llApayview.tvAdcloudWait.setOnClickListener(view -> {
            if ((boolean) SpUtils.get(act_tf_vedio.this, "isViewer", true)) {
                SysUtils.showToast(act_tf_vedio.this, getString(R.string.device_not_support), Toast.LENGTH_LONG);
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putInt("sourceid", 10);
                bundle.putString("curdeviceuid", cameraModel.getUid());
                SysUtils.toActivity(act_tf_vedio.this, act_webcloud.class, bundle);
            }
        });
        viewBinding.llApayview.llAdcloudClose.setOnClickListener(view -> viewBinding.llApayview.rootView.setVisibility(View.GONE));

        // The weekday array must be loaded before the getDiffDate calls below; getDiffDate indexes
        // it from Sunday at 0 through Saturday at 6.
        weekdays = getResources().getStringArray(R.array.weekarr);
        // curMonthLoaded holds "yyyyMM" keys already queried, so a month is fetched once;
        // curMonthDays holds "yyyy-MM-dd" days that have recordings, and drives the red dots.
        curMonthLoaded = new HashSet<>();
        curMonthDays = new HashSet<>();
        mDateList = new ArrayList<>();
        // Builds the strip oldest first: i = 6 puts six days ago at index 0 and i = 0 puts today
        // at index 6. That is why index 6 starts selected, matching getDiffDate's day == 0 flag.
        for (int i = 6; i >= 0; i--) mDateList.add(getDiffDate(false, i));
        mSelectDataIndex = 6;
        mSelectDate = mDateList.get(mSelectDataIndex).getDate();

        dateAdapater = new BaseAdapter<DateBean, ItemSelectdateBinding>(mDateList) {
            @Override
            protected ItemSelectdateBinding onBindingView(ViewGroup parent) {

                return ItemSelectdateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            protected void onBindingData(BaseHolder<ItemSelectdateBinding> holder, DateBean itemData, int position) {
                holder.getViewBinding().tvWeek.setSelected(itemData.isSelect());
                holder.getViewBinding().tvWeek.setText(itemData.getWeekday());
                holder.getViewBinding().tvDay.setSelected(itemData.isSelect());
                holder.getViewBinding().tvDay.setText(itemData.getMonthofday());
                holder.getViewBinding().vReddot.setVisibility(curMonthDays.contains(itemData.getDate()) ? View.VISIBLE : View.GONE);
                holder.getViewBinding().llSelectdate.setSelected(itemData.isSelect());
                // Taps are ignored on the day already selected and while a search is running.
                // Otherwise the selection moves, both rows are refreshed, and a new search starts
                // for the new date.
                holder.getViewBinding().llSelectdate.setOnClickListener(view -> runOnUiThread(() -> {
                    if (itemData.isSelect()) return;
                    if(isLoadingFile){
                        SysUtils.showToast(act_tf_vedio.this, getString(R.string.str_cloud_vedio_loading), Toast.LENGTH_LONG);
                        return;
                    }
                    mDateList.get(mSelectDataIndex).setSelect(false);
                    mDateList.get(position).setSelect(true);
                    holder.getViewBinding().llSelectdate.setSelected(true);
                    // Also clears the old row's bound holder directly, so the highlight drops at
                    // once rather than waiting for the notifyItemChanged rebind.
                    RecyclerView recyclerView = (RecyclerView) holder.itemView.getParent();
                    if (recyclerView != null) {
                        RecyclerView.ViewHolder previous = recyclerView.findViewHolderForAdapterPosition(mSelectDataIndex);
                        if (previous instanceof BaseHolder) {
                            ((ItemSelectdateBinding) ((BaseHolder<?>) previous).getViewBinding()).llSelectdate.setSelected(false);
                        }
                    }
                    notifyItemChanged(mSelectDataIndex);
                    notifyItemChanged(position);
                    mSelectDataIndex = position;
                    mSelectDate = itemData.getDate();
                    startSDConnecting();
                }));
            }
        };
        // Seven columns put the whole week strip in one row.
        viewBinding.rvDate.setLayoutManager(new GridLayoutManager(this, 7));
        viewBinding.rvDate.setAdapter(dateAdapater);


        // A pick in the calendar only changes mSelectDate and starts a search; the week strip
        // keeps its own selected row.
        dialogCalender = new Dialog_Calender(this).setCancelable(false).setCanceledOnTouchOutside(true).setDate(mSelectDate).setOnDateSelectListener(new Dialog_Calender.dateSelectListener() {
            @Override
            public void dateSelect(String date, Calendar calendar) {
                if (date.equals(mSelectDate)) return;

                if(isLoadingFile){
                    SysUtils.showToast(act_tf_vedio.this, getString(R.string.str_cloud_vedio_loading), Toast.LENGTH_LONG);
                    return;
                }
                mSelectDate = date;
                startSDConnecting();
            }

            @Override
            public void dateChange(int year, int month) {
                // Pads the month to two digits, so month 3 becomes "03" and month 11 stays "11".
                // getTFInMonth only needs the first two dash-separated parts, so "yyyy-MM" works
                // like a full date.
                String yearmonth = year + "-" + (month < 10 ? "0" + month : month);
                getTFInMonth(yearmonth);
            }
        });
        // Only shown when the dialog is closed and the activity is still alive; showing a dialog
        // on a finishing activity can throw.
        viewBinding.ivCalender.setOnClickListener(view -> {
            if (dialogCalender != null && !dialogCalender.isShowing() && !isFinishing() && !isDestroyed()) {
                dialogCalender.show();
            }
        });

        getResize();
        // mSelectDate is today at this point, so the dots for the current month load straight
        // away.
        getTFInMonth(mSelectDate);

        // Runs a one-second polling loop on the main thread that reschedules itself while
        // isHandlerRunning is true. initSdStatus clears old messages before it starts the loop, so
        // only one chain runs. When the flag is off, the next tick drops all pending messages and
        // the loop stops.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (isHandlerRunning) {
                    System.out.println("======checkVideoPlayStatus======");
                    // playerMain's selected state is set by play, pauseOrPlay and the stop
                    // callbacks; it means a record is currently playing.
                    if (viewBinding.playerMain.isSelected()) {
                        //播放状态时才更新进度条
                        notifyCardProgress();
                    }
                    if (handler != null) handler.sendEmptyMessageDelayed(0, 1000);
                } else {
                    if (handler != null) handler.removeCallbacksAndMessages(null);
                }
            }
        };

        // Both help buttons open the same screen, with sd_card_help_type 1 here and 2 for the
        // no-card button below.
        viewBinding.ivLifeCycle.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("sd_card_help_type", 1);
            bundle.putSerializable("curdevicemodel", cameraModel);
            SysUtils.toActivity(act_tf_vedio.this, act_sd_card_help.class, bundle);
        });
        viewBinding.ivNotfBtn.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("sd_card_help_type", 2);
            bundle.putSerializable("curdevicemodel", cameraModel);
            SysUtils.toActivity(act_tf_vedio.this, act_sd_card_help.class, bundle);
        });

    }

    /**
     * Queries card presence and storage mode. Status 1 or 4 is treated as a usable card and shows
     * the playback area. Any other status shows the no-card tips, with a specific text for status
     * 2. When the card is usable but ddnsStatus is 0, only an offline label is shown. Otherwise
     * playback is resumed or searched for, and the progress tick is started.
     */
    private void initSdStatus() {
        viewBinding.pbLoading.setVisibility(View.VISIBLE);
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).getCameraSdStatusAndSdStorageMode(cameraModel.getUid(), new ICameraSDStatusAndSdStorageModelCallback() {
            @Override
            public void onSuccess(CameraSDStatusAndSdStorageModel sdStatus) {
                runOnUiThread(() -> {
                    viewBinding.pbLoading.post(() -> viewBinding.pbLoading.setVisibility(View.GONE));
                    int sdCardStatus = sdStatus.getSdCardStatus();
                    if (sdCardStatus == 1 || sdCardStatus == 4) {
                        viewBinding.ivNotfTip.setVisibility(View.GONE);
                        viewBinding.ivNotfBtn.setVisibility(View.GONE);
                        viewBinding.llOperator.setVisibility(View.VISIBLE);
                        viewBinding.llNotfTips.setVisibility(View.GONE);
                        viewBinding.llHastf.setVisibility(View.VISIBLE);
                        if(cameraModel.ddnsStatus == 0){
                            viewBinding.tvOffline.setVisibility(View.VISIBLE);
                            viewBinding.llOperator.setVisibility(View.GONE);
                        }else{
                            // If the status button still says "playing", getDeviceIsOnline tries
                            // to resume the existing stream. Otherwise a fresh search is run for
                            // the selected date.
                            if (!viewBinding.imgPlayerStatus.isSelected()) {
                                startSDConnecting();
                            }else{
                                getDeviceIsOnline();
                            }
                            isHandlerRunning = true;
                            handler.removeMessages(0);
                            handler.sendEmptyMessage(0);
                        }
                    } else {
                        viewBinding.ivNotfTip.setVisibility(View.VISIBLE);
                        if (sdCardStatus == 2) {
                            viewBinding.ivNotfTip.setText(getString(R.string.str_notf_error));
                        }
                        viewBinding.ivNotfBtn.setVisibility(View.VISIBLE);
                        viewBinding.llOperator.setVisibility(View.GONE);
                        viewBinding.llNotfTips.setVisibility(View.VISIBLE);
                        viewBinding.llHastf.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onError(int i, String s) {
                runOnUiThread(() -> {
                    viewBinding.pbLoading.post(() -> viewBinding.pbLoading.setVisibility(View.GONE));
                    // An empty mapped message means the error is not shown.
                    String erroStr = ErrorCodeUtils.getErrorCodeStr(act_tf_vedio.this, i, s);
                    if (TextUtils.isEmpty(erroStr)) return;
                    SysUtils.showToast(getApplicationContext(), erroStr, Toast.LENGTH_LONG);
                });
            }
        });
    }

    //屏幕方向改变时修改布局
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        isPortrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT;
        if (isPortrait) {
            verticalScreen();
            setScrollViewScrollEnabled(true);
        } else {
            landscapeScreen();
            setScrollViewScrollEnabled(false);
        }
    }

    /**横屏方法*/
    private void landscapeScreen() {
        /*UI改变*/
        //隐藏标题
        viewBinding.tfvedioTop.rootView.setVisibility(View.GONE);
        // Widgets that only belong to portrait are hidden, and the exit button for fullscreen is
        // shown.
        viewBinding.ivLifeCycle.setVisibility(View.GONE);
        viewBinding.imgBackFullscreen.setVisibility(View.VISIBLE);
        viewBinding.ivFull.setVisibility(View.GONE);
        //隐藏云产品
        viewBinding.llApayview.rootView.setVisibility(View.GONE);
        // The drawer toggle is offered only when there is at least one sub window to hide.
        if (viewBinding.vContainerSub1.getVisibility() == View.VISIBLE)
            viewBinding.tvDrawerFullscreen.setVisibility(View.VISIBLE);
        // Fits a 16:9 main view into the landscape area, whose height is the portrait width. For a
        // 1080×2400 screen, 2400 × 0.5625 = 1350 is more than 1080, so the view is height-limited:
        // 1920 wide and 1080 high. A narrower screen uses the full length and 0.5625 of it as the
        // height.
        if (screenHeight * splitRate > screenWidth) {
            viewBinding.vContainerMain.getLayoutParams().width = (int) (screenWidth / splitRate);
            viewBinding.vContainerMain.getLayoutParams().height = screenWidth;
        } else {
            viewBinding.vContainerMain.getLayoutParams().width = screenHeight;
            viewBinding.vContainerMain.getLayoutParams().height = (int) (screenHeight * splitRate);
        }

        if (viewBinding.vContainerSub1.getVisibility() == View.VISIBLE) {
            // Sub view 1 becomes a floating window pinned top-right, and it can be dragged. Its
            // height is (screenWidth − dp100)/2 in integer math, and its width is that height
            // divided by 0.5625.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewBinding.vContainerSub1.getLayoutParams();
            //清除竖屏情况下的相关属性，便于向右定位。
            layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.leftToRight = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.rightToLeft = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.rightToRight = ConstraintLayout.LayoutParams.UNSET;

            layoutParams.width =  (int) ((screenWidth - getResources().getDimensionPixelOffset(R.dimen.dp100)) / 2/ splitRate);
            layoutParams.height = (screenWidth - getResources().getDimensionPixelOffset(R.dimen.dp100)) / 2;
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.dp10);
            layoutParams.rightMargin = getResources().getDimensionPixelOffset(R.dimen.dp10);
            viewBinding.vContainerSub1.setLayoutParams(layoutParams);
            viewBinding.vContainerSub1.setCanDraggle(true);
        }
        if (viewBinding.vContainerSub2.getVisibility() == View.VISIBLE) {
            // Sub view 2 floats directly under sub view 1 with a dp2 gap and the same size, so it
            // must be laid out after sub view 1 is constrained.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewBinding.vContainerSub2.getLayoutParams();
            //清除竖屏情况下的相关属性，便于向右定位。
            layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.leftToRight = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.rightToLeft = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.rightToRight = ConstraintLayout.LayoutParams.UNSET;

            layoutParams.width = (int) ((screenWidth - getResources().getDimensionPixelOffset(R.dimen.dp100)) / 2 / splitRate);
            layoutParams.height = (screenWidth - getResources().getDimensionPixelOffset(R.dimen.dp100)) / 2;
            layoutParams.topToBottom = viewBinding.vContainerSub1.getId();
            layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.dp2);
            layoutParams.rightMargin = getResources().getDimensionPixelOffset(R.dimen.dp10);

            viewBinding.vContainerSub2.setLayoutParams(layoutParams);
            viewBinding.vContainerSub2.setCanDraggle(true);
        }
        // The preview area is one landscape screen high, so the whole scroll content is just the
        // video.
        viewBinding.llPreview.getLayoutParams().width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        viewBinding.llPreview.getLayoutParams().height = screenWidth;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**竖屏方法*/
    private void verticalScreen() {
        /*UI改变*/
        //显示标题
        viewBinding.tfvedioTop.rootView.setVisibility(View.VISIBLE);
        viewBinding.ivLifeCycle.setVisibility(View.VISIBLE);
        viewBinding.imgBackFullscreen.setVisibility(View.GONE);
        viewBinding.ivFull.setVisibility(View.VISIBLE);
        //显示云产品
        viewBinding.llApayview.rootView.setVisibility(!CameraModelCheck.isWithinTheValidityOfCloudWithStatus(cameraModel) && SpUtils.isCountryCN(this) && !(boolean) SpUtils.get(this, "isViewer", true) ? View.VISIBLE : View.GONE);
        // The main view goes back to full width with a 16:9 height, undoing the landscape size.
        viewBinding.vContainerMain.getLayoutParams().width = screenWidth;
        viewBinding.vContainerMain.getLayoutParams().height = (int) (screenWidth * splitRate);
        // Portrait always shows the sub views, so the drawer toggle is reset to its unselected
        // state and hidden.
        viewBinding.tvDrawerFullscreen.setSelected(false);
        viewBinding.tvDrawerFullscreen.setText(getString(R.string.str_player_drawerclose));
        viewBinding.tvDrawerFullscreen.setVisibility(View.GONE);
        // Both parameter objects are fetched for every model, and each branch below rewrites only
        // the views that model uses.
        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) viewBinding.vContainerSub1.getLayoutParams();
        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) viewBinding.vContainerSub2.getLayoutParams();
        //UI隐藏与显示 + 修改布局
        if (CameraModelCheck.isDoubleScreen(cameraModel)) {
            //若是双屏则不显示vContainerSub2
            viewBinding.vContainerSub1.setVisibility(View.VISIBLE);
            viewBinding.vContainerSub2.setVisibility(View.GONE);

            //清除横屏情况下的相关属性
            layoutParams1.topToTop = ConstraintLayout.LayoutParams.UNSET;
            layoutParams1.topToBottom = ConstraintLayout.LayoutParams.UNSET;
            layoutParams1.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
            layoutParams1.leftToRight = ConstraintLayout.LayoutParams.UNSET;
            layoutParams1.rightToLeft = ConstraintLayout.LayoutParams.UNSET;

            layoutParams1.width = screenWidth;
            layoutParams1.height = (int) (screenWidth * splitRate);
            layoutParams1.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams1.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams1.topToBottom = viewBinding.vContainerMain.getId();
            layoutParams1.topMargin = getResources().getDimensionPixelOffset(R.dimen.dp2);

            viewBinding.vContainerSub1.setLayoutParams(layoutParams1);
            viewBinding.vContainerSub1.setCanDraggle(false);
        } else if (CameraModelCheck.isThreeScreen(cameraModel)) {
            //若是三屏则两个子屏在主屏下方并排显示
            viewBinding.vContainerSub1.setVisibility(View.VISIBLE);
            viewBinding.vContainerSub2.setVisibility(View.VISIBLE);

            //清除横屏情况下的相关属性
            layoutParams1.topToTop = ConstraintLayout.LayoutParams.UNSET;
            layoutParams1.topToBottom = ConstraintLayout.LayoutParams.UNSET;
            layoutParams1.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
            layoutParams1.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
            layoutParams1.leftToRight = ConstraintLayout.LayoutParams.UNSET;
            layoutParams1.rightToLeft = ConstraintLayout.LayoutParams.UNSET;
            layoutParams1.rightToRight = ConstraintLayout.LayoutParams.UNSET;

            layoutParams1.width = (int) ((screenWidth - getResources().getDimensionPixelOffset(R.dimen.dp2)) / 2f);
            layoutParams1.height = (int) ((splitRate * (screenWidth - getResources().getDimensionPixelOffset(R.dimen.dp2))) / 2f);
            layoutParams1.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams1.rightToLeft = viewBinding.vContainerSub2.getId();
            layoutParams1.topToBottom = viewBinding.vContainerMain.getId();
            layoutParams1.leftMargin = 0;
            layoutParams1.rightMargin = 0;
            layoutParams1.topMargin = getResources().getDimensionPixelOffset(R.dimen.dp2);

            viewBinding.vContainerSub1.setLayoutParams(layoutParams1);
            viewBinding.vContainerSub1.setCanDraggle(false);

            //清除横屏情况下的相关属性
            layoutParams2.topToTop = ConstraintLayout.LayoutParams.UNSET;
            layoutParams2.topToBottom = ConstraintLayout.LayoutParams.UNSET;
            layoutParams2.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
            layoutParams2.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
            layoutParams2.leftToRight = ConstraintLayout.LayoutParams.UNSET;
            layoutParams2.rightToLeft = ConstraintLayout.LayoutParams.UNSET;
            layoutParams2.rightToRight = ConstraintLayout.LayoutParams.UNSET;
            layoutParams2.width = (int) ((screenWidth - getResources().getDimensionPixelOffset(R.dimen.dp2)) / 2f);
            layoutParams2.height = (int) ((splitRate * (screenWidth - getResources().getDimensionPixelOffset(R.dimen.dp2))) / 2f);
            layoutParams2.leftToRight = viewBinding.vContainerSub1.getId();
            layoutParams2.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams2.topToBottom = viewBinding.vContainerMain.getId();
            layoutParams2.topMargin = getResources().getDimensionPixelOffset(R.dimen.dp2);
            layoutParams2.leftMargin = getResources().getDimensionPixelOffset(R.dimen.dp2);
            layoutParams2.rightMargin = 0;
            viewBinding.vContainerSub2.setLayoutParams(layoutParams2);
            viewBinding.vContainerSub2.setCanDraggle(false);
        }
        // Runs after the next layout pass so that the main view and sub view 1 have real
        // positions. Sub view 1 goes to x = leftMargin and y = main bottom + topMargin. For three
        // views, sub view 2 goes to x = sub view 1's right edge + dp2; because that x is non-zero,
        // sub view 2 takes its y from the main view, so both sub views line up in one row.
        viewBinding.vContainerMain.post(() -> {
            //修改margin后子控件不会跟着移位，这里按约束手动设置坐标
            int x = layoutParams1.leftMargin, y = layoutParams1.topMargin;
            if (layoutParams1.topToBottom != ConstraintLayout.LayoutParams.UNSET) {
                View anchor = viewBinding.vContainerMain;
                if (anchor != null) y = (int) (anchor.getY() + anchor.getHeight() + y);//仅在Y轴维度上计算偏移
            }
            viewBinding.vContainerSub1.setX(x);
            viewBinding.vContainerSub1.setY(y);
            viewBinding.vContainerSub1.requestLayout();
            viewBinding.vContainerSub1.invalidate();

            //修改margin后子控件不会跟着移位，这里按约束手动设置坐标
            x = layoutParams2.leftMargin;
            y = layoutParams2.topMargin;
            if (layoutParams2.leftToRight != ConstraintLayout.LayoutParams.UNSET) {
                View anchor = viewBinding.vContainerSub1;
                if (anchor != null) x = (int) (anchor.getX() + anchor.getWidth() + x);//仅在X轴计算偏移
            }
            if (layoutParams2.topToBottom != ConstraintLayout.LayoutParams.UNSET) {
                View anchor = x == 0 ? viewBinding.vContainerSub1 : viewBinding.vContainerMain;
                if (anchor != null) y = (int) (anchor.getY() + anchor.getHeight() + y);//仅在Y轴维度上计算偏移
            }
            viewBinding.vContainerSub2.setX(x);
            viewBinding.vContainerSub2.setY(y);
            viewBinding.vContainerSub2.requestLayout();
            viewBinding.vContainerSub2.invalidate();
        });

        // WRAP_CONTENT lets the preview area grow again to hold the timeline and controls under
        // the video.
        viewBinding.llPreview.getLayoutParams().width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        viewBinding.llPreview.getLayoutParams().height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


    /**
     * Does nothing without a device. A low-power device is woken first and only searched once the
     * wake-up succeeds; on failure, the mapped error is toasted and no search runs.
     */
    private void startSDConnecting(){
        if(cameraModel == null) return;
        if(CameraModelCheck.isLowPower(cameraModel)){
            //低功耗设备需先唤醒，之后才能正常检索回看
            ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).wakeupBell(cameraModel.getDdnsHost(), cameraModel.getUid(), new IResultCallback() {
                @Override
                public void onSuccess() {
                    videoSearch();
                }

                @Override
                public void onError(int i, String s) {
                    runOnUiThread(() -> {
                        String erroStr = ErrorCodeUtils.getErrorCodeStr(act_tf_vedio.this, i, s);
                        if (TextUtils.isEmpty(erroStr)) return;
                        SysUtils.showToast(getApplicationContext(), erroStr, Toast.LENGTH_LONG);
                    });
                }

            });
        }else{
            videoSearch();
        }
    }

    //视频检索
    private void videoSearch() {
        if(isLoadingFile){
            SysUtils.showToast(act_tf_vedio.this, getString(R.string.str_cloud_vedio_loading), Toast.LENGTH_LONG);
            return;
        }
        isLoadingFile = true;
        // Searches the whole selected day. "00:00-23:59" becomes "0000-2359", so the window is
        // yyyyMMdd000000 to yyyyMMdd235959. mSelectDate must be in yyyy-MM-dd form, and an
        // unparsable date is rethrown as a RuntimeException.
        String timePair = "00:00-23:59".replace(":", "");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = sdf.parse(mSelectDate);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        String dateStr = new SimpleDateFormat("yyyyMMdd").format(date);
        String[] timeArr = timePair.split("-");
        if (timeArr.length == 2) {
            String beginTime = String.format("%s%s", dateStr, timeArr[0] + "00");
            String endTime = String.format("%s%s", dateStr, timeArr[1] + "59");
            ZtLog.getInstance().e(TAG, "videoSearch --> 发起搜索请求 beginTime = " + beginTime + ", endTime = " + endTime);
            // Models that support face records use the overload with the extra 1L argument and get
            // their list through onSuccessWidthFace. Other models get theirs through onSuccess. In
            // each branch the callback not used is left empty.
            if(CameraModelCheck.isSupportRecordFace(cameraModel)){
                ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).vodSearch(beginTime, endTime, 1L, new IVodRecordListCallback() {
                    @Override
                    public void onSuccessWidthFace(SdRecordInfo sdRecordInfo) {
                        // The list is replaced on the SDK callback thread, and the flag is cleared
                        // before vedioSearchSuccess is posted to the UI thread.
                        recordList.clear();
                        recordList.addAll(sdRecordInfo.getRecFileList());
                        isLoadingFile = false;
                        runOnUiThread(() -> vedioSearchSuccess());
                    }

                    @Override
                    public void onSuccess(ArrayList<Record> arrayList) {

                    }

                    @Override
                    public void onError(int i, String s) {
                        runOnUiThread(() -> {
                            isLoadingFile = false;
                            ZtLog.getInstance().e(TAG, "查询录像失败 code = " + i + ", error = " + s);
                            String erroStr = ErrorCodeUtils.getErrorCodeStr(act_tf_vedio.this, i, s);
                            if (TextUtils.isEmpty(erroStr)) return;
                            SysUtils.showToast(getApplicationContext(), erroStr, Toast.LENGTH_LONG);
                        });
                    }

                    @Override
                    public void onProcess(int i, String s) {
                        ZtLog.getInstance().e(TAG, "查询录像中 code = " + i + ", error = " + s);
                    }
                });
            }else{
                ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).vodSearch(beginTime, endTime, new IVodRecordListCallback() {

                    @Override
                    public void onSuccess(ArrayList<Record> arrayList) {
                        recordList.clear();
                        recordList.addAll(arrayList);
                        isLoadingFile = false;
                        runOnUiThread(() -> vedioSearchSuccess());
                    }

                    @Override
                    public void onProcess(int i, String s) {
                        ZtLog.getInstance().e(TAG, "查询录像中 code = " + i + ", error = " + s);
                    }

                    @Override
                    public void onError(int i, String s) {
                        runOnUiThread(() -> {
                            isLoadingFile = false;
                            ZtLog.getInstance().e(TAG, "查询录像失败 code = " + i + ", error = " + s);
                            String erroStr = ErrorCodeUtils.getErrorCodeStr(act_tf_vedio.this, i, s);
                            if (TextUtils.isEmpty(erroStr)) return;
                            SysUtils.showToast(getApplicationContext(), erroStr, Toast.LENGTH_LONG);
                        });
                    }

                    @Override
                    public void onSuccessWidthFace(SdRecordInfo sdRecordInfo) {

                    }
                });
            }
        }
    }

    //当前日期搜索视频成功后调用，在这里进行视频播放、时间轴的设置
    private void vedioSearchSuccess() {
        if (CameraModelCheck.isLowPower(cameraModel)) {
            //低功耗设备需要开启保活机制
            ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).startKeepAlive(3);
        }
        ZtLog.getInstance().e(TAG, "录像查询成功");
        CompareUtil util = new CompareUtil();
        // Sorting must happen before the timeline is built, because curTimelinePosition indexes
        // both recordList and the timeline items and both must share one order.
        Collections.sort(recordList, util);
        viewBinding.tbTimeline.setTimeShaftItems(tfVedioList2Timeline(recordList));
        ArrayList<TimeLineRegionItem> items = tfVedioList2Timeline(recordList);
        // The cursor goes to the start of the first recording; an empty day clears the timeline
        // instead.
        if (items != null && items.size() > 0) {
            curTimelinePosition = 0;
            Calendar calendar = (Calendar) items.get(0).getStartCalendar().clone();
            calendar.set(Calendar.SECOND, calendar.get(Calendar.SECOND));
            viewBinding.tbTimeline.setPlayCalendarDirect(calendar);
            curTimelineData = calendar;
        } else {
            viewBinding.tbTimeline.clear();
        }
        curTimelinePosition = 0;
        // An empty day stops the search and playback through doBack and shows the no-recording
        // toast; otherwise the first record plays.
        if (recordList.isEmpty() || curTimelinePosition > recordList.size()) {
            runOnUiThread(() -> {
                doBack();
                SysUtils.showToast(act_tf_vedio.this, getString(R.string.str_notime_playresoure), Toast.LENGTH_LONG);
            });
        } else {
            play(recordList.get(curTimelinePosition).path);
        }
    }

    //定时检测录像播放状态，由handler定时调用
    private void notifyCardProgress() {
        //计算播放进度，更新时间轴
        int totalTime = ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).vodGetRecordTotalTime();
        int currentTime = ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).vodGetCurrentTimestamp();
        if (totalTime > 0 && currentTime >= totalTime) {
            //播放完成则播放下一个录像
            ZtLog.getInstance().e(TAG, "播放完成，播放下一个视频");
            playNext();
        } else if (!(recordList == null || recordList.isEmpty() || isTimelineSwipe)) {
            ArrayList<TimeLineRegionItem> items = tfVedioList2Timeline(recordList);
            if (curTimelinePosition >= 0 && curTimelinePosition < items.size() && currentTime >= 0) {
                Calendar calendar = (Calendar) items.get(curTimelinePosition).getStartCalendar().clone();
                calendar.set(Calendar.SECOND, calendar.get(Calendar.SECOND) + currentTime);
                viewBinding.tbTimeline.setPlayCalendarDirect(calendar);
                curTimelineData = calendar;
            }
        }
    }

    /**
     * Called when a timeline drag ends with records loaded. If the drop point falls inside a
     * recording, the matching index becomes current and the offset becomes a percent of that
     * record's length. For example, 15 000 ms into a 60 000 ms record gives 25.0. If the drop
     * point is in a gap, playback stops and the record chosen by getBeforeNearPosition_new plays
     * from its start. When that returns a negative index, only a toast is shown.
     */
    private void onCardActionStop() {
        ArrayList<TimeLineRegionItem> timeShaftItems = viewBinding.tbTimeline.getmTimeShaftItems();
        if (timeShaftItems != null && timeShaftItems.size() > 0) {
            int msg_beforeNearPosition = -1;
            if (TimeAxisUtil.isInVideoArea(timeShaftItems, curTimelineData)) {
                msg_beforeNearPosition = TimeAxisUtil.getBeforeNearPosition(timeShaftItems, curTimelineData);
                curTimelinePosition = msg_beforeNearPosition;
                //比较当前播放的视频路径和目标视频路径，一致则直接拖动，否则切换视频
                Calendar startCalendar = timeShaftItems.get(curTimelinePosition).getStartCalendar();
                Calendar endCalendar = timeShaftItems.get(curTimelinePosition).getEndCalendar();
                long totalTime = endCalendar.getTimeInMillis() - startCalendar.getTimeInMillis();
                long currentTime = curTimelineData.getTimeInMillis() - startCalendar.getTimeInMillis();
                Record targetRecord = recordList.get(curTimelinePosition);
                ZtLog.getInstance().e(TAG, "currentTime:" + currentTime + "  totalTime:" + totalTime + "   endTime:" + endCalendar.getTimeInMillis() + " startTime:" + startCalendar.getTimeInMillis());
                ZtLog.getInstance().e(TAG, "currentTime:" + curTimelineData.getTimeInMillis() + "   startTime:" + startCalendar.getTimeInMillis());
                percent = currentTime * 100.0 / totalTime;
                ZtLog.getInstance().e(TAG, "currentTime:" + currentTime + "   totalTime:" + totalTime + ", percent:" + percent);
                // Same record already playing: only a seek is sent, and none when the offset is
                // exactly 0. A different record: the current one is stopped and the target
                // started, and percent is kept so playSuccess can seek once the new stream is up.
                if (videoPath.equals(targetRecord.path)) {
                    if (percent != 0) {
                        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).vodSeekPlayRecord(percent, new IResultCallback() {
                            @Override
                            public void onSuccess() {
                                isTimelineSwipe = false;
                                ZtLog.getInstance().e(TAG, "onCardActionStop vodSeekPlayRecord percent = " + percent);
                            }

                            @Override
                            public void onError(int i, String s) {
                                isTimelineSwipe = false;
                                ZtLog.getInstance().e(TAG, "onCardActionStop vodSeekPlayRecord onError code = " + i + " error = " + s);
                            }
                        });
                        percent = 0;
                    }
                } else {
                    ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).vodStopPlayRecord(new IResultCallback() {
                        @Override
                        public void onSuccess() {
                            viewBinding.playerMain.setSelected(false);
                            ZtLog.getInstance().e(TAG, "onCardActionStop vodStopPlayRecord");
                        }

                        @Override
                        public void onError(int i, String s) {
                            ZtLog.getInstance().e(TAG, "onCardActionStop vodStopPlayRecord onError code = " + i + " error = " + s);
                        }
                    });
                    play(targetRecord.path);
                }
                videoPath = targetRecord.path;
            } else {
                videoPath = "";
                ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).vodStopPlayRecord(new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        viewBinding.playerMain.setSelected(false);
                        ZtLog.getInstance().e(TAG, "onCardActionStop vodStopPlayRecord");
                    }

                    @Override
                    public void onError(int i, String s) {
                        ZtLog.getInstance().e(TAG, "onCardActionStop vodStopPlayRecord onError code = " + i + " error = " + s);
                    }
                });
                curTimelinePosition = -1;
                viewBinding.tbTimeline.setPlayCalendarDirect(curTimelineData);
                msg_beforeNearPosition = TimeAxisUtil.getBeforeNearPosition_new(timeShaftItems, curTimelineData);
                ZtLog.getInstance().e(TAG, "msg_beforeNearPosition-->" + msg_beforeNearPosition);
                if (msg_beforeNearPosition >= 0) {
                    curTimelinePosition = msg_beforeNearPosition;
                    Record record = recordList.get(msg_beforeNearPosition);
                    percent = 0;
                    play(record.path);
                    videoPath = record.path;
                } else {
                    isTimelineSwipe = false;
                    runOnUiThread(() -> SysUtils.showToast(act_tf_vedio.this, getString(R.string.str_notime_playresoure), Toast.LENGTH_LONG));
                }
            }
        }
    }

    /**
     * Turns each record path into a timeline region. The path is split on "_", part 1 is the start
     * timestamp and part 2 the end, and the end loses everything from its first ".". For example,
     * "rec_100_160.mp4" gives 100 and 160 seconds since the epoch. Each value goes through a
     * formatted string and back, so any milliseconds are lost. A path with fewer parts, an end
     * without ".", or a non-numeric timestamp makes this throw. Returns null, not an empty list,
     * for no records.
     */
    private ArrayList<TimeLineRegionItem> tfVedioList2Timeline(ArrayList<Record> recordList) {
        if (recordList != null && recordList.size() != 0) {
            ArrayList<TimeLineRegionItem> timeLineRegionItems = new ArrayList<>();
            for (int i = 0; i < recordList.size(); i++) {
                String path = recordList.get(i).path;
                System.out.println("------recordList:" + recordList.get(i).type + ",time:" + recordList.get(i).time + ",path:" + recordList.get(i).path);
                String[] arr = path.split("_");
                String startTime = arr[1];
                String endTime = arr[2];
                endTime = endTime.substring(0, endTime.indexOf("."));
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                startTime = stampToDate_record(startTime);
                endTime = stampToDate_record(endTime);
                Date startDate = null, endDate = null;
                try {
                    startDate = format.parse(startTime);
                    endDate = format.parse(endTime);
                } catch (ParseException e) {
                    throw new RuntimeException(e);
                }
                timeLineRegionItems.add(new TimeLineRegionItem(startDate.getTime(), endDate.getTime(), 10));
            }
            return timeLineRegionItems;
        } else {
            return null;
        }
    }

    /**
     * Converts a numeric timestamp in seconds or milliseconds to "yyyy-MM-dd HH:mm:ss" in the
     * default time zone; for example, "160" is scaled to 160 000 ms before formatting. Non-numeric
     * input returns "", which the caller's parse then rejects.
     */
    private String stampToDate_record(String timestamp) {
        String date = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // 将时间戳转换为长整型数值
            long timestampLong = Long.parseLong(timestamp);
            // 小于 10000000000 视为秒级时间戳，转换为毫秒
            if (timestampLong < 10000000000L) {
                timestampLong *= 1000;
            }
            // 创建 java.util.Date 对象并设置时间戳
            java.util.Date d = new java.util.Date(timestampLong);
            date = format.format(d);
        } catch (NumberFormatException e) {
            Log.e("TimeUtil", "stampToDate_record --> NumberFormatException");
        }
        return date;
    }

    /**
     * Marking playback as stopped first means the one-second tick skips notifyCardProgress until
     * the next record starts, so playNext is not triggered again. With five records and the index
     * at 4, or at -1, the last-record toast is shown and playback stays stopped.
     */
    private void playNext() {
        viewBinding.playerMain.setSelected(false);
        runOnUiThread(() -> {
            if (curTimelinePosition < 0 || curTimelinePosition >= recordList.size() - 1) {
                SysUtils.showToast(act_tf_vedio.this, getString(R.string.str_nomore_playresoure), Toast.LENGTH_LONG);
                ZtLog.getInstance().e(TAG, "已播放到最后一条");
                return;
            }
            curTimelinePosition++;
            Record nextRecord = recordList.get(curTimelinePosition);
            percent = 0;
            play(nextRecord.path);
        });
    }

    /**
     * Starts a record on all three views at once, and the SDK decides which ones a model fills. On
     * success, the playing flags and videoPath are set. If the voice button is off,
     * switchMute(true) is sent again so the new stream stays muted. Then playSuccess applies any
     * pending seek and restartOverSpeed applies the label speed again. On error, SDK codes -3 and
     * -8 are mapped to other codes before the message lookup.
     */
    private void play(final String path) {
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).vodStartPlayRecord(path, viewBinding.playerMain, viewBinding.playerSub1, viewBinding.playerSub2, new IResultCallback() {
            @Override
            public void onSuccess() {
                ZtLog.getInstance().e(TAG, "play success 录像播放成功");
                viewBinding.playerMain.setSelected(true);
                viewBinding.imgPlayerStatus.setSelected(true);
                videoPath = path;
                if(!viewBinding.imgPlayerVoice.isSelected()) switchMute(!viewBinding.imgPlayerVoice.isSelected());
                playSuccess();
                restartOverSpeed();
            }

            @Override
            public void onError(int code, String error) {
                runOnUiThread(() -> {
                    int errorCode = code;
                    viewBinding.playerMain.setSelected(false);
                    ZtLog.getInstance().e(TAG, "录像播放失败 code = " + errorCode + ", error = " + error);
                    if (errorCode == -3) {
                        errorCode = 10141337;
                    } else if (errorCode == -8) {
                        errorCode = 11142215;
                    }
                    String erroStr = ErrorCodeUtils.getErrorCodeStr(act_tf_vedio.this, errorCode, error);
                    if (TextUtils.isEmpty(erroStr)) return;
                    SysUtils.showToast(act_tf_vedio.this, erroStr, Toast.LENGTH_LONG);
                });
            }
        });
    }

    /**
     * Applies the seek left by onCardActionStop after a record starts. percent is cleared whether
     * the seek succeeds or fails, so it never applies to a later record.
     */
    private void playSuccess() {
        isTimelineSwipe = false;
        if (percent != 0) {
            ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).vodSeekPlayRecord(percent, new IResultCallback() {
                @Override
                public void onSuccess() {
                    percent = 0;
                    isTimelineSwipe = false;
                    ZtLog.getInstance().e(TAG, "playSuccess percent = " + percent);
                }

                @Override
                public void onError(int code, String error) {
                    percent = 0;
                    isTimelineSwipe = false;
                    ZtLog.getInstance().e(TAG, "playSuccess onError code = " + code + ",error = " + error);
                }
            });
        } else {
            isTimelineSwipe = false;
        }
    }


    /**
     * Pending seek position, from 0 to 100, of the record about to play; 0 means no seek is
     * pending.
     */
    private double percent = 0;
    //切换视频播放成功后，重新设置播放倍速
    private void restartOverSpeed(){
        String multiple = viewBinding.imgPlayerSpeed.getText().toString();
        if(multiple.contains("0.5")) {
            switchMultiple("0.5");
        }
        if(multiple.contains("1")) {
            switchMultiple("1");
        }else if(multiple.contains("2")) {
            switchMultiple("2");
        }else if(multiple.contains("4")){
            switchMultiple("4");
        }
    }

    //变速
    private void switchMultiple(final String multiple){
        if(!viewBinding.playerMain.isSelected()) return;
        if (!CameraModelCheck.isSupportRecordSpeed(cameraModel)) {
            SysUtils.showToast(act_tf_vedio.this, getString(R.string.device_not_support), Toast.LENGTH_LONG);
            return;
        }
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).setRecordePlaybackSpeed(cameraModel.getDdnsHost(), cameraModel.getUid(), multiple, new IResultCallback() {
            @Override
            public void onSuccess() {
                ZtLog.getInstance().e(TAG, "switchMultiple onSuccess current speed = " + multiple);
            }

            @Override
            public void onError(int code, String error) {
                ZtLog.getInstance().e(TAG, "switchMultiple onError code = " + code + ", error = " + error);
            }
        });
    }

    /**
     * 查询设备在线
     */
    private void getDeviceIsOnline() {
        int status = ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).getMediaFetch().QueryCameraStatus();
        if (status == 2) {
            //若是在线则直接播放
            pauseOrPlay(false);
        }else{
            //不在线则重新连接拉流
            startSDConnecting();
        }
    }

    //录像播放暂停与恢复
    private void pauseOrPlay(boolean z) {
        if(isLoadingFile){
            SysUtils.showToast(act_tf_vedio.this, getString(R.string.str_cloud_vedio_loading), Toast.LENGTH_LONG);
            return;
        }
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).vodPauseResumePlayRecord(z ? 1 : 0, new IResultCallback() {
            @Override
            public void onSuccess() {
                ZtLog.getInstance().e(TAG, "pauseOrPlay onSuccess");
                runOnUiThread(() -> {
                    viewBinding.imgPlayerStatus.setSelected(!z);
                    viewBinding.playerMain.setSelected(!z);

                });
            }

            @Override
            public void onError(int code, String error) {
                ZtLog.getInstance().e(TAG, "pauseOrPlay onError code = " + code + ",error = " + error);
            }
        });
    }

    /**
     * true adds day days to today and false subtracts them; a lenient Calendar carries results
     * past the year's ends into the next or previous year. Fills the ISO date, the two-digit day
     * of the month and the localized weekday. Only day 0 (today) starts selected.
     */
    private DateBean getDiffDate(boolean isPrevious, int day) {
        DateBean dateBean = new DateBean();
        Calendar calendar = Calendar.getInstance();
        if (isPrevious) {
            calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + day);
        } else {
            calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - day);
        }
        Date date = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        dateBean.setDate(sdf.format(date));

        SimpleDateFormat sdf2 = new SimpleDateFormat("dd");
        dateBean.setMonthofday(sdf2.format(date));
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                dateBean.setWeekday(weekdays[0]);
                break;
            case Calendar.MONDAY:
                dateBean.setWeekday(weekdays[1]);
                break;
            case Calendar.TUESDAY:
                dateBean.setWeekday(weekdays[2]);
                break;
            case Calendar.WEDNESDAY:
                dateBean.setWeekday(weekdays[3]);
                break;
            case Calendar.THURSDAY:
                dateBean.setWeekday(weekdays[4]);
                break;
            case Calendar.FRIDAY:
                dateBean.setWeekday(weekdays[5]);
                break;
            case Calendar.SATURDAY:
                dateBean.setWeekday(weekdays[6]);
                break;
        }
        dateBean.setSelect(day == 0);
        return dateBean;
    }

    /**返回*/
    private void doBack() {
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).stopVodSearch();
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).vodStopPlayRecord(new IResultCallback() {
            @Override
            public void onSuccess() {
                viewBinding.playerMain.setSelected(false);
                viewBinding.imgPlayerStatus.setSelected(false);
                ZtLog.getInstance().e(TAG, "onDestroy VODStopPlayRecord");
            }

            @Override
            public void onError(int code, String error) {
                ZtLog.getInstance().e(TAG, "onDestroy VODStopPlayRecord code = " + code + ", error = " + error);
            }
        });
    }

    /**截图*/
    private void screenShot() {
        if(!viewBinding.playerMain.isSelected()) return;
        viewBinding.tfvedioTop.tvTitle.post(() -> {
            String path = Constant.APP_PATH + cameraModel.getUid();
            File imgFile = new File(path);
            if (!imgFile.exists()) {
                imgFile.mkdirs();
            }
            path = path + File.separator + System.currentTimeMillis() + ".jpg";
            final String finalPath = path;
            ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).snap(true, finalPath, new IResultCallback() {
                @Override
                public void onSuccess() {
                    runOnUiThread(() -> {
                        if (CameraModelCheck.isSingleScreen(cameraModel)) {
                            if(newResize > 0) ImageVideoRelaUtil.resizeImg(newResize, finalPath);
                            ImageVideoRelaUtil.ImageOrVedioToGallery(act_tf_vedio.this, new File(finalPath), false);
                        } else if (CameraModelCheck.isDoubleScreen(cameraModel)) {
                            if(newResize > 0) ImageVideoRelaUtil.resizeImg(newResize, finalPath);
                            ImageVideoRelaUtil.ImageOrVedioToGallery(act_tf_vedio.this, new File(finalPath), false);
                            String p1 = finalPath.replace(".jpg", "") + "_1.jpg";
                            if(newResize > 0) ImageVideoRelaUtil.resizeImg(newResize, p1);
                            ImageVideoRelaUtil.ImageOrVedioToGallery(act_tf_vedio.this, new File(p1), false);
                        } else if (CameraModelCheck.isThreeScreen(cameraModel)) {
                            if(newResize > 0) ImageVideoRelaUtil.resizeImg(newResize, finalPath);
                            ImageVideoRelaUtil.ImageOrVedioToGallery(act_tf_vedio.this, new File(finalPath), false);
                            String p1 = finalPath.replace(".jpg", "") + (CameraModelCheck.isFakeThreeScreen(cameraModel) ? "_flip" : "") + "_1.jpg";
                            if(newResize > 0) ImageVideoRelaUtil.resizeImg(newResize, p1);
                            ImageVideoRelaUtil.ImageOrVedioToGallery(act_tf_vedio.this, new File(p1), false);
                            String p2 = finalPath.replace(".jpg", "") + (CameraModelCheck.isFakeThreeScreen(cameraModel) ? "_flip" : "") + "_2.jpg";
                            if(newResize > 0) ImageVideoRelaUtil.resizeImg(newResize, p2);
                            ImageVideoRelaUtil.ImageOrVedioToGallery(act_tf_vedio.this, new File(p2), false);
                        }
                        SysUtils.showToast(act_tf_vedio.this, getString(R.string.save_to_gallery), Toast.LENGTH_LONG);
                    });
                }

                @Override
                public void onError(int code, String error) {
                    runOnUiThread(() -> {
                        String erroStr = ErrorCodeUtils.getErrorCodeStr(act_tf_vedio.this, code, error);
                        if (TextUtils.isEmpty(erroStr)) return;
                        SysUtils.showToast(getApplicationContext(), erroStr, Toast.LENGTH_LONG);
                    });
                }
            });
        });
    }

    /**切换声音*/
    private void switchMute(boolean z) {
        if (!viewBinding.playerMain.isSelected()) return;
        if (z) {
            ZtLog.getInstance().e(TAG, "关闭声音");
            ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).endAudio(new IResultCallback() {
                @Override
                public void onSuccess() {
                    runOnUiThread(() -> {
                        if (viewBinding.imgPlayerVoice.isSelected()) {
                            viewBinding.imgPlayerVoice.setSelected(false);
                            viewBinding.imgPlayerVoice.setImageResource(R.mipmap.full_voice_mute);
                        }
                    });
                    ZtLog.getInstance().e(TAG, "关闭声音 成功");
                }

                @Override
                public void onError(int i, String s) {
                    ZtLog.getInstance().e(TAG, "关闭声音 失败");
                }
            });
        } else {
            ZtLog.getInstance().e(TAG, "开启声音");
            ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).startAudio(2.0f, new IResultCallback() {
                @Override
                public void onSuccess() {
                    runOnUiThread(() -> {
                        viewBinding.imgPlayerVoice.setSelected(true);
                        viewBinding.imgPlayerVoice.setImageResource(R.mipmap.full_voice_on);
                    });
                    ZtLog.getInstance().e(TAG, "开启声音 成功");
                }

                @Override
                public void onError(int i, String s) {
                    ZtLog.getInstance().e(TAG, "开启声音 失败");
                }
            });
        }
    }

    /**
     * Target size sent to ImageVideoRelaUtil.resizeImg for screenshots, filled from the server's
     * "interpolation" field; 0 leaves screenshots as captured.
     */
    private int newResize = 0;
    private int screenWidth, screenHeight;
    private boolean isPortrait = true;
    private float videoScale = 1.f;
    /**
     * Height over width of a 16:9 video (9/16); each view size here is derived from it.
     */
    private float splitRate = 0.5625f;

    //查询resize大小，resize用于screenshot
    private void getResize() {
        if(cameraModel == null) return;
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", cameraModel.getUid());
        apiStores()
                .net_appResizeTo300(ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback() {
                    @Override
                    public void onSuccess(String t, String desc) {
                        JSONObject jsonObject = JSONObject.parseObject(t);
                        if (jsonObject.containsKey("interpolation")) {
                            newResize = jsonObject.getIntValue("interpolation");
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        System.out.println("------>>>resizeto300后端返回失败");
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Path of the record being played, or "" when the player was stopped by a drop into a gap.
     * onCardActionStop compares against it to choose between a seek and a switch.
     */
    private String videoPath = "";
    /**
     * Index shared by recordList and the timeline items, both sorted the same way; -1 means no
     * record is current.
     */
    private int curTimelinePosition = -1;
    /**
     * The timeline time last set by a drag or a progress tick, and the target read by
     * onCardActionStop.
     */
    private Calendar curTimelineData;

    /**
     * The seven-day strip shown by dateAdapater, oldest day first.
     */
    List<DateBean> mDateList;
    private String[] weekdays;
    private String mSelectDate = "";
    /**
     * Index in mDateList of the highlighted day, used to clear the old highlight on the next tap.
     */
    private int mSelectDataIndex = 0;
    /**
     * Press time and position are shared by all three player touch listeners, and each ACTION_DOWN
     * overwrites them.
     */
    private long downTime;
    private long editStartSecond, editEndSecond;
    private float downX, downY;
    private boolean isTimelineSwipe = false;
    private ArrayList<Record> recordList;
    /**
     * Keeps the handler's one-second loop alive; initSdStatus sets it and onPause clears it.
     */
    private boolean isHandlerRunning = false;
    private Handler handler;
    private BaseAdapter<DateBean, ItemSelectdateBinding> dateAdapater;
    private Dialog_Calender dialogCalender;
    private Set<String> curMonthDays, curMonthLoaded;
    private Dialog_download dialogDownload;
    private GetDeviceListRes.CameraModel cameraModel;
    /**
     * True while a day search is running. It blocks new searches, date changes and pause or
     * resume.
     */
    private boolean isLoadingFile = false;

    /**
     * Delivered on the main thread. A message with flag 6 and value 0 for this device's uid closes
     * the screen; non-numeric flags and values are read as 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMqttMsg(MqttMsgBean mqttMsgBean){
        if(ConvertUtils.safeParseInt(mqttMsgBean.getFlag(), 0) == 6){
            if(ConvertUtils.safeParseInt(mqttMsgBean.getValue(), 0) == 0){
                if(mqttMsgBean.getDeviceId().equals(cameraModel.getUid())){
                    finish();
                }
            }
        }
    }

    /**
     * Stops the tick loop, pauses a playing record, ends the keep-alive for low-power models and
     * drops the keep-screen-on flag. ResumeEvent sets these up again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isHandlerRunning = false;
        ZtLog.getInstance().e(TAG, "onPause");
        if (viewBinding.playerMain.isSelected()) {
            pauseOrPlay(true);
        }
        if(CameraModelCheck.isLowPower(cameraModel)) ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).endKeepAlive();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    //横屏时点击小窗，与主窗口交换显示
    private void exchangeMainDisplayWithPlayer(ScaleTextureView ivSub) {
        if(isPortrait) return;
        if(ivSub == null) return;
        ViewGroup parentMain  = viewBinding.vContainerMain;
        ViewGroup parentSub = null;
        if(ivSub.getParent() == parentMain) return;
        if(ivSub.getParent() instanceof ViewGroup){
            parentSub = (ViewGroup)ivSub.getParent();
        } else {
            return;
        }

        // 查找主容器中的播放控件
        ScaleTextureView ivMain = null;
        for (int i = 0; i < parentMain.getChildCount(); i++) {
            View child = parentMain.getChildAt(i);
            if(child instanceof ScaleTextureView){
                ivMain = (ScaleTextureView) child;
                break;
            }
        }
        if(ivMain == null) return;

        int ivMainIndex = ReflectMethodUtil.indexOfChild(parentMain, ivMain);
        int ivSubIndex = ReflectMethodUtil.indexOfChild(parentSub, ivSub);

        ReflectMethodUtil.detachViewFromParent(parentMain, ivMain);
        ReflectMethodUtil.detachViewFromParent(parentSub, ivSub);

        // 将两个视图交换父容器
        ReflectMethodUtil.attachViewToParent(parentMain, ivSub, ivMainIndex < 0 ? 0 : ivMainIndex, ReflectMethodUtil.newFullMatchLp());
        ReflectMethodUtil.attachViewToParent(parentSub, ivMain, ivSubIndex < 0 ? 0 : ivSubIndex, ReflectMethodUtil.newFullMatchLp());
        ReflectMethodUtil.forceRefillConstraints(ivSub);
        ReflectMethodUtil.forceRefillConstraints(ivMain);

        // 请求布局更新
        parentMain.requestLayout();
        parentMain.invalidate();
        parentSub.requestLayout();
        parentSub.invalidate();
    }

    //横屏时拦截滚动视图的触摸事件，禁止滚动
    private void setScrollViewScrollEnabled(boolean isEnabled) {
        viewBinding.srlContent.setOnTouchListener((v, event) -> !isEnabled);
    }

    /**
     * Needs a string of at least "yyyy-MM". A month is skipped once its "yyyyMM" key is in
     * curMonthLoaded. The result has one entry per day, and an entry of 1 marks recordings on day
     * i + 1, padded to two digits; for example, index 4 gives "-05". The month is marked loaded
     * only on success, so a failed month is asked for again next time. The strip and the calendar
     * dots are then refreshed on the UI thread.
     */
    private void getTFInMonth(String selectDate) {
        String[] dates = selectDate.split("-");
        if(dates.length < 2) return;
        if(cameraModel == null)return;
        if (curMonthLoaded.contains(dates[0] + dates[1])) return;
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).checkTheVideoByMonth(cameraModel.getDdnsHost(), cameraModel.getUid(), dates[0] + dates[1], new IIntArrayListCallback() {
            @Override
            public void onSuccess(ArrayList<Integer> arrayList) {
                System.out.println("----->>>>"+cameraModel.getUid()+":"+dates[0] + dates[1] + " value"+arrayList.toString());
                for (int i = 0; i < arrayList.size(); i++) {
                    if (arrayList.get(i) == 1) {
                        String value = dates[0] + "-" + dates[1] + "-" + ((i + 1) < 10 ? "0" + (i + 1) : (i + 1));
                        curMonthDays.add(value);
                    }
                }
                curMonthLoaded.add(dates[0] + dates[1]);
                System.out.println("----->>>>"+cameraModel.getUid()+":"+dates[0] + dates[1] + " curMonthDays"+curMonthDays.toString());
                runOnUiThread(() -> {
                    dateAdapater.notifyDataSetChanged();
                    dialogCalender.setHasMonthDay(curMonthDays);
                });
            }

            @Override
            public void onError(int code, String error) {
                System.out.println("---->>>>getTFInMonth onErrorcode:"+code+" msg:"+error);
            }
        });
    }

    /**
     * Checks in order: model support, a range no longer than 600 seconds, then at least 10 000 ms
     * of actual footage inside it. For example, 630 to 660 seconds passes the first length check,
     * but is refused if the timeline holds only 8 s of recording there. The range is turned into
     * epoch seconds on mSelectDate, and the file goes to <APP_PATH><uid>/<millis>_sd.mp4. The
     * progress dialog appears on the first progress report. A completion may name several files
     * separated by commas, and each is added to the gallery.
     */
    private void todownload() {
        if (!CameraModelCheck.isSupportRecordDownload(cameraModel)) {
            SysUtils.showToast(this, getString(R.string.device_not_support), Toast.LENGTH_LONG);
            return;
        }
        if (editEndSecond - editStartSecond > 600) {
            SysUtils.showToast(this, getString(R.string.str_download_max10s), Toast.LENGTH_LONG);
            return;
        }
        int selectStartTime = (int) (TimeUtils.string2Millis(mSelectDate + " " + SysUtils.convertSecond(editStartSecond, "s")) / 1000);
        int selectEndTime = (int) (TimeUtils.string2Millis(mSelectDate + " " + SysUtils.convertSecond(editEndSecond, "s")) / 1000);
        long realSelectTime = isHaveVideo(selectStartTime, selectEndTime);
        ZtLog.getInstance().e(TAG, "handleDownLoad:realSelectTime --> " + realSelectTime);
        if (realSelectTime == 0) {
            SysUtils.showToast(this, getString(R.string.str_download_region_novideo), Toast.LENGTH_LONG);
            return;
        }
        if (realSelectTime < 10 * 1000) {
            SysUtils.showToast(this, getString(R.string.str_download_min10s), Toast.LENGTH_LONG);
            return;
        }
        String path = Constant.APP_PATH + cameraModel.getUid();
        File imgFile = new File(path);
        if (!imgFile.exists()) {
            imgFile.mkdirs();
        }
        path = path + "/" + System.currentTimeMillis() + "_sd.mp4";
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).vodStartDownload(selectStartTime, selectEndTime, 0, path, new IVodDownloadCallback() {

            @Override
            public void onVODDownloadComplete(String filename) {
                ZtLog.getInstance().e(TAG, "onVODDownloadComplete filename = " + filename);
                System.out.println(TAG + "onVODDownloadComplete filename = " + filename);
                runOnUiThread(() -> {
                    if (dialogDownload != null && dialogDownload.isShowing()) {
                        dialogDownload.dismiss();
                    }
                    String[] fileNames = filename.split(",");
                    for (String fileName : fileNames) {
                        ImageVideoRelaUtil.ImageOrVedioToGallery(act_tf_vedio.this, new File(fileName), true);
                    }
                    if (!TextUtils.isEmpty(filename)) {
                        SysUtils.showToast(act_tf_vedio.this, getString(R.string.save_to_gallery), Toast.LENGTH_LONG);
                    }
                });
            }

            @Override
            public void onVODDownloadProgress(double percent) {
                runOnUiThread(() -> {
                    if (dialogDownload != null && !dialogDownload.isShowing()) dialogDownload.show();
                    dialogDownload.setPbgress((int) percent);
                });
                ZtLog.getInstance().e(TAG, "onVODDownloadProgress percent = " + percent);
                System.out.println(TAG + "onVODDownloadProgress percent = " + percent);
            }

            @Override
            public void onError(int code, String error) {
                ZtLog.getInstance().e(TAG, "vodStartDownload onError code = " + code + ", error = " + error);
                System.out.println(TAG + "vodStartDownload onError code = " + code + ", error = " + error);
                runOnUiThread(() -> {
                    if (dialogDownload != null && dialogDownload.isShowing()) {
                        dialogDownload.dismiss();
                    }
                    SysUtils.showToast(act_tf_vedio.this, getString(R.string.str_download_fail), Toast.LENGTH_LONG);
                });
            }
        });
    }

    /**
     * Asks the device to stop the transfer; the dialog is closed only if that succeeds.
     */
    private void stopDownload() {
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).vodStopDownload(new IResultCallback() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> {
                    if (dialogDownload != null && dialogDownload.isShowing()) {
                        dialogDownload.dismiss();
                    }
                    ZtLog.getInstance().e(TAG, "vodStopDownload onSuccess");
                });
            }

            @Override
            public void onError(int code, String error) {
                ZtLog.getInstance().e(TAG, "vodStopDownload onError code = " + code + ", error = " + error);
            }
        });
    }

    //计算所选时间段内实际包含的录像时长（毫秒）
    private long isHaveVideo(int startSecond, int endSecond) {
        ArrayList<TimeLineRegionItem> timeShaftItems = new ArrayList<>();
        long realSelectTime = 0;
        ArrayList<TimeLineRegionItem> timeShaftItems_ori = viewBinding.tbTimeline.getmTimeShaftItems();
        if (timeShaftItems_ori == null) {
            return 0;
        }
        for (int i = 0; i < timeShaftItems_ori.size(); i++) {
            TimeLineRegionItem item = timeShaftItems_ori.get(i);
            if (item.getStartTime() >= startSecond * 1000L && item.getEndTime() <= endSecond * 1000L) {
                timeShaftItems.add(item);
                realSelectTime += (item.getEndTime() - item.getStartTime());
            } else if (item.getStartTime() >= startSecond * 1000L && item.getStartTime() < endSecond * 1000L && item.getEndTime() > endSecond * 1000L) {
                timeShaftItems.add(item);
                realSelectTime += (endSecond * 1000L - item.getStartTime());
                break;
            } else if (item.getStartTime() < startSecond * 1000L && item.getEndTime() > startSecond * 1000L && item.getEndTime() <= endSecond * 1000L) {
                timeShaftItems.add(item);
                realSelectTime += (item.getEndTime() - startSecond * 1000L);
            } else if (item.getStartTime() < startSecond * 1000L && item.getEndTime() > endSecond * 1000L) {
                timeShaftItems.add(item);
                realSelectTime = (endSecond - startSecond) * 1000L;
                break;
            }
        }
        return realSelectTime;
    }

    /**
     * Teardown: stops the search and playback, ends the keep-alive for every model, drops any
     * pending ticks and unregisters from EventBus, which initData registered.
     */
    @Override
    protected void DestroyEvent() {
        doBack();
        ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).endKeepAlive();
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }
}

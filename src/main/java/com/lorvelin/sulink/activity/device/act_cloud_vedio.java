/*
 * Plays one device's cloud recordings for a chosen day in up to three players, draws them on a
 * timeline, lists motion and person events, and saves a chosen clip to the gallery. initData wires
 * the UI and loads which days of the month have footage, and ResumeEvent triggers the day load
 * when the main player is not paused. getCloudVideoList fetches the day's record list and splits
 * it through MutiCloudFileAlign into the index-aligned channel lists cloudRecorderFiles0..2.
 * initTbTimelineData then builds the timeline, the event list and alignCloudlist, and starts
 * playback through playItemToPlay, which writes a local HLS playlist of signed segment URLs. A
 * main-looper handler ticks once a second to move the timeline cursor, and timeline stops seek by
 * rebuilding playlists from the matching segment. Free-trial accounts get a two-second preview
 * that ends in an upsell panel, and downloads chain one FFmpeg concat job per channel while
 * reporting scaled progress.
 */
package com.lorvelin.sulink.activity.device;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.callback.ICloudDownloadCallback;
import com.aidriving.library_core.callback.ILoginCallback;
import com.aidriving.library_core.logger.ZtLog;
import com.aidriving.library_core.manager.cloud.CloudRecordFileModel;
import com.aidriving.library_core.platform.bean.response.GetDeviceListRes;
import com.aidriving.library_core.platform.bean.response.cloud.BatchServerRecordModel;
import com.aidriving.library_core.platform.bean.response.cloud.CloudServer;
import com.aidriving.library_core.platform.bean.response.login.User;
import com.aidriving.library_player.IScreenChangeListener;
import com.aidriving.library_player.NiceVideoPlayer;
import com.aidriving.library_player.TxVideoPlayerController;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.ReturnCode;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.my.act_webcloud;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.base.BaseAdapter;
import com.lorvelin.sulink.base.BaseHolder;
import com.lorvelin.sulink.customView.CanDraggerLayout;
import com.lorvelin.sulink.customView.Dialog_Calender;
import com.lorvelin.sulink.customView.Dialog_Loading;
import com.lorvelin.sulink.customView.Dialog_download;
import com.lorvelin.sulink.customView.Dialog_funcAd;
import com.lorvelin.sulink.customView.timershaft.TimeAxisUtil;
import com.lorvelin.sulink.customView.timershaft.TimeLineRegionItem;
import com.lorvelin.sulink.customView.timershaft.View_timeline;
import com.lorvelin.sulink.databinding.ActCloudVedioBinding;
import com.lorvelin.sulink.databinding.ItemEventlistBinding;
import com.lorvelin.sulink.databinding.ItemSelectdateBinding;
import com.lorvelin.sulink.entity.DateBean;
import com.lorvelin.sulink.entity.MqttMsgBean;
import com.lorvelin.sulink.entity.sysAdBean;
import com.lorvelin.sulink.retrofit.ApiCallback;
import com.lorvelin.sulink.utils.AesUtils;
import com.lorvelin.sulink.utils.CameraModelCheck;
import com.lorvelin.sulink.utils.Constant;
import com.lorvelin.sulink.utils.ConvertUtils;
import com.lorvelin.sulink.utils.ErrorCodeUtils;
import com.lorvelin.sulink.utils.ImageVideoRelaUtil;
import com.lorvelin.sulink.utils.MutiCloudFileAlign;
import com.lorvelin.sulink.utils.OSSSigner;
import com.lorvelin.sulink.utils.ReflectMethodUtil;
import com.lorvelin.sulink.utils.SpUtils;
import com.lorvelin.sulink.utils.SysUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc：云录像页面
 */
public class act_cloud_vedio extends BaseActivity<ActCloudVedioBinding> {
    private static final String TAG = "act_tf_vedio";
    /**
     * Length of a free-trial preview in milliseconds, used both as the delay of the scheduled stop
     * and as the duration of the seek-bar animation, so the bar reaches 100 just as playback is
     * cut.
     */
    private static final int CLOUD_TRIAL_MS = 2000;

    /**
     * Set from the "freeCloudStorage" field of each record-list response; while true, playlists
     * are cut to about two seconds, the player controls are hidden and playback ends in the upsell
     * panel instead of moving to the next group.
     */
    private boolean isFreeCloudStorage = false;
    private GetDeviceListRes.CameraModel cameraModel;
    private boolean isPortrait = true;
    private int screenWidth, screenHeight;
    /**
     * Height-to-width ratio of each video box. In portrait the box height is width times 9/16, so
     * a 1080 px wide screen gives a 607 px tall main player.
     */
    private float splitRate = 9f / 16f;//实际竖屏比例为16:9,横屏为9:16
    /**
     * Selected day as a "yyyy-MM-dd" string; it is used for the request timestamp, the playlist
     * file names and the download time parsing.
     */
    private String mSelectDate = "";
    /**
     * Index in mDateList of the highlighted day in the seven-day strip; initData sets it to 6, the
     * last entry, which is today.
     */
    private int mSelectDataIndex = 0;
    /**
     * Set when the main player is started so the first onPlay of a single-screen device can seek
     * back to 0, then cleared.
     */
    private boolean isFirstPlay = false;
    private BaseAdapter<DateBean, ItemSelectdateBinding> dateAdapater;
    private BaseAdapter<CloudRecordFileModel, ItemEventlistBinding> eventlistAdapater;
    List<DateBean> mDateList;
    /**
     * True while the user drags the timeline; updateTimelineProgress returns early so the ticker
     * does not move the cursor under the user's finger.
     */
    private boolean isTimelineSwipe = false;
    /**
     * Every type 1 or type 2 record of the day, refilled by cloudVedioList2Timeline and sorted
     * newest first; eventList is the page-by-page copy shown in the list.
     */
    public ArrayList<CloudRecordFileModel> eventAllList;
    public ArrayList<CloudRecordFileModel> eventList;

    /**
     * Gates the once-a-second handler loop: ResumeEvent sets it and sends the first message,
     * onPause clears it so the next message empties the queue and the loop stops.
     */
    private boolean isHandlerRunning = false;
    /**
     * Per-channel group lists for the day. The code reads all three with the same position, so a
     * given index refers to the same time group on every channel.
     */
    private ArrayList<CloudRecordFileModel> cloudRecorderFiles0 = new ArrayList<>();
    private ArrayList<CloudRecordFileModel> cloudRecorderFiles1 = new ArrayList<>();
    private ArrayList<CloudRecordFileModel> cloudRecorderFiles2 = new ArrayList<>();
    /**
     * One entry per group index, taken from the first channel whose record at that index has a
     * serverId other than -1; it feeds the timeline and the start search of a download.
     */
    private ArrayList<CloudRecordFileModel> alignCloudlist = new ArrayList<>();
    /**
     * Calendar of the timeline cursor; updated by the ticker, by timeline stops and by event
     * clicks, and used as the seek target.
     */
    private Calendar curTimelineData;
    /**
     * Index of the group now playing in the channel lists; -1 means nothing is selected and
     * playNext then refuses to advance.
     */
    private int curTimelinePosition = -1;
    private long editStartSecond, editEndSecond;
    private Dialog_download dialogDownload;
    private Dialog_Calender dialogCalender;
    /**
     * curMonthLoaded holds "yyyyMM" keys already fetched so a month is requested once;
     * curMonthDays holds "yyyy-MM-dd" days that have footage and drive the red dots.
     */
    private Set<String> curMonthLoaded, curMonthDays;//当前月已经读取过 和 有数据的天

    private Dialog_Loading loading;

    /**
     * True from the start of getCloudVideoList until the list is applied or fails; while set, date
     * changes are refused with a toast so two loads never overlap.
     */
    private boolean isVedioLoading;
    /**
     * Next page of events to show, 100 events per page; getEventData advances it after each
     * non-empty page.
     */
    private int mPage = 0;

    private String[] weekdays;
    private boolean useRenderPlayers = false;
    /**
     * Two worker threads that extract event cover frames off the main thread; shut down in
     * DestroyEvent, after which submissions are rejected and caught in getCoverImg.
     */
    private final ExecutorService eventCoverExecutor = Executors.newFixedThreadPool(2);
    /**
     * Set in onPause and cleared on resume; a player that starts while it is true pauses itself in
     * its onPlay callback, so playback that was prepared in the background does not run.
     */
    private boolean haspaused;
    private final Handler trialHandler = new Handler(Looper.getMainLooper());
    /**
     * Non-null only while a trial stop is pending on trialHandler; scheduleCloudTrialStop returns
     * when it is set, so at most one stop is queued.
     */
    private Runnable trialStopRunnable;
    /**
     * True once the current trial preview has ended; it keeps finishCloudTrialPreview from running
     * twice and makes ResumeEvent keep the upsell panel instead of resuming playback.
     */
    private boolean trialEndedForCurrentPlay;
    private ObjectAnimator progressAnimator;
    /**
     * Chosen playback speed; the speed button cycles it 0.5 → 1 → 2 → 4 → 0.5.
     */
    private float currentPlaySpeed = 1.0f;
    /**
     * Posted 1200 ms after a play starts at a speed other than 1x, and re-applies currentPlaySpeed
     * to every player. It first sets a one-second ignore window because restoreSpeedOnPlayer
     * restarts playing players, and the onPlay fired by that restart would otherwise post this
     * runnable again.
     */
    private final Runnable restoreSpeedRunnable = () -> {
        if (viewBinding == null || currentPlaySpeed == 1.0f) {
            return;
        }
        ignoreSpeedRestoreUntil = SystemClock.uptimeMillis() + 1000L;
        restoreSpeedOnPlayer(viewBinding.playerMain);
        restoreSpeedOnPlayer(viewBinding.playerSub1);
        restoreSpeedOnPlayer(viewBinding.playerSub2);
    };

    private Handler handler;

    OSSSigner signer;
    /**
     * Absolute time in milliseconds that the last timeline stop or event click asked to play from;
     * restartCloudPlayFromTarget uses it to pick the starting segment.
     */
    private long seekTargetTimeMs;
    /**
     * Length of the segments skipped when a playlist was rebuilt from a later segment. Adding it
     * to the player's position maps playback back onto the group: skipping two 60 s segments gives
     * 120000 ms, so position 5000 means 125 s into the group.
     */
    private long cloudPlayOffsetMs;
    /**
     * Uptime in milliseconds before which onPlay and restartOverSpeed ignore play events; set one
     * second ahead by restoreSpeedOnPlayer's caller.
     */
    private long ignoreSpeedRestoreUntil;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * Runs once to wire every control, build the seven-day strip, the calendar dialog, the event
     * list and the ticker, and to start the month-day, renewal and batch-update requests. The
     * day's recordings are loaded from ResumeEvent or from a date change, not here.
     */
    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        // Most of this class dereferences cameraModel without checks, so the "curdevicemodel"
        // extra must be present when the activity is opened.
        cameraModel = (GetDeviceListRes.CameraModel) getIntent().getSerializableExtra("curdevicemodel");
        viewBinding.cloudvedioTop.topArea.getLayoutParams().height = SysUtils.getStatusBarHeight(this);
        // In landscape the back action only returns to portrait; in portrait it closes the
        // activity.
        addBackPressedHandler(true, () -> {
            if (!isPortrait) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                finish();
            }
        });
        viewBinding.cloudvedioTop.tvTitle.setText(cameraModel.getName());
        viewBinding.cloudvedioTop.tvUid.setVisibility(View.VISIBLE);
        viewBinding.cloudvedioTop.tvUid.setText(cameraModel.getUid());
        viewBinding.cloudvedioTop.imgBack.setOnClickListener(v -> finish());
        viewBinding.cloudvedioTop.imgRight.setVisibility(View.VISIBLE);
        viewBinding.cloudvedioTop.imgRight.setImageResource(R.mipmap.icon_tfvedio_play);
        // Opens the memory-card playback screen for the same device, but only when the device
        // supports card storage; otherwise a toast is shown.
        viewBinding.cloudvedioTop.imgRight.setOnClickListener(v -> {
            if (!CameraModelCheck.isSupportTFStorage(cameraModel)) {
                SysUtils.showToast(this, getString(R.string.cant_to_operator),  1);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("curdevicemodel", cameraModel);
            SysUtils.toActivity(this, act_tf_vedio.class, bundle);
        });

        viewBinding.imgBackFullscreen.setOnClickListener(view -> {
            if (!isPortrait) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });

        // 创建字体对象
        Typeface typeface = Typeface.createFromAsset(getAssets(), "DOUYINMEIHAOTI.OTF");
        viewBinding.llCloudadview.tvCloudad0.setTypeface(typeface);
        // Vertical gradient from the bottom of the text (y equal to the text size) to its top (y
        // 0), clamped outside that span; getCloudVideoList swaps in other colours when the account
        // is on a free trial.
        Shader shader = new LinearGradient(0, viewBinding.llCloudadview.tvCloudad0.getTextSize(), 0, 0, new int[]{Color.parseColor("#F7F0FF"), Color.parseColor("#D2C9FF")}, null, Shader.TileMode.CLAMP);
        viewBinding.llCloudadview.tvCloudad0.getPaint().setShader(shader);

        // Read once in portrait, so screenWidth is the short side and screenHeight the long side;
        // landscapeScreen relies on that.
        screenWidth = SysUtils.getScreen(this, true);
        screenHeight = SysUtils.getScreen(this, false);

        viewBinding.vContainerMain.getLayoutParams().height = (int) (screenWidth * splitRate);

        // Three-screen devices show both sub players side by side: each gets half of the width
        // minus a 2 dp gap, e.g. (1080 − 6) / 2 = 537 px wide and 537 × 0.5625 ≈ 302 px tall.
        if (CameraModelCheck.isRealThreeScreen(cameraModel)) {
            viewBinding.vContainerSub1.setVisibility(View.VISIBLE);
            viewBinding.vContainerSub1.getLayoutParams().height = (int) ((float) (screenWidth - getResources().getDimensionPixelOffset(R.dimen.dp2)) / 2 * splitRate);
            viewBinding.vContainerSub2.setVisibility(View.VISIBLE);
            viewBinding.vContainerSub2.getLayoutParams().height = (int) ((float) (screenWidth - getResources().getDimensionPixelOffset(R.dimen.dp2)) / 2 * splitRate);
        } else if (CameraModelCheck.isDoubleScreenNum(cameraModel) || CameraModelCheck.isSupportCloudStitched(cameraModel)) {
            viewBinding.vContainerSub1.setVisibility(View.VISIBLE);
            viewBinding.vContainerSub1.getLayoutParams().height = (int) (screenWidth * splitRate);
        } else if (CameraModelCheck.isSingleScreen(cameraModel)) {
            viewBinding.vContainerSub1.setVisibility(View.GONE);
            viewBinding.vContainerSub2.setVisibility(View.GONE);
        }
        // Sub players are fixed in portrait; landscapeScreen turns dragging on once they float
        // over the main video.
        viewBinding.vContainerSub1.setCanDraggle(false);
        viewBinding.vContainerSub2.setCanDraggle(false);
        viewBinding.vContainerSub1.setDragPolicy(CanDraggerLayout.DragPolicy.CHILD_SAFE);
        viewBinding.vContainerSub2.setDragPolicy(CanDraggerLayout.DragPolicy.CHILD_SAFE);

        viewBinding.ivFull.setOnClickListener(view -> setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE));

        // Toggles playback: if any player is playing or buffering it pauses all of them, otherwise
        // it resumes the main player and then the sub players matching the device's screen count.
        viewBinding.imgPlayerStatus.setOnClickListener(view -> {
            if (viewBinding.playerMain.isPlaying() || viewBinding.playerSub1.isPlaying() || viewBinding.playerSub2.isPlaying() || viewBinding.playerMain.isBufferingPlaying()) {
                pauseVideoPlayer();
            } else if (viewBinding.playerMain.isPaused() || viewBinding.playerMain.isBufferingPaused()) {
                viewBinding.playerMain.restart();
                viewBinding.imgPlayerStatus.setSelected(true);
                if (CameraModelCheck.isDoubleScreenNum(cameraModel) || CameraModelCheck.isSupportCloudStitched(cameraModel)) {
                    viewBinding.playerSub1.restart();
                } else if (CameraModelCheck.isRealThreeScreen(cameraModel)) {
                    viewBinding.playerSub1.restart();
                    viewBinding.playerSub2.restart();
                }
            }
        });

        viewBinding.imgPlayerSpeed.setOnClickListener(view -> {
            // Any value not matched by the first two tests, including 4, falls to 0.5, which
            // closes the cycle.
            if (currentPlaySpeed == 0.5f) {
                currentPlaySpeed = 1f;
            } else if (currentPlaySpeed == 1f) {
                currentPlaySpeed = 2f;
            } else if (currentPlaySpeed == 2f) {
                currentPlaySpeed = 4f;
            } else {
                currentPlaySpeed = 0.5f;
            }
            viewBinding.imgPlayerSpeed.setText(formatPlaySpeedText(currentPlaySpeed));
            setPlayersSpeed(currentPlaySpeed);
        });
        // Landscape-only drawer toggle: selected hides both sub players, unselected shows again
        // only the ones the screen count uses.
        viewBinding.tvDrawerFullscreen.setOnClickListener(view -> {
            view.setSelected(!view.isSelected());
            viewBinding.tvDrawerFullscreen.setText(getString(view.isSelected() ? R.string.str_player_drawer : R.string.str_player_drawerclose));
            if (view.isSelected()) {
                viewBinding.vContainerSub1.setVisibility(View.GONE);
                viewBinding.vContainerSub2.setVisibility(View.GONE);
            } else {
                if (CameraModelCheck.isDoubleScreenNum(cameraModel) || CameraModelCheck.isSupportCloudStitched(cameraModel)) {
                    viewBinding.vContainerSub1.setVisibility(View.VISIBLE);
                    viewBinding.vContainerSub2.setVisibility(View.GONE);
                } else if (CameraModelCheck.isRealThreeScreen(cameraModel)) {
                    viewBinding.vContainerSub1.setVisibility(View.VISIBLE);
                    viewBinding.vContainerSub2.setVisibility(View.VISIBLE);
                }
            }
        });

        viewBinding.tbTimeline.setRefereshPlayTimeWithPlayer();

        viewBinding.tbTimeline.setTimerShaftLayoutListener(new View_timeline.TimerShaftBarListener() {
            @Override
            public void onTimerShaftBarDown() {
            }

            @Override
            public void onTimerShaftBarUp() {
            }

            // Called when a timeline drag ends; it keeps its own copy of the calendar, seeks when
            // channel 0 has groups, and in every case clears the swipe flag so the ticker moves
            // the cursor again.
            @Override
            public void onTimerShaftBarStop(Calendar cal) {
                curTimelineData = (Calendar) cal.clone();
                ZtLog.getInstance().e(TAG, "onTimerShaftBarStop()当前时间=" + curTimelineData.getTime());
                if (cloudRecorderFiles0.size() > 0) {
                    onCardActionStop();
                } else {
                    /*待处理播放列表为空*/
                    curTimelinePosition = -1;
                    SysUtils.showToast(act_cloud_vedio.this, getString(R.string.str_notime_playresoure), Toast.LENGTH_LONG);
                }
                isTimelineSwipe = false;
            }

            @Override
            public void onTimerShaftBarPosChanged(Calendar cal) {
                //左右滑动影响
                isTimelineSwipe = true;
            }

            @Override
            public void onTimerShaftEdit(long startSecond, long endSecond) {
                editStartSecond = startSecond;
                editEndSecond = endSecond;
                viewBinding.tvEditTime.setText(getString(R.string.str_download_time) + SysUtils.convertSecond(endSecond - startSecond, "s"));
            }
        });

        //下载录像弹框处理
        dialogDownload = new Dialog_download(this).setCancelable(false).setCanceledOnTouchOutside(false).setdownloadListener(false, new Dialog_download.downloadListener() {
            @Override
            public void onRetryCallback() {
            }

            @Override
            public void onCancelCallback() {
                // Cancelling the progress dialog cancels the FFmpeg sessions, so the chained
                // per-channel jobs stop.
                stopCatVideFile();
            }

            @Override
            public void onDismissCallback() {
            }
        });

        // Enters download mode: hides speed, fullscreen, calendar and date strip, shows the range
        // editor and puts the timeline into edit mode; the cancel button below undoes exactly
        // these changes.
        viewBinding.ivDownload.setOnClickListener(view -> {
            viewBinding.imgPlayerSpeed.setVisibility(View.GONE);
            viewBinding.ivFull.setVisibility(View.GONE);
            viewBinding.ivCalender.setVisibility(View.GONE);
            viewBinding.rvDate.setVisibility(View.GONE);
            viewBinding.llDownloadTip.setVisibility(View.GONE);
            viewBinding.llEdittime.setVisibility(View.VISIBLE);
            viewBinding.llDownloadBtn.setVisibility(View.VISIBLE);
            viewBinding.tbTimeline.setEditMode(true);
        });
        viewBinding.tvDownloadCancel.setOnClickListener(view -> {
            viewBinding.imgPlayerSpeed.setVisibility(View.VISIBLE);
            viewBinding.ivFull.setVisibility(View.VISIBLE);
            viewBinding.ivCalender.setVisibility(View.VISIBLE);
            viewBinding.rvDate.setVisibility(View.VISIBLE);
            viewBinding.llDownloadTip.setVisibility(View.VISIBLE);
            viewBinding.llEdittime.setVisibility(View.GONE);
            viewBinding.llDownloadBtn.setVisibility(View.GONE);
            viewBinding.tbTimeline.setEditMode(false);
        });
        viewBinding.tvDownloadOk.setOnClickListener(view -> todownload());
        viewBinding.llCloudadview.rootView.setOnClickListener(view -> {
            // The purchase page receives a different source id depending on whether the account is
            // on a free trial.
            toBuyCloudPage(isFreeCloudStorage ? 35 : 17);
        });
        viewBinding.llUnlockCloudBanner.setOnClickListener(view -> {
            toBuyCloudPage(36);
        });

        viewBinding.llApayview.vBottomSpace.setVisibility(View.GONE);
        viewBinding.llApayview.tvAdcloudWait.setOnClickListener(view -> {
            toBuyCloudPage(11);
        });
        viewBinding.llApayview.llAdcloudClose.setOnClickListener(view -> {
            viewBinding.llApayview.rootView.setVisibility(View.GONE);
        });

        //主屏与副屏互换
        viewBinding.playerMain.setOnClickListener(v -> exchangeMainDisplayWithPlayer(viewBinding.playerMain));
        // Tapping a player swaps it into the main box; exchangeMainDisplayWithPlayer does nothing
        // in portrait or when the tapped player is already the main one.
        viewBinding.playerSub1.setOnClickListener(v -> exchangeMainDisplayWithPlayer(viewBinding.playerSub1));
        viewBinding.playerSub2.setOnClickListener(v -> exchangeMainDisplayWithPlayer(viewBinding.playerSub2));

        // Weekday names indexed from Sunday at 0, as getDiffDate reads them.
        weekdays = getResources().getStringArray(R.array.weekarr);
        curMonthLoaded = new HashSet<>();
        curMonthDays = new HashSet<>();
        mDateList = new ArrayList<>();
        // Builds the strip oldest first: i = 6 adds the day six days ago at index 0 and i = 0 adds
        // today at index 6, which getDiffDate marks selected.
        for (int i = 6; i >= 0; i--) {
            mDateList.add(getDiffDate(false, i));
        }
        mSelectDataIndex = 6;//选中今天
        mSelectDate = mDateList.get(mSelectDataIndex).getDate();
        dateAdapater = new BaseAdapter<DateBean, ItemSelectdateBinding>(mDateList) {
            @Override
            protected ItemSelectdateBinding onBindingView(ViewGroup parent) {
                return ItemSelectdateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            protected void onBindingData(BaseHolder<ItemSelectdateBinding> holder, DateBean model, int position) {
                holder.getViewBinding().tvWeek.setSelected(model.isSelect());
                holder.getViewBinding().tvWeek.setText(model.getWeekday());
                holder.getViewBinding().tvDay.setSelected(model.isSelect());
                holder.getViewBinding().tvDay.setText(model.getMonthofday());
                // A red dot marks days found in curMonthDays, which fills as months load, so dots
                // appear after the month request returns.
                holder.getViewBinding().vReddot.setVisibility(curMonthDays.contains(model.getDate()) ? View.VISIBLE : View.GONE);
                holder.getViewBinding().llSelectdate.setSelected(model.isSelect());
                holder.getViewBinding().llSelectdate.setOnClickListener(view -> {
                    runOnUiThread(() -> {
                        // Clicking the already-selected day, or any day while a load is running,
                        // is ignored.
                        if (model.isSelect()) {
                            return;
                        }
                        if (isVedioLoading) {
                            SysUtils.showToast(act_cloud_vedio.this, getString(R.string.str_cloud_vedio_loading), Toast.LENGTH_LONG);
                            return;
                        }
                        mDateList.get(mSelectDataIndex).setSelect(false);
                        mDateList.get(position).setSelect(true);
                        holder.getViewBinding().llSelectdate.setSelected(true);
                        // The previously selected holder may still be on screen, so its view is
                        // deselected directly, and both positions are also notified so recycled
                        // holders rebind with the new flags.
                        RecyclerView parentView = (RecyclerView) holder.itemView.getParent();
                        if (parentView != null) {
                            RecyclerView.ViewHolder viewHolder = parentView.findViewHolderForAdapterPosition(mSelectDataIndex);
                            if (viewHolder instanceof BaseHolder) {
                                ((BaseHolder<ItemSelectdateBinding>) viewHolder).getViewBinding().llSelectdate.setSelected(false);
                            }
                        }
                        notifyItemChanged(mSelectDataIndex);
                        notifyItemChanged(position);
                        // Index and date are updated before getCloudVideoList, which reads
                        // mSelectDate for its request.
                        mSelectDataIndex = position;
                        mSelectDate = model.getDate();
                        getCloudVideoList();
                    });
                });
            }
        };
        // Seven columns put the seven days on a single row.
        viewBinding.rvDate.setLayoutManager(new GridLayoutManager(this, 7));
        viewBinding.rvDate.setAdapter(dateAdapater);

        dialogCalender = new Dialog_Calender(this).setCancelable(false).setCanceledOnTouchOutside(true).setDate(mSelectDate).setOnDateSelectListener(new Dialog_Calender.dateSelectListener() {
            @Override
            public void dateSelect(String date, Calendar calendar) {
                //修改了选择日期
                if (date.equals(mSelectDate)) {
                    return;
                }
                if (isVedioLoading) {
                    SysUtils.showToast(act_cloud_vedio.this, getString(R.string.str_cloud_vedio_loading), Toast.LENGTH_LONG);
                    return;
                }
                mSelectDate = date;
                getCloudVideoList();
            }

            @Override
            public void dateChange(int year, int month) {
                // Pads the month to two digits, so month 3 gives "03" and month 11 gives "11",
                // matching the "yyyy-MM" form getVideoInMonth splits.
                String monthStr = year + "-" + (month < 10 ? "0" + month : month);
                getVideoInMonth(monthStr);
            }
        });
        viewBinding.ivCalender.setOnClickListener(view -> {
            // The dialog is shown only when it is not already up and the activity is neither
            // finishing nor destroyed.
            if (dialogCalender != null && !dialogCalender.isShowing() && !isFinishing() && !isDestroyed()) {
                dialogCalender.show();
            }
        });

        //事件列表
        eventList = new ArrayList<>();
        eventAllList = new ArrayList<>();
        loading = new Dialog_Loading(this, "");
        // The adapter is bound to eventList, so getEventData must change that same list instance
        // and notify the adapter.
        eventlistAdapater = new BaseAdapter<CloudRecordFileModel, ItemEventlistBinding>(eventList) {
            @Override
            protected ItemEventlistBinding onBindingView(ViewGroup parent) {
                return ItemEventlistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            protected void onBindingData(BaseHolder<ItemEventlistBinding> holder, CloudRecordFileModel model, int position) {
                Context context = holder.itemView.getContext();
                // A cover is drawn only after getCoverImg has found or extracted a frame; until
                // then the image is cleared so a recycled row does not show another event's
                // picture.
                if (model.getCoverPath() != null && !model.getCoverPath().isEmpty()) {
                    RequestOptions options = new RequestOptions().centerCrop().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false);
                    Glide.with(context).load(model.getCoverPath()).apply(options).thumbnail(0.25f).into(holder.getViewBinding().ivPic);
                } else {
                    holder.getViewBinding().ivPic.setImageDrawable(null);
                }
                holder.getViewBinding().tvTime.setText(SysUtils.timestampToYMDHM(model.getBeginTime(), 8));
                // Type 1 is shown as motion; every other type is shown as a person event.
                holder.getViewBinding().tvTitle.setText(getString(model.getType() == 1 ? R.string.device_alarm_move : R.string.device_alarm_people));
                holder.getViewBinding().ivType.setImageResource(model.getType() == 1 ? R.mipmap.msg_type_move : R.mipmap.msg_type_people);

                // Jumps playback to the event's start: the cursor is set to its begin time and the
                // same seek as a timeline stop runs. On a free trial the preview countdown is
                // reset first, so each event gets a fresh two-second preview.
                holder.getViewBinding().llItem.setOnClickListener(view -> {
                    if (cameraModel == null) {
                        return;
                    }

                    Calendar cal = Calendar.getInstance();
                    cal.setTimeInMillis(model.beginTime);
                    curTimelineData = cal;
                    ZtLog.getInstance().e(TAG, "onTimerShaftBarStop()当前时间=" + curTimelineData.getTime());
                    if (cloudRecorderFiles0.size() > 0) {
                        if (isFreeCloudStorage) {
                            resetCloudTrialForNewPlay();
                        }
                        onCardActionStop();
                    } else {
                        /*待处理播放列表为空*/
                        curTimelinePosition = -1;
                        SysUtils.showToast(act_cloud_vedio.this, getString(R.string.str_notime_playresoure), Toast.LENGTH_LONG);
                    }
                    isTimelineSwipe = false;

                });
            }
        };

        // Every event row gets one red delete action on the right swipe menu.
        viewBinding.rvEvent.setSwipeMenuCreator((swipeLeftMenu, swipeRightMenu, viewType) -> {
            SwipeMenuItem deleteItem = new SwipeMenuItem(this);
            deleteItem.setText(getString(R.string.delete));
            deleteItem.setTextColor(Color.WHITE);
            deleteItem.setTextSize(SysUtils.getPxToDp(this, getResources().getDimension(R.dimen.sp16)));
            deleteItem.setBackgroundColor(getColor(R.color.red));
            deleteItem.setWidth(getResources().getDimensionPixelOffset(R.dimen.dp70));
            deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(deleteItem);
        });
        viewBinding.rvEvent.setOnItemMenuClickListener((menuBridge, adapterPosition) -> {
            menuBridge.closeMenu();
            // The menu is closed before the delete request so the row is back in place when it is
            // removed.
            deleteEventData(adapterPosition);
        });
        viewBinding.rvEvent.setNestedScrollingEnabled(false);
        viewBinding.rvEvent.setAdapter(eventlistAdapater);
        viewBinding.srlContent.setEnableRefresh(false);
        viewBinding.srlContent.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more pulls the next page of 100 events from eventAllList; no request is
                // made.
                getEventData(false, mPage);
            }
        });
        viewBinding.srlContent.setEnableLoadMoreWhenContentNotFull(true);

        // Ticker on the main looper: while isHandlerRunning is true it moves the timeline cursor
        // whenever any player is playing and re-posts itself after 1000 ms. Once the flag is
        // cleared the next message removes all pending messages, which ends the loop.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (isHandlerRunning) {
                    System.out.println("======checkVideoPlayStatus======");
                    if (viewBinding.playerMain.isPlaying() || viewBinding.playerSub1.isPlaying() || viewBinding.playerSub2.isPlaying()) {
                        System.out.println("======checkVideoPlayStatus1111======");
                        updateTimelineProgress();
                    }
                    if (handler != null) {
                        handler.sendEmptyMessageDelayed(0, 1000);
                    }
                } else {
                    if (handler != null) {
                        handler.removeCallbacksAndMessages(null);
                    }
                }
            }
        };
        // The renewal check and month-day dots are requested only while the device's cloud service
        // is valid.
        if (CameraModelCheck.isWithinTheValidityOfCloudWithStatus(cameraModel)) {
            getDeviceIsClouded(cameraModel.getUid());
            getVideoInMonth(mSelectDate);
        }
        getUserinfo();
        if (cameraModel != null){
            // Both the move block and its tip are hidden for devices that
            // CameraModelCheck.isTaixin accepts.
            viewBinding.vMoveBlock.setVisibility(CameraModelCheck.isTaixin(cameraModel) ? View.GONE : View.VISIBLE);
            viewBinding.tvMoveTip.setVisibility(CameraModelCheck.isTaixin(cameraModel) ? View.GONE : View.VISIBLE);
        }

        // 更新设备信息
        updateBatchByUid();
        // Consumes every touch so the trial progress bar cannot be dragged.
        viewBinding.playerSeekbar.setOnTouchListener((v, event) -> {
            return true;
        });
    }

    /**
     * Opens the cloud purchase page for this device with a source id; viewer accounts are refused,
     * and the "isViewer" flag defaults to true when it has never been stored.
     */
    private void toBuyCloudPage(int sourceID) {
        if (SpUtils.<Boolean>get(this, "isViewer", true)) {
            SysUtils.showToast(this, getString(R.string.device_not_support), Toast.LENGTH_LONG);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putInt("sourceid", sourceID);
        bundle.putString("curdeviceuid", cameraModel.getUid());
        SysUtils.toActivity(this, act_webcloud.class, bundle);
    }

    /**
     * Clears the main player's bindings for slots 1 and 2 and records that bound mode is off; the
     * sub players are then set up and started on their own by playItemToPlay.
     */
    private void useIndependentRenderPlayers() {
        useRenderPlayers = false;
        viewBinding.playerMain.bindRenderPlayer(1, null);
        viewBinding.playerMain.bindRenderPlayer(2, null);
    }

    /**
     * Binds the sub players to the main player's slots according to the screen count: both for
     * three screens, only slot 1 for two-screen or stitched devices, none otherwise.
     */
    private void useBoundRenderPlayers() {
        useRenderPlayers = true;
        if (CameraModelCheck.isRealThreeScreen(cameraModel)) {
            viewBinding.playerMain.bindRenderPlayer(1, viewBinding.playerSub1);
            viewBinding.playerMain.bindRenderPlayer(2, viewBinding.playerSub2);
        } else if (CameraModelCheck.isDoubleScreenNum(cameraModel) || CameraModelCheck.isSupportCloudStitched(cameraModel)) {
            viewBinding.playerMain.bindRenderPlayer(1, viewBinding.playerSub1);
            viewBinding.playerMain.bindRenderPlayer(2, null);
        } else {
            viewBinding.playerMain.bindRenderPlayer(1, null);
            viewBinding.playerMain.bindRenderPlayer(2, null);
        }
    }

    @Override
    protected void ResumeEvent() {
        haspaused = false;
        if (!CameraModelCheck.isWithinTheValidityOfCloudWithStatus(cameraModel)) {
            viewBinding.llCloudadview.rootView.setVisibility(View.VISIBLE);
            viewBinding.llApayview.rootView.setVisibility(View.GONE);
            viewBinding.ivDownload.setVisibility(View.INVISIBLE);
        } else {
            // The upsell panel stays visible only while a trial preview has ended for the current
            // play.
            viewBinding.llCloudadview.rootView.setVisibility(isFreeCloudStorage && trialEndedForCurrentPlay ? View.VISIBLE : View.GONE);
            viewBinding.llApayview.rootView.setVisibility(!CameraModelCheck.isWithinTheValidityOfCloudWithStatus(cameraModel) && SpUtils.isCountryCN(this) && !SpUtils.<Boolean>get(this, "isViewer", true) ? View.VISIBLE : View.GONE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // After a finished trial the players were released, so only the ticker restarts and no
            // playback is resumed.
            if (isFreeCloudStorage && trialEndedForCurrentPlay) {
                isHandlerRunning = true;
                handler.sendEmptyMessage(0);
                return;
            }
            // A paused main player means the page was left mid-play, so all players resume and a
            // trial gets a new stop timer.
            if (viewBinding.playerMain.isPaused()) {
                viewBinding.playerMain.restart();
                viewBinding.imgPlayerStatus.setSelected(true);
                // For three-screen devices the sub players resume only when sub player 2 reports
                // paused.
                if ((CameraModelCheck.isDoubleScreenNum(cameraModel) || CameraModelCheck.isSupportCloudStitched(cameraModel)) && viewBinding.playerSub1.isPaused()) {
                    viewBinding.playerSub1.restart();
                } else if (CameraModelCheck.isRealThreeScreen(cameraModel) && viewBinding.playerSub2.isPaused()) {
                    viewBinding.playerSub1.restart();
                    viewBinding.playerSub2.restart();
                }
                if (isFreeCloudStorage) {
                    scheduleCloudTrialStop();
                }
            } else {
                /*异常处理*/
                getCloudVideoList();
            }
            isHandlerRunning = true;
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onConfigurationChanged(android.content.res.Configuration newConfig) {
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

    /**
     * Full-screen layout: hides every portrait control, sizes the main box to fill the screen
     * while keeping 16:9, and turns visible sub players into draggable floating windows at the top
     * right.
     */
    private void landscapeScreen() {
        viewBinding.cloudvedioTop.rootView.setVisibility(View.GONE);
        viewBinding.imgBackFullscreen.setVisibility(View.VISIBLE);
        viewBinding.ivFull.setVisibility(View.GONE);
        viewBinding.llApayview.rootView.setVisibility(View.GONE);
        viewBinding.llCalender.setVisibility(View.GONE);
        viewBinding.tbTimeline.setVisibility(View.GONE);
        viewBinding.llDownload.setVisibility(View.GONE);
        viewBinding.llEvent.setVisibility(View.GONE);
        if (viewBinding.vContainerSub1.getVisibility() == View.VISIBLE) {
            viewBinding.tvDrawerFullscreen.setVisibility(View.VISIBLE);
        }

        // screenWidth is the short side here. On a 1080 × 2400 screen, 2400 × 0.5625 = 1350 is
        // taller than 1080, so the box becomes 1080 / 0.5625 = 1920 wide and 1080 tall.
        if (screenHeight * splitRate > screenWidth) {
            viewBinding.vContainerMain.getLayoutParams().width = (int) (screenWidth / splitRate);
            viewBinding.vContainerMain.getLayoutParams().height = screenWidth;
        } else {
            viewBinding.vContainerMain.getLayoutParams().width = screenHeight;
            viewBinding.vContainerMain.getLayoutParams().height = (int) (screenHeight * splitRate);
        }
        if (viewBinding.vContainerSub1.getVisibility() == View.VISIBLE) {
            // Every constraint is unset first so the portrait anchors cannot pull against the new
            // top-right anchor.
            ConstraintLayout.LayoutParams subLP1 = (ConstraintLayout.LayoutParams) viewBinding.vContainerSub1.getLayoutParams();
            subLP1.topToTop = ConstraintLayout.LayoutParams.UNSET;
            subLP1.topToBottom = ConstraintLayout.LayoutParams.UNSET;
            subLP1.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
            subLP1.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
            subLP1.leftToRight = ConstraintLayout.LayoutParams.UNSET;
            subLP1.rightToLeft = ConstraintLayout.LayoutParams.UNSET;
            subLP1.rightToRight = ConstraintLayout.LayoutParams.UNSET;
            // Each floating window is half of the short side minus 100 dp tall: with 100 dp at 300
            // px, (1080 − 300) / 2 = 390 px tall and 390 / 0.5625 ≈ 693 px wide.
            subLP1.width = (int) ((screenWidth - getResources().getDimensionPixelOffset(R.dimen.dp100)) / 2 / splitRate);
            subLP1.height = (screenWidth - getResources().getDimensionPixelOffset(R.dimen.dp100)) / 2;
            subLP1.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            subLP1.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            subLP1.topMargin = getResources().getDimensionPixelOffset(R.dimen.dp10);
            subLP1.rightMargin = getResources().getDimensionPixelOffset(R.dimen.dp10);
            viewBinding.vContainerSub1.setLayoutParams(subLP1);
            viewBinding.vContainerSub1.setCanDraggle(true);
        }
        if (viewBinding.vContainerSub2.getVisibility() == View.VISIBLE) {
            ConstraintLayout.LayoutParams subLP2 = (ConstraintLayout.LayoutParams) viewBinding.vContainerSub2.getLayoutParams();
            subLP2.topToTop = ConstraintLayout.LayoutParams.UNSET;
            subLP2.topToBottom = ConstraintLayout.LayoutParams.UNSET;
            subLP2.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
            subLP2.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
            subLP2.leftToRight = ConstraintLayout.LayoutParams.UNSET;
            subLP2.rightToLeft = ConstraintLayout.LayoutParams.UNSET;
            subLP2.rightToRight = ConstraintLayout.LayoutParams.UNSET;
            subLP2.width = (int) ((screenWidth - getResources().getDimensionPixelOffset(R.dimen.dp100)) / 2 / splitRate);
            subLP2.height = (screenWidth - getResources().getDimensionPixelOffset(R.dimen.dp100)) / 2;
            // Sub player 2 hangs 2 dp below sub player 1 with the same size and right margin.
            subLP2.topToBottom = viewBinding.vContainerSub1.getId();
            subLP2.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            subLP2.topMargin = getResources().getDimensionPixelOffset(R.dimen.dp2);
            subLP2.rightMargin = getResources().getDimensionPixelOffset(R.dimen.dp10);
            viewBinding.vContainerSub2.setLayoutParams(subLP2);
            viewBinding.vContainerSub2.setCanDraggle(true);
        }

        viewBinding.llPreview.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The preview area takes the full short side as its height so the video box fits the
        // landscape screen.
        viewBinding.llPreview.getLayoutParams().height = screenWidth;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Portrait layout: restores the controls, gives the main box full width at 16:9, and
     * re-anchors the sub players below it, stacked for two-screen devices and side by side for
     * three-screen devices.
     */
    private void verticalScreen() {
        viewBinding.cloudvedioTop.rootView.setVisibility(View.VISIBLE);
        viewBinding.imgBackFullscreen.setVisibility(View.GONE);
        viewBinding.ivFull.setVisibility(View.VISIBLE);
        viewBinding.tvDrawerFullscreen.setVisibility(View.GONE);
        // The payment banner is shown only without valid cloud service, for accounts in China that
        // are not viewers, the same rule ResumeEvent uses.
        viewBinding.llApayview.rootView.setVisibility(!CameraModelCheck.isWithinTheValidityOfCloudWithStatus(cameraModel) && SpUtils.isCountryCN(this) && !SpUtils.<Boolean>get(this, "isViewer", true) ? View.VISIBLE : View.GONE);
        viewBinding.llCalender.setVisibility(View.VISIBLE);
        viewBinding.tbTimeline.setVisibility(View.VISIBLE);
        viewBinding.llDownload.setVisibility(View.VISIBLE);
        viewBinding.llEvent.setVisibility(View.VISIBLE);

        viewBinding.vContainerMain.getLayoutParams().width = screenWidth;
        viewBinding.vContainerMain.getLayoutParams().height = (int) (screenWidth * splitRate);
        ConstraintLayout.LayoutParams subLP1 = (ConstraintLayout.LayoutParams) viewBinding.vContainerSub1.getLayoutParams();
        ConstraintLayout.LayoutParams subLP2 = (ConstraintLayout.LayoutParams) viewBinding.vContainerSub2.getLayoutParams();
        if (CameraModelCheck.isDoubleScreenNum(cameraModel) || CameraModelCheck.isSupportCloudStitched(cameraModel)) {
            viewBinding.vContainerSub1.setVisibility(View.VISIBLE);
            viewBinding.vContainerSub2.setVisibility(View.GONE);
            subLP1.topToTop = ConstraintLayout.LayoutParams.UNSET;
            subLP1.topToBottom = ConstraintLayout.LayoutParams.UNSET;
            subLP1.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
            subLP1.leftToRight = ConstraintLayout.LayoutParams.UNSET;
            subLP1.rightToLeft = ConstraintLayout.LayoutParams.UNSET;
            subLP1.width = screenWidth;
            subLP1.height = (int) (screenWidth * splitRate);
            subLP1.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            subLP1.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            subLP1.topToBottom = viewBinding.vContainerMain.getId();
            subLP1.topMargin = getResources().getDimensionPixelOffset(R.dimen.dp2);
            viewBinding.vContainerSub1.setLayoutParams(subLP1);
            // Background is cleared and dragging turned off because the sub player is back in the
            // fixed layout.
            viewBinding.vContainerSub1.setBackground(null);
            viewBinding.vContainerSub1.setCanDraggle(false);

        } else if (CameraModelCheck.isRealThreeScreen(cameraModel)) {
            viewBinding.vContainerSub1.setVisibility(View.VISIBLE);
            viewBinding.vContainerSub2.setVisibility(View.VISIBLE);
            subLP1.topToTop = ConstraintLayout.LayoutParams.UNSET;
            subLP1.topToBottom = ConstraintLayout.LayoutParams.UNSET;
            subLP1.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
            subLP1.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
            subLP1.leftToRight = ConstraintLayout.LayoutParams.UNSET;
            subLP1.rightToLeft = ConstraintLayout.LayoutParams.UNSET;
            subLP1.rightToRight = ConstraintLayout.LayoutParams.UNSET;
            subLP1.width = (int) ((float) (screenWidth - getResources().getDimensionPixelOffset(R.dimen.dp2)) / 2);
            subLP1.height = (int) ((float) (screenWidth - getResources().getDimensionPixelOffset(R.dimen.dp2)) / 2 * splitRate);
            subLP1.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            subLP1.rightToLeft = viewBinding.vContainerSub2.getId();
            subLP1.topToBottom = viewBinding.vContainerMain.getId();
            subLP1.leftMargin = 0;
            subLP1.rightMargin = 0;
            subLP1.topMargin = getResources().getDimensionPixelOffset(R.dimen.dp2);
            viewBinding.vContainerSub1.setLayoutParams(subLP1);
            viewBinding.vContainerSub1.setBackground(null);
            viewBinding.vContainerSub1.setCanDraggle(false);

            subLP2.topToTop = ConstraintLayout.LayoutParams.UNSET;
            subLP2.topToBottom = ConstraintLayout.LayoutParams.UNSET;
            subLP2.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
            subLP2.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
            subLP2.leftToRight = ConstraintLayout.LayoutParams.UNSET;
            subLP2.rightToLeft = ConstraintLayout.LayoutParams.UNSET;
            subLP2.rightToRight = ConstraintLayout.LayoutParams.UNSET;
            subLP2.width = (int) ((float) (screenWidth - getResources().getDimensionPixelOffset(R.dimen.dp2)) / 2);
            subLP2.height = (int) ((float) (screenWidth - getResources().getDimensionPixelOffset(R.dimen.dp2)) / 2 * splitRate);
            subLP2.leftToRight = viewBinding.vContainerSub1.getId();
            subLP2.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            subLP2.topToBottom = viewBinding.vContainerMain.getId();
            subLP2.topMargin = getResources().getDimensionPixelOffset(R.dimen.dp2);
            subLP2.leftMargin = getResources().getDimensionPixelOffset(R.dimen.dp2);
            subLP2.rightMargin = 0;
            viewBinding.vContainerSub2.setLayoutParams(subLP2);
            viewBinding.vContainerSub2.setBackground(null);
            viewBinding.vContainerSub2.setCanDraggle(false);
        }

        // 将 x 和 y 坐标设置为动态位置
        viewBinding.playerMain.post(new Runnable() {
            @Override
            public void run() {
                int left = subLP1.leftMargin;
                int top = subLP1.topMargin;
                if (subLP1.topToBottom != ConstraintLayout.LayoutParams.UNSET) {
                    View topView = viewBinding.vContainerMain;
                    if (topView != null) {
                        // Top edge is the main box's bottom plus the 2 dp top margin.
                        top = (int) (topView.getY() + topView.getHeight() + top);
                    }
                }

                viewBinding.vContainerSub1.setX(left);
                viewBinding.vContainerSub1.setY(top);
                viewBinding.vContainerSub1.requestLayout();
                viewBinding.vContainerSub1.invalidate();

                int left2 = subLP2.leftMargin;
                int top2 = subLP2.topMargin;
                if (subLP2.leftToRight != ConstraintLayout.LayoutParams.UNSET) {
                    View leftView = viewBinding.vContainerSub1;
                    if (leftView != null) {
                        // Left edge is sub player 1's right edge plus its 2 dp margin, e.g. 0 +
                        // 537 + 3 = 540 px.
                        left2 = (int) (leftView.getX() + leftView.getWidth() + left2);
                    }
                }
                if (subLP2.topToBottom != ConstraintLayout.LayoutParams.UNSET) {
                    // A left edge of 0 means sub player 2 has no side-by-side anchor, so it is
                    // stacked below sub player 1 instead of the main box.
                    View topView = (left2 == 0) ? viewBinding.vContainerSub1 : viewBinding.vContainerMain;
                    if (topView != null) {
                        top2 = (int) (topView.getY() + topView.getHeight() + top2);
                    }
                }
                viewBinding.vContainerSub2.setX(left2);
                viewBinding.vContainerSub2.setY(top2);
                viewBinding.vContainerSub2.requestLayout();
                viewBinding.vContainerSub2.invalidate();
            }
        });
        viewBinding.llPreview.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Content height goes back to wrap_content so the timeline and event list show below the
        // players.
        viewBinding.llPreview.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Pauses the main player and only the sub players used by the screen count, and clears the
     * play button's selected state.
     */
    public void pauseVideoPlayer() {
        viewBinding.playerMain.pause();
        viewBinding.imgPlayerStatus.setSelected(false);
        if (CameraModelCheck.isDoubleScreenNum(cameraModel) || CameraModelCheck.isSupportCloudStitched(cameraModel)) {
            viewBinding.playerSub1.pause();
        } else if (CameraModelCheck.isRealThreeScreen(cameraModel)) {
            viewBinding.playerSub1.pause();
            viewBinding.playerSub2.pause();
        }
    }

    /********************************************************************************************************/
    /*****************************************************网络请求********************************************/
    private void getDeviceIsClouded(String uid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        apiStores()
                .net_adpopIsClouded(ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken(), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback() {
                    @Override
                    public void onSuccess(String s, String msg) {
                        JSONObject jsonObject = JSONObject.parseObject(s);
                        if (jsonObject.getBoolean("is_renewal")) {
                            String config = SpUtils.get(act_cloud_vedio.this, "configuredAds", "");
                            // The stored value is a JSON string whose content is itself the array
                            // text, so it is unwrapped to a plain string before being parsed as a
                            // list.
                            config = JSONObject.parseObject(config, String.class);
                            if (!TextUtils.isEmpty(config) && !SpUtils.<Boolean>get(act_cloud_vedio.this, "isViewer", true)) {
                                List<sysAdBean> data = JSONObject.parseArray(config, sysAdBean.class);
                                for (sysAdBean ads : data) {
                                    if (ads.getAdvertisingSpaceId().equals("31") && ads.getMainImage().length > 0 && !ads.getMainImage()[0].isEmpty()) {
                                        uploadSysAd(ads.getId(), 0);
                                        new Dialog_funcAd(act_cloud_vedio.this).setCancelable(false).setCanceledOnTouchOutside(true).setDataClick(ads.getMainImage()[0], (view) -> {
                                            uploadSysAd(ads.getId(), 1);
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("type", 100);
                                            bundle.putInt("sourceid", 18);
                                            bundle.putString("curdeviceuid", ads.getJumpLink());
                                            SysUtils.toActivity(act_cloud_vedio.this, act_webcloud.class, bundle);
                                        }, (view) -> {
                                            uploadSysAd(ads.getId(), 2);
                                        }).show();
                                        // Stops after the first matching ad, so at most one dialog
                                        // is shown.
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(int e, String msg) {
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * Reports the device's channel ids, the current time and the device time zone to the storage
     * update endpoint; only the outcome is logged and nothing on screen depends on it.
     */
    private void updateBatchByUid() {
        // 构造 uid，多屏设备需要拼接 "_0", "_1" 等后缀
        String uid = cameraModel.getUid();
        if (CameraModelCheck.isDoubleScreenNum(cameraModel)) {
            uid = String.format("%s_0,%s_1", cameraModel.getUid(), cameraModel.getUid());
        } else if (CameraModelCheck.isRealThreeScreen(cameraModel)) {
            uid = String.format("%s_0,%s_1,%s_2", cameraModel.getUid(), cameraModel.getUid(), cameraModel.getUid());
        }

        String baseUrl = SysUtils.getMetaValue(this, "APIPRE");

        // 准备请求参数
        JSONObject params = new JSONObject();
        params.put("uid", uid);
        params.put("timestamp",  System.currentTimeMillis());
        params.put("timezoneId", TimeZone.getDefault().getID());


        // 发起网络请求
        String url = (cameraModel.getAlarmHost().startsWith("http") ? "" : baseUrl.endsWith("t") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl) +  cameraModel.getAlarmHost() + "/storage/update-batch-by-uid";
        apiStores().net_storageUpdateBatchByUid(url, ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken(), getRequestBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        ZtLog.getInstance().i(TAG, "net_storageUpdateBatchByUid success=" + data);
                    }

                    @Override
                    public void onError(int errCode, String error) {
                        ZtLog.getInstance().e(TAG, "net_storageUpdateBatchByUid errCode=" + errCode + ",errorMsg=" + error);
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    //获取当月录像
    private void getVideoInMonth(String month) {
        String[] dstr = month.split("-");
        if (dstr.length < 2 || cameraModel == null) {
            return;
        }
        // A month already loaded is skipped; the key is marked only on success, so a failed month
        // is requested again the next time.
        if (curMonthLoaded.contains(dstr[0] + dstr[1])) {
            return;
        }

        // Days are compared against midnight of the device's owner day, so days before the device
        // was owned are not marked.
        long ownertime = SysUtils.YMDHMTotimestamp(SysUtils.timestampToYMDHM(cameraModel.getOwnerTime(), 4) + " 00:00:00", 8);
        String baseUrl = SysUtils.getMetaValue(act_cloud_vedio.this, "APIPRE");
        String uid = cameraModel.getUid();
        if (CameraModelCheck.isDoubleScreenNum(cameraModel)) {
            uid = String.format("%s_0,%s_1", cameraModel.getUid(), cameraModel.getUid());
        } else if (CameraModelCheck.isRealThreeScreen(cameraModel)) {
            uid = String.format("%s_0,%s_1,%s_2", cameraModel.getUid(), cameraModel.getUid(), cameraModel.getUid());
        }

        TreeMap<String, Object> map = new TreeMap<>();
        map.put("date", dstr[0] + dstr[1]);
        map.put("uid", uid);
        map.put("timezoneId", TimeZone.getDefault().getID());
        String url = (cameraModel.getAlarmHost().startsWith("http") ? "" : baseUrl.endsWith("t") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl) +  cameraModel.getAlarmHost() + "/storage/month-day-record";

        apiStores().net_storageMonthDayRecord(url, ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken(), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback() {
                    @Override
                    public void onSuccess(String s, String msg) {
                        Gson gson = new Gson();
                        ArrayList<Integer> value = gson.fromJson(s, new TypeToken<ArrayList<Integer>>() {
                        }.getType());
                        System.out.println("----->>>>" + cameraModel.getUid() + ":" + dstr[0] + dstr[1] + " value" + value.toString());
                        // The response is one integer per day starting at day 1: a 1 at index 4
                        // marks day "05" of that month, and any other value leaves the day
                        // unmarked.
                        for (int day = 0; day < value.size(); day++) {
                            if (value.get(day) == 1) {
                                String d = dstr[0] + "-" + dstr[1] + "-" + ((day + 1 < 10) ? "0" + (day + 1) : (day + 1));
                                long timemillis = SysUtils.YMDHMTotimestamp(d + " 00:00:00", 8);
                                if (ownertime <= timemillis) {
                                    curMonthDays.add(d);
                                }
                            }
                        }
                        curMonthLoaded.add(dstr[0] + dstr[1]);
                        runOnUiThread(() -> {
                            dateAdapater.notifyDataSetChanged();
                            dialogCalender.setHasMonthDay(curMonthDays);
                        });
                    }


                    @Override
                    public void onError(int e, String msg) {
                        System.out.println("---->>>>getVideoInMonth onErrorcode:" + e + " msg:" + msg);
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * Loads the recordings of mSelectDate and hands them to initTbTimelineData, which starts
     * playback. Nothing runs without valid cloud service or while a load is already in progress.
     */
    private void getCloudVideoList() {
        if (!CameraModelCheck.isWithinTheValidityOfCloudWithStatus(cameraModel)) {
            return;
        }
        if (isVedioLoading) {
            SysUtils.showToast(this, getString(R.string.str_cloud_vedio_loading), Toast.LENGTH_LONG);
            return;
        }
        isVedioLoading = true;
        // All players are released before the request so the old day cannot keep playing while the
        // new list loads.
        viewBinding.playerMain.releasePlayer();
        viewBinding.playerSub1.releasePlayer();
        viewBinding.playerSub2.releasePlayer();
        pauseVideoPlayer();
        String realOwerTime = SysUtils.timestampToYMDHM(cameraModel.getOwnerTime(), 4);
        long selectTime = SysUtils.YMDHMTotimestamp(mSelectDate + " 00:00:00", 8);
        long owerTime = SysUtils.YMDHMTotimestamp(realOwerTime + " 00:00:00", 8);
        // A day before the owner day has no recordings: the lists are emptied and
        // initTbTimelineData clears the timeline, and that method also resets isVedioLoading at
        // the end of its posted block.
        if (selectTime < owerTime) {
            /*异常处理*/
            cloudRecorderFiles0.clear();
            cloudRecorderFiles1.clear();
            cloudRecorderFiles2.clear();
            curTimelinePosition = 0;
            initTbTimelineData();
            SysUtils.showToast(this, getString(R.string.str_notime_playresoure), Toast.LENGTH_LONG);
            return;
        }

        // On the owner day the request starts at the exact owner time so earlier footage is
        // excluded; other days send -1.
        long startTime = (selectTime == owerTime) ? cameraModel.getOwnerTime() : -1;

        // 根据设备类型绑定播放器
        if (CameraModelCheck.isRealThreeScreen(cameraModel) || CameraModelCheck.isDoubleScreenNum(cameraModel) || CameraModelCheck.isSupportCloudStitched(cameraModel)) {
            if (CameraModelCheck.isSupportCloudMultiplex(cameraModel) || CameraModelCheck.isSupportCloudStitched(cameraModel)) {
                useBoundRenderPlayers();
            } else {
                useIndependentRenderPlayers();
            }
        } else {
            useIndependentRenderPlayers();
        }
        // 显示加载动画
        viewBinding.pbLoading.setVisibility(View.VISIBLE);
        // 构造 uid，多屏设备需要拼接 "_0", "_1" 等后缀
        String uid = cameraModel.getUid();
        if (CameraModelCheck.isDoubleScreenNum(cameraModel)) {
            uid = String.format("%s_0,%s_1", cameraModel.getUid(), cameraModel.getUid());
        } else if (CameraModelCheck.isRealThreeScreen(cameraModel)) {
            uid = String.format("%s_0,%s_1,%s_2", cameraModel.getUid(), cameraModel.getUid(), cameraModel.getUid());
        }

        String baseUrl = SysUtils.getMetaValue(this, "APIPRE");

        // 准备请求参数
        TreeMap<String, Object> params = new TreeMap<>();
        // The day's midnight goes as the timestamp, together with the start limit, the channel ids
        // and the device time zone.
        params.put("timestamp", SysUtils.YMDHMTotimestampUTC(mSelectDate + " 00:00:00", 8));
        params.put("startTime", startTime);
        params.put("uid", uid);
        params.put("timezoneId", TimeZone.getDefault().getID());

        // 发起网络请求
        String url = (cameraModel.getAlarmHost().startsWith("http") ? "" : baseUrl.endsWith("t") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl) +  cameraModel.getAlarmHost() + "/storage/record-list";
        apiStores().net_storageRecordList(url, ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback() {
                    @Override
                    public void onSuccess(String s, String msg) {
                        JSONObject jsonObject = JSON.parseObject(s);
                        // The trial flag is updated only when the response carries it, so a
                        // response without it keeps the previous value.
                        if (jsonObject.containsKey("freeCloudStorage")) {
                            isFreeCloudStorage = jsonObject.getBoolean("freeCloudStorage");
                        }
                        BatchServerRecordModel res = new Gson().fromJson(s, BatchServerRecordModel.class);
                        if (!TextUtils.isEmpty(res.getServerInfo())) {
                            // The server list arrives AES-encrypted; once decrypted and parsed it
                            // is attached to the result so MutiCloudFileAlign can give each record
                            // its storage server.
                            String serverInfo = AesUtils.decryptAes(res.getServerInfo());
                            ArrayList<CloudServer> cloudServer = new Gson().fromJson(serverInfo, new TypeToken<ArrayList<CloudServer>>() {
                            }.getType());
                            res.setCloudServer(cloudServer);
                        }
                        ZtLog.getInstance().e(TAG, "<getCloudVideoList> res=" + res);
                        runOnUiThread(() -> {
                            cloudRecorderFiles0.clear();
                            cloudRecorderFiles1.clear();
                            cloudRecorderFiles2.clear();
                            // Playback restarts from the first group of the day.
                            curTimelinePosition = 0;
                            int retCode = MutiCloudFileAlign.processRecordFileModes(CameraModelCheck.getRealScreenCount(cameraModel), res, cloudRecorderFiles0, cloudRecorderFiles1, cloudRecorderFiles2);
                            // Any result other than 1 only adds a toast; initTbTimelineData still
                            // runs on whatever the lists now hold.
                            if (retCode != 1) {
                                /*异常处理*/
                                ZtLog.getInstance().e(TAG, "<getCloudVideoList> processRecordFileModes error code = " + retCode);
                                SysUtils.showToast(act_cloud_vedio.this, getString(R.string.str_notime_playresoure), Toast.LENGTH_LONG);
                            }
                            initTbTimelineData();
                            viewBinding.pbLoading.post(() -> viewBinding.pbLoading.setVisibility(View.GONE));
                            isVedioLoading = false;

                            viewBinding.llCloudadview.tvCloudad0.setText(getString(isFreeCloudStorage ? R.string.str_back_ad5 : R.string.str_back_ad0));
                            viewBinding.llCloudadview.tvCloudad0.setSelected(isFreeCloudStorage);
                            // Trial accounts get the warm gradient; otherwise the gradient set in
                            // initData stays.
                            if (isFreeCloudStorage) {
                                // 创建颜色渐变器
                                Shader shader = new LinearGradient(0, viewBinding.llCloudadview.tvCloudad0.getTextSize(), 0, 0, new int[]{Color.parseColor("#F4E1C9"), Color.parseColor("#E1B374")}, null, Shader.TileMode.CLAMP);
                                viewBinding.llCloudadview.tvCloudad0.getPaint().setShader(shader);
                            }
                            viewBinding.llCloudadview.tvCloudad1.setSelected(isFreeCloudStorage);
                            viewBinding.llCloudadview.tvCloudad2.setSelected(isFreeCloudStorage);
                            viewBinding.llCloudadview.tvCloudad3.setSelected(isFreeCloudStorage);
                            viewBinding.llCloudadview.tvCloudad4.setSelected(isFreeCloudStorage);
                            viewBinding.llCloudadview.tvCloudadSubscribe.setSelected(isFreeCloudStorage);
                            viewBinding.llCloudadview.tvCloudadSubscribe.setBackgroundResource(isFreeCloudStorage ? R.drawable.shape_apayadwait_trial_grient_r26 : R.drawable.shape_apayadwait_grient_r26);
                            // On a trial the play, speed, fullscreen and download controls are
                            // hidden and the read-only progress bar is shown instead.
                            viewBinding.imgPlayerStatus.setVisibility(isFreeCloudStorage ? View.GONE : View.VISIBLE);
                            viewBinding.imgPlayerSpeed.setVisibility(isFreeCloudStorage ? View.GONE : View.VISIBLE);
                            viewBinding.ivFull.setVisibility(isFreeCloudStorage ? View.GONE : View.VISIBLE);
                            viewBinding.playerSeekbar.setVisibility(isFreeCloudStorage ? View.VISIBLE : View.GONE);
                            viewBinding.ivDownload.setVisibility(isFreeCloudStorage ? View.INVISIBLE : View.VISIBLE);
                        });
                    }


                    @Override
                    public void onError(int e, String msg) {
                        // Failures clear the loading state; a toast is shown only when
                        // ErrorCodeUtils maps the code to a non-empty message.
                        runOnUiThread(() -> {
                            viewBinding.pbLoading.post(() -> viewBinding.pbLoading.setVisibility(View.GONE));
                            isVedioLoading = false;
                            String newMsg = ErrorCodeUtils.getErrorCodeStr(act_cloud_vedio.this, e, msg);
                            if (TextUtils.isEmpty(newMsg)) {
                                return;
                            }
                            SysUtils.showToast(act_cloud_vedio.this, newMsg, Toast.LENGTH_LONG);
                            ZtLog.getInstance().e(TAG, "getCloudVideoList onError code=" + e + ",error=" + msg);
                        });
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * Applies freshly loaded channel lists: starts the first group on each channel in use, builds
     * alignCloudlist and the timeline, refills and sorts the events and shows their first page. It
     * runs as a post on srlContent and clears isVedioLoading at the end.
     */
    private void initTbTimelineData() {
        ZtLog.getInstance().e(TAG, "initTbTimelineData: cloudvediolist0.size() = " + cloudRecorderFiles0.size() + " cloudvediolist1.size() = " + cloudRecorderFiles1.size() + " cloudvediolist2.size() = " + cloudRecorderFiles2.size());
        viewBinding.srlContent.post(() -> {
            if (!cloudRecorderFiles0.isEmpty()) {
                viewBinding.tbTimeline.clear();

                viewBinding.imgPlayerStatus.setSelected(true);

                // Starts group 0 on channel 0, then on channel 1 for two-screen or stitched
                // devices and on channel 2 for three-screen devices, each only when that list has
                // entries.
                playItemToPlay(cloudRecorderFiles0.get(0), 0);
                if ((CameraModelCheck.isDoubleScreenNum(cameraModel) || CameraModelCheck.isSupportCloudStitched(cameraModel)) && !cloudRecorderFiles1.isEmpty()) {
                    playItemToPlay(cloudRecorderFiles1.get(0), 1);
                }
                if (CameraModelCheck.isRealThreeScreen(cameraModel) && !cloudRecorderFiles2.isEmpty()) {
                    playItemToPlay(cloudRecorderFiles2.get(0), 2);
                }
                alignCloudlist.clear();

                // For each index the first channel with a server id other than -1 supplies the
                // entry; channel 1 is consulted only when its list reaches that index. If channel
                // 0 has -1 and channel 1 has 7 at index i, channel 1's record is used.
                for (int i = 0; i < cloudRecorderFiles0.size(); i++) {
                    CloudRecordFileModel record0 = cloudRecorderFiles0.get(i);
                    if (record0.serverId != -1) {
                        alignCloudlist.add(record0);
                    } else if (!cloudRecorderFiles1.isEmpty() && i < cloudRecorderFiles1.size()) {
                        CloudRecordFileModel record1 = cloudRecorderFiles1.get(i);
                        if (record1.serverId != -1) {
                            alignCloudlist.add(record1);
                        } else if (!cloudRecorderFiles2.isEmpty() && i < cloudRecorderFiles2.size()) {
                            CloudRecordFileModel record2 = cloudRecorderFiles2.get(i);
                            if (record2.serverId != -1) {
                                alignCloudlist.add(record2);
                            }
                        }
                    }
                }

                ArrayList<TimeLineRegionItem> timeLineRegionItems = cloudVedioList2Timeline(alignCloudlist);
                viewBinding.tbTimeline.setTimeShaftItems(timeLineRegionItems);
                // The cursor is moved only for a position above 0; after a fresh load the position
                // is 0, so the timeline keeps its own start point.
                if (timeLineRegionItems != null && !timeLineRegionItems.isEmpty() && curTimelinePosition <= timeLineRegionItems.size() && curTimelinePosition > 0) {
                    Calendar calendarShow = (Calendar) (timeLineRegionItems.get(curTimelinePosition)).getStartCalendar().clone();
                    calendarShow.set(Calendar.SECOND, calendarShow.get(Calendar.SECOND));
                    viewBinding.tbTimeline.setPlayCalendarDirect(calendarShow);
                    curTimelineData = calendarShow;
                }
                // Newest events come first; cloudVedioList2Timeline has just refilled this list.
                Collections.sort(eventAllList, (o1, o2) -> Long.compare(o2.getBeginTime(), o1.getBeginTime()));
            } else {
                // With no groups on channel 0 the timeline, players and events are all cleared.
                viewBinding.tbTimeline.clear();
                viewBinding.playerMain.releasePlayer();
                viewBinding.playerSub1.releasePlayer();
                viewBinding.playerSub2.releasePlayer();
                eventAllList.clear();
                viewBinding.pbLoading.post(() -> viewBinding.pbLoading.setVisibility(View.GONE));
            }
            getEventData(true, 0);
            isVedioLoading = false;
        });

    }

    /**
     * Shows one page of up to 100 events from eventAllList: a refresh replaces the list with page
     * 0, a load-more appends the page after those already shown. Page 2 covers indices 200 to 299,
     * cut at the list's end.
     */
    private void getEventData(boolean isRefresh, int offset) {
        mPage = offset;
        runOnUiThread(() -> {
            int startIndex = mPage * 100;
            int endIndex = Math.min(startIndex + 100, eventAllList.size());
            // A start index past the end gives an empty page, which marks the list as having no
            // more data on a load-more.
            List<CloudRecordFileModel> arr = startIndex >= eventAllList.size() ? new ArrayList<>() : eventAllList.subList(startIndex, endIndex);
            if (isRefresh) {
                viewBinding.srlContent.resetNoMoreData();
                if (arr.isEmpty()) {
                    eventList.clear();
                    eventlistAdapater.notifyDataSetChanged();
                } else {
                    eventList.clear();
                    for (int i = 0; i < arr.size(); i++) {
                        // Cover jobs are submitted before the append, so eventList.size() + i is
                        // exactly the index the event will have once added.
                        getCoverImg(arr.get(i), eventList.size() + i);
                    }
                    eventList.addAll(arr);
                    eventlistAdapater.notifyDataSetChanged();
                    // The page counter advances only after a non-empty page, so a later load-more
                    // asks for the next one.
                    mPage++;

                }
            } else {
                if (arr.isEmpty()) {
                    viewBinding.srlContent.finishLoadMoreWithNoMoreData();
                } else {
                    int oldSize = eventList.size();
                    viewBinding.srlContent.finishLoadMore();
                    for (int i = 0; i < arr.size(); i++) {
                        getCoverImg(arr.get(i), eventList.size() + i);
                    }
                    eventList.addAll(arr);
                    eventlistAdapater.notifyItemRangeInserted(oldSize, arr.size());
                    mPage++;
                }
            }
            // Load-more is offered only while at least one event is shown.
            viewBinding.srlContent.setEnableLoadMore(!eventList.isEmpty());
        });
    }

    /**
     * Finds or makes a cover frame for an event on the cover pool and refreshes its row. A frame
     * cached as "<beginTime>_frame.jpg" in the device folder is used directly; otherwise one is
     * extracted with FFmpeg from a URL signed for 86400 s (24 hours).
     */
    private void getCoverImg(CloudRecordFileModel model, int position) {
        try {
            eventCoverExecutor.execute(() -> {
                final String img = Constant.APP_PATH + cameraModel.getUid() + File.separator + model.getBeginTime() + "_frame.jpg";
                if (new File(img).exists()) {
                    runOnUiThread(() -> {
                        model.setCoverPath(img);
                        // The row is refreshed only if the list still reaches that index, because
                        // a later refresh may have shortened it.
                        if (eventList.size() > position) {
                            eventlistAdapater.notifyItemChanged(position);
                        }
                    });
                    return;
                }
                // Events without a file path or storage server get no cover.
                if (model == null || TextUtils.isEmpty(model.getFilePath()) || model.getCloudServer() == null) {
                    return;
                }
                // 获取第一路
                CloudServer server = model.getCloudServer();
                boolean coverOk = ImageVideoRelaUtil.ffmpegGetFramePic(img, new OSSSigner(server.getAccessKeyId(), server.getAccessSecretKey(), server.getEndPoint().replace("http://", ""), server.getBucket()).generateSignedUrl(model.getFilePath(), 86400));
                if (coverOk && new File(img).exists()) {
                    runOnUiThread(() -> {
                        model.setCoverPath(img);
                        if (eventList.size() > position) {
                            eventlistAdapater.notifyItemChanged(position);
                        }
                    });
                }
            });
        } catch (Exception e) {
            System.out.println("提交瞬间被拒绝，线程池可能刚好被关闭" + e);
        }
    }

    /**
     * Deletes one event's recording on every channel that holds it, then removes it from the list
     * and the timeline. Shared devices are refused.
     */
    private void deleteEventData(int postition) {
        if (CameraModelCheck.isShare(cameraModel)) {
            SysUtils.showToast(this, getString(R.string.no_operator_permission), Toast.LENGTH_LONG);
            return;
        }
        if (loading != null && !loading.isShowing()) {
            loading.show();
        }
        ArrayList<String> list = new ArrayList<>();
        // Each channel is searched for a record matching the event's start and end; only channels
        // that return one get an id in the request.
        CloudRecordFileModel cloudRecordFileModel0 = MutiCloudFileAlign.findRecordWith5s(cloudRecorderFiles0, eventList.get(postition).getBeginTime(), eventList.get(postition).getEndTime());
        CloudRecordFileModel cloudRecordFileModel1 = MutiCloudFileAlign.findRecordWith5s(cloudRecorderFiles1, eventList.get(postition).getBeginTime(), eventList.get(postition).getEndTime());
        CloudRecordFileModel cloudRecordFileModel2 = MutiCloudFileAlign.findRecordWith5s(cloudRecorderFiles2, eventList.get(postition).getBeginTime(), eventList.get(postition).getEndTime());

        if (cloudRecordFileModel0 != null) {
            // Ids are "uid-begin" on single-screen devices and "uid_n-begin" per channel
            // otherwise, so uid U, begin 1000 on channel 1 gives "U_1-1000".
            list.add((CameraModelCheck.isSingleScreen(cameraModel) ? cameraModel.getUid() : cameraModel.getUid() + "_0") + "-" + eventList.get(postition).getBeginTime());
        }
        if (cloudRecordFileModel1 != null) {
            list.add(cameraModel.getUid() + "_1" + "-" + eventList.get(postition).getBeginTime());
        }
        if (cloudRecordFileModel2 != null) {
            list.add(cameraModel.getUid() + "_2" + "-" + eventList.get(postition).getBeginTime());
        }

        String baseUrl = SysUtils.getMetaValue(act_cloud_vedio.this, "APIPRE");
        apiStores().net_deleteCloud((cameraModel.getAlarmHost().startsWith("http") ? "" : baseUrl.endsWith("t") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl) + cameraModel.getAlarmHost() + "/app/delete-recordv2", ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken(), list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback() {
                    @Override
                    public void onSuccess(String s, String msg) {
                        viewBinding.srlContent.post(() -> {
                            if (postition < eventList.size()) {
                                CloudRecordFileModel model = eventList.get(postition);
                                // The row is removed before the timeline search, which uses the
                                // copy kept in model.
                                eventList.remove(postition);
                                eventlistAdapater.notifyItemRemoved(postition);

                                for (TimeLineRegionItem item : viewBinding.tbTimeline.getmTimeShaftItems()) {
                                    // Only a timeline item with exactly the same start and end as
                                    // the event is removed, and only the first such item.
                                    if (model.beginTime == item.getStartTime() && model.getEndTime() == item.getEndTime()) {
                                        viewBinding.tbTimeline.getmTimeShaftItems().remove(item);
                                        viewBinding.tbTimeline.invalidate();
                                        break;
                                    }
                                }
                            }
                            if (postition < eventAllList.size()) {
                                // The full event list drops the entry at the same index as the
                                // shown row.
                                eventAllList.remove(postition);
                            }
                            loading.dismiss();
                        });
                    }

                    @Override
                    public void onError(int e, String msg) {
                        loading.dismiss();
                        String newMsg = ErrorCodeUtils.getErrorCodeStr(act_cloud_vedio.this, e, msg);
                        if (TextUtils.isEmpty(newMsg)) {
                            return;
                        }
                        SysUtils.showToast(act_cloud_vedio.this, newMsg, Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onFinish() {
                    }
                });

    }

    /**
     * Tells the main player how its stream is laid out: two vertically stitched pictures, several
     * streams in one source, or a single picture, in that order of precedence.
     */
    private void initPlayerInputMode() {
        if (CameraModelCheck.isSupportCloudStitched(cameraModel)) {
            viewBinding.playerMain.configInputMode(NiceVideoPlayer.InputMode.STITCHED, NiceVideoPlayer.StitchedDirection.VERTICAL, NiceVideoPlayer.StitchedCount.TWO, null);
        } else if (CameraModelCheck.isSupportCloudMultiplex(cameraModel)) {
            viewBinding.playerMain.configInputMode(NiceVideoPlayer.InputMode.MULTI_STREAM, null, null, null);
        } else {
            viewBinding.playerMain.configInputMode(NiceVideoPlayer.InputMode.SINGLE, null, null, null);
        }
    }

    /**
     * Loads one group into the player for the given channel (0 main, 1 and 2 sub) from a local HLS
     * playlist, installs callbacks and starts it unless the page is paused. Channel 0's completion
     * drives playNext; on a trial any channel's completion ends the preview.
     */
    public void playItemToPlay(CloudRecordFileModel cloudRecordFileModel, int index) {
        ZtLog.getInstance().e(TAG, "playItem: index = " + index + ",cloudRecordFileModel = " + cloudRecordFileModel.toString());
        // On a trial the playlist is always rebuilt so the short trial version is used even when a
        // full playlist exists.
        if (isFreeCloudStorage) {
            cloudRecordFileModel.setHasM3u8Path(false);
        }
        if (!cloudRecordFileModel.isHasM3u8Path()) {
            processRealTimeM3u8(cloudRecordFileModel);
        }
        // A pending speed restore from the previous play is dropped before the player is reset to
        // 1x.
        cancelPendingSpeedRestore();
        switch (index) {
            case 0:
                ZtLog.getInstance().e(TAG, "第一路云存 Player: url = " + cloudRecordFileModel.getM3u8Path());
                viewBinding.playerMain.releasePlayer();
                viewBinding.playerMain.setSpeed(1f);
                viewBinding.playerMain.setPlayerType(111);
                viewBinding.playerMain.setUp(cloudRecordFileModel.getM3u8Path(), null);
                TxVideoPlayerController controller0 = new TxVideoPlayerController(this);
                controller0.setScreenChangeListener(new IScreenChangeListener() {
                    @Override
                    public void onError() {
                    }

                    @Override
                    public void onComplete() {
                        ZtLog.getInstance().e(TAG, "第一路云存 onComplete");
                        // Completion ends the preview on a trial; otherwise the next group is
                        // played.
                        if (isFreeCloudStorage) {
                            finishCloudTrialPreview();
                        } else {
                            playNext();
                        }
                    }

                    @Override
                    public void onPlay() {
                        // A player that starts while the page is paused is paused again at once.
                        if (haspaused) {
                            viewBinding.playerMain.pause();
                        } else {
                            ZtLog.getInstance().e(TAG, "onPlay isFirstPlay = " + isFirstPlay);
                            // Play events inside the ignore window come from
                            // restoreSpeedOnPlayer's own restart and are not handled.
                            if (SystemClock.uptimeMillis() < ignoreSpeedRestoreUntil) {
                                return;
                            }
                            // On the first play of a single-screen device at 1x the player is
                            // sought to 0 so it starts at the playlist's first second.
                            if (CameraModelCheck.isSingleScreen(cameraModel) && isFirstPlay) {
                                if (currentPlaySpeed == 1.0f) {
                                    ZtLog.getInstance().e(TAG, "单目 onPlay = seek to begin");
                                    viewBinding.playerMain.seekTo(0);
                                }
                                isFirstPlay = false;
                            }
                            // Schedules the chosen speed to be re-applied, since the player was
                            // reset to 1x above.
                            restartOverSpeed();
                            if (isFreeCloudStorage) {
                                scheduleCloudTrialStop();
                            }
                        }
                    }

                    @Override
                    public void onPrepared() {
                    }

                    @Override
                    public void onPause() {
                    }
                });
                viewBinding.playerMain.setController(controller0);
                initPlayerInputMode();
                // Nothing starts while paused or when no playlist path was produced.
                if (!cloudRecordFileModel.getM3u8Path().isEmpty() && !haspaused) {
                    // All players go to 1x at start; restartOverSpeed puts the chosen speed back
                    // 1200 ms after play begins.
                    setPlayersSpeed(1f);
                    if (isFreeCloudStorage) {
                        resetCloudTrialForNewPlay();
                    }

                    viewBinding.playerMain.start();
                    // Set after start so the first onPlay can see it.
                    isFirstPlay = true;
                }
                break;
            case 1:
                ZtLog.getInstance().e(TAG, "第二路云存 Player: url = " + cloudRecordFileModel.getM3u8Path());
                viewBinding.playerSub1.releasePlayer();
                viewBinding.playerSub1.setSpeed(1f);
                viewBinding.playerSub1.setPlayerType(111);
                viewBinding.playerSub1.setUp(cloudRecordFileModel.getM3u8Path(), null);
                TxVideoPlayerController controller1 = new TxVideoPlayerController(this);
                controller1.setScreenChangeListener(new IScreenChangeListener() {
                    @Override
                    public void onError() {
                    }

                    @Override
                    public void onComplete() {
                        ZtLog.getInstance().e(TAG, "第二路云存 onComplete");
                        if (isFreeCloudStorage) {
                            finishCloudTrialPreview();
                        }
                    }

                    @Override
                    public void onPlay() {
                        if (haspaused) {
                            viewBinding.playerSub1.pause();
                        }
                    }

                    @Override
                    public void onPrepared() {
                    }

                    @Override
                    public void onPause() {
                    }
                });
                viewBinding.playerSub1.setController(controller1);
                // Sub players start the same way as the main one but have no first-play seek and
                // no speed or trial handling in onPlay.
                if (!cloudRecordFileModel.getM3u8Path().isEmpty() && !haspaused) {
                    setPlayersSpeed(1f);
                    viewBinding.playerSub1.start();
                }
                break;
            case 2:
                ZtLog.getInstance().e(TAG, "第三路云存 Player: url = " + cloudRecordFileModel.getM3u8Path());
                viewBinding.playerSub2.releasePlayer();
                viewBinding.playerSub2.setSpeed(1f);
                viewBinding.playerSub2.setPlayerType(111);
                viewBinding.playerSub2.setUp(cloudRecordFileModel.getM3u8Path(), null);
                TxVideoPlayerController controller2 = new TxVideoPlayerController(this);
                controller2.setScreenChangeListener(new IScreenChangeListener() {
                    @Override
                    public void onError() {
                    }

                    @Override
                    public void onComplete() {
                        ZtLog.getInstance().e(TAG, "第三路云存 onComplete");
                        if (isFreeCloudStorage) {
                            finishCloudTrialPreview();
                        }
                    }

                    @Override
                    public void onPlay() {
                        if (haspaused) {
                            viewBinding.playerSub2.pause();
                        }
                    }

                    @Override
                    public void onPrepared() {
                    }

                    @Override
                    public void onPause() {
                    }
                });
                viewBinding.playerSub2.setController(controller2);
                if (!cloudRecordFileModel.getM3u8Path().isEmpty() && !haspaused) {
                    setPlayersSpeed(1f);
                    viewBinding.playerSub2.start();
                }
                break;
        }
        // Posted so the spinner hides after the current layout pass.
        viewBinding.pbLoading.post(() -> viewBinding.pbLoading.setVisibility(View.GONE));
    }

    /**
     * Builds a full playlist named "<date>_<now>.m3u8" in the device folder. The path is stored
     * even when building fails, but the ready flag is set only for result 1.
     */
    private void processRealTimeM3u8(CloudRecordFileModel cloudRecordFileModel) {
        String mNewm3u8Path = mSelectDate + "_" + System.currentTimeMillis() + ".m3u8";
        String m3u8Path = Constant.APP_PATH + cameraModel.getUid() + File.separator + mNewm3u8Path;
        FileUtils.createFileByDeleteOldFile(m3u8Path);
        int code = processRealTimeM3u8(cloudRecordFileModel, m3u8Path, false);
        cloudRecordFileModel.setM3u8Path(m3u8Path);
        if (code != 1) {
            ZtLog.getInstance().e(TAG, "processRealTimeM3u8 error code = " + code);
        } else {
            cloudRecordFileModel.setHasM3u8Path(true);
        }
    }

    /**
     * Moves channel 0 to the next group and starts the sub channels on the same index; at the last
     * group a "no more recordings" toast is shown. On a trial the preview is ended instead.
     */
    private void playNext() {
        runOnUiThread(() -> {
            if (isFreeCloudStorage) {
                finishCloudTrialPreview();
                return;
            }
            cancelPendingSpeedRestore();
            // With five groups, position 3 becomes 4; at position 4, the last, the toast is shown.
            if (curTimelinePosition >= 0  && cloudRecorderFiles0.size() > 0 && curTimelinePosition < cloudRecorderFiles0.size() -1) {
                ++curTimelinePosition;
                // The next group plays from its first segment, so no skipped time is carried over.
                cloudPlayOffsetMs = 0L;
                playItemToPlay(cloudRecorderFiles0.get(curTimelinePosition), 0);
                // Testing curTimelinePosition − 1 against size − 1 is the same as the new index
                // being inside that channel's list.
                if (curTimelinePosition - 1 >= 0 && cloudRecorderFiles1.size() > 0 && curTimelinePosition - 1 < cloudRecorderFiles1.size() - 1) {
                    playItemToPlay(cloudRecorderFiles1.get(curTimelinePosition), 1);
                }
                if (curTimelinePosition - 1 >= 0 && cloudRecorderFiles2.size() > 0 && curTimelinePosition - 1 < cloudRecorderFiles2.size() - 1) {
                    playItemToPlay(cloudRecorderFiles2.get(curTimelinePosition), 2);
                }
            } else {
                SysUtils.showToast(this, getString(R.string.str_nomore_playresoure), Toast.LENGTH_LONG);
            }
        });
    }

    /**
     * Seeks after a timeline stop or event click. Inside a recorded region the nearest group is
     * played from the cursor; in a gap the cursor snaps to the next region's start and that group
     * plays from there. Trials always play the chosen group from its beginning.
     */
    private void onCardActionStop() {
        ArrayList<TimeLineRegionItem> mTimeShaftItems = viewBinding.tbTimeline.getmTimeShaftItems();
        if (mTimeShaftItems == null || mTimeShaftItems.isEmpty()) {
            return;
        }
        if (TimeAxisUtil.isInCloudVideoArea(mTimeShaftItems, curTimelineData)) {
            int prePosition = curTimelinePosition;
            curTimelinePosition = TimeAxisUtil.getNearPosition(mTimeShaftItems, curTimelineData);
            seekTargetTimeMs = curTimelineData.getTimeInMillis();
            ZtLog.getInstance().e(TAG, "onCardActionStop prePosition = " + prePosition + ", curTimelinePosition = " + curTimelinePosition);
            if (isFreeCloudStorage) {
                playCloudTrialEventAtCurrentPosition();
            } else {
                restartCloudPlayFromTarget();
            }
        } else {
            int prePosition = curTimelinePosition;
            curTimelinePosition = TimeAxisUtil.getAfterNearPosition(mTimeShaftItems, curTimelineData);
            ZtLog.getInstance().e(TAG, "onCardActionStop 寻找最近一条 prePosition = " + prePosition + ", curTimelinePosition = " + curTimelinePosition);
            // Only a found position inside channel 0 can be played; otherwise the "no recording at
            // this time" toast is shown.
            if (cloudRecorderFiles0.size() > curTimelinePosition) {
                if (viewBinding.tbTimeline.getmTimeShaftItems().size() > curTimelinePosition) {
                    Calendar cal = (Calendar) (viewBinding.tbTimeline.getmTimeShaftItems().get(curTimelinePosition)).getStartCalendar().clone();
                    cal.set(Calendar.SECOND, Math.toIntExact(cal.get(Calendar.SECOND)));
                    ZtLog.getInstance().e(TAG, "calendar:" + cal.getTimeInMillis());
                    viewBinding.tbTimeline.setPlayCalendarDirect(cal);
                    curTimelineData = cal;
                }
                seekTargetTimeMs = curTimelineData.getTimeInMillis();
                ZtLog.getInstance().e(TAG, "onCardActionStop prePosition = " + prePosition + ", curTimelinePosition = " + curTimelinePosition);
                if (isFreeCloudStorage) {
                    playCloudTrialEventAtCurrentPosition();
                } else {
                    restartCloudPlayFromTarget();
                }
            } else {
                SysUtils.showToast(this, getString(R.string.str_notime_playresoure), Toast.LENGTH_LONG);
            }
        }
    }

    /**
     * Returns the index of the segment containing the target time, else the first segment starting
     * after it, else the last index. For segments 0–60 s, 60–120 s and 150–210 s, a target of 90 s
     * gives 1, 130 s gives 2 and 300 s gives 2. Missing or empty lists give 0.
     */
    private int findSubIndexForTime(CloudRecordFileModel model, long targetTimeMs) {
        if (model == null || model.getSubList() == null || model.getSubList().isEmpty()) {
            return 0;
        }
        int targetIndex = 0;
        for (int i = 0; i < model.getSubList().size(); i++) {
            CloudRecordFileModel record = model.getSubList().get(i);
            // A null entry is skipped and leaves the index at its previous value.
            if (record == null) {
                continue;
            }
            if (targetTimeMs >= record.getBeginTime() && targetTimeMs <= record.getEndTime()) {
                targetIndex = i;
                break;
            }
            if (targetTimeMs < record.getBeginTime()) {
                targetIndex = i;
                break;
            }
            targetIndex = i;
        }
        return targetIndex;
    }

    /**
     * Sums the lengths of the segments before startIndex, with negative lengths counted as 0. For
     * the segments above, index 2 gives 60000 + 60000 = 120000 ms; the 120–150 s gap is not
     * counted because the playlist has no gap either.
     */
    private long calcOffsetBeforeIndex(CloudRecordFileModel model, int startIndex) {
        if (model == null || model.getSubList() == null || startIndex <= 0) {
            return 0L;
        }
        long offset = 0L;
        int end = Math.min(startIndex, model.getSubList().size());
        for (int i = 0; i < end; i++) {
            CloudRecordFileModel record = model.getSubList().get(i);
            if (record == null) {
                continue;
            }
            offset += Math.max(0L, record.getEndTime() - record.getBeginTime());
        }
        return offset;
    }

    /**
     * Rewrites the group's playlist to begin at startIndex under a new time-stamped name and marks
     * it ready only when building returned 1.
     */
    private void rebuildM3u8FromIndex(CloudRecordFileModel model, int startIndex) {
        if (model == null) {
            return;
        }
        String newfileName = mSelectDate + "_" + System.currentTimeMillis() + ".m3u8";
        String m3u8Path = Constant.APP_PATH + cameraModel.getUid() + File.separator + newfileName;
        int code = processRealTimeM3u8(model, m3u8Path, false, startIndex);
        model.setM3u8Path(m3u8Path);
        model.setHasM3u8Path(code == 1);
        ZtLog.getInstance().e(TAG, "rebuildM3u8FromIndex fromIndex=" + startIndex + ", result=" + code);
    }

    /**
     * Restarts the current group on every channel from the segment holding seekTargetTimeMs. Only
     * channel 0's skipped length becomes cloudPlayOffsetMs, since the ticker reads the main player
     * first.
     */
    private void restartCloudPlayFromTarget() {
        if (cloudRecorderFiles0.size() <= curTimelinePosition) {
            return;
        }
        CloudRecordFileModel model0 = cloudRecorderFiles0.get(curTimelinePosition);
        int index0 = findSubIndexForTime(model0, seekTargetTimeMs);
        cloudPlayOffsetMs = calcOffsetBeforeIndex(model0, index0);
        rebuildM3u8FromIndex(model0, index0);
        playItemToPlay(model0, 0);

        // Two-screen and stitched devices end after channel 1; when channel 1 lacks the index they
        // fall through to the final status update.
        if (CameraModelCheck.isDoubleScreenNum(cameraModel) || CameraModelCheck.isSupportCloudStitched(cameraModel)) {
            if (cloudRecorderFiles1.size() > curTimelinePosition) {
                CloudRecordFileModel model1 = cloudRecorderFiles1.get(curTimelinePosition);
                int index1 = findSubIndexForTime(model1, seekTargetTimeMs);
                rebuildM3u8FromIndex(model1, index1);
                playItemToPlay(model1, 1);
                viewBinding.imgPlayerStatus.setSelected(true);
                return;
            }
        }
        if (CameraModelCheck.isRealThreeScreen(cameraModel)) {
            if (cloudRecorderFiles1.size() > curTimelinePosition) {
                CloudRecordFileModel model1 = cloudRecorderFiles1.get(curTimelinePosition);
                int index1 = findSubIndexForTime(model1, seekTargetTimeMs);
                rebuildM3u8FromIndex(model1, index1);
                playItemToPlay(model1, 1);
            }
            if (cloudRecorderFiles2.size() > curTimelinePosition) {
                CloudRecordFileModel model2 = cloudRecorderFiles2.get(curTimelinePosition);
                int index2 = findSubIndexForTime(model2, seekTargetTimeMs);
                rebuildM3u8FromIndex(model2, index2);
                playItemToPlay(model2, 2);
            }
        }
        viewBinding.imgPlayerStatus.setSelected(true);
    }

    /**
     * Once-a-second cursor update from the first playing player: cursor = group start +
     * (cloudPlayOffsetMs + position) seconds. With an offset of 120000 and position 15500 the
     * cursor lands 135 s after the group start. No update is made without groups, during a drag or
     * when duration is 0.
     */
    private void updateTimelineProgress() {
        if (cloudRecorderFiles0.size() == 0 || isTimelineSwipe) {
            return;
        }

        long position = 0;
        long duration = 0;
        if (viewBinding.playerMain.isPlaying()) {
            position = viewBinding.playerMain.getCurrentPosition();
            duration = viewBinding.playerMain.getDuration();
        } else if (viewBinding.playerSub1.isPlaying()) {
            position = viewBinding.playerSub1.getCurrentPosition();
            duration = viewBinding.playerSub1.getDuration();
        } else if (viewBinding.playerSub2.isPlaying()) {
            position = viewBinding.playerSub2.getCurrentPosition();
            duration = viewBinding.playerSub2.getDuration();
        }
        if (viewBinding.tbTimeline.getmTimeShaftItems() != null && 0 != duration && curTimelinePosition >= 0) {
            int preTotal = (int) (position / 1000);
            ZtLog.getInstance().e(TAG, "curTimelinePosition=" + curTimelinePosition + ",position=" + position + ",duration=" + duration + ",preTotal=" + preTotal);
            if (viewBinding.tbTimeline.getmTimeShaftItems().size() > curTimelinePosition) {
                TimeLineRegionItem item = viewBinding.tbTimeline.getmTimeShaftItems().get(curTimelinePosition);
                long actualOffsetMs = cloudPlayOffsetMs + position;
                long totalRealSelectTime = Math.max(0L, item.getEndTime() - item.getStartTime());
                Calendar cal;
                // A negative position, one more than 2 s past the duration, or an offset more than
                // 2 s past the group's length means the player's clock is unreliable, so the
                // cursor is advanced by speed instead.
                if (position < 0 || position > duration + 2000 || (totalRealSelectTime > 0 && actualOffsetMs > totalRealSelectTime + 2000)) {
                    cal = buildTimelineCalendarBySpeed(item);
                    if (cal == null) return;
                } else {
                    // 使用当前拼接后的云存绝对偏移
                    cal = (Calendar) item.getStartCalendar().clone();
                    // Calendar is lenient by default, so a second value above 59 rolls over into
                    // minutes and hours.
                    cal.set(Calendar.SECOND, Math.toIntExact(cal.get(Calendar.SECOND) + (int) (actualOffsetMs / 1000)));
                }
                viewBinding.tbTimeline.setPlayCalendarDirect(cal);
                curTimelineData = cal;
            }

        }
    }

    /**
     * Fallback cursor step: moves the current cursor by one tick at the playback speed, 2x adding
     * 2000 ms, and keeps the result inside the group. Returns null when the cursor is more than 2
     * s outside the group or there is no cursor, and the caller then skips the update.
     */
    private Calendar buildTimelineCalendarBySpeed(TimeLineRegionItem item) {
        if (curTimelineData == null || item == null) {
            return null;
        }
        long currentTimeMs = curTimelineData.getTimeInMillis();
        if (currentTimeMs < item.getStartTime() - 2000 || currentTimeMs > item.getEndTime() + 2000) {
            return null;
        }
        Calendar cal = (Calendar) curTimelineData.clone();
        long deltaMs = Math.round(currentPlaySpeed * 1000);
        cal.add(Calendar.MILLISECOND, (int) deltaMs);
        long calMs = cal.getTimeInMillis();
        long startMs = item.getStartTime();
        long endMs = item.getEndTime();
        if (calMs < startMs) {
            cal.setTimeInMillis(startMs);
        } else if (calMs > endMs) {
            cal.setTimeInMillis(endMs);
        }
        return cal;
    }

    /**
     * Turns groups into timeline regions, with sub-regions for groups that have segments, and
     * refills eventAllList with every type 1 or 2 segment, or with the group itself when it has no
     * segments. An empty input returns null and leaves eventAllList as it was.
     */
    private ArrayList<TimeLineRegionItem> cloudVedioList2Timeline(ArrayList<CloudRecordFileModel> cloudvediolist) {
        if (cloudvediolist.isEmpty()) {
            return null;
        }
        eventAllList.clear();
        ArrayList<TimeLineRegionItem> timeLineRegionItems = new ArrayList<>();
        for (int i = 0; i < cloudvediolist.size(); i++) {
            if (!cloudvediolist.get(i).getSubList().isEmpty()) {
                TimeLineRegionItem timeLineRegionItem = new TimeLineRegionItem(cloudvediolist.get(i).beginTime, cloudvediolist.get(i).endTime, cloudvediolist.get(i).getType());
                timeLineRegionItem.setHasSubRegion(true);
                ArrayList<TimeLineRegionItem> subTimeRegionList = new ArrayList<>();
                for (int j = 0; j < cloudvediolist.get(i).getSubList().size(); j++) {
                    CloudRecordFileModel item = cloudvediolist.get(i).getSubList().get(j);
                    subTimeRegionList.add(new TimeLineRegionItem(item.beginTime, item.endTime, item.getType()));
                    if (item.getType() == 1 || item.getType() == 2) {
                        eventAllList.add(item);
                    }
                }
                timeLineRegionItem.setSubTimeRegionList(subTimeRegionList);
                timeLineRegionItems.add(timeLineRegionItem);
            } else {
                TimeLineRegionItem timeLineRegionItem = new TimeLineRegionItem(cloudvediolist.get(i).beginTime, cloudvediolist.get(i).endTime, cloudvediolist.get(i).getType());
                timeLineRegionItem.setHasSubRegion(false);
                timeLineRegionItems.add(timeLineRegionItem);
                if (cloudvediolist.get(i).getType() == 1 || cloudvediolist.get(i).getType() == 2) {
                    eventAllList.add(cloudvediolist.get(i));
                }
            }
        }
        return timeLineRegionItems;
    }

    /**
     * Builds the playlist from the first segment.
     */
    public int processRealTimeM3u8(CloudRecordFileModel cloudRecordFileModel, String m3u8Path, boolean offline) {
        return processRealTimeM3u8(cloudRecordFileModel, m3u8Path, offline, 0);
    }

    /**
     * Writes an HLS playlist of the group's segments from startSubIndex: a fixed header, one
     * EXTINF line and one URL signed for 86400 s per segment, then an end tag. Returns 1 when
     * written, -1 for no segments, -2 for a path not ending in ".m3u8", -3 when a segment has no
     * server.
     */
    public int processRealTimeM3u8(CloudRecordFileModel cloudRecordFileModel, String m3u8Path, boolean offline, int startSubIndex) {
        if (isFreeCloudStorage) {
            return processTrialM3u8(cloudRecordFileModel, m3u8Path, offline);
        }
        ZtLog.getInstance().e(TAG, "start processRealTimeM3u8 m3u8Path = " + m3u8Path + ", needProxy = " + offline + ", fromIndex=" + startSubIndex + ", cloudRecordFileModel=" + cloudRecordFileModel);
        if (null == cloudRecordFileModel || null == cloudRecordFileModel.getSubList() || cloudRecordFileModel.getSubList().isEmpty()) {
            return -1;
        }
        if (m3u8Path == null || m3u8Path.isEmpty() || !m3u8Path.endsWith(".m3u8")) {
            return -2;
        }
        int retCode = 1;
        // Clamps the start into the list: with five segments a start of 9 becomes 4 and a start of
        // -2 becomes 0.
        int safeStart = Math.max(0, Math.min(startSubIndex, cloudRecordFileModel.getSubList().size() - 1));
        StringBuffer m3u8buffer = new StringBuffer();
        for (int i = safeStart; i < cloudRecordFileModel.getSubList().size(); i++) {
            if (i == safeStart) {
                // The old file is replaced with an empty one before the header is buffered.
                FileUtils.createFileByDeleteOldFile(m3u8Path);
                m3u8buffer.append("#EXTM3U\n" +
                        "#EXT-X-VERSION:3\n" +
                        "#EXT-X-TARGETDURATION:120\n" +
                        "#EXT-X-MEDIA-SEQUENCE:0\n");
                cloudRecordFileModel.setM3u8Path(m3u8Path);
            }
            // Segment length in seconds from its time stamps: 59500 ms is written as 59.5.
            m3u8buffer.append("#EXTINF:" + (cloudRecordFileModel.getSubList().get(i).getEndTime() - cloudRecordFileModel.getSubList().get(i).getBeginTime()) / 1000.0f + ",\n");
            CloudServer server = cloudRecordFileModel.getSubList().get(i).getCloudServer();
            if(server == null){
                return -3;
            }
            signer = new OSSSigner(server.getAccessKeyId(), server.getAccessSecretKey(), server.getEndPoint().replace("http://", ""), server.getBucket());
            m3u8buffer.append(signer.generateSignedUrl(cloudRecordFileModel.getSubList().get(i).getFilePath(), 86400) + "\n");
            System.out.println("-------->>>>>>m3u8:" + m3u8buffer.toString());
            // The file is written only once the last segment is reached, so a -3 return leaves the
            // emptied file unwritten.
            if (i == cloudRecordFileModel.getSubList().size() - 1) {
                m3u8buffer.append("#EXT-X-ENDLIST");
                FileIOUtils.writeFileFromString(m3u8Path, m3u8buffer.toString(), true);
                cloudRecordFileModel.setHasM3u8Path(true);
            }
        }
        ZtLog.getInstance().e(TAG, "end processRealTimeM3u8 cloudRecordFileModel=" + cloudRecordFileModel);
        return retCode;
    }

    /**
     * Label for the speed button; any speed other than 0.5, 2 or 4 shows "1x".
     */
    private String formatPlaySpeedText(float speed) {
        if (speed == 0.5f) {
            return "0.5x";
        }
        if (speed == 2.0f) {
            return "2x";
        }
        if (speed == 4.0f) {
            return "4x";
        }
        return "1x";
    }

    /**
     * Sets all three players, whatever the screen count.
     */
    private void setPlayersSpeed(float speed) {
        if (viewBinding == null) {
            return;
        }
        viewBinding.playerMain.setSpeed(speed);
        viewBinding.playerSub1.setSpeed(speed);
        viewBinding.playerSub2.setSpeed(speed);
    }

    /**
     * The restore runnable is always posted on the main player's view, so it is removed through
     * the same view.
     */
    private void cancelPendingSpeedRestore() {
        if (viewBinding == null) {
            return;
        }
        viewBinding.playerMain.removeCallbacks(restoreSpeedRunnable);
    }

    /**
     * A playing player is paused, changed and restarted so the new speed takes effect; an idle one
     * is only changed and uses it when it starts.
     */
    private void restoreSpeedOnPlayer(NiceVideoPlayer player) {
        if (player == null) {
            return;
        }
        if (player.isPlaying()) {
            player.pause();
            player.setSpeed(currentPlaySpeed);
            player.restart();
        } else {
            player.setSpeed(currentPlaySpeed);
        }
    }

    /**
     * Called on each play: at 1x speed is applied at once, at other speeds restoreSpeedRunnable is
     * posted 1200 ms later. Calls inside the ignore window do nothing.
     */
    private void restartOverSpeed() {
        if (viewBinding == null) {
            return;
        }
        if (SystemClock.uptimeMillis() < ignoreSpeedRestoreUntil) {
            return;
        }
        cancelPendingSpeedRestore();
        if (currentPlaySpeed == 1.0f) {
            setPlayersSpeed(1f);
            return;
        }
        viewBinding.playerMain.postDelayed(restoreSpeedRunnable, 1200);
    }

    /**
     * Builds a strip entry for today plus or minus diff days, with its date, day of month and
     * localized weekday; it is selected only when diff is 0. Calendar is lenient, so going six
     * days back from the third day of the year rolls into the previous year.
     */
    private DateBean getDiffDate(boolean after, int diff) {
        DateBean dateBean = new DateBean();
        Calendar theCa = Calendar.getInstance();
        if (after) {
            theCa.set(Calendar.DAY_OF_YEAR, theCa.get(Calendar.DAY_OF_YEAR) + diff);
        } else {
            theCa.set(Calendar.DAY_OF_YEAR, theCa.get(Calendar.DAY_OF_YEAR) - diff);
        }
        Date date = theCa.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        dateBean.setDate(sdf.format(date));
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd");
        dateBean.setMonthofday(sdf1.format(date));
        switch (theCa.get(Calendar.DAY_OF_WEEK)) {
            case (Calendar.SUNDAY):
                dateBean.setWeekday(weekdays[0]);
                break;
            case (Calendar.MONDAY):
                dateBean.setWeekday(weekdays[1]);
                break;
            case (Calendar.TUESDAY):
                dateBean.setWeekday(weekdays[2]);
                break;
            case (Calendar.WEDNESDAY):
                dateBean.setWeekday(weekdays[3]);
                break;
            case (Calendar.THURSDAY):
                dateBean.setWeekday(weekdays[4]);
                break;
            case (Calendar.FRIDAY):
                dateBean.setWeekday(weekdays[5]);
                break;
            case (Calendar.SATURDAY):
                dateBean.setWeekday(weekdays[6]);
                break;
        }
        dateBean.setSelect(diff == 0);

        return dateBean;
    }

    /**
     * Converts the edited range to absolute times on the selected day, cancels any running FFmpeg
     * work and saves the clip as "<now>_cloud.mp4" in the device folder, with "_2" and "_3" files
     * for further channels. Results reach the UI through runOnUiThread because FFmpeg calls back
     * on its own threads.
     */
    private void todownload() {
        // Ranges longer than 600 s are refused here; conCatVideoFile repeats the ten-minute check
        // and also requires at least 4 s.
        if (editEndSecond - editStartSecond > 10 * 60) {
            SysUtils.showToast(this, getString(R.string.str_download_max10s), Toast.LENGTH_LONG);
            return;
        }
        // The day plus the converted seconds are parsed with TimeUtils' default "yyyy-MM-dd
        // HH:mm:ss" pattern.
        long starttime = TimeUtils.string2Millis(mSelectDate + " " + SysUtils.convertSecond(editStartSecond, "s"));
        long endtime = TimeUtils.string2Millis(mSelectDate + " " + SysUtils.convertSecond(editEndSecond, "s"));
        stopCatVideFile();
        String savePath = Constant.APP_PATH + cameraModel.getUid();
        File file = new File(savePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        savePath = savePath + "/" + System.currentTimeMillis() + "_" + "cloud.mp4";
        String finalSavePath = savePath;
        conCatVideoFile(cameraModel,cloudRecorderFiles0, cloudRecorderFiles1, cloudRecorderFiles2, starttime, endtime, finalSavePath, false, new ICloudDownloadCallback() {
            @Override
            public void onError(int code, String msg) {
                ZtLog.getInstance().e(TAG, "云录像下载失败 code = " + code + ", error = " + msg);
                runOnUiThread(() -> {
                    if (dialogDownload != null && dialogDownload.isShowing()) {
                        dialogDownload.dismiss();
                    }
                    SysUtils.showToast(act_cloud_vedio.this, getString(R.string.str_download_fail), Toast.LENGTH_LONG);
                });

            }

            @Override
            public void onSuccess() {
                ZtLog.getInstance().e(TAG, "云录像下载成功");
                runOnUiThread(() -> {
                    if (dialogDownload != null && dialogDownload.isShowing()) {
                        dialogDownload.dismiss();
                    }
                    File videom = new File(finalSavePath);
                    // Only non-empty files are added to the gallery, checked per channel file.
                    if (videom.exists() && videom.length() > 0) {
                        ImageVideoRelaUtil.ImageOrVedioToGallery(act_cloud_vedio.this, videom, true);
                    }
                    if (CameraModelCheck.isDoubleScreenNum(cameraModel) || CameraModelCheck.isRealThreeScreen(cameraModel)) {
                        File video2m = new File(finalSavePath.replace(".mp4", "") + "_2.mp4");
                        if (video2m.exists() && video2m.length() > 0) {
                            ImageVideoRelaUtil.ImageOrVedioToGallery(act_cloud_vedio.this, video2m, true);
                        }
                    }
                    if (CameraModelCheck.isRealThreeScreen(cameraModel)) {
                        File video3m = new File(finalSavePath.replace(".mp4", "") + "_3.mp4");
                        if (video3m.exists() && video3m.length() > 0) {
                            ImageVideoRelaUtil.ImageOrVedioToGallery(act_cloud_vedio.this, video3m, true);
                        }
                    }
                    SysUtils.showToast(act_cloud_vedio.this, getString(R.string.save_to_gallery), Toast.LENGTH_LONG);
                });

            }

            @Override
            public void onProcess(double value) {
                runOnUiThread(() -> {
                    // The progress dialog opens on the first progress report, so it is not shown
                    // for requests refused at validation.
                    if (dialogDownload != null && !dialogDownload.isShowing()) {
                        dialogDownload.show();
                    }
                    dialogDownload.setPbgress((int) (value * 100));
                });
            }
        });
    }

    /**
     * Stops keeping the screen on, drops any pending speed restore, marks the page paused, stops
     * the ticker and pauses the players.
     */
    @Override
    protected void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        cancelPendingSpeedRestore();
        haspaused = true;
        isHandlerRunning = false;
        pauseVideoPlayer();
    }

    /**
     * Cuts the startTime–endTime range out of the channel lists and joins it into MP4 files,
     * channel 0 first, then channel 1 and channel 2 as the screen count needs, each step starting
     * only after the previous one succeeded. Codes -1 to -9 report bad input; -10, -11 and -12
     * report a failure on the first, second and third channel.
     */
    public void conCatVideoFile(GetDeviceListRes.CameraModel cameraModel, ArrayList<CloudRecordFileModel> taskRecordFileModelsOrgin, ArrayList<CloudRecordFileModel> taskRecordFileModelsOrgin2, ArrayList<CloudRecordFileModel> taskRecordFileModelsOrgin3, long startTime, long endTime, String savePath, boolean offline, ICloudDownloadCallback callback) {
        if (taskRecordFileModelsOrgin == null || taskRecordFileModelsOrgin.isEmpty()) {
            callback.onError(-1, "输入数据集异常");
            return;
        }
        if ((taskRecordFileModelsOrgin2 == null || taskRecordFileModelsOrgin2.isEmpty()) && CameraModelCheck.isDoubleScreenNum(cameraModel)) {
            callback.onError(-1, "输入数据集异常");
            return;
        }
        if ((taskRecordFileModelsOrgin3 == null || taskRecordFileModelsOrgin3.isEmpty()) && CameraModelCheck.isRealThreeScreen(cameraModel)) {
            callback.onError(-1, "输入数据集异常");
            return;
        }
        if (startTime >= endTime) {
            callback.onError(-2, "开始时间>=结束时间");
            return;
        }
        // The range must be at least 4000 ms and at most 600000 ms.
        if (endTime - startTime < 4000) {
            callback.onError(-3, "选择录像时间小于4秒");
            return;
        }
        if (endTime - startTime > 10 * 60 * 1000) {
            callback.onError(-4, "选择录像时间大于10分钟");
            return;
        }


        if (savePath.isEmpty() || !savePath.endsWith(".mp4")) {
            callback.onError(-5, "视频存储路径为空或格式异常");
            return;
        }
        ZtLog.getInstance().e(TAG, "卡录像下载 startTime = " + startTime + ", endTime = " + endTime + ", offset = 0 , savePath = " + savePath);

        // The start group is the first entry of alignCloudlist that ends after startTime, and the
        // start segment is the first one in that group ending after startTime.
        int beginGroupIndex = -1;
        for (int i = 0; i < alignCloudlist.size(); i++) {
            if (alignCloudlist.get(i).getEndTime() > startTime) {
                beginGroupIndex = i;
                break;
            }
        }

        if (beginGroupIndex == -1) {
            callback.onError(-6, "输入开始时间错误");
            return;
        }

        int beginGroupInnerIndex = -1;
        for (int j = 0; j < alignCloudlist.get(beginGroupIndex).getSubList().size(); j++) {
            if (alignCloudlist.get(beginGroupIndex).getSubList().get(j).getEndTime() > startTime) {
                beginGroupInnerIndex = j;
                break;
            }
        }

        if (beginGroupInnerIndex == -1) {
            callback.onError(-7, "输入开始时间错误");
            return;
        }

        // Milliseconds from the start segment's begin to startTime, never below 0.
        long beginseek = startTime - taskRecordFileModelsOrgin.get(beginGroupIndex).getSubList().get(beginGroupInnerIndex).getBeginTime();
        if (beginseek <= 0) {
            beginseek = 0;
        }
        String beginseekStr = "";
        String meartstr = (beginseek % 1000 < 99) ? ".000" : ((beginseek % 1000 < 999) ? "." + beginseek % 1000 / 10 : "");
        int offseconde = (int) (beginseek / 1000 - (beginseek / 1000) % 4);
        int offmin = (offseconde >= 60) ? offseconde / 60 : 0;
        offseconde = offseconde % 60;
        beginseekStr = (offmin == 0) ? "00:00:" + (offseconde < 10 ? "0" + offseconde : offseconde) + meartstr : "00:" + (offmin < 10 ? "0" : "") + offmin + ":" + (offseconde < 10 ? "0" + offseconde : offseconde) + meartstr;

        String beginseekStr2 = "";
        if (CameraModelCheck.isDoubleScreenNum(cameraModel)) {
            ArrayList<CloudRecordFileModel> subList = taskRecordFileModelsOrgin2.get(beginGroupIndex).getSubList();
            long beginTime2 = (subList != null && !subList.isEmpty() && beginGroupInnerIndex < subList.size()) ? (startTime - subList.get(beginGroupInnerIndex).getBeginTime()) : 0L;
            if (beginTime2 <= 0) {
                beginTime2 = 0;
            }
            String meartstr2 = (beginTime2 % 1000 < 99) ? ".000" : ((beginTime2 % 1000 < 999) ? "." + beginTime2 % 1000 / 10 : "");
            int offseconde2 = (int) (beginTime2 / 1000 - (beginTime2 / 1000) % 4);
            int offmin2 = (offseconde2 >= 60) ? offseconde2 / 60 : 0;
            offseconde2 = offseconde2 % 60;
            beginseekStr2 = (offmin2 == 0) ? "00:00:" + (offseconde2 < 10 ? "0" + offseconde2 : offseconde2) + meartstr2 : "00:" + (offmin2 < 10 ? "0" : "") + offmin2 + ":" + (offseconde2 < 10 ? "0" + offseconde2 : offseconde2) + meartstr2;
        }


        String beginseekStr3 = "";
        if (CameraModelCheck.isRealThreeScreen(cameraModel)) {
            ArrayList<CloudRecordFileModel> subList = taskRecordFileModelsOrgin3.get(beginGroupIndex).getSubList();
            long beginTime3 = (subList != null && !subList.isEmpty() && beginGroupInnerIndex < subList.size()) ? (startTime - subList.get(beginGroupInnerIndex).getBeginTime()) : 0L;
            if (beginTime3 <= 0) {
                beginTime3 = 0;
            }
            String meartstr3 = (beginTime3 % 1000 < 99) ? ".000" : ((beginTime3 % 1000 < 999) ? "." + beginTime3 % 1000 / 10 : "");
            int offseconde3 = (int) (beginTime3 / 1000 - (beginTime3 / 1000) % 4);
            int offmin3 = (offseconde3 >= 60) ? offseconde3 / 60 : 0;
            offseconde3 = offseconde3 % 60;
            beginseekStr3 = (offmin3 == 0) ? "00:00:" + (offseconde3 < 10 ? "0" + offseconde3 : offseconde3) + meartstr3 : "00:" + (offmin3 < 10 ? "0" : "") + offmin3 + ":" + (offseconde3 < 10 ? "0" + offseconde3 : offseconde3) + meartstr3;
        }


        // Searching channel 0 from the end, the end group is the last one that ends by endTime or
        // straddles it; the end segment is found the same way inside it.
        int endGroupIndex = -1;
        for (int i = taskRecordFileModelsOrgin.size() - 1; i >= 0; i--) {
            if (taskRecordFileModelsOrgin.get(i).getEndTime() <= endTime || (taskRecordFileModelsOrgin.get(i).getEndTime() > endTime && taskRecordFileModelsOrgin.get(i).getBeginTime() < endTime)) {
                endGroupIndex = i;
                break;
            }
        }

        if (endGroupIndex == -1) {
            callback.onError(-8, "输入结束时间错误");
            return;
        }

        int endGroupInnerIndex = -1;
        for (int j = taskRecordFileModelsOrgin.get(endGroupIndex).getSubList().size() - 1; j >= 0; j--) {
            if (taskRecordFileModelsOrgin.get(endGroupIndex).getSubList().get(j).getEndTime() <= endTime || (taskRecordFileModelsOrgin.get(endGroupIndex).getSubList().get(j).getEndTime() > endTime && taskRecordFileModelsOrgin.get(endGroupIndex).getSubList().get(j).getBeginTime() < endTime)) {
                endGroupInnerIndex = j;
                break;
            }
        }
        if (endGroupInnerIndex == -1) {
            callback.onError(-9, "输入结束时间错误");
            return;
        }


        // Seconds from the end segment's begin to endTime as "00:MM:SS": 75 s gives "00:01:15". It
        // limits how much of the last input is read.
        int endseconde = (int) ((endTime - taskRecordFileModelsOrgin.get(endGroupIndex).getSubList().get(endGroupInnerIndex).getBeginTime()) / 1000);
        int endmin = (endseconde >= 60) ? endseconde / 60 : 0;
        endseconde = endseconde % 60;
        String endseekStr = (endmin == 0) ? "00:00:" + (endseconde < 10 ? "0" + endseconde : endseconde) : "00:" + (endmin < 10 ? "0" : "") + endmin + ":" + (endseconde < 10 ? "0" + endseconde : endseconde);
        String savePath2 = savePath.replace(".mp4", "_2.mp4");
        String savePath3 = savePath.replace(".mp4", "_3.mp4");
        // Same group: only the segments from start to end. Otherwise the tail of the start group,
        // every group between, and the head of the end group.
        ArrayList<CloudRecordFileModel> taskRecordFileModelsForDownload = new ArrayList<>();
        if (beginGroupIndex == endGroupIndex) {
            taskRecordFileModelsForDownload.addAll(taskRecordFileModelsOrgin.get(beginGroupIndex).getSubList().subList(beginGroupInnerIndex, endGroupInnerIndex + 1));
        } else {
            taskRecordFileModelsForDownload.addAll(taskRecordFileModelsOrgin.get(beginGroupIndex).getSubList().subList(beginGroupInnerIndex, taskRecordFileModelsOrgin.get(beginGroupIndex).getSubList().size()));
            for (int i = beginGroupIndex + 1; i < endGroupIndex; i++) {
                taskRecordFileModelsForDownload.addAll(taskRecordFileModelsOrgin.get(i).getSubList());
            }
            taskRecordFileModelsForDownload.addAll(taskRecordFileModelsOrgin.get(endGroupIndex).getSubList().subList(0, endGroupInnerIndex + 1));
        }

        ArrayList<String> videoPathList = new ArrayList<>();
        if (processRealTimeMp4(taskRecordFileModelsForDownload, videoPathList, offline) != 1) {
            callback.onError(-10, "下载失败");
            return;
        }
        // Total length of the chosen segments in milliseconds, used as the denominator of the
        // time-based progress.
        long totalRealSelectTime = 0;
        for (int i = 0; i < taskRecordFileModelsForDownload.size(); i++) {
            totalRealSelectTime += taskRecordFileModelsForDownload.get(i).getEndTime() - taskRecordFileModelsForDownload.get(i).getBeginTime();
        }
        callback.onProcess(0);
        String finalBeginseekStr = beginseekStr;
        String finalEndseekStr = endseekStr;
        int finalBeginGroupIndex1 = beginGroupIndex;
        int finalEndGroupIndex1 = endGroupIndex;
        int finalBeginGroupInnerIndex1 = beginGroupInnerIndex;
        int finalEndGroupInnerIndex1 = endGroupInnerIndex;
        String finalBeginseekStr2 = beginseekStr2;
        long finalTotalRealSelectTime = totalRealSelectTime;
        String finalBeginseekStr3 = beginseekStr3;
        // Channel 0 is the only one joined with audio.
        conCatVideoFile(videoPathList, finalBeginseekStr, finalEndseekStr, savePath, true, finalTotalRealSelectTime, new ICloudDownloadCallback() {
            @Override
            public void onError(int code, String msg) {
                ZtLog.getInstance().e(TAG, "下载失败");
                callback.onError(-10, "下载失败");
            }

            @Override
            public void onProcess(double value) {
                // Each channel gets its own share of the progress bar: two-screen devices 0–0.5
                // and 0.5–1, three-screen devices 0–0.33, 0.33–0.66 and 0.66–0.99.
                if (CameraModelCheck.isDoubleScreenNum(cameraModel)) {
                    callback.onProcess(value * 0.5);
                } else if (CameraModelCheck.isRealThreeScreen(cameraModel)) {
                    callback.onProcess(value * 0.33);
                } else {
                    callback.onProcess(value);
                }
            }

            @Override
            public void onSuccess() {

                // Channel 1 uses the same group and segment indices on its own list, relying on
                // the lists being index-aligned.
                if (CameraModelCheck.isDoubleScreenNum(cameraModel) || CameraModelCheck.isRealThreeScreen(cameraModel)) {
                    ArrayList<CloudRecordFileModel> taskRecordFileModelsForDownload2 = new ArrayList<>();
                    if (finalBeginGroupIndex1 == finalEndGroupIndex1) {
                        taskRecordFileModelsForDownload2.addAll(taskRecordFileModelsOrgin2.get(finalBeginGroupIndex1).getSubList().subList(finalBeginGroupInnerIndex1, finalEndGroupInnerIndex1 + 1));
                    } else {
                        taskRecordFileModelsForDownload2.addAll(taskRecordFileModelsOrgin2.get(finalBeginGroupIndex1).getSubList().subList(finalBeginGroupInnerIndex1, taskRecordFileModelsOrgin2.get(finalBeginGroupIndex1).getSubList().size()));
                        for (int i = finalBeginGroupIndex1 + 1; i < finalEndGroupIndex1; i++) {
                            taskRecordFileModelsForDownload2.addAll(taskRecordFileModelsOrgin2.get(i).getSubList());
                        }
                        taskRecordFileModelsForDownload2.addAll(taskRecordFileModelsOrgin2.get(finalEndGroupIndex1).getSubList().subList(0, finalEndGroupInnerIndex1 + 1));
                    }
                    ArrayList<String> videoPathList2 = new ArrayList<>();
                    if (processRealTimeMp4(taskRecordFileModelsForDownload2, videoPathList2, offline) != 1) {
                        callback.onError(-11, "第二路下载失败");
                        return;
                    }
                    conCatVideoFile(videoPathList2, finalBeginseekStr2, finalEndseekStr, savePath2, false, finalTotalRealSelectTime, new ICloudDownloadCallback() {
                        @Override
                        public void onError(int code, String msg) {
                            ZtLog.getInstance().e(TAG, "第二路下载失败");
                            callback.onError(-11, "第二路下载失败");
                        }

                        @Override
                        public void onProcess(double value) {
                            if (CameraModelCheck.isDoubleScreenNum(cameraModel)) {
                                callback.onProcess(value * 0.5 + 0.5);
                            } else if (CameraModelCheck.isRealThreeScreen(cameraModel)) {
                                callback.onProcess(value * 0.33 + 0.33);
                            }
                        }

                        @Override
                        public void onSuccess() {
                            if (CameraModelCheck.isRealThreeScreen(cameraModel)) {
                                ArrayList<CloudRecordFileModel> taskRecordFileModelsForDownload3 = new ArrayList<>();
                                if (finalBeginGroupIndex1 == finalEndGroupIndex1) {
                                    taskRecordFileModelsForDownload3.addAll(taskRecordFileModelsOrgin3.get(finalBeginGroupIndex1).getSubList().subList(finalBeginGroupInnerIndex1, finalEndGroupInnerIndex1 + 1));
                                } else {
                                    taskRecordFileModelsForDownload3.addAll(taskRecordFileModelsOrgin3.get(finalBeginGroupIndex1).getSubList().subList(finalBeginGroupInnerIndex1, taskRecordFileModelsOrgin3.get(finalBeginGroupIndex1).getSubList().size()));
                                    for (int i = finalBeginGroupIndex1 + 1; i < finalEndGroupIndex1; i++) {
                                        taskRecordFileModelsForDownload3.addAll(taskRecordFileModelsOrgin3.get(i).getSubList());
                                    }
                                    taskRecordFileModelsForDownload3.addAll(taskRecordFileModelsOrgin3.get(finalEndGroupIndex1).getSubList().subList(0, finalEndGroupInnerIndex1 + 1));
                                }
                                ArrayList<String> videoPathList3 = new ArrayList<>();
                                if (processRealTimeMp4(taskRecordFileModelsForDownload3, videoPathList3, offline) != 1) {
                                    callback.onError(-12, "第三路下载失败");
                                    return;
                                }
                                conCatVideoFile(videoPathList3, finalBeginseekStr3, finalEndseekStr, savePath3, false, finalTotalRealSelectTime, new ICloudDownloadCallback() {
                                    @Override
                                    public void onError(int code, String msg) {
                                        ZtLog.getInstance().e(TAG, "第三路下载失败");
                                        callback.onError(-12, "第三路下载失败");
                                    }

                                    @Override
                                    public void onProcess(double value) {
                                        callback.onProcess(value * 0.33 + 0.66);
                                    }

                                    @Override
                                    public void onSuccess() {
                                        ZtLog.getInstance().e(TAG, "下载成功");
                                        callback.onSuccess();
                                    }
                                });

                            } else {
                                ZtLog.getInstance().e(TAG, "下载成功");
                                callback.onSuccess();
                            }
                        }
                    });
                } else {
                    ZtLog.getInstance().e(TAG, "下载成功");
                    callback.onSuccess();
                }


            }
        });
    }

    /**
     * FFmpegKit.cancel() without a session id cancels every running session, which stops whichever
     * channel job is active.
     */
    public void stopCatVideFile() {
        FFmpegKit.cancel();
    }

    /**
     * Turns each segment into a signed URL (valid 86400 s) and appends it to videoPathList in
     * order. Returns 1 when at least one segment was given, -1 when none was given, and -3 when a
     * segment has no cloud server.
     */
    private int processRealTimeMp4(ArrayList<CloudRecordFileModel> taskRecordFileModelsForDownload, ArrayList<String> videoPathList, boolean offline) {
        ZtLog.getInstance().e(TAG, "start processRealTimeMp4 taskRecordFileModelsForDownload=" + taskRecordFileModelsForDownload);
        if (taskRecordFileModelsForDownload != null && taskRecordFileModelsForDownload.size() > 0) {
            for (int i = 0; i < taskRecordFileModelsForDownload.size(); i++) {
                CloudServer server = taskRecordFileModelsForDownload.get(i).getCloudServer();
                if (server == null) {
                    return -3;
                }
                signer = new OSSSigner(server.getAccessKeyId(), server.getAccessSecretKey(), server.getEndPoint().replace("http://", ""), server.getBucket());
                String mp4 = signer.generateSignedUrl(taskRecordFileModelsForDownload.get(i).getFilePath(), 86400);
                videoPathList.add(mp4);
                System.out.println("-------->>>>>>mp4:" + mp4);
            }
            ZtLog.getInstance().e(TAG, "end processRealTimeMp4 videoPathList=" + videoPathList);
            return 1;
        }
        return -1;
    }

    /**
     * Runs one async FFmpeg job that reads every signed input, limits the last one with -t, joins
     * them with the concat filter and encodes to 15 fps at 1000k with libx264, plus AAC when audio
     * is kept. Callbacks arrive on FFmpegKit's threads.
     */
    private void conCatVideoFile(ArrayList<String> inputs, String startstr, String endstr, String outputmp4, boolean haveaudio, long total, ICloudDownloadCallback callback) {
        double[] process = new double[1];
        process[0] = 0;
        // Progress per opened input in percent, smaller for longer lists: up to 10 inputs add 3
        // each, so 8 inputs reach 24; the total is capped at 50.
        double stepProcess = (inputs.size() <= 10 ? 3 : inputs.size() <= 20 ? 2 : inputs.size() <= 30 ? 1.3 : inputs.size() <= 40 ? 1.2 : 1);
        StringBuilder head = new StringBuilder();
        // Network inputs need http, https, tls and tcp allowed by the protocol whitelist.
        head.append("-protocol_whitelist" + " " + "\"tls,tcp,file,http,https\"");
        StringBuilder middle = new StringBuilder();
        for (int i = 0; i < inputs.size(); i++) {
            if (i == inputs.size() - 1)
                head.append(" -t " + endstr);
            head.append(" -i " + inputs.get(i));
            if (haveaudio) {
                middle.append("[").append(i).append(":v:0]").append("[").append(i).append(":a:0]");
            } else {
                middle.append("[").append(i).append(":v]");
            }
        }
        if (haveaudio) {
            head.append(" -r 15" + " -filter_complex " + "\"" + middle + "concat=n=" + inputs.size() + ":v=1:a=1[v][a]\" " + " -map \"[v]\" -map \"[a]\"" + " -b:v" + " 1000k" + " -c:v " + "libx264" + " -c:a " + "aac" + " " + outputmp4 + " -timeout 600000");
        } else {
            head.append(" -r 15" + " -filter_complex " + "\"" + middle + "concat=n=" + inputs.size() + ":v=1[v]\" " + " -map \"[v]\"" + " -b:v" + " 1000k" + " -c:v " + "libx264" + " " + outputmp4 + " -timeout 600000");
        }
        String cmd = head.toString();
        ZtLog.getInstance().e(TAG, "conCatVideoFile command = " + cmd);
        FFmpegKit.executeAsync(cmd, session -> {
            ZtLog.getInstance().e(TAG, String.format("FFmpeg process exited with state %s and rc %s.%s", session.getState(), session.getReturnCode(), session.getFailStackTrace()));
            if (callback != null) {
                ReturnCode code = session.getReturnCode();
                // Return value 0 is success; anything else is passed on together with the failure
                // stack trace.
                if (code.getValue() == 0) {
                    callback.onSuccess();
                } else {
                    callback.onError(code.getValue(), session.getFailStackTrace());
                }
            }
        }, log -> {
            System.out.println(String.format("----->>>>" + "FFmpeg  CALLED WHEN SESSION PRINTS LOGS --> %s", log));
            // Log lines that mention an input being read from a signed URL's access-key parameter
            // count as one more opened input.
            if (log.getMessage().contains("from") && log.getMessage().contains("AWSAccessKeyId")) {
                process[0] += stepProcess;
                if (process[0] >= 50) {
                    process[0] = 50;
                }
                callback.onProcess(process[0] / 100);
            }
        }, statistics -> {
            // Encoding time over the clip length fills the share left after opening: with 24
            // reached and 30000 of 60000 ms done, progress is 0.24 + 0.5 × 0.76 = 0.62.
            double timeValue = statistics.getTime() / total;
            double inputValaue = process[0];
            callback.onProcess(inputValaue / 100 + (timeValue * (100 - inputValaue)) / 100);
            System.out.println(String.format("----->>>>" + "FFmpeg  CALLED WHEN SESSION GENERATES STATISTICS --> %s", statistics));
        });
    }

    /**
     * Refreshes the user's details; on a token error a toast is shown and logout follows 1.5 s
     * later, and other errors show a toast only when they map to a message.
     */
    private void getUserinfo() {
        ZtAppSdk.getInstance().getUserManager().getUserInfo(new ILoginCallback() {
            @Override
            public void onSuccess(User user) {
            }

            @Override
            public void onError(int code, String error) {
                runOnUiThread(() -> {
                    if (ErrorCodeUtils.isTokenError(code)) {
                        SysUtils.showToast(act_cloud_vedio.this, ErrorCodeUtils.getTokenErrorCodeStr(act_cloud_vedio.this, code, error), Toast.LENGTH_LONG);
                        viewBinding.cloudvedioTop.tvTitle.postDelayed(() -> receviceLogout(), 1500);
                    } else {
                        String errMsg = ErrorCodeUtils.getErrorCodeStr(act_cloud_vedio.this, code, error);
                        if (TextUtils.isEmpty(errMsg)) {
                            return;
                        }
                        SysUtils.showToast(act_cloud_vedio.this, errMsg, Toast.LENGTH_LONG);
                    }
                });
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMqttMsg(MqttMsgBean msg) {
        // A message with flag 6 and value 0 for this device's uid closes the page; non-numeric
        // fields parse as 0.
        if (ConvertUtils.safeParseInt(msg.getFlag(), 0) == 6) {
            if (ConvertUtils.safeParseInt(msg.getValue(), 0) == 0 && msg.getDeviceId().equals(cameraModel.getUid())) {
                finish();
            }
        }
    }

    /**
     * Consumes touches on the content while disabled, which blocks scrolling without changing the
     * view.
     */
    private void setScrollViewScrollEnabled(boolean enabled) {
        viewBinding.srlContent.setOnTouchListener((v, event) -> {
            return !enabled;
        });
    }

    /**
     * Starts a fresh trial preview: cancels a pending stop, clears the ended flag, hides the
     * upsell panel and banner, removes the list's bottom margin and animates the progress bar from
     * 0 to 100 over CLOUD_TRIAL_MS.
     */
    private void resetCloudTrialForNewPlay() {
        if (!isFreeCloudStorage) {
            return;
        }
        cancelCloudTrialStop();
        trialEndedForCurrentPlay = false;
        viewBinding.llCloudadview.rootView.setVisibility(View.GONE);
        viewBinding.llUnlockCloudBanner.setVisibility(View.GONE);
        if (viewBinding.srlContent.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) viewBinding.srlContent.getLayoutParams();
            lp.bottomMargin = SysUtils.getDpToPx(0).intValue();
            viewBinding.srlContent.setLayoutParams(lp);
        }
        viewBinding.playerSeekbar.setProgress(0);
        viewBinding.playerSeekbar.setVisibility(View.VISIBLE);
        progressAnimator = ObjectAnimator.ofInt(viewBinding.playerSeekbar, "progress", 0, 100);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.setDuration(CLOUD_TRIAL_MS);
        progressAnimator.start();
    }

    /**
     * On a trial, plays the current group on every channel in use from its first segment, with no
     * offset, since trial playlists begin at segment 0.
     */
    private void playCloudTrialEventAtCurrentPosition() {
        if (!isFreeCloudStorage) {
            return;
        }
        if (curTimelinePosition >= 0 && cloudRecorderFiles0.size() > curTimelinePosition) {
            cloudPlayOffsetMs = 0L;
            viewBinding.imgPlayerStatus.setSelected(true);
            playItemToPlay(cloudRecorderFiles0.get(curTimelinePosition), 0);
            if (CameraModelCheck.isDoubleScreenNum(cameraModel) || CameraModelCheck.isSupportCloudStitched(cameraModel)) {
                if (cloudRecorderFiles1.size() > curTimelinePosition) {
                    playItemToPlay(cloudRecorderFiles1.get(curTimelinePosition), 1);
                }
            }
            if (CameraModelCheck.isRealThreeScreen(cameraModel)) {
                if (cloudRecorderFiles2.size() > curTimelinePosition) {
                    playItemToPlay(cloudRecorderFiles2.get(curTimelinePosition), 2);
                }
            }
        }
    }

    /**
     * Builds a trial playlist with the fewest leading segments that reach at least 2 s. Segments
     * of 1.5 s and 3 s are both kept, since 1.5 < 2 but 4.5 ≥ 2, while a 60 s first segment is
     * kept alone. Return codes are the same as the full builder.
     */
    private int processTrialM3u8(CloudRecordFileModel cloudRecordFileModel, String m3u8Path, boolean offline) {
        ZtLog.getInstance().e(TAG, "start processTrialM3u8 m3u8Path = " + m3u8Path + ", needProxy = " + offline + ", cloudRecordFileModel=" + cloudRecordFileModel);
        if (null == cloudRecordFileModel || null == cloudRecordFileModel.getSubList() || cloudRecordFileModel.getSubList().isEmpty()) {
            return -1;
        }
        if (m3u8Path == null || m3u8Path.isEmpty() || !m3u8Path.endsWith(".m3u8")) {
            return -2;
        }
        int retCode = 1;
        float playduration = 0.0f;
        StringBuffer m3u8buffer = new StringBuffer();
        for (int i = 0; i < cloudRecordFileModel.getSubList().size(); i++) {
            if (i == 0) {
                FileUtils.createFileByDeleteOldFile(m3u8Path);
                m3u8buffer.append("#EXTM3U\n" +
                        "#EXT-X-VERSION:3\n" +
                        "#EXT-X-TARGETDURATION:120\n" +
                        "#EXT-X-MEDIA-SEQUENCE:0\n");
                cloudRecordFileModel.setM3u8Path(m3u8Path);
            }
            float curduration = (cloudRecordFileModel.getSubList().get(i).getEndTime() - cloudRecordFileModel.getSubList().get(i).getBeginTime()) / 1000.0f;
            m3u8buffer.append("#EXTINF:" + curduration + ",\n");
            CloudServer server = cloudRecordFileModel.getSubList().get(i).getCloudServer();
            if (server == null) {
                return -3;
            }
            signer = new OSSSigner(server.getAccessKeyId(), server.getAccessSecretKey(), server.getEndPoint().replace("http://", ""), server.getBucket());
            m3u8buffer.append(signer.generateSignedUrl(cloudRecordFileModel.getSubList().get(i).getFilePath(), 86400) + "\n");
            playduration += curduration;
            if (playduration >= 2 || i == cloudRecordFileModel.getSubList().size() - 1) {
                m3u8buffer.append("#EXT-X-ENDLIST");
                FileIOUtils.writeFileFromString(m3u8Path, m3u8buffer.toString(), true);
                cloudRecordFileModel.setHasM3u8Path(true);
                break;
            }
        }
        ZtLog.getInstance().e(TAG, "end processTrialM3u8 cloudRecordFileModel=" + cloudRecordFileModel);
        return retCode;
    }

    /**
     * Queues finishCloudTrialPreview after CLOUD_TRIAL_MS, only on a trial whose preview has not
     * ended and when no stop is already pending.
     */
    private void scheduleCloudTrialStop() {
        if (!isFreeCloudStorage || trialEndedForCurrentPlay) {
            return;
        }
        if (trialStopRunnable != null) {
            return;
        }
        trialStopRunnable = this::finishCloudTrialPreview;
        trialHandler.postDelayed(trialStopRunnable, CLOUD_TRIAL_MS);
    }

    /**
     * Removes the pending stop and clears the reference so a new one can be scheduled.
     */
    private void cancelCloudTrialStop() {
        if (trialStopRunnable != null) {
            trialHandler.removeCallbacks(trialStopRunnable);
            trialStopRunnable = null;
        }
    }

    /**
     * Ends the trial preview once: releases the players in use, resets the play button, shows the
     * upsell panel and banner and leaves 60 dp at the bottom of the list while the banner shows.
     */
    private void finishCloudTrialPreview() {
        if (!isFreeCloudStorage || trialEndedForCurrentPlay) {
            return;
        }
        trialEndedForCurrentPlay = true;
        cancelCloudTrialStop();
        viewBinding.playerMain.pause();
        viewBinding.playerMain.releasePlayer();
        if (CameraModelCheck.isDoubleScreenNum(cameraModel) || CameraModelCheck.isSupportCloudStitched(cameraModel)) {
            viewBinding.playerSub1.pause();
            viewBinding.playerSub1.releasePlayer();
        } else if (CameraModelCheck.isRealThreeScreen(cameraModel)) {
            viewBinding.playerSub1.pause();
            viewBinding.playerSub1.releasePlayer();

            viewBinding.playerSub2.pause();
            viewBinding.playerSub2.releasePlayer();
        }
        viewBinding.imgPlayerStatus.setSelected(false);
        viewBinding.llCloudadview.rootView.setVisibility(View.VISIBLE);
        viewBinding.llUnlockCloudBanner.setVisibility(View.VISIBLE);
        if (viewBinding.srlContent.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) viewBinding.srlContent.getLayoutParams();
            lp.bottomMargin = SysUtils.getDpToPx(60).intValue();
            viewBinding.srlContent.setLayoutParams(lp);
        }
    }

    /**
     * In landscape, swaps the tapped sub player with the player in the main box by detaching both
     * and re-attaching each at the other's child index with match-parent parameters, then
     * re-applying constraints and redrawing both parents.
     */
    private void exchangeMainDisplayWithPlayer(NiceVideoPlayer clickedPlayer) {
        if (isPortrait) {
            return;
        }
        if (clickedPlayer == null) {
            return;
        }
        if (clickedPlayer.getParent() == viewBinding.vContainerMain) {
            return;
        }
        NiceVideoPlayer mainPlayer = null;
        for (int i = 0; i < viewBinding.vContainerMain.getChildCount(); i++) {
            android.view.View child = viewBinding.vContainerMain.getChildAt(i);
            if (child instanceof NiceVideoPlayer) {
                mainPlayer = (NiceVideoPlayer) child;
                break;
            }
        }
        if (mainPlayer == null) {
            return;
        }
        android.view.ViewGroup oldMainParent = viewBinding.vContainerMain;
        android.view.ViewGroup oldSubParent = (android.view.ViewGroup) clickedPlayer.getParent();
        if (oldSubParent == null) {
            return;
        }
        // A child index that is not found is treated as 0 when re-attaching.
        int mainIndex = ReflectMethodUtil.indexOfChild(oldMainParent, mainPlayer);
        int subIndex = ReflectMethodUtil.indexOfChild(oldSubParent, clickedPlayer);

        ReflectMethodUtil.detachViewFromParent(oldMainParent, mainPlayer);
        ReflectMethodUtil.detachViewFromParent(oldSubParent, clickedPlayer);

        ReflectMethodUtil.attachViewToParent(oldMainParent, clickedPlayer, mainIndex >= 0 ? mainIndex : 0, ReflectMethodUtil.newFullMatchLp());
        ReflectMethodUtil.attachViewToParent(oldSubParent, mainPlayer, subIndex >= 0 ? subIndex : 0, ReflectMethodUtil.newFullMatchLp());

        ReflectMethodUtil.forceRefillConstraints(clickedPlayer);
        ReflectMethodUtil.forceRefillConstraints(mainPlayer);

        oldMainParent.requestLayout();
        oldMainParent.invalidate();
        oldSubParent.requestLayout();
        oldSubParent.invalidate();
    }


    @Override
    protected void DestroyEvent() {
        cancelCloudTrialStop();
        haspaused = false;
        viewBinding.playerMain.release();
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        handler.removeCallbacksAndMessages(null);
        if (eventCoverExecutor != null && !eventCoverExecutor.isShutdown()) {
            eventCoverExecutor.shutdown();
        }
        if (viewBinding != null) {
            viewBinding.playerMain.removeCallbacks(restoreSpeedRunnable);
        }
        if (CameraModelCheck.isDoubleScreenNum(cameraModel) || CameraModelCheck.isSupportCloudStitched(cameraModel)) {
            viewBinding.playerSub1.release();
        } else if (CameraModelCheck.isRealThreeScreen(cameraModel)) {
            viewBinding.playerSub1.release();
            viewBinding.playerSub2.release();
        }
        EventBus.getDefault().unregister(act_cloud_vedio.this);
    }
}

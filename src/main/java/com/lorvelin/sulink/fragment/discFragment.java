/*
 * Shows a discovery web page in a WebView and tracks time spent on it through a timer view model
 * scoped to the activity. Each resume starts the timer and a one-second polling loop on a
 * main-thread handler, and the loop logs each time the total time reaches another three-minute
 * step. Pausing stops the timer, cancels the loop and uploads the session time in seconds;
 * destroying the view clears pending callbacks too.
 */
package com.lorvelin.sulink.fragment;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProvider;

import com.lorvelin.sulink.base.BaseFragment;
import com.lorvelin.sulink.databinding.FragmentDiscBinding;
import com.lorvelin.sulink.entity.TimerDiscViewModel;
import com.lorvelin.sulink.utils.SysUtils;

/**
 * @Description 发现页
 */
public class discFragment extends BaseFragment<FragmentDiscBinding> {
    private TimerDiscViewModel timerViewModel;
    private Handler handler = new Handler(Looper.getMainLooper());

    // 每3分钟广告 -> 180000毫秒
    private static final long INTERVAL = 60 * 3 * 1000L;
    /**
     * Holds the total-time value at which the last step was hit, not wall-clock time; 0 means none
     * yet.
     */
    private long lastADShowTime = 0; // 上次显示广告的时间

    @Override
    public void initData() {
        // Getting it from the activity's provider shares the timer with everything else in the
        // same activity and keeps it alive past this fragment's view.
        timerViewModel = new ViewModelProvider(requireActivity()).get(TimerDiscViewModel.class);

        ViewGroup.LayoutParams params = viewBinding.statuView.getLayoutParams();
        params.height = SysUtils.getStatusBarHeight(requireActivity());

        WebSettings webSettings = viewBinding.wbDisc.getSettings();
        // 启用javascript脚本支持
        webSettings.setJavaScriptEnabled(true);
        // 网页适配手机
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 支持缩放，默认为true
        webSettings.setSupportZoom(true);
        // 调整控件比例
        webSettings.setBuiltInZoomControls(true);
        // 去掉缩放按钮
        webSettings.setDisplayZoomControls(false);
        // 设置缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // 设置可以访问文件
        webSettings.setAllowFileAccess(true);
        // 支持自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        // 设置默认编码
        webSettings.setDefaultTextEncodingName("utf-8");
        // 把DomStorage缓存打开
        webSettings.setDomStorageEnabled(true);
        // WebView本身不支持混合模型。
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // Load the URL
        viewBinding.wbDisc.loadUrl("https://disc.example/");
        // Setting a client keeps link navigation inside this WebView, and returning the default
        // result lets the WebView load each request itself.
        viewBinding.wbDisc.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }
        });

    }

    @Override
    protected void ResumeEvent() {
        timerViewModel.startTimer();
        startCheckTimerLoop();
    }

    @Override
    public void onPause() {
        super.onPause();
        timerViewModel.pauseTimer();
        handler.removeCallbacksAndMessages(null);
        // Session time is in milliseconds and is sent as whole seconds, so 65400 becomes a time of
        // 65.
        uploadLog("discover", "", "{\"time\":" + (timerViewModel.getSessionTime() / 1000) + "}");
    }

    private void startCheckTimerLoop() {
        // The runnable reposts itself every 1000 ms until onPause or DestroyViewEvent empties the
        // handler's queue.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkAndShowRewardAD();
                handler.postDelayed(this, 1000); // 每秒检查一次
            }
        }, 1000);
    }

    private void checkAndShowRewardAD() {
        long totalTime = timerViewModel.getTotalTime();

        System.out.println("=====显示总时间：" + totalTime);

        if (totalTime >= INTERVAL) {
            // Fires once per interval of total time: at 180000 it records 180000, at 200000 the
            // gap of 20000 is too small, and the next hit is at 360000.
            if (lastADShowTime == 0 || totalTime - lastADShowTime >= INTERVAL) {
                lastADShowTime = totalTime;

                System.out.println("=====显示激励广告=====");
            }
        }
    }


    @Override
    protected void DestroyViewEvent() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}

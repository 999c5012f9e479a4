package com.lorvelin.sulink.activity.my;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.databinding.ActWebviewBinding;
import com.lorvelin.sulink.utils.SysUtils;

/**
 * Shows the page given in the "url_content" extra (agreements, privacy, feature pages), with the
 * page's title in the top bar. Back steps back in the page history, then closes the screen.
 */
public class act_webview extends BaseActivity<ActWebviewBinding> {

    @Override
    public void initData() {
        viewBinding.webviewTop.topArea.getLayoutParams().height = SysUtils.getStatusBarHeight(this);
        viewBinding.webviewTop.imgBack.setOnClickListener(v -> finish());
        addBackPressedHandler(true, () -> {
            if (viewBinding.webview.canGoBack()) viewBinding.webview.goBack();
            else finish();
        });

        viewBinding.webview.getSettings().setJavaScriptEnabled(true);
        viewBinding.webview.getSettings().setDomStorageEnabled(true);
        viewBinding.webview.getSettings().setDefaultTextEncodingName("utf-8");
        // Links open inside this screen rather than in a browser.
        viewBinding.webview.setWebViewClient(new WebViewClient());
        viewBinding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                viewBinding.webviewTop.tvTitle.setText(title);
            }
        });
        viewBinding.webview.loadUrl(getIntent().getStringExtra("url_content"));
    }

    @Override
    protected void ResumeEvent() {
    }

    @Override
    protected void DestroyEvent() {
        viewBinding.webview.destroy();
    }
}

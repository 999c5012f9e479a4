/*
 * Wraps an Android Dialog around the inflated DialogDownload layout and switches it between two
 * states through changeState: progress (bar, percent text, animation) and failed (fail tip,
 * retry). The constructor builds everything once. setdownloadListener then fixes the mode and the
 * callbacks and resets to the progress state, and setPbgress feeds the bar while it shows. Every
 * close goes through the dialog's dismiss listener, so the bar reset and onDismissCallback happen
 * however the dialog closes, including the back key or an outside tap when those are allowed.
 */
package com.lorvelin.sulink.customView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;

import com.lorvelin.sulink.R;
import com.lorvelin.sulink.databinding.DialogDownloadBinding;

/**
 * Progress dialog of a video download or a firmware upgrade: a bar with its percentage and a
 * cancel button; a failed upgrade shows the fail tip with retry and cancel. Cancel runs
 * onCancelCallback and closes; every close runs onDismissCallback and resets the bar to 0.
 */
public class Dialog_download {
    private Context context;
    private Display display;
    private Dialog dialog;
    private DialogDownloadBinding binding;
    /**
     * Read by changeState to pick the title and whether cancel shows; it stays false until
     * setdownloadListener sets it.
     */
    private boolean isUpgrade;
    /**
     * Null until setdownloadListener runs; each callback site checks for null.
     */
    private downloadListener listener;

    public interface downloadListener {
        void onRetryCallback();

        void onCancelCallback();

        void onDismissCallback();
    }

    public Dialog_download(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        init();
    }

    private Dialog_download init() {
        binding = DialogDownloadBinding.inflate(LayoutInflater.from(context));
        binding.getRoot().setMinimumWidth(display.getWidth());
        dialog = new Dialog(context, R.style.CoustomAlertDialogStyle);
        dialog.setContentView(binding.getRoot());
        // The bar runs from 0 to 100, so setPbgress takes a percentage directly.
        binding.pbDownloading.setMax(100);

        // Cancel reports first and then dismisses, so the caller sees onCancelCallback before the
        // dismiss listener's onDismissCallback.
        binding.btnCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancelCallback();
            }
            dismiss();
        });
        // Retry only reports: the dialog stays open in the failed state, and only
        // changeState(false) switches it back to the bar.
        binding.btnRetry.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRetryCallback();
            }
        });
        // Runs on every close, whatever triggered it, so a dialog shown again starts from 0%.
        dialog.setOnDismissListener(d -> {
            setPbgress(0);
            if (listener != null) {
                listener.onDismissCallback();
            }
        });

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.x = 0;
        attributes.y = 0;
        window.setAttributes(attributes);
        // Lets the window draw behind the status and navigation bars, which are made transparent
        // below.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setStatusBarColor(Color.TRANSPARENT);
        // isUpgrade is still false here, so a fresh dialog shows the download title with cancel
        // visible.
        changeState(false);
        return this;
    }

    /**
     * isUpgrade true is a firmware upgrade: it cannot be cancelled while it runs, only after it
     * failed.
     */
    public Dialog_download setdownloadListener(boolean isUpgrade, downloadListener listener) {
        this.isUpgrade = isUpgrade;
        this.listener = listener;
        changeState(false);
        return this;
    }

    /**
     * failed shows the fail tip with retry; otherwise the progress from 0.
     */
    public void changeState(boolean failed) {
        binding.ivFailtip.setVisibility(failed ? View.VISIBLE : View.GONE);
        binding.btnRetry.setVisibility(failed ? View.VISIBLE : View.GONE);
        // Cancel is hidden only during a running upgrade. With isUpgrade true and failed false it
        // is GONE; in any failed state, or during a download, it shows.
        binding.btnCancel.setVisibility(failed || !isUpgrade ? View.VISIBLE : View.GONE);
        binding.lottDownloadTip.setVisibility(failed ? View.GONE : View.VISIBLE);
        binding.pbDownloading.setVisibility(failed ? View.GONE : View.VISIBLE);
        binding.tvPbvalue.setVisibility(failed ? View.GONE : View.VISIBLE);
        binding.tvTitleSub.setText(failed ? R.string.dev_update_failedtip : isUpgrade ? R.string.str_updating : R.string.str_download_videoing);
        if (!failed) {
            setPbgress(0);
        }
    }

    public int getPbgress() {
        return binding.pbDownloading.getProgress();
    }

    public void setPbgress(int progress) {
        binding.pbDownloading.setProgress(progress);
        // ProgressBar clamps the value to 0..max and the text reads the stored value back, so
        // setPbgress(130) shows 100%.
        binding.tvPbvalue.setText(binding.pbDownloading.getProgress() + "%");
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public Dialog_download setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public Dialog_download setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }
}

/*
 * Builds a centered, full-width dialog from DialogFuncad once, in the constructor. setDataClick
 * then loads the image and binds both taps, and show and dismiss pass straight to the wrapped
 * Dialog. The image and both tap handlers are set only in setDataClick.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.databinding.DialogFuncadBinding;

/**
 * Centered ad dialog: the ad image and a close icon. Both run their listener and close.
 */
public class Dialog_funcAd {
    private Context context;
    private Display display;
    private Dialog dialog;
    private DialogFuncadBinding binding;

    public Dialog_funcAd(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        init();
    }

    private Dialog_funcAd init() {
        binding = DialogFuncadBinding.inflate(LayoutInflater.from(context));
        // A minimum width equal to the display width makes the root span the screen instead of
        // wrapping the image.
        binding.getRoot().setMinimumWidth(display.getWidth());
        dialog = new Dialog(context, R.style.CoustomAlertDialogStyle);
        dialog.setContentView(binding.getRoot());

        // The window is centered with zero offsets and draws edge to edge behind transparent
        // system bars.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.x = 0;
        attributes.y = 0;
        window.setAttributes(attributes);
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setStatusBarColor(Color.TRANSPARENT);
        return this;
    }

    public Dialog_funcAd setDataClick(String imgurl, View.OnClickListener onclick, View.OnClickListener onclose) {
        // Glide loads the url asynchronously into ivTop; RESOURCE keeps the decoded image in the
        // disk cache, not the original download.
        Glide.with(context)
                .load(imgurl)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(binding.ivTop);
        // Either listener may be null, and each tap still closes the dialog afterwards. Calling
        // setDataClick again replaces both handlers.
        binding.ivTop.setOnClickListener(v -> {
            if (onclick != null) {
                onclick.onClick(v);
            }
            dismiss();
        });
        binding.ivClose.setOnClickListener(v -> {
            if (onclose != null) {
                onclose.onClick(v);
            }
            dismiss();
        });
        return this;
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

    public Dialog_funcAd setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public Dialog_funcAd setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }
}

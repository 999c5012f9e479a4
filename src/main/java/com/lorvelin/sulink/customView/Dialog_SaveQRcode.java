/*
 * Shows a centered dialog that displays a QR-code bitmap with a save button. Call setDataClick
 * before show so the image and the button handler are in place.
 */
package com.lorvelin.sulink.customView;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.WindowCompat;

import com.bumptech.glide.Glide;
import com.lorvelin.sulink.R;

public class Dialog_SaveQRcode {
    private Context context;
    private Dialog dialog;
    private Display display;
    private AppCompatImageView ivQrcode;
    private AppCompatTextView btnSave;

    public Dialog_SaveQRcode(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        init();
    }

    @SuppressLint("ResourceType")
    private Dialog_SaveQRcode init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_saveqrcode, null);
        // Minimum width is the display width. The alert style decides how much of that is actually
        // shown.
        view.setMinimumWidth(display.getWidth());

        dialog = new Dialog(context, R.style.CoustomAlertDialogStyle);
        dialog.setContentView(view);
        ivQrcode = view.findViewById(R.id.iv_qrcode);
        btnSave = view.findViewById(R.id.btn_save);

        Window window = dialog.getWindow();
        // Centered, with zero offsets, so the dialog sits in the middle of the screen.
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        window.setAttributes(lp);

        if (window != null) {
            // Draws edge to edge with transparent system bars. Unlike the sheet dialogs, it adds
            // no insets padding.
            WindowCompat.setDecorFitsSystemWindows(window, false);
            window.setNavigationBarColor(Color.TRANSPARENT);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        return this;
    }

    public Dialog_SaveQRcode setDataClick(Bitmap bitmap, View.OnClickListener listener) {
        // Glide loads the bitmap into the image view without an animation, scaled to fit.
        Glide.with(context)
                .load(bitmap)
                .dontAnimate()
                .fitCenter()
                .into(ivQrcode);

        // The caller's listener runs first and the dialog is dismissed after it, so the listener
        // still sees the dialog open. A null listener just closes it.
        btnSave.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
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

    public Dialog_SaveQRcode setCancelable(boolean isCancel) {
        dialog.setCancelable(isCancel);
        return this;
    }

    public Dialog_SaveQRcode setCanceledOnTouchOutside(boolean isCancel) {
        dialog.setCanceledOnTouchOutside(isCancel);
        return this;
    }
}

/*
 * Builds a centered, full-width dialog once in the constructor, where skip is wired to close it.
 * setDataClick fills in the notes and uses force to decide both whether skip shows and whether
 * update closes the dialog.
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
import com.lorvelin.sulink.databinding.DialogUpdateinfoBinding;

/**
 * New app version dialog: the release notes, an update button and a skip button. A forced update
 * hides skip and stays open after update is tapped.
 */
public class Dialog_updateInfo {
    private Context context;
    private Display display;
    private Dialog dialog;
    private DialogUpdateinfoBinding binding;

    public Dialog_updateInfo(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        init();
    }

    private Dialog_updateInfo init() {
        binding = DialogUpdateinfoBinding.inflate(LayoutInflater.from(context));
        binding.getRoot().setMinimumWidth(display.getWidth());
        dialog = new Dialog(context, R.style.CoustomAlertDialogStyle);
        dialog.setContentView(binding.getRoot());
        // Skip only closes the dialog; no listener is told.
        binding.btnSkip.setOnClickListener(v -> dismiss());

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

    public Dialog_updateInfo setDataClick(String content, boolean force, View.OnClickListener onupdate) {
        binding.tvContent.setText(content);
        // With force true, skip is GONE and update leaves the dialog open, so update is the only
        // button. The back key still cancels the dialog unless setCancelable(false) is also
        // called.
        binding.btnSkip.setVisibility(force ? View.GONE : View.VISIBLE);
        // The update listener runs first, and the dialog then closes only for a non-forced update.
        // Calling setDataClick again replaces this handler and resets skip's visibility.
        binding.btnUpdate.setOnClickListener(v -> {
            if (onupdate != null) {
                onupdate.onClick(v);
            }
            if (!force) {
                dismiss();
            }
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

    public Dialog_updateInfo setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public Dialog_updateInfo setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }
}

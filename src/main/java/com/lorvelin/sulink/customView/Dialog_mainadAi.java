/*
 * Builds the same centered, full-width dialog shape as Dialog_funcAd, once, from DialogMainadai.
 * The constructor flag only narrows the content, and setDataClick supplies the image and the two
 * tap handlers. The image tap and skip each run the caller's listener if one is given, then
 * dismiss through the wrapped Dialog.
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
import android.widget.LinearLayout;

import androidx.core.view.WindowCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.databinding.DialogMainadaiBinding;
import com.lorvelin.sulink.utils.SysUtils;

/**
 * Centered AI-plan ad dialog: the ad image and a skip button. Both run their listener and close.
 */
public class Dialog_mainadAi {
    private Context context;
    private Display display;
    private Dialog dialog;
    private DialogMainadaiBinding binding;

    /**
     * bpush adds 160dp left and right margins to the content view, as in Dialog_PlayTimeOver.
     */
    public Dialog_mainadAi(Context context, boolean bpush) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        init(bpush);
    }

    private Dialog_mainadAi init(boolean bpush) {
        binding = DialogMainadaiBinding.inflate(LayoutInflater.from(context));
        // The root is at least the display width, so margins added to llContentView shrink the ad
        // inside a window that stays full width.
        binding.getRoot().setMinimumWidth(display.getWidth());
        dialog = new Dialog(context, R.style.CoustomAlertDialogStyle);
        dialog.setContentView(binding.getRoot());

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.x = 0;
        attributes.y = 0;
        window.setAttributes(attributes);
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setStatusBarColor(Color.TRANSPARENT);
        // The margins apply only when the content view's layout params are LinearLayout params;
        // with any other params, bpush has no effect.
        if (bpush && (binding.llContentView.getLayoutParams() instanceof LinearLayout.LayoutParams)) {
            // The params object is edited in place before the dialog is ever shown, so the first
            // layout already uses the margins. At 160dp on each side, the content loses 320dp of
            // width.
            LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams) binding.llContentView.getLayoutParams();
            mLayoutParams.setMargins(SysUtils.getDpToPx(160).intValue(), 0, SysUtils.getDpToPx(160).intValue(), 0);
        }
        return this;
    }

    public Dialog_mainadAi setDataClick(String imgurl, View.OnClickListener onclick, View.OnClickListener onskip) {
        // Glide loads asynchronously; RESOURCE keeps the decoded image in the disk cache.
        Glide.with(context)
                .load(imgurl)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(binding.ivTop);
        binding.ivTop.setOnClickListener(v -> {
            if (onclick != null) {
                onclick.onClick(v);
            }
            dismiss();
        });
        // Skip runs onskip, which may be null, and closes the dialog just like the image tap does.
        binding.btnSkip.setOnClickListener(v -> {
            if (onskip != null) {
                onskip.onClick(v);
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

    public Dialog_mainadAi setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public Dialog_mainadAi setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }
}

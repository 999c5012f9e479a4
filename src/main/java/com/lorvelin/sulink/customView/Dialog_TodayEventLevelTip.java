/*
 * Shows a centred tip dialog whose only action is an OK view that closes it. The constructor runs
 * init, which inflates the layout, sizes the window to full width and content height, makes the
 * bars transparent and wires OK. After that, show opens the dialog and the other methods pass
 * straight through to the one Dialog.
 */
package com.lorvelin.sulink.customView;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;

import com.lorvelin.sulink.R;

/**
 * 提示性弹窗
 */
public class Dialog_TodayEventLevelTip  {

    private Context context;
    private Dialog dialog;
    private View tvOk;
    private Display display;

    public Dialog_TodayEventLevelTip(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        this.display = display;
        init();
    }

    @SuppressLint("SetTextI18n")
    private Dialog_TodayEventLevelTip init() {

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_today_event_level_tip, null);
        view.setMinimumWidth(display.getWidth());

        tvOk = view.findViewById(R.id.tv_ok);

        dialog = new Dialog(context, R.style.CoustomAlertDialogStyle);
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the window spans the screen width and is
        // only as tall as its content.
        lp.width = -1;
        lp.height = -2;
        lp.x = 0;
        lp.y = 0;

        dialogWindow.setAttributes(lp);


        if (dialogWindow != null) {
            WindowCompat.setDecorFitsSystemWindows(dialogWindow, false);
            // 0 is a transparent colour for both bars, so they show what is drawn behind them.
            dialogWindow.setNavigationBarColor(0);
            dialogWindow.setStatusBarColor(0);
        }

        // OK only dismisses; this dialog offers no callback.
        tvOk.setOnClickListener(view1 -> {
            dialog.dismiss();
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


    /**
     * Returns this so it can be chained right after the constructor.
     */
    public Dialog_TodayEventLevelTip setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public Dialog_TodayEventLevelTip setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

}

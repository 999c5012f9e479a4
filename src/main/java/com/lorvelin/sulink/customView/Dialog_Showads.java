/*
 * Shows a centred dialog with a greeting title built around the app name and two buttons, each of
 * which runs an optional listener and then closes the dialog. The constructor runs init, which
 * inflates the layout, fills the title and sets up the window. setClick must then be called for
 * the buttons to do anything, and show opens the dialog. The remaining methods pass straight
 * through to the one Dialog, and the setters return this for chaining.
 */
package com.lorvelin.sulink.customView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.WindowCompat;

import com.lorvelin.sulink.R;

///ads
public class Dialog_Showads {

    private Context context;
    private Dialog dialog;
    private AppCompatTextView popAdstitle;
    private AppCompatTextView btnCloseAds;
    private AppCompatTextView btnKeepAds;
    private Display display;

    public Dialog_Showads(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        this.display = display;
        init();
    }

    @SuppressLint("SetTextI18n")
    private Dialog_Showads init() {

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_showads, null);
        // Makes the content at least the screen width in pixels.
        view.setMinimumWidth(display.getWidth());

        dialog = new Dialog(context, R.style.CoustomAlertDialogStyle);
        dialog.setContentView(view);

        popAdstitle = view.findViewById(R.id.pop_ads_title);
        // The context is cast to Activity, so this dialog must be built from an Activity context
        // or the cast throws ClassCastException.
        popAdstitle.setText("尊敬的" + ((Activity) context).getString(R.string.app_name) + "用户:");

        btnCloseAds = view.findViewById(R.id.btn_close_ads);
        btnKeepAds = view.findViewById(R.id.btn_keep_ads);

        Window dialogWindow = dialog.getWindow();
        // Centre gravity with zero offsets keeps the dialog in the middle of the screen.
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;

        dialogWindow.setAttributes(lp);

        if (dialogWindow != null) {
            WindowCompat.setDecorFitsSystemWindows(dialogWindow, false);
            // 0 is transparent, so the bars show what is drawn behind them; unlike the two picker
            // dialogs, no inset padding is added here.
            dialogWindow.setNavigationBarColor(0);
            dialogWindow.setStatusBarColor(0);
        }


        return this;
    }

    public Dialog_Showads setClick(View.OnClickListener onClickListener1, View.OnClickListener onClickListener2) {

        btnCloseAds.setOnClickListener(view -> {
            // A null listener is skipped; the dialog still closes.
            if (onClickListener1 != null)
                onClickListener1.onClick(view);
            dialog.dismiss();
        });

        btnKeepAds.setOnClickListener(view -> {
            if (onClickListener2 != null)
                onClickListener2.onClick(view);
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


    public Dialog_Showads setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public Dialog_Showads setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

}

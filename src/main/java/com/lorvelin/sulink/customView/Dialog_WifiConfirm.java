/*
 * A centered confirmation dialog that shows an SSID and a password as text, with OK and Cancel
 * buttons. The constructor builds and styles the window; setDataClick fills both values and binds
 * the buttons, and it must run before show(), because until then the buttons have no click
 * handlers. Each button runs its optional callback first and then dismisses the dialog.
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

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.WindowCompat;

import com.lorvelin.sulink.R;

public class Dialog_WifiConfirm {
    private Context context;
    private Dialog dialog;
    private Display display;
    private AppCompatTextView tvSsidValue;
    private AppCompatTextView tvPassValue;
    private AppCompatTextView tvOk;
    private AppCompatTextView tvCancel;

    public Dialog_WifiConfirm(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        init();
    }

    private Dialog_WifiConfirm init(){

        View layout = LayoutInflater.from(context).inflate(
                R.layout.dialog_wificonfirm, null);
        // Sets the minimum width to the display width, so the dialog is not narrower than the
        // screen.
        layout.setMinimumWidth(display.getWidth());
        dialog = new Dialog(context, R.style.CoustomAlertDialogStyle);
        dialog.setContentView(layout);

        tvSsidValue = (AppCompatTextView) layout.findViewById(R.id.tv_ssid_value);
        tvPassValue = (AppCompatTextView) layout.findViewById(R.id.tv_pass_value);
        tvOk = (AppCompatTextView) layout.findViewById(R.id.btn_ok);
        tvCancel = (AppCompatTextView) layout.findViewById(R.id.btn_cancel);

        Window win = dialog.getWindow();
        // Centered gravity with zero offsets keeps the dialog in the middle of the screen.
        win.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        win.setAttributes(lp);

        if(win != null) {
            // Edge-to-edge drawing with transparent bars; unlike the bottom sheets, no inset
            // padding is added, since a centered dialog does not reach the navigation bar.
            WindowCompat.setDecorFitsSystemWindows(win, false);

            win.setNavigationBarColor(Color.TRANSPARENT);
            win.setStatusBarColor(Color.TRANSPARENT);
        }


        return this;
    }

    /**
     * Either listener may be null, in which case its button only closes the dialog; a second call
     * replaces both texts and handlers.
     */
    public Dialog_WifiConfirm setDataClick(String ssid, String pass, final View.OnClickListener onClickListener, final View.OnClickListener cancelListener){
        tvSsidValue.setText(ssid);
        tvPassValue.setText(pass);
        // The callback runs before dismiss, so it can still read the dialog's state while the
        // dialog is open.
        tvOk.setOnClickListener(v -> {
            if(onClickListener!=null){
                onClickListener.onClick(v);
            }
            dismiss();
        });
        tvCancel.setOnClickListener(v -> {
            if(cancelListener!=null){
                cancelListener.onClick(v);
            }
            dismiss();
        });
        return this;
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing(){
        return dialog.isShowing();
    }

    public void dismiss(){
        dialog.dismiss();
    }

    public Dialog_WifiConfirm setCancelable(boolean cancel){
        dialog.setCancelable(cancel);
        return this;
    }

    public Dialog_WifiConfirm setCanceledOnTouchOutside(boolean cancel){
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }
}

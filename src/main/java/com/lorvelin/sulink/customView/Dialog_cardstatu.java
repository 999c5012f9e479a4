/*
 * A bottom-sheet dialog that shows one name and value pair with an OK button and a charge button.
 * The constructor inflates the layout, pins the window to the bottom edge and pads the content
 * above the system bars. setOperationAndListener fills the texts and binds the buttons; until it
 * is called, neither button does anything. OK only closes the sheet, while charge runs the
 * optional callback and then closes it.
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
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.lorvelin.sulink.R;

public class Dialog_cardstatu {
    private Context context;
    private Dialog dialog;
    private Display display;

    private AppCompatTextView tvOk;
    private AppCompatTextView tvName;
    private AppCompatTextView tvValue;
    private AppCompatTextView btnCharge;

    public Dialog_cardstatu(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        init();
    }

    private Dialog_cardstatu init(){

        View layout = LayoutInflater.from(context).inflate(
                R.layout.dialog_cardstatu, null);
        // Sets the minimum width to the display width, so the sheet spans the whole screen.
        layout.setMinimumWidth(display.getWidth());

        tvOk = (AppCompatTextView) layout.findViewById(R.id.tv_ok);
        tvName = (AppCompatTextView) layout.findViewById(R.id.tv_name);
        tvValue = (AppCompatTextView) layout.findViewById(R.id.tv_value);
        btnCharge = (AppCompatTextView) layout.findViewById(R.id.btn_charge);

        dialog = new Dialog(context, R.style.CoustomSheetDialogStyle);
        dialog.setContentView(layout);

        Window win = dialog.getWindow();
        // Bottom-left gravity with zero offsets anchors the sheet to the bottom edge.
        win.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        win.setAttributes(lp);

        if(win != null) {
            // The window is drawn edge to edge with transparent bars, so the content is padded
            // below rather than left under the navigation bar.
            WindowCompat.setDecorFitsSystemWindows(win, false);

            win.setNavigationBarColor(Color.TRANSPARENT);
            win.setStatusBarColor(Color.TRANSPARENT);

            // Bottom padding becomes the system-bar inset, e.g. a 48-pixel navigation bar gives 48
            // pixels of padding; the other sides keep their padding.
            ViewCompat.setOnApplyWindowInsetsListener(layout, (v, insets) -> {
                Insets navigationBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), navigationBars.bottom);
                return insets;
            });

            // Requests an insets pass so the padding applies even if insets were already
            // dispatched.
            ViewCompat.requestApplyInsets(layout);
        }

        return this;
    }

    /**
     * A null chargeClickListener makes the charge button behave like OK, closing the sheet with
     * nothing else done.
     */
    public Dialog_cardstatu setOperationAndListener(String name, String value, final View.OnClickListener chargeClickListener){
        tvName.setText(name);
        tvValue.setText(value);
        tvOk.setOnClickListener(v -> {
            dismiss();
        });
        // The callback runs before dismiss, so any dialog it opens is started while this sheet is
        // still showing.
        btnCharge.setOnClickListener(v -> {
            if(chargeClickListener!=null){
                chargeClickListener.onClick(v);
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

    public Dialog_cardstatu setCancelable(boolean cancel){
        dialog.setCancelable(cancel);
        return this;
    }

    public Dialog_cardstatu setCanceledOnTouchOutside(boolean cancel){
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }
}

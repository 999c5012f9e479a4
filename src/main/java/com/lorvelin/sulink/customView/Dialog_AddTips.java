/*
 * Builds a centered tip dialog from the dialog_addtips layout. Its tip text joins two string
 * resources and shows the second part smaller and in red. The constructor does all setup, so the
 * chained setters only change cancel behaviour or attach the OK action, and show, isShowing and
 * dismiss pass straight to the wrapped Dialog. The window is drawn edge to edge with transparent
 * system bars.
 */
package com.lorvelin.sulink.customView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;

import com.lorvelin.sulink.R;

public class Dialog_AddTips {
    private Context context;
    private Dialog dialog;
    private Display display;

    private AppCompatTextView tvTip3;
    private AppCompatTextView btnOK;

    public Dialog_AddTips(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        init();
    }

    private Dialog_AddTips init(){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_addtips, null);
        // Inflated without a parent, so the XML root width is not applied; the minimum width makes
        // the content at least as wide as the display.
        view.setMinimumWidth(display.getWidth());

        dialog = new Dialog(context, R.style.CoustomAlertDialogStyle);
        dialog.setContentView(view);

        tvTip3 = view.findViewById(R.id.tv_tip3);
        btnOK = view.findViewById(R.id.btn_ok);

        // Both span ranges are measured back from the end of the joined text, so they cover
        // exactly the second string whatever the first one's length.
        SpannableStringBuilder sbt = new SpannableStringBuilder(context.getString(R.string.str_scan_addtip3) + context.getString(R.string.str_scan_addtip31));
// 第二段文字设为红色
        sbt.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.mainredcolor)),
                sbt.length()-context.getString(R.string.str_scan_addtip31).length(),
                sbt.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

// 第二段文字字体大小（原大小的0.8倍）
        sbt.setSpan(new RelativeSizeSpan(0.8f),
                sbt.length()-context.getString(R.string.str_scan_addtip31).length(),
                sbt.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvTip3.setText(sbt);



        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Zero offsets keep the window exactly where the centre gravity places it.
        lp.x = 0;
        lp.y = 0;
        window.setAttributes(lp);


        if (window != null) {
            // 1. 设置窗口不适应系统窗口（实现内容延伸到状态栏）
            WindowCompat.setDecorFitsSystemWindows(window, false);

            // 2. 将状态栏和导航栏颜色设为透明（核心边到边视觉效果）
            window.setNavigationBarColor(Color.TRANSPARENT);
            window.setStatusBarColor(Color.TRANSPARENT);

        }

        return this;
    }

    public Dialog_AddTips setDataClick(View.OnClickListener click) {
        // The caller's action runs before the dialog closes, and the dialog closes even with no
        // listener; a later call replaces this handler.
        btnOK.setOnClickListener(v -> {
            if (click != null) {
                click.onClick(v);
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

    public Dialog_AddTips setCancelable(boolean can) {
        dialog.setCancelable(can);
        return this;
    }
    public Dialog_AddTips setCanceledOnTouchOutside(boolean can) {
        dialog.setCanceledOnTouchOutside(can);
        return this;
    }

}

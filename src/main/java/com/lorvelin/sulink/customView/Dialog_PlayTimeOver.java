/*
 * Shows a centred dialog with an optional top image and a slide-to-verify control, and closes
 * itself when the image is tapped or the slide succeeds. The constructor inflates the layout and,
 * when bpush is set, widens the side margins of the content view. setDataClick then loads the
 * image and wires both actions to the caller's callbacks, each followed by a dismiss.
 */
package com.lorvelin.sulink.customView;

import android.annotation.SuppressLint;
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.WindowCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.utils.SysUtils;

public class Dialog_PlayTimeOver {
    private Context context;
    private Display display;
    private Dialog dialog;
    private AppCompatImageView ivTop;
    private View llContentView;
    private View_SlideVerify viewSlider;
    public Dialog_PlayTimeOver(Context context,boolean bpush){
        super();
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        this.display = display;
        init(bpush);
    }
    @SuppressLint("SetTextI18n")
    private Dialog_PlayTimeOver init(boolean bpush){
        @SuppressLint("InflateParams") View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_playtimeover, null);
        inflate.setMinimumWidth(display.getWidth());
        // Uses the alert style and centred gravity instead of the bottom-left sheet placement.
        dialog = new Dialog(context, R.style.CoustomAlertDialogStyle);
        dialog.setContentView(inflate);
        ivTop = inflate.findViewById(R.id.iv_top);
        llContentView = inflate.findViewById(R.id.ll_content_view);
        viewSlider = inflate.findViewById(R.id.view_slider);
        //自定义Dialog位置
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.x = 0;
        attributes.y =0;
        window.setAttributes(attributes);
        if(window!=null){
            // 去除适应
            WindowCompat.setDecorFitsSystemWindows(window, false);
            // 导航栏设置透明
            window.setNavigationBarColor(Color.TRANSPARENT);
            // 状态栏设置透明
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // The margins apply only when the content view's parent is a LinearLayout. The params
        // object is edited in place, so the left and right margins of getDpToPx(160) take effect
        // at the view's first layout.
        if (bpush&& (llContentView.getLayoutParams() instanceof LinearLayout.LayoutParams)) {
            LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams) llContentView.getLayoutParams();
            mLayoutParams.setMargins(SysUtils.getDpToPx(160).intValue(), 0, SysUtils.getDpToPx(160).intValue(), 0);
        }
        return this;
    }
    public void show(){
        this.dialog.show();
    }
    public boolean isShowing(){
        return this.dialog.isShowing();
    }
    public void dismiss(){
        this.dialog.dismiss();
    }


    public Dialog_PlayTimeOver setDataClick(String imgurl,View.OnClickListener onclick,View_SlideVerify.OnVerifyListener listener){
        // imgurl must be non-null; an empty string hides the top image and leaves it without a
        // click handler.
        ivTop.setVisibility(imgurl.length()>0?View.VISIBLE:View.GONE);
        if (imgurl.length()>0){
            Glide.with(context)
                    .load(imgurl)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(ivTop);
            ivTop.setOnClickListener(v->{
                if (onclick!=null){
                    onclick.onClick(v);
                }
                // Runs the caller's listener first, then closes the dialog.
                dismiss();
            });
        }
        viewSlider.setOnVerifyListener(new View_SlideVerify.OnVerifyListener() {
            @Override
            public void onVerifySuccess() {
                if (listener!=null){
                    listener.onVerifySuccess();
                }
                // Resetting before dismissing puts the slider back at its start if this dialog is
                // shown again.
                viewSlider.reset();
                dismiss();
            }
            // Failure and progress are not forwarded, so the caller's listener only ever receives
            // onVerifySuccess.
            @Override
            public void onVerifyFailed() {

            }
            @Override
            public void onSlideProgress(float progress) {

            }
        });
        return this;
    }

    public Dialog_PlayTimeOver setCancelable(boolean cancel){
        this.dialog.setCancelable(cancel);
        return this;
    }
    public Dialog_PlayTimeOver setCanceledOnTouchOutside(boolean cancel){
        this.dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }
}

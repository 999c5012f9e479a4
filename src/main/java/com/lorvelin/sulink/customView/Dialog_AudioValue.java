/*
 * Shows a bottom-anchored, edge-to-edge dialog with one or two sliders that pick integer levels
 * and report them to a callback. The constructor inflates the layout and sets up the window;
 * setOperationAndListener must then fill in the title, ranges, current values and listeners before
 * show. The first slider is always configured, while the second and its label appear only when
 * isshowMic is true. Each slider's label follows it live, and the callback fires once per drag,
 * when the finger lifts.
 */
package com.lorvelin.sulink.customView;

import static java.lang.String.format;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.lorvelin.sulink.R;

public class Dialog_AudioValue {
    private AppCompatTextView tvDialogTitle, tvDialogValue1,tvDialogValue2;
    private CardView card1,card2;
    private AppCompatSeekBar sldSetValue1,sldSetValue2;

    private Context context;
    private Display display;
    private Dialog dialog;

    public Dialog_AudioValue(Context _context) {
        context = _context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        init();
    }

    private Dialog_AudioValue init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_audio_value,null);
        view.setMinimumWidth(display.getWidth());

        tvDialogTitle = view.findViewById(R.id.tv_dialog_title);
        tvDialogValue1 = view.findViewById(R.id.tv_dialog_value1);
        card1 = view.findViewById(R.id.ll_card1);
        sldSetValue1 = view.findViewById(R.id.sld_set_value1);

        tvDialogValue2 = view.findViewById(R.id.tv_dialog_value2);
        card2 = view.findViewById(R.id.ll_card2);
        sldSetValue2 = view.findViewById(R.id.sld_set_value2);

        dialog = new Dialog(context, R.style.CoustomSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.START);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; //新位置X坐标
        lp.y = 0; //新位置Y坐标
        dialogWindow.setAttributes(lp);

        //进行沉浸式状态栏颜色设置
        if (dialogWindow != null) {
            WindowCompat.setDecorFitsSystemWindows(dialogWindow, false); // 告诉系统 App 自己要 Draw 了
            dialogWindow.setNavigationBarColor(Color.TRANSPARENT); // 透明导航栏
            dialogWindow.setStatusBarColor(Color.TRANSPARENT);
            // Pads the root's bottom by the system-bar inset so the sliders stay above the
            // navigation bar that the transparent window draws under; requestApplyInsets triggers
            // the first pass.
            ViewCompat.setOnApplyWindowInsetsListener(view,(v, windowInsets) -> {
                Insets systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), systemBarsInsets.bottom);
                return windowInsets;
            });
            ViewCompat.requestApplyInsets(view);
        }

        return this;
    }

    //设置当前值，然后回调
    public Dialog_AudioValue setOperationAndListener(boolean isshowMic, String title, String unit_str, int min, int maxMedia, int nowMedia, int minMic, int maxMic, int nowMic, valueClick listener){
        tvDialogTitle.setText(title);
        // The label is an optional speaker prefix, then the value, then unit_str: with no prefix,
        // value 30 and unit "%", it reads 30%. It is set here because the listener is attached
        // after setProgress and so never labels the initial value.
        tvDialogValue1.setText(format("%s%d%s",isshowMic?context.getString(R.string.device_call_speaker)+":":"",nowMedia,unit_str));
        // A SeekBar runs from 0 to its max, so the range is shifted by min. With min -10, maxMedia
        // 10 and nowMedia 3, max becomes 20 and progress 13, and every read adds min back to give
        // 3.
        sldSetValue1.setMax(maxMedia-min);
        sldSetValue1.setProgress(nowMedia-min);
        // Calling this method again replaces the slider listeners rather than adding more.
        sldSetValue1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tvDialogValue1.setText(format("%s%d%s",isshowMic?context.getString(R.string.device_call_speaker)+":":"",progress+min,unit_str));
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Reports the value only on release, with sender 0 for the first slider, so a drag
                // gives one callback instead of one per step.
                tvDialogValue1.setText(format("%s%d%s",isshowMic?context.getString(R.string.device_call_speaker)+":":"",seekBar.getProgress()+min,unit_str));
                if (listener !=null){
                    listener.clickOK(sldSetValue1.getProgress()+min,0);
                }
            }
        });

        // The mic label and its card are both hidden when isshowMic is false, and the second
        // slider is then left unconfigured.
        tvDialogValue2.setVisibility(isshowMic?View.VISIBLE:View.GONE);
        card2.setVisibility(isshowMic?View.VISIBLE:View.GONE);
        if (isshowMic){
            // The mic label shows the mic prefix and value but no unit string.
            tvDialogValue2.setText(context.getString(R.string.device_call_mic)+":"+nowMic);
            sldSetValue2.setMax(maxMic-minMic);
            sldSetValue2.setProgress(nowMic-minMic);
            sldSetValue2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    tvDialogValue2.setText(context.getString(R.string.device_call_mic)+":"+(progress+minMic));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    tvDialogValue2.setText(context.getString(R.string.device_call_mic)+":"+(seekBar.getProgress()+minMic));
                    if (listener!=null){
                        // Sender 1 marks the mic slider; its value is shifted back by minMic in
                        // the same way.
                        listener.clickOK(sldSetValue2.getProgress()+minMic,1);
                    }
                }
            });
        }

        return this;
    }

    public void show() {
        dialog.show();
    }

    //判断dialog是否打开
    public boolean isShowing(){
        return dialog.isShowing();
    }

    public void dismiss(){
        dialog.dismiss();
    }

    public Dialog_AudioValue setCancelable(boolean issel){
        dialog.setCancelable(issel);
        return this;
    }

    public Dialog_AudioValue setCanceledOnTouchOutside(boolean isClick){
        dialog.setCanceledOnTouchOutside(isClick);
        return this;
    }

    /**
     * Receives the chosen value, already shifted back into the caller's range, and the slider that
     * sent it: 0 for the first, 1 for the mic slider.
     */
    public interface valueClick{
        public void clickOK(int value, int sender);
    }
}

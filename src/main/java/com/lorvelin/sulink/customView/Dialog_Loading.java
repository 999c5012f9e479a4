/*
 * Shows a modal spinner dialog: an image that rotates once per second above a message. Views are
 * built in onCreate, that is, on the first show, so the message and image passed to the
 * constructor are stored until then. By default the dialog cannot be cancelled, and in that case
 * the back key is swallowed.
 */
package com.lorvelin.sulink.customView;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelin.sulink.R;

public class Dialog_Loading extends Dialog {

    private boolean mCancelable;

    private String mMessage;

    private int mImageId;

    private TextView tv_loading;

    private RotateAnimation mRotateAnimation;

    public Dialog_Loading(Context context, String message) {
        this(context, R.style.LoadingDialog, message, R.drawable.dialog_progresshud, false);
    }

    public Dialog_Loading(Context context, String message, int imageId) {
        this(context, R.style.LoadingDialog, message, imageId, false);
    }

    /**
     * The other two constructors delegate here with the LoadingDialog style and cancelable set to
     * false.
     */
    public Dialog_Loading(Context context, int theme, String message, int imageId, boolean cancelable) {
        super(context, theme);
        mMessage = message;
        mImageId = imageId;
        mCancelable = cancelable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_loading);
        setCancelable(mCancelable);
        tv_loading = (TextView) findViewById(R.id.tv_loading);
        ImageView loadingImageView = (ImageView) findViewById(R.id.iv_loading);
        tv_loading.setText(mMessage);
        loadingImageView.setImageResource(mImageId);
        // measure(0, 0) measures with an unspecified spec, which gives the image's own size before
        // layout; a 48 px square yields a pivot at 24, 24, so the image spins about its centre.
        loadingImageView.measure(0, 0);

        mRotateAnimation = new RotateAnimation(0, 360, loadingImageView.getMeasuredWidth() / 2, loadingImageView.getMeasuredHeight() / 2);
        LinearInterpolator lin = new LinearInterpolator();
        mRotateAnimation.setInterpolator(lin);
        mRotateAnimation.setDuration(1000);//设置动画持续时间
        // -1 is Animation.INFINITE, so the rotation repeats until it is cancelled.
        mRotateAnimation.setRepeatCount(-1);//设置重复次数
        loadingImageView.startAnimation(mRotateAnimation);
    }

    public void setText(String text) {
        // tv_loading is assigned only in onCreate, so the check makes calls before the first show
        // do nothing instead of reaching a null view.
        if (isShowing()) {
            tv_loading.setText(text);
        }
    }

    @Override
    public void dismiss() {
        if (mRotateAnimation != null) {
            // Stops the endless rotation before the window goes away.
            mRotateAnimation.cancel();
        }
        super.dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed when the dialog is not cancelable, so pressing it neither cancels nor
        // dismisses.
        if (keyCode == KeyEvent.KEYCODE_BACK && !mCancelable) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

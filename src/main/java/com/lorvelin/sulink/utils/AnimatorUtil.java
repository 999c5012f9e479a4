/*
 * Pulses a view by looping its X and Y scale between 1.0 and 1.2. The running AnimatorSet is kept
 * in the view's tag, so a repeated start or a later stop can find and cancel it.
 */
package com.lorvelin.sulink.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class AnimatorUtil {

    public static void startScale(View view){

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0F,1.2F);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0F,1.2F);

        //设置动画执行时间和播放模式
        scaleX.setDuration(500);
        scaleY.setDuration(500);
        // INFINITE with REVERSE runs each 500 ms leg from 1.0 to 1.2 and then back, one full pulse
        // per second, until cancelled.
        scaleX.setRepeatCount(ObjectAnimator.INFINITE);
        scaleY.setRepeatCount(ObjectAnimator.INFINITE);
        scaleX.setRepeatMode(ObjectAnimator.REVERSE);
        scaleY.setRepeatMode(ObjectAnimator.REVERSE);

        //动画添加到执行集合中
        if(view.getTag() instanceof AnimatorSet){
            ((AnimatorSet) view.getTag()).cancel();
        }
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX,scaleY);
        animatorSet.start();
        view.setTag(animatorSet);
    }

    public static void stopScale(View view){
        if(view.getTag() instanceof AnimatorSet){
            AnimatorSet animatorSet = (AnimatorSet) view.getTag();
            if(animatorSet != null) {
                animatorSet.cancel();
                view.setTag(null);
            }
            // Cancel leaves the scale wherever the pulse stopped, so it is reset to rest size
            // here.
            view.setScaleX(1.0F);
            view.setScaleY(1.0F);
        }
    }
}

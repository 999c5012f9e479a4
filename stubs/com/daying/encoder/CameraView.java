// Stand-in for the phone-camera preview and encoder of video calls: a plain surface; the preview reports started, no frames are encoded.
package com.daying.encoder;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class CameraView extends View {
    private static final int WIDTH = 640, HEIGHT = 480;
    private IEncodedDataListener listener;

    public CameraView(Context context) { this(context, null); }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(48, 52, 60));
    }

    public void setEncodeDataListener(IEncodedDataListener listener) { this.listener = listener; }

    public void setDstSize(int screenWidth, int width, int height) {
    }

    public int[] getRealPreviewSize() { return new int[]{WIDTH, HEIGHT}; }

    public void startPreviewOuter() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onStartPreviewResult(true, WIDTH, HEIGHT);
        });
    }

    public void switchCamera() {
        startPreviewOuter();
    }

    public void startEncoder(String mime, int srcWidth, int srcHeight, int dstWidth, int dstHeight, int fps, int bitrate, boolean flag) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onPrePared();
        });
    }

    public void stopEncoder() {
    }
}

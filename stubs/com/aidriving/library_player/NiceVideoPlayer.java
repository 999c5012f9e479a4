// Stand-in for the vendor player of cloud recordings: a plain surface (no frames) that plays the local m3u8 playlist it is
// given on a clock as long as the playlist's #EXTINF segments, and reports prepared/play/pause/complete to its controller.
package com.aidriving.library_player;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.File;
import java.nio.file.Files;
import java.util.function.Consumer;

public class NiceVideoPlayer extends FrameLayout {
    public enum InputMode { SINGLE, MULTI_STREAM, STITCHED }

    public enum StitchedDirection { VERTICAL }

    public enum StitchedCount { TWO }

    private static final int IDLE = 0, PLAYING = 1, PAUSED = 2, DONE = 3;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable end = this::complete;
    private TxVideoPlayerController controller;
    private String url;
    private int state = IDLE;
    private long duration, posMs, anchor;
    private float speed = 1f;

    public NiceVideoPlayer(Context context) { this(context, null); }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(32, 36, 44));
    }

    public void setPlayerType(int type) {
    }

    public void setController(TxVideoPlayerController controller) { this.controller = controller; }

    public void setUp(String url, Object headers) { this.url = url; }

    public void configInputMode(InputMode mode, StitchedDirection direction, StitchedCount count, Object extra) {
    }

    public void bindRenderPlayer(int channel, NiceVideoPlayer player) {
    }

    private void tell(Consumer<IScreenChangeListener> event) {
        if (controller != null && controller.listener != null) event.accept(controller.listener);
    }

    public void start() {
        release();
        try {
            duration = 0;
            for (String line : Files.readAllLines(new File(url.replaceFirst("^file://", "")).toPath())) {
                if (line.startsWith("#EXTINF:")) duration += (long) (Float.parseFloat(line.substring(8).split(",")[0]) * 1000);
            }
        } catch (Exception e) {
            handler.post(() -> tell(IScreenChangeListener::onError));
            return;
        }
        state = PLAYING;
        anchor = SystemClock.uptimeMillis();
        schedule();
        handler.post(() -> {
            tell(IScreenChangeListener::onPrepared);
            tell(IScreenChangeListener::onPlay);
        });
    }

    private void schedule() {
        handler.removeCallbacks(end);
        if (state == PLAYING) handler.postDelayed(end, (long) ((duration - getCurrentPosition()) / speed));
    }

    private void complete() {
        posMs = duration;
        state = DONE;
        tell(IScreenChangeListener::onComplete);
    }

    public boolean isPlaying() { return state == PLAYING; }

    public boolean isBufferingPlaying() { return false; }

    public boolean isPaused() { return state == PAUSED; }

    public boolean isBufferingPaused() { return false; }

    public long getDuration() { return duration; }

    public long getCurrentPosition() {
        return Math.min(duration, posMs + (state == PLAYING ? (long) ((SystemClock.uptimeMillis() - anchor) * speed) : 0));
    }

    public void pause() {
        if (state != PLAYING) return;
        posMs = getCurrentPosition();
        state = PAUSED;
        schedule();
        tell(IScreenChangeListener::onPause);
    }

    public void restart() {
        if (state != PAUSED) return;
        state = PLAYING;
        anchor = SystemClock.uptimeMillis();
        schedule();
        tell(IScreenChangeListener::onPlay);
    }

    public void seekTo(int position) {
        posMs = Math.max(0, Math.min(duration, position));
        anchor = SystemClock.uptimeMillis();
        schedule();
    }

    public void setSpeed(float speed) {
        posMs = getCurrentPosition();
        anchor = SystemClock.uptimeMillis();
        this.speed = speed;
        schedule();
    }

    public void release() {
        state = IDLE;
        posMs = 0;
        handler.removeCallbacks(end);
    }

    public void releasePlayer() { release(); }
}

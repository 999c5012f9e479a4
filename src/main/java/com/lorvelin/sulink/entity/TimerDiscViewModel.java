/*
 * Measures elapsed time across start and pause cycles using SystemClock.elapsedRealtime, which
 * keeps counting in deep sleep and ignores wall-clock changes. As a ViewModel, it keeps its totals
 * and running state across configuration changes.
 */
package com.lorvelin.sulink.entity;

import android.os.SystemClock;

import androidx.lifecycle.ViewModel;

public class TimerDiscViewModel extends ViewModel {
    private long accumulatedTime = 0;  // 累积的总时长（毫秒）
    private long sessionTime = 0;      // 当前会话时长（毫秒）
    private long lastResumeTime = 0;   // 最后一次启动时间（毫秒）
    private boolean isRunning = false; // 是否正在计时

    // 启动计时器
    public void startTimer() {
        if (!isRunning) {
            // Each start opens a new session, so getSessionTime reads 0 while the timer runs and
            // shows a run's length only after pauseTimer.
            sessionTime = 0;
            lastResumeTime = SystemClock.elapsedRealtime();
            isRunning = true;
        }
    }

    // 暂停计时器
    public void pauseTimer() {
        if (isRunning) {
            sessionTime = SystemClock.elapsedRealtime () - lastResumeTime;
            // For example, if the timer starts at 10,000 ms and pauses at 13,500 ms, sessionTime
            // becomes 3,500 and accumulatedTime grows by 3,500.
            accumulatedTime += SystemClock.elapsedRealtime () - lastResumeTime;
            isRunning = false;
        }
    }

    // 获取总计时时间（毫秒）
    public long getTotalTime() {
        if (isRunning) {
            // Adds the live span since the last start, so the total includes the current run
            // without pausing it.
            return accumulatedTime + (SystemClock.elapsedRealtime () - lastResumeTime);
        } else {
            return accumulatedTime;
        }
    }

    // 获取当前会话时长（毫秒）
    public long getSessionTime() {
        return sessionTime;
    }

    // 获取计时器状态
    public boolean isRunning() {
        return isRunning;
    }

    // 设置累积时间
    public void setAccumulatedTime(long time) {
        // Replaces the total outright; if the timer is running, lastResumeTime is kept, so time
        // since the last start is still added on top in getTotalTime.
        this.accumulatedTime = time;
    }
}

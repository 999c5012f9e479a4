package com.lorvelin.sulink.customView.timershaft;

/**
 * One zoom level of View_timeline: how many seconds fill the screen, the spacing of the labelled
 * and of the small ticks in seconds, the label pattern, and the content length in pixels (the
 * standard one of the level and the one in use while pinching).
 */
public class TimebarTick {
    private int totalSecondsInOneScreen;
    private int maxTickInSecond;
    private int minTickInSecond;
    private String dataPattern;
    private long standardViewLength;
    private long viewLength;

    public int getTotalSecondsInOneScreen() {
        return totalSecondsInOneScreen;
    }

    public void setTotalSecondsInOneScreen(int totalSecondsInOneScreen) {
        this.totalSecondsInOneScreen = totalSecondsInOneScreen;
    }

    public int getMaxTickInSecond() {
        return maxTickInSecond;
    }

    public void setMaxTickInSecond(int maxTickInSecond) {
        this.maxTickInSecond = maxTickInSecond;
    }

    public int getMinTickInSecond() {
        return minTickInSecond;
    }

    public void setMinTickInSecond(int minTickInSecond) {
        this.minTickInSecond = minTickInSecond;
    }

    public String getDataPattern() {
        return dataPattern;
    }

    public void setDataPattern(String dataPattern) {
        this.dataPattern = dataPattern;
    }

    public long getStandardViewLength() {
        return standardViewLength;
    }

    public void setStandardViewLength(long standardViewLength) {
        this.standardViewLength = standardViewLength;
    }

    public long getViewLength() {
        return viewLength;
    }

    public void setViewLength(long viewLength) {
        this.viewLength = viewLength;
    }
}

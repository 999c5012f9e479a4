/*
 * Mirrors the nested shape of the summary JSON: one object holding a score, three LevelBean
 * objects for the risk levels, and a TimeLineBean wrapping the list of events. Every class here,
 * nested ones included, implements Serializable, so the whole tree can be written into a Bundle or
 * Intent as one value; a nested type that did not would make serialization throw at run time.
 */
package com.lorvelin.sulink.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A day's AI event summary, parsed from the "summary" JSON of /ai/get-summaryV2: a score, counts
 * with analysis and advice per risk level, and a timeline of events.
 */
public class TodayEventBean implements Serializable {
    /**
     * score is an Integer, not an int, so a missing value stays null instead of 0; unboxing it
     * without a check throws NullPointerException.
     */
    private Integer score;
    /**
     * high, medium and low share the LevelBean type, and each stays null until set.
     */
    private LevelBean high;
    private LevelBean medium;
    private LevelBean low;
    /**
     * Reaching the events takes getTimeline().getEvents(), and either step can return null.
     */
    private TimeLineBean timeline;

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public LevelBean getHigh() {
        return high;
    }

    public void setHigh(LevelBean high) {
        this.high = high;
    }

    public LevelBean getMedium() {
        return medium;
    }

    public void setMedium(LevelBean medium) {
        this.medium = medium;
    }

    public LevelBean getLow() {
        return low;
    }

    public void setLow(LevelBean low) {
        this.low = low;
    }

    public TimeLineBean getTimeline() {
        return timeline;
    }

    public void setTimeline(TimeLineBean timeline) {
        this.timeline = timeline;
    }

    /**
     * One level's count with its analysis and advice texts; num is an Integer for the same
     * null-instead-of-0 reason as score.
     */
    public static class LevelBean implements Serializable {
        private Integer num;
        private String analysis;
        private String advice;

        public Integer getNum() {
            return num;
        }

        public void setNum(Integer num) {
            this.num = num;
        }

        public String getAnalysis() {
            return analysis;
        }

        public void setAnalysis(String analysis) {
            this.analysis = analysis;
        }

        public String getAdvice() {
            return advice;
        }

        public void setAdvice(String advice) {
            this.advice = advice;
        }
    }

    public static class TimeLineBean implements Serializable {
        /**
         * events stays null until set, so callers must handle both null and an empty list.
         */
        private List<TimelineEventBean> events;

        public List<TimelineEventBean> getEvents() {
            return events;
        }

        public void setEvents(List<TimelineEventBean> events) {
            this.events = events;
        }

        /**
         * time is "yyyy-MM-dd HH:mm:ss"; riskLevel is "high", "medium" or "low".
         */
        public static class TimelineEventBean implements Serializable {
            /**
             * time stays a String; its fixed, zero-padded layout also sorts correctly as plain
             * text, e.g. "2024-01-02 09:05:00" before "2024-01-02 10:00:00".
             */
            private String time;
            /**
             * riskLevel is plain text; matching an event to the high, medium or low LevelBean is
             * left to the caller, by string comparison.
             */
            private String riskLevel;
            private String description;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getRiskLevel() {
                return riskLevel;
            }

            public void setRiskLevel(String riskLevel) {
                this.riskLevel = riskLevel;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }
        }
    }
}

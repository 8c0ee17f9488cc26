/*
 * Serializable record of one sleep stage: its mode, a date string, a start and end minute of the
 * day, and a start and end time in milliseconds. getModeTime uses only the minute-of-day values to
 * give the stage length as hours and minutes. The getters for the date and the minute values are
 * protected, while their setters are public.
 */
package com.android.mltcode.blecorelib.bean;

import com.android.mltcode.blecorelib.mode.SleepMode;

import java.io.Serializable;

public class Sleep implements Serializable {
    private SleepMode mode;
    private String date;
    private int startTimestamps;
    private int endTimestamps;
    //毫秒
    private long startTime;
    //毫秒
    private long endTime;

    public void setDate(String date) {
        this.date = date;
    }

    protected String getDate() {
        return date;
    }

    public SleepMode getMode() {
        return mode;
    }


    public void setMode(SleepMode mode) {
        this.mode = mode;
    }

    protected int getStartTimestamps() {
        return startTimestamps;
    }

    public void setStartTimestamps(int startTimestamps) {
        this.startTimestamps = startTimestamps;
    }

    protected int getEndTimestamps() {
        return endTimestamps;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getModeTime() {
        int time = 0;
        // A start later than the end means the stage crosses midnight. For example, a start of
        // 1380 (23:00) and an end of 90 gives 1440 - 1380 + 90 = 150 minutes.
        if (startTimestamps > endTimestamps) {
            time = time + (24 * 60 - startTimestamps + endTimestamps);
        } else {
            time = endTimestamps - startTimestamps;
        }
        // Continuing the example, 150 minutes gives 2 hours and 30 minutes, formatted as "02:30".
        // Equal start and end values give "00:00".
        int hour = time / 60;
        int minute = time % 60;

        return String.format("%02d:%02d", hour, minute);
    }

    public void setEndTimestamps(int endTimestamps) {
        this.endTimestamps = endTimestamps;
    }

    @Override
    public String toString() {
        return "Sleep{" +
                "mode=" + mode +
                ", startTimestamps=" + startTimestamps +
                ", endTimestamps=" + endTimestamps +
                '}';
    }
}

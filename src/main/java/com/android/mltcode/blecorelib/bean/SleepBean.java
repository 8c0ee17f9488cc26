/*
 * Accumulates a series of Sleep segments into per-category minute totals (deep, light, wake) and
 * reports each total as an "HH:MM" string. addSleep is the entry point: it takes the first
 * segment's start time as the bean's start, takes the latest segment's end time as its end, sorts
 * the segment by SleepMode, and adds its length computed from the segment's start and end
 * minute-of-day values. Deep and light additions also feed sleepTimeSum, while wake time does not.
 * Segments should be added in time order, because the start comes from the first one added and the
 * end from the last.
 */
package com.android.mltcode.blecorelib.bean;

import com.android.mltcode.blecorelib.mode.SleepMode;

import java.util.ArrayList;
import java.util.List;

public class SleepBean {
    private int lightSleepTime;
    private int deepSleepTime;
    private int wakeupTime;
    private int sleepTimeSum; //深睡+浅睡的时间
    private long sTime;
    private long eTime;
    private String date;
    private List<Sleep> sleepList = new ArrayList<>();

    public SleepBean() {
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getLightSleepTime() {
        // Splits a minute count into hours and minutes, so 135 becomes "02:15". Hours are not
        // capped at 24, so 1500 gives "25:00".
        return String.format("%02d:%02d", lightSleepTime / 60, lightSleepTime % 60);
    }

    public void addLightSleepTime(int lightSleepTime) {
        this.lightSleepTime += lightSleepTime;
        this.sleepTimeSum += lightSleepTime;
    }

    public String getDeepSleepTime() {
        return String.format("%02d:%02d", deepSleepTime / 60, deepSleepTime % 60);
    }

    public void addDeepSleepTime(int deepSleepTime) {
        this.deepSleepTime += deepSleepTime;
        this.sleepTimeSum += deepSleepTime;
    }

    public String getWakeupTime() {
        return String.format("%02d:%02d", wakeupTime / 60, wakeupTime % 60);
    }

    public String getSleepTimeSum() {
        return String.format("%02d:%02d", sleepTimeSum / 60, sleepTimeSum % 60);
    }

    /**
     * Wake minutes are kept apart and never added to sleepTimeSum.
     */
    public void addWakeupTime(int wakeupTime) {

        this.wakeupTime += wakeupTime;
    }

    public long getStartTime() {
        return sTime;
    }

    public void setsTime(long sTime) {
        this.sTime = sTime;
    }

    public long getEndTime() {
        return eTime;
    }

    public void seteTime(long eTime) {
        this.eTime = eTime;
    }

    public List<Sleep> getSleepList() {
        return sleepList;
    }

    public void addSleep(Sleep sleep) {
        // Only the first segment added sets the start. The end is overwritten on every call, so it
        // ends up as the last segment's end.
        if (sleepList.size() == 0)
            setsTime(sleep.getStartTime());
        seteTime(sleep.getEndTime());

        // A segment with any other mode is still stored in the list but adds no minutes to any
        // total.
        if (sleep.getMode() == SleepMode.DEEP) {
            addDeepSleepTime(getTimeMillis(sleep.getStartTimestamps(),sleep.getEndTimestamps()));
        } else if (sleep.getMode() == SleepMode.LIGHT) {
            addLightSleepTime(getTimeMillis(sleep.getStartTimestamps(),sleep.getEndTimestamps()));
        } else if (sleep.getMode() == SleepMode.WAKE) {
            addWakeupTime(getTimeMillis(sleep.getStartTimestamps(),sleep.getEndTimestamps()));
        }

        sleepList.add(sleep);
    }


    /**
     * Returns the span in minutes between two minute-of-day values and wraps past midnight: a
     * start of 1380 (23:00) and an end of 60 (01:00) give 1440 - 1380 + 60 = 120. Equal values
     * give 0. temp starts at 0, so adding it changes nothing.
     */
    private int getTimeMillis(int startHours,int endHours){
        int temp = 0;
        if(startHours > endHours){//23:00 -> 1:00
            temp = 24 * 60 - startHours + temp;
            temp += endHours;
        }else{
            temp = endHours - startHours;
        }

        return temp;
    }
    @Override
    public String toString() {
        return "SleepBean{" +
                "date='" + date + '\'' +
                ", lightSleepTime=" + lightSleepTime +
                ", deepSleepTime=" + deepSleepTime +
                ", wakeupTime=" + wakeupTime +
                ", sleepTimeSum=" + sleepTimeSum +
                ", sTime=" + sTime +
                ", eTime=" + eTime +
                ", sleepList=" + sleepList +
                '}';
    }
}

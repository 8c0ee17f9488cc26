/*
 * Getter and setter holder for the result of one sport on the watch. Several fields have only a
 * setter and show only through toString. Start and end times are kept as given, and nothing ties
 * duration or sportsTime to their difference.
 */
package com.android.mltcode.blecorelib.bean;

import com.android.mltcode.blecorelib.mode.SportsMode;

/**
 * Result of a sport on the watch: times in ms, the sport, duration, steps, distance, calories,
 * speed, pace, stride, cadence and heart rates.
 */
public class SportsReult {
    /**
     * Millisecond times held as longs.
     */
    private long startTime;
    private long endTime;
    /**
     * Write-only: set through setSportsState but never read outside toString.
     */
    private SportsMode sportsState;
    /**
     * duration and sportsTime are separate fields, each with its own getter and setter; neither is
     * computed from the other.
     */
    private int duration;
    private int step;
    private int distance;
    private int calorie;
    private int sportsTime;
    /**
     * speed is a float and write-only, like pi, buping, bufu and maxHeart after it.
     */
    private float speed;
    private int pi;
    private int buping;
    private int bufu;
    private int maxHeart;
    /**
     * The only heart-rate field with a getter; maxHeart is write-only.
     */
    private int avgHeart;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setSportsState(SportsMode sportsState) {
        this.sportsState = sportsState;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getCalorie() {
        return calorie;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public int getSportsTime() {
        return sportsTime;
    }

    public void setSportsTime(int sportsTime) {
        this.sportsTime = sportsTime;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setPi(int pi) {
        this.pi = pi;
    }

    public void setBuping(int buping) {
        this.buping = buping;
    }

    public void setBufu(int bufu) {
        this.bufu = bufu;
    }

    public void setMaxHeart(int maxHeart) {
        this.maxHeart = maxHeart;
    }

    public int getAvgHeart() {
        return avgHeart;
    }

    public void setAvgHeart(int avgHeart) {
        this.avgHeart = avgHeart;
    }

    /**
     * Prints all 14 fields, including the write-only ones, in declaration order.
     */
    @Override
    public String toString() {
        return "SportsReult{" +
                "startTime=" + startTime +
                ", endTime=" + endTime +
                ", sportsState=" + sportsState +
                ", duration=" + duration +
                ", step=" + step +
                ", distance=" + distance +
                ", calorie=" + calorie +
                ", sportsTime=" + sportsTime +
                ", speed=" + speed +
                ", pi=" + pi +
                ", buping=" + buping +
                ", bufu=" + bufu +
                ", maxHeart=" + maxHeart +
                ", avgHeart=" + avgHeart +
                '}';
    }
}

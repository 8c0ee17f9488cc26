/*
 * Serializable record of one sports entry: a minute-of-day start time, a SportsMode, a duration,
 * and step, distance and calorie counts. SportsBean reads the counts and the start minute from
 * each entry when the entry is added.
 */
package com.android.mltcode.blecorelib.bean;

import com.android.mltcode.blecorelib.mode.SportsMode;

import java.io.Serializable;

public class Sports implements Serializable {
    private int timestamps;
    private SportsMode mode;
    private int sportsTime;
    private int step;
    private int distance;
    private int calorie;

    public Sports() {
    }

    /**
     * Protected, so code in the same package, such as SportsBean.addSport, can read the raw minute
     * value. Outside code uses getTimes instead.
     */
    protected int getTimestamps() {
        return timestamps;
    }

    public String getTimes() {
        // Turns the minute-of-day into "HH:MM", for example 75 becomes "01:15".
        return String.format("%02d:%02d", timestamps / 60, timestamps % 60);
    }

    public void setTimestamps(int timestamps) {
        this.timestamps = timestamps;
    }

    public SportsMode getMode() {
        return mode;
    }

    public void setMode(SportsMode mode) {
        this.mode = mode;
    }

    public int getSportsTime() {
        return sportsTime;
    }

    public void setSportsTime(int sportsTime) {
        this.sportsTime = sportsTime;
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


    @Override
    public String toString() {
        return "Sports{" +
                "timestamps=" + timestamps +
                ", mode=" + mode +
                ", sportsTime=" + sportsTime +
                ", step=" + step +
                ", distance=" + distance +
                ", calorie=" + calorie +
                '}';
    }
}

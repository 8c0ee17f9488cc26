/*
 * Getter and setter holder for one blood-pressure reading; date starts null and the ints start at
 * 0 until set, with no checks.
 */
package com.android.mltcode.blecorelib.bean;

/**
 * One blood-pressure sample: date, minute of the day (timestamps), low and high in mmHg.
 */
public class BloodPressure {
    private String date;
    private int timestamps;
    /**
     * low and high are stored as given; nothing checks that low is below high.
     */
    private int low;
    private int high;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getTimestamps() {
        return timestamps;
    }

    /**
     * Minute of the day, as in the other samples: 605 stands for 10:05.
     */
    public void setTimestamps(int timestamps) {
        this.timestamps = timestamps;
    }

    public int getLow() {
        return low;
    }

    public void setLow(int low) {
        this.low = low;
    }

    public int getHigh() {
        return high;
    }

    public void setHigh(int high) {
        this.high = high;
    }

    @Override
    public String toString() {
        return "BloodPressure{" +
                "date=" + date +
                ", timestamps=" + timestamps +
                ", low=" + low +
                ", high=" + high +
                '}';
    }
}

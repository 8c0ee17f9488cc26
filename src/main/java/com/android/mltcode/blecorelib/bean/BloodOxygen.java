/*
 * Getter and setter holder for one SpO2 reading; date starts null and the ints start at 0 until
 * set.
 */
package com.android.mltcode.blecorelib.bean;

/**
 * One SpO2 sample: date, minute of the day (timestamps) and value in percent.
 */
public class BloodOxygen {
    private String date;
    /**
     * As a minute of the day, 605 stands for 10:05 (605 / 60 = 10, 605 % 60 = 5).
     */
    private int timestamps;
    private int value;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getTimestamps() {
        return timestamps;
    }

    public void setTimestamps(int timestamps) {
        this.timestamps = timestamps;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "BloodOxygen{" +
                "date=" + date +
                ", timestamps=" + timestamps +
                ", value=" + value +
                '}';
    }
}

package com.android.mltcode.blecorelib.bean;

/**
 * One heart-rate sample: date, minute of the day (timestamps) and bpm.
 */
public class Heartrate {
    /**
     * Date text as given; the time within that day is held separately in timestamps.
     */
    private String date;
    private int timestamps;
    private int heartrate;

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

    public int getHeartrate() {
        return heartrate;
    }

    public void setHeartrate(int heartrate) {
        this.heartrate = heartrate;
    }

    /**
     * The minute of the day as HH:mm: 605 gives "10:05".
     */
    public String getTimes() {
        return String.format("%02d:%02d", timestamps / 60, timestamps % 60);
    }

    @Override
    public String toString() {
        return "Heartrate{" +
                "date=" + date +
                ", timestamps=" + timestamps +
                ", heartrate=" + heartrate +
                '}';
    }
}

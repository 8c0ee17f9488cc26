/*
 * Collects Heartrate samples in a list and mirrors the date, times and heartrate of the sample
 * added most recently into scalar fields. Those fields reflect the last sample only, not an
 * average or a maximum.
 */
package com.android.mltcode.blecorelib.bean;

import java.util.ArrayList;
import java.util.List;

public class HeartrateBean {
    private String date;
    private String times;
    private int heartrate;
    /**
     * Public, and getmList returns the same list, so outside code can add to it without updating
     * the scalar fields.
     */
    public List<Heartrate> mList = new ArrayList<>();

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public int getHeartrate() {
        return heartrate;
    }

    public void setHeartrate(int heartrate) {
        this.heartrate = heartrate;
    }

    public List<Heartrate> getmList() {
        return mList;
    }

    public void addHeartrate(Heartrate heartrate) {
        // The sample is appended before it is read, so a null argument leaves a null entry in the
        // list and then throws NullPointerException.
        this.mList.add(heartrate);
        this.date = heartrate.getDate();
        this.times = heartrate.getTimes();
        this.heartrate = heartrate.getHeartrate();
    }

    @Override
    public String toString() {
        return "HeartrateBean{" +
                "date='" + date + '\'' +
                ", times='" + times + '\'' +
                ", heartrate=" + heartrate +
                ", mList=" + mList +
                '}';
    }
}

/*
 * Holds one sleep sample, given as a date string, a minute-of-day and a state code. At
 * construction it turns the date and minute into epoch milliseconds using SimpleDateFormat in the
 * default time zone.
 */
package com.android.mltcode.blecorelib.bean;

import com.android.mltcode.blecorelib.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SleepRealData {
    private int timestamps;
    private String date;
    private long timeMillis;
    private int state;


    public SleepRealData(String date, int timestamps, int state) {
        this.date = date;
        this.timestamps = timestamps;
        this.state = state;
        this.timeMillis = getTimeMillis(date,timestamps);
    }

    /**
     * Replaces the stored date with the DateUtils.getDateYMD result before parsing, so getDate
     * returns that value, not the constructor argument. A minute value of 605 is formatted as
     * "10:05". If parsing fails, the result is 0.
     */
    private long getTimeMillis(String date, int timestamps) {
        this.date = DateUtils.getDateYMD(date, timestamps);
        Date data;
        long ts = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            data = simpleDateFormat.parse(String.format("%s %02d:%02d", this.date, timestamps / 60, timestamps % 60));
            ts = data.getTime();
        } catch (ParseException e) {
            ts = 0;
        }
        // 返回离线时间的毫秒
        return ts;
    }

    public String getDate() {
        return date;
    }

    /*
                * 时间分钟数
                * */
    public int getTimestamps() {
        return timestamps;
    }

    /*
          此睡眠记录的睡眠状态
           */
    public int getState() {
        return state;
    }

    public long getTimeMillis(){
        return timeMillis;
    }
}

package com.android.mltcode.blecorelib.bean;

import java.util.Calendar;
import java.util.Date;

/**
 * One day of weather as the watch takes it. The issue time is when the bean is made; the year is
 * sent as years since 2000, and a temperature below zero as its size with tempSymbol 1.
 */
public class WeatherInfoBean {
    private final Calendar issued = Calendar.getInstance();
    private final Calendar day = Calendar.getInstance();
    private final int type;
    private final int temp;
    private final int maxTemp;
    private final int minTemp;

    public WeatherInfoBean(Date date, int type, int temp, int maxTemp, int minTemp) {
        day.setTime(date);
        this.type = type;
        this.temp = temp;
        this.maxTemp = maxTemp;
        this.minTemp = minTemp;
    }

    public byte getIssuedMonth() {
        return (byte) (issued.get(Calendar.MONTH) + 1);
    }

    public byte getIssuedDay() {
        return (byte) issued.get(Calendar.DATE);
    }

    public byte getIssuedHour() {
        return (byte) issued.get(Calendar.HOUR_OF_DAY);
    }

    public byte getIssuedMinute() {
        return (byte) issued.get(Calendar.MINUTE);
    }

    public byte getWeatherYear() {
        return (byte) (day.get(Calendar.YEAR) - 2000);
    }

    public byte getWeatherMonth() {
        return (byte) (day.get(Calendar.MONTH) + 1);
    }

    public byte getWeatherDay() {
        return (byte) day.get(Calendar.DATE);
    }

    public byte getWeatherType() {
        return (byte) type;
    }

    public byte getTempSymbol() {
        return (byte) (temp < 0 ? 1 : 0);
    }

    public byte getTemp() {
        return (byte) Math.abs(temp);
    }

    public byte getMaxTemp() {
        return (byte) maxTemp;
    }

    public byte getMinTemp() {
        return (byte) minTemp;
    }
}

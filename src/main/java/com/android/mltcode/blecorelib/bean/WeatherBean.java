package com.android.mltcode.blecorelib.bean;

/**
 * One day of weather as the weather service gives it (Gson), or as the app fills it.
 */
public class WeatherBean {
    public String weather;
    public String icon;
    public String high;
    public String low;

    @Override
    public String toString() {
        return "WeatherBean{" +
                "weather=" + weather +
                ", icon=" + icon +
                ", high=" + high +
                ", low=" + low +
                '}';
    }
}

package com.android.mltcode.blecorelib.bean;

import com.android.mltcode.blecorelib.mode.SwithMode;

/**
 * All-day blood pressure monitoring: switch and interval in minutes.
 */
public class AllDayBloodPressureBean {
    public SwithMode mode;
    public int minute;

    @Override
    public String toString() {
        return "AllDayBloodPressureBean{" +
                "mode=" + mode +
                ", minute=" + minute +
                '}';
    }
}

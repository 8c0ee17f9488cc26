/*
 * Plain public-field holder pairing an all-day blood oxygen on/off switch with an interval in
 * minutes.
 */
package com.android.mltcode.blecorelib.bean;

import com.android.mltcode.blecorelib.mode.SwithMode;

public class AllDayBloodOxygenBean {
    public SwithMode mode;
    //分钟
    public int minute;

    @Override
    public String toString() {
        return "AllDayBloodOxygenBean{" +
                "mode=" + mode +
                ", minute=" + minute +
                '}';
    }
}

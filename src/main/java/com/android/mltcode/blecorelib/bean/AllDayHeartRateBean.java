/*
 * Plain data holder with public fields and no checks on minute; toString prints both fields for
 * logging.
 */
package com.android.mltcode.blecorelib.bean;

import com.android.mltcode.blecorelib.mode.SwithMode;

/**
 * All-day heart-rate monitoring: switch and interval in minutes.
 */
public class AllDayHeartRateBean {
    public SwithMode mode;
    public int minute;

    @Override
    public String toString() {
        return "AllDayHeartRateBean{" +
                "mode=" + mode +
                ", minute=" + minute +
                '}';
    }
}

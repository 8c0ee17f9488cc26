/*
 * Plain data holder with public fields and no range check on percent; toString prints both fields.
 */
package com.android.mltcode.blecorelib.bean;

import com.android.mltcode.blecorelib.mode.BatteryMode;

/**
 * Battery report: state and charge in percent.
 */
public class BatteryBean {
    public BatteryMode mode;
    public int percent;

    @Override
    public String toString() {
        return "BatteryBean{" +
                "mode=" + mode +
                ", percent=" + percent +
                '}';
    }
}

/*
 * Plain data holder with public fields and no range check on bpm; toString prints both fields.
 */
package com.android.mltcode.blecorelib.bean;

import com.android.mltcode.blecorelib.mode.SwithMode;

/**
 * Heart-rate alarm: switch and threshold in bpm.
 */
public class HeartAlarmBean {
    public SwithMode mode;
    public int bpm;

    @Override
    public String toString() {
        return "HeartAlarmBean{" +
                "mode=" + mode +
                ", bpm=" + bpm +
                '}';
    }
}

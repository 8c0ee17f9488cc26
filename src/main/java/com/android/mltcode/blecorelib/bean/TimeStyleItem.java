/*
 * Pairs a clock style with an on/off switch, both filled through chained setters; only the switch
 * can be read back, and toString prints both for logs.
 */
package com.android.mltcode.blecorelib.bean;

import com.android.mltcode.blecorelib.mode.SwithMode;
import com.android.mltcode.blecorelib.mode.TimeStyleMode;

/**
 * One clock style and whether it is on. Setters return this.
 */
public class TimeStyleItem {
    private SwithMode mode;
    private TimeStyleMode styleMode;

    /**
     * Null until setMode is called, because no default is set.
     */
    public SwithMode getMode() {
        return mode;
    }

    public TimeStyleItem setMode(SwithMode mode) {
        this.mode = mode;
        return this;
    }

    public TimeStyleItem setStyleMode(TimeStyleMode styleMode) {
        this.styleMode = styleMode;
        return this;
    }

    @Override
    public String toString() {
        return "TimeStyleItem{" +
                "mode=" + mode +
                ", styleMode=" + styleMode +
                '}';
    }
}

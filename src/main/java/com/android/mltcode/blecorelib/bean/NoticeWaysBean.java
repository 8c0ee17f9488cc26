/*
 * Plain data holder with public fields; both switches start null until set, and toString prints
 * them.
 */
package com.android.mltcode.blecorelib.bean;

import com.android.mltcode.blecorelib.mode.SwithMode;

/**
 * How the watch notifies: vibration and light switches.
 */
public class NoticeWaysBean {
    public SwithMode vibrateEnable;
    public SwithMode lightEnable;

    @Override
    public String toString() {
        return "NoticeWaysBean{" +
                "vibrateEnable=" + vibrateEnable +
                ", lightEnable=" + lightEnable +
                '}';
    }
}

/*
 * Plain data holder with public fields; both switches start null until set, and toString prints
 * them for logging.
 */
package com.android.mltcode.blecorelib.bean;

import com.android.mltcode.blecorelib.mode.SwithMode;

/**
 * Wrist gestures: raise-hand and turn-wrist switches.
 */
public class GestureBean {
    public SwithMode handUpEnable;
    public SwithMode wristEnable;

    @Override
    public String toString() {
        return "GestureBean{" +
                "handUpEnable=" + handUpEnable +
                ", wristEnable=" + wristEnable +
                '}';
    }
}

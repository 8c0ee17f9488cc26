package com.android.mltcode.blecorelib.mode;

/**
 * Clock styles; bit i of the time-page mask is style i.
 */
public enum TimeStyleMode {
    STYLE_1, STYLE_2, STYLE_3, STYLE_4, STYLE_5, STYLE_6, STYLE_7
}

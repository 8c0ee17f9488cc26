package com.android.mltcode.blecorelib.mode;

/**
 * Reset scope, sent as ordinal(): 1 resets everything, 2 the watch only.
 */
public enum ResetMode {
    NONE, FACTORY, WATCH
}

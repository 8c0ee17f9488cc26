package com.android.mltcode.blecorelib.utils;

import android.app.Application;
import android.util.Log;

/**
 * The SDK's log. d and i are written while debug is on, e while error is on; both are on until
 * init says otherwise.
 */
public class DebugLogger {
    private static boolean debug = true;
    private static boolean error = true;

    public static void init(Application application, boolean debug, boolean error) {
        DebugLogger.debug = debug;
        DebugLogger.error = error;
    }

    public static void d(String tag, String msg) {
        if (debug) {
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (debug) {
            Log.i(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (error) {
            Log.e(tag, msg);
        }
    }
}

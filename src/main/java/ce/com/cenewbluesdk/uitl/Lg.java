/*
 * Wraps android.util.Log under one tag: d and i lines appear only while DEBUG is true, e lines
 * always.
 */
package ce.com.cenewbluesdk.uitl;

import android.util.Log;

/**
 * SDK 日志，DEBUG 为 false 时只输出错误
 */
public class Lg {
    private static final String TAG = "CENewBlueSdk";
    /**
     * Read on every d and i call, so changing it takes effect at once.
     */
    public static boolean DEBUG = false;

    public static void d(String msg) {
        if (DEBUG) Log.d(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (DEBUG) Log.i(tag, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}

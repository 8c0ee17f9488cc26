/*
 * Shows a short toast; call it from a thread with a Looper, normally the main thread.
 */
package com.android.mltcode.blecorelib.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void showShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}

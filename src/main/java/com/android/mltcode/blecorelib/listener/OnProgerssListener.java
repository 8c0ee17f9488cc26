package com.android.mltcode.blecorelib.listener;

import com.android.mltcode.blecorelib.mode.ErrorCode;

/**
 * Progress of one transfer; onProgress gets a percentage.
 */
public interface OnProgerssListener {
    void start();

    void onProgress(float progerss);

    void finish();

    void fail(ErrorCode errorCode, String errMsg);

    void cancel();
}

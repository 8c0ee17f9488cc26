package com.android.mltcode.blecorelib.listener;

import com.android.mltcode.blecorelib.manager.Callback;

/**
 * Receives every parsed frame of the watch, wrapped in a Callback.
 */
public interface BleDataListener {
    void onDataCallback(Callback<?> callback);

    void onCallbackFailure(String message);
}

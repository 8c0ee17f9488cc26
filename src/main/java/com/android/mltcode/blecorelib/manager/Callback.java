package com.android.mltcode.blecorelib.manager;

import com.android.mltcode.blecorelib.mode.CallbackMode;

/**
 * One result for the BleDataListener: what it is (mode) and its value (data).
 */
public class Callback<T> {
    public CallbackMode mode;
    public T data;

    public Callback(CallbackMode mode, T data) {
        this.mode = mode;
        this.data = data;
    }

    @Override
    public String toString() {
        return "Callback{mode=" + mode + ", data=" + data + '}';
    }
}

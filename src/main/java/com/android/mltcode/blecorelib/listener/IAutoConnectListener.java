package com.android.mltcode.blecorelib.listener;

public interface IAutoConnectListener {
    /**
     * @param startCount true when a reconnect attempt starts, false when the attempts end
     * @param totalCount attempts made so far
     */
    void onAutoConnectStateChange(boolean startCount, int totalCount);
}

package com.android.mltcode.blecorelib.manager;

/**
 * Handle of a running download or update.
 */
public interface IUpdateManager {
    void cancelDownloadOta();
}

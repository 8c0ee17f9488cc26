/*
 * Sets up the library for a context and reports the outcome to an InitializeListener, starts and
 * stops scans that report to a WristScannerListener, returns the IBleDevice, and frees resources
 * on release.
 */
package com.android.mltcode.blecorelib.manager;

import android.content.Context;

import com.android.mltcode.blecorelib.listener.InitializeListener;
import com.android.mltcode.blecorelib.listener.WristScannerListener;
import com.android.mltcode.blecorelib.scanner.BluetoothDeviceFilter;

public interface IBluetoothWristManager {
    void initialize(Context context, String companyid, String devicetype, InitializeListener listener);

    void startWristScanner(WristScannerListener listener);

    void startWristScanner(BluetoothDeviceFilter filter, WristScannerListener listener);

    void stopWristScanner();

    void release(Context context);

    IBleDevice getBleDevice();
}

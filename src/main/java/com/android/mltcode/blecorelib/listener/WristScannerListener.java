/*
 * Gets each device a scan finds, a failure message, and whether scanning is running or has
 * completed.
 */
package com.android.mltcode.blecorelib.listener;

import com.android.mltcode.blecorelib.scanner.ExtendedBluetoothDevice;

public interface WristScannerListener {
    void onScanSuccess(ExtendedBluetoothDevice device);

    void onScanFailure(String message);

    void onScannerStatus(ScannerStatus status);

    enum ScannerStatus {
        SCANNING, SCANS_COMPLETION
    }
}

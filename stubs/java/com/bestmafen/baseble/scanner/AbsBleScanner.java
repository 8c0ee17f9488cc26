/*
 * The stop after mScanDuration seconds is posted to a main-looper Handler, so under Robolectric it
 * fires only when that looper runs. startScan gets just the callback, and the filter is applied
 * here to each result.
 */
package com.bestmafen.baseble.scanner;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the baseble scanner (vendor code no registry serves): a BLE scan through Android's
 * BluetoothLeScanner that stops after the scan duration and reports each device the filter matches.
 */
public abstract class AbsBleScanner {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mStop = () -> scan(false);
    private int mScanDuration = 10;
    private BleScanFilter mScanFilter;
    private BleScanCallback mBleScanCallback;
    private boolean isScanning;

    private final ScanCallback mScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            BleDevice device = new BleDevice(result.getDevice(), result.getRssi());
            if (mBleScanCallback != null && (mScanFilter == null || mScanFilter.match(device))) {
                mBleScanCallback.onDeviceFound(device);
            }
        }
    };

    /** In seconds. */
    public AbsBleScanner setScanDuration(int scanDuration) {
        mScanDuration = scanDuration;
        return this;
    }

    public AbsBleScanner setScanFilter(BleScanFilter scanFilter) {
        mScanFilter = scanFilter;
        return this;
    }

    public AbsBleScanner setBleScanCallback(BleScanCallback bleScanCallback) {
        mBleScanCallback = bleScanCallback;
        return this;
    }

    public boolean isScanning() {
        return isScanning;
    }

    public void scan(boolean scan) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (scan) {
            if (adapter == null || !adapter.isEnabled()) {
                if (mBleScanCallback != null) mBleScanCallback.onBluetoothDisabled();
                return;
            }
            if (isScanning) return;
            isScanning = true;
            if (mBleScanCallback != null) mBleScanCallback.onScan(true);
            adapter.getBluetoothLeScanner().startScan(mScanCallback);
            mHandler.postDelayed(mStop, mScanDuration * 1000L);
        } else {
            if (!isScanning) return;
            isScanning = false;
            mHandler.removeCallbacks(mStop);
            if (adapter != null && adapter.isEnabled()) adapter.getBluetoothLeScanner().stopScan(mScanCallback);
            if (mBleScanCallback != null) mBleScanCallback.onScan(false);
        }
    }

    public void exit() {
        scan(false);
        mBleScanCallback = null;
    }
}

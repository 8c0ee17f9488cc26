/*
 * Runs Bluetooth LE scans through one shared instance that chooses, once in its constructor,
 * between the API 21+ ScanCallback and the older LeScanCallback. startScan stores the listener and
 * filter, checks the adapter and callback, and starts a low-latency scan. Each result goes through
 * bluettothDeviceChange, which wraps it with the controller from BleDevice.getBleDevice(), applies
 * the filter, and passes it to onScanSuccess. Both start and stop return 0 on success, 1 for no
 * adapter, 2 for no callback and 3 or 4 for a callback of the wrong type; startScan also returns 5
 * when the adapter is disabled or has no LE scanner.
 */
package com.android.mltcode.blecorelib.scanner;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Build;

import com.android.mltcode.blecorelib.listener.WristScannerListener;
import com.android.mltcode.blecorelib.manager.BleDevice;
import com.android.mltcode.blecorelib.utils.DebugLogger;

public class Scanner {
    private final String TAG = "BLEScanner";
    private static Scanner instance;
    private BluetoothDeviceFilter filter;
    /**
     * Replaced on every startScan, so results and status from any scan go to the most recent
     * listener.
     */
    WristScannerListener listener;
    /**
     * Typed as Object so the one field can hold either callback type chosen below.
     */
    Object callback;

    private Scanner() {
        // The SDK level cannot change while the app runs, so the same branch is taken again in
        // startScan and stopScan.
        if (isSDKMax21()) {
            callback = new ScanCallback() {
                @Override
                public void onScanResult(int callbackType, ScanResult result) {
                    super.onScanResult(callbackType, result);
                    DebugLogger.d(TAG, "onScanResult   callbackType=" + callbackType + "  address=" + result.getDevice().getAddress() + "  name=" + result.getDevice().getName());
                    BluetoothDevice device = result.getDevice();
                    int rssi = result.getRssi();
                    DebugLogger.d(TAG, "onScanResult rssi=" + rssi);
                    ScanRecord record = result.getScanRecord();
                    DebugLogger.d(TAG, "Record advertise flags: 0x" + Integer.toHexString(record.getAdvertiseFlags()));
                    DebugLogger.d(TAG, "Record Tx power level: " + record.getTxPowerLevel());
                    DebugLogger.d(TAG, "Record device name: " + record.getDeviceName());
                    DebugLogger.d(TAG, "Record service UUIDs: " + record.getServiceUuids());
                    DebugLogger.d(TAG, "Record service data: " + record.getServiceData());
                    // This path passes a ScanRecord as the record, while the legacy path below
                    // passes the raw advertisement bytes.
                    bluettothDeviceChange(device, record, rssi);
                }
            };
        } else {
            callback = new BluetoothAdapter.LeScanCallback() {
                @Override
                public void onLeScan(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord) {
                    DebugLogger.d(TAG, "onLeScan   rssi=" + rssi + "  address=" + bluetoothDevice.getAddress() + "  name=" + bluetoothDevice.getName());
                    bluettothDeviceChange(bluetoothDevice, scanRecord, rssi);
                }
            };
        }
    }

    public static Scanner getInstance() {
        // Created on first use; later calls return the same object, so listener and filter are
        // shared by every caller.
        if (instance == null) {
            instance = new Scanner();
        }
        return instance;
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    public int startScan(WristScannerListener wristScannerListener) {
        return startScan(null, wristScannerListener);
    }

    public int startScan(BluetoothDeviceFilter filter, WristScannerListener listener) {
        // Listener and filter are stored before any check, so even a failed start replaces the
        // previous ones; a null filter accepts every device.
        this.listener = listener;
        this.filter = filter;

        BluetoothAdapter adapter = getBluetoothAdapter();
        if (adapter == null) {
            DebugLogger.e(TAG, "BluetoothAdapter is null");
            if (listener != null) {
                listener.onScanFailure("BluetoothAdapter is null");
            }
            return 1;
        }
        if (!adapter.isEnabled()) {
            if (listener != null) {
                listener.onScanFailure("BluetoothAdapter unEnabled");
            }
            return 5;
        }
        if (callback == null) {
            DebugLogger.e(TAG, "ble callback is null");
            if (listener != null) {
                listener.onScanFailure("ble callback is null");
            }
            return 2;
        }
        if (isSDKMax21()) {
            if (!(callback instanceof ScanCallback)) {
                DebugLogger.e(TAG, "ble callback is not instanceof ScanCallback");
                if (listener != null) {
                    listener.onScanFailure("ble callback is not instanceof ScanCallback");
                }
                return 3;
            } else {
                // Unlike the other failures, this case returns 5 without calling onScanFailure.
                if (adapter.getBluetoothLeScanner() == null) {
                    DebugLogger.e(TAG, "BluetoothLeScanner is null");
                    return 5;
                }
                // A null filter list asks the platform for every advertiser, and the low-latency
                // mode trades battery for faster results.
                adapter.getBluetoothLeScanner().startScan(null, new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), (ScanCallback) callback);
            }
        } else {
            if (!(callback instanceof BluetoothAdapter.LeScanCallback)) {
                DebugLogger.e(TAG, "ble callback is not instanceof BluetoothAdapter.LeScanCallback");
                if (listener != null) {
                    listener.onScanFailure("ble callback is not instanceof BluetoothAdapter.LeScanCallback");
                }
                return 4;
            } else {
                adapter.startLeScan((BluetoothAdapter.LeScanCallback) callback);
            }
        }

        // SCANNING is reported only after the platform start call has returned.
        if (listener != null) {
            listener.onScannerStatus(WristScannerListener.ScannerStatus.SCANNING);//设置扫描的状态
        }
        return 0;
    }

    public int stopScan() {
        // Completion is reported before any check, so the listener receives it even when stopping
        // returns 1 to 4.
        if (listener != null) {
            listener.onScannerStatus(WristScannerListener.ScannerStatus.SCANS_COMPLETION);//设置扫描的状态
        }
        BluetoothAdapter bluetoothAdapter = getBluetoothAdapter();
        if (bluetoothAdapter == null) {
            DebugLogger.e(TAG, "BluetoothAdapter is null");
            return 1;
        }
        if (callback == null) {
            DebugLogger.e(TAG, "ble callback is null");
            return 2;
        }
        // Any exception from the platform, including a missing LE scanner, is swallowed and the
        // method still returns 0.
        try {
            if (isSDKMax21()) {
                if (!(callback instanceof ScanCallback)) {
                    DebugLogger.e(TAG, "ble callback is not instanceof ScanCallback");
                    return 3;
                } else {
                    bluetoothAdapter.getBluetoothLeScanner().stopScan((ScanCallback) callback);
                }
            } else {
                if (!(callback instanceof BluetoothAdapter.LeScanCallback)) {
                    DebugLogger.e(TAG, "ble callback is not instanceof BluetoothAdapter.LeScanCallback");
                    return 4;
                } else {
                    bluetoothAdapter.stopLeScan((BluetoothAdapter.LeScanCallback) callback);
                }
            }
        } catch (Exception e) {
            // 停止扫描出错时忽略
        }

        return 0;
    }

    private boolean isSDKMax21() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    private void bluettothDeviceChange(BluetoothDevice device, Object scanRecord, int rssi) {
        // Results without a device are dropped.
        if (device == null)
            return;
        // Every wrapped result is marked not bonded.
        ExtendedBluetoothDevice d = new ExtendedBluetoothDevice(device, rssi, BleDevice.getBleDevice(), scanRecord, false);
        // Devices the filter rejects never reach the listener; without a listener, accepted
        // results are discarded.
        if (filter != null && !filter.accept(d))
            return;
        if (listener != null)
            listener.onScanSuccess(d);
        DebugLogger.d("addBondedDevice", "name=" + device.getName() + " address=" + device.getAddress());
    }

}

/*
 * Provides the library's entry point as a lazily created singleton. `initialize` checks the
 * context and BLE support, reporting the first failure to the listener (or the log), then creates
 * and starts the `BLEService` singleton and reports success. Scanning is delegated to the
 * `Scanner` singleton, and `getBleDevice` hands out the `BleDevice` singleton. `release` destroys
 * the service and drops this instance, so the next `getInstance` builds a fresh one.
 */
package com.android.mltcode.blecorelib.manager;

import android.content.Context;

import com.android.mltcode.blecorelib.imp.BLEService;
import com.android.mltcode.blecorelib.listener.InitializeListener;
import com.android.mltcode.blecorelib.listener.WristScannerListener;
import com.android.mltcode.blecorelib.network.NetWorkManager;
import com.android.mltcode.blecorelib.scanner.BluetoothDeviceFilter;
import com.android.mltcode.blecorelib.scanner.Scanner;
import com.android.mltcode.blecorelib.utils.BluetoothUtil;
import com.android.mltcode.blecorelib.utils.DebugLogger;
import com.android.mltcode.blecorelib.utils.SPUtils;

import java.util.Calendar;

/**
 * 门面模式，提供手环的初始化，搜索
 */
public class BluetoothWristManager implements IBluetoothWristManager {
    public static final String TAG = "BluetoothWristManager";
    /**
     * Key under which `deviceVerifySucc` stores the date through `SPUtils`.
     */
    private final String auth_date = "auth_date";
    private static BluetoothWristManager instance;
    private static BLEService mService;
    private String companyid;
    private String devicetype;
    final String errorMsg_Context_Null = "Context is Null";
    final String errorMsg_Not_Support_BLE = "Not Support Ble";
    final String errorMsg_auth_error = "auth error";

    private BluetoothWristManager() {
    }

    /**
     * Creates the instance on first use, and again after `release` has cleared it.
     */
    public static BluetoothWristManager getInstance() {
        if (instance == null) {
            instance = new BluetoothWristManager();
        }
        return instance;
    }

    public String getCompanyid() {
        return companyid;
    }

    public String getDevicetype() {
        return devicetype;
    }

    public void setDevelopmentEnvironment(boolean isDevelopment) {
        NetWorkManager.getInstance().changeEnvironment(isDevelopment);
    }

    @Override
    public void initialize(final Context context, final String companyidorss, final String devicetyperss, final InitializeListener listener) {
        // The listener is stored before validation, so `deviceVerifySucc` later uses the most
        // recent one.
        this.listener = listener;
        DebugLogger.d(TAG, "START INITIALIZE" + ", companyid=" + companyidorss + ",devicetype=" + devicetyperss);
        if (context == null) {
            if (listener != null) {
                listener.onInitializeFailure(errorMsg_Context_Null);
            } else {
                DebugLogger.e(TAG, errorMsg_Context_Null);
            }
            return;
        }

        if (!BluetoothUtil.ensureBLESupported(context)) {
            if (listener != null) {
                listener.onInitializeFailure(errorMsg_Not_Support_BLE);
            } else {
                DebugLogger.e(TAG, errorMsg_Not_Support_BLE);
            }
            return;
        }


        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // `Calendar.MONTH` is zero-based, so March (2) becomes 3 and is printed as "03".
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        final String date = String.format("%d-%02d-%02d", year, month, day);

        intitServie(context, listener);

    }

    /**
     * Persists the current `companyid`, `devicetype` and the given date, then starts the service
     * exactly as `initialize` does.
     */
    private void deviceVerifySucc(Context context, String date) {
        SPUtils.put(context, "auth_companyid", companyid);
        SPUtils.put(context, "auth_devicetype", devicetype);
        SPUtils.put(context, auth_date, date);
        intitServie(context, listener);
    }

    private void intitServie(Context context, InitializeListener listener) {
        mService = BLEService.getInstance();
        // The service is created with the caller's context, and success is reported only after
        // `onCreate` returns.
        mService.onCreate(context);

        if (listener != null) {
            listener.onInitializeSuccess();
        }

    }

    InitializeListener listener;

    @Override
    public void startWristScanner(WristScannerListener wristScannerListener) {
        // A null filter is passed through to `Scanner` unchanged.
        startWristScanner(null, wristScannerListener);
    }

    @Override
    public void startWristScanner(BluetoothDeviceFilter bluetoothDeviceFilter, WristScannerListener wristScannerListener) {
        Scanner.getInstance().startScan(bluetoothDeviceFilter, wristScannerListener);
    }

    @Override
    public void stopWristScanner() {
        Scanner.getInstance().stopScan();
    }

    @Override
    public void release(final Context context) {
        // A null context makes this a no-op, even though the context is otherwise unused.
        if (context == null) return;
        if(mService != null){
            mService.onDestroy();
            // Nulling the field makes a second `release` skip `onDestroy`.
            mService = null;
        }
        instance = null;
    }

    @Override
    public IBleDevice getBleDevice() {
        return BleDevice.getBleDevice();
    }


}

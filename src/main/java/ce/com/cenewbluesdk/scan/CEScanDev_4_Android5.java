/*
 * Runs a BLE scan through the system BluetoothLeScanner and passes every scan result to the
 * listener given at construction. The same ScanCallback object is used to start and to stop, so
 * stopScan has to be called on the instance that started the scan.
 */
package ce.com.cenewbluesdk.scan;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;

/**
 * Android 5.0 以上的 BLE 扫描
 */
@SuppressLint("MissingPermission")
public class CEScanDev_4_Android5 {

    public interface ScanListener {
        void onScan(int callbackType, ScanResult result);
    }

    private final Context context;
    private final ScanListener listener;
    /**
     * A single field because the scanner matches stopScan to startScan by this exact callback
     * object; a new callback on stop would leave the scan running.
     */
    private final ScanCallback callback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            listener.onScan(callbackType, result);
        }
    };

    public CEScanDev_4_Android5(Context context, ScanListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Fetched fresh on every call rather than cached, because the scanner object can become null
     * or change when Bluetooth is turned off and on again.
     */
    private BluetoothLeScanner scanner() {
        return ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter().getBluetoothLeScanner();
    }

    /**
     * Does nothing while Bluetooth is off, when the system has no scanner.
     */
    public void startScan() {
        BluetoothLeScanner scanner = scanner();
        if (scanner != null) scanner.startScan(callback);
    }

    public void stopScan() {
        BluetoothLeScanner scanner = scanner();
        // Stops nothing when the scanner is null, matching startScan.
        if (scanner != null) scanner.stopScan(callback);
    }
}

package ce.com.cenewbluesdk.uitl.ble;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import ce.com.cenewbluesdk.proxy.BleFactory;
import ce.com.cenewbluesdk.uitl.Lg;

/**
 * 经典蓝牙（通话）连接工具
 */
@SuppressLint("MissingPermission")
public class BleConnectTool {

    /**
     * Bonds the watch that the K6 proxy is connected to over classic Bluetooth, so it can carry
     * calls. A watch that is already bonded, or no watch, is left as it is.
     */
    public void initBluetooth(Context context) {
        String address = BleFactory.getInstance().getK6Proxy().getBlueAddress();
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        if (address == null || adapter == null) return;
        BluetoothDevice device = adapter.getRemoteDevice(address);
        if (device.getBondState() == BluetoothDevice.BOND_NONE) {
            Lg.d("BleConnectTool createBond " + address);
            device.createBond();
        }
    }
}

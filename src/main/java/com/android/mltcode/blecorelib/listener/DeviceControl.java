package com.android.mltcode.blecorelib.listener;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCallback;

import com.android.mltcode.blecorelib.cmd.Command;

/**
 * The GATT link to one watch, as BlueService drives it. T is the callback type it reports to.
 */
public interface DeviceControl<T> {
    void connect(BluetoothDevice device, BluetoothGattCallback callback);

    void connect(String address, BluetoothGattCallback callback);

    BluetoothGattCallback getGattCallback();

    void disconnect();

    void removeReconnect();

    void closeBluetoothGatt();

    void setManagerCallbacks(T callbacks);

    void writeCmd(Command command);

    void writeCmd(OnReplyCallback onReplyCallback, Command command);

    BluetoothDevice GetConnectedDevice();

    void onBluetoothStateChange(boolean state);
}

/*
 * Couples the SDK's wrist scanner to a plain list view. onScanSuccess appends to devices and to
 * the adapter in the same order, so a row's position indexes its device. The scan is stopped on a
 * tap, by the stop button and when the screen is destroyed.
 */
package com.renbenex.watch.bracelet;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.android.mltcode.blecorelib.listener.WristScannerListener;
import com.android.mltcode.blecorelib.manager.BluetoothWristManager;
import com.android.mltcode.blecorelib.scanner.ExtendedBluetoothDevice;
import com.blankj.utilcode.util.LogUtils;
import com.renbenex.watch.databinding.ActivityBoundBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches for factory-2 watches and binds the one tapped: the scan starts with the screen, each
 * watch is listed once by address, and a tap stops the scan, connects and closes the screen.
 */
public class BondActivity extends AppCompatActivity implements WristScannerListener {

    private ActivityBoundBinding binding;
    /**
     * Runs parallel to the adapter's rows: the same position holds the device whose text that row
     * shows. Both lists are only appended to, so they stay aligned.
     */
    private final List<ExtendedBluetoothDevice> devices = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBoundBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        binding.listview.setAdapter(adapter);
        binding.listview.setOnItemClickListener((parent, view, position, id) -> {
            BluetoothWristManager.getInstance().stopWristScanner();
            // The position is valid here because each row was added together with its device.
            devices.get(position).connect();
            finish();
        });
        // Stops scanning but keeps the list and the screen; tapping a row still connects that
        // device.
        binding.stopBtn.setOnClickListener(v -> BluetoothWristManager.getInstance().stopWristScanner());
        // Starts last, after the adapter is set, because each scan result adds a row to it.
        BluetoothWristManager.getInstance().startWristScanner(this);
    }

    @Override
    protected void onDestroy() {
        // Stops the scan on every way out of the screen, including back, so results stop reaching
        // this listener.
        BluetoothWristManager.getInstance().stopWristScanner();
        super.onDestroy();
    }

    @Override
    public void onScanSuccess(ExtendedBluetoothDevice device) {
        // Drops null results and devices already in the list, as judged by the device's equals.
        // Each row shows the name, a line break, then the address and the signal strength.
        if (device == null || devices.contains(device)) {
            return;
        }
        devices.add(device);
        adapter.add(device.name + "\n" + device.address + "  " + device.rssi);
    }

    @Override
    public void onScanFailure(String msg) {
        // Failures are only logged; the list keeps what it already has.
        LogUtils.d(msg);
    }

    @Override
    public void onScannerStatus(ScannerStatus status) {
        LogUtils.d(status);
    }
}

package com.renbenex.watch

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.util.Log
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bestmafen.baseble.scanner.AbsBleScanner
import com.bestmafen.baseble.scanner.BleDevice
import com.bestmafen.baseble.scanner.BleScanCallback
import com.bestmafen.baseble.scanner.BleScanFilter
import com.bestmafen.baseble.scanner.ScannerFactory
import com.blankj.utilcode.util.PermissionUtils
import com.renbenex.watch.factory3.ui.DeviceAdapter
import com.valrevia.androidblesdk3.tools.require
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleDeviceInfo

class MainActivity : AppCompatActivity() {

    // Binding to the ListView that shows discovered Bluetooth devices
    private val mListView: ListView by lazy { findViewById(R.id.list_view) }

    // Text view used to start/stop the Bluetooth scan
    private val mTvScan: TextView by lazy { findViewById(R.id.tv_scan) }

    // Adapter that feeds the ListView with BleDevice items
    private val mAdapter = DeviceAdapter()

    // Lazily created BLE scanner with an RSSI filter and scan duration
    private val mBleScanner: AbsBleScanner by lazy {
        ScannerFactory.newInstance()
            .setScanDuration(10)
            .setScanFilter(object : BleScanFilter {
                override fun match(device: BleDevice): Boolean {
                    // Show only devices with an RSSI above -88
                    return device.mRssi > -88
                }
            })
            .setBleScanCallback(object : BleScanCallback {
                override fun onBluetoothDisabled() {
                    // Bluetooth is off, tell the user
                    mTvScan.text = "Please enable the Bluetooth"
                }

                override fun onScan(scan: Boolean) {
                    if (scan) {
                        // Scanning started: clear previous results
                        mAdapter.clear()
                        mTvScan.text = "Scanning…"
                    } else {
                        // Scanning stopped
                        mTvScan.text = "Scan"
                    }
                }

                override fun onDeviceFound(device: BleDevice) {
                    // Add newly discovered device to the list
                    mAdapter.add(device)
                }
            })
    }

    // Callback for connection events reported by the SDK
    private val mBleHandleCallback: BleHandleCallback by lazy {
        object : BleHandleCallback {
            override fun onDeviceConnected(device: BluetoothDevice) {
            }

            /**
             * A classic connection is attempted only when status is true. On failure nothing
             * happens, and deviceInfo is never read.
             */
            override fun onIdentityCreate(status: Boolean, deviceInfo: BleDeviceInfo?) {
                if (status) {
                    // Device identity created: open the Classic Bluetooth connection
                    BleConnector.connectClassic()
                    Log.d("test", "BleConnector.connectClassic()")
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main4)

        // Register callback to be notified about connection events
        BleConnector.addHandleCallback(mBleHandleCallback)

        // Wire up ListView to the adapter and handle item clicks
        mListView.run {
            adapter = mAdapter
            setOnItemClickListener { _, _, i, _ ->
                // Stop scanning (if running) before connecting to the selected device
                mBleScanner.scan(false)
                // getItem returns Any, so the cast relies on onDeviceFound being the only place
                // that fills mAdapter, and it only adds BleDevice items.
                BleConnector.setBleDevice(mAdapter.getItem(i) as BleDevice).connect(true)
            }
        }

        // Tap on the "Scan" text toggles scanning after checking location permission
        mTvScan.setOnClickListener {
            PermissionUtils.permission("LOCATION").require(
                Manifest.permission.ACCESS_FINE_LOCATION
            ) {
                // If permission is refused, nothing runs and the label keeps its current text.
                if (it) {
                    // Toggle between start and stop scanning
                    mBleScanner.scan(!mBleScanner.isScanning())
                }
            }
        }

        // If the app is NOT ignoring battery optimizations, ask the user to whitelist it
        if (!isIgnoringBatteryOptimizations()) {
            requestIgnoreBatteryOptimizations()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clean up callbacks and scanner resources
        BleConnector.removeHandleCallback(mBleHandleCallback)
        mBleScanner.exit()
    }

    // Returns true if the app is exempt from battery optimizations
    private fun isIgnoringBatteryOptimizations(): Boolean {
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isIgnoringBatteryOptimizations(packageName)
    }

    // Opens the system dialog to let the user exclude this app from battery optimizations
    private fun requestIgnoreBatteryOptimizations() {
        val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
        // This intent action takes a "package:" URI naming the app to exempt, here this app's own
        // package.
        intent.data = Uri.parse("package:$packageName")
        startActivity(intent)
    }
}

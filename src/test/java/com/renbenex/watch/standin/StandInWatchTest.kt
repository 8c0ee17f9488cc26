package com.renbenex.watch.standin

import android.app.Application
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.crrepa.ble.CRPBleClient
import com.crrepa.ble.conn.CRPBleConnection
import com.crrepa.ble.conn.bean.CRPAlarmInfo
import com.crrepa.ble.conn.bean.CRPStepInfo
import com.crrepa.ble.conn.listener.CRPStepChangeListener
import com.crrepa.ble.conn.type.CRPHistoryDay
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.UUID

/** The stand-in watch is reached as the app reaches a watch: by Android's Bluetooth API and through the CRP SDK stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StandInWatchTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val service = UUID.fromString("0000ff00-0000-1000-8000-00805f9b34fb")
    private val channel = UUID.fromString("0000ff01-0000-1000-8000-00805f9b34fb")

    @Test
    fun scanConnectWriteAndNotifyOverGatt() {
        val watch = StandInWatch().serve(service, channel).start("SECTOR S-04", "C0:00:00:00:00:04")
        val adapter = app.getSystemService(BluetoothManager::class.java).adapter
        val found = ArrayList<ScanResult>()
        adapter.bluetoothLeScanner.startScan(object : ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult) {
                found += result
            }
        })
        val result = found.single { it.scanRecord?.deviceName == "SECTOR S-04" }

        var discovered = false
        val notified = ArrayList<ByteArray>()
        val gatt = result.device.connectGatt(app, false, object : BluetoothGattCallback() {
            override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
                if (newState == BluetoothProfile.STATE_CONNECTED) gatt.discoverServices()
            }

            override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
                discovered = gatt.getService(service)?.getCharacteristic(channel) != null
            }

            override fun onCharacteristicChanged(gatt: BluetoothGatt, c: BluetoothGattCharacteristic, value: ByteArray) {
                notified += value
            }
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(discovered)

        val characteristic = gatt.getService(service).getCharacteristic(channel)
        gatt.writeCharacteristic(characteristic, byteArrayOf(1, 2), BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
        gatt.writeCharacteristic(characteristic, byteArrayOf(3), BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
        assertEquals(listOf("$channel 0102", "$channel 03"), watch.writes().map { it.toString() })

        watch.notify(channel, byteArrayOf(9, 8))
        assertArrayEquals(byteArrayOf(9, 8), notified.single())
    }

    @Test
    fun crpConnectionRecordsCommandsAndDeliversRecords() {
        val address = "C0:00:00:00:00:06"
        val watch = StandInWatch().serve(CRPBleConnection.SERVICE_UUID, CRPBleConnection.CHANNEL_UUID).start("S-06", address)
        val device = CRPBleClient.create(app).getBleDevice(address)
        val connection = device.connect()
        val states = ArrayList<Int>()
        connection.setConnectionStateListener { states += it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(2), states)
        assertTrue(device.isConnected)

        connection.sendNewAlarm(CRPAlarmInfo().apply { id = 0; hour = 7; minute = 5; repeatMode = 11; isEnable = true })
        assertEquals("""["CRPBleConnection.sendNewAlarm",{"id":0,"hour":7,"minute":5,"repeatMode":11,"enable":true}]""",
            String(watch.writes().last().bytes))

        var steps: CRPStepInfo? = null
        connection.setStepChangeListener(object : CRPStepChangeListener {
            override fun onStepChange(info: CRPStepInfo?) {
                steps = info
            }

            override fun onHistoryStepChange(historyDay: CRPHistoryDay?, info: CRPStepInfo?) {}
        })
        watch.notify(CRPBleConnection.CHANNEL_UUID,
            """["CRPStepChangeListener.onStepChange",{"steps":1200,"distance":900,"calories":45}]""".toByteArray())
        assertEquals(listOf(1200, 900, 45), steps!!.run { listOf(this.steps, distance, calories) })
    }
}

/*
 * Drives CEDevK6Proxy under Robolectric as a connection would. One test connects to a shadow GATT
 * server, sends an alarm list, and feeds the written packets back as notifications. The other
 * tests pass raw frames to receive and check what the typed listeners get. Listeners are
 * registered on k6AnalysiDevManager and sendHelper by their string keys before any data arrives.
 * idle() runs the main looper before each check on a listener.
 */
package ce.com.cenewbluesdk.proxy

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import ce.com.cenewbluesdk.entity.CEDevData
import ce.com.cenewbluesdk.entity.k6.K6_HeartStruct
import ce.com.cenewbluesdk.entity.k6.K6_SendAlarmInfoStruct
import ce.com.cenewbluesdk.entity.k6.K6_Sport
import ce.com.cenewbluesdk.uitl.ByteUtil
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream

/** The K6 link: frames out over GATT in 20-byte packets, frames in through the analyzers to the typed listeners. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class K6ProxyTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * JUnit makes a new instance for each test, so each test gets its own proxy with no listeners
     * left over from another.
     */
    private val proxy = CEDevK6Proxy(app)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun alarmsGoOutInPacketsAndTheSameBytesReadBackAsAlarms() {
        // The permission is granted before connectDev, which opens the GATT client on the shadow
        // device.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        val states = ArrayList<Int>()
        val results = ArrayList<Int>()
        proxy.k6AnalysiDevManager.addBleDataResultListner<Int>("RCVD_BLUE_CONNECT_STATE_CHANGE") { states.add(it) }
        proxy.sendHelper.addSendDataResultListner("SEND_ALARM_k6") { results.add(it) }
        proxy.connectDev("AA:BB:CC:DD:EE:01")
        val device = app.getSystemService(BluetoothManager::class.java)!!.adapter.getRemoteDevice("AA:BB:CC:DD:EE:01")
        // connectDev has opened a GATT client for this address, and the shadow keeps it as the
        // first entry of bluetoothGatts.
        val gatt = shadowOf(device).bluetoothGatts[0]
        // The shadow server offers one service with a write characteristic and a notify
        // characteristic that carries the CCCD, all under the UUIDs the proxy declares, so service
        // discovery finds them.
        val service = BluetoothGattService(CEDevK6Proxy.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val write = BluetoothGattCharacteristic(CEDevK6Proxy.WRITE_UUID, BluetoothGattCharacteristic.PROPERTY_WRITE, 0)
        val notify = BluetoothGattCharacteristic(CEDevK6Proxy.NOTIFY_UUID, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)
        notify.addDescriptor(BluetoothGattDescriptor(CEDevK6Proxy.CCCD_UUID, BluetoothGattDescriptor.PERMISSION_WRITE))
        service.addCharacteristic(write)
        service.addCharacteristic(notify)
        shadowOf(gatt).addDiscoverableService(service)
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        idle()
        // After the simulated connection and an idle, the state listener has been called once,
        // with 1.
        assertEquals(listOf(1), states)

        val alarms = arrayListOf(K6_SendAlarmInfoStruct(0x3E, 7, 5, 1, "Alarm0"), K6_SendAlarmInfoStruct(0x80, 21, 30, 0, "Alarm1"))
        proxy.sendHelper.sendAlarmInfo(alarms)
        // The first packet is written at once. Each further packet is written by a later
        // main-looper task.
        val packets = arrayListOf(shadowOf(gatt).latestWrittenBytes)
        while (results.isEmpty()) {
            // Runs one task at a time and records the latest write after each, until the send
            // result arrives.
            shadowOf(Looper.getMainLooper()).runOneTask()
            if (results.isEmpty()) packets.add(shadowOf(gatt).latestWrittenBytes)
        }
        val sent = ByteArrayOutputStream().apply { packets.forEach { write(it) } }.toByteArray()
        // The 52-byte frame is cut into writes of at most 20 bytes: 20, 20 and 12.
        assertEquals(listOf(20, 20, 12), packets.map { it.size })
        // The joined packets equal the frame built straight from the alarms, so the split neither
        // loses nor adds bytes.
        assertArrayEquals(K6_SendAlarmInfoStruct.toCEDevData(alarms).toFrame(), sent)
        // A single result, 0, arrives for the whole send.
        assertEquals(listOf(0), results)

        var read: ArrayList<K6_SendAlarmInfoStruct>? = null
        proxy.k6AnalysiDevManager.addBleDataResultListner<ArrayList<K6_SendAlarmInfoStruct>>("RCVD_ALARM_k6") { read = it; true }
        // The same packets, fed back in order as notifications on the notify characteristic, are
        // joined into one alarm frame again.
        packets.forEach { shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, notify, it) }
        idle()
        // The alarms read back match those sent when compared through toString.
        assertEquals(alarms.map { it.toString() }, read!!.map { it.toString() })
    }

    @Test
    fun aSplitHeartFrameReachesTheListenerOnceWhole() {
        val hearts = ArrayList<ArrayList<K6_HeartStruct>>()
        val batteries = ArrayList<Int>()
        proxy.k6AnalysiDevManager.addBleDataResultListner<ArrayList<K6_HeartStruct>>("RCVD_Daily_Heart_k6") { hearts.add(it) }
        proxy.k6AnalysiDevManager.addBleDataResultListner<Int>("RCVD_battery_k6") { batteries.add(it) }
        // 9 bytes: a short 1, a byte 1, the time in seconds, and the short 72.
        val record = ByteUtil.writer(9).putShort(1).put(1).putInt(1_700_000_000).putShort(72).array()
        // A heart frame of type 8, followed at once by a battery frame of type 3 with the value
        // 88.
        val frame = CEDevData(8, record).toFrame() + CEDevData(3, byteArrayOf(88)).toFrame()

        // The first 7 bytes are not a whole frame, so nothing reaches the listener.
        proxy.receive(frame.copyOfRange(0, 7))
        idle()
        assertTrue(hearts.isEmpty())
        // The rest completes the heart frame and holds the whole battery frame, so this one call
        // yields both.
        proxy.receive(frame.copyOfRange(7, frame.size))
        idle()
        assertEquals(1, hearts.size)
        // The record's seconds become milliseconds: 1 700 000 000 × 1000.
        assertEquals(1_700_000_000_000L, hearts[0][0].time)
        assertEquals(72, hearts[0][0].heartNums)
        assertEquals(listOf(88), batteries)
    }

    @Test
    fun aSportRecordReachesTheListenerWithItsFields() {
        var sports: ArrayList<K6_Sport>? = null
        proxy.k6AnalysiDevManager.addBleDataResultListner<ArrayList<K6_Sport>>("RCVD_SPORT_DATA_k6") { sports = it; false }
        // 23 bytes: a short, a byte, then five ints.
        val record = ByteUtil.writer(23).putShort(1).put(1)
            .putInt(1_700_000_000).putInt(4321).putInt(3100).putInt(180).putInt(2400).array()
        // The record goes in as a frame of type 4.
        proxy.receive(CEDevData(4, record).toFrame())
        idle()
        val sport = sports!!.single()
        // The five ints arrive in order as start time, steps, distance, calories and duration.
        assertEquals(listOf(1_700_000_000, 4321, 3100, 180, 2400),
            listOf(sport.starTime, sport.walkSteps, sport.distance, sport.calories, sport.duration))
    }
}

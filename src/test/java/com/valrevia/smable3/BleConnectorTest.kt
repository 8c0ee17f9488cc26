/*
 * Drives BleConnector through Robolectric's shadow GATT. Each test starts from the bound session
 * that bind sets up. It then feeds frames from the watch side into the notify characteristic with
 * watchSends, and checks either the bytes the connector last wrote or the strings the recording
 * callback collected. Watch frames are 0xAB, a kind byte of 1, a big-endian two-byte key, a flag,
 * a two-byte length and the data; frames the app writes carry 0 as the kind. Clearing events at
 * the end of bind, and unbinding and removing the recorder afterwards, keep one test's callbacks
 * out of the next.
 */
package com.valrevia.smable3

import android.app.Application
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.os.Looper
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleActivity
import com.valrevia.smable3.entity.BleHeartRate
import com.valrevia.smable3.entity.BleSchedule
import com.valrevia.smable3.entity.BleSleep
import com.valrevia.smable3.entity.BleWorkout2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.UUID

/** The F3 link: frames the app writes, frames the watch notifies, and what BleCache keeps of them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@Suppress("DEPRECATION")
class BleConnectorTest {
    private val events = mutableListOf<String>()
    private val recorder = object : BleHandleCallback {
        override fun onSessionStateChange(status: Boolean) { events += "session $status" }
        override fun onCommandReply(bleKey: BleKey, bleKeyFlag: BleKeyFlag, status: Boolean) { events += "reply $bleKey $bleKeyFlag $status" }
        override fun onReadActivity(activities: MutableList<BleActivity>) { events += "$activities" }
        override fun onReadHeartRate(heartRates: MutableList<BleHeartRate>) { events += "$heartRates" }
        override fun onReadSleep(sleeps: MutableList<BleSleep>) { events += "$sleeps" }
        override fun onReadWorkout2(workouts: MutableList<BleWorkout2>) { events += "$workouts" }
        override fun onStreamProgress(status: Boolean, errorCode: Int, total: Int, completed: Int) { events += "stream $status $total $completed" }
    }
    private lateinit var gatt: BluetoothGatt
    private lateinit var notify: BluetoothGattCharacteristic

    @Before
    fun bind() {
        val app = RuntimeEnvironment.getApplication()
        // With supportFilterEmpty(true), an empty list from the watch reaches no onRead callback,
        // as the last heart-rate frame in the health test shows.
        BleConnector.Builder(app).supportFilterEmpty(true).build()
        BleConnector.addHandleCallback(recorder)
        BleConnector.setAddress("F3:00:00:00:00:01").connect(true)
        val device = app.getSystemService(BluetoothManager::class.java).adapter.getRemoteDevice("F3:00:00:00:00:01")
        // The shadow device keeps every GATT it has opened; the last one is the one connect just
        // made.
        gatt = shadowOf(device).bluetoothGatts.last()
        val service = BluetoothGattService(BleConnector.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        service.addCharacteristic(BluetoothGattCharacteristic(BleConnector.WRITE_UUID, BluetoothGattCharacteristic.PROPERTY_WRITE, 0))
        notify = BluetoothGattCharacteristic(BleConnector.NOTIFY_UUID, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)
        // 00002902 is the standard Client Characteristic Configuration descriptor, which is
        // written to turn notifications on.
        notify.addDescriptor(BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), 0))
        service.addCharacteristic(notify)
        shadowOf(gatt).addDiscoverableService(service)
        // The service is registered before the connection is reported, so the discovery that
        // follows can find it.
        shadowOf(gatt).notifyConnection("F3:00:00:00:00:01")
        idle()
        // the app asks to bind: IDENTITY CREATE with no data
        assertEquals(hex(0xAB, 0, 0x01, 0x01, 0x20, 0, 0), hex(shadowOf(gatt).latestWrittenBytes))
        // the watch accepts: status 0, anti-lost switch 1, platform "JL", no DFU address
        watchSends(1, 0x0101, 0x20, 0, 1, 2, 'J'.code, 'L'.code, 0)
        assertEquals("JL", BleCache.mPlatform)
        events.clear()
    }

    @After
    fun unbind() {
        idle()
        BleConnector.unbind()
        BleConnector.removeHandleCallback(recorder)
    }

    @Test
    fun aScheduleIsSentWithItsKeyAndFlagInItsLayout() {
        // The length 16 covers these bytes in order. First an id byte 0, then the year as 07 ea,
        // then month, day, hour and minute. Next comes 00 0f for 15. Last, each text is written as
        // a length byte and its characters: 2 for Go, 3 for Gym.
        BleConnector.sendObject(BleKey.SCHEDULE, BleKeyFlag.CREATE, BleSchedule(2026, 12, 17, 9, 30, 15, "Go", "Gym"))
        assertEquals(
            hex(0xAB, 0, 0x02, 0x0D, 0x20, 0, 16, 0, 0x07, 0xEA, 12, 17, 9, 30, 0, 15, 2, 'G'.code, 'o'.code, 3, 'G'.code, 'y'.code, 'm'.code),
            hex(shadowOf(gatt).latestWrittenBytes)
        )
    }

    @Test
    fun healthDataFromTheWatchReachesTheCallbacks() {
        // Each record is a leading 0 and then big-endian fields. 00 00 10 00 is time 4096, 0b b8
        // is 3000 steps, 4e 20 is 20000 distance, and the last byte is 57 calories. Flag 0x10 is
        // reported as READ.
        watchSends(1, 0x0401, 0x10, 0, 0, 0, 0x10, 0, 0, 0, 0x0B, 0xB8, 0, 0, 0x4E, 0x20, 0, 0, 0, 57)
        watchSends(1, 0x0402, 0x10, 0, 0, 0, 0x10, 0, 72, 0, 0, 0x10, 0x3C, 75)
        watchSends(1, 0x0404, 0x10, 0, 0, 0, 0x20, 0, 2)
        // This frame is 34 bytes, so it arrives as a 20-byte and a 14-byte notification. It
        // decodes only if the connector joins both pieces.
        watchSends(1, 0x0407, 0x10, 0, 0, 0, 1, 0, 0, 0, 8, 0, 3, 0, 0, 7, 8, 0, 0, 0x13, 0x88, 0, 0, 0, 250, 120, 0, 0, 0x17, 0x70)
        watchSends(1, 0x0402, 0x10, 0)
        assertEquals(
            listOf(
                "[BleActivity(mTime=4096, mStep=3000, mDistance=20000, mCalorie=57)]", "reply ACTIVITY READ true",
                "[BleHeartRate(mTime=4096, mBpm=72), BleHeartRate(mTime=4156, mBpm=75)]", "reply HEART_RATE READ true",
                "[BleSleep(mTime=8192, mMode=2)]", "reply SLEEP READ true",
                "[BleWorkout2(mStart=256, mEnd=2048, mMode=3, mDuration=1800, mDistance=5000, mCalorie=250, mAvgBpm=120, mStep=6000)]",
                "reply WORKOUT2 READ true",
                // an empty list is filtered out; the reply itself still comes
                "reply HEART_RATE READ true"
            ),
            events
        )
    }

    @Test
    fun theCacheKeepsWhatTheWatchConfirmed() {
        // created as id 4, then the watch confirms deleting id 9, which the cache does not hold
        watchSends(1, 0x020D, 0x20, 0, 4, 0x07, 0xEA, 12, 17, 9, 30, 0, 15, 2, 'G'.code, 'o'.code, 0)
        watchSends(1, 0x020D, 0x30, 0, 9)
        // CREATE with status byte 1 comes back as a false reply and leaves the cache as it was.
        watchSends(1, 0x020D, 0x20, 1)
        BleCache.init(RuntimeEnvironment.getApplication())
        val schedules = BleCache.getList(BleKey.SCHEDULE, BleSchedule::class.java)
        // The cached entry keeps the id 4 the watch confirmed and its empty second text, which was
        // sent with a length byte of 0.
        assertEquals(listOf(4 to BleSchedule(2026, 12, 17, 9, 30, 15, "Go", "")), schedules.map { it.mId to it })
        assertEquals(listOf("reply SCHEDULE CREATE true", "reply SCHEDULE DELETE true", "reply SCHEDULE CREATE false"), events)
        watchSends(1, 0x020D, 0x30, 0, 4)
        assertEquals(0, BleCache.getList(BleKey.SCHEDULE, BleSchedule::class.java).size)
    }

    @Test
    fun aStreamGoesOnAsTheWatchTakesEachPiece() {
        val file = ByteArray(BleConnector.STREAM_PIECE + 10) { it.toByte() }
        BleConnector.sendStream(BleKey.AGPS_FILE, file)
        // Bytes 04 0a and 04 00 read as a total of 1034 with 1024 taken, which the first stream
        // event reports. The write that follows carries the rest.
        watchSends(1, 0x0502, 0x00, 0, 0, 0, 0, 0x04, 0x0A, 0, 0, 0x04, 0)
        val piece = shadowOf(gatt).latestWrittenBytes
        // the last packet of the second frame: total 1034, offset 1024, bytes 1024..1033
        assertEquals(hex(*(1024 until 1034).map { it and 0xFF }.toIntArray()), hex(piece.copyOfRange(piece.size - 10, piece.size)))
        watchSends(1, 0x0502, 0x00, 0, 0, 0, 0, 0x04, 0x0A, 0, 0, 0x04, 0x0A)
        assertEquals(listOf("stream true 1034 1024", "stream true 1034 1034"), events)
    }

    private fun watchSends(kind: Int, key: Int, flag: Int, vararg data: Int) {
        val header = intArrayOf(0xAB, kind, key shr 8, key and 0xFF, flag, data.size shr 8, data.size and 0xFF)
        val frame = (header + data).map { it.toByte() }.toByteArray()
        // the watch notifies in pieces of 20 bytes
        for (start in frame.indices step 20) {
            notify.value = frame.copyOfRange(start, minOf(start + 20, frame.size))
            // Calling the registered GATT callback directly hands each piece to the connector,
            // just as a notification from the stack would.
            shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, notify)
        }
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun hex(vararg bytes: Int) = bytes.joinToString(" ") { "%02x".format(it) }

    /**
     * Formatter prints a negative Byte as its unsigned value (ea, not ffffffea), so both hex
     * overloads give the same text for the same bytes.
     */
    private fun hex(bytes: ByteArray) = bytes.joinToString(" ") { "%02x".format(it) }
}

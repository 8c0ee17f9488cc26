/*
 * Robolectric tests of MainActivity's start-up connection, its permission and update dialogs, and
 * what it writes to the watch once connected. The F1 object does the shared setup. paired() starts
 * the watch and records it in SPUtils, WatchSPUtil and the database. grant() gives the Bluetooth
 * permissions and sends the resume event. connected() chains both with MainActivity, 3.5 s of
 * looper time and three reply frames. Tests read what the app wrote through writes() and the
 * sent() extension, which returns the payload of the last frame of a type as a little-endian
 * buffer. stop() stops Hosts and resets the link and preferences after each test.
 */
package com.renbenex.watch.module.main

import android.Manifest.permission
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import ce.com.cenewbluesdk.proxy.BleFactory
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.SPUtils
import com.renbenex.watch.R
import com.renbenex.watch.WatchApplication
import com.renbenex.watch.bean.Watch
import com.renbenex.watch.standin.StandInWatch
import com.renbenex.watch.standin.StandInWatches
import com.renbenex.watch.standin.hosts.Hosts
import com.renbenex.watch.util.WatchDatabase
import com.renbenex.watch.util.WatchSPUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.file.Files
import java.nio.file.Path
import java.time.Duration
import java.util.Calendar
import java.util.TimeZone

/** The main screen and the connection: reconnect at start, the push on connect, the app update check. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = ApplicationProvider.getApplicationContext<WatchApplication>()
    /**
     * Set only by the tests that need network answers; stop() skips it while it is null.
     */
    private var hosts: Hosts? = null

    /**
     * Runs after every test, including failed ones, so neither the served hosts nor the watch link
     * carry over into the next test.
     */
    @After
    fun stop() {
        hosts?.stop()
        F1.reset()
    }

    @Test
    fun aPairedWatchIsReconnectedThreeSecondsAfterStart() {
        // Paired before the activity starts, so the reconnect has a stored address to use.
        val watch = F1.paired()
        F1.grant(app)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // At 2 s nothing has been written yet. The further 1.5 s crosses the 3 s mark, by which
        // the single pairing write is expected.
        F1.idle(2000)
        assertTrue(watch.writes().isEmpty())
        F1.idle(1500)
        // the K6 pairing request, type 120
        assertEquals("${StandInWatches.F1_WRITE} 78010001", watch.writes().single().toString())
    }

    @Test
    fun bluetoothTurningOnReconnects() {
        F1.grant(app)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The start-up 3.5 s passes with no watch paired, so only the broadcast below can cause a
        // write.
        F1.idle(3500)
        val watch = F1.paired()
        // Only 100 ms of looper time follow the broadcast, so the reconnect here must not wait for
        // another 3 s delay.
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON))
        F1.idle(100)
        assertEquals(1, watch.writes().size)
    }

    @Test
    fun withoutPermissionsTheTipsDialogOpensTheAppSettings() {
        // grant() is not called, so the Bluetooth permissions stay denied and the tips dialog with
        // tag "dialog" appears.
        F1.paired()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        F1.idle(3500)
        val dialog = activity.supportFragmentManager.findFragmentByTag("dialog").let { it as androidx.fragment.app.DialogFragment }.requireDialog()
        assertEquals(app.getString(R.string.permission_denied_tips), dialog.findViewById<TextView>(R.id.tv_content).text.toString())
        dialog.findViewById<TextView>(R.id.btn_ok).performClick()
        // nextStartedActivity returns the intent that the OK button started.
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun onConnectSettingsAreSentAndTheManualAndFirmwareAreFetched() {
        // The manual and firmware downloads are answered from the stubs/hosts-data directory.
        hosts = Hosts.start(Path.of("stubs/hosts-data"))
        WatchSPUtil.timeFormat = 0
        WatchSPUtil.dateFormat = "dd/MM/yyyy"
        WatchSPUtil.unitOfMeasureWeight = 1
        WatchSPUtil.unitOfMeasureTemperature = 1
        WatchSPUtil.gender = 2
        // A birthday on 1 January thirty years back gives age 30 in the profile check, on any date
        // of the current year.
        WatchSPUtil.birthday = "${Calendar.getInstance().get(Calendar.YEAR) - 30}-01-01"
        // The profile carries whole numbers: 181.6 is expected as 181 and 72.5 as 72.
        WatchSPUtil.height = "181.6"
        WatchSPUtil.weight = "72.5"
        // Taken before connecting, as the lower bound for the watch time check.
        val start = System.currentTimeMillis() / 1000
        val watch = F1.connected(app)
        val dir = File(PathUtils.getFilesPathExternalFirst(), "SECTOR S-04")
        // Waits until the profile frame has been written and both files exist in the watch's
        // folder under the external files path.
        F1.until { watch.sent(102) != null && File(dir, "ENG.pdf").exists() && File(dir, "SECTOR_S-04_1.0.2.8.bin").exists() }
        // time (104): UTC seconds, zone offset seconds, 12-hour format, day-first dates
        val time = watch.sent(104)!!
        // int reads four little-endian bytes, since sent() sets that order, and moves the buffer
        // on.
        assertTrue(time.int.toLong() in start..System.currentTimeMillis() / 1000)
        // Reads continue from the line above: this int is the zone offset in seconds (3600 at
        // UTC+1), then the two single bytes are expected as 0 and 1.
        assertEquals(listOf(TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000, 0, 1), listOf(time.int, time.get().toInt(), time.get().toInt()))
        // units (121): weight, distance, temperature
        assertEquals(listOf<Byte>(1, 0, 1), watch.sent(121)!!.run { listOf(get(), get(), get()) })
        // profile (102): user 1, sex (gender - 1), age, height, weight, 6
        assertEquals(listOf(1, 1, 30, 181, 72, 6), watch.sent(102)!!.run { listOf(get().toInt(), get().toInt(), get().toInt(), short.toInt(), short.toInt(), get().toInt()) })
    }

    /** The payload of the last K6 frame of this type written to the watch (type, 2-byte length, payload; these fit one packet). */
    private fun StandInWatch.sent(type: Int): ByteBuffer? = writes().lastOrNull { it.uuid == StandInWatches.F1_WRITE && it.bytes[0] == type.toByte() }
        ?.let { ByteBuffer.wrap(it.bytes, 3, it.bytes.size - 3).slice().order(ByteOrder.LITTLE_ENDIAN) }

    @Test
    fun aNewerAppVersionShowsTheDialogAndItsButtonOpensTheStore() {
        // A temporary host tree answers the version check with 1.1, so only this test sees a newer
        // app version.
        val data = Files.createTempDirectory("hosts")
        val file = data.resolve("smartwatch.watchmaker.example/media_watchmaker/app_version/app_version")
        Files.createDirectories(file.parent)
        Files.writeString(file, """{"new_android_version_code": "1.1"}""")
        hosts = Hosts.start(data)
        F1.grant(app)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the check answers on OkHttp's thread, which posts the event after it stores the version
        F1.until { activity.supportFragmentManager.findFragmentByTag("dialog") != null }
        F1.idle(100)
        val dialog = activity.supportFragmentManager.findFragmentByTag("dialog").let { it as androidx.fragment.app.DialogFragment }.requireDialog()
        assertEquals(app.getString(R.string.new_version_tips), dialog.findViewById<TextView>(R.id.tv_content).text.toString())
        dialog.findViewById<TextView>(R.id.btn_ok).performClick()
        // The OK button must start a market URI for this package.
        assertEquals("market://details?id=${app.packageName}", shadowOf(app).nextStartedActivity.data.toString())
    }
}

/** An F1 watch paired as SearchDeviceActivity.connectSuccess leaves it, and its connection. */
object F1 {
    /**
     * Default address for paired().
     */
    const val ADDRESS = "C0:00:00:00:00:04"
    /**
     * Set by connected(); reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var main: MainActivity

    /** The K6 link and SPUtils' preferences outlive a test: the next one starts unconnected and unpaired. */
    fun reset() {
        // Drops the connection held by the SDK's K6 proxy, which stays in its singleton between
        // tests.
        BleFactory.getInstance().k6Proxy.disConnect()
        // Clears every SPUtils value, including the connected-device address that paired() stores.
        SPUtils.getInstance().clear()
    }

    /**
     * Advances only the main looper's virtual clock; threads started by the app still run in real
     * time.
     */
    fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the looper until the condition holds (downloads run on other threads). */
    fun until(condition: () -> Boolean) {
        // The ten-second limit is measured in real time, because downloads and replies finish on
        // other threads.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            // Once the limit has passed and the condition still fails, this throws
            // IllegalStateException with "timed out".
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            // Each round sleeps 20 ms of real time for the other threads, then runs 10 ms of
            // looper time to handle what they posted.
            idle(10)
        }
    }

    /**
     * Starts the watch at address and records it as connected in SPUtils, in WatchSPUtil and as a
     * database row. The defaults describe SECTOR S-04 at ADDRESS.
     */
    fun paired(name: String = "SECTOR S-04", factory: String = "1", address: String = ADDRESS): StandInWatch {
        val watch = StandInWatches.start(address, name)
        val app = ApplicationProvider.getApplicationContext<WatchApplication>()
        SPUtils.getInstance().put("current_connected_device_address", address)
        WatchSPUtil.watchName = name
        // the pick cleared the watch id (WatchCommonUtil.removeCacheInfo); only an F2 watch reports one
        WatchSPUtil.watchId = ""
        WatchSPUtil.setWatchBrand("SECTOR")
        WatchSPUtil.setWatchFactory(factory)
        val dao = WatchDatabase.getInstance(app)!!.watchDao
        dao.insertWatch(Watch().apply { watchName = name; this.address = address })
        // The id is read back by address, because the row is inserted without one.
        WatchSPUtil.setWatchDaoID(dao.getWatch(address)!!.id)
        return watch
    }

    /** The user allowed Bluetooth; the application's SDK setup runs on the next resume. */
    fun grant(app: WatchApplication) {
        shadowOf(app).grantPermissions(permission.BLUETOOTH_SCAN, permission.BLUETOOTH_CONNECT, permission.BLUETOOTH_ADVERTISE)
        // Sends ON_RESUME straight to the application; per the KDoc above, its SDK setup runs on
        // this resume.
        app.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_RESUME)
    }

    /** Start with a paired watch that answers the pairing, with this firmware (hex bytes) and 88 % battery. */
    fun connected(app: WatchApplication, firmware: String = "01000207"): StandInWatch {
        // Order matters: pairing, permissions and the resume must all be in place before
        // MainActivity starts its 3 s reconnect.
        val watch = paired()
        grant(app)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // 3.5 s passes the reconnect delay, so the pairing request has been written before the
        // replies below arrive.
        idle(3500)
        // The three replies are notified in this order; firmware is appended to the first one as
        // given.
        notify(watch, "0207000c0000$firmware", "03010058", "3d010001")
        return watch
    }

    fun notify(watch: StandInWatch, vararg frames: String) {
        // Each hex string becomes one notification. HexFormat.parseHex throws
        // IllegalArgumentException on an odd length or a non-hex character.
        frames.forEach { watch.notify(StandInWatches.F1_NOTIFY, java.util.HexFormat.of().parseHex(it)) }
        // One 100 ms idle after all the frames lets the app handle them together.
        idle(100)
    }
}

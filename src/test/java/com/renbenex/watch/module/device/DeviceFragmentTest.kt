package com.renbenex.watch.module.device

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import ce.com.cenewbluesdk.entity.CEDevData
import com.renbenex.watch.R
import com.renbenex.watch.WatchApplication
import com.renbenex.watch.module.main.F1
import com.renbenex.watch.module.main.MainActivity
import com.renbenex.watch.standin.StandInWatch
import com.renbenex.watch.standin.StandInWatches
import com.renbenex.watch.standin.hosts.Hosts
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import com.renbenex.watch.widget.ProgressFragmentDialog
import com.renbenex.watch.widget.FragmentTabHost
import com.valrevia.smable3.component.BleConnector
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.json.JSONArray
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.HexFormat
import java.nio.file.Path

/** The Device tab: the watch card, remove, factory reset, find, firmware upgrade. */
@RunWith(RobolectricTestRunner::class)
class DeviceFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<WatchApplication>()
    private val hosts = Hosts.start(Path.of("stubs/hosts-data"))
    private lateinit var activity: FragmentActivity

    @After
    fun stop() {
        hosts.stop()
        // the SDKs keep their links across tests: the watch is removed
        runCatching { WatchUtil.getInstance()!!.getWatchFactory(WatchSPUtil.watchName)!!.unbind() }
        BleConnector.unbind()
        F1.reset()
    }

    private fun deviceTab(watch: StandInWatch): StandInWatch {
        activity.findViewById<FragmentTabHost>(R.id.fragment_tab_host).currentTab = 2
        F1.idle(100)
        return watch
    }

    /** An F1 watch on the Device tab; the daily firmware check has run today (its dialog would race the test's own). */
    private fun f1(firmware: String = "01000207"): StandInWatch {
        WatchSPUtil.setOTAutoCheckUpgradeDate(System.currentTimeMillis() / 1000 + 86400)
        val watch = F1.connected(app, firmware)
        activity = F1.main
        return deviceTab(watch)
    }

    /** A paired watch of another family, reconnected at start, that sends these answers (a file of notifications). */
    private fun started(name: String, factory: String, address: String, answers: String? = null): StandInWatch {
        WatchSPUtil.setOTAutoCheckUpgradeDate(System.currentTimeMillis() / 1000 + 86400)
        val watch = F1.paired(name, factory, address)
        F1.grant(app)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        F1.idle(3500)
        // an F2 link discovers its services a second after it connects, and binds after that
        answers?.let { F1.idle(3000); watch.notifyFrom(Path.of(it)); F1.idle(100) }
        return watch
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun tap(id: Int) {
        activity.findViewById<View>(id).performClick()
        F1.idle(1000)
    }

    private fun confirm() {
        activity.supportFragmentManager.findFragmentByTag("dialog").let { it as androidx.fragment.app.DialogFragment }.requireDialog().findViewById<View>(R.id.btn_ok).performClick()
        F1.idle(1000)
    }

    @Test
    fun theCardShowsTheWatchAsItReportedItself() {
        f1()
        assertEquals("SECTOR S-04", text(R.id.tv_watch_name))
        assertEquals(app.getString(R.string.connected), text(R.id.tv_device_status))
        assertEquals("88%", text(R.id.tv_battery))
        assertEquals("1.0.2.7", text(R.id.tv_firmware_version))
    }

    @Test
    fun removeUnbindsAndClearsTheWatch() {
        f1()
        tap(R.id.rl_remove_device)
        confirm()
        assertEquals("", WatchSPUtil.watchName)
        assertEquals("", WatchSPUtil.watchAddress)
        assertNull(app.watchFactory)
        assertEquals(app.getString(R.string.add_device), text(R.id.tv_device_status))
    }

    @Test
    fun findTheWatchSendsTheFindCommand() {
        val watch = f1()
        val before = watch.writes().size
        tap(R.id.rl_find_the_watch)
        assertTrue(watch.writes().drop(before).any { it.toString().startsWith("${StandInWatches.F1_WRITE} ") })
    }

    @Test
    fun factoryResetReachesAnS06Watch() {
        val watch = deviceTab(started("S-06", "4", "C0:00:00:00:00:06"))
        tap(R.id.rl_factory_reset)
        confirm()
        assertEquals("""["CRPBleConnection.reset"]""", String(watch.writes().last().bytes))
    }

    private fun progressShown() = activity.supportFragmentManager.fragments.any { it is ProgressFragmentDialog && it.isAdded }

    /** The firmware row, then OK on the newer firmware that the host offers (in one dialog). */
    private fun upgrade() {
        tap(R.id.rl_firmware_upgrade)
        F1.until { activity.supportFragmentManager.findFragmentByTag("dialog") != null }
        F1.idle(100)
        assertEquals(1, activity.supportFragmentManager.fragments.count { it.tag == "dialog" })
        confirm()
    }

    private fun image(name: String) = File("stubs/hosts-data/smartwatch.watchmaker.example/media_watchmaker/ota/files/$name").readBytes()

    @Test
    fun aNewerFirmwareIsOfferedAndItsImageGoesToTheWatch() {
        val watch = f1()
        // Home, then Device again: the tab's view is made anew
        activity.findViewById<FragmentTabHost>(R.id.fragment_tab_host).currentTab = 0
        deviceTab(watch)
        upgrade()
        // the image size, then the watch says it is ready (OTA info 0) and the image goes out
        val image = image("SECTOR_S-04_1.0.2.8.bin")
        val before = watch.writes().size
        F1.notify(watch, "c9010000")
        F1.idle(5000)
        // the OTA data frames (type 202: offset, up to 128 bytes) carry the whole image
        var stream = watch.writes().drop(before).flatMap { it.bytes.toList() }.toByteArray()
        var sent = ByteArray(0)
        while (stream.isNotEmpty()) {
            val frame = CEDevData.fromFrame(stream)!!
            if (frame.dataType == 202) sent += frame.data.copyOfRange(4, frame.data.size)
            stream = stream.copyOfRange(3 + frame.data.size, stream.size)
        }
        assertArrayEquals(image, sent)
        // the progress shows until the watch reports 100 %
        assertTrue(progressShown())
        F1.notify(watch, "ca010064")
        assertFalse(progressShown())
    }

    @Test
    fun anF2WatchTakesTheNewerFirmwareInItsBlockTransfer() {
        val watch = deviceTab(started("SECTOR S-02", "2", "C0:00:00:00:00:02", "steps/data/f2-bind-s02-8501.txt"))
        upgrade()
        assertTrue(progressShown())
        watch.notifyFrom(Path.of("steps/data/f2-firmware.txt"))
        F1.idle(100)
        // the block's header, then its body in packets of 1024 and 16 bytes
        val image = image("SECTOR_S-02_1.0.4.bin")
        val written = HexFormat.of().formatHex(watch.writes().flatMap { it.bytes.toList() }.toByteArray())
        listOf(0 until 27, 27 until 1051, 1051 until 1067).forEach { assertTrue(written.contains(HexFormat.of().formatHex(image.sliceArray(it)))) }
        assertFalse(progressShown())
    }

    @Test
    fun anF3RealtekWatchGetsTheNewerFirmwareThroughItsDfuLibrary() {
        val watch = started("SECTOR S-03 PRO", "3", "C0:00:00:00:00:13")
        // the watch accepts the binding (platform Realtek, updated at its own address), then tells its firmware
        val address = "C0:00:00:00:00:13".toByteArray()
        f3(watch, 1, 0x0101, 0x20, byteArrayOf(0, 1, 7) + "Realtek".toByteArray() + byteArrayOf(address.size.toByte()) + address)
        f3(watch, 1, 0x0103, 0x10, byteArrayOf(0, 5) + "1.0.0".toByteArray())
        deviceTab(watch)
        upgrade()
        val record = watch.writes().map { String(it.bytes) }.last { it.startsWith("[\"GattDfuAdapter.startOtaProcedure\"") }
        assertArrayEquals(image("SECTOR_S-03_PRO_1.0.1.bin"), File(JSONArray(record).getJSONObject(1).getString("filePath")).readBytes())
        assertTrue(progressShown())
        watch.notify(StandInWatches.F3_DFU_CHANNEL, """["DfuHelperCallback.onProcessStateChanged",258,null]""".toByteArray())
        F1.idle(100)
        assertFalse(progressShown())
    }

    @Test
    fun anF4WatchGetsTheNewerFirmwareThroughItsJieliUpgrade() {
        val watch = deviceTab(started("S-06", "4", "C0:00:00:00:00:16", "steps/data/f4-info.txt"))
        upgrade()
        val record = watch.writes().map { String(it.bytes) }.last { it.startsWith("[\"JieliDfuController.start\"") }
        assertArrayEquals(image("S-06_1.0.1.bin"), File(JSONArray(record).getString(1)).readBytes())
        watch.notifyFrom(Path.of("steps/data/f4-firmware.txt"))
        F1.idle(100)
        assertTrue(progressShown())
        watch.notifyFrom(Path.of("steps/data/f4-firmware-done.txt"))
        F1.idle(100)
        assertFalse(progressShown())
    }

    @Test
    fun theSameFirmwareOffersNothing() {
        f1("01000208")
        tap(R.id.rl_firmware_upgrade)
        F1.until { !progressShown() }
        assertFalse(activity.supportFragmentManager.findFragmentByTag("dialog")?.isAdded == true)
    }

    /** An F3 frame from the watch: 0xAB, kind, key, flag, length (BE), data, in notifications of 20 bytes. */
    private fun f3(watch: StandInWatch, kind: Int, key: Int, flag: Int, data: ByteArray) {
        val frame = byteArrayOf(0xAB.toByte(), kind.toByte(), (key shr 8).toByte(), key.toByte(), flag.toByte(),
            (data.size shr 8).toByte(), data.size.toByte()) + data
        frame.toList().chunked(20).forEach { watch.notify(StandInWatches.F3_NOTIFY, it.toByteArray()) }
        F1.idle(100)
    }

    @Test
    fun theAgpsFileTheWatchNamesIsStreamedToIt() {
        val watch = started("SECTOR S-03 PRO", "3", "C0:00:00:00:00:03")
        // the watch accepts the binding (platform "JL"), then names its AGPS file
        f3(watch, 1, 0x0101, 0x20, byteArrayOf(0, 1, 2, 'J'.code.toByte(), 'L'.code.toByte(), 0))
        val url = "https://smartwatch.watchmaker.example/media_watchmaker/agps/agps.dat".toByteArray()
        f3(watch, 0, 0x0502, 0x00, byteArrayOf(url.size.toByte()) + url)
        deviceTab(watch)
        tap(R.id.rl_agps_upgrade)
        val file = HexFormat.of().formatHex("placeholder agps".toByteArray())
        F1.until { watch.writes().joinToString("") { HexFormat.of().formatHex(it.bytes) }.contains(file) }
    }
}

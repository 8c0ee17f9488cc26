package com.renbenex.watch.module.device

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.renbenex.watch.R
import com.renbenex.watch.WatchApplication
import com.renbenex.watch.module.main.F1
import com.renbenex.watch.module.main.MainActivity
import com.renbenex.watch.standin.StandInWatch
import com.renbenex.watch.standin.StandInWatches
import com.renbenex.watch.standin.hosts.Hosts
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.widget.FragmentTabHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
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
        F1.reset()
    }

    private fun deviceTab(watch: StandInWatch): StandInWatch {
        activity.findViewById<FragmentTabHost>(R.id.fragment_tab_host).currentTab = 2
        F1.idle(100)
        return watch
    }

    private fun f1(firmware: String = "01000207"): StandInWatch {
        val watch = F1.connected(app, firmware)
        activity = F1.main
        return deviceTab(watch)
    }

    /** A paired watch of another family, reconnected at start. */
    private fun started(name: String, factory: String, address: String): StandInWatch {
        val watch = F1.paired(name, factory, address)
        F1.grant(app)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        F1.idle(3500)
        return watch
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun tap(id: Int) {
        activity.findViewById<View>(id).performClick()
        F1.idle(100)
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

    @Test
    fun theSameFirmwareOffersNothing() {
        f1("01000208")
        tap(R.id.rl_firmware_upgrade)
        F1.until { activity.supportFragmentManager.findFragmentByTag("progress")?.isAdded != true }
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

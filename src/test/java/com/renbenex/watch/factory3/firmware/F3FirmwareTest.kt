/*
 * Pairs an F3 watch through F1 and opens MainActivity. For each of four platforms it replays a
 * bind notification, opens the firmware upgrade dialog, confirms it and picks a file in the screen
 * that opens. For the "nordic" entry the package must reach the DFU service as a file path. For
 * the others, the image bytes must appear among the F3 writes, and two progress notifications must
 * update the screen's text. The HTTP hosts serve stubs/hosts-data throughout and are stopped
 * afterwards, together with the connector and F1's state.
 */
package com.renbenex.watch.factory3.firmware

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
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
import com.valrevia.smable3.component.BleConnector
import no.nordicsemi.android.dfu.DfuBaseService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Path
import java.util.HexFormat

/** The firmware update of an F3 watch on each platform that FirmwareHelper routes: the chosen image reaches the watch or the DFU library. */
@RunWith(RobolectricTestRunner::class)
class F3FirmwareTest {
    private val app = ApplicationProvider.getApplicationContext<WatchApplication>()
    /**
     * Started when the test instance is built, so the hosts answer from the first request; stop()
     * ends them.
     */
    private val hosts = Hosts.start(Path.of("stubs/hosts-data"))

    @After
    fun stop() {
        hosts.stop()
        BleConnector.unbind()
        F1.reset()
    }

    /**
     * Replays the notifications listed in steps/data/<name>.txt, then lets 100 ms of looper time
     * pass so the app handles them.
     */
    private fun notify(watch: StandInWatch, name: String) {
        watch.notifyFrom(Path.of("steps/data/$name.txt"))
        F1.idle(100)
    }

    @Test
    fun eachPlatformsImageReachesItsReceiver() {
        // Sets the automatic upgrade-check date one day ahead, in seconds: now / 1000 + 86400.
        WatchSPUtil.setOTAutoCheckUpgradeDate(System.currentTimeMillis() / 1000 + 86400)
        val watch = F1.paired("SECTOR S-03 PRO", "3", "C0:00:00:00:00:13")
        F1.grant(app)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Gives MainActivity 3500 ms of looper time to start up.
        F1.idle(3500)
        val image = File("stubs/hosts-data/smartwatch.watchmaker.example/media_watchmaker/ota/files/SECTOR_S-03_PRO_1.0.1.bin")
        val zip = File("steps/data/f3-nordic-1.0.1.zip")
        // what the watch holds or answers around OK: MTK's metadata is read, Nordic and Goodix are asked (OTA), JL opens its screen at once
        for ((platform, held, answer) in listOf(Triple("nordic", null, "f3-ota-ready"), Triple("goodix", null, "f3-ota-ready"),
            Triple("mtk", "f3-mtk-meta", null), Triple("jl", null, null))) {
            notify(watch, "f3-bind-$platform")
            // Drains every activity start queued so far, so the read after OK returns the screen
            // that OK opens.
            while (shadowOf(app).nextStartedActivity != null) continue
            // Switches to tab index 2, where rl_firmware_upgrade is then clicked.
            main.findViewById<FragmentTabHost>(R.id.fragment_tab_host).currentTab = 2
            F1.idle(100)
            main.findViewById<View>(R.id.rl_firmware_upgrade).performClick()
            // Waits until the confirmation dialog tagged "dialog" is attached; the held
            // notifications are sent only after that.
            F1.until { main.supportFragmentManager.findFragmentByTag("dialog")?.isAdded == true }
            held?.let { notify(watch, it) }
            (main.supportFragmentManager.findFragmentByTag("dialog") as DialogFragment).requireDialog().findViewById<View>(R.id.btn_ok).performClick()
            F1.idle(100)
            // Sent only after OK, for the platforms whose triple names an answer.
            answer?.let { notify(watch, it) }
            val started = shadowOf(app).nextStartedActivity
            val screen = Robolectric.buildActivity(Class.forName(started.component!!.className).asSubclass(Activity::class.java), started).setup()
            screen.get().findViewById<View>(R.id.btn).performClick()
            val picker = shadowOf(screen.get()).nextStartedActivityForResult.intent
            // Answers the file picker with RESULT_OK and a file URI: the zip package for "nordic",
            // the .bin image for the others.
            shadowOf(screen.get()).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(if (platform == "nordic") zip else image)))
            F1.idle(100)
            if (platform == "nordic") {
                // the Nordic DFU library's service is started on the chosen package
                assertEquals(zip.absolutePath, shadowOf(app).nextStartedService.getStringExtra(DfuBaseService.EXTRA_FILE_PATH))
            } else {
                // Concatenates the bytes of every F3 write in order and hex-encodes them, so the
                // check passes even when the image is split across many writes.
                val written = HexFormat.of().formatHex(watch.writes().filter { it.uuid == StandInWatches.F3_WRITE }.flatMap { it.bytes.toList() }.toByteArray())
                // A containment check rather than equality, because the writes also hold frames
                // around the image.
                assertTrue(written.contains(HexFormat.of().formatHex(image.readBytes())))
                notify(watch, "f3-ota-half")
                assertEquals("Upgrading 50%", screen.get().findViewById<TextView>(R.id.text_view).text.toString())
                notify(watch, "f3-ota-done")
                assertEquals("Upgrade completed", screen.get().findViewById<TextView>(R.id.text_view).text.toString())
            }
            // Each platform's screen is destroyed before the next round begins.
            screen.pause().stop().destroy()
        }
    }
}

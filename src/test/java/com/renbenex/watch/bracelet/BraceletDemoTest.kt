/*
 * Runs the F2 console and its camera screen under Robolectric against a watch from StandInWatches
 * and checks the frames written to the F2 write characteristic. connectThroughTheConsole walks
 * through the console, BondActivity and the scan list, then lets two seconds of looper time pass
 * so the delayed connect runs. Both tests start from it.
 */
package com.renbenex.watch.bracelet

import android.Manifest
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.android.mltcode.blecorelib.manager.DataManager
import com.android.mltcode.blecorelib.mode.TakePhotoMode
import com.renbenex.watch.R
import com.renbenex.watch.standin.StandInWatch
import com.renbenex.watch.standin.StandInWatches
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The F2 console: BondActivity scans and connects the stand-in, the console binds it; the camera screen tells it when it opens and closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BraceletDemoTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The bytes of the most recent write on the F2 write characteristic; last throws if nothing
     * was written there.
     */
    private fun StandInWatch.lastCommand() = writes().last { it.uuid == StandInWatches.F2_WRITE }.bytes

    /** The console's connect button opens BondActivity, whose scan list connects the tapped watch. */
    private fun connectThroughTheConsole(): Pair<StandInWatch, MainActivity2> {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)
        val watch = StandInWatches.start("C0:00:00:00:02:01", "SECTOR S-02")
        val console = Robolectric.buildActivity(MainActivity2::class.java).setup().get()
        idle()
        console.findViewById<View>(R.id.connect_btn).performClick()
        // The click only queues the intent; the test checks that it targets BondActivity and
        // builds that activity from it.
        val opened = shadowOf(console).nextStartedActivity
        assertEquals(BondActivity::class.java.name, opened.component!!.className)
        val bond = Robolectric.buildActivity(BondActivity::class.java, opened).setup().get()
        idle()
        val list = bond.findViewById<ListView>(R.id.listview)
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the SDK connects 1 s after the tap
        return watch to console
    }

    @Test
    fun theConsoleBindsTheWatchItsScanListConnects() {
        val (watch, console) = connectThroughTheConsole()
        // Index 3 holds the command byte, the same position where the answer built below puts
        // 0x61.
        assertEquals(0x60, watch.lastCommand()[3].toInt()) // the console's bind request, once services are found
        // The watch accepts (0x61, result 0: success); the status line shows it.
        val answer = byteArrayOf(0) + "2.6".toByteArray() + "1.1.3.4".toByteArray().copyOf(10) + byteArrayOf(0, 0x15, 1) + ByteArray(9)
        // A 6-byte header: 0xAE, a checksum placeholder at index 1, command 0x61 at index 3, and
        // the payload length 26 at index 4.
        val frame = byteArrayOf(0xAE.toByte(), 0, 0, 0x61, answer.size.toByte(), 0) + answer
        // The checksum is the low 8 bits of the sum of every byte from index 2 on; summing signed
        // bytes gives the same low 8 bits as summing unsigned ones.
        frame[1] = frame.drop(2).sum().toByte()
        watch.notify(StandInWatches.F2_NOTIFY, frame)
        idle()
        assertTrue(console.findViewById<TextView>(R.id.connect_statues).text.startsWith("绑定成功")) // "bound"
    }

    @Test
    fun theCameraScreenTellsTheWatchWhenItOpensAndCloses() {
        val (watch, _) = connectThroughTheConsole()
        val camera = Robolectric.buildActivity(CameraActivity::class.java).setup()
        idle()
        val opened = DataManager.getWriteTakePhotoStateBytes(TakePhotoMode.IN, true)
        // Only bytes 3 and 6 of the expected frames are compared with the last write, not the
        // whole frame.
        assertEquals(listOf(opened[3], opened[6]), watch.lastCommand().let { listOf(it[3], it[6]) })
        // Closing the screen through its lifecycle must produce the OUT frame checked next.
        camera.pause().stop().destroy()
        idle()
        val closed = DataManager.getWriteTakePhotoStateBytes(TakePhotoMode.OUT, true)
        assertEquals(listOf(closed[3], closed[6]), watch.lastCommand().let { listOf(it[3], it[6]) })
    }
}

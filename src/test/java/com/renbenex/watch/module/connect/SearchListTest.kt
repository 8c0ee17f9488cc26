/*
 * Builds SearchListActivity directly and follows it from scan to bind. The steps are: the app's
 * foreground set-up runs, the first row is tapped, and after a longer wait the latest write on
 * F2_WRITE is checked. A bind reply is then played back from a file. The test passes only if
 * ConnectCompletedActivity is the next activity started and the name, row address, factory and
 * brand are saved. Unlike PairingTest, it neither clears SPUtils nor calls Utils.init.
 */
package com.renbenex.watch.module.connect

import android.Manifest
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.renbenex.watch.R
import com.renbenex.watch.WatchApplication
import com.renbenex.watch.standin.StandInWatches
import com.renbenex.watch.util.WatchDatabase
import com.renbenex.watch.util.WatchSPUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Path
import java.time.Duration

/** The F2 scanner list, opened by an explicit intent (nothing in the app starts it). */
@RunWith(RobolectricTestRunner::class)
class SearchListTest {
    private val app: WatchApplication = ApplicationProvider.getApplicationContext()

    /**
     * Moves the main looper's clock forward by ms, running the tasks that fall due on the way.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun scansConnectsBindsAndGoesOnToTheSuccessScreen() {
        // Started before the activity so that the first scan can list it.
        val watch = StandInWatches.start("AA:BB:CC:00:00:46", "RENBENEX M-04")
        // A narrower grant than PairingTest's: BLUETOOTH and BLUETOOTH_ADMIN are left out.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE)
        // Runs the application's foreground set-up before the activity exists.
        app.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_RESUME)
        val activity = Robolectric.buildActivity(SearchListActivity::class.java).setup().get()
        // the permissions it checks are granted: it asks for none and scans
        assertEquals(null, shadowOf(activity).lastRequestedPermission)
        idle(500)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerview_device_list)
        // Without a layout pass row 0 has no view holder, and the !! on the next line would throw.
        list.measure(0, 0); list.layout(0, 0, 720, 1280)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // 3000 ms is longer than the 500 ms PairingTest waits after its tap, which gives the link
        // time to reach its bind write.
        idle(3000)
        // Only writes to F2_WRITE are considered; last throws if there are none, and the check
        // reads just the byte at index 3.
        assertEquals(0x60, watch.writes().last { it.uuid == StandInWatches.F2_WRITE }.bytes[3].toInt())
        watch.notifyFrom(Path.of("steps/data/f2-bind-m04.txt"))
        idle(500)
        // nextStartedActivity returns the oldest start not yet taken, so any activity started
        // earlier than ConnectCompletedActivity would fail this check.
        assertEquals(ConnectCompletedActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The address is read from the Watch row rather than from preferences, so this also fails
        // with an NPE if no row was written.
        assertEquals(listOf("RENBENEX M-04", "AA:BB:CC:00:00:46", "2", "RENBENEX"),
            listOf(WatchSPUtil.watchName, WatchDatabase.getInstance(app)!!.watchDao.getWatch("AA:BB:CC:00:00:46")!!.address, WatchSPUtil.watchFactory, WatchSPUtil.watchBrand))
    }
}

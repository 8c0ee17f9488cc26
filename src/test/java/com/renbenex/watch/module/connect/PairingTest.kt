/*
 * Drives a first pairing through real activities under Robolectric and checks everything the app
 * saves from it. grantAll grants the permissions and runs the application's foreground set-up, and
 * StandInWatches.start then puts a watch within reach of the scan. The confirm button on
 * ConnectPageActivity launches SearchDeviceActivity. That launch intent is rebuilt into the
 * activity, its first row is tapped, the command it writes is checked, and a file of notifications
 * is played back as the watch's reply. The paused main looper is advanced after each step, because
 * the scan, the connection and the handling of the reply are all posted work.
 */
package com.renbenex.watch.module.connect

import android.Manifest
import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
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

/** Pairing from the first run: the scan lists the stand-in watch, a tap connects and the watch's reply saves it. */
@RunWith(RobolectricTestRunner::class)
class PairingTest {
    /**
     * Typed as WatchApplication so that onStateChanged can be called on it; the cast only holds if
     * the test application is that class.
     */
    private val app: WatchApplication = ApplicationProvider.getApplicationContext()
    /**
     * Advances the paused main looper's clock by ms and runs each task due within that time; later
     * posts stay queued.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Permissions granted, then the app comes to the foreground: the application's set-up of the SDKs runs. */
    private fun grantAll() {
        // Grants both the older Bluetooth permissions and the newer scan, connect and advertise
        // ones, so no runtime request is needed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE)
        Utils.init(app) // what utilcodex's provider does at each process start (Robolectric installs none)
        // Calls the application's lifecycle callback directly with ON_RESUME, so its set-up runs
        // now, before any activity is built.
        app.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_RESUME)
    }

    /** Found, connected, paired by the watch's type-61 reply; name, address, factory and the Watch row saved. */
    @Test
    fun f1WatchIsFoundPairedAndSaved() {
        // Clears the default SPUtils store so that saved values from an earlier run cannot satisfy
        // the checks at the end.
        SPUtils.getInstance().clear()
        grantAll()
        // The watch must be running before the search screen scans, or the list stays empty; its
        // name and address come back in the final asserts.
        val watch = StandInWatches.start("C0:FF:EE:00:00:04", "SECTOR S-04")
        Robolectric.buildActivity(ConnectPageActivity::class.java).setup().get().findViewById<View>(R.id.btn_connect_confirm).performClick()
        // Drains the started intents until nextStartedActivity returns null. UtilsTransActivity
        // entries are skipped and the last other one is kept; last throws if only those were
        // started.
        val search = generateSequence { shadowOf(app).nextStartedActivity }.last { it.component!!.className != "com.blankj.utilcode.util.UtilsTransActivity" }
        assertEquals(SearchDeviceActivity::class.java.name, search.component!!.className)
        // Builds the activity from the captured intent, so any extras the connect page set are
        // kept.
        val activity = Robolectric.buildActivity(SearchDeviceActivity::class.java, search).setup().get()
        idle(500)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerview_device_list)
        // Laid out by hand at 720×1280 so that row 0 has a view holder;
        // findViewHolderForAdapterPosition returns null for rows that have not been laid out.
        list.measure(0, 0); list.layout(0, 0, 720, 1280)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle(500)
        // A write prints as its characteristic UUID, a space, then its bytes in hex; only the
        // latest write is compared.
        assertEquals("0000f619-0000-1000-8000-00805f9b34fb 78010001", watch.writes().last().toString())
        // The path is relative to the test's working directory.
        watch.notifyFrom(Path.of("steps/data/f1-pair.txt"))
        idle(500)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cl_connect_success).visibility)
        // In both pairing tests the expected brand is the name's first word, e.g. "SECTOR S-04"
        // gives "SECTOR".
        assertEquals(listOf("SECTOR S-04", "C0:FF:EE:00:00:04", "1", "SECTOR"),
            listOf(WatchSPUtil.watchName, WatchSPUtil.watchAddress, WatchSPUtil.watchFactory, WatchSPUtil.watchBrand))
        // getInstance and getWatch are nullable, so a missing database or row fails here with a
        // NullPointerException rather than an assert message.
        assertEquals("SECTOR S-04", WatchDatabase.getInstance(app)!!.watchDao.getWatch("C0:FF:EE:00:00:04")!!.watchName)
    }
}

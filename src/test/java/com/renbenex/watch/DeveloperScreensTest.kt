/*
 * Drives the developer screens under Robolectric against watches from StandInWatches. Two of the
 * three tests compare the last write on a family's write characteristic with the expected frame;
 * the other only delivers a callback after its screen is destroyed. Activities are built by hand
 * from the intents that earlier activities queue. The main looper is idled after each tap so that
 * queued scan, connect and write callbacks run before the next step.
 */
package com.renbenex.watch

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_FIND_PHONE_OR_DEVICE
import ce.com.cenewbluesdk.proxy.BleFactory
import com.android.mltcode.blecorelib.manager.BleDevice
import com.android.mltcode.blecorelib.manager.Callback
import com.android.mltcode.blecorelib.mode.CallbackMode
import com.renbenex.watch.standin.StandInWatches
import com.renbenex.watch.watch.S04Watch
import com.valrevia.smable3.component.BleConnector
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.HexFormat

/** The developer screens, started from an explicit intent as a tester would, with the stand-in watch. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeveloperScreensTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Runs every task due now on the paused main looper; without it, Handler posts from the SDKs
     * and the views stay queued.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * JUnit builds a new instance for each test, so this reset and the permission grant happen
     * before every test.
     */
    init {
        // The K6 SDK keeps its proxy, made on the context of its first use, for the process: a new one for this test's app.
        BleFactory::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Grants, with no prompt, the runtime permissions that the scan and connect calls check.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @Test
    fun theFeatureTesterConnectsAnF1WatchFromItsScanListAndSendsItsCommands() {
        val watch = StandInWatches.start("C0:00:00:00:01:01", "SECTOR S-04") // the K6 demo's list keeps every address it has seen
        val function = Robolectric.buildActivity(FunctionActivity::class.java,
            Intent(app, FunctionActivity::class.java).putExtra("watch", S04Watch())).setup().get()
        // The click only queues the start of WatchConnectActivity, which the next line builds from
        // the recorded intent.
        function.findViewById<View>(R.id.btn_connect).performClick()
        val connect = Robolectric.buildActivity(WatchConnectActivity::class.java, shadowOf(function).nextStartedActivity).setup().get()
        idle()
        // Taps the first row of the scan list, which the idle above has filled; with an empty list
        // the view holder is null and !! fails the test.
        connect.findViewById<RecyclerView>(R.id.rv_devices).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()

        function.findViewById<View>(R.id.btn_find_watch).performClick()
        idle()
        // Builds the expected find-device frame for argument 1 with the SDK's own encoder, so the
        // comparison follows whatever framing the SDK produces.
        val find = K6_DATA_TYPE_FIND_PHONE_OR_DEVICE(1).toCEDevData().toFrame()
        // Compares the text after the first space of the write's toString with the expected frame
        // in HexFormat's lowercase hex, which has no separators.
        assertEquals(HexFormat.of().formatHex(find),
            watch.writes().last { it.uuid == StandInWatches.F1_WRITE }.toString().substringAfter(' '))
    }

    /** Once closed, the tester (whose data handler is not written) is no longer the F2 SDK's listener. */
    @Test
    fun aClosedFeatureTesterTakesNoMoreWatchData() {
        // Declares Bluetooth LE present before the activity is created.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        Robolectric.buildActivity(FunctionActivity::class.java,
            Intent(app, FunctionActivity::class.java).putExtra("watch", S04Watch())).setup().destroy()
        // The test asserts nothing: it passes if delivering a battery callback through the SDK
        // singleton after the destroy throws nothing.
        BleDevice.getBleDevice().onDataCallback(Callback(CallbackMode.BATTERY, 80))
    }

    @Test
    fun theF3DemoAsksForTheBatteryWhitelistScansAndConnects() {
        // Builds the connector before the demo activity starts; the end of the test unbinds it
        // again.
        BleConnector.Builder(app).supportFilterEmpty(true).build()
        val watch = StandInWatches.start("C0:00:00:00:03:01", "SECTOR S-01")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val demo = controller.get()
        // The first activity the demo starts, right after setup, must be the battery-optimization
        // request.
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadowOf(demo).nextStartedActivity.action)

        demo.findViewById<View>(R.id.tv_scan).performClick()
        idle()
        val list = demo.findViewById<ListView>(R.id.list_view)
        // Exactly one scan result, the watch started above.
        assertEquals(1, list.adapter.count)
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        idle()
        // The bind request: IDENTITY CREATE with no data.
        assertEquals("ab000101200000", watch.writes().last { it.uuid == StandInWatches.F3_WRITE }.toString().substringAfter(' '))
        // Tears the activity down through its lifecycle and unbinds the connector, which otherwise
        // stays bound into later tests in this JVM.
        controller.pause().stop().destroy()
        BleConnector.unbind()
    }
}

package com.renbenex.watch.k6blue

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import ce.com.cenewbluesdk.entity.CEDevData
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_FIND_PHONE_OR_DEVICE
import ce.com.cenewbluesdk.entity.k6.K6_UnitSettingStruct
import ce.com.cenewbluesdk.proxy.BleFactory
import ce.com.cenewbluesdk.uitl.ByteUtil
import com.renbenex.watch.R
import com.renbenex.watch.standin.StandInWatch
import com.renbenex.watch.standin.StandInWatches
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.util.HexFormat

/** The K6 demo screens, started as a tester starts them, with an F1 stand-in watch. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class K6DemoTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun frames(watch: StandInWatch) = watch.writes().filter { it.uuid == StandInWatches.F1_WRITE }.map { it.toString().substringAfter(' ') }

    /** Scans on the demo's first screen and taps the stand-in: TestingActivity opens on a connected watch. */
    private fun scanAndConnect(): Pair<StandInWatch, Intent> {
        // The K6 SDK keeps its proxy, made on the context of its first use, for the process: a new one for this test's app.
        BleFactory::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION)
        val watch = StandInWatches.start("C0:00:00:00:01:01", "SECTOR S-04")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<Button>(R.id.btn_search_device).performClick()
        idle()
        val list = main.findViewById<RecyclerView>(R.id.list_device)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        return watch to shadowOf(main).nextStartedActivity
    }

    @Test
    fun aScannedWatchConnectsAndTheTestingButtonsReachIt() {
        val (watch, next) = scanAndConnect()
        assertEquals(TestingActivity::class.java.name, next.component!!.className)
        val testing = Robolectric.buildActivity(TestingActivity::class.java, next).setup().get()
        idle()
        assertEquals("Connected C0:00:00:00:01:01[SECTOR S-04]", testing.supportActionBar!!.subtitle)

        testing.findViewById<Button>(R.id.btn_find_device).performClick()
        idle()
        val find = K6_DATA_TYPE_FIND_PHONE_OR_DEVICE(enable = 1).toCEDevData().toFrame()
        assertEquals(HexFormat.of().formatHex(find), frames(watch).last())
        testing.findViewById<Button>(R.id.btn_fahrenheit).performClick()
        idle()
        assertEquals(HexFormat.of().formatHex(K6_UnitSettingStruct(0, 0, 1).toCEDevData().toFrame()), frames(watch).last())
        testing.findViewById<Button>(R.id.btn_dev_tool).performClick()
        assertEquals(DeveloperToolActivity::class.java.name, shadowOf(testing).nextStartedActivity.component!!.className)
    }

    @Test
    fun theOtaScreenSendsAChosenImagesSize() {
        val (watch, _) = scanAndConnect()
        val ota = Robolectric.buildActivity(OTAActivity::class.java).setup().get()
        ota.findViewById<Button>(R.id.btn_choose_file).performClick()
        val image = File(app.cacheDir, "fw.bin").apply { writeBytes(ByteArray(300) { it.toByte() }) }
        shadowOf(ota).receiveResult(shadowOf(ota).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(image)))
        ota.findViewById<Button>(R.id.btn_ota).performClick()
        idle()
        val info = CEDevData(201, ByteUtil.writer(4).putInt(300).array()).toFrame()
        assertEquals(HexFormat.of().formatHex(info), frames(watch).last())
    }
}

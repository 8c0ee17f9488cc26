package com.renbenex.watch.module.connect

import android.Manifest
import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import com.renbenex.watch.R
import com.renbenex.watch.WatchApplication
import com.renbenex.watch.bean.WorkoutData
import com.renbenex.watch.factory.Watch2Factory
import com.renbenex.watch.module.device.DisturbActivity
import com.renbenex.watch.standin.StandInWatch
import com.renbenex.watch.standin.StandInWatches
import com.renbenex.watch.util.WatchDatabase
import com.renbenex.watch.util.WatchSPUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Path
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.HexFormat

/** An F2 watch (SECTOR S-02) through the app's F2 listeners: its bind answer and data, and a setting sent to it. */
@RunWith(RobolectricTestRunner::class)
class F2WatchTest {
    private val app: WatchApplication = ApplicationProvider.getApplicationContext()
    private val address = "AA:BB:CC:00:00:02"

    private fun idle(ms: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The F2 frames the app wrote, from the command id on (the checksum and sequence flags left out). */
    private fun StandInWatch.f2Commands() =
        writes().filter { it.uuid == StandInWatches.F2_WRITE }.map { f -> f.bytes.drop(3).map { it.toInt() and 0xff } }

    /** The watch as pairing leaves it: its name and family saved, the app's SDK set-up run, the F2 link made. */
    private fun connect(): StandInWatch {
        val watch = StandInWatches.start(address, "SECTOR S-02")
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE)
        app.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_RESUME)
        WatchSPUtil.watchName = "SECTOR S-02"
        WatchSPUtil.watchFactory = "2"
        Watch2Factory().init(app).connect(address, "SECTOR S-02")
        idle(3000)
        return watch
    }

    /** The SDK keeps its link across tests: the user removes the watch. */
    @After
    fun removeWatch() {
        Watch2Factory().init(app).unbind()
        idle()
    }

    private fun at(time: String) = SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time)!!.time / 1000

    /** The bind answer saves id, model and firmware and queues the 18 reads; the watch's heart rates, night and run land in the database. */
    @Test
    fun bindSavesTheWatchAndQueuesTheReadsThenItsDataReachesTheDatabase() {
        val watch = connect()
        assertEquals(listOf(0x60), watch.f2Commands().map { it[0] })
        watch.notifyFrom(Path.of("steps/data/f2-bind-s02.txt"))
        idle(100_000) // sync requests (0x20-0x29) go one at a time: after the watch ends the last one, or 30 s
        assertEquals(listOf("241", "S02", "1.0.3"), listOf(WatchSPUtil.watchId, WatchSPUtil.watchMode, WatchSPUtil.firmwareVersion))
        assertEquals(listOf(0x60, 0x02, 0x04, 0x08, 0x29, 0x05, 0x03, 0x0b, 0x31, 0x40, 0x10, 0x12, 0x07, 0x01, 0xd3, 0xd1, 0xd0, 0x20, 0x29, 0x29),
            watch.f2Commands().map { it[0] })

        watch.notifyFrom(Path.of("steps/data/f2-day-s02.txt"))
        idle()
        val db = WatchDatabase.getInstance(app)!!
        val id = WatchSPUtil.watchDaoID
        assertEquals(listOf(66 to at("2026-12-17 07:00"), 74 to at("2026-12-17 07:20"), 71 to at("2026-12-17 07:40")),
            db.heartRateDataDao.getHeartRateDataByDateRange(id, at("2026-12-17 00:00").toInt(), at("2026-12-18 00:00").toInt()).map { it.heartNum to it.time })
        // one row a segment start (type 999 before the first) and one at the night's end
        assertEquals(listOf(999 to "2026-12-16 22:40", 1 to "2026-12-16 22:40", 0 to "2026-12-16 23:50", 1 to "2026-12-17 02:10",
            0 to "2026-12-17 04:00", 1 to "2026-12-17 05:30", 1 to "2026-12-17 06:45").map { it.first to at(it.second).toInt() },
            db.sleepDataDao.getSleepDataByDateRange(id, at("2026-12-16 18:00").toInt(), at("2026-12-17 12:00").toInt()).map { it.sleepType to it.sleepTime })
        val start = at("2026-12-17 07:05").toInt()
        val run = db.workoutDataDao.getLastWorkoutDataByWatchId(id)!!
        assertEquals(WorkoutData(run.id, id, 2, start, start + 1800, 4200f, 7f, 1800, 210000, 128, 142, 5020), run)
    }

    /** A Device screen's setting with the watch bound: do-not-disturb on goes out as BandD3Pack's 0x05 frame (an S-02 gets 21:00 to 09:00). */
    @Test
    fun doNotDisturbReachesTheWatch() {
        val watch = connect()
        watch.notifyFrom(Path.of("steps/data/f2-bind-s02.txt"))
        idle()
        Robolectric.buildActivity(DisturbActivity::class.java).setup().get().findViewById<View>(R.id.switch_do_not_disturb).performClick()
        idle()
        assertEquals(listOf(0x05, 5, 0, 1, 21, 0, 9, 0), watch.f2Commands().last())
    }

    /** A blood-pressure day (0x25) with no records still gets the response (0xFF) that its flag asks for. */
    @Test
    fun anEmptyBloodPressureDayIsAcknowledged() {
        val watch = connect()
        watch.notify(StandInWatches.F2_NOTIFY, HexFormat.of().parseHex("ae62022504001a0c1100"))
        idle()
        assertEquals(listOf(0xff, 2, 0, 0x25), watch.f2Commands().last().take(4))
    }
}

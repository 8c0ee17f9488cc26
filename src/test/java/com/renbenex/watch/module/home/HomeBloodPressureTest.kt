/*
 * Robolectric tests of the Home blood-pressure card and its day report for a watch named SECTOR
 * S-02, which the test starts and registers. The first test grants Bluetooth, stores the watch in
 * the database and WatchSPUtil, resumes the application and connects through the watch factory. It
 * then opens MainActivity, taps the card and builds the report from the intent the tap started. It
 * checks the frame the start button writes, then answers with a record built by frame(). The
 * second test only fills the database with yesterday's readings and reads Home's last-day value.
 */
package com.renbenex.watch.module.home

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import androidx.test.core.app.ApplicationProvider
import com.renbenex.watch.R
import com.renbenex.watch.WatchApplication
import com.renbenex.watch.bean.BloodPressureData
import com.renbenex.watch.bean.Watch
import com.renbenex.watch.module.main.MainActivity
import com.renbenex.watch.standin.StandInWatches
import com.renbenex.watch.util.WatchDatabase
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId

/** The blood-pressure report of an F2 watch (SECTOR S-02) and its manual measurement. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeBloodPressureTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Runs the main-looper tasks that fall due within ms of virtual time. With the default 0 it
     * runs only what is already due, so any delay in the app needs an idle at least that long.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** One F2 frame from the watch: head, checksum, flags, command, length (LE), payload. */
    private fun frame(command: Int, payload: ByteArray): ByteArray =
        (byteArrayOf(0xAE.toByte(), 0, 0, command.toByte(), payload.size.toByte(), (payload.size shr 8).toByte()) + payload)
            .also { it[1] = it.drop(2).sum().toByte() }

    @Test
    fun measuredBloodPressureStartsOnTheWatchAndItsAnswerShows() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        // Runs the initializer that sets up ProcessLifecycleOwner before the resume event below is
        // sent to the application.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        val watch = StandInWatches.start("C0:00:00:00:02:08", "SECTOR S-02")
        val dao = WatchDatabase.getInstance(app)!!.watchDao
        dao.insertWatch(Watch(watchName = "SECTOR S-02", address = "C0:00:00:00:02:08", connectedDatetime = "2000-01-01 00:00:00"))
        // The id is read back from the inserted row, because the Watch is built without one.
        WatchSPUtil.watchDaoID = dao.getWatch("C0:00:00:00:02:08")!!.id
        WatchSPUtil.watchBrand = "SECTOR"
        WatchSPUtil.watchName = "SECTOR S-02"
        WatchSPUtil.watchAddress = "C0:00:00:00:02:08"
        (app as WatchApplication).onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_RESUME)
        // the app's reconnect to the stored watch (MainActivity's autoConnect)
        WatchUtil.getInstance()!!.getWatchFactory("SECTOR S-02")!!.init(app).connect("C0:00:00:00:02:08", "SECTOR S-02")
        // Gives the connect 3 s of looper time before the main screen is built.
        idle(3000)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(500)
        main.findViewById<View>(R.id.rl_home_blood_pressure).performClick()
        // nextStartedActivity returns and removes the intent that the card click started, so the
        // report opens with the extras the app gave it.
        val report = Robolectric.buildActivity(ReportSlidePagerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idle(500)
        // The pager holds one fragment per report type; the one whose argument type is 0 is the
        // day page, which holds the start button.
        val day = report.supportFragmentManager.fragments.first { it.requireArguments().getInt("type") == 0 }.requireView()
        // Writes made before the tap are counted, so the check below sees only what the tap sent.
        // single() fails if the tap sent no frame or more than one.
        val before = watch.writes().size
        day.findViewById<View>(R.id.btn_start_testing).performClick()
        idle(200)
        // the health check (0x2A): type 2, blood pressure, on
        assertEquals(listOf(0x2A, 2, 1), watch.writes().drop(before).single().bytes.let { listOf(it[3], it[6], it[7]).map { b -> b.toInt() } })
        // the watch measures 121/78 now: a blood-pressure record (0x25) of today, at this minute
        val now = LocalDateTime.now()
        // Minute of the day, put into the payload low byte first: at 14:05 it is 845, sent as 0x4D
        // then 0x03.
        val minute = now.hour * 60 + now.minute
        // frame() puts 0xAE, a checksum slot, 0, the command and the payload length (8, then 0)
        // ahead of the payload. It then sets the checksum to the low byte of the sum of every byte
        // from index 2 on.
        watch.notify(StandInWatches.F2_NOTIFY, frame(0x25, byteArrayOf((now.year - 2000).toByte(), now.monthValue.toByte(), now.dayOfMonth.toByte(), 1,
            minute.toByte(), (minute shr 8).toByte(), 78, 121)))
        idle(200)
        // The payload carries 78 before 121, yet the value must read 121/78.
        assertEquals("121/78", day.findViewById<TextView>(R.id.tv_blood_pressure_value).text.toString())
    }

    /**
     * This test starts no watch and does not enable Bluetooth; it only fills the database.
     */
    @Test
    fun lastDayShowsTheHighestSystolicOverTheLowestDiastolic() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE)
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        val db = WatchDatabase.getInstance(app)!!
        db.watchDao.insertWatch(Watch(watchName = "SECTOR S-02", address = "C0:00:00:00:02:09", connectedDatetime = "2000-01-01 00:00:00"))
        // No watchAddress is set here; the readings are tied to the watch through watchDaoID.
        WatchSPUtil.watchDaoID = db.watchDao.getWatch("C0:00:00:00:02:09")!!.id
        WatchSPUtil.watchBrand = "SECTOR"
        WatchSPUtil.watchName = "SECTOR S-02"
        // yesterday's readings, at 08:00, 09:00 and 10:00
        val yesterday = LocalDate.now().minusDays(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond()
        // Entry i is stored at yesterday's local midnight plus (8 + i) hours, in epoch seconds,
        // with high as systolic and low as diastolic.
        listOf(120 to 60, 135 to 85, 110 to 70).forEachIndexed { i, (high, low) ->
            db.bloodPressureDataDao.insertBloodPressureData(BloodPressureData(0, WatchSPUtil.watchDaoID, high, low, yesterday + (8 + i) * 3600))
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(500)
        // The expected value mixes readings: 135 is the highest systolic (from 135/85) and 60 the
        // lowest diastolic (from 120/60), so no single reading gives it.
        assertEquals("135/60", main.findViewById<TextView>(R.id.tv_last_day_blood_pressure_val).text.toString())
    }
}

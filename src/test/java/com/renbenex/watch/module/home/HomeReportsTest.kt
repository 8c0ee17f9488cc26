package com.renbenex.watch.module.home

import android.Manifest
import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import ce.com.cenewbluesdk.entity.CEDevData
import ce.com.cenewbluesdk.proxy.BleFactory
import ce.com.cenewbluesdk.uitl.ByteUtil
import com.renbenex.watch.R
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import com.renbenex.watch.bean.Watch
import com.renbenex.watch.module.main.MainActivity
import com.renbenex.watch.standin.StandInWatch
import com.renbenex.watch.standin.StandInWatches
import com.renbenex.watch.util.WatchDatabase
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.Calendar

/** The Home cards and the reports, on what a paired F1 watch (SECTOR S-04) sent through its SDK. */
// The database outlives a test in this JVM; the watch sends the same day each time.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeReportsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val address = "C0:00:00:00:00:04"
    private val today = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis / 1000
    private lateinit var watch: StandInWatch

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The main screen with a watch paired two days ago; the app reconnects it (3 s) and it sends a day. */
    private fun home(): MainActivity {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        // The SDK's proxy is a process singleton that outlives a test in this JVM: a new process has none.
        BleFactory::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Robolectric installs no manifest provider; on a device this one starts the process lifecycle
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        watch = StandInWatches.start(address, "SECTOR S-04")
        val dao = WatchDatabase.getInstance(app)!!.watchDao
        if (dao.getWatch(address) == null) dao.insertWatch(Watch(watchName = "SECTOR S-04", address = address, connectedDatetime = "2000-01-01 00:00:00"))
        WatchSPUtil.watchDaoID = dao.getWatch(address)!!.id
        WatchSPUtil.watchBrand = "SECTOR"
        WatchSPUtil.watchName = "SECTOR S-04"
        WatchSPUtil.watchAddress = address
        WatchSPUtil.targetStep = "8000"
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(3500)
        send(61, ByteArray(0))
        aDayFromTheWatch()
        return main
    }

    /** One F1 frame from the watch, in 20-byte notifications. */
    private fun send(type: Int, payload: ByteArray) {
        CEDevData(type, payload).toFrame().asList().chunked(20).forEach { watch.notify(StandInWatches.F1_NOTIFY, it.toByteArray()) }
        idle(100)
    }

    /** Records behind the 3-byte header (total, in this frame). */
    private fun records(size: Int, count: Int, fill: (java.nio.ByteBuffer) -> Unit): ByteArray =
        ByteUtil.writer(3 + size * count).putShort(count.toShort()).put(count.toByte()).also(fill).array()

    /** Today 4321 steps (a record at 00:00:01, never in the future), yesterday 2000; heart rates 70, 90, 75 today; last night 23:00 light, 01:00 deep, 05:00 light, 07:00 awake. */
    private fun aDayFromTheWatch() {
        send(8, records(6, 3) {
            listOf(70, 90, 75).forEachIndexed { i, hr -> it.putInt((today + 3600 * (i + 1)).toInt()).putShort(hr.toShort()) }
        })
        send(5, records(5, 4) {
            listOf(-3600L to 1, 3600L to 2, 18000L to 1, 25200L to 4).forEach { (t, type) -> it.putInt((today + t).toInt()).put(type.toByte()) }
        })
        send(4, records(20, 2) {
            it.putInt((today - 86400 + 36000).toInt()).putInt(2000).putInt(1500).putInt(90000).putInt(1200)
            it.putInt((today + 1).toInt()).putInt(4321).putInt(3100).putInt(180000).putInt(2400)
        })
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    @Test
    fun homeCardsShowTodayAndTheWeek() {
        val home = home().window.decorView
        assertEquals("4,321", text(home, R.id.tv_home_today_step))
        assertEquals("75", text(home, R.id.tv_avg_heart_rate))
        assertEquals("70-90", text(home, R.id.tv_heart_rate_range))
        assertEquals(listOf("8", "0"), listOf(text(home, R.id.tv_sleep_hour_value), text(home, R.id.tv_sleep_minute_value)))
        assertEquals("2,000", text(home, R.id.tv_last_day_steps_val))
    }

    /** Taps a Home card and opens the report it starts. */
    private fun report(card: Int): FragmentActivity {
        home().findViewById<View>(card).performClick()
        val a = Robolectric.buildActivity(ReportSlidePagerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idle(500)
        return a
    }

    /** The page of the pager for 0 day, 1 week, 2 month. */
    private fun page(a: FragmentActivity, position: Int): View {
        a.findViewById<View>(listOf(R.id.ll_day, R.id.ll_week, R.id.ll_month)[position]).performClick()
        idle(500)
        return a.supportFragmentManager.fragments.first { it.requireArguments().getInt("type") == position }.requireView()
    }

    @Test
    fun stepReportShowsTheDayAndTheWeek() {
        val a = report(R.id.rl_home_step)
        assertEquals("4,321", text(page(a, 0), R.id.tv_steps))
        page(a, 0).findViewById<View>(R.id.iv_left_arrow).performClick()
        idle()
        assertEquals("2,000", text(page(a, 0), R.id.tv_steps))
        page(a, 0).findViewById<View>(R.id.iv_left_arrow).performClick()
        idle()
        assertEquals("0", text(page(a, 0), R.id.tv_steps))
    }

    @Test
    fun sleepReportShowsLastNight() {
        val day = page(report(R.id.rl_home_sleep), 0)
        assertEquals("8", text(day, R.id.tv_total_sleep_hour))
    }

    @Test
    fun measuredHeartRateStartsOnTheWatch() {
        val day = page(report(R.id.rl_heart_rate), 0)
        assertEquals("75", text(day, R.id.tv_avg_hr))
        assertEquals("70~90", text(day, R.id.tv_heart_rate_range))
        val before = watch.writes().size
        day.findViewById<View>(R.id.btn_start_testing).performClick()
        idle(200)
        assertTrue(watch.writes().drop(before).toString(), watch.writes().size > before)
    }

    @Test
    fun bloodOxygenTestStartsAndStopsOnTheWatch() {
        val day = page(report(R.id.rl_home_blood_oxygen), 0)
        val before = watch.writes().size
        day.findViewById<View>(R.id.btn_start_testing).performClick()
        idle(200)
        day.findViewById<View>(R.id.btn_start_testing).performClick()
        idle(200)
        // type 20 (0x14) with 1, then with 0
        assertEquals(listOf("14010001", "14010000"), watch.writes().drop(before).map { it.toString().substringAfter(' ') })
    }

    /** D10: nothing starts the old screens; an explicit intent opens one with its sample week, calendar and help. */
    @Test
    fun oldStepStatisticsOpenWithSampleDataCalendarAndHelp() {
        val a = Robolectric.buildActivity(com.renbenex.watch.module.statistics.StepActivity::class.java).setup().get()
        assertEquals(6, a.findViewById<com.github.mikephil.charting.charts.BarChart>(R.id.barchart_step).data.entryCount)
        a.findViewById<View>(R.id.ll_datetime).performClick()
        idle()
        a.findViewById<View>(R.id.iv_right_icon).performClick()
        idle()
        assertEquals(2, a.supportFragmentManager.fragments.size)
    }
}

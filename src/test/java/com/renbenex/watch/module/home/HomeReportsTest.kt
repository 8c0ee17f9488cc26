package com.renbenex.watch.module.home

import android.Manifest
import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import ce.com.cenewbluesdk.entity.CEDevData
import ce.com.cenewbluesdk.proxy.BleFactory
import ce.com.cenewbluesdk.uitl.ByteUtil
import com.github.mikephil.charting.charts.BarChart
import com.renbenex.watch.R
import com.renbenex.watch.WatchApplication
import com.renbenex.watch.bean.Watch
import com.renbenex.watch.module.main.MainActivity
import com.renbenex.watch.standin.StandInWatch
import com.renbenex.watch.standin.StandInWatches
import com.renbenex.watch.standin.hosts.Hosts
import com.renbenex.watch.util.WatchCommonUtil
import com.renbenex.watch.util.WatchDatabase
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import java.nio.file.Path
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Date
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowView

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
        // The process lifecycle is a JVM singleton too, still resumed from an earlier test: the app's SDK
        // set-up (listeners on the new proxy) runs as the app comes to the front, with Bluetooth allowed.
        (app as WatchApplication).onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_RESUME)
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

    /** Today 4321 steps (a record at 00:00:01, never in the future), yesterday 2000; heart rates 70, 90, 75 today (00:00:01-03, never in the future); last night 23:00 light, 01:00 deep, 05:00 light, 07:00 awake. */
    private fun aDayFromTheWatch() {
        send(8, records(6, 3) {
            listOf(70, 90, 75).forEachIndexed { i, hr -> it.putInt((today + i + 1).toInt()).putShort(hr.toShort()) }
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
    fun stepReportShowsTheDayAndTheMonth() {
        val a = report(R.id.rl_home_step)
        assertEquals("4,321", text(page(a, 0), R.id.tv_steps))
        page(a, 0).findViewById<View>(R.id.iv_left_arrow).performClick()
        idle()
        assertEquals("2,000", text(page(a, 0), R.id.tv_steps))
        page(a, 0).findViewById<View>(R.id.iv_left_arrow).performClick()
        idle()
        assertEquals("0", text(page(a, 0), R.id.tv_steps))
        // the month: each day's record under its own date (yesterday's only when still this month)
        val chart = page(a, 2).findViewById<BarChart>(R.id.barchart_step)
        val bars = chart.data.getDataSetByIndex(0).let { set -> (0 until set.entryCount).map { set.getEntryForIndex(it) } }
            .filter { it.y != 0f }.map { chart.xAxis.valueFormatter.getFormattedValue(it.x) + " " + it.y.toInt() }
        val days = listOf(today - 86400 to 2000, today to 4321).filter { Calendar.getInstance().get(Calendar.DAY_OF_MONTH) > 1 || it.first == today }
        assertEquals(days.map { SimpleDateFormat(WatchCommonUtil.getDayMonthFormat()).format(Date(it.first * 1000)) + " " + it.second }, bars)
    }

    @Test
    fun sleepReportShowsLastNight() {
        val day = page(report(R.id.rl_home_sleep), 0)
        assertEquals("8", text(day, R.id.tv_total_sleep_hour))
    }

    @Test
    fun measuredHeartRateStartsOnTheWatchAndItsAnswerShows() {
        val day = page(report(R.id.rl_heart_rate), 0)
        assertEquals("75", text(day, R.id.tv_avg_hr))
        assertEquals("70~90", text(day, R.id.tv_heart_rate_range))
        val before = watch.writes().size
        day.findViewById<View>(R.id.btn_start_testing).performClick()
        idle(200)
        // type 21 (0x15) with 1: the real-time heart rate on
        assertEquals(listOf("15010001"), watch.writes().drop(before).map { it.toString().substringAfter(' ') })
        // the watch says it is on (type 21), then measures 88 now (type 7, a heart rate to show)
        send(21, byteArrayOf(1))
        send(7, records(6, 1) { it.putInt((System.currentTimeMillis() / 1000).toInt()).putShort(88) })
        assertEquals("88", text(day, R.id.tv_avg_hr))
    }

    @Test
    fun measuredHeartRateThenANewTapStartsAgainOnTheWatch() {
        val day = page(report(R.id.rl_heart_rate), 0)
        day.findViewById<View>(R.id.btn_start_testing).performClick()
        idle(200)
        send(21, byteArrayOf(1))
        send(7, records(6, 1) { it.putInt((System.currentTimeMillis() / 1000).toInt()).putShort(88) })
        val before = watch.writes().size
        day.findViewById<View>(R.id.btn_start_testing).performClick()
        idle(200)
        // type 21 (0x15) with 1 again: the real-time heart rate on
        assertEquals(listOf("15010001"), watch.writes().drop(before).map { it.toString().substringAfter(' ') })
    }

    /** A pull on Home with the watch connected syncs it, then after 3 s redraws and sends the language and the time. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pullToRefreshSyncsTheWatchThenSendsLanguageAndTime() {
        // frames are drawn as on a device: the spinner's animation ends by them, and its end starts the refresh
        ShadowView.setUseRealDrawTraversals(true)
        try {
            val home = home()
            val swipe = home.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
            val before = watch.writes().size
            val t = SystemClock.uptimeMillis()
            listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 300f, MotionEvent.ACTION_MOVE to 600f, MotionEvent.ACTION_UP to 600f)
                .forEach { (action, dy) -> swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, action, swipe.width / 2f, 100f + dy, 0)) }
            val end = System.currentTimeMillis() + 10000
            do { idle(100); Thread.sleep(100) } while (swipe.isRefreshing && System.currentTimeMillis() < end)
            assertFalse(swipe.isRefreshing)
            // F1 types: 109 the data switch (syncData), 119 the language, 104 the time
            val types = watch.writes().drop(before).map { it.bytes[0].toInt() and 0xff }
            assertEquals(types.toString(), listOf(109, 119, 104), types.filter { it in listOf(109, 119, 104) })
        } finally {
            ShadowView.setUseRealDrawTraversals(false)
        }
    }

    /** Where the phone is gives the forecast (reverse geocoding first); the card shows it and the watch gets it. */
    @Test
    fun weatherOfWhereThePhoneIsShowsAndGoesToTheWatch() {
        val hosts = Hosts.start(Path.of("stubs/hosts-data"))
        try {
            shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER)
                .apply { latitude = 38.7167; longitude = -9.1333; time = System.currentTimeMillis() })
            val home = home().window.decorView
            val end = System.currentTimeMillis() + 10000
            while (!text(home, R.id.tv_weather_temperature).endsWith("°C") && System.currentTimeMillis() < end) { Thread.sleep(100); idle() }
            assertTrue(WatchSPUtil.cityName, WatchSPUtil.cityName.contains("\"Lisbon\""))
            val first = JSONObject(WatchSPUtil.weather).getJSONArray("list").getJSONObject(0).getJSONObject("main").getDouble("temp")
            assertEquals("${first.toInt()}°C", text(home, R.id.tv_weather_temperature))
            // type 105 (0x69): the weather
            assertTrue(watch.writes().any { it.bytes[0].toInt() == 0x69 })
        } finally {
            hosts.stop()
        }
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

    /** Nothing starts the old screens; an explicit intent opens one with its sample week, calendar and help. */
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

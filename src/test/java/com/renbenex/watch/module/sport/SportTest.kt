/*
 * Exercises the Sport tab's screens, the two ways a workout starts, and the workout history. The
 * phone-led run connects the watch object from StandInWatches through Watch1Factory. It sends the
 * watch's scripted notifications, feeds GPS fixes to TimerService's private location callback, and
 * checks the saved workout, its location rows and the result screen. The watch-led run injects
 * sports-status callbacks into the other SDK's BleDevice and follows the exercise screen from
 * start to finish. Looper time is advanced by hand throughout, so countdowns and delayed steps run
 * within the test.
 */
package com.renbenex.watch.module.sport

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import ce.com.cenewbluesdk.proxy.BleFactory
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy
import com.alibaba.fastjson.JSONObject
import com.android.mltcode.blecorelib.manager.BleDevice
import com.android.mltcode.blecorelib.manager.BluetoothWristManager
import com.android.mltcode.blecorelib.manager.Callback
import com.android.mltcode.blecorelib.mode.CallbackMode
import com.android.mltcode.blecorelib.mode.SportsMode
import com.android.mltcode.blecorelib.mode.SportsState
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.renbenex.watch.R
import com.renbenex.watch.bean.WorkoutData
import com.renbenex.watch.factory.Watch1Factory
import com.renbenex.watch.module.home.LastWorkoutListActivity
import com.renbenex.watch.module.home.adapter.WorkoutAdapter
import com.renbenex.watch.service.TimerService
import com.renbenex.watch.standin.StandInWatches
import com.renbenex.watch.util.BluetoothManager
import com.renbenex.watch.util.WatchDatabase
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.runners.MethodSorters
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The Sport tab's jobs: sport type, keep-screen-on, phone-led and watch-led workouts, the history. */
@RunWith(RobolectricTestRunner::class)
// The SDKs and utilcode keep state in statics across tests; the watch-led start runs first, before
// any screen of another test can be taken for the top one.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@Config(instrumentedPackages = ["com.blankj.utilcode.util.TimeUtils"])
class SportTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Advances the main looper's clock by ms and runs whatever falls due; with 0 it runs only what
     * is already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Before
    fun madeAtTheProgramsStart() {
        // The program creates WatchUtil at start. The tests read model data and factories from it,
        // so it must exist before each one.
        WatchUtil.getInstance()
    }

    /**
     * Turns a hex string into bytes two characters at a time.
     */
    private fun hex(s: String) = s.chunked(2).map { it.toInt(16).toByte() }.toByteArray()

    @Test
    fun aSportTypeOfTheWatchIsPickedAndSaved() {
        WatchSPUtil.setWatchName("SECTOR S-04")
        val activity = Robolectric.buildActivity(SportTypeActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_sport_type)
        // The list must show exactly this model's sport types. Tapping position 1 stores JSON
        // whose id is types[1]'s id, then closes the screen.
        val types = WatchUtil.instance!!.getWatch("SECTOR S-04")!!.getSportTypeList
        assertEquals(types.size, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(types[1].id, JSONObject.parseObject(WatchSPUtil.getSportType()).getIntValue("id"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun keepScreenOnIsSavedAndHoldsTheScreenDuringAWorkout() {
        val activity = Robolectric.buildActivity(SportSettingActivity::class.java).setup().get()
        // Only create() is run, which is enough for the window flag set during creation to show in
        // the attributes.
        fun workoutKeepsTheScreenOn() = Robolectric.buildActivity(ExercisingActivity::class.java, Intent().putExtra("sport_id", 2)).create().get()
            .window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0
        activity.findViewById<CompoundButton>(R.id.switch_keep_screen_on).performClick()
        assertTrue(WatchSPUtil.getKeepScreenAlwaysOn())
        assertTrue(workoutKeepsTheScreenOn())
        // The second tap turns the setting off, and a newly created workout screen no longer keeps
        // the screen on.
        activity.findViewById<CompoundButton>(R.id.switch_keep_screen_on).performClick()
        assertFalse(workoutKeepsTheScreenOn())
    }

    @Test
    fun goWithNoWatchIsRefused() {
        // An empty name means no watch: Go shows one toast and starts no activity.
        WatchSPUtil.setWatchName("")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, SportFragment()).commitNow()
        activity.findViewById<View>(R.id.ib_go).performClick()
        idle()
        assertEquals(1, ShadowToast.shownToastCount())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun theSportTabShowsAPickedSportWithNoBackground() {
        WatchSPUtil.setWatchBrand("SECTOR")
        // The name is stored as the string resource id, an Int, and the header must show that
        // resource's text.
        WatchSPUtil.setSportType(JSONObject().fluentPut("id", 46).fluentPut("name", R.string.skating).toJSONString())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, SportFragment()).commitNow()
        assertEquals(activity.getString(R.string.skating), activity.findViewById<android.widget.TextView>(R.id.tv_header_title).text.toString())
    }

    @Test
    fun aRunWithFourFixesEndsInAWorkoutWithTheirDistanceAndTrack() {
        // Granted first so the connect below is not refused for missing Bluetooth permissions.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        val watch = StandInWatches.start("00:11:22:33:44:04", "SECTOR S-04")
        BleFactory.init(app)
        BluetoothManager.initBLE()
        WatchSPUtil.setWatchName("SECTOR S-04")
        Watch1Factory().init(app).connect("00:11:22:33:44:04", "SECTOR S-04")
        // One second on the main looper lets the connection set-up finish before the watch's first
        // notification.
        idle(1000)
        watch.notify(CEDevK6Proxy.NOTIFY_UUID, hex("3d010001")) // pair finish
        idle(100)
        val exercise = Robolectric.buildActivity(ExercisingActivity::class.java, Intent().putExtra("sport_id", 2)).setup()
        idle(4500) // the countdown, then start (status 1) to the watch
        watch.notify(CEDevK6Proxy.NOTIFY_UUID, hex("820a005e030000000000000000")) // the watch runs: status 3
        idle(100)
        // The service the exercise screen started is built by hand from its recorded intent. Its
        // private locationCallback is read by reflection so fixes can be fed to it.
        val service = Robolectric.buildService(TimerService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1).get()
        val callback = TimerService::class.java.getDeclaredField("locationCallback").apply { isAccessible = true }.get(service) as LocationCallback
        // Four fixes 0.0006° of latitude apart: three gaps of about 66.7 m each sum to about 200
        // m. The looper advances 60 s after each fix, 240 s in all, which matches the expected
        // duration.
        for (i in 0..3) {
            callback.onLocationResult(LocationResult.create(listOf(Location("gps").apply { latitude = 52.37 + i * 0.0006; longitude = 4.89 })))
            idle(60_000)
        }
        exercise.get().findViewById<View>(R.id.iv_play_stop).performClick() // pause
        // The first tap pauses; the lock view then acts as stop. The workout row, its location
        // rows and the start of WorkoutResultActivity follow.
        exercise.get().findViewById<View>(R.id.iv_lock).performClick() // stop
        idle(100)
        val db = WatchDatabase.getInstance(app)!!
        val row = db.workoutDataDao.getAllWorkoutData().first()
        // A 1 m tolerance covers rounding in the summed distance.
        assertEquals(200f, row.distance, 1f)
        assertEquals(240, row.duration)
        assertEquals(4, db.locationDataDao.getLocationDataByDateRange(row.watchId, row.startTime, row.endTime).size)
        assertEquals(WorkoutResultActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Takes the exercise screen through its remaining lifecycle before the test ends.
        exercise.pause().stop().destroy()
    }

    @Test
    fun aRunTheWatchStartsOpensTheExerciseScreenAndItsStopEndsIt() {
        WatchSPUtil.setWatchName("SECTOR S-03")
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        // The second SDK is initialised and BluetoothManager attaches its listener, so callbacks
        // injected into BleDevice reach the app's code.
        BluetoothWristManager.getInstance().initialize(app, "bodor", "bodor", null)
        BluetoothManager.setFactory2Listener()
        // Builds the sports-status callback that the SDK delivers: the running mode and the given
        // state, both as ordinals.
        fun watchSays(state: SportsState) = BleDevice.getBleDevice()
            .onDataCallback(Callback(CallbackMode.SPORTS_MODE_STATUS, intArrayOf(SportsMode.RUNNING.ordinal, state.ordinal)))
        watchSays(SportsState.START)
        idle()
        // A START from the watch opens ExercisingActivity through the application context with
        // from_watch=true.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ExercisingActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getBooleanExtra("from_watch", false))
        val exercise = Robolectric.buildActivity(ExercisingActivity::class.java, intent).setup().get()
        watchSays(SportsState.STOP)
        // Six seconds of looper time lets the STOP handling, including anything it posts with a
        // delay, finish the screen.
        idle(6000)
        assertTrue(exercise.isFinishing)
    }

    @Test
    fun historyPagesThroughAllWorkoutsOnceAndOpensOne() {
        WatchSPUtil.setWatchName("SECTOR S-04")
        val dao = WatchDatabase.getInstance(app)!!.workoutDataDao
        // 25 rows, numbered by i from 1 to 25, with 100·i as the sixth argument.
        for (i in 1..25) dao.insertWorkoutData(WorkoutData(0, 0, 2, 1000 + i, 2000 + i, 100f * i, 0f, 60))
        val activity = Robolectric.buildActivity(LastWorkoutListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_last_workout)
        // Scrolling to the last position and idling makes the list load what follows. The workout
        // adapter must then hold every row exactly once, in the DAO's order.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        idle()
        // The list's adapter is a ConcatAdapter; exactly one WorkoutAdapter sits inside it.
        val adapter = (list.adapter as ConcatAdapter).adapters.filterIsInstance<WorkoutAdapter>().single()
        assertEquals(dao.getAllWorkoutData().map { it.id }, adapter.items.map { it.id })
        list.scrollToPosition(0)
        idle()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = Robolectric.buildActivity(WorkoutResultActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The first item's screen shows 2.50, which by the inserted values is the row with i = 25
        // (2500 shown as 2.50).
        assertEquals("2.50", detail.findViewById<android.widget.TextView>(R.id.tv_distance).text.toString())
    }
}

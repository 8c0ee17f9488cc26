/*
 * Connects a watch named S-06 through the factory that WatchUtil returns for that name. It then
 * sends JSON records on the F4 channel, shaped as [listener.method, argument], and checks what the
 * app stores, plays, sends or writes back. The database outlives a single test in this JVM, so one
 * test deletes the workout rows it reads.
 */
package com.renbenex.watch.helper

import android.Manifest
import android.app.Application
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Looper
import android.view.KeyEvent
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.renbenex.watch.service.KeepRunningService
import com.renbenex.watch.standin.StandInWatch
import com.renbenex.watch.standin.StandInWatches
import com.renbenex.watch.util.WatchDatabase
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer

/** An F4 watch through Watch4Factory and S06Helper: its records land in the database, find-phone rings, play reaches the player. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class S06HelperTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Utils.init hands the utility library the application context first. The watch advertises
     * before the factory connects to it, watchName is set before the connect, and idling runs the
     * connect's queued callbacks.
     */
    private fun connect(address: String): StandInWatch {
        Utils.init(app)
        val watch = StandInWatches.start(address, "S-06")
        WatchSPUtil.watchName = "S-06"
        WatchUtil.getInstance()!!.getWatchFactory("S-06")!!.init(app).connect(address, "S-06")
        idle()
        return watch
    }

    /**
     * Sends the record as JSON bytes on the F4 channel and idles, so its handling on the main
     * looper finishes before the next record.
     */
    private fun StandInWatch.send(record: String) {
        notify(StandInWatches.F4_CHANNEL, record.toByteArray())
        idle()
    }

    @Test
    fun heartRatesSleepAndATrainingLandInTheDatabase() {
        val watch = connect("C0:00:00:00:06:01")
        watch.send("""["CRPHeartRateChangeListener.onOnceMeasureComplete",72]""")
        // The list starts at 1700000000000 ms. The test expects the 0 entry to be dropped and 65,
        // the third entry, to be stored at 1_700_000_600 s, which is 600 s after the start.
        watch.send("""["CRPHeartRateChangeListener.on24HourMeasureResult",{"heartRateList":[60,0,65],"startTime":1700000000000}]""")
        // The two sleep details are expected to become three rows with types 1, 2, 2.
        watch.send("""["CRPSleepChangeListener.onSleepChange",{"date":1765886400000,"details":[{"type":1,"startTime":1380,"endTime":1440},{"type":2,"startTime":0,"endTime":90}]}]""")
        watch.send("""["CRPTrainingChangeListener.onHistoryTrainingChange",[{"id":3}]]""")
        // A history entry with id 3 must make the app ask the watch for that training by its id.
        assertTrue(watch.writes().any { String(it.bytes) == """["CRPBleConnection.queryTraining",3]""" })
        watch.send("""["CRPTrainingChangeListener.onTrainingChange",{"id":3,"type":0,"startTime":1700000000000,"endTime":1700001800000,"steps":4000,"distance":5000,"calories":25,"hrList":[100,0,120]}]""")

        val db = WatchDatabase.getInstance(app)!!
        assertEquals(setOf(72, 60, 65), db.heartRateDataDao.getAllHeartRateData().map { it.heartNum }.toSet())
        assertEquals(1_700_000_600L, db.heartRateDataDao.getAllHeartRateData().single { it.heartNum == 65 }.time)
        assertEquals(listOf(1, 2, 2), db.sleepDataDao.getSleepDataByDateRange(0, 0, Int.MAX_VALUE).map { it.sleepType })
        val workout = db.workoutDataDao.getWorkoutDataByDateRange(0, 0, Int.MAX_VALUE).single()
        // Derived from the training record: duration 1800 s (1700001800000 − 1700000000000 ms),
        // steps 4000, calories 25 × 1000 = 25000, and heart rate 110, the mean of 100 and 120 with
        // the 0 left out.
        assertEquals(listOf(1800, 4000, 25000, 110), listOf(workout.duration, workout.steps, workout.calories, workout.heartRate))
        // Pace in minutes per km: 1800 s is 30 minutes over 5000 m (5 km), giving 6.0.
        assertEquals(6.0f, workout.avgPace, 0.01f)
    }

    @Test
    fun aTrainingWithoutHeartRatesOrDistanceKeepsNoneOfTheOneBefore() {
        val watch = connect("C0:00:00:00:06:04")
        watch.send("""["CRPTrainingChangeListener.onTrainingChange",{"id":5,"type":0,"startTime":1700100000000,"endTime":1700101800000,"steps":4000,"distance":5000,"calories":25,"hrList":[100,120]}]""")
        // Training 6 has no hrList and zero distance, so it must not carry over training 5's heart
        // rate of 110 or its pace.
        watch.send("""["CRPTrainingChangeListener.onTrainingChange",{"id":6,"type":0,"startTime":1700103600000,"endTime":1700105400000,"steps":0,"distance":0,"calories":10}]""")
        val dao = WatchDatabase.getInstance(app)!!.workoutDataDao
        // the database outlives a test in this JVM: these trainings are removed again
        val workouts = dao.getWorkoutDataByDateRange(0, 0, Int.MAX_VALUE).onEach { dao.deleteWorkoutData(it) }
        // Start times are stored in seconds: 1700103600000 ms becomes 1_700_103_600.
        val workout = workouts.single { it.startTime == 1_700_103_600 }
        assertEquals(listOf(0, 0f), listOf(workout.heartRate, workout.avgPace))
    }

    @Test
    fun findPhoneRingsUntilAVolumeKeyIsPressed() {
        val players = ArrayList<MediaPlayer>()
        // Every player reports a 1000 ms media length, and the create listener collects each
        // player the app makes.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        Robolectric.buildService(KeepRunningService::class.java).create().startCommand(0, 1)
        val watch = connect("C0:00:00:00:06:02")

        watch.send("""["CRPFindPhoneListener.onFindPhone"]""")
        // Exactly one player must exist, and it must be playing and looping.
        assertTrue(players.single().isPlaying)
        assertTrue(players.single().isLooping)

        // Sends the volume-changed broadcast that a volume key press produces.
        app.sendBroadcast(Intent("android.media.VOLUME_CHANGED_ACTION"))
        idle()
        // END is the state of a released player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.single()).state)
    }

    @Test
    fun theWeatherReachesTheWatchWithTheCitysName() {
        val watch = connect("C0:00:00:00:06:04")
        // One forecast entry stamped with the current time in seconds, with temperature 18.5 and
        // condition id 800.
        WatchSPUtil.weather = """{"list":[{"dt":${System.currentTimeMillis() / 1000},"main":{"temp":18.5},"weather":[{"id":800}],"dt_txt":""}],"city":{"name":"Lisbon","sunrise":0,"sunset":0}}"""
        WatchSPUtil.cityName = """[{"name":"Lisbon","local_names":{"en":"Lisbon","pt":"Lisboa"},"lat":38.7167,"lon":-9.1333,"country":"PT"}]"""
        WatchUtil.getInstance()!!.getWatchFactory("S-06")!!.setWeather()
        idle()
        // Expected: condition 800 sent as weatherId 5, 18.5 sent as 18, and the city name taken
        // from the stored entry.
        assertTrue(watch.writes().any { String(it.bytes).startsWith("""["CRPBleConnection.sendTodayWeather",{"weatherId":5,"temp":18,"city":"Lisbon"""") })
    }

    @Test
    fun aPlayCommandFromTheWatchReachesTheMediaKeys() {
        val watch = connect("C0:00:00:00:06:03")
        // Operation code 6 must dispatch two KEYCODE_MEDIA_PLAY events and answer the watch with
        // player state 1.
        watch.send("""["CRPPhoneOperationListener.onOperationChange",6]""")
        val keys = shadowOf(app.getSystemService(AudioManager::class.java)).dispatchedMediaKeyEvents
        assertEquals(listOf(KeyEvent.KEYCODE_MEDIA_PLAY, KeyEvent.KEYCODE_MEDIA_PLAY), keys.map { it.keyCode })
        // The answer must be the last write the watch received.
        assertEquals("""["CRPBleConnection.setMusicPlayerState",1]""", String(watch.writes().last().bytes))
    }
}

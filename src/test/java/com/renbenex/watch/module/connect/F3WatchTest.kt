/*
 * Runs F3 watches (the smable3 BleConnector) under Robolectric: pairing from the scan screen, a
 * setting, the watch's data in WatchDatabase and on Home, and schedules kept on the watch. The
 * app's frames are read back from F3_WRITE. sent() gives each 0xAB frame's key and flag, and
 * lastFrame() gives the whole last frame as hex. reply() builds the watch's answers and posts them
 * on F3_NOTIFY, and confirmLast echoes the app's last record. Most tests start with connected(),
 * which needs the pair file replayed before the session file. unbind() after each test drops the
 * connector's link and SPUtils, so the next test starts unpaired.
 */
package com.renbenex.watch.module.connect

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.SPUtils
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout
import com.renbenex.watch.R
import com.renbenex.watch.WatchApplication
import com.renbenex.watch.bean.WorkoutData
import com.renbenex.watch.module.device.DisturbActivity
import com.renbenex.watch.module.device.ScheduleActivity
import com.renbenex.watch.module.device.ScheduleAddActivity
import com.renbenex.watch.module.main.F1
import com.renbenex.watch.module.main.MainActivity
import com.renbenex.watch.standin.StandInWatch
import com.renbenex.watch.standin.StandInWatches
import com.renbenex.watch.util.WatchDatabase
import com.renbenex.watch.util.WatchSPUtil
import com.valrevia.smable3.component.BleConnector
import com.yanzhenjie.recyclerview.SwipeMenuView
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.nio.ByteBuffer
import java.nio.file.Path
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Calendar
import java.util.HexFormat

/** An F3 watch (smable3 SDK) from pairing on: its session, a setting, its data on Home, and schedules. */
@RunWith(RobolectricTestRunner::class)
class F3WatchTest {
    /**
     * Typed as WatchApplication so F1.grant and the database calls get the app's own class.
     */
    private val app = ApplicationProvider.getApplicationContext<WatchApplication>()
    /**
     * Set by connected() or by the scan test. sent, lastFrame, reply and confirmLast need it set
     * first and throw otherwise.
     */
    private lateinit var watch: StandInWatch

    /** BleConnector is a process singleton that outlives a test in this JVM: a new process has no link. */
    @After
    fun unbind() {
        // Without this the next test would start with the previous watch still bound.
        BleConnector.unbind()
        // Clears stored values such as watchFactory and battery, which later tests read back.
        SPUtils.getInstance().clear()
    }

    /** Each frame the app wrote, as its key and flag ("0101 20"). */
    private fun sent() = watch.writes().filter { it.uuid == StandInWatches.F3_WRITE && it.bytes[0] == 0xAB.toByte() }
        .map { HexFormat.of().formatHex(it.bytes, 2, 4) + " " + HexFormat.of().formatHex(it.bytes, 4, 5) }

    /**
     * Unlike sent(), this keeps any first byte and the whole frame, for comparison with full hex
     * strings.
     */
    private fun lastFrame() = HexFormat.of().formatHex(watch.writes().last { it.uuid == StandInWatches.F3_WRITE }.bytes)

    /** A reply from the watch: 0xAB, kind 1, key, flag, length (BE), then status 0 and the data. */
    private fun reply(key: Int, flag: Int, data: ByteArray) {
        // A leading status 0 goes before the data. The length field counts the status byte as well
        // as the data.
        val body = byteArrayOf(0) + data
        // Key and length go in big-endian byte pairs. Example: key 0x0402 with 4 data bytes gives
        // the header ab 01 04 02, the flag, then 00 05.
        watch.notify(StandInWatches.F3_NOTIFY, byteArrayOf(0xAB.toByte(), 1, (key shr 8).toByte(), key.toByte(), flag.toByte(),
            (body.size shr 8).toByte(), body.size.toByte()) + body)
        // Lets the app handle the reply and write to the database before the caller asserts.
        F1.idle(100)
    }

    /** The watch echoes the record of the app's last frame as it keeps it, under id [id]. */
    private fun confirmLast(id: Int) {
        // The last F3 frame is read after the app has written it; call this only after the F1.idle
        // that follows a save.
        val frame = watch.writes().last { it.uuid == StandInWatches.F3_WRITE }.bytes
        // The reply keeps the written frame's flag (byte 4) and its bytes from index 8 on,
        // prefixed with [id]. The app then holds the record under that id.
        reply(0x020D, frame[4].toInt(), byteArrayOf(id.toByte()) + frame.copyOfRange(8, frame.size))
    }

    /** A paired F3 watch that the app reconnects at start; it accepts the binding and answers the session's reads. */
    private fun connected(): ActivityController<MainActivity> {
        watch = F1.paired("SECTOR S-01", "3", "C0:00:00:00:F3:01")
        F1.grant(app)
        // Only setup; F1.idle below gives the app time to start its reconnect at start-up.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        F1.idle(3500)
        // The pair file must come first: the scan test shows the session's reads are written only
        // after it.
        watch.notifyFrom(Path.of("steps/data/f3-pair.txt"))
        watch.notifyFrom(Path.of("steps/data/f3-session.txt"))
        F1.idle(100)
        return main
    }

    @Test
    fun anF3WatchIsPairedFromTheScanAndItsSessionStarts() {
        F1.grant(app)
        watch = StandInWatches.start("C0:00:00:00:F3:03", "SECTOR S-03 PRO")
        val search = Robolectric.buildActivity(SearchDeviceActivity::class.java).setup().get()
        F1.idle(500)
        val list = search.findViewById<RecyclerView>(R.id.recyclerview_device_list)
        // Without a measure and a layout, the RecyclerView binds no holders and
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 720, 1280)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        F1.idle(500)
        // Before the watch answers, only the binding frame has gone out.
        assertEquals(listOf("0101 20"), sent())
        watch.notifyFrom(Path.of("steps/data/f3-pair.txt"))
        F1.idle(500)
        // BleHandleCallbackImpl's session start: time zone, time, 24 h, the reads, language, data, reminders
        assertEquals(listOf("0101 20", "0106 00", "0105 00", "0207 00", "0104 10", "0201 10", "0103 10", "0209 10", "0206 10",
            "0205 10", "0204 10", "0208 00", "0309 10", "0400 10", "020b 00"), sent().take(15))
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.cl_connect_success).visibility)
        assertEquals(listOf("SECTOR S-03 PRO", "3"), listOf(WatchSPUtil.watchName, WatchSPUtil.watchFactory))
        watch.notifyFrom(Path.of("steps/data/f3-session.txt"))
        F1.idle(100)
        // Values from the session file that the app stored: battery, firmware, do-not-disturb and
        // the sedentary interval.
        assertEquals(listOf("88", "1.0.3", "true", "60"), listOf(SPUtils.getInstance().getInt("device_battery").toString(),
            WatchSPUtil.firmwareVersion, WatchSPUtil.doNotDisturbStatus.toString(), WatchSPUtil.sedentaryReminderInterval))
    }

    @Test
    fun doNotDisturbSwitchedOffReachesTheWatchAsItsSettingFrame() {
        connected()
        // the watch reported do-not-disturb on; the switch turns it off for the whole day
        Robolectric.buildActivity(DisturbActivity::class.java).setup().get().findViewById<View>(R.id.switch_do_not_disturb).performClick()
        F1.idle(100)
        assertEquals("ab00020500000600000000173b", lastFrame())
    }

    @Test
    fun theWatchsDayArrivesInTheDatabaseAndShowsOnHome() {
        val main = connected()
        // Local midnight today, in epoch seconds.
        val today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond().toInt()
        val now = (System.currentTimeMillis() / 1000).toInt()
        // Record times are sent as seconds since 2000-01-01 local time; at() subtracts this.
        val epoch = LocalDateTime.of(2000, 1, 1, 0, 0).atZone(ZoneId.systemDefault()).toEpochSecond().toInt()
        // Packs big-endian fields (ByteBuffer's default): size 4 as an int, any other size as one
        // byte. The buffer's length is the sum of the sizes.
        fun record(vararg fields: Pair<Int, Int>) = fields.fold(ByteBuffer.allocate(fields.sumOf { it.second })) { b, (v, size) ->
            if (size == 4) b.putInt(v) else b.put(v.toByte()) }.array()
        fun at(t: Int) = (t - epoch) to 4
        // the answer to DATA_ALL: activity, heart rates, sleep (light, deep, then the end), a run
        reply(0x0401, 0x10, record(at(now - 60), 5200 to 4, 38000000 to 4, 1900000 to 4))
        reply(0x0402, 0x10, record(at(now - 1200), 68 to 1, at(now - 600), 75 to 1))
        // Sleep from today - 3600 to the end marker at today + 10800 spans 14400 s, so Home shows
        // 4 h 0 min.
        reply(0x0404, 0x10, record(at(today - 3600), 2 to 1, at(today + 3600), 1 to 1, at(today + 10800), 2 to 1))
        reply(0x0407, 0x10, record(at(now - 7200), at(now - 5400), 7 to 1, 1800 to 4, 5000 to 4, 250000 to 4, 128 to 1, 4100 to 4))
        val db = WatchDatabase.getInstance(app)!!
        val id = WatchSPUtil.watchDaoID
        val sport = db.sportDataDao.getSportDataByStartTime(id, now - 60)
        assertEquals(listOf(5200, 3800, 190000), listOf(sport.walkSteps, sport.distance, sport.calories))
        assertEquals(listOf(68, 75), db.heartRateDataDao.getHeartRateDataByDateRange(id, today, now).map { it.heartNum })
        assertEquals(listOf(2 to today - 3600, 1 to today + 3600, 2 to today + 10800),
            db.sleepDataDao.getSleepDataByDateRange(id, today - 7200, today + 14400).map { it.sleepType to it.sleepTime })
        // copy(id = 0) discards the row's own id, which the database assigns.
        assertEquals(WorkoutData(0, id, 2, now - 7200, now - 5400, 5000f, 6f, 1800, 250000, 128, 0, 4100),
            db.workoutDataDao.getLastWorkoutDataByWatchId(id)!!.copy(id = 0))
        // back on Home: steps, heart rate, last night's 4 h, the run
        main.pause().resume()
        F1.idle(100)
        fun text(view: Int) = main.get().findViewById<TextView>(view).text.toString()
        // The run's 5000 shows as distance "5.00".
        assertEquals(listOf("5,200", "75", "4", "0", "5.00"), listOf(text(R.id.tv_home_today_step), text(R.id.tv_avg_heart_rate),
            text(R.id.tv_sleep_hour_value), text(R.id.tv_sleep_minute_value), text(R.id.tv_last_workout_distance)))
    }

    @Test
    fun sleepSincePairingIsKeptWhenTheWatchSendsOlderSleepFirst() {
        connected()
        val today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond().toInt()
        val epoch = LocalDateTime.of(2000, 1, 1, 0, 0).atZone(ZoneId.systemDefault()).toEpochSecond().toInt()
        val db = WatchDatabase.getInstance(app)!!
        // paired at midnight; the watch still holds a night from before
        db.watchDao.updateWatch(db.watchDao.getWatch(WatchSPUtil.watchAddress)!!.apply { connectedDatetime = "${LocalDate.now()} 00:00:00" })
        // Two 5-byte records: a type-2 start at yesterday's midnight and a type-1 end at 05:00
        // today.
        reply(0x0404, 0x10, ByteBuffer.allocate(10).putInt(today - 86400 - epoch).put(2).putInt(today + 18000 - epoch).put(1).array())
        // The window from 04:00 to 06:00 finds the 05:00 end record kept.
        assertEquals(listOf(1 to today + 18000),
            db.sleepDataDao.getSleepDataByDateRange(WatchSPUtil.watchDaoID, today + 14400, today + 21600).map { it.sleepType to it.sleepTime })
    }

    /**
     * Built from the Intent the app last started, so the screen receives that Intent's extras.
     */
    private fun <T : FragmentActivity> started(cls: Class<T>): T =
        Robolectric.buildActivity(cls, shadowOf(app).nextStartedActivity).setup().get()

    /**
     * The time and remind pickers are both shown under this tag; each call returns the one showing
     * now.
     */
    private fun dialog(activity: FragmentActivity) =
        (activity.supportFragmentManager.findFragmentByTag("schedule_remind") as DialogFragment).requireDialog()

    /**
     * A new ScheduleActivity on each call, laid out so its rows bind; reopening shows what the app
     * now holds.
     */
    private fun schedules() = Robolectric.buildActivity(ScheduleActivity::class.java).setup().get()
        .findViewById<RecyclerView>(R.id.swipe_recyclerview_schedule).apply { measure(0, 0); layout(0, 0, 720, 1280) }

    @Test
    fun aScheduleIsAddedEditedAndSwipedAwayOnTheWatchToo() {
        connected()
        schedules().rootView.findViewById<View>(R.id.btn_add).performClick()
        val add = started(ScheduleAddActivity::class.java)
        add.findViewById<EditText>(R.id.edit_title).setText("Dentist")
        add.findViewById<View>(R.id.rl_time).performClick()
        F1.idle(100)
        // Sets the wheels to 09:30 before the confirm reads them.
        dialog(add).findViewById<TimeWheelLayout>(R.id.wheellayout_option1).apply { hourWheelView.setDefaultValue(9); minuteWheelView.setDefaultValue(30) }
        dialog(add).findViewById<View>(R.id.btn_confirm).performClick()
        add.findViewById<View>(R.id.rl_remind).performClick()
        F1.idle(100)
        dialog(add).findViewById<OptionWheelLayout>(R.id.wheellayout_option1).setDefaultValue("15 minutes before")
        dialog(add).findViewById<View>(R.id.btn_confirm).performClick()
        add.findViewById<View>(R.id.btn_add).performClick()
        F1.idle(100)
        val day = Calendar.getInstance()
        // Year as 4 hex digits, month and day as 2. Example: 2025-03-07 gives "07e90307".
        val date = "%04x%02x%02x".format(day[Calendar.YEAR], day[Calendar.MONTH] + 1, day[Calendar.DAY_OF_MONTH])
        // SCHEDULE CREATE: id 0, the date, 09:30, 15 min before, "Dentist", no content
        assertEquals("ab00020d20001200${date}091e000f0744656e7469737400", lastFrame())
        // The watch takes the schedule as id 3, the id the delete frame carries later.
        confirmLast(3)
        // reopened, the list is what the watch keeps; a row opens the editor, which sends an update
        val row = schedules().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_schedule_title)
        // Walks up from the title to the first clickable ancestor, the row that opens the editor.
        generateSequence(row) { it.parent as? View }.first { it.isClickable }.performClick()
        val edit = started(ScheduleAddActivity::class.java)
        assertEquals("Dentist", edit.findViewById<EditText>(R.id.edit_title).text.toString())
        edit.findViewById<EditText>(R.id.edit_title).setText("Dentist, 2nd floor")
        edit.findViewById<View>(R.id.btn_add).performClick()
        F1.idle(100)
        // The edit sends the same key with flag 00.
        assertEquals("020d 00", sent().last())
        confirmLast(3)
        val list = schedules()
        assertEquals("Dentist, 2nd floor", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_schedule_title).text)
        // swiped away: SCHEDULE DELETE of id 3; once the watch confirms, the reopened list is empty
        (list as SwipeRecyclerView).smoothOpenRightMenu(0)
        // Depth-first search for the first SwipeMenuView, returning its first child, the menu
        // button clicked below.
        fun menu(v: View): View? = if (v is SwipeMenuView) v.getChildAt(0)
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { menu(g.getChildAt(it)) } }
        menu(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.performClick()
        F1.idle(100)
        assertEquals("ab00020d30000103", lastFrame())
        // The watch confirms deleting id 3; only then is the reopened list checked for emptiness.
        reply(0x020D, 0x30, byteArrayOf(3))
        assertEquals(0, schedules().adapter!!.itemCount)
    }

    @Test
    fun aSixthScheduleIsNotOffered() {
        connected()
        val schedule = HexFormat.of().parseHex("07ea0c130930000f0144")
        // Five records with ids 1 to 5, each the same schedule bytes followed by a 0.
        reply(0x020D, 0x20, (1..5).fold(ByteArray(0)) { all, id -> all + byteArrayOf(id.toByte()) + schedule + byteArrayOf(0) })
        val list = schedules()
        assertEquals(5, list.adapter!!.itemCount)
        // Drains the starts recorded so far, so the assertNull below sees only what the add click
        // starts.
        while (shadowOf(app).nextStartedActivity != null) continue
        list.rootView.findViewById<View>(R.id.btn_add).performClick()
        F1.idle(100)
        // With five schedules held, add starts no editor and shows the alarm_tips toast instead.
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(app.getString(R.string.alarm_tips), ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text)
    }
}

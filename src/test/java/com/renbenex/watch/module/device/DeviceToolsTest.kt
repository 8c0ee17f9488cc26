/*
 * Drives the Device-tab settings screens under Robolectric against a StandInWatch, and checks what
 * the app writes to the watch and what each screen shows when it is opened again. Tests first pair
 * a watch through f1, f2 or f3, which call connect to store the name and family in WatchSPUtil,
 * connect that family's SDK and replay a recorded reply. removeWatch then unbinds, so the next
 * test starts with no link. Screens are driven through open, click and pick, each of which idles
 * the main looper so that posted work has run before any assertion. Writes are read back in three
 * ways: as one hex string (written), as parsed F1 frames (f1Frames), or as the data of the last F2
 * command with a given id (f2Command).
 */
package com.renbenex.watch.module.device

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.android.mltcode.blecorelib.mode.MessageMode
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout
import com.renbenex.watch.R
import com.renbenex.watch.WatchApplication
import com.renbenex.watch.service.NotificationService
import com.renbenex.watch.standin.StandInAlbum
import com.renbenex.watch.standin.StandInWatch
import com.renbenex.watch.standin.StandInWatches
import com.renbenex.watch.standin.hosts.Hosts
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import com.renbenex.watch.widget.ProgressFragmentDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.nio.file.Path
import java.time.Duration
import java.util.HexFormat

/** Device-tab settings on F1 (SECTOR S-04), F2 (RENBENEX M-04, SECTOR S-02) and F3 (SECTOR S-01) watches. */
@RunWith(RobolectricTestRunner::class)
class DeviceToolsTest {
    /**
     * The Robolectric application; connect casts it to WatchApplication to run its foreground
     * hook.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Set by connect; lateinit lets removeWatch check isInitialized for tests that never pair,
     * such as anEmptySavedListOpensWithTheDefaultApps.
     */
    private lateinit var watch: StandInWatch

    /**
     * Runs the main-looper tasks due within one simulated second, so the work posted by a click
     * has finished before the next step; longer waits are passed explicitly.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** The watch as pairing leaves it: its name and family stored, its SDK connected, its reply sent. */
    private fun connect(address: String, name: String, reply: String) {
        watch = StandInWatches.start(address, name)
        // Bluetooth permissions are granted before the ON_RESUME hook, so whatever that hook
        // starts finds them already allowed.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE)
        (app as WatchApplication).onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_RESUME)
        WatchSPUtil.watchName = name
        // The family is looked up from the name, so the name must be one WatchUtil knows or the !!
        // throws; removeWatch reads both stored values back later.
        WatchSPUtil.watchFactory = WatchUtil.getInstance()!!.getWatch(name)!!.factory
        // init has to run before connect, on the factory chosen by the same name.
        WatchUtil.getInstance()!!.getWatchFactory(name)!!.init(app).connect(address, name)
        // Three simulated seconds, longer than idle, so that the connection work posted on the
        // main thread has run before the reply arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // The path is relative to the test's working directory; the file's contents are replayed
        // as the watch's answer to pairing.
        watch.notifyFrom(Path.of(reply))
        idle()
    }

    private fun f1() = connect("AA:BB:CC:10:00:04", "SECTOR S-04", "steps/data/f1-pair.txt")
    /**
     * The name can be overridden so another F2 model can pair with the same recorded binding
     * reply, as the blood-pressure test does.
     */
    private fun f2(name: String = "RENBENEX M-04") = connect("AA:BB:CC:10:00:44", name, "steps/data/f2-bind-m04.txt")
    private fun f3() = connect("AA:BB:CC:10:00:01", "SECTOR S-01", "steps/data/f3-pair.txt")

    /** The SDKs keep their link across tests: the user removes the watch. */
    @After
    fun removeWatch() {
        // runCatching keeps teardown from failing when no factory matches the stored name or
        // unbinding throws, so the test's own result stands.
        runCatching { WatchUtil.getInstance()!!.getWatchFactory(WatchSPUtil.watchName)!!.unbind() }
        // an F3 watch confirms the unbinding: IDENTITY DELETE answered, status 0
        if (WatchSPUtil.watchFactory == "3" && ::watch.isInitialized) watch.notify(StandInWatches.F3_NOTIFY, HexFormat.of().parseHex("ab01010130000100"))
        // Lets the unbind, and the F3 answer to it, be handled before the next test sets up.
        idle()
    }

    /**
     * setup() takes the activity through create, start and resume; the default intent carries no
     * extras.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { idle() }

    /**
     * Returns the activity, so a click can be chained straight into pick.
     */
    private fun <T : Activity> click(a: T, id: Int): T = a.also { it.findViewById<View>(id).performClick(); idle() }

    /** Taps the row, turns the wheels of the dialog it opens to these items and confirms. */
    private fun <T : FragmentActivity> pick(a: T, row: Int, first: String, second: String? = null): T {
        click(a, row)
        // The newest DialogFragment is taken to be the one the row opened; requireDialog throws if
        // it has no dialog.
        val dialog = a.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireDialog()
        // Callers pass items as the screen labels them, e.g. "60 " followed by the minutes string,
        // built from the same resources.
        dialog.findViewById<OptionWheelLayout>(R.id.wheellayout_option1).wheelView.setDefaultValue(first)
        // Only two-wheel pickers, such as an hour and a minute, are given a second value.
        second?.let { dialog.findViewById<OptionWheelLayout>(R.id.wheellayout_option2).wheelView.setDefaultValue(it) }
        dialog.findViewById<View>(R.id.btn_confirm).performClick()
        idle()
        return a
    }

    private fun checked(a: Activity, id: Int) = a.findViewById<CompoundButton>(id).isChecked
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
    /**
     * A RecyclerView has no size until it is measured; laying it out at 720 x 2560 binds holders
     * for the visible rows so that findViewHolderForAdapterPosition can return them.
     */
    private fun <V : RecyclerView> V.laidOut() = apply { measure(0, 0); layout(0, 0, 720, 2560) }
    /**
     * Throws if the position falls beyond the rows that the 2560-pixel layout holds.
     */
    private fun RecyclerView.row(position: Int) = laidOut().findViewHolderForAdapterPosition(position)!!.itemView

    /** Everything the app wrote to the watch, as hex. */
    private fun written() = HexFormat.of().formatHex(ByteArrayOutputStream().apply { watch.writes().forEach { write(it.bytes) } }.toByteArray())

    /** The payloads of the F1 frames of this type that the app wrote. */
    private fun f1Frames(type: Int): List<List<Byte>> {
        // Only the F1 write characteristic is used, and its packets are joined so frames are
        // parsed from one stream however they were split into writes.
        val all = ByteArrayOutputStream().apply { watch.writes().filter { it.uuid == StandInWatches.F1_WRITE }.forEach { write(it.bytes) } }.toByteArray()
        val frames = ArrayList<List<Byte>>()
        var at = 0
        while (at + 3 <= all.size) {
            // Each frame is a type byte, then a 16-bit little-endian payload length, then the
            // payload; e.g. 7A 01 00 02 is type 0x7a with payload [2].
            val size = (all[at + 1].toInt() and 0xff) or ((all[at + 2].toInt() and 0xff) shl 8)
            // copyOfRange throws if the last frame's stated size runs past the bytes collected.
            if (all[at].toInt() and 0xff == type) frames.add(all.copyOfRange(at + 3, at + 3 + size).toList())
            // Frames of other types are stepped over by their length, so parsing stays aligned
            // only while every write on this characteristic is a whole run of frames.
            at += 3 + size
        }
        return frames
    }

    /** The data of the last one-packet F2 command with this id: head, checksum, flags, id, length (2), data. */
    private fun f2Command(id: Int): List<Int> = watch.writes().last { it.uuid == StandInWatches.F2_WRITE && it.bytes[3].toInt() and 0xff == id }
        .bytes.drop(6).map { it.toInt() and 0xff }

    /**
     * Narrows each Int with toByte, so the result compares equal to the List<Byte> payloads from
     * f1Frames.
     */
    private fun bytes(vararg b: Int) = b.map { it.toByte() }

    @Test
    fun anAppsForwardingSwitchReachesTheF2Watch() {
        f2()
        // The user has given the app notification access in the system's settings.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", ComponentName(app, NotificationService::class.java).flattenToString())
        val list = open(NotificationActivity::class.java).findViewById<RecyclerView>(R.id.rv_notification)
        // The tips row is expected to be hidden now that the listener component is enabled.
        assertEquals(View.GONE, (list.context as Activity).findViewById<View>(R.id.rl_tips).visibility)
        // Row 3 is the app whose name is checked on the reopened list below.
        list.row(3).findViewById<View>(R.id.switch_notification).performClick()
        idle()
        val mask = f2Command(0x40)
        // The four data bytes are read as a little-endian 32-bit mask, which must hold exactly the
        // bit at the enum's ordinal, so no other app may be switched on.
        assertEquals(1 shl MessageMode.WHATSAPP.ordinal, mask[0] or (mask[1] shl 8) or (mask[2] shl 16) or (mask[3] shl 24))
        // A fresh activity reads the saved list again, so the switch state must have been stored,
        // not only shown.
        val again = open(NotificationActivity::class.java).findViewById<RecyclerView>(R.id.rv_notification).row(3)
        assertEquals(app.getString(R.string.whatsapp), again.findViewById<TextView>(R.id.tv_notification_name).text)
        assertTrue(again.findViewById<CompoundButton>(R.id.switch_notification).isChecked)
    }

    @Test
    fun anEmptySavedListOpensWithTheDefaultApps() {
        // An empty JSON array is stored before the screen opens.
        WatchSPUtil.setNotificationList("[]")
        val list = open(NotificationActivity::class.java).findViewById<RecyclerView>(R.id.rv_notification)
        // The second-to-last row is checked for the expected name, so the default list must end
        // one item after it.
        assertEquals(app.getString(R.string.telegram), list.row(list.adapter!!.itemCount - 2).findViewById<TextView>(R.id.tv_notification_name).text)
    }

    @Test
    fun goalNotificationReachesTheF1Watch() {
        f1()
        click(open(GoalNotificationActivity::class.java), R.id.switch_goal_notification)
        // The last frame of type 125 is the one the switch sent, with payload [1].
        assertEquals(bytes(1), f1Frames(125).last())
        // A new activity is opened to check that the switch state was stored.
        assertTrue(checked(open(GoalNotificationActivity::class.java), R.id.switch_goal_notification))
    }

    private fun addMedicineAlarm(hour: String, minute: String) {
        // The extra selects the medicine variant of the alarm screen, both when adding and when
        // listing.
        val add = open(AlarmAddActivity::class.java, Intent(app, AlarmAddActivity::class.java).putExtra("is_take_medicine", true))
        add.findViewById<OptionWheelLayout>(R.id.alarm_hour_wheellayout).wheelView.setDefaultValue(hour)
        add.findViewById<OptionWheelLayout>(R.id.alarm_minute_wheellayout).wheelView.setDefaultValue(minute)
        // Each call opens a new add screen, so the two alarms are saved and sent separately.
        click(add, R.id.btn_add)
    }

    @Test
    fun twoMedicineAlarmsReachTheF2WatchAndADeletedOneIsGone() {
        f2()
        addMedicineAlarm("07", "05")
        addMedicineAlarm("21", "30")
        // type 2 (medicine), on, hour, minute
        assertTrue(written().contains("02010705") && written().contains("0201151e"))
        val list = open(AlarmActivity::class.java, Intent(app, AlarmActivity::class.java).putExtra("is_take_medicine", true))
            .findViewById<com.yanzhenjie.recyclerview.SwipeRecyclerView>(R.id.swipe_recyclerview_alarm)
        assertEquals(2, list.adapter!!.itemCount)
        // Measured in hex characters, so substring(before) keeps only what the deletion sent.
        val before = written().length
        // Opening the swipe menu needs laid-out rows; row 0 holds the 07:05 alarm, the one added
        // first.
        list.laidOut().smoothOpenRightMenu(0)
        // Searches the row's view tree depth first for a SwipeMenuView that has children, and
        // returns its first child, the menu button tapped below.
        fun menu(v: View): View? = if (v is com.yanzhenjie.recyclerview.SwipeMenuView && v.childCount > 0) v.getChildAt(0)
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { menu(g.getChildAt(it)) } }
        menu(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.performClick()
        idle()
        val after = written().substring(before)
        // After the deletion the 21:30 alarm is written again and the 07:05 one is not, so the
        // remaining alarms are resent.
        assertTrue(after.contains("0201151e") && !after.contains("02010705"))
        // The stored medicine alarms must lose the deleted time as well.
        assertFalse(WatchSPUtil.getMedicineAlarms().contains("07:05"))
    }

    @Test
    fun automaticHeartRateReachesTheF1Watch() {
        f1()
        click(open(HeartRateAutomaticSettingActivity::class.java), R.id.switch_heart_rate_setting)
        // automatic on, all-day off
        assertEquals(bytes(1, 0), f1Frames(128).last())
        assertTrue(checked(open(HeartRateAutomaticSettingActivity::class.java), R.id.switch_heart_rate_setting))
    }

    @Test
    fun allDayBloodPressureReachesTheS02WithItsInterval() {
        f2("SECTOR S-02")
        // The switch is turned on before the interval is picked on the same screen, so the command
        // carries both.
        val screen = click(open(BloodPressureSettingActivity::class.java), R.id.switch_blood_pressure)
        pick(screen, R.id.rl_interval, "60 ${app.getString(R.string.minutes)}")
        // The last 0x19 command carries exactly two data bytes: 1 from the switch and the picked
        // 60.
        assertEquals(listOf(1, 60), f2Command(0x19))
        assertEquals("60 ${app.getString(R.string.minutes)}", text(open(BloodPressureSettingActivity::class.java), R.id.tv_blood_pressure_interval))
    }

    @Test
    fun allDayBloodOxygenReachesTheF2WatchWithItsInterval() {
        f2()
        val screen = click(open(BloodOxygenSettingActivity::class.java), R.id.switch_blood_oxygen)
        pick(screen, R.id.rl_interval, "120 ${app.getString(R.string.minutes)}")
        assertEquals(listOf(1, 120), f2Command(0x07))
        assertTrue(checked(open(BloodOxygenSettingActivity::class.java), R.id.switch_blood_oxygen))
    }

    @Test
    fun unitsReachTheF1Watch() {
        f1()
        // pick returns the screen, so the second pick applies to the same activity.
        val screen = pick(open(UnitOfMeasureActivity::class.java), R.id.rl_weight, app.getString(R.string.pounds))
        pick(screen, R.id.rl_temperature, app.getString(R.string.of))
        // weight, distance, temperature
        assertEquals(bytes(1, 0, 1), f1Frames(121).last().take(3))
        assertEquals(app.getString(R.string.pounds), text(open(UnitOfMeasureActivity::class.java), R.id.tv_weight))
    }

    @Test
    fun backlightTimeReachesTheF3Watch() {
        f3()
        pick(open(BackLightActivity::class.java), R.id.rl_backlight, "8 ${app.getString(R.string.seconds)}")
        // 0xAB, command, BACK_LIGHT, UPDATE, length 1, 8 s
        assertTrue(written().contains("ab00020300000108"))
        assertEquals("8 ${app.getString(R.string.seconds)}", text(open(BackLightActivity::class.java), R.id.tv_backlight))
    }

    @Test
    fun antiLostShowsTheF3WatchsSwitchAndReachesIt() {
        f3()
        // the watch's binding answer has its anti-lost switch on
        val screen = open(AntiLostActivity::class.java)
        assertTrue(checked(screen, R.id.switch_anti_lost))
        click(screen, R.id.switch_anti_lost)
        assertTrue(written().contains("ab00020a00000100"))
        assertFalse(checked(open(AntiLostActivity::class.java), R.id.switch_anti_lost))
    }

    @Test
    fun nightModeReachesTheF2WatchWithItsStart() {
        f2()
        val screen = click(open(NightModeActivity::class.java), R.id.switch_night_mode)
        // Both wheels are set: the hour first, then the minute.
        pick(screen, R.id.rl_start_time, "22", "30")
        // take(3) ignores whatever follows the flag and the start time.
        assertEquals(listOf(1, 22, 30), f2Command(0xd0).take(3))
        assertEquals("22:30", text(open(NightModeActivity::class.java), R.id.tv_start_time))
    }

    @Test
    fun sleepModeReachesTheF2WatchWithItsEnd() {
        f2()
        val screen = click(open(SleepModeActivity::class.java), R.id.switch_sleep_mode)
        pick(screen, R.id.rl_end_time, "06", "45")
        // on, bedtime (2), wake-up time
        assertEquals(listOf(1, 6, 45), f2Command(0xd3).let { listOf(it[0], it[3], it[4]) })
        assertEquals("06:45", text(open(SleepModeActivity::class.java), R.id.tv_end_time))
    }

    @Test
    fun chosenCitiesFromTheRegionServiceReachTheF2Watch() {
        f2()
        // Serves the region service's answers from stubs/hosts-data; it is stopped in finally so
        // that a failed assertion does not leave it running for later tests.
        val hosts = Hosts.start(Path.of("stubs/hosts-data"))
        try {
            fun cities(): RecyclerView {
                val list = open(WorldTimeActivity::class.java).findViewById<RecyclerView>(R.id.recyclerview_world_time)
                // The wait is bounded by ten real seconds, because the answer arrives on another
                // thread that simulated time cannot advance.
                val end = System.currentTimeMillis() + 10_000
                // the answer fills the list on its own thread; the progress closes when the list is whole
                val screen = (list.context as FragmentActivity).supportFragmentManager
                // Thread.sleep lets the other thread run, and idle lets the main thread close the
                // progress dialog.
                while (screen.fragments.any { it is ProgressFragmentDialog } && System.currentTimeMillis() < end) { Thread.sleep(50); idle() }
                return list
            }
            val list = cities()
            assertEquals("Japan(Tokyo)", list.row(0).findViewById<TextView>(R.id.tv_country_name).text)
            list.row(0).findViewById<View>(R.id.cb_world_time).performClick()
            // Rows 0 and 2 are chosen; row 2 is the one whose checked state is read again after
            // reopening.
            list.row(2).findViewById<View>(R.id.cb_world_time).performClick()
            click(list.context as Activity, R.id.btn_start_sync)
            // Names are compared as the hex of their default-charset bytes, so each must appear
            // unbroken somewhere in the writes.
            val hex = written()
            assertTrue(hex.contains(HexFormat.of().formatHex("Japan(Tokyo)".toByteArray())) && hex.contains(HexFormat.of().formatHex("India(Delhi)".toByteArray())))
            // Reopening loads the list again, so row 2 staying checked shows that the choice was
            // stored.
            val again = cities()
            assertTrue(again.row(2).findViewById<CompoundButton>(R.id.cb_world_time).isChecked)
        } finally {
            hosts.stop()
        }
    }

    @Test
    fun dateFormatReachesTheF3WatchWhichHasNo12HourChoice() {
        f3()
        val screen = pick(open(DateFormatActivity::class.java), R.id.rl_date_format, "MM/dd/YYYY")
        assertEquals(View.GONE, screen.findViewById<View>(R.id.rl_time_format).visibility)
        assertTrue(written().contains("ab00020c00000102"))
        assertEquals("MM/dd/YYYY", text(open(DateFormatActivity::class.java), R.id.tv_date_format))
    }

    @Test
    fun theF3WatchLeavesCameraModeWhenTheCameraCloses() {
        f3()
        // The activity is built and torn down directly, so its pause, stop and destroy run and the
        // exit command can come from that path.
        Robolectric.buildActivity(CameraActivity::class.java).setup().also { idle() }.pause().stop().destroy()
        idle()
        // 0xAB, command, CAMERA, UPDATE, length 1, exit (0)
        assertTrue(written().contains("ab00030100000100"))
    }

    @Test
    fun theF1WatchsShutterTakesAPictureThatTheGalleryLists() {
        f1()
        // Installed under filesDir before the camera opens; its files() count checks that the
        // picture was stored.
        val album = StandInAlbum.install(app.filesDir)
        // the camera open (as the Device row opens it), then the watch's shutter: frame 116, 1
        val camera = open(CameraActivity::class.java)
        watch.notify(StandInWatches.F1_NOTIFY, HexFormat.of().parseHex("74010001"))
        idle()
        // The gallery button starts GalleryActivity; Robolectric only records that start, so its
        // intent is taken from the camera's shadow and opened by hand.
        click(camera, R.id.iv_gallery)
        val list = open(GalleryActivity::class.java, shadowOf(camera).nextStartedActivity).findViewById<RecyclerView>(R.id.rv_gallery)
        // One shutter press must yield exactly one list item and one file.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(1, album.files().size)
    }
}

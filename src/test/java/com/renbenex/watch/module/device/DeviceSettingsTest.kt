/*
 * Checks the Device-tab setting screens against an S-06 connected through WatchUtil's factory for
 * that name, which is set up afresh before each test. Each test opens a screen, works a control,
 * then checks the value saved in WatchSPUtil and the records the factory wrote. Each record is a
 * JSON array whose first item names a call. Some tests then send records back on F4_CHANNEL to
 * check that the open screen follows the watch. There is also a direct alarm-adapter check and a
 * contacts provider that feeds a fixed number of phone rows to the contact sync screen.
 */
package com.renbenex.watch.module.device

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import androidx.fragment.app.DialogFragment
import org.robolectric.shadows.ShadowToast
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.alibaba.fastjson.JSONArray
import com.renbenex.watch.R
import com.renbenex.watch.bean.Alarm
import com.renbenex.watch.module.device.adapter.AlarmAdapter
import com.renbenex.watch.helper.S06Helper
import com.renbenex.watch.standin.StandInWatch
import com.renbenex.watch.standin.StandInWatches
import com.renbenex.watch.util.WatchCommonUtil
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Device-tab setting screens with an S-06 (F4) connected to the stand-in watch: prefs, the watch's records, its answers. */
@RunWith(RobolectricTestRunner::class)
class DeviceSettingsTest {
    /**
     * Plain Application is enough here, since only platform calls are made on it.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Set in connect before each test.
     */
    private lateinit var watch: StandInWatch

    /**
     * Runs only the tasks already due on the main looper without moving the clock, so delayed
     * posts stay pending.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Each write's bytes as text, in write order; asserts compare exact JSON text, so key order
     * and spacing matter.
     */
    private fun records() = watch.writes().map { String(it.bytes) }
    /**
     * Uses the given intent or a plain explicit one, runs create, start and resume, then idles so
     * that work posted from onCreate has run before the caller looks.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).setup().get().also { idle() }
    /**
     * The id must name a CompoundButton, or the lookup throws ClassCastException.
     */
    private fun <T : Activity> switch(a: T, id: Int) = a.findViewById<CompoundButton>(id)
    /**
     * Idles after notifying so that callbacks posted to the main thread have reached the screen
     * before the next assert.
     */
    private fun watchSays(record: String) { watch.notify(StandInWatches.F4_CHANNEL, record.toByteArray()); idle() }

    @Before
    fun connect() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        // The helper is process-wide: a client made for an earlier test's Application is let go.
        S06Helper::class.java.getDeclaredField("mClient").apply { isAccessible = true }.set(S06Helper.get(), null)
        watch = StandInWatches.start("C0:00:00:00:00:06", "S-06")
        // The saved name is the same one passed to getWatchFactory on the next line.
        WatchSPUtil.setWatchName("S-06")
        // init returns the factory, so connect is chained onto it with the started watch's address
        // and name.
        WatchUtil.getInstance()!!.getWatchFactory("S-06")!!.init(app).connect("C0:00:00:00:00:06", "S-06")
        idle()
    }

    @Test
    fun raiseToWakeIsSentKeptAndFollowsTheWatch() {
        // The first screen is kept so that, after the watch's callback, it is this open screen
        // that must change.
        val screen = open(RaiseWakeActivity::class.java)
        switch(screen, R.id.switch_raise_wake).performClick()
        assertTrue(WatchSPUtil.getRaise2WakeStatus())
        assertTrue("""["CRPBleConnection.sendQuickView",true]""" in records())
        // A freshly opened screen reads the saved status, so its switch starts checked.
        assertTrue(switch(open(RaiseWakeActivity::class.java), R.id.switch_raise_wake).isChecked)
        watchSays("""["CRPDeviceQuickViewCallback.onQuickView",false]""")
        assertFalse(switch(screen, R.id.switch_raise_wake).isChecked)
    }

    @Test
    fun doNotDisturbIsSentAndFollowsTheWatch() {
        val screen = open(DisturbActivity::class.java)
        switch(screen, R.id.switch_do_not_disturb).performClick()
        assertTrue(WatchSPUtil.getDoNotDisturbStatus())
        // Only the start of the record is matched, so whatever follows endMinute is free.
        assertTrue(records().any { it.startsWith("""["CRPBleConnection.sendDoNotDistrubTime",{"startHour":0,"startMinute":0,"endHour":23,"endMinute":59""") })
        watchSays("""["CRPDevicePeriodTimeCallback.onPeriodTime",false,{"startHour":0,"startMinute":0,"endHour":0,"endMinute":0}]""")
        assertFalse(switch(screen, R.id.switch_do_not_disturb).isChecked)
    }

    /**
     * Sets each wheel's default value rather than scrolling it; btn_add saves the chosen time.
     */
    private fun addAlarm(hour: String, minute: String) {
        val add = open(AlarmAddActivity::class.java)
        add.findViewById<com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout>(R.id.alarm_hour_wheellayout).wheelView.setDefaultValue(hour)
        add.findViewById<com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout>(R.id.alarm_minute_wheellayout).wheelView.setDefaultValue(minute)
        add.findViewById<TextView>(R.id.btn_add).performClick()
        idle()
    }

    @Test
    fun twoAlarmsReachTheWatchOneDeletedLeavesItAndItsListComesBack() {
        addAlarm("07", "05")
        addAlarm("21", "30")
        val sent = records().filter { it.startsWith("[\"CRPBleConnection.sendNewAlarm\"") }
        // Counts every sendNewAlarm record since connect, not one per add.
        assertEquals(3, sent.size)
        assertTrue(sent.last().contains(""""hour":21,"minute":30"""))
        val list = open(AlarmActivity::class.java).findViewById<RecyclerView>(R.id.swipe_recyclerview_alarm)
        assertEquals(2, list.adapter!!.itemCount)
        // a swipe opens the row's delete item; the watch is left with the other alarm, every day as before
        list.measure(0, 0); list.layout(0, 0, 720, 1280)
        (list as com.yanzhenjie.recyclerview.SwipeRecyclerView).smoothOpenRightMenu(0)
        // Searches depth first for the first SwipeMenuView with children and returns its first
        // child, the row's menu item; it returns null if there is none.
        fun menu(v: View): View? = if (v is com.yanzhenjie.recyclerview.SwipeMenuView && v.childCount > 0) v.getChildAt(0)
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { menu(g.getChildAt(it)) } }
        // Removes row 0, the 07:05 alarm, and leaves 21:30.
        menu(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.performClick()
        idle()
        assertEquals(1, list.adapter!!.itemCount)
        // The watch's alarms are cleared, then the one left is sent again with id 0 and repeatMode
        // 127, as the last two records in that order.
        assertEquals(listOf("""["CRPBleConnection.deleteAllNewAlarm"]""", """["CRPBleConnection.sendNewAlarm",{"id":0,"hour":21,"minute":30,"repeatMode":127,"enable":true}]"""),
            records().takeLast(2))
        // The watch's own list replaces the local one: the count stays 1 but the saved alarms now
        // hold 06:30.
        watchSays("""["CRPAlarmCallback.onNewAlarmList",[{"id":0,"hour":6,"minute":30,"repeatMode":0,"enable":true}]]""")
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(WatchSPUtil.getAlarms().contains("06:30"))
    }

    @Test
    fun aRowReusedForAnotherAlarmLeavesTheFirstAlarmOn() {
        // The first saved alarm is on and the second is off.
        WatchSPUtil.alarms = JSONArray.toJSONString(listOf(Alarm("07:05", "", true), Alarm("21:30", "", false)))
        val adapter = AlarmAdapter(WatchCommonUtil.getAlarmList(), app)
        // One holder is bound to row 0 and then rebound to row 1, the way recycling reuses it; the
        // FrameLayout is only a parent for inflation.
        adapter.createViewHolder(FrameLayout(app), 0).also { adapter.bindViewHolder(it, 0); adapter.bindViewHolder(it, 1) }
        // Rebinding the holder must not write row 1's off state onto row 0.
        assertEquals(listOf(true, false), WatchCommonUtil.getAlarmList().map { it.status })
        // Clears the saved alarms written above.
        WatchSPUtil.alarms = ""
    }

    @Test
    fun allDayHeartRateIsSentWithItsInterval() {
        switch(open(HeartRateSettingActivity::class.java), R.id.switch_heart_rate_setting).performClick()
        assertTrue(WatchSPUtil.getAllDayHeartRateSettingStatus())
        // The record carries the interval, 30.
        assertTrue("""["CRPBleConnection.enableTimingMeasureHeartRate",30]""" in records())
    }

    @Test
    fun sedentaryReminderIsSentWithItsWindow() {
        // This screen's switch uses the id switch_raise_wake.
        switch(open(SedentaryReminderActivity::class.java), R.id.switch_raise_wake).performClick()
        assertTrue(WatchSPUtil.getSedentaryReminderStatus())
        assertTrue("""["CRPBleConnection.sendSedentaryReminder",true]""" in records())
        // The closing quote in the prefix ends the call name, so a longer name would not match.
        assertTrue(records().any { it.startsWith("""["CRPBleConnection.sendSedentaryReminderPeriod"""") })
    }

    @Test
    fun drinkReminderIsSent() {
        switch(open(DrinkReminderActivity::class.java), R.id.switch_drinking_reminder).performClick()
        assertTrue(WatchSPUtil.getDrinkingReminderStatus())
        assertTrue(records().any { it.startsWith("""["CRPBleConnection.sendDrinkWaterReminder"""") && "true" in it })
        // A reopened screen shows the saved on state.
        assertTrue(switch(open(DrinkReminderActivity::class.java), R.id.switch_drinking_reminder).isChecked)
    }

    /** The phone's contacts provider: [n] phone numbers. */
    class Phones : ContentProvider() {
        override fun onCreate() = true
        /**
         * Ignores the projection, selection, arguments and order and always returns n rows.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(Phone.NAME_RAW_CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER)).apply {
                // Row i gets the id "i", the name "Friend i" and the number "555-01i", e.g. i = 11
                // gives "555-0111"; when n is 0 the range 1..0 is empty and so is the cursor.
                for (i in 1..n) addRow(arrayOf("$i", "Friend $i", "555-01$i"))
            }
        /**
         * The provider only answers queries: insert returns null, and delete and update report 0
         * rows.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, v: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        /**
         * Shared by all instances; 11 is one more than the 10 contacts that the toast names as the
         * limit.
         */
        companion object { var n = 11 }
    }

    @Test
    fun contactsUpToTheWatchsMaximumAreSentAndOneMoreIsRefused() {
        // Registered under ContactsContract.AUTHORITY so that the screen's contact queries reach
        // Phones.
        Robolectric.buildContentProvider(Phones::class.java).create(ProviderInfo().apply { authority = ContactsContract.AUTHORITY })
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.GET_ACCOUNTS)
        val screen = open(SyncContactActivity::class.java)
        screen.findViewById<CompoundButton>(R.id.cb_checkbox).performClick()
        idle()
        // Position 10 is the eleventh contact, one past the limit.
        screen.onCheckedChange(10, true)
        idle()
        // Reads the message TextView from the toast's custom view if it has one, and otherwise the
        // plain toast text.
        assertEquals("At most 10 contacts can be synchronised", ShadowToast.getLatestToast().view
            ?.findViewById<TextView>(android.R.id.message)?.text?.toString() ?: ShadowToast.getTextOfLatestToast())
        val tips = screen.supportFragmentManager.findFragmentByTag("dialog") as DialogFragment
        (tips.dialog?.findViewById<View>(R.id.btn_ok) ?: tips.requireView().findViewById(R.id.btn_ok)).performClick()
        idle()
        // Exactly 10 sendContact records, so the eleventh contact was never sent.
        assertEquals(10, records().count { it.startsWith("""["CRPBleConnection.sendContact"""") })
        assertTrue(screen.isFinishing)
    }

    @Test
    fun watchLanguageIsSentAndTheWatchsAnswerIsMarked() {
        val screen = open(LanuageActivity::class.java)
        // Opening the screen asks the watch for its language.
        assertTrue("""["CRPBleConnection.queryDeviceLanguage"]""" in records())
        val list = screen.findViewById<RecyclerView>(R.id.listview)
        // Lays the list out on every call, because a click can change the rows.
        fun row(i: Int): View { list.measure(0, 0); list.layout(0, 0, 720, 1280); return list.findViewHolderForAdapterPosition(i)!!.itemView }
        row(1).performClick()
        idle()
        assertEquals("""["CRPBleConnection.sendDeviceLanguage",11]""", records().last())
        // The watch answers with its current language 11 and the list [0,11,5], after which row 1
        // must show its mark.
        watchSays("""["CRPDeviceLanguageCallback.onDeviceLanguage",11,[0,11,5]]""")
        assertEquals(View.VISIBLE, row(1).findViewById<View>(R.id.iv_language).visibility)
    }
}

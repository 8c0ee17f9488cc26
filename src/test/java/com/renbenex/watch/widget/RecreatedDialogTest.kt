/*
 * Each test opens a screen under Robolectric and taps a row that shows a DialogFragment. It then
 * recreates the activity while the dialog is shown and finds the restored fragment by its tag.
 * From there it either checks the dialog's content or drives its controls and checks that the
 * result lands on the recreated activity or in WatchSPUtil. The main looper is idled after each
 * tap and each recreation, because fragment transactions and posted work run only then.
 */
package com.renbenex.watch.widget

import android.Manifest
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.SPUtils
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout
import com.renbenex.watch.R
import com.renbenex.watch.WatchApplication
import com.renbenex.watch.module.device.AlarmAddActivity
import com.renbenex.watch.module.device.ScheduleAddActivity
import com.renbenex.watch.module.device.UnitOfMeasureActivity
import com.renbenex.watch.module.goal.SetUpGoalsActivity
import com.renbenex.watch.module.main.MainActivity
import com.renbenex.watch.module.me.MeFragment
import com.renbenex.watch.module.statistics.StepActivity
import com.renbenex.watch.util.WatchSPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** A dialog open when its screen is recreated (a rotation, a restore after the process was let go) comes back whole and still answers its screen. */
@RunWith(RobolectricTestRunner::class)
class RecreatedDialogTest {
    private val app: WatchApplication = ApplicationProvider.getApplicationContext()

    @Before
    fun freshInstall() = SPUtils.getInstance().clear()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Taps the row of the open screen and recreates the screen with the dialog open. */
    private fun <T : FragmentActivity> recreated(screen: ActivityController<T>, row: Int): ActivityController<T> =
        screen.also {
            // The row id must be in the open screen's own layout. Idling after the click commits
            // the dialog fragment before recreate, so the fragment is part of the saved state.
            it.get().findViewById<View>(row).performClick()
            idle()
            // recreate replaces the activity with a new one built from that saved state; get() on
            // the same controller then returns the new instance.
            it.recreate()
            idle()
        }

    private fun <T : FragmentActivity> recreated(cls: Class<T>, row: Int) = recreated(Robolectric.buildActivity(cls).setup(), row)

    /**
     * The cast throws if no fragment has the tag, and requireDialog throws if the fragment holds
     * no dialog, so either case fails the test here.
     */
    private fun dialog(screen: FragmentActivity, tag: String): Dialog =
        (screen.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireDialog()

    @Test
    fun goalAndHelpDialogsKeepTheirTitleAndText() {
        WatchSPUtil.watchFactory = "1"
        val goal = dialog(recreated(SetUpGoalsActivity::class.java, R.id.rl_calories_target).get(), "dialog")
        assertEquals(app.getString(R.string.calories_target), goal.findViewById<TextView>(R.id.tv_goal_title).text.toString())
        assertEquals(49, goal.findViewById<OptionWheelLayout>(R.id.wheellayout_option1).wheelView.data.size)
        val help = dialog(recreated(StepActivity::class.java, R.id.iv_right_icon).get(), "dialog")
        // Only the first nine characters are compared, so the help text just has to start with
        // them.
        assertEquals("Test Test", help.findViewById<TextView>(R.id.tv_content).text.substring(0, 9))
    }

    @Test
    fun repeatAndUnitDialogsConfirmToTheNewScreen() {
        val alarm = recreated(AlarmAddActivity::class.java, R.id.rl_repeat).get()
        dialog(alarm, "repeat").apply {
            assertEquals(app.getString(R.string.repeat), findViewById<TextView>(R.id.tv_title).text.toString())
            // Leaves Tuesday as the only ticked day, so the repeat text has a single day to show.
            listOf(R.id.cb_mon, R.id.cb_tue, R.id.cb_wed, R.id.cb_thu, R.id.cb_fri, R.id.cb_sat, R.id.cb_sun)
                .forEach { findViewById<CheckBox>(it).isChecked = it == R.id.cb_tue }
            // Confirm is pressed on the restored dialog, and the check after it reads tv_repeat
            // from the recreated activity. This means the dialog must answer the new screen rather
            // than the destroyed one.
            findViewById<View>(R.id.btn_confirm).performClick()
        }
        assertEquals(app.getString(R.string.tue), alarm.findViewById<TextView>(R.id.tv_repeat).text.toString())
        val units = recreated(UnitOfMeasureActivity::class.java, R.id.rl_length).get()
        dialog(units, "length_flag").apply {
            // Index 1 is the second option; after confirm, WatchSPUtil must hold 1 as the length
            // unit.
            findViewById<OptionWheelLayout>(R.id.wheellayout_option1).wheelView.setDefaultPosition(1)
            findViewById<View>(R.id.btn_confirm).performClick()
        }
        assertEquals(1, WatchSPUtil.getUnitOfMeasureLength())
    }

    @Test
    fun scheduleDialogsConfirmToTheNewScreen() {
        val add = recreated(ScheduleAddActivity::class.java, R.id.rl_remind).get()
        dialog(add, "schedule_remind").apply {
            findViewById<OptionWheelLayout>(R.id.wheellayout_option1).setDefaultValue("15 minutes before")
            findViewById<View>(R.id.btn_confirm).performClick()
        }
        assertEquals(app.getString(R.string.fifteen_minutes_before), add.findViewById<TextView>(R.id.tv_remind).text.toString())
        // This is a second ScheduleAddActivity. Its time row shows a dialog under the same tag,
        // schedule_remind, so dialog() here finds the time picker.
        val timed = recreated(ScheduleAddActivity::class.java, R.id.rl_time).get()
        dialog(timed, "schedule_remind").apply {
            // Hour 9 and minute 30 must come out zero-padded as 09:30; only the end of the text is
            // compared.
            findViewById<TimeWheelLayout>(R.id.wheellayout_option1).apply { hourWheelView.setDefaultValue(9); minuteWheelView.setDefaultValue(30) }
            findViewById<View>(R.id.btn_confirm).performClick()
        }
        assertTrue(timed.findViewById<TextView>(R.id.tv_time).text.endsWith("09:30"))
    }

    @Test
    fun thePictureDialogOfTheMeTabStillOpensTheGallery() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        main.get().findViewById<TabHost>(R.id.fragment_tab_host).currentTab = 3
        idle()
        recreated(main, R.id.iv_avatar)
        val me = main.get().supportFragmentManager.fragments.single { it is MeFragment }
        // Drains every activity start recorded so far, so the final check sees only a start caused
        // by the album tap.
        while (shadowOf(app).nextStartedActivity != null) continue
        // the gallery takes no tap that comes too soon after the clock starts
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The restored dialog may sit in the fragment's child manager or in the activity's, so
        // both are searched.
        val picture = me.childFragmentManager.findFragmentByTag("picture_selector") ?: main.get().supportFragmentManager.findFragmentByTag("picture_selector")
        (picture as DialogFragment).requireDialog()
            .findViewById<View>(R.id.btn_album).performClick()
        assertNotNull(shadowOf(app).nextStartedActivity)
    }
}

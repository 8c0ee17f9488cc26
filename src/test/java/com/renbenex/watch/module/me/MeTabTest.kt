/*
 * Opens MeFragment in a plain AppCompatActivity and taps its rows. Each test checks which screen a
 * row starts and what the app's screens then write to WatchSPUtil. Screens reached from Me are
 * built from the recorded start intent, so they see the same extras. Settings persist across tests
 * in the process, so each test writes the values it relies on. Hosts serves stubs/hosts-data for
 * every test and is stopped after it.
 */
package com.renbenex.watch.module.me

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.PathUtils
import com.renbenex.watch.R
import com.renbenex.watch.module.device.ManualActivity
import com.renbenex.watch.module.goal.SetUpGoalsActivity
import com.renbenex.watch.module.goal.StepGoalActivity
import com.renbenex.watch.module.profile.BirthdayActivity
import com.renbenex.watch.module.profile.HeightActivity
import com.renbenex.watch.module.profile.NicknameActivity
import com.renbenex.watch.standin.hosts.Hosts
import com.renbenex.watch.util.WatchSPUtil
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.nio.file.Path

/** The Me tab's rows, on the app's own screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MeTabTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val hosts = Hosts.start(Path.of("stubs/hosts-data"))

    @After
    fun stop() = hosts.stop()

    /**
     * The theme is applied before setup() creates the activity, and commitNow adds the fragment at
     * once, so its views exist when meTab returns.
     */
    private fun meTab(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val host = controller.setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MeFragment()).commitNow()
        return host
    }

    @Test
    fun aChangedHeightShowsOnMeAndAnEmptyNicknameChangesNothing() {
        val me = meTab()
        me.findViewById<android.view.View>(R.id.rl_height).performClick()
        // The height row passes from_me=true. The same intent is reused below for the nickname
        // screen.
        val intent = shadowOf(me).nextStartedActivity
        assertEquals(true, intent.getBooleanExtra("from_me", false))
        val height = Robolectric.buildActivity(HeightActivity::class.java, intent).setup().get()
        // Sets the wheel's value directly instead of scrolling it.
        height.findViewById<OptionWheelLayout>(R.id.height_wheellayout).wheelView.setDefaultValue("181")
        height.findViewById<android.view.View>(R.id.btn_next).performClick()
        assertTrue(height.isFinishing)
        // Me's activity never paused while the other screen ran, so onResume is called by hand;
        // the assertion then shows the fragment rereads the stored height there.
        me.supportFragmentManager.fragments.single().onResume()
        assertEquals("181" + me.getString(R.string.cm), me.findViewById<TextView>(R.id.tv_height).text.toString())

        WatchSPUtil.username = "Ann"
        val nickname = Robolectric.buildActivity(NicknameActivity::class.java, intent).setup().get()
        nickname.findViewById<EditText>(R.id.et_nickname).setText("")
        nickname.findViewById<android.view.View>(R.id.btn_next).performClick()
        // With an empty nickname, Next keeps the screen open and leaves the stored name unchanged.
        assertEquals(false, nickname.isFinishing)
        assertEquals("Ann", WatchSPUtil.username)
    }

    @Test
    fun nextOnTheBirthdayFromMeKeepsTheStoredBirthday() {
        WatchSPUtil.birthday = "1990-05-17"
        // Opened from Me and left untouched: Next must keep the stored birthday rather than write
        // some other value.
        val birthday = Robolectric.buildActivity(BirthdayActivity::class.java, Intent().putExtra("from_me", true)).setup().get()
        birthday.findViewById<android.view.View>(R.id.btn_next).performClick()
        assertEquals("1990-05-17", WatchSPUtil.birthday)
    }

    @Test
    fun theManualOfThePairedModelDownloadsAndOpens() {
        WatchSPUtil.watchName = "SECTOR S-04"
        val me = meTab()
        me.findViewById<android.view.View>(R.id.rl_manual).performClick()
        // The download completes off the main thread. The loop sleeps, runs the main looper and
        // checks for a started activity, for up to 15 s.
        val deadline = System.currentTimeMillis() + 15_000
        var started: android.content.Intent? = null
        while (started == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(me).nextStartedActivity
        }
        assertEquals(ManualActivity::class.java.name, started!!.component!!.className)
        // The file lands in a folder named after the watch model, under the external-first files
        // path. Its first four bytes must be the PDF signature %PDF.
        val pdf = File(PathUtils.getFilesPathExternalFirst(), "SECTOR S-04/ENG.pdf")
        assertTrue(pdf.readBytes().copyOfRange(0, 4).contentEquals("%PDF".toByteArray()))
        // Building the manual screen from the same intent checks it opens on the downloaded file
        // without throwing.
        Robolectric.buildActivity(ManualActivity::class.java, started).setup()
    }

    @Test
    fun goalsFollowTheFamilyAndANewerVersionLeadsToTheStore() {
        val me = meTab()
        me.findViewById<android.view.View>(R.id.rl_goals).performClick()
        // Before watchFactory is set to "3", the goals row opens SetUpGoalsActivity; after it,
        // StepGoalActivity.
        assertEquals(SetUpGoalsActivity::class.java.name, shadowOf(me).nextStartedActivity.component!!.className)
        WatchSPUtil.watchFactory = "3"
        me.findViewById<android.view.View>(R.id.rl_goals).performClick()
        assertEquals(StepGoalActivity::class.java.name, shadowOf(me).nextStartedActivity.component!!.className)

        me.findViewById<android.view.View>(R.id.ll_version).performClick()
        // The version row starts nothing while the server version is not newer. Int.MAX_VALUE is
        // above any app version, so the second tap opens the store page for the app's package.
        assertEquals(null, shadowOf(me).nextStartedActivity)
        WatchSPUtil.serverAppVersion = Int.MAX_VALUE
        me.findViewById<android.view.View>(R.id.ll_version).performClick()
        assertEquals("market://details?id=com.renbenex.watch", shadowOf(me).nextStartedActivity.data.toString())
    }
}

package com.renbenex.watch.module

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.TabHost
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.SPUtils
import com.renbenex.watch.R
import com.renbenex.watch.WatchApplication
import com.renbenex.watch.module.brand.BrandSelectActivity
import com.renbenex.watch.module.connect.ConnectPageActivity
import com.renbenex.watch.module.connect.DataCollectionAgreementActivity
import com.renbenex.watch.module.goal.GoalTipsActivity
import com.renbenex.watch.module.goal.SetUpGoalsActivity
import com.renbenex.watch.module.main.MainActivity
import com.renbenex.watch.module.profile.BirthdayActivity
import com.renbenex.watch.module.profile.GenderActivity
import com.renbenex.watch.module.profile.HeightActivity
import com.renbenex.watch.module.profile.NicknameActivity
import com.renbenex.watch.module.profile.WeightActivity
import com.renbenex.watch.module.splash.SplashActivity
import com.renbenex.watch.util.WatchSPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The first-run screens after pairing, each through its own activity: what a tap stores and which screen it opens. */
@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    private val app: WatchApplication = ApplicationProvider.getApplicationContext()

    @Before
    fun freshInstall() = SPUtils.getInstance().clear()

    private fun <T : Activity> open(cls: Class<T>): T = Robolectric.buildActivity(cls).setup().get()

    /** Taps the views in order and names the screen that the last tap opened. */
    private fun tap(activity: Activity, vararg ids: Int): String? {
        ids.forEach { activity.findViewById<View>(it).performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app).nextStartedActivity?.component?.className?.substringAfterLast('.')
    }

    private fun next(): String? {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        return shadowOf(app).nextStartedActivity?.component?.className?.substringAfterLast('.')
    }

    /** After 3 s the splash opens the brand choice; with a stored brand (a second start) the main screen. */
    @Test
    fun splashRoutesByTheStoredBrand() {
        open(SplashActivity::class.java)
        assertEquals("BrandSelectActivity", next())
        SPUtils.getInstance().put("brand", "SECTOR")
        open(SplashActivity::class.java)
        assertEquals("MainActivity", next())
    }

    /** Brand stored, pairing skipped to the agreement, agreement accepted or declined. */
    @Test
    fun brandPromptAndAgreementLeadOn() {
        assertEquals("ConnectPageActivity", tap(open(BrandSelectActivity::class.java), R.id.rl_brand_sector))
        assertEquals("SECTOR", WatchSPUtil.watchBrand)
        assertEquals("DataCollectionAgreementActivity", tap(open(ConnectPageActivity::class.java), R.id.btn_connect_cancel))
        assertEquals("NicknameActivity", tap(open(DataCollectionAgreementActivity::class.java), R.id.btn_connect_confirm))
        assertEquals("MainActivity", tap(open(DataCollectionAgreementActivity::class.java), R.id.btn_data_collect_cancel))
    }

    /** An empty nickname keeps the user there; each step saves its value and opens the next. */
    @Test
    fun profileWizardSavesEachStep() {
        val nickname = open(NicknameActivity::class.java)
        assertNull(tap(nickname, R.id.btn_next))
        nickname.findViewById<TextView>(R.id.et_nickname).text = "Alex"
        assertEquals("GenderActivity", tap(nickname, R.id.btn_next))
        assertEquals("BirthdayActivity", tap(open(GenderActivity::class.java), R.id.btn_female, R.id.btn_next))
        assertEquals("HeightActivity", tap(open(BirthdayActivity::class.java), R.id.btn_next))
        assertEquals("WeightActivity", tap(open(HeightActivity::class.java), R.id.btn_next))
        assertEquals("GoalTipsActivity", tap(open(WeightActivity::class.java), R.id.btn_next))
        assertEquals(listOf("Alex", "2", "1980-01-01", "160", "50.0"),
            listOf(SPUtils.getInstance().getString("profile_nickname"), WatchSPUtil.gender.toString(),
                WatchSPUtil.birthday, WatchSPUtil.height, WatchSPUtil.weight))
    }

    /** The tips lead to the goals; an F1 watch shows all five goals, an F2 watch the step goal alone; Next opens the main screen. */
    @Test
    fun goalsShowTheWatchFamilysRowsAndLeadToTheMainScreen() {
        assertEquals("SetUpGoalsActivity", tap(open(GoalTipsActivity::class.java), R.id.btn_goal_confirm))
        val rows = listOf(R.id.rl_step_target, R.id.rl_distance_target, R.id.rl_time_target, R.id.rl_calories_target, R.id.rl_sleep_target)
        WatchSPUtil.watchFactory = "1"
        val f1 = open(SetUpGoalsActivity::class.java)
        assertEquals(List(5) { View.VISIBLE }, rows.map { f1.findViewById<View>(it).visibility })
        WatchSPUtil.watchFactory = "2"
        val f2 = open(SetUpGoalsActivity::class.java)
        assertEquals(listOf(View.VISIBLE) + List(4) { View.GONE }, rows.map { f2.findViewById<View>(it).visibility })
        assertEquals("MainActivity", tap(f2, R.id.btn_next))
    }

    /** Four tabs in order; for SECTOR S-02 the Sport tab is hidden. */
    @Test
    fun mainScreenHasFourTabsAndHidesSportForS02() {
        WatchSPUtil.watchBrand = "SECTOR"
        WatchSPUtil.watchName = "SECTOR S-02"
        val tabs = open(MainActivity::class.java).findViewById<TabHost>(R.id.fragment_tab_host).tabWidget
        assertEquals(listOf("Home", "Sport", "Device", "Me"),
            (0 until tabs.tabCount).map { tabs.getChildTabViewAt(it).findViewById<TextView>(R.id.tab_title).text.toString() })
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE, View.VISIBLE), (0 until 4).map { tabs.getChildTabViewAt(it).visibility })
    }

    /** SECTOR paints the main screen dark: Home's texts, and a wheel's chosen value on its curtain, stand out (3:1 or more). */
    @Test
    fun sectorTextsReadOnItsDarkGrounds() {
        WatchSPUtil.watchBrand = "SECTOR"
        val main = open(MainActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        val ground = (main.findViewById<View>(R.id.cl_container).background as ColorDrawable).color
        listOf(R.id.tv_header_title, R.id.tv_home_today_step, R.id.tv_today_date).forEach {
            assertTrue(ColorUtils.calculateContrast(main.findViewById<TextView>(it).currentTextColor, ground) >= 3)
        }
        assertTrue(ColorUtils.calculateContrast(app.getColor(R.color.light_green), app.getColor(R.color.light_grey)) >= 3)
    }
}

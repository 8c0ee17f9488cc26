/*
 * Runs the account and cloud screens against the HTTP service that Hosts serves from
 * stubs/hosts-data. signUp walks the register screen with the code Hosts recorded for the address,
 * checks the send button's countdown, then calls logIn. Every test starts that way with its own
 * address. The database and WatchSPUtil are shared across the process, so each test writes the
 * values it depends on before using them. Cloud calls are checked on three sides: the app's
 * screens and toasts, the local tables and stored ids, and the server's own answers read through
 * ApiClient.
 */
package com.renbenex.watch.module.me

import android.app.Application
import android.os.Looper
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import ce.com.cenewbluesdk.uitl.TimeUtil
import com.renbenex.watch.R
import com.renbenex.watch.bean.HeartRateData
import com.renbenex.watch.module.main.F1
import com.renbenex.watch.bean.SportData
import com.renbenex.watch.bean.Watch
import com.renbenex.watch.http.ApiClient
import com.renbenex.watch.module.account.LoginActivity
import com.renbenex.watch.module.account.RegisterActivity
import com.renbenex.watch.standin.hosts.Hosts
import com.renbenex.watch.util.WatchDatabase
import com.renbenex.watch.util.WatchSPUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.nio.file.Path

/** Account and cloud backup screens against the cloud API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CloudBackupTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val hosts = Hosts.start(Path.of("stubs/hosts-data"))
    /**
     * The same database instance the app's code gets from getInstance, so rows inserted here are
     * the rows the backup reads and the restore writes.
     */
    private val db = WatchDatabase.getInstance(app)!!

    @After
    fun stop() = hosts.stop()

    private fun signUp(email: String, password: String) {
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        register.findViewById<EditText>(R.id.edit_email).setText(email)
        register.findViewById<android.view.View>(R.id.tv_send).performClick()
        // Send is tapped with only the email filled in; the condition here is that Hosts has
        // recorded a code for that address.
        F1.until { hosts.lastCodeFor(email) != null }
        // The sign-up's 60 s lock: the send button counts down and takes no taps until it ends.
        val send = register.findViewById<android.widget.TextView>(R.id.tv_send)
        // The label is all digits while the lock runs. Right after the tap it reads 59, and
        // advancing the main looper 60 s brings back a clickable "Send".
        F1.until { send.text.matches(Regex("[0-9]+")) }
        assertEquals(false to "59", send.isClickable to send.text)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(60))
        assertEquals(true to "Send", send.isClickable to send.text)
        register.findViewById<EditText>(R.id.edit_verification).setText(hosts.lastCodeFor(email))
        register.findViewById<EditText>(R.id.edit_password).setText(password)
        register.findViewById<EditText>(R.id.edit_confirm_password).setText(password)
        register.findViewById<android.view.View>(R.id.btn_register).performClick()
        // signUp ends logged in: the register screen's finish is followed by a full logIn, and the
        // stored user then comes from that.
        F1.until { register.isFinishing }
        logIn(email, password)
    }

    private fun logIn(email: String, password: String) {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.edit_email).setText(email)
        login.findViewById<EditText>(R.id.edit_password).setText(password)
        // The privacy checkbox must be ticked, or the login button only shows a toast, as the last
        // test shows.
        login.findViewById<android.view.View>(R.id.cb_agree_policy).performClick()
        login.findViewById<android.view.View>(R.id.btn_login).performClick()
        F1.until { login.isFinishing }
    }

    /**
     * Prefers the text in a custom toast view's android.R.id.message, and falls back to the
     * shadow's recorded text for plain toasts.
     */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view
        ?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()

    /**
     * Sport and heart-rate row counts as a pair, so one assertion checks both tables.
     */
    private fun rows() = db.sportDataDao.getAllSportData().size to db.heartRateDataDao.getAllHeartRateData().size

    @Test
    fun registerLogInBackUpAndRestoreOnce() {
        signUp("ann@example.com", "secret1")
        assertEquals("ann@example.com", WatchSPUtil.getUser()!!.user.email)
        // The watch row is read back by its address to get its generated id, which the data rows
        // below reference.
        db.watchDao.insertWatch(Watch(0, "SECTOR S-04", "11:22:33:44:55:66"))
        val watchId = db.watchDao.getWatch("11:22:33:44:55:66")!!.id
        for (day in 0 until 3) {
            // Three days apart by 86 400 s each, so the times are base, base + 86 400 and base +
            // 172 800. Each heart-rate row sits 60 s after its sport row.
            val time = 1_700_000_000 + day * 86_400
            db.sportDataDao.insertSportData(SportData(0, watchId, time, 4000 + day, 3000, 150, 3600, 5000, ""))
            db.heartRateDataDao.insertHeartRateData(HeartRateData(0, watchId, 70 + day, time + 60L))
        }
        var uploaded: String? = null
        // runBlocking lets the suspend call run here. The listener sets uploaded to "ok" or to
        // "failed <code> <message>", and the test only goes on once it is set.
        kotlinx.coroutines.runBlocking {
            com.renbenex.watch.util.CloudUtil.writeBackUpData(app, object : com.renbenex.watch.interfaces.OnUploadListener {
                override fun onUploadSuccess() { uploaded = "ok" }
                override fun onUploadFailed(code: Int, message: String) { uploaded = "failed $code $message" }
            })
        }
        F1.until { uploaded != null }
        assertEquals("ok", uploaded)
        // After a successful upload, the stored last ids equal the highest id in each table.
        assertEquals(db.heartRateDataDao.getAllHeartRateData().maxOf { it.id }, WatchSPUtil.lastHeartRateDataId)
        assertEquals(db.sportDataDao.getAllSportData().maxOf { it.id }, WatchSPUtil.lastSportDataId)
        // A new log-in brings the backup's time; the restore's time then shows on the open screen.
        logIn("ann@example.com", "secret1")
        val cloud = Robolectric.buildActivity(CloudActivity::class.java).setup().get()

        // The app's data is cleared; the restore brings the rows and the watch back once.
        Thread { db.clearAllTables() }.apply { start() }.join()
        // Two restores in a row must each leave 3 sport and 3 heart-rate rows, so the second adds
        // no duplicates. Each round resets toasts and waits for a new one, so the counts are read
        // after that restore has reported.
        repeat(2) {
            ShadowToast.reset()
            cloud.findViewById<android.view.View>(R.id.btn_download_data).performClick()
            F1.until { ShadowToast.getLatestToast() != null }
            assertEquals(3 to 3, rows())
        }
        // The watch row itself comes back, with its name.
        assertEquals("SECTOR S-04", db.watchDao.getWatch("11:22:33:44:55:66")!!.watchName)
        assertEquals(listOf(70, 71, 72), db.heartRateDataDao.getAllHeartRateData().map { it.heartNum }.sorted())
        // The screen shows the user's lastDownloadTime (in seconds, × 1000) in the app's date
        // format plus HH:mm:ss. The new logIn above is what refreshed that stored user.
        assertEquals(TimeUtil.long2String(WatchSPUtil.getUser()!!.user.lastDownloadTime.toLong() * 1000, WatchSPUtil.dateFormat + " HH:mm:ss"),
            cloud.findViewById<android.widget.TextView>(R.id.tv_last_download_time).text.toString())

        // Delete, confirmed in the dialog, removes the server copy.
        cloud.findViewById<android.view.View>(R.id.btn_delete_cloud).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowToast.reset()
        // Found by its "dialog" tag only after the looper has idled, which lets the fragment
        // transaction run.
        val tips = cloud.supportFragmentManager.findFragmentByTag("dialog") as androidx.fragment.app.DialogFragment
        tips.requireDialog().findViewById<android.view.View>(R.id.btn_ok).performClick()
        F1.until { toast() == "Success" }
        // Asked directly through the API client, the server now answers with the message "No
        // backup".
        assertEquals("No backup", com.alibaba.fastjson.JSONObject.parseObject(
            ApiClient.apiService.downloadCloudFile().execute().body()!!.string())["message"])
    }

    @Test
    @Config(application = com.renbenex.watch.WatchApplication::class)
    fun withTheSwitchOnTheAppBacksUpAtStart() {
        signUp("fay@example.com", "secret1")
        db.watchDao.insertWatch(Watch(0, "SECTOR S-04", "11:22:33:44:55:67"))
        db.heartRateDataDao.insertHeartRateData(HeartRateData(0, db.watchDao.getWatch("11:22:33:44:55:67")!!.id, 70, 1_700_000_060L))
        // 1 means backup is on, the same value the switch test below reads back.
        WatchSPUtil.openBackup = 1
        // Never backed up: more than 48 h ago.
        WatchSPUtil.cloudLastUpdateTime = 0
        Robolectric.buildActivity(com.renbenex.watch.module.main.MainActivity::class.java).setup()
        // the upload's callback stores the time, then the ids
        val last = db.heartRateDataDao.getAllHeartRateData().maxOf { it.id }
        // The id is the last value stored, so cloudLastUpdateTime is already written when it is
        // checked next.
        F1.until { WatchSPUtil.lastHeartRateDataId == last }
        assertNotEquals(0, WatchSPUtil.cloudLastUpdateTime)
    }

    @Test
    fun theAutoBackupSwitchReachesTheServer() {
        signUp("bob@example.com", "secret1")
        // Set before the screen opens, so the profile sent when the switch flips carries 181.
        WatchSPUtil.height = "181"
        // Settings outlive a test in this JVM (SPUtils keeps its store): the switch starts off.
        WatchSPUtil.openBackup = 0
        val cloud = Robolectric.buildActivity(CloudActivity::class.java).setup().get()
        // The stored value changes at once; the server side is checked separately below.
        cloud.findViewById<android.view.View>(R.id.switch_cloud).performClick()
        assertEquals(1, WatchSPUtil.openBackup)
        // A new log-in reads the profile back from the server.
        F1.until {
            // Logs in directly through the API and repeats until the returned user has backUp 1
            // and height 181.
            val user = ApiClient.apiService.login(mapOf("email" to "bob@example.com", "password" to "secret1"))
                .execute().body()!!.data.user
            user.backUp == 1 && user.height == "181"
        }
    }

    @Test
    fun aStaleTokenLogsOutToTheLoginScreen() {
        signUp("cy@example.com", "secret1")
        // A copy of the stored user with only the token replaced, so every request from the screen
        // carries a token the server refuses.
        val stale = WatchSPUtil.getUser()!!.copy(token = "stale")
        WatchSPUtil.setUser(stale)
        val cloud = Robolectric.buildActivity(CloudActivity::class.java).setup().get()
        // The switch's profile update, answered -2, logs out.
        cloud.findViewById<android.view.View>(R.id.switch_cloud).performClick()
        F1.until { WatchSPUtil.getUser() == null }
        // So does a restore, which then opens the login screen.
        WatchSPUtil.setUser(stale)
        // the sign-up's own start of the login screen is passed over
        while (shadowOf(cloud).nextStartedActivity != null) continue
        cloud.findViewById<android.view.View>(R.id.btn_download_data).performClick()
        // peek leaves the start in the queue for the assertion that takes it below.
        F1.until { shadowOf(cloud).peekNextStartedActivity() != null }
        assertNull(WatchSPUtil.getUser())
        assertEquals(LoginActivity::class.java.name, shadowOf(cloud).nextStartedActivity.component!!.className)
    }

    @Test
    fun wrongPasswordAndTakenEmailShowTheServersMessage() {
        signUp("dee@example.com", "secret1")
        // Logged out so that the final check, that a failed login leaves no user, starts from
        // null.
        WatchSPUtil.logout()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.edit_email).setText("dee@example.com")
        login.findViewById<EditText>(R.id.edit_password).setText("wrong")
        login.findViewById<android.view.View>(R.id.btn_login).performClick()
        // Without the privacy checkbox nothing is sent.
        assertEquals("Please view and agree privacy agreement", toast())
        login.findViewById<android.view.View>(R.id.cb_agree_policy).performClick()
        login.findViewById<android.view.View>(R.id.btn_login).performClick()
        // The text comes from the server's answer to the wrong password.
        F1.until { toast() == "Wrong e-mail or password" }
        assertNull(WatchSPUtil.getUser())
    }
}

/*
 * Checks the Google Health screen under Robolectric: the test turns its switch on, presses sync,
 * grants the requested permissions by hand and then reads what HealthConnectStandIn received. One
 * test seeds a watch, one SportData row and one HeartRateData row through WatchDatabase and
 * compares the resulting record strings. It then reads the steps back through the app's own
 * client. The other test checks that granting leaves the setting stored and the sync button shown.
 * removeWatch is not needed here; switchOff resets the stored flag instead.
 */
package com.renbenex.watch.module.device

import android.os.Looper
import android.view.View
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import androidx.test.core.app.ApplicationProvider
import com.renbenex.watch.R
import com.renbenex.watch.WatchApplication
import com.renbenex.watch.bean.HeartRateData
import com.renbenex.watch.module.main.F1
import com.renbenex.watch.bean.SportData
import com.renbenex.watch.bean.Watch
import com.renbenex.watch.standin.HealthConnectStandIn
import com.renbenex.watch.util.WatchDatabase
import com.renbenex.watch.util.WatchSPUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Instant

/** Me -> Google Health writes the database's steps and heart rates to Health Connect (its stand-in). */
@RunWith(RobolectricTestRunner::class)
class GoogleHealthTest {

    private val app: WatchApplication = ApplicationProvider.getApplicationContext()
    /**
     * Built with each test instance, before any activity is opened.
     */
    private val healthConnect = HealthConnectStandIn.start(app)

    /** SPUtils keeps its preferences across tests: each starts with the feature off. */
    @After
    fun switchOff() { WatchSPUtil.googleHealthEnable = false }

    @Test
    fun syncWritesTheDatabasesStepsAndHeartRates() {
        val db = WatchDatabase.getInstance(app)!!
        db.watchDao.insertWatch(Watch(0, "SECTOR S-04", "11:22:33:44:55:66"))
        // The id is read back because insertWatch is given 0, which leaves the stored id to the
        // database.
        val watchId = db.watchDao.getWatch("11:22:33:44:55:66")!!.id
        // The start 1_797_465_600 and the 2400 reappear in the expected record as its start and an
        // end 40 minutes (2400 s) later; 4321 becomes its count.
        db.sportDataDao.insertSportData(SportData(0, watchId, 1_797_465_600, 4321, 3100, 180, 2400, 8000, ""))
        // 3600 s after the steps start, which matches the heart-rate record being one hour later.
        db.heartRateDataDao.insertHeartRateData(HeartRateData(0, watchId, 72, 1_797_469_200L))

        val activity = Robolectric.buildActivity(GoogleHealthActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.switch_google_health).performClick()
        // Available: the switch stays on and shows the sync button.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btn_sync).visibility)
        activity.findViewById<View>(R.id.btn_sync).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The user allows the write permissions the app asks for.
        val request = shadowOf(activity).lastRequestedPermission
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        // IntArray(size) is all zeros, and 0 is PERMISSION_GRANTED, so every permission reads as
        // granted.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        // The expected list puts steps before heart rate, and each id joins the record kind, the
        // watch id and the timestamp in seconds.
        F1.until { healthConnect.records().size == 2 }
        assertEquals(listOf(
            "StepsRecord 2026-12-17T00:00:00Z 2026-12-17T00:40:00Z count=4321 steps_${watchId}_1797465600",
            "HeartRateRecord 2026-12-17T01:00:00Z bpm=72 heart_rate_${watchId}_1797469200"), healthConnect.records())
        // Readable through the app's own client.
        val steps = runBlocking {
            // Reads every steps record after the epoch through the app's client, so the written
            // record must be visible there too.
            app.healthConnectManager.healthConnectClient.readRecords(ReadRecordsRequest(StepsRecord::class, TimeRangeFilter.after(Instant.EPOCH)))
        }
        assertEquals(listOf(4321L), steps.records.map { it.count })
    }

    @Test
    fun grantingThePermissionsLeavesTheFeatureOn() {
        val activity = Robolectric.buildActivity(GoogleHealthActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.switch_google_health).performClick()
        activity.findViewById<View>(R.id.btn_sync).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(activity).lastRequestedPermission
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        // Lets the work posted by the result handler run before the button and the stored flag are
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btn_sync).visibility)
        assertTrue(WatchSPUtil.googleHealthEnable)
    }
}

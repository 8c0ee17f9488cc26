/*
 * Checks that WatchApplication holds back its SDK set-up until the Bluetooth and location
 * permissions are granted, then runs it when the app next comes to the foreground. The process
 * lifecycle provider is set up by hand first because that foreground signal comes from it.
 */
package com.renbenex.watch

import android.Manifest
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import androidx.test.core.app.ApplicationProvider
import com.renbenex.watch.module.brand.BrandSelectActivity
import com.renbenex.watch.service.KeepRunningService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The process start and its retry when the app comes to the foreground. */
@RunWith(RobolectricTestRunner::class)
class WatchApplicationTest {
    private val app: WatchApplication = ApplicationProvider.getApplicationContext()

    @Test
    fun setUpWaitsForThePermissionsAndRunsOnTheNextResume() {
        // Robolectric installs no manifest provider; on a device this one starts the process lifecycle.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        assertFalse(app.isSDKInit())
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.ACCESS_FINE_LOCATION)
        // Setting up and resuming the first activity brings the process to the foreground, which
        // is when the deferred set-up runs.
        Robolectric.buildActivity(BrandSelectActivity::class.java).setup()
        assertTrue(app.isSDKInit())
        // Drains every queued service start; the list must hold exactly one KeepRunningService
        // start, so a second start also fails the test.
        val started = generateSequence { shadowOf(app).nextStartedService }.map { it.component?.className }.toList()
        assertEquals(listOf(KeepRunningService::class.java.name), started)
    }
}

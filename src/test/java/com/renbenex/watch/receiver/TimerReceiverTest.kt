/*
 * A single Robolectric test resolves the receiver's manifest entry, sends it an explicit
 * broadcast, runs the main looper, and then looks for a log message in a date-and-time pattern.
 */
package com.renbenex.watch.receiver

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** TimerReceiver is declared in the manifest and logs the time of a broadcast sent to it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimerReceiverTest {

    @Test
    fun aBroadcastToTheDeclaredReceiverLogsTheTime() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val receiver = ComponentName(app, TimerReceiver::class.java)
        // getReceiverInfo throws NameNotFoundException when the receiver is not declared, which
        // fails the test before the broadcast is sent.
        app.packageManager.getReceiverInfo(receiver, 0)
        app.sendBroadcast(Intent().setComponent(receiver))
        shadowOf(Looper.getMainLooper()).idle()
        // The message must contain the prefix followed by a yyyy-MM-dd HH:mm:ss shaped time;
        // containsMatchIn allows other text around it.
        assertTrue(ShadowLog.getLogs().any { Regex("Timer Receiver:\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d").containsMatchIn(it.msg) })
    }
}

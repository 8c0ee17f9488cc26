/*
 * Checks XEventBus's sticky and non-sticky observers on one key. A value posted before either
 * observer subscribes reaches only the sticky one, and a value posted afterwards reaches both. The
 * looper is idled after subscribing and after posting because delivery to a lifecycle owner runs
 * on the main thread.
 */
package com.renbenex.watch.eventbus

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A sticky observer also gets the value posted before it subscribed; a non-sticky one only later values. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class XEventBusTest {

    @Test
    fun nonStickyObserverGetsOnlyValuesPostedAfterItSubscribed() {
        // The activity is set up to the resumed state, so its observers are active and receive
        // values.
        val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val sticky = mutableListOf<String>()
        val nonSticky = mutableListOf<String>()

        XEventBus.post("watch_status_changed_test", "connecting")
        XEventBus.observe(owner, "watch_status_changed_test", true, Observer<String> { sticky.add(it) })
        XEventBus.observe(owner, "watch_status_changed_test", false, Observer<String> { nonSticky.add(it) })
        shadowOf(Looper.getMainLooper()).idle()
        XEventBus.post("watch_status_changed_test", "connected")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("connecting", "connected"), sticky)
        assertEquals(listOf("connected"), nonSticky)
    }
}

package com.renbenex.watch.http

import android.app.Application
import com.renbenex.watch.standin.hosts.Hosts
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.nio.file.Path

/** The app's hosts are reached by their own names and URLs: the stand-ins through the hosts file and trust store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HostsTest {

    private val hosts = Hosts.start(Path.of("stubs/hosts-data"))

    @After
    fun stop() = hosts.stop()

    @Test
    fun httpsHostIsReachedByADefaultClient() {
        val request = Request.Builder()
            .url("https://smartwatch.watchmaker.example/media_watchmaker/app_version/app_version").build()
        OkHttpClient().newCall(request).execute().use {
            assertEquals(200, it.code)
            assertTrue(it.body!!.string().contains("new_android_version_code"))
        }
    }
}

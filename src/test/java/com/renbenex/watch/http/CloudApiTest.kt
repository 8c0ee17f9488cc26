package com.renbenex.watch.http

import android.app.Application
import com.renbenex.watch.standin.hosts.Hosts
import com.renbenex.watch.util.WatchSPUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.nio.file.Path

/** The app's RetrofitClient and ApiService against the cloud API stand-in, with the codes the screens check. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CloudApiTest {

    private val hosts = Hosts.start(Path.of("stubs/hosts-data"))
    private val api = RetrofitClient.retrofit.create(ApiService::class.java)

    @After
    fun stop() = hosts.stop()

    @Test
    fun registerLogInAndBackUpAsTheScreensExpect() {
        val email = "runner@example.com"
        assertEquals(200, api.sendVerificationCode(mapOf("email" to email)).execute().body()!!.code)
        val form = mapOf("email" to email, "code" to hosts.lastCodeFor(email),
            "password" to "secret1", "confirm_password" to "secret1")
        assertEquals(200, api.register(form).execute().body()!!.code)
        assertEquals(-1, api.register(form).execute().body()!!.code)
        assertEquals(-1, api.login(mapOf("email" to email, "password" to "secret2")).execute().body()!!.code)

        val login = api.login(mapOf("email" to email, "password" to "secret1")).execute().body()!!
        assertEquals(200, login.code)
        // As LoginActivity stores it; the interceptor then sends its token.
        WatchSPUtil.setUser(login.data)
        val zip = byteArrayOf(0x50, 0x4b, 3, 4, 1, 2, 3)
        val part = MultipartBody.Part.createFormData("file", "CLOUD_DATA.zip",
            zip.toRequestBody("application/octet-stream".toMediaType()))
        assertEquals(200, api.uploadCloudFile(part).execute().body()!!.code)
        val download = api.downloadCloudFile().execute()
        assertEquals(true, download.headers()["Content-Disposition"]!!.contains("attachment"))
        // One zip holding every uploaded zip, as CloudUtil.importCloudData reads it.
        val outer = java.util.zip.ZipInputStream(download.body()!!.byteStream())
        assertEquals("backup_1.zip", outer.nextEntry!!.name)
        assertArrayEquals(zip, outer.readBytes())

        WatchSPUtil.logout()
        assertEquals(-2, api.deleteData().execute().body()!!.code)
    }
}

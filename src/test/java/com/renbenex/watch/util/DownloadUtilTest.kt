/*
 * Serves one known PDF path from an in-process HTTP server on loopback, runs DownloadUtil against
 * it, and reduces whichever listener callback fires to a string, so success and failure compare as
 * plain text. The server is started before each test and stopped after it. The download helper
 * polls the main looper until a callback sets its result or ten seconds pass.
 */
package com.renbenex.watch.util

import android.app.Application
import android.os.Looper
import com.renbenex.watch.interfaces.OnDownloadListener
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.net.InetSocketAddress

/** Manuals, OTA files and watch faces are fetched into a folder under the url's last segment. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadUtilTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Port 0 lets the system choose a free port, which the test reads back from server.address; a
     * backlog of 0 means the system default.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @Before
    fun startServer() {
        server.createContext("/manual/") { exchange ->
            val found = exchange.requestURI.path == "/manual/s03_en.pdf"
            val body = if (found) "pdf bytes".toByteArray() else ByteArray(0)
            // A length of -1 tells HttpServer there is no body, as the 404 case needs; 200
            // declares the exact 9 bytes of "pdf bytes".
            exchange.sendResponseHeaders(if (found) 200 else 404, if (found) body.size.toLong() else -1)
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun savesUnderTheUrlsFileNameAndReportsFailures() {
        val base = "http://127.0.0.1:${server.address.port}/manual/"
        // The S03 folder does not exist yet under the temporary root, so the success case also
        // shows that it gets made.
        val dir = File(folder.root, "S03").path + File.separator
        assertEquals("success:s03_en.pdf:pdf bytes", download(base + "s03_en.pdf", dir))
        assertEquals("failed:404", download(base + "missing.pdf", dir))
    }

    private fun download(url: String, dir: String): String {
        var result: String? = null
        DownloadUtil.get().download(url, dir, object : OnDownloadListener {
            override fun onDownloadSuccess(file: File) {
                result = "success:${file.name}:${file.readText()}"
            }

            override fun onDownloading(progress: Int) {}

            override fun onDownloadFailed(code: Int, msg: String) {
                result = "failed:$code"
            }
        })
        // Callbacks are posted to the main looper once the request thread is done.
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return result ?: "timeout"
    }
}

/*
 * Fetches a url with one shared OkHttp client on OkHttp's worker threads. The body is streamed
 * into a temporary file inside the target folder, which is renamed to the final name once it is
 * complete. Every listener call is posted to the main looper, so calls arrive in the order they
 * were posted: progress values first, then success or failure.
 */
package com.renbenex.watch.util

import android.os.Handler
import android.os.Looper
import com.renbenex.watch.interfaces.OnDownloadListener
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Downloads a url into a folder, keeping the last path segment of the url as the file name, so
 * "…/ota/S03_1_1.0" saved into ".../S03/" becomes ".../S03/S03_1_1.0". Callbacks run on the main
 * thread.
 */
class DownloadUtil private constructor() {

    private val okHttpClient = OkHttpClient()
    private val mainHandler = Handler(Looper.getMainLooper())

    companion object {
        // The instance is created on the first get and then shared, so every download uses the
        // same client.
        private val downloadUtil by lazy { DownloadUtil() }

        fun get(): DownloadUtil = downloadUtil
    }

    fun download(url: String, savePath: String, listener: OnDownloadListener) {
        // A malformed url makes the builder throw, and that failure is still delivered on the main
        // thread with code 0.
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            mainHandler.post { listener.onDownloadFailed(0, e.message ?: "") }
            return
        }
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post { listener.onDownloadFailed(0, e.message ?: "") }
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    if (!it.isSuccessful) {
                        // An HTTP error status reports its response code, such as 404, and writes
                        // no file.
                        mainHandler.post { listener.onDownloadFailed(it.code, it.message) }
                        return
                    }
                    val dir = File(savePath)
                    if (!dir.exists()) {
                        dir.mkdirs()
                    }
                    // The name is all the text after the last slash, including any query string.
                    val file = File(dir, url.substringAfterLast('/'))
                    // Written aside and renamed when whole: a second download of the same url
                    // (the daily and the manual firmware check) never truncates a file in use.
                    val part = File(dir, "${file.name}.${System.nanoTime()}.part")
                    try {
                        val body = it.body!!
                        val total = body.contentLength()
                        body.byteStream().use { input ->
                            FileOutputStream(part).use { output ->
                                val buffer = ByteArray(4096)
                                var sum = 0L
                                var len: Int
                                while (input.read(buffer).also { n -> len = n } != -1) {
                                    output.write(buffer, 0, len)
                                    sum += len
                                    // An unknown length (-1) reports no progress until the end.
                                    if (total > 0) {
                                        // Example: 1048576 of 4194304 bytes gives 104857600 /
                                        // 4194304 = 25. Because sum is a Long, sum * 100 stays
                                        // exact for large files.
                                        val progress = (sum * 100 / total).toInt()
                                        mainHandler.post { listener.onDownloading(progress) }
                                    }
                                }
                                output.flush()
                            }
                        }
                        // The file appears under its final name only here, and a false result is
                        // handled like a write error.
                        if (!part.renameTo(file)) throw IOException("rename failed: $file")
                        mainHandler.post { listener.onDownloadSuccess(file) }
                    } catch (e: IOException) {
                        // Deleting here means no partial file stays in the folder after a read,
                        // write or rename error.
                        part.delete()
                        mainHandler.post { listener.onDownloadFailed(0, e.message ?: "") }
                    }
                }
            }
        })
    }
}

/*
 * Works with dial files on disk: one function reads a two-byte id from a file header, and another
 * copies the content behind a content URI into app-specific external storage and returns the
 * copy's path. A private helper does the copy and picks a subdirectory by file name suffix. Any
 * error during the copy is logged, and the caller then gets a null path.
 */
package com.renbenex.watch.k6blue.utils

import android.content.Context
import android.net.Uri
import android.util.Log
import java.io.File
import java.io.InputStream

object FileUtils {


    fun checkDialFileId(file: File): String? {
        val dialId: String?
        val readFile = file.readBytes()
        // Files of six bytes or fewer yield null.
        if (readFile.size <= 6) {
            return null
        } else {
            // Bytes 4 and 5 are each formatted as two lowercase hex digits and joined, e.g. 0x0A
            // and 0x1F give "0a1f".
            val fileType = String.format("%02x", readFile[4])
            val fileId = String.format("%02x", readFile[5])
            dialId = fileType + fileId

        }
        return dialId
    }

    fun getPathFromInputStreamUri(context: Context, uri: Uri, fileName: String): String? {
        var path: String? = null
        // A URI with no authority is skipped and yields null.
        if (uri.authority != null) {
            var inputStream: InputStream? = null
            try {
                inputStream = context.contentResolver.openInputStream(uri)
                if (inputStream != null) {
                    var file: File? = createTemporalFileFrom(context, inputStream, fileName)
                    path = file?.path
                }
            } catch (e: java.lang.Exception) {
                Log.e("KK", e.toString())
            } finally {
                try {
                    inputStream?.close()
                } catch (e: Exception) {
                    Log.e("KK", e.toString())
                }
            }
        }
        return path
    }

    //create the file
    private fun createTemporalFileFrom(
        context: Context,
        inputStream: InputStream,
        fileName: String
    ): File {
        // The whole stream is read into memory before the target file is chosen; the suffix test
        // has no dot, so "dial.bin" goes to WATCH_BIN_FILE and any other name goes to OtherFile
        // unless it ends in "img".
        val readFile = inputStream.readBytes()
        try {
            val file: File
            if (fileName.endsWith("bin")) {
                file = File(context.getExternalFilesDir("WATCH_BIN_FILE"), fileName)
            } else if (fileName.endsWith("img")) {
                file = File(context.getExternalFilesDir("IMG_FILE"), fileName)
            } else {
                file = File(context.getExternalFilesDir("OtherFile"), fileName)
            }

            if (file.exists()) {
                file.delete()
            }
            file.writeBytes(readFile)
            return file
        } catch (e: Exception) {
            throw e
        }
    }

}

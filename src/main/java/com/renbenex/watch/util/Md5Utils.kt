package com.renbenex.watch.util

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.MessageDigest

object Md5Utils {

    /**
     * Lower-case hex MD5 of the file's bytes, 32 characters, e.g. "d41d8cd98f00b204e9800998ecf8427e"
     * for an empty file.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun getFileMD5(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        FileInputStream(file).use { input ->
            val buffer = ByteArray(8192)
            var len: Int
            while (input.read(buffer).also { len = it } != -1) {
                digest.update(buffer, 0, len)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}

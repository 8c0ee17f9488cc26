/*
 * Callbacks for a download's progress and result; the success handler may throw
 * FileNotFoundException.
 */
package com.renbenex.watch.interfaces

import java.io.File
import java.io.FileNotFoundException

interface OnDownloadListener {
    @Throws(FileNotFoundException::class)
    fun onDownloadSuccess(file: File)

    fun onDownloading(progress: Int)

    fun onDownloadFailed(code: Int, msg: String)
}

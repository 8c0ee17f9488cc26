/*
 * Callbacks for an upload's result, with a code and message on failure.
 */
package com.renbenex.watch.interfaces

interface OnUploadListener {
    fun onUploadSuccess()

    fun onUploadFailed(code: Int, msg: String)
}

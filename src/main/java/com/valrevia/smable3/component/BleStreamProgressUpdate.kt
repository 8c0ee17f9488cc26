/*
 * Unpacks one BleStreamProgress into four arguments for onStreamProgress, turning its numeric
 * status into a boolean flag.
 */
package com.valrevia.smable3.component

import com.valrevia.smable3.entity.BleStreamProgress

internal class BleStreamProgressUpdate(private val streamProgress: BleStreamProgress) : (BleHandleCallback) -> Unit {
    /**
     * Any nonzero mStatus, for example 1, yields false, while mErrorCode, mTotal and mCompleted
     * pass through unchanged.
     */
    override fun invoke(callback: BleHandleCallback) {
        // a status of 0 means success
        callback.onStreamProgress(
            streamProgress.mStatus == 0,
            streamProgress.mErrorCode,
            streamProgress.mTotal,
            streamProgress.mCompleted
        )
    }
}

package com.renbenex.watch.k6blue.utils

/**
 * Values learnt from the factory-1 watch while connected.
 */
object Constant {
    /** The customer id of the watch's device info, as text; empty until the watch reports it. */
    var customId: String = ""
}

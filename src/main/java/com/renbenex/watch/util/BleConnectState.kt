package com.renbenex.watch.util

/**
 * des is the status string posted on "watch_status_changed".
 */
enum class BleConnectState(val des: String) {
    DISCONNECT("disconnect"),
    CONNECTED("connected"),
    CONNECTING("connecting")
}

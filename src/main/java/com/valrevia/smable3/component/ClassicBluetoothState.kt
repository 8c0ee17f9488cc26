package com.valrevia.smable3.component

/** The states of the watch's classic Bluetooth (calls) link. */
object ClassicBluetoothState {
    const val CLOSED = 0
    const val OPEN = 1
    const val CONNECTED = 2

    @JvmStatic
    fun getState(state: Int): String = when (state) {
        CLOSED -> "CLOSED"
        OPEN -> "OPEN"
        CONNECTED -> "CONNECTED"
        else -> "UNKNOWN($state)"
    }
}

/*
 * Names the three camera state codes and turns a code into its name; 2 gives CAPTURE and 5 gives
 * UNKNOWN(5).
 */
package com.valrevia.smable3.component

/** The camera states the watch reports. */
object CameraState {
    const val EXIT = 0
    const val ENTER = 1
    const val CAPTURE = 2

    @JvmStatic
    fun getState(state: Int): String = when (state) {
        EXIT -> "EXIT"
        ENTER -> "ENTER"
        CAPTURE -> "CAPTURE"
        else -> "UNKNOWN($state)"
    }
}

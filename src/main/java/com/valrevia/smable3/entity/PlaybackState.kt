package com.valrevia.smable3.entity

/** The player state as the watch counts it. */
enum class PlaybackState(val mState: Byte) {
    PAUSED(0), PLAYING(1), REWINDING(2), FAST_FORWARDING(3), UNKNOWN(-1)
}

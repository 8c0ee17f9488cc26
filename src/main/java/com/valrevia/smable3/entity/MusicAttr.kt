package com.valrevia.smable3.entity

/** Which attribute of the player or track a music update carries. */
enum class MusicAttr(val mAttr: Int) {
    PLAYER_PLAYBACK_INFO(1), PLAYER_VOLUME(3), TRACK_ARTIST(0x10), TRACK_ALBUM(0x11), TRACK_TITLE(0x12), TRACK_DURATION(0x13)
}

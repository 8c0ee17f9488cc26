package com.valrevia.smable3.entity

/** What a music update is about. */
enum class MusicEntity(val mEntity: Int) {
    PLAYER(0), TRACK(2)
}

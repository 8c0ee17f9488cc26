package com.valrevia.smable3

/** What a frame does with its key. */
enum class BleKeyFlag(val mFlag: Int) {
    UPDATE(0x00), READ(0x10), CREATE(0x20), DELETE(0x30);

    companion object {
        fun of(flag: Int): BleKeyFlag? = values().firstOrNull { it.mFlag == flag }
    }
}

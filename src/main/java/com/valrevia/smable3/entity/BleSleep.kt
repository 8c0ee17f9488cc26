package com.valrevia.smable3.entity

/** One sleep-state change; mTime is seconds from 2000-01-01, mMode the state the watch entered. */
data class BleSleep(var mTime: Int = 0, var mMode: Int = 0) : BleEntity() {
    override fun codec(buffer: BleBuffer) {
        mTime = buffer.i32(mTime)
        mMode = buffer.u8(mMode)
    }
}

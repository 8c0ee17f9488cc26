package com.valrevia.smable3.entity

import java.util.TimeZone

/** The phone's offset from UTC now, in seconds, daylight saving included. */
data class BleTimeZone(var mOffset: Int = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000) :
    BleEntity() {
    override fun codec(buffer: BleBuffer) {
        mOffset = buffer.i32(mOffset)
    }
}

/*
 * Holds a wall-clock time in seven bytes: the year in two bytes, then month, day, hour, minute and
 * second in one byte each. local() fills it from the phone's clock for sending.
 */
package com.valrevia.smable3.entity

import java.util.Calendar

/** A wall-clock time. */
data class BleTime(
    var mYear: Int = 0,
    var mMonth: Int = 0,
    var mDay: Int = 0,
    var mHour: Int = 0,
    var mMinute: Int = 0,
    var mSecond: Int = 0
) : BleEntity() {
    override fun codec(buffer: BleBuffer) {
        // u16 writes the high byte first, so 2026 goes out as 0x07, 0xEA.
        mYear = buffer.u16(mYear)
        mMonth = buffer.u8(mMonth)
        mDay = buffer.u8(mDay)
        mHour = buffer.u8(mHour)
        mMinute = buffer.u8(mMinute)
        mSecond = buffer.u8(mSecond)
    }

    companion object {
        /** The phone's local time now; the month counts from 1. */
        @JvmStatic
        fun local(): BleTime = Calendar.getInstance().let {
            // Calendar.MONTH counts from 0, so December, which is 11 there, is sent as 12.
            BleTime(
                it[Calendar.YEAR], it[Calendar.MONTH] + 1, it[Calendar.DAY_OF_MONTH],
                it[Calendar.HOUR_OF_DAY], it[Calendar.MINUTE], it[Calendar.SECOND]
            )
        }
    }
}

/*
 * Carries the sedentary reminder in seven single bytes, in the order codec names them. The same
 * codec writes them for the watch and fills the fields back when reading.
 */
package com.valrevia.smable3.entity

/** Sedentary reminder: days Monday..Sunday in bits 0..6 of mRepeat, mInterval in minutes. */
data class BleSedentarinessSettings(
    var mEnabled: Int = 0,
    var mRepeat: Int = 0,
    var mStartHour: Int = 0,
    var mStartMinute: Int = 0,
    var mEndHour: Int = 0,
    var mEndMinute: Int = 0,
    var mInterval: Int = 0
) : BleEntity() {
    override fun codec(buffer: BleBuffer) {
        mEnabled = buffer.u8(mEnabled)
        mRepeat = buffer.u8(mRepeat)
        mStartHour = buffer.u8(mStartHour)
        mStartMinute = buffer.u8(mStartMinute)
        mEndHour = buffer.u8(mEndHour)
        mEndMinute = buffer.u8(mEndMinute)
        // u8 keeps only the low 8 bits when writing, so the interval must stay within 0..255
        // minutes; 300 would go out as 44.
        mInterval = buffer.u8(mInterval)
    }
}

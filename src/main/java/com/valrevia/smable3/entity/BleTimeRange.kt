/*
 * Five single bytes in codec order: the switch, then start hour and minute, then end hour and
 * minute. Settings entities nest it through obj.
 */
package com.valrevia.smable3.entity

/** A daily time range with its own switch. */
data class BleTimeRange(
    var mEnabled: Int = 0,
    var mStartHour: Int = 0,
    var mStartMinute: Int = 0,
    var mEndHour: Int = 0,
    var mEndMinute: Int = 0
) : BleEntity() {
    override fun codec(buffer: BleBuffer) {
        mEnabled = buffer.u8(mEnabled)
        mStartHour = buffer.u8(mStartHour)
        mStartMinute = buffer.u8(mStartMinute)
        mEndHour = buffer.u8(mEndHour)
        mEndMinute = buffer.u8(mEndMinute)
    }
}

package com.valrevia.smable3.entity

/** An alarm the watch keeps; mId is given by the watch, mRepeat has days Monday..Sunday in bits 0..6. */
data class BleAlarm(
    var mEnabled: Int = 0,
    var mRepeat: Int = 0,
    var mYear: Int = 0,
    var mMonth: Int = 0,
    var mDay: Int = 0,
    var mHour: Int = 0,
    var mMinute: Int = 0,
    var mTag: String = ""
) : BleEntity() {
    var mId: Int = 0

    override val mListId: Int get() = mId

    override fun codec(buffer: BleBuffer) {
        mId = buffer.u8(mId)
        mEnabled = buffer.u8(mEnabled)
        mRepeat = buffer.u8(mRepeat)
        mYear = buffer.u16(mYear)
        mMonth = buffer.u8(mMonth)
        mDay = buffer.u8(mDay)
        mHour = buffer.u8(mHour)
        mMinute = buffer.u8(mMinute)
        mTag = buffer.str(mTag)
    }
}

package com.valrevia.smable3.entity

/** A schedule the watch keeps; mId is given by the watch, mAdvance is the reminder lead in minutes. */
data class BleSchedule(
    var mYear: Int = 0,
    var mMonth: Int = 0,
    var mDay: Int = 0,
    var mHour: Int = 0,
    var mMinute: Int = 0,
    var mAdvance: Int = 0,
    var mTitle: String = "",
    var mContent: String = ""
) : BleEntity() {
    var mId: Int = 0

    override val mListId: Int get() = mId

    override fun codec(buffer: BleBuffer) {
        mId = buffer.u8(mId)
        mYear = buffer.u16(mYear)
        mMonth = buffer.u8(mMonth)
        mDay = buffer.u8(mDay)
        mHour = buffer.u8(mHour)
        mMinute = buffer.u8(mMinute)
        mAdvance = buffer.u16(mAdvance)
        mTitle = buffer.str(mTitle)
        mContent = buffer.str(mContent)
    }
}

package com.valrevia.smable3.entity

/** A notification shown on the watch: mCategory 1 is an incoming call, mTime in Unix milliseconds. */
data class BleNotification(
    var mCategory: Int = 0,
    var mTime: Long = 0,
    var mPackage: String = "",
    var mTitle: String = "",
    var mContent: String = ""
) : BleEntity() {
    override fun codec(buffer: BleBuffer) {
        mCategory = buffer.u8(mCategory)
        mTime = buffer.i64(mTime)
        mPackage = buffer.str(mPackage)
        mTitle = buffer.str(mTitle)
        mContent = buffer.str(mContent)
    }
}

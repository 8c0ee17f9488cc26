package com.valrevia.smable3.entity

/** The watch's answer to a piece of a stream: mStatus 0 is success, sizes in bytes. */
data class BleStreamProgress(var mStatus: Int = 0, var mErrorCode: Int = 0, var mTotal: Int = 0, var mCompleted: Int = 0) :
    BleEntity() {
    override fun codec(buffer: BleBuffer) {
        mStatus = buffer.u8(mStatus)
        mErrorCode = buffer.u8(mErrorCode)
        mTotal = buffer.i32(mTotal)
        mCompleted = buffer.i32(mCompleted)
    }
}

package com.valrevia.smable3.entity

/** The wearer: mUnit 0 metric, mGender 1 male, height in cm and weight in kg. */
data class BleUserProfile(
    var mUnit: Int = 0,
    var mGender: Int = 0,
    var mAge: Int = 0,
    var mHeight: Float = 0f,
    var mWeight: Float = 0f
) : BleEntity() {
    override fun codec(buffer: BleBuffer) {
        mUnit = buffer.u8(mUnit)
        mGender = buffer.u8(mGender)
        mAge = buffer.u8(mAge)
        mHeight = buffer.f32(mHeight)
        mWeight = buffer.f32(mWeight)
    }
}

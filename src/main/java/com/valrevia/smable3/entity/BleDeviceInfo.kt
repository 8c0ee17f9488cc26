package com.valrevia.smable3.entity

/** What the watch tells of itself when it is bound: its chip platform and the address it updates on. */
data class BleDeviceInfo(var mShowAntiLostSwitch: Int = 0, var mPlatform: String = "", var mDfuAddress: String = "") :
    BleEntity() {
    override fun codec(buffer: BleBuffer) {
        mShowAntiLostSwitch = buffer.u8(mShowAntiLostSwitch)
        mPlatform = buffer.str(mPlatform)
        mDfuAddress = buffer.str(mDfuAddress)
    }
}

package com.valrevia.smable3.entity

/** Do-not-disturb: the main switch and the range it covers. */
data class BleNoDisturbSettings(var mEnabled: Int = 0, var mBleTimeRange1: BleTimeRange = BleTimeRange()) : BleEntity() {
    override fun codec(buffer: BleBuffer) {
        mEnabled = buffer.u8(mEnabled)
        mBleTimeRange1 = buffer.obj(mBleTimeRange1)
    }
}

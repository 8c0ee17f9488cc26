package com.valrevia.smable3.entity

/** Raise-to-wake and the hours it is active. */
data class BleGestureWake(var mBleTimeRange: BleTimeRange = BleTimeRange()) : BleEntity() {
    override fun codec(buffer: BleBuffer) {
        mBleTimeRange = buffer.obj(mBleTimeRange)
    }
}

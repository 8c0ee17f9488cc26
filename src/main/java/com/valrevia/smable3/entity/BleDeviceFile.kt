package com.valrevia.smable3.entity

/** A file the watch sends, as it came. */
class BleDeviceFile(var mContent: ByteArray = ByteArray(0)) : BleEntity() {
    override fun codec(buffer: BleBuffer) {
        mContent = buffer.rest(mContent)
    }
}

/*
 * Sends the find-watch command as a single type 11 byte taken from enable.
 */
package ce.com.cenewbluesdk.entity.k6

import ce.com.cenewbluesdk.entity.CEDevData

/**
 * 查找手表：开关 1 字节（1 开始，0 停止）
 */
class K6_DATA_TYPE_FIND_PHONE_OR_DEVICE(private val enable: Int) {

    fun toCEDevData() = CEDevData(TYPE, byteArrayOf(enable.toByte()))

    companion object {
        const val TYPE = 11
    }
}

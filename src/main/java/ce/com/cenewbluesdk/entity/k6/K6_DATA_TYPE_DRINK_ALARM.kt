/*
 * Holds the drink reminder as six ints and maps them one-to-one to a six-byte type 126 payload.
 */
package ce.com.cenewbluesdk.entity.k6

import ce.com.cenewbluesdk.entity.CEDevData
import java.io.Serializable

/**
 * 喝水提醒：开关，开始时、分，结束时、分，间隔（小时），各 1 字节
 */
class K6_DATA_TYPE_DRINK_ALARM(
    @JvmField var onoff: Int,
    @JvmField var start_hour: Int,
    @JvmField var start_min: Int,
    @JvmField var end_hour: Int,
    @JvmField var end_min: Int,
    @JvmField var frequency: Int
) : Serializable {

    /**
     * Each byte is masked to 0..255, so a stored hour never goes negative. The array needs at
     * least six bytes.
     */
    constructor(data: ByteArray) : this(
        data[0].toInt() and 0xff, data[1].toInt() and 0xff, data[2].toInt() and 0xff,
        data[3].toInt() and 0xff, data[4].toInt() and 0xff, data[5].toInt() and 0xff
    )

    /**
     * toByte keeps only the low 8 bits, so values over 255 wrap.
     */
    fun toCEDevData() = CEDevData(
        TYPE, byteArrayOf(onoff.toByte(), start_hour.toByte(), start_min.toByte(), end_hour.toByte(), end_min.toByte(), frequency.toByte())
    )

    override fun toString() = "K6_DATA_TYPE_DRINK_ALARM{$onoff, $start_hour:$start_min-$end_hour:$end_min, $frequency}"

    companion object {
        const val TYPE = 126
    }
}

/*
 * Holds the sitting reminder as seven ints and maps them one-to-one to a seven-byte type 114
 * payload, in the field order shown.
 */
package ce.com.cenewbluesdk.entity.k6

import ce.com.cenewbluesdk.entity.CEDevData
import java.io.Serializable

/**
 * 久坐提醒：开关，午休免打扰，重复（bit0 周日，bit1-6 周一至周六），开始时、分，结束时、分，各 1 字节
 */
class K6_SittingRemind(
    on_off: Int,
    res1: Int,
    interval: Int,
    start_hour: Int,
    start_min: Int,
    end_hour: Int,
    end_min: Int
) : Serializable {
    @JvmField var switch_flag = on_off
    /**
     * Filled from the second constructor parameter, res1.
     */
    @JvmField var noon_onoff = res1
    /**
     * Filled from the third constructor parameter, interval, so callers pass the repeat day mask
     * there.
     */
    @JvmField var repeat = interval
    @JvmField var start_time_hour = start_hour
    @JvmField var start_time_min = start_min
    @JvmField var end_time_hour = end_hour
    @JvmField var end_time_min = end_min

    /**
     * Masking keeps each value in 0..255. The array needs at least seven bytes.
     */
    constructor(data: ByteArray) : this(
        data[0].toInt() and 0xff, data[1].toInt() and 0xff, data[2].toInt() and 0xff, data[3].toInt() and 0xff,
        data[4].toInt() and 0xff, data[5].toInt() and 0xff, data[6].toInt() and 0xff
    )

    /**
     * toByte keeps the low 8 bits, so a value read in and sent back is unchanged.
     */
    fun toCEDevData() = CEDevData(
        TYPE, byteArrayOf(
            switch_flag.toByte(), noon_onoff.toByte(), repeat.toByte(), start_time_hour.toByte(),
            start_time_min.toByte(), end_time_hour.toByte(), end_time_min.toByte()
        )
    )

    override fun toString() =
        "K6_SittingRemind{$switch_flag, $noon_onoff, $repeat, $start_time_hour:$start_time_min-$end_time_hour:$end_time_min}"

    companion object {
        const val TYPE = 114
    }
}

/*
 * Holds the raise-to-wake setting as five ints and converts it both ways to and from a five-byte
 * type 127 payload, in the same field order.
 */
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;

import ce.com.cenewbluesdk.entity.CEDevData;

/**
 * 抬腕亮屏：开关，开始时、分，结束时、分，各 1 字节
 */
public class K6_DATA_TYPE_HAND_RISE_SWITCH implements Serializable {
    public static final int TYPE = 127;
    public int onoff;
    public int start_hour;
    public int start_min;
    public int end_hour;
    public int end_min;

    public K6_DATA_TYPE_HAND_RISE_SWITCH(int onoff, int start_hour, int start_min, int end_hour, int end_min) {
        this.onoff = onoff;
        this.start_hour = start_hour;
        this.start_min = start_min;
        this.end_hour = end_hour;
        this.end_min = end_min;
    }

    public K6_DATA_TYPE_HAND_RISE_SWITCH(byte[] data) {
        // Masking keeps each value in 0..255. The data array needs at least five bytes.
        this(data[0] & 0xff, data[1] & 0xff, data[2] & 0xff, data[3] & 0xff, data[4] & 0xff);
    }

    public CEDevData toCEDevData() {
        // Casting to byte keeps the low 8 bits, so a value read in and sent back is unchanged.
        return new CEDevData(TYPE, new byte[]{(byte) onoff, (byte) start_hour, (byte) start_min, (byte) end_hour, (byte) end_min});
    }
}

/*
 * Holds one quiet period as four ints and converts it both ways to and from four bytes: start
 * hour, start minute, end hour, end minute. ITEM_SIZE is that length, and K6NoDisturbSummary
 * writes getBytes for each period.
 */
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;

/**
 * 一段免打扰时间：开始时、分，结束时、分，各 1 字节
 */
public class K6_NoDisturb implements Serializable {
    public static final int ITEM_SIZE = 4;
    public int start_time_hour;
    public int start_time_min;
    public int end_time_hour;
    public int end_time_min;

    public K6_NoDisturb(int start_time_hour, int start_time_min, int end_time_hour, int end_time_min) {
        this.start_time_hour = start_time_hour;
        this.start_time_min = start_time_min;
        this.end_time_hour = end_time_hour;
        this.end_time_min = end_time_min;
    }

    public K6_NoDisturb(byte[] data) {
        // Masking gives values in 0..255. The data array needs four bytes.
        this(data[0] & 0xff, data[1] & 0xff, data[2] & 0xff, data[3] & 0xff);
    }

    public byte[] getBytes() {
        return new byte[]{(byte) start_time_hour, (byte) start_time_min, (byte) end_time_hour, (byte) end_time_min};
    }

    @Override
    public String toString() {
        // Minutes are not zero-padded, so 22:00 to 7:30 prints as "22:0-7:30".
        return start_time_hour + ":" + start_time_min + "-" + end_time_hour + ":" + end_time_min;
    }
}

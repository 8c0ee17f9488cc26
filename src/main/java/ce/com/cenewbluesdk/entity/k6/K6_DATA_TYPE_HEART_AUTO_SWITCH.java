/*
 * Holds the automatic and 24-hour heart-rate switches and maps them both ways to and from a
 * two-byte type 128 payload.
 */
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;

import ce.com.cenewbluesdk.entity.CEDevData;

/**
 * 心率自动检测：自动检测开关，24 小时心率开关，各 1 字节
 */
public class K6_DATA_TYPE_HEART_AUTO_SWITCH implements Serializable {
    public static final int TYPE = 128;
    public int autoHROnoff;
    public int hr24hOnoff;

    public K6_DATA_TYPE_HEART_AUTO_SWITCH(int autoHROnoff, int hr24hOnoff) {
        this.autoHROnoff = autoHROnoff;
        this.hr24hOnoff = hr24hOnoff;
    }

    public K6_DATA_TYPE_HEART_AUTO_SWITCH(byte[] data) {
        // Reads the first two bytes as unsigned values. A shorter array throws.
        this(data[0] & 0xff, data[1] & 0xff);
    }

    public CEDevData toCEDevData() {
        return new CEDevData(TYPE, new byte[]{(byte) autoHROnoff, (byte) hr24hOnoff});
    }
}

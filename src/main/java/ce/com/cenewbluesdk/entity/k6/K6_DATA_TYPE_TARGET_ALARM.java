/*
 * Holds the goal-reached alert switch and maps it both ways to and from a one-byte type 125
 * payload.
 */
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;

import ce.com.cenewbluesdk.entity.CEDevData;

/**
 * 达标提醒开关 1 字节
 */
public class K6_DATA_TYPE_TARGET_ALARM implements Serializable {
    public static final int TYPE = 125;
    public int onoff;

    /**
     * Leaves onoff at 0 until a caller sets it.
     */
    public K6_DATA_TYPE_TARGET_ALARM() {
    }

    public K6_DATA_TYPE_TARGET_ALARM(byte[] data) {
        onoff = data[0] & 0xff;
    }

    public CEDevData toCEDevData() {
        return new CEDevData(TYPE, new byte[]{(byte) onoff});
    }
}

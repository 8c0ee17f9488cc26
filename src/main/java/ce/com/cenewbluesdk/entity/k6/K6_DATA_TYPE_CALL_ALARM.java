/*
 * Wraps the incoming-call alert switch as a one-byte type 108 payload, sending onoff exactly as
 * set.
 */
package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.CEDevData;

/**
 * 来电提醒开关
 */
public class K6_DATA_TYPE_CALL_ALARM {
    public static final int TYPE = 108;
    public byte onoff;

    public CEDevData toCEDevData() {
        return new CEDevData(TYPE, new byte[]{onoff});
    }
}

/*
 * Decodes the watch's feature flags from the first byte only. A value of 0x03 sets both
 * hasContacts and btedr_call, 0x02 sets only btedr_call, and higher bits are ignored.
 */
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;

/**
 * 手表功能开关：第 0 字节 bit0 电话簿，bit1 经典蓝牙通话
 */
public class K6_DATA_TYPE_FUNCTION_CONTROL implements Serializable {
    private final boolean hasContacts;
    private final boolean btedr_call;

    public K6_DATA_TYPE_FUNCTION_CONTROL(byte[] data) {
        hasContacts = (data[0] & 0x01) != 0;
        btedr_call = (data[0] & 0x02) != 0;
    }

    public boolean isHasContacts() {
        return hasContacts;
    }

    public boolean isBtedr_call() {
        return btedr_call;
    }
}

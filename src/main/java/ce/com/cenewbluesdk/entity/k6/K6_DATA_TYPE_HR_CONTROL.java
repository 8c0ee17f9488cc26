/*
 * Reads the live heart-rate switch reply from the first payload byte as a value in 0..255.
 */
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;

/**
 * 实时心率开关的回复：开关 1 字节
 */
public class K6_DATA_TYPE_HR_CONTROL implements Serializable {
    public static final int TYPE = 21;
    public final int onoff;

    public K6_DATA_TYPE_HR_CONTROL(byte[] data) {
        onoff = data[0] & 0xff;
    }
}

/*
 * Reads the cycle stage from the first payload byte as a value in 0..255.
 */
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;

/**
 * 生理期阶段 1 字节
 */
public class K6_DATA_TYPE_WOMAN_STAGE_INFO implements Serializable {
    public final int stage;

    public K6_DATA_TYPE_WOMAN_STAGE_INFO(byte[] data) {
        stage = data[0] & 0xff;
    }
}

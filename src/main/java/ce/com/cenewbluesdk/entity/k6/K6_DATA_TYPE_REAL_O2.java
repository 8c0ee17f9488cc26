/*
 * Decodes one live blood-oxygen reading made of 4 time bytes and 1 value byte. getItemSize gives
 * this 5-byte stride.
 */
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;
import java.nio.ByteBuffer;

import ce.com.cenewbluesdk.uitl.ByteUtil;

/**
 * 一条实时血氧：时间（UTC 秒，4 字节），血氧值 1 字节
 */
public class K6_DATA_TYPE_REAL_O2 implements Serializable {
    public final int time;
    public final int value;

    public K6_DATA_TYPE_REAL_O2(byte[] data) {
        ByteBuffer in = ByteUtil.reader(data);
        time = in.getInt();
        // The value is masked to 0..255, while the time stays as raw signed seconds.
        value = in.get() & 0xff;
    }

    public static int getItemSize() {
        return 5;
    }

    @Override
    public String toString() {
        return "K6_DATA_TYPE_REAL_O2{time=" + time + ", value=" + value + "}";
    }
}

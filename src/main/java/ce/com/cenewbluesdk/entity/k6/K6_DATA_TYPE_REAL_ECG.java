/*
 * Decodes one live ECG sample made of 4 time bytes and a 2-byte value, 6 bytes in all as
 * getItemSize reports.
 */
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;
import java.nio.ByteBuffer;

import ce.com.cenewbluesdk.uitl.ByteUtil;

/**
 * 一个实时心电采样：时间（UTC 秒，4 字节），采样值 2 字节（有符号）
 */
public class K6_DATA_TYPE_REAL_ECG implements Serializable {
    public final int time;
    public final int value;

    public K6_DATA_TYPE_REAL_ECG(byte[] data) {
        ByteBuffer in = ByteUtil.reader(data);
        time = in.getInt();
        // getShort keeps the sign, so values range from -32768 to 32767. For example, the bytes
        // for 0xFFFF give -1.
        value = in.getShort();
    }

    public static int getItemSize() {
        return 6;
    }

    @Override
    public String toString() {
        return "K6_DATA_TYPE_REAL_ECG{time=" + time + ", value=" + value + "}";
    }
}

/*
 * Reads one sleep segment from the watch: a 4-byte start time, then a type byte.
 */
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;
import java.nio.ByteBuffer;

import ce.com.cenewbluesdk.uitl.ByteUtil;

/**
 * 一段睡眠：开始时间（UTC 秒，4 字节），睡眠类型 1 字节
 */
public class K6_Sleep implements Serializable {
    public static final int ITEM_SIZE = 5;
    public final int sleepTime;
    public final int sleepType;

    public K6_Sleep(byte[] data) {
        // The array needs at least ITEM_SIZE, 5 bytes; fewer makes the reads throw
        // BufferUnderflowException.
        ByteBuffer in = ByteUtil.reader(data);
        sleepTime = in.getInt();
        // Masked so that a type byte of 0x80 reads as 128, not -128.
        sleepType = in.get() & 0xff;
    }

    @Override
    public String toString() {
        return "K6_Sleep{sleepTime=" + sleepTime + ", sleepType=" + sleepType + "}";
    }
}

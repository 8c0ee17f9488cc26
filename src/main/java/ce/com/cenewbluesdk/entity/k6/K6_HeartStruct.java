/*
 * Decodes heart-rate records of 6 bytes each. parse cuts a payload into records through
 * ByteUtil.items, starting at offset 0, and builds each one with the byte constructor.
 */
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import ce.com.cenewbluesdk.uitl.ByteUtil;

/**
 * 一条心率：时间（UTC 秒，4 字节），心率 2 字节
 */
public class K6_HeartStruct implements Serializable {
    public static final int ITEM_SIZE = 6;
    /**
     * Milliseconds.
     */
    public final long time;
    public final int heartNums;

    public K6_HeartStruct(byte[] data) {
        ByteBuffer in = ByteUtil.reader(data);
        // Unsigned seconds are multiplied by 1000: 1,700,000,000 becomes 1,700,000,000,000 ms.
        time = (in.getInt() & 0xffffffffL) * 1000;
        // The heart rate is read as unsigned, in the range 0..65535.
        heartNums = in.getShort() & 0xffff;
    }

    public static ArrayList<K6_HeartStruct> parse(byte[] data) {
        return ByteUtil.items(data, 0, ITEM_SIZE, K6_HeartStruct::new);
    }

    @Override
    public String toString() {
        return "K6_HeartStruct{time=" + time + ", heartNums=" + heartNums + "}";
    }
}

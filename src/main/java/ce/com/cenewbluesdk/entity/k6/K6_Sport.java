/*
 * Reads one step record as five 4-byte ints, taken in the field order below from the start of the
 * array.
 */
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;
import java.nio.ByteBuffer;

import ce.com.cenewbluesdk.uitl.ByteUtil;

/**
 * 一条计步：开始时间（UTC 秒）、步数、距离（米）、卡路里、时长（秒），各 4 字节
 */
public class K6_Sport implements Serializable {
    public static final int ITEM_SIZE = 20;
    public final int starTime;
    public final int walkSteps;
    public final int distance;
    public final int calories;
    public final int duration;

    public K6_Sport(byte[] data) {
        // data must hold ITEM_SIZE, 20 bytes; a shorter array makes a getInt throw
        // BufferUnderflowException, and extra bytes are ignored.
        ByteBuffer in = ByteUtil.reader(data);
        starTime = in.getInt();
        walkSteps = in.getInt();
        distance = in.getInt();
        calories = in.getInt();
        duration = in.getInt();
    }

    @Override
    public String toString() {
        return "K6_Sport{starTime=" + starTime + ", walkSteps=" + walkSteps + ", distance=" + distance
                + ", calories=" + calories + ", duration=" + duration + "}";
    }
}

/*
 * Decodes one live blood-pressure reading. getItemSize reports its 6 bytes (4 for time, 1
 * systolic, 1 diastolic) so callers can step through a run of readings.
 */
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;
import java.nio.ByteBuffer;

import ce.com.cenewbluesdk.uitl.ByteUtil;

/**
 * 一条实时血压：时间（UTC 秒，4 字节），收缩压 1 字节，舒张压 1 字节
 */
public class K6_DATA_TYPE_REAL_BP implements Serializable {
    public final int time;
    public final int high;
    public final int low;

    public K6_DATA_TYPE_REAL_BP(byte[] data) {
        ByteBuffer in = ByteUtil.reader(data);
        // The time stays as raw signed seconds and is not converted to milliseconds.
        time = in.getInt();
        high = in.get() & 0xff;
        low = in.get() & 0xff;
    }

    public static int getItemSize() {
        return 6;
    }

    @Override
    public String toString() {
        return "K6_DATA_TYPE_REAL_BP{time=" + time + ", high=" + high + ", low=" + low + "}";
    }
}

/*
 * Carries a time sync in milliseconds in memory and in seconds on the wire, converting in both
 * directions. The byte constructor multiplies by 1000, and toCEDevData divides by 1000 into a
 * 10-byte type 104 payload.
 */
package ce.com.cenewbluesdk.entity.k6;

import java.nio.ByteBuffer;

import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.uitl.ByteUtil;

/**
 * 同步时间：UTC 秒（4 字节），时区偏移秒（4 字节），时间格式（0 为 12 小时，1 为 24 小时），月日格式
 */
public class K6_CESyncTime {
    public static final int TYPE = 104;
    public final long time;
    public final long offset;
    public final byte format;
    public final byte mdFormat;

    /**
     * time and offset are in milliseconds, as System.currentTimeMillis and TimeZone.getOffset give
     * them.
     */
    public K6_CESyncTime(long time, long offset, byte format, byte mdFormat) {
        this.time = time;
        this.offset = offset;
        this.format = format;
        this.mdFormat = mdFormat;
    }

    public K6_CESyncTime(byte[] data) {
        ByteBuffer in = ByteUtil.reader(data);
        // The mask reads the 4 bytes as unsigned, so seconds past 2^31 stay positive before
        // scaling to milliseconds.
        time = (in.getInt() & 0xffffffffL) * 1000;
        // The offset stays signed, so zones west of UTC come back negative. For example, 28,800
        // seconds gives 28,800,000 ms.
        offset = in.getInt() * 1000L;
        format = in.get();
        mdFormat = in.get();
    }

    public CEDevData toCEDevData() {
        // Integer division drops sub-second milliseconds: 1,700,000,000,999 ms is sent as
        // 1,700,000,000 s.
        return new CEDevData(TYPE, ByteUtil.writer(10).putInt((int) (time / 1000)).putInt((int) (offset / 1000))
                .put(format).put(mdFormat).array());
    }

    @Override
    public String toString() {
        return "K6_CESyncTime{time=" + time + ", offset=" + offset + ", format=" + format + ", mdFormat=" + mdFormat + "}";
    }
}

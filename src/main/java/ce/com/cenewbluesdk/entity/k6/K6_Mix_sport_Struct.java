/*
 * Parses one 24-byte mixed-sport record in field order (1+4+4+4+4+2+1+4 bytes), converting both
 * times from seconds to milliseconds.
 */
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;
import java.nio.ByteBuffer;

import ce.com.cenewbluesdk.uitl.ByteUtil;

/**
 * 一条混合运动：运动类型 1 字节，开始和结束时间（UTC 秒），距离（米），时长（秒），各 4 字节，卡路里 2 字节，
 * 平均心率 1 字节，步数 4 字节
 */
public class K6_Mix_sport_Struct implements Serializable {
    public int sport_type;
    /**
     * Milliseconds.
     */
    public long startTime;
    public long endTime;
    public int distance;
    public int totalTime;
    public int calories;
    public int avgHr;
    public int step;

    public static K6_Mix_sport_Struct parse(byte[] data) {
        ByteBuffer in = ByteUtil.reader(data);
        K6_Mix_sport_Struct s = new K6_Mix_sport_Struct();
        s.sport_type = in.get() & 0xff;
        // Masking reads the time as unsigned before scaling, so 1,700,000,000 s gives
        // 1,700,000,000,000 ms.
        s.startTime = (in.getInt() & 0xffffffffL) * 1000;
        s.endTime = (in.getInt() & 0xffffffffL) * 1000;
        // Distance, duration and steps are read as signed ints, while calories and average heart
        // rate are read as unsigned.
        s.distance = in.getInt();
        s.totalTime = in.getInt();
        s.calories = in.getShort() & 0xffff;
        s.avgHr = in.get() & 0xff;
        s.step = in.getInt();
        return s;
    }

    @Override
    public String toString() {
        return "K6_Mix_sport_Struct{sport_type=" + sport_type + ", startTime=" + startTime + ", endTime=" + endTime
                + ", distance=" + distance + ", totalTime=" + totalTime + ", calories=" + calories + ", avgHr=" + avgHr
                + ", step=" + step + "}";
    }
}

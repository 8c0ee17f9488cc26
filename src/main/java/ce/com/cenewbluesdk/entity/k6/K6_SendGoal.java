/*
 * Packs the goals into a 16-byte type 111 payload: three 4-byte ints followed by two 2-byte
 * shorts.
 */
package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.uitl.ByteUtil;

/**
 * 目标：步数、距离（米）、卡路里，各 4 字节，睡眠（分钟）、活动时长（分钟），各 2 字节
 */
public class K6_SendGoal {
    public static final int TYPE = 111;
    private final int step;
    private final int distance;
    private final int calories;
    private final int sleep;
    private final int duration;

    public K6_SendGoal(int step, int distance, int calories, int sleep, int duration) {
        this.step = step;
        this.distance = distance;
        this.calories = calories;
        this.sleep = sleep;
        this.duration = duration;
    }

    public CEDevData toCEDevData() {
        // Sleep and duration keep only their low 16 bits, so values up to 65535 minutes fit. For
        // example, 8 hours of sleep goes out as 480.
        return new CEDevData(TYPE, ByteUtil.writer(16).putInt(step).putInt(distance).putInt(calories)
                .putShort((short) sleep).putShort((short) duration).array());
    }
}

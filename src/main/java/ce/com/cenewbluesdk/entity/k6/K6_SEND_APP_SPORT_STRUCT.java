/*
 * Carries the app's sport state as type, status, seconds and metres. It converts both ways to and
 * from a 10-byte type 130 payload in that order.
 */
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;
import java.nio.ByteBuffer;

import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.uitl.ByteUtil;

/**
 * App 运动状态：运动类型 1 字节，状态 1 字节，时长（秒）4 字节，距离（米）4 字节
 */
public class K6_SEND_APP_SPORT_STRUCT implements Serializable {
    public static final int TYPE = 130;
    public final int type;
    public final int status;
    public final int time;
    public final int distance;

    public K6_SEND_APP_SPORT_STRUCT(int type, int status, int time, int distance) {
        this.type = type;
        this.status = status;
        this.time = time;
        this.distance = distance;
    }

    public K6_SEND_APP_SPORT_STRUCT(byte[] data) {
        ByteBuffer in = ByteUtil.reader(data);
        // type and status are read as unsigned 0..255. time and distance are read as signed ints,
        // matching the putInt writes, so a round trip is unchanged.
        type = in.get() & 0xff;
        status = in.get() & 0xff;
        time = in.getInt();
        distance = in.getInt();
    }

    public CEDevData toCEDevData() {
        // The sizes 1+1+4+4 give the 10 bytes. type and status keep only their low 8 bits, so 300
        // goes out as 44.
        return new CEDevData(TYPE, ByteUtil.writer(10).put((byte) type).put((byte) status).putInt(time).putInt(distance).array());
    }

    @Override
    public String toString() {
        return "K6_SEND_APP_SPORT_STRUCT{type=" + type + ", status=" + status + ", time=" + time + ", distance=" + distance + "}";
    }
}

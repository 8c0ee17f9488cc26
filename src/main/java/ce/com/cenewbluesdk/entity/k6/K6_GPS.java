/*
 * Decodes one history GPS record from a little-endian payload, turning the raw coordinates into
 * degrees; getItemSize gives the record's byte length.
 */
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;
import java.nio.ByteBuffer;

import ce.com.cenewbluesdk.uitl.ByteUtil;

/**
 * 一条历史 GPS：时间（UTC 秒），纬度和经度（百万分之一度），海拔（米），速度，各 4 字节
 */
public class K6_GPS implements Serializable {
    public final int time;
    public final double latitude;
    public final double longitude;

    public K6_GPS(byte[] data) {
        ByteBuffer in = ByteUtil.reader(data);
        time = in.getInt();
        // A raw value of 22543096 gives 22.543096 degrees.
        latitude = in.getInt() / 1e6;
        longitude = in.getInt() / 1e6;
    }

    public static int getItemSize() {
        // Only the first 12 bytes are read here.
        return 20;
    }
}

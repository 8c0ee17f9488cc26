/*
 * Builds a type 113 music-control payload made of the command byte followed by the command's data.
 */
package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.uitl.ByteUtil;

/**
 * 音乐控制：命令 1 字节，后接命令的数据
 */
public class K6_DATA_TYPE_MUSIC_CONTROL {
    public static final int TYPE = 113;
    private final int cmd;
    private final byte[] data;

    public K6_DATA_TYPE_MUSIC_CONTROL(int cmd, byte[] data) {
        this.cmd = cmd;
        this.data = data;
    }

    public CEDevData toCEDevData() {
        // data must not be null. An empty array gives a one-byte payload holding only the command.
        return new CEDevData(TYPE, ByteUtil.writer(1 + data.length).put((byte) cmd).put(data).array());
    }
}

/*
 * Decodes the six-byte watch-face reply of type 132. The current face and the face count are read
 * as unsigned bytes, followed by the largest allowed face file size in bytes.
 */
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;
import java.nio.ByteBuffer;

import ce.com.cenewbluesdk.uitl.ByteUtil;

/**
 * 手表的表盘信息：当前表盘 1 字节，表盘数 1 字节，表盘文件最大字节数 4 字节
 */
public class K6_DATA_TYPE_WATCH_FACE_INFO implements Serializable {
    public static final int TYPE = 132;
    public final int current;
    public final int count;
    public final int maxFileSize;

    public K6_DATA_TYPE_WATCH_FACE_INFO(byte[] data) {
        ByteBuffer in = ByteUtil.reader(data);
        current = in.get() & 0xff;
        count = in.get() & 0xff;
        // The size is read as a signed int, so a stored value above 2^31 - 1 comes back negative.
        maxFileSize = in.getInt();
    }

    @Override
    public String toString() {
        return "K6_DATA_TYPE_WATCH_FACE_INFO{current=" + current + ", count=" + count + ", maxFileSize=" + maxFileSize + "}";
    }
}

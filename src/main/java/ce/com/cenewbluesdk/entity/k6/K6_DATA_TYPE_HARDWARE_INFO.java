/*
 * Decodes the watch's screen size and colour format from a five-byte reply, read in order through
 * ByteUtil.reader. It has no encoder.
 */
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;
import java.nio.ByteBuffer;

import ce.com.cenewbluesdk.uitl.ByteUtil;

/**
 * 硬件信息：屏宽 2 字节，屏高 2 字节，颜色格式 1 字节
 */
public class K6_DATA_TYPE_HARDWARE_INFO implements Serializable {
    private final int width;
    private final int height;
    private final int rgb;

    public K6_DATA_TYPE_HARDWARE_INFO(byte[] data) {
        ByteBuffer in = ByteUtil.reader(data);
        // The 0xffff mask reads the two bytes as unsigned, so widths above 32767 do not turn
        // negative.
        width = in.getShort() & 0xffff;
        height = in.getShort() & 0xffff;
        // rgb is kept as the raw code, in the range 0..255.
        rgb = in.get() & 0xff;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRGB() {
        return rgb;
    }

    @Override
    public String toString() {
        return "K6_DATA_TYPE_HARDWARE_INFO{width=" + width + ", height=" + height + ", rgb=" + rgb + "}";
    }
}

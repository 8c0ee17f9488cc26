package ce.com.cenewbluesdk.entity;

import ce.com.cenewbluesdk.uitl.ByteUtil;

/**
 * 一帧 K6 数据：类型和内容。<br>
 * 帧格式（两个方向相同）：类型 1 字节，内容长度 2 字节（小端），内容。
 */
public class CEDevData {
    public static final int HEADER_SIZE = 3;
    private final int dataType;
    private final byte[] data;

    public CEDevData(int dataType, byte[] data) {
        this.dataType = dataType;
        this.data = data;
    }

    public int getDataType() {
        return dataType;
    }

    public byte[] getData() {
        return data;
    }

    /**
     * The frame that goes over the air: type, length and payload.
     */
    public byte[] toFrame() {
        return ByteUtil.writer(HEADER_SIZE + data.length).put((byte) dataType).putShort((short) data.length).put(data).array();
    }

    /**
     * Reads the first whole frame at the start of buffer; null while its bytes have not all arrived.
     */
    public static CEDevData fromFrame(byte[] buffer) {
        int length = buffer.length;
        if (length < HEADER_SIZE) return null;
        int size = ByteUtil.byte2ToInt(new byte[]{buffer[1], buffer[2]});
        if (length < HEADER_SIZE + size) return null;
        byte[] data = new byte[size];
        System.arraycopy(buffer, HEADER_SIZE, data, 0, size);
        return new CEDevData(buffer[0] & 0xff, data);
    }
}

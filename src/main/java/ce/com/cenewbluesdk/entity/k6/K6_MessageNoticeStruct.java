/*
 * Builds a type 107 notification payload. setSendContext encodes and trims the title and content,
 * and toCEDevData writes a 7-byte header followed by both.
 */
package ce.com.cenewbluesdk.entity.k6;

import java.nio.charset.StandardCharsets;

import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.uitl.ByteUtil;

/**
 * 消息提醒：时间（UTC 秒，4 字节），消息类型 1 字节，内容类型 1 字节，标题长度 1 字节，标题（UTF-8，
 * 最多 64 字节），内容（UTF-8，到帧尾）
 */
public class K6_MessageNoticeStruct {
    public static final int TYPE = 107;
    private final long time;
    private final byte type;
    private byte contentType;
    private byte[] title = new byte[0];
    private byte[] content = new byte[0];

    public K6_MessageNoticeStruct(long time, byte type) {
        this.time = time;
        this.type = type;
    }

    public void setSendContext(String title, byte contentType, String content) {
        byte[] t = title == null ? new byte[0] : title.getBytes(StandardCharsets.UTF_8);
        // The title is capped at 64 bytes, and the loop then steps back over UTF-8 continuation
        // bytes (10xxxxxx) so no character is cut. For example, 22 three-byte characters make 66
        // bytes: n starts at 64, t[64] is a continuation byte, so n becomes 63 and 21 characters
        // remain.
        int n = Math.min(t.length, 64);
        while (n > 0 && n < t.length && (t[n] & 0xC0) == 0x80) n--;
        this.title = new byte[n];
        System.arraycopy(t, 0, this.title, 0, this.title.length);
        this.contentType = contentType;
        // As with the title, null content becomes an empty array, so the smallest payload is the
        // 7-byte header.
        this.content = content == null ? new byte[0] : content.getBytes(StandardCharsets.UTF_8);
    }

    public CEDevData toCEDevData() {
        // time is in milliseconds here and goes out as seconds. The title length byte never
        // exceeds 64.
        return new CEDevData(TYPE, ByteUtil.writer(7 + title.length + content.length).putInt((int) (time / 1000))
                .put(type).put(contentType).put((byte) title.length).put(title).put(content).array());
    }
}

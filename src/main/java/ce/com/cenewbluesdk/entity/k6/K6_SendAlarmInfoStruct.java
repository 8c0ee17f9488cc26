/*
 * Encodes and decodes type 106 alarm lists made of 24-byte entries. toCEDevData writes a count
 * byte followed by each alarm's getBytes. parse reads entries from offset 1 and keeps as many as
 * the count byte says.
 */
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.uitl.ByteUtil;

/**
 * 一个闹钟：重复（bit0 周日，bit1-6 周一至周六，0x80 不重复），时，分，开关，各 1 字节，名称（UTF-8，
 * 补零到 20 字节）。闹钟列表：条数 1 字节，然后每个闹钟。
 */
public class K6_SendAlarmInfoStruct implements Serializable {
    public static final int TYPE = 106;
    public static final int ITEM_SIZE = 24;
    /**
     * For example, an alarm for Monday and Friday sets bits 1 and 5, giving 0x22 (34).
     */
    public final int week_repeat;
    public final int hour;
    public final int min;
    public final int switchState;
    public final String name;

    public K6_SendAlarmInfoStruct(int week_repeat, int hour, int min, int switchState, String name) {
        this.week_repeat = week_repeat;
        this.hour = hour;
        this.min = min;
        this.switchState = switchState;
        this.name = name;
    }

    public K6_SendAlarmInfoStruct(byte[] data) {
        this(data[0] & 0xff, data[1] & 0xff, data[2] & 0xff, data[3] & 0xff,
                new String(data, 4, ITEM_SIZE - 4, StandardCharsets.UTF_8).trim());
    }

    private byte[] getBytes() {
        byte[] n = name.getBytes(StandardCharsets.UTF_8);
        // The name is cut to 20 bytes and written after the four fields. Any bytes after it are
        // left unwritten in the 24-byte buffer.
        return ByteUtil.writer(ITEM_SIZE).put((byte) week_repeat).put((byte) hour).put((byte) min).put((byte) switchState)
                .put(n, 0, Math.min(n.length, ITEM_SIZE - 4)).array();
    }

    public static CEDevData toCEDevData(ArrayList<K6_SendAlarmInfoStruct> list) {
        ByteBuffer out = ByteUtil.writer(1 + list.size() * ITEM_SIZE).put((byte) list.size());
        for (K6_SendAlarmInfoStruct alarm : list) out.put(alarm.getBytes());
        return new CEDevData(TYPE, out.array());
    }

    public static ArrayList<K6_SendAlarmInfoStruct> parse(byte[] data) {
        // If items returns three entries and the count byte is 2, two are kept. A count larger
        // than the number of entries found keeps them all. Copying into a new list detaches the
        // result from the subList view.
        ArrayList<K6_SendAlarmInfoStruct> list = ByteUtil.items(data, 1, ITEM_SIZE, K6_SendAlarmInfoStruct::new);
        return new ArrayList<>(list.subList(0, Math.min(list.size(), data[0] & 0xff)));
    }

    @Override
    public String toString() {
        return "K6_SendAlarmInfoStruct{" + week_repeat + ", " + hour + ":" + min + ", " + switchState + ", " + name + "}";
    }
}

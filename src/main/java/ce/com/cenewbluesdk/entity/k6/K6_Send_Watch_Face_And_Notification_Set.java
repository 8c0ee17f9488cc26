/*
 * Decodes a 5-byte record holding the current face and per-app notification bits. getItemSize
 * gives that 5-byte stride.
 */
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;
import java.nio.ByteBuffer;

import ce.com.cenewbluesdk.uitl.ByteUtil;

/**
 * 表盘和通知设置：当前表盘 1 字节，通知开关（每个 App 一位）4 字节
 */
public class K6_Send_Watch_Face_And_Notification_Set implements Serializable {
    public final int watchFace;
    public final int notificationSwitch;

    public K6_Send_Watch_Face_And_Notification_Set(byte[] data) {
        ByteBuffer in = ByteUtil.reader(data);
        watchFace = in.get() & 0xff;
        // The 32 bits are kept as a signed int, so the value is negative when the top app bit is
        // set. Test the bits with a mask, not with a sign check.
        notificationSwitch = in.getInt();
    }

    public static int getItemSize() {
        return 5;
    }

    @Override
    public String toString() {
        return "K6_Send_Watch_Face_And_Notification_Set{watchFace=" + watchFace + ", notificationSwitch=" + notificationSwitch + "}";
    }
}

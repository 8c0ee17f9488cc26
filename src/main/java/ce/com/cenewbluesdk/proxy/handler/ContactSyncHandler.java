/*
 * Decodes one phone-book entry that the device sends under data type 138 into a
 * K6_DATA_TYPE_CONTACT_SYNC and forwards it to the proxy under the key RCVD_CONTACT_SYNC_TYPE.
 * parse reads a one-byte position, then two fixed 20-byte fields: the name first, then the number.
 * sendToDevice wraps the result with proxy.createMessage and hands it to proxy.sendMeg. Of the
 * public static byte and hex helpers, parse uses only copyBytes.
 */
package ce.com.cenewbluesdk.proxy.handler;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_CONTACT_SYNC;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

import java.util.Arrays;

/**
 * 电话簿
 */
public class ContactSyncHandler extends DataAnalyzer<K6_DATA_TYPE_CONTACT_SYNC> {

    public ContactSyncHandler(CEDevK6Proxy proxy) {
        super(proxy);

        this.addType(138);
        this.setKey("RCVD_CONTACT_SYNC_TYPE");

    }

    /**
     * Returns a new array holding currentLength bytes of bytes, starting at index start. For
     * example, start 21 with length 20 copies indices 21 to 40. An index past the end throws
     * ArrayIndexOutOfBoundsException.
     */
    public static byte[] copyBytes(byte[] bytes, int start, int currentLength) {
        byte[] numberBytes = new byte[currentLength];
        for (int i = start; i < start + currentLength; i++) {
            numberBytes[i - start] = bytes[i];
        }
        return numberBytes;
    }

    /**
     * Builds an upper-case hex string with two digits per byte. Masking with 0xFF turns -1 into
     * ff, and a single digit such as a for 10 gets a leading zero, so {10, -1} gives 0AFF.
     */
    public static String bytesToHex(byte[] bytes) {
        String result = "";
        String hex = "";
        for (int i = 0; i < bytes.length; i++) {
            hex = Integer.toHexString(bytes[i] & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            result += hex.toUpperCase();
        }
        return result;
    }

    /**
     * Reads the string two characters at a time as hex bytes and decodes them as UTF-8. An odd
     * trailing character is dropped by the integer division, and a pair that fails to parse leaves
     * that byte at 0.
     */
    public static String hexToUtf8(String hexString) {
        byte[] result = new byte[hexString.length() / 2];
        for (int i = 0; i < result.length; i++) {
            try {
                int high = Integer.parseInt(hexString.substring(i * 2, i * 2 + 2), 16) & 0xff;
                result[i] = (byte) high;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 解码失败时返回原字符串
        String utf8 = hexString;
        try {
            utf8 = new String(result, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return utf8;
    }


    @Override
    protected boolean isFiltered(K6_DATA_TYPE_CONTACT_SYNC msg) {
        return false;
    }


    @Override
    protected boolean sendToDevice(K6_DATA_TYPE_CONTACT_SYNC contact) {
        CEDevK6Proxy.lge("接收到了电话簿类型 sendMsg"+contact);
        proxy.sendMeg(proxy.createMessage(getKey(), contact));
        return false;
    }

    @Override
    protected K6_DATA_TYPE_CONTACT_SYNC parse(byte[] buff) {
        // Layout: byte 0 is the position (masked to 0..255), bytes 1-20 are the name and bytes
        // 21-40 are the number, so buff needs at least 41 bytes. Both fields are decoded with the
        // platform default charset, and trim() strips the padding, including zero bytes, since it
        // removes every char up to a space.
        int position = 0x00FF & buff[0];
        int length = 20;
        byte[] nameBytes = ContactSyncHandler.copyBytes(buff, 1, length);
        byte[] nameStart2 = ContactSyncHandler.copyBytes(buff, 21, length);
        String phoneName = new String(nameBytes);
        String phoneNumber = new String(nameStart2);
        K6_DATA_TYPE_CONTACT_SYNC syncResult = new K6_DATA_TYPE_CONTACT_SYNC();
        syncResult.setPhoneName(phoneName.trim());
        syncResult.setPhoneNumber(phoneNumber.trim());
        syncResult.setPosition(position);
        CEDevK6Proxy.lge("电话簿="+Arrays.toString(buff));
        return syncResult;
    }

}

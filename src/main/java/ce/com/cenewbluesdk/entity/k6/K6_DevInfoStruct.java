/*
 * Parses the device-info reply into a customer number and software version bytes. It formats the
 * version as either dotted decimal or dotted hex.
 */
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;

import ce.com.cenewbluesdk.uitl.ByteUtil;

/**
 * 设备信息：标志 1 字节（0x0C 时软件版本 4 字节，否则 3 字节），客户号 2 字节，软件版本
 */
public class K6_DevInfoStruct implements Serializable {
    /**
     * This field is public and not final, so changing it alters the version length for every later
     * parse. With the value 6, the version is 3 bytes.
     */
    public static int devInfoByteLen = 6;
    private int customer_id;
    private byte[] softwareVer;

    public static K6_DevInfoStruct parseDevInfo(byte[] data) {
        K6_DevInfoStruct info = new K6_DevInfoStruct();
        // Bytes 1 and 2 hold the customer number. Byte 0 is not read.
        info.customer_id = ByteUtil.byte2ToInt(new byte[]{data[1], data[2]});
        info.softwareVer = new byte[devInfoByteLen - 3];
        // Copies from byte 3 onward, so data needs at least devInfoByteLen bytes or arraycopy
        // throws.
        System.arraycopy(data, 3, info.softwareVer, 0, info.softwareVer.length);
        return info;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    /**
     * Dotted decimal, e.g. {1, 2, 3} gives "1.2.3".
     */
    public String getSoftwareVer() {
        StringBuilder ver = new StringBuilder();
        for (byte b : softwareVer) {
            // The mask prints each byte as 0..255, so 0xFF gives 255 rather than -1.
            ver.append(ver.length() == 0 ? "" : ".").append(b & 0xff);
        }
        return ver.toString();
    }

    /**
     * Hex, dotted, e.g. {1, 2, 0x1A} gives "1.2.1A" (the app names the firmware by it).
     */
    public String getHexSoftWareVer() {
        StringBuilder ver = new StringBuilder();
        for (byte b : softwareVer) {
            ver.append(ver.length() == 0 ? "" : ".").append(String.format("%X", b & 0xff));
        }
        return ver.toString();
    }

    @Override
    public String toString() {
        return "K6_DevInfoStruct{customer_id=" + customer_id + ", softwareVer=" + getSoftwareVer() + "}";
    }
}

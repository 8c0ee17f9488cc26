/*
 * Builds the type 119 frame. The no-argument form sends an empty payload as a query. The int form
 * sends one byte holding the low 8 bits of the code.
 */
package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.CEDevData;

/**
 * 语言设置：语言代码 1 字节；不带代码时为查询
 */
public class K6_DATA_TYPE_LANGUAGE_SETTING {
    public static final int TYPE = 119;
    private final byte[] data;

    public K6_DATA_TYPE_LANGUAGE_SETTING() {
        data = new byte[0];
    }

    public K6_DATA_TYPE_LANGUAGE_SETTING(int code) {
        data = new byte[]{(byte) code};
    }

    public CEDevData toCEDevData() {
        return new CEDevData(TYPE, data);
    }
}

/*
 * Packs the user profile into an 8-byte type 102 payload: three single bytes, two 2-byte values,
 * then one more byte (1+1+1+2+2+1).
 */
package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.uitl.ByteUtil;

/**
 * 用户信息：编号 1 字节，性别 1 字节，年龄 1 字节，身高（厘米）2 字节，体重（千克）2 字节，附加值 1 字节
 */
public class K6_SendUserInfo {
    public static final int TYPE = 102;
    private final int id;
    private final int sex;
    private final int age;
    private final int height;
    private final int weight;
    private final int extra;

    public K6_SendUserInfo(int id, int sex, int age, int height, int weight, int extra) {
        this.id = id;
        this.sex = sex;
        this.age = age;
        this.height = height;
        this.weight = weight;
        this.extra = extra;
    }

    public CEDevData toCEDevData() {
        // Height and weight keep 16 bits, for example 175 cm and 70 kg. id, sex, age and extra
        // keep only their low 8 bits.
        return new CEDevData(TYPE, ByteUtil.writer(8).put((byte) id).put((byte) sex).put((byte) age)
                .putShort((short) height).putShort((short) weight).put((byte) extra).array());
    }
}

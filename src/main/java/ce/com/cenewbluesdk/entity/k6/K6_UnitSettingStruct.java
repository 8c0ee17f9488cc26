/*
 * Holds the weight, distance and temperature unit codes, either read from a received frame body or
 * written as a type-121 frame for the watch.
 */
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;

import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.uitl.ByteUtil;

/**
 * 单位设置：体重单位，距离单位，温度单位，各 1 字节，再补零到 8 字节
 */
public class K6_UnitSettingStruct implements Serializable {
    public static final int TYPE = 121;
    public int mWeightUnit;
    public int mDistanceUnit;
    public int mWeatherUnit;

    public K6_UnitSettingStruct(int weightUnit, int distanceUnit, int weatherUnit) {
        mWeightUnit = weightUnit;
        mDistanceUnit = distanceUnit;
        mWeatherUnit = weatherUnit;
    }

    public K6_UnitSettingStruct(byte[] data) {
        // Each byte is masked to 0..255; data needs at least 3 bytes.
        this(data[0] & 0xff, data[1] & 0xff, data[2] & 0xff);
    }

    public CEDevData toCEDevData() {
        // The casts keep only the low 8 bits, so a unit of 257 goes out as 1.
        return new CEDevData(TYPE, ByteUtil.writer(8).put((byte) mWeightUnit).put((byte) mDistanceUnit).put((byte) mWeatherUnit).array());
    }

    @Override
    public String toString() {
        return "K6_UnitSettingStruct{weight=" + mWeightUnit + ", distance=" + mDistanceUnit + ", weather=" + mWeatherUnit + "}";
    }
}

/*
 * Packs a forecast into a type 105 payload: a 4-byte time, a day count, then 4 bytes per day taken
 * from each K6WeatherInfoItem.
 */
package ce.com.cenewbluesdk.entity.k6;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.uitl.ByteUtil;

/**
 * 天气：时间（UTC 秒，4 字节），天数 1 字节，然后每天：天气代码 1 字节，最低、最高温度（有符号）各 1 字节，
 * 附加值 1 字节
 */
public class K6_SendWeatherStruct {
    public static final int TYPE = 105;
    private final int time;
    private final ArrayList<K6WeatherInfoItem> items;

    public K6_SendWeatherStruct(int time, ArrayList<K6WeatherInfoItem> items) {
        this.time = time;
        this.items = items;
    }

    public CEDevData toCEDevData() {
        // The buffer is sized as 5 bytes plus 4 per day, so three days give 17 bytes. The count is
        // cast to a single byte.
        ByteBuffer out = ByteUtil.writer(5 + items.size() * 4).putInt(time).put((byte) items.size());
        for (K6WeatherInfoItem item : items) {
            // Temperatures go out as signed bytes, so -5 becomes 0xFB, and values outside
            // -128..127 wrap.
            out.put((byte) item.weatherCode).put((byte) item.minTemp).put((byte) item.maxTemp).put((byte) item.extra);
        }
        return new CEDevData(TYPE, out.array());
    }

    /**
     * An immutable day entry. Its private fields are read directly by toCEDevData in the enclosing
     * class.
     */
    public static class K6WeatherInfoItem {
        private final int weatherCode;
        private final int minTemp;
        private final int maxTemp;
        private final int extra;

        public K6WeatherInfoItem(int weatherCode, int minTemp, int maxTemp, int extra) {
            this.weatherCode = weatherCode;
            this.minTemp = minTemp;
            this.maxTemp = maxTemp;
            this.extra = extra;
        }
    }
}

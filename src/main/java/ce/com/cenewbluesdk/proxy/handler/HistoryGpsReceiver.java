/*
 * Splits a type-73 packet of historical GPS points into K6_GPS records; no message key is set, and
 * dispatch sends nothing through the proxy.
 */
package ce.com.cenewbluesdk.proxy.handler;

import ce.com.cenewbluesdk.entity.k6.K6_GPS;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

import java.util.ArrayList;

/**
 * 手环历史Gps数据接收器
 */
@Deprecated
public final class HistoryGpsReceiver extends DataAnalyzer<ArrayList<K6_GPS>> {

    public HistoryGpsReceiver(CEDevK6Proxy proxy) {
        super(proxy);
        addType(73);
    }

    @Override
    public boolean intercept(ArrayList<K6_GPS> data) {
        return false;
    }

    @Override
    public ArrayList<K6_GPS> parse(byte[] value) {
        CEDevK6Proxy.lge("DATA_TYPE_HISTORY_GPS");
        // Byte 2 holds the record count as an unsigned value from 0 to 255. The length check
        // returns null for any packet whose body after the three header bytes is not exactly that
        // many records long.
        final int packageTotal = value[2]&0xff;
        if(K6_GPS.getItemSize() * packageTotal != value.length - 3){
            return null;
        }
        final int  signal = 3;
        ArrayList<K6_GPS> gpsStructs = new ArrayList<K6_GPS>();

        byte[] dataContent;

        int start = 0;
        for (int i = 0; i < packageTotal; i++) {
            dataContent = new byte[K6_GPS.getItemSize()];
            System.arraycopy(value, signal + start, dataContent, 0, K6_GPS.getItemSize());
            start += K6_GPS.getItemSize();
            gpsStructs.add(new K6_GPS(dataContent));
        }

        return gpsStructs;
    }

    @Override
    protected boolean dispatch(ArrayList<K6_GPS> data) {
        return false;
    }
}

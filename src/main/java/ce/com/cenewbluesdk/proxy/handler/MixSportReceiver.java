/*
 * Decodes a type-10 packet of mixed-sport records into K6_Mix_sport_Struct entries, and dispatch
 * posts the list through the proxy under RCVD_MIX_SPORT_DATA_k6.
 */
package ce.com.cenewbluesdk.proxy.handler;

import ce.com.cenewbluesdk.entity.k6.K6_Mix_sport_Struct;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;
import ce.com.cenewbluesdk.uitl.ByteArrayReader;

import java.util.ArrayList;

/**
 * 混合运动接口
 */
public final class MixSportReceiver extends DataAnalyzer<ArrayList<K6_Mix_sport_Struct>>{

    public MixSportReceiver(CEDevK6Proxy proxy) {
        super(proxy);
        addType(10);
        setKey("RCVD_MIX_SPORT_DATA_k6");
    }

    @Override
    public boolean intercept(ArrayList<K6_Mix_sport_Struct> response) {
        return false;
    }

    @Override
    public ArrayList<K6_Mix_sport_Struct> parse(byte[] message) {
        // Byte 2 is the unsigned record count, and the three header bytes are dropped before any
        // reading starts.
        final int packageTotal = message[2]&0xff;
        byte[] data = new byte[message.length - 3];
        System.arraycopy(message, 3, data, 0, message.length - 3);
        ByteArrayReader byteBuffer = new ByteArrayReader(data);
        ArrayList<K6_Mix_sport_Struct> mixdata = new ArrayList<K6_Mix_sport_Struct>();

        // 解析失败时停止，保留已解析的条目
        try {
            for (int i = 0; i < packageTotal; i++) {
                // Record size is the body length divided by the count. A 43-byte packet with count
                // 4 gives four 10-byte records, a 42-byte body leaves its last 2 bytes unread, and
                // a count of 0 skips the loop and returns an empty list.
                byte[] b = byteBuffer.readBytes(data.length/packageTotal);
                mixdata.add(K6_Mix_sport_Struct.parse(b));
            }
        } catch (Exception e) {
        }

        return mixdata;

    }

    @Override
    protected boolean dispatch(ArrayList<K6_Mix_sport_Struct> response) {
        proxy.sendMeg(proxy.createMessage(getKey(), response));
        return false;
    }



}

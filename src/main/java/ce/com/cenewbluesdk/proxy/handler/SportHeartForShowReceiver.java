/*
 * Handles type-7 heart readings meant for display: extract strips a three-byte header and decodes
 * the rest with K6_HeartStruct.parse, while parse itself yields null. Dispatch posts the list
 * through the proxy only when it holds at least one reading.
 */
package ce.com.cenewbluesdk.proxy.handler;

import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.entity.k6.K6_HeartStruct;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

import java.util.ArrayList;

public final class SportHeartForShowReceiver extends DataAnalyzer<ArrayList<K6_HeartStruct>> {

    public SportHeartForShowReceiver(CEDevK6Proxy proxy) {
        super(proxy);
        addType(7);
        setKey("RCVD_SPORT_HEART_FOR_SHOW");
    }

    /**
     * 解析心率数据
     */
    private ArrayList<K6_HeartStruct> parseHeartList(CEDevData received, int i) {
        // A packet of exactly 3 bytes leaves an empty body and returns null; a packet of 3+N bytes
        // passes its last N bytes to K6_HeartStruct.parse.
        byte[] rcvdData = received.getData();
        byte[] data = new byte[rcvdData.length - 3];
        System.arraycopy(rcvdData, 3, data, 0, rcvdData.length - 3);

        if (data.length > 0) {
            ArrayList<K6_HeartStruct> heartStructArrayList = K6_HeartStruct.parse(data);
            CEDevK6Proxy.lge("接收到了展示心率数据" + heartStructArrayList);
            return heartStructArrayList;
        }

        return null;
    }

    @Override
    public boolean intercept(ArrayList<K6_HeartStruct> response) {

        return false;
    }

    @Override
    public ArrayList<K6_HeartStruct> parse(byte[] value) {
        return null;
    }

    @Override
    protected boolean dispatch(ArrayList<K6_HeartStruct> response) {
        // An empty list sends no message, unlike the sport and daily heart handlers, which post
        // every list.
        if (response.size() > 0) {
            proxy.sendMeg(proxy.createMessage(getKey(), response));
        }

        return false;
    }

    @Override
    public ArrayList<K6_HeartStruct> extract(CEDevData received) {

        return parseHeartList(received, received.getDataType());
    }
}

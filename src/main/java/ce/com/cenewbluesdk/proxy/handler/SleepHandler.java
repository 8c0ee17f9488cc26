/*
 * Parses sleep frames of type 5 into K6_Sleep lists and posts them under RCVD_SLEEP_DATA_k6.
 */
package ce.com.cenewbluesdk.proxy.handler;

import java.util.ArrayList;

import ce.com.cenewbluesdk.entity.k6.K6_Sleep;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;
import ce.com.cenewbluesdk.uitl.ByteUtil;

/**
 * 睡眠数据：3 字节头（总条数 2 字节，本帧条数 1 字节），然后每段 5 字节（K6_Sleep）
 */
final
public class SleepHandler extends DataAnalyzer<ArrayList<K6_Sleep>> {

    public SleepHandler(CEDevK6Proxy proxy) {
        super(proxy);
        this.addType(5);
        this.setKey("RCVD_SLEEP_DATA_k6");
    }

    @Override
    public ArrayList<K6_Sleep> parse(byte[] buff) {
        CEDevK6Proxy.lge("接收到了睡眠数据");
        // The header length 3 and ITEM_SIZE 5 go to ByteUtil.items; by the layout above, a 13-byte
        // body holds two segments.
        return ByteUtil.items(buff, 3, K6_Sleep.ITEM_SIZE, K6_Sleep::new);
    }

    @Override
    protected boolean sendToDevice(ArrayList<K6_Sleep> sleeps) {
        proxy.sendMeg(proxy.createMessage(getKey(), sleeps));
        return false;
    }
}

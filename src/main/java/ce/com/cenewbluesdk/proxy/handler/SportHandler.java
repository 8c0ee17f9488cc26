/*
 * Turns a received step-data frame into a list of K6_Sport records and hands that list to the
 * proxy as a message under this handler's key.
 */
package ce.com.cenewbluesdk.proxy.handler;

import java.util.ArrayList;

import ce.com.cenewbluesdk.entity.k6.K6_Sport;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;
import ce.com.cenewbluesdk.uitl.ByteUtil;

/**
 * 计步数据：3 字节头（总条数 2 字节，本帧条数 1 字节），然后每条 20 字节（K6_Sport）
 */
final
public class SportHandler extends DataAnalyzer<ArrayList<K6_Sport>> {

    public SportHandler(CEDevK6Proxy proxy) {
        super(proxy);
        this.addType(4);
        this.setKey("RCVD_SPORT_DATA_k6");
    }

    @Override
    public ArrayList<K6_Sport> parse(byte[] buff) {
        CEDevK6Proxy.lge("接收到了计步数据");
        // The first 3 bytes are skipped and the rest is cut into K6_Sport.ITEM_SIZE records; a
        // trailing piece shorter than one record is dropped, and a frame with no full record gives
        // an empty list.
        return ByteUtil.items(buff, 3, K6_Sport.ITEM_SIZE, K6_Sport::new);
    }

    @Override
    protected boolean sendToDevice(ArrayList<K6_Sport> sports) {
        proxy.sendMeg(proxy.createMessage(getKey(), sports));
        return false;
    }
}

/*
 * Reads the first byte of type 116 packets unsigned, giving a value from 0 to 255. send posts it
 * to the proxy under RCVD_TAKE_PHOTOS_k6 whether or not a listener is set.
 */
package ce.com.cenewbluesdk.proxy.handler;

import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

/**
 * 接收到手表的拍照通知
 */
@SuppressWarnings("ALL")
public final class PhotoAnalyzer extends DataAnalyzer<Integer> {
    public PhotoAnalyzer(CEDevK6Proxy proxy) {
        super(proxy);
        addType(116);
        setKey("RCVD_TAKE_PHOTOS_k6");
    }

    @Override
    protected Integer parse(byte[] data) {
        CEDevK6Proxy.lge("拍照  DATA_TYPE_PHOTOGRAPH");
        return data[0] & 0xff;
    }

    @Override
    public boolean filter(Integer integer) {
        return false;
    }

    @Override
    protected boolean send(Integer integer) {
        proxy.sendMeg(proxy.createMessage(getKey(), integer));
        return false;
    }
}

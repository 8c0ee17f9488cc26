/*
 * Posts replies of frame type 9 as text under RCVD_DATA_TYPE_DEV_SYNC.
 */
package ce.com.cenewbluesdk.proxy.handler;

import java.util.Arrays;

import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

/**
 * 手表对综合信息请求（类型 9）的回复，以文本交给上层
 */
@SuppressWarnings("ALL")
public final class DeviceDataAnalyzer extends DataAnalyzer<String> {

    public DeviceDataAnalyzer(CEDevK6Proxy proxy) {
        super(proxy);
        addType(9);
        setKey("RCVD_DATA_TYPE_DEV_SYNC");
    }

    @Override
    protected String parse(byte[] data) {
        // Arrays.toString shows signed bytes, so a body of 0x01, 0xFE becomes "[1, -2]".
        return Arrays.toString(data);
    }

    @Override
    protected boolean send(String info) {
        proxy.sendMeg(proxy.createMessage(getKey(), info));
        return false;
    }
}

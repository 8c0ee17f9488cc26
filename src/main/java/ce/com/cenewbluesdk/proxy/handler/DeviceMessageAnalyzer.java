/*
 * Parses time frames from the watch into K6_CESyncTime and posts them under RCVD_TIME_TYPE.
 */
package ce.com.cenewbluesdk.proxy.handler;

import ce.com.cenewbluesdk.entity.k6.K6_CESyncTime;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

/**
 * 手表上报的时间和时间格式
 */
@SuppressWarnings("ALL")
public final class DeviceMessageAnalyzer extends DataAnalyzer<K6_CESyncTime> {

    public DeviceMessageAnalyzer(CEDevK6Proxy proxy) {
        super(proxy);
        addType(K6_CESyncTime.TYPE);
        setKey("RCVD_TIME_TYPE");
    }

    @Override
    protected K6_CESyncTime parse(byte[] data) {
        return new K6_CESyncTime(data);
    }

    @Override
    protected boolean send(K6_CESyncTime time) {
        // Goes out through the proxy's main-thread handler to ListenerHandler.deliver, like the
        // other receivers.
        proxy.sendMeg(proxy.createMessage(getKey(), time));
        return false;
    }
}

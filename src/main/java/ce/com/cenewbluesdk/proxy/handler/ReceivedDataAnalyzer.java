/*
 * Parses app-sport frames from the watch into K6_SEND_APP_SPORT_STRUCT and posts each one under
 * RCVD_APP_SPORT.
 */
package ce.com.cenewbluesdk.proxy.handler;

import ce.com.cenewbluesdk.entity.k6.K6_SEND_APP_SPORT_STRUCT;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

/**
 * 手表上报的 App 运动状态（开始、暂停、结束）
 */
@SuppressWarnings("ALL")
public final class ReceivedDataAnalyzer extends DataAnalyzer<K6_SEND_APP_SPORT_STRUCT> {

    public ReceivedDataAnalyzer(CEDevK6Proxy proxy) {
        super(proxy);
        addType(K6_SEND_APP_SPORT_STRUCT.TYPE);
        setKey("RCVD_APP_SPORT");
    }

    @Override
    protected K6_SEND_APP_SPORT_STRUCT parse(byte[] data) {
        // The whole frame body goes to the struct's constructor, which decides the layout.
        return new K6_SEND_APP_SPORT_STRUCT(data);
    }

    @Override
    protected boolean send(K6_SEND_APP_SPORT_STRUCT sport) {
        // Posted through the proxy's main-thread handler, so listeners see it on the main thread.
        proxy.sendMeg(proxy.createMessage(getKey(), sport));
        return false;
    }
}

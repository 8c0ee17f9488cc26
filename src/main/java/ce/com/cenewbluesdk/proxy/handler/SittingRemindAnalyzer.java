/*
 * Builds a K6_SittingRemind from the whole payload of packets whose type is K6_SittingRemind.TYPE,
 * and posts it to the proxy under RCVD_SITTING_REMIND_k6. filter does nothing, so with no listener
 * the message from send is the only delivery. Any exception from the constructor is caught and
 * logged by analyze.
 */
package ce.com.cenewbluesdk.proxy.handler;

import ce.com.cenewbluesdk.entity.k6.K6_SittingRemind;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

/**
 * 久坐提醒的解析 Analyzer
 */
@SuppressWarnings("ALL")
public final class SittingRemindAnalyzer extends DataAnalyzer<K6_SittingRemind> {
    public SittingRemindAnalyzer(CEDevK6Proxy proxy) {
        super(proxy);
        addType(K6_SittingRemind.TYPE);
        setKey("RCVD_SITTING_REMIND_k6");
    }

    @Override
    public K6_SittingRemind parse(byte[] data) {
        CEDevK6Proxy.lge("久坐提醒 信息");
        return new K6_SittingRemind(data);
    }

    @Override
    public boolean filter(K6_SittingRemind k6_sittingRemind) {
        return false;
    }

    @Override
    protected boolean send(K6_SittingRemind k6_sittingRemind) {
        proxy.sendMeg(proxy.createMessage(getKey(), k6_sittingRemind));
        return false;
    }
}

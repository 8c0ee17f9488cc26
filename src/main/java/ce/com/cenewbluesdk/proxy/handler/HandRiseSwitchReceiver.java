/*
 * Decodes the reply to the raise-wrist screen setting into a K6_DATA_TYPE_HAND_RISE_SWITCH built
 * from the whole payload and logs its arrival, and dispatch then posts that object through the
 * proxy under the key set in the constructor.
 */
package ce.com.cenewbluesdk.proxy.handler;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HAND_RISE_SWITCH;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

/**
 * 抬腕点亮屏幕回复处理器
 */
public final class HandRiseSwitchReceiver extends DataAnalyzer<K6_DATA_TYPE_HAND_RISE_SWITCH> {
    public HandRiseSwitchReceiver(CEDevK6Proxy proxy) {
        super(proxy);
        // Takes the packet type from the entity's TYPE constant rather than from a literal number.
        addType(K6_DATA_TYPE_HAND_RISE_SWITCH.TYPE);
        setKey("RCVD_K6_DATA_TYPE_HAND_RISE_SWITCH");
    }

    @Override
    public boolean intercept(K6_DATA_TYPE_HAND_RISE_SWITCH response) {
        return false;
    }

    @Override
    public K6_DATA_TYPE_HAND_RISE_SWITCH parse(byte[] value) {
        K6_DATA_TYPE_HAND_RISE_SWITCH data = new K6_DATA_TYPE_HAND_RISE_SWITCH(value);
        CEDevK6Proxy.lge("接收到了抬腕亮屏");
        return data;

    }


    @Override
    protected boolean dispatch(K6_DATA_TYPE_HAND_RISE_SWITCH response) {
        proxy.sendMeg(proxy.createMessage(getKey(), response));
        return false;
    }
}

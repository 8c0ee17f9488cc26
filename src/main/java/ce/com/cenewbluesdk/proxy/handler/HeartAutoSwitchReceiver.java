/*
 * Decodes the device's reply for the automatic heart-rate detection switch: parse logs the event
 * and wraps the whole payload in K6_DATA_TYPE_HEART_AUTO_SWITCH, and dispatch posts that object
 * through the proxy under RCVD_K6_DATA_TYPE_HEART_AUTO_SWITCH.
 */
package ce.com.cenewbluesdk.proxy.handler;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HEART_AUTO_SWITCH;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

/**
 * 智能心率检测设置开关接口返回数据
 */
public final class HeartAutoSwitchReceiver extends DataAnalyzer<K6_DATA_TYPE_HEART_AUTO_SWITCH> {
    public HeartAutoSwitchReceiver(CEDevK6Proxy proxy) {
        super(proxy);
        // The packet type is read from the entity's own TYPE constant.
        addType(K6_DATA_TYPE_HEART_AUTO_SWITCH.TYPE);
        setKey("RCVD_K6_DATA_TYPE_HEART_AUTO_SWITCH");
    }

    @Override
    public boolean intercept(K6_DATA_TYPE_HEART_AUTO_SWITCH response) {
        return false;
    }

    @Override
    public K6_DATA_TYPE_HEART_AUTO_SWITCH parse(byte[] value) {
        CEDevK6Proxy.lge("心率自动检测 信息");
        K6_DATA_TYPE_HEART_AUTO_SWITCH data = new K6_DATA_TYPE_HEART_AUTO_SWITCH(value);
        return data;

    }

    @Override
    protected boolean dispatch(K6_DATA_TYPE_HEART_AUTO_SWITCH response) {
        proxy.sendMeg(proxy.createMessage(getKey(), response));
        return false;
    }
}

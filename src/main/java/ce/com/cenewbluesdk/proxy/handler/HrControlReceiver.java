/*
 * Decodes the reply to the sport heart-rate command: parse wraps the whole payload in
 * K6_DATA_TYPE_HR_CONTROL, whose TYPE constant supplies the registered packet type, and dispatch
 * posts it through the proxy under RCVD_DATA_TYPE_HR_CONTROL with no other handling.
 */
package ce.com.cenewbluesdk.proxy.handler;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HR_CONTROL;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

/**
 * 运动心率接口回复数据处理器
 */
public final class HrControlReceiver extends DataAnalyzer<K6_DATA_TYPE_HR_CONTROL> {
    public HrControlReceiver(CEDevK6Proxy proxy) {
        super(proxy);
        addType(K6_DATA_TYPE_HR_CONTROL.TYPE);
        setKey("RCVD_DATA_TYPE_HR_CONTROL");
    }

    @Override
    protected boolean intercept(K6_DATA_TYPE_HR_CONTROL response) {
        return false;
    }

    @Override
    protected K6_DATA_TYPE_HR_CONTROL parse(byte[] value) {
       K6_DATA_TYPE_HR_CONTROL data = new K6_DATA_TYPE_HR_CONTROL(value);
        return data;
    }

    @Override
    protected boolean dispatch(K6_DATA_TYPE_HR_CONTROL response) {
        proxy.sendMeg(proxy.createMessage(getKey(),response));
        return false;
    }
}

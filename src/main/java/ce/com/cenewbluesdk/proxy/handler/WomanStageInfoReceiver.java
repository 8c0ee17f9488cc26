/*
 * Decodes the device's reply to the menstrual-cycle setting, packet type 133: parse wraps the
 * whole payload in K6_DATA_TYPE_WOMAN_STAGE_INFO and logs it, and dispatch posts that object
 * through the proxy under RCVD_K6_DATA_TYPE_WOMAN_STAGE_INFO.
 */
package ce.com.cenewbluesdk.proxy.handler;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WOMAN_STAGE_INFO;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

/**
 * 手环设置生理期指令回复处理器
 */
public class WomanStageInfoReceiver extends DataAnalyzer<K6_DATA_TYPE_WOMAN_STAGE_INFO> {

    public WomanStageInfoReceiver(CEDevK6Proxy proxy) {
        super(proxy);
        addType(133);
        setKey("RCVD_K6_DATA_TYPE_WOMAN_STAGE_INFO");
    }

    @Override
    protected boolean intercept(K6_DATA_TYPE_WOMAN_STAGE_INFO response) {
        return false;
    }

    @Override
    protected K6_DATA_TYPE_WOMAN_STAGE_INFO parse(byte[] value) {
        K6_DATA_TYPE_WOMAN_STAGE_INFO data = new K6_DATA_TYPE_WOMAN_STAGE_INFO(value);
        CEDevK6Proxy.lge("接收到了生理期提醒");
        return data;
    }

    @Override
    protected boolean dispatch(K6_DATA_TYPE_WOMAN_STAGE_INFO response) {
        proxy.sendMeg(proxy.createMessage(getKey(), response));
        return false;
    }
}

/*
 * Turns device packets of type 60 into a connection-state notice: parse ignores the payload and
 * always yields 1, and dispatch logs that value and posts it through the proxy under the key set
 * in the constructor.
 */
package ce.com.cenewbluesdk.proxy.handler;

import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;
import ce.com.cenewbluesdk.uitl.Lg;

public final class BlueConnectStateReceiver extends DataAnalyzer<Integer> {
    public BlueConnectStateReceiver(CEDevK6Proxy proxy) {
        super(proxy);
        addType(60);
        setKey("RCVD_BLUE_CONNECT_STATE_CHANGE");
    }

    @Override
    public boolean intercept(Integer response) {
        return false;
    }

    @Override
    public Integer parse(byte[] value) {
        return 1;

    }

    @Override
    protected boolean dispatch(Integer response) {
        Lg.d("发送链接状态retuslt = " + response);
        proxy.sendMeg(proxy.createMessage(getKey(), response));
        return false;
    }

}

/*
 * Routes type-202 OTA packets to proxy.dealOtaData inside parse, which then returns Boolean true;
 * intercept forwards a response through the proxy only when it is an Integer, and dispatch does
 * nothing.
 */
package ce.com.cenewbluesdk.proxy.handler;

import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

public final class OtaInfoReceiver extends DataAnalyzer<Object> {
    public OtaInfoReceiver(CEDevK6Proxy proxy) {
        super(proxy);
        addType(202);
        setKey("RCVD_OTA_INFO_k6");
    }


    @Override
    public boolean intercept(Object response) {
        if (response instanceof Integer) {
            proxy.sendMeg(proxy.createMessage(getKey(), (Integer) response));
        }
        return false;
    }

    @Override
    public Object parse(byte[] value) {
        proxy.dealOtaData(value);
        return true;

    }

    @Override
    protected boolean dispatch(Object response) {
        return false;
    }

}

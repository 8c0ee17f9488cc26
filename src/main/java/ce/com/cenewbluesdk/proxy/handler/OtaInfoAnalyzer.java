/*
 * Passes type 201 packets to the proxy's dealOtaInfo inside parse and returns true, so a non-null
 * value reaches dispatch. There, filter and send add nothing, and only a listener would receive
 * the value.
 */
package ce.com.cenewbluesdk.proxy.handler;

import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

/**
 * OTA 升级相关信息 Analyzer
 */
@SuppressWarnings("ALL")
public final class OtaInfoAnalyzer extends DataAnalyzer {
    public OtaInfoAnalyzer(CEDevK6Proxy proxy) {
        super(proxy);
        addType(201);
        setKey("RCVD_OTA_INFO_k6");
    }

    @Override
    public Object parse(byte[] data) {
        proxy.dealOtaInfo(data);
        return true;
    }

    @Override
    public boolean filter(Object o) {
        return false;
    }

    @Override
    protected boolean send(Object o) {
        return false;
    }
}

/*
 * Marks pairing completion for packet type 61: parse ignores the payload and yields 1, and
 * dispatch posts that value through the proxy under RCVD_dealPairFinish_k6.
 */
package ce.com.cenewbluesdk.proxy.handler;

import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

public final class PairFinishReceiver extends DataAnalyzer<Integer> {
    public PairFinishReceiver(CEDevK6Proxy proxy) {
        super(proxy);
        addType(61);
        setKey("RCVD_dealPairFinish_k6");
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
        proxy.sendMeg(proxy.createMessage(getKey(), response));
        return false;
    }
}

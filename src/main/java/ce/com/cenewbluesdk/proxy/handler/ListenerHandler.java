package ce.com.cenewbluesdk.proxy.handler;

import java.util.HashMap;
import java.util.Map;

import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;
import ce.com.cenewbluesdk.proxy.K6BleDataResult;

/**
 * 链尾：收下每个 key 的监听，把代理的消息（sendMeg）交给监听。<br>
 * It parses no type. Values that an analyzer's dispatch already gave to its listener are not given
 * again; the rest (the receivers' messages, the proxy's connect state and progress) are.
 */
public final class ListenerHandler extends DataAnalyzer<Object> {
    private final DataAnalyzerManager manager;
    private final Map<String, K6BleDataResult> listeners = new HashMap<>();
    private String matchedKey;

    public ListenerHandler(CEDevK6Proxy proxy, DataAnalyzerManager manager) {
        super(proxy);
        this.manager = manager;
        proxy.setListenerHandler(this);
    }

    /**
     * Every key matches, so setListener, which the manager calls next, knows the key.
     */
    @Override
    public boolean matchesKey(String key) {
        matchedKey = key;
        return key != null;
    }

    @Override
    public void setListener(K6BleDataResult listener) {
        listeners.put(matchedKey, listener);
    }

    @SuppressWarnings("unchecked")
    public void deliver(String key, Object value) {
        K6BleDataResult listener = listeners.get(key);
        if (listener != null && !manager.findAnalyzer(key).listenerCalled) {
            listener.bleDataResult(value);
        }
    }

    @Override
    protected Object parse(byte[] data) {
        return null;
    }
}

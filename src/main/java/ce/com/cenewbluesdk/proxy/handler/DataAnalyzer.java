/*
 * Base for analyzers that turn one received device packet into a typed value and deliver it.
 * analyze checks the packet and its data type against the registered types. It then tries parse
 * and, if that yields null, extract; the first non-null value goes through intercept and, unless
 * intercepted, dispatch. dispatch hands the value to the listener when one is set, otherwise to
 * filter, and then calls send in both cases. Subclasses set their key and types in their
 * constructors through setKey and addType.
 */
package ce.com.cenewbluesdk.proxy.handler;

import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;
import ce.com.cenewbluesdk.proxy.K6BleDataResult;
import ce.com.cenewbluesdk.uitl.Lg;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有分析数据的类都必须继承该抽象类，需要的时候再重写protected方法即可 <br>
 *
 * @param <M> 定义数据接收对象
 */
public abstract class DataAnalyzer<M> {
    /**
     * Message key used by getKey and matchesKey; while it is null, matchesKey returns false for
     * every key.
     */
    protected String key;
    protected K6BleDataResult<M> listener;
    protected CEDevK6Proxy proxy;
    /**
     * Data type codes this analyzer accepts; with an empty list, hasType is false and analyze
     * rejects every packet.
     */
    List<Integer> types;
    /**
     * Set once dispatch has handed a value to the listener itself; the messages of this key then
     * don't reach the listener a second time (ListenerHandler).
     */
    boolean listenerCalled;

    public DataAnalyzer(CEDevK6Proxy proxy) {
        this.proxy = proxy;
        types = new ArrayList<>();
    }

    protected abstract M parse(byte[] data);

    /**
     * The three hook sets of the subclasses: filter and send, their other names isFiltered and
     * sendToDevice, and intercept, which runs before dispatch and stops it by returning true.
     */
    protected boolean filter(M m) {
        return isFiltered(m);
    }

    protected boolean send(M m) {
        return sendToDevice(m);
    }

    protected boolean isFiltered(M m) {
        return false;
    }

    protected boolean sendToDevice(M m) {
        return false;
    }

    protected boolean intercept(M m) {
        return false;
    }

    protected String getKey() {
        return key;
    }

    protected void addType(int type) {
        types.add(type);
    }

    public void setListener(K6BleDataResult<M> listener) {
        this.listener = listener;
    }

    /**
     * 解析
     */
    protected boolean analyze(CEDevData devData) {
        // Returns false for a null packet, null or empty data, an unregistered type or a missing
        // proxy, all before parse runs.
        if (devData == null) {
            return false;
        }
        if (devData.getData() == null) {
            return false;
        }
        if (devData.getData().length == 0) {
            return false;
        }
        if (!hasType(devData.getDataType())) {
            return false;
        }

        if (proxy == null) {
            return false;
        }

        // Any exception from parse, extract or the hooks is logged and turns into false, so it
        // does not reach the manager's loop over analyzers.
        try {
            if (handle(parse(devData.getData()))) {
                return true;
            }
            // Reached only when parse returned null.
            if (handle(extract(devData))) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Lg.e("AnalysiDevData exception" + e.getMessage());
        }
        return false;
    }

    private boolean handle(M m) {
        // A null value means nothing was produced, so analyze goes on to extract.
        if (m == null) {
            return false;
        }
        if (!intercept(m)) {
            dispatch(m);
        }
        // True for any non-null value, even when intercept stopped delivery, so analyze skips
        // extract.
        return true;
    }

    /**
     * 结果分发
     */
    protected boolean dispatch(M m) {
        if (m == null) {
            return false;
        }
        // filter runs only without a listener; with one, listenerCalled is set and the listener
        // receives the value instead.
        if (listener == null) {
            filter(m);
        } else {
            listenerCalled = true;
            listener.bleDataResult(m);
        }
        // send runs whether or not a listener was called, and its result is ignored.
        send(m);
        return true;
    }

    /**
     * 是否为相同key
     */
    public boolean matchesKey(String key) {
        if (key == null) {
            return false;
        }
        if (this.key == null) {
            return false;
        }
        return this.key.equals(key);
    }

    /**
     * parse 没有结果时继续数据分析，子类可重写该方法
     */
    protected M extract(CEDevData devData) {
        return null;
    }

    protected void setKey(String key) {
        this.key = key;
    }

    public boolean hasType(int type) {
        // Linear scan over the registered codes; duplicates from repeated addType calls do no
        // harm.
        for (int t : types) {
            if (type == t) {
                return true;
            }
        }
        return false;
    }
}

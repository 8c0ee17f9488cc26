/*
 * Receives the function-switch settings sent under data type 22, lets the
 * K6_DATA_TYPE_FUNCTION_CONTROL constructor decode the whole payload, and forwards the resulting
 * object to the proxy under RCVD_DATA_TYPE_FUNCTION_CONTROL.
 */
package ce.com.cenewbluesdk.proxy.handler;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_FUNCTION_CONTROL;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

/**
 * 功能开关 的同步
 */
final
public class FunctionControlHandler extends DataAnalyzer<K6_DATA_TYPE_FUNCTION_CONTROL>{
    public FunctionControlHandler(CEDevK6Proxy proxy) {
        super(proxy);
        this.addType(22);
        this.setKey("RCVD_DATA_TYPE_FUNCTION_CONTROL");
    }

    @Override
    public K6_DATA_TYPE_FUNCTION_CONTROL parse(byte[] buff) {
        return new K6_DATA_TYPE_FUNCTION_CONTROL(buff);
    }

    @Override
    public boolean isFiltered(K6_DATA_TYPE_FUNCTION_CONTROL k6_data_type_function_control) {
        return false;
    }

    @Override
    protected boolean sendToDevice(K6_DATA_TYPE_FUNCTION_CONTROL functionControl) {
        // Only the parsed object and this handler's key go into the message; the raw payload bytes
        // are not passed on.
        proxy.sendMeg(proxy.createMessage(getKey(), functionControl));
        return false;
    }
}

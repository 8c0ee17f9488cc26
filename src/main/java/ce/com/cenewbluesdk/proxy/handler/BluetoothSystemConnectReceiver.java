/*
 * Registers for packet type 60, the same number BlueConnectStateReceiver registers, but under its
 * own message key; parse builds no object from the bytes, and dispatch posts whatever response it
 * is given through the proxy under that key.
 */
package ce.com.cenewbluesdk.proxy.handler;

import ce.com.cenewbluesdk.entity.BluetoothSystemData;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

public final class BluetoothSystemConnectReceiver extends DataAnalyzer<BluetoothSystemData> {
    public BluetoothSystemConnectReceiver(CEDevK6Proxy proxy) {
        super(proxy);
        addType(60);
        setKey("RCVD_BLUE_SYSTEM_CONNECT_CHANGE");
    }

    @Override
    public boolean intercept(BluetoothSystemData response) {
        return false;
    }

    @Override
    public BluetoothSystemData parse(byte[] value) {
        return null;

    }

    @Override
    protected boolean dispatch(BluetoothSystemData response) {
        proxy.sendMeg(proxy.createMessage(getKey(), response));
        return false;
    }
}

/*
 * Handles the find-phone command from the device: parse takes the first payload byte as an
 * unsigned value, and sendToDevice forwards it to the proxy under RCVD_FIND_PHONE_k6.
 */
package ce.com.cenewbluesdk.proxy.handler;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_FIND_PHONE_OR_DEVICE;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

/**
 * 查找手机命令
 */
final
public class FindPhoneHandler extends DataAnalyzer<Integer> {
    public FindPhoneHandler(CEDevK6Proxy proxy) {
        super(proxy);
        this.addType(K6_DATA_TYPE_FIND_PHONE_OR_DEVICE.TYPE);
        this.setKey("RCVD_FIND_PHONE_k6");
    }

    @Override
    public Integer parse(byte[] buff) {

        CEDevK6Proxy.lge("接收到了找手机的命令：" + (int) buff[0]);

        // Masking with 0xff yields 0..255, so a byte of 0x80 returns 128 here, while the log line
        // above prints the signed value -128.
        return buff[0]&0xff;

    }

    @Override
    public boolean isFiltered(Integer location) {
        return false;
    }
    @Override
    protected boolean sendToDevice(Integer location) {
        proxy.sendMeg(proxy.createMessage(getKey(), location));
        return false;
    }
}

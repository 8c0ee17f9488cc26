/*
 * Reads the phone-control code that the device sends under IK6SendDataManager.TYPE_PHONE_CONTROL
 * from the first payload byte and forwards it to the proxy under RCVD_dealPhoneControl_k6.
 */
package ce.com.cenewbluesdk.proxy.handler;

import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;
import ce.com.cenewbluesdk.proxy.IK6SendDataManager;

/**
 * 设备侧发送过来的电话控制信息
 */
final
public class PhoneControlHandler extends DataAnalyzer<Integer> {
    public PhoneControlHandler(CEDevK6Proxy proxy) {
        super(proxy);
        this.addType(IK6SendDataManager.TYPE_PHONE_CONTROL);
        this.setKey("RCVD_dealPhoneControl_k6");
    }
@Override
    public Integer parse(byte[] buff) {

        CEDevK6Proxy.lge("接收到了设备侧发送过来的电话信息！！！！");

        // Unlike FindPhoneHandler, this byte is not masked, so values of 0x80 and above come out
        // negative; for example, 0xFF gives -1.
        return (int) buff[0];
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

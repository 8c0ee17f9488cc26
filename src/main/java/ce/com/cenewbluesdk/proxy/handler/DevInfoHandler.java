/*
 * Decodes the device information record (data type 2) into a K6_DevInfoStruct and forwards it
 * under RCVD_devInfo_k6. As side effects, parse caches the result in devInfo, saves the customer
 * id through CEBlueSharedPreference and passes the software version to proxy.setDevVersion.
 * sendToDevice then hands the struct to the proxy.
 */
package ce.com.cenewbluesdk.proxy.handler;

import ce.com.cenewbluesdk.entity.k6.K6_DevInfoStruct;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;
import ce.com.cenewbluesdk.uitl.CEBlueSharedPreference;
import ce.com.cenewbluesdk.uitl.Lg;

/**
 * 设备信息
 */
final
public class DevInfoHandler extends DataAnalyzer<K6_DevInfoStruct> {
    private K6_DevInfoStruct devInfo;

    public DevInfoHandler(CEDevK6Proxy proxy) {
        super(proxy);
        this.addType(2);
        this.setKey("RCVD_devInfo_k6");
    }

    @Override
    public K6_DevInfoStruct parse(byte[] buff) {
        // The record length is chosen from the first byte: 0x0C gives 7 bytes, any other value
        // gives 6. It is stored in the static K6_DevInfoStruct.devInfoByteLen, so it persists
        // beyond this call, and only that prefix of buff is copied and parsed.
        K6_DevInfoStruct.devInfoByteLen = (buff[0] == 0x0C) ? 7 : 6;
        byte[] totalBuff = new byte[K6_DevInfoStruct.devInfoByteLen];
        System.arraycopy(buff, 0, totalBuff, 0, K6_DevInfoStruct.devInfoByteLen);
        devInfo = K6_DevInfoStruct.parseDevInfo(totalBuff);
        CEBlueSharedPreference.setCustomerId(devInfo.getCustomer_id() + "");
        proxy.setDevVersion(devInfo.getSoftwareVer());
        CEDevK6Proxy.lge("设备信息" + devInfo.toString() + "devVersion=" + devInfo.getSoftwareVer());
        Lg.i("testtest", "connectBt-RCVD_DEVINFO");

        return devInfo;
    }



    @Override
    public boolean isFiltered(K6_DevInfoStruct msg) {
        return false;
    }

    @Override
    protected boolean sendToDevice(K6_DevInfoStruct devK6_DevInfoStruct) {
        Lg.i("testtest", "connectBt-SEND_DEVINFO");
        proxy.sendMeg(proxy.createMessage(getKey(),devK6_DevInfoStruct));
        return false;
    }
}

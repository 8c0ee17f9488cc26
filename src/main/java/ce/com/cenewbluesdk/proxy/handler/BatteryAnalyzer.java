/*
 * Reads a battery level from data type 3 packets. Without a listener, filter stores it as text in
 * shared preferences; send always posts it to the proxy under RCVD_battery_k6.
 */
package ce.com.cenewbluesdk.proxy.handler;

import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;
import ce.com.cenewbluesdk.uitl.CEBlueSharedPreference;

/**
 * 电池电量等级
 */
@SuppressWarnings("ALL")
public final class BatteryAnalyzer extends DataAnalyzer<Integer> {
    public BatteryAnalyzer(CEDevK6Proxy proxy) {
        super(proxy);
        addType(3);
        setKey("RCVD_battery_k6");
    }

    @Override
    public Integer parse(byte[] data) {
        // Masking with 0xff reads the byte unsigned, so a raw -1 becomes 255.
        return data[0] & 0xff;
    }

    @Override
    public boolean filter(Integer o) {
        CEBlueSharedPreference.setKEY_DEVICEBATTERY(o + "");

        return false;
    }

    @Override
    protected boolean send(Integer o) {
        proxy.sendMeg(proxy.createMessage(getKey(), o));
        return false;
    }
}

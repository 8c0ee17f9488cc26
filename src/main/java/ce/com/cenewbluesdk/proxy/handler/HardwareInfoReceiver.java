/*
 * Decodes hardware-info packets of type 23 into K6_DATA_TYPE_HARDWARE_INFO; intercept saves the
 * screen width, height and RGB value to CEBlueSharedPreference, and dispatch posts the same object
 * through the proxy.
 */
package ce.com.cenewbluesdk.proxy.handler;

import android.util.Log;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HARDWARE_INFO;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;
import ce.com.cenewbluesdk.uitl.CEBlueSharedPreference;

public class HardwareInfoReceiver extends DataAnalyzer<K6_DATA_TYPE_HARDWARE_INFO> {

    public HardwareInfoReceiver(CEDevK6Proxy proxy) {
        super(proxy);
        addType(23);
        setKey("RCVD_DATA_TYPE_HARDWARE_INFO");
    }

    @Override
    protected boolean intercept(K6_DATA_TYPE_HARDWARE_INFO response) {
        Log.e("HardwareInfo", "设置硬件信息");
        // Each number is stored as a string made by concatenating an empty string, so a width of
        // 240 is saved as "240".
        CEBlueSharedPreference.setScreenWidth(response.getWidth() + "");
        CEBlueSharedPreference.setScreenHigh(response.getHeight() + "");
        CEBlueSharedPreference.setScreenRGB(response.getRGB() + "");
        return false;
    }

    @Override
    protected K6_DATA_TYPE_HARDWARE_INFO parse(byte[] value) {
        return new K6_DATA_TYPE_HARDWARE_INFO(value);
    }

    @Override
    protected boolean dispatch(K6_DATA_TYPE_HARDWARE_INFO response) {
        proxy.sendMeg(proxy.createMessage(getKey(), response));
        return false;
    }
}

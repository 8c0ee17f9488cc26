/*
 * Turns the drink-reminder settings sent under K6_DATA_TYPE_DRINK_ALARM.TYPE into a
 * K6_DATA_TYPE_DRINK_ALARM, whose constructor decodes the raw bytes, and forwards it to the proxy
 * under RCVD_K6_DATA_TYPE_DRINK_ALARM.
 */
package ce.com.cenewbluesdk.proxy.handler;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_DRINK_ALARM;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

/**
 * 喝水提醒
 */
final
public class DrinkAlarmHandler extends DataAnalyzer<K6_DATA_TYPE_DRINK_ALARM> {
    public DrinkAlarmHandler(CEDevK6Proxy proxy) {
        super(proxy);
        this.addType(K6_DATA_TYPE_DRINK_ALARM.TYPE);
        this.setKey("RCVD_K6_DATA_TYPE_DRINK_ALARM");
    }

    @Override
    public K6_DATA_TYPE_DRINK_ALARM parse(byte[] buff) {
        K6_DATA_TYPE_DRINK_ALARM drink = new K6_DATA_TYPE_DRINK_ALARM(buff);
        CEDevK6Proxy.lge("接收到了喝水提醒设置");
        return drink;
    }
    @Override
    public boolean isFiltered(K6_DATA_TYPE_DRINK_ALARM drink) {
        return false;
    }

    @Override
    protected boolean sendToDevice(K6_DATA_TYPE_DRINK_ALARM drink) {
        // Wraps the parsed settings with the handler key and passes them to proxy.sendMeg; the
        // method returns false whatever the outcome.
        proxy.sendMeg(proxy.createMessage(getKey(), drink));
        return false;
    }

}

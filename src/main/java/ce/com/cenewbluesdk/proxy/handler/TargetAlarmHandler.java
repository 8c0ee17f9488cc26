/*
 * Decodes the goal-reached reminder settings sent under K6_DATA_TYPE_TARGET_ALARM.TYPE by passing
 * the whole payload to the K6_DATA_TYPE_TARGET_ALARM constructor. The resulting object is
 * forwarded to the proxy under RCVD_TYPE_TARGET_ALARM. parse logs and builds the object;
 * sendToDevice wraps it with the key and calls proxy.sendMeg.
 */
package ce.com.cenewbluesdk.proxy.handler;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_TARGET_ALARM;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

/**
 * 达标提醒 信息
 */
final
public class TargetAlarmHandler extends DataAnalyzer<K6_DATA_TYPE_TARGET_ALARM> {
    public TargetAlarmHandler(CEDevK6Proxy proxy) {
        super(proxy);
        this.addType(K6_DATA_TYPE_TARGET_ALARM.TYPE);
        this.setKey("RCVD_TYPE_TARGET_ALARM");
    }

    @Override
    public K6_DATA_TYPE_TARGET_ALARM parse(byte[] buff) {
        CEDevK6Proxy.lge("达标提醒 信息");
        K6_DATA_TYPE_TARGET_ALARM targer_alarm = new K6_DATA_TYPE_TARGET_ALARM(buff);
        return targer_alarm;
    }


    @Override
    public boolean isFiltered(K6_DATA_TYPE_TARGET_ALARM msg) {
        return false;

    }

    @Override
    protected boolean sendToDevice(K6_DATA_TYPE_TARGET_ALARM target_alarmtarget_alarmK6_DATA_TYPE_TARGET_ALARM) {
        // The object from parse is sent as is, with no copy or validation in between.
        proxy.sendMeg(proxy.createMessage(getKey(), target_alarmtarget_alarmK6_DATA_TYPE_TARGET_ALARM));
        return false;
    }

    }

/*
 * Turns alarm-list frames from the watch into K6_SendAlarmInfoStruct lists and posts them as
 * messages.
 */
package ce.com.cenewbluesdk.proxy.handler;

import java.util.ArrayList;

import ce.com.cenewbluesdk.entity.k6.K6_SendAlarmInfoStruct;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

/**
 * 手表上的闹钟列表
 */
final
public class AlarmHandler extends DataAnalyzer<ArrayList<K6_SendAlarmInfoStruct>> {

    public AlarmHandler(CEDevK6Proxy proxy) {
        super(proxy);
        this.addType(K6_SendAlarmInfoStruct.TYPE);
        this.setKey("RCVD_ALARM_k6");
    }

    @Override
    public ArrayList<K6_SendAlarmInfoStruct> parse(byte[] buff) {
        CEDevK6Proxy.lge("接收到了闹钟");
        return K6_SendAlarmInfoStruct.parse(buff);
    }

    @Override
    protected boolean sendToDevice(ArrayList<K6_SendAlarmInfoStruct> alarms) {
        // The list is posted under RCVD_ALARM_k6 through the proxy's main-thread handler, which
        // passes it to ListenerHandler.deliver.
        proxy.sendMeg(proxy.createMessage(getKey(), alarms));
        return false;
    }
}

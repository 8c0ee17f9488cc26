/*
 * Binds K6_DATA_TYPE_TARGET_ALARM's type constant to the name SEND_TYPE_TARGET_ALARM so matching
 * results are forwarded to the proxy.
 */
package ce.com.cenewbluesdk.proxy.command;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_TARGET_ALARM;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

public class SendTypeTargetAlarmCommand extends K6Command {

     public SendTypeTargetAlarmCommand(CEDevK6Proxy proxy) {
        super(K6_DATA_TYPE_TARGET_ALARM.TYPE, "SEND_TYPE_TARGET_ALARM", proxy);
    }
}

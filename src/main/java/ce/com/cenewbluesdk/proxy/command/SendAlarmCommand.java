/*
 * Binds the type constant from K6_SendAlarmInfoStruct to the name SEND_ALARM_k6 so matching
 * results reach the proxy.
 */
package ce.com.cenewbluesdk.proxy.command;

import ce.com.cenewbluesdk.entity.k6.K6_SendAlarmInfoStruct;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

public class SendAlarmCommand extends K6Command {

    public SendAlarmCommand(CEDevK6Proxy proxy) {
        super(K6_SendAlarmInfoStruct.TYPE, "SEND_ALARM_k6", proxy);
    }
}

/*
 * Binds K6_DATA_TYPE_DRINK_ALARM's type constant to the name SEND_K6_DATA_TYPE_DRINK_ALARM for
 * result dispatch and name lookup.
 */
package ce.com.cenewbluesdk.proxy.command;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_DRINK_ALARM;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

public class SendDrinkAlarmCommand extends K6Command {

     public SendDrinkAlarmCommand(CEDevK6Proxy proxy) {
        super(K6_DATA_TYPE_DRINK_ALARM.TYPE, "SEND_K6_DATA_TYPE_DRINK_ALARM", proxy);
    }
}

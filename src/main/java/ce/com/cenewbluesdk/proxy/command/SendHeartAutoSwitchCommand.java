/*
 * Binds K6_DATA_TYPE_HEART_AUTO_SWITCH's type constant to the name
 * SEND_K6_DATA_TYPE_HEART_AUTO_SWITCH so results of that type are forwarded to the proxy.
 */
package ce.com.cenewbluesdk.proxy.command;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HEART_AUTO_SWITCH;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

public class SendHeartAutoSwitchCommand extends K6Command {

     public SendHeartAutoSwitchCommand(CEDevK6Proxy proxy) {
        super(K6_DATA_TYPE_HEART_AUTO_SWITCH.TYPE, "SEND_K6_DATA_TYPE_HEART_AUTO_SWITCH", proxy);
    }
}

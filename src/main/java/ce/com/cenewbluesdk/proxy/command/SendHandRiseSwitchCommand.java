/*
 * Binds K6_DATA_TYPE_HAND_RISE_SWITCH's type constant to the name SEND_DATA_TYPE_HAND_RISE_SWITCH
 * so matching results are forwarded to the proxy.
 */
package ce.com.cenewbluesdk.proxy.command;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HAND_RISE_SWITCH;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

public class SendHandRiseSwitchCommand extends K6Command {
     public SendHandRiseSwitchCommand(CEDevK6Proxy proxy) {
        super(K6_DATA_TYPE_HAND_RISE_SWITCH.TYPE, "SEND_DATA_TYPE_HAND_RISE_SWITCH", proxy);
    }
}

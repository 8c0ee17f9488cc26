/*
 * Binds K6NoDisturbSummary's type constant to the name SEND_FORGET_DISTURB_k6 so matching results
 * are forwarded to the proxy.
 */
package ce.com.cenewbluesdk.proxy.command;

import ce.com.cenewbluesdk.entity.k6.K6NoDisturbSummary;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

public class SendForgetDisturbCommand extends K6Command {
    public SendForgetDisturbCommand(CEDevK6Proxy proxy) {
        super(K6NoDisturbSummary.TYPE, "SEND_FORGET_DISTURB_k6", proxy);
    }
}

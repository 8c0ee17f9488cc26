/*
 * Binds K6_SittingRemind's type constant to the name SEND_SITTING_REMIND_k6 so matching results
 * are forwarded to the proxy.
 */
package ce.com.cenewbluesdk.proxy.command;

import ce.com.cenewbluesdk.entity.k6.K6_SittingRemind;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

public class SendSittingRemindCommand extends K6Command {

    public SendSittingRemindCommand(CEDevK6Proxy proxy) {
        super(K6_SittingRemind.TYPE, "SEND_SITTING_REMIND_k6", proxy);
    }


}

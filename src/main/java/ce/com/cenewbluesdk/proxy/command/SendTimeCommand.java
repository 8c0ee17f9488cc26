/*
 * Binds K6_CESyncTime's type constant to the name SEND_TIME_k6 for result dispatch and name
 * lookup.
 */
package ce.com.cenewbluesdk.proxy.command;

import ce.com.cenewbluesdk.entity.k6.K6_CESyncTime;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

public class SendTimeCommand extends K6Command {

    public SendTimeCommand(CEDevK6Proxy proxy) {
        super(K6_CESyncTime.TYPE, "SEND_TIME_k6", proxy);
    }
}

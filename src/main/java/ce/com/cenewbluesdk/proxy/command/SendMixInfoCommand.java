/*
 * Binds type 9 to the name SEND_MIX_INFO_k6 for K6Command dispatch and name lookup.
 */
package ce.com.cenewbluesdk.proxy.command;

import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

public class SendMixInfoCommand extends K6Command {

     public SendMixInfoCommand(CEDevK6Proxy proxy) {
        super(9, "SEND_MIX_INFO_k6", proxy);
    }
}

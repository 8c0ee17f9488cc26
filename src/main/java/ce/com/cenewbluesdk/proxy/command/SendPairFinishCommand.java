/*
 * Binds type 120 to the name SEND_PAIR_FINISH_k6 for K6Command dispatch and name lookup.
 */
package ce.com.cenewbluesdk.proxy.command;

import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

public class SendPairFinishCommand extends K6Command {
    public SendPairFinishCommand(CEDevK6Proxy proxy) {
        super(120, "SEND_PAIR_FINISH_k6", proxy);
    }
}

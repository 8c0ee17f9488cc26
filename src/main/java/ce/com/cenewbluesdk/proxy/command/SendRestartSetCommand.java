/*
 * Binds type 118 to the name SEND_RESTART_SET_k6 for K6Command dispatch and name lookup.
 */
package ce.com.cenewbluesdk.proxy.command;

import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

public class SendRestartSetCommand extends K6Command {

     public SendRestartSetCommand(CEDevK6Proxy proxy) {
        super(118, "SEND_RESTART_SET_k6", proxy);
    }
}

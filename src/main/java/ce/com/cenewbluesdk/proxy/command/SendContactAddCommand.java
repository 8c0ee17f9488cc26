/*
 * Binds type 135 to the name SEND_DATA_TYPE_CONTACT_ADD for K6Command dispatch and name lookup.
 */
package ce.com.cenewbluesdk.proxy.command;

import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

public class SendContactAddCommand extends K6Command {
    public SendContactAddCommand(CEDevK6Proxy proxy) {
        super(135, "SEND_DATA_TYPE_CONTACT_ADD", proxy);
    }
}

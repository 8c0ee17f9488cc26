/*
 * Binds type 136 to the name SEND_DATA_TYPE_CONTACT_DELETE for K6Command dispatch and name lookup.
 */
package ce.com.cenewbluesdk.proxy.command;

import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

public class SendContactDeleteCommand extends K6Command {

    public SendContactDeleteCommand(CEDevK6Proxy proxy) {
        super(136, "SEND_DATA_TYPE_CONTACT_DELETE", proxy);
    }


}

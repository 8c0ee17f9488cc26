/*
 * Binds type 110 to the name REQUEST_SEND_ASYN_INFO for K6Command dispatch and name lookup.
 */
package ce.com.cenewbluesdk.proxy.command;

import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

public class RequestAsynInfoCommand extends K6Command {

    public RequestAsynInfoCommand(CEDevK6Proxy proxy) {
        super(110, "REQUEST_SEND_ASYN_INFO", proxy);
    }
}

package ce.com.cenewbluesdk.proxy.command;

import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

/**
 * Responses of type 121 are forwarded under the name SEND_DEV_UNITSET_k6.
 */
public class SendDevUnitSetCommand extends K6Command {

     public SendDevUnitSetCommand(CEDevK6Proxy proxy) {
        super(121, "SEND_DEV_UNITSET_k6", proxy);
    }
}

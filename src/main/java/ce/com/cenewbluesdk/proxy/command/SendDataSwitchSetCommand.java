package ce.com.cenewbluesdk.proxy.command;

import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

/**
 * Responses of type 109 are forwarded under SEND_SET_DATA_SWITCH_k6.
 */
public class SendDataSwitchSetCommand extends K6Command {

     public SendDataSwitchSetCommand(CEDevK6Proxy proxy) {
        super(109, "SEND_SET_DATA_SWITCH_k6", proxy);
    }
}

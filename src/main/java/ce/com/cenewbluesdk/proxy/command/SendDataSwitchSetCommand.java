/*
 * Binds IK6SendDataManager.TYPE_DATA_SWITCH to the name SEND_SET_DATA_SWITCH_k6 so matching
 * results are forwarded to the proxy.
 */
package ce.com.cenewbluesdk.proxy.command;

import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;
import ce.com.cenewbluesdk.proxy.IK6SendDataManager;

public class SendDataSwitchSetCommand extends K6Command {

     public SendDataSwitchSetCommand(CEDevK6Proxy proxy) {
        super(IK6SendDataManager.TYPE_DATA_SWITCH, "SEND_SET_DATA_SWITCH_k6", proxy);
    }
}

/*
 * Binds IK6SendDataManager.TYPE_REAL_BP to the name SEND_K6_DATA_TYPE_REAL_BP for result dispatch
 * and name lookup.
 */
package ce.com.cenewbluesdk.proxy.command;

import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;
import ce.com.cenewbluesdk.proxy.IK6SendDataManager;

public class SendRealBpCommand extends K6Command {
    public SendRealBpCommand(CEDevK6Proxy proxy) {
        super(IK6SendDataManager.TYPE_REAL_BP, "SEND_K6_DATA_TYPE_REAL_BP", proxy);
    }
}

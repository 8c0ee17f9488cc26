/*
 * Binds IK6SendDataManager.TYPE_REAL_O2 to the name SEND_K6_DATA_TYPE_REAL_O2 for result dispatch
 * and name lookup.
 */
package ce.com.cenewbluesdk.proxy.command;

import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;
import ce.com.cenewbluesdk.proxy.IK6SendDataManager;

public class SendRealO2Command extends K6Command {
    public SendRealO2Command(CEDevK6Proxy proxy) {
        super(IK6SendDataManager.TYPE_REAL_O2, "SEND_K6_DATA_TYPE_REAL_O2", proxy);
    }
}

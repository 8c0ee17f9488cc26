/*
 * Binds type 105 to the name SEND_K6_DATA_TYPE_REAL_ECG, a name also given to type 19.
 */
package ce.com.cenewbluesdk.proxy.command;

import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

public class SendRealEcgCommand extends K6Command {
    public SendRealEcgCommand(CEDevK6Proxy proxy) {
        super(105, "SEND_K6_DATA_TYPE_REAL_ECG", proxy);
    }
}

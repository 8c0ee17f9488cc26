/*
 * Binds type 19 to the name SEND_K6_DATA_TYPE_REAL_ECG, the same name the type-105 command uses.
 */
package ce.com.cenewbluesdk.proxy.command;

import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

public class SendRealEcgAltCommand extends K6Command {

    public SendRealEcgAltCommand(CEDevK6Proxy proxy) {
        super(19, "SEND_K6_DATA_TYPE_REAL_ECG", proxy);
    }
}

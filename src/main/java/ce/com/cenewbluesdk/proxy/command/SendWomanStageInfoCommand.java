/*
 * Binds type 133 to the name SEND_K6_DATA_TYPE_WOMAN_STAGE_INFO for K6Command dispatch and name
 * lookup.
 */
package ce.com.cenewbluesdk.proxy.command;

import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

public class SendWomanStageInfoCommand extends K6Command {

    public SendWomanStageInfoCommand(CEDevK6Proxy proxy) {
        super(133, "SEND_K6_DATA_TYPE_WOMAN_STAGE_INFO", proxy);
    }
}

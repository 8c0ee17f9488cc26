/*
 * Binds K6_SEND_APP_SPORT_STRUCT's type constant to the name SEND_APP_SPORT_STRUCT so matching
 * results are dispatched through the proxy.
 */
package ce.com.cenewbluesdk.proxy.command;

import ce.com.cenewbluesdk.entity.k6.K6_SEND_APP_SPORT_STRUCT;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

public class SendAppSportStructCommand extends K6Command {


    public SendAppSportStructCommand(CEDevK6Proxy proxy) {
        super(K6_SEND_APP_SPORT_STRUCT.TYPE, "SEND_APP_SPORT_STRUCT", proxy);
    }
}

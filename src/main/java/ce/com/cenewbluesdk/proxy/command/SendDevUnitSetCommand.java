/*
 * Binds K6_UnitSettingStruct's type constant to the name SEND_DEV_UNITSET_k6 for result dispatch
 * and name lookup.
 */
package ce.com.cenewbluesdk.proxy.command;

import ce.com.cenewbluesdk.entity.k6.K6_UnitSettingStruct;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

public class SendDevUnitSetCommand extends K6Command {

     public SendDevUnitSetCommand(CEDevK6Proxy proxy) {
        super(K6_UnitSettingStruct.TYPE, "SEND_DEV_UNITSET_k6", proxy);
    }
}

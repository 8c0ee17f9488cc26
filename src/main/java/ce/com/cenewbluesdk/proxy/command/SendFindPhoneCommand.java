/*
 * Binds K6_DATA_TYPE_FIND_PHONE_OR_DEVICE's type constant to the name SEND_DATA_TYPE_FIND_PHONE so
 * matching results are forwarded to the proxy.
 */
package ce.com.cenewbluesdk.proxy.command;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_FIND_PHONE_OR_DEVICE;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

public class SendFindPhoneCommand extends K6Command {

     public SendFindPhoneCommand(CEDevK6Proxy proxy) {
        super(K6_DATA_TYPE_FIND_PHONE_OR_DEVICE.TYPE, "SEND_DATA_TYPE_FIND_PHONE", proxy);
    }
}

/*
 * Binds K6_SendUserInfo's type constant to the name SEND_USER_INFO_k6 for result dispatch and name
 * lookup.
 */
package ce.com.cenewbluesdk.proxy.command;

import ce.com.cenewbluesdk.entity.k6.K6_SendUserInfo;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

public class SendUserInfoCommand extends K6Command {

     public SendUserInfoCommand(CEDevK6Proxy proxy) {
        super(K6_SendUserInfo.TYPE, "SEND_USER_INFO_k6", proxy);
    }
}

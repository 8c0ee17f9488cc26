/*
 * Binds K6_MessageNoticeStruct's type constant to the name SEND_MESSAGE_NOTICE_k6 so matching
 * results are forwarded to the proxy.
 */
package ce.com.cenewbluesdk.proxy.command;

import ce.com.cenewbluesdk.entity.k6.K6_MessageNoticeStruct;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

public class SendMessageNoticeCommand extends K6Command {

     public SendMessageNoticeCommand(CEDevK6Proxy proxy) {
        super(K6_MessageNoticeStruct.TYPE, "SEND_MESSAGE_NOTICE_k6", proxy);
    }
}

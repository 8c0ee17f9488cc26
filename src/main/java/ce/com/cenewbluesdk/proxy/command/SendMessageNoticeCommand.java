package ce.com.cenewbluesdk.proxy.command;

import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

/**
 * Responses of type 107 are forwarded under SEND_MESSAGE_NOTICE_k6.
 */
public class SendMessageNoticeCommand extends K6Command {

     public SendMessageNoticeCommand(CEDevK6Proxy proxy) {
        super(107, "SEND_MESSAGE_NOTICE_k6", proxy);
    }
}

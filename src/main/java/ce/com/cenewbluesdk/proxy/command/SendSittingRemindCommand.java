package ce.com.cenewbluesdk.proxy.command;

import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

/**
 * Responses of type 114 are forwarded under the name SEND_SITTING_REMIND_k6.
 */
public class SendSittingRemindCommand extends K6Command {

    public SendSittingRemindCommand(CEDevK6Proxy proxy) {
        super(114, "SEND_SITTING_REMIND_k6", proxy);
    }


}
